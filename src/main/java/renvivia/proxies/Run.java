package renvivia.proxies;

import administration.proxies.Account;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A recorded run.
 * 
 * It contains among other things a distance, start time, end time and a duration.
 */
public class Run
{
	private final IMendixObject runMendixObject;

	private final IContext context;

	/**
	 * Internal name of this entity
	 */
	public static final String entityName = "RenviVia.Run";

	/**
	 * Enum describing members of this entity
	 */
	public enum MemberNames
	{
		Distance("Distance"),
		StartTime("StartTime"),
		EndTime("EndTime"),
		Status("Status"),
		Duration("Duration"),
		Speed("Speed"),
		HasImages("HasImages"),
		RunID("RunID"),
		LocationJSON("LocationJSON"),
		LinesJSON("LinesJSON"),
		/**
		 * Association members carry the module-qualified name, unlike plain attributes. The value
		 * stored under them is an IMendixIdentifier, not an object.
		 */
		Run_AccountHolder("RenviVia.Run_AccountHolder"),
		Run_Account("RenviVia.Run_Account");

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

	public Run(IContext context)
	{
		this(context, Core.instantiate(context, "RenviVia.Run"));
	}

	protected Run(IContext context, IMendixObject runMendixObject)
	{
		// Both checks run before the fields are set. Objects of subentities of RenviVia.Run
		// pass the type check.
		if (runMendixObject == null)
			throw new IllegalArgumentException("The given object cannot be null.");
		if (!Core.isSubClassOf("RenviVia.Run", runMendixObject.getType()))
			throw new IllegalArgumentException("The given object is not a RenviVia.Run");

		this.runMendixObject = runMendixObject;
		this.context = context;
	}

	/**
	 * @deprecated Use 'Run.load(IContext, IMendixIdentifier)' instead.
	 */
	@Deprecated
	public static Run initialize(IContext context, IMendixIdentifier runMendixIdentifier) throws com.mendix.core.CoreException
	{
		return load(context, runMendixIdentifier);
	}

	/**
	 * Initialize a proxy using context (recommended). This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter should be used when for instance sudo access is necessary (IContext.createSudoClone() can be used to obtain sudo access).
	 */
	public static Run initialize(IContext context, IMendixObject runMendixObject)
	{
		return new Run(context, runMendixObject);
	}

	public static Run load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		// A null result from retrieveId is rejected by the constructor with
		// IllegalArgumentException, so this method never returns null.
		IMendixObject obj = Core.retrieveId(context, mendixIdentifier);
		return Run.initialize(context, obj);
	}

	public static List<Run> load(IContext context, String xpathConstraint) throws CoreException
	{
		List<Run> result = new ArrayList<Run>();
		// The constraint is appended directly after "//RenviVia.Run", so it must begin with a
		// bracket. For example, "[Status='Done']" gives "//RenviVia.Run[Status='Done']". An
		// empty string returns every Run the context can retrieve. Each result is wrapped with the
		// same context.
		for (IMendixObject obj : Core.retrieveXPathQuery(context, "//" + Run.entityName + xpathConstraint))
			result.add(Run.initialize(context, obj));
		return result;
	}

