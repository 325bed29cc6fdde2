/*
 * A serializable holder filled field by field through setters, with no getters or checks. It holds
 * four exchange type names and six UseExcType integers, one general and five with their own
 * suffixes.
 */
package com.eltevan.appobjects;

import java.io.Serializable;

/**
 * The part of the currency usage parameters that GOHelper.getCurrencyUsageParams keeps in the
 * context under "CurrencyParamsInfo".
 */
public class GOEOCurrencyParams implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Names 1 to 4 stay null until their setters run.
	 */
	private String m_ExcTypName1;
	private String m_ExcTypName2;
	private String m_ExcTypName3;
	private String m_ExcTypName4;
	/**
	 * Each integer starts at 0 and takes whatever value its setter is given, with no range check.
	 */
	private int m_UseExcType;
	private int m_UseExcTypeMM;
	private int m_UseExcTypePU;
	private int m_UseExcTypeSA;
	private int m_UseExcTypePRAbroadWage;
	private int m_UseExcTypeCN;

	public void setExcTypName1(String excTypName1)
	{
		m_ExcTypName1 = excTypName1;
	}

	public void setExcTypName2(String excTypName2)
	{
		m_ExcTypName2 = excTypName2;
	}

	public void setExcTypName3(String excTypName3)
	{
		m_ExcTypName3 = excTypName3;
	}

	public void setExcTypName4(String excTypName4)
	{
		m_ExcTypName4 = excTypName4;
	}

	public void setUseExcType(int useExcType)
	{
		m_UseExcType = useExcType;
	}

	public void setUseExcTypeMM(int useExcTypeMM)
	{
		m_UseExcTypeMM = useExcTypeMM;
	}

	public void setUseExcTypePU(int useExcTypePU)
	{
		m_UseExcTypePU = useExcTypePU;
	}

	public void setUseExcTypeSA(int useExcTypeSA)
	{
		m_UseExcTypeSA = useExcTypeSA;
	}

	public void setUseExcTypePRAbroadWage(int useExcTypePRAbroadWage)
	{
		m_UseExcTypePRAbroadWage = useExcTypePRAbroadWage;
	}

	public void setUseExcTypeCN(int useExcTypeCN)
	{
		m_UseExcTypeCN = useExcTypeCN;
	}
}
