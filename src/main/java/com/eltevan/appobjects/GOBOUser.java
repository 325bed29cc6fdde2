/*
 * Holds one row of the GOUsers table as a change-tracked business object: 75 typed properties, a
 * fixed 30-slot Groups array, and a child collection of GOBOUserDefaults records. Each scalar
 * setter hands setInternalValue the column name and the value still held, then assigns the new
 * value and reports old and new through doMemberChanged. For every property but Groups, the index-
 * and name-based setters call those same setters, so generic callers get the same tracking.
 * Property order is spelled out three times, in m_PropertyNames, m_PropertyTypes and the index
 * switches, and these must stay aligned. Operations that walk the object graph (listeners, state
 * changes, validation tracking, visiting, cloning, external serialization) run the base class
 * first and then repeat on the UserDefaults collection when it is present.
 */
package com.eltevan.appobjects;

import com.eltevan.data.objects.BusinessObject;
import com.eltevan.data.objects.BusinessObjectIndex;
import com.eltevan.data.objects.BusinessObjects;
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
 * Adds to the business-object base the property fields, the child collection m_UserDefaults, a
 * public validator slot, a cached validation result and lazily built init params. Validator hooks,
 * Externalizable serialization and cloning all act on that state.
 */
public class GOBOUser extends BusinessObject implements Serializable, ILbsObjectValidator, IValidatorOwner, Externalizable, IBOPropertyNames, ILbsClonable {

	/**
	 * Because the class is Externalizable, field contents travel through readExternal and
	 * writeExternal. This constant still takes part in Java's class-compatibility check when an
	 * instance is deserialized.
	 */
	private static final long serialVersionUID = 1L;


	public static final long schemaVersionUID = 1115883750L;

    /**
     * Only the schema table name is set here; the blank property values are assigned in
     * initializePropertyValues.
     */
    public GOBOUser() {
        m_SchemaTableName = "GOUsers";
    }

    /**
     * Copy constructor. After the base copy it takes the source's UserDefaults collection by
     * reference, so both objects share one collection and a change to an item is visible through
     * either of them.
     */
    protected GOBOUser(GOBOUser object) {
        super(object);
        m_SchemaTableName = "GOUsers";
        m_UserDefaults = object.getUserDefaults();
    }

    /**
     * Makes this object match another GOBOUser. assign copies the base state, then the table name
     * is set again and the child collection is taken from the source by reference. An argument of
     * another class fails at the cast with ClassCastException before anything is changed.
     */
    public void assignFrom(Object obj) {
        GOBOUser object = (GOBOUser) obj;
        assign(object);
        // Set again after assign, so the table name is GOUsers whatever assign did to the field.
        m_SchemaTableName = "GOUsers";
        // Assigned directly rather than through setUserDefaults, so no change listeners are moved
        // onto this collection and no UserDefaults change is reported.
        m_UserDefaults = object.getUserDefaults();
    }

    /**
     * Copies every property field from a GOBOUser source after the base copy. The fields are
     * assigned directly, so no setter runs, setInternalValue is not called and no doMemberChanged
     * notification fires for them.
     */
    @Override
    protected void copyPropertyValues(BusinessObject from) {
    	super.copyPropertyValues(from);
        // A source that is not a GOBOUser, or is null, skips the block, because instanceof is
        // false for null. The base copy has still run by then.
        if (from instanceof GOBOUser) {
            // The child collection m_UserDefaults is not part of this copy; the copy constructor
            // and assignFrom set it separately.
            GOBOUser dto = (GOBOUser) from;
			LogicalRef =  dto.LogicalRef;
			Nr =  dto.Nr;
			Name =  dto.Name;
			FullName =  dto.FullName;
			Key =  dto.Key;
			FirmNr =  dto.FirmNr;
			Lang =  dto.Lang;
			Blocked =  dto.Blocked;
			LogFlag =  dto.LogFlag;
			Emaila =  dto.Emaila;
			PhoneNr1 =  dto.PhoneNr1;
			PhoneNr2 =  dto.PhoneNr2;
			FaxNr =  dto.FaxNr;
			GsmNr =  dto.GsmNr;
			SpeCode =  dto.SpeCode;
			ProfileRef =  dto.ProfileRef;
			SMTPServerRef =  dto.SMTPServerRef;
			KeyNeverExpires =  dto.KeyNeverExpires;
			KeyTryCount =  dto.KeyTryCount;
			KeyBlocked =  dto.KeyBlocked;
			// Calendar fields are copied by reference. After the copy, both objects hold the same
			// KeyChangeDate, GenPassValidUntil, Created_On and Modified_On instances, so changing
			// one of them in place changes the other object too.
			KeyChangeDate =  dto.KeyChangeDate;
			GroupCode =  dto.GroupCode;
			SuperFlg =  dto.SuperFlg;
			ReportCodeID =  dto.ReportCodeID;
			CanCustomize =  dto.CanCustomize;
			LdapPath =  dto.LdapPath;
			LdapUser =  dto.LdapUser;
			Ldap_Reference =  dto.Ldap_Reference;
			Firm_Reference =  dto.Firm_Reference;
			Loc_Reference =  dto.Loc_Reference;
			DivisionRef =  dto.DivisionRef;
			SubUnitRef =  dto.SubUnitRef;
			SourceWHRef =  dto.SourceWHRef;
			DepartmentRef =  dto.DepartmentRef;
			AuthCode =  dto.AuthCode;
			GenPass =  dto.GenPass;
			// The byte arrays DesktopAvatar and SpecialRights are shared in the same way. Writing
			// into the array through one object is seen by the other.
			DesktopAvatar =  dto.DesktopAvatar;
			GenPassValidUntil =  dto.GenPassValidUntil;
			DiffUser =  dto.DiffUser;
			GenPassFirm =  dto.GenPassFirm;
			UserTypes =  dto.UserTypes;
			SpecialRights =  dto.SpecialRights;
			TcKimlikNo =  dto.TcKimlikNo;
			KeyMd5 =  dto.KeyMd5;
			Timezone =  dto.Timezone;
			DynamicSearch =  dto.DynamicSearch;
			PriceLimitGroup =  dto.PriceLimitGroup;
			TemporaryPass =  dto.TemporaryPass;
			PhoneNumber =  dto.PhoneNumber;
			RevisionRights =  dto.RevisionRights;
			SourceTypes =  dto.SourceTypes;
			AzureUniqueName =  dto.AzureUniqueName;
			AzureObjectID =  dto.AzureObjectID;
			AskForConfirmation =  dto.AskForConfirmation;
			AskForConfirmationSms =  dto.AskForConfirmationSms;
			UserVisible =  dto.UserVisible;
			BIUserName =  dto.BIUserName;
			CanNotifyUsers =  dto.CanNotifyUsers;
			CheckMultiSession =  dto.CheckMultiSession;
			BISessionCode =  dto.BISessionCode;
			QlikSessionCode =  dto.QlikSessionCode;
			SeeReportFilters =  dto.SeeReportFilters;
			CCTenantId =  dto.CCTenantId;
			CCParentTenantId =  dto.CCParentTenantId;
			IsParentAdmin =  dto.IsParentAdmin;
			SessionCount =  dto.SessionCount;
			LoginPassword =  dto.LoginPassword;
			// Groups is shared, not duplicated. A later setGroups(value, index) on either object
			// writes into the one array both now hold, and both objects see the new number.
			Groups =  dto.Groups;
			SubCompany =  dto.SubCompany;
			Created_By =  dto.Created_By;
			Created_On =  dto.Created_On;
			Modified_By =  dto.Modified_By;
			Modified_On =  dto.Modified_On;
			Created_ByName =  dto.Created_ByName;
			Modified_ByName =  dto.Modified_ByName;
        }
    }

    /**
     * Puts every field back to its blank value by direct assignment, so no change notifications
     * fire. ints become 0, strings become the empty string, and Calendars and byte arrays become
     * null. Exceptions are noted below.
     */
    @Override
    protected void initializePropertyValues() {
    	super.initializePropertyValues();
		LogicalRef =  0;
		Nr =  0;
		Name =  "";
		FullName =  "";
		Key =  "";
		FirmNr =  0;
		Lang =  0;
		Blocked =  0;
		LogFlag =  0;
		Emaila =  "";
		PhoneNr1 =  "";
		PhoneNr2 =  "";
		FaxNr =  "";
		GsmNr =  "";
		SpeCode =  "";
		ProfileRef =  0;
		SMTPServerRef =  0;
		KeyNeverExpires =  0;
		KeyTryCount =  0;
		KeyBlocked =  0;
		KeyChangeDate =  null;
		GroupCode =  "";
		SuperFlg =  0;
		ReportCodeID =  0;
		CanCustomize =  0;
		LdapPath =  "";
		LdapUser =  "";
		Ldap_Reference =  0;
		Firm_Reference =  0;
		Loc_Reference =  0;
		DivisionRef =  0;
		SubUnitRef =  0;
		SourceWHRef =  0;
		DepartmentRef =  0;
		AuthCode =  "";
		GenPass =  "";
		DesktopAvatar =  null;
		GenPassValidUntil =  null;
		DiffUser =  "";
		GenPassFirm =  0;
		UserTypes =  0;
		SpecialRights =  null;
		TcKimlikNo =  "";
		KeyMd5 =  "";
		Timezone =  "";
		DynamicSearch =  0;
		PriceLimitGroup =  0;
		TemporaryPass =  0;
		PhoneNumber =  "";
		RevisionRights =  0;
		SourceTypes =  0;
		AzureUniqueName =  "";
		AzureObjectID =  "";
		AskForConfirmation =  0;
		AskForConfirmationSms =  0;
		// UserVisible is the only int property that starts at 1 instead of 0. A fresh object
		// therefore reports 1 for it from getPropertyByIndex(55) and from the property map.
		UserVisible =  1;
		BIUserName =  "";
		CanNotifyUsers =  0;
		CheckMultiSession =  0;
		BISessionCode =  "";
		QlikSessionCode =  "";
		SeeReportFilters =  0;
		CCTenantId =  "";
		CCParentTenantId =  "";
		IsParentAdmin =  0;
		SessionCount =  0;
		LoginPassword =  "";
		// A new 30-slot array, all zeros. Its length is what limits Groups indexes to 0 through 29
		// in setGroups and getGroups.
		Groups =  new int[30];
		SubCompany =  0;
		Created_By =  0;
		Created_On =  null;
		Modified_By =  0;
		Modified_On =  null;
		Created_ByName =  "";
		Modified_ByName =  "";
        // A new empty collection replaces any previous one by direct assignment. Change listeners
        // are not carried over the way setUserDefaults does it.
        m_UserDefaults = new BusinessObjects<GOBOUserDefaults>();
    }


	/* LogicalRef */
    private int LogicalRef ;

    /**
     * Each scalar setter in this class follows the same three steps. It hands setInternalValue the
     * column name, the property name and the value still in the field. It keeps that value as
     * oldValue. Then it assigns the new value and reports new and old through doMemberChanged.
     * setInternalValue must run before the assignment, because afterwards the previous value is
     * gone from the field. No setter compares the two values first, so setting a property to the
     * value it already holds still reaches doMemberChanged with equal old and new values.
     */
    public void setLogicalRef(int value) {
        setInternalValue("GOUsers.LOGICALREF", "LogicalRef", LogicalRef);
        int oldValue = LogicalRef;
        LogicalRef = value;
        doMemberChanged("LogicalRef", value, oldValue);
        // Runs only after the change has been reported. A value of 0 or below, such as 0 or -1,
        // calls resetUId; a positive value such as 42 does not. setAutoIncrementValue goes through
        // this setter, so the same rule applies there.
        if (value <= 0) {
            resetUId();
        }
    }

    public int getLogicalRef() {
        return LogicalRef;
    }	/* Nr */
    private int Nr ;

    /**
     * Stored in the USERNR column. Where a column name differs from its property name, the mapping
     * is written only in these setter calls, so renaming a property does not rename its column. Nr
     * is also the leading field of index GOUsers_I2, together with SubCompany.
     */
    public void setNr(int value) {
        setInternalValue("GOUsers.USERNR", "Nr", Nr);
        int oldValue = Nr;
        Nr = value;
        doMemberChanged("Nr", value, oldValue);
    }

    public int getNr() {
        return Nr;
    }	/* Name */
    private String Name ;

    /**
     * Name is returned by getSecondaryKeyValues and leads index GOUsers_I3 with SubCompany.
     * ms_PropertySizes gives it a limit of 50, but this setter stores the value without checking
     * its length.
     */
    public void setName(String value) {
        setInternalValue("GOUsers.USERNAME", "Name", Name);
        String oldValue = Name;
        Name = value;
        doMemberChanged("Name", value, oldValue);
    }

    public String getName() {
        return Name;
    }	/* FullName */
    private String FullName ;

    public void setFullName(String value) {
        setInternalValue("GOUsers.FULLNAME", "FullName", FullName);
        String oldValue = FullName;
        FullName = value;
        doMemberChanged("FullName", value, oldValue);
    }

    public String getFullName() {
        return FullName;
    }	/* Key */
    private String Key ;

    /**
     * The Key property maps to the PASSWORD column. Its size entry in ms_PropertySizes is 32.
     */
    public void setKey(String value) {
        setInternalValue("GOUsers.PASSWORD", "Key", Key);
        String oldValue = Key;
        Key = value;
        doMemberChanged("Key", value, oldValue);
    }

    public String getKey() {
        return Key;
    }	/* FirmNr */
    private int FirmNr ;

    /**
     * FirmNr maps to the COMPANYNR column, so a lookup by column name needs that spelling rather
     * than the property name.
     */
    public void setFirmNr(int value) {
        setInternalValue("GOUsers.COMPANYNR", "FirmNr", FirmNr);
        int oldValue = FirmNr;
        FirmNr = value;
        doMemberChanged("FirmNr", value, oldValue);
    }

    public int getFirmNr() {
        return FirmNr;
    }	/* Lang */
    private int Lang ;

    /**
     * Lang maps to the LANGUAGENR column.
     */
    public void setLang(int value) {
        setInternalValue("GOUsers.LANGUAGENR", "Lang", Lang);
        int oldValue = Lang;
        Lang = value;
        doMemberChanged("Lang", value, oldValue);
    }

