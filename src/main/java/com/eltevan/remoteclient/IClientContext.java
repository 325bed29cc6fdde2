package com.eltevan.remoteclient;

import java.util.Hashtable;
import java.util.List;

import com.eltevan.localization.ILocalizationServices;
import com.eltevan.platform.interfaces.IApplicationContext;
import com.eltevan.transport.ISessionBase;
import com.eltevan.transport.UserInfo;

/** The client's side of the connection to the application server. */
public interface IClientContext extends IApplicationContext
{
	/**
	 * Asks the server for a value it gives out by name, also before login; param is whatever that
	 * value needs (null, a string array, ...). With throwErrors false a failure answers null.
	 */
	Object getPublicObject(String name, Object param, boolean throwErrors) throws Exception;

	/** Opens a session; a refusal is shown to the user and answers false. */
	boolean login(UserInfo userInfo);

	/** Opens the session again for the same user with a new password. */
	boolean relogin(String password);

	void logout();

	/** Null while no session is open. */
	ISessionBase getSession();

	/**
	 * A service separate from getLocalizationService; the login panel sets both to the same
	 * language prefix, so changing one alone leaves the other language behind.
	 */
	ILocalizationServices getReportingLocalizationService();

	/** title may be null. */
	void showMessage(String title, String message);

	/**
	 * The login panel routes failed server checks and failures to create the main form through
	 * this.
	 */
	void showError(Throwable error);

	/** Switches the look and feel to the named class; one that cannot be loaded keeps the current. */
	void changeTheme(String lookAndFeelClassName);

	/** Messages the server wants shown once after login, each with a "title" and a "message". */
	void setGlobalPopups(List<Hashtable<String, Object>> popups);

	/** target names the browser window; null for a new one. */
	void openURL(String url, String target);

	/**
	 * Makes the classes of the ';'-separated jars, found beside the server URL, loadable; reload
	 * makes a new loader even for jars loaded before, setContextLoader puts it on the calling thread.
	 */
	void loadJAR(String jarNames, boolean reload, boolean setContextLoader);
}
