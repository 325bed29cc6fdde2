package com.eltevan.appobjects;

import java.io.Serializable;

/** Initialization parameters of a GOBOCompanyAlias, bound to the object that hands them out. */
public class GOBOCompanyAliasInitParams implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Not transient, so serializing these parameters also writes the owner object with them.
	 */
	private final GOBOCompanyAlias m_Owner;

	public GOBOCompanyAliasInitParams(GOBOCompanyAlias owner)
	{
		m_Owner = owner;
	}
}
