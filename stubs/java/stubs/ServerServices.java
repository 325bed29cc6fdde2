// Stand-in for the application server's remote services (GO, APD, ES, CU, BI, ASW, AUTH, DN, MENU,
// EVENTS) that the client reaches through callRemoteMethod: each answer is computed from the
// stand-in's data, its sessions and the request.
package stubs;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.eltevan.appobjects.DocumentNumberRequest;
import com.eltevan.appobjects.GOBOConfigFiles;
import com.eltevan.appobjects.GOBOCurrencyParam;
import com.eltevan.appobjects.GOBOExchangeRate;
import com.eltevan.appobjects.GOBOSignature;
import com.eltevan.appobjects.GOBOUser;
import com.eltevan.appobjects.GOBOUserExt;
import com.eltevan.appobjects.GOBOUserGroup;
import com.eltevan.appobjects.JLbsSessionInfo;
import com.eltevan.appobjects.LbsUserLoginInfo;
import com.eltevan.data.factory.ObjectFactoryException;
import com.eltevan.data.objects.BusinessObject;
import com.eltevan.localization.LbsLocalizableException;
import com.eltevan.mi.defs.ModuleMenuNode;
import com.eltevan.transport.LbsServerEvent;
import com.eltevan.transport.UserInfo;
import com.eltevan.util.EnabledList;

/**
 * The client's service wrappers leave args[0] empty for the server's context and send their own
 * arguments after it; a few of GOHelper's calls send theirs from args[0] or send none. Licence
 * questions always get the refusing answer: no licence, no package, no module. The outside systems
 * (REST services, the BI server, the time-keeping database) are reached only on this machine.
 */
final class ServerServices
{
	/** Owner types of menu rights, as getSysObject names them. */
	private static final int OWNER_GROUP = 2;
	private static final int OWNER_USER = 3;
	private static final int TIMEOUT_MILLIS = 5000;

	private final AppServer m_Server;
	private final ServerData m_Data;
	private final DocumentNumbers m_Numbers;
	/** When each firm's parameters last changed; firms not in it have not changed since the start. */
	private final Map<Integer, Long> m_ParamTimes = new HashMap<Integer, Long>();
	private final long m_StartTime = System.currentTimeMillis();

	ServerServices(AppServer server)
	{
		m_Server = server;
		m_Data = server.m_Data;
		m_Numbers = new DocumentNumbers(m_Data);
	}

