package com.eltevan.dsignature.gui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.KeyStroke;

import com.eltevan.dsignature.signer.SignerUtility;
import com.eltevan.globalization.JLbsCultureInfoBase;
import com.eltevan.localization.DSignatureLocalizer;
import com.eltevan.remoteclient.IClientContext;

/**
 * Asks for the PIN of the signature device that SignerUtility has prepared; the content is
 * signed when the caller asks for it. Without a prepared device the dialog starts canceled.
 */
public class LbsSignDialog extends JDialog
{
	private static final long serialVersionUID = 1L;

	private final JPasswordField m_Pin = new JPasswordField(12);
	private boolean m_Canceled;

	/**
	 * The login passes document reference -1 and no document arguments: these, and the
	 * library settings in sigProps, are for signing documents, which this program does not do.
	 */
	public LbsSignDialog(IClientContext context, JLbsCultureInfoBase culture, int documentRef, Object document, Object documentName, Object documentType, Object signerRole, Object parentSignature, Object owner, Object listener, Properties sigProps)
	{
		// The cast picks the Frame constructor for the null owner; true makes the dialog modal, so
		// setVisible(true) blocks until close hides it.
		super((Frame) null, DSignatureLocalizer.getResource(context, culture, 66), true);
		// With no prepared device the dialog counts as canceled before it is ever shown.
		m_Canceled = SignerUtility.getDevice() == null;

		JPanel fields = new JPanel(new GridLayout(2, 2, 6, 6));
		fields.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
		fields.add(new JLabel(DSignatureLocalizer.getResource(context, culture, 83)));
		// The device is asked for its name only when one exists.
		fields.add(new JLabel(m_Canceled ? "" : SignerUtility.getDevice().getName()));
		fields.add(new JLabel(DSignatureLocalizer.getResource(context, culture, 84)));
		fields.add(m_Pin);

		JButton sign = new JButton(DSignatureLocalizer.getResource(context, culture, 85));
		sign.addActionListener(e -> close(false));
		JButton cancel = new JButton(DSignatureLocalizer.getResource(context, culture, 86));
		cancel.addActionListener(e -> close(true));
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(sign);
		buttons.add(cancel);

		JPanel content = new JPanel(new BorderLayout());
		content.add(fields, BorderLayout.NORTH);
		content.add(buttons, BorderLayout.SOUTH);
		setContentPane(content);
		// Pressing Enter signs.
		getRootPane().setDefaultButton(sign);
		getRootPane().registerKeyboardAction(e -> close(true), KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		// Closing the window counts as cancel and only hides the dialog, so the caller can still
		// read the result.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter()
		{
			@Override
			public void windowClosing(WindowEvent e)
			{
				close(true);
			}
		});
		pack();
	}

	public boolean isCanceled()
	{
		return m_Canceled;
	}

	/**
	 * Signs with the PIN given; throws with a DSignatureLocalizer message id as its message when
	 * the PIN is wrong or the device holds no key.
	 */
	public Object getContentWithSigned() throws Exception
	{
		char[] pin = m_Pin.getPassword();
		try
		{
			return SignerUtility.signLogin(pin);
		}
		finally
		{
			// Wipes this copy of the PIN even when signing throws.
			Arrays.fill(pin, '\0');
		}
	}

	private void close(boolean canceled)
	{
		// The result is set before hiding, because hiding hands control back to the caller of
		// setVisible(true).
		m_Canceled = canceled;
		setVisible(false);
	}
}
