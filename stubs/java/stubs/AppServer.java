// Stand-in for the ERP application server and its database, which cannot be had here. It serves
// the client's HTTP link on 127.0.0.1 and answers from the data of one plain text file.
package stubs;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import com.eltevan.appobjects.DomainDSignatureConfig;
import com.eltevan.appobjects.GOBOCompany;
import com.eltevan.appobjects.GOBOOrgUnitAlias;
import com.eltevan.appobjects.GOBOPeriod;
import com.eltevan.appobjects.GOBOSignature;
import com.eltevan.appobjects.GOBOUser;
import com.eltevan.appobjects.GOUserParameters;
import com.eltevan.appobjects.GOUserRights;
import com.eltevan.appobjects.LbsCAPIConnectionInfo;
import com.eltevan.appobjects.LbsUserLoginInfo;
import com.eltevan.appobjects.compatibility.LbsCompatibilityClientConfig;
import com.eltevan.appobjects.compatibility.LbsCompatibilityJRE;
import com.eltevan.data.factory.FactoryParams;
import com.eltevan.data.factory.ObjectFactoryException;
import com.eltevan.data.objects.BusinessObject;
import com.eltevan.data.objects.ObjectPropertyList;
import com.eltevan.data.query.QueryParams;
import com.eltevan.dsignature.signer.SignerUtility;
import com.eltevan.globalization.JLbsCultureInfoBase;
import com.eltevan.invoke.SessionTimeoutException;
import com.eltevan.localization.LbsLocalizableException;
import com.eltevan.transport.RemoteMethodResponse;
import com.eltevan.transport.TransportUtil;
import com.eltevan.transport.UserInfo;
import com.eltevan.util.ClientDebugConfig;
import com.eltevan.util.JLbsStringList;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Each request is one POST whose body is a serialized Object[] {operation, args...}; the answer is
 * one serialized object, a Throwable when the request failed. The session id travels in the
 * X-Session-Id header, which login and relogin set on their answer. Operations, public objects and
 * remote methods ("SERVICE.method") are handlers in maps; the requests are handled one at a time.
 */
public class AppServer
{
	/** The operations that need no session. */
	private static final List<String> PUBLIC_OPERATIONS = Arrays.asList("login", "publicObject", "resourceList");

	/** session is null before login. */
	interface Handler
	{
		Object handle(Session session, Object[] args) throws Exception;
	}

	static final class Session
	{
		final String m_Id;
		final Calendar m_LoginTime = new GregorianCalendar();
		/** The client's address and the time of its last request. */
		String m_Host;
		long m_LastAccess = System.currentTimeMillis();
		/** What the client sent at login. */
		UserInfo m_Request;
		/** The session's copy, whose Parameters is the LbsUserLoginInfo. */
		UserInfo m_User;
		Hashtable<String, Object> m_Data;

		Session(String id)
		{
			m_Id = id;
		}

		int firmNr()
		{
			return ((LbsUserLoginInfo) m_User.Parameters).getFirmNr();
		}
	}

	final ServerData m_Data;
	final Path m_DataFile;
	private final NamedQueries m_Queries;
	private final HttpServer m_Http;
	private final SecureRandom m_Random = new SecureRandom();
	final Map<String, Session> m_Sessions = new HashMap<String, Session>();
	/** Single sign-on tokens by value, each the session it was issued to; logout ends them. */
	private final Map<String, Session> m_LtpaTokens = new HashMap<String, Session>();
	/** One-time login tickets handed out for an access token, each with its token. */
	private final Map<String, String> m_Tickets = new HashMap<String, String>();
	private final Map<String, Handler> m_Operations = new HashMap<String, Handler>();
	private final Map<String, Handler> m_PublicObjects = new HashMap<String, Handler>();
	/** By "SERVICE.method"; the client's service wrappers leave args[0] null for the server's context. */
	private final Map<String, Handler> m_RemoteMethods = new HashMap<String, Handler>();
	// Of the request being handled.
	private String m_ClientAddress;
	private String m_IssuedSession;
	private final Map<String, String> m_Cookies = new HashMap<String, String>();

