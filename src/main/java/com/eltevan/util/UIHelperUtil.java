package com.eltevan.util;

import javax.swing.AbstractButton;

public class UIHelperUtil
{
	/**
	 * Sets a button's caption, where '&' marks the mnemonic letter ("&OK" shows "OK" with O as
	 * mnemonic) and "&&" stands for a plain '&'. An empty caption also clears the mnemonic.
	 */
	public static void setCaption(AbstractButton button, String caption)
	{
		if (button == null)
			return;
		StringBuilder text = new StringBuilder();
		int mnemonic = 0;
		String s = caption == null ? "" : caption;
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			// A trailing '&' has no next character and stays as text.
			if (c == '&' && i + 1 < s.length())
			{
				char next = s.charAt(++i);
				// Only the first marked letter becomes the mnemonic.
				if (next != '&' && mnemonic == 0)
					mnemonic = Character.toUpperCase(next);
				text.append(next);
			}
			else
				text.append(c);
		}
		button.setText(text.toString());
		// A caption with no marked letter passes 0, which clears any earlier mnemonic.
		button.setMnemonic(mnemonic);
	}
}
