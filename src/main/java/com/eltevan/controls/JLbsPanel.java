/*
 * Plain JPanel subclass that adds nothing but a serial version number.
 */
package com.eltevan.controls;

import javax.swing.JPanel;

public class JLbsPanel extends JPanel
{
	private static final long serialVersionUID = 1L;
}
