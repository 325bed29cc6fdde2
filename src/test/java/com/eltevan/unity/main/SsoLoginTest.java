package com.eltevan.unity.main;

import static org.junit.Assert.*;

import com.eltevan.appobjects.GOUserParameters;
import com.eltevan.appobjects.LbsUserLoginInfo;
import com.eltevan.client.LbsClientContext;
import com.eltevan.login.JLbsAppLoginPanel;
import com.eltevan.transport.UserInfo;
import com.eltevan.xui.JLbsXUIForm;

import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

import stubs.AppServer;

/**
 * Job 18 of the client login: the single sign-on (LTPA), OAuth and directory (LDAP) logins and the
 * refused tokens, in both login forms against a fresh server stand-in each.
 */
@RunWith(Parameterized.class)
public class SsoLoginTest
{
	private static final String REFUSED = "Wrong user name or password.";

	private final Class<?> m_FormClass;
	private final List<LoginFormDriver> m_Drivers = new ArrayList<LoginFormDriver>();
	private AppServer m_Server;
	private String m_Home;
	private String m_OsUser;
	private Path m_TempHome;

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
		m_Server = new AppServer(0, Paths.get("stubs/data/server.txt"));
		m_Server.start();
		m_Home = System.getProperty("user.home");
		m_OsUser = System.getProperty("user.name");
		m_TempHome = Files.createTempDirectory("ssologin");
		System.setProperty("user.home", m_TempHome.toString());
	}

	@After
	public void stop() throws Exception
	{
		for (LoginFormDriver driver : m_Drivers)
			driver.close();
		for (Window window : Window.getWindows())
			window.dispose();
		m_Server.stop();
		System.setProperty("user.home", m_Home);
		System.setProperty("user.name", m_OsUser);
		try (Stream<Path> files = Files.walk(m_TempHome))
		{
			files.sorted(Comparator.reverseOrder()).forEach(file -> file.toFile().delete());
		}
	}

	private LoginFormDriver show(String... parameters) throws Exception
	{
		LoginFormDriver driver = new LoginFormDriver("http://127.0.0.1:" + m_Server.getPort() + "/", m_FormClass, parameters);
		m_Drivers.add(driver);
		return driver;
	}

	/** The LtpaToken cookie a client started now finds in the client folder. */
	private String keptToken()
	{
		return new LbsClientContext("http://127.0.0.1:" + m_Server.getPort() + "/", null).getCookie("LtpaToken");
	}

	private static void login(LoginFormDriver d, String user, String password) throws Exception
	{
		LoginFormDriver.onEdt(() ->
		{
			((JTextField) d.field("editUsername")).setText(user);
			((JTextField) d.field("editPassword")).setText(password);
			((JButton) d.field("btnOk")).doClick();
			return null;
		});
	}

	private static void await(CountDownLatch done) throws InterruptedException
	{
		assertTrue("the login did not end", done.await(10, TimeUnit.SECONDS));
	}

	private static void assertMainFormOf(LoginFormDriver d, String user)
	{
		assertTrue(d.m_Context.m_Messages.toString(), d.m_Applet.getContentPane().getComponent(0) instanceof UnityMainForm);
		assertEquals(user, ((LbsUserLoginInfo) d.m_Context.getVariable("UserLoginInfo")).getUser().getName());
	}

	@Test
	public void keptLtpaTokenLogsInWhenTheFormComesUp() throws Exception
	{
		LoginFormDriver first = show();
		login(first, "admin", "admin1");
		String token = first.m_Context.getCookie("LtpaToken");
		assertEquals(token, keptToken());

		// A client started while that login is open signs in with its token; the first client's
		// session is listed as an old one.
		LoginFormDriver second = show();
		CountDownLatch done = second.updateUI();
		JLbsXUIForm sessions = LoginFormDriver.waitForWindow(JLbsXUIForm.class);
		assertEquals("GOXFSessionList.jfm", sessions.getTitle());
		LoginFormDriver.onEdt(() ->
		{
			sessions.dispose();
			return null;
		});
		await(done);
		assertMainFormOf(second, "admin");
		assertNotEquals(token, second.m_Context.getCookie("LtpaToken"));
		// Logout ends the token; the client drops its kept copy.
		second.close();
		assertEquals("", keptToken());
	}

	@Test
	public void accessTokenLogsInItsUser() throws Exception
	{
		LoginFormDriver d = show("access_token=demo-access-token");
		// The typed credentials are not used: the token's user logs in.
		login(d, "admin", "admin1");
		assertMainFormOf(d, "demo");
	}

	@Test
	public void directoryAccountLogsInItsUser() throws Exception
	{
		// Started with the directory's domain, the form logs in the account of the machine's user
		// (with no user name typed, the desktop form takes the firm from INI_FIRM).
		System.setProperty("user.name", "demo.user");
		LoginFormDriver d = show("DOMAIN=LOCAL", "INI_FIRM=1");
		login(d, "", "directory1");
		assertMainFormOf(d, "demo");
		d.close();

		UserInfo info = new UserInfo();
		info.Domain = "LOCAL";
		info.OSUser = "demo.user";
		info.Password = "directory1";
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
		new LbsClientContext("http://127.0.0.1:" + m_Server.getPort() + "/", null).setCookie("LtpaToken", "not-issued");
		LoginFormDriver d = show("INI_FIRM=1");
		await(d.updateUI());
		assertEquals(Arrays.asList(REFUSED), d.m_Context.m_Messages);
		assertFalse(d.m_Context.isLoggedIn());
		assertEquals("", keptToken());
	}

	@Test
	public void clearedTokenIsNotReused() throws Exception
	{
		LoginFormDriver first = show();
		login(first, "admin", "admin1");
		String token = first.m_Context.getCookie("LtpaToken");
		// A refused login clears the token (clearLtpaToken), while the first session stays open.
		login(show(), "admin", "wrong");
		assertEquals("", keptToken());

		LoginFormDriver d = show();
		await(d.updateUI());
		assertFalse(d.m_Context.isLoggedIn());
		assertEquals(0, d.m_Context.m_Messages.size());
		// Presented again all the same, the server no longer takes it.
		d.m_Context.setCookie("LtpaToken", token);
		await(d.updateUI());
		assertEquals(Arrays.asList(REFUSED), d.m_Context.m_Messages);
		assertFalse(d.m_Context.isLoggedIn());
	}
}
