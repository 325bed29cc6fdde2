package com.eltevan.unity.main;

import static org.junit.Assert.*;

import com.eltevan.appobjects.LbsUserLoginInfo;
import com.eltevan.appobjects.StandInServer;
import com.eltevan.client.LbsClientContext;
import com.eltevan.controls.JLbsComboBox;
import com.eltevan.data.application.ApplicationEnvironment;
import com.eltevan.globalization.JLbsCultureInfoBase;
import com.eltevan.util.JLbsClientFS;
import com.eltevan.util.JLbsConstants;
import com.eltevan.util.JLbsIniProperties;
import com.eltevan.xui.JLbsXUIForm;
import com.eltevan.xui.JLbsXUISessionGlobals;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

/**
 * The branches of the client login (sub-company, login as another user, timed confirmation,
 * expired or temporary password, sessions) and their error paths, in both login forms against a
 * fresh server stand-in each.
 */
@RunWith(Parameterized.class)
public class LoginBranchesTest
{
	/**
	 * ClientHome points user.home at a new temporary folder for each test, then restores it and
	 * deletes the folder, so an INI file written in one test is not read by the next.
	 */
	@Rule
	public final LoginFormDriver.ClientHome m_Home = new LoginFormDriver.ClientHome();
	private final Class<?> m_FormClass;
	/**
	 * Reassigned inside a test that needs differently configured data, so stop always stops
	 * whichever server is current.
	 */
	private StandInServer m_Server;

	/**
	 * The name pattern labels each run with its form class.
	 */
	@Parameters(name = "{0}")
	public static List<Object[]> forms()
	{
		return Arrays.asList(new Object[] { UnityLoginForm.class }, new Object[] { DesktopLoginForm.class });
	}

	public LoginBranchesTest(Class<?> formClass)
	{
		m_FormClass = formClass;
	}

	@Before
	public void start() throws Exception
	{
		m_Server = new StandInServer();
	}

	@After
	public void stop() throws Exception
	{
		// Drivers are closed, and their contexts logged out, before the server they talk to stops.
		LoginFormDriver.closeAll();
		m_Server.stop();
		// These flags are static and outlive a test, so they are reset whether or not the test set
		// them.
		JLbsConstants.ENABLE_MULTI_COMPANY_CONTROLS = false;
		JLbsConstants.DISABLE_MULTI_SESSION = false;
	}

	private LoginFormDriver show(String... parameters) throws Exception
	{
		return new LoginFormDriver(m_Server.getUrl(), m_FormClass, parameters);
	}

	/** The message in the form's language, which the user's stored preferences pick. */
	private static String message(LoginFormDriver d, int id) throws Exception
	{
		// The private field is read through the driver's reflective lookup, so the expected text
		// follows the culture the form picked rather than a fixed one.
		return ((JLbsCultureInfoBase) d.field("m_SelectedCulture")).getCultureResStr(id);
	}

	private static boolean mainFormShown(LoginFormDriver d)
	{
		return d.shown() instanceof UnityMainForm;
	}

	/** Presses the dialog's OK (its default button) or its other button, Cancel. */
	private static void press(JDialog dialog, boolean ok) throws Exception
	{
		// The dialog is modal and was opened from a later event, so the event thread keeps pumping
		// and this call can run while it shows.
		LoginFormDriver.onEdt(() ->
		{
			// OK is the root pane's default button; with ok false, every other button in the
			// content pane is clicked, which for a two-button dialog is Cancel only.
			JButton okButton = dialog.getRootPane().getDefaultButton();
			if (ok)
				okButton.doClick();
			else
				for (JButton cancel : buttons(dialog.getContentPane(), new ArrayList<JButton>()))
					if (cancel != okButton)
						cancel.doClick();
			return null;
		});
	}

