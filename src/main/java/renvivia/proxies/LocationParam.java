package renvivia.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

/**
 * Typed wrapper around a RenviVia.LocationParam object. Every attribute, including latitude,
 * speed and time, is read and written as a String, so callers parse and format the values
 * themselves. The proxy keeps no values of its own; all of them live in the wrapped object.
 */
public class LocationParam
{
	private final IMendixObject locationParamMendixObject;

	private final IContext context;

	/**
	 * Internal name of this entity
	 */
	public static final String entityName = "RenviVia.LocationParam";

	/**
	 * Enum describing members of this entity
	 */
	public enum MemberNames
	{
		/**
		 * Each constant's string is the attribute name passed to getValue and setValue. If it
		 * stops matching the model, every read and write of that member addresses the wrong
		 * attribute.
		 */
		latitude("latitude"),
		longitude("longitude"),
		time("time"),
		accuracy("accuracy"),
		speed("speed"),
		altitude("altitude"),
		bearing("bearing"),
		runID("runID");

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

	/**
	 * Creates a fresh object through Core.instantiate. Nothing is persisted until commit is
	 * called.
	 */
	public LocationParam(IContext context)
	{
		this(context, Core.instantiate(context, "RenviVia.LocationParam"));
	}

	protected LocationParam(IContext context, IMendixObject locationParamMendixObject)
	{
		// Both checks run before any field is assigned, so a proxy never wraps null or an object
		// of an unrelated entity. Objects of subentities of RenviVia.LocationParam are
		// accepted.
		if (locationParamMendixObject == null)
			throw new IllegalArgumentException("The given object cannot be null.");
		if (!Core.isSubClassOf("RenviVia.LocationParam", locationParamMendixObject.getType()))
			throw new IllegalArgumentException("The given object is not a RenviVia.LocationParam");

		this.locationParamMendixObject = locationParamMendixObject;
		// May be null. The get, set, commit and delete overloads without a context parameter then
		// pass that null on.
		this.context = context;
	}

	/**
	 * @deprecated Use 'LocationParam.load(IContext, IMendixIdentifier)' instead.
	 */
	@Deprecated
	public static LocationParam initialize(IContext context, IMendixIdentifier locationParamMendixIdentifier) throws com.mendix.core.CoreException
	{
		return load(context, locationParamMendixIdentifier);
	}

	/**
	 * Initialize a proxy using context (recommended). This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter should be used when for instance sudo access is necessary (IContext.createSudoClone() can be used to obtain sudo access).
	 */
	public static LocationParam initialize(IContext context, IMendixObject locationParamMendixObject)
	{
		return new LocationParam(context, locationParamMendixObject);
	}

	public static LocationParam load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		// A null result from retrieveId reaches the constructor, which throws
		// IllegalArgumentException, so this method never returns null.
		IMendixObject obj = Core.retrieveId(context, mendixIdentifier);
		return LocationParam.initialize(context, obj);
	}

	/**
	 * Commit the changes made on this proxy object.
	 */
	public final void commit() throws com.mendix.core.CoreException
	{
		// Uses the context given at construction, which also decides the security checks. Use the
		// overload that takes a context to commit with other rights, such as a sudo clone.
		Core.commit(context, getMendixObject());
	}
	
	/**
	 * Commit the changes made on this proxy object using the specified context.
	 */
	public final void commit(IContext context) throws com.mendix.core.CoreException
	{
		Core.commit(context, getMendixObject());
	}

	/**
	 * Delete the object.
	 */
	public final void delete()
	{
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
	 * @return value of latitude
	 */
	public final String getlatitude()
	{
		// Delegates with the stored context, so the access rules of that context govern this read.
		// The same pattern applies to every getter and setter without a context parameter.
		return getlatitude(getContext());
	}

	/**
	 * @param context
	 * @return value of latitude
	 */
	public final String getlatitude(IContext context)
	{
		// The cast holds only while the attribute is a string type in the model. Otherwise it
		// fails at runtime with ClassCastException. Unset attributes come back as null.
		return (String) getMendixObject().getValue(context, MemberNames.latitude.toString());
	}

	/**
	 * Set value of latitude
	 * @param latitude
	 */
	public final void setlatitude(String latitude)
	{
		setlatitude(getContext(), latitude);
	}

	/**
	 * Set value of latitude
	 * @param context
	 * @param latitude
	 */
	public final void setlatitude(IContext context, String latitude)
	{
		getMendixObject().setValue(context, MemberNames.latitude.toString(), latitude);
	}

	/**
	 * @return value of longitude
	 */
	public final String getlongitude()
	{
		return getlongitude(getContext());
	}

	/**
	 * @param context
	 * @return value of longitude
	 */
	public final String getlongitude(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.longitude.toString());
	}

	/**
	 * Set value of longitude
	 * @param longitude
	 */
	public final void setlongitude(String longitude)
	{
		setlongitude(getContext(), longitude);
	}

