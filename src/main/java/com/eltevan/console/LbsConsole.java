/*
 * A small named logger that writes one bracketed line per message, with the level and the owner's
 * simple class name, to System.err for errors and to System.out otherwise, followed by any stack
 * trace.
 */
package com.eltevan.console;

import java.io.PrintStream;

import com.eltevan.util.JLbsConstants;

/** A named logger: errors go to System.err, the rest to System.out; debug only with DEBUG set. */
public class LbsConsole
{
	private final String m_Name;

	private LbsConsole(String name)
	{
		m_Name = name;
	}

	public static LbsConsole getLogger(Class<?> owner)
	{
		// Each call makes a new instance, named by the class's simple name.
		return new LbsConsole(owner.getSimpleName());
	}

	public void debug(Object message)
	{
		// Debug lines appear only while JLbsConstants.DEBUG is true.
		if (JLbsConstants.DEBUG)
			print(System.out, "DEBUG", message, null);
	}

	public void info(Object message)
	{
		print(System.out, "INFO", message, null);
	}

	public void error(Object message)
	{
		print(System.err, "ERROR", message, null);
	}

	public void error(Object message, Throwable t)
	{
		print(System.err, "ERROR", message, t);
	}

	private void print(PrintStream out, String level, Object message, Throwable t)
	{
		// Locking the stream keeps a message and its stack trace together when two print calls run
		// concurrently.
		synchronized (out)
		{
			out.println("[" + level + "] " + m_Name + ": " + message);
			if (t != null)
				t.printStackTrace(out);
		}
	}
}
