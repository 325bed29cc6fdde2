/*
 * Tests how LbsUserLoginInfo and GOUserRights carry a user, firm, period and special rights, and
 * how the static GOHelper lookups read them from a context. Special rights travel as a serialized
 * ADEOExtRights blob stored on the user, and GOUserRights is checked before and after a
 * TransportUtil round trip. A client context (TestContext) supplies the login data through its
 * "UserLoginInfo" variable. The proxy context from server() has no variables, so GOHelper has to
 * reach the login data through the session UserInfo's Parameters. One test changes the static
 * JLbsConstants.ENABLE_APP_CLOUD and puts it back.
 */
package com.eltevan.appobjects;

import static com.eltevan.appobjects.GOHelper.*;
import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

import com.eltevan.data.objects.BusinessObjects;
import com.eltevan.platform.interfaces.IApplicationContext;
import com.eltevan.transport.TransportUtil;
import com.eltevan.transport.UserInfo;
import com.eltevan.util.JLbsConstants;
import com.ghasemkiani.util.DateFields;
import com.ghasemkiani.util.SimplePersianCalendar;

public class LoginInfoTest
{
	/** As the server stores them with a user (GOUsers.RIGHTS). */
	private static byte[] rights(int userNr, long bits) throws Exception
	{
		// The user number goes into the blob as well as the bits, because a blob whose number
		// differs from the reading user's grants nothing (see the rights(8, -1L) case below).
		ADEOExtRights rights = new ADEOExtRights();
		rights.setUserNr(userNr);
		rights.setSpecialRights(bits);
		return TransportUtil.serializeObject(rights);
	}

	private static GOBOUser user(int nr, byte[] rights)
	{
		GOBOUser user = new GOBOUser();
		user.setNr(nr);
		user.setSpecialRights(rights);
		return user;
	}

	/**
	 * Firm and period carry only their numbers, so fields such as the local calendar or
	 * legislation count keep their defaults until a test sets them.
	 */
	private static LbsUserLoginInfo login(GOBOUser user, int firmNr, int periodNr)
	{
		LbsUserLoginInfo info = new LbsUserLoginInfo();
		info.setUser(user);
		GOBOCompany firm = new GOBOCompany();
		firm.setNr(firmNr);
		info.setFirm(firm);
		GOBOPeriod period = new GOBOPeriod();
		period.setNr(periodNr);
		info.setPeriod(period);
		return info;
	}

	/** A server-side context: no variables, the session's UserInfo only. */
	private static IApplicationContext server(Object parameters, int loginType, UserInfo.MODE_LOGIN mode)
	{
		UserInfo session = new UserInfo();
		session.Parameters = parameters;
		session.LoginType = loginType;
		session.modeLogin = mode;
		// Every method but getUserInfo answers null, getVariable included, so any lookup that
		// relies on context variables finds nothing here.
		return (IApplicationContext) Proxy.newProxyInstance(LoginInfoTest.class.getClassLoader(), new Class<?>[] { IApplicationContext.class },
				(proxy, method, args) -> method.getName().equals("getUserInfo") ? session : null);
	}

	@Test
	public void sessionRightsCarryLoginDataSpecialRightsAndFirmCalendar() throws Exception
	{
		// Bits 2 | 8 = 10 grant rights 2 and 8 but not 4. The blob belongs to user 7, the same
		// user that holds it.
		LbsUserLoginInfo info = login(user(7, rights(7, 2 | 8)), 5, 2);
		// Local calendar 1 makes getDateForLocalCalendar return a SimplePersianCalendar, as the
		// cast below requires.
		info.getFirm().setLocalCaldr(1);
		UserInfo session = new UserInfo();
		session.Parameters = info;
		GOUserRights sent = new GOUserRights(session);
		// The copy is built from the bytes of GOUserRights, so the asserts show that the login
		// data and its rights blob survive serialization.
		LbsUserLoginInfo read = ((GOUserRights) TransportUtil.deserializeObject(TransportUtil.serializeObject(sent))).getUserLoginInfo();

		for (LbsUserLoginInfo each : new LbsUserLoginInfo[] { sent.getUserLoginInfo(), read })
		{
			assertEquals(5, each.getFirmNr());
			assertEquals(2, each.getPeriodNr());
			assertEquals(7, each.getUserNr());
			assertTrue(each.hasSpecialRight(2));
			assertTrue(each.hasSpecialRight(8));
			assertFalse(each.hasSpecialRight(4));
		}
		// 20 March 2024 is 1 Farvardin 1403.
		Calendar day = new GregorianCalendar(2024, Calendar.MARCH, 20, 12, 0);
		Calendar local = info.getDateForLocalCalendar(day);
		DateFields fields = ((SimplePersianCalendar) local).getDateFields();
		// DateFields counts months from zero, so the first month appears as 0 in "1403/0/1".
		assertEquals("1403/0/1", fields.getYear() + "/" + fields.getMonth() + "/" + fields.getDay());
		// The conversion keeps the instant and changes only the calendar system.
		assertEquals(day.getTimeInMillis(), local.getTimeInMillis());
	}

