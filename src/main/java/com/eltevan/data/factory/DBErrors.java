package com.eltevan.data.factory;

import java.util.ArrayList;

/** The error messages a database operation ended with, in the order they came. */
public class DBErrors extends ArrayList<String>
{
	private static final long serialVersionUID = 1L;

	public String getErrorsString()
	{
		// One message per line; an empty list gives an empty string.
		return String.join("\n", this);
	}
}
