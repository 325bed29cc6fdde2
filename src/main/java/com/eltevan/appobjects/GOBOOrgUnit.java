/*
 * Holds four GOOrgUnits columns: key, code, unit type and parent key. Setters report the prior
 * value to setInternalValue, store the new one and call doMemberChanged, and setLogicalRef calls
 * resetUId for keys of zero or less. The same table backs GOBOOrgUnitAlias and
 * GOBOOrgUnitForEServices, each mapping its own set of columns.
 */
package com.eltevan.appobjects;

import com.eltevan.data.objects.BusinessObject;

import java.io.Externalizable;
import java.io.Serializable;

/**
 * A GOBOOrgUnit business object: an org unit (a GOOrgUnits record) in the unit tree, linked to
 * its parent by ParentRef; type 8 marks a firm.
 */
public class GOBOOrgUnit extends BusinessObject implements Serializable, Externalizable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Positions 0 to 3 are the indices the index accessors use; index 3 is "ParentRef".
	 */
	public static final transient String[] m_PropertyNames = {
		"LogicalRef",
		"Code",
		"OrgUnitType",
		"ParentRef"
	};

	private int LogicalRef;
	private String Code;
	private int OrgUnitType;
	private int ParentRef;

	public GOBOOrgUnit()
	{
		m_SchemaTableName = "GOOrgUnits";
	}

	/**
	 * Only Code is given a value, the empty string.
	 */
	protected void initializePropertyValues()
	{
		super.initializePropertyValues();
		Code = "";
	}

	/**
	 * Copies fields directly, bypassing change notices and the key reset in setLogicalRef.
	 */
	protected void copyPropertyValues(BusinessObject bo)
	{
		super.copyPropertyValues(bo);
		if (bo instanceof GOBOOrgUnit)
		{
			GOBOOrgUnit dto = (GOBOOrgUnit) bo;
			this.LogicalRef = dto.LogicalRef;
			this.Code = dto.Code;
			this.OrgUnitType = dto.OrgUnitType;
			this.ParentRef = dto.ParentRef;
		}
	}

	public void setLogicalRef(int value)
	{
		setInternalValue("GOOrgUnits.LOGICALREF", "LogicalRef", LogicalRef);
		int oldValue = LogicalRef;
		LogicalRef = value;
		// The notice goes out before the reset check, for positive and non-positive keys alike.
		doMemberChanged("LogicalRef", value, oldValue);
		// A record without a key of its own must not keep the identity of an earlier one.
		if (value <= 0)
			resetUId();
	}

	public int getLogicalRef()
	{
		return LogicalRef;
	}

	public void setCode(String value)
	{
		setInternalValue("GOOrgUnits.CODE", "Code", Code);
		String oldValue = Code;
		Code = value;
		doMemberChanged("Code", value, oldValue);
	}

	public String getCode()
	{
		return Code;
	}

	public void setOrgUnitType(int value)
	{
		setInternalValue("GOOrgUnits.ORGUNITTYPE", "OrgUnitType", OrgUnitType);
		int oldValue = OrgUnitType;
		OrgUnitType = value;
		doMemberChanged("OrgUnitType", value, oldValue);
	}

	public int getOrgUnitType()
	{
		return OrgUnitType;
	}

	public void setParentRef(int value)
	{
		setInternalValue("GOOrgUnits.PARENTREF", "ParentRef", ParentRef);
		int oldValue = ParentRef;
		ParentRef = value;
		// Stored as given, with no check against LogicalRef or against other rows.
		doMemberChanged("ParentRef", value, oldValue);
	}

	public int getParentRef()
	{
		return ParentRef;
	}

	protected String[] getPropertyNames()
	{
		return m_PropertyNames;
	}

	public boolean setPropertyByIndex(int index, Object value)
	{
		// Indices 0 to 3 become names; 4 and up reach the base class unchanged, and a negative
		// index throws ArrayIndexOutOfBoundsException.
		return index < m_PropertyNames.length ? setPropertyByName(m_PropertyNames[index], value) : super.setPropertyByIndex(index, value);
	}

	public boolean setPropertyByName(String propertyName, Object value)
	{
		if (propertyName.equalsIgnoreCase("LogicalRef"))
		{
			// A null value throws NullPointerException on unboxing; 0 sets the key and triggers
			// resetUId.
			setLogicalRef((Integer) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("Code"))
		{
			setCode((String) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("OrgUnitType"))
		{
			setOrgUnitType((Integer) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("ParentRef"))
		{
			setParentRef((Integer) value);
			return true;
		}
		return super.setPropertyByName(propertyName, value);
	}

	public Object getPropertyByIndex(int index)
	{
		return index < m_PropertyNames.length ? getPropertyByName(m_PropertyNames[index]) : super.getPropertyByIndex(index);
	}

	public Object getPropertyByName(String propertyName)
	{
		if (propertyName.equalsIgnoreCase("LogicalRef"))
			return LogicalRef;
		if (propertyName.equalsIgnoreCase("Code"))
			return Code;
		if (propertyName.equalsIgnoreCase("OrgUnitType"))
			return OrgUnitType;
		if (propertyName.equalsIgnoreCase("ParentRef"))
			return ParentRef;
		// Unmatched names, compared ignoring case, fall to the base class.
		return super.getPropertyByName(propertyName);
	}
}
