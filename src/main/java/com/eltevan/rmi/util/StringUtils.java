package com.eltevan.rmi.util;

public class StringUtils
{
	/** True when the text holds at least one character that is not whitespace. */
	public static boolean hasText(String s)
	{
		// Null, "" and "  " all give false.
		if (s == null)
			return false;
		for (int i = 0; i < s.length(); i++)
		{
			if (!Character.isWhitespace(s.charAt(i)))
				return true;
		}
		return false;
	}
}
