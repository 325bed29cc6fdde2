package com.eltevan.client.helper;

import java.util.HashMap;

/** Client-wide data the server hands out after login. */
public class LbsClientHelper
{
	private static HashMap<String, String> ms_Profiles = new HashMap<String, String>();

	/** The GUIDs of the cards (record forms) by card name, as the server's getCardsGUID gives them. */
	public static void setProfiles(HashMap<String, String> profiles)
	{
		// Null becomes an empty map, so ms_Profiles is never null. A non-null map is stored, not
		// copied.
		ms_Profiles = profiles != null ? profiles : new HashMap<String, String>();
	}
}
