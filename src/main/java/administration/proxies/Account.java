package administration.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.ArrayList;
import java.util.List;

import renvivia.proxies.AccountHolder;

import system.proxies.User;

/**
 * Proxy over a Mendix object of entity Administration.Account, a specialization of System.User.
 * Accessors read and write the wrapped object directly; no attribute value is cached in this
 * class.
 */
public class Account extends User
{
	public static final String entityName = "Administration.Account";

	/**
	 * Internal names of the members of this entity
	 */
	public enum MemberNames
	{
		FullName("FullName"),
		Email("Email"),
		IsLocalUser("IsLocalUser"),
		Name("Name"),
		Password("Password"),
		LastLogin("LastLogin"),
		Blocked("Blocked"),
		Active("Active"),
		FailedLogins("FailedLogins"),
		WebServiceUser("WebServiceUser"),
		IsAnonymous("IsAnonymous"),
		/**
		 * Attribute names are bare while association names carry their module prefix. toString
		 * returns this exact string, and every getValue and setValue call uses it as the key, so
		 * it must match the model. The same string appears in AccountHolder.MemberNames.
		 */
		AccountHolder_Account("RenviVia.AccountHolder_Account"),
		FriendSearch_AccountHolder("Administration.FriendSearch_AccountHolder"),
		UserRoles("System.UserRoles"),
		User_Language("System.User_Language"),
		User_TimeZone("System.User_TimeZone");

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

	public Account(IContext context)
	{
		this(context, Core.instantiate(context, "Administration.Account"));
	}

	protected Account(IContext context, IMendixObject obj)
	{
		super(context, obj);

		// Accepts Administration.Account and its specializations. Any other entity, including a
		// plain System.User, throws IllegalArgumentException. A null object also fails here before
		// a proxy is returned.
		if (!Core.isSubClassOf("Administration.Account", obj.getType()))
			throw new IllegalArgumentException("The given object is not a Administration.Account");
	}

	/**
	 * @deprecated Use 'Account.load(IContext, IMendixIdentifier)' instead.
	 */
	@Deprecated
	public static Account initialize(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		return Account.load(context, mendixIdentifier);
	}

	/**
	 * Initialize a proxy using context. This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter can be used to work with a different context.
	 */
	public static Account initialize(IContext context, IMendixObject mendixObject)
	{
		return new Account(context, mendixObject);
	}

	/**
	 * Whatever Core.retrieveId returns is wrapped as is, so an object of another entity fails in
	 * the constructor.
	 */
	public static Account load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		IMendixObject obj = Core.retrieveId(context, mendixIdentifier);
		return Account.initialize(context, obj);
	}

	public static List<Account> load(IContext context, String xpathConstraint) throws CoreException
	{
		List<Account> result = new ArrayList<>();
		// The constraint is appended verbatim, so it must be empty or a bracketed predicate:
		// "[Name = 'x']" yields "//Administration.Account[Name = 'x']". Results keep the query's
		// order, and no match gives an empty list.
		for (IMendixObject obj : Core.retrieveXPathQuery(context, "//" + Account.entityName + xpathConstraint))
			result.add(Account.initialize(context, obj));
		return result;
	}

	/**
	 * @return value of FullName
	 */
	public final String getFullName()
	{
		return getFullName(getContext());
	}

