package com.eltevan.util;

import javax.swing.JInternalFrame;

/**
 * A frame inside the desktop that shows one form; it is listed as open while it sits in a
 * displayable desktop.
 */
public class JLbsInternalFrame extends JInternalFrame
{
	private static final long serialVersionUID = 1L;

	public JLbsInternalFrame(String formName)
	{
		super(formName, true, true, true, true);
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
		// Added only after the peer exists. A frame that never sits in a displayable desktop is
		// never listed.
		JLbsOpenWindowListing.opened(this);
	}

	@Override
	public void removeNotify()
	{
		// Unlisted before the peer goes, as in JLbsDialog.
		JLbsOpenWindowListing.closed(this);
		super.removeNotify();
	}
}