    public int getLang() {
        return Lang;
    }	/* Blocked */
    private int Blocked ;

    public void setBlocked(int value) {
        setInternalValue("GOUsers.BLOCKED", "Blocked", Blocked);
        int oldValue = Blocked;
        Blocked = value;
        doMemberChanged("Blocked", value, oldValue);
    }

    public int getBlocked() {
        return Blocked;
    }	/* LogFlag */
    private int LogFlag ;

    public void setLogFlag(int value) {
        setInternalValue("GOUsers.LOGFLAG", "LogFlag", LogFlag);
        int oldValue = LogFlag;
        LogFlag = value;
        doMemberChanged("LogFlag", value, oldValue);
    }

    public int getLogFlag() {
        return LogFlag;
    }	/* Emaila */
    private String Emaila ;

    /**
     * The property name Emaila is used as written in every lookup (the map, the name switch and
     * m_PropertyNames); the column it maps to is EMAIL.
     */
    public void setEmaila(String value) {
        setInternalValue("GOUsers.EMAIL", "Emaila", Emaila);
        String oldValue = Emaila;
        Emaila = value;
        doMemberChanged("Emaila", value, oldValue);
    }

    public String getEmaila() {
        return Emaila;
    }	/* PhoneNr1 */
    private String PhoneNr1 ;

    public void setPhoneNr1(String value) {
        setInternalValue("GOUsers.PHONENR1", "PhoneNr1", PhoneNr1);
        String oldValue = PhoneNr1;
        PhoneNr1 = value;
        doMemberChanged("PhoneNr1", value, oldValue);
    }

    public String getPhoneNr1() {
        return PhoneNr1;
    }	/* PhoneNr2 */
    private String PhoneNr2 ;

    public void setPhoneNr2(String value) {
        setInternalValue("GOUsers.PHONENR2", "PhoneNr2", PhoneNr2);
        String oldValue = PhoneNr2;
        PhoneNr2 = value;
        doMemberChanged("PhoneNr2", value, oldValue);
    }

    public String getPhoneNr2() {
        return PhoneNr2;
    }	/* FaxNr */
    private String FaxNr ;

    public void setFaxNr(String value) {
        setInternalValue("GOUsers.FAXNR", "FaxNr", FaxNr);
        String oldValue = FaxNr;
        FaxNr = value;
        doMemberChanged("FaxNr", value, oldValue);
    }

    public String getFaxNr() {
        return FaxNr;
    }	/* GsmNr */
    private String GsmNr ;

    public void setGsmNr(String value) {
        setInternalValue("GOUsers.GSMNR", "GsmNr", GsmNr);
        String oldValue = GsmNr;
        GsmNr = value;
        doMemberChanged("GsmNr", value, oldValue);
    }

    public String getGsmNr() {
        return GsmNr;
    }	/* SpeCode */
    private String SpeCode ;

    /**
     * SpeCode maps to the AUXCODE column and has a size limit of 10 in ms_PropertySizes.
     */
    public void setSpeCode(String value) {
        setInternalValue("GOUsers.AUXCODE", "SpeCode", SpeCode);
        String oldValue = SpeCode;
        SpeCode = value;
        doMemberChanged("SpeCode", value, oldValue);
    }

    public String getSpeCode() {
        return SpeCode;
    }	/* ProfileRef */
    private int ProfileRef ;

    public void setProfileRef(int value) {
        setInternalValue("GOUsers.PROFILEREF", "ProfileRef", ProfileRef);
        int oldValue = ProfileRef;
        ProfileRef = value;
        doMemberChanged("ProfileRef", value, oldValue);
    }

    public int getProfileRef() {
        return ProfileRef;
    }	/* SMTPServerRef */
    private int SMTPServerRef ;

    public void setSMTPServerRef(int value) {
        setInternalValue("GOUsers.SMTPSERVERREF", "SMTPServerRef", SMTPServerRef);
        int oldValue = SMTPServerRef;
        SMTPServerRef = value;
        doMemberChanged("SMTPServerRef", value, oldValue);
    }

    public int getSMTPServerRef() {
        return SMTPServerRef;
    }	/* KeyNeverExpires */
    private int KeyNeverExpires ;

    public void setKeyNeverExpires(int value) {
        setInternalValue("GOUsers.KEYNEVEREXPIRES", "KeyNeverExpires", KeyNeverExpires);
        int oldValue = KeyNeverExpires;
        KeyNeverExpires = value;
        doMemberChanged("KeyNeverExpires", value, oldValue);
    }

    public int getKeyNeverExpires() {
        return KeyNeverExpires;
    }	/* KeyTryCount */
    private int KeyTryCount ;

    public void setKeyTryCount(int value) {
        setInternalValue("GOUsers.KEYTRYCOUNT", "KeyTryCount", KeyTryCount);
        int oldValue = KeyTryCount;
        KeyTryCount = value;
        doMemberChanged("KeyTryCount", value, oldValue);
    }

    public int getKeyTryCount() {
        return KeyTryCount;
    }	/* KeyBlocked */
    private int KeyBlocked ;

    public void setKeyBlocked(int value) {
        setInternalValue("GOUsers.KEYBLOCKED", "KeyBlocked", KeyBlocked);
        int oldValue = KeyBlocked;
        KeyBlocked = value;
        doMemberChanged("KeyBlocked", value, oldValue);
    }

    public int getKeyBlocked() {
        return KeyBlocked;
    }	/* KeyChangeDate */
    /**
     * The Calendar is kept by reference. Changing it in place after setKeyChangeDate alters the
     * stored date without setInternalValue or doMemberChanged running.
     */
    private Calendar KeyChangeDate ;

    public void setKeyChangeDate(Calendar value) {
        setInternalValue("GOUsers.KEYCHANGEDATE", "KeyChangeDate", KeyChangeDate);
        Calendar oldValue = KeyChangeDate;
        KeyChangeDate = value;
        doMemberChanged("KeyChangeDate", value, oldValue);
    }

    public Calendar getKeyChangeDate() {
        return KeyChangeDate;
    }	/* GroupCode */
    private String GroupCode ;

    public void setGroupCode(String value) {
        setInternalValue("GOUsers.GROUPCODE", "GroupCode", GroupCode);
        String oldValue = GroupCode;
        GroupCode = value;
        doMemberChanged("GroupCode", value, oldValue);
    }

    public String getGroupCode() {
        return GroupCode;
    }	/* SuperFlg */
    private int SuperFlg ;

    /**
     * SuperFlg maps to the SUPERFLAG column.
     */
    public void setSuperFlg(int value) {
        setInternalValue("GOUsers.SUPERFLAG", "SuperFlg", SuperFlg);
        int oldValue = SuperFlg;
        SuperFlg = value;
        doMemberChanged("SuperFlg", value, oldValue);
    }

    public int getSuperFlg() {
        return SuperFlg;
    }	/* ReportCodeID */
    private int ReportCodeID ;

    public void setReportCodeID(int value) {
        setInternalValue("GOUsers.REPORTCODEID", "ReportCodeID", ReportCodeID);
        int oldValue = ReportCodeID;
        ReportCodeID = value;
        doMemberChanged("ReportCodeID", value, oldValue);
    }

    public int getReportCodeID() {
        return ReportCodeID;
    }	/* CanCustomize */
    private int CanCustomize ;

    public void setCanCustomize(int value) {
        setInternalValue("GOUsers.CANCUSTOMIZE", "CanCustomize", CanCustomize);
        int oldValue = CanCustomize;
        CanCustomize = value;
        doMemberChanged("CanCustomize", value, oldValue);
    }

    public int getCanCustomize() {
        return CanCustomize;
    }	/* LdapPath */
    private String LdapPath ;

    public void setLdapPath(String value) {
        setInternalValue("GOUsers.LDAPPATH", "LdapPath", LdapPath);
        String oldValue = LdapPath;
        LdapPath = value;
        doMemberChanged("LdapPath", value, oldValue);
    }

    public String getLdapPath() {
        return LdapPath;
    }	/* LdapUser */
    private String LdapUser ;

    public void setLdapUser(String value) {
        setInternalValue("GOUsers.LDAPUSER", "LdapUser", LdapUser);
        String oldValue = LdapUser;
        LdapUser = value;
        doMemberChanged("LdapUser", value, oldValue);
    }

    public String getLdapUser() {
        return LdapUser;
    }	/* Ldap_Reference */
    private int Ldap_Reference ;

    /**
     * Ldap_Reference maps to the LDAPREF column, unlike LdapPath and LdapUser, whose columns match
     * their property names.
     */
    public void setLdap_Reference(int value) {
        setInternalValue("GOUsers.LDAPREF", "Ldap_Reference", Ldap_Reference);
        int oldValue = Ldap_Reference;
        Ldap_Reference = value;
        doMemberChanged("Ldap_Reference", value, oldValue);
    }

    public int getLdap_Reference() {
        return Ldap_Reference;
    }	/* Firm_Reference */
    private int Firm_Reference ;

    /**
     * Firm_Reference maps to FIRMREF, which is a different column from FirmNr's COMPANYNR.
     */
    public void setFirm_Reference(int value) {
        setInternalValue("GOUsers.FIRMREF", "Firm_Reference", Firm_Reference);
        int oldValue = Firm_Reference;
        Firm_Reference = value;
        doMemberChanged("Firm_Reference", value, oldValue);
    }

    public int getFirm_Reference() {
        return Firm_Reference;
    }	/* Loc_Reference */
    private int Loc_Reference ;

    /**
     * Loc_Reference maps to the LOCREF column.
     */
    public void setLoc_Reference(int value) {
        setInternalValue("GOUsers.LOCREF", "Loc_Reference", Loc_Reference);
        int oldValue = Loc_Reference;
        Loc_Reference = value;
        doMemberChanged("Loc_Reference", value, oldValue);
    }

    public int getLoc_Reference() {
        return Loc_Reference;
    }	/* DivisionRef */
    private int DivisionRef ;

    /**
     * DivisionRef maps to the ORGUNITREF column.
     */
    public void setDivisionRef(int value) {
        setInternalValue("GOUsers.ORGUNITREF", "DivisionRef", DivisionRef);
        int oldValue = DivisionRef;
        DivisionRef = value;
        doMemberChanged("DivisionRef", value, oldValue);
    }

    public int getDivisionRef() {
        return DivisionRef;
    }	/* SubUnitRef */
    private int SubUnitRef ;

    public void setSubUnitRef(int value) {
        setInternalValue("GOUsers.SUBUNITREF", "SubUnitRef", SubUnitRef);
        int oldValue = SubUnitRef;
        SubUnitRef = value;
        doMemberChanged("SubUnitRef", value, oldValue);
    }

    public int getSubUnitRef() {
        return SubUnitRef;
    }	/* SourceWHRef */
    private int SourceWHRef ;

    /**
     * SourceWHRef maps to the WHREF column.
     */
    public void setSourceWHRef(int value) {
        setInternalValue("GOUsers.WHREF", "SourceWHRef", SourceWHRef);
        int oldValue = SourceWHRef;
        SourceWHRef = value;
        doMemberChanged("SourceWHRef", value, oldValue);
    }

    public int getSourceWHRef() {
        return SourceWHRef;
    }	/* DepartmentRef */
    private int DepartmentRef ;

    /**
     * DepartmentRef maps to the DEPTREF column.
     */
    public void setDepartmentRef(int value) {
        setInternalValue("GOUsers.DEPTREF", "DepartmentRef", DepartmentRef);
        int oldValue = DepartmentRef;
        DepartmentRef = value;
        doMemberChanged("DepartmentRef", value, oldValue);
    }

    public int getDepartmentRef() {
        return DepartmentRef;
    }	/* AuthCode */
    private String AuthCode ;

    public void setAuthCode(String value) {
        setInternalValue("GOUsers.AUTHCODE", "AuthCode", AuthCode);
        String oldValue = AuthCode;
        AuthCode = value;
        doMemberChanged("AuthCode", value, oldValue);
    }

    public String getAuthCode() {
        return AuthCode;
    }	/* GenPass */
    private String GenPass ;

    public void setGenPass(String value) {
        setInternalValue("GOUsers.GENPASS", "GenPass", GenPass);
        String oldValue = GenPass;
        GenPass = value;
        doMemberChanged("GenPass", value, oldValue);
    }

    public String getGenPass() {
        return GenPass;
    }	/* DesktopAvatar */
    /**
     * Byte arrays are stored as given, so the caller and this object share the array; the field
     * starts as null after initializePropertyValues.
     */
    private byte[] DesktopAvatar ;

    public void setDesktopAvatar(byte[] value) {
        setInternalValue("GOUsers.DESKTOP_AVATAR", "DesktopAvatar", DesktopAvatar);
        byte[] oldValue = DesktopAvatar;
        DesktopAvatar = value;
        doMemberChanged("DesktopAvatar", value, oldValue);
    }

    public byte[] getDesktopAvatar() {
        return DesktopAvatar;
    }	/* GenPassValidUntil */
    private Calendar GenPassValidUntil ;

    public void setGenPassValidUntil(Calendar value) {
        setInternalValue("GOUsers.GENPASSVALIDUNTIL", "GenPassValidUntil", GenPassValidUntil);
        Calendar oldValue = GenPassValidUntil;
        GenPassValidUntil = value;
        doMemberChanged("GenPassValidUntil", value, oldValue);
    }

    public Calendar getGenPassValidUntil() {
        return GenPassValidUntil;
    }	/* DiffUser */
    private String DiffUser ;

    public void setDiffUser(String value) {
        setInternalValue("GOUsers.DIFFUSER", "DiffUser", DiffUser);
        String oldValue = DiffUser;
        DiffUser = value;
        doMemberChanged("DiffUser", value, oldValue);
    }

    public String getDiffUser() {
        return DiffUser;
    }	/* GenPassFirm */
    private int GenPassFirm ;

    public void setGenPassFirm(int value) {
        setInternalValue("GOUsers.GENPASSFIRM", "GenPassFirm", GenPassFirm);
        int oldValue = GenPassFirm;
        GenPassFirm = value;
        doMemberChanged("GenPassFirm", value, oldValue);
    }

    public int getGenPassFirm() {
        return GenPassFirm;
    }	/* UserTypes */
    private int UserTypes ;

