/*
 * Checked exception that carries only a message, thrown when a service cannot be handed out.
 */
package com.eltevan.services.exception;

public class ServiceNotAvailableException extends Exception
{
	private static final long serialVersionUID = 1L;

	public ServiceNotAvailableException(String message)
	{
		super(message);
	}
}
