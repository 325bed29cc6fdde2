/*
 * Serializable holder for one server event: its text plus severity, type, user and operation
 * numbers, filled through setters after construction.
 */
package com.eltevan.transport;

import java.io.Serializable;

/** A message the server keeps for a user, such as a warning raised at login. */
public class LbsServerEvent implements Serializable
{
	/**
	 * Pinned, so deserialization does not depend on a hash computed from the class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Free text of the event; null until setEventData is called.
	 */
	private String m_EventData;
	/**
	 * Severity and type are plain ints with no range check; each reads 0 until it is set.
	 */
	private int m_EventSeverity;
	private int m_EventType;
	private int m_UserNr;
	private int m_OperationID;

	public void setEventData(String eventData)
	{
		m_EventData = eventData;
	}

	public String getEventData()
	{
		return m_EventData;
	}

	public void setEventSeverity(int eventSeverity)
	{
		m_EventSeverity = eventSeverity;
	}

	public int getEventSeverity()
	{
		return m_EventSeverity;
	}

	public void setEventType(int eventType)
	{
		m_EventType = eventType;
	}

	public int getEventType()
	{
		return m_EventType;
	}

	public void setUserNr(int userNr)
	{
		m_UserNr = userNr;
	}

	public void setOperationID(int operationID)
	{
		m_OperationID = operationID;
	}

	public int getOperationID()
	{
		return m_OperationID;
	}
}
