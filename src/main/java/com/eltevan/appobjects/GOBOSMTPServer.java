package com.eltevan.appobjects;

import com.eltevan.data.objects.BusinessObject;
import com.eltevan.data.objects.BusinessObjectIndex;
import com.eltevan.data.objects.IBusinessObjectChangeListener;
import com.eltevan.data.objects.IBusinessObjectVisitor;
import com.eltevan.data.objects.ObjectMode;
import com.eltevan.platform.interfaces.ILbsObjectValidator;

/**
 * <p>This class is the Business Object representation of 
 * the table GOSMTPSERVERS. It provides easy access to
 * database table columns, all column infos can be 
 * found on this page. And a list of database indices
 * can also be found below column infos.</p>
 * 
 * <p>Fields of the database table are listed below :</p>
 * 
 * <style>table td {border-bottom:1px solid; vertical-align: middle;}</style>
 * <table width="100%" cellspacing="0">
 * <tr><td><b>LogicalRef</b></td><td>Type: System.Int32</td><td>Definite Name: Logicalref</td><td>Owner: GOBOSMTPServer</td><td>LogicalRef</td></tr>
 * <tr><td><b>ServerAlias</b></td><td>Type: System.String</td><td>Maximum Size: 48</td><td>Definite Name: Serveralias</td><td>Owner: GOBOSMTPServer</td><td>ServerAlias</td></tr>
 * <tr><td><b>ServerAddress</b></td><td>Type: System.String</td><td>Maximum Size: 128</td><td>Definite Name: Serveraddress</td><td>Owner: GOBOSMTPServer</td><td>ServerAddress</td></tr>
 * <tr><td><b>AuthUserName</b></td><td>Type: System.String</td><td>Maximum Size: 64</td><td>Definite Name: Authusername</td><td>Owner: GOBOSMTPServer</td><td>AuthUserName</td></tr>
 * <tr><td><b>AuthUserPassword</b></td><td>Type: System.String</td><td>Maximum Size: 64</td><td>Definite Name: Authuserpassw</td><td>Owner: GOBOSMTPServer</td><td>AuthUserPassword</td></tr>
 * <tr><td><b>RequiresAuth</b></td><td>Type: System.Int32</td><td>Definite Name: Requiresauth</td><td>Owner: GOBOSMTPServer</td><td>RequiresAuth</td></tr>
 * <tr><td><b>DefaultValue</b></td><td>Type: System.Int32</td><td>Definite Name: Tdefault</td><td>Owner: GOBOSMTPServer</td><td>DefaultValue</td></tr>
 * <tr><td><b>ServerPort</b></td><td>Type: System.Int32</td><td>Definite Name: Serverport</td><td>Owner: GOBOSMTPServer</td><td>ServerPort</td></tr>
 * <tr><td><b>OpenTls</b></td><td>Type: System.Int32</td><td>Definite Name: Opentls</td><td>Owner: GOBOSMTPServer</td><td>OpenTls</td></tr>
 * <tr><td><b>DefaultSenderAddress</b></td><td>Type: System.String</td><td>Maximum Size: 128</td><td>Definite Name: Defaultsenderaddress</td><td>Owner: GOBOSMTPServer</td><td>DefaultSenderAddress</td></tr>
 * <tr><td><b>ExchangeServerAddress</b></td><td>Type: System.String</td><td>Maximum Size: 128</td><td>Definite Name: Exchangeserveraddress</td><td>Owner: GOBOSMTPServer</td><td>ExchangeServerAddress</td></tr>
 * <tr><td><b>SentMailInfo</b></td><td>Type: System.Int32</td><td>Definite Name: Sentmailinfo</td><td>Owner: GOBOSMTPServer</td><td>SentMailInfo</td></tr>
 * <tr><td><b>ExchangeServerUser</b></td><td>Type: System.String</td><td>Maximum Size: 128</td><td>Definite Name: Exchangeserveruser</td><td>Owner: GOBOSMTPServer</td><td>ExchangeServerUser</td></tr>
 * <tr><td><b>ExchangeServerPass</b></td><td>Type: System.String</td><td>Maximum Size: 128</td><td>Definite Name: Exchangeserverpass</td><td>Owner: GOBOSMTPServer</td><td>ExchangeServerPass</td></tr>
 * <tr><td><b>ImapServer</b></td><td>Type: System.String</td><td>Maximum Size: 128</td><td>Definite Name: Imapserver</td><td>Owner: GOBOSMTPServer</td><td>ImapServer</td></tr>
 * <tr><td><b>ImapServerPort</b></td><td>Type: System.Int32</td><td>Definite Name: Imapserverport</td><td>Owner: GOBOSMTPServer</td><td>ImapServerPort</td></tr>
 * <tr><td><b>ImapSsl</b></td><td>Type: System.Int32</td><td>Definite Name: Imapssl</td><td>Owner: GOBOSMTPServer</td><td>ImapSsl</td></tr>
 * <tr><td><b>CompanyRef</b></td><td>Type: System.Int32</td><td>Definite Name: Companyref</td><td>Owner: GOBOSMTPServer</td><td>CompanyRef</td></tr>
 * <tr><td><b>SubCompany</b></td><td>Type: System.Int32</td><td>Definite Name: Te_subcompany</td><td>Owner: GOBOSMTPServer</td><td>SubCompany</td></tr>
 * <tr><td><b>AuthCode</b></td><td>Type: System.String</td><td>Maximum Size: 32</td><td>Definite Name: Authcode</td><td>Owner: GOBOSMTPServer</td><td>AuthCode</td></tr>
 * </table>
 * 
 * <p> Indexes of the database table are defined below with names and related columns: </p>
 * 
 * <p> <b>GOSMTPServers_I1</b> is a primary key index and consists of following columns: 
 * <ul><li>LogicalRef</li>
 * </ul></p>
 * <p> <b>GOSMTPServers_I2</b> is an index and consists of following columns: 
 * <ul><li>ServerAlias</li>
 * <li>CompanyRef</li>
 * <li>SubCompany</li>
 * <li>a column not bound to a property</li>
 * </ul></p>
 * <p> <b>WFWorkproductColumnIndex</b>, <b>WFInstanceColumnIndex</b> and <b>DomainIdIndex</b> are indexes
 * whose single column is not bound to a property.</p>
 * <p> <b>AUTHIndex</b> is an index and consists of following columns: 
 * <ul><li>AuthCode</li>
 * </ul></p>
 *
 */
public class GOBOSMTPServer extends com.eltevan.data.objects.BusinessObject implements java.io.Serializable, com.eltevan.platform.interfaces.ILbsObjectValidator, com.eltevan.platform.interfaces.IValidatorOwner, java.io.Externalizable, com.eltevan.data.objects.dto.IBOPropertyNames, com.eltevan.data.objects.ILbsClonable, com.eltevan.data.objects.IModeOwner {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Holding the schema version of this business object.
	 */
	public static final long schemaVersionUID = 944047799L;
	
	/**
	 * Holding the property sizes between 0-128 in a HashTable.
	 */
	protected static java.util.Hashtable<String,Integer> ms_PropertySizes = new java.util.Hashtable<String,Integer>();
	/**
	 * Array of property name constants of this business object.
	 */
	public final static transient String[] m_PropertyNames ;
	/**
	 * Array of property types(class) of this business object.
	 */
	public final static transient Class<?>[] m_PropertyTypes ;
    /**
     * Array of indexes if this business object is defined using the column info page.
     */    
    public static final transient BusinessObjectIndex[] Indexes;

	/**
	 * Key property name if this business object is defined using the column info page.
	 */
	private static final transient String KeyPropertyName ="LogicalRef";

