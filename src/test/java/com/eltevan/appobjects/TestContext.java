package com.eltevan.appobjects;

import com.eltevan.client.LbsClientContext;

/** The program's client context with no server behind it: only its variables are real. */
public class TestContext extends LbsClientContext
{
	public TestContext(Object... namesAndValues)
	{
		// No server is started at this address; only the variables are used.
		super("http://127.0.0.1:1/", null);
		// Names and values come in pairs. An odd count throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < namesAndValues.length; i += 2)
			setVariable((String) namesAndValues[i], namesAndValues[i + 1]);
	}
}
