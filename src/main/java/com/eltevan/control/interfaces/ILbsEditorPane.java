/*
 * Marker for editor-pane controls; its text access is inherited from ILbsTextComponent.
 */
package com.eltevan.control.interfaces;

public interface ILbsEditorPane extends ILbsTextComponent
{
}
