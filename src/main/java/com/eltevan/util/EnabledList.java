package com.eltevan.util;

import java.io.Serializable;
import java.util.TreeSet;

/** Names (such as form names) that are switched off; every other name counts as enabled. */
public class EnabledList implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Compared without case, so "Form" and "FORM" are one entry, and adding a name twice changes
	 * nothing.
	 */
	private final TreeSet<String> m_Disabled = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);

	public void disable(String name)
	{
		m_Disabled.add(name);
	}
}
