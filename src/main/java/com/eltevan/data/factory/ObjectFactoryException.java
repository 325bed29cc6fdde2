package com.eltevan.data.factory;

import com.eltevan.localization.LbsLocalizableException;

public class ObjectFactoryException extends LbsLocalizableException
{
	private static final long serialVersionUID = 1L;

	private final DBErrors m_Errors;

	public ObjectFactoryException(DBErrors errors)
	{
		super(0, 0, errors.getErrorsString());
		m_Errors = errors;
	}

	public DBErrors getErrors()
	{
		return m_Errors;
	}
}
