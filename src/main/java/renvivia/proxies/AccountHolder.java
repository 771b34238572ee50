package renvivia.proxies;

import administration.proxies.Account;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import system.proxies.Image;

/**
 * Proxy over RenviVia.AccountHolder, a specialization of System.Image. It links to Account
 * through AccountHolder_Account and AccountHolder_Friends and holds counters and friend-search
 * state as plain attributes.
 */
public class AccountHolder extends Image
{
	public static final String entityName = "RenviVia.AccountHolder";

	/**
	 * Internal names of the members of this entity
	 */
	public enum MemberNames
	{
		/**
		 * Accessors exist here only for the members up to Order and for the two associations. The
		 * names from PublicThumbnailPath to Size have none in this class.
		 */
		TotalDistance("TotalDistance"),
		FriendSearch("FriendSearch"),
		Searched("Searched"),
		TotalRuns("TotalRuns"),
		TotalFriends("TotalFriends"),
		EmailInvite("EmailInvite"),
		NoResultsFound("NoResultsFound"),
		Order("Order"),
		PublicThumbnailPath("PublicThumbnailPath"),
		FileID("FileID"),
		Name("Name"),
		DeleteAfterDownload("DeleteAfterDownload"),
		Contents("Contents"),
		HasContents("HasContents"),
		Size("Size"),
		/**
		 * This is the same association name as in Account.MemberNames. Both proxies key on this
		 * string, so a rename must change both.
		 */
		AccountHolder_Account("RenviVia.AccountHolder_Account"),
		AccountHolder_Friends("RenviVia.AccountHolder_Friends");

		private String metaName;

		MemberNames(String s)
		{
			metaName = s;
		}

		public String toString()
		{
			return metaName;
		}
	}

	public AccountHolder(IContext context)
	{
		this(context, Core.instantiate(context, "RenviVia.AccountHolder"));
	}

	protected AccountHolder(IContext context, IMendixObject obj)
	{
		super(context, obj);

		// Accepts RenviVia.AccountHolder and its specializations. Any other entity, including
		// a plain Image, throws IllegalArgumentException, and a null object fails here too.
		if (!Core.isSubClassOf("RenviVia.AccountHolder", obj.getType()))
			throw new IllegalArgumentException("The given object is not a RenviVia.AccountHolder");
	}

	/**
	 * @deprecated Use 'AccountHolder.load(IContext, IMendixIdentifier)' instead.
	 */
	@Deprecated
	public static AccountHolder initialize(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		return AccountHolder.load(context, mendixIdentifier);
	}

	/**
	 * Initialize a proxy using context. This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter can be used to work with a different context.
	 */
	public static AccountHolder initialize(IContext context, IMendixObject mendixObject)
	{
		return new AccountHolder(context, mendixObject);
	}

