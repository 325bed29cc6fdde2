/*
 * Contract for a label control whose only operation replaces the text it shows.
 */
package com.eltevan.control.interfaces;

public interface ILbsLabel extends ILbsComponent
{
	void setText(String text);
}
