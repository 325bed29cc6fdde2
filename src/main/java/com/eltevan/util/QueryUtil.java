package com.eltevan.util;

import com.eltevan.data.objects.ObjectPropertyList;
import com.eltevan.data.query.QueryBusinessObject;

/** Reads query result columns: a missing int reads as 0, a missing string as null. */
public class QueryUtil
{
	public static int getIntProp(ObjectPropertyList props, String name)
	{
		return props.getInt(name);
	}

	/**
	 * These overloads read the item's property list; a null item or list throws
	 * NullPointerException.
	 */
	public static int getIntProp(QueryBusinessObject item, String name)
	{
		return getIntProp(item.getProperties(), name);
	}

	public static String getStringProp(ObjectPropertyList props, String name)
	{
		return props.getString(name);
	}

	public static String getStringProp(QueryBusinessObject item, String name)
	{
		return getStringProp(item.getProperties(), name);
	}
}
