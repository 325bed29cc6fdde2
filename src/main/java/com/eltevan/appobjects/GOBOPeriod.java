/*
 * Holds one row of the GOPeriods table as seventeen typed fields that can be read and written
 * through named accessors, by position or by case-insensitive name, with the position order fixed
 * by m_PropertyNames and m_PropertyTypes. Every setter first hands the pre-change value to
 * setInternalValue and then reports the new and old values through doMemberChanged, so each route
 * into a field produces the same change tracking. Validation is passed to m_Validator when one is
 * set, and the result is cached until the object reports changes since the last run. XML, data and
 * exchange serializers are looked up by class-name strings.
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
import java.util.Calendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class GOBOPeriod extends BusinessObject implements Serializable, ILbsObjectValidator, IValidatorOwner, Externalizable, IBOPropertyNames, ILbsClonable
{
	private static final long serialVersionUID = 1L;
	public static final long schemaVersionUID = 1388513712L;
	/**
	 * Maximum sizes keyed by property name, filled only by the static block below with the two
	 * string properties; getPropertySize passes this table to the base lookup.
	 */
	protected static Hashtable<String, Integer> ms_PropertySizes = new Hashtable();
	/**
	 * Position in this array is the property index: setPropertyByIndex and getPropertyByIndex use
	 * cases 0 to 16 in this order, and getPropertyTypeByName reads m_PropertyTypes at the same
	 * position, so all four must change together.
	 */
	public static final transient String m_PropertyNames[] = { "LogicalRef", 
    										   "Nr", 
    										   "FirmNr", 
    										   "BegDate", 
    										   "EndDate", 
    										   "Active", 
    										   "MajVersNr", 
    										   "MinVersNr", 
    										   "RelVersNr", 
    										   "TrgVersNr", 
    										   "ArchBegDate", 
    										   "DBVersNr", 
    										   "Status", 
    										   "BIIntegrationName", 
    										   "BIIntegrationDesc", 
    										   "XMLVersNr", 
    										   "SubCompany"};
	/**
	 * Each entry is the Java type of the property at the same position in m_PropertyNames, for
	 * example position 11 (DBVersNr) is long.class, which is why the index and name setters cast
	 * that value to Long.
	 */
	public static final transient Class<?> m_PropertyTypes[] = { int.class, 
    										  int.class, 
    										  int.class, 
    										  Calendar.class, 
    										  Calendar.class, 
    										  int.class, 
    										  int.class, 
    										  int.class, 
    										  int.class, 
    										  int.class, 
    										  Calendar.class, 
    										  long.class, 
    										  int.class, 
    										  String.class, 
    										  String.class, 
    										  long.class, 
    										  int.class};
	/**
	 * GOPeriods_I1 over LogicalRef is the one that getPrimaryIndexName returns; the whole array is
	 * shared by every instance through getIndexes.
	 */
	public static final transient BusinessObjectIndex[] Indexes = {
	      new BusinessObjectIndex("GOPeriods_I1", new String[]
	      { "LogicalRef" }), 
	      new BusinessObjectIndex("GOPeriods_I2", new String[]
	      { "FirmNr", "Nr", "SubCompany", null }), 
	      new BusinessObjectIndex("GOPeriods_I3", new String[]
	      { "FirmNr", "Active" }), 
	      new BusinessObjectIndex("WFWorkproductColumnIndex", new String[]
	      { null }), 
	      new BusinessObjectIndex("WFInstanceColumnIndex", new String[]
	      { null }), 
	      new BusinessObjectIndex("DomainIdIndex", new String[]
	      { null }) };
	/**
	 * LogicalRef serves both as the key property and as the auto-increment value.
	 */
	private static final transient String KeyPropertyName = "LogicalRef";
	public static final transient String LockIdTemplate = "$X(GOPeriods)-$V(key)";
	/**
	 * Public and transient, so Java serialization leaves it out; the validation methods delegate
	 * only while it is not null.
	 */
	public transient ILbsObjectValidator m_Validator = null;
	/**
	 * Starts as a passing result, so validate on an object with no changes since validation
	 * returns this result without consulting any validator.
	 */
	protected transient ILbsValidationResult m_LastValidationResult = new LbsValidationResult(true);
	private int LogicalRef;
	private int Nr;
	private int FirmNr;
	private Calendar BegDate;
	private Calendar EndDate;
	private int Active;
	private int MajVersNr;
	private int MinVersNr;
	private int RelVersNr;
	private int TrgVersNr;
	private Calendar ArchBegDate;
	private long DBVersNr;
	private int Status;
	private String BIIntegrationName;
	private String BIIntegrationDesc;
	private long XMLVersNr;
	private int SubCompany;

	/**
	 * The schema table name is set in every constructor and again after assignFrom, so each route
	 * that builds or overwrites an instance ends with GOPeriods.
	 */
	public GOBOPeriod()
	{
		this.m_SchemaTableName = "GOPeriods";
	}

	protected GOBOPeriod(GOBOPeriod object)
	{
		super(object);
		this.m_SchemaTableName = "GOPeriods";
	}

	/**
	 * The cast throws ClassCastException for any object that is not a GOBOPeriod; the table name
	 * is set after assign so the copy cannot leave a different one behind.
	 */
	public void assignFrom(Object obj)
	{
		GOBOPeriod object = (GOBOPeriod)obj;
		assign(object);
		this.m_SchemaTableName = "GOPeriods";
	}

	/**
	 * The base part is always copied; a source of another type stops after that. Fields are
	 * assigned by reference, so both objects end up holding the same Calendar instances.
	 */
	protected void copyPropertyValues(BusinessObject from)
	{
		super.copyPropertyValues(from);
		if (!(from instanceof GOBOPeriod)) {
			return;
		}
		GOBOPeriod dto = (GOBOPeriod)from;
		this.LogicalRef = dto.LogicalRef;
		this.Nr = dto.Nr;
		this.FirmNr = dto.FirmNr;
		this.BegDate = dto.BegDate;
		this.EndDate = dto.EndDate;
		this.Active = dto.Active;
		this.MajVersNr = dto.MajVersNr;
		this.MinVersNr = dto.MinVersNr;
		this.RelVersNr = dto.RelVersNr;
		this.TrgVersNr = dto.TrgVersNr;
		this.ArchBegDate = dto.ArchBegDate;
		this.DBVersNr = dto.DBVersNr;
		this.Status = dto.Status;
		this.BIIntegrationName = dto.BIIntegrationName;
		this.BIIntegrationDesc = dto.BIIntegrationDesc;
		this.XMLVersNr = dto.XMLVersNr;
		this.SubCompany = dto.SubCompany;
	}

	/**
	 * The two strings reset to "" while the three dates reset to null, so callers reading dates
	 * must handle null.
	 */
	protected void initializePropertyValues()
	{
		super.initializePropertyValues();
		this.LogicalRef = 0;
		this.Nr = 0;
		this.FirmNr = 0;
		this.BegDate = null;
		this.EndDate = null;
		this.Active = 0;
		this.MajVersNr = 0;
		this.MinVersNr = 0;
		this.RelVersNr = 0;
		this.TrgVersNr = 0;
		this.ArchBegDate = null;
		this.DBVersNr = 0L;
		this.Status = 0;
		this.BIIntegrationName = "";
		this.BIIntegrationDesc = "";
		this.XMLVersNr = 0L;
		this.SubCompany = 0;
	}

	/**
	 * setInternalValue receives the value held before the change, which is why it runs before the
	 * assignment; a value of zero or below, as setAutoIncrementValue(0) gives, also calls
	 * resetUId.
	 */
	public void setLogicalRef(int value)
	{
		setInternalValue("GOPeriods.LOGICALREF", "LogicalRef", this.LogicalRef);
		int oldValue = this.LogicalRef;
		this.LogicalRef = value;
		doMemberChanged("LogicalRef", value, oldValue);
		if (value <= 0)
		{
			resetUId();
		}
	}

	public int getLogicalRef()
	{
		return this.LogicalRef;
	}

	/**
	 * The column key differs from the property name here (GOPeriods.PERIODNR for Nr), so the two
	 * strings must be kept apart when renaming.
	 */
	public void setNr(int value)
	{
		setInternalValue("GOPeriods.PERIODNR", "Nr", this.Nr);
		int oldValue = this.Nr;
		this.Nr = value;
		doMemberChanged("Nr", value, oldValue);
	}

	public int getNr()
	{
		return this.Nr;
	}

	/**
	 * Stored under column key GOPeriods.COMPANYNR although the property is FirmNr.
	 */
	public void setFirmNr(int value)
	{
		setInternalValue("GOPeriods.COMPANYNR", "FirmNr", this.FirmNr);
		int oldValue = this.FirmNr;
		this.FirmNr = value;
		doMemberChanged("FirmNr", value, oldValue);
	}

	public int getFirmNr()
	{
		return this.FirmNr;
	}

	public void setBegDate(Calendar value)
	{
		setInternalValue("GOPeriods.BEGDATE", "BegDate", this.BegDate);
		Calendar oldValue = this.BegDate;
		this.BegDate = value;
		doMemberChanged("BegDate", value, oldValue);
	}

	public Calendar getBegDate()
	{
		return this.BegDate;
	}

	public void setEndDate(Calendar value)
	{
		setInternalValue("GOPeriods.ENDDATE", "EndDate", this.EndDate);
		Calendar oldValue = this.EndDate;
		this.EndDate = value;
		doMemberChanged("EndDate", value, oldValue);
	}

	public Calendar getEndDate()
	{
		return this.EndDate;
	}

	/**
	 * Stored under column key GOPeriods.ACTIVEFLAG although the property is Active.
	 */
	public void setActive(int value)
	{
		setInternalValue("GOPeriods.ACTIVEFLAG", "Active", this.Active);
		int oldValue = this.Active;
		this.Active = value;
		doMemberChanged("Active", value, oldValue);
	}

	public int getActive()
	{
		return this.Active;
	}

	public void setMajVersNr(int value)
	{
		setInternalValue("GOPeriods.MAJVERSNR", "MajVersNr", this.MajVersNr);
		int oldValue = this.MajVersNr;
		this.MajVersNr = value;
		doMemberChanged("MajVersNr", value, oldValue);
	}

	public int getMajVersNr()
	{
		return this.MajVersNr;
	}

	public void setMinVersNr(int value)
	{
		setInternalValue("GOPeriods.MINVERSNR", "MinVersNr", this.MinVersNr);
		int oldValue = this.MinVersNr;
		this.MinVersNr = value;
		doMemberChanged("MinVersNr", value, oldValue);
	}

	public int getMinVersNr()
	{
		return this.MinVersNr;
	}

	public void setRelVersNr(int value)
	{
		setInternalValue("GOPeriods.RELVERSNR", "RelVersNr", this.RelVersNr);
		int oldValue = this.RelVersNr;
		this.RelVersNr = value;
		doMemberChanged("RelVersNr", value, oldValue);
	}

	public int getRelVersNr()
	{
		return this.RelVersNr;
	}

	public void setTrgVersNr(int value)
	{
		setInternalValue("GOPeriods.TRGVERSNR", "TrgVersNr", this.TrgVersNr);
		int oldValue = this.TrgVersNr;
		this.TrgVersNr = value;
		doMemberChanged("TrgVersNr", value, oldValue);
	}

	public int getTrgVersNr()
	{
		return this.TrgVersNr;
	}

	/**
	 * The column key is spelled GOPeriods.ARCBEGDATE while the property is ArchBegDate.
	 */
	public void setArchBegDate(Calendar value)
	{
		setInternalValue("GOPeriods.ARCBEGDATE", "ArchBegDate", this.ArchBegDate);
		Calendar oldValue = this.ArchBegDate;
		this.ArchBegDate = value;
		doMemberChanged("ArchBegDate", value, oldValue);
	}

	public Calendar getArchBegDate()
	{
		return this.ArchBegDate;
	}

	public void setDBVersNr(long value)
	{
		setInternalValue("GOPeriods.DBVERSNR", "DBVersNr", this.DBVersNr);
		long oldValue = this.DBVersNr;
		this.DBVersNr = value;
		doMemberChanged("DBVersNr", value, oldValue);
	}

	public long getDBVersNr()
	{
		return this.DBVersNr;
	}

	public void setStatus(int value)
	{
		setInternalValue("GOPeriods.STATUS", "Status", this.Status);
		int oldValue = this.Status;
		this.Status = value;
		doMemberChanged("Status", value, oldValue);
	}

	public int getStatus()
	{
		return this.Status;
	}

	public void setBIIntegrationName(String value)
	{
		setInternalValue("GOPeriods.BIINTEGRATIONNAME", "BIIntegrationName", this.BIIntegrationName);
		String oldValue = this.BIIntegrationName;
		this.BIIntegrationName = value;
		doMemberChanged("BIIntegrationName", value, oldValue);
	}

	public String getBIIntegrationName()
	{
		return this.BIIntegrationName;
	}

	public void setBIIntegrationDesc(String value)
	{
		setInternalValue("GOPeriods.BIINTEGRATIONDESC", "BIIntegrationDesc", this.BIIntegrationDesc);
		String oldValue = this.BIIntegrationDesc;
		this.BIIntegrationDesc = value;
		doMemberChanged("BIIntegrationDesc", value, oldValue);
	}

	public String getBIIntegrationDesc()
	{
		return this.BIIntegrationDesc;
	}

	public void setXMLVersNr(long value)
	{
		setInternalValue("GOPeriods.XMLVERSNR", "XMLVersNr", this.XMLVersNr);
		long oldValue = this.XMLVersNr;
		this.XMLVersNr = value;
		doMemberChanged("XMLVersNr", value, oldValue);
	}

	public long getXMLVersNr()
	{
		return this.XMLVersNr;
	}

	/**
	 * Stored under column key GOPeriods.TE_SUBCOMPANY although the property is SubCompany.
	 */
	public void setSubCompany(int value)
	{
		setInternalValue("GOPeriods.TE_SUBCOMPANY", "SubCompany", this.SubCompany);
		int oldValue = this.SubCompany;
		this.SubCompany = value;
		doMemberChanged("SubCompany", value, oldValue);
	}

	public int getSubCompany()
	{
		return this.SubCompany;
	}

	protected String[] getPropertyNames()
	{
		return m_PropertyNames;
	}

	/**
	 * Starts from the base map, or from a new HashMap when the base returns null, then boxes
	 * primitives and puts each property under its exact name, overwriting any base entry with the
	 * same key.
	 */
	public Map<String, Object> getPropertyValuesAsMap()
	{
		Map<String, Object> map = super.getPropertyValuesAsMap();
		if (map == null) {
			map = new HashMap();
		}
		map.put("LogicalRef", Integer.valueOf(this.LogicalRef));
		map.put("Nr", Integer.valueOf(this.Nr));
		map.put("FirmNr", Integer.valueOf(this.FirmNr));
		map.put("BegDate", this.BegDate);
		map.put("EndDate", this.EndDate);
		map.put("Active", Integer.valueOf(this.Active));
		map.put("MajVersNr", Integer.valueOf(this.MajVersNr));
		map.put("MinVersNr", Integer.valueOf(this.MinVersNr));
		map.put("RelVersNr", Integer.valueOf(this.RelVersNr));
		map.put("TrgVersNr", Integer.valueOf(this.TrgVersNr));
		map.put("ArchBegDate", this.ArchBegDate);
		map.put("DBVersNr", Long.valueOf(this.DBVersNr));
		map.put("Status", Integer.valueOf(this.Status));
		map.put("BIIntegrationName", this.BIIntegrationName);
		map.put("BIIntegrationDesc", this.BIIntegrationDesc);
		map.put("XMLVersNr", Long.valueOf(this.XMLVersNr));
		map.put("SubCompany", Integer.valueOf(this.SubCompany));
		return map;
	}

	/**
	 * Indexes follow m_PropertyNames. A wrong box type throws ClassCastException and null for a
	 * primitive property throws NullPointerException on unboxing; for example index 11 needs a
	 * Long, so Long.valueOf(5) calls setDBVersNr(5) but Integer.valueOf(5) fails. Indexes outside
	 * 0 to 16 go to the base class.
	 */
	public boolean setPropertyByIndex(int index, Object value)
	{
		switch (index)
		{
		case 0:
			setLogicalRef(((Integer)value).intValue());
			return true;
		case 1:
			setNr(((Integer)value).intValue());
			return true;
		case 2:
			setFirmNr(((Integer)value).intValue());
			return true;
		case 3:
			setBegDate((Calendar)value);
			return true;
		case 4:
			setEndDate((Calendar)value);
			return true;
		case 5:
			setActive(((Integer)value).intValue());
			return true;
		case 6:
			setMajVersNr(((Integer)value).intValue());
			return true;
		case 7:
			setMinVersNr(((Integer)value).intValue());
			return true;
		case 8:
			setRelVersNr(((Integer)value).intValue());
			return true;
		case 9:
			setTrgVersNr(((Integer)value).intValue());
			return true;
		case 10:
			setArchBegDate((Calendar)value);
			return true;
		case 11:
			setDBVersNr(((Long)value).longValue());
			return true;
		case 12:
			setStatus(((Integer)value).intValue());
			return true;
		case 13:
			setBIIntegrationName((String)value);
			return true;
		case 14:
			setBIIntegrationDesc((String)value);
			return true;
		case 15:
			setXMLVersNr(((Long)value).longValue());
			return true;
		case 16:
			setSubCompany(((Integer)value).intValue());
			return true;
		}
		return super.setPropertyByIndex(index, value);
	}

	/**
	 * Returns primitives boxed and dates and strings as the stored references; indexes outside 0
	 * to 16 go to the base class.
	 */
	public Object getPropertyByIndex(int index)
	{
		switch (index)
		{
		case 0:
			return Integer.valueOf(this.LogicalRef);
		case 1:
			return Integer.valueOf(this.Nr);
		case 2:
			return Integer.valueOf(this.FirmNr);
		case 3:
			return this.BegDate;
		case 4:
			return this.EndDate;
		case 5:
			return Integer.valueOf(this.Active);
		case 6:
			return Integer.valueOf(this.MajVersNr);
		case 7:
			return Integer.valueOf(this.MinVersNr);
		case 8:
			return Integer.valueOf(this.RelVersNr);
		case 9:
			return Integer.valueOf(this.TrgVersNr);
		case 10:
			return this.ArchBegDate;
		case 11:
			return Long.valueOf(this.DBVersNr);
		case 12:
			return Integer.valueOf(this.Status);
		case 13:
			return this.BIIntegrationName;
		case 14:
			return this.BIIntegrationDesc;
		case 15:
			return Long.valueOf(this.XMLVersNr);
		case 16:
			return Integer.valueOf(this.SubCompany);
		}
		return super.getPropertyByIndex(index);
	}

	/**
	 * Names match without regard to case, so "firmnr" reaches setFirmNr; the same casting rules as
	 * setPropertyByIndex apply, and an unmatched name goes to the base class.
	 */
	public boolean setPropertyByName(String propertyName, Object value)
	{
		if (propertyName.equalsIgnoreCase("LogicalRef"))
		{
			setLogicalRef(((Integer)value).intValue());
			return true;
		}
		if (propertyName.equalsIgnoreCase("Nr"))
		{
			setNr(((Integer)value).intValue());
			return true;
		}
		if (propertyName.equalsIgnoreCase("FirmNr"))
		{
			setFirmNr(((Integer)value).intValue());
			return true;
		}
		if (propertyName.equalsIgnoreCase("BegDate"))
		{
			setBegDate((Calendar)value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("EndDate"))
		{
			setEndDate((Calendar)value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("Active"))
		{
			setActive(((Integer)value).intValue());
			return true;
		}
		if (propertyName.equalsIgnoreCase("MajVersNr"))
		{
			setMajVersNr(((Integer)value).intValue());
			return true;
		}
		if (propertyName.equalsIgnoreCase("MinVersNr"))
		{
			setMinVersNr(((Integer)value).intValue());
			return true;
		}
		if (propertyName.equalsIgnoreCase("RelVersNr"))
		{
			setRelVersNr(((Integer)value).intValue());
			return true;
		}
		if (propertyName.equalsIgnoreCase("TrgVersNr"))
		{
			setTrgVersNr(((Integer)value).intValue());
			return true;
		}
		if (propertyName.equalsIgnoreCase("ArchBegDate"))
		{
			setArchBegDate((Calendar)value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("DBVersNr"))
		{
			setDBVersNr(((Long)value).longValue());
			return true;
		}
		if (propertyName.equalsIgnoreCase("Status"))
		{
			setStatus(((Integer)value).intValue());
			return true;
		}
		if (propertyName.equalsIgnoreCase("BIIntegrationName"))
		{
			setBIIntegrationName((String)value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("BIIntegrationDesc"))
		{
			setBIIntegrationDesc((String)value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("XMLVersNr"))
		{
			setXMLVersNr(((Long)value).longValue());
			return true;
		}
		if (propertyName.equalsIgnoreCase("SubCompany"))
		{
			setSubCompany(((Integer)value).intValue());
			return true;
		}
		return super.setPropertyByName(propertyName, value);
	}

	/**
	 * Case-insensitive like the setter; a name not listed here is answered by the base class.
	 */
	public Object getPropertyByName(String propertyName)
	{
		if (propertyName.equalsIgnoreCase("LogicalRef")) {
			return Integer.valueOf(this.LogicalRef);
		}
		if (propertyName.equalsIgnoreCase("Nr")) {
			return Integer.valueOf(this.Nr);
		}
		if (propertyName.equalsIgnoreCase("FirmNr")) {
			return Integer.valueOf(this.FirmNr);
		}
		if (propertyName.equalsIgnoreCase("BegDate")) {
			return this.BegDate;
		}
		if (propertyName.equalsIgnoreCase("EndDate")) {
			return this.EndDate;
		}
		if (propertyName.equalsIgnoreCase("Active")) {
			return Integer.valueOf(this.Active);
		}
		if (propertyName.equalsIgnoreCase("MajVersNr")) {
			return Integer.valueOf(this.MajVersNr);
		}
		if (propertyName.equalsIgnoreCase("MinVersNr")) {
			return Integer.valueOf(this.MinVersNr);
		}
		if (propertyName.equalsIgnoreCase("RelVersNr")) {
			return Integer.valueOf(this.RelVersNr);
		}
		if (propertyName.equalsIgnoreCase("TrgVersNr")) {
			return Integer.valueOf(this.TrgVersNr);
		}
		if (propertyName.equalsIgnoreCase("ArchBegDate")) {
			return this.ArchBegDate;
		}
		if (propertyName.equalsIgnoreCase("DBVersNr")) {
			return Long.valueOf(this.DBVersNr);
		}
		if (propertyName.equalsIgnoreCase("Status")) {
			return Integer.valueOf(this.Status);
		}
		if (propertyName.equalsIgnoreCase("BIIntegrationName")) {
			return this.BIIntegrationName;
		}
		if (propertyName.equalsIgnoreCase("BIIntegrationDesc")) {
			return this.BIIntegrationDesc;
		}
		if (propertyName.equalsIgnoreCase("XMLVersNr")) {
			return Long.valueOf(this.XMLVersNr);
		}
		if (propertyName.equalsIgnoreCase("SubCompany")) {
			return Integer.valueOf(this.SubCompany);
		}
		return super.getPropertyByName(propertyName);
	}

	/**
	 * A linear, case-insensitive scan that leaves count equal to the array length when nothing
	 * matches, which yields null. For example "begdate" stops at 3 and returns Calendar.class; a
	 * null name matches nothing, since equalsIgnoreCase(null) is false, and also returns null.
	 * Base-class properties are not searched.
	 */
	public Class getPropertyTypeByName(String propertyName)
	{
		int count;
		for (count = 0; count < m_PropertyNames.length; count++)
		{
			if (m_PropertyNames[count].equalsIgnoreCase(propertyName)) {
				break;
			}
		}
		if (count == m_PropertyNames.length) {
			return null;
		}
		return m_PropertyTypes[count];
	}

	public void fillAuthFields(JLbsStringList list, String prefix, int authID)
	{
		super.fillAuthFields(list, prefix, authID);
	}

	public String getKeyPropertyName()
	{
		return KeyPropertyName;
	}

	/**
	 * The auto-increment value is LogicalRef, and setting it goes through setLogicalRef, so change
	 * notification and the resetUId call for values of zero or below apply.
	 */
	public int getAutoIncrementValue()
	{
		return getLogicalRef();
	}

	public void setAutoIncrementValue(int value)
	{
		setLogicalRef(value);
	}

	public String getPrimaryIndexName()
	{
		return "GOPeriods_I1";
	}

	public String getLockIdTemplate()
	{
		return LockIdTemplate;
	}

	public BusinessObjectIndex[] getIndexes()
	{
		return Indexes;
	}

	public boolean hasChanges()
	{
		if (super.hasChanges()) {
			return true;
		}
		return false;
	}

	public boolean hasChangedProperties()
	{
		if (super.hasChangedProperties()) {
			return true;
		}
		return false;
	}

	public void setInitialValuesEnabled(boolean enabled)
	{
		super.setInitialValuesEnabled(enabled);
	}

	public void clearAllInitialValues()
	{
		super.clearAllInitialValues();
	}

	/**
	 * Only BIIntegrationName (125) and BIIntegrationDesc (40) have entries in the table passed
	 * here.
	 */
	public int getPropertySize(String name)
	{
		return getPropertySize(name, ms_PropertySizes);
	}

	public void changeState(int newState, boolean forceRefresh, boolean childs)
	{
		super.changeState(newState, forceRefresh, childs);
	}

	/**
	 * The shorter overload always passes false for childs.
	 */
	public void changeState(int newState, boolean forceRefresh)
	{
		changeState(newState, forceRefresh, false);
	}

	public boolean accept(IBusinessObjectVisitor visitor, LinkObjectSettings objectSettings)
	{
		boolean result = super.accept(visitor, objectSettings);
		return result;
	}

	/**
	 * A level above maxLevel returns without registering; for example level 3 with maxLevel 2 is
	 * ignored, while equal levels reach the base class. The three overloads below use the same
	 * guard.
	 */
	public void addChangeListener(IBusinessObjectChangeListener changeListener, int level, int maxLevel)
	{
		if (level > maxLevel) {
			return;
		}
		super.addChangeListener(changeListener, level, maxLevel);
	}

	public void addChangeListener(IBusinessObjectChangeListener changeListener, String propertyName, int level, int maxLevel)
	{
		if (level > maxLevel) {
			return;
		}
		super.addChangeListener(changeListener, propertyName, level, maxLevel);
	}

	public void removeChangeListener(IBusinessObjectChangeListener changeListener, int level, int maxLevel)
	{
		if (level > maxLevel) {
			return;
		}
		super.removeChangeListener(changeListener, level, maxLevel);
	}

	public void removeChangeListener(IBusinessObjectChangeListener changeListener, String propertyName, int level, int maxLevel)
	{
		if (level > maxLevel) {
			return;
		}
		super.removeChangeListener(changeListener, propertyName, level, maxLevel);
	}

	/**
	 * Prints six values in a fixed order, for example GOBOPeriod:LOGICALREF=7, COMPANYNR=1,
	 * PERIODNR=2, TE_SUBCOMPANY=0, TE_DOMAINID=..., ACTIVEFLAG=1. The domain id has no field in
	 * this class, so it is read from m_InitialValues under GOPeriods.TE_DOMAINID.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("GOBOPeriod:");
		sb.append("LOGICALREF=");
		sb.append(this.LogicalRef);
		sb.append(", ");
		sb.append("COMPANYNR=");
		sb.append(this.FirmNr);
		sb.append(", ");
		sb.append("PERIODNR=");
		sb.append(this.Nr);
		sb.append(", ");
		sb.append("TE_SUBCOMPANY=");
		sb.append(this.SubCompany);
		sb.append(", ");
		sb.append("TE_DOMAINID=");
		sb.append(this.m_InitialValues.getValue("GOPeriods.TE_DOMAINID"));
		sb.append(", ");
		sb.append("ACTIVEFLAG=");
		sb.append(this.Active);
		return sb.toString();
	}

	/**
	 * Gives the same six values in the same order as toString, but labels them with the coded keys
	 * shown instead of column names.
	 */
	public String localizedInfo()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("GOBOPeriod:");
		sb.append("123004_1=");
		sb.append(this.LogicalRef);
		sb.append(", ");
		sb.append("123004_3=");
		sb.append(this.FirmNr);
		sb.append(", ");
		sb.append("123004_2=");
		sb.append(this.Nr);
		sb.append(", ");
		sb.append("-10313_1=");
		sb.append(this.SubCompany);
		sb.append(", ");
		sb.append("123004_0=");
		sb.append(this.m_InitialValues.getValue("GOPeriods.TE_DOMAINID"));
		sb.append(", ");
		sb.append("123004_6=");
		sb.append(this.Active);
		return sb.toString();
	}

	public String extendedLocalizedInfo()
	{
		return localizedInfo();
	}

	/**
	 * Has an empty body, so the methods that call it work with whatever m_Validator already holds.
	 */
	private void initializeValidator()
	{}

	/**
	 * A null event yields null rather than a result; with no validator the answer is a new passing
	 * result.
	 */
	public ILbsValidationResult initialize(ILbsValidationEvent event)
	{
		if (event == null) {
			return null;
		}
		initializeValidator();
		if (this.m_Validator != null) {
			return this.m_Validator.initialize(event);
		}
		return new LbsValidationResult(true);
	}

	/**
	 * Follows the same rules as initialize: null for a null event, delegation when a validator is
	 * set, otherwise a new passing result.
	 */
	public ILbsValidationResult prepare(ILbsValidationEvent event)
	{
		if (event == null) {
			return null;
		}
		initializeValidator();
		if (this.m_Validator != null) {
			return this.m_Validator.prepare(event);
		}
		return new LbsValidationResult(true);
	}

	/**
	 * Runs the validator only when something changed since the last validation or no result is
	 * cached; otherwise it returns the cached result. clearValidatedValues runs after every fresh
	 * run, including one that threw, so repeated calls without edits reuse that result.
	 */
	public ILbsValidationResult validate(ILbsValidationEvent event)
	{
		if (event == null) {
			return null;
		}
		if ((hasChangedSinceValidation()) || (this.m_LastValidationResult == null))
		{
			initializeValidator();
			if (this.m_Validator != null) {
				try
				{
					this.m_LastValidationResult = this.m_Validator.validate(event);
				}
				catch (Exception ex)
				{
					// On an exception a new result, unable to continue, holds the error; the
					// entries of the earlier run are not kept.
					this.m_LastValidationResult = new LbsValidationResult(true);
					this.m_LastValidationResult.setCanContinue(false);
					String errMsg = "Validation Error";
					// The fixed text is used when the event has no context or no localization
					// service; the exception message follows a colon, for example "Validation
					// Error: boom", or "Validation Error: null" when the message is null.
					if ((event.getContext() != null) && (event.getContext().getLocalizationService() != null)) {
						errMsg = event.getContext().getLocalizationService().getItem(20095, 2);
					}
					errMsg = errMsg + ": " + ex.getMessage();
					this.m_LastValidationResult.add(new LbsValidationError(null, -1, 2, errMsg, -1, -1));
				}
			} else {
				this.m_LastValidationResult = new LbsValidationResult(true);
			}
			clearValidatedValues();
		}
		return this.m_LastValidationResult;
	}

	/**
	 * initializeValidator runs first, so the value returned is whatever m_Validator holds after
	 * that call.
	 */
	public ILbsObjectValidator getValidator()
	{
		initializeValidator();
		return this.m_Validator;
	}

	public boolean hasChangedSinceValidation()
	{
		if (super.hasChangedSinceValidation()) {
			return true;
		}
		return false;
	}

	public void clearValidatedValues()
	{
		super.clearValidatedValues();
	}

	/**
	 * The serializer class is named by a string, so renaming or moving that class requires
	 * changing this literal and the one in getDataSerializer.
	 */
	public ILbsBOXMLSerializer getSerializer()
	{
		return getSerializer("com.eltevan.appobjects.xml.GOBOPeriodXML");
	}

	public IDataSerializer getDataSerializer()
	{
		return getDataSerializer("com.eltevan.appobjects.xml.GOBOPeriodXML");
	}

	/**
	 * The exchange class is likewise named only by this string.
	 */
	public SimpleBusinessObject getExchangeObject()
	{
		return getExchangeObject("com.eltevan.appobjects.exchange.GOXOPeriod");
	}
	/**
	 * Created on the first getInitParams call with a reference to this object, then reused.
	 */
	protected GOBOPeriodInitParams m_InitParams = null;
	/**
	 * Runs once when the class loads, before any instance can call getPropertySize.
	 */
	static
	{
		ms_PropertySizes.put("BIIntegrationName", Integer.valueOf(125));
		ms_PropertySizes.put("BIIntegrationDesc", Integer.valueOf(40));
	}

	public GOBOPeriodInitParams getInitParams() {
		if (this.m_InitParams == null) {
			this.m_InitParams = new GOBOPeriodInitParams(this);
		}
		return this.m_InitParams;
	}
}
