/*
 * Maps a GOUserDefaults record's company number and default flag onto BusinessObject's property
 * machinery. Each setter follows the same steps: setInternalValue with the old value, then the
 * assignment, then doMemberChanged with new and old. Index and name access share those setters,
 * and other names and indexes fall to the superclass.
 */
package com.eltevan.appobjects;

import com.eltevan.data.objects.BusinessObject;

import java.io.Externalizable;
import java.io.Serializable;

/**
 * A GOBOUserDefaults business object: one of a user's companies, and whether it is the user's
 * default company. GOBOUser holds the user's list of them.
 */
public class GOBOUserDefaults extends BusinessObject implements Serializable, Externalizable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Index 0 is CompanyNr and 1 is DefaultFirm, so reordering changes what an index reaches.
	 */
	public static final transient String[] m_PropertyNames = {
		"CompanyNr",
		"DefaultFirm"
	};

	private int CompanyNr;
	private int DefaultFirm;

	public GOBOUserDefaults()
	{
		m_SchemaTableName = "GOUserDefaults";
	}

	/**
	 * Both fields are copied only when the source is a GOBOUserDefaults, and the copy bypasses the
	 * setters and change reports.
	 */
	protected void copyPropertyValues(BusinessObject bo)
	{
		super.copyPropertyValues(bo);
		if (bo instanceof GOBOUserDefaults)
		{
			GOBOUserDefaults dto = (GOBOUserDefaults) bo;
			this.CompanyNr = dto.CompanyNr;
			this.DefaultFirm = dto.DefaultFirm;
		}
	}

	public void setCompanyNr(int value)
	{
		// The CompanyNr property is bound to the FIRMNR column, so the property and column names
		// differ here.
		setInternalValue("GOUserDefaults.FIRMNR", "CompanyNr", CompanyNr);
		int oldValue = CompanyNr;
		CompanyNr = value;
		doMemberChanged("CompanyNr", value, oldValue);
	}

	public int getCompanyNr()
	{
		return CompanyNr;
	}

	public void setDefaultFirm(int value)
	{
		setInternalValue("GOUserDefaults.DEFAULTFIRM", "DefaultFirm", DefaultFirm);
		int oldValue = DefaultFirm;
		DefaultFirm = value;
		doMemberChanged("DefaultFirm", value, oldValue);
	}

	public int getDefaultFirm()
	{
		return DefaultFirm;
	}

	protected String[] getPropertyNames()
	{
		return m_PropertyNames;
	}

	public boolean setPropertyByIndex(int index, Object value)
	{
		return index < m_PropertyNames.length ? setPropertyByName(m_PropertyNames[index], value) : super.setPropertyByIndex(index, value);
	}

	public boolean setPropertyByName(String propertyName, Object value)
	{
		// Matching ignores case. A null or non-Integer value throws on the cast or the unboxing.
		if (propertyName.equalsIgnoreCase("CompanyNr"))
		{
			setCompanyNr((Integer) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("DefaultFirm"))
		{
			setDefaultFirm((Integer) value);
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
		// Values come back boxed as Integer.
		if (propertyName.equalsIgnoreCase("CompanyNr"))
			return CompanyNr;
		if (propertyName.equalsIgnoreCase("DefaultFirm"))
			return DefaultFirm;
		return super.getPropertyByName(propertyName);
	}
}
