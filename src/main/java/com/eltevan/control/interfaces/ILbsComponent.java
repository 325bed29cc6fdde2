package com.eltevan.control.interfaces;

/** Marks the client's own controls. */
public interface ILbsComponent
{
}
