/*
 * Holds one row of the GOCompanies table as a business object with twenty-two typed properties,
 * reached through plain getters and setters and also by position or by name for generic code. Each
 * setter first passes the column key and the value held before the change to setInternalValue,
 * overwrites the field, then reports the new and old values through doMemberChanged so the base
 * class can track changes. The parallel arrays m_PropertyNames and m_PropertyTypes fix one
 * position per property, and the index switches, the name lookups, the value map and the type
 * lookup all follow that order. Validation is forwarded to an optional validator held in a public
 * field, and its result is cached until the object changes again. A static size table, filled once
 * when the class loads, gives the length limits of the String columns.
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
 * LogicalRef serves as the key property, the auto-increment value and the single column of the
 * primary index. The object is its own validator and validator owner: initialize, prepare and
 * validate forward to m_Validator when one is set.
 */
public class GOBOCompanyAlias extends BusinessObject implements Serializable, ILbsObjectValidator, IValidatorOwner, Externalizable, IBOPropertyNames, ILbsClonable, IModeOwner
{
	private static final long serialVersionUID = 1L;

	public static final long schemaVersionUID = 1430063423L;
	
	/**
	 * Shared by all instances and filled once by the static block at the end of the class, then
	 * read through getPropertySize. Only the nine String properties get entries, so BIUrl maps to
	 * 255 while no int property has a size.
	 */
	protected static Hashtable<String, Integer> ms_PropertySizes = new Hashtable<String, Integer>();
	
	/**
	 * A property's position here is its index: setPropertyByIndex, getPropertyByIndex and
	 * m_PropertyTypes use the same order, so a property added or moved must change in all of them.
	 * Example: index 2 is Name, handled by case 2 and typed String at m_PropertyTypes[2].
	 */
	public static final transient String[] m_PropertyNames = {
	"LogicalRef", 
	"Number", 
	"Name", 
	"BIUrlType", 
	"BIUrl", 
	"BIBasicPort", 
	"BIAdminPort", 
	"BIJSToolBoxPort", 
	"BIUserName", 
	"BIUserPassword", 
	"CCTenantId", 
	"CCParentTenantId", 
	"HasChildTenant", 
	"NeedsConfirmation", 
	"SubCompany", 
	"AuthCode", 
	"Created_By", 
	"Created_On", 
	"Modified_By", 
	"Modified_On", 
	"Created_ByName", 
	"Modified_ByName" 	};

	/**
	 * Parallel to m_PropertyNames and read only by getPropertyTypeByName. Created_On at 17 and
	 * Modified_On at 19 are Calendar, matching the Calendar casts in cases 17 and 19 of
	 * setPropertyByIndex.
	 */
	public static final transient Class<?>[] m_PropertyTypes = {
	int.class,
	int.class,
	String.class,
	int.class,
	String.class,
	int.class,
	int.class,
	int.class,
	String.class,
	String.class,
	String.class,
	String.class,
	int.class,
	int.class,
	int.class,
	String.class,
	int.class,
	Calendar.class,
	int.class,
	Calendar.class,
	String.class,
	String.class	};
	
	/**
	 * Returned by getIndexes. The first entry is the primary index named by getPrimaryIndexName,
	 * and AUTHIndex covers AuthCode, the same field that fillAuthFields registers.
	 */
	public static final transient BusinessObjectIndex[] Indexes = {
	new BusinessObjectIndex("GOCompanies_I1", new String[] { "LogicalRef" }),
	new BusinessObjectIndex("GOCompanies_I2", new String[] { "Number", "SubCompany", null }),
	new BusinessObjectIndex("GOCompanies_I3", new String[] { "Name", "LogicalRef", "SubCompany", null }),
	new BusinessObjectIndex("WFWorkproductColumnIndex", new String[] { null }),
	new BusinessObjectIndex("WFInstanceColumnIndex", new String[] { null }),
	new BusinessObjectIndex("DomainIdIndex", new String[] { null }),
	new BusinessObjectIndex("AUTHIndex", new String[] { "AuthCode" }) 
	};

	/**
	 * Returned by getKeyPropertyName and the same property that getAutoIncrementValue reads.
	 */
	private static final transient String KeyPropertyName = "LogicalRef";
	/**
	 * Returned unchanged by getLockIdTemplate; nothing in this class expands its placeholders.
	 */
	public static final transient String LockIdTemplate = "$X(GOCompanies)-$V(key)";
	
	 
	/**
	 * Public and never assigned in this class, and initializeValidator has an empty body. So
	 * initialize, prepare, validate and getValidator use whatever instance outside code stored
	 * here, and fall back to a success result when it is null.
	 */
	public transient ILbsObjectValidator m_Validator = null;
	/**
	 * Starts as a successful result, so validate returns it without running the validator until
	 * hasChangedSinceValidation reports a change.
	 */
	protected transient ILbsValidationResult m_LastValidationResult = new LbsValidationResult(true);

	//int variables

