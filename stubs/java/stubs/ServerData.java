// Stand-in for the application server's database: tables of rows held in memory, loaded from one
// plain text file (stubs/data/server.txt), and the mapping between business objects and rows.
package stubs;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.eltevan.data.objects.BusinessObject;
import com.eltevan.data.objects.BusinessObjectIndex;
import com.eltevan.util.ConvertUtil;

/**
 * The file has [settings] with NAME = VALUE lines and one [TABLE] section per table: its first
 * line names the columns, each further line is a row, cells separated by '|'. An empty cell has no
 * value; whole numbers without a leading zero are integers, other numbers decimals; yyyy-MM-dd and
 * today, today-N, today+N are dates; base64:... is bytes; the rest, or anything in single quotes,
 * is text. Rows are kept by physical column name, which is what active filters and queries name.
 */
final class ServerData
{
	private static final Pattern INT = Pattern.compile("-?(0|[1-9][0-9]{0,8})");
	private static final Pattern DEC = Pattern.compile("-?[0-9]+\\.[0-9]+");
	private static final Pattern DATE = Pattern.compile("\\d{4}-\\d{2}-\\d{2}( \\d{2}:\\d{2}(:\\d{2})?)?");
	private static final Pattern TODAY = Pattern.compile("today(([+-])(\\d+))?");

	private final Map<String, String> m_Settings = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
	private final Map<String, List<Map<String, Object>>> m_Tables = new TreeMap<String, List<Map<String, Object>>>(String.CASE_INSENSITIVE_ORDER);
	private final Map<Class<?>, BoColumns> m_Classes = new HashMap<Class<?>, BoColumns>();
	// Columns learnt per table from any class of it, for the properties whose setters name none.
	private final Map<String, Map<String, String>> m_TableColumns = new TreeMap<String, Map<String, String>>(String.CASE_INSENSITIVE_ORDER);

	ServerData(Path file) throws IOException
	{
		List<String> columns = null;
		List<Map<String, Object>> rows = null;
		for (String line : Files.readAllLines(file, StandardCharsets.UTF_8))
		{
			String text = line.trim();
			if (text.isEmpty() || text.startsWith("#"))
				continue;
			if (text.startsWith("[") && text.endsWith("]"))
			{
				String section = text.substring(1, text.length() - 1).trim();
				rows = section.equalsIgnoreCase("settings") ? null : rows(section);
				columns = null;
			}
			else if (rows == null)
			{
				int eq = text.indexOf('=');
				m_Settings.put(text.substring(0, eq).trim(), text.substring(eq + 1).trim());
			}
			else if (columns == null)
			{
				columns = new ArrayList<String>();
				for (String cell : text.split("\\|"))
					columns.add(cell.trim());
			}
			else
			{
				String[] cells = text.split("\\|", -1);
				Map<String, Object> row = newRow();
				for (int i = 0; i < cells.length && i < columns.size(); i++)
				{
					Object value = parseCell(cells[i].trim());
					if (value != null)
						row.put(columns.get(i), value);
				}
				rows.add(row);
			}
		}
	}

	static Map<String, Object> newRow()
	{
		return new TreeMap<String, Object>(String.CASE_INSENSITIVE_ORDER);
	}

	private static Object parseCell(String cell)
	{
		if (cell.isEmpty())
			return null;
		if (cell.length() > 1 && cell.startsWith("'") && cell.endsWith("'"))
			return cell.substring(1, cell.length() - 1);
		if (INT.matcher(cell).matches())
			return Integer.valueOf(cell);
		if (DEC.matcher(cell).matches())
			return new BigDecimal(cell);
		if (cell.startsWith("base64:"))
			return Base64.getDecoder().decode(cell.substring(7));
		Calendar date = parseDate(cell);
		return date != null ? date : cell;
	}

