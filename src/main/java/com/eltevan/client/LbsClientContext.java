/*
 * Links the client UI to the application server over HTTP: every operation, from login and public
 * objects to record reads, queries and resource lists, goes through send, which posts a serialized
 * Object[] and throws any Throwable the server answers. Login and relogin merge the server-filled
 * user info into the caller's UserInfo and set the language of both localization services; logout
 * clears that state again. Cookies live in memory and are mirrored in a properties file in the
 * client folder, keyed by server authority and shared with other clients. The nested proxies turn
 * other failures into factory exceptions, and the resource lists are cached per language, group
 * and id.
 */
package com.eltevan.client;

import java.awt.Desktop;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.JApplet;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import com.eltevan.appobjects.LbsUserLoginInfo;
import com.eltevan.console.LbsConsole;
import com.eltevan.data.factory.FactoryParams;
import com.eltevan.data.factory.IObjectFactory;
import com.eltevan.data.factory.ObjectFactoryException;
import com.eltevan.data.objects.BusinessObject;
import com.eltevan.data.objects.BusinessObjects;
import com.eltevan.data.objects.ObjectPropertyList;
import com.eltevan.data.query.IQueryFactory;
import com.eltevan.data.query.QueryBusinessObject;
import com.eltevan.data.query.QueryBusinessObjects;
import com.eltevan.data.query.QueryFactoryException;
import com.eltevan.data.query.QueryParams;
import com.eltevan.invoke.SessionReestablishedException;
import com.eltevan.invoke.SessionTimeoutException;
import com.eltevan.localization.ILocalizationServices;
import com.eltevan.localization.LbsLocalizableException;
import com.eltevan.remoteclient.IClientContext;
import com.eltevan.transport.ISessionBase;
import com.eltevan.transport.IUserDetailInfo;
import com.eltevan.transport.RemoteMethodResponse;
import com.eltevan.transport.TransportUtil;
import com.eltevan.transport.UserInfo;
import com.eltevan.transport.health.TransportHealthUtil;
import com.eltevan.util.JLbsClientFS;
import com.eltevan.util.JLbsIniProperties;
import com.eltevan.util.JLbsStringList;

/**
 * The client's link to the application server: each request is one HTTP POST of a serialized
 * Object[] {operation, args...}, answered by one serialized object; a Throwable that comes back is
 * thrown. The session id the server issues at login travels back in the X-Session-Id header, the
 * cookies in the Cookie header.
 */
public class LbsClientContext implements IClientContext
{
	/**
	 * The file lies under JLbsClientFS.getRootPath() and is shared by every context that uses the
	 * same root.
	 */
	private static final String COOKIE_FILE = "Cookies.properties";
	/** Latin-1, as Properties reads and writes a stream. */
	private static final String COOKIE_CHARSET = "ISO-8859-1";
	private static final LbsConsole ms_Logger = LbsConsole.getLogger(LbsClientContext.class);

	private final String m_ServerUrl;
	private final JApplet m_Applet;
	/**
	 * Variables are touched from several threads, among them the shutdown hook that calls logout,
	 * hence the synchronized map.
	 */
	private final Map<String, Object> m_Variables = Collections.synchronizedMap(new HashMap<String, Object>());
	/**
	 * send iterates these while setCookie writes; a ConcurrentHashMap allows that without a
	 * ConcurrentModificationException.
	 */
	private final Map<String, String> m_Cookies = new ConcurrentHashMap<String, String>();
	/** Cookies are kept per server (host and port), as a browser keeps them. */
	private final String m_CookiePrefix;
	/**
	 * One loader per exact jarNames string; only the synchronized loadJAR touches the map.
	 */
	private final Map<String, ClassLoader> m_JarLoaders = new HashMap<String, ClassLoader>();
	private final ResourceLists m_Localization = new ResourceLists();
	private final ResourceLists m_ReportingLocalization = new ResourceLists();
	private final IObjectFactory m_ObjectFactory = new ObjectFactoryProxy();
	private final IQueryFactory m_QueryFactory = new QueryFactoryProxy();
	/**
	 * Null until a response carries the session header; isLoggedIn, getSession and logout test it.
	 */
	private volatile String m_SessionId;
	private volatile UserInfo m_UserInfo;
	private volatile IUserDetailInfo m_UserDetailInfo;

