/*
 * Collects what a form is opened with. The constructor fixes the context, form name, data,
 * modality and mode, and the setters fill in optional parts. openForm then builds a JLbsXUIForm
 * from this object, places it and shows it. The form and its JLbsXUIPane keep this object and read
 * its package-private fields directly. Position and visibility are read only inside openForm, so
 * their setters must be called before it.
 */
package com.eltevan.xui;

import java.awt.Point;

import com.eltevan.filter.ILbsFilterInitialize;
import com.eltevan.filter.ILbsFilterPopupListener;
import com.eltevan.globalization.ILbsCultureInfo;
import com.eltevan.globalization.JLbsCurrenciesBase;
import com.eltevan.remoteclient.IClientContext;
import com.eltevan.util.JLbsStringList;

/** Everything a form is opened with. */
public class JLbsXUIFormParameters
{
	/**
	 * These are package-private so that JLbsXUIForm and JLbsXUIPane can read them without getters;
	 * the pane's getContext, getMode, getCulture and getCurrencies return them.
	 */
	final IClientContext m_Context;
	final String m_FormName;
	final Object m_Data;
	final boolean m_Modal;
	final int m_XUIMode;
	ILbsCultureInfo m_Culture;
	JLbsCurrenciesBase m_Currencies;
	private JLbsStringList m_DBRights;
	private ILbsFilterPopupListener m_FilterPopup;
	private ILbsFilterInitialize m_FilterPreProc;
	private Point m_Position;
	/**
	 * Defaults to true, so openForm shows the form unless the caller clears this.
	 */
	private boolean m_ShowFormImmediately = true;
	/**
	 * Returned by the pane's getParentModuleActionId.
	 */
	int m_FormActionId;
	private int m_WFOperationType;
	/**
	 * Returned by the pane's getMandant.
	 */
	int m_SubCompanyNr;
	private JLbsXUIFormParts m_FormParts;

	public JLbsXUIFormParameters(IClientContext context, String formName, Object data, boolean modal, int XUIMode)
	{
		m_Context = context;
		m_FormName = formName;
		m_Data = data;
		m_Modal = modal;
		m_XUIMode = XUIMode;
	}

	public void setCulture(ILbsCultureInfo culture)
	{
		m_Culture = culture;
	}

	public void setCurrencies(JLbsCurrenciesBase currencies)
	{
		m_Currencies = currencies;
	}

	public void setDBRights(JLbsStringList dbRights)
	{
		m_DBRights = dbRights;
	}

	public void setFilterPopup(ILbsFilterPopupListener filterPopup)
	{
		m_FilterPopup = filterPopup;
	}

	public void setFilterPreProc(ILbsFilterInitialize filterPreProc)
	{
		m_FilterPreProc = filterPreProc;
	}

	/** Screen location of the form; null centres it. */
	public void setPosition(Point position)
	{
		m_Position = position;
	}

	public void setShowFormImmediately(boolean showFormImmediately)
	{
		m_ShowFormImmediately = showFormImmediately;
	}

	/** The module action the form is opened from; 0 or less when none. */
	public void setFormActionId(int formActionId)
	{
		m_FormActionId = formActionId;
	}

	public void setWFOperationType(int operationType)
	{
		m_WFOperationType = operationType;
	}

	public void setSubCompanyNr(int subCompanyNr)
	{
		m_SubCompanyNr = subCompanyNr;
	}

	public void setFormParts(JLbsXUIFormParts formParts)
	{
		m_FormParts = formParts;
	}

	/** A modal form returns only once it is closed. */
	public JLbsXUIForm openForm()
	{
		JLbsXUIForm form = new JLbsXUIForm(this);
		// setLocationRelativeTo(null) centres the form on the screen.
		if (m_Position != null)
			form.setLocation(m_Position);
		else
			form.setLocationRelativeTo(null);
		// For a modal form, setVisible blocks until the form closes, so getDataState can be read
		// as soon as openForm returns. When this flag is false, the caller must show the form
		// itself.
		if (m_ShowFormImmediately)
			form.setVisible(true);
		return form;
	}
}
