/*
 * Holds one department record bound to the GODepartments table as eleven typed properties and
 * describes them to the BusinessObject base through parallel name and type arrays, string size
 * limits and index definitions. Every write, whether through a typed setter, setPropertyByIndex or
 * setPropertyByName, ends in the same setter, which hands the previous value to setInternalValue
 * and then raises doMemberChanged with new and old values. LogicalRef acts as key and
 * auto-increment value, and a non-positive value resets the unique id. Validation delegates to
 * m_Validator when one has been assigned, otherwise passes, and validate caches its result until
 * the object changes. XML, data and exchange forms are obtained from the base by fully qualified
 * class name.
 */
package com.eltevan.appobjects;

import com.eltevan.data.objects.BusinessObject;
import com.eltevan.data.objects.BusinessObjectIndex;
import com.eltevan.data.objects.IBusinessObjectChangeListener;
import com.eltevan.data.objects.IBusinessObjectVisitor;
import com.eltevan.data.objects.ILbsClonable;
import com.eltevan.data.objects.IModeOwner;
import com.eltevan.data.objects.LbsValidationError;
import com.eltevan.data.objects.LbsValidationResult;
import com.eltevan.data.objects.LinkObjectSettings;
import com.eltevan.data.objects.ObjectMode;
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

/**
 * Most behaviour comes from BusinessObject; this class supplies the department fields, their
 * metadata, and thin overrides that mostly forward to the base.
 */
public class GOBODepartment extends BusinessObject implements Serializable, ILbsObjectValidator, IValidatorOwner,Externalizable, IBOPropertyNames, ILbsClonable,IModeOwner
{
	

private static final long serialVersionUID = 1L;

	public static final long schemaVersionUID = 1212418204;

	/**
	 * Maximum lengths for the two string properties, read through getPropertySize; no other
	 * property has an entry in this table.
	 */
	protected static Hashtable<String, Integer> ms_PropertySizes = new Hashtable<>();
	static
	{
		ms_PropertySizes.put("Code", 60); 
		ms_PropertySizes.put("Definition", 120); 
	}
 
	/**
	 * Array position is the property index used by setPropertyByIndex and getPropertyByIndex and
	 * must match m_PropertyTypes, e.g. position 3 is Code in both the switch cases and the type
	 * array (String.class).
	 */
	public static final transient String[] m_PropertyNames = new String[]{
		"LogicalRef", 
		"FirmRef", 
		"ParentRef", 
		"Code", 
		"Definition", 
		"DeptLevel", 
		"DeptType", 
		"Status", 
		"FoundDate", 
		"CloseDate", 
		"SubCompany"
	} ; 
 
	/**
	 * Parallel to m_PropertyNames and read by getPropertyTypeByName, so adding a property means
	 * appending to both arrays at the same position.
	 */
	public static final transient Class<?>[] m_PropertyTypes = new Class<?>[]{
		int.class, 
		int.class, 
		int.class, 
		String.class, 
		String.class, 
		int.class, 
		int.class, 
		int.class, 
		Calendar.class, 
		Calendar.class, 
		int.class
	} ; 
 
	/**
	 * Each entry pairs an index name with its column list, passed to BusinessObjectIndex exactly
	 * as written, trailing null elements included; the first entry's name is the one
	 * getPrimaryIndexName returns.
	 */
	public static final transient BusinessObjectIndex[] Indexes = new BusinessObjectIndex[]{

		new BusinessObjectIndex("GODepartments_I1", new String[] {
			"LogicalRef"
		}), 
		new BusinessObjectIndex("GODepartments_I2", new String[] {
			"FirmRef","Code","SubCompany", null
		}), 
		new BusinessObjectIndex("GODepartments_I3", new String[] {
			"FirmRef","Definition","LogicalRef","SubCompany", null
		}), 
		new BusinessObjectIndex("GODepartments_I4", new String[] {
			"FirmRef","ParentRef","Code","SubCompany", null
		     }),
		new BusinessObjectIndex("WFWorkproductColumnIndex", new String[] { null
		     }),
		new BusinessObjectIndex("WFInstanceColumnIndex", new String[] { null
		     }),
		new BusinessObjectIndex("DomainIdIndex", new String[] { null
		     })
	} ; 

	/**
	 * Names LogicalRef as the key property; the same field also serves as the auto-increment
	 * value.
	 */
	private static final transient String KeyPropertyName = "LogicalRef";
	public static final transient String LockIdTemplate = "$X(GODepartments)-$V(key)";

