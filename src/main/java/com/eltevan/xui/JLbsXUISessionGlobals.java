package com.eltevan.xui;

import com.eltevan.util.JLbsStringList;

/** The sub-company choice of the session, which the forms read. */
public class JLbsXUISessionGlobals
{
	/**
	 * Static, so one session's values hold per JVM and a later call replaces them; the lists are
	 * kept as given, not copied.
	 */
	private static int ms_SubCompanyNr;
	private static String ms_CompanyName;
	private static JLbsStringList ms_SubCompanyList;
	private static JLbsStringList ms_ResourceList;

	public static void setSubCompanyNr(int subCompanyNr)
	{
		ms_SubCompanyNr = subCompanyNr;
	}

	public static void setCompanyName(String companyName)
	{
		ms_CompanyName = companyName;
	}

	/** Tags are sub-company numbers, values their names. */
	public static void setSubCompanyList(JLbsStringList subCompanyList)
	{
		ms_SubCompanyList = subCompanyList;
	}

	/** The resource list the forms label the sub-company choice with. */
	public static void setResourceList(JLbsStringList resourceList)
	{
		ms_ResourceList = resourceList;
	}
}
