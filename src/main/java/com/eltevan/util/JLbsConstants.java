package com.eltevan.util;

import java.awt.Font;

/**
 * Client-wide switches and defaults. The mode switches start from the Java system property of the
 * same name (false when it is not set), so every login variant can be run; they are not final
 * because the client sets some of them while it runs.
 */
public class JLbsConstants
{
	/**
	 * Boolean.getBoolean is true only when the property is "true", in any case; any other value,
	 * or none, gives false.
	 */
	public static boolean ADVANCED_LOGIN = Boolean.getBoolean("ADVANCED_LOGIN");
	public static boolean PERIODLESS_CONTROLS = Boolean.getBoolean("PERIODLESS_CONTROLS");
	public static boolean ENABLE_MULTI_COMPANY_CONTROLS = Boolean.getBoolean("ENABLE_MULTI_COMPANY_CONTROLS");
	public static boolean DATA_RECOVERY_ENABLED = Boolean.getBoolean("DATA_RECOVERY_ENABLED");
	public static boolean DISABLE_MULTI_SESSION = Boolean.getBoolean("DISABLE_MULTI_SESSION");
	public static boolean HIDE_CREDENTIALS = Boolean.getBoolean("HIDE_CREDENTIALS");
	public static boolean DEBUG = Boolean.getBoolean("DEBUG");
	/** The login panel overwrites this with the server's answer. */
	public static boolean ENABLE_APP_CLOUD = Boolean.getBoolean("ENABLE_APP_CLOUD");
	/**
	 * Not read from a property: only the running client switches it on.
	 */
	public static boolean DESKTOP_MODE = false;

	public static String APP_FONT_DEFAULT = Font.DIALOG;
	public static int APP_STYLE_DEFAULT = Font.PLAIN;
	/** The size the login forms scale against; desktop mode raises it to 13. */
	public static int APP_SIZE_DEFAULT = 11;

	public static String VERSION_STR = System.getProperty("VERSION_STR", "1.0");
	/** The cloud portal that a cloud login without a session is sent to. */
	public static String JUGNU_PORTAL = System.getProperty("JUGNU_PORTAL", "http://127.0.0.1");

	/**
	 * Final and read once when the class loads, so the property must be set before any use of
	 * JLbsConstants.
	 */
	private static final boolean ms_SAAS = Boolean.getBoolean("SAAS");
	/**
	 * Empty when the property is not set.
	 */
	private static final String ms_ProductType = System.getProperty("PRODUCT_TYPE", "");

	public static boolean checkAppCloud()
	{
		// Reads the field, not the property, so it follows the login panel's overwrite.
		return ENABLE_APP_CLOUD;
	}

	public static boolean checkSAAS()
	{
		return ms_SAAS;
	}

	public static String getProductType()
	{
		return ms_ProductType;
	}
}
