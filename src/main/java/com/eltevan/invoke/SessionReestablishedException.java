package com.eltevan.invoke;

import com.eltevan.localization.LbsLocalizableException;

/**
 * The session had ended and a new one was opened for the same user; the request was not carried
 * out and can be sent again.
 */
public class SessionReestablishedException extends LbsLocalizableException
{
	private static final long serialVersionUID = 1L;

	public SessionReestablishedException(String message)
	{
		// List and tag are 0, so this message is shown as given.
		super(0, 0, message);
	}
}
