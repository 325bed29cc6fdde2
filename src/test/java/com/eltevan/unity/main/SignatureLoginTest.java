package com.eltevan.unity.main;

import static org.junit.Assert.*;

import com.eltevan.appobjects.LbsUserLoginInfo;
import com.eltevan.appobjects.StandInServer;
import com.eltevan.dsignature.gui.LbsSignDialog;
import com.eltevan.dsignature.signer.SignerUtility;
import com.eltevan.globalization.JLbsCultureInfoBase;
import com.eltevan.localization.DSignatureLocalizer;
import com.eltevan.util.JLbsConstants;

import java.awt.Component;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The digital-signature login, with the device stand-in (a PKCS#12 key store that keytool
 * makes here, certificate CN=demo) and the server's signature configuration from its data.
 */
public class SignatureLoginTest
{
	/**
	 * Used both as the keytool store password and as the PIN typed in the sign dialog. A card made
	 * with another password would be refused with the wrong-PIN message.
	 */
	private static final String PIN = "246810";

	private static Path ms_Folder;
	private static Path ms_Device;
	private static Path ms_Card;
	private static Path ms_ExpiredCard;
	private static StandInServer ms_Server;

	@ClassRule
	public static final LoginFormDriver.ClientHome ms_Home = new LoginFormDriver.ClientHome();
	/**
	 * JUnit makes a new instance for each test, so this records the threads alive before the test
	 * starts. closeForms then waits only for threads the test itself started.
	 */
	private final Set<Thread> m_Threads = new HashSet<Thread>(Thread.getAllStackTraces().keySet());

	@BeforeClass
	public static void makeCardsAndStartServer() throws Exception
	{
		ms_Folder = Files.createTempDirectory("signature");
		ms_Card = keyStore("card.p12");
		// Valid from two days ago for one day: the signature is made, but the certificate is over.
		ms_ExpiredCard = keyStore("expired.p12", "-startdate", "-2d", "-validity", "1");
		// The device file does not exist until show() copies a card onto it. It is set as a system
		// property before any form comes up.
		ms_Device = ms_Folder.resolve("device.p12");
		System.setProperty("DSIGNATURE_DEVICE", ms_Device.toString());
		ms_Server = new StandInServer();
	}

	@AfterClass
	public static void stopServer() throws Exception
	{
		ms_Server.stop();
		System.clearProperty("DSIGNATURE_DEVICE");
		try (Stream<Path> files = Files.walk(ms_Folder))
		{
			// Files.walk lists a folder before its contents, so the reverse order deletes the
			// files before the folder that holds them.
			files.sorted(Comparator.reverseOrder()).forEach(file -> file.toFile().delete());
		}
	}

	@After
	public void closeForms() throws Exception
	{
		LoginFormDriver.closeAll();
		LoginFormDriver.awaitThreadsSince(m_Threads);
		// The flag is static and mandatoryStateLeavesOnlyTheSignature sets it, so it must be reset
		// or it would carry into later tests.
		JLbsConstants.ADVANCED_LOGIN = false;
	}

