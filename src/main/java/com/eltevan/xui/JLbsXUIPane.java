/*
 * Shows a form's data and implements the pane interface over the shared JLbsXUIFormParameters. The
 * constructor chooses the view from the data's type: a BusinessObject gets an editable property
 * table, a List gets a list, lookup info gets "name = value" lines, and any other non-null object
 * gets a label. Table edits go through PropertyModel.setValueAt, which converts typed text, writes
 * the property and sets m_Modified. saveData later persists the record only when that flag is set.
 * Tag-based access searches descendant components for an Integer "Tag" client property. Messages
 * go to a list at the bottom that stays hidden until the first one arrives.
 */
package com.eltevan.xui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.swing.AbstractButton;
import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.text.JTextComponent;

import com.eltevan.console.LbsConsole;
import com.eltevan.data.factory.FactoryParams;
import com.eltevan.data.objects.BusinessObject;
import com.eltevan.globalization.ILbsCultureInfo;
import com.eltevan.globalization.JLbsCurrenciesBase;
import com.eltevan.remoteclient.IClientContext;
import com.eltevan.transport.TransportUtil;

/**
 * The content of a stand-in form: a property table for a record, a list for a list or the
 * parameters of a lookup, and a message area below.
 */
public class JLbsXUIPane extends JPanel implements ILbsXUIPane
{
	private static final long serialVersionUID = 1L;
	/**
	 * Used only to log failed local file writes.
	 */
	private static final LbsConsole ms_Logger = LbsConsole.getLogger(JLbsXUIPane.class);
	/** Client property that carries a control's tag. */
	private static final String TAG_PROPERTY = "Tag";

	/**
	 * Shared with the owning form; every interface getter reads through it, so there is no copy of
	 * the context or mode here.
	 */
	private final JLbsXUIFormParameters m_Params;
	private final DefaultListModel<String> m_Messages = new DefaultListModel<String>();
	private final JScrollPane m_MessageArea = new JScrollPane(new JList<String>(m_Messages));
	/**
	 * Set only for BusinessObject data and null otherwise; saveData checks it before touching a
	 * cell editor.
	 */
	private JTable m_Table;
	/**
	 * Set when a table edit actually changes a property, and cleared only after a successful
	 * persist.
	 */
	private boolean m_Modified;

	JLbsXUIPane(JLbsXUIFormParameters params)
	{
		super(new BorderLayout());
		m_Params = params;
		Object data = params.m_Data;
		if (data instanceof BusinessObject)
		{
			m_Table = new JTable(new PropertyModel((BusinessObject) data));
			add(new JScrollPane(m_Table), BorderLayout.CENTER);
		}
		else if (data instanceof List)
			add(new JScrollPane(new JList<Object>(((List<?>) data).toArray())), BorderLayout.CENTER);
		else if (data instanceof JLbsXUILookupInfo)
		{
			ArrayList<String> lines = new ArrayList<String>();
			// LinkedHashMap iterates in insertion order, so lines appear in the order the
			// parameters were first set; setting an existing name again keeps its place.
			for (Map.Entry<String, Object> entry : ((JLbsXUILookupInfo) data).m_Parameters.entrySet())
				lines.add(entry.getKey() + " = " + entry.getValue());
			add(new JScrollPane(new JList<Object>(lines.toArray())), BorderLayout.CENTER);
		}
		else if (data != null)
			add(new JLabel(data.toString()), BorderLayout.CENTER);
		// Hidden until addPaneMessage adds the first line.
		m_MessageArea.setVisible(false);
		add(m_MessageArea, BorderLayout.SOUTH);
	}

	public Object getData()
	{
		return m_Params.m_Data;
	}

	@Override
	public IClientContext getContext()
	{
		return m_Params.m_Context;
	}

	@Override
	public int getMode()
	{
		return m_Params.m_XUIMode;
	}

	@Override
	public ILbsCultureInfo getCulture()
	{
		return m_Params.m_Culture;
	}

	@Override
	public JLbsCurrenciesBase getCurrencies()
	{
		return m_Params.m_Currencies;
	}

	@Override
	public int getMandant()
	{
		return m_Params.m_SubCompanyNr;
	}

	/** The module action the form was opened from; 0 or less when none. */
	public int getParentModuleActionId()
	{
		return m_Params.m_FormActionId;
	}

