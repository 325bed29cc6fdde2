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
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

/**
 * A GOBODataSite business object which represents a record in GODataSites table.
 * Business objects inherited from BusinessObject class generally follow following programming pattern.<br/>
 * Below are the business considerations that should be taken into account.<br/><br/>
 * <ul>
 * <li>Includes intialize, prepare and validate steps.</li>
 * <li>Includes BusinessObjectIndex definition table.</li>
 * <li>Definitions and initialization of database column properties.</li>
 * <li>Property name, type and index tables to access properties by name or index.</li>
 * </ul>
 * 
 */
public class GOBODataSite extends BusinessObject implements Serializable, ILbsObjectValidator, IValidatorOwner, Externalizable, IBOPropertyNames, ILbsClonable 
{
	private static final long serialVersionUID = 1L;
	public static final long schemaVersionUID = 1278412825L;
		
	/** Size of the column properties. */
	protected static Hashtable<String, Integer> ms_PropertySizes = new Hashtable();

	static
	{
		// Only Name has a declared size here. getPropertySize passes this table to the base lookup
		// for every name.
		ms_PropertySizes.put("Name", 50);
	}

	/** Business Object Column Property Names. The names are same with the Columns Names and Properties Names. 
	 * The names are case sensitive. */
	public static final transient String[] m_PropertyNames = {
		"LogicalRef",
		"SiteID",
		"Name",
		"ActiveFlag",
		"SubCompany"
	};
	
	/**
	 * Must stay parallel to m_PropertyNames. Entry i is the type of property i, and
	 * getPropertyTypeByName reads it by the same index, so reordering one array without the other
	 * returns wrong types.
	 */
	public static final transient Class[] m_PropertyTypes = {
		Integer.TYPE,
		Integer.TYPE,
		String.class,
		Integer.TYPE,
		Integer.TYPE
	};
	
	/** The indexes that are used by the record. */
	public static final transient BusinessObjectIndex[] Indexes = {
		new BusinessObjectIndex("GODataSites_I1", new String[] {"LogicalRef"}),
		new BusinessObjectIndex("GODataSites_I2", new String[] {"SiteID", "SubCompany", null}),
		new BusinessObjectIndex("GODataSites_I3", new String[] {"Name", "SubCompany", null}),
		new BusinessObjectIndex("WFWorkproductColumnIndex", new String[] { null }),
		new BusinessObjectIndex("WFInstanceColumnIndex", new String[] { null }),
		new BusinessObjectIndex("DomainIdIndex", new String[] { null })
	};
	
	/*-----------------------------Keys Section -------------------------------*/
	/** Key column property name. */
	private transient static final String KeyPropertyName = "LogicalRef";

	public transient static final String LockIdTemplate = "$X(GODataSites)-$V(key)";
	/*-----------------------------Keys Section -------------------------------*/

	public transient ILbsObjectValidator m_Validator = null;
	protected transient ILbsValidationResult m_LastValidationResult = new LbsValidationResult(true);

	private int LogicalRef;
	private int SiteID;
	private String Name;
	private int ActiveFlag;
	private int SubCompany;
	
	public GOBODataSite()
	{
		// The schema table name ties this object to the GODataSites table.
		m_SchemaTableName = "GODataSites";
	}
	
	protected GOBODataSite(GOBODataSite object)
	{
		super(object);
		m_SchemaTableName = "GODataSites";
	}
	
	/** @see com.eltevan.data.objects.BusinessObject#assignFrom(Object) 
	 */
    public void assignFrom(Object object) {
		GOBODataSite bo = (GOBODataSite)object;
		assign(bo);
		// Set again after assign, so the object always ends up with GODataSites whatever assign
		// copied.
		m_SchemaTableName = "GODataSites";
	}
	
	/**
	 * @see com.eltevan.data.objects.BusinessObject#copyPropertyValues(BusinessObject)
	 */
	protected void copyPropertyValues(BusinessObject bo) {
		super.copyPropertyValues(bo);
		// Own fields are copied only when the source is a GOBODataSite. Any other BusinessObject
		// contributes only the base-class properties.
		if (bo instanceof GOBODataSite)
		{
			GOBODataSite dto = (GOBODataSite) bo;
			
			this.LogicalRef = dto.LogicalRef;
			this.SiteID = dto.SiteID;
			this.Name = dto.Name;
			this.ActiveFlag = dto.ActiveFlag;
			this.SubCompany = dto.SubCompany;
			
		}
	}
	
