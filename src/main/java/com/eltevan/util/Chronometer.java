package com.eltevan.util;

/**
 * Measures the steps of a longer client task, such as a login: reset starts the clock and each
 * record prints the time since the reset and since the previous record, when debugging is on.
 */
public class Chronometer
{
	/**
	 * The clock starts when the class loads, so a record before any reset measures from that
	 * moment.
	 */
	private static long ms_Start = System.currentTimeMillis();
	private static long ms_Last = ms_Start;

	public static synchronized void reset()
	{
		ms_Start = System.currentTimeMillis();
		ms_Last = ms_Start;
	}

	public static synchronized void record(String label)
	{
		long now = System.currentTimeMillis();
		if (DebugUtil.isDebug())
			System.out.println("[Chronometer] " + label + ": " + (now - ms_Start) + " ms (+" + (now - ms_Last) + " ms)");
		// Advanced even when nothing is printed, so "+" is always the time since the previous
		// record.
		ms_Last = now;
	}
}
