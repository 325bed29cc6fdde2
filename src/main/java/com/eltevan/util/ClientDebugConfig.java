package com.eltevan.util;

import java.io.Serializable;

/**
 * The debug settings the server hands the client in the session data (entry "ClientDebugConfig");
 * applying them switches the client's debug output.
 */
public class ClientDebugConfig implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static ClientDebugConfig ms_Instance;

	private final boolean m_Debug;

	public ClientDebugConfig(boolean debug)
	{
		m_Debug = debug;
	}

	/** The client's own settings, from the DEBUG system property, used when the server sends none. */
	public static synchronized ClientDebugConfig getInstance()
	{
		// Built once from the DEBUG system property; later changes to the property are not seen.
		if (ms_Instance == null)
			ms_Instance = new ClientDebugConfig(Boolean.getBoolean("DEBUG"));
		return ms_Instance;
	}

	public void applyDebugInfo()
	{
		// Writes the client-wide switch that JLbsConstants keeps.
		JLbsConstants.DEBUG = m_Debug;
	}
}
