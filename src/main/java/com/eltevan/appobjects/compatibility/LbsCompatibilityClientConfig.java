package com.eltevan.appobjects.compatibility;

import java.io.Serializable;

/** The client requirements the server sends in the session data (entry "clientCompatibility"). */
public class LbsCompatibilityClientConfig implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final LbsCompatibilityJRE m_JREDefinitions;

	public LbsCompatibilityClientConfig(LbsCompatibilityJRE jreDefinitions)
	{
		// The definitions are kept as given. A null here reaches callers of getJREDefinitions
		// unchanged.
		m_JREDefinitions = jreDefinitions;
	}

	public LbsCompatibilityJRE getJREDefinitions()
	{
		return m_JREDefinitions;
	}
}
