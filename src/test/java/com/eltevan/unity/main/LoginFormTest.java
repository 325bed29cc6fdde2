package com.eltevan.unity.main;

import static org.junit.Assert.*;

import com.eltevan.appobjects.LbsUserLoginInfo;
import com.eltevan.appobjects.StandInServer;
import com.eltevan.client.LbsClientContext;
import com.eltevan.controls.JLbsComboBox;
import com.eltevan.data.application.ApplicationEnvironment;
import com.eltevan.globalization.JLbsCultureConstants;
import com.eltevan.globalization.JLbsCultureInfoBase;
import com.eltevan.globalization.JLbsCurrenciesBase;
import com.eltevan.util.JLbsClientFS;
import com.eltevan.util.JLbsConstants;
import com.eltevan.util.JLbsIniProperties;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

/** The client login, run in both login forms against the server stand-in. */
@RunWith(Parameterized.class)
public class LoginFormTest
{
	/**
	 * Built once and used for the expected texts and for the Turkish locale's upper-casing.
	 */
	private static final JLbsCultureInfoBase ENGLISH = JLbsCultureInfoBase.createInstance(JLbsCultureConstants.LANG_ENUS);
	private static final JLbsCultureInfoBase TURKISH = JLbsCultureInfoBase.createInstance(JLbsCultureConstants.LANG_TRTR);

	private static StandInServer ms_Server;

	@Rule
	public final LoginFormDriver.ClientHome m_Home = new LoginFormDriver.ClientHome();
	private final Class<?> m_FormClass;
	/**
	 * JUnit makes a new instance for each test, so this snapshot of the live threads is taken
	 * fresh for each one; closeForms waits for threads not in it.
	 */
	private final Set<Thread> m_Threads = new HashSet<Thread>(Thread.getAllStackTraces().keySet());

	@Parameters(name = "{0}")
	public static List<Object[]> forms()
	{
		return Arrays.asList(new Object[] { UnityLoginForm.class }, new Object[] { DesktopLoginForm.class });
	}

	public LoginFormTest(Class<?> formClass)
	{
		m_FormClass = formClass;
	}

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

	/** Each test starts without a login INI file (a fresh client folder), and admin's last login was to firm 1 in English. */
	@Before
	public void storeAdminsLogin() throws Exception
	{
		storePreferences("admin", 1, "ENUS");
	}

	@After
	public void closeForms() throws Exception
	{
		// Closing first ends the logins, and waiting after that means a save the login started
		// cannot land in the next test.
		LoginFormDriver.closeAll();
		LoginFormDriver.awaitThreadsSince(m_Threads);
		JLbsConstants.ADVANCED_LOGIN = false;
		JLbsConstants.ENABLE_MULTI_COMPANY_CONTROLS = false;
		JLbsConstants.DESKTOP_MODE = false;
	}

	private LoginFormDriver show(String... parameters) throws Exception
	{
		return new LoginFormDriver(ms_Server.getUrl(), m_FormClass, parameters);
	}

	private static String text(LoginFormDriver d, String field) throws Exception
	{
		Object component = d.field(field);
		// Labels and text fields are both handled; any other component type fails the cast.
		return component instanceof JLabel ? ((JLabel) component).getText() : ((JTextField) component).getText();
	}

	/** The stored firm and language the server answers for the user's next login. */
	private Object[] preferences(String user) throws Exception
	{
		// A new context with no applet asks the server; index 1 of the returned list is the
		// language, as otherLanguageRelabelsTheForm reads it.
		return ((List<?>) new LbsClientContext(ms_Server.getUrl(), null).getPublicObject("CollectUserLoginPreferences", new String[] { user }, true)).toArray();
	}

	private void storePreferences(String user, int firm, String language) throws Exception
	{
		// The firm is sent as text along with the user and the language; the server's answer is
		// not used.
		new LbsClientContext(ms_Server.getUrl(), null).getPublicObject("SaveLastLoginProperties", new String[] { user, String.valueOf(firm), language }, true);
	}

