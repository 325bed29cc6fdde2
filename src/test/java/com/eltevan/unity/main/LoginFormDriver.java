package com.eltevan.unity.main;

import com.eltevan.client.LbsClientContext;
import com.eltevan.remoteclient.IClientUIInit;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Component;
import java.awt.Window;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Shows a login form as LbsClient does (in a JApplet whose stub answers the NAME=VALUE
 * parameters, in a frame, joined to a client context of the server stand-in) and records the
 * messages the form shows instead of opening modal dialogs.
 */
@SuppressWarnings("deprecation")
final class LoginFormDriver
{
	/** The real client context, except that messages and errors are recorded, not shown. */
	static class RecordingContext extends LbsClientContext
	{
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
			m_Messages.add(String.valueOf(error.getMessage()));
		}
	}

	final JFrame m_Frame = new JFrame();
	final JApplet m_Applet = new JApplet();
	final RecordingContext m_Context;
	final Component m_Form;

	LoginFormDriver(final String url, final Class<?> formClass, String... parameters) throws Exception
	{
		final Hashtable<String, String> values = new Hashtable<String, String>();
		for (String parameter : parameters)
			values.put(parameter.substring(0, parameter.indexOf('=')), parameter.substring(parameter.indexOf('=') + 1));
		m_Context = new RecordingContext(url, m_Applet);
		m_Form = onEdt(() ->
		{
			m_Applet.setStub(new Stub(new URL(url), values));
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
	}

	static <T> T onEdt(Callable<T> task) throws Exception
	{
		FutureTask<T> future = new FutureTask<T>(task);
		SwingUtilities.invokeAndWait(future);
		return future.get();
	}

	/** A field of the form by name, however it is declared (the tests read what the user sees). */
	@SuppressWarnings("unchecked")
	<T> T field(String name) throws Exception
	{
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

	/** The first showing window of the type, waiting up to five seconds; null when none shows. */
	static <T extends Window> T waitForWindow(Class<T> type) throws InterruptedException
	{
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
		m_Context.logout();
		onEdt(() ->
		{
			m_Frame.dispose();
			return null;
		});
	}

	private static class Stub implements AppletStub
	{
		private final URL m_Url;
		private final Hashtable<String, String> m_Values;

		Stub(URL url, Hashtable<String, String> values)
		{
			m_Url = url;
			m_Values = values;
		}

		public boolean isActive()
		{
			return true;
		}

		public URL getDocumentBase()
		{
			return m_Url;
		}

		public URL getCodeBase()
		{
			return m_Url;
		}

		public String getParameter(String name)
		{
			return m_Values.get(name);
		}

		public AppletContext getAppletContext()
		{
			return null;
		}

		public void appletResize(int width, int height)
		{
		}
	}
}
