package com.eltevan.util;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;

public class JLbsDateUtil
{
	/**
	 * Whole calendar days from the second date to the first, each taken in its own calendar's time
	 * zone: negative when the first date lies before the second.
	 */
	public static int getDaysBetween(Calendar first, Calendar second)
	{
		// Day counts, not 24-hour spans: first on the 3rd and second on the 1st gives 2, and the
		// reverse gives -2.
		return (int) ChronoUnit.DAYS.between(toLocalDate(second), toLocalDate(first));
	}

	private static LocalDate toLocalDate(Calendar calendar)
	{
		// Each date uses its own calendar's zone, so one instant can fall on different days in two
		// calendars.
		return calendar.toInstant().atZone(calendar.getTimeZone().toZoneId()).toLocalDate();
	}

	/**
	 * Called after the default time zone changed. The client's date formatters are built per call
	 * from the current default zone, so there is no cached formatter to rebuild.
	 */
	public static void resetDateFormaters()
	{
	}
}
