package com.eltevan.data.factory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/** How an object factory call reads or writes: the index, its key values, filter and limits. */
public class FactoryParams implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String m_IndexName;
	private final ArrayList<Object> m_SegmentValues = new ArrayList<Object>();
	private String m_ActiveFilter;
	// Reads lock by default; callers that only look switch it off.
	private boolean m_RequestLock = true;
	// -1 reads every linked object, however deep.
	private int m_MaxCascadeDepth = -1;
	private final HashMap<String, Object> m_Variables = new HashMap<String, Object>();

	public void setIndexName(String indexName)
	{
		// Names the index that the segment values and the searches refer to.
		m_IndexName = indexName;
	}

	public String getIndexName()
	{
		return m_IndexName;
	}

	/** The key values of the index, one per index column in order. */
	public ArrayList<Object> getSegmentValues()
	{
		// The live list: callers add the key values to it directly.
		return m_SegmentValues;
	}

	/** A condition over the table's physical columns, e.g. "(TDEFAULT = 1)". */
	public void setActiveFilter(String activeFilter)
	{
		m_ActiveFilter = activeFilter;
	}

	public String getActiveFilter()
	{
		return m_ActiveFilter;
	}

	public void setRequestLock(boolean requestLock)
	{
		m_RequestLock = requestLock;
	}

	public void setMaxCascadeDepth(int maxCascadeDepth)
	{
		m_MaxCascadeDepth = maxCascadeDepth;
	}

	/** Values put into the table names, such as "firm" for the firm's own tables. */
	public HashMap<String, Object> getVariables()
	{
		// The live map: callers put the variables into it directly.
		return m_Variables;
	}
}
