/*
 * Maps the tenant ids, the parent admin setting and the thirty group slots of a GOUsers record
 * onto BusinessObject's property machinery. Setters report the old value to setInternalValue
 * before assigning, then pass new and old to doMemberChanged, and the name and index accessors
 * route through them. Once initializePropertyValues has run, the string and group getters return
 * non-null values.
 */
package com.eltevan.appobjects;

import com.eltevan.data.objects.BusinessObject;

import java.io.Externalizable;
import java.io.Serializable;
import java.util.Arrays;

/**
 * A GOBOUserExt business object: the tenant and group fields of a user (a GOUsers record).
 */
public class GOBOUserExt extends BusinessObject implements Serializable, Externalizable
{
	private static final long serialVersionUID = 1L;

	public static final transient String[] m_PropertyNames = {
		"CCTenantId",
		"CCParentTenantId",
		"IsParentAdmin",
		"Groups"
	};

	/** The user record has one column per group slot, GROUPS1 to GROUPS30. */
	private static final int GROUP_SLOTS = 30;

	private String CCTenantId;
	private String CCParentTenantId;
	private int IsParentAdmin;
	private int[] Groups;

	public GOBOUserExt()
	{
		m_SchemaTableName = "GOUsers";
	}

	/**
	 * IsParentAdmin is left out here, so it keeps whatever value it already had, which is 0 on a
	 * new object.
	 */
	protected void initializePropertyValues()
	{
		super.initializePropertyValues();
		CCTenantId = "";
		CCParentTenantId = "";
		Groups = new int[GROUP_SLOTS];
	}

	protected void copyPropertyValues(BusinessObject bo)
	{
		super.copyPropertyValues(bo);
		if (bo instanceof GOBOUserExt)
		{
			GOBOUserExt dto = (GOBOUserExt) bo;
			this.CCTenantId = dto.CCTenantId;
			this.CCParentTenantId = dto.CCParentTenantId;
			this.IsParentAdmin = dto.IsParentAdmin;
			// The array is shared with the source object, so writes through getGroups' result show
			// up in both.
			this.Groups = dto.Groups;
		}
	}

	public void setCCTenantId(String value)
	{
		setInternalValue("GOUsers.CCTENANTID", "CCTenantId", CCTenantId);
		String oldValue = CCTenantId;
		CCTenantId = value;
		doMemberChanged("CCTenantId", value, oldValue);
	}

	public String getCCTenantId()
	{
		return CCTenantId;
	}

	public void setCCParentTenantId(String value)
	{
		setInternalValue("GOUsers.CCPARENTTENANTID", "CCParentTenantId", CCParentTenantId);
		String oldValue = CCParentTenantId;
		CCParentTenantId = value;
		doMemberChanged("CCParentTenantId", value, oldValue);
	}

	public String getCCParentTenantId()
	{
		return CCParentTenantId;
	}

	public void setIsParentAdmin(int value)
	{
		setInternalValue("GOUsers.PARENTTENANTADMIN", "IsParentAdmin", IsParentAdmin);
		int oldValue = IsParentAdmin;
		IsParentAdmin = value;
		doMemberChanged("IsParentAdmin", value, oldValue);
	}

	public int getIsParentAdmin()
	{
		return IsParentAdmin;
	}

	/**
	 * Takes a copy padded or cut to the 30 slots, so the array is never changed in place and a
	 * clone or copy may share it.
	 */
	public void setGroups(int[] value)
	{
		// One setInternalValue call per slot pairs column GROUPS1 with property Groups[0], up to
		// GROUPS30 with Groups[29], and each call is given the whole old array.
		for (int i = 0; i < GROUP_SLOTS; i++)
			setInternalValue("GOUsers.GROUPS" + (i + 1), "Groups[" + i + "]", Groups);
		int[] oldValue = Groups;
		// A shorter input is padded with zeros and a longer one is cut, so {5, 7} becomes 5, 7 and
		// 28 zeros. A null input throws NullPointerException from Arrays.copyOf, after the
		// setInternalValue calls have already run.
		Groups = Arrays.copyOf(value, GROUP_SLOTS);
		doMemberChanged("Groups", Groups, oldValue);
	}

	public int[] getGroups()
	{
		// Returns the held array itself, so writing into it changes the object without passing
		// through setGroups.
		return Groups;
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
		if (propertyName.equalsIgnoreCase("CCTenantId"))
		{
			setCCTenantId((String) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("CCParentTenantId"))
		{
			setCCParentTenantId((String) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("IsParentAdmin"))
		{
			setIsParentAdmin((Integer) value);
			return true;
		}
		// Expects an int[]; an Integer[] or a List fails the cast.
		if (propertyName.equalsIgnoreCase("Groups"))
		{
			setGroups((int[]) value);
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
		if (propertyName.equalsIgnoreCase("CCTenantId"))
			return CCTenantId;
		if (propertyName.equalsIgnoreCase("CCParentTenantId"))
			return CCParentTenantId;
		if (propertyName.equalsIgnoreCase("IsParentAdmin"))
			return IsParentAdmin;
		if (propertyName.equalsIgnoreCase("Groups"))
			return Groups;
		return super.getPropertyByName(propertyName);
	}
}
