package com.eltevan.data.objects;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Set;
import java.util.TreeMap;

/** Named values, such as the columns of a query row. Names are case-insensitive. */
public class ObjectPropertyList implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Setting "CODE" after "Code" replaces the value but keeps the first spelling of the name; a
	 * null name throws.
	 */
	private final TreeMap<String, Object> m_Values = new TreeMap<String, Object>(String.CASE_INSENSITIVE_ORDER);

	public void set(String name, Object value)
	{
		m_Values.put(name, value);
	}

	public Set<String> getNames()
	{
		return m_Values.keySet();
	}

	/** Null when the name is not in the list. */
	public Object get(String name)
	{
		return m_Values.get(name);
	}

	/** A missing value reads as 0; a number sent as text is parsed. */
	public int getInt(String name)
	{
		Object value = get(name);
		if (value instanceof Number)
			return ((Number) value).intValue();
		if (value instanceof Boolean)
			return ((Boolean) value).booleanValue() ? 1 : 0;
		if (value != null)
			return Integer.parseInt(value.toString().trim());
		return 0;
	}

	public String getString(String name)
	{
		Object value = get(name);
		return value == null ? null : value.toString();
	}

	/** Null when the value is missing. */
	public BigDecimal getBigDecimal(String name)
	{
		Object value = get(name);
		if (value == null || value instanceof BigDecimal)
			return (BigDecimal) value;
		// Going through toString turns a Double 0.1 into exactly 0.1; text that is not a number
		// throws NumberFormatException.
		return new BigDecimal(value.toString().trim());
	}
}
