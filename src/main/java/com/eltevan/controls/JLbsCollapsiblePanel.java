package com.eltevan.controls;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;

/** A panel under a title; a click on the title hides or shows everything else in the panel. */
public class JLbsCollapsiblePanel extends JPanel
{
	private static final long serialVersionUID = 1L;

	private final JLbsLinkLabel m_Title = new JLbsLinkLabel();
	private boolean m_Collapsed;

	public JLbsCollapsiblePanel()
	{
		super(new BorderLayout());
		add(m_Title, BorderLayout.NORTH);
		m_Title.addMouseListener(new MouseAdapter()
		{
			@Override
			public void mouseClicked(MouseEvent e)
			{
				// The state flips first, so the loop below shows or hides children by the new
				// state.
				m_Collapsed = !m_Collapsed;
				// Every child except the title follows the state.
				for (Component child : getComponents())
					if (child != m_Title)
						child.setVisible(!m_Collapsed);
				// Revalidate so the layout gives up or takes back the space of the hidden
				// children.
				revalidate();
				repaint();
			}
		});
	}

	public void setTitle(String title)
	{
		m_Title.setText(title);
	}
}
