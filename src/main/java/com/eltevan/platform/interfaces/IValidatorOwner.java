/*
 * An object that gives out its validator.
 */
package com.eltevan.platform.interfaces;

public interface IValidatorOwner
{
	ILbsObjectValidator getValidator();
}
