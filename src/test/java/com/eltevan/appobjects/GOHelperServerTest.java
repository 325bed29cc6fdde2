/*
 * Exercises GOHelper's static helpers that talk to a server. Each test logs in to its own
 * StandInServer as demo or admin for a firm number, then asserts the normal answers, and the
 * fallbacks after logout or for unknown firms and units. The @Before/@After pair gives every test
 * a fresh server and stops it afterwards, so freed document numbers, parameter resets and context
 * variables stay inside one test. Small helpers turn results into comparable values: params
 * flattens name/value pairs, modules reads a menu's top-level module ids, and closeForm runs
 * helpers that show a form and disposes of that form.
 */
package com.eltevan.appobjects;

import static com.eltevan.appobjects.GOHelper.*;
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.eltevan.client.LbsClientContext;
import com.eltevan.data.factory.FactoryParams;
import com.eltevan.data.objects.BusinessObjects;
import com.eltevan.globalization.JLbsCurrenciesBase;
import com.eltevan.localization.LbsLocalizableException;
import com.eltevan.mi.defs.ModuleMenuNode;
import com.eltevan.transport.TransportUtil;
import com.eltevan.unity.main.LoginFormDriver;
import com.eltevan.xui.ILbsXUIPane;
import com.eltevan.xui.JLbsXUIForm;
import com.eltevan.xui.JLbsXUILookupInfo;
import com.sun.net.httpserver.HttpServer;

/** GOHelper's server-backed helpers on contexts logged in to the stand-in. */
public class GOHelperServerTest
{
	/**
	 * Created before each test and stopped after it; every login within a test goes through this
	 * instance.
	 */
	private StandInServer m_Server;

	@Before
	public void start() throws Exception
	{
		m_Server = new StandInServer();
	}

	@After
	public void stop()
	{
		// JUnit runs @After methods even when the test throws, so a failed test still stops its
		// server.
		m_Server.stop();
	}

	/**
	 * The month is 1-based here and shifted to GregorianCalendar's 0-based month at 10:00, so
	 * day(2025, 1, 2) is 2 January 2025 at 10:00.
	 */
	private static Calendar day(int year, int month, int day)
	{
		return new GregorianCalendar(year, month - 1, day, 10, 0);
	}

	/**
	 * Each entry must be an Object[] whose elements 0 and 1 are a name and a value, giving
	 * "name=value" in list order; any other entry type fails with ClassCastException.
	 */
	private static List<String> params(ArrayList<?> list)
	{
		List<String> texts = new ArrayList<String>();
		for (Object entry : list)
			texts.add(((Object[]) entry)[0] + "=" + ((Object[]) entry)[1]);
		return texts;
	}

	/**
	 * Only direct children are read, in order; a menu whose getChildren returns null gives an
	 * empty list instead of throwing.
	 */
	private static List<Integer> modules(ModuleMenuNode menu)
	{
		List<Integer> ids = new ArrayList<Integer>();
		for (ModuleMenuNode node : menu.getChildren() != null ? menu.getChildren() : new ModuleMenuNode[0])
			ids.add(node.getModuleId());
		return ids;
	}

	/** Runs the opener on a thread of its own, closes the form it shows and answers whether that was the form of the title. */
	private static boolean closeForm(String title, Runnable opener) throws Exception
	{
		// The opener runs off the test thread so that this thread stays free to wait for the
		// window and close it while the opener is still inside its call.
		Thread thread = new Thread(opener);
		thread.start();
		// If no form of this class appears, form is null: nothing is disposed and the result is
		// false.
		JLbsXUIForm form = LoginFormDriver.waitForWindow(JLbsXUIForm.class);
		// dispose runs on the event dispatch thread through invokeAndWait, which returns only
		// after the form is disposed.
		if (form != null)
			SwingUtilities.invokeAndWait(form::dispose);
		// The join is capped at 5 seconds so an opener that never returns cannot hang the test;
		// the result does not depend on whether it finished.
		thread.join(5000);
		// Checking the title proves the opener showed the expected form, not just some
		// JLbsXUIForm.
		return form != null && title.equals(form.getTitle());
	}

