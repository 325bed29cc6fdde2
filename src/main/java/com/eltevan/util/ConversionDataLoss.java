package com.eltevan.util;

/** A value could be converted only by losing part of it. */
public class ConversionDataLoss extends Exception
{
	/**
	 * Checked, so a caller must decide between accepting the loss and refusing the value.
	 */
	private static final long serialVersionUID = 1L;

	public ConversionDataLoss(String message)
	{
		super(message);
	}
}
