package com.eltevan.data.objects;

import java.io.Serializable;

/** A named index of a table and its segment properties; a null segment ends the list. */
public class BusinessObjectIndex implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String m_Name;
	private final String[] m_Segments;

	public BusinessObjectIndex(String name, String[] segments)
	{
		m_Name = name;
		m_Segments = segments;
	}

	public String getName()
	{
		return m_Name;
	}

	public String[] getSegments()
	{
		// This is the array itself, not a copy; callers stop at its first null.
		return m_Segments;
	}
}
