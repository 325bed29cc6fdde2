/*
 * Models one row of the GOUsers table as a change-tracked business object with 104 properties,
 * each held in a private field with a setter, a getter and a fixed position. Positions in
 * m_PropertyNames and m_PropertyTypes match the switch cases of setPropertyByIndex and
 * getPropertyByIndex. Each setter passes its column key and current value to setInternalValue
 * before assigning, then reports new and old values to doMemberChanged. A nested object in
 * m_ExtData follows this one through copying, cloning, listener wiring, initial-value and
 * validation bookkeeping, visiting and externalization, and validation results are cached until
 * something changes.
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
import com.thoughtworks.xstream.annotations.XStreamOmitField;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.Serializable;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

/**
 * Implements both Serializable and Externalizable; for Java serialization the Externalizable
 * methods take over, so the stream holds exactly what writeExternal writes, and reading needs the
 * public no-argument constructor. Most methods here override BusinessObject hooks, call the base
 * version first and then extend the same step to m_ExtData where it applies.
 */
public class GOBOUserKey extends BusinessObject
	implements Serializable, ILbsObjectValidator, IValidatorOwner, Externalizable, IBOPropertyNames, ILbsClonable {

	/**
	 * Java serialization compares this value with the one in the stream when reading, so changing
	 * it makes streams written with the old value unreadable as this class.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * No member of this class reads this constant; it is public for use from outside the class.
	 */
	public static final long schemaVersionUID = 998639519L;
	
	/**
	 * Shared by every instance and filled once by the static block at the end of the class with
	 * maximum lengths, for example Name 50 and LdapPath 300. getPropertySize hands this table to
	 * the base lookup. Hashtable rejects null keys and null values, so any added entry needs both
	 * a name and a size.
	 */
	protected static Hashtable<String, Integer> ms_PropertySizes = new Hashtable<String, Integer>();
	/**
	 * Position is the contract: entry i is the property that case i of setPropertyByIndex and
	 * getPropertyByIndex handles and whose type is m_PropertyTypes[i]; for example entry 30 is
	 * KeyChangeDate with Calendar.class. The array holds 104 names, indices 0 to 103. Marking a
	 * static field transient changes nothing, because static fields are never serialized.
	 * getPropertyNames returns this same array, so a caller writing into it would change it for
	 * every instance.
	 */
	public static final transient String[] m_PropertyNames = new String[] {
		"LogicalRef",
		"Nr",
		"Name",
		"FullName",
		"Key",
		"Groups1",
		"Groups2",
		"Groups3",
		"Groups4",
		"Groups5",
		"Groups6",
		"Groups7",
		"Groups8",
		"Groups9",
		"Groups10",
		"FirmNr",
		"Lang",
		"Blocked",
		"LogFlag",
		"Emaila",
		"PhoneNr1",
		"PhoneNr2",
		"FaxNr",
		"GsmNr",
		"SpeCode",
		"ProfileRef",
		"SMTPServerRef",
		"KeyNeverExpires",
		"KeyTryCount",
		"KeyBlocked",
		"KeyChangeDate",
		"GroupCode",
		"SuperFlg",
		"ReportCodeID",
		"CanCustomize",
		"LdapPath",
		"LdapUser",
		"Ldap_Reference",
		"Firm_Reference",
		"Loc_Reference",
		"DivisionRef",
		"SubUnitRef",
		"SourceWHRef",
		"DepartmentRef",
		"AuthCode",
		"GenPass",
		"DesktopAvatar",
		"GenPassValidUntil",
		"DiffUser",
		"GenPassFirm",
		"UserTypes",
		"SpecialRights",
		"TcKimlikNo",
		"KeyMd5",
		"Timezone",
		"DynamicSearch",
		"PriceLimitGroup",
		"TemporaryPass",
		"PhoneNumber",
		"RevisionRights",
		"SourceTypes",
		"AzureUniqueName",
		"AzureObjectID",
		"AskForConfirmation",
		"AskForConfirmationSms",
		"UserVisible",
		"Groups11",
		"Groups12",
		"Groups13",
		"Groups14",
		"Groups15",
		"Groups16",
		"Groups17",
		"Groups18",
		"Groups19",
		"Groups20",
		"Groups21",
		"Groups22",
		"Groups23",
		"Groups24",
		"Groups25",
		"Groups26",
		"Groups27",
		"Groups28",
		"Groups29",
		"Groups30",
		"BIUserName",
		"CanNotifyUsers",
		"CheckMultiSession",
		"BISessionCode",
		"QlikSessionCode",
		"SeeReportFilters",
		"CCTenantId",
		"CCParentTenantId",
		"IsParentAdmin",
		"SessionCount",
		"LoginPassword",
		"SubCompany",
		"Created_By",
		"Created_On",
		"Modified_By",
		"Modified_On",
		"Created_ByName",
		"Modified_ByName"
		};
	/**
	 * Parallel to m_PropertyNames, 104 entries in the same order. Integer.TYPE is int.class, not
	 * Integer.class, so comparing it with the class of a boxed value such as
	 * Integer.valueOf(5).getClass() gives false. A new property needs an entry at the same
	 * position here, in m_PropertyNames and in both index switches; inserting rather than
	 * appending renumbers every later property for callers that use fixed indices.
	 */
	public static final transient Class<?>[] m_PropertyTypes = new Class[] {
		Integer.TYPE,
		Integer.TYPE,
		String.class,
		String.class,
		String.class,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		String.class,
		String.class,
		String.class,
		String.class,
		String.class,
		String.class,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		Calendar.class,
		String.class,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		String.class,
		String.class,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		String.class,
		String.class,
		byte[].class,
		Calendar.class,
		String.class,
		Integer.TYPE,
		Integer.TYPE,
		byte[].class,
		String.class,
		String.class,
		String.class,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		String.class,
		Integer.TYPE,
		Integer.TYPE,
		String.class,
		String.class,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		Integer.TYPE,
		String.class,
		Integer.TYPE,
		Integer.TYPE,
		String.class,
		String.class,
		Integer.TYPE,
		String.class,
		String.class,
		Integer.TYPE,
		Integer.TYPE,
		String.class,
		Integer.TYPE,
		Integer.TYPE,
		Calendar.class,
		Integer.TYPE,
		Calendar.class,
		String.class,
		String.class
		};
	
	/**
	 * Nine index definitions, returned as one shared array by getIndexes. GOUsers_I1 covers
	 * LogicalRef alone and is the name getPrimaryIndexName returns, so the two must stay equal.
	 * GOUsers_I2 to GOUsers_I6 each pair one property (Nr, Name, TcKimlikNo, AzureUniqueName,
	 * AzureObjectID) with SubCompany, so each of those index keys includes the SubCompany value.
	 * The trailing null entries are passed to BusinessObjectIndex as written.
	 */
	public static final transient BusinessObjectIndex[] Indexes = {
		new BusinessObjectIndex("GOUsers_I1", new String[] {"LogicalRef"}),
		new BusinessObjectIndex("GOUsers_I2", new String[] {"Nr", "SubCompany", null}),
		new BusinessObjectIndex("GOUsers_I3", new String[] {"Name", "SubCompany", null}),
		new BusinessObjectIndex("GOUsers_I4", new String[] {"TcKimlikNo", "SubCompany", null}),
		new BusinessObjectIndex("GOUsers_I5", new String[] {"AzureUniqueName", "SubCompany", null}),
		new BusinessObjectIndex("GOUsers_I6", new String[] {"AzureObjectID", "SubCompany", null}),
		new BusinessObjectIndex("WFWorkproductColumnIndex", new String[] {null}),
		new BusinessObjectIndex("WFInstanceColumnIndex", new String[] {null}),
		new BusinessObjectIndex("DomainIdIndex", new String[] {null})
	};

	/**
	 * getKeyPropertyName returns this, and getAutoIncrementValue and setAutoIncrementValue read
	 * and write the same property, so LogicalRef serves as both the key and the auto-increment
	 * value.
	 */
	private static final transient String KeyPropertyName = "LogicalRef";

	/**
	 * Returned unchanged by getLockIdTemplate; it contains the table name GOUsers literally, just
	 * like the m_SchemaTableName assignments in the constructors and assignFrom.
	 */
	public static final transient String LockIdTemplate = "$X(GOUsers)-$V(key)";	

	/**
	 * Null unless something assigns it; initialize, prepare and validate each fall back to a
	 * passing LbsValidationResult(true) while it is null. Being transient keeps it out of
	 * field-based serializers such as XStream, which skips transient fields by default.
	 */
	public transient ILbsObjectValidator m_Validator = null;

	/**
	 * Starts as a passing result, so a validate call that finds no change since validation returns
	 * it at once. validate replaces it only when hasChangedSinceValidation reports a change or the
	 * field is null.
	 */
	protected transient ILbsValidationResult m_LastValidationResult = new LbsValidationResult(true);

	/**
	 * XStream leaves this field out of XML output, while Java serialization still carries it
	 * because writeExternal writes it explicitly after the base state. When non-null, the nested
	 * object receives forwarded listener, initial-value, change-check, validation and visitor
	 * calls from this object.
	 */
	@XStreamOmitField
	protected BusinessObject m_ExtData;

	/**
	 * Key of the row; any value of 0 or below makes setLogicalRef call resetUId.
	 * initializePropertyValues starts it at 0.
	 */
	private int LogicalRef;

	private int Nr;

	/**
	 * Paired with SubCompany in index GOUsers_I3, returned by getSecondaryKeyValues, printed by
	 * toString under USERNAME, and limited to 50 in ms_PropertySizes.
	 */
	private String Name;

	private String FullName;

	/**
	 * Stored under column key GOUsers.PASSWORD and listed with size 32 in ms_PropertySizes.
	 */
	private String Key;

	private int Groups1;

	private int Groups2;

	private int Groups3;

	private int Groups4;

	private int Groups5;

	private int Groups6;

	private int Groups7;

	private int Groups8;

	private int Groups9;

	private int Groups10;

	private int FirmNr;

	private int Lang;

	private int Blocked;

	private int LogFlag;

	private String Emaila;

	private String PhoneNr1;

	private String PhoneNr2;

	private String FaxNr;

	private String GsmNr;

	private String SpeCode;

	private int ProfileRef;

	private int SMTPServerRef;

	private int KeyNeverExpires;

	private int KeyTryCount;

	private int KeyBlocked;

	/**
	 * Nullable; initializePropertyValues sets it to null rather than to a default date, so readers
	 * must handle null.
	 */
	private Calendar KeyChangeDate;

	private String GroupCode;

	private int SuperFlg;

	private int ReportCodeID;

	private int CanCustomize;

	private String LdapPath;

	private String LdapUser;

	private int Ldap_Reference;

	private int Firm_Reference;

	private int Loc_Reference;

	private int DivisionRef;

	private int SubUnitRef;

	private int SourceWHRef;

	private int DepartmentRef;

	private String AuthCode;

	private String GenPass;

	/**
	 * Raw bytes with no entry in ms_PropertySizes; null after initializePropertyValues.
	 */
	private byte[] DesktopAvatar;

	private Calendar GenPassValidUntil;

	private String DiffUser;

	private int GenPassFirm;

	private int UserTypes;

	/**
	 * Raw bytes stored under column key GOUsers.RIGHTS; null after initializePropertyValues.
	 */
	private byte[] SpecialRights;

	/**
	 * Stored under column key GOUsers.TCKN with size 11 in ms_PropertySizes, and paired with
	 * SubCompany in index GOUsers_I4.
	 */
	private String TcKimlikNo;

	private String KeyMd5;

	private String Timezone;

	private int DynamicSearch;

	private int PriceLimitGroup;

	private int TemporaryPass;

	private String PhoneNumber;

	private int RevisionRights;

	private int SourceTypes;

	private String AzureUniqueName;

	private String AzureObjectID;

	private int AskForConfirmation;

	private int AskForConfirmationSms;

	private int UserVisible;

	private int Groups11;

	private int Groups12;

	private int Groups13;

	private int Groups14;

	private int Groups15;

	private int Groups16;

	private int Groups17;

	private int Groups18;

	private int Groups19;

	private int Groups20;

	private int Groups21;

	private int Groups22;

	private int Groups23;

	private int Groups24;

	private int Groups25;

	private int Groups26;

	private int Groups27;

	private int Groups28;

	private int Groups29;

	private int Groups30;

	private String BIUserName;

	private int CanNotifyUsers;

	private int CheckMultiSession;

	private String BISessionCode;

	private String QlikSessionCode;

	private int SeeReportFilters;

	private String CCTenantId;

	private String CCParentTenantId;

	private int IsParentAdmin;

	private int SessionCount;

	private String LoginPassword;

	/**
	 * Second column of indexes GOUsers_I2 through GOUsers_I6, stored under column key
	 * GOUsers.TE_SUBCOMPANY and printed by toString under that label.
	 */
	private int SubCompany;

	private int Created_By;

	/**
	 * Nullable like Modified_On; both audit dates start as null after initializePropertyValues.
	 */
	private Calendar Created_On;

	private int Modified_By;

	private Calendar Modified_On;

	private String Created_ByName;

	private String Modified_ByName;


	/**
	 * Public and argument-free because Externalizable deserialization creates the instance through
	 * it before calling readExternal. The table name is set after super() so it holds GOUsers
	 * whatever the base constructor left there.
	 */
	public GOBOUserKey() {
		super();
		m_SchemaTableName = "GOUsers";
	}
	
	/**
	 * Copies base state through the base copy constructor, then shares m_ExtData with the source:
	 * both objects refer to the same nested object afterwards, unlike clone, which gives the copy
	 * its own clone of it.
	 */
	protected GOBOUserKey(GOBOUserKey object) {
		super(object);
		m_SchemaTableName = "GOUsers";
		m_ExtData = object.getExtData();
	}

	/**
	 * Throws ClassCastException when obj is not a GOBOUserKey. The table name is set after assign
	 * so it ends as GOUsers regardless of what assign copied, and m_ExtData is taken by reference
	 * from the source rather than cloned.
	 */
	public void assignFrom(Object obj) {
		GOBOUserKey object = (GOBOUserKey)obj;
		assign(object);
		m_SchemaTableName = "GOUsers";
		m_ExtData = object.getExtData();
	}


	/**
	 * Copies the 104 fields by direct assignment, bypassing the setters, so no setInternalValue,
	 * doMemberChanged or resetUId call happens for these values. m_ExtData is not touched here.
	 */
	protected void copyPropertyValues(BusinessObject from) {
		super.copyPropertyValues(from);
		
		// For a source of another BusinessObject type only the base copy above runs, and this
		// object's own fields keep their current values.
		if (from instanceof GOBOUserKey)
		{
			GOBOUserKey dto = (GOBOUserKey)from;
			this.LogicalRef = dto.LogicalRef;
			this.Nr =  dto.Nr;
			this.Name =  dto.Name;
			this.FullName =  dto.FullName;
			this.Key =  dto.Key;
			this.Groups1 =  dto.Groups1;
			this.Groups2 =  dto.Groups2;
			this.Groups3 =  dto.Groups3;
			this.Groups4 =  dto.Groups4;
			this.Groups5 =  dto.Groups5;
			this.Groups6 =  dto.Groups6;
			this.Groups7 =  dto.Groups7;
			this.Groups8 =  dto.Groups8;
			this.Groups9 =  dto.Groups9;
			this.Groups10 =  dto.Groups10;
			this.FirmNr =  dto.FirmNr;
			this.Lang =  dto.Lang;
			this.Blocked =  dto.Blocked;
			this.LogFlag =  dto.LogFlag;
			this.Emaila =  dto.Emaila;
			this.PhoneNr1 =  dto.PhoneNr1;
			this.PhoneNr2 =  dto.PhoneNr2;
			this.FaxNr =  dto.FaxNr;
			this.GsmNr =  dto.GsmNr;
			this.SpeCode =  dto.SpeCode;
			this.ProfileRef =  dto.ProfileRef;
			this.SMTPServerRef =  dto.SMTPServerRef;
			this.KeyNeverExpires =  dto.KeyNeverExpires;
			this.KeyTryCount =  dto.KeyTryCount;
			this.KeyBlocked =  dto.KeyBlocked;
			// Calendar and byte[] fields are copied by reference, so both objects share the same
			// KeyChangeDate, DesktopAvatar, SpecialRights and audit date instances until one side
			// assigns a new one.
			this.KeyChangeDate =  dto.KeyChangeDate;
			this.GroupCode =  dto.GroupCode;
			this.SuperFlg =  dto.SuperFlg;
			this.ReportCodeID =  dto.ReportCodeID;
			this.CanCustomize =  dto.CanCustomize;
			this.LdapPath =  dto.LdapPath;
			this.LdapUser =  dto.LdapUser;
			this.Ldap_Reference =  dto.Ldap_Reference;
			this.Firm_Reference =  dto.Firm_Reference;
			this.Loc_Reference =  dto.Loc_Reference;
			this.DivisionRef =  dto.DivisionRef;
			this.SubUnitRef =  dto.SubUnitRef;
			this.SourceWHRef =  dto.SourceWHRef;
			this.DepartmentRef =  dto.DepartmentRef;
			this.AuthCode =  dto.AuthCode;
			this.GenPass =  dto.GenPass;
			this.DesktopAvatar =  dto.DesktopAvatar;
			this.GenPassValidUntil =  dto.GenPassValidUntil;
			this.DiffUser =  dto.DiffUser;
			this.GenPassFirm =  dto.GenPassFirm;
			this.UserTypes =  dto.UserTypes;
			this.SpecialRights =  dto.SpecialRights;
			this.TcKimlikNo =  dto.TcKimlikNo;
			this.KeyMd5 =  dto.KeyMd5;
			this.Timezone =  dto.Timezone;
			this.DynamicSearch =  dto.DynamicSearch;
			this.PriceLimitGroup =  dto.PriceLimitGroup;
			this.TemporaryPass =  dto.TemporaryPass;
			this.PhoneNumber =  dto.PhoneNumber;
			this.RevisionRights =  dto.RevisionRights;
			this.SourceTypes =  dto.SourceTypes;
			this.AzureUniqueName =  dto.AzureUniqueName;
			this.AzureObjectID =  dto.AzureObjectID;
			this.AskForConfirmation =  dto.AskForConfirmation;
			this.AskForConfirmationSms =  dto.AskForConfirmationSms;
			this.UserVisible =  dto.UserVisible;
			this.Groups11 =  dto.Groups11;
			this.Groups12 =  dto.Groups12;
			this.Groups13 =  dto.Groups13;
			this.Groups14 =  dto.Groups14;
			this.Groups15 =  dto.Groups15;
			this.Groups16 =  dto.Groups16;
			this.Groups17 =  dto.Groups17;
			this.Groups18 =  dto.Groups18;
			this.Groups19 =  dto.Groups19;
			this.Groups20 =  dto.Groups20;
			this.Groups21 =  dto.Groups21;
			this.Groups22 =  dto.Groups22;
			this.Groups23 =  dto.Groups23;
			this.Groups24 =  dto.Groups24;
			this.Groups25 =  dto.Groups25;
			this.Groups26 =  dto.Groups26;
			this.Groups27 =  dto.Groups27;
			this.Groups28 =  dto.Groups28;
			this.Groups29 =  dto.Groups29;
			this.Groups30 =  dto.Groups30;
			this.BIUserName =  dto.BIUserName;
			this.CanNotifyUsers =  dto.CanNotifyUsers;
			this.CheckMultiSession =  dto.CheckMultiSession;
			this.BISessionCode =  dto.BISessionCode;
			this.QlikSessionCode =  dto.QlikSessionCode;
			this.SeeReportFilters =  dto.SeeReportFilters;
			this.CCTenantId =  dto.CCTenantId;
			this.CCParentTenantId =  dto.CCParentTenantId;
			this.IsParentAdmin =  dto.IsParentAdmin;
			this.SessionCount =  dto.SessionCount;
			this.LoginPassword =  dto.LoginPassword;
			this.SubCompany =  dto.SubCompany;
			this.Created_By =  dto.Created_By;
			this.Created_On =  dto.Created_On;
			this.Modified_By =  dto.Modified_By;
			this.Modified_On =  dto.Modified_On;
			this.Created_ByName =  dto.Created_ByName;
			this.Modified_ByName =  dto.Modified_ByName;
	}
	}

	/**
	 * Resets every field of this class to its default: Strings to the empty string, Calendar and
	 * byte[] fields to null, and ints to 0 with one exception below. Direct assignment means no
	 * change notification fires for these resets.
	 */
	protected void initializePropertyValues()
	{
		super.initializePropertyValues();
		
		this.LogicalRef = 0;
		this.Nr = 0;
		this.Name = "";
		this.FullName = "";
		this.Key = "";
		this.Groups1 = 0;
		this.Groups2 = 0;
		this.Groups3 = 0;
		this.Groups4 = 0;
		this.Groups5 = 0;
		this.Groups6 = 0;
		this.Groups7 = 0;
		this.Groups8 = 0;
		this.Groups9 = 0;
		this.Groups10 = 0;
		this.FirmNr = 0;
		this.Lang = 0;
		this.Blocked = 0;
		this.LogFlag = 0;
		this.Emaila = "";
		this.PhoneNr1 = "";
		this.PhoneNr2 = "";
		this.FaxNr = "";
		this.GsmNr = "";
		this.SpeCode = "";
		this.ProfileRef = 0;
		this.SMTPServerRef = 0;
		this.KeyNeverExpires = 0;
		this.KeyTryCount = 0;
		this.KeyBlocked = 0;
		this.KeyChangeDate =  null;
		this.GroupCode = "";
		this.SuperFlg = 0;
		this.ReportCodeID = 0;
		this.CanCustomize = 0;
		this.LdapPath = "";
		this.LdapUser = "";
		this.Ldap_Reference = 0;
		this.Firm_Reference = 0;
		this.Loc_Reference = 0;
		this.DivisionRef = 0;
		this.SubUnitRef = 0;
		this.SourceWHRef = 0;
		this.DepartmentRef = 0;
		this.AuthCode = "";
		this.GenPass = "";
		this.DesktopAvatar =  null;
		this.GenPassValidUntil =  null;
		this.DiffUser = "";
		this.GenPassFirm = 0;
		this.UserTypes = 0;
		this.SpecialRights =  null;
		this.TcKimlikNo = "";
		this.KeyMd5 = "";
		this.Timezone = "";
		this.DynamicSearch = 0;
		this.PriceLimitGroup = 0;
		this.TemporaryPass = 0;
		this.PhoneNumber = "";
		this.RevisionRights = 0;
		this.SourceTypes = 0;
		this.AzureUniqueName = "";
		this.AzureObjectID = "";
		this.AskForConfirmation = 0;
		this.AskForConfirmationSms = 0;
		// UserVisible is the one int property that starts at 1; every other int in this method
		// starts at 0.
		this.UserVisible = 1;
		this.Groups11 = 0;
		this.Groups12 = 0;
		this.Groups13 = 0;
		this.Groups14 = 0;
		this.Groups15 = 0;
		this.Groups16 = 0;
		this.Groups17 = 0;
		this.Groups18 = 0;
		this.Groups19 = 0;
		this.Groups20 = 0;
		this.Groups21 = 0;
		this.Groups22 = 0;
		this.Groups23 = 0;
		this.Groups24 = 0;
		this.Groups25 = 0;
		this.Groups26 = 0;
		this.Groups27 = 0;
		this.Groups28 = 0;
		this.Groups29 = 0;
		this.Groups30 = 0;
		this.BIUserName = "";
		this.CanNotifyUsers = 0;
		this.CheckMultiSession = 0;
		this.BISessionCode = "";
		this.QlikSessionCode = "";
		this.SeeReportFilters = 0;
		this.CCTenantId = "";
		this.CCParentTenantId = "";
		this.IsParentAdmin = 0;
		this.SessionCount = 0;
		this.LoginPassword = "";
		this.SubCompany = 0;
		this.Created_By = 0;
		this.Created_On =  null;
		this.Modified_By = 0;
		this.Modified_On =  null;
		this.Created_ByName = "";
		this.Modified_ByName = "";
	}
	/**
	 * setInternalValue is given column key GOUsers.LOGICALREF and the value about to be replaced,
	 * then the field is assigned and doMemberChanged reports new and old values. The resetUId
	 * check runs after the notification and also covers negatives: setLogicalRef(-1) and
	 * setLogicalRef(0) both reset, setLogicalRef(7) does not. setAutoIncrementValue,
	 * setPropertyByIndex and setPropertyByName all reach this method, so they trigger the reset
	 * too.
	 */
	public void setLogicalRef(int value) {
		setInternalValue("GOUsers.LOGICALREF", "LogicalRef", this.LogicalRef);
		int oldValue = this.LogicalRef;
		this.LogicalRef = value;
		doMemberChanged("LogicalRef", value, oldValue);
		if (value <= 0) // Reset UID if key is set to 0.
		{
			resetUId();
		}

	}

	public int getLogicalRef() { 
		return this.LogicalRef;
	}
	/**
	 * Column key GOUsers.USERNR differs from the property name Nr; every setter passes the column
	 * key first and the property name second. doMemberChanged is called even when value equals the
	 * current Nr, as no setter here compares the two.
	 */
	public void setNr(int value) {
		setInternalValue("GOUsers.USERNR", "Nr", this.Nr);
		int oldValue = this.Nr;
		this.Nr = value;
		doMemberChanged("Nr", value, oldValue);
	}

	public int getNr() { 
		return this.Nr;
	}
	/**
	 * Uses column key GOUsers.USERNAME. Null is stored as given, although initializePropertyValues
	 * starts the field at the empty string, and the 50 limit in ms_PropertySizes is not checked
	 * here.
	 */
	public void setName(String value) {
		setInternalValue("GOUsers.USERNAME", "Name", this.Name);
		String oldValue = this.Name;
		this.Name = value;
		doMemberChanged("Name", value, oldValue);
	}

	public String getName() { 
		return this.Name;
	}
	/**
	 * Column key GOUsers.FULLNAME is the property name in upper case, the common pattern; the
	 * setters whose keys differ from their names are the ones to check before renaming a property
	 * or a column.
	 */
	public void setFullName(String value) {
		setInternalValue("GOUsers.FULLNAME", "FullName", this.FullName);
		String oldValue = this.FullName;
		this.FullName = value;
		doMemberChanged("FullName", value, oldValue);
	}

	public String getFullName() { 
		return this.FullName;
	}
	/**
	 * The property is named Key but its column key is GOUsers.PASSWORD. It has nothing to do with
	 * getKeyPropertyName, which names LogicalRef.
	 */
	public void setKey(String value) {
		setInternalValue("GOUsers.PASSWORD", "Key", this.Key);
		String oldValue = this.Key;
		this.Key = value;
		doMemberChanged("Key", value, oldValue);
	}

	public String getKey() { 
		return this.Key;
	}
	/**
	 * Groups1 to Groups10 sit at indices 5 to 14, while Groups11 to Groups30 sit at 66 to 85, so
	 * the group number does not map to the index by one offset. Column keys follow the number,
	 * e.g. GOUsers.GROUPS7 for Groups7.
	 */
	public void setGroups1(int value) {
		setInternalValue("GOUsers.GROUPS1", "Groups1", this.Groups1);
		int oldValue = this.Groups1;
		this.Groups1 = value;
		doMemberChanged("Groups1", value, oldValue);
	}

	public int getGroups1() { 
		return this.Groups1;
	}
	public void setGroups2(int value) {
		setInternalValue("GOUsers.GROUPS2", "Groups2", this.Groups2);
		int oldValue = this.Groups2;
		this.Groups2 = value;
		doMemberChanged("Groups2", value, oldValue);
	}

	public int getGroups2() { 
		return this.Groups2;
	}
	public void setGroups3(int value) {
		setInternalValue("GOUsers.GROUPS3", "Groups3", this.Groups3);
		int oldValue = this.Groups3;
		this.Groups3 = value;
		doMemberChanged("Groups3", value, oldValue);
	}

	public int getGroups3() { 
		return this.Groups3;
	}
	public void setGroups4(int value) {
		setInternalValue("GOUsers.GROUPS4", "Groups4", this.Groups4);
		int oldValue = this.Groups4;
		this.Groups4 = value;
		doMemberChanged("Groups4", value, oldValue);
	}

	public int getGroups4() { 
		return this.Groups4;
	}
	public void setGroups5(int value) {
		setInternalValue("GOUsers.GROUPS5", "Groups5", this.Groups5);
		int oldValue = this.Groups5;
		this.Groups5 = value;
		doMemberChanged("Groups5", value, oldValue);
	}

	public int getGroups5() { 
		return this.Groups5;
	}
	public void setGroups6(int value) {
		setInternalValue("GOUsers.GROUPS6", "Groups6", this.Groups6);
		int oldValue = this.Groups6;
		this.Groups6 = value;
		doMemberChanged("Groups6", value, oldValue);
	}

	public int getGroups6() { 
		return this.Groups6;
	}
	public void setGroups7(int value) {
		setInternalValue("GOUsers.GROUPS7", "Groups7", this.Groups7);
		int oldValue = this.Groups7;
		this.Groups7 = value;
		doMemberChanged("Groups7", value, oldValue);
	}

	public int getGroups7() { 
		return this.Groups7;
	}
	public void setGroups8(int value) {
		setInternalValue("GOUsers.GROUPS8", "Groups8", this.Groups8);
		int oldValue = this.Groups8;
		this.Groups8 = value;
		doMemberChanged("Groups8", value, oldValue);
	}

	public int getGroups8() { 
		return this.Groups8;
	}
	public void setGroups9(int value) {
		setInternalValue("GOUsers.GROUPS9", "Groups9", this.Groups9);
		int oldValue = this.Groups9;
		this.Groups9 = value;
		doMemberChanged("Groups9", value, oldValue);
	}

	public int getGroups9() { 
		return this.Groups9;
	}
	public void setGroups10(int value) {
		setInternalValue("GOUsers.GROUPS10", "Groups10", this.Groups10);
		int oldValue = this.Groups10;
		this.Groups10 = value;
		doMemberChanged("Groups10", value, oldValue);
	}

	public int getGroups10() { 
		return this.Groups10;
	}
	/**
	 * Column key is GOUsers.COMPANYNR, not FIRMNR; Firm_Reference is a separate property with key
	 * GOUsers.FIRMREF.
	 */
	public void setFirmNr(int value) {
		setInternalValue("GOUsers.COMPANYNR", "FirmNr", this.FirmNr);
		int oldValue = this.FirmNr;
		this.FirmNr = value;
		doMemberChanged("FirmNr", value, oldValue);
	}

	public int getFirmNr() { 
		return this.FirmNr;
	}
	/**
	 * Column key is GOUsers.LANGUAGENR.
	 */
	public void setLang(int value) {
		setInternalValue("GOUsers.LANGUAGENR", "Lang", this.Lang);
		int oldValue = this.Lang;
		this.Lang = value;
		doMemberChanged("Lang", value, oldValue);
	}

	public int getLang() { 
		return this.Lang;
	}
	/**
	 * Blocked and KeyBlocked are separate int properties with separate column keys,
	 * GOUsers.BLOCKED and GOUsers.KEYBLOCKED, and setting one leaves the other unchanged.
	 */
	public void setBlocked(int value) {
		setInternalValue("GOUsers.BLOCKED", "Blocked", this.Blocked);
		int oldValue = this.Blocked;
		this.Blocked = value;
		doMemberChanged("Blocked", value, oldValue);
	}

	public int getBlocked() { 
		return this.Blocked;
	}
	public void setLogFlag(int value) {
		setInternalValue("GOUsers.LOGFLAG", "LogFlag", this.LogFlag);
		int oldValue = this.LogFlag;
		this.LogFlag = value;
		doMemberChanged("LogFlag", value, oldValue);
	}

	public int getLogFlag() { 
		return this.LogFlag;
	}
	/**
	 * The property name keeps its trailing a while the column key is GOUsers.EMAIL, so name-based
	 * callers must use Emaila, with case ignored.
	 */
	public void setEmaila(String value) {
		setInternalValue("GOUsers.EMAIL", "Emaila", this.Emaila);
		String oldValue = this.Emaila;
		this.Emaila = value;
		doMemberChanged("Emaila", value, oldValue);
	}

	public String getEmaila() { 
		return this.Emaila;
	}
	public void setPhoneNr1(String value) {
		setInternalValue("GOUsers.PHONENR1", "PhoneNr1", this.PhoneNr1);
		String oldValue = this.PhoneNr1;
		this.PhoneNr1 = value;
		doMemberChanged("PhoneNr1", value, oldValue);
	}

	public String getPhoneNr1() { 
		return this.PhoneNr1;
	}
	public void setPhoneNr2(String value) {
		setInternalValue("GOUsers.PHONENR2", "PhoneNr2", this.PhoneNr2);
		String oldValue = this.PhoneNr2;
		this.PhoneNr2 = value;
		doMemberChanged("PhoneNr2", value, oldValue);
	}

	public String getPhoneNr2() { 
		return this.PhoneNr2;
	}
	public void setFaxNr(String value) {
		setInternalValue("GOUsers.FAXNR", "FaxNr", this.FaxNr);
		String oldValue = this.FaxNr;
		this.FaxNr = value;
		doMemberChanged("FaxNr", value, oldValue);
	}

	public String getFaxNr() { 
		return this.FaxNr;
	}
	public void setGsmNr(String value) {
		setInternalValue("GOUsers.GSMNR", "GsmNr", this.GsmNr);
		String oldValue = this.GsmNr;
		this.GsmNr = value;
		doMemberChanged("GsmNr", value, oldValue);
	}

	public String getGsmNr() { 
		return this.GsmNr;
	}
	/**
	 * Column key is GOUsers.AUXCODE; the SpeCode entry in ms_PropertySizes is 10.
	 */
	public void setSpeCode(String value) {
		setInternalValue("GOUsers.AUXCODE", "SpeCode", this.SpeCode);
		String oldValue = this.SpeCode;
		this.SpeCode = value;
		doMemberChanged("SpeCode", value, oldValue);
	}

	public String getSpeCode() { 
		return this.SpeCode;
	}
	public void setProfileRef(int value) {
		setInternalValue("GOUsers.PROFILEREF", "ProfileRef", this.ProfileRef);
		int oldValue = this.ProfileRef;
		this.ProfileRef = value;
		doMemberChanged("ProfileRef", value, oldValue);
	}

	public int getProfileRef() { 
		return this.ProfileRef;
	}
	public void setSMTPServerRef(int value) {
		setInternalValue("GOUsers.SMTPSERVERREF", "SMTPServerRef", this.SMTPServerRef);
		int oldValue = this.SMTPServerRef;
		this.SMTPServerRef = value;
		doMemberChanged("SMTPServerRef", value, oldValue);
	}

	public int getSMTPServerRef() { 
		return this.SMTPServerRef;
	}
	public void setKeyNeverExpires(int value) {
		setInternalValue("GOUsers.KEYNEVEREXPIRES", "KeyNeverExpires", this.KeyNeverExpires);
		int oldValue = this.KeyNeverExpires;
		this.KeyNeverExpires = value;
		doMemberChanged("KeyNeverExpires", value, oldValue);
	}

	public int getKeyNeverExpires() { 
		return this.KeyNeverExpires;
	}
	/**
	 * Plain assignment: the setter neither increments nor bounds the count, so callers pass the
	 * finished value.
	 */
	public void setKeyTryCount(int value) {
		setInternalValue("GOUsers.KEYTRYCOUNT", "KeyTryCount", this.KeyTryCount);
		int oldValue = this.KeyTryCount;
		this.KeyTryCount = value;
		doMemberChanged("KeyTryCount", value, oldValue);
	}

	public int getKeyTryCount() { 
		return this.KeyTryCount;
	}
	public void setKeyBlocked(int value) {
		setInternalValue("GOUsers.KEYBLOCKED", "KeyBlocked", this.KeyBlocked);
		int oldValue = this.KeyBlocked;
		this.KeyBlocked = value;
		doMemberChanged("KeyBlocked", value, oldValue);
	}

	public int getKeyBlocked() { 
		return this.KeyBlocked;
	}
	/**
	 * Keeps the caller's Calendar instance, not a copy; changing that instance later alters this
	 * property without setInternalValue or doMemberChanged being called.
	 */
	public void setKeyChangeDate(Calendar value) {
		setInternalValue("GOUsers.KEYCHANGEDATE", "KeyChangeDate", this.KeyChangeDate);
		Calendar oldValue = this.KeyChangeDate;
		this.KeyChangeDate = value;
		doMemberChanged("KeyChangeDate", value, oldValue);
	}

	/**
	 * Returns the stored instance itself, so edits made to it bypass the setter.
	 */
	public Calendar getKeyChangeDate() { 
		return this.KeyChangeDate;
	}
	public void setGroupCode(String value) {
		setInternalValue("GOUsers.GROUPCODE", "GroupCode", this.GroupCode);
		String oldValue = this.GroupCode;
		this.GroupCode = value;
		doMemberChanged("GroupCode", value, oldValue);
	}

	public String getGroupCode() { 
		return this.GroupCode;
	}
	/**
	 * Column key is GOUsers.SUPERFLAG.
	 */
	public void setSuperFlg(int value) {
		setInternalValue("GOUsers.SUPERFLAG", "SuperFlg", this.SuperFlg);
		int oldValue = this.SuperFlg;
		this.SuperFlg = value;
		doMemberChanged("SuperFlg", value, oldValue);
	}

	public int getSuperFlg() { 
		return this.SuperFlg;
	}
	public void setReportCodeID(int value) {
		setInternalValue("GOUsers.REPORTCODEID", "ReportCodeID", this.ReportCodeID);
		int oldValue = this.ReportCodeID;
		this.ReportCodeID = value;
		doMemberChanged("ReportCodeID", value, oldValue);
	}

	public int getReportCodeID() { 
		return this.ReportCodeID;
	}
	public void setCanCustomize(int value) {
		setInternalValue("GOUsers.CANCUSTOMIZE", "CanCustomize", this.CanCustomize);
		int oldValue = this.CanCustomize;
		this.CanCustomize = value;
		doMemberChanged("CanCustomize", value, oldValue);
	}

	public int getCanCustomize() { 
		return this.CanCustomize;
	}
	public void setLdapPath(String value) {
		setInternalValue("GOUsers.LDAPPATH", "LdapPath", this.LdapPath);
		String oldValue = this.LdapPath;
		this.LdapPath = value;
		doMemberChanged("LdapPath", value, oldValue);
	}

	public String getLdapPath() { 
		return this.LdapPath;
	}
	public void setLdapUser(String value) {
		setInternalValue("GOUsers.LDAPUSER", "LdapUser", this.LdapUser);
		String oldValue = this.LdapUser;
		this.LdapUser = value;
		doMemberChanged("LdapUser", value, oldValue);
	}

	public String getLdapUser() { 
		return this.LdapUser;
	}
	/**
	 * Column key is GOUsers.LDAPREF; the underscore in the property name does not appear in the
	 * key.
	 */
	public void setLdap_Reference(int value) {
		setInternalValue("GOUsers.LDAPREF", "Ldap_Reference", this.Ldap_Reference);
		int oldValue = this.Ldap_Reference;
		this.Ldap_Reference = value;
		doMemberChanged("Ldap_Reference", value, oldValue);
	}

	public int getLdap_Reference() { 
		return this.Ldap_Reference;
	}
	/**
	 * Column key is GOUsers.FIRMREF.
	 */
	public void setFirm_Reference(int value) {
		setInternalValue("GOUsers.FIRMREF", "Firm_Reference", this.Firm_Reference);
		int oldValue = this.Firm_Reference;
		this.Firm_Reference = value;
		doMemberChanged("Firm_Reference", value, oldValue);
	}

	public int getFirm_Reference() { 
		return this.Firm_Reference;
	}
	/**
	 * Column key is GOUsers.LOCREF.
	 */
	public void setLoc_Reference(int value) {
		setInternalValue("GOUsers.LOCREF", "Loc_Reference", this.Loc_Reference);
		int oldValue = this.Loc_Reference;
		this.Loc_Reference = value;
		doMemberChanged("Loc_Reference", value, oldValue);
	}

	public int getLoc_Reference() { 
		return this.Loc_Reference;
	}
	/**
	 * Property DivisionRef maps to column key GOUsers.ORGUNITREF.
	 */
	public void setDivisionRef(int value) {
		setInternalValue("GOUsers.ORGUNITREF", "DivisionRef", this.DivisionRef);
		int oldValue = this.DivisionRef;
		this.DivisionRef = value;
		doMemberChanged("DivisionRef", value, oldValue);
	}

	public int getDivisionRef() { 
		return this.DivisionRef;
	}
	public void setSubUnitRef(int value) {
		setInternalValue("GOUsers.SUBUNITREF", "SubUnitRef", this.SubUnitRef);
		int oldValue = this.SubUnitRef;
		this.SubUnitRef = value;
		doMemberChanged("SubUnitRef", value, oldValue);
	}

	public int getSubUnitRef() { 
		return this.SubUnitRef;
	}
	/**
	 * Column key is GOUsers.WHREF.
	 */
	public void setSourceWHRef(int value) {
		setInternalValue("GOUsers.WHREF", "SourceWHRef", this.SourceWHRef);
		int oldValue = this.SourceWHRef;
		this.SourceWHRef = value;
		doMemberChanged("SourceWHRef", value, oldValue);
	}

	public int getSourceWHRef() { 
		return this.SourceWHRef;
	}
	/**
	 * Column key is GOUsers.DEPTREF.
	 */
	public void setDepartmentRef(int value) {
		setInternalValue("GOUsers.DEPTREF", "DepartmentRef", this.DepartmentRef);
		int oldValue = this.DepartmentRef;
		this.DepartmentRef = value;
		doMemberChanged("DepartmentRef", value, oldValue);
	}

	public int getDepartmentRef() { 
		return this.DepartmentRef;
	}
	public void setAuthCode(String value) {
		setInternalValue("GOUsers.AUTHCODE", "AuthCode", this.AuthCode);
		String oldValue = this.AuthCode;
		this.AuthCode = value;
		doMemberChanged("AuthCode", value, oldValue);
	}

	public String getAuthCode() { 
		return this.AuthCode;
	}
	public void setGenPass(String value) {
		setInternalValue("GOUsers.GENPASS", "GenPass", this.GenPass);
		String oldValue = this.GenPass;
		this.GenPass = value;
		doMemberChanged("GenPass", value, oldValue);
	}

	public String getGenPass() { 
		return this.GenPass;
	}
	/**
	 * Column key GOUsers.DESKTOP_AVATAR has an underscore the property name lacks. The array is
	 * stored by reference, so writes into it after this call change the property without
	 * notification.
	 */
	public void setDesktopAvatar(byte[] value) {
		setInternalValue("GOUsers.DESKTOP_AVATAR", "DesktopAvatar", this.DesktopAvatar);
		byte[] oldValue = this.DesktopAvatar;
		this.DesktopAvatar = value;
		doMemberChanged("DesktopAvatar", value, oldValue);
	}

	/**
	 * Returns the stored array itself, not a copy.
	 */
	public byte[] getDesktopAvatar() { 
		return this.DesktopAvatar;
	}
	/**
	 * Null is a valid value and is the default after initializePropertyValues.
	 */
	public void setGenPassValidUntil(Calendar value) {
		setInternalValue("GOUsers.GENPASSVALIDUNTIL", "GenPassValidUntil", this.GenPassValidUntil);
		Calendar oldValue = this.GenPassValidUntil;
		this.GenPassValidUntil = value;
		doMemberChanged("GenPassValidUntil", value, oldValue);
	}

	public Calendar getGenPassValidUntil() { 
		return this.GenPassValidUntil;
	}
	public void setDiffUser(String value) {
		setInternalValue("GOUsers.DIFFUSER", "DiffUser", this.DiffUser);
		String oldValue = this.DiffUser;
		this.DiffUser = value;
		doMemberChanged("DiffUser", value, oldValue);
	}

	public String getDiffUser() { 
		return this.DiffUser;
	}
	public void setGenPassFirm(int value) {
		setInternalValue("GOUsers.GENPASSFIRM", "GenPassFirm", this.GenPassFirm);
		int oldValue = this.GenPassFirm;
		this.GenPassFirm = value;
		doMemberChanged("GenPassFirm", value, oldValue);
	}

	public int getGenPassFirm() { 
		return this.GenPassFirm;
	}
	public void setUserTypes(int value) {
		setInternalValue("GOUsers.USERTYPES", "UserTypes", this.UserTypes);
		int oldValue = this.UserTypes;
		this.UserTypes = value;
		doMemberChanged("UserTypes", value, oldValue);
	}

	public int getUserTypes() { 
		return this.UserTypes;
	}
	/**
	 * Property SpecialRights maps to column key GOUsers.RIGHTS; the array is kept by reference as
	 * with DesktopAvatar.
	 */
	public void setSpecialRights(byte[] value) {
		setInternalValue("GOUsers.RIGHTS", "SpecialRights", this.SpecialRights);
		byte[] oldValue = this.SpecialRights;
		this.SpecialRights = value;
		doMemberChanged("SpecialRights", value, oldValue);
	}

	/**
	 * Returns the stored array itself, so changes made through it bypass setSpecialRights.
	 */
	public byte[] getSpecialRights() { 
		return this.SpecialRights;
	}
	/**
	 * Column key GOUsers.TCKN; size 11 in ms_PropertySizes; indexed with SubCompany in GOUsers_I4.
	 */
	public void setTcKimlikNo(String value) {
		setInternalValue("GOUsers.TCKN", "TcKimlikNo", this.TcKimlikNo);
		String oldValue = this.TcKimlikNo;
		this.TcKimlikNo = value;
		doMemberChanged("TcKimlikNo", value, oldValue);
	}

	public String getTcKimlikNo() { 
		return this.TcKimlikNo;
	}
	/**
	 * Column key GOUsers.PASS_MD5 with size 35 in ms_PropertySizes. Nothing in this class derives
	 * it from Key, so the two are set independently.
	 */
	public void setKeyMd5(String value) {
		setInternalValue("GOUsers.PASS_MD5", "KeyMd5", this.KeyMd5);
		String oldValue = this.KeyMd5;
		this.KeyMd5 = value;
		doMemberChanged("KeyMd5", value, oldValue);
	}

	public String getKeyMd5() { 
		return this.KeyMd5;
	}
	public void setTimezone(String value) {
		setInternalValue("GOUsers.TIMEZONE", "Timezone", this.Timezone);
		String oldValue = this.Timezone;
		this.Timezone = value;
		doMemberChanged("Timezone", value, oldValue);
	}

	public String getTimezone() { 
		return this.Timezone;
	}
	public void setDynamicSearch(int value) {
		setInternalValue("GOUsers.DYNAMICSEARCH", "DynamicSearch", this.DynamicSearch);
		int oldValue = this.DynamicSearch;
		this.DynamicSearch = value;
		doMemberChanged("DynamicSearch", value, oldValue);
	}

	public int getDynamicSearch() { 
		return this.DynamicSearch;
	}
	public void setPriceLimitGroup(int value) {
		setInternalValue("GOUsers.PRICELIMITGROUP", "PriceLimitGroup", this.PriceLimitGroup);
		int oldValue = this.PriceLimitGroup;
		this.PriceLimitGroup = value;
		doMemberChanged("PriceLimitGroup", value, oldValue);
	}

	public int getPriceLimitGroup() { 
		return this.PriceLimitGroup;
	}
	public void setTemporaryPass(int value) {
		setInternalValue("GOUsers.TEMPORARYPASS", "TemporaryPass", this.TemporaryPass);
		int oldValue = this.TemporaryPass;
		this.TemporaryPass = value;
		doMemberChanged("TemporaryPass", value, oldValue);
	}

	public int getTemporaryPass() { 
		return this.TemporaryPass;
	}
	public void setPhoneNumber(String value) {
		setInternalValue("GOUsers.PHONENUMBER", "PhoneNumber", this.PhoneNumber);
		String oldValue = this.PhoneNumber;
		this.PhoneNumber = value;
		doMemberChanged("PhoneNumber", value, oldValue);
	}

	public String getPhoneNumber() { 
		return this.PhoneNumber;
	}
	public void setRevisionRights(int value) {
		setInternalValue("GOUsers.REVISIONRIGHTS", "RevisionRights", this.RevisionRights);
		int oldValue = this.RevisionRights;
		this.RevisionRights = value;
		doMemberChanged("RevisionRights", value, oldValue);
	}

	public int getRevisionRights() { 
		return this.RevisionRights;
	}
	public void setSourceTypes(int value) {
		setInternalValue("GOUsers.SOURCETYPES", "SourceTypes", this.SourceTypes);
		int oldValue = this.SourceTypes;
		this.SourceTypes = value;
		doMemberChanged("SourceTypes", value, oldValue);
	}

	public int getSourceTypes() { 
		return this.SourceTypes;
	}
	/**
	 * Size 100 in ms_PropertySizes; indexed with SubCompany in GOUsers_I5.
	 */
	public void setAzureUniqueName(String value) {
		setInternalValue("GOUsers.AZUREUNIQUENAME", "AzureUniqueName", this.AzureUniqueName);
		String oldValue = this.AzureUniqueName;
		this.AzureUniqueName = value;
		doMemberChanged("AzureUniqueName", value, oldValue);
	}

	public String getAzureUniqueName() { 
		return this.AzureUniqueName;
	}
	/**
	 * Size 100 in ms_PropertySizes; indexed with SubCompany in GOUsers_I6.
	 */
	public void setAzureObjectID(String value) {
		setInternalValue("GOUsers.AZUREOBJECTID", "AzureObjectID", this.AzureObjectID);
		String oldValue = this.AzureObjectID;
		this.AzureObjectID = value;
		doMemberChanged("AzureObjectID", value, oldValue);
	}

	public String getAzureObjectID() { 
		return this.AzureObjectID;
	}
	public void setAskForConfirmation(int value) {
		setInternalValue("GOUsers.ASKFORCONFIRMATION", "AskForConfirmation", this.AskForConfirmation);
		int oldValue = this.AskForConfirmation;
		this.AskForConfirmation = value;
		doMemberChanged("AskForConfirmation", value, oldValue);
	}

	public int getAskForConfirmation() { 
		return this.AskForConfirmation;
	}
	public void setAskForConfirmationSms(int value) {
		setInternalValue("GOUsers.ASKFORCONFIRMATIONSMS", "AskForConfirmationSms", this.AskForConfirmationSms);
		int oldValue = this.AskForConfirmationSms;
		this.AskForConfirmationSms = value;
		doMemberChanged("AskForConfirmationSms", value, oldValue);
	}

	public int getAskForConfirmationSms() { 
		return this.AskForConfirmationSms;
	}
	public void setUserVisible(int value) {
		setInternalValue("GOUsers.USERVISIBLE", "UserVisible", this.UserVisible);
		int oldValue = this.UserVisible;
		this.UserVisible = value;
		doMemberChanged("UserVisible", value, oldValue);
	}

	public int getUserVisible() { 
		return this.UserVisible;
	}
	public void setGroups11(int value) {
		setInternalValue("GOUsers.GROUPS11", "Groups11", this.Groups11);
		int oldValue = this.Groups11;
		this.Groups11 = value;
		doMemberChanged("Groups11", value, oldValue);
	}

	public int getGroups11() { 
		return this.Groups11;
	}
	public void setGroups12(int value) {
		setInternalValue("GOUsers.GROUPS12", "Groups12", this.Groups12);
		int oldValue = this.Groups12;
		this.Groups12 = value;
		doMemberChanged("Groups12", value, oldValue);
	}

	public int getGroups12() { 
		return this.Groups12;
	}
	public void setGroups13(int value) {
		setInternalValue("GOUsers.GROUPS13", "Groups13", this.Groups13);
		int oldValue = this.Groups13;
		this.Groups13 = value;
		doMemberChanged("Groups13", value, oldValue);
	}

	public int getGroups13() { 
		return this.Groups13;
	}
	public void setGroups14(int value) {
		setInternalValue("GOUsers.GROUPS14", "Groups14", this.Groups14);
		int oldValue = this.Groups14;
		this.Groups14 = value;
		doMemberChanged("Groups14", value, oldValue);
	}

	public int getGroups14() { 
		return this.Groups14;
	}
	public void setGroups15(int value) {
		setInternalValue("GOUsers.GROUPS15", "Groups15", this.Groups15);
		int oldValue = this.Groups15;
		this.Groups15 = value;
		doMemberChanged("Groups15", value, oldValue);
	}

	public int getGroups15() { 
		return this.Groups15;
	}
	public void setGroups16(int value) {
		setInternalValue("GOUsers.GROUPS16", "Groups16", this.Groups16);
		int oldValue = this.Groups16;
		this.Groups16 = value;
		doMemberChanged("Groups16", value, oldValue);
	}

	public int getGroups16() { 
		return this.Groups16;
	}
	public void setGroups17(int value) {
		setInternalValue("GOUsers.GROUPS17", "Groups17", this.Groups17);
		int oldValue = this.Groups17;
		this.Groups17 = value;
		doMemberChanged("Groups17", value, oldValue);
	}

	public int getGroups17() { 
		return this.Groups17;
	}
	public void setGroups18(int value) {
		setInternalValue("GOUsers.GROUPS18", "Groups18", this.Groups18);
		int oldValue = this.Groups18;
		this.Groups18 = value;
		doMemberChanged("Groups18", value, oldValue);
	}

	public int getGroups18() { 
		return this.Groups18;
	}
	public void setGroups19(int value) {
		setInternalValue("GOUsers.GROUPS19", "Groups19", this.Groups19);
		int oldValue = this.Groups19;
		this.Groups19 = value;
		doMemberChanged("Groups19", value, oldValue);
	}

	public int getGroups19() { 
		return this.Groups19;
	}
	public void setGroups20(int value) {
		setInternalValue("GOUsers.GROUPS20", "Groups20", this.Groups20);
		int oldValue = this.Groups20;
		this.Groups20 = value;
		doMemberChanged("Groups20", value, oldValue);
	}

	public int getGroups20() { 
		return this.Groups20;
	}
	public void setGroups21(int value) {
		setInternalValue("GOUsers.GROUPS21", "Groups21", this.Groups21);
		int oldValue = this.Groups21;
		this.Groups21 = value;
		doMemberChanged("Groups21", value, oldValue);
	}

	public int getGroups21() { 
		return this.Groups21;
	}
	public void setGroups22(int value) {
		setInternalValue("GOUsers.GROUPS22", "Groups22", this.Groups22);
		int oldValue = this.Groups22;
		this.Groups22 = value;
		doMemberChanged("Groups22", value, oldValue);
	}

	public int getGroups22() { 
		return this.Groups22;
	}
	public void setGroups23(int value) {
		setInternalValue("GOUsers.GROUPS23", "Groups23", this.Groups23);
		int oldValue = this.Groups23;
		this.Groups23 = value;
		doMemberChanged("Groups23", value, oldValue);
	}

	public int getGroups23() { 
		return this.Groups23;
	}
	public void setGroups24(int value) {
		setInternalValue("GOUsers.GROUPS24", "Groups24", this.Groups24);
		int oldValue = this.Groups24;
		this.Groups24 = value;
		doMemberChanged("Groups24", value, oldValue);
	}

	public int getGroups24() { 
		return this.Groups24;
	}
	public void setGroups25(int value) {
		setInternalValue("GOUsers.GROUPS25", "Groups25", this.Groups25);
		int oldValue = this.Groups25;
		this.Groups25 = value;
		doMemberChanged("Groups25", value, oldValue);
	}

	public int getGroups25() { 
		return this.Groups25;
	}
	public void setGroups26(int value) {
		setInternalValue("GOUsers.GROUPS26", "Groups26", this.Groups26);
		int oldValue = this.Groups26;
		this.Groups26 = value;
		doMemberChanged("Groups26", value, oldValue);
	}

	public int getGroups26() { 
		return this.Groups26;
	}
	public void setGroups27(int value) {
		setInternalValue("GOUsers.GROUPS27", "Groups27", this.Groups27);
		int oldValue = this.Groups27;
		this.Groups27 = value;
		doMemberChanged("Groups27", value, oldValue);
	}

	public int getGroups27() { 
		return this.Groups27;
	}
	public void setGroups28(int value) {
		setInternalValue("GOUsers.GROUPS28", "Groups28", this.Groups28);
		int oldValue = this.Groups28;
		this.Groups28 = value;
		doMemberChanged("Groups28", value, oldValue);
	}

	public int getGroups28() { 
		return this.Groups28;
	}
	public void setGroups29(int value) {
		setInternalValue("GOUsers.GROUPS29", "Groups29", this.Groups29);
		int oldValue = this.Groups29;
		this.Groups29 = value;
		doMemberChanged("Groups29", value, oldValue);
	}

	public int getGroups29() { 
		return this.Groups29;
	}
	public void setGroups30(int value) {
		setInternalValue("GOUsers.GROUPS30", "Groups30", this.Groups30);
		int oldValue = this.Groups30;
		this.Groups30 = value;
		doMemberChanged("Groups30", value, oldValue);
	}

	public int getGroups30() { 
		return this.Groups30;
	}
	public void setBIUserName(String value) {
		setInternalValue("GOUsers.BIUSERNAME", "BIUserName", this.BIUserName);
		String oldValue = this.BIUserName;
		this.BIUserName = value;
		doMemberChanged("BIUserName", value, oldValue);
	}

	public String getBIUserName() { 
		return this.BIUserName;
	}
	public void setCanNotifyUsers(int value) {
		setInternalValue("GOUsers.CANNOTIFYUSERS", "CanNotifyUsers", this.CanNotifyUsers);
		int oldValue = this.CanNotifyUsers;
		this.CanNotifyUsers = value;
		doMemberChanged("CanNotifyUsers", value, oldValue);
	}

	public int getCanNotifyUsers() { 
		return this.CanNotifyUsers;
	}
	public void setCheckMultiSession(int value) {
		setInternalValue("GOUsers.CHECKMULTISESSION", "CheckMultiSession", this.CheckMultiSession);
		int oldValue = this.CheckMultiSession;
		this.CheckMultiSession = value;
		doMemberChanged("CheckMultiSession", value, oldValue);
	}

	public int getCheckMultiSession() { 
		return this.CheckMultiSession;
	}
	/**
	 * Column key is GOUsers.BISESSIONID although the property name ends in Code.
	 */
	public void setBISessionCode(String value) {
		setInternalValue("GOUsers.BISESSIONID", "BISessionCode", this.BISessionCode);
		String oldValue = this.BISessionCode;
		this.BISessionCode = value;
		doMemberChanged("BISessionCode", value, oldValue);
	}

	public String getBISessionCode() { 
		return this.BISessionCode;
	}
	/**
	 * Column key is GOUsers.QLIKSESSIONID although the property name ends in Code.
	 */
	public void setQlikSessionCode(String value) {
		setInternalValue("GOUsers.QLIKSESSIONID", "QlikSessionCode", this.QlikSessionCode);
		String oldValue = this.QlikSessionCode;
		this.QlikSessionCode = value;
		doMemberChanged("QlikSessionCode", value, oldValue);
	}

	public String getQlikSessionCode() { 
		return this.QlikSessionCode;
	}
	public void setSeeReportFilters(int value) {
		setInternalValue("GOUsers.SEEREPORTFILTERS", "SeeReportFilters", this.SeeReportFilters);
		int oldValue = this.SeeReportFilters;
		this.SeeReportFilters = value;
		doMemberChanged("SeeReportFilters", value, oldValue);
	}

	public int getSeeReportFilters() { 
		return this.SeeReportFilters;
	}
	public void setCCTenantId(String value) {
		setInternalValue("GOUsers.CCTENANTID", "CCTenantId", this.CCTenantId);
		String oldValue = this.CCTenantId;
		this.CCTenantId = value;
		doMemberChanged("CCTenantId", value, oldValue);
	}

	public String getCCTenantId() { 
		return this.CCTenantId;
	}
	public void setCCParentTenantId(String value) {
		setInternalValue("GOUsers.CCPARENTTENANTID", "CCParentTenantId", this.CCParentTenantId);
		String oldValue = this.CCParentTenantId;
		this.CCParentTenantId = value;
		doMemberChanged("CCParentTenantId", value, oldValue);
	}

	public String getCCParentTenantId() { 
		return this.CCParentTenantId;
	}
	/**
	 * Property IsParentAdmin maps to column key GOUsers.PARENTTENANTADMIN.
	 */
	public void setIsParentAdmin(int value) {
		setInternalValue("GOUsers.PARENTTENANTADMIN", "IsParentAdmin", this.IsParentAdmin);
		int oldValue = this.IsParentAdmin;
		this.IsParentAdmin = value;
		doMemberChanged("IsParentAdmin", value, oldValue);
	}

	public int getIsParentAdmin() { 
		return this.IsParentAdmin;
	}
	public void setSessionCount(int value) {
		setInternalValue("GOUsers.SESSIONCOUNT", "SessionCount", this.SessionCount);
		int oldValue = this.SessionCount;
		this.SessionCount = value;
		doMemberChanged("SessionCount", value, oldValue);
	}

	public int getSessionCount() { 
		return this.SessionCount;
	}
	/**
	 * Column key GOUsers.LOGINPASSWORD, separate from the Key property stored under
	 * GOUsers.PASSWORD; both have size 32.
	 */
	public void setLoginPassword(String value) {
		setInternalValue("GOUsers.LOGINPASSWORD", "LoginPassword", this.LoginPassword);
		String oldValue = this.LoginPassword;
		this.LoginPassword = value;
		doMemberChanged("LoginPassword", value, oldValue);
	}

	public String getLoginPassword() { 
		return this.LoginPassword;
	}
	/**
	 * Column key GOUsers.TE_SUBCOMPANY. Changing it changes the second column of indexes
	 * GOUsers_I2 to GOUsers_I6 for this row.
	 */
	public void setSubCompany(int value) {
		setInternalValue("GOUsers.TE_SUBCOMPANY", "SubCompany", this.SubCompany);
		int oldValue = this.SubCompany;
		this.SubCompany = value;
		doMemberChanged("SubCompany", value, oldValue);
	}

	public int getSubCompany() { 
		return this.SubCompany;
	}
	/**
	 * Audit properties drop the underscore in their keys: Created_By becomes GOUsers.CREATEDBY,
	 * Modified_On becomes GOUsers.MODIFIEDON.
	 */
	public void setCreated_By(int value) {
		setInternalValue("GOUsers.CREATEDBY", "Created_By", this.Created_By);
		int oldValue = this.Created_By;
		this.Created_By = value;
		doMemberChanged("Created_By", value, oldValue);
	}

	public int getCreated_By() { 
		return this.Created_By;
	}
	public void setCreated_On(Calendar value) {
		setInternalValue("GOUsers.CREATEDON", "Created_On", this.Created_On);
		Calendar oldValue = this.Created_On;
		this.Created_On = value;
		doMemberChanged("Created_On", value, oldValue);
	}

	public Calendar getCreated_On() { 
		return this.Created_On;
	}
	public void setModified_By(int value) {
		setInternalValue("GOUsers.MODIFIEDBY", "Modified_By", this.Modified_By);
		int oldValue = this.Modified_By;
		this.Modified_By = value;
		doMemberChanged("Modified_By", value, oldValue);
	}

	public int getModified_By() { 
		return this.Modified_By;
	}
	public void setModified_On(Calendar value) {
		setInternalValue("GOUsers.MODIFIEDON", "Modified_On", this.Modified_On);
		Calendar oldValue = this.Modified_On;
		this.Modified_On = value;
		doMemberChanged("Modified_On", value, oldValue);
	}

	public Calendar getModified_On() { 
		return this.Modified_On;
	}
	/**
	 * Created_ByName and Modified_ByName are plain strings with size 50 and are not derived from
	 * Created_By or Modified_By anywhere in this class.
	 */
	public void setCreated_ByName(String value) {
		setInternalValue("GOUsers.CREATEDBYNAME", "Created_ByName", this.Created_ByName);
		String oldValue = this.Created_ByName;
		this.Created_ByName = value;
		doMemberChanged("Created_ByName", value, oldValue);
	}

	public String getCreated_ByName() { 
		return this.Created_ByName;
	}
	public void setModified_ByName(String value) {
		setInternalValue("GOUsers.MODIFIEDBYNAME", "Modified_ByName", this.Modified_ByName);
		String oldValue = this.Modified_ByName;
		this.Modified_ByName = value;
		doMemberChanged("Modified_ByName", value, oldValue);
	}

	public String getModified_ByName() { 
		return this.Modified_ByName;
	}


	/**
	 * Returns the shared static array, so every instance reports the same names in index order.
	 */
	protected String[] getPropertyNames() {
		return m_PropertyNames;
	}

	/**
	 * Starts from the base class map, or a new HashMap when the base returns null, and puts all
	 * 104 properties under their property names; a base entry with the same name is overwritten.
	 * int values are boxed to Integer, and null Calendar and byte[] values are put as null.
	 */
	public Map<String, Object> getPropertyValuesAsMap() {
		Map<String, Object> map = super.getPropertyValuesAsMap();
		if(map == null) {
			map = new HashMap<String, Object>();
		}
		// Keys are the property names from m_PropertyNames, not the GOUsers column keys the
		// setters pass to setInternalValue.
		map.put("LogicalRef", this.LogicalRef);
		map.put("Nr", this.Nr);
		map.put("Name", this.Name);
		map.put("FullName", this.FullName);
		map.put("Key", this.Key);
		map.put("Groups1", this.Groups1);
		map.put("Groups2", this.Groups2);
		map.put("Groups3", this.Groups3);
		map.put("Groups4", this.Groups4);
		map.put("Groups5", this.Groups5);
		map.put("Groups6", this.Groups6);
		map.put("Groups7", this.Groups7);
		map.put("Groups8", this.Groups8);
		map.put("Groups9", this.Groups9);
		map.put("Groups10", this.Groups10);
		map.put("FirmNr", this.FirmNr);
		map.put("Lang", this.Lang);
		map.put("Blocked", this.Blocked);
		map.put("LogFlag", this.LogFlag);
		map.put("Emaila", this.Emaila);
		map.put("PhoneNr1", this.PhoneNr1);
		map.put("PhoneNr2", this.PhoneNr2);
		map.put("FaxNr", this.FaxNr);
		map.put("GsmNr", this.GsmNr);
		map.put("SpeCode", this.SpeCode);
		map.put("ProfileRef", this.ProfileRef);
		map.put("SMTPServerRef", this.SMTPServerRef);
		map.put("KeyNeverExpires", this.KeyNeverExpires);
		map.put("KeyTryCount", this.KeyTryCount);
		map.put("KeyBlocked", this.KeyBlocked);
		map.put("KeyChangeDate", this.KeyChangeDate);
		map.put("GroupCode", this.GroupCode);
		map.put("SuperFlg", this.SuperFlg);
		map.put("ReportCodeID", this.ReportCodeID);
		map.put("CanCustomize", this.CanCustomize);
		map.put("LdapPath", this.LdapPath);
		map.put("LdapUser", this.LdapUser);
		map.put("Ldap_Reference", this.Ldap_Reference);
		map.put("Firm_Reference", this.Firm_Reference);
		map.put("Loc_Reference", this.Loc_Reference);
		map.put("DivisionRef", this.DivisionRef);
		map.put("SubUnitRef", this.SubUnitRef);
		map.put("SourceWHRef", this.SourceWHRef);
		map.put("DepartmentRef", this.DepartmentRef);
		map.put("AuthCode", this.AuthCode);
		map.put("GenPass", this.GenPass);
		map.put("DesktopAvatar", this.DesktopAvatar);
		map.put("GenPassValidUntil", this.GenPassValidUntil);
		map.put("DiffUser", this.DiffUser);
		map.put("GenPassFirm", this.GenPassFirm);
		map.put("UserTypes", this.UserTypes);
		map.put("SpecialRights", this.SpecialRights);
		map.put("TcKimlikNo", this.TcKimlikNo);
		map.put("KeyMd5", this.KeyMd5);
		map.put("Timezone", this.Timezone);
		map.put("DynamicSearch", this.DynamicSearch);
		map.put("PriceLimitGroup", this.PriceLimitGroup);
		map.put("TemporaryPass", this.TemporaryPass);
		map.put("PhoneNumber", this.PhoneNumber);
		map.put("RevisionRights", this.RevisionRights);
		map.put("SourceTypes", this.SourceTypes);
		map.put("AzureUniqueName", this.AzureUniqueName);
		map.put("AzureObjectID", this.AzureObjectID);
		map.put("AskForConfirmation", this.AskForConfirmation);
		map.put("AskForConfirmationSms", this.AskForConfirmationSms);
		map.put("UserVisible", this.UserVisible);
		map.put("Groups11", this.Groups11);
		map.put("Groups12", this.Groups12);
		map.put("Groups13", this.Groups13);
		map.put("Groups14", this.Groups14);
		map.put("Groups15", this.Groups15);
		map.put("Groups16", this.Groups16);
		map.put("Groups17", this.Groups17);
		map.put("Groups18", this.Groups18);
		map.put("Groups19", this.Groups19);
		map.put("Groups20", this.Groups20);
		map.put("Groups21", this.Groups21);
		map.put("Groups22", this.Groups22);
		map.put("Groups23", this.Groups23);
		map.put("Groups24", this.Groups24);
		map.put("Groups25", this.Groups25);
		map.put("Groups26", this.Groups26);
		map.put("Groups27", this.Groups27);
		map.put("Groups28", this.Groups28);
		map.put("Groups29", this.Groups29);
		map.put("Groups30", this.Groups30);
		map.put("BIUserName", this.BIUserName);
		map.put("CanNotifyUsers", this.CanNotifyUsers);
		map.put("CheckMultiSession", this.CheckMultiSession);
		map.put("BISessionCode", this.BISessionCode);
		map.put("QlikSessionCode", this.QlikSessionCode);
		map.put("SeeReportFilters", this.SeeReportFilters);
		map.put("CCTenantId", this.CCTenantId);
		map.put("CCParentTenantId", this.CCParentTenantId);
		map.put("IsParentAdmin", this.IsParentAdmin);
		map.put("SessionCount", this.SessionCount);
		map.put("LoginPassword", this.LoginPassword);
		map.put("SubCompany", this.SubCompany);
		map.put("Created_By", this.Created_By);
		map.put("Created_On", this.Created_On);
		map.put("Modified_By", this.Modified_By);
		map.put("Modified_On", this.Modified_On);
		map.put("Created_ByName", this.Created_ByName);
		map.put("Modified_ByName", this.Modified_ByName);
		// Returns the same map object obtained from super.getPropertyValuesAsMap when that was
		// non-null, with these entries added.
		return map;
	}
	/**
	 * Dispatches on the position in m_PropertyNames and routes every known index through its
	 * setter, so change tracking and the LogicalRef reset apply as with direct calls. int
	 * properties need an Integer value: null fails with NullPointerException on unboxing, another
	 * type such as Long with ClassCastException. String, Calendar and byte[] properties accept
	 * null. Example: index 16 with Integer 2 calls setLang(2) and returns true.
	 */
	public boolean setPropertyByIndex(int index, Object value) {
	
		switch (index) {
			// Index 0 goes through setLogicalRef, so passing Integer 0 here also calls resetUId.
			case 0:
				setLogicalRef( ((Integer)value).intValue());
				return true;
			case 1:
				setNr( ((Integer)value).intValue());
				return true;
			case 2:
				setName( (String)value);
				return true;
			case 3:
				setFullName( (String)value);
				return true;
			case 4:
				setKey( (String)value);
				return true;
			case 5:
				setGroups1( ((Integer)value).intValue());
				return true;
			case 6:
				setGroups2( ((Integer)value).intValue());
				return true;
			case 7:
				setGroups3( ((Integer)value).intValue());
				return true;
			case 8:
				setGroups4( ((Integer)value).intValue());
				return true;
			case 9:
				setGroups5( ((Integer)value).intValue());
				return true;
			case 10:
				setGroups6( ((Integer)value).intValue());
				return true;
			case 11:
				setGroups7( ((Integer)value).intValue());
				return true;
			case 12:
				setGroups8( ((Integer)value).intValue());
				return true;
			case 13:
				setGroups9( ((Integer)value).intValue());
				return true;
			case 14:
				setGroups10( ((Integer)value).intValue());
				return true;
			case 15:
				setFirmNr( ((Integer)value).intValue());
				return true;
			case 16:
				setLang( ((Integer)value).intValue());
				return true;
			case 17:
				setBlocked( ((Integer)value).intValue());
				return true;
			case 18:
				setLogFlag( ((Integer)value).intValue());
				return true;
			case 19:
				setEmaila( (String)value);
				return true;
			case 20:
				setPhoneNr1( (String)value);
				return true;
			case 21:
				setPhoneNr2( (String)value);
				return true;
			case 22:
				setFaxNr( (String)value);
				return true;
			case 23:
				setGsmNr( (String)value);
				return true;
			case 24:
				setSpeCode( (String)value);
				return true;
			case 25:
				setProfileRef( ((Integer)value).intValue());
				return true;
			case 26:
				setSMTPServerRef( ((Integer)value).intValue());
				return true;
			case 27:
				setKeyNeverExpires( ((Integer)value).intValue());
				return true;
			case 28:
				setKeyTryCount( ((Integer)value).intValue());
				return true;
			case 29:
				setKeyBlocked( ((Integer)value).intValue());
				return true;
			// Calendar cases accept null, which clears the date through the setter.
			case 30:
				setKeyChangeDate( (Calendar)value);
				return true;
			case 31:
				setGroupCode( (String)value);
				return true;
			case 32:
				setSuperFlg( ((Integer)value).intValue());
				return true;
			case 33:
				setReportCodeID( ((Integer)value).intValue());
				return true;
			case 34:
				setCanCustomize( ((Integer)value).intValue());
				return true;
			case 35:
				setLdapPath( (String)value);
				return true;
			case 36:
				setLdapUser( (String)value);
				return true;
			case 37:
				setLdap_Reference( ((Integer)value).intValue());
				return true;
			case 38:
				setFirm_Reference( ((Integer)value).intValue());
				return true;
			case 39:
				setLoc_Reference( ((Integer)value).intValue());
				return true;
			case 40:
				setDivisionRef( ((Integer)value).intValue());
				return true;
			case 41:
				setSubUnitRef( ((Integer)value).intValue());
				return true;
			case 42:
				setSourceWHRef( ((Integer)value).intValue());
				return true;
			case 43:
				setDepartmentRef( ((Integer)value).intValue());
				return true;
			case 44:
				setAuthCode( (String)value);
				return true;
			case 45:
				setGenPass( (String)value);
				return true;
			case 46:
				setDesktopAvatar( (byte[])value);
				return true;
			case 47:
				setGenPassValidUntil( (Calendar)value);
				return true;
			case 48:
				setDiffUser( (String)value);
				return true;
			case 49:
				setGenPassFirm( ((Integer)value).intValue());
				return true;
			case 50:
				setUserTypes( ((Integer)value).intValue());
				return true;
			case 51:
				setSpecialRights( (byte[])value);
				return true;
			case 52:
				setTcKimlikNo( (String)value);
				return true;
			case 53:
				setKeyMd5( (String)value);
				return true;
			case 54:
				setTimezone( (String)value);
				return true;
			case 55:
				setDynamicSearch( ((Integer)value).intValue());
				return true;
			case 56:
				setPriceLimitGroup( ((Integer)value).intValue());
				return true;
			case 57:
				setTemporaryPass( ((Integer)value).intValue());
				return true;
			case 58:
				setPhoneNumber( (String)value);
				return true;
			case 59:
				setRevisionRights( ((Integer)value).intValue());
				return true;
			case 60:
				setSourceTypes( ((Integer)value).intValue());
				return true;
			case 61:
				setAzureUniqueName( (String)value);
				return true;
			case 62:
				setAzureObjectID( (String)value);
				return true;
			case 63:
				setAskForConfirmation( ((Integer)value).intValue());
				return true;
			case 64:
				setAskForConfirmationSms( ((Integer)value).intValue());
				return true;
			case 65:
				setUserVisible( ((Integer)value).intValue());
				return true;
			case 66:
				setGroups11( ((Integer)value).intValue());
				return true;
			case 67:
				setGroups12( ((Integer)value).intValue());
				return true;
			case 68:
				setGroups13( ((Integer)value).intValue());
				return true;
			case 69:
				setGroups14( ((Integer)value).intValue());
				return true;
			case 70:
				setGroups15( ((Integer)value).intValue());
				return true;
			case 71:
				setGroups16( ((Integer)value).intValue());
				return true;
			case 72:
				setGroups17( ((Integer)value).intValue());
				return true;
			case 73:
				setGroups18( ((Integer)value).intValue());
				return true;
			case 74:
				setGroups19( ((Integer)value).intValue());
				return true;
			case 75:
				setGroups20( ((Integer)value).intValue());
				return true;
			case 76:
				setGroups21( ((Integer)value).intValue());
				return true;
			case 77:
				setGroups22( ((Integer)value).intValue());
				return true;
			case 78:
				setGroups23( ((Integer)value).intValue());
				return true;
			case 79:
				setGroups24( ((Integer)value).intValue());
				return true;
			case 80:
				setGroups25( ((Integer)value).intValue());
				return true;
			case 81:
				setGroups26( ((Integer)value).intValue());
				return true;
			case 82:
				setGroups27( ((Integer)value).intValue());
				return true;
			case 83:
				setGroups28( ((Integer)value).intValue());
				return true;
			case 84:
				setGroups29( ((Integer)value).intValue());
				return true;
			case 85:
				setGroups30( ((Integer)value).intValue());
				return true;
			case 86:
				setBIUserName( (String)value);
				return true;
			case 87:
				setCanNotifyUsers( ((Integer)value).intValue());
				return true;
			case 88:
				setCheckMultiSession( ((Integer)value).intValue());
				return true;
			case 89:
				setBISessionCode( (String)value);
				return true;
			case 90:
				setQlikSessionCode( (String)value);
				return true;
			case 91:
				setSeeReportFilters( ((Integer)value).intValue());
				return true;
			case 92:
				setCCTenantId( (String)value);
				return true;
			case 93:
				setCCParentTenantId( (String)value);
				return true;
			case 94:
				setIsParentAdmin( ((Integer)value).intValue());
				return true;
			case 95:
				setSessionCount( ((Integer)value).intValue());
				return true;
			case 96:
				setLoginPassword( (String)value);
				return true;
			case 97:
				setSubCompany( ((Integer)value).intValue());
				return true;
			case 98:
				setCreated_By( ((Integer)value).intValue());
				return true;
			case 99:
				setCreated_On( (Calendar)value);
				return true;
			case 100:
				setModified_By( ((Integer)value).intValue());
				return true;
			case 101:
				setModified_On( (Calendar)value);
				return true;
			case 102:
				setCreated_ByName( (String)value);
				return true;
			case 103:
				setModified_ByName( (String)value);
				return true;
		}
		// Indices outside 0 to 103, such as 104 or -1, go to the base class, which decides the
		// return value.
		return super.setPropertyByIndex(index, value);
			}

	/**
	 * Mirrors setPropertyByIndex: index i returns the field named by m_PropertyNames[i], with int
	 * fields boxed to Integer, e.g. index 15 gives FirmNr. Unknown indices go to the base class.
	 */
	public Object getPropertyByIndex(int index) {
		
		switch (index) {
			case 0:
				return this.LogicalRef;
			case 1:
				return this.Nr;
			case 2:
				return this.Name;
			case 3:
				return this.FullName;
			case 4:
				return this.Key;
			case 5:
				return this.Groups1;
			case 6:
				return this.Groups2;
			case 7:
				return this.Groups3;
			case 8:
				return this.Groups4;
			case 9:
				return this.Groups5;
			case 10:
				return this.Groups6;
			case 11:
				return this.Groups7;
			case 12:
				return this.Groups8;
			case 13:
				return this.Groups9;
			case 14:
				return this.Groups10;
			case 15:
				return this.FirmNr;
			case 16:
				return this.Lang;
			case 17:
				return this.Blocked;
			case 18:
				return this.LogFlag;
			case 19:
				return this.Emaila;
			case 20:
				return this.PhoneNr1;
			case 21:
				return this.PhoneNr2;
			case 22:
				return this.FaxNr;
			case 23:
				return this.GsmNr;
			case 24:
				return this.SpeCode;
			case 25:
				return this.ProfileRef;
			case 26:
				return this.SMTPServerRef;
			case 27:
				return this.KeyNeverExpires;
			case 28:
				return this.KeyTryCount;
			case 29:
				return this.KeyBlocked;
			case 30:
				return this.KeyChangeDate;
			case 31:
				return this.GroupCode;
			case 32:
				return this.SuperFlg;
			case 33:
				return this.ReportCodeID;
			case 34:
				return this.CanCustomize;
			case 35:
				return this.LdapPath;
			case 36:
				return this.LdapUser;
			case 37:
				return this.Ldap_Reference;
			case 38:
				return this.Firm_Reference;
			case 39:
				return this.Loc_Reference;
			case 40:
				return this.DivisionRef;
			case 41:
				return this.SubUnitRef;
			case 42:
				return this.SourceWHRef;
			case 43:
				return this.DepartmentRef;
			case 44:
				return this.AuthCode;
			case 45:
				return this.GenPass;
			case 46:
				return this.DesktopAvatar;
			case 47:
				return this.GenPassValidUntil;
			case 48:
				return this.DiffUser;
			case 49:
				return this.GenPassFirm;
			case 50:
				return this.UserTypes;
			case 51:
				return this.SpecialRights;
			case 52:
				return this.TcKimlikNo;
			case 53:
				return this.KeyMd5;
			case 54:
				return this.Timezone;
			case 55:
				return this.DynamicSearch;
			case 56:
				return this.PriceLimitGroup;
			case 57:
				return this.TemporaryPass;
			case 58:
				return this.PhoneNumber;
			case 59:
				return this.RevisionRights;
			case 60:
				return this.SourceTypes;
			case 61:
				return this.AzureUniqueName;
			case 62:
				return this.AzureObjectID;
			case 63:
				return this.AskForConfirmation;
			case 64:
				return this.AskForConfirmationSms;
			case 65:
				return this.UserVisible;
			case 66:
				return this.Groups11;
			case 67:
				return this.Groups12;
			case 68:
				return this.Groups13;
			case 69:
				return this.Groups14;
			case 70:
				return this.Groups15;
			case 71:
				return this.Groups16;
			case 72:
				return this.Groups17;
			case 73:
				return this.Groups18;
			case 74:
				return this.Groups19;
			case 75:
				return this.Groups20;
			case 76:
				return this.Groups21;
			case 77:
				return this.Groups22;
			case 78:
				return this.Groups23;
			case 79:
				return this.Groups24;
			case 80:
				return this.Groups25;
			case 81:
				return this.Groups26;
			case 82:
				return this.Groups27;
			case 83:
				return this.Groups28;
			case 84:
				return this.Groups29;
			case 85:
				return this.Groups30;
			case 86:
				return this.BIUserName;
			case 87:
				return this.CanNotifyUsers;
			case 88:
				return this.CheckMultiSession;
			case 89:
				return this.BISessionCode;
			case 90:
				return this.QlikSessionCode;
			case 91:
				return this.SeeReportFilters;
			case 92:
				return this.CCTenantId;
			case 93:
				return this.CCParentTenantId;
			case 94:
				return this.IsParentAdmin;
			case 95:
				return this.SessionCount;
			case 96:
				return this.LoginPassword;
			case 97:
				return this.SubCompany;
			case 98:
				return this.Created_By;
			case 99:
				return this.Created_On;
			case 100:
				return this.Modified_By;
			case 101:
				return this.Modified_On;
			case 102:
				return this.Created_ByName;
			case 103:
				return this.Modified_ByName;
		}
		return super.getPropertyByIndex(index);
	}

	/**
	 * Compares name case-insensitively with each property in array order, so lowercase logicalref
	 * works like LogicalRef; the whole string must match, which keeps Groups1 from catching
	 * Groups10. A null name throws NullPointerException at the first comparison. Value casts
	 * behave as in setPropertyByIndex. In the worst case all 104 names are compared before the
	 * base class is asked.
	 */
	public boolean setPropertyByName( String name, Object value) {	
		
		if ( name.equalsIgnoreCase("LogicalRef") ) {
			setLogicalRef( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("Nr") ) {
			setNr( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("Name") ) {
			setName( (String)value);
			return true;
		}
		else if ( name.equalsIgnoreCase("FullName") ) {
			setFullName( (String)value);
			return true;
		}
		else if ( name.equalsIgnoreCase("Key") ) {
			setKey( (String)value);
			return true;
		}
		else if ( name.equalsIgnoreCase("Groups1") ) {
			setGroups1( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("Groups2") ) {
			setGroups2( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("Groups3") ) {
			setGroups3( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("Groups4") ) {
			setGroups4( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("Groups5") ) {
			setGroups5( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("Groups6") ) {
			setGroups6( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("Groups7") ) {
			setGroups7( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("Groups8") ) {
			setGroups8( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("Groups9") ) {
			setGroups9( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("Groups10") ) {
			setGroups10( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("FirmNr") ) {
			setFirmNr( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("Lang") ) {
			setLang( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("Blocked") ) {
			setBlocked( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("LogFlag") ) {
			setLogFlag( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("Emaila") ) {
			setEmaila( (String)value);
			return true;
		}
		else if ( name.equalsIgnoreCase("PhoneNr1") ) {
			setPhoneNr1( (String)value);
			return true;
		}
		else if ( name.equalsIgnoreCase("PhoneNr2") ) {
			setPhoneNr2( (String)value);
			return true;
		}
		else if ( name.equalsIgnoreCase("FaxNr") ) {
			setFaxNr( (String)value);
			return true;
		}
		else if ( name.equalsIgnoreCase("GsmNr") ) {
			setGsmNr( (String)value);
			return true;
		}
		else if ( name.equalsIgnoreCase("SpeCode") ) {
			setSpeCode( (String)value);
			return true;
		}
		else if ( name.equalsIgnoreCase("ProfileRef") ) {
			setProfileRef( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("SMTPServerRef") ) {
			setSMTPServerRef( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("KeyNeverExpires") ) {
			setKeyNeverExpires( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("KeyTryCount") ) {
			setKeyTryCount( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("KeyBlocked") ) {
			setKeyBlocked( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("KeyChangeDate") ) {
			setKeyChangeDate( (Calendar)value);
			return true;
		}
		else if ( name.equalsIgnoreCase("GroupCode") ) {
			setGroupCode( (String)value);
			return true;
		}
		else if ( name.equalsIgnoreCase("SuperFlg") ) {
			setSuperFlg( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("ReportCodeID") ) {
			setReportCodeID( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("CanCustomize") ) {
			setCanCustomize( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("LdapPath") ) {
			setLdapPath( (String)value);
			return true;
		}
		else if ( name.equalsIgnoreCase("LdapUser") ) {
			setLdapUser( (String)value);
			return true;
		}
		else if ( name.equalsIgnoreCase("Ldap_Reference") ) {
			setLdap_Reference( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("Firm_Reference") ) {
			setFirm_Reference( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("Loc_Reference") ) {
			setLoc_Reference( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("DivisionRef") ) {
			setDivisionRef( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("SubUnitRef") ) {
			setSubUnitRef( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("SourceWHRef") ) {
			setSourceWHRef( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("DepartmentRef") ) {
			setDepartmentRef( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("AuthCode") ) {
			setAuthCode( (String)value);
			return true;
		}
		else if ( name.equalsIgnoreCase("GenPass") ) {
			setGenPass( (String)value);
			return true;
		}
		else if ( name.equalsIgnoreCase("DesktopAvatar") ) {
			setDesktopAvatar( (byte[])value);
			return true;
		}
		else if ( name.equalsIgnoreCase("GenPassValidUntil") ) {
			setGenPassValidUntil( (Calendar)value);
			return true;
		}
		else if ( name.equalsIgnoreCase("DiffUser") ) {
			setDiffUser( (String)value);
			return true;
		}
		else if ( name.equalsIgnoreCase("GenPassFirm") ) {
			setGenPassFirm( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("UserTypes") ) {
			setUserTypes( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("SpecialRights") ) {
			setSpecialRights( (byte[])value);
			return true;
		}
		else if ( name.equalsIgnoreCase("TcKimlikNo") ) {
			setTcKimlikNo( (String)value);
			return true;
		}
		else if ( name.equalsIgnoreCase("KeyMd5") ) {
			setKeyMd5( (String)value);
			return true;
		}
		else if ( name.equalsIgnoreCase("Timezone") ) {
			setTimezone( (String)value);
			return true;
		}
		else if ( name.equalsIgnoreCase("DynamicSearch") ) {
			setDynamicSearch( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("PriceLimitGroup") ) {
			setPriceLimitGroup( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("TemporaryPass") ) {
			setTemporaryPass( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("PhoneNumber") ) {
			setPhoneNumber( (String)value);
			return true;
		}
		else if ( name.equalsIgnoreCase("RevisionRights") ) {
			setRevisionRights( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("SourceTypes") ) {
			setSourceTypes( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("AzureUniqueName") ) {
			setAzureUniqueName( (String)value);
			return true;
		}
		else if ( name.equalsIgnoreCase("AzureObjectID") ) {
			setAzureObjectID( (String)value);
			return true;
		}
		else if ( name.equalsIgnoreCase("AskForConfirmation") ) {
			setAskForConfirmation( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("AskForConfirmationSms") ) {
			setAskForConfirmationSms( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("UserVisible") ) {
			setUserVisible( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("Groups11") ) {
			setGroups11( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("Groups12") ) {
			setGroups12( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("Groups13") ) {
			setGroups13( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("Groups14") ) {
			setGroups14( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("Groups15") ) {
			setGroups15( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("Groups16") ) {
			setGroups16( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("Groups17") ) {
			setGroups17( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("Groups18") ) {
			setGroups18( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("Groups19") ) {
			setGroups19( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("Groups20") ) {
			setGroups20( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("Groups21") ) {
			setGroups21( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("Groups22") ) {
			setGroups22( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("Groups23") ) {
			setGroups23( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("Groups24") ) {
			setGroups24( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("Groups25") ) {
			setGroups25( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("Groups26") ) {
			setGroups26( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("Groups27") ) {
			setGroups27( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("Groups28") ) {
			setGroups28( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("Groups29") ) {
			setGroups29( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("Groups30") ) {
			setGroups30( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("BIUserName") ) {
			setBIUserName( (String)value);
			return true;
		}
		else if ( name.equalsIgnoreCase("CanNotifyUsers") ) {
			setCanNotifyUsers( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("CheckMultiSession") ) {
			setCheckMultiSession( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("BISessionCode") ) {
			setBISessionCode( (String)value);
			return true;
		}
		else if ( name.equalsIgnoreCase("QlikSessionCode") ) {
			setQlikSessionCode( (String)value);
			return true;
		}
		else if ( name.equalsIgnoreCase("SeeReportFilters") ) {
			setSeeReportFilters( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("CCTenantId") ) {
			setCCTenantId( (String)value);
			return true;
		}
		else if ( name.equalsIgnoreCase("CCParentTenantId") ) {
			setCCParentTenantId( (String)value);
			return true;
		}
		else if ( name.equalsIgnoreCase("IsParentAdmin") ) {
			setIsParentAdmin( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("SessionCount") ) {
			setSessionCount( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("LoginPassword") ) {
			setLoginPassword( (String)value);
			return true;
		}
		else if ( name.equalsIgnoreCase("SubCompany") ) {
			setSubCompany( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("Created_By") ) {
			setCreated_By( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("Created_On") ) {
			setCreated_On( (Calendar)value);
			return true;
		}
		else if ( name.equalsIgnoreCase("Modified_By") ) {
			setModified_By( ((Integer)value).intValue());
			return true;
		}
		else if ( name.equalsIgnoreCase("Modified_On") ) {
			setModified_On( (Calendar)value);
			return true;
		}
		else if ( name.equalsIgnoreCase("Created_ByName") ) {
			setCreated_ByName( (String)value);
			return true;
		}
		else if ( name.equalsIgnoreCase("Modified_ByName") ) {
			setModified_ByName( (String)value);
			return true;
		}
		// Names not matched above go to the base class, which decides the return value.
		return super.setPropertyByName(name, value);
	}

	/**
	 * Same case-insensitive chain as setPropertyByName, returning the field value with ints boxed;
	 * a null name throws NullPointerException, and unknown names are resolved by the base class.
	 */
	public Object getPropertyByName(String name) {
		
		if ( name.equalsIgnoreCase("LogicalRef") ) {
			return this.LogicalRef;
		}
		else if ( name.equalsIgnoreCase("Nr") ) {
			return this.Nr;
		}
		else if ( name.equalsIgnoreCase("Name") ) {
			return this.Name;
		}
		else if ( name.equalsIgnoreCase("FullName") ) {
			return this.FullName;
		}
		else if ( name.equalsIgnoreCase("Key") ) {
			return this.Key;
		}
		else if ( name.equalsIgnoreCase("Groups1") ) {
			return this.Groups1;
		}
		else if ( name.equalsIgnoreCase("Groups2") ) {
			return this.Groups2;
		}
		else if ( name.equalsIgnoreCase("Groups3") ) {
			return this.Groups3;
		}
		else if ( name.equalsIgnoreCase("Groups4") ) {
			return this.Groups4;
		}
		else if ( name.equalsIgnoreCase("Groups5") ) {
			return this.Groups5;
		}
		else if ( name.equalsIgnoreCase("Groups6") ) {
			return this.Groups6;
		}
		else if ( name.equalsIgnoreCase("Groups7") ) {
			return this.Groups7;
		}
		else if ( name.equalsIgnoreCase("Groups8") ) {
			return this.Groups8;
		}
		else if ( name.equalsIgnoreCase("Groups9") ) {
			return this.Groups9;
		}
		else if ( name.equalsIgnoreCase("Groups10") ) {
			return this.Groups10;
		}
		else if ( name.equalsIgnoreCase("FirmNr") ) {
			return this.FirmNr;
		}
		else if ( name.equalsIgnoreCase("Lang") ) {
			return this.Lang;
		}
		else if ( name.equalsIgnoreCase("Blocked") ) {
			return this.Blocked;
		}
		else if ( name.equalsIgnoreCase("LogFlag") ) {
			return this.LogFlag;
		}
		else if ( name.equalsIgnoreCase("Emaila") ) {
			return this.Emaila;
		}
		else if ( name.equalsIgnoreCase("PhoneNr1") ) {
			return this.PhoneNr1;
		}
		else if ( name.equalsIgnoreCase("PhoneNr2") ) {
			return this.PhoneNr2;
		}
		else if ( name.equalsIgnoreCase("FaxNr") ) {
			return this.FaxNr;
		}
		else if ( name.equalsIgnoreCase("GsmNr") ) {
			return this.GsmNr;
		}
		else if ( name.equalsIgnoreCase("SpeCode") ) {
			return this.SpeCode;
		}
		else if ( name.equalsIgnoreCase("ProfileRef") ) {
			return this.ProfileRef;
		}
		else if ( name.equalsIgnoreCase("SMTPServerRef") ) {
			return this.SMTPServerRef;
		}
		else if ( name.equalsIgnoreCase("KeyNeverExpires") ) {
			return this.KeyNeverExpires;
		}
		else if ( name.equalsIgnoreCase("KeyTryCount") ) {
			return this.KeyTryCount;
		}
		else if ( name.equalsIgnoreCase("KeyBlocked") ) {
			return this.KeyBlocked;
		}
		else if ( name.equalsIgnoreCase("KeyChangeDate") ) {
			return this.KeyChangeDate;
		}
		else if ( name.equalsIgnoreCase("GroupCode") ) {
			return this.GroupCode;
		}
		else if ( name.equalsIgnoreCase("SuperFlg") ) {
			return this.SuperFlg;
		}
		else if ( name.equalsIgnoreCase("ReportCodeID") ) {
			return this.ReportCodeID;
		}
		else if ( name.equalsIgnoreCase("CanCustomize") ) {
			return this.CanCustomize;
		}
		else if ( name.equalsIgnoreCase("LdapPath") ) {
			return this.LdapPath;
		}
		else if ( name.equalsIgnoreCase("LdapUser") ) {
			return this.LdapUser;
		}
		else if ( name.equalsIgnoreCase("Ldap_Reference") ) {
			return this.Ldap_Reference;
		}
		else if ( name.equalsIgnoreCase("Firm_Reference") ) {
			return this.Firm_Reference;
		}
		else if ( name.equalsIgnoreCase("Loc_Reference") ) {
			return this.Loc_Reference;
		}
		else if ( name.equalsIgnoreCase("DivisionRef") ) {
			return this.DivisionRef;
		}
		else if ( name.equalsIgnoreCase("SubUnitRef") ) {
			return this.SubUnitRef;
		}
		else if ( name.equalsIgnoreCase("SourceWHRef") ) {
			return this.SourceWHRef;
		}
		else if ( name.equalsIgnoreCase("DepartmentRef") ) {
			return this.DepartmentRef;
		}
		else if ( name.equalsIgnoreCase("AuthCode") ) {
			return this.AuthCode;
		}
		else if ( name.equalsIgnoreCase("GenPass") ) {
			return this.GenPass;
		}
		else if ( name.equalsIgnoreCase("DesktopAvatar") ) {
			return this.DesktopAvatar;
		}
		else if ( name.equalsIgnoreCase("GenPassValidUntil") ) {
			return this.GenPassValidUntil;
		}
		else if ( name.equalsIgnoreCase("DiffUser") ) {
			return this.DiffUser;
		}
		else if ( name.equalsIgnoreCase("GenPassFirm") ) {
			return this.GenPassFirm;
		}
		else if ( name.equalsIgnoreCase("UserTypes") ) {
			return this.UserTypes;
		}
		else if ( name.equalsIgnoreCase("SpecialRights") ) {
			return this.SpecialRights;
		}
		else if ( name.equalsIgnoreCase("TcKimlikNo") ) {
			return this.TcKimlikNo;
		}
		else if ( name.equalsIgnoreCase("KeyMd5") ) {
			return this.KeyMd5;
		}
		else if ( name.equalsIgnoreCase("Timezone") ) {
			return this.Timezone;
		}
		else if ( name.equalsIgnoreCase("DynamicSearch") ) {
			return this.DynamicSearch;
		}
		else if ( name.equalsIgnoreCase("PriceLimitGroup") ) {
			return this.PriceLimitGroup;
		}
		else if ( name.equalsIgnoreCase("TemporaryPass") ) {
			return this.TemporaryPass;
		}
		else if ( name.equalsIgnoreCase("PhoneNumber") ) {
			return this.PhoneNumber;
		}
		else if ( name.equalsIgnoreCase("RevisionRights") ) {
			return this.RevisionRights;
		}
		else if ( name.equalsIgnoreCase("SourceTypes") ) {
			return this.SourceTypes;
		}
		else if ( name.equalsIgnoreCase("AzureUniqueName") ) {
			return this.AzureUniqueName;
		}
		else if ( name.equalsIgnoreCase("AzureObjectID") ) {
			return this.AzureObjectID;
		}
		else if ( name.equalsIgnoreCase("AskForConfirmation") ) {
			return this.AskForConfirmation;
		}
		else if ( name.equalsIgnoreCase("AskForConfirmationSms") ) {
			return this.AskForConfirmationSms;
		}
		else if ( name.equalsIgnoreCase("UserVisible") ) {
			return this.UserVisible;
		}
		else if ( name.equalsIgnoreCase("Groups11") ) {
			return this.Groups11;
		}
		else if ( name.equalsIgnoreCase("Groups12") ) {
			return this.Groups12;
		}
		else if ( name.equalsIgnoreCase("Groups13") ) {
			return this.Groups13;
		}
		else if ( name.equalsIgnoreCase("Groups14") ) {
			return this.Groups14;
		}
		else if ( name.equalsIgnoreCase("Groups15") ) {
			return this.Groups15;
		}
		else if ( name.equalsIgnoreCase("Groups16") ) {
			return this.Groups16;
		}
		else if ( name.equalsIgnoreCase("Groups17") ) {
			return this.Groups17;
		}
		else if ( name.equalsIgnoreCase("Groups18") ) {
			return this.Groups18;
		}
		else if ( name.equalsIgnoreCase("Groups19") ) {
			return this.Groups19;
		}
		else if ( name.equalsIgnoreCase("Groups20") ) {
			return this.Groups20;
		}
		else if ( name.equalsIgnoreCase("Groups21") ) {
			return this.Groups21;
		}
		else if ( name.equalsIgnoreCase("Groups22") ) {
			return this.Groups22;
		}
		else if ( name.equalsIgnoreCase("Groups23") ) {
			return this.Groups23;
		}
		else if ( name.equalsIgnoreCase("Groups24") ) {
			return this.Groups24;
		}
		else if ( name.equalsIgnoreCase("Groups25") ) {
			return this.Groups25;
		}
		else if ( name.equalsIgnoreCase("Groups26") ) {
			return this.Groups26;
		}
		else if ( name.equalsIgnoreCase("Groups27") ) {
			return this.Groups27;
		}
		else if ( name.equalsIgnoreCase("Groups28") ) {
			return this.Groups28;
		}
		else if ( name.equalsIgnoreCase("Groups29") ) {
			return this.Groups29;
		}
		else if ( name.equalsIgnoreCase("Groups30") ) {
			return this.Groups30;
		}
		else if ( name.equalsIgnoreCase("BIUserName") ) {
			return this.BIUserName;
		}
		else if ( name.equalsIgnoreCase("CanNotifyUsers") ) {
			return this.CanNotifyUsers;
		}
		else if ( name.equalsIgnoreCase("CheckMultiSession") ) {
			return this.CheckMultiSession;
		}
		else if ( name.equalsIgnoreCase("BISessionCode") ) {
			return this.BISessionCode;
		}
		else if ( name.equalsIgnoreCase("QlikSessionCode") ) {
			return this.QlikSessionCode;
		}
		else if ( name.equalsIgnoreCase("SeeReportFilters") ) {
			return this.SeeReportFilters;
		}
		else if ( name.equalsIgnoreCase("CCTenantId") ) {
			return this.CCTenantId;
		}
		else if ( name.equalsIgnoreCase("CCParentTenantId") ) {
			return this.CCParentTenantId;
		}
		else if ( name.equalsIgnoreCase("IsParentAdmin") ) {
			return this.IsParentAdmin;
		}
		else if ( name.equalsIgnoreCase("SessionCount") ) {
			return this.SessionCount;
		}
		else if ( name.equalsIgnoreCase("LoginPassword") ) {
			return this.LoginPassword;
		}
		else if ( name.equalsIgnoreCase("SubCompany") ) {
			return this.SubCompany;
		}
		else if ( name.equalsIgnoreCase("Created_By") ) {
			return this.Created_By;
		}
		else if ( name.equalsIgnoreCase("Created_On") ) {
			return this.Created_On;
		}
		else if ( name.equalsIgnoreCase("Modified_By") ) {
			return this.Modified_By;
		}
		else if ( name.equalsIgnoreCase("Modified_On") ) {
			return this.Modified_On;
		}
		else if ( name.equalsIgnoreCase("Created_ByName") ) {
			return this.Created_ByName;
		}
		else if ( name.equalsIgnoreCase("Modified_ByName") ) {
			return this.Modified_ByName;
		}
		return super.getPropertyByName(name);
	}

	/**
	 * Scans m_PropertyNames in order, ignoring case, and returns the type at the first matching
	 * position. Tracing keychangedate: the loop stops at count 30, and m_PropertyTypes[30] is
	 * Calendar.class. An unknown name runs count up to 104 and returns null; unlike the other
	 * by-name lookups this one does not ask the base class. A null name also returns null, because
	 * equalsIgnoreCase(null) is false for every entry.
	 */
	public Class getPropertyTypeByName(String name) {
			
		int count = 0;
		while ( (count < m_PropertyNames.length) &&
				(!m_PropertyNames[count].equalsIgnoreCase(name)) )
			{
				count++;
			}
			
			if ( count == m_PropertyNames.length )
				return null;
				
		return m_PropertyTypes[count];
	}

	/**
	 * Moves this object's registered listeners from the old nested object to the new one, each
	 * under the prefix ExtData, then copies this object's initial-values enabled flag to the new
	 * object and notifies with the new and old objects. Passing the current object again removes
	 * and re-adds the same listeners. Passing null detaches the old object and still notifies.
	 */
	public void setExtData(BusinessObject value) {
		BusinessObject oldValue = this.m_ExtData;
		
		if (oldValue != null) {
			for (IBusinessObjectChangeListener listener : m_ChangeListeners)
			{
				// m_ExtData still refers to the old object here, since the field is reassigned
				// only below.
				m_ExtData.removeChangeListener(listener, "ExtData");
			}
		}
		
		this.m_ExtData = value;
		
		if (m_ExtData != null) {
			for (IBusinessObjectChangeListener listener : m_ChangeListeners)
			{
				m_ExtData.addChangeListener(listener, "ExtData");
			}
			// Keeps the new nested object's enabled state in step with its owner, the same rule
			// setInitialValuesEnabled applies later.
			m_ExtData.setInitialValuesEnabled(this.m_InitialValues.isEnabled());
		}
		doMemberChanged("ExtData", value, oldValue);
	}

	public BusinessObject getExtData() { 
		return this.m_ExtData;
	}



	/**
	 * Adds nothing of its own; the base class fills the list.
	 */
	public void fillAuthFields(JLbsStringList list, String prefixStr, int authID) {	
			super.fillAuthFields(list, prefixStr, authID);
	}
	/**
	 * Returns Name alone, even though the indexes on Name also include SubCompany.
	 */
	public String getSecondaryKeyValues() {
		return getName();
	}
	

	public String getKeyPropertyName() { 
		return GOBOUserKey.KeyPropertyName; 
	}
	

	/**
	 * LogicalRef doubles as the auto-increment value; setAutoIncrementValue goes through
	 * setLogicalRef, so a value of 0 or below also resets the UId.
	 */
	public int getAutoIncrementValue() {
		return getLogicalRef();
	}
	public void setAutoIncrementValue(int value) {
		setLogicalRef(value);
	}
	

	/**
	 * Must equal the name of the first entry in Indexes, which covers LogicalRef only.
	 */
	public String getPrimaryIndexName() { 
		return "GOUsers_I1"; 
	}
	
	public String getLockIdTemplate() { 
		return GOBOUserKey.LockIdTemplate; 
	}
	
	/**
	 * Returns the shared static array itself, so all instances see the same definitions.
	 */
	public BusinessObjectIndex[] getIndexes() { 
		return GOBOUserKey.Indexes; 
	}
	
	/**
	 * True when the base reports changes or a non-null m_ExtData does; the base is asked first and
	 * the nested object only when the base says no.
	 */
	public boolean hasChanges() {
		if (super.hasChanges()) return true;

		if (m_ExtData != null  &&  m_ExtData.hasChanges()) return true;		

		return false;
	}
	
	/**
	 * Same short-circuit order as hasChanges, applied to changed properties.
	 */
	public boolean hasChangedProperties() {
		if (super.hasChangedProperties()) return true;

		if (m_ExtData != null  &&  m_ExtData.hasChangedProperties()) return true;
		
		return false;
	}
	
	/**
	 * Only delegates; m_ExtData is not created here, so it stays null until setExtData,
	 * assignFrom, the copy constructor, clone or readExternal provides one.
	 */
	public void createLinkedObjects(int level, int maxLevel)
	{
		super.createLinkedObjects(level, maxLevel);
		
	}
	
	/**
	 * Keeps the nested object's enabled flag equal to this object's; setExtData applies the same
	 * flag when attaching a new nested object.
	 */
	public void setInitialValuesEnabled(boolean value) {
		super.setInitialValuesEnabled(value);

		if (m_ExtData != null)
			m_ExtData.setInitialValuesEnabled(value);
	}
	
	/**
	 * Clears the nested object's initial values after this object's own.
	 */
	public void clearAllInitialValues() {
		super.clearAllInitialValues();
		
		if (m_ExtData != null)
			m_ExtData.clearAllInitialValues();
	}	
	/**
	 * Passes ms_PropertySizes to the base helper, where for example GsmNr is stored as 16 and Name
	 * as 50.
	 */
	public int getPropertySize(String propertyName) {
		return getPropertySize(propertyName, ms_PropertySizes);
	}
	

	/**
	 * Only delegates; m_ExtData's state is not changed here.
	 */
	public void changeState(int newState, boolean resetKey, boolean changeStateOfSubObjects) {
		super.changeState(newState, resetKey, changeStateOfSubObjects);
		
	}

	/**
	 * Defaults changeStateOfSubObjects to false.
	 */
	public void changeState(int newState, boolean resetKey) {
		changeState(newState, resetKey, false); 
	}
	
	/**
	 * Visits m_ExtData only when the base accepted the visitor, and then with new
	 * LinkObjectSettings(0, false) instead of the settings passed in. The result is the base's
	 * answer; what the nested visit returns is ignored.
	 */
	public boolean accept(IBusinessObjectVisitor visitor, LinkObjectSettings settings) {
		
		boolean visitorAccepted = super.accept(visitor, settings);
		
		if (visitorAccepted) {
			if (m_ExtData != null)
				m_ExtData.accept(visitor, new LinkObjectSettings(0, false));
		}
		
		return visitorAccepted;
	}
	
	/**
	 * Returns at once when level exceeds maxLevel, so with level 3 and maxLevel 2 nothing is
	 * registered. Otherwise the base registers the listener and m_ExtData gets it under the prefix
	 * ExtData at level + 1, one step nearer the limit.
	 */
	public void addChangeListener(IBusinessObjectChangeListener changeListener, int level, int maxLevel) {
		if (level > maxLevel)
			return;
		
		super.addChangeListener(changeListener, level, maxLevel);
		
		if (m_ExtData != null)
			m_ExtData.addChangeListener(changeListener, "ExtData", level+1, maxLevel);
	}
	

	/**
	 * Like the unprefixed version, but the nested object's prefix is built by concatMemberNames
	 * from the given prefix and ExtData, so listeners see nested names under the full path.
	 */
	public void addChangeListener(IBusinessObjectChangeListener changeListener,
			String prefix, int level, int maxLevel) {
		if (level > maxLevel)
			return;

		super.addChangeListener(changeListener, prefix, level, maxLevel);
		
			if (m_ExtData != null) 
			m_ExtData.addChangeListener(changeListener,
					concatMemberNames(prefix, "ExtData"), level + 1, maxLevel);
	}
	
	/**
	 * Mirrors addChangeListener with the same level limit and the same ExtData prefix; removing
	 * with a smaller maxLevel than was used for adding can skip the nested object.
	 */
	public void removeChangeListener(IBusinessObjectChangeListener changeListener, int level, int maxLevel) {
		if (level > maxLevel)
			return;
		
		super.removeChangeListener(changeListener, level, maxLevel);

		if (m_ExtData != null)
			m_ExtData.removeChangeListener(changeListener, "ExtData", level+1, maxLevel);
	}
	

	/**
	 * Prefixed removal counterpart of the prefixed addChangeListener, building the nested prefix
	 * the same way.
	 */
	public void removeChangeListener(IBusinessObjectChangeListener changeListener,
			String prefix, int level, int maxLevel) {
		if (level > maxLevel)
			return;

		super.removeChangeListener(changeListener, prefix, level, maxLevel);

			if (m_ExtData != null) 
			m_ExtData.removeChangeListener(changeListener,
					concatMemberNames(prefix, "ExtData"), level + 1, maxLevel);
	}
	

	/**
	 * Prints five values under column names: LOGICALREF, USERNR, TE_SUBCOMPANY, the TE_DOMAINID
	 * value read from m_InitialValues, and USERNAME. No setter in this class writes the
	 * TE_DOMAINID key. If getValue returns null, StringBuffer.append writes the text null, e.g.
	 * GOBOUserKey:LOGICALREF=5, USERNR=3, TE_SUBCOMPANY=0, TE_DOMAINID=null, USERNAME=admin.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("GOBOUserKey:");
		sb.append("LOGICALREF=");
		sb.append(this.LogicalRef);
		sb.append(", ");
		sb.append("USERNR=");
		sb.append(this.Nr);
		sb.append(", ");
		sb.append("TE_SUBCOMPANY=");
		sb.append(this.SubCompany);
		sb.append(", ");
		sb.append("TE_DOMAINID=");
		sb.append(this.m_InitialValues.getValue("GOUsers.TE_DOMAINID"));
		sb.append(", ");
		sb.append("USERNAME=");
		sb.append(this.Name);
		return sb.toString();
	}
	
	/**
	 * Builds the same five values in the same order as toString, but labels them with fixed codes
	 * instead of column names; the codes are written out as literal text.
	 */
	public String localizedInfo() {
		StringBuffer sb = new StringBuffer();		
		sb.append("GOBOUserKey:");
		sb.append("123002_1=");
		sb.append(this.LogicalRef);
		sb.append(", ");
		sb.append("123002_2=");
		sb.append(this.Nr);
		sb.append(", ");
		sb.append("-10313_1=");
		sb.append(this.SubCompany);
		sb.append(", ");
		sb.append("123002_0=");
		sb.append(this.m_InitialValues.getValue("GOUsers.TE_DOMAINID"));
		sb.append(", ");
		sb.append("123002_3=");
		sb.append(this.Name);
		return sb.toString();
	}
	
	/**
	 * Returns exactly the localizedInfo text.
	 */
	public String extendedLocalizedInfo() {
		return localizedInfo();
	}

	/**
	 * Starts from the base clone and then replaces m_ExtData with its own clone, so the copy and
	 * the original no longer share the nested object, whereas the copy constructor shares it. A
	 * CloneNotSupportedException from either call propagates.
	 */
	public Object clone() throws CloneNotSupportedException {
		
		GOBOUserKey obj = (GOBOUserKey) super.clone();
		
		if (m_ExtData != null)
			obj.m_ExtData = (BusinessObject)m_ExtData.clone();
				
		return obj;
	}

	private void initializeValidator() {};


	/**
	 * Returns null, not a result, for a null event. Otherwise it calls initializeValidator,
	 * forwards to m_Validator when one is set and returns a passing result when none is.
	 */
	public ILbsValidationResult initialize(ILbsValidationEvent event) {
		if (event == null)
			return null;
		
		initializeValidator();
		
		if (this.m_Validator != null)
			return m_Validator.initialize(event);
		
		return new LbsValidationResult(true);
	}
	
	/**
	 * Same shape as initialize, forwarding to the validator's prepare step instead.
	 */
	public ILbsValidationResult prepare(ILbsValidationEvent event) {
		if (event == null)
			return null;

		initializeValidator();

		if (this.m_Validator != null)
			return m_Validator.prepare(event);

		return new LbsValidationResult(true);
	}

	/**
	 * Returns null for a null event. When a validator is set and throws, the cached result becomes
	 * a passing result marked with setCanContinue(false) and holding one error, whose text is the
	 * localized item when the event context offers a localization service, else Validation Error,
	 * then a colon and the exception message, e.g. Validation Error: timeout. clearValidatedValues
	 * runs after either outcome, so later calls return the cache until something changes again.
	 */
	public ILbsValidationResult validate(ILbsValidationEvent event) {
		if (event == null)
			return null;

		// Re-validate only if something changed since the last validation;
		// otherwise the cached result is returned.
		if ( this.hasChangedSinceValidation() || this.m_LastValidationResult == null ) {
			initializeValidator();			
			if (this.m_Validator != null) {
				try {
					this.m_LastValidationResult = m_Validator.validate(event);
				}
				catch(Exception e) {
					this.m_LastValidationResult = new LbsValidationResult(true);
					this.m_LastValidationResult.setCanContinue(false);
					// Default text used when the event has no context or the context has no
					// localization service.
					String validationErrorText = "Validation Error";
					if(event.getContext() != null && event.getContext().getLocalizationService() != null)
						validationErrorText = event.getContext().getLocalizationService().getItem(20095,2);
					validationErrorText += ": " + e.getMessage();
					// The error goes into the fresh result created above, so it is that result's
					// only entry; the numeric arguments are passed as written.
					this.m_LastValidationResult.add(new LbsValidationError(null, -1, 2, validationErrorText,-1,-1));
				}
			}
			else {
				// With no validator, the cache is reset to a passing result.
				m_LastValidationResult = new LbsValidationResult(true);
			}						
			// Runs after every recomputation, the exception path included, and through the
			// override below also reaches m_ExtData.
			clearValidatedValues();
		}

		return this.m_LastValidationResult;
	}
	
	/**
	 * Calls initializeValidator first, as the validation entry points do, then returns the field,
	 * which may be null.
	 */
	public ILbsObjectValidator getValidator() {
		initializeValidator();
		return m_Validator;
	}
	
	/**
	 * True when the base or a non-null m_ExtData reports a change; validate uses this to decide
	 * whether its cached result must be recomputed.
	 */
	public boolean hasChangedSinceValidation() {
		if (super.hasChangedSinceValidation()) return true;

		if (m_ExtData != null  &&  m_ExtData.hasChangedSinceValidation()) return true;

		return false;
	}

	public void clearValidatedValues() {
		super.clearValidatedValues();
		
		if (m_ExtData != null)
			m_ExtData.clearValidatedValues();
	}	

	/**
	 * The serializer class is named by a string, so a rename of that class is not caught by the
	 * compiler.
	 */
	public ILbsBOXMLSerializer getSerializer() {
		return getSerializer("com.eltevan.appobjects.xml.GOBOUserKeyXML");
	}
	
	/**
	 * Uses the same class name string as getSerializer, so both strings must change together.
	 */
	public IDataSerializer getDataSerializer() { 
		return getDataSerializer("com.eltevan.appobjects.xml.GOBOUserKeyXML");
	};	

	/**
	 * The exchange class is also named by a string, with the same rename caveat.
	 */
	public SimpleBusinessObject getExchangeObject() {
		return getExchangeObject("com.eltevan.appobjects.exchange.GOXOUserKey");
	}

	static {
		// Each of the 29 String properties has an entry here, and no int, Calendar or byte[]
		// property does. The block runs once when the class is initialized, after ms_PropertySizes
		// was created at its declaration near the top.
		ms_PropertySizes.put("Name", 50);
		ms_PropertySizes.put("FullName", 50);
		ms_PropertySizes.put("Key", 32);
		ms_PropertySizes.put("Emaila", 50);
		ms_PropertySizes.put("PhoneNr1", 16);
		ms_PropertySizes.put("PhoneNr2", 16);
		ms_PropertySizes.put("FaxNr", 16);
		ms_PropertySizes.put("GsmNr", 16);
		ms_PropertySizes.put("SpeCode", 10);
		ms_PropertySizes.put("GroupCode", 10);
		ms_PropertySizes.put("LdapPath", 300);
		ms_PropertySizes.put("LdapUser", 35);
		ms_PropertySizes.put("AuthCode", 10);
		ms_PropertySizes.put("GenPass", 32);
		ms_PropertySizes.put("DiffUser", 50);
		ms_PropertySizes.put("TcKimlikNo", 11);
		ms_PropertySizes.put("KeyMd5", 35);
		ms_PropertySizes.put("Timezone", 50);
		ms_PropertySizes.put("PhoneNumber", 16);
		ms_PropertySizes.put("AzureUniqueName", 100);
		ms_PropertySizes.put("AzureObjectID", 100);
		ms_PropertySizes.put("BIUserName", 30);
		ms_PropertySizes.put("BISessionCode", 100);
		ms_PropertySizes.put("QlikSessionCode", 100);
		ms_PropertySizes.put("CCTenantId", 100);
		ms_PropertySizes.put("CCParentTenantId", 100);
		ms_PropertySizes.put("LoginPassword", 32);
		ms_PropertySizes.put("Created_ByName", 50);
		ms_PropertySizes.put("Modified_ByName", 50);
	}

	/**
	 * Created by getInitParams on first call with this object as its argument, then the same
	 * instance is returned on later calls.
	 */
	protected GOBOUserKeyInitParams m_InitParams = null;
	public GOBOUserKeyInitParams getInitParams()
	{
		if (m_InitParams == null)
			m_InitParams = new GOBOUserKeyInitParams(this);
		return m_InitParams;
	}


	/**
	 * Must read in the order writeExternal writes: the base state first, then the nested object as
	 * a single object.
	 */
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		super.readExternal(in);
		try { m_ExtData = (BusinessObject)in.readObject(); } catch (Exception e) {}
	}

	/**
	 * Writes m_ExtData even when it is null, so readExternal always finds one object to read after
	 * the base state.
	 */
	public void writeExternal(ObjectOutput out) throws IOException {
		super.writeExternal(out);
		out.writeObject(this.m_ExtData);
	}

}
