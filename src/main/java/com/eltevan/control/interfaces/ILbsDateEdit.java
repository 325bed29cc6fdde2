/*
 * Contract for a date-editing control: a display pattern, a culture, and a date that is set and
 * read as a Calendar.
 */
package com.eltevan.control.interfaces;

import java.util.Calendar;

import com.eltevan.globalization.ILbsCultureInfo;

public interface ILbsDateEdit extends ILbsComponent
{
	String getDisplayFormat();

	void setDisplayFormat(String format);

	Calendar getCalendarValue();

	void setCultureInfo(ILbsCultureInfo info);

	void setDate(Calendar date);
}
