// Stand-in for the database's evaluation of an object factory's active filter: the WHERE text a
// caller sets with FactoryParams.setActiveFilter, evaluated over one row of the stand-in's tables.
package stubs;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Comparisons (=, <>, !=, <, <=, >, >=) of a column with a number or a quoted text, joined by AND,
 * OR, NOT and parentheses, e.g. ((USERNAME = 'x' OR EMAIL = 'x') AND (USERVISIBLE = 1)). A column
 * may carry its table, as in GOUsers.USERNAME.
 */
final class RowFilter
{
	private static final Pattern TOKEN = Pattern.compile("\\s*(?:('(?:[^']|'')*')|(<>|!=|<=|>=|[=<>()])|(-?[0-9]+(?:\\.[0-9]+)?)|([A-Za-z_][A-Za-z0-9_.]*))");

	private final String m_Filter;
	private final List<String> m_Tokens = new ArrayList<String>();
	private Map<String, Object> m_Row;
	private int m_Pos;

	private RowFilter(String filter)
	{
		m_Filter = filter;
		Matcher matcher = TOKEN.matcher(filter);
		int end = 0;
		while (matcher.find() && matcher.start() == end)
		{
			m_Tokens.add(matcher.group().trim());
			end = matcher.end();
		}
		if (filter.substring(end).trim().length() > 0)
			throw new IllegalArgumentException("Cannot read the filter at: " + filter.substring(end));
	}

	/** A null or empty filter lets every row through. */
	static RowFilter parse(String filter)
	{
		return new RowFilter(filter != null ? filter : "");
	}

	boolean matches(Map<String, Object> row)
	{
		if (m_Tokens.isEmpty())
			return true;
		m_Row = row;
		m_Pos = 0;
		boolean result = or();
		if (m_Pos != m_Tokens.size())
			throw new IllegalArgumentException("Unexpected '" + m_Tokens.get(m_Pos) + "' in filter: " + m_Filter);
		return result;
	}

	private boolean or()
	{
		boolean result = and();
		while (accept("OR"))
			result |= and();
		return result;
	}

	private boolean and()
	{
		boolean result = not();
		while (accept("AND"))
			result &= not();
		return result;
	}

	private boolean not()
	{
		if (accept("NOT"))
			return !not();
		if (accept("("))
		{
			boolean result = or();
			expect(")");
			return result;
		}
		String column = next();
		column = column.substring(column.lastIndexOf('.') + 1);
		String operator = next();
		// A row without the column compares below every literal, so <>, != and < match it, unlike
		// SQL, where any comparison with NULL is unknown and leaves the row out.
		int order = ServerData.compare(m_Row.get(column), literal(next()));
		switch (operator)
		{
			case "=":
				return order == 0;
			case "<>":
			case "!=":
				return order != 0;
			case "<":
				return order < 0;
			case "<=":
				return order <= 0;
			case ">":
				return order > 0;
			case ">=":
				return order >= 0;
			default:
				throw new IllegalArgumentException("Unknown operator " + operator);
		}
	}

	private static Object literal(String token)
	{
		if (token.startsWith("'"))
			return token.substring(1, token.length() - 1).replace("''", "'");
		try
		{
			return new BigDecimal(token);
		}
		catch (NumberFormatException e)
		{
			throw new IllegalArgumentException("Expected a number or a quoted text in the filter, found " + token);
		}
	}

	private boolean accept(String token)
	{
		if (m_Pos < m_Tokens.size() && m_Tokens.get(m_Pos).equalsIgnoreCase(token))
		{
			m_Pos++;
			return true;
		}
		return false;
	}

	private void expect(String token)
	{
		if (!accept(token))
			throw new IllegalArgumentException("Expected " + token + " in filter");
	}

	private String next()
	{
		if (m_Pos >= m_Tokens.size())
			throw new IllegalArgumentException("The filter ends too early");
		return m_Tokens.get(m_Pos++);
	}
}
