package com.eltevan.control.interfaces;

import java.awt.Component;

/**
 * The client's scroll pane; callers reach the component it shows through it.
 */
public interface ILbsScrollPane extends ILbsComponent
{
	/** The component that the scroll pane shows. */
	Component getInnerComponent();
}
