package com.eltevan.util;

public class SetUtil
{
	/** True when every bit of option is set in the set. */
	public static boolean isOptionSet(long set, long option)
	{
		// An option of 0 reports false, though (set & 0) == 0 always holds.
		return option != 0 && (set & option) == option;
	}
}