	/**
	 * Template of the lock id, if this business object is defined using the column info page.
	 */
	public static final transient String LockIdTemplate ="$X(GOSMTPServers)-$V(key)";
	/**
	 * Holding the validator of this business object, if this business object is defined using the column info page.
	 */
	public transient com.eltevan.platform.interfaces.ILbsObjectValidator m_Validator = null;
	/**
	 * Holding the last validation result of this business object, if this business object is defined using the column info page.
	 */
	protected transient com.eltevan.platform.interfaces.ILbsValidationResult m_LastValidationResult = new com.eltevan.data.objects.LbsValidationResult(true);

			
	private int LogicalRef;

	private String ServerAlias;

	private String ServerAddress;

	private String AuthUserName;

	private String AuthUserPassword;

	private int RequiresAuth;

	private int DefaultValue;

	private int ServerPort;

	private int OpenTls;

	private String DefaultSenderAddress;

	private String ExchangeServerAddress;

	private int SentMailInfo;

	private String ExchangeServerUser;

	private String ExchangeServerPass;

	private String ImapServer;

	private int ImapServerPort;

	private int ImapSsl;

	private int CompanyRef;

	private int SubCompany;

	private String AuthCode;
	

	/**
	 * Initializes a new instance of the GOBOSMTPServer class.
	 */
	public GOBOSMTPServer() {
		super();
		m_SchemaTableName = "GOSMTPServers";
	}

	/**
	 * Initializes a new instance of the GOBOSMTPServer class from another business object.
	 */
	protected GOBOSMTPServer(GOBOSMTPServer object) {  
		super(object);
		m_SchemaTableName = "GOSMTPServers";
	}

	/**
	 * Assigns the values of the given object to this object.
	 */
   public void assignFrom(Object object)
   {
	   // A non-GOBOSMTPServer argument throws ClassCastException here, before any field is
	   // changed.
	   GOBOSMTPServer source =(GOBOSMTPServer)object;
	   assign(source);
       // Set again after assign so the copied state cannot leave a different table name on this
       // object.
       this.m_SchemaTableName = "GOSMTPServers";
   }

	/**
	 * Copies the members of the source object to this object,
	 * if the source is a GOBOSMTPServer.
	 */
	@Override
	protected void copyPropertyValues(BusinessObject fromObject) {
		super.copyPropertyValues(fromObject);
		// Properties of this class are copied only from the same type; for any other
		// BusinessObject only the base class state is copied.
		if (fromObject instanceof GOBOSMTPServer) {
			GOBOSMTPServer source = (GOBOSMTPServer)fromObject;
	        LogicalRef = source.LogicalRef;
	        ServerAlias = source.ServerAlias;
	        ServerAddress = source.ServerAddress;
	        AuthUserName = source.AuthUserName;
	        AuthUserPassword = source.AuthUserPassword;
	        RequiresAuth = source.RequiresAuth;
	        DefaultValue = source.DefaultValue;
	        ServerPort = source.ServerPort;
	        OpenTls = source.OpenTls;
	        DefaultSenderAddress = source.DefaultSenderAddress;
	        ExchangeServerAddress = source.ExchangeServerAddress;
	        SentMailInfo = source.SentMailInfo;
	        ExchangeServerUser = source.ExchangeServerUser;
	        ExchangeServerPass = source.ExchangeServerPass;
	        ImapServer = source.ImapServer;
	        ImapServerPort = source.ImapServerPort;
	        ImapSsl = source.ImapSsl;
	        CompanyRef = source.CompanyRef;
	        SubCompany = source.SubCompany;
	        AuthCode = source.AuthCode;
		}
	}

	/**
	 * Initialize the members of the business object with default values.
	 */
	@Override
	protected void initializePropertyValues() {
		super.initializePropertyValues();
        // Strings start as empty rather than null, so getters return "" on a fresh object until a
        // value is set.
        LogicalRef =0; 
        ServerAlias =""; 
        ServerAddress =""; 
        AuthUserName =""; 
        AuthUserPassword =""; 
        RequiresAuth =0; 
        DefaultValue =0; 
        ServerPort =0; 
        OpenTls =0; 
        DefaultSenderAddress =""; 
        ExchangeServerAddress =""; 
        SentMailInfo =0; 
        ExchangeServerUser =""; 
        ExchangeServerPass =""; 
        ImapServer =""; 
        ImapServerPort =0; 
        ImapSsl =0; 
        CompanyRef =0; 
        SubCompany =0; 
        AuthCode =""; 
	}	
	/**
	 * <p> Sets the property LogicalRef.</p>
	 * 
	 * <p> LogicalRef is defined by following restrictions:
	 * <ul><li> Type is <b>System.Int32</b></li>
	 * </ul>
	 * <p>LogicalRef </p>
	 * 
	 * @param value is the data to be set.
	 */	
	public void setLogicalRef(int value) {

		// The old value, not the new one, is passed here, so this call records the value held
		// before this change; the other setters follow the same order and must keep it.
		setInternalValue("GOSMTPServers.LOGICALREF", "LogicalRef", LogicalRef);

		int oldValue = LogicalRef;
		LogicalRef = value;

		doMemberChanged("LogicalRef", value, oldValue);
		// A zero or negative key means the row has no stored identity yet, so the cached UId is
		// dropped; setAutoIncrementValue goes through this path too.
		if(value<=0)
		{
			resetUId();
		}
	}

	/**
	 * <p> Returns the LogicalRef property value.</p>
	 * 
	 * <p> LogicalRef is defined by following restrictions:
	 * <ul><li> Type is <b>System.Int32</b></li>
	 * </ul>
	 * <p>LogicalRef </p>
	 * 
	 */
	public int getLogicalRef() {
		return LogicalRef;
	}
        /**
	 * <p> Sets the property ServerAlias.</p>
	 * 
	 * <p> ServerAlias is defined by following restrictions:
	 * <ul><li> Type is <b>System.String</b></li>
	 * <li> Maximum Size is <b>48</b></li>
	 * </ul>
	 * <p>ServerAlias </p>
	 * 
	 * @param value is the data to be set.
	 */	
	public void setServerAlias(String value) {

		setInternalValue("GOSMTPServers.SERVERALIAS", "ServerAlias", ServerAlias);

		String oldValue = ServerAlias;
		ServerAlias = value;
		doMemberChanged("ServerAlias", value, oldValue);

	}

	/**
	 * <p> Returns the ServerAlias property value.</p>
	 * 
	 * <p> ServerAlias is defined by following restrictions:
	 * <ul><li> Type is <b>System.String</b></li>
	 * <li> Maximum Size is <b>48</b></li>
	 * </ul>
	 * <p>ServerAlias </p>
	 * 
	 */
	public String getServerAlias() {
		return ServerAlias;
	}
        /**
	 * <p> Sets the property ServerAddress.</p>
	 * 
	 * <p> ServerAddress is defined by following restrictions:
	 * <ul><li> Type is <b>System.String</b></li>
	 * <li> Maximum Size is <b>128</b></li>
	 * </ul>
	 * <p>ServerAddress </p>
	 * 
	 * @param value is the data to be set.
	 */	
	public void setServerAddress(String value) {

		setInternalValue("GOSMTPServers.SERVERADDRESS", "ServerAddress", ServerAddress);

		String oldValue = ServerAddress;
		ServerAddress = value;
		doMemberChanged("ServerAddress", value, oldValue);

	}