    public void setUserTypes(int value) {
        setInternalValue("GOUsers.USERTYPES", "UserTypes", UserTypes);
        int oldValue = UserTypes;
        UserTypes = value;
        doMemberChanged("UserTypes", value, oldValue);
    }

    public int getUserTypes() {
        return UserTypes;
    }	/* SpecialRights */
    private byte[] SpecialRights ;

    /**
     * SpecialRights maps to the RIGHTS column. Like DesktopAvatar, the array is kept by reference.
     */
    public void setSpecialRights(byte[] value) {
        setInternalValue("GOUsers.RIGHTS", "SpecialRights", SpecialRights);
        byte[] oldValue = SpecialRights;
        SpecialRights = value;
        doMemberChanged("SpecialRights", value, oldValue);
    }

    public byte[] getSpecialRights() {
        return SpecialRights;
    }	/* TcKimlikNo */
    private String TcKimlikNo ;

    /**
     * TcKimlikNo maps to the TCKN column and has a size limit of 11. It leads index GOUsers_I4
     * with SubCompany.
     */
    public void setTcKimlikNo(String value) {
        setInternalValue("GOUsers.TCKN", "TcKimlikNo", TcKimlikNo);
        String oldValue = TcKimlikNo;
        TcKimlikNo = value;
        doMemberChanged("TcKimlikNo", value, oldValue);
    }

    public String getTcKimlikNo() {
        return TcKimlikNo;
    }	/* KeyMd5 */
    private String KeyMd5 ;

    /**
     * KeyMd5 maps to the PASS_MD5 column and has a size limit of 35.
     */
    public void setKeyMd5(String value) {
        setInternalValue("GOUsers.PASS_MD5", "KeyMd5", KeyMd5);
        String oldValue = KeyMd5;
        KeyMd5 = value;
        doMemberChanged("KeyMd5", value, oldValue);
    }

    public String getKeyMd5() {
        return KeyMd5;
    }	/* Timezone */
    private String Timezone ;

    public void setTimezone(String value) {
        setInternalValue("GOUsers.TIMEZONE", "Timezone", Timezone);
        String oldValue = Timezone;
        Timezone = value;
        doMemberChanged("Timezone", value, oldValue);
    }

    public String getTimezone() {
        return Timezone;
    }	/* DynamicSearch */
    private int DynamicSearch ;

    public void setDynamicSearch(int value) {
        setInternalValue("GOUsers.DYNAMICSEARCH", "DynamicSearch", DynamicSearch);
        int oldValue = DynamicSearch;
        DynamicSearch = value;
        doMemberChanged("DynamicSearch", value, oldValue);
    }

    public int getDynamicSearch() {
        return DynamicSearch;
    }	/* PriceLimitGroup */
    private int PriceLimitGroup ;

    public void setPriceLimitGroup(int value) {
        setInternalValue("GOUsers.PRICELIMITGROUP", "PriceLimitGroup", PriceLimitGroup);
        int oldValue = PriceLimitGroup;
        PriceLimitGroup = value;
        doMemberChanged("PriceLimitGroup", value, oldValue);
    }

    public int getPriceLimitGroup() {
        return PriceLimitGroup;
    }	/* TemporaryPass */
    private int TemporaryPass ;

    public void setTemporaryPass(int value) {
        setInternalValue("GOUsers.TEMPORARYPASS", "TemporaryPass", TemporaryPass);
        int oldValue = TemporaryPass;
        TemporaryPass = value;
        doMemberChanged("TemporaryPass", value, oldValue);
    }

    public int getTemporaryPass() {
        return TemporaryPass;
    }	/* PhoneNumber */
    private String PhoneNumber ;

    public void setPhoneNumber(String value) {
        setInternalValue("GOUsers.PHONENUMBER", "PhoneNumber", PhoneNumber);
        String oldValue = PhoneNumber;
        PhoneNumber = value;
        doMemberChanged("PhoneNumber", value, oldValue);
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }	/* RevisionRights */
    private int RevisionRights ;

    public void setRevisionRights(int value) {
        setInternalValue("GOUsers.REVISIONRIGHTS", "RevisionRights", RevisionRights);
        int oldValue = RevisionRights;
        RevisionRights = value;
        doMemberChanged("RevisionRights", value, oldValue);
    }

    public int getRevisionRights() {
        return RevisionRights;
    }	/* SourceTypes */
    private int SourceTypes ;

    public void setSourceTypes(int value) {
        setInternalValue("GOUsers.SOURCETYPES", "SourceTypes", SourceTypes);
        int oldValue = SourceTypes;
        SourceTypes = value;
        doMemberChanged("SourceTypes", value, oldValue);
    }

    public int getSourceTypes() {
        return SourceTypes;
    }	/* AzureUniqueName */
    private String AzureUniqueName ;

    /**
     * AzureUniqueName leads index GOUsers_I5 with SubCompany and has a size limit of 100.
     */
    public void setAzureUniqueName(String value) {
        setInternalValue("GOUsers.AZUREUNIQUENAME", "AzureUniqueName", AzureUniqueName);
        String oldValue = AzureUniqueName;
        AzureUniqueName = value;
        doMemberChanged("AzureUniqueName", value, oldValue);
    }

    public String getAzureUniqueName() {
        return AzureUniqueName;
    }	/* AzureObjectID */
    private String AzureObjectID ;

    /**
     * AzureObjectID leads index GOUsers_I6 with SubCompany and also has a size limit of 100.
     */
    public void setAzureObjectID(String value) {
        setInternalValue("GOUsers.AZUREOBJECTID", "AzureObjectID", AzureObjectID);
        String oldValue = AzureObjectID;
        AzureObjectID = value;
        doMemberChanged("AzureObjectID", value, oldValue);
    }

    public String getAzureObjectID() {
        return AzureObjectID;
    }	/* AskForConfirmation */
    private int AskForConfirmation ;

    public void setAskForConfirmation(int value) {
        setInternalValue("GOUsers.ASKFORCONFIRMATION", "AskForConfirmation", AskForConfirmation);
        int oldValue = AskForConfirmation;
        AskForConfirmation = value;
        doMemberChanged("AskForConfirmation", value, oldValue);
    }

    public int getAskForConfirmation() {
        return AskForConfirmation;
    }	/* AskForConfirmationSms */
    private int AskForConfirmationSms ;

    public void setAskForConfirmationSms(int value) {
        setInternalValue("GOUsers.ASKFORCONFIRMATIONSMS", "AskForConfirmationSms", AskForConfirmationSms);
        int oldValue = AskForConfirmationSms;
        AskForConfirmationSms = value;
        doMemberChanged("AskForConfirmationSms", value, oldValue);
    }

    public int getAskForConfirmationSms() {
        return AskForConfirmationSms;
    }	/* UserVisible */
    private int UserVisible ;

    public void setUserVisible(int value) {
        setInternalValue("GOUsers.USERVISIBLE", "UserVisible", UserVisible);
        int oldValue = UserVisible;
        UserVisible = value;
        doMemberChanged("UserVisible", value, oldValue);
    }

    public int getUserVisible() {
        return UserVisible;
    }	/* BIUserName */
    private String BIUserName ;

    public void setBIUserName(String value) {
        setInternalValue("GOUsers.BIUSERNAME", "BIUserName", BIUserName);
        String oldValue = BIUserName;
        BIUserName = value;
        doMemberChanged("BIUserName", value, oldValue);
    }

    public String getBIUserName() {
        return BIUserName;
    }	/* CanNotifyUsers */
    private int CanNotifyUsers ;

    public void setCanNotifyUsers(int value) {
        setInternalValue("GOUsers.CANNOTIFYUSERS", "CanNotifyUsers", CanNotifyUsers);
        int oldValue = CanNotifyUsers;
        CanNotifyUsers = value;
        doMemberChanged("CanNotifyUsers", value, oldValue);
    }

    public int getCanNotifyUsers() {
        return CanNotifyUsers;
    }	/* CheckMultiSession */
    private int CheckMultiSession ;

    public void setCheckMultiSession(int value) {
        setInternalValue("GOUsers.CHECKMULTISESSION", "CheckMultiSession", CheckMultiSession);
        int oldValue = CheckMultiSession;
        CheckMultiSession = value;
        doMemberChanged("CheckMultiSession", value, oldValue);
    }

    public int getCheckMultiSession() {
        return CheckMultiSession;
    }	/* BISessionCode */
    private String BISessionCode ;

    /**
     * BISessionCode maps to the BISESSIONID column.
     */
    public void setBISessionCode(String value) {
        setInternalValue("GOUsers.BISESSIONID", "BISessionCode", BISessionCode);
        String oldValue = BISessionCode;
        BISessionCode = value;
        doMemberChanged("BISessionCode", value, oldValue);
    }

    public String getBISessionCode() {
        return BISessionCode;
    }	/* QlikSessionCode */
    private String QlikSessionCode ;

    /**
     * QlikSessionCode maps to the QLIKSESSIONID column.
     */
    public void setQlikSessionCode(String value) {
        setInternalValue("GOUsers.QLIKSESSIONID", "QlikSessionCode", QlikSessionCode);
        String oldValue = QlikSessionCode;
        QlikSessionCode = value;
        doMemberChanged("QlikSessionCode", value, oldValue);
    }

    public String getQlikSessionCode() {
        return QlikSessionCode;
    }	/* SeeReportFilters */
    private int SeeReportFilters ;

    public void setSeeReportFilters(int value) {
        setInternalValue("GOUsers.SEEREPORTFILTERS", "SeeReportFilters", SeeReportFilters);
        int oldValue = SeeReportFilters;
        SeeReportFilters = value;
        doMemberChanged("SeeReportFilters", value, oldValue);
    }

    public int getSeeReportFilters() {
        return SeeReportFilters;
    }	/* CCTenantId */
    private String CCTenantId ;

    public void setCCTenantId(String value) {
        setInternalValue("GOUsers.CCTENANTID", "CCTenantId", CCTenantId);
        String oldValue = CCTenantId;
        CCTenantId = value;
        doMemberChanged("CCTenantId", value, oldValue);
    }

    public String getCCTenantId() {
        return CCTenantId;
    }	/* CCParentTenantId */
    private String CCParentTenantId ;

    public void setCCParentTenantId(String value) {
        setInternalValue("GOUsers.CCPARENTTENANTID", "CCParentTenantId", CCParentTenantId);
        String oldValue = CCParentTenantId;
        CCParentTenantId = value;
        doMemberChanged("CCParentTenantId", value, oldValue);
    }

    public String getCCParentTenantId() {
        return CCParentTenantId;
    }	/* IsParentAdmin */
    private int IsParentAdmin ;

    /**
     * IsParentAdmin maps to the PARENTTENANTADMIN column.
     */
    public void setIsParentAdmin(int value) {
        setInternalValue("GOUsers.PARENTTENANTADMIN", "IsParentAdmin", IsParentAdmin);
        int oldValue = IsParentAdmin;
        IsParentAdmin = value;
        doMemberChanged("IsParentAdmin", value, oldValue);
    }

    public int getIsParentAdmin() {
        return IsParentAdmin;
    }	/* SessionCount */
    private int SessionCount ;

    public void setSessionCount(int value) {
        setInternalValue("GOUsers.SESSIONCOUNT", "SessionCount", SessionCount);
        int oldValue = SessionCount;
        SessionCount = value;
        doMemberChanged("SessionCount", value, oldValue);
    }

    public int getSessionCount() {
        return SessionCount;
    }	/* LoginPassword */
    private String LoginPassword ;

    public void setLoginPassword(String value) {
        setInternalValue("GOUsers.LOGINPASSWORD", "LoginPassword", LoginPassword);
        String oldValue = LoginPassword;
        LoginPassword = value;
        doMemberChanged("LoginPassword", value, oldValue);
    }

    public String getLoginPassword() {
        return LoginPassword;
    }	/* Groups */


    /**
     * Writes the given values into the existing Groups array one slot at a time through
     * setGroups(value, index), so each slot is tracked and reported on its own and the caller's
     * array is not kept. A values array of length 3 updates slots 0 to 2 and leaves 3 to 29 as
     * they were. An array longer than 30 writes the first 30 slots and then throws at index 30. A
     * null argument throws before any slot changes.
     */
    public void setGroups(int[] values) {
	    for (int i = 0; i < values.length; i++) {
	        setGroups(values[i], i);
        }
    }

    /**
     * A fixed 30-slot array created by initializePropertyValues. Slot i maps to column
     * GROUPS(i+1), so slot 0 is GROUPS1 and slot 29 is GROUPS30.
     */
    private int[] Groups ;

