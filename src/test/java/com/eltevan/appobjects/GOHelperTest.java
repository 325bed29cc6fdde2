/*
 * Tests GOHelper helpers that need no running server. They drive the helpers with a TestContext
 * and with dynamic proxies for panes, validators and query factories. The pane proxy records each
 * message as level/id/text in m_Shown, and the validator proxy records each validation event in
 * m_Events, so tests can assert on what a helper passed along. Cases cover validation reporting,
 * tax id checks, calendar and fiscal-year rules, serialization round trips, and text, form and
 * tree helpers. Tests that change static flags or System.err put them back afterwards.
 */
package com.eltevan.appobjects;

import static com.eltevan.appobjects.GOHelper.*;
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.Test;

import com.eltevan.control.interfaces.ILbsComponent;
import com.eltevan.control.interfaces.ILbsTextEdit;
import com.eltevan.data.objects.LbsValidationError;
import com.eltevan.data.objects.LbsValidationResult;
import com.eltevan.data.query.IQueryFactory;
import com.eltevan.data.query.QueryBusinessObject;
import com.eltevan.data.query.QueryBusinessObjects;
import com.eltevan.data.query.QueryParams;
import com.eltevan.globalization.JLbsCultureConstants;
import com.eltevan.globalization.JLbsCultureInfoBase;
import com.eltevan.localization.LbsLocalizableException;
import com.eltevan.platform.interfaces.ILbsObjectValidator;
import com.eltevan.platform.interfaces.ILbsValidationResult;
import com.eltevan.transport.TransportUtil;
import com.eltevan.transport.UserInfo;
import com.eltevan.util.JLbsConstants;
import com.eltevan.validation.LbsValidationEvent;
import com.eltevan.xui.ILbsXUIPane;
import com.eltevan.xui.JLbsXUIDefinition;
import com.eltevan.xui.JLbsXUIProp;
import com.ghasemkiani.util.DateFields;
import com.ghasemkiani.util.SimplePersianCalendar;

public class GOHelperTest
{
	/**
	 * Events the proxy validator received, in call order; JUnit makes a new test instance per
	 * method, so this starts empty.
	 */
	private final List<LbsValidationEvent> m_Events = new ArrayList<LbsValidationEvent>();
	/**
	 * Pane messages as "level/id/text", in the order shown.
	 */
	private final List<String> m_Shown = new ArrayList<String>();

	/**
	 * Implements the library interface on a plain Swing control so the text-area helpers can be
	 * given real components.
	 */
	static class Edit extends JTextField implements ILbsTextEdit
	{
	}

	static class Panel extends JPanel implements ILbsComponent
	{
	}

