package com.eltevan.validation;

import com.eltevan.platform.interfaces.IApplicationContext;
import com.eltevan.platform.interfaces.ILbsValidationEvent;
import com.eltevan.xui.ILbsXUIPane;

/** What a validator is given: the object, where it is edited and in which form mode. */
public class LbsValidationEvent implements ILbsValidationEvent
{
	/** Null when the object is validated outside a form. */
	public ILbsXUIPane Container;
	/**
	 * getContext is the only accessor here; the other fields are read directly.
	 */
	public IApplicationContext Context;
	public Object Data;
	public int Mode;
	public Object Source;

	public IApplicationContext getContext()
	{
		return Context;
	}
}
