package com.eltevan.data.query;

import com.eltevan.data.objects.BusinessObjects;

/** The rows a query returns, in the query's order. */
public class QueryBusinessObjects extends BusinessObjects<QueryBusinessObject>
{
	/**
	 * Kept fixed so that serialized results stay readable after recompiling.
	 */
	private static final long serialVersionUID = 1L;
}
