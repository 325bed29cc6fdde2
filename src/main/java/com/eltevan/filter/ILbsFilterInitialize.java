package com.eltevan.filter;

/** Prepares a form's filters before the form shows them. */
public interface ILbsFilterInitialize
{
}
