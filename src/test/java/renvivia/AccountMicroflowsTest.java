/*
 * Tests the three account microflows through the Microflows callers, with one system context
 * shared by all tests after a single Startup.start. Each test uses its own email address, so the
 * accounts it queries are not mixed with those of other tests.
 */
package renvivia;

import static org.junit.jupiter.api.Assertions.*;

import administration.proxies.Account;
import administration.proxies.AccountPasswordData;
import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import renvivia.proxies.AccountHolder;
import renvivia.proxies.microflows.Microflows;

/**
 * The account microflows through their callers in Microflows.
 */
class AccountMicroflowsTest
{
	static IContext context;

	@BeforeAll
	static void start()
	{
		Startup.start();
		context = Core.createSystemContext();
	}

	/**
	 * Builds a sign-up without saving it; only aCT_SaveNewAccount commits the account.
	 */
	static AccountPasswordData signUp(String email, String newPassword, String confirmPassword) throws CoreException
	{
		AccountPasswordData signUp = Microflows.dS_CreatePasswordHolderAndAccount(context);
		signUp.getAccountPasswordData_Account().setEmail(email);
		signUp.setNewPassword(newPassword);
		signUp.setConfirmPassword(confirmPassword);
		return signUp;
	}

	@Test
	void createPasswordHolderAndAccount() throws CoreException
	{
		AccountPasswordData signUp = Microflows.dS_CreatePasswordHolderAndAccount(context);
		Account account = signUp.getAccountPasswordData_Account();
		assertNotNull(account);
		// Creating the sign-up data must not store the data itself.
		assertTrue(Core.retrieveXPathQuery(context, "//Administration.AccountPasswordData").isEmpty());
		// An empty constraint loads every stored account, so this checks that the new account was
		// not committed.
		assertFalse(Account.load(context, "").contains(account));
	}

	@Test
	void saveNewAccount() throws CoreException
	{
		AccountPasswordData signUp = signUp("save@example.org", "pass-1", "pass-1");
		Microflows.aCT_SaveNewAccount(context, signUp);

		List<Account> saved = Account.load(context, "[Email = 'save@example.org']");
		assertEquals(List.of(signUp.getAccountPasswordData_Account()), saved);
		// The password is read with the raw getValue, since the User proxy offers only a setter
		// for Password.
		assertEquals("pass-1", saved.get(0).getMendixObject().getValue(context, "Password"));
	}

	@Test
	void saveNewAccountRefusesMismatchedOrEmptyPasswords() throws CoreException
	{
		// Both refusals arrive as RuntimeException; the messages carry "do not match" and "empty"
		// from the microflow's two checks.
		RuntimeException mismatch = assertThrows(RuntimeException.class,
			() -> Microflows.aCT_SaveNewAccount(context, signUp("mismatch@example.org", "pass-1", "pass-2")));
		assertTrue(mismatch.getMessage().contains("do not match"));
		RuntimeException empty = assertThrows(RuntimeException.class,
			() -> Microflows.aCT_SaveNewAccount(context, signUp("empty@example.org", "", "")));
		assertTrue(empty.getMessage().contains("empty"));
		// Neither refused sign-up may leave an account behind.
		assertTrue(Account.load(context, "[Email = 'mismatch@example.org']").isEmpty());
		assertTrue(Account.load(context, "[Email = 'empty@example.org']").isEmpty());
	}

	@Test
	void getAccountHolderCreatesAndLinksItOnce() throws CoreException
	{
		Account account = new Account(context);
		account.commit();
		AccountHolder holder = Microflows.get_AccountHolder(context, account);

		assertEquals(account, holder.getAccountHolder_Account());
		// Reloading the account checks that its side of the link was committed, not just set in
		// memory.
		assertEquals(holder, Account.load(context, account.getMendixObject().getId()).getAccountHolder_Account());
		// Exactly one holder points back to the account.
		assertEquals(List.of(holder.getMendixObject()), Core.createXPathQuery("//RenviVia.AccountHolder[RenviVia.AccountHolder_Account = $Account]")
			.setVariable("Account", account.getMendixObject()).execute(context));
		// A second call must return the existing holder instead of creating another.
		assertEquals(holder, Microflows.get_AccountHolder(context, account));
	}
}
