package com.eltevan.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.Charset;

/**
 * A settings file of the client, such as the login INI file: key=value lines, read and written in
 * the charset the caller names (the platform's when null).
 */
public class JLbsIniProperties extends java.util.Properties
{
	private static final long serialVersionUID = 1L;

	/** False, leaving the entries as they are, when the file does not exist. */
	public boolean load(File file, String charSet) throws IOException
	{
		// A directory with that name also gives false.
		if (!file.isFile())
			return false;
		try (Reader reader = new InputStreamReader(new FileInputStream(file), charset(charSet)))
		{
			// Entries from the file are added to those already held, replacing equal keys.
			load(reader);
		}
		return true;
	}

	/** Creates the file's folder when it is missing. */
	public void save(File file, String charSet) throws IOException
	{
		// Taken from the absolute file, so a bare name like "login.ini" still has a parent folder.
		File dir = file.getAbsoluteFile().getParentFile();
		if (dir != null)
			JLbsFileUtil.ensurePathExists(dir);
		try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), charset(charSet)))
		{
			store(writer, null);
		}
	}

	private static Charset charset(String charSet)
	{
		// Charset.forName throws for a name the platform does not know.
		return JLbsStringUtil.isEmpty(charSet) ? Charset.defaultCharset() : Charset.forName(charSet);
	}
}
