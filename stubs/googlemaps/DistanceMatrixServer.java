// Replacement for Google's Distance Matrix service, which can't be had here: an HTTP server on
// loopback answering GET /maps/api/distancematrix/json with the great-circle distance in metres
// between one origin and one destination, each "latitude,longitude".
package googlemaps;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class DistanceMatrixServer
{
	private static final Pattern POINT = Pattern.compile("\\s*(-?\\d+(?:\\.\\d+)?)\\s*,\\s*(-?\\d+(?:\\.\\d+)?)\\s*");

	private static final double EARTH_RADIUS_METRES = 6371000;

	/**
	 * Starts the server on loopback; port 0 takes a free one, read back from getAddress().
	 */
	public static HttpServer start(int port) throws IOException
	{
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/maps/api/distancematrix/json", DistanceMatrixServer::answer);
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException
	{
		HttpServer server = start(Integer.parseInt(args[0]));
		System.out.println("Distance Matrix replacement on http://127.0.0.1:" + server.getAddress().getPort());
	}

	/**
	 * Reads no parameter but origins and destinations, so a request without a key still gets an
	 * answer; the public service refuses requests without a valid API key.
	 */
	private static void answer(HttpExchange exchange) throws IOException
	{
		Map<String, String> query = new HashMap<>();
		if (exchange.getRequestURI().getRawQuery() != null)
			for (String pair : exchange.getRequestURI().getRawQuery().split("&"))
				if (pair.indexOf('=') > 0)
					query.put(decode(pair.substring(0, pair.indexOf('='))), decode(pair.substring(pair.indexOf('=') + 1)));

		JSONObject answer = new JSONObject();
		String origin = query.get("origins");
		String destination = query.get("destinations");
		if (origin == null || origin.isEmpty() || destination == null || destination.isEmpty())
			answer.put("status", "INVALID_REQUEST").put("rows", new JSONArray());
		else
		{
			Matcher from = POINT.matcher(origin);
			Matcher to = POINT.matcher(destination);
			JSONObject element = new JSONObject();
			// Elements carry only distance.value, whereas the public service also returns
			// distance.text and a duration for each element.
			if (from.matches() && to.matches())
				element.put("status", "OK").put("distance", new JSONObject().put("value", Math.round(distance(from, to))));
			else
				element.put("status", "NOT_FOUND");
			answer.put("status", "OK").put("rows", new JSONArray().put(new JSONObject().put("elements", new JSONArray().put(element))));
		}

		byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody())
		{
			out.write(body);
		}
	}

	private static String decode(String value)
	{
		return URLDecoder.decode(value, StandardCharsets.UTF_8);
	}

	/**
	 * Haversine distance in metres between two matched "latitude,longitude" points.
	 */
	private static double distance(Matcher from, Matcher to)
	{
		double latitude1 = Math.toRadians(Double.parseDouble(from.group(1)));
		double latitude2 = Math.toRadians(Double.parseDouble(to.group(1)));
		double longitudeDifference = Math.toRadians(Double.parseDouble(to.group(2)) - Double.parseDouble(from.group(2)));
		double haversine = Math.pow(Math.sin((latitude2 - latitude1) / 2), 2)
			+ Math.cos(latitude1) * Math.cos(latitude2) * Math.pow(Math.sin(longitudeDifference / 2), 2);
		return 2 * EARTH_RADIUS_METRES * Math.asin(Math.sqrt(haversine));
	}
}