	void register(Map<String, AppServer.Handler> methods)
	{
		methods.put("APD.getLicenseFlag", (s, a) -> Boolean.FALSE);
		methods.put("ES.getLicenseFlagIntValue", (s, a) -> 0);
		methods.put("AUTH.getUserPackages", (s, a) -> new ArrayList<String>());
		methods.put("AUTH.getModuleLicences", (s, a) -> new HashSet<Integer>());
		methods.put("AUTH.getModuleLicencesForAdmin", (s, a) -> new HashSet<Integer>());
		methods.put("AUTH.hasModuleLicence", (s, a) -> Boolean.FALSE);
		methods.put("AUTH.hasModuleLicenceForAdmin", (s, a) -> Boolean.FALSE);
		methods.put("AUTH.getLicenceMetadata", (s, a) -> new Hashtable<String, String>());
		methods.put("AUTH.getTenantLicences", (s, a) -> new Hashtable<String, Integer>());
		methods.put("AUTH.hasCurrentUserLicenseFlag", (s, a) -> Boolean.FALSE);

		methods.put("AUTH.getCurrencyConnectionByFirm", (s, a) -> readFirst(GOBOConfigFiles.class, "GOConfigFiles", "COMPANYNR", a[1]));
		methods.put("AUTH.requestMemoryBlock", (s, a) -> Arrays.copyOf(a[1] instanceof byte[] ? (byte[]) a[1] : new byte[0], ServerData.intValue(a[2])));
		methods.put("AUTH.getClientDebug", (s, a) -> Integer.valueOf(m_Data.setting("ClientDebugLevel", "0")));
		methods.put("AUTH.getServerDebug", (s, a) -> m_Data.setting("ServerDebug", ""));
		methods.put("AUTH.getSysObject", (s, a) -> sysObject(ServerData.intValue(a[1]), ServerData.intValue(a[2]), (String) a[4]));
		methods.put("AUTH.readTextFileFromServer", (s, a) -> serverFile((String) a[1], (String) a[2]));
		methods.put("AUTH.getQueryDisabledFormList", (s, a) -> disabledForms(s));
		methods.put("AUTH.checkSysVersion", (s, a) -> m_Server.systemVersion());
		methods.put("AUTH.getSessionInfos", (s, a) -> sessions(s, (String) a[1], (Boolean) a[2], (Boolean) a[3]));
		methods.put("AUTH.updateSysObject", (s, a) -> m_Server.persist(new BusinessObject[] { (GOBOUser) a[1] }, null)[0]);
		methods.put("AUTH.getSystemSignature", (s, a) -> readFirst(GOBOSignature.class, "GOSignature"));
		methods.put("EVENTS.addEvent", (s, a) -> addEvent((LbsServerEvent) a[1], ServerData.intValue(a[2])));

		methods.put("CU.requestCParams", (s, a) -> readFirst(GOBOCurrencyParam.class, m_Data.firmTable("GOCurrencyParams", s.firmNr())));
		methods.put("CU.requestRates", (s, a) -> rates(s, 0, (Calendar) a[1], ServerData.intValue(a[2])));
		methods.put("CU.requestRate", (s, a) -> first(rates(s, ServerData.intValue(a[1]), (Calendar) a[2], 1)));

		methods.put("DN.requestDN", (s, a) -> number(s, a, a.length > 21 && a[21] instanceof String ? (String) a[21] : null, false));
		methods.put("DN.requestDNbyAuxCode", (s, a) -> number(s, a, (String) a[23], false));
		methods.put("DN.requestDNWithProjectCode", (s, a) -> number(s, a, (String) a[21], false));
		methods.put("DN.requestDNForRenumbering", (s, a) -> number(s, a, null, true));
		methods.put("DN.clearDocumentNumber", (s, a) -> clearNumber(s, a, null));
		methods.put("DN.clearDocumentNumberWithProjectCode", (s, a) -> clearNumber(s, a, (String) a[21]));
		methods.put("DN.clearDocumentNumberWithAuxCode", (s, a) -> clearNumber(s, a, (String) a[21]));
		methods.put("DN.requestDocumentNumber", (s, a) -> m_Numbers.request((DocumentNumberRequest) a[1], s.firmNr(), false));
		methods.put("DN.requestDocumentNumberForRenumbering", (s, a) -> m_Numbers.request((DocumentNumberRequest) a[1], s.firmNr(), true));

		methods.put("MENU.retrieveMainMenu", (s, a) -> menu(ServerData.intValue(a[5]), ServerData.intValue(a[2]) == 1 ? null : menuRights(OWNER_USER, ServerData.intValue(a[1]), ServerData.intValue(a[3]))));
		methods.put("MENU.retrieveMainMenuExtended", (s, a) -> menu(ServerData.intValue(a[3]), ownerRights(ServerData.intValue(a[2]), ServerData.intValue(a[1]))));

		methods.put("GO.getCompanyParameters", (s, a) -> firmParameters(ServerData.intValue(a[1]), ServerData.intValue(a[2]), (Boolean) a[3]));
		methods.put("GO.getUpdatedCompanyParameters", (s, a) -> paramTime(ServerData.intValue(a[1])) > (Long) a[4] ? firmParameters(ServerData.intValue(a[1]), ServerData.intValue(a[2]), (Boolean) a[3]) : null);
		methods.put("GO.resetCompanyParameters", (s, a) -> resetParameters(ServerData.intValue(a[1])));
		methods.put("GO.getModuleDefaultsAndParameters", (s, a) -> moduleParameters(ServerData.intValue(a[1]), ServerData.intValue(a[2]), null));
		methods.put("GO.getModulePageDefaultsAndParameters", (s, a) -> moduleParameters(ServerData.intValue(a[1]), ServerData.intValue(a[2]), ServerData.intValue(a[3])));
		methods.put("GO.isELogoDefter", (s, a) -> m_Data.find("GOCompanies", "COMPANYNR", s.firmNr(), "ELEDGER", 1) != null);
		methods.put("GO.getConnectionInfo", (s, a) -> m_Server.m_Sessions.size());
		methods.put("GO.assignedSurveyExists", (s, a) -> survey(s, a[1]));
		methods.put("GO.dontShowThisSurvey", (s, a) -> dismissSurvey(s, a[1], (String) a[2]));
		methods.put("GO.makeRestCall", (s, a) -> restCall((String) a[0], (String) a[1], (Map<?, ?>) a[2], (String) a[3]));
		methods.put("GO.getXQlikSessionID", (s, a) -> biSession((String) a[2], (String) a[3]));
		methods.put("GO.testPDKSConnection", (s, a) -> canConnect((String) a[1], ServerData.intValue(a[3])) ? 1 : 0);
		methods.put("BI.activateUser", (s, a) -> activateUser((String) a[1], (String) a[2]));

		methods.put("ASW.getClientInitializers", (s, a) -> clientInitializers());
		methods.put("ASW.getCardsGUID", (s, a) -> cards());
		methods.put("ASW.addGlobalPopups", (s, a) -> popups(s));
		methods.put("ASW.getFormFileVersions", (s, a) -> formFileVersions());
		methods.put("ASW.getFormFile", (s, a) -> formFile((String) a[1]));
	}

