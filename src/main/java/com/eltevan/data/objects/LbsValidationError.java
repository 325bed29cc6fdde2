/*
 * Immutable, serializable validation error holding the property it concerns, an id, a severity and
 * a message, plus a resource list id and string tag.
 */
package com.eltevan.data.objects;

import java.io.Serializable;

import com.eltevan.platform.interfaces.ILbsValidationError;

public class LbsValidationError implements ILbsValidationError, Serializable
{
	private static final long serialVersionUID = 1L;

	private final String m_PropertyName;
	private final int m_ID;
	private final int m_Severity;
	private final String m_Message;
	private final int m_ListId;
	private final int m_StringTag;

	public LbsValidationError(String propertyName, int id, int severity, String message, int listId, int stringTag)
	{
		m_PropertyName = propertyName;
		m_ID = id;
		m_Severity = severity;
		m_Message = message;
		m_ListId = listId;
		m_StringTag = stringTag;
	}

	public int getID()
	{
		return m_ID;
	}

	public int getSeverity()
	{
		return m_Severity;
	}

	/**
	 * Returns the message exactly as passed in; it is not looked up through the list id and tag.
	 */
	public String getLocalizedMessage()
	{
		return m_Message;
	}
}
