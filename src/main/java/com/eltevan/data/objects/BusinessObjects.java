/*
 * Vector of linked records that passes bulk operations on to each BusinessObject item: listener
 * registration, initial-value control, change queries and clearing validation. Named listeners
 * registered on the list are remembered, so items added later receive them as well. Items that are
 * not BusinessObjects are skipped by these operations.
 */
package com.eltevan.data.objects;

import java.util.ArrayList;
import java.util.Vector;

/**
 * The list of business objects that a record links to. Listeners, initial values and the
 * change questions are passed on to every item.
 */
public class BusinessObjects<T> extends Vector<T>
{
	private static final long serialVersionUID = 1L;

	/**
	 * Pairs of {listener, memberName}. The field is transient, so it is null after
	 * deserialization, which is why it is checked and re-created.
	 */
	private transient ArrayList<Object[]> m_ChangeListeners = new ArrayList<Object[]>();

	public T item(int index)
	{
		return get(index);
	}

	/** An item added later also hears the listeners registered on the list. */
	public synchronized boolean add(T item)
	{
		// A late item gets each remembered listener with no level limit, whatever limits were used
		// at registration.
		if (m_ChangeListeners != null && item instanceof BusinessObject)
			for (Object[] named : m_ChangeListeners)
				((BusinessObject) item).addChangeListener((IBusinessObjectChangeListener) named[0], (String) named[1]);
		return super.add(item);
	}

	public void addChangeListener(IBusinessObjectChangeListener listener, String memberName)
	{
		addChangeListener(listener, memberName, 0, Integer.MAX_VALUE);
	}

	public void addChangeListener(IBusinessObjectChangeListener listener, String memberName, int level, int maxLevel)
	{
		if (level > maxLevel)
			return;
		// Re-created when a deserialized list first gets a listener.
		if (m_ChangeListeners == null)
			m_ChangeListeners = new ArrayList<Object[]>();
		m_ChangeListeners.add(new Object[] { listener, memberName });
		// Items already in the list receive the listener with the same level limits.
		for (T item : this)
			if (item instanceof BusinessObject)
				((BusinessObject) item).addChangeListener(listener, memberName, level, maxLevel);
	}

	public void removeChangeListener(IBusinessObjectChangeListener listener, String memberName)
	{
		removeChangeListener(listener, memberName, 0, Integer.MAX_VALUE);
	}

	public void removeChangeListener(IBusinessObjectChangeListener listener, String memberName, int level, int maxLevel)
	{
		if (level > maxLevel)
			return;
		if (m_ChangeListeners != null)
			m_ChangeListeners.removeIf(named -> named[0] == listener && named[1].equals(memberName));
		for (T item : this)
			if (item instanceof BusinessObject)
				((BusinessObject) item).removeChangeListener(listener, memberName, level, maxLevel);
	}

	public void setInitialValuesEnabled(boolean enabled)
	{
		for (T item : this)
			if (item instanceof BusinessObject)
				((BusinessObject) item).setInitialValuesEnabled(enabled);
	}

	public void clearAllInitialValues()
	{
		for (T item : this)
			if (item instanceof BusinessObject)
				((BusinessObject) item).clearAllInitialValues();
	}

	public boolean hasChanges()
	{
		for (T item : this)
			if (item instanceof BusinessObject && ((BusinessObject) item).hasChanges())
				return true;
		// False for an empty list.
		return false;
	}

	public boolean hasChangedProperties()
	{
		for (T item : this)
			if (item instanceof BusinessObject && ((BusinessObject) item).hasChangedProperties())
				return true;
		return false;
	}

	public boolean hasChangedSinceValidation()
	{
		for (T item : this)
			if (item instanceof BusinessObject && ((BusinessObject) item).hasChangedSinceValidation())
				return true;
		return false;
	}

	public void clearValidatedValues()
	{
		for (T item : this)
			if (item instanceof BusinessObject)
				((BusinessObject) item).clearValidatedValues();
	}

	/** A deep copy: every business object item is cloned, and no listener is carried over. */
	@SuppressWarnings("unchecked")
	public Object clone()
	{
		// copy is a fresh list with no listeners, so its add calls register nothing.
		BusinessObjects<T> copy = new BusinessObjects<T>();
		try
		{
			for (T item : this)
				copy.add(item instanceof BusinessObject ? (T) ((BusinessObject) item).clone() : item);
		}
		catch (CloneNotSupportedException e)
		{
			// The checked clone failure is rethrown unchecked, because this clone declares no
			// exception.
			throw new IllegalStateException(e);
		}
		return copy;
	}
}
