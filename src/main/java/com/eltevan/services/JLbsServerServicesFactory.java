package com.eltevan.services;

import com.eltevan.platform.interfaces.IApplicationContext;
import com.eltevan.services.exception.ServiceNotAvailableException;

/**
 * Hands out services to code running inside the application server. The server is not part of
 * this program, so it has none to give.
 */
public class JLbsServerServicesFactory
{
	/**
	 * Always throws, whatever the context. Callers inside this client must take the client
	 * factory.
	 */
	public IAuthorizationServices getAuthorizationService(IApplicationContext context) throws ServiceNotAvailableException
	{
		throw new ServiceNotAvailableException("Server-side authorization services are not available in the client");
	}
}
