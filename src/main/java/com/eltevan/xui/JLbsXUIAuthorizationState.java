package com.eltevan.xui;

/** The state that a licence or right gives one entity of a form. */
public class JLbsXUIAuthorizationState
{
}
