package com.eltevan.util;

import java.io.Serializable;

public class JLbsStringListItem implements Serializable
{
	private static final long serialVersionUID = 1L;

	public String Value;
	public int Tag;

	public JLbsStringListItem(String value, int tag)
	{
		Value = value;
		Tag = tag;
	}
}