	/**
	 * <p> Returns the ServerAddress property value.</p>
	 * 
	 * <p> ServerAddress is defined by following restrictions:
	 * <ul><li> Type is <b>System.String</b></li>
	 * <li> Maximum Size is <b>128</b></li>
	 * </ul>
	 * <p>ServerAddress </p>
	 * 
	 */
	public String getServerAddress() {
		return ServerAddress;
	}
        /**
	 * <p> Sets the property AuthUserName.</p>
	 * 
	 * <p> AuthUserName is defined by following restrictions:
	 * <ul><li> Type is <b>System.String</b></li>
	 * <li> Maximum Size is <b>64</b></li>
	 * </ul>
	 * <p>AuthUserName </p>
	 * 
	 * @param value is the data to be set.
	 */	
	public void setAuthUserName(String value) {

		setInternalValue("GOSMTPServers.AUTHUSERNAME", "AuthUserName", AuthUserName);

		String oldValue = AuthUserName;
		AuthUserName = value;
		doMemberChanged("AuthUserName", value, oldValue);

	}

	/**
	 * <p> Returns the AuthUserName property value.</p>
	 * 
	 * <p> AuthUserName is defined by following restrictions:
	 * <ul><li> Type is <b>System.String</b></li>
	 * <li> Maximum Size is <b>64</b></li>
	 * </ul>
	 * <p>AuthUserName </p>
	 * 
	 */
	public String getAuthUserName() {
		return AuthUserName;
	}
        /**
	 * <p> Sets the property AuthUserPassword.</p>
	 * 
	 * <p> AuthUserPassword is defined by following restrictions:
	 * <ul><li> Type is <b>System.String</b></li>
	 * <li> Maximum Size is <b>64</b></li>
	 * </ul>
	 * <p>AuthUserPassword </p>
	 * 
	 * @param value is the data to be set.
	 */	
	public void setAuthUserPassword(String value) {

		setInternalValue("GOSMTPServers.AUTHUSERPASSW", "AuthUserPassword", AuthUserPassword);

		String oldValue = AuthUserPassword;
		AuthUserPassword = value;
		doMemberChanged("AuthUserPassword", value, oldValue);

	}

	/**
	 * <p> Returns the AuthUserPassword property value.</p>
	 * 
	 * <p> AuthUserPassword is defined by following restrictions:
	 * <ul><li> Type is <b>System.String</b></li>
	 * <li> Maximum Size is <b>64</b></li>
	 * </ul>
	 * <p>AuthUserPassword </p>
	 * 
	 */
	public String getAuthUserPassword() {
		return AuthUserPassword;
	}
        /**
	 * <p> Sets the property RequiresAuth.</p>
	 * 
	 * <p> RequiresAuth is defined by following restrictions:
	 * <ul><li> Type is <b>System.Int32</b></li>
	 * </ul>
	 * <p>Requires auth.</p>
	 * 
	 * @param value is the data to be set.
	 */	
	public void setRequiresAuth(int value) {

		setInternalValue("GOSMTPServers.REQUIRESAUTH", "RequiresAuth", RequiresAuth);

		int oldValue = RequiresAuth;
		RequiresAuth = value;
		doMemberChanged("RequiresAuth", value, oldValue);

	}

	/**
	 * <p> Returns the RequiresAuth property value.</p>
	 * 
	 * <p> RequiresAuth is defined by following restrictions:
	 * <ul><li> Type is <b>System.Int32</b></li>
	 * </ul>
	 * <p>Requires auth.</p>
	 * 
	 */
	public int getRequiresAuth() {
		return RequiresAuth;
	}
        /**
	 * <p> Sets the property DefaultValue.</p>
	 * 
	 * <p> DefaultValue is defined by following restrictions:
	 * <ul><li> Type is <b>System.Int32</b></li>
	 * </ul>
	 * <p>Default</p>
	 * 
	 * @param value is the data to be set.
	 */	
	public void setDefaultValue(int value) {

		setInternalValue("GOSMTPServers.TDEFAULT", "DefaultValue", DefaultValue);

		int oldValue = DefaultValue;
		DefaultValue = value;
		doMemberChanged("DefaultValue", value, oldValue);

	}

	/**
	 * <p> Returns the DefaultValue property value.</p>
	 * 
	 * <p> DefaultValue is defined by following restrictions:
	 * <ul><li> Type is <b>System.Int32</b></li>
	 * </ul>
	 * <p>Default</p>
	 * 
	 */
	public int getDefaultValue() {
		return DefaultValue;
	}
        /**
	 * <p> Sets the property ServerPort.</p>
	 * 
	 * <p> ServerPort is defined by following restrictions:
	 * <ul><li> Type is <b>System.Int32</b></li>
	 * </ul>
	 * <p>Server Port</p>
	 * 
	 * @param value is the data to be set.
	 */	
	public void setServerPort(int value) {

		setInternalValue("GOSMTPServers.SERVERPORT", "ServerPort", ServerPort);

		int oldValue = ServerPort;
		ServerPort = value;
		doMemberChanged("ServerPort", value, oldValue);

	}

	/**
	 * <p> Returns the ServerPort property value.</p>
	 * 
	 * <p> ServerPort is defined by following restrictions:
	 * <ul><li> Type is <b>System.Int32</b></li>
	 * </ul>
	 * <p>Server Port</p>
	 * 
	 */
	public int getServerPort() {
		return ServerPort;
	}
        /**
	 * <p> Sets the property OpenTls.</p>
	 * 
	 * <p> OpenTls is defined by following restrictions:
	 * <ul><li> Type is <b>System.Int32</b></li>
	 * </ul>
	 * <p>Open Tls</p>
	 * 
	 * @param value is the data to be set.
	 */	
	public void setOpenTls(int value) {

		setInternalValue("GOSMTPServers.OPENTLS", "OpenTls", OpenTls);

		int oldValue = OpenTls;
		OpenTls = value;
		doMemberChanged("OpenTls", value, oldValue);

	}

	/**
	 * <p> Returns the OpenTls property value.</p>
	 * 
	 * <p> OpenTls is defined by following restrictions:
	 * <ul><li> Type is <b>System.Int32</b></li>
	 * </ul>
	 * <p>Open Tls</p>
	 * 
	 */
	public int getOpenTls() {
		return OpenTls;
	}
        /**
	 * <p> Sets the property DefaultSenderAddress.</p>
	 * 
	 * <p> DefaultSenderAddress is defined by following restrictions:
	 * <ul><li> Type is <b>System.String</b></li>
	 * <li> Maximum Size is <b>128</b></li>
	 * </ul>
	 * <p>Default Sender Address</p>
	 * 
	 * @param value is the data to be set.
	 */	
	public void setDefaultSenderAddress(String value) {

		setInternalValue("GOSMTPServers.DEFAULTSENDERADDRESS", "DefaultSenderAddress", DefaultSenderAddress);

		String oldValue = DefaultSenderAddress;
		DefaultSenderAddress = value;
		doMemberChanged("DefaultSenderAddress", value, oldValue);

	}

	/**
	 * <p> Returns the DefaultSenderAddress property value.</p>
	 * 
	 * <p> DefaultSenderAddress is defined by following restrictions:
	 * <ul><li> Type is <b>System.String</b></li>
	 * <li> Maximum Size is <b>128</b></li>
	 * </ul>
	 * <p>Default Sender Address</p>
	 * 
	 */
	public String getDefaultSenderAddress() {
		return DefaultSenderAddress;
	}
        /**
	 * <p> Sets the property ExchangeServerAddress.</p>
	 * 
	 * <p> ExchangeServerAddress is defined by following restrictions:
	 * <ul><li> Type is <b>System.String</b></li>
	 * <li> Maximum Size is <b>128</b></li>
	 * </ul>
	 * <p>Exchange Adress</p>
	 * 
	 * @param value is the data to be set.
	 */	
	public void setExchangeServerAddress(String value) {

		setInternalValue("GOSMTPServers.EXCHANGESERVERADDRESS", "ExchangeServerAddress", ExchangeServerAddress);

		String oldValue = ExchangeServerAddress;
		ExchangeServerAddress = value;
		doMemberChanged("ExchangeServerAddress", value, oldValue);

	}

