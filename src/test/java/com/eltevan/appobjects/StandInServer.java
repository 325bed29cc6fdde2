package com.eltevan.appobjects;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import com.eltevan.client.LbsClientContext;
import com.eltevan.transport.UserInfo;

import stubs.AppServer;

/**
 * The server stand-in in process, on a free loopback port, with the data of stubs/data/server.txt,
 * and client contexts logged in to it as the login panel leaves them.
 */
public class StandInServer
{
	private final AppServer m_Server;
	private final List<LbsClientContext> m_Contexts = new ArrayList<LbsClientContext>();

	public StandInServer() throws IOException
	{
		m_Server = new AppServer(0, Paths.get("stubs/data/server.txt"));
		m_Server.start();
	}

	public String getUrl()
	{
		return "http://127.0.0.1:" + m_Server.getPort() + "/";
	}

	/**
	 * A context logged in with the firm (-99: the user's own), holding the UserLoginInfo and
	 * CLI-LANG variables the login panel sets.
	 */
	public LbsClientContext login(String name, String password, int firm)
	{
		LbsClientContext context = new LbsClientContext(getUrl(), null);
		UserInfo info = new UserInfo();
		info.Name = name;
		info.Password = password;
		info.Parameters = new GOUserParameters(firm, 0, false);
		if (!context.login(info))
			throw new AssertionError("The stand-in refused " + name);
		Hashtable<?, ?> data = (Hashtable<?, ?>) context.getSession().getSessionData();
		context.setVariable("UserLoginInfo", ((GOUserRights) data.get("userRights")).getUserLoginInfo());
		context.setVariable("CLI-LANG", info.selectedLanguage);
		m_Contexts.add(context);
		return context;
	}

	/** Logs out every context it logged in and stops the server. */
	public void stop()
	{
		for (LbsClientContext context : m_Contexts)
			context.logout();
		m_Server.stop();
	}
}
