/*
 * Joins a path and a name with the platform separator, and creates missing folders.
 */
package com.eltevan.util;

import java.io.File;

public class JLbsFileUtil
{
	public static String appendPath(String path, String name)
	{
		if (JLbsStringUtil.isEmpty(path))
			return name;
		// A path that already ends in / or the separator is joined without adding a second one.
		if (path.endsWith("/") || path.endsWith(File.separator))
			return path + name;
		return path + File.separator + name;
	}

	public static void ensurePathExists(File dir)
	{
		if (!dir.exists())
			dir.mkdirs();
	}
}
