package com.eltevan.util;

import java.io.Serializable;
import java.util.ArrayList;

/** An ordered list of strings, each with an integer tag. */
public class JLbsStringList implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final ArrayList<JLbsStringListItem> m_Items = new ArrayList<JLbsStringListItem>();

	public void add(String value, int tag)
	{
		m_Items.add(new JLbsStringListItem(value, tag));
	}

	public int size()
	{
		return m_Items.size();
	}

	public JLbsStringListItem getAt(int index)
	{
		return m_Items.get(index);
	}
}
