/*
 * Checked exception that carries only a message, for a conversion that is not supported.
 */
package com.eltevan.util;

public class ConversionNotSupportedException extends Exception
{
	private static final long serialVersionUID = 1L;

	public ConversionNotSupportedException(String message)
	{
		super(message);
	}
}
