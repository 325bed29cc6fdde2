/*
 * Checks what the crash listener writes when an exception escapes on the Swing event thread: only
 * modified forms opened through a module action go to the SavedEditors folder as serialized
 * business objects. Setup points user.home at a temporary folder, turns data recovery on, logs in,
 * and builds a UnityLoginForm, whose construction registers the listener. Teardown removes the
 * listener and puts the system property and the flag back. After each test, the open dialogs are
 * closed and the saved files deleted, so the next test starts with an empty folder.
 */
package com.eltevan.client;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Hashtable;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.eltevan.appobjects.GOBOUser;
import com.eltevan.appobjects.GOHelper;
import com.eltevan.appobjects.StandInServer;
import com.eltevan.transport.TransportUtil;
import com.eltevan.unity.main.UnityLoginForm;
import com.eltevan.util.JLbsConstants;
import com.eltevan.util.JLbsOpenWindowListing;
import com.eltevan.xui.JLbsXUIForm;
import com.eltevan.xui.JLbsXUIPane;
import com.eltevan.xui.XUIHelper;

public class LbsCrashHandleListenerTest
{
	/**
	 * This action id is passed to the forms and shows up in the saved file's name.
	 */
	private static final int MODULE_ACTION = 12;

	private static StandInServer ms_Server;
	private static LbsClientContext ms_Context;
	private static JFrame ms_LoginFrame;
	private static String ms_UserHome;
	private static boolean ms_RecoveryEnabled;
	private static File ms_SavedEditors;

	@BeforeClass
	public static void startClient() throws Exception
	{
		// The home folder is swapped before any client code runs, so the SavedEditors path
		// resolves inside the temporary folder.
		ms_UserHome = System.getProperty("user.home");
		Path home = Files.createTempDirectory("crash-home");
		System.setProperty("user.home", home.toString());
		// Kept as a File so that teardown and the asserts can list and delete its contents.
		ms_SavedEditors = home.resolve(".eltevan").resolve("SavedEditors").toFile();
		ms_RecoveryEnabled = JLbsConstants.DATA_RECOVERY_ENABLED;
		JLbsConstants.DATA_RECOVERY_ENABLED = true;
		ms_Server = new StandInServer();
		ms_Context = ms_Server.login("demo", "demo1", 1);
		ms_Context.setVariable("APPLET_PARAMETERS", new Hashtable<String, String>());
		// As LbsClient starts it: the login form registers the crash listener when it builds itself.
		SwingUtilities.invokeAndWait(() -> {
			UnityLoginForm form = new UnityLoginForm();
			ms_LoginFrame = new JFrame();
			ms_LoginFrame.getContentPane().add(form);
			form.setContext(ms_Context);
		});
	}

	@AfterClass
	public static void stopClient() throws Exception
	{
		// The listener is removed first, so later exceptions on the event thread no longer reach
		// it.
		LbsClient.setCrashListener(null);
		SwingUtilities.invokeAndWait(ms_LoginFrame::dispose);
		ms_Server.stop();
		JLbsConstants.DATA_RECOVERY_ENABLED = ms_RecoveryEnabled;
		System.setProperty("user.home", ms_UserHome);
	}

