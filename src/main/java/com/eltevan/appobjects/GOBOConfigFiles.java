package com.eltevan.appobjects;

import com.eltevan.data.objects.BusinessObject;

import java.io.Externalizable;
import java.io.Serializable;

/**
 * A GOBOConfigFiles business object: a stored configuration file (a GOConfigFiles record), such
 * as a firm's currency connection.
 */
public class GOBOConfigFiles extends BusinessObject implements Serializable, Externalizable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Only the table name is set here. No properties are declared, so all of them come from
	 * BusinessObject.
	 */
	public GOBOConfigFiles()
	{
		m_SchemaTableName = "GOConfigFiles";
	}
}