	/** serverUrl is the stand-in's address, such as http://127.0.0.1:8080/. */
	public LbsClientContext(String serverUrl, JApplet applet)
	{
		m_ServerUrl = serverUrl;
		m_Applet = applet;
		m_CookiePrefix = URI.create(serverUrl).getAuthority() + "/";
		JLbsIniProperties stored = readCookieFile();
		// Only this server's keys are taken, with the prefix stripped, so cookies of other servers
		// in the same file stay out of the requests.
		for (String key : stored.stringPropertyNames())
			if (key.startsWith(m_CookiePrefix))
				m_Cookies.put(key.substring(m_CookiePrefix.length()), stored.getProperty(key));
	}

	private Object send(String operation, Object... args) throws Exception
	{
		// Element 0 is the operation name and the arguments follow in order; send("publicObject",
		// name, param) posts {"publicObject", name, param}.
		Object[] request = new Object[args.length + 1];
		request[0] = operation;
		System.arraycopy(args, 0, request, 1, args.length);
		Object answer;
		try
		{
			HttpURLConnection connection = (HttpURLConnection) new URL(m_ServerUrl).openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-java-serialized-object");
			// The volatile field is read once, so a logout on another thread cannot change it
			// between the test and the header.
			String sessionId = m_SessionId;
			if (sessionId != null)
				connection.setRequestProperty(TransportUtil.SESSION_HEADER, sessionId);
			StringBuilder cookies = new StringBuilder();
			// Cookies are joined as "a=1; b=2" in the map's iteration order.
			for (Map.Entry<String, String> cookie : m_Cookies.entrySet())
				cookies.append(cookies.length() > 0 ? "; " : "").append(cookie.getKey()).append('=').append(cookie.getValue());
			if (cookies.length() > 0)
				connection.setRequestProperty("Cookie", cookies.toString());
			// The body must be written before getInputStream, which sends the request and throws
			// an IOException when the server answers an HTTP error status.
			try (OutputStream out = connection.getOutputStream())
			{
				out.write(TransportUtil.serializeObject(request));
			}
			try (InputStream in = connection.getInputStream())
			{
				answer = TransportUtil.deserializeObject(in.readAllBytes());
			}
			// The id is replaced only when the response carries the header; a response without it
			// keeps the current id.
			if (connection.getHeaderField(TransportUtil.SESSION_HEADER) != null)
				m_SessionId = connection.getHeaderField(TransportUtil.SESSION_HEADER);
		}
		catch (IOException e)
		{
			// Link failures are logged only while the exception monitor is on, but they are always
			// rethrown.
			if (TransportHealthUtil.isExceptionMonitorOn())
				ms_Logger.error("The link to the server failed in " + operation, e);
			throw e;
		}
		// An answered Exception is thrown as it is, so callers can catch its own type, as the
		// proxies do; any other Throwable is wrapped because the method declares only Exception.
		if (answer instanceof Exception)
			throw (Exception) answer;
		if (answer instanceof Throwable)
			throw new Exception((Throwable) answer);
		return answer;
	}

	public JApplet getApplet()
	{
		return m_Applet;
	}

	/** The applet that holds the start parameters; the same one here. */
	public JApplet getBaseApplet()
	{
		return m_Applet;
	}

	/** The cookie is also kept in the client folder, so that it outlives a restart of the client. */
	public void setCookie(String name, String value)
	{
		// A null value is kept as "" since a ConcurrentHashMap refuses null values; logout relies
		// on this to clear a cookie.
		m_Cookies.put(name, value != null ? value : "");
		// The class lock keeps contexts in this JVM from interleaving their read and save of the
		// shared file.
		synchronized (LbsClientContext.class)
		{
			// Read again: other clients on this machine keep their cookies in the same file.
			JLbsIniProperties stored = readCookieFile();
			// Only this key changes; keys of other servers and other cookies read from the file
			// are saved back unchanged.
			stored.setProperty(m_CookiePrefix + name, m_Cookies.get(name));
			File file = new File(JLbsClientFS.getRootPath(), COOKIE_FILE);
			try
			{
				stored.save(file, COOKIE_CHARSET);
			}
			catch (IOException e)
			{
				ms_Logger.error("The cookies could not be kept in " + file, e);
			}
		}
	}