	/** A key store of one EC key whose certificate names demo, made by the JDK's keytool. */
	private static Path keyStore(String name, String... options) throws Exception
	{
		Path file = ms_Folder.resolve(name);
		// keytool is taken from the running JDK's java.home, so the test does not depend on the
		// PATH.
		List<String> command = new ArrayList<String>(Arrays.asList(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair", "-alias", "login", "-keyalg", "EC", "-groupname", "secp256r1", "-dname", "CN=demo", "-storetype", "PKCS12", "-keystore", file.toString(), "-storepass", PIN));
		Collections.addAll(command, options);
		// The output is discarded so that keytool cannot block on a full pipe that nobody reads.
		Process keytool = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
		// waitFor returns false on timeout. exitValue would then throw because the process is
		// still running, so the wait is asserted first.
		assertTrue(keytool.waitFor(60, TimeUnit.SECONDS));
		assertEquals(0, keytool.exitValue());
		return file;
	}

	/** Puts the card into the device and shows the form against the server. */
	private LoginFormDriver show(Path card, StandInServer server, Class<?> formClass) throws Exception
	{
		// The device file outlives each test, so it is overwritten to choose this test's card.
		Files.copy(card, ms_Device, StandardCopyOption.REPLACE_EXISTING);
		return new LoginFormDriver(server.getUrl(), formClass);
	}

	/**
	 * Presses the signature button, then in the sign dialog types the PIN and presses Sign, or
	 * presses Cancel when pin is null, and waits for the login that follows to end.
	 */
	private static void sign(LoginFormDriver d, String pin) throws Exception
	{
		JButton button = d.field("btnDSignature");
		// A FutureTask lets the test wait for the click to return and see any exception thrown
		// inside it.
		FutureTask<Void> press = new FutureTask<Void>(button::doClick, null);
		// Not onEdt: the click stays in the modal progress window until the signature login ends.
		SwingUtilities.invokeLater(press);
		LbsSignDialog dialog = LoginFormDriver.waitForWindow(LbsSignDialog.class);
		assertNotNull("no sign dialog", dialog);
		JLbsCultureInfoBase culture = d.field("m_SelectedCulture");
		LoginFormDriver.onEdt(() ->
		{
			if (pin == null)
				LoginFormDriver.find(dialog, AbstractButton.class, DSignatureLocalizer.getResource(null, culture, 86)).doClick();
			else
			{
				LoginFormDriver.find(dialog, JPasswordField.class, null).setText(pin);
				// The dialog's default button is its Sign button.
				dialog.getRootPane().getDefaultButton().doClick();
			}
			return null;
		});
		// This returns only when doClick does, which happens after the login ends. A click that
		// hangs fails the test with a timeout after 30 seconds.
		press.get(30, TimeUnit.SECONDS);
		// An empty task on the EDT lets events queued by the login run before the assertions.
		LoginFormDriver.onEdt(() -> null);
	}

	private static void assertStaysOnForm(LoginFormDriver d)
	{
		assertFalse(d.m_Context.isLoggedIn());
		assertSame(d.m_Form, d.shown());
	}

	@Test
	public void signedLoginLogsInTheNamedUser() throws Exception
	{
		LoginFormDriver d = show(ms_Card, ms_Server, UnityLoginForm.class);
		// The stand-in's data has the optional state: the button beside the password, the fields usable.
		assertTrue(((Component) d.field("btnDSignature")).isShowing());
		assertTrue(((Component) d.field("editUsername")).isEnabled());
		sign(d, PIN);
		assertEquals(Collections.emptyList(), d.m_Context.m_Messages);
		UnityMainForm main = (UnityMainForm) d.shown();
		assertTrue(((JLabel) main.getComponent(0)).getText().endsWith("demo"));
		LbsUserLoginInfo info = (LbsUserLoginInfo) d.m_Context.getVariable("UserLoginInfo");
		assertEquals("demo", info.getUserName());
		assertEquals(1, info.getFirmNr());
	}

	@Test
	public void mandatoryStateLeavesOnlyTheSignature() throws Exception
	{
		// A separate server whose data has the state line changed, so ms_Server keeps the optional
		// state for the other tests. It is stopped in the finally block.
		StandInServer server = new StandInServer("DSignature.State = optional", "DSignature.State = mandatory");
		try
		{
			JLbsConstants.ADVANCED_LOGIN = true;
			LoginFormDriver d = show(ms_Card, server, DesktopLoginForm.class);
			for (String field : new String[] { "editUsername", "editPassword", "editCompany", "btnCompanySelect" })
				assertFalse(field, ((Component) d.field(field)).isEnabled());
			assertTrue(((Component) d.field("btnDSignature")).isShowing());
			assertTrue(((Component) d.field("btnDSignature")).isEnabled());
		}
		finally
		{
			server.stop();
		}
	}

	@Test
	public void cancelledOrUnsignedDialogStaysOnTheForm() throws Exception
	{
		LoginFormDriver d = show(ms_Card, ms_Server, DesktopLoginForm.class);
		JButton button = d.field("btnDSignature");
		// A click on the button reaches it, not the password field beside it.
		assertSame(button, LoginFormDriver.onEdt(() -> SwingUtilities.getDeepestComponentAt(button.getParent(), button.getX() + button.getWidth() / 2, button.getY() + button.getHeight() / 2)));
		sign(d, null);
		assertEquals(Collections.emptyList(), d.m_Context.m_Messages);
		assertStaysOnForm(d);

		JLbsCultureInfoBase culture = d.field("m_SelectedCulture");
		// A second try on the same form still works after the cancel.
		sign(d, "999999");
		// The message joins a header resource and the wrong-PIN text with four dashes between
		// them.
		assertEquals(Arrays.asList(DSignatureLocalizer.getResource(null, culture, 29) + "----" + DSignatureLocalizer.getResource(null, culture, SignerUtility.RES_WRONG_PIN)), d.m_Context.m_Messages);
		assertStaysOnForm(d);
	}

	@Test
	public void signatureTheServerCannotVerifyIsRefused() throws Exception
	{
		// The expired card still signs; only the server's check of the certificate's validity
		// rejects it.
		LoginFormDriver d = show(ms_ExpiredCard, ms_Server, UnityLoginForm.class);
		sign(d, PIN);
		assertEquals(Arrays.asList("The signature could not be verified."), d.m_Context.m_Messages);
		assertStaysOnForm(d);
	}
}
