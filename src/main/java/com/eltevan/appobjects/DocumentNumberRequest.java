/*
 * Bundles the inputs of a document number request into one serializable value, so
 * requestDocumentNumber can send it as a single argument. Callers fill it through setters. Only
 * the permanence flag, record group, record type, company and prefix can be read back; the other
 * fields are read here only by Java serialization. Fields never set keep Java defaults: zero,
 * false or null.
 */
package com.eltevan.appobjects;

import java.io.Serializable;
import java.util.Calendar;
import java.util.HashMap;

/**
 * One request for a document number, sent whole to the server; the record group and type name
 * the numbering template.
 */
public class DocumentNumberRequest implements Serializable
{
	/**
	 * Fixed at 1; changing it makes streams written with the old value unreadable by Java
	 * serialization.
	 */
	private static final long serialVersionUID = 1L;

	private boolean m_Permanent;
	private String m_Number;
	private int m_RecGrp;
	private int m_RecType;
	private int m_Company;
	private String m_OuCode;
	private String m_DpCode;
	private int m_User;
	/**
	 * The setters store references without copying, so changes a caller makes to this array, the
	 * date or the parameters map before the request is serialized are sent too.
	 */
	private int[] m_UserGroups;
	private Calendar m_Date;
	private int m_Quarter;
	private int m_Period;
	private int m_PrefixPos;
	private String m_Prefix;
	private boolean m_TemplateHasParent;
	private String m_ParentCode;
	private String m_TableName;
	private String m_NumberColumn;
	private String m_TypeColumn;
	/**
	 * Java serialization of the request fails if any value in this map is not serializable; a map
	 * that is never set stays null.
	 */
	private HashMap<String, Object> m_Parameters;

	public void setPermanent(boolean permanent)
	{
		m_Permanent = permanent;
	}

	public boolean isPermanent()
	{
		return m_Permanent;
	}

	public void setNumber(String number)
	{
		m_Number = number;
	}

	public void setRecGrp(int recGrp)
	{
		m_RecGrp = recGrp;
	}

	public int getRecGrp()
	{
		return m_RecGrp;
	}

	public void setRecType(int recType)
	{
		m_RecType = recType;
	}

	public int getRecType()
	{
		return m_RecType;
	}

	public void setCompany(int company)
	{
		m_Company = company;
	}

	public int getCompany()
	{
		return m_Company;
	}

	public void setOuCode(String ouCode)
	{
		m_OuCode = ouCode;
	}

	public void setDpCode(String dpCode)
	{
		m_DpCode = dpCode;
	}

	public void setUser(int user)
	{
		m_User = user;
	}

	public void setUserGroups(int[] userGroups)
	{
		m_UserGroups = userGroups;
	}

	public void setDate(Calendar date)
	{
		m_Date = date;
	}

	public void setQuarter(int quarter)
	{
		m_Quarter = quarter;
	}

	public void setPeriod(int period)
	{
		m_Period = period;
	}

	public void setPrefixPos(int prefixPos)
	{
		m_PrefixPos = prefixPos;
	}

	public void setPrefix(String prefix)
	{
		m_Prefix = prefix;
	}

	public String getPrefix()
	{
		return m_Prefix;
	}

	public void setTemplateHasParent(boolean templateHasParent)
	{
		m_TemplateHasParent = templateHasParent;
	}

	public void setParentCode(String parentCode)
	{
		m_ParentCode = parentCode;
	}

	public void setTableName(String tableName)
	{
		m_TableName = tableName;
	}

	public void setNumberColumn(String numberColumn)
	{
		m_NumberColumn = numberColumn;
	}

	public void setTypeColumn(String typeColumn)
	{
		m_TypeColumn = typeColumn;
	}

	public void setParameters(HashMap<String, Object> parameters)
	{
		m_Parameters = parameters;
	}
}
