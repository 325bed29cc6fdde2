package com.eltevan.platform.interfaces;

import com.eltevan.console.LbsConsole;
import com.eltevan.data.factory.IObjectFactory;
import com.eltevan.data.query.IQueryFactory;
import com.eltevan.localization.ILocalizationServices;
import com.eltevan.transport.IUserDetailInfo;
import com.eltevan.transport.RemoteMethodResponse;
import com.eltevan.transport.UserInfo;

public interface IApplicationContext
{
	ILocalizationServices getLocalizationService();

	Object getVariable(String name);

	void setVariable(String name, Object value);

	void removeVariable(String name);

	/** Null until a login has succeeded. */
	UserInfo getUserInfo();

	IUserDetailInfo getUserDetailInfo();

	IObjectFactory getObjectFactory();

	IQueryFactory getQueryFactory();

	/**
	 * Calls method methodName of the server service serviceName with params; a failure on the
	 * server comes back as the thrown exception.
	 */
	RemoteMethodResponse callRemoteMethod(String serviceName, String methodName, Object[] params) throws Exception;

	LbsConsole getLogger();
}
