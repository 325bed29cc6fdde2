// Stand-in for the application server's named query definitions: each query the client names is
// a few lines over the stand-in's tables, honouring its parameters, variables and switched terms.
package stubs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.eltevan.data.objects.ObjectPropertyList;
import com.eltevan.data.query.QueryBusinessObject;
import com.eltevan.data.query.QueryFactoryException;
import com.eltevan.data.query.QueryParams;

final class NamedQueries
{
	/** One query: its main table, fixed condition, terms, output names and orders. */
	private static final class Query
	{
		final String m_Table;
		final String m_Filter;
		final List<Object[]> m_Terms = new ArrayList<Object[]>();
		final Map<String, String> m_Aliases = new HashMap<String, String>();
		final Map<String, String> m_Orders = new HashMap<String, String>();

		Query(String table, String filter)
		{
			m_Table = table;
			m_Filter = filter;
		}

		/** A term compares columns with parameters: column, parameter, column, parameter... */
		Query term(String name, boolean enabled, String... columnsAndParams)
		{
			m_Terms.add(new Object[] { name, enabled, columnsAndParams });
			return this;
		}

		Query alias(String name, String column)
		{
			m_Aliases.put(name, column);
			return this;
		}

		Query order(String name, String column)
		{
			m_Orders.put(name, column);
			return this;
		}
	}

	private final ServerData m_Data;
	private final Map<String, Query> m_Queries = new HashMap<String, Query>();

	NamedQueries(ServerData data)
	{
		m_Data = data;
		Query orgUnits = orgUnitQuery("AOQOOrgUnitSearch").term("T1", true, "COMPANYREF", "P_COMPREF").term("T2", false, "CODE", "P_CODE");
		orgUnits.term("T4", false, "LOGICALREF", "P_REF").term("T5", false, "ORGUNITTYPE", "P_TYPE");
		orgUnitQuery("AOQOOrgUnitBrowser").term("T1", true, "COMPANYREF", "P_FIRM").term("T14", false, "CODE", "P_CODE");
		define("AOQOCompanySearch", "GOCompanies", null).term("TREF", false, "LOGICALREF", "P_REFERENCE").alias("Reference", "LOGICALREF").alias("Nr", "COMPANYNR");
		define("GOQOSearchCompanyNr", "GOCompanies", null).term("T1", true, "LOGICALREF", "P_LOGICALREF");
		define("GOQOSubCompanySearch", "GOOrgUnits", "NR > 0").term("T_REF", false, "LOGICALREF", "P_REF").term("T_CODE", false, "CODE", "P_CODE", "COMPANYREF", "P_FIRMREF")
				.alias("Reference", "LOGICALREF").alias("Definition", "DESCRIPTION");
		define("GOQOBatchData", "GOBatchData", null).term("T1", true, "BATCHID", "P_BATCHID").term("T2", true, "REASON", "P_REASON");
		define("GOQOGetInUseExchDomain", "GOExchangeDomains", "INUSE = 1");
		define("GOQOFirmCurrencyList", "GOCurrencies", null).alias("CurType", "CURRTYPE").alias("CurCode", "CURRCODE").alias("CurName", "CURRNAME")
				.alias("CurSymbol", "CURRSYMBOL").alias("EMUCurr", "EMUFLAG").order("byType", "CURRTYPE");
		define("GOQODeleteLanguageEquivalents", "GOLanguageEquivalents", null).term("T1", false, "DOCREF", "P_DOCREF").term("T2", false, "DOCID", "P_DOCID");
	}

	private Query orgUnitQuery(String name)
	{
		return define(name, "GOOrgUnits", null).alias("Reference", "LOGICALREF").alias("Definition", "DESCRIPTION").alias("CompanyReference", "COMPANYREF")
				.alias("OrgUnitType", "ORGUNITTYPE").order("byCode", "CODE");
	}

	private Query define(String name, String table, String filter)
	{
		Query query = new Query(table, filter);
		m_Queries.put(name, query);
		return query;
	}

