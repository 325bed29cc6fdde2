package com.eltevan.appobjects;

import com.eltevan.platform.interfaces.IApplicationContext;
import com.eltevan.util.JLbsClientFS;
import com.eltevan.util.JLbsFileUtil;
import com.eltevan.util.JLbsIniProperties;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps the client's copies of the server's form files current. The server's "ASW" service lists
 * its form files with their versions (getFormFileVersions: file name to version number) and hands
 * out one file's bytes (getFormFile); the versions the client holds are kept in an index file
 * beside the copies.
 */
public class JLbsFormDownloader
{
	private static final String SERVICE = "ASW";
	private static final String INDEX_FILE = "forms.ver";
	private static final String CHARSET = "UTF-8";

	private final IApplicationContext m_Context;
	private final File m_FormsDir;
	private ILbsFormDownloaderStatusListener m_StatusListener;
	private String m_CurrentFile;

	/** formsPath null keeps the files in the Forms folder of the client folder. */
	public JLbsFormDownloader(IApplicationContext context, String formsPath)
	{
		m_Context = context;
		m_FormsDir = new File(formsPath != null ? formsPath : JLbsFileUtil.appendPath(JLbsClientFS.getRootPath(), "Forms"));
	}

	public void setStatusListener(ILbsFormDownloaderStatusListener listener)
	{
		m_StatusListener = listener;
	}

	/** The file being fetched, for the status listener. */
	public String getCurrentFile()
	{
		return m_CurrentFile;
	}

	/**
	 * Fetches each form file that is missing here or older than the server's, reporting the share
	 * done (0 to 100) after each. Without a session the server refuses and nothing changes.
	 */
	public void checkAndDownloadNewVersionFormFiles()
	{
		try
		{
			Object answer = ClientRemoteCall.call(m_Context, SERVICE, "getFormFileVersions");
			// Any other answer, such as a refusal without a session, ends the check before
			// anything is written.
			if (!(answer instanceof Map<?, ?>))
				return;
			File indexFile = new File(m_FormsDir, INDEX_FILE);
			JLbsIniProperties index = new JLbsIniProperties();
			index.load(indexFile, CHARSET);

			// A TreeMap, so the files are fetched in name order.
			TreeMap<String, Long> newer = new TreeMap<String, Long>();
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) answer).entrySet())
			{
				String name = String.valueOf(entry.getKey());
				// A version that is not a Number counts as 0. Such a file is then fetched only
				// when it is missing here or has no valid index entry.
				long version = entry.getValue() instanceof Number ? ((Number) entry.getValue()).longValue() : 0;
				// A file absent from the index, or with an unreadable entry, counts as -1. It is
				// therefore fetched even when a copy already exists.
				if (!new File(m_FormsDir, name).isFile() || localVersion(index, name) < version)
					newer.put(name, version);
			}
			if (newer.isEmpty())
				return;

			JLbsFileUtil.ensurePathExists(m_FormsDir);
			inform(0);
			ArrayList<String> names = new ArrayList<String>(newer.keySet());
			for (int i = 0; i < names.size(); i++)
			{
				String name = names.get(i);
				m_CurrentFile = name;
				Object data = ClientRemoteCall.call(m_Context, SERVICE, "getFormFile", name);
				// Any other answer leaves the file and its index entry alone, so the next check
				// tries the file again.
				if (data instanceof byte[])
				{
					Files.write(new File(m_FormsDir, name).toPath(), (byte[]) data);
					// The index is saved after every file, so a failure midway keeps the versions
					// of the files already written.
					index.setProperty(name, String.valueOf(newer.get(name)));
					index.save(indexFile, CHARSET);
				}
				// Example: finishing the 3rd of 4 files reports 75.
				inform(100.0 * (i + 1) / names.size());
			}
		}
		catch (Exception e)
		{
			m_Context.getLogger().debug("Form files not checked: " + e);
		}
		finally
		{
			// This is cleared on every exit, so a later status report shows no stale name.
			m_CurrentFile = null;
		}
	}

	private static long localVersion(JLbsIniProperties index, String name)
	{
		try
		{
			// A missing entry gives -1, below any version of 0 or more. Surrounding spaces are
			// ignored.
			return Long.parseLong(index.getProperty(name, "-1").trim());
		}
		catch (NumberFormatException e)
		{
			return -1;
		}
	}

	private void inform(double status)
	{
		if (m_StatusListener != null)
			m_StatusListener.informStatus(status);
	}
}
