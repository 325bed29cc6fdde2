/*
 * Holds one row of the GOCurrencies table as a business object with 23 typed properties, from
 * LogicalRef to Modified_ByName. Each setter hands the column key, property name and the value it
 * is about to replace to setInternalValue, assigns the field, then calls doMemberChanged with the
 * new and old values. Generic access by index or by name goes through these same setters, using
 * the order fixed in m_PropertyNames and m_PropertyTypes by the static initializer. Validation
 * goes to an optional m_Validator, and its result is cached in m_LastValidationResult until the
 * base class reports changes.
 */
package com.eltevan.appobjects;

import com.eltevan.data.objects.BusinessObject;
import com.eltevan.data.objects.BusinessObjectIndex;
import com.eltevan.data.objects.IBusinessObjectChangeListener;
import com.eltevan.data.objects.IBusinessObjectVisitor;
import com.eltevan.data.objects.ILbsClonable;
import com.eltevan.data.objects.LbsValidationError;
import com.eltevan.data.objects.LbsValidationResult;
import com.eltevan.data.objects.LinkObjectSettings;
import com.eltevan.data.objects.SimpleBusinessObject;
import com.eltevan.data.objects.dto.IBOPropertyNames;
import com.eltevan.platform.interfaces.IDataSerializer;
import com.eltevan.platform.interfaces.ILbsBOXMLSerializer;
import com.eltevan.platform.interfaces.ILbsObjectValidator;
import com.eltevan.platform.interfaces.ILbsValidationEvent;
import com.eltevan.platform.interfaces.ILbsValidationResult;
import com.eltevan.platform.interfaces.IValidatorOwner;
import com.eltevan.util.JLbsStringList;

import java.io.Externalizable;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

/**
 * @exclude
 */