    private int LogicalRef;
    private int Number;
    private int BIUrlType;
    private int BIBasicPort;
    private int BIAdminPort;
    private int BIJSToolBoxPort;
    private int HasChildTenant;
    private int NeedsConfirmation;
    private int Created_By;
    private int Modified_By;
    private int SubCompany;
	//String variables

    private String Name;
    private String BIUrl;
    private String BIUserName;
    private String BIUserPassword;
    private String CCTenantId;
    private String CCParentTenantId;
    private String AuthCode;
    private String Created_ByName;
    private String Modified_ByName;
	//Calendar variables

    private Calendar Created_On;
    private Calendar Modified_On;


    public GOBOCompanyAlias()
    {
		super();
		// Set after the base constructor has run, so the base class sees GOCompanies as this
		// object's table.
		m_SchemaTableName = "GOCompanies";
	}

	/**
	 * Constructor for cloning in changed instances.
	 */
	protected GOBOCompanyAlias(GOBOCompanyAlias original)
	{
		super(original);
		// Set again after super(original) so the copy is bound to GOCompanies as well.
		m_SchemaTableName = "GOCompanies";
	}

	/**
	 * AssignFrom method for assigning from <b>Original</b> to local
	 * object.
	 */
	public void assignFrom(Object original)
	{
		// Any argument that is not a GOBOCompanyAlias throws ClassCastException here. A null
		// argument passes the cast and reaches assign as null.
		GOBOCompanyAlias object = ((GOBOCompanyAlias)original);
		assign(object);       
		// Re-set after assign so the table name is GOCompanies whatever assign changed.
		m_SchemaTableName = "GOCompanies";
	}

	/**
	 * Copy property values from given BusinessObject instance
	 */
	protected void copyPropertyValues(BusinessObject original)
	{	
		// The base copy runs first. For an original of another BusinessObject type, only the base
		// properties are copied before the early return below.
		super.copyPropertyValues(original);
		
		if (!(original instanceof GOBOCompanyAlias))
		{
			return;
		}
		
		GOBOCompanyAlias orig_obj =  (GOBOCompanyAlias)original;
		
		// Plain field assignment bypasses the setters, so setInternalValue and doMemberChanged are
		// not called. The two Calendar fields end up referring to the same Calendar objects as the
		// original.
		LogicalRef = orig_obj.LogicalRef;
		Number = orig_obj.Number;
		Name = orig_obj.Name;
		BIUrlType = orig_obj.BIUrlType;
		BIUrl = orig_obj.BIUrl;
		BIBasicPort = orig_obj.BIBasicPort;
		BIAdminPort = orig_obj.BIAdminPort;
		BIJSToolBoxPort = orig_obj.BIJSToolBoxPort;
		BIUserName = orig_obj.BIUserName;
		BIUserPassword = orig_obj.BIUserPassword;
		CCTenantId = orig_obj.CCTenantId;
		CCParentTenantId = orig_obj.CCParentTenantId;
		HasChildTenant = orig_obj.HasChildTenant;
		NeedsConfirmation = orig_obj.NeedsConfirmation;
		SubCompany = orig_obj.SubCompany;
		AuthCode = orig_obj.AuthCode;
		Created_By = orig_obj.Created_By;
		Created_On = orig_obj.Created_On;
		Modified_By = orig_obj.Modified_By;
		Modified_On = orig_obj.Modified_On;
		Created_ByName = orig_obj.Created_ByName;
		Modified_ByName = orig_obj.Modified_ByName;
	}

	/**
	 * Initialize all the property values with default values.
	 */
	protected void initializePropertyValues()
	{
		// After the base defaults, int properties become 0, String properties an empty string and
		// the two Calendar properties null. String getters therefore return "" rather than null
		// once this has run.
		super.initializePropertyValues();
		
		LogicalRef = 0;
		Number = 0;
		Name = "";
		BIUrlType = 0;
		BIUrl = "";
		BIBasicPort = 0;
		BIAdminPort = 0;
		BIJSToolBoxPort = 0;
		BIUserName = "";
		BIUserPassword = "";
		CCTenantId = "";
		CCParentTenantId = "";
		HasChildTenant = 0;
		NeedsConfirmation = 0;
		SubCompany = 0;
		AuthCode = "";
		Created_By = 0;
		Created_On = null;
		Modified_By = 0;
		Modified_On = null;
		Created_ByName = "";
		Modified_ByName = "";
	}

    public void setLogicalRef(int value)
    {
        // The first call must come before the assignment; moved after it, setInternalValue would
        // receive the new value instead of the previous one.
        setInternalValue( "GOCompanies.LOGICALREF", "LogicalRef", LogicalRef );
        int oldValue = LogicalRef;
        LogicalRef = value;
        doMemberChanged( "LogicalRef", value, oldValue );
        // A value of 0 or below, for example setLogicalRef(0), also calls resetUId after the
        // change has been reported; positive values skip that call.
        if (value <= 0)
        {
            resetUId();
        }        
    }

    public int getLogicalRef()
    {
        return LogicalRef;  
    }

