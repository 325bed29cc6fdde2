package com.eltevan.util;

import javax.swing.JFrame;

/** A frame that shows one form; it is listed as open while it is displayable. */
public class JLbsFrame extends JFrame
{
	private static final long serialVersionUID = 1L;

	public JLbsFrame(String formName)
	{
		super(formName);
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

	@Override
	public void addNotify()
	{
		super.addNotify();
		// The same listing rule as JLbsDialog: listed once the peer exists.
		JLbsOpenWindowListing.opened(this);
	}

	@Override
	public void removeNotify()
	{
		// Unlisted before the peer goes.
		JLbsOpenWindowListing.closed(this);
		super.removeNotify();
	}
}
