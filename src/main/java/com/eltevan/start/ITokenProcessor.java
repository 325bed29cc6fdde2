package com.eltevan.start;

/** A main form that carries out commands other local programs send it through SocketToken. */
public interface ITokenProcessor
{
	/**
	 * Gets the command with the start token and its space removed. Called on the thread running
	 * SocketToken.startListen, not the event thread.
	 */
	void processToken(String command);
}