	/**
	 * @see com.eltevan.data.objects.BusinessObject#initializePropertyValues
	 */
	protected void initializePropertyValues() {
		super.initializePropertyValues();
		
		// Defaults are zeros and an empty Name, never null.
		LogicalRef = 0;
		SiteID = 0;
		Name = "";
		ActiveFlag = 0;
		SubCompany = 0;
	}
	
	

	public void setLogicalRef(int value) 
	{
   		// The current value is recorded under the column key before it is overwritten. Moving this
   		// after the assignment would record the new value instead of the previous one.
   		setInternalValue("GODataSites.LOGICALREF", "LogicalRef", LogicalRef);
        
		int oldValue = LogicalRef;
        LogicalRef = value;
   		doMemberChanged("LogicalRef", value, oldValue);
   		
   		// A zero or negative key resets the unique id, so the object no longer carries the
   		// identity of an earlier stored row.
   		if (value <= 0) {
			resetUId();
   		}
   	}
  
	public int getLogicalRef()
	{
		return LogicalRef;
	}
	

	public void setSiteID(int value) 
	{
   		setInternalValue("GODataSites.DATASITEID", "SiteID", SiteID);
        
		int oldValue = SiteID;
        SiteID = value;
   		doMemberChanged("SiteID", value, oldValue);
   	}
  
	public int getSiteID()
	{
		return SiteID;
	}
	

	public void setName(String value) 
	{
   		setInternalValue("GODataSites.DESCRIPTION", "Name", Name);
        
		String oldValue = Name;
        Name = value;
   		doMemberChanged("Name", value, oldValue);
   	}
  
	public String getName()
	{
		return Name;
	}
	

	public void setActiveFlag(int value) 
	{
   		setInternalValue("GODataSites.ACTIVEFLAG", "ActiveFlag", ActiveFlag);
        
		int oldValue = ActiveFlag;
        ActiveFlag = value;
   		doMemberChanged("ActiveFlag", value, oldValue);
   	}
  
	public int getActiveFlag()
	{
		return ActiveFlag;
	}
	



	public void setSubCompany(int value) 
	{
   		setInternalValue("GODataSites.TE_SUBCOMPANY", "SubCompany", SubCompany);
        
		int oldValue = SubCompany;
        SubCompany = value;
   		doMemberChanged("SubCompany", value, oldValue);
   	}
  
	public int getSubCompany()
	{
		return SubCompany;
	}
	
    //	Property names of the record.
    protected String[] getPropertyNames() 
    {
    	return m_PropertyNames;
    }
    
	public Map<String, Object> getPropertyValuesAsMap() {
		Map<String, Object> map = super.getPropertyValuesAsMap();
		// The base class may return null, in which case a fresh map holds only this class's five
		// properties.
		if(map == null)
			map = new HashMap<String, Object>();
		map.put("LogicalRef", LogicalRef);
		map.put("SiteID", SiteID);
		map.put("Name", Name);
		map.put("ActiveFlag", ActiveFlag);
		map.put("SubCompany", SubCompany);
		return map;
	}
	
    //	/**
    //	 * Sets a property value of the record by index.
    //	 * @param index - property index.
    //	 * @param value - property value.
    //	 * @return True if property is set successfuly else false.
    //	 */
    public boolean setPropertyByIndex(int index, Object value)
    {
    	// Indexes 0 to 4 follow the order of m_PropertyNames, and any other index goes to the base
    	// class. A value of the wrong type throws ClassCastException. A null passed for an int
    	// property throws NullPointerException on unboxing.
    	switch (index)
    	{
    		case 0:
    			setLogicalRef((Integer)value); 
    			return true;
    		case 1:
    			setSiteID((Integer)value); 
    			return true;
    		case 2:
    			setName((String)value); 
    			return true;
    		case 3:
    			setActiveFlag((Integer)value); 
    			return true;
    		case 4:
    			setSubCompany((Integer)value); 
    			return true;
    		default:
                return super.setPropertyByIndex(index, value);
    	}
		
    }
			
