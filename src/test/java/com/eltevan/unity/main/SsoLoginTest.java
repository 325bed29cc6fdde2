package com.eltevan.unity.main;

import static org.junit.Assert.*;

import com.eltevan.appobjects.GOUserParameters;
import com.eltevan.appobjects.LbsUserLoginInfo;
import com.eltevan.appobjects.StandInServer;
import com.eltevan.client.LbsClientContext;
import com.eltevan.login.JLbsAppLoginPanel;
import com.eltevan.transport.UserInfo;
import com.eltevan.xui.JLbsXUIForm;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

/**
 * The single sign-on (LTPA), OAuth and directory (LDAP) logins and the refused tokens, in both
 * login forms against a fresh server stand-in each.
 */
@RunWith(Parameterized.class)
public class SsoLoginTest
{
	private static final String REFUSED = "Wrong user name or password.";

	/**
	 * As a Rule rather than a ClassRule it is set up again for each test and each form. A token
	 * kept by one test therefore never reaches the next.
	 */
	@Rule
	public final LoginFormDriver.ClientHome m_Home = new LoginFormDriver.ClientHome();
	/**
	 * The Parameterized runner runs every test once with each form class.
	 */
	private final Class<?> m_FormClass;
	private StandInServer m_Server;
	private String m_OsUser;

	@Parameters(name = "{0}")
	public static List<Object[]> forms()
	{
		return Arrays.asList(new Object[] { UnityLoginForm.class }, new Object[] { DesktopLoginForm.class });
	}

	public SsoLoginTest(Class<?> formClass)
	{
		m_FormClass = formClass;
	}

	@Before
	public void start() throws Exception
	{
		m_Server = new StandInServer();
		// Saved because directoryAccountLogsInItsUser overwrites user.name; stop() puts it back.
		m_OsUser = System.getProperty("user.name");
	}

	@After
	public void stop() throws Exception
	{
		LoginFormDriver.closeAll();
		m_Server.stop();
		System.setProperty("user.name", m_OsUser);
	}

	private LoginFormDriver show(String... parameters) throws Exception
	{
		return new LoginFormDriver(m_Server.getUrl(), m_FormClass, parameters);
	}

	/** The LtpaToken cookie a client started now finds in the client folder. */
	private String keptToken()
	{
		// A new context with no form reads only what the client folder holds.
		return new LbsClientContext(m_Server.getUrl(), null).getCookie("LtpaToken");
	}

	private static void assertMainFormOf(LoginFormDriver d, String user)
	{
		assertTrue(d.m_Context.m_Messages.toString(), d.shown() instanceof UnityMainForm);
		assertEquals(user, ((LbsUserLoginInfo) d.m_Context.getVariable("UserLoginInfo")).getUser().getName());
	}

	@Test
	public void keptLtpaTokenLogsInWhenTheFormComesUp() throws Exception
	{
		LoginFormDriver first = show();
		first.login("admin", "admin1");
		String token = first.m_Context.getCookie("LtpaToken");
		// The login stored its token in the client folder as well as in its own context.
		assertEquals(token, keptToken());

		// A client started while that login is open signs in with its token; the first client's
		// session is listed as an old one.
		LoginFormDriver second = show();
		// The latch is counted down when the automatic login ends. The session list opens during
		// that login and must be closed before the wait can finish.
		CountDownLatch done = second.updateUI();
		JLbsXUIForm sessions = LoginFormDriver.waitForWindow(JLbsXUIForm.class);
		assertEquals("GOXFSessionList.jfm", sessions.getTitle());
		LoginFormDriver.onEdt(() ->
		{
			sessions.dispose();
			return null;
		});
		LoginFormDriver.await(done);
		assertMainFormOf(second, "admin");
		// The new session is given a token of its own.
		assertNotEquals(token, second.m_Context.getCookie("LtpaToken"));
		// Logout ends the token; the client drops its kept copy.
		second.close();
		// An empty string, not null, is what a client folder with no token gives.
		assertEquals("", keptToken());
	}

	@Test
	public void accessTokenLogsInItsUserAndAnUnknownOneIsRefused() throws Exception
	{
		LoginFormDriver d = show("access_token=demo-access-token");
		// The typed credentials are not used: the token's user logs in.
		d.login("admin", "admin1");
		assertMainFormOf(d, "demo");
		d.close();

		// A token with no user is refused by the server.
		LoginFormDriver unknown = show("access_token=nope");
		unknown.login("admin", "admin1");
		assertEquals(Arrays.asList(REFUSED), unknown.m_Context.m_Messages);
		assertFalse(unknown.m_Context.isLoggedIn());
	}

	@Test
	public void directoryAccountLogsInItsUser() throws Exception
	{
		// Started with the directory's domain, the form logs in the account of the machine's user
		// (with no user name typed, the desktop form takes the firm from INI_FIRM).
		System.setProperty("user.name", "demo.user");
		LoginFormDriver d = show("DOMAIN=LOCAL", "INI_FIRM=1");
		// With the domain set and no name typed, the account is taken from the operating-system
		// user.
		d.login("", "directory1");
		assertMainFormOf(d, "demo");
		d.close();

		UserInfo info = new UserInfo();
		info.Domain = "LOCAL";
		info.OSUser = "demo.user";
		info.Password = "directory1";
		// A firm of -99 asks the server for the user's last firm or own firm.
		info.Parameters = new GOUserParameters(-99, 0, false);
		LoginFormDriver other = show();
		LoginFormDriver.onEdt(() ->
		{
			((JLbsAppLoginPanel) other.m_Form).loginViaLdapWith(info);
			return null;
		});
		assertMainFormOf(other, "demo");
	}

	@Test
	public void unknownTokenIsRefused() throws Exception
	{
		// Plants a token the server never issued before the form comes up.
		new LbsClientContext(m_Server.getUrl(), null).setCookie("LtpaToken", "not-issued");
		LoginFormDriver d = show("INI_FIRM=1");
		LoginFormDriver.await(d.updateUI());
		assertEquals(Arrays.asList(REFUSED), d.m_Context.m_Messages);
		assertFalse(d.m_Context.isLoggedIn());
		// The refused token is dropped from the client folder too.
		assertEquals("", keptToken());
	}

	@Test
	public void clearedTokenIsNotReused() throws Exception
	{
		LoginFormDriver first = show();
		first.login("admin", "admin1");
		String token = first.m_Context.getCookie("LtpaToken");
		// A refused login clears the token (clearLtpaToken), while the first session stays open.
		show().login("admin", "wrong");
		assertEquals("", keptToken());

		LoginFormDriver d = show();
		LoginFormDriver.await(d.updateUI());
		assertFalse(d.m_Context.isLoggedIn());
		// With no kept token the form only waits for input, so no message appears.
		assertEquals(0, d.m_Context.m_Messages.size());
		// Presented again all the same, the server no longer takes it.
		d.m_Context.setCookie("LtpaToken", token);
		LoginFormDriver.await(d.updateUI());
		assertEquals(Arrays.asList(REFUSED), d.m_Context.m_Messages);
		assertFalse(d.m_Context.isLoggedIn());
	}
}