public class GOBOCurrency extends BusinessObject implements Serializable, ILbsObjectValidator, IValidatorOwner, Externalizable, IBOPropertyNames, ILbsClonable {
	private static final long serialVersionUID = 1L;
	public static final long schemaVersionUID = 1316030554L;
	/**
	 * Maximum lengths for the string properties only, filled in the static initializer and read by
	 * getPropertySize.
	 */
	protected static Hashtable<String, Integer> ms_PropertySizes = new Hashtable<String, Integer>();
	/**
	 * Canonical property order: position i here matches case i in setPropertyByIndex and
	 * getPropertyByIndex, and entry i of m_PropertyTypes.
	 */
	public final static transient String[] m_PropertyNames;
	public final static transient Class<?>[] m_PropertyTypes;
		/**
		 * Index definitions returned by getIndexes; the first one is the primary index named by
		 * getPrimaryIndexName.
		 */
		public final static transient BusinessObjectIndex[] Indexes;
	private final static transient String KeyPropertyName = "LogicalRef";
	public final static transient String LockIdTemplate = "$X(GOCurrencies)-$V(key)";
	/**
	 * Public, so callers may assign a validator; initialize, prepare, validate and getValidator
	 * all use whatever is stored here, and null means every check passes.
	 */
	public transient ILbsObjectValidator m_Validator = null;
	/**
	 * Cached outcome of the last validate run; it starts as a passing result, so validate returns
	 * it unchanged until a change is reported or the field becomes null.
	 */
	protected transient ILbsValidationResult m_LastValidationResult = new LbsValidationResult(true);
private int LogicalRef;
private int CurType;
private String CurCode;
private String CurName;
private int Coef;
private int SubDigits;
private String SubName;
private int DivFlag;
private int EMUCurr;
private BigDecimal EuroRate;
private int SubLimit;
private String CurSymbol;
private int RoundMtd;
private int TriExch;
private int CurInUse;
private int LineNr;
private int SubCompany;
private int Created_By;
private Calendar Created_On;
private int Modified_By;
private Calendar Modified_On;
private String Created_ByName;
private String Modified_ByName;
	
/**
 * New objects are bound to the GOCurrencies table right after the base constructor runs.
 */
public GOBOCurrency() {
	super();
	m_SchemaTableName = "GOCurrencies";
}
	
/**
 * Copy constructor: the base constructor receives the source, then the table name is set again for
 * this class.
 */
protected GOBOCurrency(GOBOCurrency object) {
	super(object);
	m_SchemaTableName = "GOCurrencies";
}
	
/**
 * This method is used to assign property values from object.
 * @param	obj  instance of GOBOCurrency to assign from
 * @throws  ClassCastException - if <code>obj</code> is not GOBOCurrency
 * @exclude
 */
public void assignFrom(Object obj) {
	// Any argument that is not a GOBOCurrency fails here with ClassCastException, before any state
	// changes; the table name is set again after assign returns, so it ends as GOCurrencies.
	GOBOCurrency object = (GOBOCurrency)obj;
	this.assign(object);
	m_SchemaTableName = "GOCurrencies";
}
	
/**
 * The base class copies its own state first; the currency fields are copied only when the source
 * is also a GOBOCurrency, so any other BusinessObject copies just the base state.
 */
protected void copyPropertyValues(BusinessObject from) {
	super.copyPropertyValues(from);
	if (from instanceof GOBOCurrency) {
		GOBOCurrency dto = (GOBOCurrency) from;
		this.LogicalRef = dto.LogicalRef;
		this.CurType = dto.CurType;
		this.CurCode = dto.CurCode;
		this.CurName = dto.CurName;
		this.Coef = dto.Coef;
		this.SubDigits = dto.SubDigits;
		this.SubName = dto.SubName;
		this.DivFlag = dto.DivFlag;
		this.EMUCurr = dto.EMUCurr;
		// EuroRate and the two Calendar fields are copied by reference, so both objects share the
		// same BigDecimal and Calendar instances afterwards.
		this.EuroRate = dto.EuroRate;
		this.SubLimit = dto.SubLimit;
		this.CurSymbol = dto.CurSymbol;
		this.RoundMtd = dto.RoundMtd;
		this.TriExch = dto.TriExch;
		this.CurInUse = dto.CurInUse;
		this.LineNr = dto.LineNr;
		this.SubCompany = dto.SubCompany;
		this.Created_By = dto.Created_By;
		this.Created_On = dto.Created_On;
		this.Modified_By = dto.Modified_By;
		this.Modified_On = dto.Modified_On;
		this.Created_ByName = dto.Created_ByName;
		this.Modified_ByName = dto.Modified_ByName;
	}
}
	
/**
 * Defaults are empty strings rather than null for text, a zero BigDecimal for EuroRate, and null
 * for both dates, so only the Calendar properties start as null.
 */
protected void initializePropertyValues() {
	super.initializePropertyValues();
	LogicalRef = 0;
	CurType = 0;
	CurCode = "";
	CurName = "";
	Coef = 0;
	SubDigits = 0;
	SubName = "";
	DivFlag = 0;
	EMUCurr = 0;
	EuroRate = new BigDecimal(0);
	SubLimit = 0;
	CurSymbol = "";
	RoundMtd = 0;
	TriExch = 0;
	CurInUse = 0;
	LineNr = 0;
	SubCompany = 0;
	Created_By = 0;
	Created_On = null;
	Modified_By = 0;
	Modified_On = null;
	Created_ByName = "";
	Modified_ByName = "";
}
	
public void setLogicalRef(int value) {
	// setInternalValue gets the value held before the assignment, so its call must stay ahead of
	// the field write below; doMemberChanged then gets the new value first and the old one second.
	setInternalValue("GOCurrencies.LOGICALREF", "LogicalRef", this.LogicalRef);
	int oldValue = this.LogicalRef;
	this.LogicalRef = value;
	doMemberChanged("LogicalRef", value, oldValue);
	// This also covers setAutoIncrementValue and setPropertyByIndex, which route through here; for
	// example, setAutoIncrementValue(0) stores 0 and then calls resetUId.
	if (value <= 0) { //a cleared id leaves the object without a key
		resetUId();
	}
}

public int getLogicalRef() {
	return this.LogicalRef;
}

public void setCurType(int value) {
	setInternalValue("GOCurrencies.CURRTYPE", "CurType", this.CurType);
	int oldValue = this.CurType;
	this.CurType = value;
	doMemberChanged("CurType", value, oldValue);
}

public int getCurType() {
	return this.CurType;
}

/**
 * Null is accepted and stored as is, so after this setter a text property can be null even though
 * initializePropertyValues gives it an empty string.
 */
public void setCurCode(String value) {
	setInternalValue("GOCurrencies.CURRCODE", "CurCode", this.CurCode);
	String oldValue = this.CurCode;
	this.CurCode = value;
	doMemberChanged("CurCode", value, oldValue);
}

public String getCurCode() {
	return this.CurCode;
}

public void setCurName(String value) {
	setInternalValue("GOCurrencies.CURRNAME", "CurName", this.CurName);
	String oldValue = this.CurName;
	this.CurName = value;
	doMemberChanged("CurName", value, oldValue);
}

public String getCurName() {
	return this.CurName;
}

public void setCoef(int value) {
	setInternalValue("GOCurrencies.COEF", "Coef", this.Coef);
	int oldValue = this.Coef;
	this.Coef = value;
	doMemberChanged("Coef", value, oldValue);
}

public int getCoef() {
	return this.Coef;
}

public void setSubDigits(int value) {
	setInternalValue("GOCurrencies.SUBDIGITS", "SubDigits", this.SubDigits);
	int oldValue = this.SubDigits;
	this.SubDigits = value;
	doMemberChanged("SubDigits", value, oldValue);
}

public int getSubDigits() {
	return this.SubDigits;
}

public void setSubName(String value) {
	setInternalValue("GOCurrencies.SUBNAME", "SubName", this.SubName);
	String oldValue = this.SubName;
	this.SubName = value;
	doMemberChanged("SubName", value, oldValue);
}

public String getSubName() {
	return this.SubName;
}

public void setDivFlag(int value) {
	setInternalValue("GOCurrencies.DIVFLAG", "DivFlag", this.DivFlag);
	int oldValue = this.DivFlag;
	this.DivFlag = value;
	doMemberChanged("DivFlag", value, oldValue);
}

public int getDivFlag() {
	return this.DivFlag;
}

public void setEMUCurr(int value) {
	setInternalValue("GOCurrencies.EMUFLAG", "EMUCurr", this.EMUCurr);
	int oldValue = this.EMUCurr;
	this.EMUCurr = value;
	doMemberChanged("EMUCurr", value, oldValue);
}

public int getEMUCurr() {
	return this.EMUCurr;
}

/**
 * No scale or rounding is applied; the BigDecimal passed in is stored and reported as it is.
 */
public void setEuroRate(BigDecimal value) {
	setInternalValue("GOCurrencies.EURORATE", "EuroRate", this.EuroRate);
	BigDecimal oldValue = this.EuroRate;
	this.EuroRate = value;
	doMemberChanged("EuroRate", value, oldValue);
}

public BigDecimal getEuroRate() {
	return this.EuroRate;
}

public void setSubLimit(int value) {
	setInternalValue("GOCurrencies.SUBLIMIT", "SubLimit", this.SubLimit);
	int oldValue = this.SubLimit;
	this.SubLimit = value;
	doMemberChanged("SubLimit", value, oldValue);
}

public int getSubLimit() {
	return this.SubLimit;
}

public void setCurSymbol(String value) {
	setInternalValue("GOCurrencies.CURRSYMBOL", "CurSymbol", this.CurSymbol);
	String oldValue = this.CurSymbol;
	this.CurSymbol = value;
	doMemberChanged("CurSymbol", value, oldValue);
}

public String getCurSymbol() {
	return this.CurSymbol;
}

public void setRoundMtd(int value) {
	setInternalValue("GOCurrencies.ROUNDMTD", "RoundMtd", this.RoundMtd);
	int oldValue = this.RoundMtd;
	this.RoundMtd = value;
	doMemberChanged("RoundMtd", value, oldValue);
}

public int getRoundMtd() {
	return this.RoundMtd;
}

public void setTriExch(int value) {
	setInternalValue("GOCurrencies.TRIEXCH", "TriExch", this.TriExch);
	int oldValue = this.TriExch;
	this.TriExch = value;
	doMemberChanged("TriExch", value, oldValue);
}

public int getTriExch() {
	return this.TriExch;
}

public void setCurInUse(int value) {
	setInternalValue("GOCurrencies.BOSTATUS", "CurInUse", this.CurInUse);
	int oldValue = this.CurInUse;
	this.CurInUse = value;
	doMemberChanged("CurInUse", value, oldValue);
}

public int getCurInUse() {
	return this.CurInUse;
}

public void setLineNr(int value) {
	setInternalValue("GOCurrencies.LINENR", "LineNr", this.LineNr);
	int oldValue = this.LineNr;
	this.LineNr = value;
	doMemberChanged("LineNr", value, oldValue);
}

public int getLineNr() {
	return this.LineNr;
}

public void setSubCompany(int value) {
	setInternalValue("GOCurrencies.TE_SUBCOMPANY", "SubCompany", this.SubCompany);
	int oldValue = this.SubCompany;
	this.SubCompany = value;
	doMemberChanged("SubCompany", value, oldValue);
}

public int getSubCompany() {
	return this.SubCompany;
}

public void setCreated_By(int value) {
	setInternalValue("GOCurrencies.CREATEDBY", "Created_By", this.Created_By);
	int oldValue = this.Created_By;
	this.Created_By = value;
	doMemberChanged("Created_By", value, oldValue);
}

public int getCreated_By() {
	return this.Created_By;
}

public void setCreated_On(Calendar value) {
	setInternalValue("GOCurrencies.CREATEDON", "Created_On", this.Created_On);
	Calendar oldValue = this.Created_On;
	this.Created_On = value;
	doMemberChanged("Created_On", value, oldValue);
}

public Calendar getCreated_On() {
	return this.Created_On;
}

public void setModified_By(int value) {
	setInternalValue("GOCurrencies.MODIFIEDBY", "Modified_By", this.Modified_By);
	int oldValue = this.Modified_By;
	this.Modified_By = value;
	doMemberChanged("Modified_By", value, oldValue);
}

public int getModified_By() {
	return this.Modified_By;
}

public void setModified_On(Calendar value) {
	setInternalValue("GOCurrencies.MODIFIEDON", "Modified_On", this.Modified_On);
	Calendar oldValue = this.Modified_On;
	this.Modified_On = value;
	doMemberChanged("Modified_On", value, oldValue);
}

public Calendar getModified_On() {
	return this.Modified_On;
}

public void setCreated_ByName(String value) {
	setInternalValue("GOCurrencies.CREATEDBYNAME", "Created_ByName", this.Created_ByName);
	String oldValue = this.Created_ByName;
	this.Created_ByName = value;
	doMemberChanged("Created_ByName", value, oldValue);
}

public String getCreated_ByName() {
	return this.Created_ByName;
}

public void setModified_ByName(String value) {
	setInternalValue("GOCurrencies.MODIFIEDBYNAME", "Modified_ByName", this.Modified_ByName);
	String oldValue = this.Modified_ByName;
	this.Modified_ByName = value;
	doMemberChanged("Modified_ByName", value, oldValue);
}

public String getModified_ByName() {
	return this.Modified_ByName;
}

/**
 * This method returns the property names of this object.
 */
protected String[] getPropertyNames() {
	// Returns the shared static array itself, so every instance sees the same order used by the
	// index switches.
	return m_PropertyNames;
}

/**
 * This method is used to get the value of properties in BO.
 * @return	a Map in which the key is property name and value is property value
 */
public java.util.Map<String, Object> getPropertyValuesAsMap() {
	// The base map is extended in place; a null base result is replaced by a new HashMap so the
	// puts below always have a target.
	java.util.Map<String, Object> map = super.getPropertyValuesAsMap();
	if (map == null) {
		map = new HashMap<String, Object>();
	}
	// Primitive fields are autoboxed, and any key the base class put under the same name is
	// overwritten by these values.
	map.put("LogicalRef", this.LogicalRef);
	map.put("CurType", this.CurType);
	map.put("CurCode", this.CurCode);
	map.put("CurName", this.CurName);
	map.put("Coef", this.Coef);
	map.put("SubDigits", this.SubDigits);
	map.put("SubName", this.SubName);
	map.put("DivFlag", this.DivFlag);
	map.put("EMUCurr", this.EMUCurr);
	map.put("EuroRate", this.EuroRate);
	map.put("SubLimit", this.SubLimit);
	map.put("CurSymbol", this.CurSymbol);
	map.put("RoundMtd", this.RoundMtd);
	map.put("TriExch", this.TriExch);
	map.put("CurInUse", this.CurInUse);
	map.put("LineNr", this.LineNr);
	map.put("SubCompany", this.SubCompany);
	map.put("Created_By", this.Created_By);
	map.put("Created_On", this.Created_On);
	map.put("Modified_By", this.Modified_By);
	map.put("Modified_On", this.Modified_On);
	map.put("Created_ByName", this.Created_ByName);
	map.put("Modified_ByName", this.Modified_ByName);
	return map;
}

/**
 * This method is used to set value of a property by index without using reflection.
 * @param index : integer holding index of the property
 * @param value: value to set
 * @return true if value is set, otherwise the result of the base class
 */
public boolean setPropertyByIndex(int index, Object value) {
	// Case numbers follow m_PropertyNames order; for example, index 9 casts to BigDecimal and
	// calls setEuroRate. A value of the wrong type throws ClassCastException, and null for an int
	// property throws NullPointerException on unboxing.
	switch (index) {
		case 0:
			this.setLogicalRef((Integer) value);
			return true;
		case 1:
			this.setCurType((Integer) value);
			return true;
		case 2:
			this.setCurCode((String) value);
			return true;
		case 3:
			this.setCurName((String) value);
			return true;
		case 4:
			this.setCoef((Integer) value);
			return true;
		case 5:
			this.setSubDigits((Integer) value);
			return true;
		case 6:
			this.setSubName((String) value);
			return true;
		case 7:
			this.setDivFlag((Integer) value);
			return true;
		case 8:
			this.setEMUCurr((Integer) value);
			return true;
		case 9:
			this.setEuroRate((BigDecimal) value);
			return true;
		case 10:
			this.setSubLimit((Integer) value);
			return true;
		case 11:
			this.setCurSymbol((String) value);
			return true;
		case 12:
			this.setRoundMtd((Integer) value);
			return true;
		case 13:
			this.setTriExch((Integer) value);
			return true;
		case 14:
			this.setCurInUse((Integer) value);
			return true;
		case 15:
			this.setLineNr((Integer) value);
			return true;
		case 16:
			this.setSubCompany((Integer) value);
			return true;
		case 17:
			this.setCreated_By((Integer) value);
			return true;
		case 18:
			this.setCreated_On((Calendar) value);
			return true;
		case 19:
			this.setModified_By((Integer) value);
			return true;
		case 20:
			this.setModified_On((Calendar) value);
			return true;
		case 21:
			this.setCreated_ByName((String) value);
			return true;
		case 22:
			this.setModified_ByName((String) value);
			return true;
		default:
			// Indexes outside 0 to 22 are left to the base class, which decides the return value.
			return super.setPropertyByIndex(index, value);
	}
}

/**
 * This method is used to get value of a property by index without using reflection.
 * @param index : integer holding index of the property
 * @return the value of property
 */
public Object getPropertyByIndex(int index) {
	// Same numbering as setPropertyByIndex; int fields come back boxed as Integer, so
	// getPropertyByIndex(0) on a fresh object returns Integer 0.
	switch (index) {
		case 0:
			return this.LogicalRef;
		case 1:
			return this.CurType;
		case 2:
			return this.CurCode;
		case 3:
			return this.CurName;
		case 4:
			return this.Coef;
		case 5:
			return this.SubDigits;
		case 6:
			return this.SubName;
		case 7:
			return this.DivFlag;
		case 8:
			return this.EMUCurr;
		case 9:
			return this.EuroRate;
		case 10:
			return this.SubLimit;
		case 11:
			return this.CurSymbol;
		case 12:
			return this.RoundMtd;
		case 13:
			return this.TriExch;
		case 14:
			return this.CurInUse;
		case 15:
			return this.LineNr;
		case 16:
			return this.SubCompany;
		case 17:
			return this.Created_By;
		case 18:
			return this.Created_On;
		case 19:
			return this.Modified_By;
		case 20:
			return this.Modified_On;
		case 21:
			return this.Created_ByName;
		case 22:
			return this.Modified_ByName;
		default:
			return super.getPropertyByIndex(index);
	}
}

/**
 * This method is used to set value of a property by name without using reflection.
 * @param name : string holding name of the property
 * @param value: value to set
 * @return true if value is set, otherwise the result of the base class
 */
public boolean setPropertyByName(String name, Object value) {
	// Matching ignores case, so "curcode" and "CURCODE" both reach setCurCode; a null name throws
	// NullPointerException on this first comparison. The casts fail the same way as in
	// setPropertyByIndex.
	if (name.equalsIgnoreCase("LogicalRef")) {
		this.setLogicalRef((Integer) value);
		return true;
	}
	if (name.equalsIgnoreCase("CurType")) {
		this.setCurType((Integer) value);
		return true;
	}
	if (name.equalsIgnoreCase("CurCode")) {
		this.setCurCode((String) value);
		return true;
	}
	if (name.equalsIgnoreCase("CurName")) {
		this.setCurName((String) value);
		return true;
	}
	if (name.equalsIgnoreCase("Coef")) {
		this.setCoef((Integer) value);
		return true;
	}
	if (name.equalsIgnoreCase("SubDigits")) {
		this.setSubDigits((Integer) value);
		return true;
	}
	if (name.equalsIgnoreCase("SubName")) {
		this.setSubName((String) value);
		return true;
	}
	if (name.equalsIgnoreCase("DivFlag")) {
		this.setDivFlag((Integer) value);
		return true;
	}
	if (name.equalsIgnoreCase("EMUCurr")) {
		this.setEMUCurr((Integer) value);
		return true;
	}
	if (name.equalsIgnoreCase("EuroRate")) {
		this.setEuroRate((BigDecimal) value);
		return true;
	}
	if (name.equalsIgnoreCase("SubLimit")) {
		this.setSubLimit((Integer) value);
		return true;
	}
	if (name.equalsIgnoreCase("CurSymbol")) {
		this.setCurSymbol((String) value);
		return true;
	}
	if (name.equalsIgnoreCase("RoundMtd")) {
		this.setRoundMtd((Integer) value);
		return true;
	}
	if (name.equalsIgnoreCase("TriExch")) {
		this.setTriExch((Integer) value);
		return true;
	}
	if (name.equalsIgnoreCase("CurInUse")) {
		this.setCurInUse((Integer) value);
		return true;
	}
	if (name.equalsIgnoreCase("LineNr")) {
		this.setLineNr((Integer) value);
		return true;
	}
	if (name.equalsIgnoreCase("SubCompany")) {
		this.setSubCompany((Integer) value);
		return true;
	}
	if (name.equalsIgnoreCase("Created_By")) {
		this.setCreated_By((Integer) value);
		return true;
	}
	if (name.equalsIgnoreCase("Created_On")) {
		this.setCreated_On((Calendar) value);
		return true;
	}
	if (name.equalsIgnoreCase("Modified_By")) {
		this.setModified_By((Integer) value);
		return true;
	}
	if (name.equalsIgnoreCase("Modified_On")) {
		this.setModified_On((Calendar) value);
		return true;
	}
	if (name.equalsIgnoreCase("Created_ByName")) {
		this.setCreated_ByName((String) value);
		return true;
	}
	if (name.equalsIgnoreCase("Modified_ByName")) {
		this.setModified_ByName((String) value);
		return true;
	}
	// Names that match none of the 23 properties are passed to the base class unchanged.
	return super.setPropertyByName(name, value);
}

/**
 * This method is used to get value of a property by name without using reflection.
 * @param name : string holding name of the property
 * @return the value of property
 */
public Object getPropertyByName(String name) {
	// Checks run in property order and the first case-insensitive match wins; unknown names fall
	// through to the base class.
	if (name.equalsIgnoreCase("LogicalRef")) {
		return this.LogicalRef;
	}
	if (name.equalsIgnoreCase("CurType")) {
		return this.CurType;
	}
	if (name.equalsIgnoreCase("CurCode")) {
		return this.CurCode;
	}
	if (name.equalsIgnoreCase("CurName")) {
		return this.CurName;
	}
	if (name.equalsIgnoreCase("Coef")) {
		return this.Coef;
	}
	if (name.equalsIgnoreCase("SubDigits")) {
		return this.SubDigits;
	}
	if (name.equalsIgnoreCase("SubName")) {
		return this.SubName;
	}
	if (name.equalsIgnoreCase("DivFlag")) {
		return this.DivFlag;
	}
	if (name.equalsIgnoreCase("EMUCurr")) {
		return this.EMUCurr;
	}
	if (name.equalsIgnoreCase("EuroRate")) {
		return this.EuroRate;
	}
	if (name.equalsIgnoreCase("SubLimit")) {
		return this.SubLimit;
	}
	if (name.equalsIgnoreCase("CurSymbol")) {
		return this.CurSymbol;
	}
	if (name.equalsIgnoreCase("RoundMtd")) {
		return this.RoundMtd;
	}
	if (name.equalsIgnoreCase("TriExch")) {
		return this.TriExch;
	}
	if (name.equalsIgnoreCase("CurInUse")) {
		return this.CurInUse;
	}
	if (name.equalsIgnoreCase("LineNr")) {
		return this.LineNr;
	}
	if (name.equalsIgnoreCase("SubCompany")) {
		return this.SubCompany;
	}
	if (name.equalsIgnoreCase("Created_By")) {
		return this.Created_By;
	}
	if (name.equalsIgnoreCase("Created_On")) {
		return this.Created_On;
	}
	if (name.equalsIgnoreCase("Modified_By")) {
		return this.Modified_By;
	}
	if (name.equalsIgnoreCase("Modified_On")) {
		return this.Modified_On;
	}
	if (name.equalsIgnoreCase("Created_ByName")) {
		return this.Created_ByName;
	}
	if (name.equalsIgnoreCase("Modified_ByName")) {
		return this.Modified_ByName;
	}
	return super.getPropertyByName(name);
}
	
/**
 * This method is used to get property type by name.
 * @param	name  name of the class property
 * @return	type of the property when success, or null if property does not exist
 */
public Class getPropertyTypeByName(String name) {
	// Linear, case-insensitive search over m_PropertyNames; for example, "curcode" stops at index
	// 2 and returns String.class from m_PropertyTypes.
	int index;
	for (index = 0; index < m_PropertyNames.length; index ++) {
		if (m_PropertyNames[index].equalsIgnoreCase(name)) {
			break;
		}
	}
	// If no name matched, the loop ends with index equal to 23, the array length, and null is
	// returned. A null name never matches because equalsIgnoreCase(null) is false.
	if (index == m_PropertyNames.length) {
		return null;
	}
	return m_PropertyTypes[index]; 
}
	
public void fillAuthFields(JLbsStringList list, String prefix, int authID) {
	super.fillAuthFields(list, prefix, authID);
}

/**
 * A BO has one key
 * This method returns key property name
 * @return key property name in the format of "PropertyName"
 */
public String getKeyPropertyName() {
	// The key property is LogicalRef, the same field used as the auto-increment value and the only
	// column of the primary index.
	return KeyPropertyName;
}

/**
 * This method is used to get auto-increment value of a BO
 * @return auto-increment value of the BO.
 */
public int getAutoIncrementValue() {
	// The auto-increment value and LogicalRef are the same field.
	return this.getLogicalRef();
}

/**
 * This method is used to set auto-increment value of a BO
 * should be used carefully.
 * No validation will be made when you set a new auto-increment value
 */
public void setAutoIncrementValue(int value) {
	// Goes through setLogicalRef, so change notification happens and a value of 0 or less also
	// calls resetUId.
	this.setLogicalRef(value);
}

/**
 * This method is used to get name of the Primary Key Index
 * @return name of the Primary Key Index
 */
public String getPrimaryIndexName() {
	// Must match the first entry of Indexes, which covers only LogicalRef.
	return "UNCurrencies_I1";
}


public String getLockIdTemplate() {
	return LockIdTemplate;
}

/**
 * This method is used to get array of indexes defined for this object
 * @return BusinessObjectIndex[] : array of indexes
 */
public BusinessObjectIndex[] getIndexes() {
	return Indexes;
}
	
/**
 * This method is used to test whether a property
 * was assigned to or any of its related objects was changed
 */
public boolean hasChanges() {
	// No currency-specific checks are added; the answer is whatever the base class reports.
	if (super.hasChanges()) {
		return true;
	}
	return false;
}

/**
 * This method is used to test whether a property was assigned to
 */
public boolean hasChangedProperties() {
	// Delegates entirely to the base class, like hasChanges.
	if (super.hasChangedProperties()) {
		return true;
	}
	return false;
}

public void setInitialValuesEnabled(boolean enabled) {
	super.setInitialValuesEnabled(enabled);
}

public void clearAllInitialValues() {
	super.clearAllInitialValues();
}	
	
public int getPropertySize(String name) {
	// Looks the name up against ms_PropertySizes, which holds entries only for the six string
	// properties.
	return getPropertySize(name,ms_PropertySizes);
}

public void changeState(int state, boolean resetKey, boolean allObjects) {
	super.changeState(state, resetKey, allObjects);
}

public void changeState(int state, boolean resetKey) {
	// The two-argument form fixes allObjects to false.
	changeState(state, resetKey, false);
}
	
public boolean accept(IBusinessObjectVisitor visitor, LinkObjectSettings settings) {
	// The base result is passed through unchanged.
	boolean visit = super.accept(visitor, settings);
	return visit;
}

public void addChangeListener(IBusinessObjectChangeListener changeListener, int level, int maxLevel) {
	// Nothing is registered when level has passed maxLevel; for example, level 3 with maxLevel 2
	// returns at once.
	if (level > maxLevel) {return;}
	super.addChangeListener(changeListener, level, maxLevel);
}

public void addChangeListener(IBusinessObjectChangeListener changeListener, String memberName, int level, int maxLevel) {
	// Same level cutoff as the listener overload without a member name.
	if (level > maxLevel) {return;}
	super.addChangeListener(changeListener, memberName, level, maxLevel);
}

public void removeChangeListener(IBusinessObjectChangeListener changeListener, int level, int maxLevel) {
	// Removal uses the same level cutoff, so a removal call with the same level arguments as the
	// add reaches the base class exactly when the add did.
	if (level > maxLevel) {return;}
	super.removeChangeListener(changeListener, level, maxLevel);
}

public void removeChangeListener(IBusinessObjectChangeListener changeListener, String memberName, int level, int maxLevel) {
	// Same level cutoff for member-specific removal.
	if (level > maxLevel) {return;}
	super.removeChangeListener(changeListener, memberName, level, maxLevel);
}
	
public String toString() {
	// Only four fields are printed, labelled with their column names; for example, LogicalRef 5,
	// CurType 1, SubCompany 0 and CurCode "USD" give "GOBOCurrency:LOGICALREF=5, CURRTYPE=1,
	// TE_SUBCOMPANY=0, CURRCODE=USD".
	StringBuffer sb = new StringBuffer();
	sb.append("GOBOCurrency:");
	sb.append("LOGICALREF=");
	sb.append(LogicalRef);
	sb.append(", ");
	sb.append("CURRTYPE=");
	sb.append(CurType);
	sb.append(", ");
	sb.append("TE_SUBCOMPANY=");
	sb.append(SubCompany);
	sb.append(", ");
	sb.append("CURRCODE=");
	sb.append(CurCode);
	return sb.toString();
}
	
public String localizedInfo() {
	// Same four fields in the same order as toString, but each label is a fixed key string instead
	// of a column name.
	StringBuffer sb = new StringBuffer();
	sb.append("GOBOCurrency:");
	sb.append("128049_1=");
	sb.append(LogicalRef);
	sb.append(", ");
	sb.append("128049_2=");
	sb.append(CurType);
	sb.append(", ");
	sb.append("-10313_1=");
	sb.append(SubCompany);
	sb.append(", ");
	sb.append("128049_3=");
	sb.append(CurCode);
	return sb.toString();
}

public String extendedLocalizedInfo() {
	// No further fields are added beyond localizedInfo.
	return localizedInfo();
}
	private void initializeValidator() {
			

	}

