/*
 * Database failure carrying every message a factory call produced: the list is kept for getErrors,
 * and its newline-joined text becomes the exception message.
 */
package com.eltevan.data.factory;

import com.eltevan.localization.LbsLocalizableException;

public class ObjectFactoryException extends LbsLocalizableException
{
	private static final long serialVersionUID = 1L;

	private final DBErrors m_Errors;

	public ObjectFactoryException(DBErrors errors)
	{
		// errors must not be null, because its joined string is built before the field is set.
		super(0, 0, errors.getErrorsString());
		m_Errors = errors;
	}

	/** An error of one message. */
	public ObjectFactoryException(String message)
	{
		// this(...) must be the first statement, so a static helper builds the one-item list
		// inside the call.
		this(errors(message));
	}

	private static DBErrors errors(String message)
	{
		DBErrors errors = new DBErrors();
		errors.add(message);
		return errors;
	}

	public DBErrors getErrors()
	{
		return m_Errors;
	}
}
