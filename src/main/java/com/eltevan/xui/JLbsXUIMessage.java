package com.eltevan.xui;

/** A message a form shows in its message area; level 4 is an error, 3 a warning, 1 a note. */
public class JLbsXUIMessage
{
	/**
	 * The pane shows only level and text; levels other than 3 and 4 get no prefix.
	 */
	final int m_Level;
	final int m_Id;
	final String m_Text;
	final int m_Tag;
	final int m_Row;

	public JLbsXUIMessage(int level, int id, String text, int tag, int row)
	{
		m_Level = level;
		m_Id = id;
		m_Text = text;
		m_Tag = tag;
		m_Row = row;
	}
}
