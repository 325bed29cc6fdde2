package com.eltevan.globalization;

import java.awt.ComponentOrientation;
import java.awt.Font;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.time.DateTimeException;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Properties;
import java.util.TimeZone;

import com.ghasemkiani.util.SimplePersianCalendar;

/** A language with its prefix (such as "ENUS"), locale and default date and time formats. */
public class JLbsCultureInfoBase implements ILbsCultureInfo, Serializable
{
	private static final long serialVersionUID = 1L;

	private final int m_LanguageID;
	private final String m_LanguagePrefix;
	private final Locale m_Locale;
	private final String m_DateFormat;
	private final String m_TimeFormat;
	/** The firm's local calendar (GOCompanies.LOCALCALDR) that the dates of this culture are in. */
	private int m_CalendarType;

	private static final String DEFAULT_PREFIX = "ENUS";
	/**
	 * Texts are cached by prefix and shared by all instances; the map is reached only through the
	 * synchronized getCultureStrings.
	 */
	private static final HashMap<String, Properties> ms_CultureStrings = new HashMap<String, Properties>();

	protected JLbsCultureInfoBase(int languageID, String languagePrefix, Locale locale, String dateFormat, String timeFormat)
	{
		m_LanguageID = languageID;
		m_LanguagePrefix = languagePrefix;
		m_Locale = locale;
		m_DateFormat = dateFormat;
		m_TimeFormat = timeFormat;
	}

	/** Null for a language number that no culture has. */
	public static JLbsCultureInfoBase createInstance(int languageNr)
	{
		switch (languageNr)
		{
			case JLbsCultureConstants.LANG_TRTR:
				return new JLbsCultureInfoBase(languageNr, "TRTR", Locale.forLanguageTag("tr-TR"), "dd.MM.yyyy", "HH:mm:ss");
			case JLbsCultureConstants.LANG_ENUS:
				return new JLbsCultureInfoBase(languageNr, "ENUS", Locale.US, "MM/dd/yyyy", "HH:mm:ss");
			case JLbsCultureConstants.LANG_FAIR:
				// Persian has its own subclass; the other languages are built here.
				return new JLbsCultureInfoFAIR();
			default:
				return null;
		}
	}

	public static String getLanguagePrefix(int languageNr)
	{
		JLbsCultureInfoBase culture = createInstance(languageNr);
		return culture != null ? culture.getLanguagePrefix() : null;
	}

	/** The number of the language with the prefix (such as "ENUS"); -1 when no culture has it. */
	public static int getLanguageTagOfPrefix(String prefix)
	{
		// The match ignores case, so "enus" gives LANG_ENUS (2).
		for (int languageNr : new int[] { JLbsCultureConstants.LANG_TRTR, JLbsCultureConstants.LANG_ENUS, JLbsCultureConstants.LANG_FAIR })
			if (getLanguagePrefix(languageNr).equalsIgnoreCase(prefix))
				return languageNr;
		return -1;
	}

	/**
	 * A user's stored time zone, as a region ("Europe/Istanbul") or an offset ("GMT+03:00"); null
	 * when it is empty or not a zone.
	 */
	public static TimeZone string2TimeZone(String zone)
	{
		if (zone == null || zone.trim().length() == 0)
			return null;
		try
		{
			// ZoneId.of throws on unknown or malformed ids, so a bad zone gives null;
			// TimeZone.getTimeZone(String) alone would fall back to GMT.
			return TimeZone.getTimeZone(ZoneId.of(zone.trim()));
		}
		catch (DateTimeException e)
		{
			return null;
		}
	}

	/** The same moment as a Persian calendar in the same time zone. */
	public static Calendar gregorianToPersian(Calendar calendar)
	{
		SimplePersianCalendar persian = new SimplePersianCalendar();
		persian.setTimeZone(calendar.getTimeZone());
		// Only the zone and the instant carry over; the calendar fields are computed again in the
		// Persian calendar.
		persian.setTimeInMillis(calendar.getTimeInMillis());
		return persian;
	}

	/** The same moment as a plain Gregorian calendar in the same time zone. */
	public static Calendar persianToGregorian(Calendar calendar)
	{
		GregorianCalendar gregorian = new GregorianCalendar(calendar.getTimeZone());
		gregorian.setTimeInMillis(calendar.getTimeInMillis());
		return gregorian;
	}

	public int getLanguageID()
	{
		return m_LanguageID;
	}

	public String getLanguagePrefix()
	{
		return m_LanguagePrefix;
	}

	public Locale getLocale()
	{
		return m_Locale;
	}

	/**
	 * The login and client text with the id, from the culture strings file of the language
	 * (Culture_ENUS.properties, ...). A text missing there comes in English; one missing there too
	 * is its id.
	 */
	public String getCultureResStr(int id)
	{
		String text = getCultureStrings(m_LanguagePrefix).getProperty(String.valueOf(id));
		if (text == null)
			text = getCultureStrings(DEFAULT_PREFIX).getProperty(String.valueOf(id));
		return text != null ? text : String.valueOf(id);
	}

	private static synchronized Properties getCultureStrings(String prefix)
	{
		Properties strings = ms_CultureStrings.get(prefix);
		if (strings == null)
		{
			strings = new Properties();
			// With no leading slash, the file is looked up in this class's package.
			try (InputStream in = JLbsCultureInfoBase.class.getResourceAsStream("Culture_" + prefix + ".properties"))
			{
				if (in != null)
					strings.load(new InputStreamReader(in, StandardCharsets.UTF_8));
			}
			catch (IOException e)
			{
				// An unreadable file leaves the language without texts, so they come in English.
			}
			// Cached even when empty, so a missing file is not searched for again.
			ms_CultureStrings.put(prefix, strings);
		}
		return strings;
	}

	/** The font the texts of the language need; null when the default font shows them. */
	public Font getFont()
	{
		return null;
	}

	/** The client's time zone, named in this language. */
	public String getTimeZone()
	{
		// This is the client's own zone, not the firm's or the user's.
		return TimeZone.getDefault().getDisplayName(m_Locale);
	}

	public ComponentOrientation getComponentOrientation()
	{
		// Right-to-left for fa-IR, left-to-right for tr-TR and en-US.
		return ComponentOrientation.getOrientation(m_Locale);
	}

	public void setCalendarType(int calendarType)
	{
		m_CalendarType = calendarType;
	}

	@Override
	public String getDefaultDateFormat()
	{
		return m_DateFormat;
	}

	@Override
	public String getDefaultTimeFormat()
	{
		return m_TimeFormat;
	}
}
