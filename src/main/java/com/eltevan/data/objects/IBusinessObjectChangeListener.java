/*
 * Callback given the source object, the changed member's name, and its new and old values.
 */
package com.eltevan.data.objects;

public interface IBusinessObjectChangeListener
{
	void memberChanged(Object source, String memberName, Object newValue, Object oldValue);
}
