package com.eltevan.appobjects;

import java.io.Serializable;

/** Initialization parameters of a GOBOUserKey, bound to the object that hands them out. */
public class GOBOUserKeyInitParams implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The GOBOUserKey these parameters belong to, fixed at construction.
	 */
	private final GOBOUserKey m_Owner;

	public GOBOUserKeyInitParams(GOBOUserKey owner)
	{
		m_Owner = owner;
	}
}
