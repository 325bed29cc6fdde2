package com.eltevan.appobjects;

import java.io.Serializable;

/**
 * The employee that a self-service login belongs to, kept in the context under "SOLoginInfo".
 */
public class SOLoginInfo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final int m_EmployeeReference;
	private final String m_EmployeeInfo;
	private final String m_UserInfo;

	/**
	 * All three fields are final and set only here. No value is checked, so null info strings are
	 * kept as given.
	 */
	public SOLoginInfo(int employeeReference, String employeeInfo, String userInfo)
	{
		m_EmployeeReference = employeeReference;
		m_EmployeeInfo = employeeInfo;
		m_UserInfo = userInfo;
	}

	public int getEmployeeReference()
	{
		return m_EmployeeReference;
	}

	public String getEmployeeInfo()
	{
		return m_EmployeeInfo;
	}

	public String getUserInfo()
	{
		return m_UserInfo;
	}
}
