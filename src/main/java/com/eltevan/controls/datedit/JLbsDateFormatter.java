/*
 * Turns a Date into text by walking a SimpleDateFormat-style pattern. For non-Persian cultures the
 * whole pattern goes to SimpleDateFormat in the culture's locale. For the Persian culture the date
 * is converted first: y, M and d runs are filled from the Persian date fields, using the locale's
 * digits. Month names come from ICU's Persian symbols, quoted text is copied, other letter runs
 * are formatted by SimpleDateFormat, and all other characters are copied unchanged.
 */
package com.eltevan.controls.datedit;

import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import com.eltevan.globalization.ILbsCultureInfo;
import com.eltevan.globalization.JLbsCultureInfoBase;
import com.eltevan.globalization.JLbsCultureInfoFAIR;
import com.ghasemkiani.util.DateFields;
import com.ghasemkiani.util.SimplePersianCalendar;
import com.ibm.icu.text.DateFormatSymbols;
import com.ibm.icu.util.PersianCalendar;

/**
 * Formats dates with a SimpleDateFormat pattern in the culture's language. For the Persian
 * culture the year, month and day are those of the Persian calendar.
 */
public class JLbsDateFormatter
{
	private final String m_Format;
	private final ILbsCultureInfo m_Culture;

	public JLbsDateFormatter(String format, ILbsCultureInfo culture)
	{
		m_Format = format;
		m_Culture = culture;
	}

	@SuppressWarnings("deprecation")
	public String format(Date date)
	{
		// The locale comes from the culture when it is a JLbsCultureInfoBase; otherwise the JVM
		// default locale is used, in both branches below.
		Locale locale = m_Culture instanceof JLbsCultureInfoBase ? ((JLbsCultureInfoBase) m_Culture).getLocale() : Locale.getDefault();
		if (!(m_Culture instanceof JLbsCultureInfoFAIR))
			return new SimpleDateFormat(m_Format, locale).format(date);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		DateFields fields = ((SimplePersianCalendar) JLbsCultureInfoBase.gregorianToPersian(calendar)).getDateFields();
		// Digits as the locale writes them, like the parts SimpleDateFormat does.
		char zeroDigit = DecimalFormatSymbols.getInstance(locale).getZeroDigit();
		StringBuilder result = new StringBuilder();
		int i = 0;
		while (i < m_Format.length())
		{
			char c = m_Format.charAt(i);
			// Example: "yyyy/MM/dd" with Persian fields year 1402, month index 0 and day 5 gives
			// "1402/01/05" when zeroDigit is '0'.
			if (c == '\'')
			{
				// Quoted text is copied; '' on its own stands for one quote.
				int end = m_Format.indexOf('\'', i + 1);
				// A quote with no closing quote copies the rest of the pattern, and i then passes
				// the end so the loop stops.
				if (end < 0)
					end = m_Format.length();
				result.append(end == i + 1 ? "'" : m_Format.substring(i + 1, end));
				i = end + 1;
				continue;
			}
			int end = i;
			// Each letter run is handled as one unit, so "MMM" is count 3 and never three single
			// M's.
			while (end < m_Format.length() && m_Format.charAt(end) == c)
				end++;
			int count = end - i;
			// With count 2 only the last two year digits are kept, e.g. 1402 becomes "02"; any
			// other count pads the full year to at least count digits.
			if (c == 'y')
				result.append(count == 2 ? pad(fields.getYear() % 100, 2, zeroDigit) : pad(fields.getYear(), count, zeroDigit));
			else if (c == 'M' && count <= 2)
				result.append(pad(fields.getMonth() + 1, count, zeroDigit));
			else if (c == 'M')
			{
				DateFormatSymbols symbols = new DateFormatSymbols(PersianCalendar.class, locale);
				// fields.getMonth() is zero-based: it indexes the name arrays directly and gets +1
				// in the numeric case. Three M's give the short name, four or more give the full
				// name.
				result.append((count == 3 ? symbols.getShortMonths() : symbols.getMonths())[fields.getMonth()]);
			}
			else if (c == 'd')
				result.append(pad(fields.getDay(), count, zeroDigit));
			else if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z'))
				// Time and other letters do not depend on the calendar.
				result.append(new SimpleDateFormat(m_Format.substring(i, end), locale).format(date));
			else
				result.append(m_Format, i, end);
			i = end;
		}
		return result.toString();
	}

	private static String pad(int value, int width, char zeroDigit)
	{
		// The value is zero-padded with ASCII '0' first. Each digit is then shifted by zeroDigit
		// minus '0', so with zeroDigit '0' the text stays ASCII: width 2 and value 5 give "05".
		StringBuilder s = new StringBuilder(String.valueOf(value));
		while (s.length() < width)
			s.insert(0, '0');
		for (int i = 0; i < s.length(); i++)
			s.setCharAt(i, (char) (zeroDigit + s.charAt(i) - '0'));
		return s.toString();
	}
}
