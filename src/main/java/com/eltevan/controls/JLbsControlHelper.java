package com.eltevan.controls;

import java.net.URL;

import javax.swing.ImageIcon;

public class JLbsControlHelper
{
	/** The image stored beside the class (a resource of its package); null when there is none. */
	public static ImageIcon getImageIcon(Class<?> owner, String imageName)
	{
		// A name that starts with '/' is looked up from the class path root.
		URL url = owner.getResource(imageName);
		return url != null ? new ImageIcon(url) : null;
	}
}
