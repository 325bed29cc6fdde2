package com.eltevan.appobjects;

import com.eltevan.data.objects.BusinessObject;

import java.io.Externalizable;
import java.io.Serializable;

/**
 * A GOBOUserGroup business object: a user group (a GOUserGroups record).
 */
public class GOBOUserGroup extends BusinessObject implements Serializable, Externalizable
{
	private static final long serialVersionUID = 1L;

	public GOBOUserGroup()
	{
		// Only the table name is set here; every property comes from BusinessObject.
		m_SchemaTableName = "GOUserGroups";
	}
}