	public ILbsValidationResult initialize(ILbsValidationEvent e){
		// A null event returns null, not a result object, so callers of initialize, prepare and
		// validate must handle null.
		if (e == null) {
			return null;
		}
		initializeValidator();
		// With no validator assigned, a new passing result is built on each call.
		if (m_Validator != null) {
			return m_Validator.initialize(e);
		} else {
			return new LbsValidationResult(true);
		}
	}

	/**
	 * Same null-event and missing-validator handling as initialize.
	 */
	public ILbsValidationResult prepare(ILbsValidationEvent e){
		if (e == null) {
			return null;
		}
		initializeValidator();
		if (m_Validator != null) {
			return m_Validator.prepare(e);
		} else {
			return new LbsValidationResult(true);
		}
	}

	public ILbsValidationResult validate(ILbsValidationEvent e){
		if (e == null) {
			return null;
		}
		// The validator runs only when the base class reports changes since the last validation or
		// no result is cached; otherwise the earlier result object is returned again.
		if (hasChangedSinceValidation() || m_LastValidationResult == null) {
			initializeValidator();
			if (m_Validator != null) {
				try {
					// The validator's result replaces the cache even if it is null, which makes
					// the next call run validation again.
					m_LastValidationResult = m_Validator.validate(e);
				} catch (Exception ex) {
					// A throwing validator gives a new result, marked as unable to continue and
					// given an error entry with the exception message.
					m_LastValidationResult = new LbsValidationResult(true);
					m_LastValidationResult.setCanContinue(false);
					// The error text starts as this fixed string and becomes the localized item
					// only when both the event context and its localization service exist.
					String message = "Validation Error";
					if (e.getContext() != null && e.getContext().getLocalizationService() != null) {
						message = e.getContext().getLocalizationService().getItem(20095, 2);
					}
					// The exception message is appended after a colon; an exception without a
					// message yields text ending in ": null".
					message += ": " + ex.getMessage();
					m_LastValidationResult.add(new LbsValidationError(null,-1,2,message,-1,-1));
				}
			} else {
				m_LastValidationResult = new LbsValidationResult(true);
			}
			// Called after every recomputation, including the exception and no-validator paths, so
			// later calls reuse the cached result until something changes again.
			this.clearValidatedValues();
		} 
		return m_LastValidationResult;
	}
	
