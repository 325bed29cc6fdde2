package com.eltevan.controls;

import javax.swing.JButton;

/** A button that shows its image only: no border, no filled background. */
public class JLbsImageButton extends JButton
{
	private static final long serialVersionUID = 1L;

	/**
	 * The focus ring, fill and border are all turned off, so only the image is drawn.
	 */
	public JLbsImageButton()
	{
		setFocusPainted(false);
		setContentAreaFilled(false);
		setBorderPainted(false);
	}
}