    // /**
    //	 * Sets a property value of the record by name.
    //	 * @param propertyName - The name of the property.
    //	 * @param value - Property value.
    //	 * @return True if property is set successfuly else false.
    //	 */
    public boolean setPropertyByName(String propertyName,Object value)
    {
		// Names match regardless of case, so "siteid" sets SiteID. A null propertyName throws
		// NullPointerException. The cast rules are the same as in setPropertyByIndex.
		if (propertyName.equalsIgnoreCase("LogicalRef")){
			setLogicalRef((Integer)value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("SiteID")){
			setSiteID((Integer)value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("Name")){
			setName((String)value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("ActiveFlag")){
			setActiveFlag((Integer)value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("SubCompany")){
			setSubCompany((Integer)value);
			return true;
		}
    	return super.setPropertyByName(propertyName, value);

	}

    //	/**
    //	 * Gets a property value record of the record.
    //	 * @param index - Property index.
    //	 * @return Property value
    //	 */
    public Object getPropertyByIndex(int index)
    {
    	switch (index)
    	{
    		case 0:
    			return (Object)(LogicalRef); 
    		case 1:
    			return (Object)(SiteID); 
    		case 2:
    			return (Object)(Name); 
    		case 3:
    			return (Object)(ActiveFlag); 
    		case 4:
    			return (Object)(SubCompany); 
    		default:
                return super.getPropertyByIndex(index);

    	}

    }

    // /**
	//	 * Gets a property value record of the record.
	//	 * @param propertyName - Property name.
	//	 * @return Property value
	//	 */
    public Object getPropertyByName(String propertyName)
    {
		if (propertyName.equalsIgnoreCase("LogicalRef")){
			return LogicalRef;
		}
		if (propertyName.equalsIgnoreCase("SiteID")){
			return SiteID;
		}
		if (propertyName.equalsIgnoreCase("Name")){
			return Name;
		}
		if (propertyName.equalsIgnoreCase("ActiveFlag")){
			return ActiveFlag;
		}
		if (propertyName.equalsIgnoreCase("SubCompany")){
			return SubCompany;
		}
    	return super.getPropertyByName(propertyName);

	}

	public Class getPropertyTypeByName(String propertyName)
	{
   		int count = 0;
   		// Linear case-insensitive search over the five names. An unknown name returns null here
   		// and is not passed to the base class.
   		while (count < m_PropertyNames.length)
   		{
   			if(m_PropertyNames[count].equalsIgnoreCase(propertyName))
   				break; 
    		count++;	
   		}
   		if (count == m_PropertyNames.length)
   			return null;

		return m_PropertyTypes[count];
		
	}

    public void fillAuthFields(JLbsStringList fillList, String tableAlias, int authID)
	{
		super.fillAuthFields(fillList, tableAlias, authID);
		
	}

	//	/**
//	 * Returns the primary properties rowid key column name
//	 * @return Key property name.
//	 */
	public String getKeyPropertyName()
	{
		return KeyPropertyName;
	}

	/**
	 * The auto-increment value is LogicalRef itself. Setting it goes through setLogicalRef, so a
	 * value of 0 or less also resets the unique id.
	 */
	public int getAutoIncrementValue()
	{
		return getLogicalRef();
	}
	
	public void setAutoIncrementValue(int value)
	{
		setLogicalRef(value);
	}
	
 //	/**
 //	 * Returns the primary index name if exist in index table.
 //	 */
	public String getPrimaryIndexName()
	{
		return "GODataSites_I1";
	}
	
 //	/**
 //	 * 
 //	 * @return Lock ID of the record.
 //	 */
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
		if (super.hasChanges()) return true;
		
		return false;
	}
	
	public boolean hasChangedProperties()
	{
		if (super.hasChangedProperties()) return true;
		
		return false;
	}
	
    //	/**
    //	 * Sets the initial values for the properties enabled or disabled.
    //	 * @param isEnabled Initial values for the properties enabled or disabled.
    //	 * 
    //	 */
	public void setInitialValuesEnabled(boolean isEnabled)
	{
		super.setInitialValuesEnabled(isEnabled);
	}
	
    //	/**
    //	 * Clears all the initial values for the properties.
    //	 * 
    //	 * 
    //	 */
	public void clearAllInitialValues()
	{
		super.clearAllInitialValues();
	}
	
	public int getPropertySize(String propertyName)
	{
		return getPropertySize(propertyName, ms_PropertySizes);
	}
	
	public void changeState(int changeState, boolean bClearChanges, boolean fromCreateSubCompany) {
		super.changeState(changeState, bClearChanges, fromCreateSubCompany);
	}
	
	public void changeState(int changeState, boolean bClearChanges) {
		changeState(changeState, bClearChanges, false);
	}

	public boolean accept(IBusinessObjectVisitor objectVisitor, LinkObjectSettings linkObjectSettings)
	{
		boolean retakeObject = super.accept(objectVisitor, linkObjectSettings);
		
		return retakeObject;

	}
	
	public void addChangeListener(IBusinessObjectChangeListener changeListener, int level, int maxLevel)
	{
		// Calls deeper than maxLevel are ignored, which bounds how far registration recurses. For
		// example, level 3 with maxLevel 2 does nothing.
		if(level > maxLevel)
			return;
		
		super.addChangeListener(changeListener, level, maxLevel);
	}
	
	public void addChangeListener(IBusinessObjectChangeListener changeListener, String memberName, int level, int maxLevel)
	{
		if(level > maxLevel)
			return;
		
		super.addChangeListener(changeListener, memberName, level, maxLevel);
	}
	
	public void removeChangeListener(IBusinessObjectChangeListener changeListener, int level, int maxLevel)
	{
		if(level > maxLevel)
			return;
		
		super.removeChangeListener(changeListener, level, maxLevel);
	}

	public void removeChangeListener(IBusinessObjectChangeListener changeListener, String memberName, int level, int maxLevel)
	{
		if(level > maxLevel)
			return;
		
		super.removeChangeListener(changeListener, memberName, level, maxLevel);
	}

    //	/**
    //	 * Use to debug the object data.<br/>
    //	 * Shows the object and its properties and the object values. 
    //	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("GOBODataSite:");
		sb.append("LOGICALREF=");
		sb.append(LogicalRef);
		sb.append(", ");
		sb.append("DATASITEID=");
		sb.append(SiteID);
		sb.append(", ");
		sb.append("TE_SUBCOMPANY=");
		sb.append(SubCompany);
		sb.append(", ");
		sb.append("TE_DOMAINID=");
		// TE_DOMAINID has no field in this class, so it is read from the initial values.
		sb.append(m_InitialValues.getValue("GODataSites.TE_DOMAINID"));
		sb.append(", ");
		sb.append("DESCRIPTION=");
		sb.append(Name);
		
		return sb.toString();
	}

	public String localizedInfo()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("GOBODataSite:");
		// These labels are numeric localization keys standing in for the column names that
		// toString prints. Field order matches toString.
		sb.append("123008_1=");
		sb.append(LogicalRef);
		sb.append(", ");
		sb.append("123008_2=");
		sb.append(SiteID);
		sb.append(", ");
		sb.append("-10313_1=");
		sb.append(SubCompany);
		sb.append(", ");
		sb.append("123008_0=");
		sb.append(m_InitialValues.getValue("GODataSites.TE_DOMAINID"));
		sb.append(", ");
		sb.append("123008_3=");
		sb.append(Name);
		
		return sb.toString();
	}
	public String extendedLocalizedInfo()
	{
		return localizedInfo();
	}
	/**
	 * Initializes the validator for this object.<br/>
	 * For any custom validation for properties, the validator should be defined.
	 */
	private void initializeValidator()
	{
	}

	/**
	 * Initilazing event of the object.<br/>
	 * Called at the once during the creation of the object. 
	 * @param vevent The actual validation event in progress.
	 */
	public ILbsValidationResult initialize(ILbsValidationEvent vevent)
	{
		// A null event returns null, not a passing result. Callers must handle both.
		if (vevent == null)
			return null;
		
		initializeValidator();
		
		if (m_Validator != null)
			return m_Validator.initialize(vevent);
		else
			return new LbsValidationResult(true);
	}
	
	/**
	 * Preparing event of the object.<br/>
	 * Called at the once during the setting of values of the object. And also if there has been a change in the object.
	 * @param vevent The actual validation event in progress.
	 */
	public ILbsValidationResult prepare(ILbsValidationEvent vevent)
	{
		if (vevent == null)
			return null;
		
		initializeValidator();
		
		if (m_Validator != null)
			return m_Validator.prepare(vevent);
		else
			return new LbsValidationResult(true);
	}
	
	/**
	 * Validating event of the object.<br/>
	 * Called at the once during the setting of values of the object.
	 * @param vevent The actual validation event in progress.
	 */
	public ILbsValidationResult validate(ILbsValidationEvent vevent)
	{
		if (vevent == null)
			return null;

		// If there had been no change after previous validation, why bother?
		if (hasChangedSinceValidation() || m_LastValidationResult == null)
		{

			initializeValidator();
			if (m_Validator != null)
			{
				try
				{
					m_LastValidationResult = m_Validator.validate(vevent);
				}
				catch (Exception e)
				{
					// An exception from the validator does not propagate. It gives a new result,
					// unable to continue, with an error carrying the exception message. The
					// message prefix is "Validation Error" unless a localization service is
					// available.
					m_LastValidationResult = new LbsValidationResult(true);
					m_LastValidationResult.setCanContinue(false);
					String errorMessage = "Validation Error";
					if (vevent.getContext() != null && vevent.getContext().getLocalizationService() != null)
						errorMessage = vevent.getContext().getLocalizationService().getItem(20095, 2);
					errorMessage = errorMessage + ": " + e.getMessage();
					m_LastValidationResult.add( 
						new LbsValidationError(
							null, 
							-1, 
							2, 
							errorMessage, 
							-1, 
							-1
						)
					);
				}
			}
			else m_LastValidationResult = new LbsValidationResult(true);
			
			// Validated values are cleared after the result is stored. The next call then returns
			// the cache until a property changes again.
			clearValidatedValues();
		}
		
		return m_LastValidationResult;
	}

	/**
	 * Returns the validator of the object.<br/>
	 * Initializes the validator if the validator is not launched. If the validator is not defined, it returns NULL.
	 * @return The object validator.
	 */
	public ILbsObjectValidator getValidator()
	{
		initializeValidator();
		return m_Validator;
	}

	/**
	 * Returns if there has been a change after previous validation.
	 * @return True: There has been a change, else False.
	 */
	public boolean hasChangedSinceValidation()
	{
		if (super.hasChangedSinceValidation()) return true;
		
		return false;
	}
	
	/**
	 * Clears the validated values of the object.
	 */
	public void clearValidatedValues()
	{
		super.clearValidatedValues();
	}

	/**
	 * Gets the GOBODataSite XML Serializer.
	 * @return GOBODataSite XML BO serializer.
	 */
	public ILbsBOXMLSerializer getSerializer()
	{
		return getSerializer("com.eltevan.appobjects.xml.GOBODataSiteXML");
	}

	/**
	 * Gets the GOBODataSite Data Serializer.
	 * @return GOBODataSite Data Serializer.
	 */
	public IDataSerializer getDataSerializer()
	{
		return getDataSerializer("com.eltevan.appobjects.xml.GOBODataSiteXML");
	}
	
	/**
	 * Gets the GOXODataSite SimpleBusinessObject.
	 * @return GOXODataSite SimpleBusinessObject.
	 */
	public SimpleBusinessObject getExchangeObject()
	{
		return getExchangeObject("com.eltevan.appobjects.exchange.GOXODataSite");
	}
    
    protected GOBODataSiteInitParams m_InitParams = null;
    
	public GOBODataSiteInitParams getInitParams() {
		// Created on first request and then reused for the life of this object.
		if (m_InitParams == null) {
			m_InitParams = new GOBODataSiteInitParams(this);
		}
		return m_InitParams;
	}
}
