package com.eltevan.util;

import java.awt.Frame;

import javax.swing.JDialog;

/** A dialog that shows one form; it is listed as open while it is displayable. */
public class JLbsDialog extends JDialog
{
	private static final long serialVersionUID = 1L;

	public JLbsDialog(String formName, boolean modal)
	{
		// A null owner; the form name doubles as the window title.
		super((Frame) null, formName, modal);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	}

	public String getFormName()
	{
		return getTitle();
	}

	/** Form properties are kept on the root pane. */
	public Object getFormProp(String name)
	{
		return getRootPane().getClientProperty(name);
	}

	public void setFormProp(String name, Object value)
	{
		getRootPane().putClientProperty(name, value);
	}

	@Override
	public void addNotify()
	{
		// Listed only after the peer exists, so the listing holds displayable windows only.
		super.addNotify();
		JLbsOpenWindowListing.opened(this);
	}

	@Override
	public void removeNotify()
	{
		// Unlisted before the peer goes, while the window is still fully usable to anyone walking
		// the listing.
		JLbsOpenWindowListing.closed(this);
		super.removeNotify();
	}
}
