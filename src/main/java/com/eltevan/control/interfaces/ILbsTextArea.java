/*
 * Marker for text area controls; every operation comes from ILbsTextComponent.
 */
package com.eltevan.control.interfaces;

public interface ILbsTextArea extends ILbsTextComponent
{
}