	/**
	 * On an IOException the error is only logged and whatever was loaded is returned, possibly
	 * nothing, so no caller sees the failure.
	 */
	private static JLbsIniProperties readCookieFile()
	{
		JLbsIniProperties stored = new JLbsIniProperties();
		File file = new File(JLbsClientFS.getRootPath(), COOKIE_FILE);
		try
		{
			stored.load(file, COOKIE_CHARSET);
		}
		catch (IOException e)
		{
			ms_Logger.error("The cookies could not be read from " + file, e);
		}
		return stored;
	}

	/** Null when the cookie was never set. */
	public String getCookie(String name)
	{
		return m_Cookies.get(name);
	}

	public boolean isLoggedIn()
	{
		return m_SessionId != null;
	}

	public Object getVariable(String name)
	{
		return m_Variables.get(name);
	}

	public void setVariable(String name, Object value)
	{
		m_Variables.put(name, value);
	}

	public void removeVariable(String name)
	{
		m_Variables.remove(name);
	}

	public boolean login(UserInfo userInfo)
	{
		try
		{
			// The server answers its own filled copy of the user info, which is merged into the
			// caller's object; any failure, from a refusal to a wrong answer type, is shown to the
			// user and gives false.
			openSession((UserInfo) send("login", userInfo), userInfo);
			return true;
		}
		catch (Exception e)
		{
			showError(e);
			return false;
		}
	}

	public boolean relogin(String password)
	{
		try
		{
			UserInfo userInfo = m_UserInfo;
			// Only the password is sent and the current user info is reused; its Password changes
			// only after the server has accepted it.
			openSession((UserInfo) send("relogin", password), userInfo);
			userInfo.Password = password;
			return true;
		}
		catch (Exception e)
		{
			showError(e);
			return false;
		}
	}

	/** Takes over what the server filled into its copy of the user info. */
	private void openSession(UserInfo session, UserInfo userInfo)
	{
		// Only these fields are taken over; the rest of the caller's object, such as the password,
		// stays as it was sent.
		userInfo.UserNumber = session.UserNumber;
		userInfo.UserTypes = session.UserTypes;
		userInfo.selectedLanguage = session.selectedLanguage;
		userInfo.globalResources = session.globalResources;
		userInfo.dSignatureFirmNr = session.dSignatureFirmNr;
		userInfo.clientIpAddresses = session.clientIpAddresses;
		m_UserInfo = userInfo;
		// Parameters of any other type leave the detail info null.
		m_UserDetailInfo = session.Parameters instanceof IUserDetailInfo ? (IUserDetailInfo) session.Parameters : null;
		// The cached lists are keyed by language, so lists of the earlier language are not reused
		// after this switch.
		m_Localization.setLanguage(session.selectedLanguage);
		m_ReportingLocalization.setLanguage(session.selectedLanguage);
		setVariable("UserLoginNr", session.UserNumber);
		// The groups are stored only for an LbsUserLoginInfo that has a user.
		if (m_UserDetailInfo instanceof LbsUserLoginInfo && ((LbsUserLoginInfo) m_UserDetailInfo).getUser() != null)
			setVariable("UserLoginGroups", ((LbsUserLoginInfo) m_UserDetailInfo).getGroupIDs());
	}

	public void logout()
	{
		try
		{
			// Without a session no request is sent; the local state below is cleared either way.
			if (m_SessionId != null)
			{
				send("logout");
				// The server ends the session's single sign-on token with it; the kept copy is
				// dropped too, unless another client here has kept a newer one since.
				String token = m_Cookies.get("LtpaToken");
				// Example: if this context holds "abc" but the file now holds "xyz" from another
				// client, the cookie is kept; only when the file still holds "abc" is it set to
				// "", in memory and in the file.
				if (token != null && !token.isEmpty() && token.equals(readCookieFile().getProperty(m_CookiePrefix + "LtpaToken")))
					setCookie("LtpaToken", "");
			}
		}
		catch (Exception e)
		{
			ms_Logger.error("Logout failed", e);
		}
		// Cleared even when the logout request failed, so the client always counts as logged out
		// afterwards.
		m_SessionId = null;
		m_UserInfo = null;
		m_UserDetailInfo = null;
		removeVariable("UserLoginNr");
		removeVariable("UserLoginGroups");
	}