	@Test
	public void currenciesParametersRatesAndBase() throws Exception
	{
		LbsClientContext context = m_Server.login("demo", "demo1", 1);
		GOBOCurrencyParam params = getCurrencyUsageParams(context);
		assertEquals("Selling", params.getExcTypName2());
		assertEquals(2, params.getUseExcTypeSA());
		// The parameters read for firm 1 are cached in the context: the same object under
		// CurrencyParams and its info under CurrencyParamsInfo.
		assertSame(params, context.getVariable("CurrencyParams"));
		assertTrue(context.getVariable("CurrencyParamsInfo") instanceof GOEOCurrencyParams);
		// Firm 2 gives a different name for rate type 2, so the parameters are read per login
		// firm.
		assertEquals("Bank selling", getCurrencyUsageParams(m_Server.login("admin", "admin1", 2)).getExcTypName2());

		// A second argument of 0 gives all three rate currencies; 20 gives one.
		assertEquals(3, fillCurrenciesForRates(context, 0).size());
		assertEquals(1, fillCurrenciesForRates(context, 20).size());
		assertEquals(2, requestRates(context, day(2025, 1, 2), 0).size());
		// On 5 January the last argument decides: 0 finds no rates and 1 finds two.
		assertEquals(0, requestRates(context, day(2025, 1, 5), 0).size());
		assertEquals(2, requestRates(context, day(2025, 1, 5), 1).size());
		assertNotNull(requestRate(context, 1, day(2025, 1, 2)));
		// A single rate is null before the first rate date and for currency 160, which has none.
		assertNull(requestRate(context, 1, day(2024, 12, 31)));
		assertNull(requestRate(context, 160, day(2025, 1, 2)));

		JLbsCurrenciesBase base = new JLbsCurrenciesBase();
		// Loading with "2" and true fills currency 20 but not 160; the later load with null and
		// false adds 160 with short code TL.
		updateCurrencyFromDB(context, base, "2", true);
		assertEquals("EUR", base.getCurrencyInfo(20).m_code);
		assertNull(base.getCurrencyInfo(160));
		updateCurrencyFromDB(context, base, null, false);
		assertEquals("TL", base.getCurrencyInfo(160).m_shortCode);
		context.setVariable("CurrencyBase", base);
		// Each "**" plus a currency number is replaced by that currency's code from the
		// CurrencyBase variable, so **20 becomes EUR and **1 becomes USD, while the "~" stays as
		// text.
		assertEquals("No rate for EUR~ and USD", parseDBErrorCurrencyParam("No rate for **20~ and **1", context));
	}

	@Test
	public void currenciesFailWithTheFallbacks()
	{
		LbsClientContext context = m_Server.login("demo", "demo1", 1);
		// After logout every server call fails, exposing each helper's fallback: null for
		// parameters and rates, an empty list of currencies, and still a non-null connection for
		// the firm.
		context.logout();
		assertNull(getCurrencyUsageParams(context));
		// A failed fetch leaves nothing cached under CurrencyParams.
		assertNull(context.getVariable("CurrencyParams"));
		assertNull(requestRates(context, day(2025, 1, 2), 0));
		assertNull(requestRate(context, 1, day(2025, 1, 2)));
		assertEquals(0, fillCurrenciesForRates(context, 0).size());
		assertTrue(getCurrencyConnectionByFirm(context, 1) != null);
	}

