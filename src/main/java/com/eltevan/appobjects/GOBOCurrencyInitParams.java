package com.eltevan.appobjects;

import java.io.Serializable;

/** Initialization parameters of a GOBOCurrency, bound to the object that hands them out. */
public class GOBOCurrencyInitParams implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Not transient, so serializing these parameters also writes the owner object.
	 */
	private final GOBOCurrency m_Owner;

	public GOBOCurrencyInitParams(GOBOCurrency owner)
	{
		m_Owner = owner;
	}
}