	/** A pane that notes each message as level/id/text. */
	private ILbsXUIPane pane(TestContext context, int mode)
	{
		// Only getMode and getContext answer with a value; addPaneMessage is recorded and then
		// falls through to return null, like every other method.
		return (ILbsXUIPane) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { ILbsXUIPane.class }, (proxy, method, args) -> {
			switch (method.getName())
			{
				case "getMode":
					return mode;
				case "getContext":
					return context;
				case "addPaneMessage":
					// The message's fields are read by reflection, so the recorded text depends on
					// the names m_Level, m_Id and m_Text.
					m_Shown.add(field(args[0], "m_Level") + "/" + field(args[0], "m_Id") + "/" + field(args[0], "m_Text"));
			}
			return null;
		});
	}

	private static Object field(Object object, String name) throws Exception
	{
		// getDeclaredField searches only the object's own class, so a field declared in a
		// superclass throws NoSuchFieldException.
		Field field = object.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(object);
	}

	/** A changed user whose validator notes the event and answers result. */
	private GOBOUser edited(ILbsValidationResult result)
	{
		GOBOUser user = new GOBOUser();
		// The validator is set on the field directly; every proxy method returns result, and only
		// validate calls are recorded.
		user.m_Validator = (ILbsObjectValidator) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { ILbsObjectValidator.class }, (proxy, method, args) -> {
			if (method.getName().equals("validate"))
				m_Events.add((LbsValidationEvent) args[0]);
			return result;
		});
		user.setName("edited");
		return user;
	}

	/** A failed result with one error per severity: id 100 + i, text "e" + i. */
	private static LbsValidationResult failed(int... severities)
	{
		LbsValidationResult result = new LbsValidationResult(false);
		// Errors go on field Name with ids 100, 101, ... in argument order, so failed(0, 1, 2)
		// gives ids 100 to 102 with texts e0 to e2.
		for (int i = 0; i < severities.length; i++)
			result.add(new LbsValidationError("Name", 100 + i, severities[i], "e" + i, 0, 0));
		return result;
	}

	/** GOQOBatchData answering one row per value, for batch 7 and reason 2 only. */
	private static IQueryFactory batchRows(Object... bData)
	{
		// Any other query name, batch or reason answers false and adds no rows, which getBatchData
		// must turn into null.
		return (IQueryFactory) Proxy.newProxyInstance(GOHelperTest.class.getClassLoader(), new Class<?>[] { IQueryFactory.class }, (proxy, method, args) -> {
			HashMap<String, Object> params = ((QueryParams) args[1]).getParameters();
			// equals compares the parameters with boxed 7 and 2; a missing parameter would throw
			// NullPointerException here.
			if (!"GOQOBatchData".equals(args[0]) || !params.get("P_BATCHID").equals(7) || !params.get("P_REASON").equals(2))
				return false;
			for (Object value : bData)
			{
				QueryBusinessObject row = new QueryBusinessObject();
				// Each value goes into the BData property of a row of its own.
				row.getProperties().set("BData", value);
				((QueryBusinessObjects) args[2]).add(row);
			}
			return true;
		});
	}

	@Test
	public void invalidObjectShowsEveryErrorOnThePane()
	{
		TestContext context = new TestContext();
		ILbsXUIPane pane = pane(context, 5);
		// Severities 0, 1 and 2 appear as pane levels 3, 1 and 4, one message per error in error
		// order.
		GOBOUser user = edited(failed(0, 1, 2));
		assertFalse(isValidObj(context, pane, user, false));
		assertEquals(Arrays.asList("3/100/e0", "1/101/e1", "4/102/e2"), m_Shown);
		LbsValidationEvent event = m_Events.get(0);
		// The event names the pane as both container and source, carries the context and the user,
		// and takes the pane's mode, 5.
		assertSame(pane, event.Container);
		assertSame(pane, event.Source);
		assertSame(context, event.Context);
		assertSame(user, event.Data);
		assertEquals(5, event.Mode);
	}

	@Test
	public void validationWithoutPaneTakesTheModeThrowsTheLastErrorOrLogs() throws Exception
	{
		TestContext context = new TestContext();
		// Without a pane the mode argument, 7, goes into the event, and Source stays null.
		validateObj(context, null, edited(null), 7);
		assertEquals(7, m_Events.get(0).Mode);
		assertNull(m_Events.get(0).Source);
		// A validator answering null counts as valid: checkValidObj does not throw and isValidObj
		// gives true.
		checkValidObj(context, edited(null), 0);
		assertTrue(isValidObj(context, null, edited(null), false));
		checkValidObj(context, edited(new LbsValidationResult(true)), 0);
		try
		{
			// With two errors of severity 2, the exception carries the last one's text, e1.
			checkValidObj(context, edited(failed(2, 2)), 0);
			fail();
		}
		catch (LbsLocalizableException e)
		{
			assertEquals("e1", e.getMessage());
		}

		assertTrue(isValidObj(context, pane(context, 0), edited(new LbsValidationResult(true)), false));
		// The final true keeps the failure off the pane, so nothing is shown for either call.
		assertFalse(isValidObj(context, pane(context, 0), edited(failed(2)), true));
		assertEquals(0, m_Shown.size());

		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// DEBUG and System.err are global, so both are saved first and restored in finally.
		boolean debug = JLbsConstants.DEBUG;
		try
		{
			JLbsConstants.DEBUG = false;
			System.setErr(new PrintStream(log, true));
			// With DEBUG false and no pane, only the errors of severity 2 and 5 (e2, e3) reach the
			// log; those of severity 0 and 1 do not.
			assertFalse(isValidObj(context, null, edited(failed(0, 1, 2, 5)), false));
		}
		finally
		{
			System.setErr(err);
			JLbsConstants.DEBUG = debug;
		}
		String logged = log.toString();
		assertTrue(logged, logged.contains("e2") && logged.contains("e3"));
		assertFalse(logged, logged.contains("e0") || logged.contains("e1"));
	}

	/**
	 * Empty, blank and null input counts as valid for both checks, and surrounding spaces are
	 * tolerated; GSTIN also accepts lower-case letters, but a check character alone does not pass
	 * a wrong layout or length.
	 */
	@Test
	public void taxIdsNeedTheirLayoutAndCheckCharacter()
	{
		// Check characters worked out by hand: mod-36 sum, factors 1 and 2 from the left.
		for (String valid : new String[] { " 27AAPFU0939F1ZV ", "27aapfu0939f1zV", "27AAPFU0939F1Zv", "9917USA00001UNY", "9917USA29001OSH", "29AAACB7383J1DJ", "0717DEU00001NR0", "", "  ", null })
			assertTrue(valid, isValidGSTIN(valid));
		// A right check character on a wrong layout, a wrong length.
		for (String invalid : new String[] { "27AAPFU0939F0ZW", "27AAPFU0939F1ZVV", "0717DEU00001NRZ" })
			assertFalse(invalid, isValidGSTIN(invalid));

		for (String pan : new String[] { " AAPFU0939F ", "", null })
			assertTrue(isValidPAN(pan));
		// A hyphen in place of a digit or an eleventh character fails the PAN layout.
		for (String pan : new String[] { "AAPFU-939F", "AAPFU0939FX" })
			assertFalse(isValidPAN(pan));
	}

	@Test
	public void datesConvertFormatFollowTheLoginAndFiscalBoundaries()
	{
		Calendar day = new GregorianCalendar(2024, Calendar.JANUARY, 1, 12, 30, 5);
		// Type 1 converts to a SimplePersianCalendar at the same instant; type 0 returns the very
		// object it was given.
		Calendar persian = getDateForLocalCaldr(1, day);
		// 1 January 2024 is 11 Dey (month 10) 1402.
		DateFields fields = ((SimplePersianCalendar) persian).getDateFields();
		assertEquals("1402/9/11", fields.getYear() + "/" + fields.getMonth() + "/" + fields.getDay());
		assertEquals(day.getTimeInMillis(), persian.getTimeInMillis());
		assertSame(day, getDateForLocalCaldr(0, day));
		// Both types still give a time after the epoch for a calendar in the Japanese system set
		// to 0.
		Calendar japanese = Calendar.getInstance(Locale.forLanguageTag("ja-JP-u-ca-japanese"));
		japanese.setTimeInMillis(0);
		for (int type : new int[] { 0, 1 })
			assertTrue(getDateForLocalCaldr(type, japanese).getTimeInMillis() > 0);

		// TestContext takes alternating variable names and values: the culture is ENUS, while the
		// language variables say TRTR.
		TestContext context = new TestContext("CLI-CULTUREINFO", JLbsCultureInfoBase.createInstance(JLbsCultureConstants.LANG_ENUS), "CLI-LANG", "TRTR", "CLI-LANGNR", JLbsCultureConstants.LANG_TRTR);
		// Formatting follows CLI-CULTUREINFO: ENUS gives 01/01/2024 12:30:05, and the FAIR culture
		// gives the Persian date in its own digits.
		assertEquals("01/01/2024 12:30:05", formatDateString(day, context));
		context.setVariable("CLI-CULTUREINFO", createCultureInfo(JLbsCultureConstants.LANG_FAIR));
		assertEquals("۱۴۰۲/۱۰/۱۱ ۱۲:۳۰:۰۵", formatDateString(day, context));
		assertEquals("TRTR", createCultureInfo(context));

		// Without UserLoginInfo the context form gives null; with a firm that has no local
		// calendar set, a Gregorian day comes back unchanged and the Japanese one gives null.
		assertNull(getDateForLocalCaldr(context, day));
		LbsUserLoginInfo info = new LbsUserLoginInfo();
		info.setFirm(new GOBOCompany());
		context.setVariable("UserLoginInfo", info);
		assertNull(getDateForLocalCaldr(context, japanese));
		assertSame(day, getDateForLocalCaldr(context, day));
		// With no context, or no period, getPeriodStart falls back to the present, within a
		// minute.
		for (Calendar start : new Calendar[] { getPeriodStart(null), getPeriodStart(context) })
			assertTrue(Math.abs(start.getTimeInMillis() - System.currentTimeMillis()) < 60000);
		// Local calendar 1 plus a period makes the context form convert to Persian, and
		// getPeriodStart returns the period's begin date.
		info.getFirm().setLocalCaldr(1);
		info.setPeriod(new GOBOPeriod());
		info.getPeriod().setBegDate(day);
		assertTrue(getDateForLocalCaldr(context, day) instanceof SimplePersianCalendar);
		assertEquals(day, getPeriodStart(context));

		// Each row is day, month, fiscal start month, fiscal start day, expected year: 31 March
		// 2024 with a year starting 1 April is in fiscal 2023, 14 April with a 15 April start is
		// 2023, and 15 April is 2024.
		int[][] dayMonthBegMonBegDayYear = { { 1, 4, 4, 1, 2024 }, { 31, 3, 4, 1, 2023 }, { 14, 4, 4, 15, 2023 }, { 15, 4, 4, 15, 2024 }, { 1, 1, 1, 1, 2024 }, { 31, 12, 1, 1, 2024 } };
		for (int[] c : dayMonthBegMonBegDayYear)
			assertEquals(c[4], getFiscalFirstYear(new GregorianCalendar(2024, c[1] - 1, c[0]), c[2], c[3]));
		assertEquals(-1, getFiscalFirstYear(null, 1, 1));

		Calendar today = Calendar.getInstance();
		// getToday must be today at local midnight with milliseconds cleared.
		today.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DATE), 0, 0, 0);
		today.set(Calendar.MILLISECOND, 0);
		assertEquals(today.getTimeInMillis(), getToday().getTimeInMillis());

		// The login language id is 1 for CLI-LANG TRTR and 0 for FAIR.
		assertEquals(1, getLoginLanguageID(pane(context, 0)));
		context.setVariable("CLI-LANG", "FAIR");
		assertEquals(0, getLoginLanguageID(pane(context, 0)));
		assertNull(createCultureInfo(99));
	}

	@Test
	public void rightsShortcutsRevisionSettingsAndBatchDataTravel() throws Exception
	{
		HashMap<String, String> shortcuts = new HashMap<String, String>();
		shortcuts.put("ctrl F", "find");
		// Each serializer is checked by a round trip through its deserializer.
		assertEquals(shortcuts, deserializeUserShortcuts(serializeUserShortcuts(shortcuts)));
		ArrayList<String> revisions = new ArrayList<String>(Arrays.asList("a", "b"));
		assertEquals(revisions, deserializeRevisionSettings(serializeRevisionSettings(revisions)));
		// serializeRights writes a list that TransportUtil can read back, keeping
		// EntityRightItemExt items.
		List<EntityRightItemExt> rights = Arrays.asList(new EntityRightItemExt(1, 0, 0, 0, 2, 1), new EntityRightItemExt(1, 5, 0, 3, 2, 0));
		List<?> read = (List<?>) TransportUtil.deserializeObject(serializeRights(rights));
		assertEquals(2, read.size());
		assertTrue(read.get(1) instanceof EntityRightItemExt);
		// getBatchData deserializes the single BData row back into the list.
		assertEquals(revisions, getBatchData(7, 2, batchRows(TransportUtil.serializeObject(revisions))));
	}

	@Test
	public void failedSerializationGivesNull() throws Exception
	{
		byte[] map = TransportUtil.serializeObject(new HashMap<String, String>());
		// Null, two stray bytes and a serialized map all give null for revision settings, which
		// expect a list; shortcuts likewise refuse a serialized list.
		for (byte[] bytes : new byte[][] { null, { 1, 2 }, map })
			assertNull(deserializeRevisionSettings(bytes));
		for (byte[] bytes : new byte[][] { null, { 1, 2 }, TransportUtil.serializeObject(new ArrayList<String>()) })
			assertNull(deserializeUserShortcuts(bytes));
		// An empty sublist gives null, and so does a map holding a plain Object, which is not
		// Serializable.
		assertNull(serializeRights(new ArrayList<EntityRightItem>().subList(0, 0)));
		assertNull(serializeUserShortcuts(new HashMap<String, Object>(Map.of("x", new Object()))));

		// getBatchData gives null for two rows, for no rows, for a row that is not bytes, and for
		// a reason the query does not match.
		assertNull(getBatchData(7, 2, batchRows(map, map)));
		assertNull(getBatchData(7, 2, batchRows()));
		assertNull(getBatchData(7, 2, batchRows("not bytes")));
		assertNull(getBatchData(7, 3, batchRows(map)));
	}

	@Test
	public void textAndFormHelpers() throws Exception
	{
		// The flag is static, so it is saved here and put back at the end of the block.
		boolean multi = JLbsConstants.ENABLE_MULTI_COMPANY_CONTROLS;
		JLbsConstants.ENABLE_MULTI_COMPANY_CONTROLS = false;
		assertNull(getSubCompanyRepresentationString(5));
		JLbsConstants.ENABLE_MULTI_COMPANY_CONTROLS = true;
		// 5 has bits 0 and 2 set, shown as sub-companies [1,3]; Integer.MAX_VALUE shows as "*",
		// and 0 or a negative gives null.
		assertEquals("[1,3]", getSubCompanyRepresentationString(5));
		assertEquals("*", getSubCompanyRepresentationString(Integer.MAX_VALUE));
		assertNull(getSubCompanyRepresentationString(0));
		assertNull(getSubCompanyRepresentationString(-1));
		JLbsConstants.ENABLE_MULTI_COMPANY_CONTROLS = multi;

		String first = IntStream.rangeClosed(1, 300).mapToObj(String::valueOf).collect(Collectors.joining(","));
		// With 301 values the first IN list holds 300 and the rest spill into a second one; the
		// last true appends -5555 and a second argument of true appends -2, each to the final
		// list.
		assertEquals("(F IN (" + first + ") OR F IN (301,-5555))", prepareFormTerm(new ArrayList<Object>(IntStream.rangeClosed(1, 301).boxed().toList()), false, "F", true));
		assertEquals("(F IN (1,2,-2))", prepareFormTerm(new ArrayList<Object>(Arrays.asList(1, 2)), true, "F", false));
		assertEquals("(F IN (4))", prepareFormTerm(new ArrayList<Object>(Arrays.asList(4)), false, "F", false));
		// The system-log form uses the column FORMID and appends -2.
		assertEquals("(FORMID IN (4,-2))", prepareFormTermForSystemLog(new ArrayList<Object>(Arrays.asList(4))));
		// An empty or null list gives an empty string, without parentheses.
		assertEquals("", prepareFormTerm(new ArrayList<Object>(), true, "F", true));
		assertEquals("", prepareFormTerm(null, true, "F", true));

		long local = (127L << 24) + 1;
		assertEquals("IP: 127.0.0.1", prepareClientIPAdressesAsText("IP: ", new long[] { local }));
		UserInfo session = new UserInfo();
		// A session without addresses gives null; three addresses are joined with ", " after the
		// prefix.
		assertNull(prepareClientIPAdressesAsText("IP: ", session));
		session.clientIpAddresses = new long[] { local, local + 1, local + 2 };
		assertEquals("IP: 127.0.0.1, 127.0.0.2, 127.0.0.3", prepareClientIPAdressesAsText("IP: ", session));

		// The text must hold exactly two numbers split by "-" that equal the two arguments;
		// anything else, including empty and null, gives 0.
		assertEquals(1, checkEProducerUser("12-3", 12, 3));
		for (String producer : new String[] { "12-4", "13-3", "12", "12-3-4", "", null })
			assertEquals(producer, 0, checkEProducerUser(producer, 12, 3));

		Panel panel = new Panel();
		Edit edit = new Edit();
		edit.setText("second");
		JPanel inner = new JPanel();
		// The JEditorPane sits in an inner panel added before the Edit, so a depth-first search
		// reaches it first.
		inner.add(new JEditorPane("text/plain", "first"));
		panel.add(inner);
		panel.add(edit);
		// The first text control depth first is read and written.
		assertEquals("first", getStringOfTextArea(panel));
		// Writing goes to that same first control and leaves the Edit's text as "second".
		assertTrue(setStringOfTextArea(panel, "new"));
		assertEquals("new", getStringOfTextArea(panel));
		assertEquals("second", edit.getText());
		assertTrue(setStringOfTextArea(edit, "text"));
		assertEquals("text", getStringOfTextArea(edit));
		// A panel without a text control cannot be written to and answers false.
		assertFalse(setStringOfTextArea(new Panel(), "x"));

		// Depth first, each node before its children.
		JLbsXUIDefinition parent = new JLbsXUIDefinition(3, null, new JLbsXUIDefinition[] { new JLbsXUIDefinition(3, null, null) });
		JLbsXUIDefinition branch = new JLbsXUIDefinition(2, null, new JLbsXUIDefinition[] { parent });
		JLbsXUIDefinition form = new JLbsXUIDefinition(1, null, new JLbsXUIDefinition[] { branch, new JLbsXUIDefinition(3, null, null) });
		// The first tag-3 node in depth-first pre-order is parent under branch, found before
		// parent's own tag-3 child and the form's later tag-3 child.
		assertSame(parent, findChildByTag(form, 3));
		assertNull(findChildByTag(form, 4));
		JLbsXUIProp second = new JLbsXUIProp(8, "b");
		// The first property of type 8, "b", wins over "c"; a definition without properties gives
		// null.
		assertSame(second, getPropertyByType(new JLbsXUIDefinition(1, new JLbsXUIProp[] { new JLbsXUIProp(7, "a"), second, new JLbsXUIProp(8, "c") }, null), 8));
		assertNull(getPropertyByType(form, 8));

		TestContext context = new TestContext();
		// A LbsLocalizableException is shown on the pane at level 4, with its id 0 and its text.
		handleException(new LbsLocalizableException(0, 0, "known"), context, pane(context, 0), null);
		assertEquals(Arrays.asList("4/0/known"), m_Shown);
	}
}
