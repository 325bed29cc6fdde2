package com.eltevan.data.objects;

import java.io.Serializable;

/** Which linked objects a visitor walks into: a link mask and whether to go deeper. */
public class LinkObjectSettings implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final int m_LinkMask;
	private final boolean m_Recursive;

	/**
	 * Both values are fixed once the instance is built, so walking other links needs a new
	 * instance.
	 */
	public LinkObjectSettings(int linkMask, boolean recursive)
	{
		m_LinkMask = linkMask;
		m_Recursive = recursive;
	}
}
