package com.eltevan.appobjects;

import java.io.Serializable;

/**
 * The application's part of a login request (UserInfo.Parameters): the firm, period and
 * sub-company asked for, and the signed content of a digital-signature login. A firm of -99 asks
 * the server to pick the firm; a period or sub-company of 0 leaves the choice to the server.
 */
public class GOUserParameters implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The fields are public, so they can be changed without the getters.
	 */
	public int m_firm;
	public int m_period;
	public int m_SubCompany;
	/** An administrator login, which may come without a firm. */
	public boolean m_AdminLogin;
	public Object m_SignedData;

	/**
	 * The sub-company is 0, which leaves the choice to the server.
	 */
	public GOUserParameters(int firm, int period, boolean adminLogin)
	{
		this(firm, period, adminLogin, 0);
	}

	public GOUserParameters(int firm, int period, boolean adminLogin, int subCompany)
	{
		m_firm = firm;
		m_period = period;
		m_AdminLogin = adminLogin;
		m_SubCompany = subCompany;
	}

	public int getFirm()
	{
		return m_firm;
	}

	public int getPeriod()
	{
		return m_period;
	}

	public int getSubCompany()
	{
		return m_SubCompany;
	}
}
