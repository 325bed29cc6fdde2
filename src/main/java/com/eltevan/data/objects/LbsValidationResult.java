/*
 * Collects validation errors in the order they are added, next to a flag telling the caller
 * whether it may go on. The flag is set at construction and changes only through setCanContinue,
 * never through adding errors.
 */
package com.eltevan.data.objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import com.eltevan.platform.interfaces.ILbsValidationError;
import com.eltevan.platform.interfaces.ILbsValidationResult;

public class LbsValidationResult implements ILbsValidationResult, Serializable
{
	private static final long serialVersionUID = 1L;

	private boolean m_CanContinue;
	private final ArrayList<ILbsValidationError> m_Errors = new ArrayList<ILbsValidationError>();

	public LbsValidationResult(boolean canContinue)
	{
		m_CanContinue = canContinue;
	}

	public boolean canContinue()
	{
		return m_CanContinue;
	}

	public void setCanContinue(boolean canContinue)
	{
		m_CanContinue = canContinue;
	}

	public void add(ILbsValidationError error)
	{
		m_Errors.add(error);
	}

	/**
	 * Null when nothing was added; otherwise the most recently added error.
	 */
	public ILbsValidationError getLastError()
	{
		return m_Errors.isEmpty() ? null : m_Errors.get(m_Errors.size() - 1);
	}

	/**
	 * Iterates the live list, so adding an error during iteration makes the iterator fail.
	 */
	public Iterator<ILbsValidationError> iterator()
	{
		return m_Errors.iterator();
	}
}
