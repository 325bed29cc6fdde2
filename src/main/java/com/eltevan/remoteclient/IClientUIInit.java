package com.eltevan.remoteclient;

/** A client view that the start code creates by class name and then joins to the client context. */
public interface IClientUIInit
{
	/** Called once, after the view was created, with the context it works in. */
	void setContext(IClientContext context);
}