	/**
	 * <p> Returns the ExchangeServerAddress property value.</p>
	 * 
	 * <p> ExchangeServerAddress is defined by following restrictions:
	 * <ul><li> Type is <b>System.String</b></li>
	 * <li> Maximum Size is <b>128</b></li>
	 * </ul>
	 * <p>Exchange Adress</p>
	 * 
	 */
	public String getExchangeServerAddress() {
		return ExchangeServerAddress;
	}
        /**
	 * <p> Sets the property SentMailInfo.</p>
	 * 
	 * <p> SentMailInfo is defined by following restrictions:
	 * <ul><li> Type is <b>System.Int32</b></li>
	 * </ul>
	 * <p>Sent Mail Info</p>
	 * 
	 * @param value is the data to be set.
	 */	
	public void setSentMailInfo(int value) {

		setInternalValue("GOSMTPServers.SENTMAILINFO", "SentMailInfo", SentMailInfo);

		int oldValue = SentMailInfo;
		SentMailInfo = value;
		doMemberChanged("SentMailInfo", value, oldValue);

	}

	/**
	 * <p> Returns the SentMailInfo property value.</p>
	 * 
	 * <p> SentMailInfo is defined by following restrictions:
	 * <ul><li> Type is <b>System.Int32</b></li>
	 * </ul>
	 * <p>Sent Mail Info</p>
	 * 
	 */
	public int getSentMailInfo() {
		return SentMailInfo;
	}
        /**
	 * <p> Sets the property ExchangeServerUser.</p>
	 * 
	 * <p> ExchangeServerUser is defined by following restrictions:
	 * <ul><li> Type is <b>System.String</b></li>
	 * <li> Maximum Size is <b>128</b></li>
	 * </ul>
	 * <p>Server User</p>
	 * 
	 * @param value is the data to be set.
	 */	
	public void setExchangeServerUser(String value) {

		setInternalValue("GOSMTPServers.EXCHANGESERVERUSER", "ExchangeServerUser", ExchangeServerUser);

		String oldValue = ExchangeServerUser;
		ExchangeServerUser = value;
		doMemberChanged("ExchangeServerUser", value, oldValue);

	}

	/**
	 * <p> Returns the ExchangeServerUser property value.</p>
	 * 
	 * <p> ExchangeServerUser is defined by following restrictions:
	 * <ul><li> Type is <b>System.String</b></li>
	 * <li> Maximum Size is <b>128</b></li>
	 * </ul>
	 * <p>Server User</p>
	 * 
	 */
	public String getExchangeServerUser() {
		return ExchangeServerUser;
	}
        /**
	 * <p> Sets the property ExchangeServerPass.</p>
	 * 
	 * <p> ExchangeServerPass is defined by following restrictions:
	 * <ul><li> Type is <b>System.String</b></li>
	 * <li> Maximum Size is <b>128</b></li>
	 * </ul>
	 * <p>Server Pass</p>
	 * 
	 * @param value is the data to be set.
	 */	
	public void setExchangeServerPass(String value) {

		setInternalValue("GOSMTPServers.EXCHANGESERVERPASS", "ExchangeServerPass", ExchangeServerPass);

		String oldValue = ExchangeServerPass;
		ExchangeServerPass = value;
		doMemberChanged("ExchangeServerPass", value, oldValue);

	}

	/**
	 * <p> Returns the ExchangeServerPass property value.</p>
	 * 
	 * <p> ExchangeServerPass is defined by following restrictions:
	 * <ul><li> Type is <b>System.String</b></li>
	 * <li> Maximum Size is <b>128</b></li>
	 * </ul>
	 * <p>Server Pass</p>
	 * 
	 */
	public String getExchangeServerPass() {
		return ExchangeServerPass;
	}
        /**
	 * <p> Sets the property ImapServer.</p>
	 * 
	 * <p> ImapServer is defined by following restrictions:
	 * <ul><li> Type is <b>System.String</b></li>
	 * <li> Maximum Size is <b>128</b></li>
	 * </ul>
	 * <p>Imap Server</p>
	 * 
	 * @param value is the data to be set.
	 */	
	public void setImapServer(String value) {

		setInternalValue("GOSMTPServers.IMAPSERVER", "ImapServer", ImapServer);

		String oldValue = ImapServer;
		ImapServer = value;
		doMemberChanged("ImapServer", value, oldValue);

	}

	/**
	 * <p> Returns the ImapServer property value.</p>
	 * 
	 * <p> ImapServer is defined by following restrictions:
	 * <ul><li> Type is <b>System.String</b></li>
	 * <li> Maximum Size is <b>128</b></li>
	 * </ul>
	 * <p>Imap Server</p>
	 * 
	 */
	public String getImapServer() {
		return ImapServer;
	}
        /**
	 * <p> Sets the property ImapServerPort.</p>
	 * 
	 * <p> ImapServerPort is defined by following restrictions:
	 * <ul><li> Type is <b>System.Int32</b></li>
	 * </ul>
	 * <p>Imap Server Port</p>
	 * 
	 * @param value is the data to be set.
	 */	
	public void setImapServerPort(int value) {

		setInternalValue("GOSMTPServers.IMAPSERVERPORT", "ImapServerPort", ImapServerPort);

		int oldValue = ImapServerPort;
		ImapServerPort = value;
		doMemberChanged("ImapServerPort", value, oldValue);

	}

	/**
	 * <p> Returns the ImapServerPort property value.</p>
	 * 
	 * <p> ImapServerPort is defined by following restrictions:
	 * <ul><li> Type is <b>System.Int32</b></li>
	 * </ul>
	 * <p>Imap Server Port</p>
	 * 
	 */
	public int getImapServerPort() {
		return ImapServerPort;
	}
        /**
	 * <p> Sets the property ImapSsl.</p>
	 * 
	 * <p> ImapSsl is defined by following restrictions:
	 * <ul><li> Type is <b>System.Int32</b></li>
	 * </ul>
	 * <p>Imap SSL</p>
	 * 
	 * @param value is the data to be set.
	 */	
	public void setImapSsl(int value) {

		setInternalValue("GOSMTPServers.IMAPSSL", "ImapSsl", ImapSsl);

		int oldValue = ImapSsl;
		ImapSsl = value;
		doMemberChanged("ImapSsl", value, oldValue);

	}

	/**
	 * <p> Returns the ImapSsl property value.</p>
	 * 
	 * <p> ImapSsl is defined by following restrictions:
	 * <ul><li> Type is <b>System.Int32</b></li>
	 * </ul>
	 * <p>Imap SSL</p>
	 * 
	 */
	public int getImapSsl() {
		return ImapSsl;
	}
        /**
	 * <p> Sets the property CompanyRef.</p>
	 * 
	 * <p> CompanyRef is defined by following restrictions:
	 * <ul><li> Type is <b>System.Int32</b></li>
	 * </ul>
	 * <p>Company Reference</p>
	 * 
	 * @param value is the data to be set.
	 */	
	public void setCompanyRef(int value) {

		setInternalValue("GOSMTPServers.COMPANYREF", "CompanyRef", CompanyRef);

		int oldValue = CompanyRef;
		CompanyRef = value;
		doMemberChanged("CompanyRef", value, oldValue);

	}

