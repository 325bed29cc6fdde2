package com.eltevan.globalization;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;

/** The currencies the client knows, by type number. */
public class JLbsCurrenciesBase implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Keeps the currencies in the order they were added.
	 */
	private final LinkedHashMap<Integer, JLbsCurrencyInfo> m_Currencies = new LinkedHashMap<Integer, JLbsCurrencyInfo>();
	private final HashMap<Integer, Integer> m_ContextCurrencies = new HashMap<Integer, Integer>();
	private int m_DefaultCurrency;

	public JLbsCurrencyInfo getCurrencyInfo(int type)
	{
		return m_Currencies.get(type);
	}

	/** Replaces a currency of the same type. */
	public void addCurrency(JLbsCurrencyInfo info)
	{
		// Keyed by the currency's own type, so the key always matches m_type.
		m_Currencies.put(info.m_type, info);
	}

	/** The currency type that amounts are in when none is named: the firm's local currency. */
	public void setDefaultCurrency(int type)
	{
		m_DefaultCurrency = type;
	}

	/**
	 * Puts the currency type into a context slot (0 the local currency, 1 the firm's report
	 * currency) and adds the currency when it is not known yet, so that a later read of the firm's
	 * currencies fills it in.
	 */
	public void createContextCurrency(int slot, int type)
	{
		m_ContextCurrencies.put(slot, type);
		// Types of 0 or below are stored in the slot but add no currency; a later write to a slot
		// replaces the earlier type.
		if (type > 0 && getCurrencyInfo(type) == null)
			addCurrency(new JLbsCurrencyInfo(type));
	}
}
