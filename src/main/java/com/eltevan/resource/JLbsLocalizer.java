package com.eltevan.resource;

import java.util.Hashtable;

import com.eltevan.globalization.JLbsCurrenciesBase;
import com.eltevan.localization.ILocalizationServices;
import com.eltevan.util.JLbsStringList;

/** The localization sources of the logged-in client, which the login sets for the forms. */
public class JLbsLocalizer
{
	/**
	 * Static, so one login's sources serve every form. A later login replaces them.
	 */
	private static ILocalizationServices ms_LocalizationService;
	private static ILocalizationServices ms_ReportingLocalizationService;
	private static Hashtable<Integer, JLbsStringList> ms_GlobalResources;
	private static JLbsCurrenciesBase ms_CurrencyBase;

	public static void setLocalizationService(ILocalizationServices service)
	{
		ms_LocalizationService = service;
	}

	public static void setReportingLocalizationService(ILocalizationServices service)
	{
		ms_ReportingLocalizationService = service;
	}

	/** The server's resource lists by list id, as the login answer brings them. */
	public static void setGlobalResources(Hashtable<Integer, JLbsStringList> globalResources)
	{
		// The map itself is kept, not a copy. Changes the caller makes later show here.
		ms_GlobalResources = globalResources;
	}

	public static void setCurrencyBase(JLbsCurrenciesBase currencyBase)
	{
		ms_CurrencyBase = currencyBase;
	}
}
