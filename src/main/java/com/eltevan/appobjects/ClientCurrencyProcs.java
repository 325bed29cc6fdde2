/*
 * Fetches the currency parameters from the server's currency service in one remote call; when
 * there is no response, the cast returns null.
 */
package com.eltevan.appobjects;

import com.eltevan.platform.interfaces.IApplicationContext;

/**
 * Client side of the server's currency service "CU".
 */
public class ClientCurrencyProcs
{
	private static final String SERVICE = "CU";

	private ClientCurrencyProcs()
	{
	}

	public static GOBOCurrencyParam requestCParams(IApplicationContext context) throws Exception
	{
		return (GOBOCurrencyParam) ClientRemoteCall.call(context, SERVICE, "requestCParams");
	}
}
