package com.eltevan.localization;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Properties;

import com.eltevan.globalization.JLbsCultureInfoBase;
import com.eltevan.remoteclient.IClientContext;

/**
 * The texts of the digital-signature login, from one resource file per language
 * (DSignature_ENUS.properties, ...). They are read on the client because the login shows them
 * in the language chosen on the form, before any session exists.
 */
public class DSignatureLocalizer
{
	private static final String DEFAULT_LANGUAGE = "ENUS";
	private static final HashMap<String, Properties> ms_Resources = new HashMap<String, Properties>();

	public static String getResource(IClientContext context, JLbsCultureInfoBase culture, int id)
	{
		// A null culture reads the English texts.
		return getResource(context, culture != null ? culture.getLanguagePrefix() : DEFAULT_LANGUAGE, id);
	}

	/** A text missing in the language comes in English; one missing there too is its id. */
	public static String getResource(IClientContext context, String languagePrefix, int id)
	{
		String text = getResources(languagePrefix).getProperty(String.valueOf(id));
		if (text == null)
			text = getResources(DEFAULT_LANGUAGE).getProperty(String.valueOf(id));
		return text != null ? text : String.valueOf(id);
	}

	/**
	 * Synchronized because the cache is a plain HashMap that callers share.
	 */
	private static synchronized Properties getResources(String languagePrefix)
	{
		// Uppercased so that "enus" and "ENUS" share one file and cache entry; a null prefix
		// becomes "NULL", finds no file and falls back to English.
		String key = String.valueOf(languagePrefix).toUpperCase();
		Properties resources = ms_Resources.get(key);
		if (resources == null)
		{
			resources = new Properties();
			try (InputStream in = DSignatureLocalizer.class.getResourceAsStream("DSignature_" + key + ".properties"))
			{
				if (in != null)
					resources.load(new InputStreamReader(in, StandardCharsets.UTF_8));
			}
			catch (IOException e)
			{
				// An unreadable file leaves the language empty, so its texts come in English.
			}
			// Stored even when empty, so a missing file is looked for only once.
			ms_Resources.put(key, resources);
		}
		return resources;
	}
}
