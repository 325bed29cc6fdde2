/*
 * Base class for table records, with change tracking. Property setters in subclasses record the
 * value before the first change of each column key through setInternalValue, then report the
 * change through doMemberChanged. doMemberChanged marks the object as changed and notifies plain
 * listeners and listeners registered under a parent name. hasChangedProperties compares the
 * recorded values with the current ones. The object serializes itself as its table name, state,
 * UId, changed flag, property values by index and initial values, and reads them back in the same
 * order.
 */
package com.eltevan.data.objects;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

import com.eltevan.platform.interfaces.IDataSerializer;
import com.eltevan.platform.interfaces.ILbsBOXMLSerializer;
import com.eltevan.util.JLbsStringList;

/**
 * Base of the records of one table (m_SchemaTableName). Subclasses keep their properties in
 * fields and report every change through setInternalValue (before) and doMemberChanged (after).
 */
public abstract class BusinessObject implements Serializable, Cloneable, Externalizable
{
	private static final long serialVersionUID = 1L;
	/**
	 * One counter shared by all instances, so every newly constructed or reset object gets a UId
	 * greater than any issued before it in this JVM.
	 */
	private static final AtomicLong ms_NextUId = new AtomicLong();

	protected String m_SchemaTableName;
	protected transient InitialValues m_InitialValues = new InitialValues();
	protected transient ArrayList<IBusinessObjectChangeListener> m_ChangeListeners = new ArrayList<IBusinessObjectChangeListener>();
	/** Listeners that hear this object's changes under a parent member name. */
	private transient ArrayList<Object[]> m_NamedChangeListeners = new ArrayList<Object[]>();
	/**
	 * Set only through changeState and copied by copyPropertyValues; it is also written and read
	 * by the external form.
	 */
	private int m_State;
	private long m_UId = ms_NextUId.incrementAndGet();
	/**
	 * Set by any reported change and cleared only by clearAllInitialValues, so setting a value
	 * back to its original keeps it true.
	 */
	private boolean m_Changed;
	/**
	 * Set together with m_Changed but cleared separately by clearValidatedValues; it is not
	 * written by writeExternal.
	 */
	private transient boolean m_ChangedSinceValidation;

	public BusinessObject()
	{
		// This runs inside the base constructor, before the subclass's field initializers, so an
		// override must not depend on subclass fields set by initializers.
		initializePropertyValues();
	}

	protected BusinessObject(BusinessObject object)
	{
		// The copy gets the source's state and UId, so both objects report the same UId.
		this();
		copyPropertyValues(object);
	}

	/** Values a record had before its first change, by Table.COLUMN key. */
	public static class InitialValues implements Serializable
	{
		private static final long serialVersionUID = 1L;

		private boolean m_Enabled = true;
		/**
		 * Key maps to {propertyName, value before the first change}; insertion order gives the
		 * order of first changes.
		 */
		private final LinkedHashMap<String, Object[]> m_Values = new LinkedHashMap<String, Object[]>();

		public boolean isEnabled()
		{
			return m_Enabled;
		}

		public Object getValue(String key)
		{
			Object[] entry = m_Values.get(key);
			// Null both for a key that was never recorded and for a recorded null value.
			return entry != null ? entry[1] : null;
		}

		public void clear()
		{
			// Only the recorded values are dropped; the enabled flag keeps its setting.
			m_Values.clear();
		}
	}

	protected void initializePropertyValues()
	{
	}

	protected void copyPropertyValues(BusinessObject bo)
	{
		// The base copies only state and UId; subclasses add their own property copying.
		m_State = bo.m_State;
		m_UId = bo.m_UId;
	}

	public void assign(BusinessObject bo)
	{
		copyPropertyValues(bo);
	}

	protected String[] getPropertyNames()
	{
		return new String[0];
	}

	/** getPropertyNames for outside callers; the subclasses override it as protected. */
	public final String[] propertyNames()
	{
		return getPropertyNames();
	}

	public String getSchemaTableName()
	{
		return m_SchemaTableName;
	}

	public boolean setPropertyByIndex(int index, Object value)
	{
		// The base has no properties, so it sets nothing and returns false; subclasses map names
		// and indexes to their fields.
		return false;
	}

	public boolean setPropertyByName(String propertyName, Object value)
	{
		return false;
	}

	public Object getPropertyByIndex(int index)
	{
		return null;
	}

	public Object getPropertyByName(String propertyName)
	{
		return null;
	}

	public Map<String, Object> getPropertyValuesAsMap()
	{
		// A new empty map on each call in the base.
		return new HashMap<String, Object>();
	}

	public String getSecondaryKeyValues()
	{
		return "";
	}

