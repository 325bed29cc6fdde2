package com.eltevan.appobjects;

/** What the client changes when the firm of the session changes. */
public class ClientCompanyChangeService
{
	/**
	 * The year limits of date entry follow the firm's calendar; this client has no date entry
	 * controls, so there is nothing to change.
	 */
	public static void setMaxMinYearParameters(GOBOCompany firm)
	{
	}
}