	private BusinessObject readFirst(Class<?> type, String table, Object... columnsAndValues)
	{
		Map<String, Object> row = m_Data.find(table, columnsAndValues);
		return row != null ? m_Server.read(type, row) : null;
	}

	private static Object first(List<?> list)
	{
		return list.isEmpty() ? null : list.get(0);
	}

	/** Type 2 is a user group and 3 a user, by number, or by name when the number is 0. */
	private BusinessObject sysObject(int type, int nr, String code) throws Exception
	{
		if (type == OWNER_GROUP)
			return nr != 0 ? readFirst(GOBOUserGroup.class, "GOUserGroups", "NR", nr) : readFirst(GOBOUserGroup.class, "GOUserGroups", "NAME", code);
		if (type == OWNER_USER)
			return nr != 0 ? readFirst(GOBOUserExt.class, "GOUsers", "USERNR", nr) : readFirst(GOBOUserExt.class, "GOUsers", "USERNAME", code);
		throw new LbsLocalizableException(0, 0, "There are no system objects of type " + type);
	}

	/** A text file by its path from the server's folder, the one that holds its data file. */
	private String serverFile(String relativePath, String encoding) throws Exception
	{
		Path file = m_Server.m_DataFile.toAbsolutePath().normalize().getParent().resolve(relativePath);
		return new String(Files.readAllBytes(file), encoding != null ? Charset.forName(encoding) : StandardCharsets.UTF_8);
	}

	private EnabledList disabledForms(AppServer.Session session)
	{
		EnabledList list = new EnabledList();
		for (Map<String, Object> row : m_Data.findAll("GOQueryDisabledForms", "USERNR", session.m_User.UserNumber))
			list.disable(ServerData.text(row.get("FORMNAME")));
		return list;
	}