	/**
	 * initializeValidator never assigns this, so validation only delegates when outside code sets
	 * this public field.
	 */
	public transient ILbsObjectValidator m_Validator = null;
	/**
	 * Starts as a passing result so validate has a cached value to return before any validator has
	 * run.
	 */
	protected transient ILbsValidationResult m_LastValidationResult = new LbsValidationResult(true);

	private int LogicalRef;
	private int FirmRef;
	private int ParentRef;
	private String Code;
	private String Definition;
	private int DeptLevel;
	private int DeptType;
	private int Status;
	private Calendar FoundDate;
	private Calendar CloseDate;
	private int SubCompany;


	public GOBODepartment()
	{
		super();
		
		// Set in this constructor, the copy constructor and assignFrom so every construction or
		// assignment path leaves the object bound to GODepartments.
		m_SchemaTableName = "GODepartments";
	}

	protected GOBODepartment(GOBODepartment object)
	{
		super(object);
		m_SchemaTableName = "GODepartments";
	}

	public void assignFrom(Object obj)
	{
		// The cast throws ClassCastException when obj is a different type.
		GOBODepartment object = (GOBODepartment)obj;
		assign(object);
		
		// Set again after assign so the object ends bound to GODepartments regardless of what
		// assign copied.
		m_SchemaTableName = "GODepartments";
	}

	protected void copyPropertyValues(BusinessObject from)
	{
		super.copyPropertyValues(from);
		// Base fields are copied first; a source of another BusinessObject subclass contributes
		// only those base fields.
		if (from instanceof GOBODepartment)
		{
			GOBODepartment dto = (GOBODepartment)from;
			LogicalRef = dto.LogicalRef;
			FirmRef = dto.FirmRef;
			ParentRef = dto.ParentRef;
			Code = dto.Code;
			Definition = dto.Definition;
			DeptLevel = dto.DeptLevel;
			DeptType = dto.DeptType;
			Status = dto.Status;
			// Calendar fields copy the reference, so both objects share the same Calendar
			// instances and mutating one date changes the other.
			FoundDate = dto.FoundDate;
			CloseDate = dto.CloseDate;
			SubCompany = dto.SubCompany;
		}
	}

	/**
	 * Resets to neutral values: ints to 0, strings to empty, dates to null; setters are bypassed,
	 * so no change events fire here.
	 */
	protected void initializePropertyValues() 				
	{
		super.initializePropertyValues();
		
		LogicalRef = 0;
		FirmRef = 0;
		ParentRef = 0;
		Code = "";
		Definition = "";
		DeptLevel = 0;
		DeptType = 0;
		Status = 0;
		FoundDate = null;
		CloseDate = null;
		SubCompany = 0;

	}

	public void setLogicalRef(int value)	
	{
		// The value handed to setInternalValue is the one held before this call, under the column
		// key rather than the property name.
		setInternalValue( "GODepartments.LOGICALREF",	"LogicalRef", 	LogicalRef); 
		int oldValue = LogicalRef;
		LogicalRef = value;
		// The event fires on every call, including when value equals the old value, since no
		// comparison is made.
		doMemberChanged("LogicalRef", value, oldValue);
		// A value of 0 or below, e.g. setAutoIncrementValue(0), also calls resetUId; positive
		// values leave the unique id as it is.
		if (value <= 0)
			resetUId();
	} 

	public int getLogicalRef()
	{
		return LogicalRef;
	}
	public void setFirmRef(int value)	
	{
		// The column key (COMPANYREF) differs from the property name, as it also does for
		// Definition, DeptLevel and SubCompany below.
		setInternalValue( "GODepartments.COMPANYREF",	"FirmRef", 	FirmRef); 
		int oldValue = FirmRef;
		FirmRef = value;
		doMemberChanged("FirmRef", value, oldValue);
	} 

	public int getFirmRef()
	{
		return FirmRef;
	}
	public void setParentRef(int value)	
	{
		setInternalValue( "GODepartments.PARENTREF",	"ParentRef", 	ParentRef); 
		int oldValue = ParentRef;
		ParentRef = value;
		doMemberChanged("ParentRef", value, oldValue);
	} 

	public int getParentRef()
	{
		return ParentRef;
	}
	public void setCode(String value)	
	{
		setInternalValue( "GODepartments.CODE",	"Code", 	Code); 
		String oldValue = Code;
		Code = value;
		doMemberChanged("Code", value, oldValue);
	} 