	@Test
	public void documentNumbersAreTakenFreedAndTakenAgain()
	{
		LbsClientContext context = m_Server.login("demo", "demo1", 1);
		// All calls share the date and most arguments, so only the argument under test changes
		// between calls.
		Calendar today = getToday();
		// Two requests take consecutive numbers, 42 and then 43, from the same counter.
		assertEquals("INV000042", getDocumentNumber(context, false, null, 1, 11, 0, "", "", 2, null, today, 1, 2, 0, null, false, null, "INVOICES", "FICHENO", "TRCODE"));
		assertEquals("INV000043", getDocumentNumber(context, false, null, 1, 11, 1, "", "", 2, null, today, 1, 2, 0, null, false, null, "INVOICES", "FICHENO", "TRCODE"));
		// Clearing 42 succeeds once; a second clear of the same number returns false.
		assertTrue(clearDocumentNumber(context, false, "INV000042", 1, 11, 1, "", "", 2, null, today, 1, 2, 0, null, false, null, "INVOICES", "FICHENO", "TRCODE"));
		assertFalse(clearDocumentNumber(context, false, "INV000042", 1, 11, 1, "", "", 2, null, today, 1, 2, 0, null, false, null, "INVOICES", "FICHENO", "TRCODE"));
		// A permanent request takes the freed number, which a clear that is not permanent then keeps.
		assertEquals("INV000042", getDocumentNumber(context, true, null, 1, 11, 1, "", "", 2, null, today, 1, 2, 0, null, false, null, "INVOICES", "FICHENO", "TRCODE"));
		assertFalse(clearDocumentNumber(context, false, "INV000042", 1, 11, 1, "", "", 2, null, today, 1, 2, 0, null, false, null, "INVOICES", "FICHENO", "TRCODE"));
		// Passing "INV000043" as the current number with permanent true hands back that same
		// number.
		assertEquals("INV000043", getDocumentNumber(context, true, "INV000043", 1, 11, 1, "", "", "", 2, null, today, 1, 2, 0, null, false, null, "INVOICES", "FICHENO", "TRCODE"));

		// Project, auxiliary and org-unit codes go between the INV prefix and the six-digit
		// number, and each coded series starts at 1.
		assertEquals("INVP7000001", getDocumentNumberWithProjectCode(context, false, null, 1, 11, 1, "", "", 2, null, today, 1, 2, 0, null, false, null, "INVOICES", "FICHENO", "TRCODE", "P7"));
		assertTrue(clearDocumentNumberWithProjectCode(context, false, "INVP7000001", 1, 11, 1, "", "", 2, null, today, 1, 2, 0, null, false, null, "INVOICES", "FICHENO", "TRCODE", "P7"));
		assertEquals("INVAX000001", getDocumentNumberForWithAux(context, false, null, 1, 11, 1, "", "", 2, null, today, 1, 2, 0, null, false, null, "INVOICES", "FICHENO", "TRCODE", 0, "AX"));
		assertTrue(clearDocumentNumberWithAuxCode(context, false, "INVAX000001", 1, 11, 1, "", "", 2, null, today, 1, 2, 0, null, false, null, "INVOICES", "FICHENO", "TRCODE", "AX"));
		assertEquals("INVHQ.IST000001", getDocumentNumber(context, false, null, 1, 11, 1, "", "", 2, null, today, 1, 2, 0, null, false, null, "INVOICES", "FICHENO", "TRCODE", "HQ.IST"));
		// The plain series resumes at 44, so the coded numbers above did not advance it.
		assertEquals("INV000044", getDocumentNumber(context, false, null, 1, 11, 1, "", "", "", 2, null, today, 1, 2, 0, null, false, null, "INVOICES", "FICHENO", "TRCODE", 3));
		assertEquals("INV000045", getDocumentNumberForRenumbering(context, true, null, 1, 11, 1, "", "", 2, null, today, 1, 2, 0, null, false, null, "INVOICES", "FICHENO", "TRCODE"));
		// A prefix argument of "FIX" replaces INV while the plain counter still moves on, to 46.
		assertEquals("FIX000046", getDocumentNumber(context, true, null, 1, 11, 1, "", "", 2, null, today, 1, 2, 0, "FIX", false, null, "INVOICES", "FICHENO", "TRCODE", new HashMap<String, Object>()));
		assertEquals("INV000047", getDocumentNumberForRenumbering(context, true, null, 1, 11, 1, "", "", 2, null, today, 1, 2, 0, null, false, null, "INVOICES", "FICHENO", "TRCODE", new HashMap<String, Object>()));
		// Changing the two numeric arguments from 1/2 to 2/1 selects a separate MFG series that
		// starts at 1.
		assertEquals("MFG000001", getDocumentNumber(context, false, null, 1, 11, 2, "", "", 2, null, today, 1, 1, 0, null, false, null, "INVOICES", "FICHENO", "TRCODE"));

		// An unknown firm or document has no counter.
		assertNull(getDocumentNumber(context, false, null, 1, 11, 9, "", "", 2, null, today, 1, 1, 0, null, false, null, "INVOICES", "FICHENO", "TRCODE"));
		// Firm 5 has no counter either, even with the map overload.
		assertNull(getDocumentNumber(context, false, null, 5, 11, 1, "", "", 2, null, today, 1, 1, 0, null, false, null, "INVOICES", "FICHENO", "TRCODE", new HashMap<String, Object>()));
		// Clearing for an unknown document fails instead of freeing a number on another counter.
		assertFalse(clearDocumentNumber(context, false, "INV000044", 1, 11, 9, "", "", 2, null, today, 1, 2, 0, null, false, null, "INVOICES", "FICHENO", "TRCODE"));
	}

