/*
 * Builds user rights from a UserInfo and keeps its Parameters cast to LbsUserLoginInfo; any other
 * type there throws ClassCastException.
 */
package com.eltevan.appobjects;

import com.eltevan.transport.UserInfo;
import com.eltevan.webutil.UserRights;

import java.io.Serializable;

public class GOUserRights extends UserRights implements Serializable {

	private LbsUserLoginInfo loginInfo=null;
	public GOUserRights(UserInfo user) {
		super(user);
		loginInfo=(LbsUserLoginInfo) user.Parameters;
	}
	
	public LbsUserLoginInfo getUserLoginInfo()
	{
		return loginInfo;
	}
}
