package com.eltevan.data.application;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The values that describe where the session works, such as "firm", "period", "subcompany" and
 * "active_lang"; a value may be null.
 */
public class ApplicationEnvironment implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final HashMap<String, Object> m_Values = new HashMap<String, Object>();

	/**
	 * This is the live map, not a copy, so callers change the environment through it.
	 */
	public HashMap<String, Object> getValues()
	{
		return m_Values;
	}
}
