package example;

import com.mendix.core.Core;
import com.mendix.systemwideinterfaces.core.IContext;

import java.util.Date;

import renvivia.Startup;
import renvivia.proxies.Run;
import renvivia.proxies.Status_Enum;

/**
 * Does the host's part: starts the app, makes a context and runs the jobs once.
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
		run.commit();
		for (Run loaded : Run.load(context, "[RunID = 'morning-run']"))
			System.out.println("Run " + loaded.getRunID() + ": duration " + loaded.getDuration() + ", status " + loaded.getStatus().getCaption());
	}
}