	public ISessionBase getSession()
	{
		if (m_SessionId == null)
			return null;
		try
		{
			// Each call asks the server again; nothing is cached, and the answer is wrapped in a
			// lambda for ISessionBase's single method.
			Object data = send("session");
			return () -> data;
		}
		catch (Exception e)
		{
			ms_Logger.error("The session could not be read", e);
			return null;
		}
	}

	public UserInfo getUserInfo()
	{
		return m_UserInfo;
	}

	public IUserDetailInfo getUserDetailInfo()
	{
		return m_UserDetailInfo;
	}

	public Object getPublicObject(String name, Object param, boolean throwErrors) throws Exception
	{
		try
		{
			// With throwErrors false any failure is logged and gives null, so null may also mean
			// the read failed.
			return send("publicObject", name, param);
		}
		catch (Exception e)
		{
			if (throwErrors)
				throw e;
			ms_Logger.error("Public object " + name + " could not be read", e);
			return null;
		}
	}

	public RemoteMethodResponse callRemoteMethod(String serviceName, String methodName, Object[] params) throws Exception
	{
		return (RemoteMethodResponse) send("remoteMethod", serviceName, methodName, params);
	}

	public IObjectFactory getObjectFactory()
	{
		return m_ObjectFactory;
	}

	public IQueryFactory getQueryFactory()
	{
		return m_QueryFactory;
	}

	public ILocalizationServices getLocalizationService()
	{
		return m_Localization;
	}

	public ILocalizationServices getReportingLocalizationService()
	{
		return m_ReportingLocalization;
	}

	public LbsConsole getLogger()
	{
		return ms_Logger;
	}

	public void showMessage(String title, String message)
	{
		ms_Logger.info((title != null ? title + ": " : "") + message);
		showDialog(title, message, JOptionPane.INFORMATION_MESSAGE);
	}

	public void showError(Throwable error)
	{
		// A refusal the server explains needs no stack trace in the log.
		if (error instanceof LbsLocalizableException)
			ms_Logger.error(error.getMessage());
		else
			ms_Logger.error(error, error);
		// An error without a message shows its toString instead.
		showDialog("Error", error.getMessage() != null ? error.getMessage() : error.toString(), JOptionPane.ERROR_MESSAGE);
	}

	/** Waits until the dialog is closed; without a screen the message is only logged. */
	private void showDialog(String title, String message, int type)
	{
		// Without a screen nothing is shown; showMessage and showError have already logged the
		// text.
		if (GraphicsEnvironment.isHeadless())
			return;
		Runnable show = () -> JOptionPane.showMessageDialog(m_Applet, message, title, type);
		// On the event thread the dialog runs directly, since invokeAndWait throws an Error when
		// called from that thread.
		if (SwingUtilities.isEventDispatchThread())
			show.run();
		else
		{
			try
			{
				SwingUtilities.invokeAndWait(show);
			}
			catch (InterruptedException e)
			{
				// The interrupt flag is restored so the caller can still see it.
				Thread.currentThread().interrupt();
			}
			catch (InvocationTargetException e)
			{
				ms_Logger.error("The message could not be shown", e.getCause());
			}
		}
	}

	public void changeTheme(String lookAndFeelClassName)
	{
		try
		{
			UIManager.setLookAndFeel(lookAndFeelClassName);
			// The whole window holding the applet takes the new look, reached through the applet's
			// root.
			if (m_Applet != null)
				SwingUtilities.updateComponentTreeUI(SwingUtilities.getRoot(m_Applet));
		}
		catch (Exception e)
		{
			// Any failure, such as an unknown class name, keeps the current look and feel and is
			// only logged.
			ms_Logger.info("Look and feel " + lookAndFeelClassName + " is not available; keeping " + UIManager.getLookAndFeel().getName());
		}
	}

