package com.eltevan.util;

import java.util.HashMap;

import javax.swing.JFrame;

/** A frame that shows one form; it is listed as open while it is displayable. */
public class JLbsFrame extends JFrame
{
	private static final long serialVersionUID = 1L;

	private final String m_FormName;
	private final HashMap<String, Object> m_FormProps = new HashMap<String, Object>();

	public JLbsFrame(String formName)
	{
		super(formName);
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
