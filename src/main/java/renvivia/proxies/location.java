package renvivia.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Typed wrapper around one RenviVia.location object. Every getter and setter reads or writes
 * that object by member name, so the strings in MemberNames must match the entity's attribute and
 * association names exactly.
 */
public class location
{
	private final IMendixObject locationMendixObject;

	private final IContext context;

	/**
	 * Internal name of this entity
	 */
	public static final String entityName = "RenviVia.location";

	/**
	 * Enum describing members of this entity
	 */
	public enum MemberNames
	{
		Timestamp("Timestamp"),
		Latitude("Latitude"),
		Longitude("Longitude"),
		Altitude("Altitude"),
		Accuracy("Accuracy"),
		AltitudeAccuracy("AltitudeAccuracy"),
		Heading("Heading"),
		Speed("Speed"),
		/**
		 * Unlike the plain attribute names above, the association name carries the module prefix.
		 * Reading it yields an identifier, not a Run.
		 */
		location_Run("RenviVia.location_Run");

		private String metaName;

		MemberNames(String s)
		{
			metaName = s;
		}

		@Override
		public String toString()
		{
			return metaName;
		}
	}

	public location(IContext context)
	{
		// Creates a new object of this entity in the given context. It is not stored until commit
		// is called.
		this(context, Core.instantiate(context, "RenviVia.location"));
	}

	/**
	 * Rejects null and any object whose type is neither RenviVia.location nor a specialization
	 * of it. This ensures every member name used below exists on the wrapped object.
	 */
	protected location(IContext context, IMendixObject locationMendixObject)
	{
		if (locationMendixObject == null)
			throw new IllegalArgumentException("The given object cannot be null.");
		if (!Core.isSubClassOf("RenviVia.location", locationMendixObject.getType()))
			throw new IllegalArgumentException("The given object is not a RenviVia.location");

		this.locationMendixObject = locationMendixObject;
		// The context is not checked and may be null. The overloads without a context parameter
		// pass it on unchanged.
		this.context = context;
	}

	/**
	 * @deprecated Use 'location.load(IContext, IMendixIdentifier)' instead.
	 */
	@Deprecated
	public static renvivia.proxies.location initialize(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		return load(context, mendixIdentifier);
	}

	/**
	 * Initialize a proxy using context (recommended). This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter should be used when for instance sudo/system access is required, like in system calls.
	 */
	public static renvivia.proxies.location initialize(IContext context, IMendixObject mendixObject)
	{
		return new location(context, mendixObject);
	}

