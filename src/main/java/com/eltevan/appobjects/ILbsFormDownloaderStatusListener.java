/*
 * Lets a caller push a double status value and read the current one back.
 */
package com.eltevan.appobjects;

public interface ILbsFormDownloaderStatusListener
{
	public abstract void informStatus( double status);
	
	public abstract double getStatus();
	
}
