package com.eltevan.transport;

import java.io.Serializable;
import java.util.Hashtable;

import com.eltevan.util.JLbsStringList;

/**
 * Who logs in, as the client sends it at login. The server answers with the session's copy, from
 * which the client takes the fields the server fills (UserNumber, selectedLanguage,
 * globalResources, UserTypes, dSignatureFirmNr).
 */
public class UserInfo implements Serializable
{
	/**
	 * Must match the server's copy, since the server answers with its own serialized UserInfo.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The field's values travel by name, so renaming a constant breaks exchange with the server.
	 */
	public enum MODE_LOGIN
	{
		CUSTOM,
		DSIGNATURE
	}

	public String Name;
	public String Password;
	/**
	 * The application's login details: the client sends a GOUserParameters, the session's copy on
	 * the server holds a LbsUserLoginInfo.
	 */
	public Object Parameters;
	public int LoginType;
	public MODE_LOGIN modeLogin;
	public long[] clientIpAddresses;
	public int UserNumber;
	/** Language prefix such as "ENUS". */
	public String selectedLanguage;
	/** The server's resource lists in the session's language, by list id. */
	public Hashtable<Integer, JLbsStringList> globalResources;
	/** The user's type bits as stored with the user; 0 is a plain application user. */
	public int UserTypes;
	public String tenantId;
	public String Domain;
	public String OSUser;
	public String ldapReference;
	/** The firm a signature login was given by the server. */
	public Integer dSignatureFirmNr;
	public boolean loginAsDifferentUser;
	public String diffUserName;
	public String diffUserPassword;

	/** Bit 1 of the user types marks users of the application; a user without types is one. */
	public boolean isLoginAppForUserType()
	{
		// 0 gives true, 1 and 3 give true (bit set), 2 gives false.
		return UserTypes == 0 || (UserTypes & 1) != 0;
	}
}
