/*
 * Holds the session identity of a logged-in user: the user, firm, period, sub-company, rights
 * lists, super-user flags, domain, client IP and filter levels. Mostly plain getters and setters,
 * with -1, empty-string or fallback values when the firm, period or user is absent. Special-right
 * checks decode the user's serialized extended rights lazily into a transient cache. The cache is
 * rebuilt whenever it is missing, for example after this object is deserialized, or when it was
 * built for a different user number.
 */
package com.eltevan.appobjects;

import com.eltevan.transport.IUserDetailInfo;
import com.eltevan.transport.TransportUtil;
import com.eltevan.util.JLbsStringList;
import com.eltevan.util.SetUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

public class LbsUserLoginInfo implements IUserDetailInfo, Serializable {
	private static final long serialVersionUID = 1L;
	private GOBOUser m_User = null;
	private GOBOPeriod m_Period = null;
	private GOBOCompany m_Company = null;
	private GOBOOrgUnitAlias m_SubCompany = null;
	private JLbsStringList m_DBRights = null;
	private JLbsStringList m_RepRights = null;

	private boolean SuperUser = false;
	private boolean SubSuperUser = false;
	
	private int m_DomainId = 0;

	private String m_ClientIp = "";
	/**
	 * Transient, so it is null after deserialization. hasSpecialRight refills it on first use.
	 */
	private transient ADEOExtRights m_ExtRights = null;
	private ArrayList<Integer> filterLevels = new ArrayList<Integer>();

	public GOBOUser getUser() {
		return m_User;
	}

	public void setUser(GOBOUser user) {
		this.m_User = user;
	}

	public GOBOCompany getFirm() {
		return m_Company;
	}

	/**
	 * A local calendar code of -1 means none. The input calendar comes back unchanged when there
	 * is no firm or the firm reports -1.
	 */
	public Calendar getDateForLocalCalendar(Calendar cal) {
		int localCalendar = -1;
		if(getFirm() != null)
			localCalendar = getFirm().getLocalCaldr();
		if(localCalendar != -1)
			return GOHelper.getDateForLocalCaldr(localCalendar, cal);
		return cal;
	}
	
	public void setFirm(GOBOCompany frm) {
		this.m_Company = frm;
	}

	@Override
	public int getFirmNr() {
		if (m_Company != null)
			return m_Company.getNr();
		return -1;
	}
	
	public String getTenantId() {
		if (m_Company != null)
			return m_Company.getCCTenantId();
		return null;
	}

	public GOBOPeriod getPeriod() {
		return m_Period;
	}

	public void setPeriod(GOBOPeriod prd) {
		this.m_Period = prd;
	}

	public boolean isSuperUser() {
		return SuperUser;
	}

	public void setSuperUser(boolean superUser) {
		this.SuperUser = superUser;
	}

	public JLbsStringList getDBRights() {
		return m_DBRights;
	}

	public void setDBRights(JLbsStringList list) {
		this.m_DBRights = list;
	}

	/**
	 * When a user is set, its super flag overrides any value given to setSubSuperUser. A flag of 2
	 * yields true, any other value false. The setter value survives only while m_User is null.
	 */
	public boolean isSubSuperUser() {
		if (m_User != null)
			SubSuperUser = m_User.getSuperFlg() == 2;
		return SubSuperUser;
	}

	public void setSubSuperUser(boolean subSuperUser) {
		this.SubSuperUser = subSuperUser;
	}

	public boolean getSuperUser() {
		return SuperUser;
	}

	/**
	 * Assumes a user has been set. getGroupIDs, canCustomize, canNotSeeReportFiltersProperties and
	 * getUserLogicalRef read m_User the same way.
	 */
	@Override
	public int getUserNr() {
		return m_User.getNr();
	}

	public GOBOOrgUnitAlias getSubCompany() {
		return m_SubCompany;
	}

	public void setSubCompany(GOBOOrgUnitAlias subCompany) {
		this.m_SubCompany = subCompany;
	}

	public String getEmail() {
		if (m_User != null)
			return m_User.getEmaila();
		return "user@localhost";
	}

	public ArrayList<Integer> getFilterLevels() {
		return filterLevels;
	}

	public void setFilterLevels(ArrayList<Integer> filterLevels) {
		this.filterLevels = filterLevels;
	}
	
	public String getUserName(){
		return m_User != null ? m_User.getName() : ""; 
	}
	
	public String getFullName(){
		return m_User != null ? m_User.getFullName() : "";
	}
	
	public int[] getGroupIDs(){
		return m_User.getGroups();
	}

	public int canCustomize() {
		return m_User.getCanCustomize();
	}

	public int canNotSeeReportFiltersProperties() {
		return m_User.getSeeReportFilters();
	}

	public void setDomainId(int domainId) {
		m_DomainId = domainId;
	}

	@Override
	public int getDomainId() {
		return m_DomainId;
	}

	public void setRepRights(JLbsStringList repRights) {
		this.m_RepRights = repRights;
	}

	public JLbsStringList getRepRights() {
		return m_RepRights;
	}

	public void setClientIp(String clientIp) {
		this.m_ClientIp = clientIp;
	}

	public String getClientIp() {
		return m_ClientIp;
	}

	/**
	 * Kullanıcının özel izni olup olmadığını belirten fonksiyon.
	 * @param right lbSpecialRights_* sabitleri
	 * @return true:Var
	 */
	public boolean hasSpecialRight(int right) {
		// Order matters. A missing user denies every right before the super-user flag is checked,
		// and a super user is then granted every right without decoding the stored rights.
		if (m_User == null)
			return false;
		if (SuperUser)
			return true;
		// The user-number comparison rebuilds the cache after setUser switches to a different
		// user, so one user's rights are not reused for another.
		if (m_ExtRights == null || m_ExtRights.getUserNr() != m_User.getNr()) {
			m_ExtRights = readExtRights(m_User.getSpecialRights(), m_User.getNr());
		}
		long specialRights = m_ExtRights.getSpecialRights();
		// The right value is checked as an option within the 64-bit rights word through SetUtil.
		return SetUtil.isOptionSet(specialRights, right);
	}

	/**
	 * Returns an empty ADEOExtRights unless all of these hold: the bytes are present, they
	 * deserialize, the result is an ADEOExtRights, and its user number equals userNr. Any
	 * exception during deserialization also leaves the empty default.
	 */
	public static ADEOExtRights readExtRights(byte[] specialRights, int userNr) {
		ADEOExtRights result = new ADEOExtRights();
		if (specialRights != null) {
			try {
				Object rObj = TransportUtil.deserializeObject(specialRights);
				if (rObj instanceof ADEOExtRights) {
					ADEOExtRights eoRights = (ADEOExtRights) rObj;
					if (eoRights.getUserNr() == userNr)
						result = eoRights;
				}
			} catch (Exception ex) {
			}
		}
		return result;
	}
	
	public int getPeriodNr() {
		if(m_Period != null)
			return m_Period.getNr();
		return -1;
	}
	
	public String getFirmTitle() {
		if(m_Company != null)
			return m_Company.getTitle();
		return "";
	}
	
	public int getUserLogicalRef() {
		return m_User.getLogicalRef();
	}
}
