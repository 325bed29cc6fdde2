package com.eltevan.appobjects;

import com.eltevan.platform.interfaces.IApplicationContext;
import com.eltevan.services.IAuthorizationServices;
import com.eltevan.util.EnabledList;

import java.util.Hashtable;
import java.util.List;
import java.util.Set;

/**
 * Client side of the server's authorization service "AUTH": each method asks the server method of
 * the same name.
 */
public class ClientAuthorizationServices implements IAuthorizationServices
{
	/**
	 * Every method here sends this service name.
	 */
	private static final String SERVICE = "AUTH";

	private final IApplicationContext m_Context;

	public ClientAuthorizationServices(IApplicationContext context)
	{
		m_Context = context;
	}

	/**
	 * The call yields null when the server gives no response. The casting methods below then
	 * return null and the boolean ones return false.
	 */
	private Object call(String method, Object... args) throws Exception
	{
		return ClientRemoteCall.call(m_Context, SERVICE, method, args);
	}

	public Object getCurrencyConnectionByFirm(int firm) throws Exception
	{
		return call("getCurrencyConnectionByFirm", firm);
	}

	public Object getUserPackages(int userNr, int firm) throws Exception
	{
		return call("getUserPackages", userNr, firm);
	}

	/** The server answers with a block of the given size. */
	public byte[] requestMemoryBlock(byte[] block, int size) throws Exception
	{
		return (byte[]) call("requestMemoryBlock", block, size);
	}

	public int getClientDebug() throws Exception
	{
		Object result = call("getClientDebug");
		// A null or non-Integer answer reads as 0.
		return result instanceof Integer ? (Integer) result : 0;
	}

	public String getServerDebug() throws Exception
	{
		return (String) call("getServerDebug");
	}

	/** The type picks the kind of object, such as 2 for a user group and 3 for a user. */
	public Object getSysObject(int type, int nr, int firm, String code) throws Exception
	{
		return call("getSysObject", type, nr, firm, code);
	}

	@SuppressWarnings("unchecked")
	public Set<Integer> getModuleLicences() throws Exception
	{
		// The cast is unchecked, so a set holding other element types fails only when an element
		// is read as an Integer.
		return (Set<Integer>) call("getModuleLicences");
	}

	@SuppressWarnings("unchecked")
	public Set<Integer> getModuleLicencesForAdmin() throws Exception
	{
		return (Set<Integer>) call("getModuleLicencesForAdmin");
	}

	public boolean hasModuleLicence(int moduleId) throws Exception
	{
		// Only a Boolean true counts. Null, a missing response or any other answer reads as no
		// licence.
		return Boolean.TRUE.equals(call("hasModuleLicence", moduleId));
	}

	public boolean hasModuleLicenceForAdmin(int moduleId) throws Exception
	{
		return Boolean.TRUE.equals(call("hasModuleLicenceForAdmin", moduleId));
	}

	@SuppressWarnings("unchecked")
	public Hashtable<String, String> getLicenceMetadata(String tenantId) throws Exception
	{
		return (Hashtable<String, String>) call("getLicenceMetadata", tenantId);
	}

	public String readTextFileFromServer(String relativePath, String encoding) throws Exception
	{
		return (String) call("readTextFileFromServer", relativePath, encoding);
	}

	@SuppressWarnings("unchecked")
	public Hashtable<String, Integer> getTenantLicences(String tenantId, boolean refresh) throws Exception
	{
		return (Hashtable<String, Integer>) call("getTenantLicences", tenantId, refresh);
	}

	@SuppressWarnings("unchecked")
	public Hashtable<String, Integer> getTenantLicences(String tenantId, String requestedTenantId, boolean refresh) throws Exception
	{
		// This is sent under the same method name as the two-argument form, and the two differ
		// only in argument count: three values plus the context slot here.
		return (Hashtable<String, Integer>) call("getTenantLicences", tenantId, requestedTenantId, refresh);
	}

	public boolean hasCurrentUserLicenseFlag(String flag) throws Exception
	{
		return Boolean.TRUE.equals(call("hasCurrentUserLicenseFlag", flag));
	}

	/** The forms whose queries the logged-in user may not run. */
	public EnabledList getQueryDisabledFormList() throws Exception
	{
		return (EnabledList) call("getQueryDisabledFormList");
	}

	/**
	 * The server's check of its database system version: -2 when it does not fit the server, -1
	 * when it cannot be read, otherwise the version; 99 asks the client to check again later.
	 */
	public int checkSysVersion() throws Exception
	{
		Object result = call("checkSysVersion");
		// A missing response or a non-Integer answer reads as -1, the same as an unreadable
		// version.
		return result instanceof Integer ? (Integer) result : -1;
	}

	/**
	 * The open sessions of the user; includeOwnSession adds the caller's session, includeExpired
	 * those past their timeout.
	 */
	@SuppressWarnings("unchecked")
	public List<JLbsSessionInfo> getSessionInfos(String userName, boolean includeOwnSession, boolean includeExpired) throws Exception
	{
		return (List<JLbsSessionInfo>) call("getSessionInfos", userName, includeOwnSession, includeExpired);
	}

	/** Saves a system object, such as a user, with the server's rights rather than the caller's. */
	public void updateSysObject(GOBOUser user) throws Exception
	{
		call("updateSysObject", user);
	}

	/** The system-wide key rules. */
	public GOBOSignature getSystemSignature() throws Exception
	{
		return (GOBOSignature) call("getSystemSignature");
	}
}