	/** port 0 takes a free one. */
	public AppServer(int port, Path dataFile) throws IOException
	{
		m_Data = new ServerData(dataFile);
		m_DataFile = dataFile;
		m_Queries = new NamedQueries(m_Data);
		m_Http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		m_Http.createContext("/", this::handle);

		m_Operations.put("login", (s, a) -> login((UserInfo) a[0]));
		m_Operations.put("relogin", (s, a) -> relogin(s, (String) a[0]));
		m_Operations.put("logout", (s, a) -> logout(s));
		m_Operations.put("session", (s, a) -> s.m_Data);
		m_Operations.put("publicObject", (s, a) -> handler(m_PublicObjects, (String) a[0]).handle(s, new Object[] { a[1] }));
		m_Operations.put("remoteMethod", (s, a) -> remoteMethod(s, (String) a[0], (String) a[1], (Object[]) a[2]));
		m_Operations.put("resourceList", (s, a) -> resourceList((Integer) a[0], (String) a[1], (String) a[2]));
		m_Operations.put("read", (s, a) -> found(rows((BusinessObject) a[0], (FactoryParams) a[1], "LOGICALREF", a[2]), (BusinessObject) a[0]));
		m_Operations.put("search", (s, a) -> found(search((BusinessObject) a[0], (FactoryParams) a[1], (Integer) a[2], false), (BusinessObject) a[0]));
		m_Operations.put("searchList", (s, a) -> searchList((BusinessObject) a[0], (FactoryParams) a[1], (Integer) a[2], (Integer) a[3], (Boolean) a[4]));
		m_Operations.put("first", (s, a) -> found(rows((BusinessObject) a[0], (FactoryParams) a[1]), (BusinessObject) a[0]));
		m_Operations.put("searchByProps", (s, a) -> searchByProps((BusinessObject) a[0], (ObjectPropertyList) a[1], (FactoryParams) a[2]));
		m_Operations.put("persist", (s, a) -> persist((BusinessObject[]) a[0], (FactoryParams) a[1]));
		m_Operations.put("delete", (s, a) -> delete((BusinessObject) a[0], (FactoryParams) a[1]));
		m_Operations.put("select", (s, a) -> m_Queries.select((String) a[0], (QueryParams) a[1], s.firmNr(), (Integer) a[2], (Boolean) a[3]));
		m_Operations.put("executeServiceQuery", (s, a) -> m_Queries.delete((String) a[0], (QueryParams) a[1], s.firmNr()));

		// -DIsDesktop=true at the stand-in's start wins over the data file.
		m_PublicObjects.put("IsDesktop", (s, a) -> Boolean.valueOf(System.getProperty("IsDesktop", m_Data.setting("IsDesktop", "false"))));
		m_PublicObjects.put("isAppOnCloud", (s, a) -> Boolean.valueOf(m_Data.setting("isAppOnCloud", "false")));
		m_PublicObjects.put("CaptchaShowLimit", (s, a) -> Integer.valueOf(m_Data.setting("CaptchaShowLimit", "0")));
		m_PublicObjects.put("ServerDate", (s, a) -> new GregorianCalendar());
		m_PublicObjects.put("OauthConfiguration", (s, a) -> new Hashtable<String, Object>(m_Data.settingGroup("OauthConfiguration")));
		m_PublicObjects.put("GetDSignatureConfiguration", (s, a) -> signatureConfiguration());
		m_PublicObjects.put("ConnectionInfo", (s, a) -> connectionInfo());
		m_PublicObjects.put("FirmListActive", (s, a) -> firmList());
		m_PublicObjects.put("FirmListAsHash", (s, a) -> firmHash());
		m_PublicObjects.put("PeriodList", (s, a) -> periodList(ServerData.intValue(a[0])));
		m_PublicObjects.put("SubCompanyList", (s, a) -> subCompanyList(ServerData.intValue(a[0])));
		m_PublicObjects.put("CollectUserLoginPreferences", (s, a) -> loginPreferences(arg(a, 0), false));
		m_PublicObjects.put("CollectAdminLoginPreferences", (s, a) -> loginPreferences(arg(a, 0), true));
		m_PublicObjects.put("SaveLastLoginProperties", (s, a) -> saveLastLogin(arg(a, 0), ServerData.intValue(arg(a, 1)), arg(a, 2)));
		m_PublicObjects.put("GetApproprateFirm", (s, a) -> firmForVersion(arg(a, 0), arg(a, 1), arg(a, 2)));
		m_PublicObjects.put("askForConfirmation", (s, a) -> confirmationTime(arg(a, 0), Boolean.parseBoolean(arg(a, 2))));
		m_PublicObjects.put("getAccessTokenUserInfo", (s, a) -> accessTokenUser(arg(a, 0)));
		m_PublicObjects.put("ChannelStatSettings", (s, a) -> m_Data.settingGroup("ChannelStatSettings").isEmpty() ? null : new Hashtable<String, Object>(m_Data.settingGroup("ChannelStatSettings")));

		new ServerServices(this).register(m_RemoteMethods);
	}

	public void start()
	{
		m_Http.start();
	}

	public void stop()
	{
		m_Http.stop(0);
	}

	public int getPort()
	{
		return m_Http.getAddress().getPort();
	}

