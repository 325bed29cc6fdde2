package com.eltevan.xui;

/**
 * The form property recorder of desktop mode, which keeps form properties in the client folder.
 * The stand-in forms have no properties that outlive them, so it has nothing to record.
 */
public class JLbsXUIFormPropRecorder2Disk
{
}
