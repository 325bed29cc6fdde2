package com.eltevan.appobjects;

import com.eltevan.platform.interfaces.IApplicationContext;
import com.eltevan.transport.RemoteMethodResponse;

/**
 * The one way the client service wrappers reach the server.
 */
final class ClientRemoteCall
{
	private ClientRemoteCall()
	{
	}

	/**
	 * Like GOHelper's own remote calls, the argument array starts with a null slot that the server
	 * fills with its own context. Returns the response's result, or null without a response.
	 */
	static Object call(IApplicationContext context, String service, String method, Object... args) throws Exception
	{
		// With args (5, 1) this sends [null, 5, 1], and with no args just [null]. A single
		// Object[] argument is spread into args by varargs rather than sent as one value.
		Object[] params = new Object[args.length + 1];
		System.arraycopy(args, 0, params, 1, args.length);
		RemoteMethodResponse response = context.callRemoteMethod(service, method, params);
		return response != null ? response.Result : null;
	}
}
