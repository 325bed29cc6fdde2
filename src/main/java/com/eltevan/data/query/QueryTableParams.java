package com.eltevan.data.query;

import java.io.Serializable;

/** Settings for one table of a query: its order and which of its columns are read. */
public class QueryTableParams implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String m_OrderName;
	private boolean m_Descending;
	private final QueryEnabledList m_EnabledColumns = new QueryEnabledList();

	/** orderName is one of the orders the query defines for the table, e.g. "byCode". */
	public void setOrder(String orderName, boolean descending)
	{
		m_OrderName = orderName;
		m_Descending = descending;
	}

	/**
	 * Null until setOrder is called.
	 */
	public String getOrderName()
	{
		return m_OrderName;
	}

	public boolean isDescending()
	{
		return m_Descending;
	}

	public QueryEnabledList getEnabledColumns()
	{
		return m_EnabledColumns;
	}
}