	@Test
	public void specialRightsAreReadForTheCurrentUserOnly() throws Exception
	{
		LbsUserLoginInfo info = new LbsUserLoginInfo();
		// With no user, no blob is read and every special right is false.
		assertFalse(info.hasSpecialRight(2));
		info.setUser(user(7, rights(7, 2)));
		assertTrue(info.hasSpecialRight(2));
		// Rights are read from the current user's blob each time, so switching to user 9 (bits 4)
		// drops right 2.
		info.setUser(user(9, rights(9, 4)));
		assertFalse(info.hasSpecialRight(2));
		assertTrue(info.hasSpecialRight(4));

		// The four bad blobs are a user-number mismatch with every bit set, a serialized String
		// instead of ADEOExtRights, three bytes that do not deserialize, and null. For each one,
		// readExtRights still returns an object whose rights are 0 and does not fail.
		for (byte[] wrong : new byte[][] { rights(8, -1L), TransportUtil.serializeObject("rights"), { 1, 2, 3 }, null })
		{
			info.setUser(user(7, wrong));
			assertFalse(info.hasSpecialRight(4));
			assertEquals(0, LbsUserLoginInfo.readExtRights(wrong, 7).getSpecialRights());
		}
		// A super user has every special right whatever its blob says; here the user's blob is the
		// last one, null.
		info.setSuperUser(true);
		assertTrue(info.hasSpecialRight(4));
	}

	@Test
	public void missingUserFirmAndPeriodGiveTheirDefaults()
	{
		LbsUserLoginInfo info = new LbsUserLoginInfo();
		Calendar day = new GregorianCalendar();
		// With no firm, the same Calendar instance comes back unconverted.
		assertSame(day, info.getDateForLocalCalendar(day));
		// While there is no user, isSubSuperUser reports whatever setSubSuperUser stored.
		info.setSubSuperUser(true);
		assertTrue(info.isSubSuperUser());

		info.setFirm(new GOBOCompany());
		// Both -1 and 0 mean that no local calendar applies.
		for (int calendar : new int[] { -1, 0 })
		{
			info.getFirm().setLocalCaldr(calendar);
			assertSame(day, info.getDateForLocalCalendar(day));
		}
		// With a user, only its super flag counts.
		info.setUser(new GOBOUser());
		assertFalse(info.isSubSuperUser());
		// SuperFlg 2 makes the user a sub super user, even though the stored flag is then set to
		// false.
		info.getUser().setSuperFlg(2);
		info.setSubSuperUser(false);
		assertTrue(info.isSubSuperUser());

		UserInfo session = new UserInfo();
		session.Parameters = "not login data";
		try
		{
			// The constructor casts Parameters to the login data type, so a String here throws
			// ClassCastException.
			new GOUserRights(session);
			fail();
		}
		catch (ClassCastException expected)
		{
		}
	}

	@Test
	public void lookupsReadTheLoginDataFromTheContextVariables() throws Exception
	{
		GOBOUser user = user(7, null);
		// The 0 in the groups is skipped by getGroupString, which gives "3,5" below.
		user.setGroups(new int[] { 3, 0, 5 });
		LbsUserLoginInfo info = login(user, 5, 2);
		info.getFirm().setCountOfLeg(3);
		info.getFirm().setCalendarRef(11);
		GOBOOrgUnitAlias subCompany = new GOBOOrgUnitAlias();
		subCompany.setNr(4);
		info.setSubCompany(subCompany);
		// The group variable {3, 5} differs from the user's {3, 0, 5}, which shows that
		// getLoginUserGroups reads the variable and not the user.
		TestContext context = new TestContext("UserLoginInfo", info, "UserLoginNr", 7, "UserLoginGroups", new int[] { 3, 5 });

		assertSame(info, getUserLoginInfo(context));
		assertEquals(5, getFirm(context));
		assertSame(info.getFirm(), getCompany(context));
		// The firm has the default exchange rate type, so the firm number 5 comes back. With type
		// 1, the next test gets 0.
		assertEquals(5, getFirmByExchangeRateType(context));
		assertEquals(2, getPeriod(context));
		assertEquals(4, getSubCompanyNr(context));
		assertEquals(3, getCompanyLegislative(context));
		// No portal calendar is set, so calendarRef 11 is returned. Once a portal ref is set, it
		// wins (12 in the next test).
		assertEquals(11, getCompanyPortalCalendarRef(context));
		assertSame(user, getLoginUser(context));
		assertEquals(Integer.valueOf(7), getLoginUserNr(context));
		assertArrayEquals(new int[] { 3, 5 }, getLoginUserGroups(context));
		assertEquals("3,5", getGroupString(user));
		// Without a "Turnover" variable, the answer is false.
		assertFalse(isTurnover(context));
	}

