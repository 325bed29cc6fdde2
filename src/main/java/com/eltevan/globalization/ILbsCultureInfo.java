/*
 * Supplies a culture's default date and time format patterns.
 */
package com.eltevan.globalization;

public interface ILbsCultureInfo
{
	String getDefaultDateFormat();

	String getDefaultTimeFormat();
}
