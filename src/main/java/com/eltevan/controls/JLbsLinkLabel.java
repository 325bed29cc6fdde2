package com.eltevan.controls;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;

/** A label that looks and acts like a link: a click on it is reported to its click listener. */
public class JLbsLinkLabel extends JLabel
{
	private static final long serialVersionUID = 1L;

	/**
	 * Only one listener is kept; setting another replaces it.
	 */
	private ActionListener m_ClickListener;

	public JLbsLinkLabel()
	{
		// Blue text and a hand cursor make the label look clickable.
		setForeground(Color.BLUE);
		setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		addMouseListener(new MouseAdapter()
		{
			@Override
			public void mouseClicked(MouseEvent e)
			{
				// A disabled label ignores clicks, and with a null listener no one hears them.
				if (m_ClickListener != null && isEnabled())
					m_ClickListener.actionPerformed(new ActionEvent(JLbsLinkLabel.this, ActionEvent.ACTION_PERFORMED, getText()));
			}
		});
	}

	/** The listener gets an event whose source is this label and whose command is its text. */
	public void setClickListener(ActionListener listener)
	{
		m_ClickListener = listener;
	}
}
