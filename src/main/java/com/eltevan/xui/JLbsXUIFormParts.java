package com.eltevan.xui;

import com.eltevan.remoteclient.IClientContext;

/** What a form is built from besides its data: its definition name and its entity rights. */
public class JLbsXUIFormParts
{
	private final IClientContext m_Context;
	private final String m_FormName;
	private final JLbsXUIEntityRights m_Rights;

	/**
	 * The three values are kept as given; none is checked for null.
	 */
	public JLbsXUIFormParts(IClientContext context, String formName, JLbsXUIEntityRights rights)
	{
		m_Context = context;
		m_FormName = formName;
		m_Rights = rights;
	}
}
