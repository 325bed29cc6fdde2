/*
 * Mutable, serializable holder for twelve string settings and one boolean flag, with a plain
 * getter and setter for each and no checks or logic between them. The string fields start as null
 * and the flag as false until a setter runs. A parallel group of four eDefter fields is kept apart
 * from the matching general fields.
 */
package com.eltevan.appobjects;

import java.io.Serializable;

public class DomainDSignatureConfig implements Serializable {

	/**
	 * Fixed at 1. Changing it makes instances serialized under the old value fail to deserialize.
	 */
	private final static long serialVersionUID = 1;

	/**
	 * Allowed values for the scope field. setScope does not compare against them, so any string,
	 * including null, is stored as given.
	 */
	public static final String SCOPE_PRODUCT_ONLY = "product-only";
	public static final String SCOPE_ADMIN_ONLY = "admin-only";
	public static final String SCOPE_BOTH = "both";

	/**
	 * Allowed values for the state field. As with scope, setState stores whatever it receives.
	 */
	public static final String STATE_NON = "non";
	public static final String STATE_MANDATORY = "mandatory";
	public static final String STATE_OPTIONAL = "optional";

	private String m_DllType;
	private String m_Scope;
	private String m_State;
	private String m_XadesType;
	private String m_CertType;
	private String m_SignerRole;
	private String m_TsSupport;
	private String m_ArchSupport;
	private String m_EDefterCertType;
	private String m_EDefterXadesType;
	private String m_EDefterTsSupport;
	private String m_EDefterArchSupport;
	/**
	 * A primitive, so it reads false until setDefaultConfig(true) is called.
	 */
	private boolean m_DefaultConfig;

	public String getScope() {
		return this.m_Scope;
	}

	public void setScope(String scope) {
		this.m_Scope = scope;
	}

	public String getState() {
		return this.m_State;
	}

	public void setState(String state) {
		this.m_State = state;
	}

	public String getDllType() {
		return m_DllType;
	}

	public void setDllType(String dllType) {
		this.m_DllType = dllType;
	}

	public boolean isDefaultConfig() {
		return this.m_DefaultConfig;
	}

	public void setDefaultConfig(boolean defaultConfig) {
		this.m_DefaultConfig = defaultConfig;
	}

	public String getXadesType() {
		return this.m_XadesType;
	}

	public void setXadesType(String xadesType) {
		this.m_XadesType = xadesType;
	}

	public String getCertType() {
		return this.m_CertType;
	}

	public void setCertType(String certType) {
		this.m_CertType = certType;
	}

	public String getSignerRole() {
		return this.m_SignerRole;
	}

	public void setSignerRole(String signerRole) {
		this.m_SignerRole = signerRole;
	}

	public String getTsSupport() {
		return this.m_TsSupport;
	}

	public void setTsSupport(String tsSupport) {
		this.m_TsSupport = tsSupport;
	}

	public String getArchSupport() {
		return this.m_ArchSupport;
	}

	public void setArchSupport(String archSupport) {
		this.m_ArchSupport = archSupport;
	}

	/**
	 * The eDefter accessors use a lowercase e after get or set. Callers and reflective lookups
	 * must use these exact method names.
	 */
	public String geteDefterCertType() {
		return m_EDefterCertType;
	}

	public void seteDefterCertType(String eDefterCertType) {
		this.m_EDefterCertType = eDefterCertType;
	}

	public String geteDefterXadesType() {
		return m_EDefterXadesType;
	}

	public void seteDefterXadesType(String eDefterXadesType) {
		this.m_EDefterXadesType = eDefterXadesType;
	}

	public String geteDefterTsSupport() {
		return m_EDefterTsSupport;
	}

	public void seteDefterTsSupport(String eDefterTsSupport) {
		this.m_EDefterTsSupport = eDefterTsSupport;
	}

	public String geteDefterArchSupport() {
		return m_EDefterArchSupport;
	}

	public void seteDefterArchSupport(String eDefterArchSupport) {
		this.m_EDefterArchSupport = eDefterArchSupport;
	}
	
}
