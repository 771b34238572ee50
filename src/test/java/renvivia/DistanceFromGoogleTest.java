package renvivia;

import static org.junit.jupiter.api.Assertions.*;

import com.mendix.core.Core;
import com.sun.net.httpserver.HttpServer;

import googlemaps.DistanceMatrixServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import renvivia.proxies.microflows.Microflows;

/**
 * SUB_GetDistanceFromGoogle against the Distance Matrix replacement on a free port.
 */
class DistanceFromGoogleTest
{
	static HttpServer distanceMatrix;

	/**
	 * Shared across tests, so each test reads only the last entry it produced.
	 */
	static final List<String> logged = new ArrayList<>();

	@BeforeAll
	static void start() throws IOException
	{
		Startup.start();
		distanceMatrix = DistanceMatrixServer.start(0);
		System.setProperty("RenviVia.GoogleMapsURL", "http://127.0.0.1:" + distanceMatrix.getAddress().getPort());
		Logger.getLogger("RenviVia").addHandler(new Handler()
		{
			public void publish(LogRecord record)
			{
				logged.add(record.getLevel() + " " + record.getMessage());
			}

			public void flush()
			{
			}

			public void close()
			{
			}
		});
	}

	@AfterAll
	static void stop()
	{
		distanceMatrix.stop(0);
	}

	@Test
	void logsTheDistanceBetweenTwoPoints()
	{
		// Location is "0,1" and PrevLocation is "0,0", so the message reads from the second
		// argument to the first.
		Microflows.sUB_GetDistanceFromGoogle(Core.createSystemContext(), "0,1", "0,0");
		assertEquals("INFO Distance from 0,0 to 0,1: 111195 m", logged.get(logged.size() - 1));
	}

	@Test
	void warnsWhenAPointIsNotFound()
	{
		Microflows.sUB_GetDistanceFromGoogle(Core.createSystemContext(), "Vondelpark", "52.3702,4.8952");
		// The non-coordinate destination is expected to come back as NOT_FOUND, which the
		// microflow logs as a warning.
		assertEquals("WARNING No distance from 52.3702,4.8952 to Vondelpark: status NOT_FOUND", logged.get(logged.size() - 1));
	}
}
