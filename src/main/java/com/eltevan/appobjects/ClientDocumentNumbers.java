/*
 * Forwards document number requests and releases to the server's document number service, each
 * method calling the remote method of its own name. Every call goes through ClientRemoteCall,
 * which puts a null slot before the arguments. The request methods cast the result to String, and
 * the clear methods count only Boolean.TRUE as success. The last two methods send one
 * DocumentNumberRequest object in place of the long parameter lists.
 */
package com.eltevan.appobjects;

import com.eltevan.platform.interfaces.IApplicationContext;

import java.util.Calendar;

/**
 * Client side of the server's document number service "DN". The positional forms send their
 * arguments in the order of their parameters; the three requestDN forms differ in their count
 * and in the type of the last one.
 */
public class ClientDocumentNumbers
{
	private static final String SERVICE = "DN";

	/**
	 * Static calls only; the private constructor keeps the class from being instantiated.
	 */
	private ClientDocumentNumbers()
	{
	}

	/**
	 * The twenty values after the context reach ClientRemoteCall as one array, so the server gets
	 * twenty-one slots: the null context slot, then permanent through typeColumn, with userGroups
	 * travelling as a single int[] element. A missing response returns null, and a non-String
	 * result throws ClassCastException.
	 */
	public static String requestDN(IApplicationContext context, boolean permanent, String number, int module, int docId, int company, String ouCode, String whCode, String dpCode, int user, int[] userGroups, Calendar date, int quarter, int period, int fixedSegmPos, String fixedSegm, boolean hasParent, String parentCode, String tableName, String numberColumn, String typeColumn) throws Exception
	{
		return (String) ClientRemoteCall.call(context, SERVICE, "requestDN", permanent, number, module, docId, company, ouCode, whCode, dpCode, user, userGroups, date, quarter, period, fixedSegmPos, fixedSegm, hasParent, parentCode, tableName, numberColumn, typeColumn);
	}

	/**
	 * The extra int is boxed to Integer, and that is the only difference between this call's
	 * arguments and those of the orgUnitCode form, whose last slot holds a String.
	 */
	public static String requestDN(IApplicationContext context, boolean permanent, String number, int module, int docId, int company, String ouCode, String whCode, String dpCode, int user, int[] userGroups, Calendar date, int quarter, int period, int fixedSegmPos, String fixedSegm, boolean hasParent, String parentCode, String tableName, String numberColumn, String typeColumn, int regType) throws Exception
	{
		return (String) ClientRemoteCall.call(context, SERVICE, "requestDN", permanent, number, module, docId, company, ouCode, whCode, dpCode, user, userGroups, date, quarter, period, fixedSegmPos, fixedSegm, hasParent, parentCode, tableName, numberColumn, typeColumn, regType);
	}

	/**
	 * Sends the same twenty-one values as the regType form, but the last one is a String; a null
	 * orgUnitCode leaves that slot null, so the slot's type no longer shows which form was used.
	 */
	public static String requestDN(IApplicationContext context, boolean permanent, String number, int module, int docId, int company, String ouCode, String whCode, String dpCode, int user, int[] userGroups, Calendar date, int quarter, int period, int fixedSegmPos, String fixedSegm, boolean hasParent, String parentCode, String tableName, String numberColumn, String typeColumn, String orgUnitCode) throws Exception
	{
		return (String) ClientRemoteCall.call(context, SERVICE, "requestDN", permanent, number, module, docId, company, ouCode, whCode, dpCode, user, userGroups, date, quarter, period, fixedSegmPos, fixedSegm, hasParent, parentCode, tableName, numberColumn, typeColumn, orgUnitCode);
	}

	/**
	 * Sends twenty-three values: the shared twenty, then orgUnitCode, regType and auxCode in that
	 * order, under its own remote name.
	 */
	public static String requestDNbyAuxCode(IApplicationContext context, boolean permanent, String number, int module, int docId, int company, String ouCode, String whCode, String dpCode, int user, int[] userGroups, Calendar date, int quarter, int period, int fixedSegmPos, String fixedSegm, boolean hasParent, String parentCode, String tableName, String numberColumn, String typeColumn, String orgUnitCode, int regType, String auxCode) throws Exception
	{
		return (String) ClientRemoteCall.call(context, SERVICE, "requestDNbyAuxCode", permanent, number, module, docId, company, ouCode, whCode, dpCode, user, userGroups, date, quarter, period, fixedSegmPos, fixedSegm, hasParent, parentCode, tableName, numberColumn, typeColumn, orgUnitCode, regType, auxCode);
	}

