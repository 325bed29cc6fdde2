package com.eltevan.util;

public class JLbsStringUtil
{
	public static boolean isEmpty(String s)
	{
		return StringUtil.isEmpty(s);
	}

	public static boolean equals(String s1, String s2)
	{
		return StringUtil.equals(s1, s2);
	}

	/** Replaces every occurrence of the literal text, unlike String.replaceAll, which takes a regex. */
	public static String replaceAll(String s, String oldText, String newText)
	{
		// Null text or an empty oldText returns s unchanged; a null newText deletes each
		// occurrence.
		if (s == null || isEmpty(oldText))
			return s;
		return s.replace(oldText, newText == null ? "" : newText);
	}
}