	/** Forms here never run under a contract execution. */
	public Object getContractExecutionInstance()
	{
		return null;
	}

	/** True when the data was edited in this form and not saved since. */
	public boolean dataModified()
	{
		return m_Modified;
	}

	public boolean saveDataToLocalFile(String path)
	{
		return writeToFile(path, getData());
	}

	public boolean saveContractDataToLocalFile(String path)
	{
		// Saves a two-element array of the contract instance, which is always null here, and the
		// data.
		return writeToFile(path, new Object[] { getContractExecutionInstance(), getData() });
	}

	private boolean writeToFile(String path, Object object)
	{
		try
		{
			// Files.write creates the file or truncates an existing one.
			Files.write(Paths.get(path), TransportUtil.serializeObject(object));
			return true;
		}
		catch (IOException e)
		{
			ms_Logger.error(e.getMessage(), e);
			return false;
		}
	}

	@Override
	public void addPaneMessage(JLbsXUIMessage message)
	{
		// Level 4 gets "Error: " and level 3 gets "Warning: "; any other level, such as 1, is
		// shown as plain text. The message's id, tag and row are not used.
		String prefix = message.m_Level == 4 ? "Error: " : message.m_Level == 3 ? "Warning: " : "";
		m_Messages.addElement(prefix + message.m_Text);
		m_MessageArea.setVisible(true);
		// Revalidate so the layout makes room for the message area once it becomes visible.
		revalidate();
	}

	@Override
	public Object getControlValueByTag(int tag)
	{
		// Takes the first match in a depth-first walk; only descendants are searched, never the
		// pane itself.
		JComponent comp = findByTag(this, tag);
		// Text components and labels give a String, combo boxes their selected item and buttons a
		// Boolean. No match or any other component type gives null.
		if (comp instanceof JTextComponent)
			return ((JTextComponent) comp).getText();
		if (comp instanceof JComboBox)
			return ((JComboBox<?>) comp).getSelectedItem();
		if (comp instanceof AbstractButton)
			return Boolean.valueOf(((AbstractButton) comp).isSelected());
		if (comp instanceof JLabel)
			return ((JLabel) comp).getText();
		return null;
	}

	@Override
	public boolean setValueByTag(int tag, Object value)
	{
		JComponent comp = findByTag(this, tag);
		// A null value clears text to "". A button is selected only for Boolean.TRUE, so the
		// string "true" deselects it. Returns false when no component has the tag or its type is
		// not handled.
		if (comp instanceof JTextComponent)
			((JTextComponent) comp).setText(value != null ? value.toString() : "");
		else if (comp instanceof JComboBox)
			((JComboBox<?>) comp).setSelectedItem(value);
		else if (comp instanceof AbstractButton)
			((AbstractButton) comp).setSelected(Boolean.TRUE.equals(value));
		else if (comp instanceof JLabel)
			((JLabel) comp).setText(value != null ? value.toString() : "");
		else
			return false;
		return true;
	}

	@Override
	public Point getComponentLocationByTag(int tag, int side)
	{
		JComponent comp = findByTag(this, tag);
		if (comp == null || !comp.isShowing())
			return null;
		Point location = comp.getLocationOnScreen();
		// Example: a control at (100,200) of size 80x20 gives (180,200) for side 1 and (100,220)
		// for any other side.
		if (side == 1)
			location.x += comp.getWidth();
		else
			location.y += comp.getHeight();
		return location;
	}