	/**
	 * The user's open sessions, oldest first; a session idle for more than SessionTimeout minutes
	 * has expired.
	 */
	private ArrayList<JLbsSessionInfo> sessions(AppServer.Session caller, String userName, boolean includeOwnSession, boolean includeExpired)
	{
		long expiry = System.currentTimeMillis() - Long.parseLong(m_Data.setting("SessionTimeout", "30")) * 60000;
		ArrayList<AppServer.Session> found = new ArrayList<AppServer.Session>();
		for (AppServer.Session session : m_Server.m_Sessions.values())
			if (session.m_User.Name.equalsIgnoreCase(userName) && (includeOwnSession || session != caller) && (includeExpired || session.m_LastAccess >= expiry))
				found.add(session);
		found.sort((a, b) -> a.m_LoginTime.compareTo(b.m_LoginTime));
		ArrayList<JLbsSessionInfo> infos = new ArrayList<JLbsSessionInfo>();
		for (AppServer.Session session : found)
			infos.add(new JLbsSessionInfo(session.m_Id, session.m_User.Name, session.m_Host, session.firmNr(), session.m_LoginTime));
		return infos;
	}

	private Object addEvent(LbsServerEvent event, int userNr) throws Exception
	{
		if (m_Data.find("GOUsers", "USERNR", userNr) == null)
			throw new LbsLocalizableException(0, 0, "There is no user number " + userNr);
		Map<String, Object> row = ServerData.newRow();
		row.put("LOGICALREF", m_Data.nextRef("GOServerEvents"));
		row.put("USERNR", userNr);
		row.put("EVENTDATA", event.getEventData());
		row.put("SEVERITY", event.getEventSeverity());
		row.put("EVENTTYPE", event.getEventType());
		row.put("OPERATIONID", event.getOperationID());
		row.put("EVENTDATE", new GregorianCalendar());
		m_Data.rows("GOServerEvents").add(row);
		// The server's event browser is not rebuilt, so its log shows the events it keeps.
		System.out.println("Server event for user " + userNr + ": " + event.getEventData());
		return null;
	}

	/**
	 * The rates of one currency (all when currType is 0), each the one of the day for searchType 0,
	 * else the latest on or before the day. The session firm's own rates when it keeps them.
	 */
	private ArrayList<GOBOExchangeRate> rates(AppServer.Session session, int currType, Calendar date, int searchType)
	{
		int day = day(date != null ? date : new GregorianCalendar());
		Map<Integer, Map<String, Object>> latest = new LinkedHashMap<Integer, Map<String, Object>>();
		for (Map<String, Object> row : m_Data.rows(m_Data.firmTable("GOExchangeRates", session.firmNr())))
		{
			int type = ServerData.intValue(row.get("CURRTYPE"));
			int rowDay = day((Calendar) row.get("EDATE"));
			Map<String, Object> held = latest.get(type);
			if ((currType == 0 || type == currType) && (searchType == 0 ? rowDay == day : rowDay <= day) && (held == null || rowDay > day((Calendar) held.get("EDATE"))))
				latest.put(type, row);
		}
		ArrayList<GOBOExchangeRate> rates = new ArrayList<GOBOExchangeRate>();
		for (Map<String, Object> row : latest.values())
			rates.add((GOBOExchangeRate) m_Server.read(GOBOExchangeRate.class, row));
		return rates;
	}

	private static int day(Calendar date)
	{
		return date.get(Calendar.YEAR) * 10000 + (date.get(Calendar.MONTH) + 1) * 100 + date.get(Calendar.DAY_OF_MONTH);
	}

	/** The positional document number calls: args[1..20] as ClientDocumentNumbers sends them. */
	private String number(AppServer.Session session, Object[] a, String segment, boolean renumbering) throws Exception
	{
		return m_Numbers.request((Boolean) a[1], (String) a[2], ServerData.intValue(a[3]), ServerData.intValue(a[4]), company(session, a[5]), (String) a[15], segment, renumbering);
	}

	private Boolean clearNumber(AppServer.Session session, Object[] a, String segment) throws Exception
	{
		return m_Numbers.clear((Boolean) a[1], (String) a[2], ServerData.intValue(a[3]), ServerData.intValue(a[4]), company(session, a[5]), segment);
	}

	private static int company(AppServer.Session session, Object company)
	{
		return ServerData.intValue(company) > 0 ? ServerData.intValue(company) : session.firmNr();
	}

