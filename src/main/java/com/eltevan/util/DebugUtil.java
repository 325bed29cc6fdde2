package com.eltevan.util;

/** The switch for the client's diagnostic output, set from the session's debug settings at login. */
public class DebugUtil
{
	/**
	 * Copied once when the class loads; later changes to JLbsConstants.DEBUG reach it only through
	 * setDebug.
	 */
	private static volatile boolean ms_Debug = JLbsConstants.DEBUG;

	public static void setDebug(boolean debug)
	{
		ms_Debug = debug;
	}

	public static boolean isDebug()
	{
		return ms_Debug;
	}
}
