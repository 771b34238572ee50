/*
 * Tests the location microflows through the Microflows callers, with one system context shared
 * after Startup.start. The point helper builds unsaved LocationParam objects in the phone's text
 * format, and locationsOf queries the stored locations linked to a run. Each test uses its own
 * RunIDs, so runs made by other tests do not interfere.
 */
package renvivia;

import static org.junit.jupiter.api.Assertions.*;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import renvivia.proxies.LocationParam;
import renvivia.proxies.Run;
import renvivia.proxies.Status_Enum;
import renvivia.proxies.location;
import renvivia.proxies.microflows.Microflows;

/**
 * The location microflows through their callers in Microflows.
 */
class LocationMicroflowsTest
{
	static IContext context;

	@BeforeAll
	static void start()
	{
		Startup.start();
		context = Core.createSystemContext();
	}

	/**
	 * Accuracy and altitude are left unset, and bearing and speed are fixed so that stored copies
	 * can be checked.
	 */
	static LocationParam point(String runID, String time, String latitude, String longitude)
	{
		LocationParam point = new LocationParam(context);
		point.setrunID(runID);
		point.settime(time);
		point.setlatitude(latitude);
		point.setlongitude(longitude);
		point.setbearing("180");
		point.setspeed("3.5");
		return point;
	}

	static List<location> locationsOf(Run run) throws CoreException
	{
		List<location> locations = new ArrayList<>();
		for (IMendixObject object : Core.createXPathQuery("//RenviVia.location[RenviVia.location_Run = $Run]").setVariable("Run", run.getMendixObject()).execute(context))
			locations.add(location.initialize(context, object));
		return locations;
	}

	@Test
	void newLocationStoresPointsAndMapsTheRoute() throws CoreException
	{
		Microflows.newLocation(context, List.of(point("new-location", "1000", "52.0", "4.0"), point("new-location", "2000", "52.1", "4.1")));

		List<Run> runs = Run.load(context, "[RunID = 'new-location']");
		assertEquals(1, runs.size());
		assertEquals(2, locationsOf(runs.get(0)).size());
		// The stored "4.0" and "52.0" come out as 4 and 52, and each pair lists longitude before
		// latitude.
		assertEquals("{\"coordinates\":[[4,52],[4.1,52.1]],\"type\":\"LineString\"}", runs.get(0).getLinesJSON());
	}

	@Test
	void processLocationsMakesRunsInOrderFirstMet() throws CoreException
	{
		// process-b is met first, so it comes first. Its times 5000 and 4000 give start 4000 and
		// end 5000, even though the later time came first.
		List<Run> runs = Microflows.sUB_ProcessLocations_ws(context,
			List.of(point("process-b", "5000", "1", "2"), point("process-a", "3000", "3", "4"), point("process-b", "4000", "5", "6")));

		assertEquals(List.of("process-b", "process-a"), List.of(runs.get(0).getRunID(), runs.get(1).getRunID()));
		Run run = runs.get(0);
		assertEquals(new Date(4000), run.getStartTime());
		assertEquals(new Date(5000), run.getEndTime());
		assertEquals(Status_Enum.Busy, run.getStatus());
		// The run is committed and stored exactly once, even though two points refer to it.
		assertEquals(List.of(run), Run.load(context, "[RunID = 'process-b']"));
		location stored = locationsOf(runs.get(1)).get(0);
		assertEquals(new Date(3000), stored.getTimestamp());
		// Heading is copied from the posted bearing.
		assertEquals("180", stored.getHeading());
		assertEquals("3.5", stored.getSpeed());
	}

	@Test
	void processLocationsFindsAnExistingRunByRunID() throws CoreException
	{
		Run existing = Microflows.sUB_ProcessLocations_ws(context, List.of(point("existing", "1000", "1", "2"))).get(0);
		// The second call finds the stored run by RunID. It widens the end to 9000 while the start
		// stays 1000, and leaves two locations on the run.
		List<Run> runs = Microflows.sUB_ProcessLocations_ws(context, List.of(point("existing", "9000", "3", "4")));

		assertEquals(List.of(existing), runs);
		assertEquals(new Date(1000), existing.getStartTime());
		assertEquals(new Date(9000), existing.getEndTime());
		assertEquals(2, locationsOf(existing).size());
	}

	@Test
	void processLocationsRefusesAListWithABadPoint() throws CoreException
	{
		// The first point is valid but is not stored, because every point is checked before any is
		// stored.
		RuntimeException noRunID = assertThrows(RuntimeException.class,
			() -> Microflows.sUB_ProcessLocations_ws(context, List.of(point("refused", "1000", "1", "2"), point("", "2000", "1", "2"))));
		assertTrue(noRunID.getMessage().contains("runID"));
		RuntimeException badTime = assertThrows(RuntimeException.class,
			() -> Microflows.sUB_ProcessLocations_ws(context, List.of(point("refused", "2026-12-17", "1", "2"))));
		assertTrue(badTime.getMessage().contains("2026-12-17"));
		RuntimeException noPosition = assertThrows(RuntimeException.class,
			() -> Microflows.newLocation(context, List.of(point("refused", "3000", null, "2"))));
		assertTrue(noPosition.getMessage().contains("position"));
		// No run named "refused" may exist after the three failed calls.
		assertTrue(Run.load(context, "[RunID = 'refused']").isEmpty());
	}

	@Test
	void mapRouteOrdersLocationsByTimestamp() throws CoreException
	{
		Run run = new Run(context);
		run.commit();
		// The points are stored out of time order (3000, 1000, 2000), so the route can only come
		// out sorted if the microflow sorts it.
		for (String[] values : new String[][] { { "3000", "30", "3" }, { "1000", "10", "1" }, { "2000", "20", "2" } })
		{
			location point = new location(context);
			point.setTimestamp(new Date(Long.parseLong(values[0])));
			point.setLatitude(values[1]);
			point.setLongitude(values[2]);
			point.setlocation_Run(run);
			point.commit();
		}
		Run empty = new Run(context);
		empty.commit();
		Microflows.sUB_MapRoute(context, List.of(run, empty));

		assertEquals("{\"coordinates\":[[1,10],[2,20],[3,30]],\"type\":\"LineString\"}", run.getLinesJSON());
		// The point is the latest location by time, which is 3000 at longitude 3 and latitude 30.
		assertEquals("{\"coordinates\":[3,30],\"type\":\"Point\"}", run.getLocationJSON());
		// A run without locations is skipped, so both JSON values stay null.
		assertNull(empty.getLinesJSON());
		assertNull(empty.getLocationJSON());
	}
}
