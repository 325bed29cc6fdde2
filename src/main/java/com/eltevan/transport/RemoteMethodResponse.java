package com.eltevan.transport;

import java.io.Serializable;

/** The answer of a remote method call, as it comes back from the server. */
public class RemoteMethodResponse implements Serializable
{
	/**
	 * Must match the server's copy for the answer to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Holds whatever the remote method returned, possibly null.
	 */
	public Object Result;
}
