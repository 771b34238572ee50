/*
 * Exercises the generated proxy classes against the runtime, mostly one test per entity, plus a
 * few tests on how queries behave. Startup runs once before all tests, and every test shares a
 * single system context. The runtime's store is shared as well, so objects that one test leaves
 * behind stay visible to the next. Most tests follow one cycle: create a proxy, set members,
 * commit, load it back by id and by an XPath constraint, delete it, and check that the query no
 * longer finds it. Constraints key on values unique to each test, such as 'run-job', so that
 * List.of comparisons see only that test's object.
 */
package renvivia;

import static org.junit.jupiter.api.Assertions.*;

import administration.proxies.Account;
import bradefen.proxies.CarouselSampleEntity;
import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.math.BigDecimal;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import renvivia.proxies.AccountHolder;
import renvivia.proxies.AppDownload;
import renvivia.proxies.HomePageImages;
import renvivia.proxies.LocationParam;
import renvivia.proxies.Run;
import renvivia.proxies.RunImages;
import renvivia.proxies.Status_Enum;
import renvivia.proxies.location;

/**
 * The proxies over the runtime, as the start joins them.
 */
class ProxiesTest
{
	/**
	 * Created once in start and passed to every proxy and query call, so all tests act in the same
	 * context.
	 */
	static IContext context;

	/**
	 * Startup.start must run before any test, because queries such as the System.FileDocument one
	 * depend on the generalizations it registers.
	 */
	@BeforeAll
	static void start()
	{
		Startup.start();
		context = Core.createSystemContext();
	}

	/**
	 * Returns raw IMendixObjects rather than proxies, so callers compare against
	 * getMendixObject(); the run's object is bound to $Run and compared with the association
	 * member.
	 */
	static List<IMendixObject> locationsOf(Run run) throws CoreException
	{
		return Core.createXPathQuery("//RenviVia.location[RenviVia.location_Run = $Run]").setVariable("Run", run.getMendixObject()).execute(context);
	}

	@Test
	void accounts() throws CoreException
	{
		Account account = new Account(context);
		account.setFullName("Ada Runner");
		account.setEmail("ada@example.org");
		AccountHolder holder = new AccountHolder(context);
		account.setAccountHolder_Account(holder);
		account.commit();

		Account loaded = Account.load(context, account.getMendixObject().getId());
		assertEquals("Ada Runner", loaded.getFullName());
		assertEquals(holder, loaded.getAccountHolder_Account());
		// List.of(account) only holds if exactly one stored account has this email, which is why
		// the email is unique to this test.
		assertEquals(List.of(account), Account.load(context, "[Email = 'ada@example.org']"));

		account.delete();
		assertTrue(Account.load(context, "[Email = 'ada@example.org']").isEmpty());
		// A Run's object is not an Account, and the test expects initialize to refuse it with
		// IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> Account.initialize(context, new Run(context).getMendixObject()));
	}

	@Test
	void accountHolders() throws CoreException
	{
		Account account = new Account(context);
		AccountHolder holder = new AccountHolder(context);
		holder.setFriendSearch("holder-job");
		holder.setTotalRuns(41);
		holder.setTotalDistance(new BigDecimal("12.5"));
		holder.setAccountHolder_Account(account);
		holder.commit();

		AccountHolder loaded = AccountHolder.load(context, holder.getMendixObject().getId());
		assertEquals(account, loaded.getAccountHolder_Account());
		// The literal 41 is unquoted, so it is compared as a number against the stored integer.
		assertEquals(List.of(holder), AccountHolder.load(context, "[TotalRuns = 41]"));
		assertEquals(List.of(holder), AccountHolder.load(context, "[FriendSearch = 'holder-job']"));

		holder.delete();
		assertTrue(AccountHolder.load(context, "[FriendSearch = 'holder-job']").isEmpty());
	}

	@Test
	void runsStoreStatusByName() throws CoreException
	{
		Run run = new Run(context);
		run.setRunID("run-job");
		run.setStatus(Status_Enum.Done);
		run.setDistance(new BigDecimal("5.20"));
		run.commit();

		// The raw object stores the enum constant's name as a string, which is why the query below
		// quotes 'Done'.
		assertEquals("Done", run.getMendixObject().getValue(context, "Status"));
		Run loaded = Run.load(context, run.getMendixObject().getId());
		assertEquals(Status_Enum.Done, loaded.getStatus());
		// Uses contains rather than List.of, since Done runs left by other tests may match too.
		assertTrue(Run.load(context, "[Status='Done']").contains(run));
		assertEquals(List.of(run), Run.load(context, "[RunID = 'run-job']"));

		run.delete();
		assertTrue(Run.load(context, "[RunID = 'run-job']").isEmpty());
	}

	@Test
	void locationsOfARun() throws CoreException
	{
		Run run = new Run(context);
		run.commit();
		location point = new location(context);
		point.setLatitude("52.37");
		point.setSpeed("3.1");
		point.setlocation_Run(run);
		point.commit();

		assertEquals(run, location.load(context, point.getMendixObject().getId()).getlocation_Run());
		// This run is fresh, so exactly one location points to it.
		assertEquals(List.of(point.getMendixObject()), locationsOf(run));
		// In a constraint, empty stands for no value, so != empty matches any location whose Speed
		// was set.
		assertTrue(location.load(context, "[Speed != empty]").contains(point));

		point.delete();
		// Deleting the location leaves the run, but no location points to it any more.
		assertTrue(locationsOf(run).isEmpty());
	}

