/*
 * Tests LbsClientContext against one StandInServer that is started before the class's tests and
 * stopped after them. Every test uses a fresh, unlogged context and is logged out afterwards. The
 * tests cover a successful login and its session data, a refused password, persisting and finding
 * a user, and a named query with parameters.
 */
package com.eltevan.client;

import static org.junit.Assert.*;

import java.util.Hashtable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.eltevan.appobjects.GOBOUser;
import com.eltevan.appobjects.GOHelper;
import com.eltevan.appobjects.GOUserRights;
import com.eltevan.appobjects.LbsUserLoginInfo;
import com.eltevan.appobjects.StandInServer;
import com.eltevan.data.factory.FactoryParams;
import com.eltevan.unity.main.LoginFormDriver;

public class LbsClientContextTest
{
	private static StandInServer ms_Server;
	private final LbsClientContext m_Context = new LbsClientContext(ms_Server.getUrl(), null);

	@BeforeClass
	public static void startServer() throws Exception
	{
		ms_Server = new StandInServer();
	}

	@AfterClass
	public static void stopServer()
	{
		ms_Server.stop();
	}

	@After
	public void logout()
	{
		// Runs after every test, including the one whose login was refused.
		m_Context.logout();
	}

	@Test
	public void rightPasswordOpensSessionWithUserFirmAndPeriod()
	{
		assertTrue(m_Context.login(StandInServer.user("demo", "demo1", 1)));
		// The session data is a Hashtable that holds the GOUserRights under "userRights" and the
		// "PasswordExpired" flag.
		Hashtable<?, ?> data = (Hashtable<?, ?>) m_Context.getSession().getSessionData();
		LbsUserLoginInfo info = ((GOUserRights) data.get("userRights")).getUserLoginInfo();
		assertEquals("demo", info.getUserName());
		assertEquals(1, info.getFirmNr());
		assertEquals(2, info.getPeriodNr());
		assertEquals(Boolean.FALSE, data.get("PasswordExpired"));
		assertEquals(2, m_Context.getUserInfo().UserNumber);
		assertEquals("IP: 127.0.0.1", GOHelper.prepareClientIPAdressesAsText("IP: ", m_Context.getUserInfo()));
	}

	@Test
	public void wrongPasswordIsRefusedWithMessage() throws Exception
	{
		// The login runs on its own thread because the refusal opens a modal dialog that would
		// block the calling thread until it is closed.
		FutureTask<Boolean> login = new FutureTask<Boolean>(() -> m_Context.login(StandInServer.user("demo", "wrong", 1)));
		new Thread(login).start();
		// The refusal shows in a message dialog (none without a screen).
		JDialog dialog = LoginFormDriver.waitForWindow(JDialog.class);
		String message = dialog == null ? null : String.valueOf(((JOptionPane) dialog.getContentPane().getComponent(0)).getMessage());
		if (dialog != null)
			SwingUtilities.invokeAndWait(dialog::dispose);
		// The refused login must have returned false within ten seconds of the dialog being
		// handled.
		assertFalse(login.get(10, TimeUnit.SECONDS));
		assertFalse(m_Context.isLoggedIn());
		assertTrue(message == null || message.contains("Wrong user name or password"));
	}

	@Test
	public void persistedObjectIsReadSearchedAndFoundByFilter() throws Exception
	{
		assertTrue(m_Context.login(StandInServer.user("admin", "admin1", 1)));
		GOBOUser user = new GOBOUser();
		user.setNr(10);
		user.setName("tester");
		user.setEmaila("tester@localhost");
		user.setUserVisible(1);
		m_Context.getObjectFactory().persist(new GOBOUser[] { user }, new FactoryParams());
		// Persisting assigns the new record's logical ref, which here has to exceed 3.
		assertTrue(user.getLogicalRef() > 3);

		GOBOUser read = new GOBOUser();
		assertTrue(m_Context.getObjectFactory().read(read, null, user.getLogicalRef()));
		assertEquals("tester", read.getName());

		// The key is given in upper case although the name was stored as "tester", and it still
		// finds the same record.
		GOBOUser byIndex = (GOBOUser) GOHelper.getBOByUniqueColumn(m_Context, GOBOUser.class, "GOUsers_I3", "TESTER");
		assertEquals(user.getLogicalRef(), byIndex.getLogicalRef());

		// Here the user is found by its e-mail text. An unknown text gives null rather than an
		// exception.
		assertEquals(10, GOHelper.getUser(m_Context, "tester@localhost", false).getNr());
		assertNull(GOHelper.getUser(m_Context, "nobody", false));
	}

	@Test
	public void namedQueryHonoursItsParameters()
	{
		assertTrue(m_Context.login(StandInServer.user("admin", "admin1", 1)));
		// Sub company "HQ.ANK" is found as number 2 for firm 1 and not at all (0) for firm 2.
		assertEquals(2, GOHelper.getSubCompanyNr(m_Context, "HQ.ANK", 1));
		assertEquals(0, GOHelper.getSubCompanyNr(m_Context, "HQ.ANK", 2));
	}
}
