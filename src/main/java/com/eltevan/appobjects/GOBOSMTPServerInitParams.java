package com.eltevan.appobjects;

import java.io.Serializable;

/** Initialization parameters of a GOBOSMTPServer, bound to the object that hands them out. */
public class GOBOSMTPServerInitParams implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The GOBOSMTPServer these parameters belong to, fixed at construction.
	 */
	private final GOBOSMTPServer m_Owner;

	public GOBOSMTPServerInitParams(GOBOSMTPServer owner)
	{
		m_Owner = owner;
	}
}
