package com.eltevan.appobjects;

import com.eltevan.platform.interfaces.IApplicationContext;
import com.eltevan.transport.LbsServerEvent;

/** Client side of the server's event service "EVENTS", which keeps the events shown to users. */
public class ClientEventsWrapper
{
	private static final String SERVICE = "EVENTS";

	/** Stores the event on the server for the user with number userNr. */
	public static void addEvent(IApplicationContext context, LbsServerEvent event, int userNr) throws Exception
	{
		// The server's answer is dropped, so only an exception shows a failure.
		ClientRemoteCall.call(context, SERVICE, "addEvent", event, userNr);
	}
}
