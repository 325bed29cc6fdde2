/*
 * Drives the login forms through LoginFormDriver against a shared StandInServer and checks what
 * happens after the login is accepted: server events for keys about to expire, shortcuts loaded
 * into JLbsXUIShortcutEnforcer, the desktop in desktop mode, initializers, and fetching newer form
 * files. Everything printed to System.out is copied into a buffer that tests search. After each
 * test, forms are closed, threads started since the instance was created are awaited, extra
 * servers are stopped, and the static settings the tests change are restored.
 */
package com.eltevan.unity.main;

import static org.junit.Assert.*;

import com.eltevan.appobjects.StandInServer;
import com.eltevan.desktop.LbsDesktopManager;
import com.eltevan.util.JLbsClientFS;
import com.eltevan.util.JLbsConstants;
import com.eltevan.xui.JLbsXUIShortcutEnforcer;

import java.awt.Component;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;

/** What the login forms do once the server has let the user in. */
public class AfterLoginTest
{
	/**
	 * Kept locally at version 1 by the fetch test; the server has a newer copy, version 2 as the
	 * assert shows.
	 */
	private static final String FORM = "GOXFUserShortcuts.jfm";

	private static StandInServer ms_Server;

	@Rule
	public final LoginFormDriver.ClientHome m_Home = new LoginFormDriver.ClientHome();
	private final List<StandInServer> m_Servers = new ArrayList<StandInServer>();
	/**
	 * Threads alive when the test instance is created; awaitThreadsSince waits for the ones
	 * started after this snapshot.
	 */
	private final Set<Thread> m_Threads = new HashSet<Thread>(Thread.getAllStackTraces().keySet());
	private final ByteArrayOutputStream m_Log = new ByteArrayOutputStream();
	private final PrintStream m_Out = System.out;
	private final int m_AppSize = JLbsConstants.APP_SIZE_DEFAULT;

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

	/** The client's and the server's log lines are kept besides being printed. */
	@Before
	public void keepLog()
	{
		// The stream flushes automatically, and each byte goes to the real console as well as the
		// buffer.
		System.setOut(new PrintStream(new OutputStream()
		{
			@Override
			public void write(int b)
			{
				m_Out.write(b);
				// Server threads print at the same time as the test thread, so writes and log()
				// share this lock.
				synchronized (m_Log)
				{
					m_Log.write(b);
				}
			}
		}, true));
	}

	@After
	public void closeForms() throws Exception
	{
		LoginFormDriver.closeAll();
		// Waits for the login threads before stopping servers and restoring System.out, so late
		// log lines do not reach a stopped server or a swapped stream.
		LoginFormDriver.awaitThreadsSince(m_Threads);
		for (StandInServer server : m_Servers)
			server.stop();
		System.setOut(m_Out);
		// Restores the property, flags and look-and-feel setting that the desktop test and the
		// forms may change, since they are process-wide.
		System.clearProperty("IsDesktop");
		JLbsConstants.DESKTOP_MODE = false;
		JLbsConstants.APP_SIZE_DEFAULT = m_AppSize;
		JDialog.setDefaultLookAndFeelDecorated(false);
	}

	private String log()
	{
		synchronized (m_Log)
		{
			return new String(m_Log.toByteArray(), StandardCharsets.UTF_8);
		}
	}

	/** Shows the login form against the server, types the credentials and presses OK. */
	private LoginFormDriver login(StandInServer server, Class<?> formClass, String user, String password) throws Exception
	{
		LoginFormDriver d = new LoginFormDriver(server.getUrl(), formClass);
		d.login(user, password);
		// The server stores what the login sends on threads of its own.
		LoginFormDriver.awaitThreadsSince(m_Threads);
		return d;
	}

	private static String labels(UnityMainForm main)
	{
		String text = "";
		for (Component label : main.getComponents())
			text += ((JLabel) label).getText() + "\n";
		return text;
	}

	private static Object shortcuts(String field) throws Exception
	{
		// The fields are private and static, so they are made accessible and read with a null
		// instance.
		Field shortcuts = JLbsXUIShortcutEnforcer.class.getDeclaredField(field);
		shortcuts.setAccessible(true);
		return shortcuts.get(null);
	}

