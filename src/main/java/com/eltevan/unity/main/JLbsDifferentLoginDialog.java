/*
 * Modal dialog that collects a user name and a password, with captions taken from the culture's
 * resource strings. Only the OK button marks it confirmed, so both getters return null after
 * Cancel, after closing from the window frame, or before any answer. Because the dialog is modal,
 * the caller can read the getters as soon as showing the dialog returns.
 */
package com.eltevan.unity.main;

import com.eltevan.globalization.JLbsCultureInfoBase;
import com.eltevan.util.UIHelperUtil;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Asks for the user to log in as: the login is done with the form's credentials, and this user
 * takes over the session after it.
 */
public class JLbsDifferentLoginDialog extends JDialog
{
	private static final long serialVersionUID = 1L;

	private final JTextField m_UserName = new JTextField(16);
	private final JPasswordField m_Password = new JPasswordField(16);
	/**
	 * Set only by OK, so it stays false when the dialog is cancelled or closed from its frame.
	 */
	private boolean m_Confirmed;

	public JLbsDifferentLoginDialog(JLbsCultureInfoBase culture)
	{
		// With no owner frame and modal set to true, showing the dialog blocks the caller until a
		// button or the window close disposes it.
		super((Frame) null, culture.getCultureResStr(119), true);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);

		// Two rows of two columns: a label and a field for the name, then the same for the
		// password.
		JPanel fields = new JPanel(new GridLayout(2, 2, 4, 4));
		fields.setBorder(BorderFactory.createEmptyBorder(10, 10, 4, 10));
		fields.add(new JLabel(culture.getCultureResStr(102)));
		fields.add(m_UserName);
		fields.add(new JLabel(culture.getCultureResStr(103)));
		fields.add(m_Password);

		JButton ok = new JButton();
		UIHelperUtil.setCaption(ok, culture.getCultureResStr(100));
		ok.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// The flag is set before dispose, so the caller, which resumes once the modal show
				// returns, already sees it.
				m_Confirmed = true;
				dispose();
			}
		});
		JButton cancel = new JButton();
		UIHelperUtil.setCaption(cancel, culture.getCultureResStr(101));
		cancel.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				dispose();
			}
		});
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(ok);
		buttons.add(cancel);

		getContentPane().add(fields, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		// Enter in either field presses OK.
		getRootPane().setDefaultButton(ok);
		pack();
	}

	/** Null when the dialog was cancelled. */
	public String getUserName()
	{
		// The name is trimmed, so " admin " comes back as "admin"; the password is returned
		// exactly as typed.
		return m_Confirmed ? m_UserName.getText().trim() : null;
	}

	/** Null when the dialog was cancelled. */
	public String getPassword()
	{
		// Builds a new String from the field's char array on each call.
		return m_Confirmed ? new String(m_Password.getPassword()) : null;
	}
}
