package com.eltevan.appobjects;

import com.eltevan.data.objects.BusinessObject;

import java.io.Externalizable;
import java.io.Serializable;

/**
 * A GOBOExchangeRate business object: the rates of one currency on one day (a GOExchangeRates
 * record).
 */
public class GOBOExchangeRate extends BusinessObject implements Serializable, Externalizable
{
	private static final long serialVersionUID = 1L;

	public GOBOExchangeRate()
	{
		m_SchemaTableName = "GOExchangeRates";
	}
}