    /**
     * Updates one slot. The switch only picks which column and property name to pass to
     * setInternalValue. For example, index 4 gives GOUsers.GROUPS5 and Groups[4]. The current
     * value passed is the whole array, and doMemberChanged reports each slot under the single name
     * Groups.
     */
    public void setGroups(int value, int index) {
        switch (index) {
            case 0:
                setInternalValue("GOUsers.GROUPS1 ", "Groups[0]", Groups);
                break;
            case 1:
                setInternalValue("GOUsers.GROUPS2 ", "Groups[1]", Groups);
                break;
            case 2:
                setInternalValue("GOUsers.GROUPS3 ", "Groups[2]", Groups);
                break;
            case 3:
                setInternalValue("GOUsers.GROUPS4 ", "Groups[3]", Groups);
                break;
            case 4:
                setInternalValue("GOUsers.GROUPS5 ", "Groups[4]", Groups);
                break;
            case 5:
                setInternalValue("GOUsers.GROUPS6 ", "Groups[5]", Groups);
                break;
            case 6:
                setInternalValue("GOUsers.GROUPS7 ", "Groups[6]", Groups);
                break;
            case 7:
                setInternalValue("GOUsers.GROUPS8 ", "Groups[7]", Groups);
                break;
            case 8:
                setInternalValue("GOUsers.GROUPS9 ", "Groups[8]", Groups);
                break;
            case 9:
                setInternalValue("GOUsers.GROUPS10 ", "Groups[9]", Groups);
                break;
            case 10:
                setInternalValue("GOUsers.GROUPS11 ", "Groups[10]", Groups);
                break;
            case 11:
                setInternalValue("GOUsers.GROUPS12 ", "Groups[11]", Groups);
                break;
            case 12:
                setInternalValue("GOUsers.GROUPS13 ", "Groups[12]", Groups);
                break;
            case 13:
                setInternalValue("GOUsers.GROUPS14 ", "Groups[13]", Groups);
                break;
            case 14:
                setInternalValue("GOUsers.GROUPS15 ", "Groups[14]", Groups);
                break;
            case 15:
                setInternalValue("GOUsers.GROUPS16 ", "Groups[15]", Groups);
                break;
            case 16:
                setInternalValue("GOUsers.GROUPS17 ", "Groups[16]", Groups);
                break;
            case 17:
                setInternalValue("GOUsers.GROUPS18 ", "Groups[17]", Groups);
                break;
            case 18:
                setInternalValue("GOUsers.GROUPS19 ", "Groups[18]", Groups);
                break;
            case 19:
                setInternalValue("GOUsers.GROUPS20 ", "Groups[19]", Groups);
                break;
            case 20:
                setInternalValue("GOUsers.GROUPS21 ", "Groups[20]", Groups);
                break;
            case 21:
                setInternalValue("GOUsers.GROUPS22 ", "Groups[21]", Groups);
                break;
            case 22:
                setInternalValue("GOUsers.GROUPS23 ", "Groups[22]", Groups);
                break;
            case 23:
                setInternalValue("GOUsers.GROUPS24 ", "Groups[23]", Groups);
                break;
            case 24:
                setInternalValue("GOUsers.GROUPS25 ", "Groups[24]", Groups);
                break;
            case 25:
                setInternalValue("GOUsers.GROUPS26 ", "Groups[25]", Groups);
                break;
            case 26:
                setInternalValue("GOUsers.GROUPS27 ", "Groups[26]", Groups);
                break;
            case 27:
                setInternalValue("GOUsers.GROUPS28 ", "Groups[27]", Groups);
                break;
            case 28:
                setInternalValue("GOUsers.GROUPS29 ", "Groups[28]", Groups);
                break;
            case 29:
                setInternalValue("GOUsers.GROUPS30 ", "Groups[29]", Groups);
                break;
            // An index outside 0 to 29 skips setInternalValue here, and the array write below then
            // throws ArrayIndexOutOfBoundsException on the 30-slot array.
            default:
                break;
        }
        // The old number is read before the write so the notification can carry both values. For
        // example, slot 2 holding 5 and set to 9 is reported with 9 as new and 5 as old.
        int oldValue = Groups[index];
        Groups[index] = value;
        doMemberChanged("Groups", value, oldValue);
    }

    /**
     * The index must be 0 to 29; any other value throws ArrayIndexOutOfBoundsException on the
     * 30-slot array.
     */
    public int getGroups(int index) {
        return Groups[index];
    }

    /**
     * Returns the field itself, not a copy. Writing into the result changes this object without
     * setInternalValue or doMemberChanged running.
     */
    public int[] getGroups() {
        return Groups;
    }	/* SubCompany */
    private int SubCompany ;

    public void setSubCompany(int value) {
        // SubCompany maps to TE_SUBCOMPANY. It is the second field of indexes GOUsers_I2 through
        // GOUsers_I6 and one of the values printed by toString.
        setInternalValue("GOUsers.TE_SUBCOMPANY", "SubCompany", SubCompany);
        int oldValue = SubCompany;
        SubCompany = value;
        doMemberChanged("SubCompany", value, oldValue);
    }

    public int getSubCompany() {
        return SubCompany;
    }	/* Created_By */
    private int Created_By ;

    public void setCreated_By(int value) {
        // The audit fields map to columns without the underscore: CREATEDBY, CREATEDON,
        // MODIFIEDBY, MODIFIEDON, CREATEDBYNAME and MODIFIEDBYNAME.
        setInternalValue("GOUsers.CREATEDBY", "Created_By", Created_By);
        int oldValue = Created_By;
        Created_By = value;
        doMemberChanged("Created_By", value, oldValue);
    }

    public int getCreated_By() {
        return Created_By;
    }	/* Created_On */
    private Calendar Created_On ;

    public void setCreated_On(Calendar value) {
        setInternalValue("GOUsers.CREATEDON", "Created_On", Created_On);
        Calendar oldValue = Created_On;
        Created_On = value;
        doMemberChanged("Created_On", value, oldValue);
    }

    public Calendar getCreated_On() {
        return Created_On;
    }	/* Modified_By */
    private int Modified_By ;

    public void setModified_By(int value) {
        setInternalValue("GOUsers.MODIFIEDBY", "Modified_By", Modified_By);
        int oldValue = Modified_By;
        Modified_By = value;
        doMemberChanged("Modified_By", value, oldValue);
    }

    public int getModified_By() {
        return Modified_By;
    }	/* Modified_On */
    private Calendar Modified_On ;

    public void setModified_On(Calendar value) {
        setInternalValue("GOUsers.MODIFIEDON", "Modified_On", Modified_On);
        Calendar oldValue = Modified_On;
        Modified_On = value;
        doMemberChanged("Modified_On", value, oldValue);
    }

    public Calendar getModified_On() {
        return Modified_On;
    }	/* Created_ByName */
    private String Created_ByName ;

    public void setCreated_ByName(String value) {
        setInternalValue("GOUsers.CREATEDBYNAME", "Created_ByName", Created_ByName);
        String oldValue = Created_ByName;
        Created_ByName = value;
        doMemberChanged("Created_ByName", value, oldValue);
    }

    public String getCreated_ByName() {
        return Created_ByName;
    }	/* Modified_ByName */
    private String Modified_ByName ;

    public void setModified_ByName(String value) {
        setInternalValue("GOUsers.MODIFIEDBYNAME", "Modified_ByName", Modified_ByName);
        String oldValue = Modified_ByName;
        Modified_ByName = value;
        doMemberChanged("Modified_ByName", value, oldValue);
    }

    public String getModified_ByName() {
        return Modified_ByName;
    }