	public String getCode()
	{
		return Code;
	}
	public void setDefinition(String value)	
	{
		setInternalValue( "GODepartments.DESCRIPTION",	"Definition", 	Definition); 
		String oldValue = Definition;
		Definition = value;
		doMemberChanged("Definition", value, oldValue);
	} 

	public String getDefinition()
	{
		return Definition;
	}
	public void setDeptLevel(int value)	
	{
		setInternalValue( "GODepartments.LEVELNR",	"DeptLevel", 	DeptLevel); 
		int oldValue = DeptLevel;
		DeptLevel = value;
		doMemberChanged("DeptLevel", value, oldValue);
	} 

	public int getDeptLevel()
	{
		return DeptLevel;
	}
	public void setDeptType(int value)	
	{
		setInternalValue( "GODepartments.DEPTTYPE",	"DeptType", 	DeptType); 
		int oldValue = DeptType;
		DeptType = value;
		doMemberChanged("DeptType", value, oldValue);
	} 

	public int getDeptType()
	{
		return DeptType;
	}
	public void setStatus(int value)	
	{
		setInternalValue( "GODepartments.STATUS",	"Status", 	Status); 
		int oldValue = Status;
		Status = value;
		doMemberChanged("Status", value, oldValue);
	} 

	public int getStatus()
	{
		return Status;
	}
	public void setFoundDate(Calendar value)	
	{
		setInternalValue( "GODepartments.FOUNDDATE",	"FoundDate", 	FoundDate); 
		Calendar oldValue = FoundDate;
		FoundDate = value;
		doMemberChanged("FoundDate", value, oldValue);
	} 

	public Calendar getFoundDate()
	{
		return FoundDate;
	}
	public void setCloseDate(Calendar value)	
	{
		setInternalValue( "GODepartments.CLOSEDATE",	"CloseDate", 	CloseDate); 
		Calendar oldValue = CloseDate;
		CloseDate = value;
		doMemberChanged("CloseDate", value, oldValue);
	} 

	public Calendar getCloseDate()
	{
		return CloseDate;
	}
	public void setSubCompany(int value)	
	{
		setInternalValue( "GODepartments.TE_SUBCOMPANY",	"SubCompany", 	SubCompany); 
		int oldValue = SubCompany;
		SubCompany = value;
		doMemberChanged("SubCompany", value, oldValue);
	} 

	public int getSubCompany()
	{
		return SubCompany;
	}
	protected String[] getPropertyNames()
	{
		return m_PropertyNames;
	}

	/**
	 * The base map may be null, so a fresh HashMap is used; int fields are boxed and date fields
	 * go in as the same Calendar references.
	 */
	public Map<String, Object> getPropertyValuesAsMap()
	{
		Map<String, Object> map = super.getPropertyValuesAsMap();
		if (map == null)
			map = new HashMap<>();

		map.put("LogicalRef", LogicalRef); 
		map.put("FirmRef", FirmRef); 
		map.put("ParentRef", ParentRef); 
		map.put("Code", Code); 
		map.put("Definition", Definition); 
		map.put("DeptLevel", DeptLevel); 
		map.put("DeptType", DeptType); 
		map.put("Status", Status); 
		map.put("FoundDate", FoundDate); 
		map.put("CloseDate", CloseDate); 
		map.put("SubCompany", SubCompany); 
		return map;
	}

	/**
	 * Indexes 0 to 10 follow m_PropertyNames and route through the typed setters, so change events
	 * fire; e.g. index 5 with Integer 3 calls setDeptLevel(3). A value of the wrong type throws
	 * ClassCastException, null for an int property throws NullPointerException, and null is
	 * accepted for strings and dates.
	 */
	public boolean setPropertyByIndex(int index, Object value)
	{
		switch(index)
		{
		 
			case 0:
				setLogicalRef(((Integer)value).intValue());
				return true;

			case 1:
				setFirmRef(((Integer)value).intValue());
				return true;

			case 2:
				setParentRef(((Integer)value).intValue());
				return true;

			case 3:
				setCode((String)value);
				return true;

			case 4:
				setDefinition((String)value);
				return true;

			case 5:
				setDeptLevel(((Integer)value).intValue());
				return true;

			case 6:
				setDeptType(((Integer)value).intValue());
				return true;

			case 7:
				setStatus(((Integer)value).intValue());
				return true;

			case 8:
				setFoundDate((Calendar)value);
				return true;

			case 9:
				setCloseDate((Calendar)value);
				return true;

			case 10:
				setSubCompany(((Integer)value).intValue());
				return true;

		default: 
				return super.setPropertyByIndex(index, value);
		}
	}

