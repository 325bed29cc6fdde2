package com.eltevan.message;

/** Shows the messages that arise while entity rights are collected. */
public interface ILbsMessageDialogImpl
{
}
