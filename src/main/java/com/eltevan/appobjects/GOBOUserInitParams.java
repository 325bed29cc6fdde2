package com.eltevan.appobjects;

import java.io.Serializable;

/** Initialization parameters of a GOBOUser, bound to the object that hands them out. */
public class GOBOUserInitParams implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The GOBOUser these parameters belong to, fixed at construction.
	 */
	private final GOBOUser m_Owner;

	public GOBOUserInitParams(GOBOUser owner)
	{
		m_Owner = owner;
	}
}
