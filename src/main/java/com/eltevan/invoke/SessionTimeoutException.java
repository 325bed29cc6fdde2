package com.eltevan.invoke;

import com.eltevan.localization.LbsLocalizableException;

/** The server no longer knows the session the request came with. */
public class SessionTimeoutException extends LbsLocalizableException
{
	private static final long serialVersionUID = 1L;

	public SessionTimeoutException(String message)
	{
		// With no resource list or tag, the message given is what is shown.
		super(0, 0, message);
	}
}
