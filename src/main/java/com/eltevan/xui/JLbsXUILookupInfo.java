package com.eltevan.xui;

import java.util.LinkedHashMap;

/** What a caller hands a lookup form, and the result (1: confirmed) the form leaves in it. */
public class JLbsXUILookupInfo
{
	/**
	 * Keeps insertion order, so the pane lists parameters as set; setting a name again keeps its
	 * place.
	 */
	final LinkedHashMap<String, Object> m_Parameters = new LinkedHashMap<String, Object>();
	private int m_Result;

	public Object getParameter(String name)
	{
		return m_Parameters.get(name);
	}

	public void setParameter(String name, Object value)
	{
		m_Parameters.put(name, value);
	}

	public int getResult()
	{
		return m_Result;
	}

	/**
	 * Package-private: only the form sets it.
	 */
	void setResult(int result)
	{
		m_Result = result;
	}
}
