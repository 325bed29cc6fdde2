package com.eltevan.data.query;

import java.io.Serializable;
import java.util.HashMap;

/**
 * What a named query runs with: parameter values (P_...), variables put into its text (such as
 * table names), and the terms, table links and columns switched on or off.
 */
public class QueryParams implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final HashMap<String, Object> m_Parameters = new HashMap<String, Object>();
	private final HashMap<String, Object> m_Variables = new HashMap<String, Object>();
	private final QueryEnabledList m_EnabledTerms = new QueryEnabledList();
	private final QueryEnabledList m_EnabledTableLinks = new QueryEnabledList();
	private final QueryTableParams m_MainTableParams = new QueryTableParams();
	// Domainless queries read the rows of every domain, not only the user's.
	private boolean m_Domainless = false;

	/**
	 * Returns the map itself, so values put into it go with the query.
	 */
	public HashMap<String, Object> getParameters()
	{
		return m_Parameters;
	}

	/**
	 * Also the live map; a variable's value is put into the query text rather than passed as a
	 * parameter.
	 */
	public HashMap<String, Object> getVariables()
	{
		return m_Variables;
	}

	public QueryEnabledList getEnabledTerms()
	{
		return m_EnabledTerms;
	}

	public QueryEnabledList getEnabledTableLinks()
	{
		return m_EnabledTableLinks;
	}

	public QueryTableParams getMainTableParams()
	{
		return m_MainTableParams;
	}

	/**
	 * Off by default, so a query reads only the user's domain unless this is set.
	 */
	public void setDomainless(boolean domainless)
	{
		m_Domainless = domainless;
	}
}
