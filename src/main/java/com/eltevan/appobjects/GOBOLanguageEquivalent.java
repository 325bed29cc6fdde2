/*
 * Holds one GOLanguageEquivalents row of five int keys and one text. Setters report the old value
 * through setInternalValue, assign, and call doMemberChanged; setLogicalRef also calls resetUId
 * when the new key is zero or less. Generic writes by name or index go through the same setters,
 * so they trigger the same reset.
 */
package com.eltevan.appobjects;

import com.eltevan.data.objects.BusinessObject;

import java.io.Externalizable;
import java.io.Serializable;

/**
 * A GOBOLanguageEquivalent business object: the text of one field of one document in one
 * language (a GOLanguageEquivalents record).
 */
public class GOBOLanguageEquivalent extends BusinessObject implements Serializable, Externalizable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Index order used by setPropertyByIndex and getPropertyByIndex: 0 is "LogicalRef", 5 is
	 * "Equivalent".
	 */
	public static final transient String[] m_PropertyNames = {
		"LogicalRef",
		"DocumentRef",
		"DocumentId",
		"FieldId",
		"LanguageId",
		"Equivalent"
	};

	private int LogicalRef;
	private int DocumentRef;
	private int DocumentId;
	private int FieldId;
	private int LanguageId;
	private String Equivalent;

	/**
	 * Kept public and argument-free for Externalizable, which builds the object with it.
	 */
	public GOBOLanguageEquivalent()
	{
		m_SchemaTableName = "GOLanguageEquivalents";
	}

	protected void initializePropertyValues()
	{
		super.initializePropertyValues();
		// GOHelper compares the text with "" without a null check.
		Equivalent = "";
	}

	/**
	 * Direct field copy: no change notices are sent and resetUId is not called even when the
	 * copied LogicalRef is zero or less.
	 */
	protected void copyPropertyValues(BusinessObject bo)
	{
		super.copyPropertyValues(bo);
		if (bo instanceof GOBOLanguageEquivalent)
		{
			GOBOLanguageEquivalent dto = (GOBOLanguageEquivalent) bo;
			this.LogicalRef = dto.LogicalRef;
			this.DocumentRef = dto.DocumentRef;
			this.DocumentId = dto.DocumentId;
			this.FieldId = dto.FieldId;
			this.LanguageId = dto.LanguageId;
			this.Equivalent = dto.Equivalent;
		}
	}

	public void setLogicalRef(int value)
	{
		setInternalValue("GOLanguageEquivalents.LOGICALREF", "LogicalRef", LogicalRef);
		int oldValue = LogicalRef;
		LogicalRef = value;
		// The change notice is sent before the key check below; for example 0 or -5 lead to
		// resetUId, while 1 does not.
		doMemberChanged("LogicalRef", value, oldValue);
		// A record without a key of its own must not keep the identity of an earlier one.
		if (value <= 0)
			resetUId();
	}

	public int getLogicalRef()
	{
		return LogicalRef;
	}

	public void setDocumentRef(int value)
	{
		// The column is DOCREF while the property is DocumentRef, so the two strings must change
		// together; within this class DocumentRef is read back only through getPropertyByName.
		setInternalValue("GOLanguageEquivalents.DOCREF", "DocumentRef", DocumentRef);
		int oldValue = DocumentRef;
		DocumentRef = value;
		doMemberChanged("DocumentRef", value, oldValue);
	}

	public void setDocumentId(int value)
	{
		// Column DOCID pairs with property DocumentId.
		setInternalValue("GOLanguageEquivalents.DOCID", "DocumentId", DocumentId);
		int oldValue = DocumentId;
		DocumentId = value;
		doMemberChanged("DocumentId", value, oldValue);
	}

	public int getDocumentId()
	{
		return DocumentId;
	}

	public void setFieldId(int value)
	{
		setInternalValue("GOLanguageEquivalents.FIELDID", "FieldId", FieldId);
		int oldValue = FieldId;
		FieldId = value;
		doMemberChanged("FieldId", value, oldValue);
	}

	public int getFieldId()
	{
		return FieldId;
	}

	public void setLanguageId(int value)
	{
		setInternalValue("GOLanguageEquivalents.LANGUAGEID", "LanguageId", LanguageId);
		int oldValue = LanguageId;
		LanguageId = value;
		doMemberChanged("LanguageId", value, oldValue);
	}

	public int getLanguageId()
	{
		return LanguageId;
	}

	public void setEquivalent(String value)
	{
		setInternalValue("GOLanguageEquivalents.EQUIVALENT", "Equivalent", Equivalent);
		String oldValue = Equivalent;
		Equivalent = value;
		doMemberChanged("Equivalent", value, oldValue);
	}

	public String getEquivalent()
	{
		return Equivalent;
	}

	protected String[] getPropertyNames()
	{
		return m_PropertyNames;
	}

	public boolean setPropertyByIndex(int index, Object value)
	{
		// Indices 0 to 5 map to names; 6 and up pass unchanged to the base class, and a negative
		// index throws ArrayIndexOutOfBoundsException.
		return index < m_PropertyNames.length ? setPropertyByName(m_PropertyNames[index], value) : super.setPropertyByIndex(index, value);
	}

	public boolean setPropertyByName(String propertyName, Object value)
	{
		if (propertyName.equalsIgnoreCase("LogicalRef"))
		{
			// Passing 0 here goes through setLogicalRef and so also resets the identity; a null
			// value throws NullPointerException in the unboxing instead.
			setLogicalRef((Integer) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("DocumentRef"))
		{
			setDocumentRef((Integer) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("DocumentId"))
		{
			setDocumentId((Integer) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("FieldId"))
		{
			setFieldId((Integer) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("LanguageId"))
		{
			setLanguageId((Integer) value);
			return true;
		}
		if (propertyName.equalsIgnoreCase("Equivalent"))
		{
			// A null text is accepted and stored, replacing the "" set at initialization.
			setEquivalent((String) value);
			return true;
		}
		return super.setPropertyByName(propertyName, value);
	}

	public Object getPropertyByIndex(int index)
	{
		return index < m_PropertyNames.length ? getPropertyByName(m_PropertyNames[index]) : super.getPropertyByIndex(index);
	}

	public Object getPropertyByName(String propertyName)
	{
		if (propertyName.equalsIgnoreCase("LogicalRef"))
			return LogicalRef;
		if (propertyName.equalsIgnoreCase("DocumentRef"))
			return DocumentRef;
		if (propertyName.equalsIgnoreCase("DocumentId"))
			return DocumentId;
		if (propertyName.equalsIgnoreCase("FieldId"))
			return FieldId;
		if (propertyName.equalsIgnoreCase("LanguageId"))
			return LanguageId;
		if (propertyName.equalsIgnoreCase("Equivalent"))
			return Equivalent;
		// Unknown names, compared case-insensitively, are answered by the base class.
		return super.getPropertyByName(propertyName);
	}
}