	protected void resetUId()
	{
		m_UId = ms_NextUId.incrementAndGet();
	}

	public void changeState(int state, boolean resetUId, boolean allObjects)
	{
		// allObjects is not used by the base; only the state and an optional new UId are set.
		m_State = state;
		if (resetUId)
			resetUId();
	}

	/** Records the value a property holds before it changes, once per column key. */
	protected void setInternalValue(String key, String propertyName, Object value)
	{
		// An array slot setter passes the whole array, which it then changes in place: keep a copy.
		if (value != null && value.getClass().isArray())
			value = copyArray(value);
		// Only the first value per key is kept: setting Name from "A" to "B" and then to "C"
		// leaves "A" recorded. Nothing is recorded while recording is disabled.
		if (m_InitialValues.m_Enabled && !m_InitialValues.m_Values.containsKey(key))
			m_InitialValues.m_Values.put(key, new Object[] { propertyName, value });
	}

	protected void doMemberChanged(String memberName, Object newValue, Object oldValue)
	{
		m_Changed = true;
		m_ChangedSinceValidation = true;
		// Notification iterates over copies, so a listener may add or remove listeners while it is
		// being called.
		for (IBusinessObjectChangeListener listener : new ArrayList<IBusinessObjectChangeListener>(m_ChangeListeners))
			listener.memberChanged(this, memberName, newValue, oldValue);
		// Named listeners get the parent-qualified name, e.g. parent "Lines" and member "Amount"
		// give "Lines.Amount".
		for (Object[] named : new ArrayList<Object[]>(m_NamedChangeListeners))
			((IBusinessObjectChangeListener) named[0]).memberChanged(this, concatMemberNames((String) named[1], memberName), newValue, oldValue);
	}

	protected String concatMemberNames(String parentName, String memberName)
	{
		// A null or empty parent returns memberName unchanged.
		return parentName == null || parentName.length() == 0 ? memberName : parentName + "." + memberName;
	}

	protected String getFieldName(String tableAlias, String propertyName)
	{
		// Same joining for a column: alias "T" and property "NAME" give "T.NAME"; without an alias
		// only the property name is returned.
		return tableAlias == null || tableAlias.length() == 0 ? propertyName : tableAlias + "." + propertyName;
	}

	public void fillAuthFields(JLbsStringList list, String tableAlias, int authId)
	{
	}

	public boolean hasChanges()
	{
		return m_Changed;
	}

	/** True when a property differs from the initial value recorded for it. */
	public boolean hasChangedProperties()
	{
		for (Object[] entry : m_InitialValues.m_Values.values())
		{
			String name = (String) entry[0];
			Object initial = entry[1];
			// Example "Groups[2]": bracket is 6, the property read is "Groups", and slot 2 of the
			// current array is compared with slot 2 of the recorded copy.
			int bracket = name.indexOf('[');
			Object current = getPropertyByName(bracket < 0 ? name : name.substring(0, bracket));
			// When either array is null, the whole values are compared instead of one slot.
			if (bracket >= 0 && current != null && initial != null)
			{
				// "Groups[2]" names one slot of an array property.
				int slot = Integer.parseInt(name.substring(bracket + 1, name.length() - 1));
				current = Array.get(current, slot);
				initial = Array.get(initial, slot);
			}
			// deepEquals compares array contents, so a copied array with equal slots counts as
			// unchanged.
			if (!Objects.deepEquals(current, initial))
				return true;
		}
		// With nothing recorded, for example while recording was disabled, this is false even if
		// hasChanges is true.
		return false;
	}

	private static Object copyArray(Object array)
	{
		int length = Array.getLength(array);
		// Array.newInstance keeps the component type, so primitive arrays are copied as well; the
		// copy is shallow.
		Object copy = Array.newInstance(array.getClass().getComponentType(), length);
		System.arraycopy(array, 0, copy, 0, length);
		return copy;
	}

	public boolean hasChangedSinceValidation()
	{
		return m_ChangedSinceValidation;
	}

	public void clearValidatedValues()
	{
		m_ChangedSinceValidation = false;
	}

	public void setInitialValuesEnabled(boolean enabled)
	{
		m_InitialValues.m_Enabled = enabled;
	}

	public void clearAllInitialValues()
	{
		m_InitialValues.clear();
		// m_ChangedSinceValidation is left as it is.
		m_Changed = false;
	}

	protected int getPropertySize(String propertyName, Hashtable<String, Integer> sizes)
	{
		Integer size = sizes.get(propertyName);
		// -1 when the table gives no size for the property.
		return size != null ? size : -1;
	}

	/** Creates the objects this one links to directly. */
	public void createLinkedObjects()
	{
		// Level 0 with maxLevel 0 limits the work to the first level.
		createLinkedObjects(0, 0);
	}

