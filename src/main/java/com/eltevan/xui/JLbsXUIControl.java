package com.eltevan.xui;

import com.eltevan.util.JLbsStringList;
import com.eltevan.util.JLbsStringListItem;

public class JLbsXUIControl
{
	/**
	 * The authorization key given for the workplace in the DB authorization keys, where each item
	 * is tagged with its workplace id; null when there is none.
	 */
	public static String getDefaultDBAuthKey(JLbsStringList dbAuthKeys, int wpId)
	{
		if (dbAuthKeys == null)
			return null;
		// The first item with a matching tag wins; an empty list gives null.
		for (int i = 0; i < dbAuthKeys.size(); i++)
		{
			JLbsStringListItem item = dbAuthKeys.getAt(i);
			if (item.Tag == wpId)
				return item.Value;
		}
		return null;
	}
}
