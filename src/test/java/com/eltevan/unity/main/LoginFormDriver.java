package com.eltevan.unity.main;

import static org.junit.Assert.assertTrue;

import com.eltevan.client.LbsClient;
import com.eltevan.client.LbsClientContext;
import com.eltevan.remoteclient.IClientUIInit;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.rules.ExternalResource;

/**
 * Shows a login form as LbsClient does (in a JApplet whose stub answers the NAME=VALUE
 * parameters, in a frame, joined to a client context of the server stand-in) and records the
 * messages the form shows instead of opening modal dialogs.
 */
@SuppressWarnings("deprecation")
public final class LoginFormDriver
{
	/**
	 * Drivers not yet closed; close removes its own entry.
	 */
	private static final List<LoginFormDriver> ms_Open = new ArrayList<LoginFormDriver>();

	/**
	 * Gives each test (or, as a class rule, each test class) a client folder of its own: user.home
	 * is a new temporary folder, deleted afterwards.
	 */
	static class ClientHome extends ExternalResource
	{
		private String m_Home;
		private Path m_Folder;

		@Override
		protected void before() throws Exception
		{
			// The previous user.home is kept so after() can restore it.
			m_Home = System.getProperty("user.home");
			m_Folder = Files.createTempDirectory("clienthome");
			System.setProperty("user.home", m_Folder.toString());
		}

		@Override
		protected void after()
		{
			System.setProperty("user.home", m_Home);
			try (Stream<Path> files = Files.walk(m_Folder))
			{
				// Reverse order deletes files before their folders, since a folder is deleted only
				// when empty.
				files.sorted(Comparator.reverseOrder()).forEach(file -> file.toFile().delete());
			}
			catch (IOException e)
			{
				throw new UncheckedIOException(e);
			}
		}
	}

	/** The real client context, except that messages and errors are recorded, not shown. */
	static class RecordingContext extends LbsClientContext
	{
		/**
		 * Synchronized because messages are added on the event thread and others while the test
		 * thread reads them.
		 */
		final List<String> m_Messages = Collections.synchronizedList(new ArrayList<String>());

		RecordingContext(String url, JApplet applet)
		{
			super(url, applet);
		}

		@Override
		public void showMessage(String title, String message)
		{
			m_Messages.add(message);
		}

		@Override
		public void showError(Throwable error)
		{
			// An error without a message is recorded as the text "null".
			m_Messages.add(String.valueOf(error.getMessage()));
		}
	}

	final JFrame m_Frame = new JFrame();
	final JApplet m_Applet = new JApplet();
	final RecordingContext m_Context;
	final Component m_Form;

	LoginFormDriver(final String url, final Class<?> formClass, String... parameters) throws Exception
	{
		final Hashtable<String, String> values = LbsClient.parameters(parameters);
		m_Context = new RecordingContext(url, m_Applet);
		m_Form = onEdt(() ->
		{
			// The stub and APPLET_PARAMETERS are in place before the form is built and joined to
			// the context.
			m_Applet.setStub(LbsClient.appletStub(new URL(url), values));
			m_Frame.getContentPane().add(m_Applet);
			m_Context.setVariable("APPLET_PARAMETERS", values);
			Component form = (Component) formClass.getDeclaredConstructor().newInstance();
			m_Applet.getContentPane().add(form);
			((IClientUIInit) form).setContext(m_Context);
			m_Frame.pack();
			m_Frame.setVisible(true);
			return form;
		});
		// The form finishes itself on a later turn of the event queue.
		onEdt(() -> null);
		ms_Open.add(this);
	}

	static <T> T onEdt(Callable<T> task) throws Exception
	{
		FutureTask<T> future = new FutureTask<T>(task);
		SwingUtilities.invokeAndWait(future);
		// The FutureTask keeps an exception of the task; get() rethrows it wrapped in an
		// ExecutionException.
		return future.get();
	}