	/**
	 * The root of the menu type's tree (GOMenus rows under parent 0); allowed names the modules
	 * at the top that the owner may see, null all of them.
	 */
	private ModuleMenuNode menu(int menuType, Set<Integer> allowed)
	{
		return new ModuleMenuNode(0, menuNodes(menuType, 0, allowed));
	}

	private ModuleMenuNode[] menuNodes(int menuType, int parent, Set<Integer> allowed)
	{
		List<ModuleMenuNode> nodes = new ArrayList<ModuleMenuNode>();
		for (Map<String, Object> row : m_Data.findAll("GOMenus", "MENUTYPE", menuType, "PARENTID", parent))
			if (allowed == null || allowed.contains(ServerData.intValue(row.get("MODULEID"))))
				nodes.add(new ModuleMenuNode(ServerData.intValue(row.get("MODULEID")), menuNodes(menuType, ServerData.intValue(row.get("NODEID")), null)));
		return nodes.isEmpty() ? null : nodes.toArray(new ModuleMenuNode[0]);
	}

	/**
	 * The modules of the owner's menu rights for the firm (0 for any firm); a user also has those
	 * of its groups.
	 */
	private Set<Integer> menuRights(int ownerType, int ownerNr, int firmNr)
	{
		List<Object[]> owners = new ArrayList<Object[]>();
		owners.add(new Object[] { ownerType, ownerNr });
		Map<String, Object> user = ownerType == OWNER_USER ? m_Data.find("GOUsers", "USERNR", ownerNr) : null;
		for (int i = 1; user != null && i <= 30; i++)
			if (ServerData.intValue(user.get("GROUPS" + i)) > 0)
				owners.add(new Object[] { OWNER_GROUP, ServerData.intValue(user.get("GROUPS" + i)) });
		Set<Integer> modules = new HashSet<Integer>();
		for (Object[] owner : owners)
			for (Map<String, Object> right : m_Data.findAll("GOMenuRights", "OWNERTYPE", owner[0], "OWNERNR", owner[1]))
				if (firmNr <= 0 || ServerData.intValue(right.get("COMPANYNR")) == 0 || ServerData.intValue(right.get("COMPANYNR")) == firmNr)
					modules.add(ServerData.intValue(right.get("MODULEID")));
		return modules;
	}

	/** The rights of an owner in any firm; a super user owns every module. */
	private Set<Integer> ownerRights(int ownerType, int ownerNr)
	{
		Map<String, Object> user = ownerType == OWNER_USER ? m_Data.find("GOUsers", "USERNR", ownerNr) : null;
		return user != null && ServerData.intValue(user.get("SUPERFLAG")) == 1 ? null : menuRights(ownerType, ownerNr, 0);
	}

	private int firm(int firmNr) throws Exception
	{
		if (m_Data.find("GOCompanies", "COMPANYNR", firmNr) == null)
			throw new ObjectFactoryException("Firm " + firmNr + " is not defined.");
		return firmNr;
	}

	/** Marks the firm's parameters as changed, so that clients fetch them again. */
	private Object resetParameters(int firmNr) throws Exception
	{
		m_ParamTimes.put(firm(firmNr), System.currentTimeMillis());
		return null;
	}

	private long paramTime(int firmNr) throws Exception
	{
		Long time = m_ParamTimes.get(firm(firmNr));
		return time != null ? time : m_StartTime;
	}

	/**
	 * The firm's general parameters (GOFirmParams rows of module 0) as {name, value}: the org
	 * unit's own rows over the firm's; forceOrgUnit gives the org unit's own rows only.
	 */
	private ArrayList<Object[]> firmParameters(int firmNr, int orgUnitRef, boolean forceOrgUnit) throws Exception
	{
		firm(firmNr);
		Map<String, Object[]> values = new LinkedHashMap<String, Object[]>();
		if (!forceOrgUnit)
			collect(values, m_Data.findAll("GOFirmParams", "COMPANYNR", firmNr, "ORGUNITREF", 0, "MODULENR", 0));
		if (orgUnitRef > 0)
			collect(values, m_Data.findAll("GOFirmParams", "COMPANYNR", firmNr, "ORGUNITREF", orgUnitRef, "MODULENR", 0));
		return new ArrayList<Object[]>(values.values());
	}

