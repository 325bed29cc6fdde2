/*
 * Carries five independent connection strings: server type, server name, database, service and
 * user name. Each has a plain getter and setter. Nothing is checked on set, and every field stays
 * null until it is set, since the no-argument constructor assigns none.
 */
package com.eltevan.appobjects;

import java.io.Serializable;

public class LbsCAPIConnectionInfo implements Serializable{
	
	private String m_ServerType;
	private String m_ServerName;
	private String m_DatabaseName;
	private String m_ServiceName;
	private String m_UserName;

	public LbsCAPIConnectionInfo() {
	     
	}
	public String getDatabaseName() {
		 return m_DatabaseName;
	}
	public String getServerName() {
		 return m_ServerName;
	}
	public String getServerType() {
		return m_ServerType;
	}
	public String getServiceName() {
		return m_ServiceName;
	}
	public String getUserName() {
		return m_UserName;
	}
	public void setDatabaseName(String string) {
		m_DatabaseName = string;
	}
	public void setServerName(String string) {
		m_ServerName = string;
	}
	public void setServerType(String string) {
		m_ServerType = string;
	}
	public void setServiceName(String string) {
		m_ServiceName = string;
	}
	public void setUserName(String string) {
		m_UserName = string;
	}
}