	private static void writeIni(String user) throws Exception
	{
		JLbsIniProperties ini = new JLbsIniProperties();
		ini.setProperty("Login.UserName", user);
		// The client folder is new for each test, so the root path may not exist yet.
		new File(JLbsClientFS.getRootPath()).mkdirs();
		ini.save(new File(JLbsClientFS.getRootPath(), "UNLogin.ini"), "UTF-8");
	}

	/** demo's stored firm becomes "choose one" (-99), and the INI names demo: the form shows the firm row. */
	private LoginFormDriver showWithFirmRow() throws Exception
	{
		storePreferences("demo", 0, "ENUS");
		writeIni("demo");
		LoginFormDriver d = show();
		// Showing, not merely present, is checked, because the row is what the following tests
		// type into.
		assertTrue(((JTextField) d.field("editCompany")).isShowing());
		return d;
	}

	@Test
	public void startShowsFieldsVersionAndLanguageChoice() throws Exception
	{
		LoginFormDriver d = show();
		assertTrue(((Component) d.field("editUsername")).isShowing());
		assertTrue(((Component) d.field("editPassword")).isShowing());
		assertEquals(JLbsConstants.VERSION_STR, text(d, "lblVersion"));
		assertNotNull(d.field("btnLocaleTimeZone"));
		// Without the advanced-login flag the form creates no firm field, so the reflective read
		// yields null.
		assertNull(d.field("editCompany"));
		if (m_FormClass == DesktopLoginForm.class)
			assertNotNull(((JButton) d.field("btnOk")).getIcon());

		// Static and reset in closeForms; only forms built after this line see it.
		JLbsConstants.ADVANCED_LOGIN = true;
		d = show();
		assertTrue(((Component) d.field("editCompany")).isShowing());
		assertEquals(2, ((JLbsComboBox) d.field("comboLanguage")).getItemCount());
		// INI_LANG fixes the language: no choice is offered.
		d = show("INI_LANG=TRTR");
		assertNull(d.field("comboLanguage"));
		Locale tr = TURKISH.getLocale();
		// Both sides are upper-cased in the Turkish locale, so the label's letter case does not
		// matter, including dotted and dotless i.
		assertEquals(TURKISH.getCultureResStr(103).toUpperCase(tr), text(d, "lblPassword").toUpperCase(tr));
	}

	@Test
	public void rightLoginOpensMainFormAndSavesTheLogin() throws Exception
	{
		LoginFormDriver d = show();
		d.login("admin", "admin1");
		assertEquals(d.m_Context.m_Messages.toString(), 0, d.m_Context.m_Messages.size());
		UnityMainForm main = (UnityMainForm) d.shown();
		String shownText = "";
		// Every child of the main form is taken to be a label; the joined text must name the user,
		// the firm and period [2].
		for (Component label : main.getComponents())
			shownText += ((JLabel) label).getText() + "\n";
		assertTrue(shownText, shownText.contains("admin") && shownText.contains("Demo Trading") && shownText.contains("[2]"));

		LbsUserLoginInfo info = (LbsUserLoginInfo) d.m_Context.getVariable("UserLoginInfo");
		assertEquals(1, info.getFirmNr());
		assertTrue(d.m_Context.getVariable("CurrencyBase") instanceof JLbsCurrenciesBase);
		ApplicationEnvironment env = (ApplicationEnvironment) d.m_Context.getVariable("AppEnv");
		assertEquals(1, env.getValues().get("firm"));
		assertEquals(2, env.getValues().get("period"));
		// The login wrote the INI into this test's client folder, with firm 1 and period 2.
		JLbsIniProperties ini = new JLbsIniProperties();
		assertTrue(ini.load(new File(JLbsClientFS.getRootPath(), "UNLogin.ini"), "UTF-8"));
		assertEquals("admin", ini.getProperty("Login.UserName"));
		assertEquals("1", ini.getProperty("Login.Company"));
		assertEquals("2", ini.getProperty("Login.Period"));

		// A server that asks for a newer Java refuses the client after the login.
		StandInServer newer = new StandInServer("MinJRELevel = 17", "MinJRELevel = 99");
		try
		{
			// Built directly because it needs the other URL; the constructor still registers it,
			// so closeAll closes it.
			LoginFormDriver refused = new LoginFormDriver(newer.getUrl(), m_FormClass);
			refused.login("admin", "admin1");
			// Message 1033 is in English because admin's stored language is ENUS.
			assertEquals(Arrays.asList(ENGLISH.getCultureResStr(1033)), refused.m_Context.m_Messages);
			assertFalse(refused.m_Context.isLoggedIn());
		}
		finally
		{
			newer.stop();
		}
	}

