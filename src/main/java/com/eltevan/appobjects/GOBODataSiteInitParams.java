package com.eltevan.appobjects;

import java.io.Serializable;

/** Initialization parameters of a GOBODataSite, bound to the object that hands them out. */
public class GOBODataSiteInitParams implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Not transient, so serializing these parameters also writes the owner object.
	 */
	private final GOBODataSite m_Owner;

	public GOBODataSiteInitParams(GOBODataSite owner)
	{
		m_Owner = owner;
	}
}