	/**
	 * Depth first: buttons are added to found, and any other container is searched in turn; the
	 * same list is returned.
	 */
	private static List<JButton> buttons(Container parent, List<JButton> found)
	{
		for (Component child : parent.getComponents())
			if (child instanceof JButton)
				found.add((JButton) child);
			else if (child instanceof Container)
				buttons((Container) child, found);
		return found;
	}

	@Test
	public void subCompanyChoiceGoesIntoTheLoginAndTheSessionGlobals() throws Exception
	{
		JLbsConstants.ENABLE_MULTI_COMPANY_CONTROLS = true;
		// Resets the static sub-company number so that the value read at the end can only come
		// from this login.
		JLbsXUISessionGlobals.setSubCompanyNr(0);
		// The INI of an earlier login names firm 1: the combo is filled with its sub-companies.
		JLbsIniProperties ini = new JLbsIniProperties();
		ini.setProperty("Login.UserName", "admin");
		ini.setProperty("Login.Company", "1");
		new File(JLbsClientFS.getRootPath()).mkdirs();
		ini.save(new File(JLbsClientFS.getRootPath(), "UNLogin.ini"), "UTF-8");
		LoginFormDriver d = show();
		JLbsComboBox subCompany = d.field("subCompany");
		assertEquals(2, subCompany.getItemsSList().size());
		// Tag 3 is the item selected below, and the assertions expect sub-company number 2 from
		// it, so tag and number are not the same.
		assertEquals("Ankara Branch", subCompany.getItemsSList().getValueAtTag(3));
		LoginFormDriver.onEdt(() ->
		{
			subCompany.setSelectedItemTag(3);
			return null;
		});
		d.login("admin", "admin1");
		assertTrue(d.m_Context.m_Messages.toString(), mainFormShown(d));
		assertEquals(2, ((LbsUserLoginInfo) d.m_Context.getVariable("UserLoginInfo")).getSubCompany().getNr());
		assertEquals(2, ((ApplicationEnvironment) d.m_Context.getVariable("AppEnv")).getValues().get("subcompany"));
		// The static field is private, so it is read by reflection with a null target.
		Field nr = JLbsXUISessionGlobals.class.getDeclaredField("ms_SubCompanyNr");
		nr.setAccessible(true);
		assertEquals(2, nr.get(null));

		// A sub-company the start fixes leaves out the combo, and the login takes that one.
		LoginFormDriver.closeAll();
		// The NAME=VALUE parameter reaches the form through the applet stub, as a start parameter
		// would.
		d = show("INI_SUBCOMPANY=1");
		assertNull(d.field("subCompany"));
		assertTrue(d.m_Context.m_Messages.toString(), d.m_Context.m_Messages.isEmpty());
		d.login("admin", "admin1");
		assertTrue(d.m_Context.m_Messages.toString(), mainFormShown(d));
		assertEquals(1, ((LbsUserLoginInfo) d.m_Context.getVariable("UserLoginInfo")).getSubCompany().getNr());
	}

	@Test
	public void loginAsAnotherUserSwapsInItsCredentials() throws Exception
	{
		LoginFormDriver d = show();
		JCheckBox loginAs = d.field("chkLoginAs");
		// invokeLater rather than onEdt, because the click opens a modal dialog and a waiting call
		// would not return.
		SwingUtilities.invokeLater(loginAs::doClick);
		JLbsDifferentLoginDialog dialog = LoginFormDriver.waitForWindow(JLbsDifferentLoginDialog.class);
		LoginFormDriver.onEdt(() ->
		{
			List<JTextField> fields = new ArrayList<JTextField>();
			// The text fields of the dialog's first content component are taken in order: the
			// first gets the user name, the second the password.
			for (Component c : ((Container) dialog.getContentPane().getComponent(0)).getComponents())
				if (c instanceof JTextField)
					fields.add((JTextField) c);
			fields.get(0).setText("demo");
			fields.get(1).setText("demo1");
			return null;
		});
		press(dialog, true);
		// The form itself is sent admin, yet the assertions expect demo, the user typed into the
		// dialog.
		d.login("admin", "admin1");
		assertTrue(d.m_Context.m_Messages.toString(), mainFormShown(d));
		assertEquals("demo", d.m_Context.getUserInfo().Name);
		assertEquals("demo", ((LbsUserLoginInfo) d.m_Context.getVariable("UserLoginInfo")).getUser().getName());
	}

