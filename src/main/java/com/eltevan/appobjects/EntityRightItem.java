package com.eltevan.appobjects;

import java.io.Serializable;

/**
 * The right on one entity of a form or menu: its tag, the tag it sits under, its type and the
 * right value (1 grants).
 */
public class EntityRightItem implements Serializable
{
	private static final long serialVersionUID = 1L;

	private int m_Tag;
	private int m_ParentTag;
	private int m_Type;
	/**
	 * Starts at 1, so an item built with the empty constructor grants. Only the four-value
	 * constructor sets another value.
	 */
	private int m_Right = 1;

	public EntityRightItem()
	{
	}

	public EntityRightItem(int tag, int parentTag, int type, int right)
	{
		m_Tag = tag;
		m_ParentTag = parentTag;
		m_Type = type;
		m_Right = right;
	}

	public void setTag(int tag)
	{
		m_Tag = tag;
	}

	public void setParentTag(int parentTag)
	{
		m_ParentTag = parentTag;
	}

	public void setType(int type)
	{
		m_Type = type;
	}
}