	/** A module's parameters (of one page when pageNr is given): the firm's rows over the defaults of firm 0. */
	private ArrayList<Object[]> moduleParameters(int firmNr, int moduleNr, Integer pageNr) throws Exception
	{
		firm(firmNr);
		Map<String, Object[]> values = new LinkedHashMap<String, Object[]>();
		for (int owner : new int[] { 0, firmNr })
		{
			List<Map<String, Object>> rows = m_Data.findAll("GOFirmParams", "COMPANYNR", owner, "ORGUNITREF", 0, "MODULENR", moduleNr);
			rows.removeIf(row -> pageNr != null && ServerData.intValue(row.get("PAGENR")) != pageNr);
			collect(values, rows);
		}
		return new ArrayList<Object[]>(values.values());
	}

	private static void collect(Map<String, Object[]> values, List<Map<String, Object>> rows)
	{
		for (Map<String, Object> row : rows)
			values.put(row.get("PAGENR") + "/" + row.get("NAME"), new Object[] { row.get("NAME"), row.get("VALUE") });
	}

	/** The user named by a UserInfo or a login info, else the session's. */
	private Map<String, Object> user(AppServer.Session session, Object userInfo)
	{
		int userNr = session.m_User.UserNumber;
		if (userInfo instanceof UserInfo && ((UserInfo) userInfo).UserNumber > 0)
			userNr = ((UserInfo) userInfo).UserNumber;
		else if (userInfo instanceof UserInfo && ((UserInfo) userInfo).Name != null)
			return m_Data.find("GOUsers", "USERNAME", ((UserInfo) userInfo).Name);
		else if (userInfo instanceof LbsUserLoginInfo)
			userNr = ((LbsUserLoginInfo) userInfo).getUserNr();
		return m_Data.find("GOUsers", "USERNR", userNr);
	}

	/** {id, title, address} of the first survey assigned to the user and not put aside; null when none. */
	private String[] survey(AppServer.Session session, Object userInfo)
	{
		Map<String, Object> user = user(session, userInfo);
		for (Map<String, Object> row : m_Data.findAll("GOSurveys", "USERNR", user != null ? user.get("USERNR") : -1))
			if (ServerData.intValue(row.get("DONTSHOW")) != 1)
				return new String[] { ServerData.text(row.get("SURVEYID")), ServerData.text(row.get("TITLE")), ServerData.text(row.get("URL")) };
		return null;
	}

	private Object dismissSurvey(AppServer.Session session, Object userInfo, String surveyId)
	{
		Map<String, Object> user = user(session, userInfo);
		Map<String, Object> row = user != null ? m_Data.find("GOSurveys", "USERNR", user.get("USERNR"), "SURVEYID", surveyId) : null;
		if (row != null)
			row.put("DONTSHOW", 1);
		return null;
	}

	private static HttpURLConnection open(String url, String method) throws Exception
	{
		URL target = new URL(url);
		if (!InetAddress.getByName(target.getHost()).isLoopbackAddress())
			throw new LbsLocalizableException(0, 0, "The stand-in reaches only this machine, not " + target.getHost());
		HttpURLConnection connection = (HttpURLConnection) target.openConnection();
		connection.setRequestMethod(method);
		connection.setConnectTimeout(TIMEOUT_MILLIS);
		connection.setReadTimeout(TIMEOUT_MILLIS);
		return connection;
	}

