/*
 * Holds validation errors, iterable in turn, and a flag telling whether work may continue.
 */
package com.eltevan.platform.interfaces;

public interface ILbsValidationResult extends Iterable<ILbsValidationError>
{
	boolean canContinue();

	void setCanContinue(boolean canContinue);

	void add(ILbsValidationError error);

	ILbsValidationError getLastError();
}
