package com.eltevan.controllers;

import com.eltevan.remoteclient.IClientContext;

/** The registry of form controllers for the context of one logged-in client. */
public class LbsControllerRegistry
{
	private final IClientContext m_Context;

	/**
	 * Protected, so only a subclass or this package can make a registry.
	 */
	protected LbsControllerRegistry(IClientContext context)
	{
		m_Context = context;
	}
}
