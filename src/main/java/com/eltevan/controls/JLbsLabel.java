/*
 * Plain JLabel subclass whose two constructors simply defer to JLabel's own.
 */
package com.eltevan.controls;

import javax.swing.JLabel;

public class JLbsLabel extends JLabel
{
	private static final long serialVersionUID = 1L;

	public JLbsLabel()
	{
	}

	public JLbsLabel(String text)
	{
		super(text);
	}
}
