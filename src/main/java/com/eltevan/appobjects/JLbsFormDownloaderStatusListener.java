/*
 * Logs each progress report from a JLbsFormDownloader and keeps the last percentage for getStatus.
 */
package com.eltevan.appobjects;

import com.eltevan.platform.interfaces.IApplicationContext;

/** Reports the progress of a form download in the client's log. */
public class JLbsFormDownloaderStatusListener implements ILbsFormDownloaderStatusListener
{
	private final JLbsFormDownloader m_Downloader;
	private final IApplicationContext m_Context;
	private double m_Status;

	public JLbsFormDownloaderStatusListener(JLbsFormDownloader downloader, IApplicationContext context)
	{
		m_Downloader = downloader;
		m_Context = context;
	}

	public void informStatus(double status)
	{
		m_Status = status;
		// The file is read when the report arrives. The downloader's opening 0 report comes before
		// any file is set, so it logs no name; a status of 33.33 after the first of three files
		// logs 33%.
		String file = m_Downloader.getCurrentFile();
		m_Context.getLogger().info("Form files: " + Math.round(status) + "%" + (file != null ? " (" + file + ")" : ""));
	}

	public double getStatus()
	{
		return m_Status;
	}
}