	@Test
	public void cancelledLoginAsDialogLogsNobodyIn() throws Exception
	{
		LoginFormDriver d = show();
		JCheckBox loginAs = d.field("chkLoginAs");
		SwingUtilities.invokeLater(loginAs::doClick);
		JLbsDifferentLoginDialog dialog = LoginFormDriver.waitForWindow(JLbsDifferentLoginDialog.class);
		// Cancel is pressed, and the login then started with admin's own credentials must not
		// succeed.
		press(dialog, false);
		d.login("admin", "admin1");
		assertFalse(d.m_Context.isLoggedIn());
		assertFalse(mainFormShown(d));
	}

	@Test
	public void timedConfirmationGivenInTimeLetsTheLoginOn() throws Exception
	{
		LoginFormDriver d = show();
		// The latch is kept and awaited later, because the click blocks inside the timed dialog.
		CountDownLatch done = d.pressOk("confirm", "confirm1", null);
		JLbsTimerDlg dialog = LoginFormDriver.waitForWindow(JLbsTimerDlg.class);
		assertNotNull(dialog);
		press(dialog, true);
		LoginFormDriver.await(done);
		assertTrue(d.m_Context.m_Messages.toString(), mainFormShown(d));
	}

	@Test
	public void confirmationNotGivenInTimeStopsTheLogin() throws Exception
	{
		// A copy of the data whose confirmations stay valid for one second only.
		m_Server.stop();
		// The old server is stopped first, and the new one replaces it in m_Server so that stop
		// shuts it down.
		m_Server = new StandInServer("ConfirmationValidTime = 120", "ConfirmationValidTime = 1");
		LoginFormDriver d = show();
		CountDownLatch done = d.pressOk("confirm", "confirm1", null);
		// Nothing is pressed: the login has to end on its own within await's ten seconds.
		assertNotNull(LoginFormDriver.waitForWindow(JLbsTimerDlg.class));
		LoginFormDriver.await(done);
		assertFalse(d.m_Context.isLoggedIn());
		assertFalse(mainFormShown(d));
	}

	/** Waits for the password form, types the new key into its Key row and presses OK. */
	private static void changeKey(String newKey) throws Exception
	{
		JLbsXUIForm form = LoginFormDriver.waitForWindow(JLbsXUIForm.class);
		// waitForWindow accepts any XUI form, so the title confirms it is the password form.
		assertEquals("ADXFPasswordChange.jfm", form.getTitle());
		LoginFormDriver.onEdt(() ->
		{
			JTable table = LoginFormDriver.find(form.getContentPane(), JTable.class, null);
			// Each row whose first column reads Key gets the new key in column 1, then the default
			// button submits the form.
			for (int row = 0; row < table.getRowCount(); row++)
				if (table.getValueAt(row, 0).equals("Key"))
					table.setValueAt(newKey, row, 1);
			form.getRootPane().getDefaultButton().doClick();
			return null;
		});
	}

	/** Logs the user in from another client, which stays logged in unless told otherwise. */
	private boolean otherClientLogsIn(String user, String password, boolean stay)
	{
		// Errors are swallowed so that a refused login only yields false.
		LbsClientContext context = new LbsClientContext(m_Server.getUrl(), null)
		{
			@Override
			public void showError(Throwable error)
			{
			}
		};
		boolean in = context.login(StandInServer.user(user, password, -99));
		// With stay true the session stays open, so tests can make the server see an existing
		// session.
		if (!stay)
			context.logout();
		return in;
	}

