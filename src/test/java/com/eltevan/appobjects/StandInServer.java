package com.eltevan.appobjects;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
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
	/**
	 * This path is relative to the working directory.
	 */
	private static final Path DATA = Paths.get("stubs/data/server.txt");

	private final AppServer m_Server;
	private final List<LbsClientContext> m_Contexts = new ArrayList<LbsClientContext>();
	private Path m_Copy;

	/**
	 * With the data of stubs/data/server.txt or, given pairs of texts, of a copy of it in which
	 * the first text of each pair is replaced by the second.
	 */
	public StandInServer(String... replacements) throws IOException
	{
		Path data = DATA;
		if (replacements.length > 0)
		{
			String text = Files.readString(DATA);
			// Replacements are taken in pairs and applied in order, each on the previous result.
			// An odd count throws ArrayIndexOutOfBoundsException.
			for (int i = 0; i < replacements.length; i += 2)
				text = text.replace(replacements[i], replacements[i + 1]);
			// The copy is kept so that stop can delete it.
			data = m_Copy = Files.writeString(Files.createTempFile("server", ".txt"), text);
		}
		// Port 0 lets the server take a free port; getUrl reads the real one back.
		m_Server = new AppServer(0, data);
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
		UserInfo info = user(name, password, firm);
		if (!context.login(info))
			throw new AssertionError("The stand-in refused " + name);
		Hashtable<?, ?> data = (Hashtable<?, ?>) context.getSession().getSessionData();
		// These are the variables the GOHelper lookups read on a client.
		context.setVariable("UserLoginInfo", ((GOUserRights) data.get("userRights")).getUserLoginInfo());
		context.setVariable("CLI-LANG", info.selectedLanguage);
		// The context is remembered so that stop can log it out.
		m_Contexts.add(context);
		return context;
	}

	/** The credentials of a login to the firm (-99: the user's own). */
	public static UserInfo user(String name, String password, int firm)
	{
		UserInfo info = new UserInfo();
		info.Name = name;
		info.Password = password;
		// -99 asks for the user's own firm.
		info.Parameters = new GOUserParameters(firm, 0, false);
		return info;
	}

	/** Logs out every context it logged in and stops the server. */
	public void stop()
	{
		for (LbsClientContext context : m_Contexts)
			context.logout();
		m_Server.stop();
		if (m_Copy != null)
			m_Copy.toFile().delete();
	}
}
