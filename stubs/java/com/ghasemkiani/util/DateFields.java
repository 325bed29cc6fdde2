// A replacement for com.ghasemkiani.util.DateFields of the not-served Persian calendar library
// (see SimplePersianCalendar), written from its callers: the year, month and day of a Persian date.
package com.ghasemkiani.util;

public class DateFields
{
	private final int m_Year;
	private final int m_Month;
	private final int m_Day;

	public DateFields(int year, int month, int day)
	{
		m_Year = year;
		m_Month = month;
		m_Day = day;
	}

	public int getYear()
	{
		return m_Year;
	}

	/** 0-based, as in Calendar. */
	public int getMonth()
	{
		return m_Month;
	}

	public int getDay()
	{
		return m_Day;
	}
}
