package com.eltevan.client;

/** Told when the client is about to go down after an unrecoverable error. */
public interface ILbsCrashHandleListener
{
	/**
	 * Called on the failing thread, after the uncaught error has been reported.
	 */
	void crashing();
}