	/**
	 * Same index order as the setter switch; int fields come back boxed as Integer.
	 */
	public Object getPropertyByIndex(int index)
	{
		switch(index)
		{
		 
			case 0: return LogicalRef;
          
			case 1: return FirmRef;
          
			case 2: return ParentRef;
          
			case 3: return Code;
          
			case 4: return Definition;
          
			case 5: return DeptLevel;
          
			case 6: return DeptType;
          
			case 7: return Status;
          
			case 8: return FoundDate;
          
			case 9: return CloseDate;
          
			case 10: return SubCompany;
          
		default: 
			return super.getPropertyByIndex(index);
		}
	}

	/**
	 * Names match case-insensitively, so "code" reaches setCode; a null name throws
	 * NullPointerException, and unknown names fall through to the base class. Value casting
	 * follows the same rules as setPropertyByIndex.
	 */
	public boolean setPropertyByName(String name, Object value)
	{
		if (name.equalsIgnoreCase("LogicalRef"))
		{
			setLogicalRef(((Integer)value).intValue());
			return true;
		}
		else if (name.equalsIgnoreCase("FirmRef"))
		{
			setFirmRef(((Integer)value).intValue());
			return true;
		}
		else if (name.equalsIgnoreCase("ParentRef"))
		{
			setParentRef(((Integer)value).intValue());
			return true;
		}
		else if (name.equalsIgnoreCase("Code"))
		{
			setCode((String)value);
			return true;
		}
		else if (name.equalsIgnoreCase("Definition"))
		{
			setDefinition((String)value);
			return true;
		}
		else if (name.equalsIgnoreCase("DeptLevel"))
		{
			setDeptLevel(((Integer)value).intValue());
			return true;
		}
		else if (name.equalsIgnoreCase("DeptType"))
		{
			setDeptType(((Integer)value).intValue());
			return true;
		}
		else if (name.equalsIgnoreCase("Status"))
		{
			setStatus(((Integer)value).intValue());
			return true;
		}
		else if (name.equalsIgnoreCase("FoundDate"))
		{
			setFoundDate((Calendar)value);
			return true;
		}
		else if (name.equalsIgnoreCase("CloseDate"))
		{
			setCloseDate((Calendar)value);
			return true;
		}
		else if (name.equalsIgnoreCase("SubCompany"))
		{
			setSubCompany(((Integer)value).intValue());
			return true;
		}
		else
		{
			return super.setPropertyByName(name,value);
		}
	}

	public Object getPropertyByName(String name)
	{
		if (name.equalsIgnoreCase("LogicalRef"))
		{
			return LogicalRef;
		}
		else if (name.equalsIgnoreCase("FirmRef"))
		{
			return FirmRef;
		}
		else if (name.equalsIgnoreCase("ParentRef"))
		{
			return ParentRef;
		}
		else if (name.equalsIgnoreCase("Code"))
		{
			return Code;
		}
		else if (name.equalsIgnoreCase("Definition"))
		{
			return Definition;
		}
		else if (name.equalsIgnoreCase("DeptLevel"))
		{
			return DeptLevel;
		}
		else if (name.equalsIgnoreCase("DeptType"))
		{
			return DeptType;
		}
		else if (name.equalsIgnoreCase("Status"))
		{
			return Status;
		}
		else if (name.equalsIgnoreCase("FoundDate"))
		{
			return FoundDate;
		}
		else if (name.equalsIgnoreCase("CloseDate"))
		{
			return CloseDate;
		}
		else if (name.equalsIgnoreCase("SubCompany"))
		{
			return SubCompany;
		}
		else
		{
			return super.getPropertyByName(name);
		}
	}

	/**
	 * Case-insensitive linear search over m_PropertyNames, e.g. "deptlevel" stops at position 5
	 * and returns int.class. An unknown or null name leaves count equal to the array length and
	 * returns null without asking the base class.
	 */
	public Class getPropertyTypeByName(String name)
	{
		int count = 0;
		for (; count < m_PropertyNames.length; count++)
		{
			if (m_PropertyNames[count].equalsIgnoreCase(name))
				break;
		}
		if (count == m_PropertyNames.length)
			return null;
		return m_PropertyTypes[count];
	}
	
