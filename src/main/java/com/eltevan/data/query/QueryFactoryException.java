/*
 * Reports a failed query run with a plain message, passing list id and tag 0.
 */
package com.eltevan.data.query;

import com.eltevan.localization.LbsLocalizableException;

public class QueryFactoryException extends LbsLocalizableException
{
	private static final long serialVersionUID = 1L;

	public QueryFactoryException(String message)
	{
		super(0, 0, message);
	}
}
