/*
 * Registers with the runtime the model's generalizations and the RenviVia microflow
 * implementations, by name, so that it must run before any proxy or microflow is used.
 */
package renvivia;

import com.mendix.core.Core;

/**
 * The start of the app: hands the runtime what the model defines.
 */
public class Startup
{
	public static void start()
	{
		// Generalizations of the domain model
		Core.registerGeneralization("Administration.Account", "System.User");
		Core.registerGeneralization("System.Image", "System.FileDocument");
		// AccountHolder specializes Image, which in turn specializes FileDocument, registered just
		// above; this matches the Image proxy extending the FileDocument proxy.
		Core.registerGeneralization("RenviVia.AccountHolder", "System.Image");
		Core.registerGeneralization("RenviVia.HomePageImages", "System.Image");
		Core.registerGeneralization("RenviVia.RunImages", "System.Image");
		Core.registerGeneralization("RenviVia.AppDownload", "System.FileDocument");

		// Microflows of the RenviVia module
		Core.registerMicroflow("RenviVia.DS_CreatePasswordHolderAndAccount", AccountMicroflows::dS_CreatePasswordHolderAndAccount);
		Core.registerMicroflow("RenviVia.ACT_SaveNewAccount", AccountMicroflows::aCT_SaveNewAccount);
		Core.registerMicroflow("RenviVia.Get_AccountHolder", AccountMicroflows::get_AccountHolder);
		Core.registerMicroflow("RenviVia.NewLocation", LocationMicroflows::newLocation);
		Core.registerMicroflow("RenviVia.SUB_ProcessLocations_ws", LocationMicroflows::sUB_ProcessLocations_ws);
		Core.registerMicroflow("RenviVia.SUB_MapRoute", LocationMicroflows::sUB_MapRoute);
		Core.registerMicroflow("RenviVia.SUB_GetDistanceFromGoogle", LocationMicroflows::sUB_GetDistanceFromGoogle);
	}
}
