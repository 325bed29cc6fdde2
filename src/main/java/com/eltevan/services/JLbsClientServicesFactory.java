package com.eltevan.services;

import com.eltevan.appobjects.ClientAuthorizationServices;
import com.eltevan.remoteclient.IClientContext;

/** Hands out the client-side services of a context; each one calls the server through it. */
public class JLbsClientServicesFactory
{
	private final IClientContext m_Context;

	public JLbsClientServicesFactory(IClientContext context)
	{
		m_Context = context;
	}

	/**
	 * Each call builds a new instance bound to this factory's context.
	 */
	public IAuthorizationServices getAuthorizationServices()
	{
		return new ClientAuthorizationServices(m_Context);
	}
}
