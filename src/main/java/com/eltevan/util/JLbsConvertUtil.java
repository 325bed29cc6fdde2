/*
 * Parses trimmed text to an int, with a fallback for null or unparsable input.
 */
package com.eltevan.util;

public class JLbsConvertUtil
{
	public static int str2IntDef(String s, int defaultValue)
	{
		if (s == null)
			return defaultValue;
		try
		{
			return Integer.parseInt(s.trim());
		}
		catch (NumberFormatException e)
		{
			return defaultValue;
		}
	}
}
