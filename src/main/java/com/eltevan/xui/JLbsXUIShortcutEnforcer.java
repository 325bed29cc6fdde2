package com.eltevan.xui;

import java.util.HashMap;

/** The key shortcuts of the forms: the user's own and the system's, as stored on the server. */
public class JLbsXUIShortcutEnforcer
{
	/**
	 * Start empty; each setter replaces the whole map, kept as given, and may set it to null.
	 */
	private static HashMap<?, ?> ms_UserShortcuts = new HashMap<Object, Object>();
	private static HashMap<?, ?> ms_SystemShortcuts = new HashMap<Object, Object>();

	public static void setUserShortcuts(HashMap<?, ?> shortcuts)
	{
		ms_UserShortcuts = shortcuts;
	}

	public static void setSystemShortcuts(HashMap<?, ?> shortcuts)
	{
		ms_SystemShortcuts = shortcuts;
	}
}
