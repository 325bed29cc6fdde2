/*
 * Mirrors one company record as thirteen BusinessObject properties tied to the GOCompanies table.
 * Each typed setter hands a GOCompanies column key and the old value to setInternalValue, assigns
 * the new value, then passes new and old values to doMemberChanged. Generic access runs from an
 * index through m_PropertyNames to the name accessors, which match names ignoring case and defer
 * unknown names to the superclass.
 */
package com.eltevan.appobjects;

import com.eltevan.data.objects.BusinessObject;

import java.io.Externalizable;
import java.io.Serializable;

/**
 * A GOBOCompany business object: the firm (a GOCompanies record) that a login holds, with the
 * name, calendars, currencies, tenant ids and references that firm-level lookups read.
 */
public class GOBOCompany extends BusinessObject implements Serializable, Externalizable
{
	/**
	 * Kept fixed so that serialized company objects stay readable after compatible changes to the
	 * class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The array order is the index order used by the index accessors: 0 is Nr, 10 Name and 12
	 * FirmReportCurrency, while 13 and above belong to the superclass. Inserting a name shifts
	 * every later index.
	 */
	public static final transient String[] m_PropertyNames = {
		"Nr",
		"Title",
		"LocalCaldr",
		"CountOfLeg",
		"SMTPServerRef",
		"ExchangeRateType",
		"CCTenantId",
		"CCParentTenantId",
		"CalendarRef",
		"PortalCalendarRef",
		"Name",
		"LocalCurrencyType",
		"FirmReportCurrency"
	};

	private int Nr;
	private String Title;
	private int LocalCaldr;
	private int CountOfLeg;
	private int SMTPServerRef;
	private int ExchangeRateType;
	private String CCTenantId;
	private String CCParentTenantId;
	private int CalendarRef;
	private int PortalCalendarRef;
	private String Name;
	private int LocalCurrencyType;
	private int FirmReportCurrency;

	public GOBOCompany()
	{
		// Sets the inherited schema table name, which matches the GOCompanies prefix of every
		// column key the setters use.
		m_SchemaTableName = "GOCompanies";
	}

	/**
	 * Runs the superclass initialization first, then gives the four String properties an empty
	 * string instead of null; the int properties are left untouched.
	 */
	protected void initializePropertyValues()
	{
		super.initializePropertyValues();
		Title = "";
		CCTenantId = "";
		CCParentTenantId = "";
		Name = "";
	}

	/**
	 * Assigns fields directly, so copying triggers neither setInternalValue nor doMemberChanged; a
	 * source that is not a GOBOCompany gets only the superclass copy.
	 */
	protected void copyPropertyValues(BusinessObject bo)
	{
		super.copyPropertyValues(bo);
		if (bo instanceof GOBOCompany)
		{
			GOBOCompany dto = (GOBOCompany) bo;
			this.Nr = dto.Nr;
			this.Title = dto.Title;
			this.LocalCaldr = dto.LocalCaldr;
			this.CountOfLeg = dto.CountOfLeg;
			this.SMTPServerRef = dto.SMTPServerRef;
			this.ExchangeRateType = dto.ExchangeRateType;
			this.CCTenantId = dto.CCTenantId;
			this.CCParentTenantId = dto.CCParentTenantId;
			this.CalendarRef = dto.CalendarRef;
			this.PortalCalendarRef = dto.PortalCalendarRef;
			this.Name = dto.Name;
			this.LocalCurrencyType = dto.LocalCurrencyType;
			this.FirmReportCurrency = dto.FirmReportCurrency;
		}
	}

	public void setNr(int value)
	{
		// The key names the column, which need not match the property: Nr is stored under
		// COMPANYNR. The call runs before the assignment, so setInternalValue receives the value
		// being replaced.
		setInternalValue("GOCompanies.COMPANYNR", "Nr", Nr);
		int oldValue = Nr;
		Nr = value;
		doMemberChanged("Nr", value, oldValue);
	}

	public int getNr()
	{
		return Nr;
	}

	public void setTitle(String value)
	{
		setInternalValue("GOCompanies.TITLE", "Title", Title);
		String oldValue = Title;
		Title = value;
		doMemberChanged("Title", value, oldValue);
	}