	public static AccountHolder load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		// Core.retrieveId's result is wrapped as is, so an object of another entity fails in the
		// constructor.
		IMendixObject obj = Core.retrieveId(context, mendixIdentifier);
		return AccountHolder.initialize(context, obj);
	}

	public static List<AccountHolder> load(IContext context, String xpathConstraint) throws CoreException
	{
		List<AccountHolder> result = new ArrayList<>();
		// The constraint is appended verbatim: "[Searched = true()]" yields
		// "//RenviVia.AccountHolder[Searched = true()]". No match gives an empty list.
		for (IMendixObject obj : Core.retrieveXPathQuery(context, "//" + AccountHolder.entityName + xpathConstraint))
			result.add(AccountHolder.initialize(context, obj));
		return result;
	}

	/**
	 * @return value of TotalDistance
	 */
	public final BigDecimal getTotalDistance()
	{
		return getTotalDistance(getContext());
	}

	/**
	 * @param context
	 * @return value of TotalDistance
	 */
	public final BigDecimal getTotalDistance(IContext context)
	{
		// The value is cast without conversion, so the attribute must be a decimal in the model.
		// Otherwise the cast throws ClassCastException here.
		return (BigDecimal) getMendixObject().getValue(context, MemberNames.TotalDistance.toString());
	}

	/**
	 * Set value of TotalDistance
	 * @param totaldistance
	 */
	public final void setTotalDistance(BigDecimal totaldistance)
	{
		setTotalDistance(getContext(), totaldistance);
	}

	/**
	 * Set value of TotalDistance
	 * @param context
	 * @param totaldistance
	 */
	public final void setTotalDistance(IContext context, BigDecimal totaldistance)
	{
		getMendixObject().setValue(context, MemberNames.TotalDistance.toString(), totaldistance);
	}

	/**
	 * @return value of FriendSearch
	 */
	public final String getFriendSearch()
	{
		return getFriendSearch(getContext());
	}

	/**
	 * @param context
	 * @return value of FriendSearch
	 */
	public final String getFriendSearch(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.FriendSearch.toString());
	}

	/**
	 * Set value of FriendSearch
	 * @param friendsearch
	 */
	public final void setFriendSearch(String friendsearch)
	{
		setFriendSearch(getContext(), friendsearch);
	}

	/**
	 * Set value of FriendSearch
	 * @param context
	 * @param friendsearch
	 */
	public final void setFriendSearch(IContext context, String friendsearch)
	{
		getMendixObject().setValue(context, MemberNames.FriendSearch.toString(), friendsearch);
	}

	/**
	 * @return value of Searched
	 */
	public final Boolean getSearched()
	{
		return getSearched(getContext());
	}

	/**
	 * @param context
	 * @return value of Searched
	 */
	public final Boolean getSearched(IContext context)
	{
		return (Boolean) getMendixObject().getValue(context, MemberNames.Searched.toString());
	}

	/**
	 * Set value of Searched
	 * @param searched
	 */
	public final void setSearched(Boolean searched)
	{
		setSearched(getContext(), searched);
	}

	/**
	 * Set value of Searched
	 * @param context
	 * @param searched
	 */
	public final void setSearched(IContext context, Boolean searched)
	{
		getMendixObject().setValue(context, MemberNames.Searched.toString(), searched);
	}

	/**
	 * @return value of TotalRuns
	 */
	public final Integer getTotalRuns()
	{
		return getTotalRuns(getContext());
	}

	/**
	 * @param context
	 * @return value of TotalRuns
	 */
	public final Integer getTotalRuns(IContext context)
	{
		// The value is returned as an Integer object. Unboxing a null value into an int throws
		// NullPointerException.
		return (Integer) getMendixObject().getValue(context, MemberNames.TotalRuns.toString());
	}

	/**
	 * Set value of TotalRuns
	 * @param totalruns
	 */
	public final void setTotalRuns(Integer totalruns)
	{
		setTotalRuns(getContext(), totalruns);
	}

	/**
	 * Set value of TotalRuns
	 * @param context
	 * @param totalruns
	 */
	public final void setTotalRuns(IContext context, Integer totalruns)
	{
		getMendixObject().setValue(context, MemberNames.TotalRuns.toString(), totalruns);
	}

	/**
	 * @return value of TotalFriends
	 */
	public final Integer getTotalFriends()
	{
		return getTotalFriends(getContext());
	}

	/**
	 * @param context
	 * @return value of TotalFriends
	 */
	public final Integer getTotalFriends(IContext context)
	{
		return (Integer) getMendixObject().getValue(context, MemberNames.TotalFriends.toString());
	}

	/**
	 * Set value of TotalFriends
	 * @param totalfriends
	 */
	public final void setTotalFriends(Integer totalfriends)
	{
		setTotalFriends(getContext(), totalfriends);
	}

	/**
	 * Set value of TotalFriends
	 * @param context
	 * @param totalfriends
	 */
	public final void setTotalFriends(IContext context, Integer totalfriends)
	{
		getMendixObject().setValue(context, MemberNames.TotalFriends.toString(), totalfriends);
	}

	/**
	 * @return value of EmailInvite
	 */
	public final String getEmailInvite()
	{
		return getEmailInvite(getContext());
	}

	/**
	 * @param context
	 * @return value of EmailInvite
	 */
	public final String getEmailInvite(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.EmailInvite.toString());
	}

	/**
	 * Set value of EmailInvite
	 * @param emailinvite
	 */
	public final void setEmailInvite(String emailinvite)
	{
		setEmailInvite(getContext(), emailinvite);
	}

	/**
	 * Set value of EmailInvite
	 * @param context
	 * @param emailinvite
	 */
	public final void setEmailInvite(IContext context, String emailinvite)
	{
		getMendixObject().setValue(context, MemberNames.EmailInvite.toString(), emailinvite);
	}

	/**
	 * @return value of NoResultsFound
	 */
	public final Boolean getNoResultsFound()
	{
		return getNoResultsFound(getContext());
	}

	/**
	 * @param context
	 * @return value of NoResultsFound
	 */
	public final Boolean getNoResultsFound(IContext context)
	{
		return (Boolean) getMendixObject().getValue(context, MemberNames.NoResultsFound.toString());
	}

	/**
	 * Set value of NoResultsFound
	 * @param noresultsfound
	 */
	public final void setNoResultsFound(Boolean noresultsfound)
	{
		setNoResultsFound(getContext(), noresultsfound);
	}

	/**
	 * Set value of NoResultsFound
	 * @param context
	 * @param noresultsfound
	 */
	public final void setNoResultsFound(IContext context, Boolean noresultsfound)
	{
		getMendixObject().setValue(context, MemberNames.NoResultsFound.toString(), noresultsfound);
	}

	/**
	 * @return value of Order
	 */
	public final Integer getOrder()
	{
		return getOrder(getContext());
	}

	/**
	 * @param context
	 * @return value of Order
	 */
	public final Integer getOrder(IContext context)
	{
		return (Integer) getMendixObject().getValue(context, MemberNames.Order.toString());
	}

	/**
	 * Set value of Order
	 * @param order
	 */
	public final void setOrder(Integer order)
	{
		setOrder(getContext(), order);
	}

	/**
	 * Set value of Order
	 * @param context
	 * @param order
	 */
	public final void setOrder(IContext context, Integer order)
	{
		getMendixObject().setValue(context, MemberNames.Order.toString(), order);
	}

	/**
	 * @return value of AccountHolder_Account
	 * @throws CoreException
	 */
	public final Account getAccountHolder_Account() throws CoreException
	{
		return getAccountHolder_Account(getContext());
	}

	/**
	 * @param context
	 * @return value of AccountHolder_Account
	 * @throws CoreException
	 */
	public final Account getAccountHolder_Account(IContext context) throws CoreException
	{
		Account result = null;
		// A null identifier means no linked Account, and null is returned. Otherwise each call
		// loads the Account again under the given context and may throw CoreException.
		IMendixIdentifier identifier = (IMendixIdentifier) getMendixObject().getValue(context, MemberNames.AccountHolder_Account.toString());
		if (identifier != null)
			result = Account.load(context, identifier);
		return result;
	}

	/**
	 * Set value of AccountHolder_Account
	 * @param accountholder_account
	 */
	public final void setAccountHolder_Account(Account accountholder_account)
	{
		setAccountHolder_Account(getContext(), accountholder_account);
	}

	/**
	 * Set value of AccountHolder_Account
	 * @param context
	 * @param accountholder_account
	 */
	public final void setAccountHolder_Account(IContext context, Account accountholder_account)
	{
		// Only the Account's identifier is stored, and null clears the link. Nothing here commits
		// the change.
		if (accountholder_account == null)
			getMendixObject().setValue(context, MemberNames.AccountHolder_Account.toString(), null);
		else
			getMendixObject().setValue(context, MemberNames.AccountHolder_Account.toString(), accountholder_account.getMendixObject().getId());
	}

	/**
	 * @return value of AccountHolder_Friends
	 * @throws CoreException
	 */
	public final Account getAccountHolder_Friends() throws CoreException
	{
		return getAccountHolder_Friends(getContext());
	}

	/**
	 * @param context
	 * @return value of AccountHolder_Friends
	 * @throws CoreException
	 */
	public final Account getAccountHolder_Friends(IContext context) throws CoreException
	{
		Account result = null;
		// The value is cast to a single identifier, so this accessor yields at most one Account.
		IMendixIdentifier identifier = (IMendixIdentifier) getMendixObject().getValue(context, MemberNames.AccountHolder_Friends.toString());
		if (identifier != null)
			result = Account.load(context, identifier);
		return result;
	}

	/**
	 * Set value of AccountHolder_Friends
	 * @param accountholder_friends
	 */
	public final void setAccountHolder_Friends(Account accountholder_friends)
	{
		setAccountHolder_Friends(getContext(), accountholder_friends);
	}

	/**
	 * Set value of AccountHolder_Friends
	 * @param context
	 * @param accountholder_friends
	 */
	public final void setAccountHolder_Friends(IContext context, Account accountholder_friends)
	{
		// Passes a single identifier, or null to clear the association, to the wrapped object.
		if (accountholder_friends == null)
			getMendixObject().setValue(context, MemberNames.AccountHolder_Friends.toString(), null);
		else
			getMendixObject().setValue(context, MemberNames.AccountHolder_Friends.toString(), accountholder_friends.getMendixObject().getId());
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		else if (obj != null && getClass().equals(obj.getClass()))
		{
			final AccountHolder that = (AccountHolder) obj;
			return getMendixObject().equals(that.getMendixObject());
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Matches equals: both depend only on the wrapped object.
		return getMendixObject().hashCode();
	}

	/**
	 * @return String name of this entity
	 */
	public static String getType()
	{
		// Returns the static entity name of this proxy, not the runtime type of the wrapped
		// object.
		return AccountHolder.entityName;
	}

	/**
	 * @return String GUID from this object, format: ID_0000000000
	 * @deprecated Use getMendixObject().getId() instead.
	 */
	@Override
	@Deprecated
	public String getGUID()
	{
		// For example, an identifier whose toLong is 7 gives "ID_7".
		return "ID_" + getMendixObject().getId().toLong();
	}
}