    public void setNumber(int value)
    {
        // Column keys differ from property names: Number is stored under COMPANYNR, Name under
        // DESCRIPTION and SubCompany under TE_SUBCOMPANY.
        setInternalValue( "GOCompanies.COMPANYNR", "Number", Number );
        int oldValue = Number;
        Number = value;
        doMemberChanged( "Number", value, oldValue );
    }

    public int getNumber()
    {
        return Number;  
    }

    public void setName(String value)
    {
        setInternalValue( "GOCompanies.DESCRIPTION", "Name", Name );
        String oldValue = Name;
        Name = value;
        doMemberChanged( "Name", value, oldValue );
    }

    public String getName()
    {
        return Name;  
    }

    public void setBIUrlType(int value)
    {
        setInternalValue( "GOCompanies.BIURLTYPE", "BIUrlType", BIUrlType );
        int oldValue = BIUrlType;
        BIUrlType = value;
        doMemberChanged( "BIUrlType", value, oldValue );
    }

    public int getBIUrlType()
    {
        return BIUrlType;  
    }

    public void setBIUrl(String value)
    {
        setInternalValue( "GOCompanies.BIURL", "BIUrl", BIUrl );
        String oldValue = BIUrl;
        BIUrl = value;
        doMemberChanged( "BIUrl", value, oldValue );
    }

    public String getBIUrl()
    {
        return BIUrl;  
    }

    public void setBIBasicPort(int value)
    {
        setInternalValue( "GOCompanies.BIBASICPORT", "BIBasicPort", BIBasicPort );
        int oldValue = BIBasicPort;
        BIBasicPort = value;
        doMemberChanged( "BIBasicPort", value, oldValue );
    }

    public int getBIBasicPort()
    {
        return BIBasicPort;  
    }

    public void setBIAdminPort(int value)
    {
        setInternalValue( "GOCompanies.BIADMINPORT", "BIAdminPort", BIAdminPort );
        int oldValue = BIAdminPort;
        BIAdminPort = value;
        doMemberChanged( "BIAdminPort", value, oldValue );
    }

    public int getBIAdminPort()
    {
        return BIAdminPort;  
    }

    public void setBIJSToolBoxPort(int value)
    {
        setInternalValue( "GOCompanies.BIJSTOOLBOXPORT", "BIJSToolBoxPort", BIJSToolBoxPort );
        int oldValue = BIJSToolBoxPort;
        BIJSToolBoxPort = value;
        doMemberChanged( "BIJSToolBoxPort", value, oldValue );
    }

    public int getBIJSToolBoxPort()
    {
        return BIJSToolBoxPort;  
    }

    public void setBIUserName(String value)
    {
        setInternalValue( "GOCompanies.BIUSERNAME", "BIUserName", BIUserName );
        String oldValue = BIUserName;
        BIUserName = value;
        doMemberChanged( "BIUserName", value, oldValue );
    }

    public String getBIUserName()
    {
        return BIUserName;  
    }

    public void setBIUserPassword(String value)
    {
        setInternalValue( "GOCompanies.BIUSERPASSWORD", "BIUserPassword", BIUserPassword );
        String oldValue = BIUserPassword;
        BIUserPassword = value;
        doMemberChanged( "BIUserPassword", value, oldValue );
    }

    public String getBIUserPassword()
    {
        return BIUserPassword;  
    }

    public void setCCTenantId(String value)
    {
        setInternalValue( "GOCompanies.CCTENANTID", "CCTenantId", CCTenantId );
        String oldValue = CCTenantId;
        CCTenantId = value;
        doMemberChanged( "CCTenantId", value, oldValue );
    }

    public String getCCTenantId()
    {
        return CCTenantId;  
    }

    public void setCCParentTenantId(String value)
    {
        setInternalValue( "GOCompanies.CCPARENTTENANTID", "CCParentTenantId", CCParentTenantId );
        String oldValue = CCParentTenantId;
        CCParentTenantId = value;
        doMemberChanged( "CCParentTenantId", value, oldValue );
    }

    public String getCCParentTenantId()
    {
        return CCParentTenantId;  
    }

    public void setHasChildTenant(int value)
    {
        setInternalValue( "GOCompanies.HASCHILDTENANT", "HasChildTenant", HasChildTenant );
        int oldValue = HasChildTenant;
        HasChildTenant = value;
        doMemberChanged( "HasChildTenant", value, oldValue );
    }

    public int getHasChildTenant()
    {
        return HasChildTenant;  
    }

    public void setNeedsConfirmation(int value)
    {
        setInternalValue( "GOCompanies.NEEDSCONFIRMATION", "NeedsConfirmation", NeedsConfirmation );
        int oldValue = NeedsConfirmation;
        NeedsConfirmation = value;
        doMemberChanged( "NeedsConfirmation", value, oldValue );
    }

    public int getNeedsConfirmation()
    {
        return NeedsConfirmation;  
    }

    public void setSubCompany(int value)
    {
        setInternalValue( "GOCompanies.TE_SUBCOMPANY", "SubCompany", SubCompany );
        int oldValue = SubCompany;
        SubCompany = value;
        doMemberChanged( "SubCompany", value, oldValue );
    }

    public int getSubCompany()
    {
        return SubCompany;  
    }

