/*
 * Maps the three key settings of the GOSignature record onto BusinessObject's property machinery.
 * Each setter passes the column key, the property name and the still-unchanged value to
 * setInternalValue, then assigns the new value and reports new and old to doMemberChanged. Index
 * and name access go through the same setters and fields, and anything not in m_PropertyNames is
 * passed up to BusinessObject.
 */
package com.eltevan.appobjects;

import com.eltevan.data.objects.BusinessObject;

import java.io.Externalizable;
import java.io.Serializable;

/**
 * A GOBOSignature business object: the system-wide settings record (GOSignature) that holds the
 * password key rules: whether keys expire, their validity period in days and the warning days.
 */
public class GOBOSignature extends BusinessObject implements Serializable, Externalizable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The order here fixes the index access: 0 is KeyActive, 1 is KeyPeriod and 2 is KeyWarnDay.
	 */
	public static final transient String[] m_PropertyNames = {
		"KeyActive",
		"KeyPeriod",
		"KeyWarnDay"
	};

	private int KeyActive;
	private int KeyPeriod;
	private int KeyWarnDay;

	public GOBOSignature()
	{
		m_SchemaTableName = "GOSignature";
	}

	/**
	 * Base fields are copied first. The three key fields are copied only from another
	 * GOBOSignature, and directly, so no setter or change report runs.
	 */
	protected void copyPropertyValues(BusinessObject bo)
	{
		super.copyPropertyValues(bo);
		if (bo instanceof GOBOSignature)
		{
			GOBOSignature dto = (GOBOSignature) bo;
			this.KeyActive = dto.KeyActive;
			this.KeyPeriod = dto.KeyPeriod;
			this.KeyWarnDay = dto.KeyWarnDay;
		}
	}

	public void setKeyActive(int value)
	{
		// Runs before the assignment, so it receives the value being replaced, not the new one.
		setInternalValue("GOSignature.KEYACTIVE", "KeyActive", KeyActive);
		int oldValue = KeyActive;
		KeyActive = value;
		doMemberChanged("KeyActive", value, oldValue);
	}

	public int getKeyActive()
	{
		return KeyActive;
	}

	public void setKeyPeriod(int value)
	{
		setInternalValue("GOSignature.KEYPERIOD", "KeyPeriod", KeyPeriod);
		int oldValue = KeyPeriod;
		KeyPeriod = value;
		doMemberChanged("KeyPeriod", value, oldValue);
	}

	public int getKeyPeriod()
	{
		return KeyPeriod;
	}

	public void setKeyWarnDay(int value)
	{
		setInternalValue("GOSignature.KEYWARNDAY", "KeyWarnDay", KeyWarnDay);
		int oldValue = KeyWarnDay;
		KeyWarnDay = value;
		doMemberChanged("KeyWarnDay", value, oldValue);
	}

	public int getKeyWarnDay()
	{
		return KeyWarnDay;
	}

	protected String[] getPropertyNames()
	{
		return m_PropertyNames;
	}

	public boolean setPropertyByIndex(int index, Object value)
	{
		// Indexes 0 to 2 resolve through the name table; 3 and above reach the superclass
		// unchanged.
		return index < m_PropertyNames.length ? setPropertyByName(m_PropertyNames[index], value) : super.setPropertyByIndex(index, value);
	}

	public boolean setPropertyByName(String propertyName, Object value)
	{
		// Names match ignoring case. The value is cast to Integer and unboxed, so null or a
		// non-Integer throws instead of returning false.
		if (propertyName.equalsIgnoreCase("KeyActive"))
		{
			setKeyActive((Integer) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("KeyPeriod"))
		{
			setKeyPeriod((Integer) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("KeyWarnDay"))
		{
			setKeyWarnDay((Integer) value);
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
		if (propertyName.equalsIgnoreCase("KeyActive"))
			return KeyActive;
		if (propertyName.equalsIgnoreCase("KeyPeriod"))
			return KeyPeriod;
		if (propertyName.equalsIgnoreCase("KeyWarnDay"))
			return KeyWarnDay;
		return super.getPropertyByName(propertyName);
	}
}
