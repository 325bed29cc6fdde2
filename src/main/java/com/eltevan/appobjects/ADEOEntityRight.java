/*
 * Holds the three int properties of one rights entity and exposes them through typed getters and
 * setters and through BusinessObject's name- and index-based accessors. Each setter hands the
 * still-unchanged value to setInternalValue, assigns the new one, then reports new and old to
 * doMemberChanged. The index accessors turn an index into a name through m_PropertyNames and defer
 * to the name accessors, which handle the three names and pass any other name to the superclass.
 */
package com.eltevan.appobjects;

import com.eltevan.data.objects.BusinessObject;

import java.io.Externalizable;
import java.io.Serializable;

/**
 * One entity (a tagged form control or a main menu module) collected for a rights header. Not a
 * table row: the header stores its entities serialized.
 */
public class ADEOEntityRight extends BusinessObject implements Serializable, Externalizable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The order fixes the property indexes: 0 is EntityTag, 1 ParentTag and 2 EntityType; index 3
	 * and up go to the superclass.
	 */
	public static final transient String[] m_PropertyNames = {
		"EntityTag",
		"ParentTag",
		"EntityType"
	};

	private int EntityTag;
	private int ParentTag;
	private int EntityType;

	protected void copyPropertyValues(BusinessObject bo)
	{
		// Fields are assigned directly after the superclass copy, so no setter runs and no change
		// is reported; a source of another class gets only the superclass copy.
		super.copyPropertyValues(bo);
		if (bo instanceof ADEOEntityRight)
		{
			ADEOEntityRight dto = (ADEOEntityRight) bo;
			this.EntityTag = dto.EntityTag;
			this.ParentTag = dto.ParentTag;
			this.EntityType = dto.EntityType;
		}
	}

	public void setEntityTag(int value)
	{
		// Runs before the assignment, so it receives the old value; the key is prefixed with the
		// class name rather than a table name.
		setInternalValue("ADEOEntityRight.ENTITYTAG", "EntityTag", EntityTag);
		int oldValue = EntityTag;
		EntityTag = value;
		doMemberChanged("EntityTag", value, oldValue);
	}

	public int getEntityTag()
	{
		return EntityTag;
	}

	public void setParentTag(int value)
	{
		setInternalValue("ADEOEntityRight.PARENTTAG", "ParentTag", ParentTag);
		int oldValue = ParentTag;
		ParentTag = value;
		doMemberChanged("ParentTag", value, oldValue);
	}

	public int getParentTag()
	{
		return ParentTag;
	}

	public void setEntityType(int value)
	{
		setInternalValue("ADEOEntityRight.ENTITYTYPE", "EntityType", EntityType);
		int oldValue = EntityType;
		EntityType = value;
		doMemberChanged("EntityType", value, oldValue);
	}

	public int getEntityType()
	{
		return EntityType;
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
		if (propertyName.equalsIgnoreCase("EntityTag"))
		{
			// The value must be a non-null Integer: a null fails on unboxing and any other type
			// fails the cast.
			setEntityTag((Integer) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("ParentTag"))
		{
			setParentTag((Integer) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("EntityType"))
		{
			setEntityType((Integer) value);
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
		if (propertyName.equalsIgnoreCase("EntityTag"))
			return EntityTag;
		if (propertyName.equalsIgnoreCase("ParentTag"))
			return ParentTag;
		if (propertyName.equalsIgnoreCase("EntityType"))
			return EntityType;
		return super.getPropertyByName(propertyName);
	}
}
