package com.eltevan.appobjects;

import com.eltevan.util.JLbsConstants;
import com.ghasemkiani.util.SimplePersianCalendar;

import java.util.Calendar;
import java.util.GregorianCalendar;

/** What the client changes when the firm of the session changes. */
public class ClientCompanyChangeService
{
	private static final int FIRST_YEAR = 1900;
	private static final int LAST_YEAR = 2099;

	/**
	 * Date entry accepts the years 1900 to 2099; for a firm that keeps its books in another
	 * calendar the limits are those years' numbers in that calendar.
	 */
	public static void setMaxMinYearParameters(GOBOCompany firm)
	{
		if (firm == null)
			return;
		JLbsConstants.MIN_YEAR = localYear(firm, new GregorianCalendar(FIRST_YEAR, Calendar.JANUARY, 1));
		JLbsConstants.MAX_YEAR = localYear(firm, new GregorianCalendar(LAST_YEAR, Calendar.DECEMBER, 31));
	}

	private static int localYear(GOBOCompany firm, Calendar date)
	{
		Calendar local = GOHelper.getDateForLocalCaldr(firm.getLocalCaldr(), date);
		// The Persian calendar keeps its Gregorian fields and gives its own through getDateFields.
		if (local instanceof SimplePersianCalendar)
			return ((SimplePersianCalendar) local).getDateFields().getYear();
		return local.get(Calendar.YEAR);
	}
}
