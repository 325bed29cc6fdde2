package com.eltevan.util;

import java.io.Serializable;

public class JLbsStringListItem implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Both fields are public and writable; a null value makes toString return null.
	 */
	public String Value;
	public int Tag;

	public JLbsStringListItem(String value, int tag)
	{
		Value = value;
		Tag = tag;
	}

	/** The value, which is what a list or combo box shows for the item. */
	@Override
	public String toString()
	{
		return Value;
	}
}