	@Test
	public void refusedLoginShowsRememberLinkThenCaptcha() throws Exception
	{
		LoginFormDriver d = show();
		JLabel remember = d.field("lblRemember");
		assertFalse(remember.isVisible());
		d.login("admin", "wrong");
		assertTrue(remember.isShowing());
		// After one failure only the link shows; the captcha needs three failures in all.
		assertFalse(((Component) d.field("editCaptchaResult")).isShowing());
		d.login("admin", "wrong");
		d.login("admin", "wrong");
		assertTrue(((Component) d.field("lblCaptcha")).isShowing());
		assertTrue(((Component) d.field("editCaptchaResult")).isShowing());

		// The label is read as "a op b": tokens 0 and 2 are the operands, and any operator other
		// than + or - counts as multiplication, so "3 - 5" gives -2.
		String[] question = text(d, "lblCaptcha").split(" ");
		int a = Integer.parseInt(question[0]), b = Integer.parseInt(question[2]);
		int answer = question[1].equals("+") ? a + b : question[1].equals("-") ? a - b : a * b;
		((JTextField) d.field("editCaptchaResult")).setText(String.valueOf(answer));
		d.login("admin", "admin1");
		assertTrue(d.shown() instanceof UnityMainForm);
	}

	@Test
	public void wrongCaptchaIsRefusedBeforeTheServerIsAsked() throws Exception
	{
		LoginFormDriver d = show();
		for (int i = 0; i < 3; i++)
			d.login("admin", "wrong");
		// Cleared so that only the captcha refusal remains to be checked.
		d.m_Context.m_Messages.clear();
		((JTextField) d.field("editCaptchaResult")).setText("x");
		d.login("admin", "admin1");
		// The only message is 1040, and the form stays in place, so no login took place.
		assertEquals(Arrays.asList(ENGLISH.getCultureResStr(1040)), d.m_Context.m_Messages);
		assertFalse(d.m_Context.isLoggedIn());
		assertSame(d.m_Form, d.shown());
	}

