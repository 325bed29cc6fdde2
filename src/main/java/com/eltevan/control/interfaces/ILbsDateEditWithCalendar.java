package com.eltevan.control.interfaces;

import java.util.Calendar;

import com.eltevan.globalization.ILbsCultureInfo;

/** A date edit with a calendar button beside it. */
public interface ILbsDateEditWithCalendar extends ILbsComponent
{
	/**
	 * The plain date edit inside this control, without the calendar button.
	 */
	ILbsDateEdit getDateEdit();

	Calendar getCalendarValue();

	void setCultureInfo(ILbsCultureInfo info);

	void setDate(Calendar date);
}
