/*
 * Carries one currency's type, in-use flag, code, name, symbol and SubDig value in a serializable
 * holder that is filled only through setters and has no getters or logic.
 */
package com.eltevan.appobjects;

import java.io.Serializable;

/**
 * A currency as GOHelper.fillCurrenciesForRates lists it for the rate forms.
 */
public class GOEOCurrency implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Fields that are never set stay 0 or null.
	 */
	private int m_CurType;
	private int m_CurInUse;
	private String m_CurCode;
	private String m_CurName;
	private String m_CurSymbol;
	private int m_SubDig;

	public void setCurType(int curType)
	{
		m_CurType = curType;
	}

	public void setCurInUse(int curInUse)
	{
		m_CurInUse = curInUse;
	}

	public void setCurCode(String curCode)
	{
		m_CurCode = curCode;
	}

	public void setCurName(String curName)
	{
		m_CurName = curName;
	}

	public void setCurSymbol(String curSymbol)
	{
		m_CurSymbol = curSymbol;
	}

	public void setSubDig(int subDig)
	{
		m_SubDig = subDig;
	}
}
