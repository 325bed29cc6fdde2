package com.eltevan.data.query;

import java.io.Serializable;
import java.util.TreeSet;

/**
 * Switches parts of a query definition (terms, table links or columns) on or off by name. Parts
 * not named keep the state the query gives them, unless disableAll was called.
 */
public class QueryEnabledList implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final TreeSet<String> m_Enabled = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
	private final TreeSet<String> m_Disabled = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
	private boolean m_AllDisabled = false;

	/**
	 * The name leaves the other set first, so the last enable or disable of a name wins.
	 */
	public void enable(String name)
	{
		m_Disabled.remove(name);
		m_Enabled.add(name);
	}

	public void disable(String name)
	{
		m_Enabled.remove(name);
		m_Disabled.add(name);
	}

	public void disableAll()
	{
		// Earlier names are dropped, so only enables made after this call turn parts back on.
		m_Enabled.clear();
		m_Disabled.clear();
		m_AllDisabled = true;
	}

	/** defaultState is the state the query definition gives the part. */
	public boolean isEnabled(String name, boolean defaultState)
	{
		if (m_Enabled.contains(name))
			return true;
		if (m_Disabled.contains(name))
			return false;
		// Named parts win over disableAll; after disableAll and enable("X"), X is on and every
		// other part is off.
		return defaultState && !m_AllDisabled;
	}
}