	/** A field of the form by name, however it is declared (the tests read what the user sees). */
	@SuppressWarnings("unchecked")
	<T> T field(String name) throws Exception
	{
		// getDeclaredField sees only a class's own fields, so the superclasses are searched too. A
		// field that exists but holds null gives null; only a name no class declares throws.
		for (Class<?> type = m_Form.getClass(); type != null; type = type.getSuperclass())
		{
			try
			{
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return (T) field.get(m_Form);
			}
			catch (NoSuchFieldException e)
			{
				// declared higher up
			}
		}
		throw new NoSuchFieldException(name);
	}

	/** What the applet shows: the form, or what the login put in its place. */
	Component shown()
	{
		// The login replaces the form, so the applet's first child is whatever is showing now.
		return m_Applet.getContentPane().getComponent(0);
	}

	/**
	 * Types the credentials (and the firm, when given) and presses OK on a later turn of the event
	 * queue, since the login may open modal dialogs; the latch opens when the login has ended.
	 */
	CountDownLatch pressOk(String user, String password, String firm) throws Exception
	{
		onEdt(() ->
		{
			((JTextField) field("editUsername")).setText(user);
			((JTextField) field("editPassword")).setText(password);
			if (firm != null)
				((JTextField) field("editCompany")).setText(firm);
			return null;
		});
		JButton ok = field("btnOk");
		CountDownLatch done = new CountDownLatch(1);
		// The latch counts down only after doClick returns, which includes any modal dialog the
		// click opened.
		SwingUtilities.invokeLater(() ->
		{
			ok.doClick();
			done.countDown();
		});
		return done;
	}

	/** Types the credentials, presses OK and waits for the login to end. */
	void login(String user, String password) throws Exception
	{
		await(pressOk(user, password, null));
	}

	static void await(CountDownLatch done) throws InterruptedException
	{
		// Ten seconds, so a login left hanging fails the test instead of blocking it.
		assertTrue("the login did not end", done.await(10, TimeUnit.SECONDS));
	}

	/** The first component of the type (with the text, when given) inside the container, depth first. */
	static <T extends Component> T find(Container container, Class<T> type, String text)
	{
		for (Component child : container.getComponents())
		{
			// The text is compared only as a button's text: with another type it must be null.
			if (type.isInstance(child) && (text == null || text.equals(((AbstractButton) child).getText())))
				return type.cast(child);
			if (child instanceof Container)
			{
				T found = find((Container) child, type, text);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	/** The first showing window of the type, waiting up to five seconds; null when none shows. */
	public static <T extends Window> T waitForWindow(Class<T> type) throws InterruptedException
	{
		// 100 tries of 50 ms is the five seconds.
		for (int i = 0; i < 100; i++)
		{
			for (Window window : Window.getWindows())
				if (type.isInstance(window) && window.isShowing())
					return type.cast(window);
			Thread.sleep(50);
		}
		return null;
	}

	/**
	 * Waits (up to five seconds each) for the threads started since the snapshot, such as the
	 * one that saves the last login on the server, so that a test does not see another's writes.
	 */
	static void awaitThreadsSince(Set<Thread> before) throws InterruptedException
	{
		for (Thread thread : Thread.getAllStackTraces().keySet())
			if (!before.contains(thread) && !thread.isDaemon() && thread.getName().startsWith("Thread-"))
				thread.join(5000);
	}

	/**
	 * What LbsClient does once the form is shown: the window takes the look and feel again, on a
	 * later turn of the event queue (a login it starts may open modal dialogs). The latch opens
	 * when that has ended.
	 */
	CountDownLatch updateUI()
	{
		CountDownLatch done = new CountDownLatch(1);
		SwingUtilities.invokeLater(() ->
		{
			SwingUtilities.updateComponentTreeUI(m_Frame);
			done.countDown();
		});
		return done;
	}

	void close() throws Exception
	{
		ms_Open.remove(this);
		m_Context.logout();
		onEdt(() ->
		{
			m_Frame.dispose();
			return null;
		});
	}

	/** Closes the drivers still open and disposes of the windows a test left showing. */
	static void closeAll() throws Exception
	{
		// A copy, since close removes the driver from ms_Open while this loops.
		for (LoginFormDriver driver : new ArrayList<LoginFormDriver>(ms_Open))
			driver.close();
		onEdt(() ->
		{
			for (Window window : Window.getWindows())
				window.dispose();
			return null;
		});
	}
}
