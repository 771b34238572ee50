package renvivia;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

import renvivia.proxies.LocationParam;
import renvivia.proxies.Run;
import renvivia.proxies.Status_Enum;
import renvivia.proxies.location;
import renvivia.proxies.microflows.Microflows;

/**
 * The RenviVia microflows for the GPS points a phone posts for its runs.
 */
public class LocationMicroflows
{
	private static final Logger LOGGER = Logger.getLogger("RenviVia");

	/**
	 * The web service operation: stores the posted points, then maps the routes of their runs.
	 */
	public static IMendixObject newLocation(IContext context, Map<String, Object> params)
	{
		List<LocationParam> locationParams = new ArrayList<>();
		for (IMendixObject locationParamObject : (List<IMendixObject>) params.get("LocationParam"))
			locationParams.add(LocationParam.initialize(context, locationParamObject));
		Microflows.sUB_MapRoute(context, Microflows.sUB_ProcessLocations_ws(context, locationParams));
		return null;
	}

	/**
	 * Stores each point as a location of its run, found by RunID or made; returns the runs in the
	 * order first met. One bad point stores nothing of the list.
	 */
	public static List<IMendixObject> sUB_ProcessLocations_ws(IContext context, Map<String, Object> params) throws CoreException
	{
		List<LocationParam> locationParams = new ArrayList<>();
		for (IMendixObject locationParamObject : (List<IMendixObject>) params.get("LocationParam"))
		{
			LocationParam locationParam = LocationParam.initialize(context, locationParamObject);
			if (locationParam.getrunID() == null || locationParam.getrunID().isEmpty())
				throw new CoreException("A location has no runID: '" + locationParam.getrunID() + "'");
			getTime(locationParam);
			if (!isNumber(locationParam.getlatitude()) || !isNumber(locationParam.getlongitude()))
				throw new CoreException("A location has an invalid position: '" + locationParam.getlatitude() + "," + locationParam.getlongitude() + "'");
			locationParams.add(locationParam);
		}

		Map<String, Run> runs = new LinkedHashMap<>();
		for (LocationParam locationParam : locationParams)
		{
			Date time = getTime(locationParam);
			Run run = runs.get(locationParam.getrunID());
			if (run == null)
			{
				List<IMendixObject> found = Core.createXPathQuery("//RenviVia.Run[RunID = $RunID]")
					.setVariable("RunID", locationParam.getrunID())
					.execute(context);
				if (found.isEmpty())
				{
					run = new Run(context);
					run.setRunID(locationParam.getrunID());
					run.setStatus(Status_Enum.Busy);
				}
				else
					run = Run.initialize(context, found.get(0));
				runs.put(locationParam.getrunID(), run);
			}

			location point = new location(context);
			point.setTimestamp(time);
			point.setLatitude(locationParam.getlatitude());
			point.setLongitude(locationParam.getlongitude());
			point.setAltitude(locationParam.getaltitude());
			point.setAccuracy(locationParam.getaccuracy());
			point.setSpeed(locationParam.getspeed());
			point.setHeading(locationParam.getbearing());
			point.setlocation_Run(run);
			point.commit();
			if (run.getEndTime() == null || time.after(run.getEndTime()))
				run.setEndTime(time);
			if (run.getStartTime() == null || time.before(run.getStartTime()))
				run.setStartTime(time);
		}

		List<IMendixObject> result = new ArrayList<>();
		for (Run run : runs.values())
		{
			run.commit();
			result.add(run.getMendixObject());
		}
		return result;
	}

	/**
	 * Sets each run's LinesJSON (its route as a GeoJSON LineString) and LocationJSON (a GeoJSON
	 * Point at its latest location). A run without locations is left as it is.
	 */
	public static IMendixObject sUB_MapRoute(IContext context, Map<String, Object> params) throws CoreException
	{
		for (IMendixObject runObject : (List<IMendixObject>) params.get("RunList"))
		{
			List<location> points = new ArrayList<>();
			for (IMendixObject locationObject : Core.createXPathQuery("//RenviVia.location[RenviVia.location_Run = $Run]")
				.setVariable("Run", runObject)
				.execute(context))
				points.add(location.initialize(context, locationObject));
			if (points.isEmpty())
				continue;

			points.sort(Comparator.comparing(location::getTimestamp));
			JSONArray coordinates = new JSONArray();
			for (location point : points)
				coordinates.put(getCoordinates(point));
			Run run = Run.initialize(context, runObject);
			run.setLinesJSON(new JSONObject().put("type", "LineString").put("coordinates", coordinates).toString());
			run.setLocationJSON(new JSONObject().put("type", "Point").put("coordinates", getCoordinates(points.get(points.size() - 1))).toString());
			run.commit();
		}
		return null;
	}

	/**
	 * Asks Google's Distance Matrix service for the distance from PrevLocation to Location, each
	 * "latitude,longitude", and logs it. The base address is the system property
	 * RenviVia.GoogleMapsURL, the API key RenviVia.GoogleAPIKey.
	 */
	public static IMendixObject sUB_GetDistanceFromGoogle(IContext context, Map<String, Object> params) throws IOException, InterruptedException
	{
		String location = (String) params.get("Location");
		String prevLocation = (String) params.get("PrevLocation");
		URI uri = URI.create(System.getProperty("RenviVia.GoogleMapsURL", "https://maps.googleapis.com") + "/maps/api/distancematrix/json"
			+ "?origins=" + encode(prevLocation) + "&destinations=" + encode(location) + "&key=" + encode(System.getProperty("RenviVia.GoogleAPIKey")));
		HttpResponse<String> response = HttpClient.newHttpClient().send(HttpRequest.newBuilder(uri).GET().build(), HttpResponse.BodyHandlers.ofString());

		JSONObject answer = new JSONObject(response.body());
		String status = answer.optString("status");
		if (status.equals("OK"))
		{
			JSONObject element = answer.getJSONArray("rows").getJSONObject(0).getJSONArray("elements").getJSONObject(0);
			status = element.optString("status");
			if (status.equals("OK"))
			{
				LOGGER.info("Distance from " + prevLocation + " to " + location + ": " + element.getJSONObject("distance").getLong("value") + " m");
				return null;
			}
		}
		LOGGER.warning("No distance from " + prevLocation + " to " + location + ": status " + status);
		return null;
	}

	/**
	 * A query value, where null is sent as empty.
	 */
	private static String encode(String value)
	{
		return URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8);
	}

	/**
	 * The point's time, sent by the phone as milliseconds since 1970.
	 */
	private static Date getTime(LocationParam locationParam) throws CoreException
	{
		try
		{
			return new Date(Long.parseLong(locationParam.gettime()));
		}
		catch (NumberFormatException e)
		{
			throw new CoreException("A location has an invalid time: '" + locationParam.gettime() + "'");
		}
	}

	/**
	 * True when the value reads as a number, as getCoordinates reads it.
	 */
	private static boolean isNumber(String value)
	{
		if (value == null)
			return false;
		try
		{
			new BigDecimal(value);
			return true;
		}
		catch (NumberFormatException e)
		{
			return false;
		}
	}

	/**
	 * GeoJSON position: [longitude, latitude]
	 */
	private static JSONArray getCoordinates(location point)
	{
		return new JSONArray().put(new BigDecimal(point.getLongitude())).put(new BigDecimal(point.getLatitude()));
	}
}