	@Test
	public void expiredAndTemporaryPasswordsAreChangedAndTheSessionRelogs() throws Exception
	{
		LoginFormDriver d = show();
		CountDownLatch done = d.pressOk("expired", "expired1", null);
		changeKey("renewed1");
		LoginFormDriver.await(done);
		// Message 1013 comes first, yet the main form still opens after the change.
		assertEquals(message(d, 1013), d.m_Context.m_Messages.get(0));
		assertTrue(d.m_Context.m_Messages.toString(), mainFormShown(d));
		// The context now holds the changed password, and a second client logging in with it shows
		// that the server stored it.
		assertEquals("renewed1", d.m_Context.getUserInfo().Password);
		assertTrue(otherClientLogsIn("expired", "renewed1", false));

		d = show();
		done = d.pressOk("temporary", "temporary1", null);
		changeKey("chosen1");
		LoginFormDriver.await(done);
		assertEquals(message(d, 1042), d.m_Context.m_Messages.get(0));
		assertTrue(d.m_Context.m_Messages.toString(), mainFormShown(d));
		// The temporary flag is cleared: the next login asks for nothing.
		d.m_Context.logout();
		d = show();
		d.login("temporary", "chosen1");
		// No message at all means the password form did not appear again.
		assertTrue(d.m_Context.m_Messages.toString(), d.m_Context.m_Messages.isEmpty() && mainFormShown(d));
	}

	@Test
	public void samePasswordAgainEndsTheLogin() throws Exception
	{
		LoginFormDriver d = show();
		CountDownLatch done = d.pressOk("expired", "expired1", null);
		// The new key differs from the old one only in letter case and is still taken as the same
		// password, ending the login.
		changeKey("EXPIRED1");
		LoginFormDriver.await(done);
		assertFalse(d.m_Context.isLoggedIn());
		assertFalse(mainFormShown(d));
	}

	@Test
	public void openSessionsAreListedInTheSessionList() throws Exception
	{
		// The other client keeps its session, so the second login finds one open session.
		assertTrue(otherClientLogsIn("demo", "demo1", true));
		LoginFormDriver d = show();
		CountDownLatch done = d.pressOk("demo", "demo1", null);
		JLbsXUIForm list = LoginFormDriver.waitForWindow(JLbsXUIForm.class);
		assertEquals("GOXFSessionList.jfm", list.getTitle());
		JList<?> sessions = LoginFormDriver.find(list.getContentPane(), JList.class, null);
		assertEquals(1, sessions.getModel().getSize());
		// The single entry is the other client's session of demo, from localhost, in firm 1.
		assertTrue(sessions.getModel().getElementAt(0).toString().startsWith("demo @ 127.0.0.1, firm 1"));
		LoginFormDriver.onEdt(() ->
		{
			// Closing the list lets the waiting login carry on to the main form.
			list.dispose();
			return null;
		});
		LoginFormDriver.await(done);
		assertTrue(d.m_Context.m_Messages.toString(), mainFormShown(d));
	}

	@Test
	public void userOverItsSessionLimitIsRefused() throws Exception
	{
		// The open session puts the single user at its limit before the form logs in.
		assertTrue(otherClientLogsIn("single", "single1", true));
		LoginFormDriver d = show();
		d.login("single", "single1");
		// Exactly one message, with id 1073, is recorded.
		assertEquals(Arrays.asList(message(d, 1073)), d.m_Context.m_Messages);
		assertFalse(d.m_Context.isLoggedIn());

		// With multiple sessions disabled, any open session refuses a second one.
		JLbsConstants.DISABLE_MULTI_SESSION = true;
		assertTrue(otherClientLogsIn("admin", "admin1", true));
		d = show();
		d.login("admin", "admin1");
		// admin is refused with message 1072, where before it was let in.
		assertEquals(Arrays.asList(message(d, 1072)), d.m_Context.m_Messages);
		assertFalse(d.m_Context.isLoggedIn());
	}
}
