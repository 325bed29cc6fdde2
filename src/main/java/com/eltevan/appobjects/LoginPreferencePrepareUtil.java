package com.eltevan.appobjects;

import com.eltevan.globalization.JLbsCultureConstants;
import com.eltevan.globalization.JLbsCultureInfoBase;
import com.eltevan.util.JLbsStringUtil;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the firm and language a login form starts with. The server keeps them per user (what
 * SaveLastLoginProperties stored at the last login) and answers CollectUserLoginPreferences, or
 * CollectAdminLoginPreferences for an administrator, with a list: [0] the firm number (Integer,
 * -99 when the user must choose), [1] the language prefix (String, such as "ENUS"), [2] the
 * compact forms setting (Integer, optional). Without a stored firm the server's firm for the
 * client version (GetApproprateFirm) is taken, if the collector allows it.
 */
public class LoginPreferencePrepareUtil
{
	private static final int FIRM = 0;
	private static final int LANGUAGE = 1;
	private static final int COMPACT_FORMS = 2;

	private ArrayList<Object> m_LoginPreferences;

	public void collectLoginPreferences(String userName, LoginPreferenceCollector collector) throws Exception
	{
		// This is cleared first, so an empty or failed collection leaves null rather than an
		// earlier user's list.
		m_LoginPreferences = null;
		ArrayList<Object> preferences = null;
		if (!JLbsStringUtil.isEmpty(userName))
		{
			preferences = collector.getUserLoginPreferences(userName);
			// When the user lookup answers null, the name is tried as an administrator.
			if (preferences == null)
				preferences = collector.getAdminLoginPreferences(userName);
		}

		int firm = 0;
		String language = null;
		Integer compactForms = null;
		if (preferences != null)
		{
			m_LoginPreferences = preferences;
			// Each item is taken only when it is present and of the expected type. Otherwise the
			// defaults stay: firm 0, no language and no compact forms setting.
			if (item(preferences, FIRM) instanceof Integer)
				firm = (Integer) item(preferences, FIRM);
			if (item(preferences, LANGUAGE) instanceof String)
				language = (String) item(preferences, LANGUAGE);
			if (item(preferences, COMPACT_FORMS) instanceof Integer)
				compactForms = (Integer) item(preferences, COMPACT_FORMS);
		}
		// A stored -99 is not 0, so a user who must choose a firm is not given the version's firm.
		if (firm == 0 && collector.canCollectDefaultCompany())
		{
			String[] version = versionParts(collector.getVersion());
			firm = collector.getFirmForVersion(version[0], version[1], version[2]);
		}
		// Nothing found leaves the form as it is, with the firm from its INI file.
		if (preferences == null && firm == 0)
			return;

		// With no language the culture is null and no lookup is made.
		Object culture = JLbsStringUtil.isEmpty(language) ? null : findCulture(collector.getSupportedCultures(), language);
		collector.loginPreferencesReady(userName, firm, language, culture, compactForms);
	}

	/** The server's preference list of the last collection, or null when it had none. */
	public ArrayList<Object> getLoginPreferences()
	{
		return m_LoginPreferences;
	}

	private static Object item(ArrayList<Object> list, int index)
	{
		// Short lists are allowed; a two-item list just has no compact forms entry.
		return index < list.size() ? list.get(index) : null;
	}

	/** "Version 2.45.1" gives 2, 45 and 1; missing parts are "0". */
	private static String[] versionParts(String version)
	{
		String[] parts = { "0", "0", "0" };
		if (version == null)
			return parts;
		Matcher matcher = Pattern.compile("\\d+").matcher(version);
		for (int i = 0; i < parts.length && matcher.find(); i++)
			parts[i] = matcher.group();
		return parts;
	}

	private static JLbsCultureInfoBase findCulture(Object[] cultures, String language)
	{
		if (cultures == null)
			return null;
		for (Object culture : cultures)
		{
			if (culture instanceof JLbsCultureInfoBase && ((JLbsCultureInfoBase) culture).getLanguagePrefix().equalsIgnoreCase(language))
				return (JLbsCultureInfoBase) culture;
			// A bare prefix is resolved to the platform's culture object. A prefix the platform
			// does not know is skipped and the search goes on.
			if (culture instanceof String && ((String) culture).equalsIgnoreCase(language))
			{
				for (JLbsCultureInfoBase known : JLbsCultureConstants.prepareCultureObjects())
					if (known.getLanguagePrefix().equalsIgnoreCase(language))
						return known;
			}
		}
		return null;
	}
}