    public void setAuthCode(String value)
    {
        setInternalValue( "GOCompanies.AUTHCODE", "AuthCode", AuthCode );
        String oldValue = AuthCode;
        AuthCode = value;
        doMemberChanged( "AuthCode", value, oldValue );
    }

    public String getAuthCode()
    {
        return AuthCode;  
    }

    public void setCreated_By(int value)
    {
        setInternalValue( "GOCompanies.CREATEDBY", "Created_By", Created_By );
        int oldValue = Created_By;
        Created_By = value;
        doMemberChanged( "Created_By", value, oldValue );
    }

    public int getCreated_By()
    {
        return Created_By;  
    }

    public void setCreated_On(Calendar value)
    {
        // The Calendar is kept by reference, so changing the passed object later also changes
        // Created_On without any doMemberChanged call. The same holds for Modified_On.
        setInternalValue( "GOCompanies.CREATEDON", "Created_On", Created_On );
        Calendar oldValue = Created_On;
        Created_On = value;
        doMemberChanged( "Created_On", value, oldValue );
    }

    public Calendar getCreated_On()
    {
        return Created_On;  
    }

    public void setModified_By(int value)
    {
        setInternalValue( "GOCompanies.MODIFIEDBY", "Modified_By", Modified_By );
        int oldValue = Modified_By;
        Modified_By = value;
        doMemberChanged( "Modified_By", value, oldValue );
    }

    public int getModified_By()
    {
        return Modified_By;  
    }

    public void setModified_On(Calendar value)
    {
        setInternalValue( "GOCompanies.MODIFIEDON", "Modified_On", Modified_On );
        Calendar oldValue = Modified_On;
        Modified_On = value;
        doMemberChanged( "Modified_On", value, oldValue );
    }

    public Calendar getModified_On()
    {
        return Modified_On;  
    }

    public void setCreated_ByName(String value)
    {
        setInternalValue( "GOCompanies.CREATEDBYNAME", "Created_ByName", Created_ByName );
        String oldValue = Created_ByName;
        Created_ByName = value;
        doMemberChanged( "Created_ByName", value, oldValue );
    }

    public String getCreated_ByName()
    {
        return Created_ByName;  
    }

    public void setModified_ByName(String value)
    {
        setInternalValue( "GOCompanies.MODIFIEDBYNAME", "Modified_ByName", Modified_ByName );
        String oldValue = Modified_ByName;
        Modified_ByName = value;
        doMemberChanged( "Modified_ByName", value, oldValue );
    }

    public String getModified_ByName()
    {
        return Modified_ByName;  
    }


	/**
	 * Returns all property names, betwen super and this class defined properties
	 */
	protected String[] getPropertyNames()
	{
 		// Returns the shared static array itself, with only this class's names and no base names
 		// merged in. A caller writing into it changes the names that every instance and
 		// getPropertyTypeByName see.
 		return m_PropertyNames;
	}
	
	/**
	 * Returns all property values into a map, betwen super and this class defined properties
	 */
	public Map<String,Object> getPropertyValuesAsMap()
	{
	  	// Starts from the map the base class returns, or from a new HashMap when that is null.
	  	// Entries put below replace any base entry with the same key; int fields are boxed to
	  	// Integer and the Calendar entries may be null.
	  	Map <String,Object> baseValues =  super.getPropertyValuesAsMap();
		Map <String,Object> values = (baseValues != null? baseValues : new HashMap<String,Object>());
		
		values.put("LogicalRef", LogicalRef);
		values.put("Number", Number);
		values.put("Name", Name);
		values.put("BIUrlType", BIUrlType);
		values.put("BIUrl", BIUrl);
		values.put("BIBasicPort", BIBasicPort);
		values.put("BIAdminPort", BIAdminPort);
		values.put("BIJSToolBoxPort", BIJSToolBoxPort);
		values.put("BIUserName", BIUserName);
		values.put("BIUserPassword", BIUserPassword);
		values.put("CCTenantId", CCTenantId);
		values.put("CCParentTenantId", CCParentTenantId);
		values.put("HasChildTenant", HasChildTenant);
		values.put("NeedsConfirmation", NeedsConfirmation);
		values.put("SubCompany", SubCompany);
		values.put("AuthCode", AuthCode);
		values.put("Created_By", Created_By);
		values.put("Created_On", Created_On);
		values.put("Modified_By", Modified_By);
		values.put("Modified_On", Modified_On);
		values.put("Created_ByName", Created_ByName);
		values.put("Modified_ByName", Modified_ByName);
		return values;
	}