	public static renvivia.proxies.location load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		// A null result from retrieveId reaches the constructor and is rejected there with
		// IllegalArgumentException, so this method never returns null.
		IMendixObject obj = Core.retrieveId(context, mendixIdentifier);
		return location.initialize(context, obj);
	}

	public static List<renvivia.proxies.location> load(IContext context, String xpathConstraint) throws CoreException
	{
		List<renvivia.proxies.location> result = new ArrayList<renvivia.proxies.location>();
		// The constraint is appended verbatim after "//RenviVia.location", so it must be a
		// bracketed condition or nothing at all. For example, "[Speed != empty]" becomes
		// "//RenviVia.location[Speed != empty]".
		for (IMendixObject obj : Core.retrieveXPathQuery(context, "//" + renvivia.proxies.location.entityName + xpathConstraint))
			result.add(renvivia.proxies.location.initialize(context, obj));
		return result;
	}

	/**
	 * Commit the changes made on this proxy object.
	 */
	public final void commit() throws CoreException
	{
		// Commits with the context captured at construction, not with whatever context the caller
		// currently holds.
		Core.commit(context, getMendixObject());
	}

	/**
	 * Commit the changes made on this proxy object using the specified context.
	 */
	public final void commit(IContext context) throws CoreException
	{
		// The parameter shadows the field, so this overload commits with the caller's context.
		Core.commit(context, getMendixObject());
	}

	/**
	 * Delete the object.
	 */
	public final void delete()
	{
		// Deletes with the context captured at construction.
		Core.delete(context, getMendixObject());
	}

	/**
	 * Delete the object using the specified context.
	 */
	public final void delete(IContext context)
	{
		Core.delete(context, getMendixObject());
	}

	/**
	 * @return value of Timestamp
	 */
	public final java.util.Date getTimestamp()
	{
		return getTimestamp(getContext());
	}

	/**
	 * @param context
	 * @return value of Timestamp
	 */
	public final java.util.Date getTimestamp(IContext context)
	{
		// The cast assumes Timestamp is a date attribute. Any other stored type makes this throw
		// ClassCastException.
		return (java.util.Date) getMendixObject().getValue(context, MemberNames.Timestamp.toString());
	}

	/**
	 * Set value of Timestamp
	 * @param timestamp
	 */
	public final void setTimestamp(java.util.Date timestamp)
	{
		setTimestamp(getContext(), timestamp);
	}

	/**
	 * Set value of Timestamp
	 * @param context
	 * @param timestamp
	 */
	public final void setTimestamp(IContext context, java.util.Date timestamp)
	{
		getMendixObject().setValue(context, MemberNames.Timestamp.toString(), timestamp);
	}

	/**
	 * @return value of Latitude
	 */
	public final String getLatitude()
	{
		return getLatitude(getContext());
	}

	/**
	 * @param context
	 * @return value of Latitude
	 */
	public final String getLatitude(IContext context)
	{
		// Latitude and the other measurement attributes are cast to String. A change of attribute
		// type breaks these casts at run time.
		return (String) getMendixObject().getValue(context, MemberNames.Latitude.toString());
	}

	/**
	 * Set value of Latitude
	 * @param latitude
	 */
	public final void setLatitude(String latitude)
	{
		setLatitude(getContext(), latitude);
	}

	/**
	 * Set value of Latitude
	 * @param context
	 * @param latitude
	 */
	public final void setLatitude(IContext context, String latitude)
	{
		getMendixObject().setValue(context, MemberNames.Latitude.toString(), latitude);
	}

	/**
	 * @return value of Longitude
	 */
	public final String getLongitude()
	{
		return getLongitude(getContext());
	}

	/**
	 * @param context
	 * @return value of Longitude
	 */
	public final String getLongitude(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.Longitude.toString());
	}

	/**
	 * Set value of Longitude
	 * @param longitude
	 */
	public final void setLongitude(String longitude)
	{
		setLongitude(getContext(), longitude);
	}

	/**
	 * Set value of Longitude
	 * @param context
	 * @param longitude
	 */
	public final void setLongitude(IContext context, String longitude)
	{
		getMendixObject().setValue(context, MemberNames.Longitude.toString(), longitude);
	}

	/**
	 * @return value of Altitude
	 */
	public final String getAltitude()
	{
		return getAltitude(getContext());
	}

	/**
	 * @param context
	 * @return value of Altitude
	 */
	public final String getAltitude(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.Altitude.toString());
	}

	/**
	 * Set value of Altitude
	 * @param altitude
	 */
	public final void setAltitude(String altitude)
	{
		setAltitude(getContext(), altitude);
	}

	/**
	 * Set value of Altitude
	 * @param context
	 * @param altitude
	 */
	public final void setAltitude(IContext context, String altitude)
	{
		getMendixObject().setValue(context, MemberNames.Altitude.toString(), altitude);
	}

	/**
	 * @return value of Accuracy
	 */
	public final String getAccuracy()
	{
		return getAccuracy(getContext());
	}

	/**
	 * @param context
	 * @return value of Accuracy
	 */
	public final String getAccuracy(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.Accuracy.toString());
	}

	/**
	 * Set value of Accuracy
	 * @param accuracy
	 */
	public final void setAccuracy(String accuracy)
	{
		setAccuracy(getContext(), accuracy);
	}

	/**
	 * Set value of Accuracy
	 * @param context
	 * @param accuracy
	 */
	public final void setAccuracy(IContext context, String accuracy)
	{
		getMendixObject().setValue(context, MemberNames.Accuracy.toString(), accuracy);
	}

	/**
	 * @return value of AltitudeAccuracy
	 */
	public final String getAltitudeAccuracy()
	{
		return getAltitudeAccuracy(getContext());
	}

	/**
	 * @param context
	 * @return value of AltitudeAccuracy
	 */
	public final String getAltitudeAccuracy(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.AltitudeAccuracy.toString());
	}

	/**
	 * Set value of AltitudeAccuracy
	 * @param altitudeaccuracy
	 */
	public final void setAltitudeAccuracy(String altitudeaccuracy)
	{
		setAltitudeAccuracy(getContext(), altitudeaccuracy);
	}

	/**
	 * Set value of AltitudeAccuracy
	 * @param context
	 * @param altitudeaccuracy
	 */
	public final void setAltitudeAccuracy(IContext context, String altitudeaccuracy)
	{
		getMendixObject().setValue(context, MemberNames.AltitudeAccuracy.toString(), altitudeaccuracy);
	}

	/**
	 * @return value of Heading
	 */
	public final String getHeading()
	{
		return getHeading(getContext());
	}

	/**
	 * @param context
	 * @return value of Heading
	 */
	public final String getHeading(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.Heading.toString());
	}

	/**
	 * Set value of Heading
	 * @param heading
	 */
	public final void setHeading(String heading)
	{
		setHeading(getContext(), heading);
	}

	/**
	 * Set value of Heading
	 * @param context
	 * @param heading
	 */
	public final void setHeading(IContext context, String heading)
	{
		getMendixObject().setValue(context, MemberNames.Heading.toString(), heading);
	}

	/**
	 * @return value of Speed
	 */
	public final String getSpeed()
	{
		return getSpeed(getContext());
	}

	/**
	 * @param context
	 * @return value of Speed
	 */
	public final String getSpeed(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.Speed.toString());
	}

	/**
	 * Set value of Speed
	 * @param speed
	 */
	public final void setSpeed(String speed)
	{
		setSpeed(getContext(), speed);
	}

	/**
	 * Set value of Speed
	 * @param context
	 * @param speed
	 */
	public final void setSpeed(IContext context, String speed)
	{
		getMendixObject().setValue(context, MemberNames.Speed.toString(), speed);
	}

	/**
	 * @return value of location_Run
	 */
	public final renvivia.proxies.Run getlocation_Run() throws CoreException
	{
		return getlocation_Run(getContext());
	}

	/**
	 * @param context
	 * @return value of location_Run
	 */
	public final renvivia.proxies.Run getlocation_Run(IContext context) throws CoreException
	{
		renvivia.proxies.Run result = null;
		// An unset association reads as null, and then no retrieval takes place.
		IMendixIdentifier identifier = (IMendixIdentifier) getMendixObject().getValue(context, MemberNames.location_Run.toString());
		if (identifier != null)
			result = renvivia.proxies.Run.load(context, identifier);
		return result;
	}

	/**
	 * Set value of location_Run
	 * @param location_run
	 */
	public final void setlocation_Run(renvivia.proxies.Run location_run)
	{
		setlocation_Run(getContext(), location_run);
	}

	/**
	 * Set value of location_Run
	 * @param context
	 * @param location_run
	 */
	public final void setlocation_Run(IContext context, renvivia.proxies.Run location_run)
	{
		// Null clears the association. Otherwise only the identifier of the Run's wrapped object
		// is stored, not the proxy.
		if (location_run == null)
			getMendixObject().setValue(context, MemberNames.location_Run.toString(), null);
		else
			getMendixObject().setValue(context, MemberNames.location_Run.toString(), location_run.getMendixObject().getId());
	}

	/**
	 * @return the IMendixObject instance of this proxy for use in the Core interface.
	 */
	public final IMendixObject getMendixObject()
	{
		return locationMendixObject;
	}

	/**
	 * @return the IContext instance of this proxy, or null if no IContext instance was specified at initialization.
	 */
	public final IContext getContext()
	{
		return context;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		// Comparing classes rather than using instanceof means a subclass proxy never equals a
		// location proxy that wraps the same object.
		if (obj != null && getClass().equals(obj.getClass()))
		{
			final renvivia.proxies.location that = (renvivia.proxies.location) obj;
			// Equality and hashCode both delegate to the wrapped object, so two proxies around one
			// object are equal even when their contexts differ.
			return getMendixObject().equals(that.getMendixObject());
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		return getMendixObject().hashCode();
	}

	/**
	 * @return String name of this class
	 */
	public static String getType()
	{
		return "RenviVia.location";
	}

	/**
	 * @return GUID from this object
	 */
	@Deprecated
	public String getGUID()
	{
		// An object whose id gives 42 from toLong() yields "ID_42".
		return "ID_" + getMendixObject().getId().toLong();
	}
}
