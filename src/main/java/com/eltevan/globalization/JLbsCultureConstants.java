package com.eltevan.globalization;

public class JLbsCultureConstants
{
	public static final int LANG_TRTR = 1;
	public static final int LANG_ENUS = 2;
	public static final int LANG_FAIR = 3;

	/** The cultures a user can log in with: those the client has culture strings for. */
	public static JLbsCultureInfoBase[] prepareCultureObjects()
	{
		// English comes first; FAIR is not offered here, although createInstance builds it.
		return new JLbsCultureInfoBase[] { JLbsCultureInfoBase.createInstance(LANG_ENUS), JLbsCultureInfoBase.createInstance(LANG_TRTR) };
	}
}