	public String getTitle()
	{
		return Title;
	}

	public void setLocalCaldr(int value)
	{
		setInternalValue("GOCompanies.LOCALCALDR", "LocalCaldr", LocalCaldr);
		int oldValue = LocalCaldr;
		LocalCaldr = value;
		doMemberChanged("LocalCaldr", value, oldValue);
	}

	public int getLocalCaldr()
	{
		return LocalCaldr;
	}

	public void setCountOfLeg(int value)
	{
		setInternalValue("GOCompanies.COUNTOFLEG", "CountOfLeg", CountOfLeg);
		int oldValue = CountOfLeg;
		CountOfLeg = value;
		doMemberChanged("CountOfLeg", value, oldValue);
	}

	public int getCountOfLeg()
	{
		return CountOfLeg;
	}

	public void setSMTPServerRef(int value)
	{
		setInternalValue("GOCompanies.SMTPSERVERREF", "SMTPServerRef", SMTPServerRef);
		int oldValue = SMTPServerRef;
		SMTPServerRef = value;
		doMemberChanged("SMTPServerRef", value, oldValue);
	}

	public int getSMTPServerRef()
	{
		return SMTPServerRef;
	}

	public void setExchangeRateType(int value)
	{
		// Column and property names differ here: ExchangeRateType maps to EXCHRATETYPE.
		setInternalValue("GOCompanies.EXCHRATETYPE", "ExchangeRateType", ExchangeRateType);
		int oldValue = ExchangeRateType;
		ExchangeRateType = value;
		doMemberChanged("ExchangeRateType", value, oldValue);
	}

	public int getExchangeRateType()
	{
		return ExchangeRateType;
	}

	public void setCCTenantId(String value)
	{
		// A null value is kept as given; only initializePropertyValues replaces these strings with
		// empty ones.
		setInternalValue("GOCompanies.CCTENANTID", "CCTenantId", CCTenantId);
		String oldValue = CCTenantId;
		CCTenantId = value;
		doMemberChanged("CCTenantId", value, oldValue);
	}

	public String getCCTenantId()
	{
		return CCTenantId;
	}

	public void setCCParentTenantId(String value)
	{
		setInternalValue("GOCompanies.CCPARENTTENANTID", "CCParentTenantId", CCParentTenantId);
		String oldValue = CCParentTenantId;
		CCParentTenantId = value;
		doMemberChanged("CCParentTenantId", value, oldValue);
	}

	public String getCCParentTenantId()
	{
		return CCParentTenantId;
	}

	public void setCalendarRef(int value)
	{
		setInternalValue("GOCompanies.CALENDARREF", "CalendarRef", CalendarRef);
		int oldValue = CalendarRef;
		CalendarRef = value;
		doMemberChanged("CalendarRef", value, oldValue);
	}

	public int getCalendarRef()
	{
		return CalendarRef;
	}

	public void setPortalCalendarRef(int value)
	{
		setInternalValue("GOCompanies.PORTALCALENDARREF", "PortalCalendarRef", PortalCalendarRef);
		int oldValue = PortalCalendarRef;
		PortalCalendarRef = value;
		doMemberChanged("PortalCalendarRef", value, oldValue);
	}

	public int getPortalCalendarRef()
	{
		return PortalCalendarRef;
	}

	public void setName(String value)
	{
		setInternalValue("GOCompanies.NAME", "Name", Name);
		String oldValue = Name;
		Name = value;
		doMemberChanged("Name", value, oldValue);
	}

	public String getName()
	{
		return Name;
	}

	public void setLocalCurrencyType(int value)
	{
		// Another abbreviated column: LocalCurrencyType is kept under LOCALCTYP.
		setInternalValue("GOCompanies.LOCALCTYP", "LocalCurrencyType", LocalCurrencyType);
		int oldValue = LocalCurrencyType;
		LocalCurrencyType = value;
		doMemberChanged("LocalCurrencyType", value, oldValue);
	}

	public int getLocalCurrencyType()
	{
		return LocalCurrencyType;
	}