	@Test
	public void orgUnitsCompaniesAndPeriods() throws Exception
	{
		LbsClientContext context = m_Server.login("admin", "admin1", 1);
		GOBOOrgUnitAlias parent = getParent(context, 1, "HQ.IST", null);
		assertEquals("HQ", parent.getCode());
		assertEquals(8, parent.getType());
		GOBOOrgUnit branch = getOrgUnitByRef(context, 2);
		assertEquals("HQ.IST", branch.getCode());
		assertEquals("HQ", getBoundFirm(context, branch).getCode());
		// getBoundOrgUnits gives unit codes; the branch HQ.IST is bound only to HQ.
		assertEquals(Collections.singletonList("HQ"), getBoundOrgUnits(context, branch));
		assertEquals(2, getSubCompanyNr(context, 3));
		assertEquals(2, searchPrimaryKey(context, "GOOrgUnits", "PARENTREF", 0, 1));
		// checkOrgUnitCode takes no context, so it checks against the codes this call has just
		// loaded: unit 1 matches "HQ.*", and unit 2 matches "PLANT" but not "HQ".
		fillOrgUnitCodes(context);
		assertTrue(checkOrgUnitCode(1, "HQ.*"));
		assertTrue(checkOrgUnitCode(2, "PLANT"));
		assertFalse(checkOrgUnitCode(2, "HQ"));
		assertEquals("Ankara Branch", getOrgUnitStringField(context, "HQ.ANK", "DESCRIPTION", 1));
		// The last argument, -1, is the default that is returned when the firm is unknown, as
		// checked further down.
		assertEquals(2, getOrgUnitIntegerField(context, "HQ.ANK", "NR", 1, -1));
		assertEquals("tenant-manufacturing", getTenantIdFromCompany(2, context));
		assertEquals("tenant-trading", getTenantId(1, context));
		assertEquals(2025, getPeriod(context, 1, 2).getBegDate().get(Calendar.YEAR));
		assertEquals(1, getInUseExchangeDomainNr(context));

		// Unknown firms, units and periods give the code's fallbacks.
		assertNull(getPeriod(context, 1, 7));
		// Period 7 of firm 1 and any period of firm 9 are unknown and give null.
		assertNull(getPeriod(context, 9, 1));
		assertEquals(0, getSubCompanyNr(context, "HQ.IST", 9));
		assertEquals(-1, getOrgUnitIntegerField(context, "HQ.ANK", "NR", 9, -1));
		assertNull(getOrgUnitStringField(context, "NONE", "DESCRIPTION", 1));
		// An unknown firm gives a parent with an empty code rather than null.
		assertEquals("", getParent(context, 9, "HQ.IST", null).getCode());
		assertNull(getTenantIdFromCompany(9, context));
	}