	/**
	 * After the base class adds its fields, Code is the only department field added to the
	 * authorization list, under the given prefix and authID.
	 */
	public void fillAuthFields(JLbsStringList list, String prefix, int authID){
		super.fillAuthFields(list, prefix, authID);
		
		list.add(this.getFieldName(prefix,"Code"), authID);
	}
	
	
	/**
	 * The secondary key is the Code value alone, which is null if setCode(null) was called.
	 */
	public String getSecondaryKeyValues()
	{
		return 	getCode();
	}
	
	public String getKeyPropertyName()
	{
		return KeyPropertyName;
	}

	public int getAutoIncrementValue()
	{
		return getLogicalRef();
	}
	
	public void setAutoIncrementValue(int value)
	{
		// Goes through setLogicalRef, so the change event and the non-positive resetUId rule both
		// apply.
		setLogicalRef(value);
	}
	
	public String getPrimaryIndexName() 
	{
		return "GODepartments_I1";
	}
	
	public String getLockIdTemplate() 
	{
		return LockIdTemplate;
	}
	
	public BusinessObjectIndex[] getIndexes() {
		return Indexes;
	}
 
	public boolean hasChanges()
	{
		if (super.hasChanges())
			return true;
 
		return false;
	}

	public boolean hasChangedProperties()
	{
		if (super.hasChangedProperties())
			return true;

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
	
	public int getPropertySize(String name)
	{
		return getPropertySize(name, ms_PropertySizes);
	}

	public void changeState(int state, boolean resetKey, boolean allObjects)
	{
		super.changeState(state, resetKey, allObjects);
	}

	public void changeState(int state, boolean resetKey)
	{
		changeState(state, resetKey, false);
	}


	public boolean accept(IBusinessObjectVisitor visitor, LinkObjectSettings settings)
	{
		boolean result = super.accept(visitor, settings);
 
		return result;
	 }
	
	 // Business Object Change Listener related code segment STARTS
	public void addChangeListener(IBusinessObjectChangeListener changeListener, int level, int maxLevel)
	{
		// When level exceeds maxLevel nothing is registered, e.g. level 3 with maxLevel 2 returns
		// at once, while equal levels still reach the base class.
		if (level > maxLevel)
			return;
 
		super.addChangeListener(changeListener, level, maxLevel);
	 }
	
	public void addChangeListener(IBusinessObjectChangeListener changeListener, String memberName, int level, int maxLevel)
   {
		if (level > maxLevel) 
			return;
		   
		super.addChangeListener(changeListener, memberName, level, maxLevel);
	}
	
	public void removeChangeListener(IBusinessObjectChangeListener changeListener, int level, int maxLevel)
   {
		if (level > maxLevel) 
			return;
		
		super.removeChangeListener(changeListener, level, maxLevel);
	}
	
	public void removeChangeListener(IBusinessObjectChangeListener changeListener, String memberName, int level, int maxLevel)
   {
		if (level > maxLevel) 
			return;
		   
		super.removeChangeListener(changeListener, memberName, level, maxLevel);
	}
	 // Business Object Change Listener related code segment ENDS

	public String toString()
	{
		// Reports only key, company, code, sub-company, domain id and description; the domain id
		// has no field here and is read from m_InitialValues by its column key.
		StringBuffer sb = new StringBuffer();
		sb.append("GOBODepartment:");
		// Unique identifier
		sb.append("LOGICALREF=");
		sb.append(LogicalRef);
		sb.append(", ");
		sb.append("COMPANYREF=");
		sb.append(FirmRef);
		sb.append(", ");
		// Unique identifier
		sb.append("CODE=");
		sb.append(Code);
		sb.append(", ");
		sb.append("TE_SUBCOMPANY=");
		sb.append(SubCompany);
		sb.append(", ");
		sb.append("TE_DOMAINID=");
		sb.append(m_InitialValues.getValue("GODepartments.TE_DOMAINID"));
		sb.append(", ");
		sb.append("DESCRIPTION=");
		sb.append(Definition);
		return sb.toString();
	}

	public String localizedInfo()
	{
		// Same layout and values as toString, with fixed label strings written unchanged in place
		// of column names.
		StringBuffer sb = new StringBuffer();
		sb.append("GOBODepartment:");
		// Unique identifier
		sb.append("123005_1=");
		sb.append(LogicalRef);
		sb.append(", ");
		sb.append("123005_2=");
		sb.append(FirmRef);
		sb.append(", ");
		// Unique identifier
		sb.append("123005_4=");
		sb.append(Code);
		sb.append(", ");
		sb.append("-10313_1=");
		sb.append(SubCompany);
		sb.append(", ");
		sb.append("123005_0=");
		sb.append(m_InitialValues.getValue("GODepartments.TE_DOMAINID"));
		sb.append(", ");
		sb.append("123005_5=");
		sb.append(Definition);
		return sb.toString();
	}

	public String extendedLocalizedInfo()
	{
		// Returns exactly what localizedInfo builds.
		return localizedInfo();
	} 

	
	/**
	 * Leaves m_Validator as it is, so callers that run this before reading m_Validator see only an
	 * externally assigned validator.
	 */
	private void initializeValidator()
	{
		// No validator is set up for this object.
	}
	
	
	public ILbsValidationResult initialize(ILbsValidationEvent e)
	{
		// A null event returns null, not a result, so callers must check for null before using the
		// result.
		if (e == null)
			return null;
		
		initializeValidator();
		if ( m_Validator != null )
			return m_Validator.initialize(e);
		else
			return new LbsValidationResult(true);
	}

	
	public ILbsValidationResult prepare(ILbsValidationEvent e)
	{
		if (e == null)
			return null;
		
		initializeValidator();
		if ( m_Validator != null )
			return m_Validator.prepare(e);
		else
			return new LbsValidationResult(true);
	}
	 
	
	/**
	 * The validator runs only when the object changed since the last validation or no result is
	 * cached; otherwise the cached result is returned, e.g. two calls with no change between
	 * return the same object and call the validator once.
	 */
	public ILbsValidationResult validate(ILbsValidationEvent e)
	{
		if (e == null)
			return null;
		
		if ( hasChangedSinceValidation() || m_LastValidationResult == null)
		{ 
			initializeValidator();
			if ( m_Validator != null )
			{
				try 
				{
					m_LastValidationResult = m_Validator.validate(e);
				}
				catch (Exception ex) 
				{
                    // An exception from the validator becomes a result marked unable to continue
                    // and carrying one error built from the exception.
                    m_LastValidationResult = new LbsValidationResult(true);
                    m_LastValidationResult.setCanContinue(false);
                    
                    String message = "Validation Error";
                    // The message defaults to "Validation Error" when the event has no context or
                    // localization service; a null exception message is appended as the text
                    // "null".
                    if (e.getContext() != null && e.getContext().getLocalizationService() != null)
                         message = e.getContext().getLocalizationService().getItem(20095, 2);
                    message = message + ": " + ex.getMessage(); 
                    
					m_LastValidationResult.add (new LbsValidationError(null, -1, 2, message, -1, -1));					
				}
				
			}
			else
			{
				m_LastValidationResult = new LbsValidationResult(true);
			}
			// Runs after either branch so later calls reuse m_LastValidationResult until a
			// property changes again.
			clearValidatedValues();
		}
		return m_LastValidationResult;
	}
	 
	
	public ILbsObjectValidator getValidator()
	{
		// Returns null unless m_Validator was assigned from outside, since initializeValidator
		// sets nothing.
		initializeValidator();
		return m_Validator;
	}
	 

	public boolean hasChangedSinceValidation()
	{
		if (super.hasChangedSinceValidation())
			return true;

		return false;
	}

	public void clearValidatedValues()
	{
		super.clearValidatedValues();
	}
	
			
	public ObjectMode getObjectMode()
	{
		// A new ObjectMode with the same fixed arguments is created on every call.
		return new ObjectMode(0, -2);
	}

	public ILbsBOXMLSerializer getSerializer()
	{
		// The base class receives the serializer's fully qualified class name as a string, so
		// renaming or moving that class affects this call without any compile-time error.
		return getSerializer("com.eltevan.appobjects.xml.GOBODepartmentXML");
	}

	public IDataSerializer getDataSerializer()
	{
		return getDataSerializer("com.eltevan.appobjects.xml.GOBODepartmentXML");
	}

	public SimpleBusinessObject getExchangeObject()
	{
		return getExchangeObject("com.eltevan.appobjects.exchange.GOXODepartment");
	}
	
	
	/**
	 * Created lazily by getInitParams and then reused.
	 */
	protected GOBODepartmentInitParams m_InitParams = null;
	
	public GOBODepartmentInitParams getInitParams()
	{
		// The first call creates the params object with this department as its argument; later
		// calls return that same instance.
		if (m_InitParams == null)
			m_InitParams = new GOBODepartmentInitParams(this);
		
		return m_InitParams;
	}

}
