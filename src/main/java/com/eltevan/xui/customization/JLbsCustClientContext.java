package com.eltevan.xui.customization;

import com.eltevan.remoteclient.IClientContext;

/** The client context as one customization, named by its GUID, sees it. */
public class JLbsCustClientContext
{
	private final IClientContext m_Context;
	private final String m_CustGUID;

	public JLbsCustClientContext(IClientContext context, String custGUID)
	{
		m_Context = context;
		m_CustGUID = custGUID;
	}

	/**
	 * A new instance of the named class, made with its no-argument constructor. The class is
	 * looked up through the thread's context class loader, which holds the jars the client loaded.
	 */
	public Object createInstance(String className) throws Exception
	{
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		// A thread without a context loader falls back to this class's loader.
		if (loader == null)
			loader = JLbsCustClientContext.class.getClassLoader();
		// The name is trimmed, and loading runs static initializers; a missing class or
		// constructor, or a throwing one, reaches the caller as an exception.
		return Class.forName(className.trim(), true, loader).getDeclaredConstructor().newInstance();
	}
}