	@Test
	public void companyAndModuleParametersWithTheirUpdateTime() throws Exception
	{
		LbsClientContext context = m_Server.login("admin", "admin1", 1);
		// With 2 as the third argument, CostMethod reads AVERAGE instead of FIFO; adding true
		// leaves only that CostMethod entry.
		assertEquals(Arrays.asList("FiscalYearStartMonth=1", "CostMethod=FIFO"), params(getCompanyParameters(context, 1, 0)));
		assertEquals(Arrays.asList("FiscalYearStartMonth=1", "CostMethod=AVERAGE"), params(getCompanyParameters(context, 1, 2)));
		assertEquals(Arrays.asList("CostMethod=AVERAGE"), params(getCompanyParameters(context, 1, 2, true)));
		assertEquals(Arrays.asList("NegativeStock=1", "AutoLotCodes=1"), params(getModuleDefaultsAndParameters(context, 1, 3)));
		assertEquals(Arrays.asList("AutoLotCodes=1"), params(getModulePageDefaultsAndParameters(context, 2, 3, 2)));
		// The ELogo check is per firm: false for firm 1 and true for firm 2.
		assertFalse(isELogoDefter(context));
		assertTrue(isELogoDefter(m_Server.login("admin", "admin1", 2)));

		// Nothing changed since now; a reset marks the firm's parameters changed.
		long fetched = System.currentTimeMillis();
		// The 5 ms sleep puts the reset strictly after fetched, so the change check cannot tie
		// with it at millisecond resolution.
		Thread.sleep(5);
		// Null means nothing changed after fetched; after resetCompanyParameters both parameters
		// of firm 1 come back.
		assertNull(getUpdatedCompanyParameters(context, 1, 0, false, fetched));
		resetCompanyParameters(context, 1);
		assertEquals(2, getUpdatedCompanyParameters(context, 1, 0, false, fetched).size());
		fetched = System.currentTimeMillis();
		Thread.sleep(5);
		// resetCompanyParametersCache also marks the parameters changed, as the non-null answer
		// shows.
		resetCompanyParametersCache(context, 1);
		assertNotNull(getUpdatedCompanyParameters(context, 1, 0, false, fetched));

		// The client cache: the first call only notes the time; a note older than 2 minutes fetches.
		context.setVariable("firmParams", "cached");
		// While the time note is absent or fresh, the value already in firmParams is returned as
		// it is.
		assertEquals("cached", getFirmParams(context, 1, 0));
		// A note 200000 ms old is past the 2-minute limit of 120000 ms, so the next call fetches
		// the two parameters from the server.
		setFirmParamsTime(context, 1, System.currentTimeMillis() - 200000);
		assertEquals(2, ((ArrayList<?>) getFirmParams(context, 1, 0)).size());
		// Right after the fetch the call answers null, and the note has moved to within the last
		// minute.
		assertNull(getFirmParams(context, 1, 0));
		assertTrue(getFirmParamsTime(context, 1) > System.currentTimeMillis() - 60000);

		// Firm 9 is unknown to each parameter helper, which answers null.
		assertNull(getCompanyParameters(context, 9, 0));
		assertNull(getUpdatedCompanyParameters(context, 9, 0, false, 0));
		assertNull(getModuleDefaultsAndParameters(context, 9, 3));
	}

