/*
 * Maps three GOOrgUnits columns, key, unit type and parent key, with the same setter sequence as
 * the other org unit views: setInternalValue with the prior value, assignment, doMemberChanged,
 * and resetUId for a key of zero or less. Name and index access end in those setters, and anything
 * not listed goes to BusinessObject.
 */
package com.eltevan.appobjects;

import com.eltevan.data.objects.BusinessObject;

import java.io.Externalizable;
import java.io.Serializable;

/**
 * A GOBOOrgUnitForEServices business object: the org unit fields (GOOrgUnits) that the
 * e-services climb to find the bound firm.
 */
public class GOBOOrgUnitForEServices extends BusinessObject implements Serializable, Externalizable
{
	private static final long serialVersionUID = 1L;

	public static final transient String[] m_PropertyNames = {
		"LogicalRef",
		"Type",
		"ParentRef"
	};

	private int LogicalRef;
	private int Type;
	private int ParentRef;

	/**
	 * Must stay public and argument-free, as Externalizable creates instances through it.
	 */
	public GOBOOrgUnitForEServices()
	{
		m_SchemaTableName = "GOOrgUnits";
	}

	/**
	 * Copies the three ints directly, so no change notices and no key reset occur.
	 */
	protected void copyPropertyValues(BusinessObject bo)
	{
		super.copyPropertyValues(bo);
		if (bo instanceof GOBOOrgUnitForEServices)
		{
			GOBOOrgUnitForEServices dto = (GOBOOrgUnitForEServices) bo;
			this.LogicalRef = dto.LogicalRef;
			this.Type = dto.Type;
			this.ParentRef = dto.ParentRef;
		}
	}

	public void setLogicalRef(int value)
	{
		setInternalValue("GOOrgUnits.LOGICALREF", "LogicalRef", LogicalRef);
		int oldValue = LogicalRef;
		LogicalRef = value;
		doMemberChanged("LogicalRef", value, oldValue);
		// A record without a key of its own must not keep the identity of an earlier one.
		if (value <= 0)
			resetUId();
	}

	public int getLogicalRef()
	{
		return LogicalRef;
	}

	public void setType(int value)
	{
		// Type is the property name for column ORGUNITTYPE.
		setInternalValue("GOOrgUnits.ORGUNITTYPE", "Type", Type);
		int oldValue = Type;
		Type = value;
		doMemberChanged("Type", value, oldValue);
	}

	public int getType()
	{
		return Type;
	}

	public void setParentRef(int value)
	{
		setInternalValue("GOOrgUnits.PARENTREF", "ParentRef", ParentRef);
		int oldValue = ParentRef;
		ParentRef = value;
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
		// Indices 0 to 2 map to names, 3 and above go to the base class unchanged, and a negative
		// index throws ArrayIndexOutOfBoundsException.
		return index < m_PropertyNames.length ? setPropertyByName(m_PropertyNames[index], value) : super.setPropertyByIndex(index, value);
	}

	public boolean setPropertyByName(String propertyName, Object value)
	{
		if (propertyName.equalsIgnoreCase("LogicalRef"))
		{
			// All three properties are ints, so a null value throws NullPointerException and a
			// non-Integer throws ClassCastException during the cast.
			setLogicalRef((Integer) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("Type"))
		{
			setType((Integer) value);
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
		if (propertyName.equalsIgnoreCase("Type"))
			return Type;
		if (propertyName.equalsIgnoreCase("ParentRef"))
			return ParentRef;
		// Names match ignoring case; others are answered by the base class.
		return super.getPropertyByName(propertyName);
	}
}
