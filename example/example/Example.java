/*
 * Starts the app, then drives each RenviVia microflow once from a system context and prints what
 * each one stored. Startup.start comes first because it registers the model's generalizations and
 * the microflows that every later call goes through. The run shows a Run committed and read back,
 * and a sign-up saved along with its account holder. It then shows a sign-up refused for
 * mismatched passwords, and points from two runs stored and mapped. Last, it asks for two
 * distances from a local HTTP server that stands in for Google's service.
 */
package example;

import administration.proxies.Account;
import administration.proxies.AccountPasswordData;

import com.mendix.core.Core;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;
import com.sun.net.httpserver.HttpServer;

import googlemaps.DistanceMatrixServer;

import java.util.List;

import renvivia.Startup;
import renvivia.proxies.AccountHolder;
import renvivia.proxies.LocationParam;
import renvivia.proxies.Run;
import renvivia.proxies.Status_Enum;
import renvivia.proxies.microflows.Microflows;

/**
 * Does the host's part: starts the app, makes a context and calls into the app once.
 */
public class Example
{
	public static void main(String[] args) throws Exception
	{
		Startup.start();
		IContext context = Core.createSystemContext();

		Run run = new Run(context);
		run.setRunID("morning-run");
		run.setDuration("00:42:10");
		run.setStatus(Status_Enum.Done);
		// The commit is needed before the load, because Run.load queries stored objects and would
		// not find an uncommitted run.
		run.commit();
		for (Run loaded : Run.load(context, "[RunID = 'morning-run']"))
			System.out.println("Run " + loaded.getRunID() + ": duration " + loaded.getDuration() + ", status " + loaded.getStatus().getCaption());

		// The returned data holds a new Account, and neither is committed yet, so the name and
		// email set here are only saved by aCT_SaveNewAccount.
		AccountPasswordData signUp = Microflows.dS_CreatePasswordHolderAndAccount(context);
		Account account = signUp.getAccountPasswordData_Account();
		account.setFullName("Ada Runner");
		account.setEmail("ada@example.org");
		signUp.setNewPassword("s3cret-pass");
		signUp.setConfirmPassword("s3cret-pass");
		// The password must be non-empty and both entries must be equal; only then is it set on
		// the account and the account committed.
		Microflows.aCT_SaveNewAccount(context, signUp);
		for (Account saved : Account.load(context, "[Email = 'ada@example.org']"))
		{
			// The first call creates an AccountHolder, links it to the account from both sides and
			// commits both; later calls return that same holder.
			AccountHolder holder = Microflows.get_AccountHolder(context, saved);
			System.out.println("Account " + saved.getFullName() + " <" + saved.getEmail() + ">, account holder " + holder.getGUID()
				+ " of " + holder.getAccountHolder_Account().getFullName());
		}

		AccountPasswordData mismatch = Microflows.dS_CreatePasswordHolderAndAccount(context);
		mismatch.setNewPassword("one-password");
		mismatch.setConfirmPassword("another-password");
		try
		{
			// The passwords differ, so the save throws before anything is committed, and no
			// account is stored for this sign-up.
			Microflows.aCT_SaveNewAccount(context, mismatch);
		}
		catch (RuntimeException e)
		{
			// The catch expects the microflow's refusal to reach this caller as a RuntimeException
			// that carries the refusal's message.
			System.out.println("Refused: " + e.getMessage());
		}

		// A phone posts the points of two runs, out of order in time
		Microflows.newLocation(context, List.of(
			point(context, "river", "1765962000000", "52.3702", "4.8952"),
			point(context, "hill", "1765965600000", "50.8503", "4.3517"),
			point(context, "river", "1765962120000", "52.3740", "4.8897"),
			point(context, "river", "1765962060000", "52.3721", "4.8925"),
			point(context, "hill", "1765965540000", "50.8467", "4.3525")));
		// Each run's RunID was new here, so each run was created with status Busy. Its start and
		// end time are the smallest and largest point times, whatever order the points were posted
		// in. For example, river spans its 2000000, 2060000 and 2120000 points.
		for (String runID : List.of("river", "hill"))
			for (IMendixObject postedObject : Core.createXPathQuery("//RenviVia.Run[RunID = $RunID]").setVariable("RunID", runID).execute(context))
			{
				// LinesJSON lists the run's points sorted by time, longitude first, and
				// LocationJSON holds only the latest point.
				Run posted = Run.initialize(context, postedObject);
				System.out.println("Run " + runID + ": " + posted.getStartTime().toInstant() + " to " + posted.getEndTime().toInstant() + ", " + posted.getStatus()
					+ "\n  LocationJSON " + posted.getLocationJSON() + "\n  LinesJSON " + posted.getLinesJSON());
			}

		// Distances, asked of the Distance Matrix replacement (logged by the microflow)
		HttpServer distanceMatrix = DistanceMatrixServer.start(0);
		// With this property set, the microflow calls the local server on its actual port instead
		// of the default Google address.
		System.setProperty("RenviVia.GoogleMapsURL", "http://127.0.0.1:" + distanceMatrix.getAddress().getPort());
		// The first argument is the destination and the second the origin, so the log reads "from
		// 52.3702,4.8952 to 52.3740,4.8897".
		Microflows.sUB_GetDistanceFromGoogle(context, "52.3740,4.8897", "52.3702,4.8952");
		// A destination that is not a coordinate pair gets a non-OK status, and the microflow logs
		// a warning instead of a distance.
		Microflows.sUB_GetDistanceFromGoogle(context, "Vondelpark", "52.3702,4.8952");
		distanceMatrix.stop(0);
	}

	/**
	 * Every field is text, as the phone sends it. The time is milliseconds as a string, which the
	 * microflow parses, while accuracy, speed, altitude and bearing are fixed sample values.
	 */
	private static LocationParam point(IContext context, String runID, String time, String latitude, String longitude)
	{
		LocationParam point = new LocationParam(context);
		point.setrunID(runID);
		point.settime(time);
		point.setlatitude(latitude);
		point.setlongitude(longitude);
		point.setaccuracy("5");
		point.setspeed("2.8");
		point.setaltitude("3");
		point.setbearing("90");
		return point;
	}
}
