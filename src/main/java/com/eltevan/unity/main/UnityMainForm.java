/*
 * Panel of three labels, for user, firm and period, filled when setContext receives a context. It
 * takes the culture from the context variable CLI-CULTUREINFO, or builds one for LANG_ENUS, and
 * gets the login info through GOHelper. When a piece is missing, its label shows only its caption.
 */
package com.eltevan.unity.main;

import com.eltevan.appobjects.GOBOCompany;
import com.eltevan.appobjects.GOBOPeriod;
import com.eltevan.appobjects.GOBOUser;
import com.eltevan.appobjects.GOHelper;
import com.eltevan.appobjects.LbsUserLoginInfo;
import com.eltevan.globalization.JLbsCultureConstants;
import com.eltevan.globalization.JLbsCultureInfoBase;
import com.eltevan.remoteclient.IClientContext;
import com.eltevan.remoteclient.IClientUIInit;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** The main form after the login: who is logged in, to which firm and period. */
public class UnityMainForm extends JPanel implements IClientUIInit
{
	private static final long serialVersionUID = 1L;

	private final JLabel m_User = new JLabel();
	private final JLabel m_Firm = new JLabel();
	private final JLabel m_Period = new JLabel();

	public UnityMainForm()
	{
		super(new GridLayout(3, 1, 0, 8));
		setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
		setPreferredSize(new Dimension(480, 160));
		add(m_User);
		add(m_Firm);
		add(m_Period);
	}

	public void setContext(IClientContext context)
	{
		// Any other value in CLI-CULTUREINFO, including null, falls back to a culture created for
		// LANG_ENUS.
		JLbsCultureInfoBase culture = context.getVariable("CLI-CULTUREINFO") instanceof JLbsCultureInfoBase ? (JLbsCultureInfoBase) context.getVariable("CLI-CULTUREINFO")
				: JLbsCultureInfoBase.createInstance(JLbsCultureConstants.LANG_ENUS);
		LbsUserLoginInfo loginInfo = GOHelper.getUserLoginInfo(context);
		GOBOUser user = loginInfo != null ? loginInfo.getUser() : null;
		GOBOCompany firm = loginInfo != null ? loginInfo.getFirm() : null;
		GOBOPeriod period = loginInfo != null ? loginInfo.getPeriod() : null;

		m_User.setText(culture.getCultureResStr(102) + ": " + (user != null ? user.getName() : ""));
		// The firm is shown as number and name, e.g. "1 - Main" for firm 1 named Main.
		m_Firm.setText(culture.getCultureResStr(104) + ": " + (firm != null ? firm.getNr() + " - " + firm.getName() : ""));
		// A new formatter is built on each call from the culture's default date pattern and its
		// locale.
		SimpleDateFormat format = new SimpleDateFormat(culture.getDefaultDateFormat(), culture.getLocale());
		// The period is shown as its number in brackets followed by the begin and end dates, e.g.
		// "[2] " and then the two formatted dates.
		m_Period.setText(culture.getCultureResStr(105) + ": " + (period != null ? "[" + period.getNr() + "] " + date(format, period.getBegDate()) + " - " + date(format, period.getEndDate()) : ""));
	}

	private static String date(SimpleDateFormat format, Calendar date)
	{
		// A missing date shows as three dots instead of failing.
		return date != null ? format.format(date.getTime()) : "...";
	}
}
