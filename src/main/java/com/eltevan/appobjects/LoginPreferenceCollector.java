package com.eltevan.appobjects;

import java.util.ArrayList;

/**
 * What a login form gives LoginPreferencePrepareUtil: the server's answers about a user and the
 * form's own state, and where the preferences found go back to.
 */
public interface LoginPreferenceCollector
{
	/**
	 * The preferences found: firm -99 means the user must choose the firm; selectedCulture is the
	 * supported culture of the language, or null when there is none.
	 */
	void loginPreferencesReady(String userName, int firm, String language, Object selectedCulture, Integer compactForms);

	/** The version text the form shows. */
	String getVersion();

	/** The server's stored preferences of the user (see LoginPreferencePrepareUtil), or null. */
	ArrayList<Object> getUserLoginPreferences(String userName) throws Exception;

	/** JLbsCultureInfoBase objects or language prefixes. */
	Object[] getSupportedCultures();

	/** The firm the server offers to a client of this version; 0 when it has none. */
	int getFirmForVersion(String major, String minor, String bugFix) throws Exception;

	/** The stored preferences of an administrator user, in the same layout, or null. */
	ArrayList<Object> getAdminLoginPreferences(String userName) throws Exception;

	/** Whether the server's default firm may be used when the user has no stored firm. */
	boolean canCollectDefaultCompany();
}
