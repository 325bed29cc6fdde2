package com.eltevan.data.objects;

import java.io.Serializable;

/** Base of the plain exchange objects that business objects hand out by class name. */
public class SimpleBusinessObject implements Serializable
{
	/**
	 * Kept fixed so that the serialized form does not depend on a computed id.
	 */
	private static final long serialVersionUID = 1L;
}