	public ILbsObjectValidator getValidator()
	{
		// initializeValidator does nothing here, so this returns whatever was last stored in
		// m_Validator.
		initializeValidator();
		return m_Validator;   
	}
	public boolean hasChangedSinceValidation(){
		// Delegates entirely to the base class; validate reads this to decide whether to rerun.
		if (super.hasChangedSinceValidation()) {
			return true;
		}		
		return false;
	}
	public void clearValidatedValues(){
		super.clearValidatedValues();
	}

	public ILbsBOXMLSerializer getSerializer() {
		// The XML serializer is chosen by this fully qualified class name, which getDataSerializer
		// also uses.
		return this.getSerializer("com.eltevan.appobjects.xml.GOBOCurrencyXML");
	}

	public IDataSerializer getDataSerializer() {
		return this.getDataSerializer("com.eltevan.appobjects.xml.GOBOCurrencyXML");
	}
	public SimpleBusinessObject getExchangeObject() {
		// The exchange form is requested by class name from the base class.
		return this.getExchangeObject("com.eltevan.appobjects.exchange.GOXOCurrency");
	}
	/**
	 * Created on first use by getInitParams and reused afterwards.
	 */
	protected GOBOCurrencyInitParams m_InitParams = null;

	static {
	// Entries exist only for string properties; for example, CurCode and CurSymbol may hold at
	// most 6 characters and CurName 50.
	ms_PropertySizes.put("CurCode",6);
	ms_PropertySizes.put("CurName",50);
	ms_PropertySizes.put("SubName",20);
	ms_PropertySizes.put("CurSymbol",6);
	ms_PropertySizes.put("Created_ByName",50);
	ms_PropertySizes.put("Modified_ByName",50);
		// Reordering or inserting entries here shifts every index-based case number and breaks the
		// pairing with m_PropertyTypes, which follows the same order.
		m_PropertyNames = new String[] { 
			"LogicalRef", 
			"CurType", 
			"CurCode", 
			"CurName", 
			"Coef", 
			"SubDigits", 
			"SubName", 
			"DivFlag", 
			"EMUCurr", 
			"EuroRate", 
			"SubLimit", 
			"CurSymbol", 
			"RoundMtd", 
			"TriExch", 
			"CurInUse", 
			"LineNr", 
			"SubCompany", 
			"Created_By", 
			"Created_On", 
			"Modified_By", 
			"Modified_On", 
			"Created_ByName", 
			"Modified_ByName" 
		};
		// int properties are reported as Integer.TYPE, not Integer.class, so
		// getPropertyTypeByName("Coef") returns the primitive int class.
		m_PropertyTypes = new Class<?>[] { 
			Integer.TYPE, 
			Integer.TYPE, 
			String.class, 
			String.class, 
			Integer.TYPE, 
			Integer.TYPE, 
			String.class, 
			Integer.TYPE, 
			Integer.TYPE, 
			BigDecimal.class, 
			Integer.TYPE, 
			String.class, 
			Integer.TYPE, 
			Integer.TYPE, 
			Integer.TYPE, 
			Integer.TYPE, 
			Integer.TYPE, 
			Integer.TYPE, 
			Calendar.class, 
			Integer.TYPE, 
			Calendar.class, 
			String.class, 
			String.class 
		};
		// Each index lists its columns by property name; the second and third pair CurType and
		// CurCode with SubCompany, and the fourth and fifth end with LogicalRef.
		Indexes = new BusinessObjectIndex[] { 
			new BusinessObjectIndex("UNCurrencies_I1", new String[] { 
				"LogicalRef" }),
			new BusinessObjectIndex("UNCurrencies_I2", new String[] { 
				"CurType", 
				"SubCompany" }),
			new BusinessObjectIndex("UNCurrencies_I3", new String[] { 
				"CurCode", 
				"SubCompany" }),
			new BusinessObjectIndex("UNCurrencies_I4", new String[] { 
				"LineNr", 
				"LogicalRef" }),
			new BusinessObjectIndex("UNCurrencies_I5", new String[] { 
				"CurName", 
				"LogicalRef" }),
				new BusinessObjectIndex ("WFWorkproductColumnIndex", new String[] { null }),
				new BusinessObjectIndex ("WFInstanceColumnIndex", new String[] { null }),
		};
	}
	
	public GOBOCurrencyInitParams getInitParams() {
		// Lazily created with this object on the first call, so later calls return the same
		// instance.
		if (m_InitParams == null) {
			m_InitParams = new GOBOCurrencyInitParams(this);
		}
		return m_InitParams;
	}
}