	/** Arguments: port (8080 when left out), data file (stubs/data/server.txt). */
	public static void main(String[] args) throws IOException
	{
		AppServer server = new AppServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080, Paths.get(args.length > 1 ? args[1] : "stubs/data/server.txt"));
		server.start();
		System.out.println("Application server stand-in listening on http://127.0.0.1:" + server.getPort() + "/");
	}

	private void handle(HttpExchange exchange) throws IOException
	{
		if (!exchange.getRequestMethod().equals("POST"))
		{
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		Object answer;
		m_IssuedSession = null;
		m_ClientAddress = exchange.getRemoteAddress().getAddress().getHostAddress();
		m_Cookies.clear();
		try
		{
			for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", Collections.emptyList()))
				for (String cookie : header.split(";"))
					if (cookie.indexOf('=') > 0)
						m_Cookies.put(cookie.substring(0, cookie.indexOf('=')).trim(), cookie.substring(cookie.indexOf('=') + 1).trim());
			Object[] request = (Object[]) TransportUtil.deserializeObject(exchange.getRequestBody().readAllBytes());
			Session session = m_Sessions.get(exchange.getRequestHeaders().getFirst(TransportUtil.SESSION_HEADER));
			if (session == null && !PUBLIC_OPERATIONS.contains(request[0]))
				throw new SessionTimeoutException("There is no session: log in first.");
			if (session != null)
				session.m_LastAccess = System.currentTimeMillis();
			answer = handler(m_Operations, (String) request[0]).handle(session, Arrays.copyOfRange(request, 1, request.length));
		}
		catch (Throwable e)
		{
			if (!(e instanceof LbsLocalizableException))
				e.printStackTrace();
			answer = e;
		}
		byte[] body;
		try
		{
			body = TransportUtil.serializeObject(answer);
		}
		catch (IOException e)
		{
			body = TransportUtil.serializeObject(new Exception("The answer could not be sent: " + (answer instanceof Throwable ? answer : e)));
		}
		if (m_IssuedSession != null)
			exchange.getResponseHeaders().set(TransportUtil.SESSION_HEADER, m_IssuedSession);
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody())
		{
			out.write(body);
		}
	}

	private static Handler handler(Map<String, Handler> handlers, String name) throws Exception
	{
		Handler handler = handlers.get(name);
		if (handler == null)
			throw new Exception("The server has nothing named " + name);
		return handler;
	}

	/** Element i of a public object's String[] parameter. */
	private static String arg(Object[] args, int i)
	{
		return args[0] instanceof String[] && ((String[]) args[0]).length > i ? ((String[]) args[0])[i] : null;
	}

	private RemoteMethodResponse remoteMethod(Session session, String service, String method, Object[] args) throws Exception
	{
		RemoteMethodResponse response = new RemoteMethodResponse();
		response.Result = handler(m_RemoteMethods, service + "." + method).handle(session, args);
		return response;
	}

	private UserInfo login(UserInfo request) throws Exception
	{
		// The client hands on a null request when an access token has no user.
		if (request == null)
			throw new LbsLocalizableException(0, 0, "Wrong user name or password.");
		String accessToken = request.Password != null ? m_Tickets.remove(request.Password) : null;
		Map<String, Object> user;
		try
		{
			user = accessToken != null ? tokenUser(accessToken, request.Name) : provenUser(request);
			if (request.loginAsDifferentUser)
				user = checkUser(request.diffUserName, request.diffUserPassword);
		}
		catch (LbsLocalizableException e)
		{
			// The client drops its single sign-on token after a refused login (clearLtpaToken);
			// the server ends it as well.
			m_LtpaTokens.remove(m_Cookies.get("LtpaToken"));
			throw e;
		}
		Session session = new Session(newId());
		session.m_Host = m_ClientAddress;
		openSession(session, request, user);
		if (accessToken != null)
			session.m_Data.put("access_token", accessToken);
		m_Sessions.put(session.m_Id, session);
		m_IssuedSession = session.m_Id;
		return session.m_User;
	}

	private String newId()
	{
		return Long.toHexString(m_Random.nextLong()) + Long.toHexString(m_Random.nextLong());
	}

	private Boolean logout(Session session)
	{
		m_LtpaTokens.values().removeIf(owner -> owner == session);
		return m_Sessions.remove(session.m_Id) != null;
	}

	/**
	 * The user a login proves: the signer of a signature login, a directory account of the
	 * request's domain, the owner of the single sign-on cookie when no password comes, else the
	 * user of the name and password.
	 */
	private Map<String, Object> provenUser(UserInfo request) throws Exception
	{
		if (request.modeLogin == UserInfo.MODE_LOGIN.DSIGNATURE)
		{
			String signer = SignerUtility.getSignerName(request.Parameters instanceof GOUserParameters ? ((GOUserParameters) request.Parameters).m_SignedData : null);
			if (signer == null)
				throw new LbsLocalizableException(0, 0, "The signature could not be verified.");
			return activeUser(m_Data.find("GOUsers", "USERNAME", signer), signer);
		}
		if (request.Domain != null && !request.Domain.isEmpty())
		{
			String account = request.OSUser != null && !request.OSUser.isEmpty() ? request.OSUser : request.Name;
			Map<String, Object> entry = m_Data.find("Directory", "DOMAIN", request.Domain, "ACCOUNT", account);
			if (entry == null || request.Password == null || !request.Password.equals(ServerData.text(entry.get("PASSWORD"))))
				throw new LbsLocalizableException(0, 0, "Wrong directory user or password.");
			return activeUser(m_Data.find("GOUsers", "LDAPPATH", request.Domain, "LDAPUSER", account), account);
		}
		Session owner = m_LtpaTokens.get(m_Cookies.get("LtpaToken"));
		if ((request.Password == null || request.Password.isEmpty()) && owner != null
				&& (request.Name == null || request.Name.isEmpty() || request.Name.equalsIgnoreCase(owner.m_User.Name)))
			return activeUser(m_Data.find("GOUsers", "USERNR", owner.m_User.UserNumber), owner.m_User.Name);
		return checkUser(request.Name, request.Password);
	}

	private Map<String, Object> tokenUser(String accessToken, String name) throws LbsLocalizableException
	{
		Map<String, Object> held = m_Data.find("GOAccessTokens", "TOKEN", accessToken);
		if (held == null || name == null || !name.equalsIgnoreCase(ServerData.text(held.get("USERNAME"))))
			throw new LbsLocalizableException(0, 0, "The access token is not valid.");
		return activeUser(m_Data.find("GOUsers", "USERNAME", name), name);
	}

	private static Map<String, Object> activeUser(Map<String, Object> user, String name) throws LbsLocalizableException
	{
		if (user == null)
			throw new LbsLocalizableException(0, 0, "There is no user " + name + ".");
		if (ServerData.intValue(user.get("BLOCKED")) == 1)
			throw new LbsLocalizableException(0, 0, "The user " + name + " is blocked.");
		return user;
	}

	/** After a password change: the same session, opened again with the new password. */
	private UserInfo relogin(Session session, String password) throws Exception
	{
		Map<String, Object> user = m_Data.find("GOUsers", "USERNR", session.m_User.UserNumber);
		openSession(session, session.m_Request, checkUser(user != null ? ServerData.text(user.get("USERNAME")) : null, password));
		m_IssuedSession = session.m_Id;
		return session.m_User;
	}

	private Map<String, Object> checkUser(String name, String password) throws LbsLocalizableException
	{
		Map<String, Object> user = name != null ? m_Data.find("GOUsers", "USERNAME", name) : null;
		if (user == null || password == null || !password.equals(ServerData.text(user.get("PASSWORD"))))
			throw new LbsLocalizableException(0, 0, "Wrong user name or password.");
		return activeUser(user, name);
	}

	/**
	 * Fills the session for the user with the firm, period and sub-company asked for. A firm of -99
	 * or 0 takes the user's last or own firm, -1 logs in without a firm; period 0 takes the firm's
	 * active period.
	 */
	private void openSession(Session session, UserInfo request, Map<String, Object> user) throws Exception
	{
		GOUserParameters asked = request.Parameters instanceof GOUserParameters ? (GOUserParameters) request.Parameters : new GOUserParameters(-99, 0, false);
		int firmNr = asked.getFirm() == -99 || asked.getFirm() == 0 ? preferredFirm(user) : asked.getFirm();
		LbsUserLoginInfo info = new LbsUserLoginInfo();
		info.setUser((GOBOUser) read(GOBOUser.class, user));
		info.setSuperUser(ServerData.intValue(user.get("SUPERFLAG")) == 1);
		if (firmNr > 0)
		{
			Map<String, Object> firm = m_Data.find("GOCompanies", "COMPANYNR", firmNr);
			if (firm == null)
				throw new LbsLocalizableException(0, 0, "Firm " + firmNr + " is not defined.");
			if (!activeFirms().contains(firm))
				throw new LbsLocalizableException(0, 0, "Firm " + firmNr + " is not active.");
			info.setFirm((GOBOCompany) read(GOBOCompany.class, firm));
			Map<String, Object> period = asked.getPeriod() > 0 ? m_Data.find("GOPeriods", "COMPANYNR", firmNr, "PERIODNR", asked.getPeriod()) : activePeriod(firmNr);
			if (period == null)
				throw new LbsLocalizableException(0, 0, "Period " + asked.getPeriod() + " of firm " + firmNr + " is not defined.");
			info.setPeriod((GOBOPeriod) read(GOBOPeriod.class, period));
			if (asked.getSubCompany() > 0)
			{
				Map<String, Object> subCompany = m_Data.find("GOOrgUnits", "COMPANYREF", firm.get("LOGICALREF"), "NR", asked.getSubCompany());
				if (subCompany == null)
					throw new LbsLocalizableException(0, 0, "Sub-company " + asked.getSubCompany() + " of firm " + firmNr + " is not defined.");
				info.setSubCompany((GOBOOrgUnitAlias) read(GOBOOrgUnitAlias.class, subCompany));
			}
		}
		UserInfo sessionUser = new UserInfo();
		sessionUser.Name = ServerData.text(user.get("USERNAME"));
		sessionUser.LoginType = request.LoginType;
		sessionUser.modeLogin = request.modeLogin;
		sessionUser.clientIpAddresses = new long[] { new BigInteger(1, InetAddress.getByName(m_ClientAddress).getAddress()).longValue() };
		sessionUser.tenantId = request.tenantId;
		sessionUser.Domain = request.Domain;
		sessionUser.OSUser = request.OSUser;
		sessionUser.ldapReference = request.ldapReference;
		sessionUser.UserNumber = ServerData.intValue(user.get("USERNR"));
		sessionUser.UserTypes = ServerData.intValue(user.get("USERTYPES"));
		sessionUser.selectedLanguage = request.selectedLanguage != null && !request.selectedLanguage.isEmpty() ? request.selectedLanguage : language(user);
		sessionUser.globalResources = new Hashtable<Integer, JLbsStringList>();
		for (Map<String, Object> row : m_Data.findAll("Resources", "LANG", sessionUser.selectedLanguage))
			sessionUser.globalResources.computeIfAbsent(ServerData.intValue(row.get("LISTID")), id -> resourceList(id, null, sessionUser.selectedLanguage));
		sessionUser.Parameters = info;
		if (request.modeLogin == UserInfo.MODE_LOGIN.DSIGNATURE)
			sessionUser.dSignatureFirmNr = firmNr;
		Hashtable<String, Object> data = new Hashtable<String, Object>();
		data.put("userRights", new GOUserRights(sessionUser));
		data.put("PasswordExpired", passwordExpired(user));
		data.put("TemporaryPass", ServerData.intValue(user.get("TEMPORARYPASS")));
		data.put("clientIp", m_ClientAddress);
		String minJRELevel = m_Data.setting("ClientCompatibility.MinJRELevel", null);
		if (minJRELevel != null)
			data.put("clientCompatibility", new LbsCompatibilityClientConfig(new LbsCompatibilityJRE(minJRELevel, m_Data.setting("ClientCompatibility.IncompatibleJavaVersions", "").split("\\s*,\\s*"))));
		String debug = m_Data.setting("ClientDebug", null);
		if (debug != null)
			data.put("ClientDebugConfig", new ClientDebugConfig(Boolean.parseBoolean(debug)));
		String helpUrl = m_Data.setting("MainFormHelpURL", null);
		if (helpUrl != null)
			data.put("mainFormHelpURL", helpUrl);
		// A session opened again keeps its token.
		String ltpaToken = session.m_Data != null ? (String) session.m_Data.get("ltpaToken") : null;
		if (ltpaToken == null)
			ltpaToken = newId();
		m_LtpaTokens.put(ltpaToken, session);
		data.put("ltpaToken", ltpaToken);
		data.put("SSODOMAIN", m_Data.setting("SSODomain", ""));
		session.m_Request = request;
		session.m_User = sessionUser;
		session.m_Data = data;
	}

	private String language(Map<String, Object> user)
	{
		return JLbsCultureInfoBase.getLanguagePrefix(ServerData.intValue(user.get("LANGUAGENR")));
	}

	/** The firm of the user's last login, else the user's own, else the first active firm. */
	private int preferredFirm(Map<String, Object> user)
	{
		int firm = lastFirm(user, m_Data.find("GOLoginPrefs", "USERNAME", user.get("USERNAME")));
		if (firm > 0)
			return firm;
		List<Map<String, Object>> firms = activeFirms();
		return firms.isEmpty() ? firm : ServerData.intValue(firms.get(0).get("COMPANYNR"));
	}

	/** The firm of the user's last login (its GOLoginPrefs row, else null), else the user's own. */
	private static int lastFirm(Map<String, Object> user, Map<String, Object> last)
	{
		return ServerData.intValue(last != null ? last.get("FIRMNR") : user.get("COMPANYNR"));
	}

	private Map<String, Object> activePeriod(int firmNr)
	{
		Map<String, Object> period = m_Data.find("GOPeriods", "COMPANYNR", firmNr, "ACTIVEFLAG", 1);
		List<Map<String, Object>> periods = periods(firmNr);
		return period != null || periods.isEmpty() ? period : periods.get(periods.size() - 1);
	}

	private List<Map<String, Object>> periods(int firmNr)
	{
		List<Map<String, Object>> periods = m_Data.findAll("GOPeriods", "COMPANYNR", firmNr);
		periods.sort(Comparator.comparingInt(row -> ServerData.intValue(row.get("PERIODNR"))));
		return periods;
	}

	/** A key expires its period of days after it was changed, unless the user is exempt. */
	private boolean passwordExpired(Map<String, Object> user)
	{
		List<Map<String, Object>> signature = m_Data.rows("GOSignature");
		if (signature.isEmpty() || ServerData.intValue(signature.get(0).get("KEYACTIVE")) == 0)
			return false;
		int superFlag = ServerData.intValue(user.get("SUPERFLAG"));
		if (superFlag == 1 || superFlag == 2 || ServerData.intValue(user.get("KEYNEVEREXPIRES")) == 1 || !(user.get("KEYCHANGEDATE") instanceof Calendar))
			return false;
		Calendar expiry = (Calendar) ((Calendar) user.get("KEYCHANGEDATE")).clone();
		expiry.add(Calendar.DAY_OF_MONTH, ServerData.intValue(signature.get(0).get("KEYPERIOD")));
		return expiry.before(Calendar.getInstance());
	}

	private JLbsStringList resourceList(int listId, String group, String language)
	{
		List<Map<String, Object>> rows = m_Data.findAll("Resources", "LISTID", listId, "LANG", language);
		if (group != null)
			rows.removeIf(row -> ServerData.compare(row.get("GROUPNAME"), group) != 0);
		if (rows.isEmpty())
			return null;
		rows.sort(Comparator.comparingInt(row -> ServerData.intValue(row.get("TAG"))));
		JLbsStringList list = new JLbsStringList();
		for (Map<String, Object> row : rows)
			list.add(ServerData.text(row.get("TEXT")), ServerData.intValue(row.get("TAG")));
		return list;
	}

	BusinessObject read(Class<?> type, Map<String, Object> row)
	{
		return m_Data.columns(type).read(row);
	}

	private String table(BusinessObject template, FactoryParams params)
	{
		return ServerData.tableKey(m_Data.columns(template.getClass()).m_Table, params != null ? params.getVariables() : null);
	}

	/** The first row as a new object of the template's class, or null. */
	private BusinessObject found(List<Map<String, Object>> rows, BusinessObject template)
	{
		return rows.isEmpty() ? null : read(template.getClass(), rows.get(0));
	}

	/**
	 * The rows of the template's table that the params' active filter lets through and that hold
	 * the given column values, in the order of the params' index (else by LogicalRef).
	 */
	private List<Map<String, Object>> rows(BusinessObject template, FactoryParams params, Object... columnsAndValues) throws ObjectFactoryException
	{
		return sortedRows(template, params, indexColumns(template, params), columnsAndValues);
	}

	private List<Map<String, Object>> sortedRows(BusinessObject template, FactoryParams params, List<String> order, Object... columnsAndValues) throws ObjectFactoryException
	{
		try
		{
			RowFilter filter = RowFilter.parse(params != null ? params.getActiveFilter() : null);
			List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> row : m_Data.findAll(table(template, params), columnsAndValues))
				if (filter.matches(row))
					rows.add(row);
			rows.sort((a, b) -> compareKey(a, order, b, order.size()));
			return rows;
		}
		catch (IllegalArgumentException e)
		{
			throw new ObjectFactoryException(e.getMessage());
		}
	}

	private List<String> indexColumns(BusinessObject template, FactoryParams params) throws ObjectFactoryException
	{
		if (params == null || params.getIndexName() == null)
			return Collections.singletonList("LOGICALREF");
		List<String> columns = m_Data.columns(template.getClass()).indexColumns(params.getIndexName());
		if (columns == null)
			throw new ObjectFactoryException("Table " + table(template, params) + " has no index " + params.getIndexName());
		return columns;
	}

	private static int compareKey(Map<String, Object> row, List<String> columns, Object other, int count)
	{
		for (int i = 0; i < count; i++)
		{
			@SuppressWarnings("unchecked")
			Object value = other instanceof Map ? ((Map<String, Object>) other).get(columns.get(i)) : ((List<?>) other).get(i);
			int order = ServerData.compare(row.get(columns.get(i)), value);
			if (order != 0)
				return order;
		}
		return 0;
	}

	/**
	 * searchType 2 keeps the rows whose key starts with the segment values, 3 the rows at or after
	 * them in index order (at or before them when walking backwards).
	 */
	private List<Map<String, Object>> search(BusinessObject template, FactoryParams params, int searchType, boolean reverse) throws ObjectFactoryException
	{
		List<String> index = indexColumns(template, params);
		List<Map<String, Object>> rows = sortedRows(template, params, index);
		List<Object> key = params.getSegmentValues();
		int count = Math.min(key.size(), index.size());
		if (reverse)
			Collections.reverse(rows);
		rows.removeIf(row ->
		{
			int order = compareKey(row, index, key, count);
			return searchType == 2 ? order != 0 : reverse ? order > 0 : order < 0;
		});
		return rows;
	}

	private BusinessObject[] searchList(BusinessObject template, FactoryParams params, int maxCount, int searchType, boolean reverse) throws ObjectFactoryException
	{
		List<Map<String, Object>> rows = search(template, params, searchType, reverse);
		if (maxCount >= 0 && rows.size() > maxCount)
			rows = rows.subList(0, maxCount);
		BusinessObject[] objects = new BusinessObject[rows.size()];
		for (int i = 0; i < objects.length; i++)
			objects[i] = read(template.getClass(), rows.get(i));
		return objects;
	}

	private BusinessObject searchByProps(BusinessObject template, ObjectPropertyList props, FactoryParams params) throws ObjectFactoryException
	{
		List<Object> columnsAndValues = new ArrayList<Object>();
		for (String name : props.getNames())
		{
			columnsAndValues.add(m_Data.columns(template.getClass()).column(name));
			columnsAndValues.add(props.get(name));
		}
		return found(rows(template, params, columnsAndValues.toArray()), template);
	}

	/**
	 * New objects (LogicalRef 0) get the next ref of their table; all are answered as stored. An
	 * object of a class that holds only some columns of its table leaves the others as they are.
	 */
	BusinessObject[] persist(BusinessObject[] objects, FactoryParams params)
	{
		for (BusinessObject object : objects)
		{
			ServerData.BoColumns columns = m_Data.columns(object.getClass());
			String table = table(object, params);
			int ref = columns.logicalRef(object);
			Map<String, Object> row = ref != 0 ? m_Data.find(table, "LOGICALREF", ref) : null;
			if (row == null)
			{
				if (ref == 0)
					object.setPropertyByName("LogicalRef", m_Data.nextRef(table));
				row = ServerData.newRow();
				m_Data.rows(table).add(row);
			}
			Object key = row.get("PASSWORD");
			columns.write(object, row);
			// A user's new key starts its validity period today.
			if (columns.m_Table.equals("GOUsers") && key != null && !key.toString().equals(String.valueOf(row.get("PASSWORD"))))
				row.put("KEYCHANGEDATE", new GregorianCalendar());
			object.clearAllInitialValues();
		}
		return objects;
	}

	private Boolean delete(BusinessObject object, FactoryParams params)
	{
		int ref = m_Data.columns(object.getClass()).logicalRef(object);
		return m_Data.rows(table(object, params)).removeIf(row -> ServerData.intValue(row.get("LOGICALREF")) == ref);
	}

	/** Firms without ACTIVE = 0, by number. */
	private List<Map<String, Object>> activeFirms()
	{
		List<Map<String, Object>> firms = new ArrayList<Map<String, Object>>(m_Data.rows("GOCompanies"));
		firms.removeIf(row -> row.get("ACTIVE") != null && ServerData.intValue(row.get("ACTIVE")) == 0);
		firms.sort(Comparator.comparingInt(row -> ServerData.intValue(row.get("COMPANYNR"))));
		return firms;
	}

	private static String firmName(Map<String, Object> firm)
	{
		return ServerData.text(firm.get("NAME") != null ? firm.get("NAME") : firm.get("TITLE"));
	}

	private JLbsStringList firmList()
	{
		JLbsStringList list = new JLbsStringList();
		for (Map<String, Object> firm : activeFirms())
			list.add(firmName(firm), ServerData.intValue(firm.get("COMPANYNR")));
		return list;
	}

	/**
	 * The active firms by number, with the system's key rules under "signature" and the check of
	 * the database's system version under "sysvers".
	 */
	private Hashtable<Object, Object> firmHash()
	{
		Hashtable<Object, Object> firms = new Hashtable<Object, Object>();
		for (Map<String, Object> firm : activeFirms())
			firms.put(ServerData.intValue(firm.get("COMPANYNR")), firmName(firm));
		List<Map<String, Object>> signature = m_Data.rows("GOSignature");
		if (!signature.isEmpty())
			firms.put("signature", read(GOBOSignature.class, signature.get(0)));
		firms.put("sysvers", systemVersion());
		return firms;
	}

	/** Tagged with the period number, e.g. "01/01/2024 - 31/12/2024". */
	private JLbsStringList periodList(int firmNr)
	{
		SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
		JLbsStringList list = new JLbsStringList();
		for (Map<String, Object> period : periods(firmNr))
			list.add(format.format(((Calendar) period.get("BEGDATE")).getTime()) + " - " + format.format(((Calendar) period.get("ENDDATE")).getTime()), ServerData.intValue(period.get("PERIODNR")));
		return list;
	}

	/**
	 * The firm's sub-companies (its org units with a number): their names tagged with their refs,
	 * and each ref's number.
	 */
	private Object[] subCompanyList(int firmNr)
	{
		JLbsStringList list = new JLbsStringList();
		Hashtable<Integer, Object> numbers = new Hashtable<Integer, Object>();
		Map<String, Object> firm = m_Data.find("GOCompanies", "COMPANYNR", firmNr);
		if (firm != null)
		{
			List<Map<String, Object>> units = m_Data.findAll("GOOrgUnits", "COMPANYREF", firm.get("LOGICALREF"));
			units.removeIf(unit -> ServerData.intValue(unit.get("NR")) <= 0);
			units.sort(Comparator.comparingInt(unit -> ServerData.intValue(unit.get("NR"))));
			for (Map<String, Object> unit : units)
			{
				list.add(ServerData.text(unit.get("DESCRIPTION")), ServerData.intValue(unit.get("LOGICALREF")));
				numbers.put(ServerData.intValue(unit.get("LOGICALREF")), ServerData.intValue(unit.get("NR")));
			}
		}
		return new Object[] { list, numbers };
	}

	/**
	 * {firm number, language prefix} of the user's last login, else of the user's own firm and
	 * language; the firm is -99 when there is none. Null for an unknown user, and for the admin
	 * preferences of a user who is no super user.
	 */
	private ArrayList<Object> loginPreferences(String userName, boolean admin)
	{
		Map<String, Object> user = userName != null ? m_Data.find("GOUsers", "USERNAME", userName) : null;
		if (user == null || admin && ServerData.intValue(user.get("SUPERFLAG")) != 1)
			return null;
		Map<String, Object> last = m_Data.find("GOLoginPrefs", "USERNAME", userName);
		int firm = lastFirm(user, last);
		return new ArrayList<Object>(Arrays.asList(firm > 0 ? firm : -99, last != null ? ServerData.text(last.get("LANG")) : language(user)));
	}

	private Boolean saveLastLogin(String userName, int firm, String language)
	{
		if (userName == null || m_Data.find("GOUsers", "USERNAME", userName) == null)
			return Boolean.FALSE;
		Map<String, Object> last = m_Data.find("GOLoginPrefs", "USERNAME", userName);
		if (last == null)
		{
			last = ServerData.newRow();
			last.put("USERNAME", userName);
			m_Data.rows("GOLoginPrefs").add(last);
		}
		last.put("FIRMNR", firm);
		last.put("LANG", language);
		return Boolean.TRUE;
	}

	/** The first active firm whose active period was made by the given version, else 0. */
	private Integer firmForVersion(String major, String minor, String bugFix)
	{
		for (Map<String, Object> firm : activeFirms())
		{
			Map<String, Object> period = activePeriod(ServerData.intValue(firm.get("COMPANYNR")));
			if (period != null && ServerData.compare(period.get("MAJVERSNR"), major) == 0 && ServerData.compare(period.get("MINVERSNR"), minor) == 0
					&& ServerData.compare(period.get("RELVERSNR"), bugFix) == 0)
				return ServerData.intValue(firm.get("COMPANYNR"));
		}
		return 0;
	}

	/** Seconds a confirmation sent by SMS (or else by mail) stays valid; 0 when the user asks none. */
	private Integer confirmationTime(String userName, boolean sms)
	{
		Map<String, Object> user = userName != null ? m_Data.find("GOUsers", "USERNAME", userName) : null;
		if (user == null || ServerData.intValue(user.get(sms ? "ASKFORCONFIRMATIONSMS" : "ASKFORCONFIRMATION")) != 1)
			return 0;
		return Integer.valueOf(m_Data.setting("ConfirmationValidTime", "0"));
	}

	/**
	 * The database's system version (DatabaseSystemVersion) when it is the one that this server
	 * and the clients it serves are made for (SystemVersion); -2 when it is another, -1 when the
	 * data names none.
	 */
	int systemVersion()
	{
		String version = m_Data.setting("DatabaseSystemVersion", "");
		if (!version.matches("\\d{1,9}"))
			return -1;
		return version.equals(m_Data.setting("SystemVersion", version)) ? Integer.parseInt(version) : -2;
	}

	/**
	 * The user of the token, to log in with: its Password is a one-time ticket that stands for the
	 * token, and it asks for the user's own firm.
	 */
	private UserInfo accessTokenUser(String token)
	{
		Map<String, Object> held = token != null ? m_Data.find("GOAccessTokens", "TOKEN", token) : null;
		Map<String, Object> user = held != null ? m_Data.find("GOUsers", "USERNAME", held.get("USERNAME")) : null;
		if (user == null)
			return null;
		UserInfo info = new UserInfo();
		info.Name = ServerData.text(user.get("USERNAME"));
		info.UserNumber = ServerData.intValue(user.get("USERNR"));
		info.selectedLanguage = language(user);
		info.Parameters = new GOUserParameters(-99, 0, false);
		info.Password = newId();
		m_Tickets.put(info.Password, token);
		return info;
	}

	private DomainDSignatureConfig signatureConfiguration()
	{
		Map<String, Object> settings = m_Data.settingGroup("DSignature");
		if (settings.isEmpty())
			return null;
		DomainDSignatureConfig config = new DomainDSignatureConfig();
		config.setScope((String) settings.get("Scope"));
		config.setState((String) settings.get("State"));
		config.setDllType((String) settings.get("DllType"));
		config.setXadesType((String) settings.get("XadesType"));
		config.setCertType((String) settings.get("CertType"));
		return config;
	}

	private LbsCAPIConnectionInfo connectionInfo()
	{
		Map<String, Object> settings = m_Data.settingGroup("ConnectionInfo");
		LbsCAPIConnectionInfo info = new LbsCAPIConnectionInfo();
		info.setServerType((String) settings.get("ServerType"));
		info.setServerName((String) settings.get("ServerName"));
		info.setDatabaseName((String) settings.get("DatabaseName"));
		info.setServiceName((String) settings.get("ServiceName"));
		info.setUserName((String) settings.get("UserName"));
		return info;
	}
}
