package com.eltevan.desktop;

import com.eltevan.client.LbsClientContext;
import com.eltevan.unity.main.ILbsDesktopManager;
import com.eltevan.unity.main.UnityMainForm;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;

/** The desktop of desktop mode: one window on it shows the logged-in user, firm and period. */
public class LbsDesktopManager extends WindowAdapter implements ILbsDesktopManager
{
	private final LbsClientContext m_Context;
	private final JDesktopPane m_Desktop = new JDesktopPane();

	public LbsDesktopManager(Frame frame, LbsClientContext context)
	{
		m_Context = context;
		m_Desktop.setPreferredSize(new Dimension(800, 560));
		UnityMainForm mainForm = new UnityMainForm();
		mainForm.setContext(context);
		// The window is resizable, maximizable and iconifiable but not closable, so the user
		// cannot close the only window; a null frame gives an empty title.
		JInternalFrame window = new JInternalFrame(frame != null ? frame.getTitle() : "", true, false, true, true);
		window.setContentPane(mainForm);
		window.pack();
		window.setLocation(20, 20);
		m_Desktop.add(window);
		// Internal frames start hidden, so without this the desktop stays empty.
		window.setVisible(true);
	}

	public JDesktopPane getAllDesktop()
	{
		return m_Desktop;
	}

	/** Closing the client ends its session on the server. */
	@Override
	public void windowClosing(WindowEvent e)
	{
		// Skips logout when no session is open.
		if (m_Context.isLoggedIn())
			m_Context.logout();
	}
}
