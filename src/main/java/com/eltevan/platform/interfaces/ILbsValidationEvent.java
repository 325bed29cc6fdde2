/*
 * Carries the application context to a validator's methods.
 */
package com.eltevan.platform.interfaces;

public interface ILbsValidationEvent
{
	IApplicationContext getContext();
}
