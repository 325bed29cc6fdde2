package com.eltevan.unity.main;

import java.awt.event.WindowListener;

import javax.swing.JDesktopPane;

/** The desktop that is the main form in desktop mode; it listens to the client's frame. */
public interface ILbsDesktopManager extends WindowListener
{
	/** The desktop with everything the manager shows. */
	JDesktopPane getAllDesktop();
}
