package com.eltevan.data.query;

import java.io.Serializable;

import com.eltevan.data.objects.ObjectPropertyList;

/** One row of a query result: its columns by name. */
public class QueryBusinessObject implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final ObjectPropertyList m_Properties = new ObjectPropertyList();

	/**
	 * This is the row's own list, not a copy, so changes made through it change the row.
	 */
	public ObjectPropertyList getProperties()
	{
		return m_Properties;
	}
}
