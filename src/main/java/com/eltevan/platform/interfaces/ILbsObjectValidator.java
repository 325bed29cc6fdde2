/*
 * Validates an object through three methods, each taking an event and answering a result.
 */
package com.eltevan.platform.interfaces;

public interface ILbsObjectValidator
{
	ILbsValidationResult initialize(ILbsValidationEvent event);

	ILbsValidationResult prepare(ILbsValidationEvent event);

	ILbsValidationResult validate(ILbsValidationEvent event);
}
