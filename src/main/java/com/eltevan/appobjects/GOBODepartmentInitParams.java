package com.eltevan.appobjects;

import java.io.Serializable;

/** Initialization parameters of a GOBODepartment, bound to the object that hands them out. */
public class GOBODepartmentInitParams implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Not transient, so serializing these parameters also writes the owner object with them.
	 */
	private final GOBODepartment m_Owner;

	public GOBODepartmentInitParams(GOBODepartment owner)
	{
		m_Owner = owner;
	}
}
