package com.eltevan.data.query;

import com.eltevan.invoke.SessionReestablishedException;
import com.eltevan.invoke.SessionTimeoutException;

/**
 * Runs named queries on the server. The reading calls add the rows to items and answer whether
 * the query ran.
 */
public interface IQueryFactory
{
	/** Reads up to maxCount rows, -1 for all. */
	boolean select(String queryName, QueryParams params, QueryBusinessObjects items, int maxCount) throws QueryFactoryException, SessionTimeoutException, SessionReestablishedException;

	/** Reads the first pageSize rows (-1 for all); reverse starts from the end of the order. */
	boolean first(String queryName, QueryParams params, QueryBusinessObjects items, int pageSize, boolean reverse) throws QueryFactoryException, SessionTimeoutException, SessionReestablishedException;

	/** Runs a query that changes data, such as a delete. */
	void executeServiceQuery(String queryName, QueryParams params) throws QueryFactoryException, SessionTimeoutException, SessionReestablishedException;
}
