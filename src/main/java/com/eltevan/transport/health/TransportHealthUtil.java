package com.eltevan.transport.health;

/** Whether failures of the link to the server are reported as they happen. */
public class TransportHealthUtil
{
	/**
	 * Volatile so that a switch made on one thread is seen by the transport threads. Off until
	 * set.
	 */
	private static volatile boolean ms_ExceptionMonitorOn = false;

	public static void setExceptionMonitorOn(boolean on)
	{
		ms_ExceptionMonitorOn = on;
	}

	public static boolean isExceptionMonitorOn()
	{
		return ms_ExceptionMonitorOn;
	}
}
