package com.eltevan.controls;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import com.eltevan.util.JLbsStringList;
import com.eltevan.util.JLbsStringListItem;

/** A combo box over a tagged string list: it shows the values and is driven by the tags. */
public class JLbsComboBox extends JComboBox<JLbsStringListItem>
{
	private static final long serialVersionUID = 1L;

	/** Replaces the items; a null list empties the combo. */
	public void setItems(JLbsStringList items)
	{
		// A new model on every call drops the old items and the old selection.
		// DefaultComboBoxModel selects the first item added, so a non-empty list starts with its
		// first item selected.
		DefaultComboBoxModel<JLbsStringListItem> model = new DefaultComboBoxModel<JLbsStringListItem>();
		if (items != null)
			for (int i = 0; i < items.size(); i++)
				model.addElement(new JLbsStringListItem(items.getValueAt(i), items.getTagAt(i)));
		setModel(model);
	}

	public JLbsStringList getItemsSList()
	{
		JLbsStringList list = new JLbsStringList();
		// A new list on every call; changing it leaves the combo's items alone.
		for (int i = 0; i < getItemCount(); i++)
			list.add(getItemAt(i).Value, getItemAt(i).Tag);
		return list;
	}

	/** -1 when nothing is selected. */
	public int getSelectedItemTag()
	{
		Object item = getSelectedItem();
		// The instanceof test also covers a null selection and an edited value that is not an
		// item.
		return item instanceof JLbsStringListItem ? ((JLbsStringListItem) item).Tag : -1;
	}

	/** Selects the first item with the tag; a tag that no item has leaves the selection as it is. */
	public void setSelectedItemTag(int tag)
	{
		for (int i = 0; i < getItemCount(); i++)
			if (getItemAt(i).Tag == tag)
			{
				setSelectedIndex(i);
				return;
			}
	}
}
