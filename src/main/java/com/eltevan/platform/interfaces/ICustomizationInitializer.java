package com.eltevan.platform.interfaces;

import com.eltevan.xui.customization.JLbsCustClientContext;

/** A customization's code that the client runs once a user has logged in. */
public interface ICustomizationInitializer
{
	/**
	 * Declared to throw any Exception, so a failing customization reaches the caller rather than
	 * being swallowed here.
	 */
	void afterLogin(JLbsCustClientContext context, String customizationGUID) throws Exception;
}
