package com.eltevan.util;

/** The folder where the client keeps its local files. */
public class JLbsClientFS
{
	private static final String ROOT_FOLDER = ".eltevan";

	public static String getRootPath()
	{
		// Read on every call so that a changed user.home (for example in tests) is followed.
		return JLbsFileUtil.appendPath(System.getProperty("user.home"), ROOT_FOLDER);
	}
}