	@After
	public void closeForms() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			for (RootPaneContainer window : JLbsOpenWindowListing.getOpenDialogs())
				((Window) window).dispose();
		});
		// listFiles gives null when the folder has not been created yet.
		File[] files = ms_SavedEditors.listFiles();
		if (files != null)
			for (File file : files)
				file.delete();
	}

	@Test
	public void crashWritesModifiedFormFromModuleActionToSavedEditors() throws Exception
	{
		GOBOUser user = readUser(2);
		JLbsXUIForm form = openForm("GOXFUser.jfm", user, MODULE_ACTION);
		edit(form, "FullName", "Demo User (unsaved)");

		crash();

		// The name joins the action id and the form's hashCode with a fixed remainder; exactly one
		// such file is expected.
		String name = "X_" + MODULE_ACTION + "_" + form.hashCode() + "_demo_1_2_demo_GOXFUser.bod";
		assertEquals(Arrays.asList(name), Arrays.asList(ms_SavedEditors.list()));
		// The file holds the serialized user with the unsaved edit, while the fields that were not
		// edited keep their stored values.
		GOBOUser saved = (GOBOUser) TransportUtil.deserializeObject(Files.readAllBytes(new File(ms_SavedEditors, name).toPath()));
		assertEquals("Demo User (unsaved)", saved.getFullName());
		assertEquals("demo", saved.getName());
	}

	@Test
	public void crashWritesNothingForUnmodifiedBrowserOrActionlessForms() throws Exception
	{
		// Three forms must not be saved: an unmodified editor, a browser over a list, and a
		// modified editor opened without an action id.
		openForm("GOXFUser.jfm", readUser(2), MODULE_ACTION);
		openForm("GOXFUserBrowser.jfm", Arrays.asList(readUser(1), readUser(2)), MODULE_ACTION);
		JLbsXUIForm[] actionless = new JLbsXUIForm[1];
		GOBOUser other = readUser(1);
		SwingUtilities.invokeAndWait(() -> actionless[0] = XUIHelper.openXUIForm(ms_Context, "GOXFUser.jfm", other, false, 2));
		edit(actionless[0], "FullName", "Changed");
		// Checks that all three are open before the crash, so an empty folder afterwards is not
		// just because a form failed to open.
		assertEquals(3, JLbsOpenWindowListing.getOpenDialogs().size());

		crash();

		// The folder exists, so the crash handling ran, but it wrote nothing.
		assertTrue(ms_SavedEditors.isDirectory());
		assertEquals(0, ms_SavedEditors.list().length);
	}

	private static GOBOUser readUser(int ref) throws Exception
	{
		GOBOUser user = new GOBOUser();
		assertTrue(ms_Context.getObjectFactory().read(user, null, ref));
		return user;
	}

	/** Opened as module actions open their forms: through GOHelper's form parameters. */
	private static JLbsXUIForm openForm(String formName, Object data, int actionId) throws Exception
	{
		JLbsXUIForm[] form = new JLbsXUIForm[1];
		// Form parameters are built and the form opened on the event thread, with the action id
		// that marks a module action's form.
		SwingUtilities.invokeAndWait(() -> form[0] = GOHelper.setFormParams(ms_Context, formName, null, null, null, null, data, null, null, false, 2, actionId, null, true, 0, 0).openForm());
		return form[0];
	}

	/** Types a value into the form's property table, as a person would. */
	private static void edit(JLbsXUIForm form, String property, String value) throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			JTable table = findTable(form.getContentPane());
			// Every row whose first column names the property gets the value in its second column.
			for (int row = 0; row < table.getRowCount(); row++)
				if (property.equals(table.getValueAt(row, 0)))
					table.setValueAt(value, row, 1);
		});
		// The pane has to report the edit, or the crash would have nothing to save.
		assertTrue(((JLbsXUIPane) form.getFormProp("Content")).dataModified());
	}

	/**
	 * Searches depth first and returns the first JTable found, or null if the tree has none.
	 */
	private static JTable findTable(Container parent)
	{
		for (Component child : parent.getComponents())
		{
			if (child instanceof JTable)
				return (JTable) child;
			if (child instanceof Container)
			{
				JTable table = findTable((Container) child);
				if (table != null)
					return table;
			}
		}
		return null;
	}

	/** An exception that nothing catches on the event thread, as when the client fails. */
	private static void crash() throws Exception
	{
		// Queued with invokeLater so that the exception escapes on the event thread itself, where
		// the crash listener sees it.
		SwingUtilities.invokeLater(() -> {
			throw new IllegalStateException("client failure");
		});
		// Queued behind the failure, so it returns once the crash handling has run.
		SwingUtilities.invokeAndWait(() -> {
		});
	}
}