	/**
	 * <p> Returns the CompanyRef property value.</p>
	 * 
	 * <p> CompanyRef is defined by following restrictions:
	 * <ul><li> Type is <b>System.Int32</b></li>
	 * </ul>
	 * <p>Company Reference</p>
	 * 
	 */
	public int getCompanyRef() {
		return CompanyRef;
	}
        /**
	 * <p> Sets the property SubCompany.</p>
	 * 
	 * <p> SubCompany is defined by following restrictions:
	 * <ul><li> Type is <b>System.Int32</b></li>
	 * </ul>
	 * <p>Sub-Company</p>
	 * 
	 * @param value is the data to be set.
	 */	
	public void setSubCompany(int value) {

		setInternalValue("GOSMTPServers.TE_SUBCOMPANY", "SubCompany", SubCompany);

		int oldValue = SubCompany;
		SubCompany = value;
		doMemberChanged("SubCompany", value, oldValue);

	}

	/**
	 * <p> Returns the SubCompany property value.</p>
	 * 
	 * <p> SubCompany is defined by following restrictions:
	 * <ul><li> Type is <b>System.Int32</b></li>
	 * </ul>
	 * <p>Sub-Company</p>
	 * 
	 */
	public int getSubCompany() {
		return SubCompany;
	}
        /**
	 * <p> Sets the property AuthCode.</p>
	 * 
	 * <p> AuthCode is defined by following restrictions:
	 * <ul><li> Type is <b>System.String</b></li>
	 * <li> Maximum Size is <b>32</b></li>
	 * </ul>
	 * <p>Authorization Code</p>
	 * 
	 * @param value is the data to be set.
	 */	
	public void setAuthCode(String value) {

		setInternalValue("GOSMTPServers.AUTHCODE", "AuthCode", AuthCode);

		String oldValue = AuthCode;
		AuthCode = value;
		doMemberChanged("AuthCode", value, oldValue);

	}

	/**
	 * <p> Returns the AuthCode property value.</p>
	 * 
	 * <p> AuthCode is defined by following restrictions:
	 * <ul><li> Type is <b>System.String</b></li>
	 * <li> Maximum Size is <b>32</b></li>
	 * </ul>
	 * <p>Authorization Code</p>
	 * 
	 */
	public String getAuthCode() {
		return AuthCode;
	}
	

	/**
	 * Returns the names of the members of this business object.
	 */
	protected String[] getPropertyNames() {
		return m_PropertyNames;
	}


	/**
	 * Returns the property values as a HashMap instance.
	 * The names of the properties are the keys to access their data 
	 * from the HashMap instance.
	 */
	@Override
	public java.util.Map<String,Object> getPropertyValuesAsMap() {
		// The base class map is reused when present, so entries it adds stay unless a name here
		// matches one of them, in which case the value of this class wins.
		java.util.Map<String,Object> map = super.getPropertyValuesAsMap();
		if(map==null) {
			map = new java.util.HashMap<String,Object>();
		}
	    map.put("LogicalRef", LogicalRef);
	    map.put("ServerAlias", ServerAlias);
	    map.put("ServerAddress", ServerAddress);
	    map.put("AuthUserName", AuthUserName);
	    map.put("AuthUserPassword", AuthUserPassword);
	    map.put("RequiresAuth", RequiresAuth);
	    map.put("DefaultValue", DefaultValue);
	    map.put("ServerPort", ServerPort);
	    map.put("OpenTls", OpenTls);
	    map.put("DefaultSenderAddress", DefaultSenderAddress);
	    map.put("ExchangeServerAddress", ExchangeServerAddress);
	    map.put("SentMailInfo", SentMailInfo);
	    map.put("ExchangeServerUser", ExchangeServerUser);
	    map.put("ExchangeServerPass", ExchangeServerPass);
	    map.put("ImapServer", ImapServer);
	    map.put("ImapServerPort", ImapServerPort);
	    map.put("ImapSsl", ImapSsl);
	    map.put("CompanyRef", CompanyRef);
	    map.put("SubCompany", SubCompany);
	    map.put("AuthCode", AuthCode);
		return map;
	}

	/**
	 * Sets the property value of the indexed member.
	 * Due to improve performance, indices must be used instead of the names.
	 */
	@Override
	public boolean setPropertyByIndex(int index,Object value) {
		// Index n maps to m_PropertyNames[n]; an index outside 0-19 falls through to the base
		// class, which may own further properties. A value of the wrong boxed type throws
		// ClassCastException, and a null Integer throws NullPointerException on unboxing.
		switch(index) {
		case 0:
		    setLogicalRef((java.lang.Integer)value);
		    return true;
		case 1:
		    setServerAlias((java.lang.String)value);
		    return true;
		case 2:
		    setServerAddress((java.lang.String)value);
		    return true;
		case 3:
		    setAuthUserName((java.lang.String)value);
		    return true;
		case 4:
		    setAuthUserPassword((java.lang.String)value);
		    return true;
		case 5:
		    setRequiresAuth((java.lang.Integer)value);
		    return true;
		case 6:
		    setDefaultValue((java.lang.Integer)value);
		    return true;
		case 7:
		    setServerPort((java.lang.Integer)value);
		    return true;
		case 8:
		    setOpenTls((java.lang.Integer)value);
		    return true;
		case 9:
		    setDefaultSenderAddress((java.lang.String)value);
		    return true;
		case 10:
		    setExchangeServerAddress((java.lang.String)value);
		    return true;
		case 11:
		    setSentMailInfo((java.lang.Integer)value);
		    return true;
		case 12:
		    setExchangeServerUser((java.lang.String)value);
		    return true;
		case 13:
		    setExchangeServerPass((java.lang.String)value);
		    return true;
		case 14:
		    setImapServer((java.lang.String)value);
		    return true;
		case 15:
		    setImapServerPort((java.lang.Integer)value);
		    return true;
		case 16:
		    setImapSsl((java.lang.Integer)value);
		    return true;
		case 17:
		    setCompanyRef((java.lang.Integer)value);
		    return true;
		case 18:
		    setSubCompany((java.lang.Integer)value);
		    return true;
		case 19:
		    setAuthCode((java.lang.String)value);
		    return true;
		default:
			return super.setPropertyByIndex(index,value);
		}
	}

	/**
	 * Gets the property value of the indexed member.
	 * Due to improve performance, indices must be used instead of the names.
	 */
	@Override
	public Object getPropertyByIndex(int index) {
		// Integer fields come back boxed; the returned object is detached from this instance, so
		// changing it does not change the field.
		switch(index) {
		case 0:
		    return LogicalRef;
		case 1:
		    return ServerAlias;
		case 2:
		    return ServerAddress;
		case 3:
		    return AuthUserName;
		case 4:
		    return AuthUserPassword;
		case 5:
		    return RequiresAuth;
		case 6:
		    return DefaultValue;
		case 7:
		    return ServerPort;
		case 8:
		    return OpenTls;
		case 9:
		    return DefaultSenderAddress;
		case 10:
		    return ExchangeServerAddress;
		case 11:
		    return SentMailInfo;
		case 12:
		    return ExchangeServerUser;
		case 13:
		    return ExchangeServerPass;
		case 14:
		    return ImapServer;
		case 15:
		    return ImapServerPort;
		case 16:
		    return ImapSsl;
		case 17:
		    return CompanyRef;
		case 18:
		    return SubCompany;
		case 19:
		    return AuthCode;
			default:
				return super.getPropertyByIndex(index);
		}
	}

