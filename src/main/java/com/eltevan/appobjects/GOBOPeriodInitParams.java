package com.eltevan.appobjects;

import java.io.Serializable;

/** Initialization parameters of a GOBOPeriod, bound to the object that hands them out. */
public class GOBOPeriodInitParams implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The GOBOPeriod these parameters belong to, fixed at construction.
	 */
	private final GOBOPeriod m_Owner;

	public GOBOPeriodInitParams(GOBOPeriod owner)
	{
		m_Owner = owner;
	}
}
