package com.eltevan.xui;

import com.eltevan.controllers.LbsControllerRegistry;
import com.eltevan.remoteclient.IClientContext;

/** What the forms share once a user has logged in. */
public class JLbsXUIComponentHelper
{
	/**
	 * Key of the registry in the client context's variables; readers must use the same key.
	 */
	private static final String CONTROLLER_REGISTRY = "CLI-CONTROLLERREGISTRY";

	/**
	 * Static, so one client context and one compact-forms preference hold for the whole JVM.
	 */
	private static IClientContext ms_ClientContext;
	private static int ms_CompactForms;

	/** The context of the logged-in client; the login sets it again after each attempt. */
	public static void setClientContext(IClientContext context)
	{
		ms_ClientContext = context;
	}

	/** The user's preference for compact forms, as the server's login preferences give it. */
	public static void setCompactForms(int compactForms)
	{
		ms_CompactForms = compactForms;
	}

	/** Kept in the context, so each logged-in context has the registry of its own user. */
	public static void setControllerRegistry(IClientContext context, LbsControllerRegistry registry)
	{
		context.setVariable(CONTROLLER_REGISTRY, registry);
	}
}