	/**
	 * Commit the changes made on this proxy object.
	 */
	public final void commit() throws com.mendix.core.CoreException
	{
		// Commits with the context given at construction. Use the overload that takes a context
		// for different rights.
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
	 * @return value of Distance
	 */
	public final BigDecimal getDistance()
	{
		return getDistance(getContext());
	}

	/**
	 * @param context
	 * @return value of Distance
	 */
	public final BigDecimal getDistance(IContext context)
	{
		// Distance may be null when unset. Compare values with compareTo, because
		// BigDecimal.equals also compares scale, so 1.0 and 1.00 are not equal.
		return (BigDecimal) getMendixObject().getValue(context, MemberNames.Distance.toString());
	}

	/**
	 * Set value of Distance
	 * @param distance
	 */
	public final void setDistance(BigDecimal distance)
	{
		setDistance(getContext(), distance);
	}

	/**
	 * Set value of Distance
	 * @param context
	 * @param distance
	 */
	public final void setDistance(IContext context, BigDecimal distance)
	{
		getMendixObject().setValue(context, MemberNames.Distance.toString(), distance);
	}

	/**
	 * @return value of StartTime
	 */
	public final Date getStartTime()
	{
		return getStartTime(getContext());
	}

	/**
	 * @param context
	 * @return value of StartTime
	 */
	public final Date getStartTime(IContext context)
	{
		return (Date) getMendixObject().getValue(context, MemberNames.StartTime.toString());
	}

	/**
	 * Set value of StartTime
	 * @param starttime
	 */
	public final void setStartTime(Date starttime)
	{
		setStartTime(getContext(), starttime);
	}

	/**
	 * Set value of StartTime
	 * @param context
	 * @param starttime
	 */
	public final void setStartTime(IContext context, Date starttime)
	{
		getMendixObject().setValue(context, MemberNames.StartTime.toString(), starttime);
	}

	/**
	 * @return value of EndTime
	 */
	public final Date getEndTime()
	{
		return getEndTime(getContext());
	}

	/**
	 * @param context
	 * @return value of EndTime
	 */
	public final Date getEndTime(IContext context)
	{
		return (Date) getMendixObject().getValue(context, MemberNames.EndTime.toString());
	}

	/**
	 * Set value of EndTime
	 * @param endtime
	 */
	public final void setEndTime(Date endtime)
	{
		setEndTime(getContext(), endtime);
	}

	/**
	 * Set value of EndTime
	 * @param context
	 * @param endtime
	 */
	public final void setEndTime(IContext context, Date endtime)
	{
		getMendixObject().setValue(context, MemberNames.EndTime.toString(), endtime);
	}

	/**
	 * @return value of Status
	 */
	public final Status_Enum getStatus()
	{
		return getStatus(getContext());
	}

	/**
	 * @param context
	 * @return value of Status
	 */
	public final Status_Enum getStatus(IContext context)
	{
		Object obj = getMendixObject().getValue(context, MemberNames.Status.toString());
		// Status is stored as the constant's name. valueOf throws IllegalArgumentException when
		// the stored string matches no Status_Enum constant, so the constant names must stay equal
		// to the model's enumeration keys. An unset attribute gives null.
		return obj == null ? null : Status_Enum.valueOf((String) obj);
	}

	/**
	 * Set value of Status
	 * @param status
	 */
	public final void setStatus(Status_Enum status)
	{
		setStatus(getContext(), status);
	}

	/**
	 * Set value of Status
	 * @param context
	 * @param status
	 */
	public final void setStatus(IContext context, Status_Enum status)
	{
		// Writes the constant's name, which is exactly what getStatus parses back. Passing null
		// clears the attribute.
		if (status != null)
			getMendixObject().setValue(context, MemberNames.Status.toString(), status.toString());
		else
			getMendixObject().setValue(context, MemberNames.Status.toString(), null);
	}

	/**
	 * @return value of Duration
	 */
	public final String getDuration()
	{
		return getDuration(getContext());
	}

	/**
	 * @param context
	 * @return value of Duration
	 */
	public final String getDuration(IContext context)
	{
		// Duration is held as a String, unlike Distance and Speed. Nothing here checks its format.
		return (String) getMendixObject().getValue(context, MemberNames.Duration.toString());
	}

	/**
	 * Set value of Duration
	 * @param duration
	 */
	public final void setDuration(String duration)
	{
		setDuration(getContext(), duration);
	}

	/**
	 * Set value of Duration
	 * @param context
	 * @param duration
	 */
	public final void setDuration(IContext context, String duration)
	{
		getMendixObject().setValue(context, MemberNames.Duration.toString(), duration);
	}

	/**
	 * @return value of Speed
	 */
	public final BigDecimal getSpeed()
	{
		return getSpeed(getContext());
	}

	/**
	 * @param context
	 * @return value of Speed
	 */
	public final BigDecimal getSpeed(IContext context)
	{
		return (BigDecimal) getMendixObject().getValue(context, MemberNames.Speed.toString());
	}

	/**
	 * Set value of Speed
	 * @param speed
	 */
	public final void setSpeed(BigDecimal speed)
	{
		setSpeed(getContext(), speed);
	}

	/**
	 * Set value of Speed
	 * @param context
	 * @param speed
	 */
	public final void setSpeed(IContext context, BigDecimal speed)
	{
		getMendixObject().setValue(context, MemberNames.Speed.toString(), speed);
	}

	/**
	 * @return value of HasImages
	 */
	public final Boolean getHasImages()
	{
		return getHasImages(getContext());
	}

	/**
	 * @param context
	 * @return value of HasImages
	 */
	public final Boolean getHasImages(IContext context)
	{
		return (Boolean) getMendixObject().getValue(context, MemberNames.HasImages.toString());
	}

	/**
	 * Set value of HasImages
	 * @param hasimages
	 */
	public final void setHasImages(Boolean hasimages)
	{
		setHasImages(getContext(), hasimages);
	}

	/**
	 * Set value of HasImages
	 * @param context
	 * @param hasimages
	 */
	public final void setHasImages(IContext context, Boolean hasimages)
	{
		getMendixObject().setValue(context, MemberNames.HasImages.toString(), hasimages);
	}

	/**
	 * @return value of RunID
	 */
	public final String getRunID()
	{
		return getRunID(getContext());
	}

	/**
	 * @param context
	 * @return value of RunID
	 */
	public final String getRunID(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.RunID.toString());
	}

	/**
	 * Set value of RunID
	 * @param runID
	 */
	public final void setRunID(String runID)
	{
		setRunID(getContext(), runID);
	}

	/**
	 * Set value of RunID
	 * @param context
	 * @param runID
	 */
	public final void setRunID(IContext context, String runID)
	{
		getMendixObject().setValue(context, MemberNames.RunID.toString(), runID);
	}

	/**
	 * @return value of LocationJSON
	 */
	public final String getLocationJSON()
	{
		return getLocationJSON(getContext());
	}