	@Test
	public void keyExpiringWithinTheWarningDaysAddsAServerEvent() throws Exception
	{
		LoginFormDriver d = login(ms_Server, UnityLoginForm.class, "expiring", "expiring1");
		assertTrue(d.shown() instanceof UnityMainForm);
		// The whole log is passed as the failure message so that a failing run shows what was
		// printed.
		assertTrue(log(), log().contains("Server event for user 13: Your password expires soon. Please change it."));
		// demo's key has most of its 90 days left: no warning.
		login(ms_Server, UnityLoginForm.class, "demo", "demo1");
		assertFalse(log(), log().contains("Server event for user 2:"));
	}

	@Test
	public void storedUserAndSystemShortcutsAreLoaded() throws Exception
	{
		// Both maps are emptied first, so the maps asserted below can only come from this login.
		JLbsXUIShortcutEnforcer.setUserShortcuts(new HashMap<Object, Object>());
		JLbsXUIShortcutEnforcer.setSystemShortcuts(new HashMap<Object, Object>());
		login(ms_Server, UnityLoginForm.class, "admin", "admin1");
		assertEquals(Map.of("Save", "ctrl S", "Find", "ctrl F"), shortcuts("ms_UserShortcuts"));
		assertEquals(Map.of("Save", "F2"), shortcuts("ms_SystemShortcuts"));
	}

	@Test
	public void desktopModeShowsTheDesktopManagersDesktop() throws Exception
	{
		System.setProperty("IsDesktop", "true");
		for (Class<?> form : new Class<?>[] { UnityLoginForm.class, DesktopLoginForm.class })
		{
			LoginFormDriver d = login(ms_Server, form, "admin", "admin1");
			assertTrue(d.m_Context.getVariable("CLI-DESKTOPMANAGER") instanceof LbsDesktopManager);
			// In desktop mode, shown() is the desktop pane, and its first internal frame holds the
			// main form.
			JInternalFrame window = ((JDesktopPane) d.shown()).getAllFrames()[0];
			assertTrue(window.isShowing());
			String text = labels((UnityMainForm) window.getContentPane());
			// The main form's labels must show the user name, the firm text and a bracketed 2.
			assertTrue(text, text.contains("admin") && text.contains("1 - Demo Trading") && text.contains("[2]"));
			// Logged out, so that the next login of the same user finds no open session.
			d.close();
		}
	}

	@Test
	public void initializersRunAndNewerFormFilesAreFetched() throws Exception
	{
		Path forms = Paths.get(JLbsClientFS.getRootPath(), "Forms");
		Files.createDirectories(forms);
		// The local copy is marked as version 1 in forms.ver, so the server's newer copy has to
		// replace the "old" text.
		Files.writeString(forms.resolve(FORM), "old");
		Files.writeString(forms.resolve("forms.ver"), FORM + "=1\n");
		LoginFormDriver d = login(ms_Server, UnityLoginForm.class, "admin", "admin1");
		assertTrue(d.shown() instanceof UnityMainForm);
		// The initializer listed in the server data logs its start once the login is done.
		assertTrue(log(), log().contains("Customization 9d2e4c70-0000-4000-8000-000000000016 started after login"));
		assertEquals("<form name=\"GOXFUserShortcuts\" version=\"2\"/>", Files.readString(forms.resolve(FORM)));
		assertTrue(log(), log().contains("Form files: 100% (" + FORM + ")"));
		// The copy is current now: the next login fetches nothing.
		int reports = log().split("Form files: ", -1).length;
		d.close();
		// A different login form, so the check covers DesktopLoginForm's path too.
		login(ms_Server, DesktopLoginForm.class, "admin", "admin1");
		assertEquals(reports, log().split("Form files: ", -1).length);
	}

	@Test
	public void failingInitializerIsShown() throws Exception
	{
		// The replacement inserts a row with an unloadable handler right after the header line,
		// ahead of the rows already there.
		StandInServer server = new StandInServer("GUID | HANDLER\n", "GUID | HANDLER\nbad-guid | stubs.MissingCustomization\n");
		// Added to the list so that closeForms stops this extra server.
		m_Servers.add(server);
		LoginFormDriver d = login(server, UnityLoginForm.class, "admin", "admin1");
		// The login stands; an initializer that fails stops the ones after it.
		assertTrue(d.shown() instanceof UnityMainForm);
		assertTrue(d.m_Context.m_Messages.toString(), d.m_Context.m_Messages.contains("stubs.MissingCustomization"));
		assertFalse(log().contains("started after login"));
		// The form file is present in the client's Forms folder even though an initializer failed.
		assertTrue(Files.exists(Paths.get(JLbsClientFS.getRootPath(), "Forms", FORM)));
	}
}
