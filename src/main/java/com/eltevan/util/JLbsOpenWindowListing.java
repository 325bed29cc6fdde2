package com.eltevan.util;

import java.util.ArrayList;

import javax.swing.RootPaneContainer;

/** The client's forms (dialogs, frames, internal frames) that are open now. */
public class JLbsOpenWindowListing
{
	/**
	 * Guarded by its own monitor: forms open and close from any thread.
	 */
	private static final ArrayList<RootPaneContainer> ms_OpenWindows = new ArrayList<RootPaneContainer>();

	/** A copy, so callers may walk it while forms open and close. */
	public static ArrayList<RootPaneContainer> getOpenDialogs()
	{
		synchronized (ms_OpenWindows)
		{
			return new ArrayList<RootPaneContainer>(ms_OpenWindows);
		}
	}

	static void opened(RootPaneContainer window)
	{
		synchronized (ms_OpenWindows)
		{
			// A window may be shown again after being disposed. The check keeps it listed once,
			// since remove drops only one entry.
			if (!ms_OpenWindows.contains(window))
				ms_OpenWindows.add(window);
		}
	}

	static void closed(RootPaneContainer window)
	{
		synchronized (ms_OpenWindows)
		{
			ms_OpenWindows.remove(window);
		}
	}
}
