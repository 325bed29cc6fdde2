package com.eltevan.xui;

import java.awt.Point;

import com.eltevan.globalization.ILbsCultureInfo;
import com.eltevan.globalization.JLbsCurrenciesBase;
import com.eltevan.remoteclient.IClientContext;

/** The content of an open form, as the code behind the form sees it. */
public interface ILbsXUIPane
{
	int getMode();

	IClientContext getContext();

	ILbsCultureInfo getCulture();

	JLbsCurrenciesBase getCurrencies();

	/** The sub-company the form works for. */
	int getMandant();

	void addPaneMessage(JLbsXUIMessage message);

	/**
	 * Controls are addressed by tag; JLbsXUIPane returns null here, and false from setValueByTag,
	 * when no control matches.
	 */
	Object getControlValueByTag(int tag);

	boolean setValueByTag(int tag, Object value);

	/**
	 * Where a form opened beside the control should go, on screen: side 1 is right of the control,
	 * any other side below it. Null when the control is not showing.
	 */
	Point getComponentLocationByTag(int tag, int side);
}
