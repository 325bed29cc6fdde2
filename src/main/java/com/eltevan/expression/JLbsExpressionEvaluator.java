package com.eltevan.expression;

/**
 * Evaluates arithmetic expressions such as "12 - 3 * (4 + 1)": numbers, + - * /, unary minus and
 * parentheses, with the usual precedence. Whole numbers stay whole (a Long) until a division that
 * does not come out even or a decimal number makes the value a Double.
 */
public class JLbsExpressionEvaluator
{
	private String m_Text;
	private int m_Pos;

	public Object evaluateExpression(String expression) throws Exception
	{
		if (expression == null)
			throw new IllegalArgumentException("No expression");
		m_Text = expression;
		m_Pos = 0;
		Number value = parseSum();
		skipSpaces();
		if (m_Pos < m_Text.length())
			throw error("Unexpected '" + m_Text.charAt(m_Pos) + "'");
		return value;
	}

	private Number parseSum() throws Exception
	{
		Number value = parseProduct();
		while (true)
		{
			skipSpaces();
			if (accept('+'))
				value = apply('+', value, parseProduct());
			else if (accept('-'))
				value = apply('-', value, parseProduct());
			else
				return value;
		}
	}

	private Number parseProduct() throws Exception
	{
		Number value = parseFactor();
		while (true)
		{
			skipSpaces();
			if (accept('*'))
				value = apply('*', value, parseFactor());
			else if (accept('/'))
				value = apply('/', value, parseFactor());
			else
				return value;
		}
	}

	private Number parseFactor() throws Exception
	{
		skipSpaces();
		if (accept('-'))
			return apply('-', 0L, parseFactor());
		if (accept('+'))
			return parseFactor();
		if (accept('('))
		{
			Number value = parseSum();
			skipSpaces();
			if (!accept(')'))
				throw error("Missing ')'");
			return value;
		}
		int start = m_Pos;
		while (m_Pos < m_Text.length() && (Character.isDigit(m_Text.charAt(m_Pos)) || m_Text.charAt(m_Pos) == '.'))
			m_Pos++;
		if (start == m_Pos)
			throw error(m_Pos < m_Text.length() ? "Unexpected '" + m_Text.charAt(m_Pos) + "'" : "Unexpected end");
		String number = m_Text.substring(start, m_Pos);
		if (number.indexOf('.') >= 0)
			return Double.valueOf(number);
		return Long.valueOf(number);
	}

	private static Number apply(char op, Number left, Number right) throws Exception
	{
		if (left instanceof Long && right instanceof Long)
		{
			long a = left.longValue();
			long b = right.longValue();
			switch (op)
			{
				case '+':
					return Math.addExact(a, b);
				case '-':
					return Math.subtractExact(a, b);
				case '*':
					return Math.multiplyExact(a, b);
				default:
					if (b == 0)
						throw new ArithmeticException("Division by zero");
					if (a % b == 0)
						return a / b;
			}
		}
		double a = left.doubleValue();
		double b = right.doubleValue();
		switch (op)
		{
			case '+':
				return a + b;
			case '-':
				return a - b;
			case '*':
				return a * b;
			default:
				if (b == 0)
					throw new ArithmeticException("Division by zero");
				return a / b;
		}
	}

	private boolean accept(char c)
	{
		if (m_Pos < m_Text.length() && m_Text.charAt(m_Pos) == c)
		{
			m_Pos++;
			return true;
		}
		return false;
	}

	private void skipSpaces()
	{
		while (m_Pos < m_Text.length() && Character.isWhitespace(m_Text.charAt(m_Pos)))
			m_Pos++;
	}

	private Exception error(String message)
	{
		return new IllegalArgumentException(message + " at " + m_Pos + " in \"" + m_Text + "\"");
	}
}
