package com.eltevan.appobjects.compatibility;

import java.io.Serializable;

/** The Java runtimes the server accepts for its clients. */
public class LbsCompatibilityJRE implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String m_MinJRELevel;
	private final String[] m_IncompatibleVersions;

	/**
	 * @param minJRELevel the lowest specification level, such as "1.8" or "17"; null for any
	 * @param incompatibleVersions exact java.version values that must not be used
	 */
	public LbsCompatibilityJRE(String minJRELevel, String[] incompatibleVersions)
	{
		m_MinJRELevel = minJRELevel;
		// The array is stored, not copied, so later changes by the caller show through
		// getIncompatibleVersions. Null elements are skipped by the check.
		m_IncompatibleVersions = incompatibleVersions;
	}

	public String getMinJRELevel()
	{
		return m_MinJRELevel;
	}

	public String[] getIncompatibleVersions()
	{
		return m_IncompatibleVersions;
	}
}