	public void createLinkedObjects(int level, int maxLevel)
	{
	}

	public boolean accept(IBusinessObjectVisitor visitor, LinkObjectSettings linkObjectSettings)
	{
		// The base only lets the visitor visit this object; the visitor's result is returned.
		return visitor.visit(this, linkObjectSettings);
	}

	public void addChangeListener(IBusinessObjectChangeListener listener, int level, int maxLevel)
	{
		// Ignored beyond maxLevel; a listener already present is not added twice.
		if (level <= maxLevel && !m_ChangeListeners.contains(listener))
			m_ChangeListeners.add(listener);
	}

	public void addChangeListener(IBusinessObjectChangeListener listener, String parentName, int level, int maxLevel)
	{
		// There is no duplicate check, so the same pair added twice is notified twice per change.
		if (level <= maxLevel)
			m_NamedChangeListeners.add(new Object[] { listener, parentName });
	}

	public void addChangeListener(IBusinessObjectChangeListener listener, String parentName)
	{
		// Integer.MAX_VALUE as maxLevel means the level check always passes.
		addChangeListener(listener, parentName, 0, Integer.MAX_VALUE);
	}

	public void removeChangeListener(IBusinessObjectChangeListener listener, int level, int maxLevel)
	{
		if (level <= maxLevel)
			m_ChangeListeners.remove(listener);
	}

	public void removeChangeListener(IBusinessObjectChangeListener listener, String parentName, int level, int maxLevel)
	{
		if (level <= maxLevel)
			m_NamedChangeListeners.removeIf(named -> named[0] == listener && Objects.equals(named[1], parentName));
	}

	public void removeChangeListener(IBusinessObjectChangeListener listener, String parentName)
	{
		removeChangeListener(listener, parentName, 0, Integer.MAX_VALUE);
	}

	/** The clone keeps the values and initial values but none of the listeners. */
	public Object clone() throws CloneNotSupportedException
	{
		// super.clone copies fields shallowly, including the UId; the lists below are then
		// replaced so the clone shares no listeners.
		BusinessObject obj = (BusinessObject) super.clone();
		obj.m_ChangeListeners = new ArrayList<IBusinessObjectChangeListener>();
		obj.m_NamedChangeListeners = new ArrayList<Object[]>();
		obj.m_InitialValues = new InitialValues();
		obj.m_InitialValues.m_Enabled = m_InitialValues.m_Enabled;
		// The map is new, but its {name, value} entries are shared with the original.
		obj.m_InitialValues.m_Values.putAll(m_InitialValues.m_Values);
		return obj;
	}

	protected ILbsBOXMLSerializer getSerializer(String className)
	{
		// Null when the class cannot be created; a class of another type fails on the cast.
		return (ILbsBOXMLSerializer) createByName(className);
	}

	protected IDataSerializer getDataSerializer(String className)
	{
		return (IDataSerializer) createByName(className);
	}

	protected SimpleBusinessObject getExchangeObject(String className)
	{
		return (SimpleBusinessObject) createByName(className);
	}

	/** Null when the class is not on the class path. */
	private static Object createByName(String className)
	{
		try
		{
			// Needs a no-arg constructor. An exception thrown by that constructor arrives wrapped
			// in InvocationTargetException, so it also yields null.
			return Class.forName(className).getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException | LinkageError e)
		{
			return null;
		}
	}

	public void writeExternal(ObjectOutput out) throws IOException
	{
		// The write order must match readExternal field for field.
		out.writeObject(m_SchemaTableName);
		out.writeInt(m_State);
		out.writeLong(m_UId);
		out.writeBoolean(m_Changed);
		// Values are written by index in getPropertyNames order, so reading needs the same
		// property layout.
		String[] names = getPropertyNames();
		Object[] values = new Object[names.length];
		for (int i = 0; i < names.length; i++)
			values[i] = getPropertyByIndex(i);
		out.writeObject(values);
		out.writeObject(m_InitialValues);
	}

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
	{
		m_SchemaTableName = (String) in.readObject();
		m_State = in.readInt();
		long uId = in.readLong();
		boolean changed = in.readBoolean();
		// Each value goes back through setPropertyByIndex at the same index it was written from.
		Object[] values = (Object[]) in.readObject();
		for (int i = 0; i < values.length; i++)
			setPropertyByIndex(i, values[i]);
		// The setters above may reset the UId and record initial values; the stream's state wins.
		m_UId = uId;
		m_Changed = changed;
		m_ChangedSinceValidation = false;
		// Read last, so anything the setters recorded is replaced by the streamed initial values.
		m_InitialValues = (InitialValues) in.readObject();
	}
}
