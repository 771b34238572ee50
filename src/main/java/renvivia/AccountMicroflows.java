package renvivia;

import administration.proxies.Account;
import administration.proxies.AccountPasswordData;

import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.Map;

import renvivia.proxies.AccountHolder;

/**
 * The RenviVia microflows for signing up and for the account holder of an account.
 */
public class AccountMicroflows
{
	/**
	 * A new account in a new AccountPasswordData; nothing is committed.
	 */
	public static IMendixObject dS_CreatePasswordHolderAndAccount(IContext context, Map<String, Object> params)
	{
		AccountPasswordData accountPasswordData = new AccountPasswordData(context);
		accountPasswordData.setAccountPasswordData_Account(new Account(context));
		return accountPasswordData.getMendixObject();
	}

	/**
	 * Stores the new account with its password, once both entries match.
	 */
	public static IMendixObject aCT_SaveNewAccount(IContext context, Map<String, Object> params) throws CoreException
	{
		AccountPasswordData accountPasswordData = AccountPasswordData.initialize(context, (IMendixObject) params.get("AccountPasswordData_1"));
		String newPassword = accountPasswordData.getNewPassword();
		if (newPassword == null || newPassword.isEmpty())
			throw new CoreException("The password cannot be empty.");
		if (!newPassword.equals(accountPasswordData.getConfirmPassword()))
			throw new CoreException("The passwords do not match.");

		Account account = accountPasswordData.getAccountPasswordData_Account();
		account.setPassword(newPassword);
		account.commit();
		return null;
	}

	/**
	 * The account's AccountHolder, created and linked on both sides the first time.
	 */
	public static IMendixObject get_AccountHolder(IContext context, Map<String, Object> params) throws CoreException
	{
		Account account = Account.initialize(context, (IMendixObject) params.get("Account"));
		AccountHolder accountHolder = account.getAccountHolder_Account();
		if (accountHolder == null)
		{
			accountHolder = new AccountHolder(context);
			accountHolder.setAccountHolder_Account(account);
			account.setAccountHolder_Account(accountHolder);
			accountHolder.commit();
			account.commit();
		}
		return accountHolder.getMendixObject();
	}
}
