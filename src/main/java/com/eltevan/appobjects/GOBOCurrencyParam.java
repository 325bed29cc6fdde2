/*
 * Holds one GOCurrencyParams row as four text fields and six int fields, each reachable three
 * ways: a typed setter and getter, a case-insensitive name, and a position in m_PropertyNames.
 * Every typed setter first hands the column name, the property name and the value still held to
 * setInternalValue, then stores the new value and calls doMemberChanged with the new and old
 * values. setPropertyByName and setPropertyByIndex route into those setters, so generic writes go
 * through the same sequence. Names and indices not listed here fall through to BusinessObject.
 */
package com.eltevan.appobjects;

import com.eltevan.data.objects.BusinessObject;

import java.io.Externalizable;
import java.io.Serializable;

/**
 * A GOBOCurrencyParam business object: the currency usage parameters (GOCurrencyParams), the
 * names of the four exchange rate types and which type each module uses.
 */
public class GOBOCurrencyParam extends BusinessObject implements Serializable, Externalizable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Position in this array is the index that setPropertyByIndex and getPropertyByIndex accept,
	 * so index 4 means "UseExcType" and 9 means "UseExcTypeCN"; reordering or inserting entries
	 * changes what every existing index refers to.
	 */
	public static final transient String[] m_PropertyNames = {
		"ExcTypName1",
		"ExcTypName2",
		"ExcTypName3",
		"ExcTypName4",
		"UseExcType",
		"UseExcTypeMM",
		"UseExcTypePU",
		"UseExcTypeSA",
		"UseExcTypePRAbroadWage",
		"UseExcTypeCN"
	};

	private String ExcTypName1;
	private String ExcTypName2;
	private String ExcTypName3;
	private String ExcTypName4;
	private int UseExcType;
	private int UseExcTypeMM;
	private int UseExcTypePU;
	private int UseExcTypeSA;
	private int UseExcTypePRAbroadWage;
	private int UseExcTypeCN;

	/**
	 * Externalizable restores an object by calling its public no-argument constructor, so this
	 * constructor has to stay public and argument-free; it only records the table name.
	 */
	public GOBOCurrencyParam()
	{
		m_SchemaTableName = "GOCurrencyParams";
	}

	/**
	 * Only the four name strings get a value here, the empty string; the six int fields are not
	 * touched by this method.
	 */
	protected void initializePropertyValues()
	{
		super.initializePropertyValues();
		ExcTypName1 = "";
		ExcTypName2 = "";
		ExcTypName3 = "";
		ExcTypName4 = "";
	}

	/**
	 * Fields are assigned directly rather than through the setters, so no setInternalValue or
	 * doMemberChanged call happens for them; a source that is not a GOBOCurrencyParam gets only
	 * the base class copy.
	 */
	protected void copyPropertyValues(BusinessObject bo)
	{
		super.copyPropertyValues(bo);
		if (bo instanceof GOBOCurrencyParam)
		{
			GOBOCurrencyParam dto = (GOBOCurrencyParam) bo;
			this.ExcTypName1 = dto.ExcTypName1;
			this.ExcTypName2 = dto.ExcTypName2;
			this.ExcTypName3 = dto.ExcTypName3;
			this.ExcTypName4 = dto.ExcTypName4;
			this.UseExcType = dto.UseExcType;
			this.UseExcTypeMM = dto.UseExcTypeMM;
			this.UseExcTypePU = dto.UseExcTypePU;
			this.UseExcTypeSA = dto.UseExcTypeSA;
			this.UseExcTypePRAbroadWage = dto.UseExcTypePRAbroadWage;
			this.UseExcTypeCN = dto.UseExcTypeCN;
		}
	}

	public void setExcTypName1(String value)
	{
		// Called before the assignment, so it receives the value the field held before this call,
		// together with the qualified column and property name.
		setInternalValue("GOCurrencyParams.EXCTYPNAME1", "ExcTypName1", ExcTypName1);
		String oldValue = ExcTypName1;
		ExcTypName1 = value;
		// The new value comes first and the old one second; setting "" over "" still reaches this
		// call, since no equality check comes before it.
		doMemberChanged("ExcTypName1", value, oldValue);
	}

	public String getExcTypName1()
	{
		return ExcTypName1;
	}

	public void setExcTypName2(String value)
	{
		setInternalValue("GOCurrencyParams.EXCTYPNAME2", "ExcTypName2", ExcTypName2);
		String oldValue = ExcTypName2;
		ExcTypName2 = value;
		doMemberChanged("ExcTypName2", value, oldValue);
	}

	public String getExcTypName2()
	{
		return ExcTypName2;
	}

	public void setExcTypName3(String value)
	{
		setInternalValue("GOCurrencyParams.EXCTYPNAME3", "ExcTypName3", ExcTypName3);
		String oldValue = ExcTypName3;
		ExcTypName3 = value;
		doMemberChanged("ExcTypName3", value, oldValue);
	}

	public String getExcTypName3()
	{
		return ExcTypName3;
	}

	public void setExcTypName4(String value)
	{
		setInternalValue("GOCurrencyParams.EXCTYPNAME4", "ExcTypName4", ExcTypName4);
		String oldValue = ExcTypName4;
		ExcTypName4 = value;
		doMemberChanged("ExcTypName4", value, oldValue);
	}

	public String getExcTypName4()
	{
		return ExcTypName4;
	}

	public void setUseExcType(int value)
	{
		// Int setters keep the same order as the name setters: previous value out, new value in,
		// then the change notice with the new value before the old.
		setInternalValue("GOCurrencyParams.USEEXCTYPE", "UseExcType", UseExcType);
		int oldValue = UseExcType;
		UseExcType = value;
		doMemberChanged("UseExcType", value, oldValue);
	}

	public int getUseExcType()
	{
		return UseExcType;
	}

	public void setUseExcTypeMM(int value)
	{
		setInternalValue("GOCurrencyParams.USEEXCTYPEMM", "UseExcTypeMM", UseExcTypeMM);
		int oldValue = UseExcTypeMM;
		UseExcTypeMM = value;
		doMemberChanged("UseExcTypeMM", value, oldValue);
	}

	public int getUseExcTypeMM()
	{
		return UseExcTypeMM;
	}

	public void setUseExcTypePU(int value)
	{
		setInternalValue("GOCurrencyParams.USEEXCTYPEPU", "UseExcTypePU", UseExcTypePU);
		int oldValue = UseExcTypePU;
		UseExcTypePU = value;
		doMemberChanged("UseExcTypePU", value, oldValue);
	}

	public int getUseExcTypePU()
	{
		return UseExcTypePU;
	}

	public void setUseExcTypeSA(int value)
	{
		setInternalValue("GOCurrencyParams.USEEXCTYPESA", "UseExcTypeSA", UseExcTypeSA);
		int oldValue = UseExcTypeSA;
		UseExcTypeSA = value;
		doMemberChanged("UseExcTypeSA", value, oldValue);
	}

	public int getUseExcTypeSA()
	{
		return UseExcTypeSA;
	}

	public void setUseExcTypePRAbroadWage(int value)
	{
		setInternalValue("GOCurrencyParams.USEEXCTYPEPRABROADWAGE", "UseExcTypePRAbroadWage", UseExcTypePRAbroadWage);
		int oldValue = UseExcTypePRAbroadWage;
		UseExcTypePRAbroadWage = value;
		doMemberChanged("UseExcTypePRAbroadWage", value, oldValue);
	}

	public int getUseExcTypePRAbroadWage()
	{
		return UseExcTypePRAbroadWage;
	}

	public void setUseExcTypeCN(int value)
	{
		setInternalValue("GOCurrencyParams.USEEXCTYPECN", "UseExcTypeCN", UseExcTypeCN);
		int oldValue = UseExcTypeCN;
		UseExcTypeCN = value;
		doMemberChanged("UseExcTypeCN", value, oldValue);
	}

	public int getUseExcTypeCN()
	{
		return UseExcTypeCN;
	}

	/**
	 * Hands out the shared static array itself, not a copy.
	 */
	protected String[] getPropertyNames()
	{
		return m_PropertyNames;
	}

	public boolean setPropertyByIndex(int index, Object value)
	{
		// An index below ten is turned into a name and handled by setPropertyByName; ten or more
		// goes to the base class unchanged, not shifted down by ten. A negative index also passes
		// the test and makes the array access throw ArrayIndexOutOfBoundsException.
		return index < m_PropertyNames.length ? setPropertyByName(m_PropertyNames[index], value) : super.setPropertyByIndex(index, value);
	}

	public boolean setPropertyByName(String propertyName, Object value)
	{
		// Matching ignores case, so "exctypname1" reaches setExcTypName1; a null propertyName
		// throws NullPointerException at this first test.
		if (propertyName.equalsIgnoreCase("ExcTypName1"))
		{
			setExcTypName1((String) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("ExcTypName2"))
		{
			setExcTypName2((String) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("ExcTypName3"))
		{
			setExcTypName3((String) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("ExcTypName4"))
		{
			setExcTypName4((String) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("UseExcType"))
		{
			// The cast unboxes, so a null value throws NullPointerException and a value that is
			// not an Integer throws ClassCastException, both before the setter runs.
			setUseExcType((Integer) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("UseExcTypeMM"))
		{
			setUseExcTypeMM((Integer) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("UseExcTypePU"))
		{
			setUseExcTypePU((Integer) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("UseExcTypeSA"))
		{
			setUseExcTypeSA((Integer) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("UseExcTypePRAbroadWage"))
		{
			setUseExcTypePRAbroadWage((Integer) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("UseExcTypeCN"))
		{
			setUseExcTypeCN((Integer) value);
			return true;
		}
		// Names not matched above go to the base class, and its result is returned as is.
		return super.setPropertyByName(propertyName, value);
	}

	public Object getPropertyByIndex(int index)
	{
		// Uses the same split at ten as setPropertyByIndex.
		return index < m_PropertyNames.length ? getPropertyByName(m_PropertyNames[index]) : super.getPropertyByIndex(index);
	}

	public Object getPropertyByName(String propertyName)
	{
		if (propertyName.equalsIgnoreCase("ExcTypName1"))
			return ExcTypName1;
		if (propertyName.equalsIgnoreCase("ExcTypName2"))
			return ExcTypName2;
		if (propertyName.equalsIgnoreCase("ExcTypName3"))
			return ExcTypName3;
		if (propertyName.equalsIgnoreCase("ExcTypName4"))
			return ExcTypName4;
		// Int fields come back boxed as Integer.
		if (propertyName.equalsIgnoreCase("UseExcType"))
			return UseExcType;
		if (propertyName.equalsIgnoreCase("UseExcTypeMM"))
			return UseExcTypeMM;
		if (propertyName.equalsIgnoreCase("UseExcTypePU"))
			return UseExcTypePU;
		if (propertyName.equalsIgnoreCase("UseExcTypeSA"))
			return UseExcTypeSA;
		if (propertyName.equalsIgnoreCase("UseExcTypePRAbroadWage"))
			return UseExcTypePRAbroadWage;
		if (propertyName.equalsIgnoreCase("UseExcTypeCN"))
			return UseExcTypeCN;
		return super.getPropertyByName(propertyName);
	}
}