	private static JComponent findByTag(Container parent, int tag)
	{
		for (Component child : parent.getComponents())
		{
			// The tag must be stored as an Integer; a Long or String property with the same number
			// does not match. Each child is checked before its own descendants.
			if (child instanceof JComponent && Integer.valueOf(tag).equals(((JComponent) child).getClientProperty(TAG_PROPERTY)))
				return (JComponent) child;
			if (child instanceof Container)
			{
				JComponent found = findByTag((Container) child, tag);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	/**
	 * Saves an edited record through the object factory. On failure the pane shows why and the
	 * form stays open.
	 */
	boolean saveData()
	{
		// Commit an open cell editor first, so that text still being typed reaches setValueAt and
		// m_Modified before the check below.
		if (m_Table != null && m_Table.isEditing())
			m_Table.getCellEditor().stopCellEditing();
		// With nothing changed, or no context to persist through, nothing is saved and true lets
		// the form close.
		if (!m_Modified || getContext() == null)
			return true;
		try
		{
			// The cast holds because m_Modified is set only by PropertyModel, which exists only
			// when the data is a BusinessObject.
			getContext().getObjectFactory().persist(new BusinessObject[] { (BusinessObject) getData() }, new FactoryParams());
			m_Modified = false;
			return true;
		}
		catch (Exception e)
		{
			// Returning false keeps the form open, because JLbsXUIForm.confirm returns early; the
			// cause is shown in the message area.
			addPaneMessage(new JLbsXUIMessage(4, 0, e.getMessage(), 0, 0));
			return false;
		}
	}

	/** Plain values can be typed in; others (dates, arrays, linked objects) are only shown. */
	private static boolean isEditable(Object value)
	{
		// A null value counts as editable; convert then keeps the typed text as a String.
		return value == null || value instanceof String || value instanceof Boolean || value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Double || value instanceof Float || value instanceof BigDecimal;
	}

	/** Converts typed text to the type of the value it replaces. */
	private static Object convert(Object current, String text)
	{
		// Number parsing uses the trimmed text; bad input throws NumberFormatException, which
		// setValueAt reports. Boolean.valueOf yields false for any text other than "true" in any
		// case. An unrecognised or null current value keeps the text unchanged.
		if (current instanceof Integer)
			return Integer.valueOf(text.trim());
		if (current instanceof Long)
			return Long.valueOf(text.trim());
		if (current instanceof Short)
			return Short.valueOf(text.trim());
		if (current instanceof Double)
			return Double.valueOf(text.trim());
		if (current instanceof Float)
			return Float.valueOf(text.trim());
		if (current instanceof BigDecimal)
			return new BigDecimal(text.trim());
		if (current instanceof Boolean)
			return Boolean.valueOf(text.trim());
		return text;
	}

	/**
	 * Two-column table model over one record: property names on the left and live values on the
	 * right, with edits written straight into the object.
	 */
	private class PropertyModel extends AbstractTableModel
	{
		private static final long serialVersionUID = 1L;

		private final BusinessObject m_Object;
		private final ArrayList<String> m_Names = new ArrayList<String>();

		PropertyModel(BusinessObject object)
		{
			m_Object = object;
			// Its own list, in declared order: the value map misses properties in several objects.
			String[] names = object.propertyNames();
			// A null name array leaves the table with zero rows.
			if (names != null)
				Collections.addAll(m_Names, names);
		}

		@Override
		public int getRowCount()
		{
			return m_Names.size();
		}

		@Override
		public int getColumnCount()
		{
			return 2;
		}

		@Override
		public String getColumnName(int column)
		{
			return column == 0 ? "Property" : "Value";
		}

		@Override
		public Object getValueAt(int row, int column)
		{
			String name = m_Names.get(row);
			// Values are read from the object on every call, so the table always shows the
			// object's current state.
			return column == 0 ? name : m_Object.getPropertyByName(name);
		}

		@Override
		public boolean isCellEditable(int row, int column)
		{
			// Only the value column can be edited, and the current value's type decides; a
			// property that is null now can therefore be typed in.
			return column == 1 && isEditable(m_Object.getPropertyByName(m_Names.get(row)));
		}

		@Override
		public void setValueAt(Object value, int row, int column)
		{
			String name = m_Names.get(row);
			Object current = m_Object.getPropertyByName(name);
			try
			{
				// Non-String values from an editor are stored without conversion.
				Object newValue = value instanceof String ? convert(current, (String) value) : value;
				// Re-entering an equal value does not mark the data modified, and neither does a
				// setter that returns false.
				if (!Objects.equals(current, newValue) && m_Object.setPropertyByName(name, newValue))
					m_Modified = true;
			}
			catch (RuntimeException e)
			{
				// A failed conversion or setter leaves the old value in place and shows an error
				// naming the property.
				addPaneMessage(new JLbsXUIMessage(4, 0, name + ": " + e, 0, 0));
			}
			// Refreshing the row makes the cell show the object's actual value, so rejected input
			// disappears.
			fireTableRowsUpdated(row, row);
		}
	}
}
