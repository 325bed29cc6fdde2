package com.eltevan.localization;

/**
 * An error whose text can come from a resource list. The message given is what is shown when
 * the list and tag are 0 or do not resolve.
 */
public class LbsLocalizableException extends Exception
{
	private static final long serialVersionUID = 1L;

	private final int m_ListId;
	private final int m_StringTag;

	public LbsLocalizableException(int listId, int stringTag, String message)
	{
		super(message);
		m_ListId = listId;
		m_StringTag = stringTag;
	}

	public LbsLocalizableException(Throwable cause)
	{
		// The message becomes the cause's toString, and with list and tag at 0 that text is shown.
		super(cause);
		m_ListId = 0;
		m_StringTag = 0;
	}
}