	public void setFirmReportCurrency(int value)
	{
		// FirmReportCurrency is kept under FIRMREPCURR.
		setInternalValue("GOCompanies.FIRMREPCURR", "FirmReportCurrency", FirmReportCurrency);
		int oldValue = FirmReportCurrency;
		FirmReportCurrency = value;
		doMemberChanged("FirmReportCurrency", value, oldValue);
	}

	public int getFirmReportCurrency()
	{
		return FirmReportCurrency;
	}

	/**
	 * Returns the shared static array itself, so the index accessors and any caller see the same
	 * order.
	 */
	protected String[] getPropertyNames()
	{
		return m_PropertyNames;
	}

	public boolean setPropertyByIndex(int index, Object value)
	{
		// For example, index 1 resolves to Title and so reaches setTitle, while index 13 is past
		// the array and goes to the superclass.
		return index < m_PropertyNames.length ? setPropertyByName(m_PropertyNames[index], value) : super.setPropertyByIndex(index, value);
	}

	public boolean setPropertyByName(String propertyName, Object value)
	{
		// Names match ignoring case, so nr and NR both reach setNr. Int properties need a non-null
		// Integer, since a null fails on unboxing; String properties accept null, because casting
		// null to String succeeds.
		if (propertyName.equalsIgnoreCase("Nr"))
		{
			setNr((Integer) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("Title"))
		{
			setTitle((String) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("LocalCaldr"))
		{
			setLocalCaldr((Integer) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("CountOfLeg"))
		{
			setCountOfLeg((Integer) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("SMTPServerRef"))
		{
			setSMTPServerRef((Integer) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("ExchangeRateType"))
		{
			setExchangeRateType((Integer) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("CCTenantId"))
		{
			setCCTenantId((String) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("CCParentTenantId"))
		{
			setCCParentTenantId((String) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("CalendarRef"))
		{
			setCalendarRef((Integer) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("PortalCalendarRef"))
		{
			setPortalCalendarRef((Integer) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("Name"))
		{
			setName((String) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("LocalCurrencyType"))
		{
			setLocalCurrencyType((Integer) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("FirmReportCurrency"))
		{
			setFirmReportCurrency((Integer) value);
			return true;
		}
		// Any name not listed above, including a misspelled one, is left to the superclass to
		// accept or refuse.
		return super.setPropertyByName(propertyName, value);
	}

	public Object getPropertyByIndex(int index)
	{
		// Mirrors setPropertyByIndex: index 12 reads FirmReportCurrency, and higher indexes read
		// from the superclass.
		return index < m_PropertyNames.length ? getPropertyByName(m_PropertyNames[index]) : super.getPropertyByIndex(index);
	}

	public Object getPropertyByName(String propertyName)
	{
		// Int fields come back boxed as Integer, the type setPropertyByName casts to, so a value
		// read here can be written back under the same name.
		if (propertyName.equalsIgnoreCase("Nr"))
			return Nr;
		if (propertyName.equalsIgnoreCase("Title"))
			return Title;
		if (propertyName.equalsIgnoreCase("LocalCaldr"))
			return LocalCaldr;
		if (propertyName.equalsIgnoreCase("CountOfLeg"))
			return CountOfLeg;
		if (propertyName.equalsIgnoreCase("SMTPServerRef"))
			return SMTPServerRef;
		if (propertyName.equalsIgnoreCase("ExchangeRateType"))
			return ExchangeRateType;
		if (propertyName.equalsIgnoreCase("CCTenantId"))
			return CCTenantId;
		if (propertyName.equalsIgnoreCase("CCParentTenantId"))
			return CCParentTenantId;
		if (propertyName.equalsIgnoreCase("CalendarRef"))
			return CalendarRef;
		if (propertyName.equalsIgnoreCase("PortalCalendarRef"))
			return PortalCalendarRef;
		if (propertyName.equalsIgnoreCase("Name"))
			return Name;
		if (propertyName.equalsIgnoreCase("LocalCurrencyType"))
			return LocalCurrencyType;
		if (propertyName.equalsIgnoreCase("FirmReportCurrency"))
			return FirmReportCurrency;
		return super.getPropertyByName(propertyName);
	}
}
