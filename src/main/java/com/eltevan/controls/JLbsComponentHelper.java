package com.eltevan.controls;

import com.eltevan.xui.JLbsXUIComponentHelper;
import com.eltevan.xui.JLbsXUIFormPropRecorder2Disk;

/**
 * Static settings that all of the client's controls share.
 */
public class JLbsComponentHelper
{
	/** A recorded UI test being played back is started with -DPLAYING_TEST=true. */
	private static final boolean ms_PlayingTest = Boolean.getBoolean("PLAYING_TEST");

	/**
	 * Static: one handler and one recorder for the whole JVM; the last setter wins.
	 */
	private static JLbsXUIComponentHelper ms_Handler;
	private static JLbsXUIFormPropRecorder2Disk ms_FormPropertyRecorder;

	public static boolean isPlayingTest()
	{
		return ms_PlayingTest;
	}

	/** The form engine's helper that the controls hand form questions to; desktop mode sets it. */
	public static void setHandler(JLbsXUIComponentHelper handler)
	{
		ms_Handler = handler;
	}

	public static void setFormPropertyRecorder(JLbsXUIFormPropRecorder2Disk recorder)
	{
		ms_FormPropertyRecorder = recorder;
	}
}
