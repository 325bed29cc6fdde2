/*
 * Mutable settings of one currency; only the type is final, since JLbsCurrenciesBase keys its map
 * by it.
 */
package com.eltevan.globalization;

import java.io.Serializable;

/** One currency of the firm, keyed by its type number. */
public class JLbsCurrencyInfo implements Serializable
{
	private static final long serialVersionUID = 1L;

	public final int m_type;
	public String m_code;
	public String m_shortCode;
	public int m_coef;
	public int m_decimals;
	public String m_decCode;
	public boolean m_invertRate;
	public boolean m_EUROIndexed;
	public double m_EURORate;
	public int m_smallestCoin;
	public int m_rounding;
	public boolean m_triangulation;

	/**
	 * Every other field starts at null, 0 or false until assigned.
	 */
	public JLbsCurrencyInfo(int type)
	{
		m_type = type;
	}
}