	@Test
	void locationParams() throws CoreException
	{
		LocationParam param = new LocationParam(context);
		param.setlatitude("52.1");
		param.setrunID("param-job");
		param.commit();

		assertEquals("param-job", LocationParam.load(context, param.getMendixObject().getId()).getrunID());

		param.delete();
		// Loading the id of a deleted object is expected to throw rather than return null.
		assertThrows(IllegalArgumentException.class, () -> LocationParam.load(context, param.getMendixObject().getId()));
	}

	@Test
	void runImages() throws CoreException
	{
		Run run = new Run(context);
		run.commit();
		RunImages image = new RunImages(context);
		image.setRunImages_Run(run);
		image.commit();

		assertEquals(run, RunImages.load(context, image.getMendixObject().getId()).getRunImages_Run());
		assertEquals(List.of(image.getMendixObject()), Core.createXPathQuery("//RenviVia.RunImages[RenviVia.RunImages_Run = $Run]")
			.setVariable("Run", run.getMendixObject()).execute(context));

		image.delete();
		assertFalse(RunImages.load(context, "").contains(image));
	}

	@Test
	void homePageImages() throws CoreException
	{
		HomePageImages image = new HomePageImages(context);
		image.setTitle("Trail");
		image.setDescription("The forest trail");
		image.commit();

		assertEquals("The forest trail", HomePageImages.load(context, image.getMendixObject().getId()).getDescription());
		assertEquals(List.of(image), HomePageImages.load(context, "[Title = 'Trail']"));

		image.delete();
		assertTrue(HomePageImages.load(context, "[Title = 'Trail']").isEmpty());
		// An AccountHolder's object does not belong to HomePageImages, so initialize is expected
		// to refuse it.
		assertThrows(IllegalArgumentException.class, () -> HomePageImages.initialize(context, new AccountHolder(context).getMendixObject()));
	}

	@Test
	void appDownloads() throws CoreException
	{
		AppDownload download = new AppDownload(context);
		download.commit();

		assertEquals(download, AppDownload.load(context, download.getMendixObject().getId()));
		assertTrue(AppDownload.load(context, "").contains(download));

		download.delete();
		assertFalse(AppDownload.load(context, "").contains(download));
		// After delete, the id no longer resolves at all, not just outside queries.
		assertNull(Core.retrieveId(context, download.getMendixObject().getId()));
	}

	@Test
	void carouselSampleEntities() throws CoreException
	{
		CarouselSampleEntity entity = new CarouselSampleEntity(context);
		entity.setAttribute("slide-1");
		entity.commit();

		assertEquals("slide-1", CarouselSampleEntity.load(context, entity.getMendixObject().getId()).getAttribute());
		assertEquals(List.of(entity), CarouselSampleEntity.load(context, "[Attribute = 'slide-1']"));

		entity.delete();
		assertTrue(CarouselSampleEntity.load(context, "[Attribute = 'slide-1']").isEmpty());
	}

	@Test
	void statusCaptions()
	{
		// Captions are expected to equal the constant's name, whatever the language and with or
		// without one.
		assertEquals("Busy", Status_Enum.Busy.getCaption("en_US"));
		assertEquals("NotStarted", Status_Enum.NotStarted.getCaption("nl_NL"));
		assertEquals("Done", Status_Enum.Done.getCaption());
	}

	@Test
	void queriesSeeCommittedObjectsAndSpecializations() throws CoreException
	{
		HomePageImages image = new HomePageImages(context);
		image.setTitle("uncommitted");
		// Before commit, queries do not see the object, yet retrieveId already finds it by id.
		assertTrue(HomePageImages.load(context, "[Title = 'uncommitted']").isEmpty());
		assertEquals(image.getMendixObject(), Core.retrieveId(context, image.getMendixObject().getId()));

		image.commit();
		AppDownload download = new AppDownload(context);
		download.commit();
		// A query on the generalization returns objects of its specializations, here both
		// HomePageImages and AppDownload.
		List<IMendixObject> documents = Core.retrieveXPathQuery(context, "//System.FileDocument");
		assertTrue(documents.contains(image.getMendixObject()) && documents.contains(download.getMendixObject()));
		// AppDownload is expected not to specialize System.Image.
		assertFalse(Core.retrieveXPathQuery(context, "//System.Image").contains(download.getMendixObject()));
	}

	@Test
	void queriesTakeVariablesAndRefuseOtherForms() throws CoreException
	{
		AccountHolder holder = new AccountHolder(context);
		holder.setSearched(false);
		holder.commit();
		// Booleans are written as true() and false(); the holder stored false, so only the second
		// query finds it.
		assertFalse(AccountHolder.load(context, "[Searched = true()]").contains(holder));
		assertTrue(AccountHolder.load(context, "[Searched = false()]").contains(holder));

		Account account = new Account(context);
		account.setAccountHolder_Account(holder);
		account.commit();
		// The association is queried from the Account side, with the holder bound to $Holder.
		assertEquals(List.of(account.getMendixObject()), Core.createXPathQuery("//Administration.Account[RenviVia.AccountHolder_Account = $Holder]")
			.setVariable("Holder", holder.getMendixObject()).execute(context));

		// An unquoted word is neither a string, a number, a boolean nor a variable, so the query
		// fails, and the message names the full XPath built from the constraint.
		CoreException error = assertThrows(CoreException.class, () -> Run.load(context, "[Status = Done]"));
		assertTrue(error.getMessage().contains("//RenviVia.Run[Status = Done]"));
		// An unbound variable and an operator other than = and != are both refused with
		// CoreException.
		assertThrows(CoreException.class, () -> Run.load(context, "[RunID = $missing]"));
		assertThrows(CoreException.class, () -> Run.load(context, "[RunID > 2]"));
	}
}
