package com.eltevan.xui;

import com.eltevan.console.LbsConsole;
import com.eltevan.localization.LbsLocalizableException;
import com.eltevan.remoteclient.IClientContext;

public class XUIHelper
{
	public static JLbsXUIForm openXUIForm(IClientContext context, String formName, Object data, boolean modal, int mode)
	{
		// Goes through openForm, so a modal form blocks here until closed.
		return new JLbsXUIFormParameters(context, formName, data, modal, mode).openForm();
	}

	/**
	 * With variantName the name holds %1 where the form engine puts the variant of the form; the
	 * stand-in forms have one variant, the plain one, so the mark is dropped.
	 */
	public static JLbsXUIForm openXUIForm(IClientContext context, String formName, Object data, boolean modal, int mode, boolean variantName)
	{
		// Every "%1" is removed, e.g. "Item%1" opens "Item"; a null formName throws here when
		// variantName is set.
		return openXUIForm(context, variantName ? formName.replace("%1", "") : formName, data, modal, mode);
	}

	/** Always logs; with showMessage the form's pane also shows the message as an error. */
	public static void handleException(LbsLocalizableException ex, IClientContext context, ILbsXUIPane container, LbsConsole logger, boolean showMessage)
	{
		// Read once and used for both pane and log; a null container or logger skips that output.
		String message = ex.getLocalizedMessage();
		if (showMessage && container != null)
			container.addPaneMessage(new JLbsXUIMessage(4, 0, message, 0, 0));
		if (logger != null)
			logger.error(message, ex);
	}
}
