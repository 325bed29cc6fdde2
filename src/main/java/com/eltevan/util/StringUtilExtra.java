package com.eltevan.util;

public class StringUtilExtra
{
	/** Firm numbers are written with three digits in table names, e.g. 1 as "001". */
	private static final int FIRM_LENGTH = 3;

	public static String padLeftFirm(String firm, char padChar)
	{
		// Surrounding spaces are trimmed first; null or blank gives three pad characters.
		return padLeft(firm == null ? "" : firm.trim(), padChar, FIRM_LENGTH);
	}

	/** Pads on the left up to length; a longer text is returned as it is. */
	public static String padLeft(String s, char padChar, int length)
	{
		String text = s == null ? "" : s;
		StringBuilder buffer = new StringBuilder();
		// Nothing is added once the text reaches length, and nothing is cut.
		for (int i = text.length(); i < length; i++)
			buffer.append(padChar);
		return buffer.append(text).toString();
	}
}
