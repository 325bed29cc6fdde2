package com.eltevan.appobjects;

import com.eltevan.util.JLbsConvertUtil;

import java.util.Hashtable;

/**
 * The client's start settings: the applet parameters (NAME=VALUE pairs the client was started
 * with) and what the server adds at login.
 */
public class LbsApplicationConfig
{
	/**
	 * The table is static and shared by the whole client. setAppletParameters replaces it rather
	 * than merging into it.
	 */
	private static Hashtable<String, String> ms_AppletParameters = new Hashtable<String, String>();
	private static String ms_MainFormHelpURL;

	public static void setAppletParameters(Hashtable<String, String> parameters)
	{
		// Null becomes an empty table, so later lookups never meet a null table.
		ms_AppletParameters = parameters != null ? parameters : new Hashtable<String, String>();
	}

	/** Null when the parameter is not set. */
	public static String getAppletParameter(String name)
	{
		return getAppletParameter(name, null);
	}

	public static String getAppletParameter(String name, String defaultValue)
	{
		// Names match exactly, case included. Hashtable.get throws NullPointerException on a null
		// name.
		String value = ms_AppletParameters.get(name);
		return value != null ? value : defaultValue;
	}

	/** A value that is not a whole number counts as not set. */
	public static int getAppletParameterAsInt(String name, int defaultValue)
	{
		return JLbsConvertUtil.str2IntDef(getAppletParameter(name), defaultValue);
	}

	/** "true", "1", "yes" and "on" count as true, any other set value as false. */
	public static boolean getAppletParameterAsBoolean(String name, boolean defaultValue)
	{
		String value = getAppletParameter(name);
		if (value == null)
			return defaultValue;
		// Surrounding spaces are ignored, so " On " counts as true.
		String v = value.trim();
		return v.equalsIgnoreCase("true") || v.equals("1") || v.equalsIgnoreCase("yes") || v.equalsIgnoreCase("on");
	}

	/** The help page of the main form, as the server names it in the session data. */
	public static void setMainFormHelpURL(String url)
	{
		ms_MainFormHelpURL = url;
	}
}