	/**
	 * @param context
	 * @return value of FullName
	 */
	public final String getFullName(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.FullName.toString());
	}

	/**
	 * Set value of FullName
	 * @param fullname
	 */
	public final void setFullName(String fullname)
	{
		setFullName(getContext(), fullname);
	}

	/**
	 * Set value of FullName
	 * @param context
	 * @param fullname
	 */
	public final void setFullName(IContext context, String fullname)
	{
		getMendixObject().setValue(context, MemberNames.FullName.toString(), fullname);
	}

	/**
	 * @return value of Email
	 */
	public final String getEmail()
	{
		return getEmail(getContext());
	}

	/**
	 * @param context
	 * @return value of Email
	 */
	public final String getEmail(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.Email.toString());
	}

	/**
	 * Set value of Email
	 * @param email
	 */
	public final void setEmail(String email)
	{
		setEmail(getContext(), email);
	}

	/**
	 * Set value of Email
	 * @param context
	 * @param email
	 */
	public final void setEmail(IContext context, String email)
	{
		getMendixObject().setValue(context, MemberNames.Email.toString(), email);
	}

	/**
	 * @return value of IsLocalUser
	 */
	public final Boolean getIsLocalUser()
	{
		return getIsLocalUser(getContext());
	}

	/**
	 * @param context
	 * @return value of IsLocalUser
	 */
	public final Boolean getIsLocalUser(IContext context)
	{
		return (Boolean) getMendixObject().getValue(context, MemberNames.IsLocalUser.toString());
	}

	/**
	 * Set value of IsLocalUser
	 * @param islocaluser
	 */
	public final void setIsLocalUser(Boolean islocaluser)
	{
		setIsLocalUser(getContext(), islocaluser);
	}

	/**
	 * Set value of IsLocalUser
	 * @param context
	 * @param islocaluser
	 */
	public final void setIsLocalUser(IContext context, Boolean islocaluser)
	{
		getMendixObject().setValue(context, MemberNames.IsLocalUser.toString(), islocaluser);
	}

	/**
	 * @return value of AccountHolder_Account
	 * @throws CoreException
	 */
	public final AccountHolder getAccountHolder_Account() throws CoreException
	{
		return getAccountHolder_Account(getContext());
	}

	/**
	 * @param context
	 * @return value of AccountHolder_Account
	 * @throws CoreException
	 */
	public final AccountHolder getAccountHolder_Account(IContext context) throws CoreException
	{
		AccountHolder result = null;
		// A null identifier means the association is unset, and null is returned. Otherwise each
		// call retrieves the object again under the given context, which can throw CoreException.
		IMendixIdentifier identifier = (IMendixIdentifier) getMendixObject().getValue(context, MemberNames.AccountHolder_Account.toString());
		if (identifier != null)
			result = AccountHolder.load(context, identifier);
		return result;
	}

	/**
	 * Set value of AccountHolder_Account
	 * @param accountholder_account
	 */
	public final void setAccountHolder_Account(AccountHolder accountholder_account)
	{
		setAccountHolder_Account(getContext(), accountholder_account);
	}

	/**
	 * Set value of AccountHolder_Account
	 * @param context
	 * @param accountholder_account
	 */
	public final void setAccountHolder_Account(IContext context, AccountHolder accountholder_account)
	{
		// Only the referenced object's identifier is stored, and null clears the association. The
		// change stays on the wrapped object; nothing here commits it.
		if (accountholder_account == null)
			getMendixObject().setValue(context, MemberNames.AccountHolder_Account.toString(), null);
		else
			getMendixObject().setValue(context, MemberNames.AccountHolder_Account.toString(), accountholder_account.getMendixObject().getId());
	}

	/**
	 * @return value of FriendSearch_AccountHolder
	 * @throws CoreException
	 */
	public final AccountHolder getFriendSearch_AccountHolder() throws CoreException
	{
		return getFriendSearch_AccountHolder(getContext());
	}

	/**
	 * @param context
	 * @return value of FriendSearch_AccountHolder
	 * @throws CoreException
	 */
	public final AccountHolder getFriendSearch_AccountHolder(IContext context) throws CoreException
	{
		AccountHolder result = null;
		IMendixIdentifier identifier = (IMendixIdentifier) getMendixObject().getValue(context, MemberNames.FriendSearch_AccountHolder.toString());
		if (identifier != null)
			result = AccountHolder.load(context, identifier);
		return result;
	}

	/**
	 * Set value of FriendSearch_AccountHolder
	 * @param friendsearch_accountholder
	 */
	public final void setFriendSearch_AccountHolder(AccountHolder friendsearch_accountholder)
	{
		setFriendSearch_AccountHolder(getContext(), friendsearch_accountholder);
	}

	/**
	 * Set value of FriendSearch_AccountHolder
	 * @param context
	 * @param friendsearch_accountholder
	 */
	public final void setFriendSearch_AccountHolder(IContext context, AccountHolder friendsearch_accountholder)
	{
		if (friendsearch_accountholder == null)
			getMendixObject().setValue(context, MemberNames.FriendSearch_AccountHolder.toString(), null);
		else
			getMendixObject().setValue(context, MemberNames.FriendSearch_AccountHolder.toString(), friendsearch_accountholder.getMendixObject().getId());
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		else if (obj != null && getClass().equals(obj.getClass()))
		{
			final Account that = (Account) obj;
			return getMendixObject().equals(that.getMendixObject());
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Matches equals, which also depends only on the wrapped object.
		return getMendixObject().hashCode();
	}

	/**
	 * @return String name of this entity
	 */
	public static String getType()
	{
		// This is static, so it names the entity this proxy targets even when the wrapped object
		// is a specialization. obj.getType() gives the actual type.
		return Account.entityName;
	}

	/**
	 * @return String GUID from this object, format: ID_0000000000
	 * @deprecated Use getMendixObject().getId() instead.
	 */
	@Override
	@Deprecated
	public String getGUID()
	{
		// For example, an identifier whose toLong is 42 gives "ID_42".
		return "ID_" + getMendixObject().getId().toLong();
	}
}