	/**
	 * Sets the property values by corresponding  property indexes,
	 * Indexes are betwen super and this class defined properties
	 */
	 public boolean setPropertyByIndex(int index, Object obj)
	{
		// Cases 0 to 21 follow the order of m_PropertyNames, and any other index goes to the base
		// class. For an int property, a null value throws NullPointerException on unboxing and a
		// value of the wrong type throws ClassCastException before the setter runs. String and
		// Calendar properties accept null. Example: index 14 with Integer 3 calls setSubCompany(3)
		// and returns true.
		switch (index)
			{
		case 0:
			 this.setLogicalRef((Integer)obj);
			 return true;
		case 1:
			 this.setNumber((Integer)obj);
			 return true;
		case 2:
			 this.setName((String)obj);
			 return true;
		case 3:
			 this.setBIUrlType((Integer)obj);
			 return true;
		case 4:
			 this.setBIUrl((String)obj);
			 return true;
		case 5:
			 this.setBIBasicPort((Integer)obj);
			 return true;
		case 6:
			 this.setBIAdminPort((Integer)obj);
			 return true;
		case 7:
			 this.setBIJSToolBoxPort((Integer)obj);
			 return true;
		case 8:
			 this.setBIUserName((String)obj);
			 return true;
		case 9:
			 this.setBIUserPassword((String)obj);
			 return true;
		case 10:
			 this.setCCTenantId((String)obj);
			 return true;
		case 11:
			 this.setCCParentTenantId((String)obj);
			 return true;
		case 12:
			 this.setHasChildTenant((Integer)obj);
			 return true;
		case 13:
			 this.setNeedsConfirmation((Integer)obj);
			 return true;
		case 14:
			 this.setSubCompany((Integer)obj);
			 return true;
		case 15:
			 this.setAuthCode((String)obj);
			 return true;
		case 16:
			 this.setCreated_By((Integer)obj);
			 return true;
		case 17:
			 this.setCreated_On((Calendar)obj);
			 return true;
		case 18:
			 this.setModified_By((Integer)obj);
			 return true;
		case 19:
			 this.setModified_On((Calendar)obj);
			 return true;
		case 20:
			 this.setCreated_ByName((String)obj);
			 return true;
		case 21:
			 this.setModified_ByName((String)obj);
			 return true;
		default:
			return super.setPropertyByIndex(index,obj);
			}
	}

	/**
	 * Gets the property values by corresponding  property indexes,
	 * Indexes are betwen super and this class defined properties
	 */
	 public Object getPropertyByIndex(int index) 
	{
		// Uses the same numbering as setPropertyByIndex, with int fields returned boxed. Example:
		// index 1 returns the Number field as an Integer, and index 22 is answered by the base
		// class.
		switch (index)
			{
		case 0:
			 return LogicalRef;
		case 1:
			 return Number;
		case 2:
			 return Name;
		case 3:
			 return BIUrlType;
		case 4:
			 return BIUrl;
		case 5:
			 return BIBasicPort;
		case 6:
			 return BIAdminPort;
		case 7:
			 return BIJSToolBoxPort;
		case 8:
			 return BIUserName;
		case 9:
			 return BIUserPassword;
		case 10:
			 return CCTenantId;
		case 11:
			 return CCParentTenantId;
		case 12:
			 return HasChildTenant;
		case 13:
			 return NeedsConfirmation;
		case 14:
			 return SubCompany;
		case 15:
			 return AuthCode;
		case 16:
			 return Created_By;
		case 17:
			 return Created_On;
		case 18:
			 return Modified_By;
		case 19:
			 return Modified_On;
		case 20:
			 return Created_ByName;
		case 21:
			 return Modified_ByName;
		default:
			return super.getPropertyByIndex(index);
			}
	}


	/**
	 * Sets the property values by corresponding  property names
	 */
	public boolean setPropertyByName(String propname, Object propval)
	{
		// Names match regardless of case, so "name" and "NAME" both reach setName, and a null
		// propname throws NullPointerException at this first comparison. Casts behave as in
		// setPropertyByIndex. Unknown names go to the base class and return its result; every
		// matched name returns true.
		if (propname.equalsIgnoreCase("LogicalRef"))
			 this.setLogicalRef((Integer)propval);
		else if (propname.equalsIgnoreCase("Number"))
			 this.setNumber((Integer)propval);
		else if (propname.equalsIgnoreCase("Name"))
			 this.setName((String)propval);
		else if (propname.equalsIgnoreCase("BIUrlType"))
			 this.setBIUrlType((Integer)propval);
		else if (propname.equalsIgnoreCase("BIUrl"))
			 this.setBIUrl((String)propval);
		else if (propname.equalsIgnoreCase("BIBasicPort"))
			 this.setBIBasicPort((Integer)propval);
		else if (propname.equalsIgnoreCase("BIAdminPort"))
			 this.setBIAdminPort((Integer)propval);
		else if (propname.equalsIgnoreCase("BIJSToolBoxPort"))
			 this.setBIJSToolBoxPort((Integer)propval);
		else if (propname.equalsIgnoreCase("BIUserName"))
			 this.setBIUserName((String)propval);
		else if (propname.equalsIgnoreCase("BIUserPassword"))
			 this.setBIUserPassword((String)propval);
		else if (propname.equalsIgnoreCase("CCTenantId"))
			 this.setCCTenantId((String)propval);
		else if (propname.equalsIgnoreCase("CCParentTenantId"))
			 this.setCCParentTenantId((String)propval);
		else if (propname.equalsIgnoreCase("HasChildTenant"))
			 this.setHasChildTenant((Integer)propval);
		else if (propname.equalsIgnoreCase("NeedsConfirmation"))
			 this.setNeedsConfirmation((Integer)propval);
		else if (propname.equalsIgnoreCase("SubCompany"))
			 this.setSubCompany((Integer)propval);
		else if (propname.equalsIgnoreCase("AuthCode"))
			 this.setAuthCode((String)propval);
		else if (propname.equalsIgnoreCase("Created_By"))
			 this.setCreated_By((Integer)propval);
		else if (propname.equalsIgnoreCase("Created_On"))
			 this.setCreated_On((Calendar)propval);
		else if (propname.equalsIgnoreCase("Modified_By"))
			 this.setModified_By((Integer)propval);
		else if (propname.equalsIgnoreCase("Modified_On"))
			 this.setModified_On((Calendar)propval);
		else if (propname.equalsIgnoreCase("Created_ByName"))
			 this.setCreated_ByName((String)propval);
		else if (propname.equalsIgnoreCase("Modified_ByName"))
			 this.setModified_ByName((String)propval);
		else
			return super.setPropertyByName(propname,propval);
		return true;
	}

