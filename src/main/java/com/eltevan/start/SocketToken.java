package com.eltevan.start;

import com.eltevan.console.LbsConsole;
import com.eltevan.util.JLbsClientFS;
import com.eltevan.util.JLbsFileUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Lets other programs on this machine hand commands to the logged-in client. The client listens
 * on a free port of 127.0.0.1 and writes the port number to "token-USER-FIRM.port" in the client
 * folder; a program connects and sends lines "TOKEN COMMAND", where TOKEN is the one the client
 * was started with (URLTOKEN). Without a start token every line is a command.
 */
public class SocketToken
{
	/** Blocks, serving one connection after the other, until the socket fails. */
	public static void startListen(int userNr, int firmNr, ITokenProcessor processor, String token)
	{
		// User 3 in firm 1 gives "token-3-1.port" under the client folder, so each user and firm
		// pair has its own port file.
		File portFile = new File(JLbsFileUtil.appendPath(JLbsClientFS.getRootPath(), "token-" + userNr + "-" + firmNr + ".port"));
		// Port 0 lets the system pick a free port. Up to 5 connections wait in the queue. Binding
		// to the loopback address keeps other machines from connecting.
		try (ServerSocket server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress()))
		{
			// The folder must exist before the write, or Files.write fails and listening ends.
			JLbsFileUtil.ensurePathExists(portFile.getParentFile());
			// The port goes in as bare ASCII digits with no line end. Files.write replaces a file
			// left by an earlier run.
			Files.write(portFile.toPath(), String.valueOf(server.getLocalPort()).getBytes(StandardCharsets.US_ASCII));
			// The file is removed only on a normal JVM exit. After a crash, a file with a dead
			// port stays until the next start overwrites it.
			portFile.deleteOnExit();
			// Connections are served one at a time. A second program waits in the queue until the
			// first closes its end.
			while (true)
			{
				try (Socket socket = server.accept())
				{
					serve(socket, processor, token);
				}
				catch (IOException e)
				{
					// A failed connection is logged and the loop goes on to the next one.
					LbsConsole.getLogger(SocketToken.class).error("Token connection failed: " + e);
				}
			}
		}
		catch (IOException e)
		{
			// Only a failure of the listening socket itself ends startListen.
			LbsConsole.getLogger(SocketToken.class).error(e, e);
		}
	}

	/**
	 * Reads until the other side closes. Every accepted line reaches the processor on this thread.
	 */
	private static void serve(Socket socket, ITokenProcessor processor, String token) throws IOException
	{
		BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
		String line;
		while ((line = reader.readLine()) != null)
		{
			// An empty start token counts as none.
			if (token == null || token.isEmpty())
				processor.processToken(line);
			else if (line.startsWith(token + " "))
				processor.processToken(line.substring(token.length() + 1));
		}
	}
}
