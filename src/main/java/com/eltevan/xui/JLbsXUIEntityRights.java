package com.eltevan.xui;

/** The rights that apply to the entities of one form. */
public class JLbsXUIEntityRights
{
}