	/**
	 * Sets the property value of the member named as indicated.
	 * For performance issues, using index is more appropriate than names.
	 */
	@Override
	public boolean setPropertyByName(String propertyName,Object value) {
		// Names match regardless of case, so "serveralias" and "ServerAlias" set the same
		// property. A null propertyName throws NullPointerException on the first comparison.
		if(propertyName.equalsIgnoreCase("LogicalRef")) {
		    setLogicalRef((java.lang.Integer)value);
		    return true;
		}
		if(propertyName.equalsIgnoreCase("ServerAlias")) {
		    setServerAlias((java.lang.String)value);
		    return true;
		}
		if(propertyName.equalsIgnoreCase("ServerAddress")) {
		    setServerAddress((java.lang.String)value);
		    return true;
		}
		if(propertyName.equalsIgnoreCase("AuthUserName")) {
		    setAuthUserName((java.lang.String)value);
		    return true;
		}
		if(propertyName.equalsIgnoreCase("AuthUserPassword")) {
		    setAuthUserPassword((java.lang.String)value);
		    return true;
		}
		if(propertyName.equalsIgnoreCase("RequiresAuth")) {
		    setRequiresAuth((java.lang.Integer)value);
		    return true;
		}
		if(propertyName.equalsIgnoreCase("DefaultValue")) {
		    setDefaultValue((java.lang.Integer)value);
		    return true;
		}
		if(propertyName.equalsIgnoreCase("ServerPort")) {
		    setServerPort((java.lang.Integer)value);
		    return true;
		}
		if(propertyName.equalsIgnoreCase("OpenTls")) {
		    setOpenTls((java.lang.Integer)value);
		    return true;
		}
		if(propertyName.equalsIgnoreCase("DefaultSenderAddress")) {
		    setDefaultSenderAddress((java.lang.String)value);
		    return true;
		}
		if(propertyName.equalsIgnoreCase("ExchangeServerAddress")) {
		    setExchangeServerAddress((java.lang.String)value);
		    return true;
		}
		if(propertyName.equalsIgnoreCase("SentMailInfo")) {
		    setSentMailInfo((java.lang.Integer)value);
		    return true;
		}
		if(propertyName.equalsIgnoreCase("ExchangeServerUser")) {
		    setExchangeServerUser((java.lang.String)value);
		    return true;
		}
		if(propertyName.equalsIgnoreCase("ExchangeServerPass")) {
		    setExchangeServerPass((java.lang.String)value);
		    return true;
		}
		if(propertyName.equalsIgnoreCase("ImapServer")) {
		    setImapServer((java.lang.String)value);
		    return true;
		}
		if(propertyName.equalsIgnoreCase("ImapServerPort")) {
		    setImapServerPort((java.lang.Integer)value);
		    return true;
		}
		if(propertyName.equalsIgnoreCase("ImapSsl")) {
		    setImapSsl((java.lang.Integer)value);
		    return true;
		}
		if(propertyName.equalsIgnoreCase("CompanyRef")) {
		    setCompanyRef((java.lang.Integer)value);
		    return true;
		}
		if(propertyName.equalsIgnoreCase("SubCompany")) {
		    setSubCompany((java.lang.Integer)value);
		    return true;
		}
		if(propertyName.equalsIgnoreCase("AuthCode")) {
		    setAuthCode((java.lang.String)value);
		    return true;
		}
		return super.setPropertyByName(propertyName,value);
	}

	/**
	 * Gets the property value of the member named as indicated.
	 * For performance issues, using index is more appropriate than names.
	 */
	@Override
	public Object getPropertyByName(String propertyName) {
		// Like setPropertyByName, matching ignores case and unknown names go to the base class.
		if(propertyName.equalsIgnoreCase("LogicalRef")) {
		    return LogicalRef;
		}
		if(propertyName.equalsIgnoreCase("ServerAlias")) {
		    return ServerAlias;
		}
		if(propertyName.equalsIgnoreCase("ServerAddress")) {
		    return ServerAddress;
		}
		if(propertyName.equalsIgnoreCase("AuthUserName")) {
		    return AuthUserName;
		}
		if(propertyName.equalsIgnoreCase("AuthUserPassword")) {
		    return AuthUserPassword;
		}
		if(propertyName.equalsIgnoreCase("RequiresAuth")) {
		    return RequiresAuth;
		}
		if(propertyName.equalsIgnoreCase("DefaultValue")) {
		    return DefaultValue;
		}
		if(propertyName.equalsIgnoreCase("ServerPort")) {
		    return ServerPort;
		}
		if(propertyName.equalsIgnoreCase("OpenTls")) {
		    return OpenTls;
		}
		if(propertyName.equalsIgnoreCase("DefaultSenderAddress")) {
		    return DefaultSenderAddress;
		}
		if(propertyName.equalsIgnoreCase("ExchangeServerAddress")) {
		    return ExchangeServerAddress;
		}
		if(propertyName.equalsIgnoreCase("SentMailInfo")) {
		    return SentMailInfo;
		}
		if(propertyName.equalsIgnoreCase("ExchangeServerUser")) {
		    return ExchangeServerUser;
		}
		if(propertyName.equalsIgnoreCase("ExchangeServerPass")) {
		    return ExchangeServerPass;
		}
		if(propertyName.equalsIgnoreCase("ImapServer")) {
		    return ImapServer;
		}
		if(propertyName.equalsIgnoreCase("ImapServerPort")) {
		    return ImapServerPort;
		}
		if(propertyName.equalsIgnoreCase("ImapSsl")) {
		    return ImapSsl;
		}
		if(propertyName.equalsIgnoreCase("CompanyRef")) {
		    return CompanyRef;
		}
		if(propertyName.equalsIgnoreCase("SubCompany")) {
		    return SubCompany;
		}
		if(propertyName.equalsIgnoreCase("AuthCode")) {
		    return AuthCode;
		}
		return super.getPropertyByName(propertyName);
	}

	/**
	 * Returns the type(type of the class as <code>Class</code>) 
	 * of the property specified as key, or <code>null</code> if there is no such property. 
	 * @param key the name of the property, whose type will be returned.
	 */
	public Class getPropertyTypeByName(String key) {
		// A linear, case-insensitive scan; when no name matches, index ends equal to the array
		// length and null is returned.
		int index = 0;
		while(index<m_PropertyNames.length) {
			if(m_PropertyNames[index].equalsIgnoreCase(key)) {
				break;
			}
			index++;
		}
		if(index==m_PropertyNames.length) {
			return null;
		}
		else {
			return m_PropertyTypes[index];
		}
	}

	/**
	 * Appends the auth. code field to the auth fields.
	 */
	@Override
	public void fillAuthFields(com.eltevan.util.JLbsStringList authFields, String authPrefix, int authID) {
		super.fillAuthFields(authFields, authPrefix, authID);
		// The AuthCode column is added for the given auth id after the fields of the base class.
		authFields.add(getFieldName(authPrefix, "AuthCode"), authID);
	}

	/**
	 * Returns the secondary key value of this business object, which is the server alias.
	 */
	@Override
	public String getSecondaryKeyValues() {
        // The alias is the secondary key; with CompanyRef and SubCompany it leads the
        // GOSMTPServers_I2 index.
        return getServerAlias();
	}

	/**
	 * Returns the name of the key column, if this business object is defined using the column info page.
	 */
	public String getKeyPropertyName() {
		return KeyPropertyName;
	}

	/**
	 * Returns the value of the auto increment column, if this business object is defined using the column info page.
	 */
	public int getAutoIncrementValue() {
		// LogicalRef is the auto-increment key, so reading and writing it here goes through the
		// same getter and setter.
		return getLogicalRef();
	}

	/**
	 * Sets the value of the auto increment column, if this business object is defined using the column info page.
	 * @param value The value to be set
	 */
	public void setAutoIncrementValue(int value) {
		setLogicalRef(value);
	}

