package com.eltevan.globalization;

import java.util.Locale;

/** Persian (Iran): its dates are shown in the Persian (Solar Hijri) calendar. */
public class JLbsCultureInfoFAIR extends JLbsCultureInfoBase
{
	private static final long serialVersionUID = 1L;

	public JLbsCultureInfoFAIR()
	{
		// Unlike TRTR and ENUS, the date pattern puts the year first.
		super(JLbsCultureConstants.LANG_FAIR, "FAIR", Locale.forLanguageTag("fa-IR"), "yyyy/MM/dd", "HH:mm:ss");
	}
}
