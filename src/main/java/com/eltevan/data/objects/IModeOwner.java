/*
 * Lets an object hand out the ObjectMode it carries.
 */
package com.eltevan.data.objects;

public interface IModeOwner
{
	ObjectMode getObjectMode();
}