	/**
	 * Returns the name of the primary key index, if this business object is defined using the column info page.
	 */
	public String getPrimaryIndexName() {
		return "GOSMTPServers_I1";
	}

	/**
	 * Returns the lock id template, if this business object is defined using the column info page.
	 */
	public String getLockIdTemplate() {
		return LockIdTemplate;
	}

	/**
	 * Returns the indices, if this business object is defined using the column info page.
	 */
    public BusinessObjectIndex[] getIndexes() {
	    return Indexes;
	}

    /**
     * Indicates whether this business object or its members have any changes. 
     */
    @Override
    public boolean hasChanges() {
        if(super.hasChanges()) {
            return true;
        }
        return false;
    }
    
    /**
     * Indicates whether any members of this business object has changed. 
     */
    @Override
    public boolean hasChangedProperties() {
        if(super.hasChangedProperties()) {
            return true;
        }
        return false;
    }

    /**
     * Sets all property initial values of the business object to enable or disable 
     * 
     * @param bAllow if <code>true</code> all property initial values are set to be enabled
     */
    @Override
    public void setInitialValuesEnabled(boolean bAllow) 
    {
    	super.setInitialValuesEnabled(bAllow);
    }

    /**
     * Clears all initial values of its properties and its related object's properties.
     */
    @Override
    public void clearAllInitialValues()
    {
    	super.clearAllInitialValues();
    }
    
    /**
     * Returns the maximum size of the named property.
     * 
     * @param propertyName name of the property
     */
    public int getPropertySize(String propertyName) {
    	return getPropertySize(propertyName,ms_PropertySizes);
    }

    /**
     * Changes the current state of the business object and if requested, it may change its related 
     * objects' states as well.
     *  
     * @param iStateToSet state to set
     * @param bResetUId whether the UId is reset
     * @param bForAll whether the related objects' states are also changed
     */
    @Override
    public void changeState(int iStateToSet, boolean bResetUId, boolean bForAll) {
    	super.changeState(iStateToSet, bResetUId, bForAll);
    }

    /**
     * Changes the current state of the business object only, not of its related objects.
     *  
     * @param iStateToSet state to set
     * @param bResetUId whether the UId is reset
     */
    public void changeState(int iStateToSet, boolean bResetUId) {
    	changeState(iStateToSet, bResetUId, false);
    }

   /**
    * Accepts visitor and calls visit method of visitor to get involved in general flow of working on related objects tree.
    * 
    * @param visitor The visitor that is to be accepted
    * @param visitOptions Options to guide general work
    */
   @Override
   public boolean accept(IBusinessObjectVisitor visitor, com.eltevan.data.objects.LinkObjectSettings visitOptions) {
        boolean bAccepted = super.accept(visitor, visitOptions);
        return bAccepted;
   }

   /**
    * Adds a listener that implements the {@link IBusinessObjectChangeListener}, 
    * it is used to monitor the business object.
    * 
    * @param listener listener that is to be added to the listener list
    * @param iStartLevel Starting level
    * @param iEndLevel End level
    */
   @Override
   public void addChangeListener(IBusinessObjectChangeListener listener,int iStartLevel,int iEndLevel)
   {
       // A start level above the end level is an empty range, so the call is ignored instead of
       // passed on.
       if (iStartLevel > iEndLevel)
       {
           return;
       }
       super.addChangeListener(listener,iStartLevel,iEndLevel);
   }

   /**
    * Adds a listener that implements the {@link IBusinessObjectChangeListener}, 
    * it is used to monitor the business object.
    * 
    * @param listener listener that is to be added to the listener list
    * @param memberName name of the member to monitor
    * @param iStartLevel Starting level
    * @param iEndLevel End level
    */
   @Override
   public void addChangeListener(IBusinessObjectChangeListener listener,String memberName,int iStartLevel,int iEndLevel)
   {
       // Same empty-range rule as the overload without a member name.
       if (iStartLevel > iEndLevel)
       {
           return;
       }
       super.addChangeListener(listener,memberName,iStartLevel,iEndLevel);
   }

   /**
    * Removes a listener that implements the {@link IBusinessObjectChangeListener}, 
    * it is used to monitor the business object.
    * 
    * @param listener listener that is to be removed from the listener list
    * @param iStartLevel Starting level
    * @param iEndLevel End level
    */
   @Override
   public void removeChangeListener(IBusinessObjectChangeListener listener,int iStartLevel,int iEndLevel)
   {
       // An empty level range removes nothing.
       if (iStartLevel > iEndLevel)
       {
           return;
       }
       super.removeChangeListener(listener,iStartLevel,iEndLevel);
   }

   /**
    * Removes a listener that implements the {@link IBusinessObjectChangeListener}, 
    * it is used to monitor the business object.
    * 
    * @param listener listener that is to be removed from the listener list
    * @param memberName name of the monitored member
    * @param iStartLevel Starting level
    * @param iEndLevel End level
    */
   @Override
   public void removeChangeListener(IBusinessObjectChangeListener listener,String memberName,int iStartLevel,int iEndLevel)
   {
       // Same empty-range rule as the overload without a member name.
       if (iStartLevel > iEndLevel)
       {
           return;
       }
       super.removeChangeListener(listener,memberName,iStartLevel,iEndLevel);
   }

   /**
    * Converts the business object into a string representation of its key columns.
    */
	@Override
	public String toString() {
		StringBuffer buff = new StringBuffer();
		buff.append("GOBOSMTPServer:");
		buff.append("LOGICALREF=");
		buff.append(LogicalRef);
		buff.append(", ");
		buff.append("SERVERALIAS=");
		buff.append(ServerAlias);
		buff.append(", ");
		buff.append("COMPANYREF=");
		buff.append(CompanyRef);
		buff.append(", ");
		buff.append("TE_SUBCOMPANY=");
		buff.append(SubCompany);
		buff.append(", ");
		buff.append("TE_DOMAINID=");
		// The domain and workproduct ids have no field in this class; they are read from the
		// initial values and can print as null when none are held.
		buff.append(m_InitialValues.getValue("GOSMTPServers.TE_DOMAINID"));
		buff.append(", ");
		buff.append("TE_WPIID=");
		buff.append(m_InitialValues.getValue("GOSMTPServers.TE_WPIID"));
		return buff.toString();
	}
	/**
	 * Converts the business object into a string representation of its key columns,
	 * labelled with localization resource keys.
	 */
	public String localizedInfo() {
		StringBuffer buff = new StringBuffer();
		buff.append("GOBOSMTPServer:");
		// The labels are localization resource keys, not column names, so this text is meant for
		// translation before it is shown.
		buff.append("123051_1=");
		buff.append(LogicalRef);
		buff.append(", ");
		buff.append("123051_2=");
		buff.append(ServerAlias);
		buff.append(", ");
		buff.append("123051_19=");
		buff.append(CompanyRef);
		buff.append(", ");
		buff.append("-10313_1=");
		buff.append(SubCompany);
		buff.append(", ");
		buff.append("123051_0=");
		buff.append(m_InitialValues.getValue("GOSMTPServers.TE_DOMAINID"));
		buff.append(", ");
		buff.append("131000_14=");
		buff.append(m_InitialValues.getValue("GOSMTPServers.TE_WPIID"));
		return buff.toString();
	}
	/**
	 * Returns the same text as {@link #localizedInfo()}.
	 */
	public String extendedLocalizedInfo() {
		return localizedInfo();
	}

	/**
	 * No validator is generated for this business object.
	 */
	private void initializeValidator() {
	}
	
