package com.eltevan.transport;

/** A session the server opened at login. */
public interface ISessionBase
{
	/** What the server keeps for the session: a Hashtable of named entries in this application. */
	Object getSessionData();
}
