/*
 * Contract for client controls whose whole content is read and replaced as one string.
 */
package com.eltevan.control.interfaces;

public interface ILbsTextComponent extends ILbsComponent
{
	String getText();

	void setText(String text);
}
