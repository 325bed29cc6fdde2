package com.eltevan.util;

import java.util.HashMap;

import javax.swing.JInternalFrame;

/**
 * A frame inside the desktop that shows one form; it is listed as open while it sits in a
 * displayable desktop.
 */
public class JLbsInternalFrame extends JInternalFrame
{
	private static final long serialVersionUID = 1L;

	private final String m_FormName;
	private final HashMap<String, Object> m_FormProps = new HashMap<String, Object>();

	public JLbsInternalFrame(String formName)
	{
		super(formName, true, true, true, true);
		m_FormName = formName;
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	}

	public String getFormName()
	{
		return m_FormName;
	}

	public Object getFormProp(String name)
	{
		return m_FormProps.get(name);
	}

	public void setFormProp(String name, Object value)
	{
		m_FormProps.put(name, value);
	}

	@Override
	public void addNotify()
	{
		super.addNotify();
		JLbsOpenWindowListing.opened(this);
	}

	@Override
	public void removeNotify()
	{
		JLbsOpenWindowListing.closed(this);
		super.removeNotify();
	}
}
