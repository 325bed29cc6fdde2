/*
 * Holds one GOUserShortcuts row as a business object with six typed fields. Each field can be
 * reached through its typed setter and getter, by position 0 to 5 (matching m_PropertyNames and
 * m_PropertyTypes), or by a name compared without case; unknown positions and names go to
 * BusinessObject. Each setter passes the field's current value to setInternalValue under a
 * qualified column key, then assigns the new value and reports it through doMemberChanged. The
 * validation methods initialize, prepare and validate delegate to m_Validator when it is set and
 * otherwise return a successful result. validate keeps its result in m_LastValidationResult and
 * reuses it until the object changes.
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
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class GOBOUserShortcuts extends BusinessObject implements Serializable, ILbsObjectValidator,IValidatorOwner, Externalizable, IBOPropertyNames,ILbsClonable
{
	private static final long serialVersionUID = 1L;
	public static final long schemaVersionUID = 1151731443;
	/**
	 * Shared by all instances and filled once in the static block, which adds only FileName with a
	 * size of 100; getPropertySize looks names up here.
	 */
	protected static Hashtable<String, Integer> ms_PropertySizes = new Hashtable<String, Integer>();
	/**
	 * The order here is the position used by setPropertyByIndex and getPropertyByIndex, and
	 * getPropertyTypeByName relies on it lining up entry for entry with m_PropertyTypes.
	 */
	public static final transient String [] m_PropertyNames = { "LogicalRef", "UserID", "SType", "FileName", "ObjData", "SubCompany" };

	public static final transient Class<?> [] m_PropertyTypes = { int.class, int.class, int.class, String.class, byte[].class, int.class };


	/**
	 * While this stays null, initialize, prepare and validate each return a new successful
	 * LbsValidationResult instead of delegating.
	 */
	public  transient ILbsObjectValidator m_Validator = null;

	/**
	 * Starts as a successful result, so validate hands this same object back until
	 * hasChangedSinceValidation reports a change.
	 */
	protected transient ILbsValidationResult m_LastValidationResult = new LbsValidationResult(true);

	/**
	 * The first entry's name is the one getPrimaryIndexName returns, and its single column matches
	 * KeyPropertyName.
	 */
	public static final transient BusinessObjectIndex[] Indexes = {
		new BusinessObjectIndex("GOUserShortcuts01", new String[]{"LogicalRef" }),
		new BusinessObjectIndex("GOUserShortcuts02", new String[]{"UserID", "FileName", "SubCompany", null }),
		new BusinessObjectIndex("WFWorkproductColumnIndex", new String[]{null }),
		new BusinessObjectIndex("WFInstanceColumnIndex", new String[]{null }),
		new BusinessObjectIndex("DomainIdIndex", new String[]{null })
	};

	private int LogicalRef ;
	private int UserID ;
	private int SType ;
	private String FileName ;
	private byte[] ObjData ;
	private int SubCompany ;

	private static final transient String KeyPropertyName = "LogicalRef";
	public static final transient String LockIdTemplate = "$X(GOUserShortcuts)-$V(key)";
	
	public GOBOUserShortcuts()
	{
		super();
		m_SchemaTableName="GOUserShortcuts";
	}

	protected GOBOUserShortcuts(GOBOUserShortcuts object)
	{
		super(object);
		m_SchemaTableName="GOUserShortcuts";
	}

	public void assignFrom(Object obj)
	{
		// The cast throws ClassCastException when obj is not a GOBOUserShortcuts.
		GOBOUserShortcuts object=(GOBOUserShortcuts)obj;
		this.assign(object);
		// The table name is set again after assign, so it is GOUserShortcuts whatever assign
		// copied.
		m_SchemaTableName="GOUserShortcuts";
	}

	protected void copyPropertyValues( BusinessObject from)
	{
		super.copyPropertyValues(from);
		// Base properties are copied from any BusinessObject, but these six only when the source
		// is the same type; ObjData copies the array reference, so both objects then share one
		// byte array.
		if ( from instanceof GOBOUserShortcuts)
		{
			GOBOUserShortcuts dto=  (GOBOUserShortcuts) from;
			this.LogicalRef = dto.LogicalRef;
			this.UserID = dto.UserID;
			this.SType = dto.SType;
			this.FileName = dto.FileName;
			this.ObjData = dto.ObjData;
			this.SubCompany = dto.SubCompany;
		}
	}

	protected void initializePropertyValues()
	{
		super.initializePropertyValues();
		this.LogicalRef = 0;
		this.UserID = 0;
		this.SType = 0;
		// FileName starts as an empty string rather than null, while ObjData starts as null.
		this.FileName = "";
		this.ObjData = null;
		this.SubCompany = 0;
	}

	public void setLogicalRef(int value)
	{
		// The value passed is the field as it was before this call, since the assignment follows.
		this.setInternalValue("GOUserShortcuts.LOGICALREF","LogicalRef", LogicalRef);

		int oldValue = this.LogicalRef;
		this.LogicalRef = value;
		this.doMemberChanged("LogicalRef", value, oldValue);

		// A value of zero or less also resets the UId; for example setLogicalRef(0) stores 0 and
		// then calls resetUId.
		if(value<=0)
		{
			this.resetUId();
		}
	}

	public int getLogicalRef()
	{
		return LogicalRef;
	}

	public void setUserID(int value)
	{
		this.setInternalValue("GOUserShortcuts.USERID","UserID", UserID);

		int oldValue = this.UserID;
		this.UserID = value;
		this.doMemberChanged("UserID", value, oldValue);
	}

	public int getUserID()
	{
		return UserID;
	}

	public void setSType(int value)
	{
		this.setInternalValue("GOUserShortcuts.STYPE","SType", SType);

		int oldValue = this.SType;
		this.SType = value;
		this.doMemberChanged("SType", value, oldValue);
	}

	public int getSType()
	{
		return SType;
	}

	public void setFileName(String value)
	{
		this.setInternalValue("GOUserShortcuts.FILENAME","FileName", FileName);

		String oldValue = this.FileName;
		this.FileName = value;
		this.doMemberChanged("FileName", value, oldValue);
	}

	public String getFileName()
	{
		return FileName;
	}

	public void setObjData(byte [] value)
	{
		this.setInternalValue("GOUserShortcuts.OBJDATA","ObjData", ObjData);

		byte [] oldValue = this.ObjData;
		this.ObjData = value;
		this.doMemberChanged("ObjData", value, oldValue);
	}

	public byte [] getObjData()
	{
		return ObjData;
	}

	public void setSubCompany(int value)
	{
		// The key uses the TE_SUBCOMPANY column name, the same label toString prints for this
		// field.
		this.setInternalValue("GOUserShortcuts.TE_SUBCOMPANY","SubCompany", SubCompany);

		int oldValue = this.SubCompany;
		this.SubCompany = value;
		this.doMemberChanged("SubCompany", value, oldValue);
	}

	public int getSubCompany()
	{
		return SubCompany;
	}


	protected String[] getPropertyNames()
	{
		return m_PropertyNames;
	}

	public Map<String, Object> getPropertyValuesAsMap()
	{
		Map<String, Object> map = super.getPropertyValuesAsMap();
		// If the base class gives no map, a new HashMap is used; the six entries below overwrite
		// any base entries with the same keys.
		if(map==null)
			map = new HashMap<String,Object>();
		map.put( "LogicalRef", this.LogicalRef);
		map.put( "UserID", this.UserID);
		map.put( "SType", this.SType);
		map.put( "FileName", this.FileName);
		map.put( "ObjData", this.ObjData);
		map.put( "SubCompany", this.SubCompany);
		return map;
	}


	public boolean setPropertyByIndex( int index, Object value)
	{
		// The casts throw ClassCastException for a value of the wrong type, and a null value for
		// an int property fails with NullPointerException when it is unboxed.
		switch ( index)
		{
			case 0:
				this.setLogicalRef( ( Integer) value);
				return true;
			case 1:
				this.setUserID( ( Integer) value);
				return true;
			case 2:
				this.setSType( ( Integer) value);
				return true;
			case 3:
				this.setFileName( ( String) value);
				return true;
			case 4:
				this.setObjData( ( byte[]) value);
				return true;
			case 5:
				this.setSubCompany( ( Integer) value);
				return true;

			default:
				return super.setPropertyByIndex(index, value);
		}
	}

	public Object getPropertyByIndex(int index)
	{
		switch ( index)
		{
			case 0:
				return this.LogicalRef;
			case 1:
				return this.UserID;
			case 2:
				return this.SType;
			case 3:
				return this.FileName;
			case 4:
				return this.ObjData;
			case 5:
				return this.SubCompany;
			default:
				return super.getPropertyByIndex(index);
		}
	}


