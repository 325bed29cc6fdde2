package com.eltevan.util;

import java.awt.Frame;
import java.util.HashMap;

import javax.swing.JDialog;

/** A dialog that shows one form; it is listed as open while it is displayable. */
public class JLbsDialog extends JDialog
{
	private static final long serialVersionUID = 1L;

	private final String m_FormName;
	private final HashMap<String, Object> m_FormProps = new HashMap<String, Object>();

	public JLbsDialog(String formName, boolean modal)
	{
		super((Frame) null, formName, modal);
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