	@Test
	public void serverContextsFallBackToTheSessionUser()
	{
		LbsUserLoginInfo info = login(user(7, null), 6, 2);
		info.getFirm().setCountOfLeg(2);
		IApplicationContext context = server(info, 0, null);
		// The proxy has no variables, so the login data itself is not returned, yet the firm,
		// company and legislation lookups below still reach it through the session Parameters.
		assertNull(getUserLoginInfo(context));
		assertEquals(6, getFirm(context));
		assertSame(info.getFirm(), getCompany(context));
		assertEquals(2, getCompanyLegislative(context));

		info.setFirm(null);
		info.getUser().setFirmNr(8);
		// Once the firm is removed, LoginType 0 with no login mode gives 0. Login mode CUSTOM or
		// LoginType 1 falls back to the user's firm number 8.
		assertEquals(0, getFirm(context));
		assertEquals(8, getFirm(server(info, 0, UserInfo.MODE_LOGIN.CUSTOM)));
		assertEquals(8, getFirm(server(info, 1, null)));
		// Parameters that are not login data give firm 0 and no company, even with LoginType 1.
		assertEquals(0, getFirm(server("other", 1, null)));
		assertNull(getCompany(server("other", 1, null)));
		assertEquals(0, getCompanyLegislative(context));
		// A null context gives 0 rather than failing.
		assertEquals(0, getCompanyLegislative(null));

		// On a client, the login data wins even without a firm.
		TestContext client = new TestContext("UserLoginInfo", info);
		assertNull(getCompany(client));
		// Unlike the server path, the client path gives 0 here although the user still holds firm
		// number 8.
		assertEquals(0, getFirm(client));
		assertEquals(0, getFirmByExchangeRateType(client));
		assertEquals(0, getCompanyPortalCalendarRef(client));
		assertEquals(0, getSubCompanyNr(client));
		info.setPeriod(null);
		assertEquals(0, getPeriod(client));
	}

	@Test
	public void exchangeFirmPortalCalendarSubUserEmployeeAndDefaultFirmRules()
	{
		TestContext context = new TestContext("UserLoginInfo", login(user(7, null), 5, 2), "Turnover", Boolean.TRUE);
		LbsUserLoginInfo info = getUserLoginInfo(context);
		// Exchange rate type 1 makes getFirmByExchangeRateType answer 0 rather than the firm
		// number 5.
		info.getFirm().setExchangeRateType(1);
		assertEquals(0, getFirmByExchangeRateType(context));
		info.getFirm().setCalendarRef(11);
		info.getFirm().setPortalCalendarRef(12);
		assertEquals(12, getCompanyPortalCalendarRef(context));
		assertTrue(isTurnover(context));

		// SuperFlg 2 marks the login as made with a sub user. An empty context has no user and
		// answers false.
		info.getUser().setSuperFlg(2);
		assertTrue(isLoginWithSubUser(context));
		assertFalse(isLoginWithSubUser(new TestContext()));
		// The flag is static, so it is saved here and put back after both cases; isSubuserForCloud
		// holds only while the flag is true.
		boolean cloud = JLbsConstants.ENABLE_APP_CLOUD;
		JLbsConstants.ENABLE_APP_CLOUD = true;
		assertTrue(isSubuserForCloud(context));
		JLbsConstants.ENABLE_APP_CLOUD = false;
		assertFalse(isSubuserForCloud(context));
		JLbsConstants.ENABLE_APP_CLOUD = cloud;

		// With reference 0 and an empty employee text, the user text is returned instead.
		assertEquals("user", getEmployeeInfo(new TestContext("SOLoginInfo", new SOLoginInfo(0, "", "user"))));
		TestContext employee = new TestContext("SOLoginInfo", new SOLoginInfo(12, "employee", "user"));
		assertEquals("employee", getEmployeeInfo(employee));
		assertEquals(12, getEmployeeReference(employee));

		assertEquals("", getGroupString((GOBOUser) null));
		GOBOUser user = new GOBOUser();
		BusinessObjects<GOBOUserDefaults> defaults = new BusinessObjects<GOBOUserDefaults>();
		user.setUserDefaults(defaults);
		// Without any user default rows, the result is -1.
		assertEquals(-1, getDefaultFirmForJugnu(user));
		// Rows are company 3 unmarked, company 7 marked, company 9 marked. The expected 7 is the
		// first marked row, not the later 9.
		for (int[] companyAndMark : new int[][] { { 3, 0 }, { 7, 1 }, { 9, 1 } })
		{
			GOBOUserDefaults row = new GOBOUserDefaults();
			row.setCompanyNr(companyAndMark[0]);
			row.setDefaultFirm(companyAndMark[1]);
			defaults.add(row);
		}
		assertEquals(7, getDefaultFirmForJugnu(user));
	}
}