	/** The body of the answer, also of an error answer. */
	private static String restCall(String url, String method, Map<?, ?> requestProps, String body) throws Exception
	{
		HttpURLConnection connection = open(url, method != null ? method : "GET");
		if (requestProps != null)
			for (Map.Entry<?, ?> prop : requestProps.entrySet())
				connection.setRequestProperty(String.valueOf(prop.getKey()), String.valueOf(prop.getValue()));
		if (body != null && !body.isEmpty())
		{
			connection.setDoOutput(true);
			try (OutputStream out = connection.getOutputStream())
			{
				out.write(body.getBytes(StandardCharsets.UTF_8));
			}
		}
		try (InputStream in = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream())
		{
			return in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8) : "";
		}
	}

	/** Opens a BI session with the ticket: the value of the session cookie the BI server sets, "" when it sets none. */
	private static String biSession(String targetUri, String ticket) throws Exception
	{
		HttpURLConnection connection = open(targetUri + (targetUri.contains("?") ? "&" : "?") + "ticket=" + URLEncoder.encode(ticket != null ? ticket : "", "UTF-8"), "GET");
		connection.getResponseCode();
		for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet())
			if ("Set-Cookie".equalsIgnoreCase(header.getKey()))
				for (String value : header.getValue())
					for (HttpCookie cookie : HttpCookie.parse(value))
						if (cookie.getName().toLowerCase().endsWith("session"))
							return cookie.getValue();
		return "";
	}

	/** Posts the token to the BI server's address; true when it takes it. */
	private static Boolean activateUser(String token, String restUri) throws Exception
	{
		HttpURLConnection connection = open(restUri, "POST");
		connection.setRequestProperty("Authorization", "Bearer " + token);
		connection.setDoOutput(true);
		connection.getOutputStream().close();
		return connection.getResponseCode() / 100 == 2;
	}

	/** Whether a database listens at the address and port; only this machine is tried. */
	private static boolean canConnect(String address, int port)
	{
		try (Socket socket = new Socket())
		{
			if (!InetAddress.getByName(address).isLoopbackAddress())
				return false;
			socket.connect(new InetSocketAddress(address, port), TIMEOUT_MILLIS);
			return true;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	/** "GUID,handler class" of each customization that asks to be called after login. */
	private ArrayList<String> clientInitializers()
	{
		ArrayList<String> initializers = new ArrayList<String>();
		for (Map<String, Object> row : m_Data.rows("ClientInitializers"))
			initializers.add(ServerData.text(row.get("GUID")) + "," + ServerData.text(row.get("HANDLER")));
		return initializers;
	}

	private HashMap<String, String> cards()
	{
		HashMap<String, String> cards = new HashMap<String, String>();
		for (Map<String, Object> row : m_Data.rows("Cards"))
			cards.put(ServerData.text(row.get("NAME")), ServerData.text(row.get("GUID")));
		return cards;
	}

	/** The messages for every user (USERNR 0) and for the session's user. */
	private ArrayList<Hashtable<String, Object>> popups(AppServer.Session session)
	{
		ArrayList<Hashtable<String, Object>> popups = new ArrayList<Hashtable<String, Object>>();
		for (Map<String, Object> row : m_Data.rows("GlobalPopups"))
			if (ServerData.intValue(row.get("USERNR")) == 0 || ServerData.intValue(row.get("USERNR")) == session.m_User.UserNumber)
			{
				Hashtable<String, Object> popup = new Hashtable<String, Object>();
				popup.put("title", ServerData.text(row.get("TITLE")));
				popup.put("message", ServerData.text(row.get("MESSAGE")));
				popups.add(popup);
			}
		return popups;
	}

	private HashMap<String, Long> formFileVersions()
	{
		HashMap<String, Long> versions = new HashMap<String, Long>();
		for (Map<String, Object> row : m_Data.rows("FormFiles"))
			versions.put(ServerData.text(row.get("NAME")), (long) ServerData.intValue(row.get("VERSION")));
		return versions;
	}

	private byte[] formFile(String name)
	{
		Map<String, Object> row = m_Data.find("FormFiles", "NAME", name);
		return row != null && row.get("CONTENT") != null ? ServerData.text(row.get("CONTENT")).getBytes(StandardCharsets.UTF_8) : null;
	}
}
