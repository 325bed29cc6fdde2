package com.eltevan.channel;

import com.eltevan.remoteclient.IClientContext;

/**
 * Statistics of the client's channel to the server. Whether they are gathered is the server's
 * setting, public object "ChannelStatSettings"; the client keeps it in its context.
 */
public class ChannelStatisticsListener
{
	private static final String SETTINGS_VARIABLE = "CLI-CHANNELSTATSETTINGS";

	/** A server without the setting leaves the statistics off. */
	public static void loadChannelStatSettings(IClientContext context)
	{
		// Any failure counts as a missing setting. The variable is then removed, so a value stored
		// earlier does not remain.
		Object settings = null;
		try
		{
			settings = context.getPublicObject("ChannelStatSettings", null, false);
		}
		catch (Exception e)
		{
			context.getLogger().debug("Channel statistics settings not read: " + e);
		}
		if (settings != null)
			context.setVariable(SETTINGS_VARIABLE, settings);
		else
			context.removeVariable(SETTINGS_VARIABLE);
	}
}