	@Test
	public void usersRightsMailAndForms() throws Exception
	{
		LbsClientContext context = m_Server.login("demo", "demo1", 1);
		// Users are found by name or by number; "nobody" is unknown, and demo with the flag true
		// gives null.
		assertEquals(1, getUser(context, "admin", false).getNr());
		assertEquals("admin", getUser(1, context).getName());
		assertNull(getUser(context, "nobody", false));
		assertNull(getUser(context, "demo", true));
		assertEquals("2", getGroupString(getCAPIUser(context, 3)));
		assertNotNull(getCAPIGroup(context, 2));
		assertNotNull(getSysObject(context, 3, 0, 0, "admin"));
		assertNull(getSysObject(context, 2, 9, 0, ""));
		assertNull(getSysObject(context, 7, 1, 0, ""));
		// The lookup goes by index name and value: "DEMO" in GOUsers_I3 is user 2, and with a null
		// index the value 3 matches user 3.
		assertEquals(2, ((GOBOUser) getBOByUniqueColumn(context, GOBOUser.class, "GOUsers_I3", "DEMO")).getNr());
		assertEquals(3, ((GOBOUser) getBOByUniqueColumn(context, GOBOUser.class, null, 3)).getNr());
		assertEquals("SALES", getUserDefaultAuthCode(context, 0));
		assertEquals("Local mail", getUserDefaultSMTPServer(context).getServerAlias());
		// The SMTP server is cached under SMTP, so a second call returns the same object.
		assertSame(getUserDefaultSMTPServer(context), context.getVariable("SMTP"));

		// The header names the form, owner 2 and right base 3; the collected entities are stored
		// as serialized bytes that decode to a list of three.
		GOBOEntityRightHeader header = new GOBOEntityRightHeader();
		header.setFormName("MAINMENU");
		header.setOwnerNr(2);
		header.setRightBase(3);
		collectLicenceEntityRights(context, null, header, new ArrayList<>(), null);
		assertEquals(3, ((List<?>) TransportUtil.deserializeObject(header.getEntities())).size());

		// Each helper shows its form from its own call, so closeForm runs it aside and checks the
		// title of the form that appears.
		assertTrue(closeForm("ADXFPasswordChange.jfm", () -> changeUserPassword(context)));
		assertTrue(closeForm("COXFServerEventsBrowser.jfm", () -> openServerEvents(context)));
		// Without UserLoginInfo, closeForm answers false: either no form appears or it has another
		// title.
		context.removeVariable("UserLoginInfo");
		assertFalse(closeForm("ADXFPasswordChange.jfm", () -> changeUserPassword(context)));
	}

	@Test
	public void licencesAreAlwaysRefused() throws Exception
	{
		LbsClientContext context = m_Server.login("admin", "admin1", 1);
		// Every licence question on this server is refused: empty lists, false, null and zero.
		assertTrue(getUserLicPacks(context, 1, 1).isEmpty());
		assertFalse(hasUserLickPack(context, 1, 1, "S-STD"));
		assertNull(getUserSaasLickPack(context, 1, 1));
		assertTrue(getModuleLicences(context).isEmpty());
		assertFalse(hasModuleLicences(context, 5));
		assertEquals(Integer.valueOf(0), getLicenseFlagIntValue(context, "USERS"));
		assertFalse(getLicenseFlagValue(context, "USERS"));
		assertFalse(getLicenseFlagValue(context, "USERS", "tenant-trading"));
		assertFalse(hasCurrentUserLicenseFlag(context, "USERS"));
		assertEquals(0, getSAASEmployeeCount(context));

		// Without a firm the administrator's licences are asked for.
		LbsClientContext admin = m_Server.login("admin", "admin1", -1);
		assertTrue(getModuleLicences(admin).isEmpty());
		assertFalse(hasModuleLicences(admin, 5));
		// After logout hasModuleLicences throws LbsLocalizableException instead of answering
		// false, while getLicenseFlagValue still gives false.
		admin.logout();
		try
		{
			hasModuleLicences(admin, 5);
			fail("A failed licence question throws");
		}
		catch (LbsLocalizableException expected)
		{
		}
		assertFalse(getLicenseFlagValue(admin, "USERS"));
	}

