/*
 * One validation error: its number, severity and localized message.
 */
package com.eltevan.platform.interfaces;

public interface ILbsValidationError
{
	int getID();

	int getSeverity();

	String getLocalizedMessage();
}