	private static Calendar parseDate(String text)
	{
		Matcher today = TODAY.matcher(text);
		if (today.matches())
		{
			Calendar date = new GregorianCalendar();
			date.set(Calendar.HOUR_OF_DAY, 0);
			date.set(Calendar.MINUTE, 0);
			date.set(Calendar.SECOND, 0);
			date.set(Calendar.MILLISECOND, 0);
			if (today.group(1) != null)
				date.add(Calendar.DAY_OF_MONTH, Integer.parseInt(today.group(3)) * (today.group(2).equals("-") ? -1 : 1));
			return date;
		}
		if (!DATE.matcher(text).matches())
			return null;
		String pattern = text.length() == 10 ? "yyyy-MM-dd" : text.length() == 16 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd HH:mm:ss";
		try
		{
			Calendar date = new GregorianCalendar();
			date.setTime(new SimpleDateFormat(pattern).parse(text));
			return date;
		}
		catch (java.text.ParseException e)
		{
			return null;
		}
	}

	String setting(String name, String defaultValue)
	{
		String value = m_Settings.get(name);
		return value != null ? value : defaultValue;
	}

	/** The settings named prefix.KEY, by KEY; whole numbers become Integers. */
	Map<String, Object> settingGroup(String prefix)
	{
		Map<String, Object> group = new TreeMap<String, Object>();
		for (Map.Entry<String, String> entry : m_Settings.entrySet())
			if (entry.getKey().regionMatches(true, 0, prefix + ".", 0, prefix.length() + 1))
			{
				String value = entry.getValue();
				group.put(entry.getKey().substring(prefix.length() + 1), INT.matcher(value).matches() ? Integer.valueOf(value) : value);
			}
		return group;
	}

	/** The rows of a table, made empty on first use. */
	List<Map<String, Object>> rows(String table)
	{
		List<Map<String, Object>> rows = m_Tables.get(table);
		if (rows == null)
		{
			rows = new ArrayList<Map<String, Object>>();
			m_Tables.put(table, rows);
		}
		return rows;
	}

	boolean hasTable(String table)
	{
		return m_Tables.containsKey(table);
	}

	/** A firm's own copy of a table, as the "firm" variable names it (e.g. GOCurrencies@001). */
	static String tableKey(String table, Map<String, Object> variables)
	{
		Object firm = variables != null ? variables.get("firm") : null;
		return firm != null ? table + "@" + firm : table;
	}

	/** A firm's own copy of a table when the data holds one (e.g. GOCurrencyParams@001), else the table. */
	String firmTable(String table, int firmNr)
	{
		String own = table + "@" + ConvertUtil.firmIntToStr(firmNr);
		return hasTable(own) ? own : table;
	}

	/** The first row whose columns hold the values given as column, value, column, value... */
	Map<String, Object> find(String table, Object... columnsAndValues)
	{
		for (Map<String, Object> row : rows(table))
			if (matches(row, columnsAndValues))
				return row;
		return null;
	}