	@Test
	public void menusFollowTheOwnersRights()
	{
		LbsClientContext demo = m_Server.login("demo", "demo1", 1);
		demo.setVariable("CLI-LANG", "ENUS");
		// demo in firm 1 sees modules 1 and 2, and hasModuleMenuTree agrees: true for 1, false for
		// 3.
		assertEquals(Arrays.asList(1, 2), modules(getMainMenu(demo)));
		assertTrue(hasModuleMenuTree(demo, null, 1));
		assertFalse(hasModuleMenuTree(demo, null, 3));
		// With 2 and 3 both modules remain; with 2 and 2 only module 2 is left.
		assertEquals(Arrays.asList(1, 2), modules(getMainMenu(demo, 2, 3)));
		assertEquals(Arrays.asList(2), modules(getMainMenu(demo, 2, 2)));
		assertEquals(Arrays.asList(1), modules(getMainMenu(m_Server.login("demo", "demo1", 2))));

		LbsClientContext admin = m_Server.login("admin", "admin1", 1);
		// admin's menu holds module 3, yet hasModuleMenuTree still answers false for it.
		assertEquals(Arrays.asList(1, 2, 3), modules(getMainMenu(admin)));
		assertFalse(hasModuleMenuTree(admin, null, 3));
		assertEquals(Arrays.asList(1, 2), modules(getMainMenu(admin, 1, 3)));

		// After logout no menu can be read: null and false.
		demo.logout();
		assertNull(getMainMenu(demo));
		assertFalse(hasModuleMenuTree(demo, null, 1));
	}

