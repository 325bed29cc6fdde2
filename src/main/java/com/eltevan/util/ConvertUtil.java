package com.eltevan.util;

public class ConvertUtil
{
	/** The firm number as it appears in table names: three digits, zero-padded. */
	public static String firmIntToStr(int firm)
	{
		return StringUtilExtra.padLeftFirm(String.valueOf(firm), '0');
	}

	/** Text from an input field or an INI file: null, empty or not a number counts as 0. */
	public static int strToInt(String s)
	{
		// " 42 " gives 42. "4.2" and numbers outside the int range give 0.
		return JLbsConvertUtil.str2IntDef(s, 0);
	}

	public static String intToStr(int value)
	{
		return String.valueOf(value);
	}
}
