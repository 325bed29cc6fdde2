package com.eltevan.client;

import com.eltevan.remoteclient.IClientUIInit;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Component;
import java.net.URL;
import java.util.Arrays;
import java.util.Hashtable;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Starts the client: {@code LbsClient <server url> [NAME=VALUE ...]}. The pairs are the applet
 * parameters; LOGINFORM names the login form class. The form is shown in an applet in a frame.
 */
@SuppressWarnings("deprecation")
public class LbsClient
{
	private static final String DEFAULT_LOGIN_FORM = "com.eltevan.unity.main.UnityLoginForm";

	private static ILbsCrashHandleListener ms_CrashListener;
	private static boolean ms_CrashHandlerSet;

	public static void main(String[] args) throws Exception
	{
		// Exit code 2 marks a usage error; exit code 1 marks a failure while starting.
		if (args.length < 1)
		{
			System.err.println("Usage: LbsClient <server url> [NAME=VALUE ...]");
			System.exit(2);
		}
		final String url = args[0];
		final Hashtable<String, String> parameters;
		try
		{
			// A bad pair stops the program before any window is made.
			parameters = parameters(Arrays.copyOfRange(args, 1, args.length));
		}
		catch (IllegalArgumentException e)
		{
			System.err.println(e.getMessage());
			System.exit(2);
			// Needed for definite assignment of parameters, since System.exit does not end the
			// method as far as the language can tell.
			return;
		}
		// All Swing work runs on the event dispatch thread. invokeAndWait keeps main waiting until
		// start has finished.
		SwingUtilities.invokeAndWait(new Runnable()
		{
			public void run()
			{
				try
				{
					start(url, parameters);
				}
				catch (Exception e)
				{
					e.printStackTrace();
					System.exit(1);
				}
			}
		});
	}

	/** The applet parameters of NAME=VALUE pairs; a pair without a name is refused. */
	public static Hashtable<String, String> parameters(String... pairs)
	{
		Hashtable<String, String> parameters = new Hashtable<String, String>();
		for (String pair : pairs)
		{
			int eq = pair.indexOf('=');
			// Position 0 means "=VALUE", which is refused. A later '=' stays in the value, so
			// "A=B=C" maps A to "B=C".
			if (eq <= 0)
				throw new IllegalArgumentException("Not a NAME=VALUE parameter: " + pair);
			// A repeated name keeps its last value.
			parameters.put(pair.substring(0, eq), pair.substring(eq + 1));
		}
		return parameters;
	}

	/** The stub of an active applet loaded from the url, answering the parameters; it has no applet context. */
	public static AppletStub appletStub(final URL url, final Hashtable<String, String> parameters)
	{
		return new AppletStub()
		{
			public boolean isActive()
			{
				return true;
			}

			public URL getDocumentBase()
			{
				return url;
			}

			public URL getCodeBase()
			{
				return url;
			}

			public String getParameter(String name)
			{
				return parameters.get(name);
			}

			public AppletContext getAppletContext()
			{
				// getAppletContext always answers null here.
				return null;
			}

			// Ignored, because the frame sets the size.
			public void appletResize(int width, int height)
			{
			}
		};
	}

	private static void start(String url, final Hashtable<String, String> parameters) throws Exception
	{
		URL serverUrl = new URL(url);
		JApplet applet = new JApplet();
		applet.setStub(appletStub(serverUrl, parameters));

		JFrame frame = new JFrame();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.getContentPane().add(applet);

		LbsClientContext context = new LbsClientContext(url, applet);
		context.setVariable("APPLET_PARAMETERS", parameters);
		// Closing the window ends the program; its session would otherwise stay open on the
		// server and be listed as an old session at the user's next login.
		Runtime.getRuntime().addShutdownHook(new Thread(context::logout));

		String formClass = parameters.containsKey("LOGINFORM") ? parameters.get("LOGINFORM") : DEFAULT_LOGIN_FORM;
		// The class needs an accessible no-argument constructor. It must also be a Component and
		// an IClientUIInit, or the casts below throw.
		Object form = Class.forName(formClass).getDeclaredConstructor().newInstance();
		// In the applet before setContext, since the form builds itself there and looks for its window.
		applet.getContentPane().add((Component) form);
		((IClientUIInit) form).setContext(context);

		frame.pack();
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
		// As an applet host does, the window takes the look and feel once the form is finished
		// (after its own queued turn); the login panel's updateUI then tries the single sign-on
		// cookie.
		SwingUtilities.invokeLater(() -> SwingUtilities.updateComponentTreeUI(frame));
	}

	/** The listener is told when an exception reaches no handler of its thread. */
	public static synchronized void setCrashListener(ILbsCrashHandleListener listener)
	{
		// Only the latest listener is told. The handler is installed once, however often this is
		// called.
		ms_CrashListener = listener;
		if (ms_CrashHandlerSet)
			return;
		ms_CrashHandlerSet = true;
		final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler()
		{
			public void uncaughtException(Thread thread, Throwable error)
			{
				// The previous handler reports first, so the listener runs after the error is
				// logged.
				if (previous != null)
					previous.uncaughtException(thread, error);
				else
					error.printStackTrace();
				ILbsCrashHandleListener crashListener;
				// Read under the class lock, because setCrashListener writes the field under the
				// same lock.
				synchronized (LbsClient.class)
				{
					crashListener = ms_CrashListener;
				}
				if (crashListener != null)
					crashListener.crashing();
			}
		});
	}
}