	/**
	 * Gets the property values by corresponding  property names
	 */
	 public Object getPropertyByName(String propname)
	{
		// Checks the same names in the same order as setPropertyByName, ignoring case, and returns
		// int values boxed. Names not listed here are resolved by the base class.
		if (propname.equalsIgnoreCase("LogicalRef"))
			return LogicalRef;
		else if (propname.equalsIgnoreCase("Number"))
			return Number;
		else if (propname.equalsIgnoreCase("Name"))
			return Name;
		else if (propname.equalsIgnoreCase("BIUrlType"))
			return BIUrlType;
		else if (propname.equalsIgnoreCase("BIUrl"))
			return BIUrl;
		else if (propname.equalsIgnoreCase("BIBasicPort"))
			return BIBasicPort;
		else if (propname.equalsIgnoreCase("BIAdminPort"))
			return BIAdminPort;
		else if (propname.equalsIgnoreCase("BIJSToolBoxPort"))
			return BIJSToolBoxPort;
		else if (propname.equalsIgnoreCase("BIUserName"))
			return BIUserName;
		else if (propname.equalsIgnoreCase("BIUserPassword"))
			return BIUserPassword;
		else if (propname.equalsIgnoreCase("CCTenantId"))
			return CCTenantId;
		else if (propname.equalsIgnoreCase("CCParentTenantId"))
			return CCParentTenantId;
		else if (propname.equalsIgnoreCase("HasChildTenant"))
			return HasChildTenant;
		else if (propname.equalsIgnoreCase("NeedsConfirmation"))
			return NeedsConfirmation;
		else if (propname.equalsIgnoreCase("SubCompany"))
			return SubCompany;
		else if (propname.equalsIgnoreCase("AuthCode"))
			return AuthCode;
		else if (propname.equalsIgnoreCase("Created_By"))
			return Created_By;
		else if (propname.equalsIgnoreCase("Created_On"))
			return Created_On;
		else if (propname.equalsIgnoreCase("Modified_By"))
			return Modified_By;
		else if (propname.equalsIgnoreCase("Modified_On"))
			return Modified_On;
		else if (propname.equalsIgnoreCase("Created_ByName"))
			return Created_ByName;
		else if (propname.equalsIgnoreCase("Modified_ByName"))
			return Modified_ByName;
		else
			return super.getPropertyByName(propname);
	}

	/**
	 * Gets the property types by corresponding property names
	 */
	public Class getPropertyTypeByName(String propname)
	{
		// A linear, case-insensitive scan over this class's names only, returning the type at the
		// same position. Unlike the name-based getters and setters, it never asks the base class
		// and returns null for any other name. Example: "created_on" matches index 17 and returns
		// Calendar.class.
		int index = 0;
		while (index < m_PropertyNames.length)
		{
			if (m_PropertyNames[index].equalsIgnoreCase(propname))
				return m_PropertyTypes[index];
			index++;
		}
		return null;
	}
	
	/**
	 * Gets the authorized fields between super and this class defined properties
	 */
	public void fillAuthFields(JLbsStringList authFieldList, String prefix,int authID)
	{
		super.fillAuthFields(authFieldList,prefix,authID);
		// The base fields are added first, then AuthCode is added under the given authID, with its
		// name built by getFieldName from the prefix.
		authFieldList.add(getFieldName(prefix,"AuthCode"),authID);
	}

	public String getKeyPropertyName()
	{
		return KeyPropertyName;
	}
	
	public int getAutoIncrementValue()
	{
		// Reads the same field as the key property and the primary index column.
		return getLogicalRef();
	}
	
	public void setAutoIncrementValue(int autoIncrementValue)
	{
		// Goes through setLogicalRef, so change tracking runs, and a value of 0 or below also
		// triggers resetUId.
		setLogicalRef(autoIncrementValue);
	}
	
	public String getPrimaryIndexName()
	{
		return "GOCompanies_I1";
	}
	
