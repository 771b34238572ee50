/*
 * Runs RenviVia microflows by name through Core.microflowCall, one static method per microflow.
 * Each method builds a fresh parameter map, unwraps proxy arguments to their IMendixObject (a null
 * proxy or list stays null), executes under the caller's context, and wraps any returned object or
 * list back into proxies under that same context. No state is kept between calls.
 */
package renvivia.proxies.microflows;

import com.mendix.core.Core;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Static entry points that run RenviVia microflows by name. Each map key must match the
 * microflow's parameter name exactly, or the value is not bound.
 */
public class Microflows
{
	public static void aCT_SaveNewAccount(IContext context, administration.proxies.AccountPasswordData _accountPasswordData_1)
	{
		HashMap<String, Object> params = new HashMap<String, Object>();
		// A null proxy is bound as null instead of being dereferenced, so the microflow receives
		// an empty parameter.
		params.put("AccountPasswordData_1", _accountPasswordData_1 == null ? null : _accountPasswordData_1.getMendixObject());
		Core.microflowCall("RenviVia.ACT_SaveNewAccount")
			.withParams(params)
			.execute(context);
	}

	public static administration.proxies.AccountPasswordData dS_CreatePasswordHolderAndAccount(IContext context)
	{
		HashMap<String, Object> params = new HashMap<String, Object>();
		// The map stays empty, so the microflow runs with no arguments bound.
		IMendixObject result = (IMendixObject) Core.microflowCall("RenviVia.DS_CreatePasswordHolderAndAccount")
			.withParams(params)
			.execute(context);
		// A null result is returned as null rather than handed to initialize.
		return result == null ? null : administration.proxies.AccountPasswordData.initialize(context, result);
	}

	public static renvivia.proxies.AccountHolder get_AccountHolder(IContext context, administration.proxies.Account account)
	{
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("Account", account == null ? null : account.getMendixObject());
		IMendixObject result = (IMendixObject) Core.microflowCall("RenviVia.Get_AccountHolder")
			.withParams(params)
			.execute(context);
		return result == null ? null : renvivia.proxies.AccountHolder.initialize(context, result);
	}

	public static void newLocation(IContext context, List<renvivia.proxies.LocationParam> _locationParam_1)
	{
		HashMap<String, Object> params = new HashMap<String, Object>();
		// Starts as null so a null input list reaches the microflow as null, while an empty input
		// list becomes an empty list.
		List<IMendixObject> locationParamObjects = null;
		if (_locationParam_1 != null) {
			locationParamObjects = new ArrayList<>();
			for (renvivia.proxies.LocationParam locationParam : _locationParam_1) {
				locationParamObjects.add(locationParam.getMendixObject());
			}
		}
		params.put("LocationParam", locationParamObjects);
		Core.microflowCall("RenviVia.NewLocation")
			.withParams(params)
			.execute(context);
	}

	public static void sUB_GetDistanceFromGoogle(IContext context, String _location_1, String _prevLocation_1)
	{
		HashMap<String, Object> params = new HashMap<String, Object>();
		// Both strings are bound as given, including null.
		params.put("Location", _location_1);
		params.put("PrevLocation", _prevLocation_1);
		Core.microflowCall("RenviVia.SUB_GetDistanceFromGoogle")
			.withParams(params)
			.execute(context);
	}

	public static void sUB_MapRoute(IContext context, List<renvivia.proxies.Run> _runList_1)
	{
		HashMap<String, Object> params = new HashMap<String, Object>();
		// Same unwrapping as newLocation: null stays null, otherwise one object per Run in the
		// same order.
		List<IMendixObject> runObjects = null;
		if (_runList_1 != null) {
			runObjects = new ArrayList<>();
			for (renvivia.proxies.Run run : _runList_1) {
				runObjects.add(run.getMendixObject());
			}
		}
		params.put("RunList", runObjects);
		Core.microflowCall("RenviVia.SUB_MapRoute")
			.withParams(params)
			.execute(context);
	}

	public static List<renvivia.proxies.Run> sUB_ProcessLocations_ws(IContext context, List<renvivia.proxies.LocationParam> _locationParam_1)
	{
		HashMap<String, Object> params = new HashMap<String, Object>();
		List<IMendixObject> locationParamObjects = null;
		if (_locationParam_1 != null) {
			locationParamObjects = new ArrayList<>();
			for (renvivia.proxies.LocationParam locationParam : _locationParam_1) {
				locationParamObjects.add(locationParam.getMendixObject());
			}
		}
		params.put("LocationParam", locationParamObjects);
		// The cast assumes the microflow returns a list of objects.
		List<IMendixObject> result = (List<IMendixObject>) Core.microflowCall("RenviVia.SUB_ProcessLocations_ws")
			.withParams(params)
			.execute(context);
		// A null result yields null; otherwise each returned object is wrapped as a Run in the
		// returned order, so an empty result gives an empty list.
		List<renvivia.proxies.Run> runs = null;
		if (result != null) {
			runs = new ArrayList<>();
			for (IMendixObject runObject : result) {
				runs.add(renvivia.proxies.Run.initialize(context, runObject));
			}
		}
		return runs;

	}
}