	@Test
	public void languageEquivalentsAreSavedAndDeleted() throws Exception
	{
		LbsClientContext context = m_Server.login("admin", "admin1", 1);
		BusinessObjects<GOBOLanguageEquivalent> items = new BusinessObjects<GOBOLanguageEquivalent>();
		setLanguageString(items, 1, 5, "Pencil");
		// "Pencil" is still returned after "Pen" is set for the same language 1 and field 5, so
		// the first entry wins.
		setLanguageString(items, 1, 5, "Pen");
		setLanguageString(items, 2, 5, "Kalem");
		assertEquals("Pencil", getLanguageString(items, 1, 5));
		assertNull(getLanguageString(items, 3, 5));

		FactoryParams firm1 = new FactoryParams();
		firm1.getVariables().put("firm", "001");
		// The filter selects firm 001's equivalents of document reference 77 in language 2.
		firm1.setActiveFilter("DOCREF = 77 AND LANGUAGEID = 2");
		// Saving for firm 1 stores each item under reference 77, with document id 11 written to
		// the stored row.
		persistLngEqvList(context, items, false, 1, 77, 11);
		GOBOLanguageEquivalent stored = new GOBOLanguageEquivalent();
		assertTrue(context.getObjectFactory().first(stored, firm1));
		assertEquals("Kalem", stored.getEquivalent());
		assertEquals(11, stored.getDocumentId());

		BusinessObjects<GOBOLanguageEquivalent> deleted = new BusinessObjects<GOBOLanguageEquivalent>();
		deleted.add(stored);
		// With true the listed items are deleted, so the language 2 row is gone.
		persistLngEqvList(context, deleted, true, 1, 77, 11);
		assertFalse(context.getObjectFactory().first(new GOBOLanguageEquivalent(), firm1));
		// An unknown firm changes nothing; no list deletes the document's equivalents.
		persistLngEqvList(context, null, true, 9, 77, 11);
		firm1.setActiveFilter("DOCREF = 77");
		assertTrue(context.getObjectFactory().first(new GOBOLanguageEquivalent(), firm1));
		persistLngEqvList(context, null, false, 1, 77, 11);
		assertFalse(context.getObjectFactory().first(new GOBOLanguageEquivalent(), firm1));

		// The form opens on the list, which takes the edit's text for the login language (0 here).
		JLbsXUILookupInfo info = new JLbsXUILookupInfo();
		info.setParameter("EQVLIST", items);
		info.setParameter("FIELD", 5);
		// The proxy pane answers "Stylo" for every control value, 0 for int methods (taken as the
		// login language) and null otherwise.
		ILbsXUIPane container = (ILbsXUIPane) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { ILbsXUIPane.class },
				(proxy, method, args) -> method.getName().equals("getControlValueByTag") ? "Stylo" : method.getReturnType() == int.class ? 0 : null);
		assertTrue(closeForm("ADXFAdminLangEquiv.jfm", () -> openLanguageEquivalent(container, context, 1, 2, info)));
		// Closing the form writes the edit's text into the list for language 0.
		assertEquals("Stylo", getLanguageString(items, 0, 5));
	}

	@Test
	public void batchDataIsReadByBatchAndReason() throws Exception
	{
		// Batch 1 with reason 2 holds one text row, returned as it is.
		assertEquals("Rejected rows: 1", getBatchData(1, 2, m_Server.login("admin", "admin1", 1).getQueryFactory()));
	}

	@Test
	public void serverUtilitiesReachOnlyThisMachine() throws Exception
	{
		LbsClientContext context = m_Server.login("demo", "demo1", 1);
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// testConnection prints its report, so System.out is swapped for a buffer and put back in
		// finally even if the call throws.
		System.setOut(new PrintStream(printed, true));
		try
		{
			testConnection(context);
		}
		finally
		{
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("Sent and received : 820 KB"));
		assertEquals(0, getClientDebug(context));
		assertEquals("INFO", getServerDebug(context));
		assertTrue(readTextFileFromServer(context, "server.txt", "UTF-8").contains("[settings]"));
		assertFalse(isAppOnCloud(context));
		assertTrue(getConnectionInfo(context) >= 1);

		// A local HTTP server on a free port echoes the method, URI, Authorization header and
		// body, so each call's request can be read from its response.
		HttpServer service = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		service.createContext("/", exchange -> {
			String request = exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + exchange.getRequestHeaders().getFirst("Authorization") + " "
					+ new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			// Only ticket t1 gets a BISession cookie, whose value getXQlikSessionID returns; t2
			// gets an empty string.
			if (request.contains("ticket=t1"))
				exchange.getResponseHeaders().add("Set-Cookie", "BISession=s-42; Path=/");
			byte[] body = request.getBytes(StandardCharsets.UTF_8);
			// A "Bearer bad" token gets 401, which activateUser reports as false.
			exchange.sendResponseHeaders(request.contains("Bearer bad") ? 401 : 200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		service.start();
		String url = "http://127.0.0.1:" + service.getAddress().getPort() + "/api";
		int closedPort;
		// Binding a ServerSocket to port 0 and closing it yields a port with nothing listening,
		// used for the failure cases.
		try (ServerSocket socket = new ServerSocket(0))
		{
			closedPort = socket.getLocalPort();
		}
		try
		{
			assertEquals("POST /api Bearer x {\"a\":1}", makeRestCall(context, url, "POST", Collections.singletonMap("Authorization", "Bearer x"), "{\"a\":1}"));
			// A refused connection gives an empty string, not an exception.
			assertEquals("", makeRestCall(context, "http://127.0.0.1:" + closedPort + "/", "GET", null, null));
			assertEquals("s-42", getXQlikSessionID(context, 1, url, "t1"));
			assertEquals("", getXQlikSessionID(context, 1, url, "t2"));
			assertTrue(activateUser(context, "good", url));
			assertFalse(activateUser(context, "bad", url));
			// The PDKS check answers 1 when the port accepts and 0 when nothing listens.
			assertEquals(1, testPDKSConnection(context, "127.0.0.1", 1, service.getAddress().getPort(), "pdks", "secret", "", "PDKS"));
			assertEquals(0, testPDKSConnection(context, "127.0.0.1", 1, closedPort, "pdks", "secret", "", "PDKS"));
		}
		finally
		{
			// stop(0) closes the service without waiting for open exchanges.
			service.stop(0);
		}

		// User info from the login finds survey S1; a null user finds none.
		String[] survey = assignedSurveyExists(context, context.getUserInfo());
		assertEquals("S1", survey[0]);
		dontShowThisSurvey(context, context.getUserInfo(), "S1");
		assertNull(assignedSurveyExists(context, null));

		// After logout the server helpers give -1, null or an empty string, while activateUser
		// throws.
		context.logout();
		assertEquals(-1, getConnectionInfo(context));
		assertNull(readTextFileFromServer(context, "server.txt", "UTF-8"));
		assertNull(getServerDebug(context));
		assertEquals("", makeRestCall(context, url, "GET", null, null));
		try
		{
			activateUser(context, "good", url);
			fail("A failed activation throws");
		}
		catch (LbsLocalizableException expected)
		{
		}
	}
}
