package com.eltevan.unity.main;

import com.eltevan.remoteclient.IClientContext;

/**
 * Loads the main form class in the background while the login form is shown, so that opening
 * it after the login does not wait for class loading. The jar files are named for the context's
 * sake only: this client has the form classes on its class path.
 */
public class UnityInitializeTask extends Thread
{
	private final String m_MainForm;

	public UnityInitializeTask(IClientContext context, String jarFiles, String mainForm)
	{
		super("UnityInitializeTask");
		m_MainForm = mainForm;
		// A daemon thread, so an unfinished load does not keep the JVM alive.
		setDaemon(true);
	}

	@Override
	public void run()
	{
		// Without a main form there is nothing to load.
		if (m_MainForm == null)
			return;
		try
		{
			// A path such as "a/b/Main" loads as class a.b.Main. Class.forName also runs the
			// class's static initialisers.
			Class.forName(m_MainForm.replace('/', '.'));
		}
		catch (ClassNotFoundException e)
		{
			// The login panel reports a missing main form when it opens it.
		}
	}
}