	@Test
	public void refusedPasswordShowsTheServersMessage() throws Exception
	{
		LoginFormDriver d = show();
		d.login("admin", "wrong");
		assertEquals(Arrays.asList("Wrong user name or password."), d.m_Context.m_Messages);
		assertFalse(d.m_Context.isLoggedIn());
		assertSame(d.m_Form, d.shown());
		JLabel remember = d.field("lblRemember");
		LoginFormDriver.onEdt(() ->
		{
			// A MOUSE_CLICKED event with click count 1 is sent straight to the label on the event
			// thread.
			remember.dispatchEvent(new MouseEvent(remember, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
			return null;
		});
		// Index 1, because index 0 still holds the server's refusal from the failed login.
		assertEquals(ENGLISH.getCultureResStr(113), d.m_Context.m_Messages.get(1));
	}

	@Test
	public void firmRowFromPreferencesLogsIntoTheTypedFirm() throws Exception
	{
		LoginFormDriver d = showWithFirmRow();
		LoginFormDriver.await(d.pressOk("demo", "demo1", "2"));
		assertTrue(d.m_Context.m_Messages.toString(), d.shown() instanceof UnityMainForm);
		assertEquals(2, ((LbsUserLoginInfo) d.m_Context.getVariable("UserLoginInfo")).getFirmNr());
	}

	@Test
	public void emptyFirmIsRefusedWith1016() throws Exception
	{
		LoginFormDriver d = showWithFirmRow();
		// An empty firm is refused with message 1016 and no login.
		LoginFormDriver.await(d.pressOk("demo", "demo1", ""));
		assertEquals(Arrays.asList(ENGLISH.getCultureResStr(1016)), d.m_Context.m_Messages);
		assertFalse(d.m_Context.isLoggedIn());
	}

	@Test
	public void unknownFirmIsRefusedWith1008AndInactiveFirmByTheServer() throws Exception
	{
		LoginFormDriver d = showWithFirmRow();
		LoginFormDriver.await(d.pressOk("demo", "demo1", "9"));
		// The unknown firm's number is appended to message 1008 in brackets.
		assertEquals(Arrays.asList(ENGLISH.getCultureResStr(1008) + " (9)"), d.m_Context.m_Messages);
		assertFalse(d.m_Context.isLoggedIn());

		// The advanced form offers the firm field for admin, and firm 3 is refused with the
		// server's own text.
		JLbsConstants.ADVANCED_LOGIN = true;
		LoginFormDriver advanced = show();
		LoginFormDriver.await(advanced.pressOk("admin", "admin1", "3"));
		assertEquals(Arrays.asList("Firm 3 is not active."), advanced.m_Context.m_Messages);
		assertFalse(advanced.m_Context.isLoggedIn());
	}

	@Test
	public void otherLanguageRelabelsTheForm() throws Exception
	{
		LoginFormDriver d = show();
		Locale tr = TURKISH.getLocale();
		assertEquals(ENGLISH.getCultureResStr(102).toUpperCase(tr), text(d, "lblUsername").toUpperCase(tr));
		LoginFormDriver.onEdt(() ->
		{
			((JButton) d.field("btnLocaleTimeZone")).doClick();
			// Pressing the button opens a popup; the first element of the selected menu path is
			// that menu, and the item whose text is Turkish's name in Turkish is clicked.
			MenuElement menu = MenuSelectionManager.defaultManager().getSelectedPath()[0];
			for (MenuElement item : menu.getSubElements())
				if (((JMenuItem) item).getText().equals(tr.getDisplayLanguage(tr)))
					((JMenuItem) item).doClick();
			return null;
		});
		assertEquals(TURKISH.getCultureResStr(102).toUpperCase(tr), text(d, "lblUsername").toUpperCase(tr));
		assertEquals(TURKISH.getCultureResStr(103).toUpperCase(tr), text(d, "lblPassword").toUpperCase(tr));
		assertEquals(TURKISH.getCultureResStr(112), text(d, "lblRemember"));
		// The choice wins over the language the server stored for admin (English).
		d.login("admin", "admin1");
		// The client language variable holds TRTR although the server stored ENUS for admin.
		assertEquals("TRTR", d.m_Context.getVariable("CLI-LANG"));
		assertTrue(((JLabel) ((UnityMainForm) d.shown()).getComponent(0)).getText().startsWith(TURKISH.getCultureResStr(102)));
		// The server keeps it as admin's last login language.
		LoginFormDriver.awaitThreadsSince(m_Threads);
		assertEquals("TRTR", preferences("admin")[1]);
	}

	@Test
	public void companyBrowserFillsFirmAndPeriod() throws Exception
	{
		JLbsConstants.ADVANCED_LOGIN = true;
		LoginFormDriver d = show();
		JTree tree = browse(d);
		TreeModel model = tree.getModel();
		// Two firms hang under the root, and the first reads "1 - Demo Trading".
		assertEquals(2, model.getChildCount(model.getRoot()));
		Object firm = model.getChild(model.getRoot(), 0);
		assertEquals("1 - Demo Trading", firm.toString());
		LoginFormDriver.onEdt(() ->
		{
			// The first firm is expanded to show its two children, the first is selected, and
			// Enter confirms it.
			TreePath path = new TreePath(new Object[] { model.getRoot(), firm });
			tree.expandPath(path);
			assertEquals(2, model.getChildCount(firm));
			tree.setSelectionPath(path.pathByAddingChild(model.getChild(firm, 0)));
			press(tree, KeyEvent.VK_ENTER);
			return null;
		});
		// The form fills the fields once the browser's modal loop has ended.
		LoginFormDriver.onEdt(() -> null);
		// Period [1] comes from the first child chosen above.
		assertTrue(text(d, "descrPeriod").startsWith("[1] "));
		assertEquals("Demo Trading", text(d, "descrCompany"));
		String company = text(d, "editCompany");

		JTree again = browse(d);
		LoginFormDriver.onEdt(() ->
		{
			// Row 2 is selected but Escape closes the browser, so the company field must keep its
			// earlier value.
			again.setSelectionRow(2);
			press(again, KeyEvent.VK_ESCAPE);
			return null;
		});
		LoginFormDriver.onEdt(() -> null);
		assertEquals(company, text(d, "editCompany"));
		d.login("admin", "admin1");
		// The login uses period 1, the one picked in the first browse.
		assertEquals(1, ((LbsUserLoginInfo) d.m_Context.getVariable("UserLoginInfo")).getPeriodNr());
	}

	/** Presses "..." and waits for the browser; the modal dialog keeps the event queue running. */
	private static JTree browse(LoginFormDriver d) throws Exception
	{
		JButton select = d.field("btnCompanySelect");
		SwingUtilities.invokeLater(select::doClick);
		UnityCompanyBrowser browser = LoginFormDriver.waitForWindow(UnityCompanyBrowser.class);
		// The point 20,20 of the content pane is taken to land on the tree.
		return (JTree) SwingUtilities.getDeepestComponentAt(browser.getContentPane(), 20, 20);
	}

	private static void press(Component component, int key)
	{
		// A KEY_PRESSED event with the current time, no modifiers and no character.
		component.dispatchEvent(new KeyEvent(component, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, key, KeyEvent.CHAR_UNDEFINED));
	}

	@Test
	public void iniAndServerPreferencesRefillTheForm() throws Exception
	{
		JLbsConstants.ADVANCED_LOGIN = true;
		JLbsConstants.ENABLE_MULTI_COMPANY_CONTROLS = true;
		LoginFormDriver d = show();
		JTree tree = browse(d);
		LoginFormDriver.onEdt(() ->
		{
			// Row 1 is confirmed with Enter, which fills the firm and, with the multi-company flag
			// set, the sub-company combo read next.
			tree.setSelectionRow(1);
			press(tree, KeyEvent.VK_ENTER);
			return null;
		});
		JLbsComboBox subCompany = d.field("subCompany");
		LoginFormDriver.onEdt(() ->
		{
			subCompany.setSelectedItemTag(3);
			return null;
		});
		d.login("admin", "admin1");
		// Tag 3 in the combo gives the sub-company whose code is HQ.ANK.
		assertEquals("HQ.ANK", ((LbsUserLoginInfo) d.m_Context.getVariable("UserLoginInfo")).getSubCompany().getCode());
		// A new form refills itself from the INI the login wrote and from the server's stored
		// preferences.
		d = show();
		assertEquals("admin", text(d, "editUsername"));
		assertEquals(1, Integer.parseInt(text(d, "editCompany")));
		assertEquals("Demo Trading", text(d, "descrCompany"));
		assertTrue(text(d, "descrPeriod").startsWith("[2] "));
		// The sub-company tag chosen before the login is selected again.
		assertEquals(3, ((JLbsComboBox) d.field("subCompany")).getSelectedItemTag());

		JLbsConstants.ADVANCED_LOGIN = false;
		JLbsConstants.ENABLE_MULTI_COMPANY_CONTROLS = false;
		// demo's stored firm 2 and Turkish, together with an INI naming demo, make the plain form
		// use Turkish and select company "2".
		storePreferences("demo", 2, "TRTR");
		writeIni("demo");
		d = show();
		assertEquals("demo", text(d, "editUsername"));
		assertEquals(TURKISH.getCultureResStr(112), text(d, "lblRemember"));
		assertEquals("2", d.field("m_SelectedCompany"));
	}
}
