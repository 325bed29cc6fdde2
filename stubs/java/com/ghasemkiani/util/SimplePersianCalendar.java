// A replacement for com.ghasemkiani.util.SimplePersianCalendar, the not-served Persian calendar
// library, written from its callers: a GregorianCalendar that also reads its date in the Persian
// (Solar Hijri) calendar, handing the Persian arithmetic to com.ibm.icu.util.PersianCalendar.
package com.ghasemkiani.util;

import java.util.GregorianCalendar;

import com.ibm.icu.util.PersianCalendar;
import com.ibm.icu.util.TimeZone;

public class SimplePersianCalendar extends GregorianCalendar
{
	private static final long serialVersionUID = 1L;

	/** The Persian year, month (0-based, as in Calendar) and day of this calendar's time. */
	@SuppressWarnings("deprecation")
	public DateFields getDateFields()
	{
		PersianCalendar persian = new PersianCalendar(TimeZone.getTimeZone(getTimeZone().getID()));
		persian.setTimeInMillis(getTimeInMillis());
		return new DateFields(persian.get(PersianCalendar.YEAR), persian.get(PersianCalendar.MONTH),
				persian.get(PersianCalendar.DAY_OF_MONTH));
	}
}