public boolean setPropertyByName( String name, Object value)
{
	// The match ignores case, so "userid" sets UserID; a null name throws NullPointerException
	// here before the base class is reached.
	if ( name.equalsIgnoreCase( "LogicalRef"))
	{
		this.setLogicalRef( ( Integer) value);
		return true;
	}
	else if ( name.equalsIgnoreCase( "UserID"))
	{
		this.setUserID( ( Integer) value);
		return true;
	}
	else if ( name.equalsIgnoreCase( "SType"))
	{
		this.setSType( ( Integer) value);
		return true;
	}
	else if ( name.equalsIgnoreCase( "FileName"))
	{
		this.setFileName( ( String) value);
		return true;
	}
	else if ( name.equalsIgnoreCase( "ObjData"))
	{
		this.setObjData( ( byte[]) value);
		return true;
	}
	else if ( name.equalsIgnoreCase( "SubCompany"))
	{
		this.setSubCompany( ( Integer) value);
		return true;
	}

	else
		return super.setPropertyByName(name, value);
}


public Object getPropertyByName(String name)
{
	if ( name.equalsIgnoreCase( "LogicalRef"))
		return this.LogicalRef;
	else if ( name.equalsIgnoreCase( "UserID"))
		return this.UserID;
	else if ( name.equalsIgnoreCase( "SType"))
		return this.SType;
	else if ( name.equalsIgnoreCase( "FileName"))
		return this.FileName;
	else if ( name.equalsIgnoreCase( "ObjData"))
		return this.ObjData;
	else if ( name.equalsIgnoreCase( "SubCompany"))
		return this.SubCompany;
	else
		return super.getPropertyByName(name);
}


	public Class getPropertyTypeByName(String name)
	{
		// This is a linear scan of this class's own six names only; for example "filename" stops
		// at 3 and gives String.class, while a name that is not found returns null without asking
		// the base class.
		int count = 0;
		while (count < m_PropertyNames.length && !m_PropertyNames[count].equalsIgnoreCase(name))
		{
			count++;
		}
		if (count == m_PropertyNames.length)
			return null;
		return m_PropertyTypes[count];
	}

	public void fillAuthFields(JLbsStringList fields, String prefix, int authID)
	{
		super.fillAuthFields(fields, prefix, authID);
	}

	public String getKeyPropertyName()
	{
		return KeyPropertyName;
	}

	public int getAutoIncrementValue()
	{
		// The auto-increment value is LogicalRef, so setAutoIncrementValue goes through
		// setLogicalRef, including its UId reset for values of zero or less.
		return getLogicalRef();
	}

	public void setAutoIncrementValue(int value)
	{
		setLogicalRef(value);
	}

	public String getPrimaryIndexName()
	{
		return "GOUserShortcuts01";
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
		if ( super.hasChanges())
			return true;
		
		
		return false;
	}
	
	public boolean hasChangedProperties()
	{
		if ( super.hasChangedProperties())
			return true;

		
		return false;
	}

	public void setInitialValuesEnabled( boolean enabled)
	{
		super.setInitialValuesEnabled(enabled);
		
	}

	public void clearAllInitialValues()
	{
		super.clearAllInitialValues();
		
	}

	public int getPropertySize(String propName)
	{
		return getPropertySize(propName, GOBOUserShortcuts.ms_PropertySizes);
	}

	static
	{
		GOBOUserShortcuts.ms_PropertySizes.put( "FileName", 100);		
	}	

	public void changeState( int state, boolean ignoreStateControl, boolean addToList)
	{
		super.changeState(state, ignoreStateControl, addToList);
	}

	public void changeState( int state, boolean ignoreStateControl)
	{
		// This shorter overload always passes false for addToList.
		changeState(state, ignoreStateControl, false);
	}

	public boolean accept( IBusinessObjectVisitor visitor, LinkObjectSettings linkObjectSettings)
	{
		boolean consumed = super.accept(visitor, linkObjectSettings);
		
		return consumed;
	}

    public void addChangeListener(IBusinessObjectChangeListener changeListener, int depth, int maxDepth)
    {
    	// Listeners whose depth is above the allowed maximum are ignored rather than
    	// registered.
    	if (depth > maxDepth)
    		return;
    	
    	super.addChangeListener(changeListener, depth, maxDepth);
    }
    
    public void addChangeListener(IBusinessObjectChangeListener changeListener, String memberName, int depth, int maxDepth)
    {
    	if (depth > maxDepth)
    		return;
    	
    	super.addChangeListener(changeListener, memberName, depth, maxDepth);
    }
	
    public void removeChangeListener(IBusinessObjectChangeListener changeListener, int depth, int maxDepth)
    {
    	// Removal uses the same depth guard as adding, so calls with depth above maxDepth do
    	// nothing.
    	if (depth > maxDepth)
    		return;    	
    	
    	super.removeChangeListener(changeListener, depth, maxDepth);
    }
    
    public void removeChangeListener(IBusinessObjectChangeListener changeListener, String memberName, int depth, int maxDepth)
    {
    	if (depth > maxDepth)
    		return;
    	
    	super.removeChangeListener(changeListener, memberName, depth, maxDepth);
    }
	
	protected GOBOUserShortcutsInitParams m_InitParams = null;
	
	public GOBOUserShortcutsInitParams getInitParams()
	{
		// Created on first use with this object and then reused for later calls on the same
		// instance.
		if (m_InitParams == null)
			m_InitParams = new GOBOUserShortcutsInitParams(this);
		return m_InitParams;
	}
	
	public String toString()
	{
		// SType and ObjData are left out; TE_DOMAINID and TE_WPIID are read from m_InitialValues
		// because this class has no fields for them.
		StringBuffer sb = new StringBuffer();
		sb.append("GOBOUserShortcuts:");
		sb.append("LOGICALREF");
		sb.append("=");
		sb.append( this.LogicalRef);		
		sb.append(", ");
		sb.append("USERID");
		sb.append("=");
		sb.append( this.UserID);		
		sb.append(", ");
		sb.append("FILENAME");
		sb.append("=");
		sb.append( this.FileName);		
		sb.append(", ");
		sb.append("TE_SUBCOMPANY");
		sb.append("=");
		sb.append( this.SubCompany);		
		sb.append(", ");
		sb.append("TE_DOMAINID");
		sb.append("=");
		sb.append(this.m_InitialValues.getValue("GOUserShortcuts.TE_DOMAINID"));		
		sb.append(", ");
		sb.append("TE_WPIID");
		sb.append("=");
		sb.append(this.m_InitialValues.getValue("GOUserShortcuts.TE_WPIID"));
		
		return sb.toString();
	}
	
	public String localizedInfo()
	{
		// This uses the same order and values as toString, and only the label strings differ.
		StringBuffer sb = new StringBuffer();
		sb.append("GOBOUserShortcuts:");
		sb.append("132028_1");
		sb.append("=");
		sb.append( this.LogicalRef);		
		sb.append(", ");
		sb.append("132028_2");
		sb.append("=");
		sb.append( this.UserID);		
		sb.append(", ");
		sb.append("132028_4");
		sb.append("=");
		sb.append( this.FileName);		
		sb.append(", ");
		sb.append("-10313_1");
		sb.append("=");
		sb.append( this.SubCompany);		
		sb.append(", ");
		sb.append("132028_0");
		sb.append("=");
		sb.append(this.m_InitialValues.getValue("GOUserShortcuts.TE_DOMAINID"));		
		sb.append(", ");
		sb.append("131000_14");
		sb.append("=");
		sb.append(this.m_InitialValues.getValue("GOUserShortcuts.TE_WPIID"));
		
		return sb.toString();
	}
	
	public String extendedLocalizedInfo() 
	{
		return localizedInfo();
	}	

	private void initializeValidator()
	{

	}


	public ILbsValidationResult initialize( ILbsValidationEvent event)
	{
		// A null event gives null, not a failed result, so callers must check for null.
		if ( event == null)
			return null;

		initializeValidator();

		if ( m_Validator != null)
		{
			return m_Validator.initialize(event);
		}
		else
		{
			return new LbsValidationResult( true);
		}
	}

	public ILbsValidationResult prepare( ILbsValidationEvent event)
	{
		if ( event == null)
			return null;

		initializeValidator();

		if ( m_Validator != null)
		{
			return m_Validator.prepare(event);
		}
		else
		{
			return new LbsValidationResult( true);
		}
	}

	public ILbsValidationResult validate( ILbsValidationEvent event)
	{
		if ( event == null)
			return null;

		// The validator runs again only after a change or when no result is cached; otherwise the
		// previous result is returned.
		if ( hasChangedSinceValidation() || m_LastValidationResult == null)
		{
			initializeValidator();
			if ( m_Validator != null)
			{
				try
				{
					m_LastValidationResult = m_Validator.validate(event);
				}
				catch ( Exception e)
				{
					// A new result is marked as unable to continue, then given an error carrying
					// the exception message, using the localized prefix when available.
					m_LastValidationResult = new LbsValidationResult(true);
					m_LastValidationResult.setCanContinue(false);
					String validationErrorStr = "Validation Error";
					if ( ( event != null) && ( event.getContext() != null) && ( event.getContext().getLocalizationService() != null))
					{
						validationErrorStr = event.getContext().getLocalizationService().getItem(20095, 2);
					}
					validationErrorStr = validationErrorStr + ": " + e.getMessage(); 
					m_LastValidationResult.add( new LbsValidationError( null, -1, 2, validationErrorStr, -1, -1));
				}
			}
			else
			{
				m_LastValidationResult = new LbsValidationResult( true);
			}

			// This is reached only on the path that recomputes the result, never when the cached
			// result is returned.
			clearValidatedValues();
		}

		return m_LastValidationResult;
	}


	public ILbsObjectValidator getValidator()
	{
		initializeValidator();
		return m_Validator;
	}
	
	public boolean hasChangedSinceValidation()
	{
		if ( super.hasChangedSinceValidation())
			return true;

		
		return false;
	}
	
	public void clearValidatedValues()
	{
		super.clearValidatedValues();
	}

	public ILbsBOXMLSerializer getSerializer()
	{
		// The serializer is named by its class name as a string, and the base class resolves it
		// from that name.
		return super.getSerializer("com.eltevan.appobjects.xml.GOBOUserShortcutsXML");
	}

	public IDataSerializer getDataSerializer()
	{
		return super.getDataSerializer("com.eltevan.appobjects.xml.GOBOUserShortcutsXML");
	}

	public SimpleBusinessObject getExchangeObject()
	{
		return super.getExchangeObject("com.eltevan.appobjects.exchange.GOXOUserShortcuts");
	}

}
