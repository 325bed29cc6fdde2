/*
 * Makes clone public for implementers, which still may throw CloneNotSupportedException.
 */
package com.eltevan.data.objects;

public interface ILbsClonable extends Cloneable
{
	Object clone() throws CloneNotSupportedException;
}
