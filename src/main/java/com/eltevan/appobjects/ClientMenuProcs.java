/*
 * Asks the server's menu service for a main menu tree, either by user and firm or by owner, and
 * casts the answer to ModuleMenuNode; no response yields null.
 */
package com.eltevan.appobjects;

import com.eltevan.mi.defs.ModuleMenuNode;
import com.eltevan.platform.interfaces.IApplicationContext;

/**
 * Client side of the server's menu service "MENU".
 */
public class ClientMenuProcs
{
	private static final String SERVICE = "MENU";

	private ClientMenuProcs()
	{
	}

	public static ModuleMenuNode retrieveMainMenu(IApplicationContext context, int userNr, int superUser, int firmNr, String lang, int menuType) throws Exception
	{
		return (ModuleMenuNode) ClientRemoteCall.call(context, SERVICE, "retrieveMainMenu", userNr, superUser, firmNr, lang, menuType);
	}

	/**
	 * The argument order differs from retrieveMainMenu: here menuType comes before lang.
	 */
	public static ModuleMenuNode retrieveMainMenuExtended(IApplicationContext context, int ownerNr, int ownerType, int menuType, String lang) throws Exception
	{
		return (ModuleMenuNode) ClientRemoteCall.call(context, SERVICE, "retrieveMainMenuExtended", ownerNr, ownerType, menuType, lang);
	}
}
