/*
 * Reads one named value from a URL query string. getLangParameter and getTokenParameter both call
 * getParameter, which takes the text after the first '?', drops any '#' fragment and scans the
 * '&'-separated pairs for a matching key.
 */
package com.eltevan.util;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Reads the parameters of a start URL, such as the URLTOKEN applet parameter
 * ("...?lang=TRTR&token=abc"); parameter names are matched without regard to case.
 */
public class LbsRequestUtil
{
	public static String getLangParameter(String url, String defaultValue)
	{
		return getParameter(url, "lang", defaultValue);
	}

	public static String getTokenParameter(String url, String defaultValue)
	{
		return getParameter(url, "token", defaultValue);
	}

	private static String getParameter(String url, String name, String defaultValue)
	{
		if (url == null)
			return defaultValue;
		int start = url.indexOf('?');
		// With no '?', the whole string is read as the query, so "lang=TRTR" alone still yields
		// "TRTR".
		String query = start >= 0 ? url.substring(start + 1) : url;
		int hash = query.indexOf('#');
		if (hash >= 0)
			query = query.substring(0, hash);
		for (String pair : query.split("&"))
		{
			int eq = pair.indexOf('=');
			String key = eq >= 0 ? pair.substring(0, eq) : pair;
			if (key.trim().equalsIgnoreCase(name))
			{
				// The first matching key decides the result. A key with no '=', or with an empty
				// value, returns the default, so "lang=&lang=EN" gives the default. A malformed
				// percent escape makes URLDecoder throw IllegalArgumentException.
				String value = eq >= 0 ? URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8) : "";
				return value.isEmpty() ? defaultValue : value;
			}
		}
		return defaultValue;
	}
}
