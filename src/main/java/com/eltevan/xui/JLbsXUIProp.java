package com.eltevan.xui;

/** One property of a form definition node: its type and value. */
public class JLbsXUIProp
{
	private final int m_PropType;
	/**
	 * Package-private so JLbsXUIDefinition reads it directly; may be null.
	 */
	final Object m_Value;

	public JLbsXUIProp(int propType, Object value)
	{
		m_PropType = propType;
		m_Value = value;
	}

	public int getPropType()
	{
		return m_PropType;
	}
}
