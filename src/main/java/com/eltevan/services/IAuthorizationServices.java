package com.eltevan.services;

import java.util.Hashtable;

/** Licence and authorization answers for the logged-in user. */
public interface IAuthorizationServices
{
	/** The licence counts of the tenant by flag; refresh asks past any cached copy. */
	Hashtable<String, Integer> getTenantLicences(String tenantId, boolean refresh) throws Exception;

	/** As above, for a tenant named by the caller rather than the one of the login. */
	Hashtable<String, Integer> getTenantLicences(String tenantId, String requestedTenantId, boolean refresh) throws Exception;

	/**
	 * Asks the server about the user of the login; the flag names follow getTenantLicences.
	 */
	boolean hasCurrentUserLicenseFlag(String flag) throws Exception;
}
