/*
 * Maps nine GOOrgUnits columns to typed fields, several under property names that differ from
 * their columns: Definition to DESCRIPTION, FirmRef to COMPANYREF, Type to ORGUNITTYPE. Each
 * setter passes the prior value to setInternalValue, assigns, and calls doMemberChanged;
 * setLogicalRef also calls resetUId for keys of zero or less. Access by name or by index in
 * m_PropertyNames ends in the same setters, and unknown names or indices go to BusinessObject.
 */
package com.eltevan.appobjects;

import com.eltevan.data.objects.BusinessObject;

import java.io.Externalizable;
import java.io.Serializable;

/**
 * A GOBOOrgUnitAlias business object: the short form of an org unit (a GOOrgUnits record), as a
 * login's sub-company or as the parent unit that GOHelper.getParent finds.
 */
public class GOBOOrgUnitAlias extends BusinessObject implements Serializable, Externalizable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Index order for the index accessors: 0 is "LogicalRef", 5 is "Type", 8 is "RegisterType".
	 */
	public static final transient String[] m_PropertyNames = {
		"LogicalRef",
		"Nr",
		"Code",
		"Definition",
		"FirmRef",
		"Type",
		"StateTIN",
		"StateRef",
		"RegisterType"
	};

	private int LogicalRef;
	private int Nr;
	private String Code;
	private String Definition;
	private int FirmRef;
	private int Type;
	private String StateTIN;
	private int StateRef;
	private int RegisterType;

	/**
	 * Public and without arguments because Externalizable instantiates through it.
	 */
	public GOBOOrgUnitAlias()
	{
		m_SchemaTableName = "GOOrgUnits";
	}

	/**
	 * The three string fields start as ""; the six int fields are not touched here.
	 */
	protected void initializePropertyValues()
	{
		super.initializePropertyValues();
		Code = "";
		Definition = "";
		StateTIN = "";
	}

	/**
	 * Direct assignment copies all nine fields without change notices or the key reset.
	 */
	protected void copyPropertyValues(BusinessObject bo)
	{
		super.copyPropertyValues(bo);
		if (bo instanceof GOBOOrgUnitAlias)
		{
			GOBOOrgUnitAlias dto = (GOBOOrgUnitAlias) bo;
			this.LogicalRef = dto.LogicalRef;
			this.Nr = dto.Nr;
			this.Code = dto.Code;
			this.Definition = dto.Definition;
			this.FirmRef = dto.FirmRef;
			this.Type = dto.Type;
			this.StateTIN = dto.StateTIN;
			this.StateRef = dto.StateRef;
			this.RegisterType = dto.RegisterType;
		}
	}

	public void setLogicalRef(int value)
	{
		setInternalValue("GOOrgUnits.LOGICALREF", "LogicalRef", LogicalRef);
		int oldValue = LogicalRef;
		LogicalRef = value;
		// The change notice precedes the key check, so a value such as 0 is announced before
		// resetUId runs.
		doMemberChanged("LogicalRef", value, oldValue);
		// A record without a key of its own must not keep the identity of an earlier one.
		if (value <= 0)
			resetUId();
	}

	public int getLogicalRef()
	{
		return LogicalRef;
	}

	public void setNr(int value)
	{
		setInternalValue("GOOrgUnits.NR", "Nr", Nr);
		int oldValue = Nr;
		Nr = value;
		doMemberChanged("Nr", value, oldValue);
	}

	public int getNr()
	{
		return Nr;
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

	public void setDefinition(String value)
	{
		// Property Definition is stored in column DESCRIPTION; renaming either string breaks the
		// pairing.
		setInternalValue("GOOrgUnits.DESCRIPTION", "Definition", Definition);
		String oldValue = Definition;
		Definition = value;
		doMemberChanged("Definition", value, oldValue);
	}

	public String getDefinition()
	{
		return Definition;
	}

	public void setFirmRef(int value)
	{
		// FirmRef pairs with column COMPANYREF.
		setInternalValue("GOOrgUnits.COMPANYREF", "FirmRef", FirmRef);
		int oldValue = FirmRef;
		FirmRef = value;
		doMemberChanged("FirmRef", value, oldValue);
	}

	public int getFirmRef()
	{
		return FirmRef;
	}

	public void setType(int value)
	{
		// Type pairs with column ORGUNITTYPE, the same column GOBOOrgUnit exposes as OrgUnitType.
		setInternalValue("GOOrgUnits.ORGUNITTYPE", "Type", Type);
		int oldValue = Type;
		Type = value;
		doMemberChanged("Type", value, oldValue);
	}

	public int getType()
	{
		return Type;
	}

	/**
	 * StateTIN, StateRef and RegisterType are read back within this class only through
	 * getPropertyByName.
	 */
	public void setStateTIN(String value)
	{
		setInternalValue("GOOrgUnits.STATETIN", "StateTIN", StateTIN);
		String oldValue = StateTIN;
		StateTIN = value;
		doMemberChanged("StateTIN", value, oldValue);
	}

	public void setStateRef(int value)
	{
		setInternalValue("GOOrgUnits.STATEREF", "StateRef", StateRef);
		int oldValue = StateRef;
		StateRef = value;
		doMemberChanged("StateRef", value, oldValue);
	}

	public void setRegisterType(int value)
	{
		setInternalValue("GOOrgUnits.REGISTERTYPE", "RegisterType", RegisterType);
		int oldValue = RegisterType;
		RegisterType = value;
		doMemberChanged("RegisterType", value, oldValue);
	}

	protected String[] getPropertyNames()
	{
		return m_PropertyNames;
	}

	public boolean setPropertyByIndex(int index, Object value)
	{
		// Indices 0 to 8 map to names; 9 and above reach the base class with the same value, and a
		// negative index throws ArrayIndexOutOfBoundsException.
		return index < m_PropertyNames.length ? setPropertyByName(m_PropertyNames[index], value) : super.setPropertyByIndex(index, value);
	}

	public boolean setPropertyByName(String propertyName, Object value)
	{
		// Names match ignoring case, and a null name throws NullPointerException here.
		if (propertyName.equalsIgnoreCase("LogicalRef"))
		{
			setLogicalRef((Integer) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("Nr"))
		{
			// Integer-typed properties throw NullPointerException for a null value and
			// ClassCastException for any other type, before the setter runs.
			setNr((Integer) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("Code"))
		{
			setCode((String) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("Definition"))
		{
			setDefinition((String) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("FirmRef"))
		{
			setFirmRef((Integer) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("Type"))
		{
			setType((Integer) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("StateTIN"))
		{
			// A null StateTIN is accepted and replaces the initial "".
			setStateTIN((String) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("StateRef"))
		{
			setStateRef((Integer) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("RegisterType"))
		{
			setRegisterType((Integer) value);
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
		if (propertyName.equalsIgnoreCase("Nr"))
			return Nr;
		if (propertyName.equalsIgnoreCase("Code"))
			return Code;
		if (propertyName.equalsIgnoreCase("Definition"))
			return Definition;
		if (propertyName.equalsIgnoreCase("FirmRef"))
			return FirmRef;
		if (propertyName.equalsIgnoreCase("Type"))
			return Type;
		// Int fields come back boxed as Integer; unknown names fall to the base class.
		if (propertyName.equalsIgnoreCase("StateTIN"))
			return StateTIN;
		if (propertyName.equalsIgnoreCase("StateRef"))
			return StateRef;
		if (propertyName.equalsIgnoreCase("RegisterType"))
			return RegisterType;
		return super.getPropertyByName(propertyName);
	}
}