    /**
     * Maximum lengths for string properties, keyed by property name and read through
     * getPropertySize. Each of the 29 String properties has an entry and no other property does,
     * so a new string property needs a line here. The static block runs once, when the class is
     * loaded, and every instance shares the table.
     */
    protected static Hashtable<String, Integer> ms_PropertySizes = new Hashtable<String, Integer>();
    static {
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
        // LdapPath allows 300, the largest entry; every other limit lies between 10 and 100.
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
     * Returns the shared static array itself. Every instance sees the same array, so writing into
     * it would change name lookups for all GOBOUser objects.
     */
    protected String[] getPropertyNames() {
        return m_PropertyNames;
    }


    /**
     * Starts from the base class map and adds one entry per property, keyed by the names in
     * m_PropertyNames. If the base class already put a key with one of these names, the value put
     * here replaces it. int values are boxed to Integer, while arrays and Calendars go in as the
     * live objects.
     */
    @Override
    public Map<String, Object> getPropertyValuesAsMap() {
        Map<String, Object> map = super.getPropertyValuesAsMap();
        // A null map from the base class is replaced by a new empty HashMap, so the result always
        // holds this class's 75 entries.
        if (map == null) {
            map = new HashMap<String, Object>();
        }
		map.put("LogicalRef", LogicalRef);
		map.put("Nr", Nr);
		map.put("Name", Name);
		map.put("FullName", FullName);
		map.put("Key", Key);
		map.put("FirmNr", FirmNr);
		map.put("Lang", Lang);
		map.put("Blocked", Blocked);
		map.put("LogFlag", LogFlag);
		map.put("Emaila", Emaila);
		map.put("PhoneNr1", PhoneNr1);
		map.put("PhoneNr2", PhoneNr2);
		map.put("FaxNr", FaxNr);
		map.put("GsmNr", GsmNr);
		map.put("SpeCode", SpeCode);
		map.put("ProfileRef", ProfileRef);
		map.put("SMTPServerRef", SMTPServerRef);
		map.put("KeyNeverExpires", KeyNeverExpires);
		map.put("KeyTryCount", KeyTryCount);
		map.put("KeyBlocked", KeyBlocked);
		map.put("KeyChangeDate", KeyChangeDate);
		map.put("GroupCode", GroupCode);
		map.put("SuperFlg", SuperFlg);
		map.put("ReportCodeID", ReportCodeID);
		map.put("CanCustomize", CanCustomize);
		map.put("LdapPath", LdapPath);
		map.put("LdapUser", LdapUser);
		map.put("Ldap_Reference", Ldap_Reference);
		map.put("Firm_Reference", Firm_Reference);
		map.put("Loc_Reference", Loc_Reference);
		map.put("DivisionRef", DivisionRef);
		map.put("SubUnitRef", SubUnitRef);
		map.put("SourceWHRef", SourceWHRef);
		map.put("DepartmentRef", DepartmentRef);
		map.put("AuthCode", AuthCode);
		map.put("GenPass", GenPass);
		map.put("DesktopAvatar", DesktopAvatar);
		map.put("GenPassValidUntil", GenPassValidUntil);
		map.put("DiffUser", DiffUser);
		map.put("GenPassFirm", GenPassFirm);
		map.put("UserTypes", UserTypes);
		map.put("SpecialRights", SpecialRights);
		map.put("TcKimlikNo", TcKimlikNo);
		map.put("KeyMd5", KeyMd5);
		map.put("Timezone", Timezone);
		map.put("DynamicSearch", DynamicSearch);
		map.put("PriceLimitGroup", PriceLimitGroup);
		map.put("TemporaryPass", TemporaryPass);
		map.put("PhoneNumber", PhoneNumber);
		map.put("RevisionRights", RevisionRights);
		map.put("SourceTypes", SourceTypes);
		map.put("AzureUniqueName", AzureUniqueName);
		map.put("AzureObjectID", AzureObjectID);
		map.put("AskForConfirmation", AskForConfirmation);
		map.put("AskForConfirmationSms", AskForConfirmationSms);
		map.put("UserVisible", UserVisible);
		map.put("BIUserName", BIUserName);
		map.put("CanNotifyUsers", CanNotifyUsers);
		map.put("CheckMultiSession", CheckMultiSession);
		map.put("BISessionCode", BISessionCode);
		map.put("QlikSessionCode", QlikSessionCode);
		map.put("SeeReportFilters", SeeReportFilters);
		map.put("CCTenantId", CCTenantId);
		map.put("CCParentTenantId", CCParentTenantId);
		map.put("IsParentAdmin", IsParentAdmin);
		map.put("SessionCount", SessionCount);
		map.put("LoginPassword", LoginPassword);
		// The map receives the Groups array itself, so changing that array's contents through the
		// map changes this object, and no notification is sent.
		map.put("Groups", Groups);
		map.put("SubCompany", SubCompany);
		map.put("Created_By", Created_By);
		map.put("Created_On", Created_On);
		map.put("Modified_By", Modified_By);
		map.put("Modified_On", Modified_On);
		map.put("Created_ByName", Created_ByName);
		map.put("Modified_ByName", Modified_ByName);
 
		return map;
    }
    
	/**
	 * Sets a property by its position in m_PropertyNames, from 0 for LogicalRef to 74 for
	 * Modified_ByName, and returns true. Other indexes go to the base class. Each case casts value
	 * to the property's Java type. An int property needs an Integer: a Long throws
	 * ClassCastException and null throws NullPointerException on intValue(). String, Calendar and
	 * byte[] properties accept null. Every case except 67 calls the matching setter, so tracking
	 * matches a direct setter call.
	 */
	@Override
    public boolean setPropertyByIndex(int index, Object value) {
        switch (index) {
			case 0:
        		// Example: setPropertyByIndex(0, Integer.valueOf(0)) runs setLogicalRef(0), which
        		// then calls resetUId because the value is not positive.
        		setLogicalRef(((Integer)value).intValue());
        		return true;
			case 1:
        		setNr(((Integer)value).intValue());
        		return true;
			case 2:
        		setName(((String)value));
        		return true;
			case 3:
        		setFullName(((String)value));
        		return true;
			case 4:
        		setKey(((String)value));
        		return true;
			case 5:
        		setFirmNr(((Integer)value).intValue());
        		return true;
			case 6:
        		setLang(((Integer)value).intValue());
        		return true;
			case 7:
        		setBlocked(((Integer)value).intValue());
        		return true;
			case 8:
        		setLogFlag(((Integer)value).intValue());
        		return true;
			case 9:
        		setEmaila(((String)value));
        		return true;
			case 10:
        		setPhoneNr1(((String)value));
        		return true;
			case 11:
        		setPhoneNr2(((String)value));
        		return true;
			case 12:
        		setFaxNr(((String)value));
        		return true;
			case 13:
        		setGsmNr(((String)value));
        		return true;
			case 14:
        		setSpeCode(((String)value));
        		return true;
			case 15:
        		setProfileRef(((Integer)value).intValue());
        		return true;
			case 16:
        		setSMTPServerRef(((Integer)value).intValue());
        		return true;
			case 17:
        		setKeyNeverExpires(((Integer)value).intValue());
        		return true;
			case 18:
        		setKeyTryCount(((Integer)value).intValue());
        		return true;
			case 19:
        		setKeyBlocked(((Integer)value).intValue());
        		return true;
			case 20:
        		setKeyChangeDate(((Calendar)value));
        		return true;
			case 21:
        		setGroupCode(((String)value));
        		return true;
			case 22:
        		setSuperFlg(((Integer)value).intValue());
        		return true;
			case 23:
        		setReportCodeID(((Integer)value).intValue());
        		return true;
			case 24:
        		setCanCustomize(((Integer)value).intValue());
        		return true;
			case 25:
        		setLdapPath(((String)value));
        		return true;
			case 26:
        		setLdapUser(((String)value));
        		return true;
			case 27:
        		setLdap_Reference(((Integer)value).intValue());
        		return true;
			case 28:
        		setFirm_Reference(((Integer)value).intValue());
        		return true;
			case 29:
        		setLoc_Reference(((Integer)value).intValue());
        		return true;
			case 30:
        		setDivisionRef(((Integer)value).intValue());
        		return true;
			case 31:
        		setSubUnitRef(((Integer)value).intValue());
        		return true;
			case 32:
        		setSourceWHRef(((Integer)value).intValue());
        		return true;
			case 33:
        		setDepartmentRef(((Integer)value).intValue());
        		return true;
			case 34:
        		setAuthCode(((String)value));
        		return true;
			case 35:
        		setGenPass(((String)value));
        		return true;
			case 36:
        		setDesktopAvatar(((byte[])value));
        		return true;
			case 37:
        		setGenPassValidUntil(((Calendar)value));
        		return true;
			case 38:
        		setDiffUser(((String)value));
        		return true;
			case 39:
        		setGenPassFirm(((Integer)value).intValue());
        		return true;
			case 40:
        		setUserTypes(((Integer)value).intValue());
        		return true;
			case 41:
        		setSpecialRights(((byte[])value));
        		return true;
			case 42:
        		setTcKimlikNo(((String)value));
        		return true;
			case 43:
        		setKeyMd5(((String)value));
        		return true;
			case 44:
        		setTimezone(((String)value));
        		return true;
			case 45:
        		setDynamicSearch(((Integer)value).intValue());
        		return true;
			case 46:
        		setPriceLimitGroup(((Integer)value).intValue());
        		return true;
			case 47:
        		setTemporaryPass(((Integer)value).intValue());
        		return true;
			case 48:
        		setPhoneNumber(((String)value));
        		return true;
			case 49:
        		setRevisionRights(((Integer)value).intValue());
        		return true;
			case 50:
        		setSourceTypes(((Integer)value).intValue());
        		return true;
			case 51:
        		setAzureUniqueName(((String)value));
        		return true;
			case 52:
        		setAzureObjectID(((String)value));
        		return true;
			case 53:
        		setAskForConfirmation(((Integer)value).intValue());
        		return true;
			case 54:
        		setAskForConfirmationSms(((Integer)value).intValue());
        		return true;
			case 55:
        		setUserVisible(((Integer)value).intValue());
        		return true;
			case 56:
        		setBIUserName(((String)value));
        		return true;
			case 57:
        		setCanNotifyUsers(((Integer)value).intValue());
        		return true;
			case 58:
        		setCheckMultiSession(((Integer)value).intValue());
        		return true;
			case 59:
        		setBISessionCode(((String)value));
        		return true;
			case 60:
        		setQlikSessionCode(((String)value));
        		return true;
			case 61:
        		setSeeReportFilters(((Integer)value).intValue());
        		return true;
			case 62:
        		setCCTenantId(((String)value));
        		return true;
			case 63:
        		setCCParentTenantId(((String)value));
        		return true;
			case 64:
        		setIsParentAdmin(((Integer)value).intValue());
        		return true;
			case 65:
        		setSessionCount(((Integer)value).intValue());
        		return true;
			case 66:
        		setLoginPassword(((String)value));
        		return true;
			// Swaps in the whole array at once, then records the previous array as the initial
			// value and reports slots 0 to 29 one by one against it. Both arrays must have at
			// least 30 elements, and the new value must not be null.
			case 67:
        		int[] oldGroups = Groups;
				// The cast keeps the caller's array itself, so later writes the caller makes into
				// that array show up in this object without being reported.
				Groups = ((int[])value);
				setInternalValue("GOUsers.GROUPS1", "Groups[0]", oldGroups);
				// Every one of the 30 slots is reported, whether or not its number changed, so a
				// call here always produces 30 setInternalValue and doMemberChanged pairs.
				doMemberChanged("Groups", Groups[0], oldGroups[0]);
				setInternalValue("GOUsers.GROUPS2", "Groups[1]", oldGroups);
				doMemberChanged("Groups", Groups[1], oldGroups[1]);
				setInternalValue("GOUsers.GROUPS3", "Groups[2]", oldGroups);
				doMemberChanged("Groups", Groups[2], oldGroups[2]);
				setInternalValue("GOUsers.GROUPS4", "Groups[3]", oldGroups);
				doMemberChanged("Groups", Groups[3], oldGroups[3]);
				setInternalValue("GOUsers.GROUPS5", "Groups[4]", oldGroups);
				doMemberChanged("Groups", Groups[4], oldGroups[4]);
				setInternalValue("GOUsers.GROUPS6", "Groups[5]", oldGroups);
				doMemberChanged("Groups", Groups[5], oldGroups[5]);
				setInternalValue("GOUsers.GROUPS7", "Groups[6]", oldGroups);
				doMemberChanged("Groups", Groups[6], oldGroups[6]);
				setInternalValue("GOUsers.GROUPS8", "Groups[7]", oldGroups);
				doMemberChanged("Groups", Groups[7], oldGroups[7]);
				setInternalValue("GOUsers.GROUPS9", "Groups[8]", oldGroups);
				doMemberChanged("Groups", Groups[8], oldGroups[8]);
				setInternalValue("GOUsers.GROUPS10", "Groups[9]", oldGroups);
				doMemberChanged("Groups", Groups[9], oldGroups[9]);
				setInternalValue("GOUsers.GROUPS11", "Groups[10]", oldGroups);
				doMemberChanged("Groups", Groups[10], oldGroups[10]);
				setInternalValue("GOUsers.GROUPS12", "Groups[11]", oldGroups);
				doMemberChanged("Groups", Groups[11], oldGroups[11]);
				setInternalValue("GOUsers.GROUPS13", "Groups[12]", oldGroups);
				doMemberChanged("Groups", Groups[12], oldGroups[12]);
				setInternalValue("GOUsers.GROUPS14", "Groups[13]", oldGroups);
				doMemberChanged("Groups", Groups[13], oldGroups[13]);
				setInternalValue("GOUsers.GROUPS15", "Groups[14]", oldGroups);
				doMemberChanged("Groups", Groups[14], oldGroups[14]);
				setInternalValue("GOUsers.GROUPS16", "Groups[15]", oldGroups);
				doMemberChanged("Groups", Groups[15], oldGroups[15]);
				setInternalValue("GOUsers.GROUPS17", "Groups[16]", oldGroups);
				doMemberChanged("Groups", Groups[16], oldGroups[16]);
				setInternalValue("GOUsers.GROUPS18", "Groups[17]", oldGroups);
				doMemberChanged("Groups", Groups[17], oldGroups[17]);
				setInternalValue("GOUsers.GROUPS19", "Groups[18]", oldGroups);
				doMemberChanged("Groups", Groups[18], oldGroups[18]);
				setInternalValue("GOUsers.GROUPS20", "Groups[19]", oldGroups);
				doMemberChanged("Groups", Groups[19], oldGroups[19]);
				setInternalValue("GOUsers.GROUPS21", "Groups[20]", oldGroups);
				doMemberChanged("Groups", Groups[20], oldGroups[20]);
				setInternalValue("GOUsers.GROUPS22", "Groups[21]", oldGroups);
				doMemberChanged("Groups", Groups[21], oldGroups[21]);
				setInternalValue("GOUsers.GROUPS23", "Groups[22]", oldGroups);
				doMemberChanged("Groups", Groups[22], oldGroups[22]);
				setInternalValue("GOUsers.GROUPS24", "Groups[23]", oldGroups);
				doMemberChanged("Groups", Groups[23], oldGroups[23]);
				setInternalValue("GOUsers.GROUPS25", "Groups[24]", oldGroups);
				doMemberChanged("Groups", Groups[24], oldGroups[24]);
				setInternalValue("GOUsers.GROUPS26", "Groups[25]", oldGroups);
				doMemberChanged("Groups", Groups[25], oldGroups[25]);
				setInternalValue("GOUsers.GROUPS27", "Groups[26]", oldGroups);
				doMemberChanged("Groups", Groups[26], oldGroups[26]);
				setInternalValue("GOUsers.GROUPS28", "Groups[27]", oldGroups);
				doMemberChanged("Groups", Groups[27], oldGroups[27]);
				setInternalValue("GOUsers.GROUPS29", "Groups[28]", oldGroups);
				doMemberChanged("Groups", Groups[28], oldGroups[28]);
				setInternalValue("GOUsers.GROUPS30", "Groups[29]", oldGroups);
				doMemberChanged("Groups", Groups[29], oldGroups[29]);
        		return true;
			case 68:
        		setSubCompany(((Integer)value).intValue());
        		return true;
			case 69:
        		setCreated_By(((Integer)value).intValue());
        		return true;
			case 70:
        		setCreated_On(((Calendar)value));
        		return true;
			case 71:
        		setModified_By(((Integer)value).intValue());
        		return true;
			case 72:
        		setModified_On(((Calendar)value));
        		return true;
			case 73:
        		setCreated_ByName(((String)value));
        		return true;
			case 74:
        		setModified_ByName(((String)value));
        		return true;
			default:
				// Indexes below 0 or above 74 belong to the base class; its return value is passed
				// back as given.
				return super.setPropertyByIndex(index, value);
        }
	}

	/**
	 * The read-side mirror of setPropertyByIndex, with the same 0 to 74 numbering. int fields come
	 * back boxed as Integer, and arrays and Calendars are the live objects. For example, index 55
	 * on a fresh object returns Integer 1, the UserVisible default.
	 */
	public Object getPropertyByIndex(int index) {
        switch (index) {
			case 0:
        		return LogicalRef;
			case 1:
        		return Nr;
			case 2:
        		return Name;
			case 3:
        		return FullName;
			case 4:
        		return Key;
			case 5:
        		return FirmNr;
			case 6:
        		return Lang;
			case 7:
        		return Blocked;
			case 8:
        		return LogFlag;
			case 9:
        		return Emaila;
			case 10:
        		return PhoneNr1;
			case 11:
        		return PhoneNr2;
			case 12:
        		return FaxNr;
			case 13:
        		return GsmNr;
			case 14:
        		return SpeCode;
			case 15:
        		return ProfileRef;
			case 16:
        		return SMTPServerRef;
			case 17:
        		return KeyNeverExpires;
			case 18:
        		return KeyTryCount;
			case 19:
        		return KeyBlocked;
			case 20:
        		return KeyChangeDate;
			case 21:
        		return GroupCode;
			case 22:
        		return SuperFlg;
			case 23:
        		return ReportCodeID;
			case 24:
        		return CanCustomize;
			case 25:
        		return LdapPath;
			case 26:
        		return LdapUser;
			case 27:
        		return Ldap_Reference;
			case 28:
        		return Firm_Reference;
			case 29:
        		return Loc_Reference;
			case 30:
        		return DivisionRef;
			case 31:
        		return SubUnitRef;
			case 32:
        		return SourceWHRef;
			case 33:
        		return DepartmentRef;
			case 34:
        		return AuthCode;
			case 35:
        		return GenPass;
			case 36:
        		return DesktopAvatar;
			case 37:
        		return GenPassValidUntil;
			case 38:
        		return DiffUser;
			case 39:
        		return GenPassFirm;
			case 40:
        		return UserTypes;
			case 41:
        		return SpecialRights;
			case 42:
        		return TcKimlikNo;
			case 43:
        		return KeyMd5;
			case 44:
        		return Timezone;
			case 45:
        		return DynamicSearch;
			case 46:
        		return PriceLimitGroup;
			case 47:
        		return TemporaryPass;
			case 48:
        		return PhoneNumber;
			case 49:
        		return RevisionRights;
			case 50:
        		return SourceTypes;
			case 51:
        		return AzureUniqueName;
			case 52:
        		return AzureObjectID;
			case 53:
        		return AskForConfirmation;
			case 54:
        		return AskForConfirmationSms;
			case 55:
        		return UserVisible;
			case 56:
        		return BIUserName;
			case 57:
        		return CanNotifyUsers;
			case 58:
        		return CheckMultiSession;
			case 59:
        		return BISessionCode;
			case 60:
        		return QlikSessionCode;
			case 61:
        		return SeeReportFilters;
			case 62:
        		return CCTenantId;
			case 63:
        		return CCParentTenantId;
			case 64:
        		return IsParentAdmin;
			case 65:
        		return SessionCount;
			case 66:
        		return LoginPassword;
			case 67:
        		return Groups;
			case 68:
        		return SubCompany;
			case 69:
        		return Created_By;
			case 70:
        		return Created_On;
			case 71:
        		return Modified_By;
			case 72:
        		return Modified_On;
			case 73:
        		return Created_ByName;
			case 74:
        		return Modified_ByName;
			default:
				// Unknown indexes are handed to the base class, whose properties use their own
				// numbering.
				return super.getPropertyByIndex(index);
        }
    }

	/**
	 * Compares the name with each property in turn using equalsIgnoreCase and stops at the first
	 * match, so "name", "NAME" and "Name" all reach setName. An unmatched name goes to the base
	 * class. The casting rules are those of setPropertyByIndex, and a null name throws
	 * NullPointerException at the first comparison.
	 */
	public boolean setPropertyByName(String name, Object value) {
        if(name.equalsIgnoreCase("LogicalRef")) {
        	setLogicalRef( ((Integer)(value)).intValue());
        	return true;
        }
        if(name.equalsIgnoreCase("Nr")) {
        	setNr( ((Integer)(value)).intValue());
        	return true;
        }
        if(name.equalsIgnoreCase("Name")) {
        	setName( ((String)(value)));
        	return true;
        }
        if(name.equalsIgnoreCase("FullName")) {
        	setFullName( ((String)(value)));
        	return true;
        }
        if(name.equalsIgnoreCase("Key")) {
        	setKey( ((String)(value)));
        	return true;
        }
        if(name.equalsIgnoreCase("FirmNr")) {
        	setFirmNr( ((Integer)(value)).intValue());
        	return true;
        }
        if(name.equalsIgnoreCase("Lang")) {
        	setLang( ((Integer)(value)).intValue());
        	return true;
        }
        if(name.equalsIgnoreCase("Blocked")) {
        	setBlocked( ((Integer)(value)).intValue());
        	return true;
        }
        if(name.equalsIgnoreCase("LogFlag")) {
        	setLogFlag( ((Integer)(value)).intValue());
        	return true;
        }
        if(name.equalsIgnoreCase("Emaila")) {
        	setEmaila( ((String)(value)));
        	return true;
        }
        if(name.equalsIgnoreCase("PhoneNr1")) {
        	setPhoneNr1( ((String)(value)));
        	return true;
        }
        if(name.equalsIgnoreCase("PhoneNr2")) {
        	setPhoneNr2( ((String)(value)));
        	return true;
        }
        if(name.equalsIgnoreCase("FaxNr")) {
        	setFaxNr( ((String)(value)));
        	return true;
        }
        if(name.equalsIgnoreCase("GsmNr")) {
        	setGsmNr( ((String)(value)));
        	return true;
        }
        if(name.equalsIgnoreCase("SpeCode")) {
        	setSpeCode( ((String)(value)));
        	return true;
        }
        if(name.equalsIgnoreCase("ProfileRef")) {
        	setProfileRef( ((Integer)(value)).intValue());
        	return true;
        }
        if(name.equalsIgnoreCase("SMTPServerRef")) {
        	setSMTPServerRef( ((Integer)(value)).intValue());
        	return true;
        }
        if(name.equalsIgnoreCase("KeyNeverExpires")) {
        	setKeyNeverExpires( ((Integer)(value)).intValue());
        	return true;
        }
        if(name.equalsIgnoreCase("KeyTryCount")) {
        	setKeyTryCount( ((Integer)(value)).intValue());
        	return true;
        }
        if(name.equalsIgnoreCase("KeyBlocked")) {
        	setKeyBlocked( ((Integer)(value)).intValue());
        	return true;
        }
        if(name.equalsIgnoreCase("KeyChangeDate")) {
        	setKeyChangeDate( ((Calendar)(value)));
        	return true;
        }
        if(name.equalsIgnoreCase("GroupCode")) {
        	setGroupCode( ((String)(value)));
        	return true;
        }
        if(name.equalsIgnoreCase("SuperFlg")) {
        	setSuperFlg( ((Integer)(value)).intValue());
        	return true;
        }
        if(name.equalsIgnoreCase("ReportCodeID")) {
        	setReportCodeID( ((Integer)(value)).intValue());
        	return true;
        }
        if(name.equalsIgnoreCase("CanCustomize")) {
        	setCanCustomize( ((Integer)(value)).intValue());
        	return true;
        }
        if(name.equalsIgnoreCase("LdapPath")) {
        	setLdapPath( ((String)(value)));
        	return true;
        }
        if(name.equalsIgnoreCase("LdapUser")) {
        	setLdapUser( ((String)(value)));
        	return true;
        }
        if(name.equalsIgnoreCase("Ldap_Reference")) {
        	setLdap_Reference( ((Integer)(value)).intValue());
        	return true;
        }
        if(name.equalsIgnoreCase("Firm_Reference")) {
        	setFirm_Reference( ((Integer)(value)).intValue());
        	return true;
        }
        if(name.equalsIgnoreCase("Loc_Reference")) {
        	setLoc_Reference( ((Integer)(value)).intValue());
        	return true;
        }
        if(name.equalsIgnoreCase("DivisionRef")) {
        	setDivisionRef( ((Integer)(value)).intValue());
        	return true;
        }
        if(name.equalsIgnoreCase("SubUnitRef")) {
        	setSubUnitRef( ((Integer)(value)).intValue());
        	return true;
        }
        if(name.equalsIgnoreCase("SourceWHRef")) {
        	setSourceWHRef( ((Integer)(value)).intValue());
        	return true;
        }
        if(name.equalsIgnoreCase("DepartmentRef")) {
        	setDepartmentRef( ((Integer)(value)).intValue());
        	return true;
        }
        if(name.equalsIgnoreCase("AuthCode")) {
        	setAuthCode( ((String)(value)));
        	return true;
        }
        if(name.equalsIgnoreCase("GenPass")) {
        	setGenPass( ((String)(value)));
        	return true;
        }
        if(name.equalsIgnoreCase("DesktopAvatar")) {
        	setDesktopAvatar( ((byte[])value));
        	return true;
        }
        if(name.equalsIgnoreCase("GenPassValidUntil")) {
        	setGenPassValidUntil( ((Calendar)(value)));
        	return true;
        }
        if(name.equalsIgnoreCase("DiffUser")) {
        	setDiffUser( ((String)(value)));
        	return true;
        }
        if(name.equalsIgnoreCase("GenPassFirm")) {
        	setGenPassFirm( ((Integer)(value)).intValue());
        	return true;
        }
        if(name.equalsIgnoreCase("UserTypes")) {
        	setUserTypes( ((Integer)(value)).intValue());
        	return true;
        }
        if(name.equalsIgnoreCase("SpecialRights")) {
        	setSpecialRights( ((byte[])value));
        	return true;
        }
        if(name.equalsIgnoreCase("TcKimlikNo")) {
        	setTcKimlikNo( ((String)(value)));
        	return true;
        }
        if(name.equalsIgnoreCase("KeyMd5")) {
        	setKeyMd5( ((String)(value)));
        	return true;
        }
        if(name.equalsIgnoreCase("Timezone")) {
        	setTimezone( ((String)(value)));
        	return true;
        }
        if(name.equalsIgnoreCase("DynamicSearch")) {
        	setDynamicSearch( ((Integer)(value)).intValue());
        	return true;
        }
        if(name.equalsIgnoreCase("PriceLimitGroup")) {
        	setPriceLimitGroup( ((Integer)(value)).intValue());
        	return true;
        }
        if(name.equalsIgnoreCase("TemporaryPass")) {
        	setTemporaryPass( ((Integer)(value)).intValue());
        	return true;
        }
        if(name.equalsIgnoreCase("PhoneNumber")) {
        	setPhoneNumber( ((String)(value)));
        	return true;
        }
        if(name.equalsIgnoreCase("RevisionRights")) {
        	setRevisionRights( ((Integer)(value)).intValue());
        	return true;
        }
        if(name.equalsIgnoreCase("SourceTypes")) {
        	setSourceTypes( ((Integer)(value)).intValue());
        	return true;
        }
        if(name.equalsIgnoreCase("AzureUniqueName")) {
        	setAzureUniqueName( ((String)(value)));
        	return true;
        }
        if(name.equalsIgnoreCase("AzureObjectID")) {
        	setAzureObjectID( ((String)(value)));
        	return true;
        }
        if(name.equalsIgnoreCase("AskForConfirmation")) {
        	setAskForConfirmation( ((Integer)(value)).intValue());
        	return true;
        }
        if(name.equalsIgnoreCase("AskForConfirmationSms")) {
        	setAskForConfirmationSms( ((Integer)(value)).intValue());
        	return true;
        }
        if(name.equalsIgnoreCase("UserVisible")) {
        	setUserVisible( ((Integer)(value)).intValue());
        	return true;
        }
        if(name.equalsIgnoreCase("BIUserName")) {
        	setBIUserName( ((String)(value)));
        	return true;
        }
        if(name.equalsIgnoreCase("CanNotifyUsers")) {
        	setCanNotifyUsers( ((Integer)(value)).intValue());
        	return true;
        }
        if(name.equalsIgnoreCase("CheckMultiSession")) {
        	setCheckMultiSession( ((Integer)(value)).intValue());
        	return true;
        }
        if(name.equalsIgnoreCase("BISessionCode")) {
        	setBISessionCode( ((String)(value)));
        	return true;
        }
        if(name.equalsIgnoreCase("QlikSessionCode")) {
        	setQlikSessionCode( ((String)(value)));
        	return true;
        }
        if(name.equalsIgnoreCase("SeeReportFilters")) {
        	setSeeReportFilters( ((Integer)(value)).intValue());
        	return true;
        }
        if(name.equalsIgnoreCase("CCTenantId")) {
        	setCCTenantId( ((String)(value)));
        	return true;
        }
        if(name.equalsIgnoreCase("CCParentTenantId")) {
        	setCCParentTenantId( ((String)(value)));
        	return true;
        }
        if(name.equalsIgnoreCase("IsParentAdmin")) {
        	setIsParentAdmin( ((Integer)(value)).intValue());
        	return true;
        }
        if(name.equalsIgnoreCase("SessionCount")) {
        	setSessionCount( ((Integer)(value)).intValue());
        	return true;
        }
        if(name.equalsIgnoreCase("LoginPassword")) {
        	setLoginPassword( ((String)(value)));
        	return true;
        }
        // Replaces Groups by reference and then issues the same 30 setInternalValue and
        // doMemberChanged pairs as index 67. The swap happens before any report, so if the new
        // array has fewer than 30 slots, the object keeps it with only part of its slots reported
        // when the array access throws. A null value leaves Groups null and throws at the first
        // report.
        if(name.equalsIgnoreCase("Groups")) {
        	int[] oldValue = Groups;
			Groups = ((int[])value);
			setInternalValue("GOUsers.GROUPS1", "Groups[0]", oldValue);
			doMemberChanged("Groups", Groups[0], oldValue[0]);
			setInternalValue("GOUsers.GROUPS2", "Groups[1]", oldValue);
			doMemberChanged("Groups", Groups[1], oldValue[1]);
			setInternalValue("GOUsers.GROUPS3", "Groups[2]", oldValue);
			doMemberChanged("Groups", Groups[2], oldValue[2]);
			setInternalValue("GOUsers.GROUPS4", "Groups[3]", oldValue);
			doMemberChanged("Groups", Groups[3], oldValue[3]);
			setInternalValue("GOUsers.GROUPS5", "Groups[4]", oldValue);
			doMemberChanged("Groups", Groups[4], oldValue[4]);
			setInternalValue("GOUsers.GROUPS6", "Groups[5]", oldValue);
			doMemberChanged("Groups", Groups[5], oldValue[5]);
			setInternalValue("GOUsers.GROUPS7", "Groups[6]", oldValue);
			doMemberChanged("Groups", Groups[6], oldValue[6]);
			setInternalValue("GOUsers.GROUPS8", "Groups[7]", oldValue);
			doMemberChanged("Groups", Groups[7], oldValue[7]);
			setInternalValue("GOUsers.GROUPS9", "Groups[8]", oldValue);
			doMemberChanged("Groups", Groups[8], oldValue[8]);
			setInternalValue("GOUsers.GROUPS10", "Groups[9]", oldValue);
			doMemberChanged("Groups", Groups[9], oldValue[9]);
			setInternalValue("GOUsers.GROUPS11", "Groups[10]", oldValue);
			doMemberChanged("Groups", Groups[10], oldValue[10]);
			setInternalValue("GOUsers.GROUPS12", "Groups[11]", oldValue);
			doMemberChanged("Groups", Groups[11], oldValue[11]);
			setInternalValue("GOUsers.GROUPS13", "Groups[12]", oldValue);
			doMemberChanged("Groups", Groups[12], oldValue[12]);
			setInternalValue("GOUsers.GROUPS14", "Groups[13]", oldValue);
			doMemberChanged("Groups", Groups[13], oldValue[13]);
			setInternalValue("GOUsers.GROUPS15", "Groups[14]", oldValue);
			doMemberChanged("Groups", Groups[14], oldValue[14]);
			setInternalValue("GOUsers.GROUPS16", "Groups[15]", oldValue);
			doMemberChanged("Groups", Groups[15], oldValue[15]);
			setInternalValue("GOUsers.GROUPS17", "Groups[16]", oldValue);
			doMemberChanged("Groups", Groups[16], oldValue[16]);
			setInternalValue("GOUsers.GROUPS18", "Groups[17]", oldValue);
			doMemberChanged("Groups", Groups[17], oldValue[17]);
			setInternalValue("GOUsers.GROUPS19", "Groups[18]", oldValue);
			doMemberChanged("Groups", Groups[18], oldValue[18]);
			setInternalValue("GOUsers.GROUPS20", "Groups[19]", oldValue);
			doMemberChanged("Groups", Groups[19], oldValue[19]);
			setInternalValue("GOUsers.GROUPS21", "Groups[20]", oldValue);
			doMemberChanged("Groups", Groups[20], oldValue[20]);
			setInternalValue("GOUsers.GROUPS22", "Groups[21]", oldValue);
			doMemberChanged("Groups", Groups[21], oldValue[21]);
			setInternalValue("GOUsers.GROUPS23", "Groups[22]", oldValue);
			doMemberChanged("Groups", Groups[22], oldValue[22]);
			setInternalValue("GOUsers.GROUPS24", "Groups[23]", oldValue);
			doMemberChanged("Groups", Groups[23], oldValue[23]);
			setInternalValue("GOUsers.GROUPS25", "Groups[24]", oldValue);
			doMemberChanged("Groups", Groups[24], oldValue[24]);
			setInternalValue("GOUsers.GROUPS26", "Groups[25]", oldValue);
			doMemberChanged("Groups", Groups[25], oldValue[25]);
			setInternalValue("GOUsers.GROUPS27", "Groups[26]", oldValue);
			doMemberChanged("Groups", Groups[26], oldValue[26]);
			setInternalValue("GOUsers.GROUPS28", "Groups[27]", oldValue);
			doMemberChanged("Groups", Groups[27], oldValue[27]);
			setInternalValue("GOUsers.GROUPS29", "Groups[28]", oldValue);
			doMemberChanged("Groups", Groups[28], oldValue[28]);
			setInternalValue("GOUsers.GROUPS30", "Groups[29]", oldValue);
			doMemberChanged("Groups", Groups[29], oldValue[29]);
        	return true;
        }
        if(name.equalsIgnoreCase("SubCompany")) {
        	setSubCompany( ((Integer)(value)).intValue());
        	return true;
        }
        if(name.equalsIgnoreCase("Created_By")) {
        	setCreated_By( ((Integer)(value)).intValue());
        	return true;
        }
        if(name.equalsIgnoreCase("Created_On")) {
        	setCreated_On( ((Calendar)(value)));
        	return true;
        }
        if(name.equalsIgnoreCase("Modified_By")) {
        	setModified_By( ((Integer)(value)).intValue());
        	return true;
        }
        if(name.equalsIgnoreCase("Modified_On")) {
        	setModified_On( ((Calendar)(value)));
        	return true;
        }
        if(name.equalsIgnoreCase("Created_ByName")) {
        	setCreated_ByName( ((String)(value)));
        	return true;
        }
        if(name.equalsIgnoreCase("Modified_ByName")) {
        	setModified_ByName( ((String)(value)));
        	return true;
        }
        // Names that match none of the 75 properties are resolved by the base class, which also
        // decides the return value.
        return super.setPropertyByName(name, value);
    }

	/**
	 * The same case-insensitive chain as setPropertyByName. int fields are boxed, and for example
	 * getPropertyByName("groups") returns the live Groups array. An unknown name is answered by
	 * the base class, and a null name throws NullPointerException.
	 */
	public Object getPropertyByName(String name) {
        if(name.equalsIgnoreCase("LogicalRef"))
            return LogicalRef;
        if(name.equalsIgnoreCase("Nr"))
            return Nr;
        if(name.equalsIgnoreCase("Name"))
            return Name;
        if(name.equalsIgnoreCase("FullName"))
            return FullName;
        if(name.equalsIgnoreCase("Key"))
            return Key;
        if(name.equalsIgnoreCase("FirmNr"))
            return FirmNr;
        if(name.equalsIgnoreCase("Lang"))
            return Lang;
        if(name.equalsIgnoreCase("Blocked"))
            return Blocked;
        if(name.equalsIgnoreCase("LogFlag"))
            return LogFlag;
        if(name.equalsIgnoreCase("Emaila"))
            return Emaila;
        if(name.equalsIgnoreCase("PhoneNr1"))
            return PhoneNr1;
        if(name.equalsIgnoreCase("PhoneNr2"))
            return PhoneNr2;
        if(name.equalsIgnoreCase("FaxNr"))
            return FaxNr;
        if(name.equalsIgnoreCase("GsmNr"))
            return GsmNr;
        if(name.equalsIgnoreCase("SpeCode"))
            return SpeCode;
        if(name.equalsIgnoreCase("ProfileRef"))
            return ProfileRef;
        if(name.equalsIgnoreCase("SMTPServerRef"))
            return SMTPServerRef;
        if(name.equalsIgnoreCase("KeyNeverExpires"))
            return KeyNeverExpires;
        if(name.equalsIgnoreCase("KeyTryCount"))
            return KeyTryCount;
        if(name.equalsIgnoreCase("KeyBlocked"))
            return KeyBlocked;
        if(name.equalsIgnoreCase("KeyChangeDate"))
            return KeyChangeDate;
        if(name.equalsIgnoreCase("GroupCode"))
            return GroupCode;
        if(name.equalsIgnoreCase("SuperFlg"))
            return SuperFlg;
        if(name.equalsIgnoreCase("ReportCodeID"))
            return ReportCodeID;
        if(name.equalsIgnoreCase("CanCustomize"))
            return CanCustomize;
        if(name.equalsIgnoreCase("LdapPath"))
            return LdapPath;
        if(name.equalsIgnoreCase("LdapUser"))
            return LdapUser;
        if(name.equalsIgnoreCase("Ldap_Reference"))
            return Ldap_Reference;
        if(name.equalsIgnoreCase("Firm_Reference"))
            return Firm_Reference;
        if(name.equalsIgnoreCase("Loc_Reference"))
            return Loc_Reference;
        if(name.equalsIgnoreCase("DivisionRef"))
            return DivisionRef;
        if(name.equalsIgnoreCase("SubUnitRef"))
            return SubUnitRef;
        if(name.equalsIgnoreCase("SourceWHRef"))
            return SourceWHRef;
        if(name.equalsIgnoreCase("DepartmentRef"))
            return DepartmentRef;
        if(name.equalsIgnoreCase("AuthCode"))
            return AuthCode;
        if(name.equalsIgnoreCase("GenPass"))
            return GenPass;
        if(name.equalsIgnoreCase("DesktopAvatar"))
            return DesktopAvatar;
        if(name.equalsIgnoreCase("GenPassValidUntil"))
            return GenPassValidUntil;
        if(name.equalsIgnoreCase("DiffUser"))
            return DiffUser;
        if(name.equalsIgnoreCase("GenPassFirm"))
            return GenPassFirm;
        if(name.equalsIgnoreCase("UserTypes"))
            return UserTypes;
        if(name.equalsIgnoreCase("SpecialRights"))
            return SpecialRights;
        if(name.equalsIgnoreCase("TcKimlikNo"))
            return TcKimlikNo;
        if(name.equalsIgnoreCase("KeyMd5"))
            return KeyMd5;
        if(name.equalsIgnoreCase("Timezone"))
            return Timezone;
        if(name.equalsIgnoreCase("DynamicSearch"))
            return DynamicSearch;
        if(name.equalsIgnoreCase("PriceLimitGroup"))
            return PriceLimitGroup;
        if(name.equalsIgnoreCase("TemporaryPass"))
            return TemporaryPass;
        if(name.equalsIgnoreCase("PhoneNumber"))
            return PhoneNumber;
        if(name.equalsIgnoreCase("RevisionRights"))
            return RevisionRights;
        if(name.equalsIgnoreCase("SourceTypes"))
            return SourceTypes;
        if(name.equalsIgnoreCase("AzureUniqueName"))
            return AzureUniqueName;
        if(name.equalsIgnoreCase("AzureObjectID"))
            return AzureObjectID;
        if(name.equalsIgnoreCase("AskForConfirmation"))
            return AskForConfirmation;
        if(name.equalsIgnoreCase("AskForConfirmationSms"))
            return AskForConfirmationSms;
        if(name.equalsIgnoreCase("UserVisible"))
            return UserVisible;
        if(name.equalsIgnoreCase("BIUserName"))
            return BIUserName;
        if(name.equalsIgnoreCase("CanNotifyUsers"))
            return CanNotifyUsers;
        if(name.equalsIgnoreCase("CheckMultiSession"))
            return CheckMultiSession;
        if(name.equalsIgnoreCase("BISessionCode"))
            return BISessionCode;
        if(name.equalsIgnoreCase("QlikSessionCode"))
            return QlikSessionCode;
        if(name.equalsIgnoreCase("SeeReportFilters"))
            return SeeReportFilters;
        if(name.equalsIgnoreCase("CCTenantId"))
            return CCTenantId;
        if(name.equalsIgnoreCase("CCParentTenantId"))
            return CCParentTenantId;
        if(name.equalsIgnoreCase("IsParentAdmin"))
            return IsParentAdmin;
        if(name.equalsIgnoreCase("SessionCount"))
            return SessionCount;
        if(name.equalsIgnoreCase("LoginPassword"))
            return LoginPassword;
        if(name.equalsIgnoreCase("Groups"))
            return Groups;
        if(name.equalsIgnoreCase("SubCompany"))
            return SubCompany;
        if(name.equalsIgnoreCase("Created_By"))
            return Created_By;
        if(name.equalsIgnoreCase("Created_On"))
            return Created_On;
        if(name.equalsIgnoreCase("Modified_By"))
            return Modified_By;
        if(name.equalsIgnoreCase("Modified_On"))
            return Modified_On;
        if(name.equalsIgnoreCase("Created_ByName"))
            return Created_ByName;
        if(name.equalsIgnoreCase("Modified_ByName"))
            return Modified_ByName;
        return super.getPropertyByName(name);
    }

    /**
     * Finds the name's position in m_PropertyNames, ignoring case, and returns the type at the
     * same position in m_PropertyTypes. For example, "fullname" stops at count 3 and returns
     * String.class, and "Groups" stops at 67 and returns int[].class. Unlike the other name
     * lookups, an unknown name is not passed to the base class: count runs to 75 and null comes
     * back.
     */
    public Class getPropertyTypeByName(String name) {
    	int count=0;
        for (; count < m_PropertyNames.length && !m_PropertyNames[count].equalsIgnoreCase(name); count++) {
            // advance to the index of the matching property name
        }
        // A count equal to the array length means no name matched, and the check also keeps the
        // array access below within bounds.
        if(count == m_PropertyNames.length)
            return null;
        return m_PropertyTypes[count];
    }

	 //array property start
    public void setUserDefaults(BusinessObjects<GOBOUserDefaults> value) {
        // Moves every registered change listener from the old collection to the new one, so
        // listeners keep seeing changes to child items after the swap. The removal loop reads
        // m_UserDefaults while it still holds the old collection, so the assignment must come
        // after it. Passing the same collection removes each listener and then adds it again.
        // Passing null detaches the listeners, and the change is still reported with null as the
        // new value.
        BusinessObjects<GOBOUserDefaults> oldValue = m_UserDefaults;
        if (oldValue != null) {
            for (IBusinessObjectChangeListener listener : m_ChangeListeners) {
                m_UserDefaults.removeChangeListener(listener, "UserDefaults");
            }
        }
        m_UserDefaults = value;
        if (m_UserDefaults != null) {
            for (IBusinessObjectChangeListener listener : m_ChangeListeners) {
                m_UserDefaults.addChangeListener(listener, "UserDefaults");
            }
            // The new collection takes this object's current initial-values setting, the same flag
            // that setInitialValuesEnabled passes down later.
            m_UserDefaults.setInitialValuesEnabled(m_InitialValues.isEnabled());
        }
        // Reported last, once the new collection has its listeners, with the collection objects
        // themselves as the new and old values.
        doMemberChanged("UserDefaults", value, oldValue);
     }

     /**
      * Returns the live collection, so items added or removed through it change this object
      * directly.
      */
     public BusinessObjects<GOBOUserDefaults> getUserDefaults() {
        return  m_UserDefaults;
     }


	//array property end

    @Override
    public void fillAuthFields(JLbsStringList list, String prefix, int authID) {
        // Only calls the base class; this class adds no fields of its own to the list.
        super.fillAuthFields(list, prefix, authID);
    }

    @Override
    public String getSecondaryKeyValues() {
        // The secondary key is Name alone, with no SubCompany, although index GOUsers_I3 pairs
        // Name with SubCompany.
        return getName();
    }

    /**
     * Metadata properties
     */
    public static final transient String[] m_PropertyNames =
      new String[]  {
		"LogicalRef",
		"Nr",
		"Name",
		"FullName",
		"Key",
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
		"Groups",
		"SubCompany",
		"Created_By",
		"Created_On",
		"Modified_By",
		"Modified_On",
		"Created_ByName",
		"Modified_ByName"
    };

    /**
     * Parallel to m_PropertyNames: position i holds the Java type of the property named at
     * position i, and the same i is the case number in setPropertyByIndex and getPropertyByIndex.
     * Adding, removing or reordering a property means changing all four together, or
     * getPropertyTypeByName returns the wrong type. int properties are listed as int.class, a
     * primitive class, while getPropertyByIndex returns boxed Integer values for them.
     */
    public static final transient Class<?>[] m_PropertyTypes =
      new Class[]  {
		int.class,
		int.class,
		String.class,
		String.class,
		String.class,
		int.class,
		int.class,
		int.class,
		int.class,
		String.class,
		String.class,
		String.class,
		String.class,
		String.class,
		String.class,
		int.class,
		int.class,
		int.class,
		int.class,
		int.class,
		Calendar.class,
		String.class,
		int.class,
		int.class,
		int.class,
		String.class,
		String.class,
		int.class,
		int.class,
		int.class,
		int.class,
		int.class,
		int.class,
		int.class,
		String.class,
		String.class,
		byte[].class,
		Calendar.class,
		String.class,
		int.class,
		int.class,
		byte[].class,
		String.class,
		String.class,
		String.class,
		int.class,
		int.class,
		int.class,
		String.class,
		int.class,
		int.class,
		String.class,
		String.class,
		int.class,
		int.class,
		int.class,
		String.class,
		int.class,
		int.class,
		String.class,
		String.class,
		int.class,
		String.class,
		String.class,
		int.class,
		int.class,
		String.class,
		int[].class,
		int.class,
		int.class,
		Calendar.class,
		int.class,
		Calendar.class,
		String.class,
		String.class
    };

    /**
     * Metadata Indexes
     */
    public static final transient BusinessObjectIndex[] Indexes = new BusinessObjectIndex[]  {
		new BusinessObjectIndex("GOUsers_I1", new String[] {"LogicalRef"} ),
		new BusinessObjectIndex("GOUsers_I2", new String[] {"Nr","SubCompany",null} ),
		new BusinessObjectIndex("GOUsers_I3", new String[] {"Name","SubCompany",null} ),
		new BusinessObjectIndex("GOUsers_I4", new String[] {"TcKimlikNo","SubCompany",null} ),
		new BusinessObjectIndex("GOUsers_I5", new String[] {"AzureUniqueName","SubCompany",null} ),
		new BusinessObjectIndex("GOUsers_I6", new String[] {"AzureObjectID","SubCompany",null} ),
		new BusinessObjectIndex("WFWorkproductColumnIndex", new String[] {null} ),
		new BusinessObjectIndex("WFInstanceColumnIndex", new String[] {null} ),
		new BusinessObjectIndex("DomainIdIndex", new String[] {null} )
    };

    /**
     * LogicalRef is the only column of GOUsers_I1, the index getPrimaryIndexName names. The
     * auto-increment accessors below read and write the same property.
     */
    private static final transient String KeyPropertyName =  "LogicalRef";

	/**
	 * Returned unchanged by getLockIdTemplate; nothing in this class fills in its placeholders.
	 */
	public static final transient String LockIdTemplate = "$X(GOUsers)-$V(key)";

    public String getKeyPropertyName() {
        return KeyPropertyName;
    }

    /**
     * The auto-increment value is LogicalRef itself; there is no separate counter field.
     */
    public int getAutoIncrementValue() {
        return getLogicalRef();
    }

    /**
     * Goes through setLogicalRef, so the value is tracked and reported. A value of 0 or below also
     * calls resetUId.
     */
    public void setAutoIncrementValue(int value) {
        setLogicalRef(value);
    }

    /**
     * Matches the name of the first entry in Indexes, whose only column is the key property
     * LogicalRef.
     */
    public String getPrimaryIndexName() {
        return "GOUsers_I1";
    }

 	public String getLockIdTemplate() {
		return LockIdTemplate;
	}

    /**
     * Returns the shared static array, so every instance reports the same index definitions.
     */
    public BusinessObjectIndex[] getIndexes() {
        return Indexes;
    }

    /**
     * True when the base class reports changes or the UserDefaults collection does, and a null
     * collection counts as unchanged. The child check runs only when the base says false, but
     * either order gives the same answer.
     */
    public boolean hasChanges() {
        if (super.hasChanges()) {
        	return true;
        }
		if (m_UserDefaults != null && (m_UserDefaults.hasChanges())){
			return true;
		}
		return false;
    }

    /**
     * Same pattern as hasChanges, applied to changed properties: first the base object, then the
     * child collection if it is not null.
     */
    public boolean hasChangedProperties() {
        if (super.hasChangedProperties()) {
        	return true;
        }
		if (m_UserDefaults != null && (m_UserDefaults.hasChangedProperties())){
			return true;
		}
		return false;
    }

    /**
     * Makes sure the child collection exists, using setUserDefaults so listeners are attached and
     * the change is reported. It then calls createLinkedObjects on each item with the level raised
     * by one.
     */
    public void createLinkedObjects(int level, int maxLevel) {
        super.createLinkedObjects(level, maxLevel);
		if(m_UserDefaults == null){
			setUserDefaults(new BusinessObjects<GOBOUserDefaults>());
		}
		for (int i = 0; i < m_UserDefaults.size(); i++) {
			BusinessObject obj = (BusinessObject) m_UserDefaults.item(i);
			// The check uses this object's level. With level 2 and maxLevel 2, each child is
			// called with level 3. With level 3, the children are skipped, although the collection
			// is still created if it was null.
			if (level <= maxLevel) {
				obj.createLinkedObjects(level + 1, maxLevel);
			}
		}
    }

    /**
     * Passes the same flag to the child collection, so parent and children track initial values in
     * step; setUserDefaults relies on the same flag for a newly attached collection.
     */
    public void setInitialValuesEnabled (boolean enabled) {
        super.setInitialValuesEnabled(enabled);
		if(m_UserDefaults != null) {
			m_UserDefaults.setInitialValuesEnabled(enabled);
		}
	}

    /**
     * Clears the base object's initial values first and then the child collection's, if there is
     * one.
     */
    public void clearAllInitialValues() {
        super.clearAllInitialValues();
		if (m_UserDefaults != null) {
			m_UserDefaults.clearAllInitialValues();
        }
	}

    /**
     * Looks the name up in this class's size table. For example, "TcKimlikNo" finds 11; int,
     * Calendar and array properties have no entry there.
     */
    public int getPropertySize(String propertyName) {
        return getPropertySize(propertyName, ms_PropertySizes);
    }

    /**
     * Applies the base state change and then the same state, resetKey and allObjects arguments to
     * each item of the child collection. In this class the children are visited whatever
     * allObjects is.
     */
    public void changeState(int state, boolean resetKey, boolean allObjects) {
        super.changeState(state, resetKey, allObjects);
        if (m_UserDefaults != null)  {
            for (int i = 0; i < m_UserDefaults.size(); i++) {
                BusinessObject obj = (BusinessObject) m_UserDefaults.item(i);
                obj.changeState(state, resetKey, allObjects);
            }
        }
    }

    /**
     * Shorthand that passes allObjects as false. The children are still visited by the
     * three-argument version.
     */
    public void changeState(int state, boolean resetKey) {
        changeState(state, resetKey, false);
    }

    /**
     * The children are visited only when the base call returns true. Their own results are
     * ignored, so the value returned is the base result alone.
     */
    public boolean accept(IBusinessObjectVisitor visitor, LinkObjectSettings linkObjectSettings) {
    	boolean result =  super.accept(visitor, linkObjectSettings);
        if (result) {
            if (m_UserDefaults != null)  {
                for (int i = 0; i < m_UserDefaults.size(); i++) {
                    BusinessObject obj = (BusinessObject) m_UserDefaults.item(i);
                    // Each child gets a newly built LinkObjectSettings rather than the one the
                    // caller passed in.
                    obj.accept(visitor, new LinkObjectSettings(15, true));
                }
            }
        }
        return result;
    }

    /**
     * Stops once level passes maxLevel. Otherwise it registers the listener on this object and on
     * the child collection under the name UserDefaults, one level deeper.
     */
    public void addChangeListener(IBusinessObjectChangeListener changeListener, int level, int maxLevel) {
        if (level > maxLevel) {
            return;
        }

        super.addChangeListener(changeListener, level, maxLevel);
		if(m_UserDefaults != null) {
			// level + 1 marks the collection as one level below this object, so depth limits count
			// the child collection as a step.
			m_UserDefaults.addChangeListener(changeListener, "UserDefaults", level + 1, maxLevel );
		}
    }

    /**
     * Same as the three-argument version, except that the child collection's name is joined to the
     * caller's parent property name through concatMemberNames, so nested listeners see the full
     * member path.
     */
    public void addChangeListener(IBusinessObjectChangeListener changeListener, String parentPropertyName, int level, int maxLevel) {
        if (level > maxLevel) {
            return;
        }

        super.addChangeListener(changeListener, parentPropertyName, level, maxLevel);
		if(m_UserDefaults != null) {
			m_UserDefaults.addChangeListener(changeListener, concatMemberNames(parentPropertyName, "UserDefaults"), level + 1, maxLevel);
		}
    }

    /**
     * Reverses addChangeListener with the same level guard and the same UserDefaults name. Calling
     * it with the same level arguments removes what the add call registered.
     */
    public void removeChangeListener(IBusinessObjectChangeListener changeListener, int level, int maxLevel) {
        if (level > maxLevel) {
            return;
        }

        super.removeChangeListener(changeListener, level, maxLevel);
		if(m_UserDefaults != null) {
			m_UserDefaults.removeChangeListener(changeListener, "UserDefaults", level + 1, maxLevel);
		}
    }

    /**
     * Reverses the path-named addChangeListener, building the child name the same way with
     * concatMemberNames.
     */
    public void removeChangeListener(IBusinessObjectChangeListener changeListener, String parentPropertyName, int level, int maxLevel) {
        if (level > maxLevel) {
            return;
        }

        super.removeChangeListener(changeListener, parentPropertyName, level, maxLevel);
		if(m_UserDefaults != null) {
			m_UserDefaults.removeChangeListener(changeListener, concatMemberNames(parentPropertyName, "UserDefaults"), level + 1, maxLevel);
		}
    }

    /**
     * Prints five identifying values with their column names. For example, a user with LogicalRef
     * 7, Nr 3, SubCompany 0 and Name admin prints "GOBOUser:LOGICALREF=7, USERNR=3,
     * TE_SUBCOMPANY=0, TE_DOMAINID=…, USERNAME=admin". A null Name prints as null.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("GOBOUser:");
		sb.append("LOGICALREF=");
		sb.append(LogicalRef);
		sb.append(", ");
		sb.append("USERNR=");
		sb.append(Nr);
		sb.append(", ");
		sb.append("TE_SUBCOMPANY=");
		sb.append(SubCompany);
		sb.append(", ");
		sb.append("TE_DOMAINID=");
		// TE_DOMAINID has no field in this class. It is read from the initial-values store by its
		// column name, so it shows whatever that store holds for the key.
		sb.append(m_InitialValues.getValue("GOUsers.TE_DOMAINID"));
		sb.append(", ");
		sb.append("USERNAME=");
		sb.append(Name);
        return sb.toString();
    }

	/**
     * This method is used to return localized class name and property values as a formatted string.
     */
    public String localizedInfo() {
        // Prints the same five values in the same order as toString, but each label is a token
        // such as 123002_1 instead of the column name. The tokens are written out exactly as they
        // stand.
        StringBuffer sb = new StringBuffer();
        sb.append("GOBOUser:");
		sb.append("123002_1=");
		sb.append(LogicalRef);
		sb.append(", ");
		sb.append("123002_2=");
		sb.append(Nr);
		sb.append(", ");
		sb.append("-10313_1=");
		sb.append(SubCompany);
		sb.append(", ");
		sb.append("123002_0=");
		sb.append(m_InitialValues.getValue("GOUsers.TE_DOMAINID"));
		sb.append(", ");
		sb.append("123002_3=");
		sb.append(Name);
        return sb.toString();
    }

	/**
	 * Adds nothing beyond localizedInfo, so both return the same text.
	 */
	public String extendedLocalizedInfo() {
		return localizedInfo();
	}

    /**
     * Lets the base class clone the object and then gives the copy its own clone of the child
     * collection, so the two objects no longer hold the same collection reference. A null
     * collection stays null in the copy.
     */
    public Object clone() throws CloneNotSupportedException {
        GOBOUser obj = (GOBOUser) super.clone();
        if (m_UserDefaults != null) {
            // The clone comes back as Object and is cast to the generic collection type, which
            // Java cannot check at run time.
            obj.m_UserDefaults = (BusinessObjects<GOBOUserDefaults>) m_UserDefaults.clone();
        }
        return obj;
    }


    /**
     * Public and transient, so it is not part of serialized state. No code in this class assigns
     * it, so unless a caller sets it, initialize, prepare and validate take their no-validator
     * branches and return a passing result.
     */
    public transient ILbsObjectValidator m_Validator = null;

    private void initializeValidator() {

    }

    /**
     * A null event returns null, with no result object. Otherwise the work goes to m_Validator if
     * one is set, or a passing LbsValidationResult is returned.
     */
    public ILbsValidationResult initialize(ILbsValidationEvent validationEvent) {
    	if (validationEvent == null) {
    		return null;
    	}
        initializeValidator();
        if (m_Validator != null) {
            return m_Validator.initialize(validationEvent);
        }
		return new LbsValidationResult(true);
    }

    /**
     * Same structure as initialize, calling the validator's prepare step.
     */
    public ILbsValidationResult prepare(ILbsValidationEvent validationEvent) {
        if (validationEvent == null) {
            return null;
        }
        initializeValidator();
        if (m_Validator != null) {
            return m_Validator.prepare(validationEvent);
        }
        return new LbsValidationResult(true);
    }

	/**
	 * Holds the result of the last validation run, which validate returns again until something
	 * changes. It starts as a passing result.
	 */
	protected transient ILbsValidationResult m_LastValidationResult = new LbsValidationResult(true);

	/**
	 * A null event returns null. Otherwise the cached result is reused unless this object or its
	 * children changed since the last validation, or the cache is null. After a fresh run,
	 * clearValidatedValues resets the change marks, so two calls with no change in between return
	 * the same result object.
	 */
	public ILbsValidationResult validate(ILbsValidationEvent validationEvent) {
    	if (validationEvent == null) {
    		return null;
    	}
		// The child collection counts through hasChangedSinceValidation, so editing a UserDefaults
		// item alone is enough to force a new run.
		if(hasChangedSinceValidation() || m_LastValidationResult == null) {
			initializeValidator();
			if (m_Validator != null) {
				try {
					m_LastValidationResult = m_Validator.validate(validationEvent);
				}
				catch (Exception ex) {
					// An exception from the validator becomes a result that is built as passing
					// but then has setCanContinue(false) and one error entry added. The exception
					// does not propagate to the caller.
					m_LastValidationResult = new LbsValidationResult(true);
					m_LastValidationResult.setCanContinue(false);
					String errorMsg = "Validation Error";
					// The message text is localized only when both the event's context and its
					// localization service exist; otherwise "Validation Error" is used.
					if (validationEvent.getContext() != null && validationEvent.getContext().getLocalizationService() != null) {
						errorMsg = validationEvent.getContext().getLocalizationService().getItem(20095, 2);
					}
					// The exception message is appended, so an exception with no message produces
					// "Validation Error: null".
					errorMsg = errorMsg + ": " + ex.getMessage();
					m_LastValidationResult.add(new LbsValidationError(null, -1, 2, errorMsg, -1, -1));
				}
			} else {
				  m_LastValidationResult = new LbsValidationResult(true);
			}
			// Runs after both the success and the failure path, so a failed run is cached too and
			// is not repeated until something changes.
			clearValidatedValues();
		}
		return m_LastValidationResult;
	}

    /**
     * Returns whatever m_Validator holds, which is null unless a caller has set it.
     */
    public ILbsObjectValidator getValidator() {
        initializeValidator();
        return m_Validator;
    }

	/**
	 * True when the base object or the child collection changed since the last validation;
	 * validate uses this to decide whether to run again.
	 */
	public boolean hasChangedSinceValidation() {
		if (super.hasChangedSinceValidation()) {
			return true;
		}
		if (m_UserDefaults != null && (m_UserDefaults.hasChangedSinceValidation())){
			return true;
		}
		return false;
	}

	/**
	 * Clears the validation marks on this object and then on the child collection, the same order
	 * hasChangedSinceValidation checks them in.
	 */
	public void clearValidatedValues() {
		super.clearValidatedValues();
		if (m_UserDefaults != null) {
			m_UserDefaults.clearValidatedValues();
		}
	}

    /**
     * Passes the fully qualified name of the XML serializer class to the base helper.
     */
    public ILbsBOXMLSerializer getSerializer() {
        return getSerializer("com.eltevan.appobjects.xml.GOBOUserXML");
    }

    /**
     * Uses the same class name as getSerializer, so XML and data serialization are served by one
     * class.
     */
    public IDataSerializer getDataSerializer() {
        return getDataSerializer("com.eltevan.appobjects.xml.GOBOUserXML");
    }

    /**
     * Passes the fully qualified name of the exchange class to the base helper and returns its
     * result.
     */
    public SimpleBusinessObject getExchangeObject() {
        return getExchangeObject("com.eltevan.appobjects.exchange.GOXOUser");
    }

    /**
     * XStream skips this field, so the child collection is left out of XStream XML. Java
     * serialization still carries it through writeExternal and readExternal.
     */
    @XStreamOmitField
    protected BusinessObjects<GOBOUserDefaults> m_UserDefaults;

    protected GOBOUserInitParams m_InitParams = null;

    /**
     * Built on first use and then kept, so every call on the same object returns the same
     * GOBOUserInitParams, tied to this object.
     */
    public GOBOUserInitParams getInitParams() {
        if (m_InitParams == null) {
            m_InitParams = new GOBOUserInitParams(this);
        }
        return m_InitParams;
    }

    /**
     * Reads the base state first and then the child collection, matching the order writeExternal
     * writes them. Changing one order without the other would read the wrong data.
     */
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        super.readExternal(in);
        try {
            // If reading the collection fails, the exception is caught and the field keeps the
            // value it had before this call.
            m_UserDefaults = (BusinessObjects<GOBOUserDefaults>) in.readObject();
        }
        catch (Exception ex) {
            // ignore
        }
    }

    /**
     * Writes the base state and then the collection, which may be null. readExternal must read
     * them back in the same order.
     */
    public void writeExternal(ObjectOutput out) throws IOException {
        super.writeExternal(out);
        out.writeObject(m_UserDefaults);
    }

}
