package com.eltevan.data.application;

import java.util.HashMap;

/** Values that belong to the current thread only, such as the active language of a request. */
public class ThreadLocalVariables
{
	/**
	 * Each thread gets its own map on first use, and no other thread sees it.
	 */
	private static final ThreadLocal<HashMap<String, Object>> ms_Values = ThreadLocal.withInitial(HashMap::new);

	public static void putThreadLocalValue(String name, Object value)
	{
		ms_Values.get().put(name, value);
	}
}