	/**
	 * @param context
	 * @return value of LocationJSON
	 */
	public final String getLocationJSON(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.LocationJSON.toString());
	}

	/**
	 * Set value of LocationJSON
	 * @param locationJSON
	 */
	public final void setLocationJSON(String locationJSON)
	{
		setLocationJSON(getContext(), locationJSON);
	}

	/**
	 * Set value of LocationJSON
	 * @param context
	 * @param locationJSON
	 */
	public final void setLocationJSON(IContext context, String locationJSON)
	{
		getMendixObject().setValue(context, MemberNames.LocationJSON.toString(), locationJSON);
	}

	/**
	 * @return value of LinesJSON
	 */
	public final String getLinesJSON()
	{
		return getLinesJSON(getContext());
	}

	/**
	 * @param context
	 * @return value of LinesJSON
	 */
	public final String getLinesJSON(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.LinesJSON.toString());
	}

	/**
	 * Set value of LinesJSON
	 * @param linesJSON
	 */
	public final void setLinesJSON(String linesJSON)
	{
		setLinesJSON(getContext(), linesJSON);
	}

	/**
	 * Set value of LinesJSON
	 * @param context
	 * @param linesJSON
	 */
	public final void setLinesJSON(IContext context, String linesJSON)
	{
		getMendixObject().setValue(context, MemberNames.LinesJSON.toString(), linesJSON);
	}

	/**
	 * @return value of Run_AccountHolder
	 */
	public final AccountHolder getRun_AccountHolder() throws com.mendix.core.CoreException
	{
		return getRun_AccountHolder(getContext());
	}

	/**
	 * @param context
	 * @return value of Run_AccountHolder
	 */
	public final AccountHolder getRun_AccountHolder(IContext context) throws com.mendix.core.CoreException
	{
		AccountHolder result = null;
		// Only the identifier is held on this object. The AccountHolder is fetched by a separate
		// load on every call, using the given context, and the result is null when the association
		// is unset.
		IMendixIdentifier identifier = (IMendixIdentifier) getMendixObject().getValue(context, MemberNames.Run_AccountHolder.toString());
		if (identifier != null)
			result = AccountHolder.load(context, identifier);
		return result;
	}

	/**
	 * Set value of Run_AccountHolder
	 * @param run_accountholder
	 */
	public final void setRun_AccountHolder(AccountHolder run_accountholder)
	{
		setRun_AccountHolder(getContext(), run_accountholder);
	}

	/**
	 * Set value of Run_AccountHolder
	 * @param context
	 * @param run_accountholder
	 */
	public final void setRun_AccountHolder(IContext context, AccountHolder run_accountholder)
	{
		// Stores only the target's id. Neither object is committed here, so this Run must still be
		// committed for the link to persist.
		if (run_accountholder == null)
			getMendixObject().setValue(context, MemberNames.Run_AccountHolder.toString(), null);
		else
			getMendixObject().setValue(context, MemberNames.Run_AccountHolder.toString(), run_accountholder.getMendixObject().getId());
	}

	/**
	 * @return value of Run_Account
	 */
	public final Account getRun_Account() throws com.mendix.core.CoreException
	{
		return getRun_Account(getContext());
	}

	/**
	 * @param context
	 * @return value of Run_Account
	 */
	public final Account getRun_Account(IContext context) throws com.mendix.core.CoreException
	{
		Account result = null;
		// Same pattern as Run_AccountHolder: null when unset, otherwise loaded with the given
		// context. That context therefore also needs read access to the Account.
		IMendixIdentifier identifier = (IMendixIdentifier) getMendixObject().getValue(context, MemberNames.Run_Account.toString());
		if (identifier != null)
			result = Account.load(context, identifier);
		return result;
	}

	/**
	 * Set value of Run_Account
	 * @param run_account
	 */
	public final void setRun_Account(Account run_account)
	{
		setRun_Account(getContext(), run_account);
	}

	/**
	 * Set value of Run_Account
	 * @param context
	 * @param run_account
	 */
	public final void setRun_Account(IContext context, Account run_account)
	{
		// Null clears the association. Otherwise only the Account's id is stored, and nothing is
		// committed here.
		if (run_account == null)
			getMendixObject().setValue(context, MemberNames.Run_Account.toString(), null);
		else
			getMendixObject().setValue(context, MemberNames.Run_Account.toString(), run_account.getMendixObject().getId());
	}

	/**
	 * @return IMendixObject instance of this proxy for use in the Core interface.
	 */
	public final IMendixObject getMendixObject()
	{
		return runMendixObject;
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

		// Exact class match only. Equality and hashCode both come from the wrapped object, so they
		// stay consistent.
		if (obj != null && getClass().equals(obj.getClass()))
		{
			final Run that = (Run) obj;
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
		return "RenviVia.Run";
	}
	
	/**
	 * @return String GUID from this object, format: ID_0000000000
	 * @deprecated Use getMendixObject().getId().toLong() to get a unique identifier for this object.
	 */
	@Deprecated
	public String getGUID()
	{
		// For example, id 987 gives "ID_987", with no padding.
		return "ID_" + getMendixObject().getId().toLong();
	}
}
