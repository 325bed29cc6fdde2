// Stand-in for the application server's document numbering ("DN" service): numbers are handed out
// from the counters stored per document and firm in the stand-in's data, and freed on clear.
package stubs;

import java.util.Map;

import com.eltevan.appobjects.DocumentNumberRequest;
import com.eltevan.data.factory.ObjectFactoryException;

/**
 * A counter is a GODocNumbers row: module, document id, firm, an optional segment (the project,
 * auxiliary or org unit code that the request brings, which gets a counter of its own), the
 * prefix, the count of digits and the last number used. A number is prefix, segment and the
 * zero-padded count, e.g. INV000042. The numbers given out are GODocNumbersUsed rows: reserved (a
 * request that is not permanent), permanent, or freed (taken again before the counter moves on).
 */
final class DocumentNumbers
{
	private static final String COUNTERS = "GODocNumbers";
	private static final String NUMBERS = "GODocNumbersUsed";
	private static final int FREED = 0;
	private static final int RESERVED = 1;
	private static final int PERMANENT = 2;

	private final ServerData m_Data;

	DocumentNumbers(ServerData data)
	{
		m_Data = data;
	}

	/**
	 * A permanent request for a number that it reserved before keeps that number; any other
	 * request takes the lowest freed number of the counter, else the next count. Renumbering always
	 * takes the next count, so that renumbered documents follow each other.
	 */
	String request(boolean permanent, String number, int module, int docId, int firm, String prefix, String segment, boolean renumbering) throws ObjectFactoryException
	{
		Map<String, Object> counter = counter(module, docId, firm, segment);
		String start = (prefix != null && !prefix.isEmpty() ? prefix : text(counter.get("PREFIX"))) + text(counter.get("SEGMENT"));
		Map<String, Object> given = number != null ? m_Data.find(NUMBERS, "COUNTERREF", counter.get("LOGICALREF"), "DOCNUMBER", number, "STATE", RESERVED) : null;
		if (given == null && !renumbering)
			for (Map<String, Object> row : m_Data.findAll(NUMBERS, "COUNTERREF", counter.get("LOGICALREF"), "STATE", FREED))
				if (text(row.get("DOCNUMBER")).startsWith(start) && (given == null || text(row.get("DOCNUMBER")).compareTo(text(given.get("DOCNUMBER"))) < 0))
					given = row;
		if (given == null)
		{
			int next = ServerData.intValue(counter.get("LASTNR")) + 1;
			counter.put("LASTNR", next);
			given = ServerData.newRow();
			given.put("COUNTERREF", counter.get("LOGICALREF"));
			given.put("DOCNUMBER", start + String.format("%0" + Math.max(1, ServerData.intValue(counter.get("DIGITS"))) + "d", next));
			m_Data.rows(NUMBERS).add(given);
		}
		given.put("STATE", permanent ? PERMANENT : RESERVED);
		return text(given.get("DOCNUMBER"));
	}

	String request(DocumentNumberRequest request, int sessionFirm, boolean renumbering) throws ObjectFactoryException
	{
		return request(request.isPermanent(), null, request.getRecGrp(), request.getRecType(), request.getCompany() > 0 ? request.getCompany() : sessionFirm, request.getPrefix(), null, renumbering);
	}

	/** Frees a number given out by the counter; a clear that is not permanent frees only a reserved one. */
	boolean clear(boolean permanent, String number, int module, int docId, int firm, String segment) throws ObjectFactoryException
	{
		Map<String, Object> given = m_Data.find(NUMBERS, "COUNTERREF", counter(module, docId, firm, segment).get("LOGICALREF"), "DOCNUMBER", number);
		int state = given != null ? ServerData.intValue(given.get("STATE")) : FREED;
		if (state == FREED || state == PERMANENT && !permanent)
			return false;
		given.put("STATE", FREED);
		return true;
	}

	/** A segment's counter is made from the document's own on first use. */
	private Map<String, Object> counter(int module, int docId, int firm, String segment) throws ObjectFactoryException
	{
		Map<String, Object> own = m_Data.find(COUNTERS, "MODULE", module, "DOCID", docId, "COMPANYNR", firm, "SEGMENT", null);
		if (own == null)
			throw new ObjectFactoryException("Firm " + firm + " has no numbering for document " + docId + " of module " + module + ".");
		if (segment == null || segment.trim().isEmpty())
			return own;
		Map<String, Object> counter = m_Data.find(COUNTERS, "MODULE", module, "DOCID", docId, "COMPANYNR", firm, "SEGMENT", segment.trim());
		if (counter == null)
		{
			counter = ServerData.newRow();
			counter.putAll(own);
			counter.put("LOGICALREF", m_Data.nextRef(COUNTERS));
			counter.put("SEGMENT", segment.trim());
			counter.put("LASTNR", 0);
			m_Data.rows(COUNTERS).add(counter);
		}
		return counter;
	}

	private static String text(Object value)
	{
		return value != null ? value.toString() : "";
	}
}