	/**
	 * Has the same shape as the orgUnitCode form, with one String after the shared twenty, but is
	 * sent under requestDNWithProjectCode.
	 */
	public static String requestDNWithProjectCode(IApplicationContext context, boolean permanent, String number, int module, int docId, int company, String ouCode, String whCode, String dpCode, int user, int[] userGroups, Calendar date, int quarter, int period, int fixedSegmPos, String fixedSegm, boolean hasParent, String parentCode, String tableName, String numberColumn, String typeColumn, String projectCode) throws Exception
	{
		return (String) ClientRemoteCall.call(context, SERVICE, "requestDNWithProjectCode", permanent, number, module, docId, company, ouCode, whCode, dpCode, user, userGroups, date, quarter, period, fixedSegmPos, fixedSegm, hasParent, parentCode, tableName, numberColumn, typeColumn, projectCode);
	}

	/**
	 * Sends exactly the base form's twenty values; only the remote method name differs.
	 */
	public static String requestDNForRenumbering(IApplicationContext context, boolean permanent, String number, int module, int docId, int company, String ouCode, String whCode, String dpCode, int user, int[] userGroups, Calendar date, int quarter, int period, int fixedSegmPos, String fixedSegm, boolean hasParent, String parentCode, String tableName, String numberColumn, String typeColumn) throws Exception
	{
		return (String) ClientRemoteCall.call(context, SERVICE, "requestDNForRenumbering", permanent, number, module, docId, company, ouCode, whCode, dpCode, user, userGroups, date, quarter, period, fixedSegmPos, fixedSegm, hasParent, parentCode, tableName, numberColumn, typeColumn);
	}

	/**
	 * Returns true only when the result is Boolean.TRUE; a null response, a null result or a
	 * non-Boolean result all read as false, while exceptions from the call still propagate.
	 */
	public static boolean clearDocumentNumber(IApplicationContext context, boolean permanent, String number, int module, int docId, int company, String ouCode, String whCode, String dpCode, int user, int[] userGroups, Calendar date, int quarter, int period, int fixedSegmPos, String fixedSegm, boolean hasParent, String parentCode, String tableName, String numberColumn, String typeColumn) throws Exception
	{
		return Boolean.TRUE.equals(ClientRemoteCall.call(context, SERVICE, "clearDocumentNumber", permanent, number, module, docId, company, ouCode, whCode, dpCode, user, userGroups, date, quarter, period, fixedSegmPos, fixedSegm, hasParent, parentCode, tableName, numberColumn, typeColumn));
	}

	/**
	 * The projectCode variant of the release: twenty-one values, the last of them a String.
	 */
	public static boolean clearDocumentNumberWithProjectCode(IApplicationContext context, boolean permanent, String number, int module, int docId, int company, String ouCode, String whCode, String dpCode, int user, int[] userGroups, Calendar date, int quarter, int period, int fixedSegmPos, String fixedSegm, boolean hasParent, String parentCode, String tableName, String numberColumn, String typeColumn, String projectCode) throws Exception
	{
		return Boolean.TRUE.equals(ClientRemoteCall.call(context, SERVICE, "clearDocumentNumberWithProjectCode", permanent, number, module, docId, company, ouCode, whCode, dpCode, user, userGroups, date, quarter, period, fixedSegmPos, fixedSegm, hasParent, parentCode, tableName, numberColumn, typeColumn, projectCode));
	}

	/**
	 * Has the same shape as the projectCode release, with auxCode in the last slot; the two differ
	 * only in remote method name.
	 */
	public static boolean clearDocumentNumberWithAuxCode(IApplicationContext context, boolean permanent, String number, int module, int docId, int company, String ouCode, String whCode, String dpCode, int user, int[] userGroups, Calendar date, int quarter, int period, int fixedSegmPos, String fixedSegm, boolean hasParent, String parentCode, String tableName, String numberColumn, String typeColumn, String auxCode) throws Exception
	{
		return Boolean.TRUE.equals(ClientRemoteCall.call(context, SERVICE, "clearDocumentNumberWithAuxCode", permanent, number, module, docId, company, ouCode, whCode, dpCode, user, userGroups, date, quarter, period, fixedSegmPos, fixedSegm, hasParent, parentCode, tableName, numberColumn, typeColumn, auxCode));
	}

	/**
	 * The request travels as a single argument, so the server gets two slots: the null context
	 * slot and the request.
	 */
	public static String requestDocumentNumber(IApplicationContext context, DocumentNumberRequest request) throws Exception
	{
		return (String) ClientRemoteCall.call(context, SERVICE, "requestDocumentNumber", request);
	}

	/**
	 * Uses the same single-object form as requestDocumentNumber, sent under the renumbering name.
	 */
	public static String requestDocumentNumberForRenumbering(IApplicationContext context, DocumentNumberRequest request) throws Exception
	{
		return (String) ClientRemoteCall.call(context, SERVICE, "requestDocumentNumberForRenumbering", request);
	}
}
