package com.eltevan.xui;

/** A node of a form definition: the form itself or one of its controls, with its children. */
public class JLbsXUIDefinition
{
	private final int m_Tag;
	private final JLbsXUIProp[] m_Properties;
	private final JLbsXUIDefinition[] m_Children;

	public JLbsXUIDefinition(int tag, JLbsXUIProp[] properties, JLbsXUIDefinition[] children)
	{
		m_Tag = tag;
		// The arrays are kept as given, not copied, so a caller changing them changes the node;
		// either may be null.
		m_Properties = properties;
		m_Children = children;
	}

	public int getTag()
	{
		return m_Tag;
	}

	public JLbsXUIProp[] getProperties()
	{
		return m_Properties;
	}

	public JLbsXUIDefinition[] getChildren()
	{
		return m_Children;
	}

	/** The text of the property of the given type; "" when the node has no such property. */
	public String txtPropValue(int propType)
	{
		if (m_Properties != null)
		{
			for (JLbsXUIProp prop : m_Properties)
			{
				// The first property of the type wins; a null value reads like a missing property.
				if (prop.getPropType() == propType)
					return prop.m_Value != null ? prop.m_Value.toString() : "";
			}
		}
		return "";
	}
}