	/**
	 * Initializes the validation result of this business object, if it is defined using the column info page.
	 */
	 @Override
	 public com.eltevan.platform.interfaces.ILbsValidationResult initialize(com.eltevan.platform.interfaces.ILbsValidationEvent e) {
	 	// A null event yields null, not a passing result, so callers must check for null.
	 	if(e==null) return null;		 
		initializeValidator();
		if(m_Validator!=null) {
			return m_Validator.initialize(e);
		}
		return new com.eltevan.data.objects.LbsValidationResult(true);
	 }

	/**
	 * Prepares the validation result of this business object, if it is defined using the column info page.
	 */
    @Override
    public com.eltevan.platform.interfaces.ILbsValidationResult prepare(com.eltevan.platform.interfaces.ILbsValidationEvent e) {
    	if(e==null) return null;
		initializeValidator();
		if(m_Validator!=null) {
			return m_Validator.prepare(e);
		}
		return new com.eltevan.data.objects.LbsValidationResult(true);
	}

	/**
	 * Validates this business object and return its validation result, if it is defined using the column info page.
	 */
    @Override
    public com.eltevan.platform.interfaces.ILbsValidationResult validate(com.eltevan.platform.interfaces.ILbsValidationEvent e) {
    	if(e==null) return null;
	    // The validator runs only when something changed since the last run or no result is
	    // cached; otherwise the cached result is returned unchanged.
	    if(hasChangedSinceValidation()||m_LastValidationResult==null) {
			initializeValidator();
			if(m_Validator!=null) {
				try {
					m_LastValidationResult = m_Validator.validate(e);
				}
				catch(Exception x) {
					// On a validator exception a new result is marked as not allowing continuation
					// and an error is added; the exception itself is not rethrown.
					m_LastValidationResult = new com.eltevan.data.objects.LbsValidationResult(true);
					m_LastValidationResult.setCanContinue(false);
					String errText = "Validation Error";
					if(e.getContext()!=null && e.getContext().getLocalizationService()!=null) {
						// The localized text replaces the fixed English text only when both the
						// context and its localization service are present.
						errText = e.getContext().getLocalizationService().getItem(20095,2);
					}
					errText+=": "+x.getMessage();
					m_LastValidationResult.add(new com.eltevan.data.objects.LbsValidationError(null,-1,2,errText,-1,-1));
				}
			} else {
				m_LastValidationResult = new com.eltevan.data.objects.LbsValidationResult(true);
			}

			// Clearing the validated values here makes the next call reuse m_LastValidationResult
			// until another property changes.
			this.clearValidatedValues();
		}
		return m_LastValidationResult;
	}

	/**
	 * Returns the {@link ILbsObjectValidator} linked to this business object, if it is defined using the column info page.
	 */
    public com.eltevan.platform.interfaces.ILbsObjectValidator getValidator() {
		initializeValidator();
        return m_Validator;
    }

    /**
     * Indicates whether any properties of this business object have changed since it's last validation. 
     */
    @Override
    public boolean hasChangedSinceValidation() {
        if(super.hasChangedSinceValidation()) {
            return true;
        }
        return false;
    }

	/**
     * Clears last check values of members of this businees object.
     */
	@Override
    public void clearValidatedValues() {
        super.clearValidatedValues();
    }    
	
	/**
	 * Default object mode for this object
	 */
	public ObjectMode getObjectMode() {
		// Every call returns a new ObjectMode instance.
		return new ObjectMode(0,-10);
	}

	/**
     * Returns serializer class instance that is used to XML serialization of this object 
	 * @return {@see com.eltevan.appobjects.xml.GOBOSMTPServerXML}
     */
	public com.eltevan.platform.interfaces.ILbsBOXMLSerializer getSerializer() {
		return getSerializer("com.eltevan.appobjects.xml.GOBOSMTPServerXML");
	}

	/**
     * Returns serializer class instance that is used to data serialization of this object 
	 * @return {@see com.eltevan.appobjects.xml.GOBOSMTPServerXML}
     */
	public com.eltevan.platform.interfaces.IDataSerializer getDataSerializer() {
		return getDataSerializer("com.eltevan.appobjects.xml.GOBOSMTPServerXML");
	}

	/**
	 * Returns the exchange object of this business object.
	 * @return {@link com.eltevan.appobjects.exchange.GOXOSMTPServer}
     */
	public com.eltevan.data.objects.SimpleBusinessObject getExchangeObject() {
		return getExchangeObject("com.eltevan.appobjects.exchange.GOXOSMTPServer");
	}
	
	protected GOBOSMTPServerInitParams m_InitParams = null;

	public GOBOSMTPServerInitParams getInitParams()
	{
		// Created lazily on first use and then reused for the life of this object.
		if(m_InitParams == null) {
			m_InitParams = new GOBOSMTPServerInitParams(this);
		}
		return m_InitParams;
	}
	
	static {
		// Only string properties have sizes here; integer properties are absent, so
		// getPropertySize gets no entry for them. Each size must match the Maximum Size in the
		// column table of the class comment.
		ms_PropertySizes.put("ServerAlias", 48);
		ms_PropertySizes.put("ServerAddress", 128);
		ms_PropertySizes.put("AuthUserName", 64);
		ms_PropertySizes.put("AuthUserPassword", 64);
		ms_PropertySizes.put("DefaultSenderAddress", 128);
		ms_PropertySizes.put("ExchangeServerAddress", 128);
		ms_PropertySizes.put("ExchangeServerUser", 128);
		ms_PropertySizes.put("ExchangeServerPass", 128);
		ms_PropertySizes.put("ImapServer", 128);
		ms_PropertySizes.put("AuthCode", 32);

		// The order of these names defines the property indices: position n here must match case n
		// in setPropertyByIndex and getPropertyByIndex and entry n in m_PropertyTypes, so a column
		// added in the middle shifts every later index.
		m_PropertyNames = new String[]{
		    "LogicalRef",
		    "ServerAlias",
		    "ServerAddress",
		    "AuthUserName",
		    "AuthUserPassword",
		    "RequiresAuth",
		    "DefaultValue",
		    "ServerPort",
		    "OpenTls",
		    "DefaultSenderAddress",
		    "ExchangeServerAddress",
		    "SentMailInfo",
		    "ExchangeServerUser",
		    "ExchangeServerPass",
		    "ImapServer",
		    "ImapServerPort",
		    "ImapSsl",
		    "CompanyRef",
		    "SubCompany",
		    "AuthCode",
		};

		// Parallel to m_PropertyNames; getPropertyTypeByName returns the entry at the same
		// position, so both arrays must keep the same length and order.
		m_PropertyTypes = new Class[]{
		    int.class,
		    String.class,
		    String.class,
		    String.class,
		    String.class,
		    int.class,
		    int.class,
		    int.class,
		    int.class,
		    String.class,
		    String.class,
		    int.class,
		    String.class,
		    String.class,
		    String.class,
		    int.class,
		    int.class,
		    int.class,
		    int.class,
		    String.class,
		};
	    
		// A null entry stands for an index column that no property of this class holds; such
		// columns are read back only through m_InitialValues, as toString does.
		Indexes = new BusinessObjectIndex[] {
		    new BusinessObjectIndex("GOSMTPServers_I1", new String[]{
				"LogicalRef",}),
		    new BusinessObjectIndex("GOSMTPServers_I2", new String[]{
				"ServerAlias",
				"CompanyRef",
				"SubCompany",
				null,}),
		    new BusinessObjectIndex("WFWorkproductColumnIndex", new String[]{
				null,}),
		    new BusinessObjectIndex("WFInstanceColumnIndex", new String[]{
				null,}),
		    new BusinessObjectIndex("DomainIdIndex", new String[]{
				null,}),
		    new BusinessObjectIndex("AUTHIndex", new String[]{
				"AuthCode",}),
		};

	}

}
