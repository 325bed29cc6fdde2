package com.eltevan.util;

public class StringUtil
{
	public static boolean isEmpty(String s)
	{
		return s == null || s.length() == 0;
	}

	public static boolean equals(String s1, String s2)
	{
		// Two nulls are equal; null never equals a non-null text.
		return s1 == null ? s2 == null : s1.equals(s2);
	}

	/**
	 * Compares two texts the way encoding names are compared: case, '-' and '_' do not matter,
	 * so "UTF-8" equals "utf8".
	 */
	public static boolean equalEncodings(String s1, String s2)
	{
		if (s1 == null || s2 == null)
			return s1 == s2;
		return normalizeEncoding(s1).equals(normalizeEncoding(s2));
	}

	private static String normalizeEncoding(String s)
	{
		// Locale.ROOT keeps upper-casing independent of the default locale, where Turkish would
		// map 'i' differently.
		return s.replace("-", "").replace("_", "").toUpperCase(java.util.Locale.ROOT);
	}
}