	public void setGlobalPopups(List<Hashtable<String, Object>> popups)
	{
		// Each popup is queued on the event thread and shown as a dialog in turn; a missing
		// message shows as "null".
		for (Hashtable<String, Object> popup : popups)
			SwingUtilities.invokeLater(() -> showMessage((String) popup.get("title"), String.valueOf(popup.get("message"))));
	}

	public void openURL(String url, String target)
	{
		try
		{
			// Without desktop browse support the URL is only logged.
			if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE))
				Desktop.getDesktop().browse(new URI(url));
			else
				ms_Logger.info("No browser to open " + url);
		}
		catch (Exception e)
		{
			ms_Logger.error("Could not open " + url, e);
		}
	}

	public synchronized void loadJAR(String jarNames, boolean reload, boolean setContextLoader)
	{
		// A cached loader is reused unless reload asks for a new one, which then replaces the
		// cache entry.
		ClassLoader loader = m_JarLoaders.get(jarNames);
		if (loader == null || reload)
		{
			List<URL> urls = new ArrayList<URL>();
			for (String name : jarNames.split(";"))
			{
				try
				{
					if (!name.trim().isEmpty())
						urls.add(new URL(new URL(m_ServerUrl), "jar/" + name.trim()));
				}
				catch (IOException e)
				{
					ms_Logger.error("Bad jar name " + name, e);
				}
			}
			ClassLoader parent = Thread.currentThread().getContextClassLoader();
			// The parent is the thread's context loader, or this class's loader when it has none.
			loader = new URLClassLoader(urls.toArray(new URL[0]), parent != null ? parent : getClass().getClassLoader());
			m_JarLoaders.put(jarNames, loader);
		}
		// The context loader is set even when a cached loader was reused.
		if (setContextLoader)
			Thread.currentThread().setContextClassLoader(loader);
	}

	/** Fills object with the record the server answered; false when it answered none. */
	private static boolean fill(BusinessObject object, Object answer)
	{
		if (!(answer instanceof BusinessObject))
			return false;
		// The answer's values are assigned into the caller's object, whose initial values are then
		// cleared.
		object.assign((BusinessObject) answer);
		object.clearAllInitialValues();
		return true;
	}

	private class ObjectFactoryProxy implements IObjectFactory
	{
		private Object call(String operation, Object... args) throws ObjectFactoryException, SessionTimeoutException, SessionReestablishedException
		{
			try
			{
				return send(operation, args);
			}
			catch (ObjectFactoryException | SessionTimeoutException | SessionReestablishedException e)
			{
				// Factory and session exceptions pass through unchanged so callers can react to a
				// timeout or a re-established session.
				throw e;
			}
			catch (Exception e)
			{
				// Any other failure, link errors included, becomes an ObjectFactoryException
				// carrying only the message, "null" when there is none.
				throw new ObjectFactoryException(String.valueOf(e.getMessage()));
			}
		}

		public boolean read(BusinessObject object, FactoryParams params, int logicalRef) throws ObjectFactoryException, SessionTimeoutException, SessionReestablishedException
		{
			return fill(object, call("read", object, params, logicalRef));
		}

		public boolean search(BusinessObject object, FactoryParams params, int searchType) throws ObjectFactoryException, SessionTimeoutException, SessionReestablishedException
		{
			return fill(object, call("search", object, params, searchType));
		}

		@SuppressWarnings("unchecked")
		public <T extends BusinessObject> boolean search(BusinessObjects<T> list, T template, FactoryParams params, int maxCount, int searchType, boolean reverse) throws ObjectFactoryException, SessionTimeoutException, SessionReestablishedException
		{
			// Found records are appended after any entries already in the list; true only when at
			// least one was found.
			BusinessObject[] found = (BusinessObject[]) call("searchList", template, params, maxCount, searchType, reverse);
			for (BusinessObject object : found)
				list.add((T) object);
			return found.length > 0;
		}

		public boolean first(BusinessObject object, FactoryParams params) throws ObjectFactoryException, SessionTimeoutException, SessionReestablishedException
		{
			return fill(object, call("first", object, params));
		}

		public boolean searchByProps(BusinessObject object, ObjectPropertyList props, FactoryParams params) throws ObjectFactoryException, SessionTimeoutException, SessionReestablishedException
		{
			return fill(object, call("searchByProps", object, props, params));
		}

		public boolean persist(BusinessObject[] objects, FactoryParams params) throws ObjectFactoryException, SessionTimeoutException, SessionReestablishedException
		{
			BusinessObject[] stored = (BusinessObject[]) call("persist", objects, params);
			// The record answered at each index fills the object at the same index, and true is
			// returned once the call succeeds.
			for (int i = 0; i < objects.length; i++)
				fill(objects[i], stored[i]);
			return true;
		}

		public boolean delete(BusinessObject object, FactoryParams params) throws ObjectFactoryException, SessionTimeoutException, SessionReestablishedException
		{
			return (Boolean) call("delete", object, params);
		}
	}

	private class QueryFactoryProxy implements IQueryFactory
	{
		private Object call(String operation, Object... args) throws QueryFactoryException, SessionTimeoutException, SessionReestablishedException
		{
			try
			{
				return send(operation, args);
			}
			catch (QueryFactoryException | SessionTimeoutException | SessionReestablishedException e)
			{
				throw e;
			}
			catch (Exception e)
			{
				// As in the object proxy, only the message of any other failure survives, now in a
				// QueryFactoryException.
				throw new QueryFactoryException(String.valueOf(e.getMessage()));
			}
		}

		private boolean select(String queryName, QueryParams params, QueryBusinessObjects items, int maxCount, boolean reverse) throws QueryFactoryException, SessionTimeoutException, SessionReestablishedException
		{
			// Rows are appended to the items; true is returned even when none were found.
			for (QueryBusinessObject item : (QueryBusinessObject[]) call("select", queryName, params, maxCount, reverse))
				items.add(item);
			return true;
		}

		public boolean select(String queryName, QueryParams params, QueryBusinessObjects items, int maxCount) throws QueryFactoryException, SessionTimeoutException, SessionReestablishedException
		{
			return select(queryName, params, items, maxCount, false);
		}

		public boolean first(String queryName, QueryParams params, QueryBusinessObjects items, int pageSize, boolean reverse) throws QueryFactoryException, SessionTimeoutException, SessionReestablishedException
		{
			// The page size is passed as the maximum count of the same select.
			return select(queryName, params, items, pageSize, reverse);
		}

		public void executeServiceQuery(String queryName, QueryParams params) throws QueryFactoryException, SessionTimeoutException, SessionReestablishedException
		{
			call("executeServiceQuery", queryName, params);
		}
	}

	/** The server's resource lists in one language, each fetched once. */
	private class ResourceLists implements ILocalizationServices
	{
		private final Map<String, JLbsStringList> m_Lists = new ConcurrentHashMap<String, JLbsStringList>();
		private volatile String m_Language = "ENUS";

		public void setLanguage(String language)
		{
			if (language != null)
				m_Language = language;
		}

		public JLbsStringList getList(int listId)
		{
			return getList(listId, null);
		}

		/** Null when the server holds no such list in the language. */
		public JLbsStringList getList(int listId, String group)
		{
			String language = m_Language;
			// Example: list 42 without a group in ENUS has the key "ENUS/null/42", so a new
			// language fetches fresh lists.
			String key = language + "/" + group + "/" + listId;
			JLbsStringList list = m_Lists.get(key);
			if (list == null)
			{
				try
				{
					// A failed or null fetch is not cached, so the next call asks the server
					// again.
					list = (JLbsStringList) send("resourceList", listId, group, language);
				}
				catch (Exception e)
				{
					ms_Logger.error("Resource list " + listId + " could not be read", e);
				}
				if (list != null)
					m_Lists.put(key, list);
			}
			return list;
		}

		public String getItem(int listId, int stringTag)
		{
			JLbsStringList list = getList(listId);
			// A missing list gives a null item.
			return list != null ? list.getValueAtTag(stringTag) : null;
		}
	}
}
