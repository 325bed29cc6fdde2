/*
 * Modal countdown dialog that puts the user's answer into the context variable
 * isValidConfirmation. The constructor first stores false. A Swing timer, started when the window
 * opens, lowers the count once a second and closes the dialog with false at zero, and OK answers
 * true only while seconds remain. Every close through close() stops the timer, writes the answer
 * and disposes the dialog.
 */
package com.eltevan.unity.main;

import com.eltevan.globalization.JLbsCultureInfoBase;
import com.eltevan.remoteclient.IClientContext;
import com.eltevan.util.UIHelperUtil;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * The confirmation the server asks for before a login: the user must confirm within the given
 * seconds. The answer goes into the context variable isValidConfirmation (true only when
 * confirmed in time); the dialog closes by itself when the time is up.
 */
public class JLbsTimerDlg extends JDialog
{
	private static final long serialVersionUID = 1L;

	private final IClientContext m_Context;
	private final JLbsCultureInfoBase m_Culture;
	private final JLabel m_TimeLeft = new JLabel();
	private final Timer m_Timer;
	private int m_SecondsLeft;

	public JLbsTimerDlg(IClientContext context, JLbsCultureInfoBase culture, int seconds, String userName)
	{
		super((Frame) null, culture.getCultureResStr(140), true);
		m_Context = context;
		m_Culture = culture;
		m_SecondsLeft = seconds;
		// Written before the dialog is shown, so closing from the window frame, which does not go
		// through close, still leaves false in the context.
		m_Context.setVariable("isValidConfirmation", Boolean.FALSE);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);

		JPanel text = new JPanel(new GridLayout(2, 1, 4, 4));
		text.setBorder(BorderFactory.createEmptyBorder(10, 10, 4, 10));
		text.add(new JLabel(String.format(culture.getCultureResStr(141), userName)));
		text.add(m_TimeLeft);
		// Fills the countdown label before pack, so the dialog is sized with text in the label.
		showTimeLeft();

		JButton ok = new JButton();
		UIHelperUtil.setCaption(ok, culture.getCultureResStr(100));
		ok.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// A click that comes after the last tick counts as confirmed only if a second was
				// still left; at 0 the answer is false.
				close(m_SecondsLeft > 0);
			}
		});
		JButton cancel = new JButton();
		UIHelperUtil.setCaption(cancel, culture.getCultureResStr(101));
		cancel.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				close(false);
			}
		});
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(ok);
		buttons.add(cancel);
		getContentPane().add(text, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		getRootPane().setDefaultButton(ok);

		// Fires on the event thread every 1000 ms. With seconds = 3 the label reads 2, then 1,
		// then 0, and the third tick closes with false; a start value of 0 or below closes at the
		// first tick.
		m_Timer = new Timer(1000, new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				m_SecondsLeft--;
				showTimeLeft();
				if (m_SecondsLeft <= 0)
					close(false);
			}
		});
		addWindowListener(new WindowAdapter()
		{
			@Override
			public void windowOpened(WindowEvent e)
			{
				// Started only once the window is on screen, so the count does not run while the
				// dialog is being built.
				m_Timer.start();
			}

			@Override
			public void windowClosed(WindowEvent e)
			{
				// Also stops the timer when the window is closed from its frame, which bypasses
				// close.
				m_Timer.stop();
			}
		});
		pack();
		setLocationRelativeTo(null);
	}

	private void showTimeLeft()
	{
		// Clamped at 0, so the count never shows as negative.
		m_TimeLeft.setText(String.format(m_Culture.getCultureResStr(142), Math.max(0, m_SecondsLeft)));
	}

	private void close(boolean confirmed)
	{
		// Stopped first, so no later tick can call close again after dispose.
		m_Timer.stop();
		m_Context.setVariable("isValidConfirmation", Boolean.valueOf(confirmed));
		dispose();
	}
}
