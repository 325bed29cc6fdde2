package com.eltevan.util;

public interface ILbsLoginConstants
{
	/** The operators of the captcha sums; the answer must be a whole number, so no division. */
	String[] CAPTCHA_OP_LIST = { "+", "-", "*" };
}
