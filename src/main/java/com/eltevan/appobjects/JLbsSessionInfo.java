/*
 * Holds one server session's id, user, client host, firm and login time, all set once in the
 * constructor, and turns them into a single line of text.
 */
package com.eltevan.appobjects;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/** An open session on the server, as the session list shows it. */
public class JLbsSessionInfo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String m_SessionId;
	private final String m_UserName;
	private final String m_ClientHost;
	private final int m_FirmNr;
	private final Calendar m_LoginTime;

	public JLbsSessionInfo(String sessionId, String userName, String clientHost, int firmNr, Calendar loginTime)
	{
		m_SessionId = sessionId;
		m_UserName = userName;
		m_ClientHost = clientHost;
		m_FirmNr = firmNr;
		m_LoginTime = loginTime;
	}

	public String toString()
	{
		// A null login time leaves the time part empty. getTime drops the Calendar's own time
		// zone, so the time shows in the JVM's default zone.
		String time = m_LoginTime == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(m_LoginTime.getTime());
		return m_UserName + " @ " + m_ClientHost + ", firm " + m_FirmNr + ", " + time + " [" + m_SessionId + "]";
	}
}
