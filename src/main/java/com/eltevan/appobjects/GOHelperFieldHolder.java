package com.eltevan.appobjects;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * State that GOHelper's static methods share within one client.
 */
final class GOHelperFieldHolder
{
	/**
	 * The instance is created once, when the class loads. The map inside is a plain HashMap with
	 * no locking.
	 */
	private static final GOHelperFieldHolder ms_Instance = new GOHelperFieldHolder();

	/** Org unit codes by company number, rebuilt by GOHelper.fillOrgUnitCodes. */
	HashMap<Integer, ArrayList<String>> orgUnitCodes = new HashMap<Integer, ArrayList<String>>();

	private GOHelperFieldHolder()
	{
	}

	static GOHelperFieldHolder getInstance()
	{
		return ms_Instance;
	}
}