	public String getLockIdTemplate()
	{
		return LockIdTemplate;
	}

	
	public BusinessObjectIndex[] getIndexes()
	{
		return Indexes;
	}

	/**
	 * Determines whether the business object has any unsaved changes.
	 * 
	 *@return Returns true if the business object has any unsaved changed 
	 *properties, and false otherwise.
	 */
	public boolean hasChanges()
	{
		// No property of this class is checked here; the result is the base class's answer
		// unchanged, as in hasChangedProperties below.
		boolean returnValue = super.hasChanges();
		if (returnValue) return true;
		return returnValue;
	}

	/**
	 * Determines whether any property of the business object has been changed and not saved.
	 * 
	 *@return Returns true if any property of the business object has been changed, and false otherwise.
	 */
	public boolean hasChangedProperties()
	{
		boolean returnValue = super.hasChangedProperties();
		if (returnValue) return true;
		return returnValue;
	}

	public void setInitialValuesEnabled( boolean enabled )
	{
		super.setInitialValuesEnabled(enabled);
	}

	public void clearAllInitialValues()
	{
		super.clearAllInitialValues();
	}
	
	/**
	 * Gets the available size of the property in the underlying data store 
	 */
	public int getPropertySize(String propname)
	{
		// Looks the name up in the static size table; for example "AuthCode" yields 32. The answer
		// for names without an entry, such as the int properties, is left to the base overload
		// that receives the table.
		return getPropertySize(propname, ms_PropertySizes);
	}

	public void changeState(int newState, boolean resetKey, boolean userChanged)
	{
		super.changeState(newState,resetKey,userChanged);
	}

	public void changeState(int newState, boolean resetKey)
	{
		// The two-argument form always passes false for userChanged.
		changeState(newState,resetKey, false);
	}

	public boolean accept(IBusinessObjectVisitor iBusinessObjectVisitor, LinkObjectSettings objectSettings)
	{
		boolean result = super.accept(iBusinessObjectVisitor, objectSettings);
		return result;
	}

	public void addChangeListener( IBusinessObjectChangeListener changeListener, int listenerDepth, int maxDepth )
	{
		// A call whose listenerDepth exceeds maxDepth returns without reaching the base class;
		// depth 3 with maximum 2 registers nothing, while equal values still pass. The other three
		// listener methods apply the same check.
		if ( listenerDepth > maxDepth ) return;
		
		super.addChangeListener(changeListener, listenerDepth, maxDepth);
	}
	
	public void addChangeListener(IBusinessObjectChangeListener changeListener, 
		String listenerName, int listenerDepth, int maxDepth)
	{
        if ( listenerDepth > maxDepth ) return;
		
		super.addChangeListener(changeListener, listenerName, listenerDepth, maxDepth);
	}
	
	public void removeChangeListener( IBusinessObjectChangeListener changeListener, int listenerDepth, int maxDepth )
	{
		if ( listenerDepth > maxDepth ) return;
		super.removeChangeListener(changeListener, listenerDepth, maxDepth);
	}
	
	public void removeChangeListener(IBusinessObjectChangeListener changeListener, 
		String listenerName, int listenerDepth, int maxDepth)	
	{
        if ( listenerDepth > maxDepth ) return;
		
		super.removeChangeListener(changeListener, listenerName, listenerDepth, maxDepth);
	}
	
	/**
	 * For debugging.
	 */
	public String toString() 
	{
		StringBuffer sb = new StringBuffer();
		sb.append("GOBOCompanyAlias:");
		// Prints five values in the same order as localizedInfo. TE_DOMAINID is not a field of
		// this class: its value is read from m_InitialValues under the GOCompanies.TE_DOMAINID
		// key, so it shows whatever is recorded there.
		sb.append("LOGICALREF=");
		sb.append(LogicalRef);
		sb.append(", ");
		sb.append("COMPANYNR=");
		sb.append(Number);
		sb.append(", ");
		sb.append("TE_SUBCOMPANY=");
		sb.append(SubCompany);
		sb.append(", ");
		sb.append("TE_DOMAINID=");
		sb.append(m_InitialValues.getValue("GOCompanies.TE_DOMAINID"));
		sb.append(", ");
		sb.append("DESCRIPTION=");
		sb.append(Name);
		return sb.toString();
	}
	
	/**
	 * For expressing.
	 */
	public String localizedInfo() 
	{
		StringBuffer sb = new StringBuffer();
		sb.append("GOBOCompanyAlias:");
		// Same five values and order as toString, but each is labelled with a fixed code string
		// instead of the column name.
		sb.append("123003_1=");
		sb.append(LogicalRef);
		sb.append(", ");
		sb.append("123003_2=");
		sb.append(Number);
		sb.append(", ");
		sb.append("-10313_1=");
		sb.append(SubCompany);
		sb.append(", ");
		sb.append("123003_0=");
		sb.append(m_InitialValues.getValue("GOCompanies.TE_DOMAINID"));
		sb.append(", ");
		sb.append("123003_3=");
		sb.append(Name);
		return sb.toString();
	}

