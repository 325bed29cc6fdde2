package com.eltevan.util;

import java.io.Serializable;
import java.util.ArrayList;

/** An ordered list of strings, each with an integer tag. */
public class JLbsStringList implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Items keep insertion order and tags may repeat; the tag lookups below return the first
	 * match.
	 */
	private final ArrayList<JLbsStringListItem> m_Items = new ArrayList<JLbsStringListItem>();

	public JLbsStringList()
	{
	}

	/** A copy whose items are new, so changing one list leaves the other as it was. */
	public JLbsStringList(JLbsStringList source)
	{
		// A null source gives an empty list.
		if (source != null)
			for (JLbsStringListItem item : source.m_Items)
				add(item.Value, item.Tag);
	}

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
		// Returns the stored item itself, so changing its fields changes this list; a bad index
		// throws IndexOutOfBoundsException.
		return m_Items.get(index);
	}

	public String getValueAt(int index)
	{
		return m_Items.get(index).Value;
	}

	public int getTagAt(int index)
	{
		return m_Items.get(index).Tag;
	}

	/** The value of the first item with the tag; null when no item has it. */
	public String getValueAtTag(int tag)
	{
		for (JLbsStringListItem item : m_Items)
			if (item.Tag == tag)
				return item.Value;
		return null;
	}
}
