/*
 * Marker for text edit controls; adds nothing beyond the inherited text access.
 */
package com.eltevan.control.interfaces;

public interface ILbsTextEdit extends ILbsTextComponent
{
}