	/**
         * For expressing.
         */
        public String extendedLocalizedInfo()  
        {
            // Gives exactly the same text as localizedInfo.
            return localizedInfo();
        }

	/**
	 * Override here for initialization.
	 */
	private void initializeValidator()
	{
	}
	
	/**
	 * Initialize the object before edit if needed.
	 */
	public ILbsValidationResult initialize(ILbsValidationEvent event)
	{
		// A null event returns null rather than a result object, so callers of initialize, prepare
		// and validate must handle both. Otherwise the validator's result is used, or a new
		// success result when no validator is set.
		if ( event == null )
		{
			return null;
		}
		initializeValidator();
		if (m_Validator != null)
		{
			return m_Validator.initialize(event);
		}
		return new LbsValidationResult(true);
	}

	/**
	 * Prepare for editing.
	 */
	public ILbsValidationResult prepare(ILbsValidationEvent event)
	{
		if ( event == null )
		{
			return null;
		}
		initializeValidator();
		if (m_Validator != null)
		{
			return m_Validator.prepare(event);
		}
		return new LbsValidationResult(true);
	}

	/**
	 * Validate for saving.
	 */
	public ILbsValidationResult validate(ILbsValidationEvent event)
	{
		if ( event == null )
		{
			return null;
		}
		// The validator runs again only when the object changed since the last validation or no
		// result is cached. Otherwise the previous result is returned, even if m_Validator was
		// replaced in between.
		if ( hasChangedSinceValidation() || m_LastValidationResult == null)
		{
			initializeValidator();
			if ( m_Validator != null )
			{
				try
				{			
					m_LastValidationResult = m_Validator.validate(event);
				}
				catch(Exception e)
				{
					// On a validator exception a new result replaces the cached one; it is marked
					// as unable to continue and holds just the new error.
					m_LastValidationResult = new LbsValidationResult(true);
					m_LastValidationResult.setCanContinue(false);
					String localized = "Validation Error";
					if( event.getContext() != null && event.getContext().getLocalizationService() != null )
					{
						// Item 20095, 2 from the localization service replaces the default text
						// only when both the context and its service are present.
						localized = event.getContext().getLocalizationService().getItem(20095, 2);
					}
					// Example: a validator that throws with the message "bad port" and no
					// localization service gives the error text "Validation Error: bad port".
					localized += ": " + e.getMessage();
                    m_LastValidationResult.add( new LbsValidationError( null, -1, 2, localized, -1, -1 ) );
				}
			}
			else
			{
				m_LastValidationResult =  new LbsValidationResult(true);
			}
			// Called after each fresh validation, whether the validator returned, threw or was
			// absent, before the new result is handed back.
			clearValidatedValues();
		}
		return m_LastValidationResult;
	}

	public ILbsObjectValidator getValidator()
	{
		initializeValidator();
		// Returns the public field as it stands, so the result may be null.
		return m_Validator;
	}

	public boolean hasChangedSinceValidation()
	{
		boolean returnValue = super.hasChangedSinceValidation();
		if (returnValue) return true;
		return returnValue;
	}

	public void clearValidatedValues()
	{
		super.clearValidatedValues();
	}
	
	public ObjectMode getObjectMode()
	{
		// Builds a new ObjectMode with fixed arguments on each call.
		return new ObjectMode(0, -3);
	}

	public ILbsBOXMLSerializer getSerializer()
	{
		// The serializer class is named by its full class name, so renaming or moving
		// GOBOCompanyAliasXML means changing this string and the one in getDataSerializer.
		return getSerializer( "com.eltevan.appobjects.xml.GOBOCompanyAliasXML" );
	}

	public IDataSerializer getDataSerializer()
	{
		return getDataSerializer( "com.eltevan.appobjects.xml.GOBOCompanyAliasXML" );
	}

	public SimpleBusinessObject getExchangeObject()
	{
		// The exchange class is likewise given by a string literal that must follow any rename of
		// GOXOCompanyAlias.
		return getExchangeObject( "com.eltevan.appobjects.exchange.GOXOCompanyAlias" );
	}
	

	protected GOBOCompanyAliasInitParams m_InitParams = null;

	public GOBOCompanyAliasInitParams getInitParams()
	{
		// Created on first request with this object passed to its constructor, then reused for the
		// life of this instance.
		if ( m_InitParams == null )
		{
			m_InitParams = new GOBOCompanyAliasInitParams(this);
		}
		return m_InitParams;
	}

	static {
		// Keys are property names, not column keys, because getPropertySize receives property
		// names. Only String properties get sizes.
		ms_PropertySizes.put("Name", 30);

		ms_PropertySizes.put("BIUrl", 255);

		ms_PropertySizes.put("BIUserName", 30);

		ms_PropertySizes.put("BIUserPassword", 64);

		ms_PropertySizes.put("CCTenantId", 100);

		ms_PropertySizes.put("CCParentTenantId", 100);

		ms_PropertySizes.put("AuthCode", 32);

		ms_PropertySizes.put("Created_ByName", 50);

		ms_PropertySizes.put("Modified_ByName", 50);
	}
}
