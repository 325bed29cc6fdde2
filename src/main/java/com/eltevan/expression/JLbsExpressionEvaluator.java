package com.eltevan.expression;

/**
 * Evaluates the login forms' captcha expressions, such as "12 - 3": two whole numbers and one
 * operator of CAPTCHA_OP_LIST (+, - or *), parted by single spaces, as the forms write them.
 */
public class JLbsExpressionEvaluator
{
	public Object evaluateExpression(String expression) throws Exception
	{
		// Splits on single spaces only; "12  - 3" gives an empty part and a NumberFormatException,
		// and fewer than three parts throws.
		String[] parts = expression.split(" ");
		int a = Integer.parseInt(parts[0]);
		int b = Integer.parseInt(parts[2]);
		switch (parts[1])
		{
			case "+":
				return a + b;
			case "-":
				return a - b;
			case "*":
				return a * b;
			default:
				throw new IllegalArgumentException("Not a captcha operator: " + parts[1]);
		}
	}
}
