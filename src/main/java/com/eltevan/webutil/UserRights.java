package com.eltevan.webutil;

import java.io.Serializable;

import com.eltevan.transport.UserInfo;

/** The rights a session grants, kept with the user they belong to. */
public class UserRights implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Serialized with the rights, so a UserInfo that is not Serializable makes writing fail.
	 */
	private final UserInfo m_User;

	public UserRights(UserInfo user)
	{
		m_User = user;
	}
}
