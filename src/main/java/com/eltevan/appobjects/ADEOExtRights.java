/*
 * Carries a user number and a rights mask as BusinessObject properties, readable and writable
 * through typed accessors or through the index and name accessors, which follow the order of
 * m_PropertyNames. Setters pass the old value to setInternalValue before assigning and then report
 * new and old to doMemberChanged.
 */
package com.eltevan.appobjects;

import com.eltevan.data.objects.BusinessObject;

import java.io.Externalizable;
import java.io.Serializable;

/**
 * The special rights of a user, as a bit set. Not a table row: it travels serialized in the
 * user's rights bytes (GOUsers.RIGHTS), stamped with the user number it belongs to.
 */
public class ADEOExtRights extends BusinessObject implements Serializable, Externalizable
{
	private static final long serialVersionUID = 1L;

	public static final transient String[] m_PropertyNames = {
		"UserNr",
		"SpecialRights"
	};

	private int UserNr;
	/**
	 * A long, so the mask has room for up to 64 separate rights, one per bit.
	 */
	private long SpecialRights;

	protected void copyPropertyValues(BusinessObject bo)
	{
		super.copyPropertyValues(bo);
		// Copies straight into the fields, bypassing the setters and their change reports; other
		// BusinessObject kinds get only the superclass copy.
		if (bo instanceof ADEOExtRights)
		{
			ADEOExtRights dto = (ADEOExtRights) bo;
			this.UserNr = dto.UserNr;
			this.SpecialRights = dto.SpecialRights;
		}
	}

	public void setUserNr(int value)
	{
		setInternalValue("ADEOExtRights.USERNR", "UserNr", UserNr);
		int oldValue = UserNr;
		UserNr = value;
		doMemberChanged("UserNr", value, oldValue);
	}

	public int getUserNr()
	{
		return UserNr;
	}

	public void setSpecialRights(long value)
	{
		setInternalValue("ADEOExtRights.SPECIALRIGHTS", "SpecialRights", SpecialRights);
		long oldValue = SpecialRights;
		SpecialRights = value;
		doMemberChanged("SpecialRights", value, oldValue);
	}

	public long getSpecialRights()
	{
		return SpecialRights;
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
		if (propertyName.equalsIgnoreCase("UserNr"))
		{
			setUserNr((Integer) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("SpecialRights"))
		{
			// SpecialRights must arrive as a Long: an Integer fails this cast even when its value
			// would fit.
			setSpecialRights((Long) value);
			return true;
		}
		return super.setPropertyByName(propertyName, value);
	}

	public Object getPropertyByIndex(int index)
	{
		// Index 0 reads UserNr and 1 SpecialRights; 2 and above go to the superclass.
		return index < m_PropertyNames.length ? getPropertyByName(m_PropertyNames[index]) : super.getPropertyByIndex(index);
	}

	public Object getPropertyByName(String propertyName)
	{
		if (propertyName.equalsIgnoreCase("UserNr"))
			return UserNr;
		if (propertyName.equalsIgnoreCase("SpecialRights"))
			return SpecialRights;
		return super.getPropertyByName(propertyName);
	}
}