	/**
	 * The rows of the query in its order, reversed when asked, at most maxCount (-1 for all). The
	 * firm's own table is read when the "firm" variable names one (else the session firm's, when
	 * the stand-in holds one), and the main table's disabled columns are left out.
	 */
	QueryBusinessObject[] select(String name, QueryParams params, int sessionFirm, int maxCount, boolean reverse) throws QueryFactoryException
	{
		List<Map<String, Object>> rows;
		Map<String, String> aliases = new HashMap<String, String>();
		if (name.equals("GOQOSearchPrimaryKey"))
		{
			// The table and column come as variables, e.g. the org unit column of any table.
			rows = m_Data.findAll((String) params.getVariables().get("V_TABLENAME"), params.getVariables().get("V_COLNAME"), params.getParameters().get("P_ORGREF"));
			aliases.put("Reference", "LOGICALREF");
		}
		else
		{
			Query query = query(name);
			rows = matching(query, params, sessionFirm);
			aliases.putAll(query.m_Aliases);
			String order = query.m_Orders.get(params.getMainTableParams().getOrderName());
			if (order != null)
			{
				Comparator<Map<String, Object>> byOrder = (a, b) -> ServerData.compare(a.get(order), b.get(order));
				rows.sort(params.getMainTableParams().isDescending() ? byOrder.reversed() : byOrder);
			}
		}
		if (reverse)
			Collections.reverse(rows);
		List<QueryBusinessObject> items = new ArrayList<QueryBusinessObject>();
		for (Map<String, Object> row : rows)
		{
			if (maxCount >= 0 && items.size() >= maxCount)
				break;
			QueryBusinessObject item = new QueryBusinessObject();
			ObjectPropertyList properties = item.getProperties();
			for (Map.Entry<String, Object> cell : row.entrySet())
				if (params.getMainTableParams().getEnabledColumns().isEnabled(cell.getKey(), true))
					properties.set(cell.getKey(), cell.getValue());
			for (Map.Entry<String, String> alias : aliases.entrySet())
				if (params.getMainTableParams().getEnabledColumns().isEnabled(alias.getKey(), true))
					properties.set(alias.getKey(), row.get(alias.getValue()));
			items.add(item);
		}
		return items.toArray(new QueryBusinessObject[0]);
	}

	/** Runs a query that deletes: its matching rows leave the table. Answers how many did. */
	int delete(String name, QueryParams params, int sessionFirm) throws QueryFactoryException
	{
		Query query = query(name);
		List<Map<String, Object>> rows = matching(query, params, sessionFirm);
		m_Data.rows(table(query, params, sessionFirm)).removeAll(rows);
		return rows.size();
	}

	private Query query(String name) throws QueryFactoryException
	{
		Query query = m_Queries.get(name);
		if (query == null)
			throw new QueryFactoryException("The server has no query named " + name);
		return query;
	}

	private String table(Query query, QueryParams params, int sessionFirm)
	{
		String table = ServerData.tableKey(query.m_Table, params.getVariables());
		if (table.equals(query.m_Table) && sessionFirm > 0)
			return m_Data.firmTable(query.m_Table, sessionFirm);
		return m_Data.hasTable(table) ? table : query.m_Table;
	}

	private List<Map<String, Object>> matching(Query query, QueryParams params, int sessionFirm)
	{
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		RowFilter filter = RowFilter.parse(query.m_Filter);
		for (Map<String, Object> row : m_Data.rows(table(query, params, sessionFirm)))
			if (filter.matches(row) && termsHold(query, params, row))
				rows.add(row);
		return rows;
	}

	/** A switched-on term whose parameter the caller did not set does not narrow the rows. */
	private static boolean termsHold(Query query, QueryParams params, Map<String, Object> row)
	{
		for (Object[] term : query.m_Terms)
		{
			if (!params.getEnabledTerms().isEnabled((String) term[0], (Boolean) term[1]))
				continue;
			String[] columnsAndParams = (String[]) term[2];
			for (int i = 0; i < columnsAndParams.length; i += 2)
			{
				Object value = params.getParameters().get(columnsAndParams[i + 1]);
				if (value != null && ServerData.compare(row.get(columnsAndParams[i]), value) != 0)
					return false;
			}
		}
		return true;
	}
}
