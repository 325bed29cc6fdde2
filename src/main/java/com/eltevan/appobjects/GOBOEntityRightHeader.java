/*
 * Holds one GOEntityRightHeaders row: a form name string, five int fields and a byte array. Each
 * typed setter reports the old value to setInternalValue, stores the new one and calls
 * doMemberChanged. setPropertyByName and setPropertyByIndex reach the same setters, and
 * getPropertyByName mirrors them. Seven names are handled here; anything else goes to
 * BusinessObject.
 */
package com.eltevan.appobjects;

import com.eltevan.data.objects.BusinessObject;

import java.io.Externalizable;
import java.io.Serializable;

/**
 * A GOBOEntityRightHeader business object: the rights of one form (or of the main menu, form
 * name MAINMENU) for one owner, with the entity rights kept serialized in Entities.
 */
public class GOBOEntityRightHeader extends BusinessObject implements Serializable, Externalizable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Array positions 0 to 6 are the indices the index-based accessors take, so index 6 is
	 * "Entities" and index 7 already goes to the base class.
	 */
	public static final transient String[] m_PropertyNames = {
		"FormName",
		"Category",
		"OwnerNr",
		"RightBase",
		"XUIMode",
		"XUIState",
		"Entities"
	};

	private String FormName;
	private int Category;
	private int OwnerNr;
	private int RightBase;
	private int XUIMode;
	private int XUIState;
	private byte[] Entities;

	/**
	 * Must stay public and without arguments, because Externalizable creates the object through it
	 * before reading its state.
	 */
	public GOBOEntityRightHeader()
	{
		m_SchemaTableName = "GOEntityRightHeaders";
	}

	/**
	 * FormName starts as the empty string; Entities is not set here and the int fields are not
	 * touched.
	 */
	protected void initializePropertyValues()
	{
		super.initializePropertyValues();
		FormName = "";
	}

	protected void copyPropertyValues(BusinessObject bo)
	{
		super.copyPropertyValues(bo);
		if (bo instanceof GOBOEntityRightHeader)
		{
			GOBOEntityRightHeader dto = (GOBOEntityRightHeader) bo;
			this.FormName = dto.FormName;
			this.Category = dto.Category;
			this.OwnerNr = dto.OwnerNr;
			this.RightBase = dto.RightBase;
			this.XUIMode = dto.XUIMode;
			this.XUIState = dto.XUIState;
			// The array reference is shared, not copied, so after the copy both objects see any
			// change made to the bytes.
			this.Entities = dto.Entities;
		}
	}

	public void setFormName(String value)
	{
		setInternalValue("GOEntityRightHeaders.FORMNAME", "FormName", FormName);
		String oldValue = FormName;
		FormName = value;
		doMemberChanged("FormName", value, oldValue);
	}

	public String getFormName()
	{
		return FormName;
	}

	public void setCategory(int value)
	{
		setInternalValue("GOEntityRightHeaders.CATEGORY", "Category", Category);
		int oldValue = Category;
		Category = value;
		doMemberChanged("Category", value, oldValue);
	}

	public int getCategory()
	{
		return Category;
	}

	public void setOwnerNr(int value)
	{
		setInternalValue("GOEntityRightHeaders.OWNERNR", "OwnerNr", OwnerNr);
		int oldValue = OwnerNr;
		OwnerNr = value;
		doMemberChanged("OwnerNr", value, oldValue);
	}

	public int getOwnerNr()
	{
		return OwnerNr;
	}

	public void setRightBase(int value)
	{
		setInternalValue("GOEntityRightHeaders.RIGHTBASE", "RightBase", RightBase);
		int oldValue = RightBase;
		RightBase = value;
		doMemberChanged("RightBase", value, oldValue);
	}

	public int getRightBase()
	{
		return RightBase;
	}

	public void setXUIMode(int value)
	{
		setInternalValue("GOEntityRightHeaders.XUIMODE", "XUIMode", XUIMode);
		int oldValue = XUIMode;
		XUIMode = value;
		doMemberChanged("XUIMode", value, oldValue);
	}

	public int getXUIMode()
	{
		return XUIMode;
	}

	public void setXUIState(int value)
	{
		setInternalValue("GOEntityRightHeaders.XUISTATE", "XUIState", XUIState);
		int oldValue = XUIState;
		XUIState = value;
		doMemberChanged("XUIState", value, oldValue);
	}

	public int getXUIState()
	{
		return XUIState;
	}

	/**
	 * The caller's array is stored as given, and getEntities returns the same reference, so
	 * changing its bytes afterwards changes this object without any doMemberChanged call.
	 */
	public void setEntities(byte[] value)
	{
		setInternalValue("GOEntityRightHeaders.ENTITIES", "Entities", Entities);
		byte[] oldValue = Entities;
		Entities = value;
		doMemberChanged("Entities", value, oldValue);
	}

	public byte[] getEntities()
	{
		return Entities;
	}

	protected String[] getPropertyNames()
	{
		return m_PropertyNames;
	}

	public boolean setPropertyByIndex(int index, Object value)
	{
		// Indices 0 to 6 become names; 7 and above reach the base class with the same number, and
		// a negative index throws ArrayIndexOutOfBoundsException.
		return index < m_PropertyNames.length ? setPropertyByName(m_PropertyNames[index], value) : super.setPropertyByIndex(index, value);
	}

	public boolean setPropertyByName(String propertyName, Object value)
	{
		// Compared without regard to case; a null name throws NullPointerException here.
		if (propertyName.equalsIgnoreCase("FormName"))
		{
			setFormName((String) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("Category"))
		{
			// Null or non-Integer values throw during the cast and unboxing, so the setter never
			// runs for them.
			setCategory((Integer) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("OwnerNr"))
		{
			setOwnerNr((Integer) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("RightBase"))
		{
			setRightBase((Integer) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("XUIMode"))
		{
			setXUIMode((Integer) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("XUIState"))
		{
			setXUIState((Integer) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("Entities"))
		{
			// A cast of null succeeds, so Entities can be cleared to null this way.
			setEntities((byte[]) value);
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
		if (propertyName.equalsIgnoreCase("FormName"))
			return FormName;
		// Boxed to Integer on the way out.
		if (propertyName.equalsIgnoreCase("Category"))
			return Category;
		if (propertyName.equalsIgnoreCase("OwnerNr"))
			return OwnerNr;
		if (propertyName.equalsIgnoreCase("RightBase"))
			return RightBase;
		if (propertyName.equalsIgnoreCase("XUIMode"))
			return XUIMode;
		if (propertyName.equalsIgnoreCase("XUIState"))
			return XUIState;
		if (propertyName.equalsIgnoreCase("Entities"))
			return Entities;
		return super.getPropertyByName(propertyName);
	}
}
