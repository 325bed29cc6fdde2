package com.eltevan.filter;

/** Hears the filter popup of a form. */
public interface ILbsFilterPopupListener
{
}
