package com.eltevan.data.objects;

import java.io.Serializable;

/** The default form mode of an object and the object type it belongs to. */
public class ObjectMode implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final int m_Mode;
	private final int m_ObjectType;

	/**
	 * Immutable, so a different mode needs a new instance.
	 */
	public ObjectMode(int mode, int objectType)
	{
		m_Mode = mode;
		m_ObjectType = objectType;
	}
}