	/**
	 * Set value of longitude
	 * @param context
	 * @param longitude
	 */
	public final void setlongitude(IContext context, String longitude)
	{
		getMendixObject().setValue(context, MemberNames.longitude.toString(), longitude);
	}

	/**
	 * @return value of time
	 */
	public final String gettime()
	{
		return gettime(getContext());
	}

	/**
	 * @param context
	 * @return value of time
	 */
	public final String gettime(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.time.toString());
	}

	/**
	 * Set value of time
	 * @param time
	 */
	public final void settime(String time)
	{
		settime(getContext(), time);
	}

	/**
	 * Set value of time
	 * @param context
	 * @param time
	 */
	public final void settime(IContext context, String time)
	{
		getMendixObject().setValue(context, MemberNames.time.toString(), time);
	}

	/**
	 * @return value of accuracy
	 */
	public final String getaccuracy()
	{
		return getaccuracy(getContext());
	}

	/**
	 * @param context
	 * @return value of accuracy
	 */
	public final String getaccuracy(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.accuracy.toString());
	}

	/**
	 * Set value of accuracy
	 * @param accuracy
	 */
	public final void setaccuracy(String accuracy)
	{
		setaccuracy(getContext(), accuracy);
	}

	/**
	 * Set value of accuracy
	 * @param context
	 * @param accuracy
	 */
	public final void setaccuracy(IContext context, String accuracy)
	{
		getMendixObject().setValue(context, MemberNames.accuracy.toString(), accuracy);
	}

	/**
	 * @return value of speed
	 */
	public final String getspeed()
	{
		return getspeed(getContext());
	}

	/**
	 * @param context
	 * @return value of speed
	 */
	public final String getspeed(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.speed.toString());
	}

	/**
	 * Set value of speed
	 * @param speed
	 */
	public final void setspeed(String speed)
	{
		setspeed(getContext(), speed);
	}

	/**
	 * Set value of speed
	 * @param context
	 * @param speed
	 */
	public final void setspeed(IContext context, String speed)
	{
		getMendixObject().setValue(context, MemberNames.speed.toString(), speed);
	}

	/**
	 * @return value of altitude
	 */
	public final String getaltitude()
	{
		return getaltitude(getContext());
	}

	/**
	 * @param context
	 * @return value of altitude
	 */
	public final String getaltitude(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.altitude.toString());
	}

	/**
	 * Set value of altitude
	 * @param altitude
	 */
	public final void setaltitude(String altitude)
	{
		setaltitude(getContext(), altitude);
	}

	/**
	 * Set value of altitude
	 * @param context
	 * @param altitude
	 */
	public final void setaltitude(IContext context, String altitude)
	{
		getMendixObject().setValue(context, MemberNames.altitude.toString(), altitude);
	}

	/**
	 * @return value of bearing
	 */
	public final String getbearing()
	{
		return getbearing(getContext());
	}

	/**
	 * @param context
	 * @return value of bearing
	 */
	public final String getbearing(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.bearing.toString());
	}

	/**
	 * Set value of bearing
	 * @param bearing
	 */
	public final void setbearing(String bearing)
	{
		setbearing(getContext(), bearing);
	}

	/**
	 * Set value of bearing
	 * @param context
	 * @param bearing
	 */
	public final void setbearing(IContext context, String bearing)
	{
		getMendixObject().setValue(context, MemberNames.bearing.toString(), bearing);
	}

	/**
	 * @return value of runID
	 */
	public final String getrunID()
	{
		return getrunID(getContext());
	}

	/**
	 * @param context
	 * @return value of runID
	 */
	public final String getrunID(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.runID.toString());
	}

	/**
	 * Set value of runID
	 * @param runID
	 */
	public final void setrunID(String runID)
	{
		setrunID(getContext(), runID);
	}

	/**
	 * Set value of runID
	 * @param context
	 * @param runID
	 */
	public final void setrunID(IContext context, String runID)
	{
		getMendixObject().setValue(context, MemberNames.runID.toString(), runID);
	}

	/**
	 * @return IMendixObject instance of this proxy for use in the Core interface.
	 */
	public final IMendixObject getMendixObject()
	{
		return locationParamMendixObject;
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

		// Requires the exact same class, not just a compatible one, so this never equals a
		// subclass proxy wrapping the same object. Equality is taken from the wrapped object, and
		// hashCode uses that same object, so the two stay consistent.
		if (obj != null && getClass().equals(obj.getClass()))
		{
			final LocationParam that = (LocationParam) obj;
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
		return "RenviVia.LocationParam";
	}
	
	/**
	 * @return String GUID from this object, format: ID_0000000000
	 * @deprecated Use getMendixObject().getId().toLong() to get a unique identifier for this object.
	 */
	@Deprecated
	public String getGUID()
	{
		// Prefixes the numeric id without padding. For example, id 12345 gives "ID_12345".
		return "ID_" + getMendixObject().getId().toLong();
	}
}
