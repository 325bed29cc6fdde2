package com.eltevan.appobjects;

import java.io.Serializable;

/** Initialization parameters of a GOBOUserShortcuts, bound to the object that hands them out. */
public class GOBOUserShortcutsInitParams implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The GOBOUserShortcuts these parameters belong to, fixed at construction.
	 */
	private final GOBOUserShortcuts m_Owner;

	public GOBOUserShortcutsInitParams(GOBOUserShortcuts owner)
	{
		m_Owner = owner;
	}
}