	List<Map<String, Object>> findAll(String table, Object... columnsAndValues)
	{
		List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> row : rows(table))
			if (matches(row, columnsAndValues))
				found.add(row);
		return found;
	}

	private static boolean matches(Map<String, Object> row, Object[] columnsAndValues)
	{
		for (int i = 0; i < columnsAndValues.length; i += 2)
			if (compare(row.get((String) columnsAndValues[i]), columnsAndValues[i + 1]) != 0)
				return false;
		return true;
	}

	int nextRef(String table)
	{
		int max = 0;
		for (Map<String, Object> row : rows(table))
			max = Math.max(max, intValue(row.get("LOGICALREF")));
		return max + 1;
	}

	static int intValue(Object value)
	{
		if (value instanceof Number)
			return ((Number) value).intValue();
		if (value instanceof Boolean)
			return ((Boolean) value) ? 1 : 0;
		if (value == null || value.toString().trim().isEmpty())
			return 0;
		return Integer.parseInt(value.toString().trim());
	}

	static String text(Object value)
	{
		return value == null ? null : value instanceof Calendar ? new SimpleDateFormat("yyyy-MM-dd").format(((Calendar) value).getTime()) : value.toString();
	}

	/**
	 * Orders values as a database would: missing first, numbers by value (also against text that
	 * reads as a number), dates by time, text without regard to case.
	 */
	static int compare(Object a, Object b)
	{
		// Two missing values compare as equal here, so find with a null value picks the rows
		// without that column, unlike SQL, where NULL = NULL is never true.
		if (a == null || b == null)
			return a == null ? (b == null ? 0 : -1) : 1;
		if (a instanceof Boolean)
			a = intValue(a);
		if (b instanceof Boolean)
			b = intValue(b);
		if (a instanceof Calendar && b instanceof Calendar)
			return ((Calendar) a).compareTo((Calendar) b);
		if (a instanceof Number || b instanceof Number)
		{
			try
			{
				return new BigDecimal(a.toString().trim()).compareTo(new BigDecimal(b.toString().trim()));
			}
			catch (NumberFormatException e)
			{
				// Text that is no number is compared as text below.
			}
		}
		return text(a).compareToIgnoreCase(text(b));
	}

	static Object convert(Object value, Class<?> type)
	{
		if (value == null || type == null || type.isInstance(value))
			return value;
		String text = text(value).trim();
		if (type == Integer.class || type == int.class)
			return intValue(value);
		if (type == Short.class || type == short.class)
			return (short) intValue(value);
		if (type == Long.class || type == long.class)
			return value instanceof Number ? ((Number) value).longValue() : Long.valueOf(text);
		if (type == Double.class || type == double.class)
			return value instanceof Number ? ((Number) value).doubleValue() : Double.valueOf(text);
		if (type == BigDecimal.class)
			return new BigDecimal(text);
		if (type == Boolean.class || type == boolean.class)
			return text.equals("1") || text.equalsIgnoreCase("true");
		if (type == String.class)
			return value.toString();
		if (Calendar.class.isAssignableFrom(type))
			return parseDate(text);
		if (type == byte[].class)
			return Base64.getDecoder().decode(text);
		return value;
	}

	/** How the properties of a business object class sit in the columns of its table. */
	synchronized BoColumns columns(Class<?> type)
	{
		BoColumns columns = m_Classes.get(type);
		if (columns == null)
		{
			columns = new BoColumns(type);
			m_Classes.put(type, columns);
		}
		return columns;
	}

	final class BoColumns
	{
		private final Class<?> m_Type;
		final String m_Table;
		private final String[] m_Names;
		private final String[] m_Columns;
		private final String[][] m_SlotColumns;
		private final Class<?>[] m_Types;
		private final BusinessObjectIndex[] m_Indexes;

		private BoColumns(Class<?> type)
		{
			m_Type = type;
			BusinessObject probe = newObject(type);
			m_Table = probe.getSchemaTableName();
			m_Names = probe.propertyNames();
			m_Columns = new String[m_Names.length];
			m_SlotColumns = new String[m_Names.length][];
			m_Types = new Class<?>[m_Names.length];
			Map<String, String> tableColumns = m_TableColumns.get(m_Table);
			if (tableColumns == null)
			{
				tableColumns = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
				m_TableColumns.put(m_Table, tableColumns);
			}
			for (int i = 0; i < m_Names.length; i++)
			{
				Object value = probe.getPropertyByIndex(i);
				m_Types[i] = value != null ? value.getClass() : getterType(type, m_Names[i]);
				Map<String, String> recorded = recordedColumns(probe, i, value);
				if (value != null && value.getClass().isArray() && recorded.containsKey(m_Names[i] + "[0]"))
				{
					m_SlotColumns[i] = new String[Array.getLength(value)];
					for (int slot = 0; slot < m_SlotColumns[i].length; slot++)
						m_SlotColumns[i][slot] = recorded.get(m_Names[i] + "[" + slot + "]");
				}
				else if (recorded.containsKey(m_Names[i]))
					tableColumns.put(m_Names[i], m_Columns[i] = recorded.get(m_Names[i]));
			}
			for (int i = 0; i < m_Names.length; i++)
				if (m_Columns[i] == null && m_SlotColumns[i] == null)
					m_Columns[i] = tableColumns.containsKey(m_Names[i]) ? tableColumns.get(m_Names[i]) : m_Names[i].toUpperCase();
			BusinessObjectIndex[] indexes = new BusinessObjectIndex[0];
			try
			{
				indexes = (BusinessObjectIndex[]) type.getField("Indexes").get(null);
			}
			catch (ReflectiveOperationException e)
			{
				// A class without indexes is searched by its active filter only.
			}
			m_Indexes = indexes;
		}

		String column(String property)
		{
			for (int i = 0; i < m_Names.length; i++)
				if (m_Names[i].equalsIgnoreCase(property))
					return m_Columns[i];
			return property.toUpperCase();
		}

		/** The index's columns in order, or null when the class has no index of that name. */
		List<String> indexColumns(String indexName)
		{
			for (BusinessObjectIndex index : m_Indexes)
				if (index.getName().equalsIgnoreCase(indexName))
				{
					List<String> columns = new ArrayList<String>();
					for (String segment : index.getSegments())
					{
						if (segment == null)
							break;
						columns.add(column(segment));
					}
					return columns;
				}
			return null;
		}

		/** A new object holding the row's values, unchanged as a record just read. */
		BusinessObject read(Map<String, Object> row)
		{
			BusinessObject object = newObject(m_Type);
			for (int i = 0; i < m_Names.length; i++)
			{
				if (m_SlotColumns[i] != null)
				{
					Object slots = object.getPropertyByIndex(i);
					for (int slot = 0; slot < m_SlotColumns[i].length; slot++)
						if (row.get(m_SlotColumns[i][slot]) != null)
							Array.set(slots, slot, convert(row.get(m_SlotColumns[i][slot]), slots.getClass().getComponentType()));
					object.setPropertyByIndex(i, slots);
				}
				else if (row.get(m_Columns[i]) != null)
					object.setPropertyByIndex(i, convert(row.get(m_Columns[i]), m_Types[i]));
			}
			object.clearAllInitialValues();
			return object;
		}

		void write(BusinessObject object, Map<String, Object> row)
		{
			for (int i = 0; i < m_Names.length; i++)
			{
				Object value = object.getPropertyByIndex(i);
				if (m_SlotColumns[i] != null)
				{
					for (int slot = 0; slot < m_SlotColumns[i].length; slot++)
						if (m_SlotColumns[i][slot] != null)
							row.put(m_SlotColumns[i][slot], value != null && slot < Array.getLength(value) ? Array.get(value, slot) : null);
				}
				else
					row.put(m_Columns[i], value);
			}
		}

		int logicalRef(BusinessObject object)
		{
			for (int i = 0; i < m_Names.length; i++)
				if (m_Names[i].equalsIgnoreCase("LogicalRef"))
					return intValue(object.getPropertyByIndex(i));
			return 0;
		}
	}

	static BusinessObject newObject(Class<?> type)
	{
		try
		{
			return (BusinessObject) type.getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalArgumentException("Not a business object class: " + type, e);
		}
	}

	private static Class<?> getterType(Class<?> type, String property)
	{
		for (Method method : type.getMethods())
			if (method.getParameterCount() == 0 && method.getName().equalsIgnoreCase("get" + property))
				return method.getReturnType();
		return String.class;
	}

	/**
	 * Sets property i to its own value and reads which Table.COLUMN keys the setter recorded, by
	 * the property name it recorded them for ("Groups[2]" for one slot of an array).
	 */
	private static Map<String, String> recordedColumns(BusinessObject probe, int index, Object value)
	{
		Map<String, String> columns = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
		probe.clearAllInitialValues();
		probe.setInitialValuesEnabled(true);
		try
		{
			probe.setPropertyByIndex(index, value);
		}
		catch (RuntimeException e)
		{
			// A setter that cannot take its own empty value records nothing.
		}
		Object initialValues = field(BusinessObject.class, "m_InitialValues", probe);
		@SuppressWarnings("unchecked")
		Map<String, Object[]> values = (Map<String, Object[]>) field(initialValues.getClass(), "m_Values", initialValues);
		for (Map.Entry<String, Object[]> entry : values.entrySet())
		{
			String key = entry.getKey().trim();
			columns.put((String) entry.getValue()[0], key.substring(key.indexOf('.') + 1));
		}
		probe.clearAllInitialValues();
		return columns;
	}

	private static Object field(Class<?> owner, String fieldName, Object object)
	{
		try
		{
			Field field = owner.getDeclaredField(fieldName);
			field.setAccessible(true);
			return field.get(object);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
