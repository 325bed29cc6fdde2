package com.eltevan.client;

import static org.junit.Assert.*;

import java.awt.Window;
import java.nio.file.Paths;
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
import com.eltevan.appobjects.GOUserParameters;
import com.eltevan.appobjects.GOUserRights;
import com.eltevan.appobjects.LbsUserLoginInfo;
import com.eltevan.data.factory.FactoryParams;
import com.eltevan.transport.UserInfo;

import stubs.AppServer;

public class LbsClientContextTest
{
	private static AppServer ms_Server;
	private final LbsClientContext m_Context = new LbsClientContext("http://127.0.0.1:" + ms_Server.getPort() + "/", null);

	@BeforeClass
	public static void startServer() throws Exception
	{
		ms_Server = new AppServer(0, Paths.get("stubs/data/server.txt"));
		ms_Server.start();
	}

	@AfterClass
	public static void stopServer()
	{
		ms_Server.stop();
	}

	@After
	public void logout()
	{
		m_Context.logout();
	}

	private static UserInfo user(String name, String password, int firm)
	{
		UserInfo info = new UserInfo();
		info.Name = name;
		info.Password = password;
		info.Parameters = new GOUserParameters(firm, 0, false);
		return info;
	}

	@Test
	public void rightPasswordOpensSessionWithUserFirmAndPeriod()
	{
		assertTrue(m_Context.login(user("demo", "demo1", 1)));
		Hashtable<?, ?> data = (Hashtable<?, ?>) m_Context.getSession().getSessionData();
		LbsUserLoginInfo info = ((GOUserRights) data.get("userRights")).getUserLoginInfo();
		assertEquals("demo", info.getUserName());
		assertEquals(1, info.getFirmNr());
		assertEquals(2, info.getPeriodNr());
		assertEquals(Boolean.FALSE, data.get("PasswordExpired"));
		assertEquals(2, m_Context.getUserInfo().UserNumber);
	}

	@Test
	public void wrongPasswordIsRefusedWithMessage() throws Exception
	{
		FutureTask<Boolean> login = new FutureTask<Boolean>(() -> m_Context.login(user("demo", "wrong", 1)));
		new Thread(login).start();
		String message = closeMessage(login);
		assertFalse(login.get(10, TimeUnit.SECONDS));
		assertFalse(m_Context.isLoggedIn());
		assertTrue(message == null || message.contains("Wrong user name or password"));
	}

	/** Closes the message dialog the task shows; null when it showed none (no screen). */
	private static String closeMessage(FutureTask<?> task) throws Exception
	{
		for (int i = 0; i < 100 && !task.isDone(); i++)
		{
			for (Window window : Window.getWindows())
				if (window instanceof JDialog && window.isShowing())
				{
					JOptionPane pane = (JOptionPane) ((JDialog) window).getContentPane().getComponent(0);
					SwingUtilities.invokeAndWait(window::dispose);
					return String.valueOf(pane.getMessage());
				}
			Thread.sleep(100);
		}
		return null;
	}

	@Test
	public void persistedObjectIsReadSearchedAndFoundByFilter() throws Exception
	{
		assertTrue(m_Context.login(user("admin", "admin1", 1)));
		GOBOUser user = new GOBOUser();
		user.setNr(10);
		user.setName("tester");
		user.setEmaila("tester@localhost");
		user.setUserVisible(1);
		m_Context.getObjectFactory().persist(new GOBOUser[] { user }, new FactoryParams());
		assertTrue(user.getLogicalRef() > 3);

		GOBOUser read = new GOBOUser();
		assertTrue(m_Context.getObjectFactory().read(read, null, user.getLogicalRef()));
		assertEquals("tester", read.getName());

		GOBOUser byIndex = (GOBOUser) GOHelper.getBOByUniqueColumn(m_Context, GOBOUser.class, "GOUsers_I3", (Object) "TESTER");
		assertEquals(user.getLogicalRef(), byIndex.getLogicalRef());

		assertEquals(10, GOHelper.getUser(m_Context, "tester@localhost", false).getNr());
		assertNull(GOHelper.getUser(m_Context, "nobody", false));
	}

	@Test
	public void namedQueryHonoursItsParameters()
	{
		assertTrue(m_Context.login(user("admin", "admin1", 1)));
		assertEquals(2, GOHelper.getSubCompanyNr(m_Context, "HQ.ANK", 1));
		assertEquals(0, GOHelper.getSubCompanyNr(m_Context, "HQ.ANK", 2));
	}
}
