package com.eltevan.transport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** The byte form of everything that travels or is stored as a blob: plain Java serialization. */
public class TransportUtil
{
	/** The HTTP header that carries the session id the server issued at login. */
	public static final String SESSION_HEADER = "X-Session-Id";

	/**
	 * The object and everything it holds must be Serializable, or NotSerializableException is
	 * thrown.
	 */
	public static byte[] serializeObject(Object object) throws IOException
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes))
		{
			out.writeObject(object);
		}
		// Taken only after the stream is closed, because ObjectOutputStream buffers data that
		// would otherwise be missing.
		return bytes.toByteArray();
	}

	/**
	 * Every class in the data must be on this client's class path, or ClassNotFoundException is
	 * thrown.
	 */
	public static Object deserializeObject(byte[] data) throws IOException, ClassNotFoundException
	{
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data)))
		{
			return in.readObject();
		}
	}
}
