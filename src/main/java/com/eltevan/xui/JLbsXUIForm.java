package com.eltevan.xui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

import com.eltevan.data.objects.BusinessObject;
import com.eltevan.util.JLbsDialog;

/**
 * The plain stand-in for a form of the form engine: a dialog titled with the form name that shows
 * its data in a JLbsXUIPane, with OK and Cancel.
 */
public class JLbsXUIForm extends JLbsDialog
{
	private static final long serialVersionUID = 1L;

	private final JLbsXUIPane m_Pane;
	private int m_DataState;

	JLbsXUIForm(JLbsXUIFormParameters params)
	{
		super(params.m_FormName, params.m_Modal);
		m_Pane = new JLbsXUIPane(params);
		// Only a record is edited; lists and lookups are browsed.
		setFormProp("IsBrowser", Boolean.valueOf(!(params.m_Data instanceof BusinessObject)));
		setFormProp("Content", m_Pane);
		JButton ok = new JButton("OK");
		// OK closes only when the pane saves; Cancel disposes without saving and leaves the data
		// state 0.
		ok.addActionListener(e -> confirm());
		JButton cancel = new JButton("Cancel");
		cancel.addActionListener(e -> dispose());
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(ok);
		buttons.add(cancel);
		getContentPane().add(m_Pane, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		// Enter presses OK.
		getRootPane().setDefaultButton(ok);
		setMinimumSize(new Dimension(420, 300));
		// Packed last, after all content, and never smaller than the minimum size set above.
		pack();
	}

	/** 1 once the form was confirmed and its data saved, else 0. */
	public int getDataState()
	{
		return m_DataState;
	}

	private void confirm()
	{
		if (!m_Pane.saveData())
			return;
		// Set before dispose, so a modal caller sees 1 once setVisible returns.
		m_DataState = 1;
		if (m_Pane.getData() instanceof JLbsXUILookupInfo)
			((JLbsXUILookupInfo) m_Pane.getData()).setResult(1);
		dispose();
	}
}
