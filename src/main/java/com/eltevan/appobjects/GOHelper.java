/*
 * Static helpers shared by client and server code: they read session state from context variables
 * such as "UserLoginInfo", "CLI-LANG" and "CLI-CULTUREINFO", run named queries and object-factory
 * reads, and wrap remote method calls. Many methods catch their own exceptions and return null, 0,
 * false or an empty object, so callers must check results rather than expect an exception. Several
 * lookups cache their result back into the context (the "SMTP" server, "CLI-UserPackages",
 * "CLI-LicenceFlags-<tenant>", "SAAS_EMPLOYEE_COUNT", "firmParams_<nr>"), and later calls read the
 * cached value first. fillOrgUnitCodes must run before checkOrgUnitCode, because both use the
 * orgUnitCodes map held by GOHelperFieldHolder. The file also holds identifier format checks with
 * a base-36 check character, document-number request wrappers, org-unit tree walks and
 * text-component accessors.
 */
package com.eltevan.appobjects;

import com.ghasemkiani.util.SimplePersianCalendar;
import com.eltevan.console.LbsConsole;
import com.eltevan.control.interfaces.ILbsComponent;
import com.eltevan.control.interfaces.ILbsDateEdit;
import com.eltevan.control.interfaces.ILbsDateEditWithCalendar;
import com.eltevan.control.interfaces.ILbsEditorPane;
import com.eltevan.control.interfaces.ILbsLabel;
import com.eltevan.control.interfaces.ILbsScrollPane;
import com.eltevan.control.interfaces.ILbsTextArea;
import com.eltevan.control.interfaces.ILbsTextComponent;
import com.eltevan.control.interfaces.ILbsTextEdit;
import com.eltevan.controls.datedit.JLbsDateFormatter;
import com.eltevan.data.factory.DBErrors;
import com.eltevan.data.factory.FactoryParams;
import com.eltevan.data.factory.IObjectFactory;
import com.eltevan.data.factory.ObjectFactoryException;
import com.eltevan.data.objects.BusinessObject;
import com.eltevan.data.objects.BusinessObjects;
import com.eltevan.data.objects.ObjectPropertyList;
import com.eltevan.data.query.IQueryFactory;
import com.eltevan.data.query.QueryBusinessObject;
import com.eltevan.data.query.QueryBusinessObjects;
import com.eltevan.data.query.QueryFactoryException;
import com.eltevan.data.query.QueryParams;
import com.eltevan.filter.ILbsFilterInitialize;
import com.eltevan.filter.ILbsFilterPopupListener;
import com.eltevan.globalization.ILbsCultureInfo;
import com.eltevan.globalization.JLbsCultureConstants;
import com.eltevan.globalization.JLbsCultureInfoBase;
import com.eltevan.globalization.JLbsCultureInfoFAIR;
import com.eltevan.globalization.JLbsCurrenciesBase;
import com.eltevan.globalization.JLbsCurrencyInfo;
import com.eltevan.invoke.SessionReestablishedException;
import com.eltevan.invoke.SessionTimeoutException;
import com.eltevan.localization.ILocalizationServices;
import com.eltevan.localization.LbsLocalizableException;
import com.eltevan.message.ILbsMessageDialogImpl;
import com.eltevan.mi.defs.ModuleMenuNode;
import com.eltevan.platform.interfaces.IApplicationContext;
import com.eltevan.platform.interfaces.ILbsObjectValidator;
import com.eltevan.platform.interfaces.ILbsValidationError;
import com.eltevan.platform.interfaces.ILbsValidationResult;
import com.eltevan.remoteclient.IClientContext;
import com.eltevan.rmi.util.StringUtils;
import com.eltevan.services.IAuthorizationServices;
import com.eltevan.services.JLbsClientServicesFactory;
import com.eltevan.services.JLbsServerServicesFactory;
import com.eltevan.services.exception.ServiceNotAvailableException;
import com.eltevan.transport.IUserDetailInfo;
import com.eltevan.transport.RemoteMethodResponse;
import com.eltevan.transport.TransportUtil;
import com.eltevan.transport.UserInfo;
import com.eltevan.util.ConversionDataLoss;
import com.eltevan.util.ConversionNotSupportedException;
import com.eltevan.util.ConvertUtil;
import com.eltevan.util.JLbsConstants;
import com.eltevan.util.JLbsConvertUtil;
import com.eltevan.util.JLbsStringList;
import com.eltevan.util.JLbsStringUtil;
import com.eltevan.util.QueryUtil;
import com.eltevan.util.SetUtil;
import com.eltevan.util.StringUtil;
import com.eltevan.util.StringUtilExtra;
import com.eltevan.validation.LbsValidationEvent;
import com.eltevan.xui.ILbsXUIPane;
import com.eltevan.xui.JLbsXUIAuthorizationState;
import com.eltevan.xui.JLbsXUIControl;
import com.eltevan.xui.JLbsXUIDefinition;
import com.eltevan.xui.JLbsXUIEntityRights;
import com.eltevan.xui.JLbsXUIForm;
import com.eltevan.xui.JLbsXUIFormParameters;
import com.eltevan.xui.JLbsXUIFormParts;
import com.eltevan.xui.JLbsXUILookupInfo;
import com.eltevan.xui.JLbsXUIMessage;
import com.eltevan.xui.JLbsXUIProp;
import com.eltevan.xui.XUIHelper;

import java.awt.Component;
import java.awt.Point;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JEditorPane;

public class GOHelper {
    public static final int CH_BARCHART = 1;
    public static final int CH_LINECHART = 2;
    public static final int CH_PIECHART = 3;
    public static final int CH_PLOTTERCHART = 4;
    public static final int CH_OVERLAYCHART = 5;
    /**
     * Source type values that getUser adds to its filter when withSourceType is true, as
     * "SOURCETYPES = 3 OR SOURCETYPES = 4".
     */
    private static final int SOURCETYPE_OKTA = 3;
    private static final int SOURCETYPE_IDM = 4;
    /**
     * Shared logger used by the methods that report through ms_Logger rather than System.out or
     * the context logger.
     */
    private static final LbsConsole ms_Logger = LbsConsole.getLogger(GOHelper.class);
    /**
     * Alphabet for the check-character calculation: a character's value is its index here, so '0'
     * is 0, 'A' is 10 and 'Z' is 35, and the modulus is its length, 36.
     */
    private static final String GSTN_CODEPOINT_CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    /**
     * Only prints a line to standard output; it reads and changes no state.
     */
    public static void touch() {
        System.out.println("GOHelper touched...");
    }

    /**
     * Returns 0 when the context is null or it has no user detail info; otherwise returns the
     * domain id from that detail info.
     */
    public static int getDomainId(IClientContext context) {
        if (context != null) {
            IUserDetailInfo detailInfo = context.getUserDetailInfo();
            if (detailInfo != null) {
                return detailInfo.getDomainId();
            }
        }
        return 0;
    }

    /**
     * Builds one validation event and hands it to the validator. The mode comes from the container
     * when there is one; otherwise the xuiMode argument is used. Container and Source are the same
     * pane, which may be null. data must not be null, because its validate method is called
     * directly.
     */
    public static ILbsValidationResult validateObj(IApplicationContext context, ILbsXUIPane container, ILbsObjectValidator data, int xuiMode) {
        LbsValidationEvent e = new LbsValidationEvent();
        e.Container = container;
        e.Context = context;
        e.Data = data;
        e.Mode = container != null ? container.getMode() : xuiMode;
        e.Source = container;
        return data.validate(e);
    }

    /**
     * Validates with no container, so xuiMode sets the mode. A null result or one that can
     * continue passes quietly. Otherwise only the last error's localized message goes into the
     * thrown exception, and any earlier errors are not reported.
     */
    public static void checkValidObj(IApplicationContext context, ILbsObjectValidator data, int xuiMode) throws LbsLocalizableException {
        ILbsValidationResult validationResult = validateObj(context, null, data, xuiMode);
        if (validationResult != null && !validationResult.canContinue()) {
            ILbsValidationError lastError = validationResult.getLastError();
            throw new LbsLocalizableException(0, 0, lastError.getLocalizedMessage());
        }
    }

    /**
     * Validation always runs with mode 0 unless the container supplies one. A null result counts as
     * valid, as in checkValidObj. When validation fails and silent is false, every error is
     * reported: to the pane if there is a container, otherwise to the log.
     */
    public static boolean isValidObj(IApplicationContext context, ILbsXUIPane container, ILbsObjectValidator data, boolean silent) {
        ILbsValidationResult validationResult = validateObj(context, container, data, 0);
        if (validationResult == null || validationResult.canContinue()) {
            return true;
        }
        if (!silent) {
            Iterator<ILbsValidationError> it = validationResult.iterator();
            while (it.hasNext()) {
                ILbsValidationError lastError = it.next();
                String message = lastError.getLocalizedMessage();
                // Maps severity to a message level: severity 0 gives 3, severity 1 gives 1, and
                // any other value keeps 4. For example, severity 2 stays at level 4 and, with no
                // container, is logged with error; levels 3 and 1 go to debug.
                int typeLevel = 4;
                switch (lastError.getSeverity()) {
                    case 0:
                        typeLevel = 3;
                        break;
                    case 1:
                        typeLevel = 1;
                        break;
                }
                if (container != null) {
                    container.addPaneMessage(new JLbsXUIMessage(typeLevel, lastError.getID(), message, 0, 0));
                } else if (typeLevel == 4) {
                    ms_Logger.error(message);
                } else {
                    ms_Logger.debug(message);
                }
            }
        }
        return false;
    }

    /**
     * Runs the "GOQOBatchData" query across domains for one batch id and reason. It deserializes
     * the "BData" column only when the query succeeds, returns exactly one row, and that column
     * holds a byte array. In every other case it returns null. Exceptions from the query or from
     * deserialization reach the caller.
     */
    public static Object getBatchData(int batchID, int dataReason, IQueryFactory queryFactory) throws QueryFactoryException, SessionTimeoutException, SessionReestablishedException, ConversionNotSupportedException, ConversionDataLoss, Exception {
        QueryParams params = new QueryParams();
        params.getParameters().put("P_BATCHID", batchID);
        params.getParameters().put("P_REASON", dataReason);
        params.setDomainless(true);
        QueryBusinessObjects qResult = new QueryBusinessObjects();
        boolean success = queryFactory.first("GOQOBatchData", params, qResult, 1, false);
        if (success && qResult.size() == 1) {
            QueryBusinessObject record = qResult.item(0);
            if (record != null) {
                Object buffer = record.getProperties().get("BData");
                if (buffer instanceof byte[]) {
                    byte[] serializedData = (byte[]) buffer;
                    return TransportUtil.deserializeObject(serializedData);
                }
                return null;
            }
            return null;
        }
        return null;
    }

    /**
     * Fetches currency usage parameters from the server. When they exist, it stores the full
     * object under "CurrencyParams" and a copy of the exchange-type names and usage flags, as
     * GOEOCurrencyParams, under "CurrencyParamsInfo". A null answer leaves both variables
     * untouched. Any exception is printed and gives null.
     */
    public static GOBOCurrencyParam getCurrencyUsageParams(IClientContext context) {
        try {
            // requestCParams may return null. In that case nothing is cached and null is returned
            // as is.
            GOBOCurrencyParam cParams = ClientCurrencyProcs.requestCParams(context);
            if (cParams != null) {
                context.setVariable("CurrencyParams", cParams);
                GOEOCurrencyParams currPars = new GOEOCurrencyParams();
                currPars.setExcTypName1(cParams.getExcTypName1());
                currPars.setExcTypName2(cParams.getExcTypName2());
                currPars.setExcTypName3(cParams.getExcTypName3());
                currPars.setExcTypName4(cParams.getExcTypName4());
                currPars.setUseExcType(cParams.getUseExcType());
                currPars.setUseExcTypeMM(cParams.getUseExcTypeMM());
                currPars.setUseExcTypePU(cParams.getUseExcTypePU());
                currPars.setUseExcTypeSA(cParams.getUseExcTypeSA());
                currPars.setUseExcTypePRAbroadWage(cParams.getUseExcTypePRAbroadWage());
                currPars.setUseExcTypeCN(cParams.getUseExcTypeCN());
                context.setVariable("CurrencyParamsInfo", currPars);
            }
            return cParams;
        } catch (Exception e) {
            System.out.println("Exception: " + e);
            return null;
        }
    }

    /**
     * Reads login info only from client contexts. A server context returns null here even if its
     * UserInfo carries login parameters, unlike getCompanyLegislative or getFirm.
     */
    public static LbsUserLoginInfo getUserLoginInfo(IApplicationContext context) {
        if (context == null) {
            return null;
        }
        if (context instanceof IClientContext) {
            return (LbsUserLoginInfo) context.getVariable("UserLoginInfo");
        }
        return null;
    }

    /**
     * calendarType 1 asks for the local (Persian) form: a Gregorian input is converted and a
     * SimplePersianCalendar is returned as is. Any other input falls through to the default
     * branch. The default returns Gregorian input unchanged and converts Persian input back.
     * Anything else, including null, gives a fresh Calendar.getInstance(). For example, type 1
     * with a null calendar falls through and returns the current date.
     */
    public static Calendar getDateForLocalCaldr(int calendarType, Calendar calendar) {
        switch (calendarType) {
            case 1:
                if (calendar instanceof GregorianCalendar) {
                    return JLbsCultureInfoBase.gregorianToPersian(calendar);
                }
                if (calendar instanceof SimplePersianCalendar) {
                    return calendar;
                }
            default:
                if (calendar instanceof GregorianCalendar) {
                    return calendar;
                }
                if (calendar instanceof SimplePersianCalendar) {
                    return JLbsCultureInfoBase.persianToGregorian(calendar);
                }
                return Calendar.getInstance();
        }
    }

    /**
     * Asks the authorization service for the currency connection config of a firm. When the answer
     * is not a GOBOConfigFiles, or the call throws, it logs and returns a new empty
     * GOBOConfigFiles, never null.
     */
    public static GOBOConfigFiles getCurrencyConnectionByFirm(IApplicationContext context, int firm) {
        try {
            ClientAuthorizationServices services = new ClientAuthorizationServices(context);
            Object obj = services.getCurrencyConnectionByFirm(firm);
            if (obj instanceof GOBOConfigFiles) {
                return (GOBOConfigFiles) obj;
            }
        } catch (Exception e) {
            ms_Logger.error(e.getMessage(), e);
        }
        return new GOBOConfigFiles();
    }

    /**
     * Same branching as the calendarType overload, but the type comes from the login firm's
     * LocalCaldr. Client contexts read the "UserLoginInfo" variable; other contexts cast
     * UserInfo.Parameters, so that UserInfo must not be null there. A missing login info or firm
     * gives null, and so does a calendar of neither known type, where the other overload would
     * return the current date.
     */
    public static Calendar getDateForLocalCaldr(IApplicationContext context, Calendar calendar) {
        LbsUserLoginInfo userInfo = null;
        if (context instanceof IClientContext) {
            userInfo = (LbsUserLoginInfo) context.getVariable("UserLoginInfo");
        } else {
            userInfo = (LbsUserLoginInfo) context.getUserInfo().Parameters;
        }
        if (userInfo == null || userInfo.getFirm() == null) {
            return null;
        }
        int localCaldr = userInfo.getFirm().getLocalCaldr();
        switch (localCaldr) {
            case 1:
                if (calendar instanceof GregorianCalendar) {
                    return JLbsCultureInfoBase.gregorianToPersian(calendar);
                }
                if (calendar instanceof SimplePersianCalendar) {
                    return calendar;
                }
            default:
                if (calendar instanceof GregorianCalendar) {
                    return calendar;
                }
                if (calendar instanceof SimplePersianCalendar) {
                    return JLbsCultureInfoBase.persianToGregorian(calendar);
                }
                return null;
        }
    }

    /**
     * With curTyp 0, every currency found is copied into a GOEOCurrency. With a non-zero curTyp,
     * the loop stops at the first currency of that type, so the list holds at most one entry, or
     * none if no type matches.
     */
    public static ArrayList fillCurrenciesForRates(IClientContext context, int curTyp) {
        IObjectFactory factory = context.getObjectFactory();
        boolean ok = false;
        ArrayList<GOEOCurrency> currencies = new ArrayList<>();
        // getCurrencyObjects returns null when the search finds nothing or fails; the list then
        // stays empty.
        BusinessObjects dbCurrList = getCurrencyObjects(factory);
        // The !ok test ends the loop once a matching currency has been added in single-type mode;
        // in all-types mode ok stays false.
        for (int i = 0; dbCurrList != null && i < dbCurrList.size() && !ok; i++) {
            GOBOCurrency cInfo = (GOBOCurrency) dbCurrList.elementAt(i);
            GOEOCurrency curr = new GOEOCurrency();
            curr.setCurType(cInfo.getCurType());
            curr.setCurInUse(cInfo.getCurInUse());
            curr.setCurCode(cInfo.getCurCode());
            curr.setCurName(cInfo.getCurName());
            curr.setCurSymbol(cInfo.getCurSymbol());
            curr.setSubDig(cInfo.getSubDigits());
            if (curTyp != 0) {
                if (cInfo.getCurType() == curTyp) {
                    currencies.add(curr);
                    ok = true;
                }
            } else {
                currencies.add(curr);
            }
        }
        return currencies;
    }

    public static BusinessObjects getCurrencyObjects(IObjectFactory factory) {
        return getCurrencyObjects(factory, null);
    }

    /**
     * Searches currencies on index "UNCurrencies_I4". The index name is set on the params object
     * passed in, so a caller's FactoryParams is changed by this call. Exceptions from the search
     * are swallowed and count as not found. An empty result also gives null rather than an empty
     * list.
     */
    public static BusinessObjects getCurrencyObjects(IObjectFactory factory, FactoryParams fParams) {
        GOBOCurrency anObject = new GOBOCurrency();
        BusinessObjects allObjects = new BusinessObjects();
        BusinessObjects objList = new BusinessObjects();
        FactoryParams params = fParams != null ? fParams : new FactoryParams();
        params.setIndexName("UNCurrencies_I4");
        boolean found = false;
        try {
            found = factory.search(objList, anObject, params, 255, 3, false) && objList.size() != 0;
        } catch (Exception ex) {
        }
        // Rows are copied before found is checked, but they are discarded whenever found is false.
        for (int i = 0; i < objList.size(); i++) {
            anObject = (GOBOCurrency) objList.get(i);
            allObjects.add(anObject);
        }
        if (!found) {
            return null;
        }
        return allObjects;
    }

    /**
     * Finds the SMTP server for the login user. It tries, in order: the cached "SMTP" variable;
     * the user's own server ref; the ref of the user's org unit through findCompanySmtpRef; the
     * login firm's server ref. A ref that can be read is cached and returned. Failing that, it
     * takes the first server marked TDEFAULT = 1. Every server that is found is stored under
     * "SMTP", so later calls skip the lookups.
     */
    public static GOBOSMTPServer getUserDefaultSMTPServer(IApplicationContext context) {
        Object variable = context.getVariable("SMTP");
        if (variable instanceof GOBOSMTPServer) {
            return (GOBOSMTPServer) variable;
        }
        LbsUserLoginInfo userLoginInfo = (LbsUserLoginInfo) context.getVariable("UserLoginInfo");
        int smtpServerRef = 0;
        if (userLoginInfo != null) {
            smtpServerRef = userLoginInfo.getUser().getSMTPServerRef();
            // A zero ref on the user means none is set, so the org-unit lookup runs next. It
            // returns the 0 passed in when it finds nothing.
            if (smtpServerRef == 0) {
                int mainCompanyRef = userLoginInfo.getUser().getFirm_Reference();
                int compNr = userLoginInfo.getFirmNr();
                smtpServerRef = findCompanySmtpRef(context, smtpServerRef, mainCompanyRef, compNr);
            }
            // The firm-level ref is only the last choice, used when both the user and the org unit
            // gave 0.
            if (smtpServerRef == 0) {
                smtpServerRef = userLoginInfo.getFirm().getSMTPServerRef();
            }
        }
        if (smtpServerRef != 0) {
            GOBOSMTPServer server = new GOBOSMTPServer();
            try {
                IObjectFactory factory = context.getObjectFactory();
                // Only a server that is read is returned and cached; else the default one is looked
                // up below.
                boolean result = factory.read(server, null, smtpServerRef);
                if (result) {
                    context.setVariable("SMTP", server);
                    return server;
                }
            } catch (Exception e) {
                ms_Logger.error(e.getMessage(), e);
            }
        }
        try {
            GOBOSMTPServer smtpServer = new GOBOSMTPServer();
            FactoryParams params = new FactoryParams();
            params.setActiveFilter("(TDEFAULT = 1)");
            // In app-cloud mode the default server is narrowed to the user's default firm. When
            // getDefaultFirmForJugnu gives -1 (no default firm), the plain TDEFAULT filter stays.
            if (JLbsConstants.checkAppCloud()) {
                GOBOUser user = getLoginUser(context);
                if (user != null) {
                    int firm = getDefaultFirmForJugnu(user);
                    if (firm > 0) {
                        params.setActiveFilter("(TDEFAULT = 1 AND COMPANYREF=" + firm + ")");
                    }
                }
            }
            // first fills smtpServer in place; a logical ref of 0 afterwards means no row matched.
            context.getObjectFactory().first(smtpServer, params);
            if (smtpServer.getLogicalRef() != 0) {
                context.setVariable("SMTP", smtpServer);
                return smtpServer;
            }
            // Outside app-cloud mode there is no second try, so no default server means null.
            if (!JLbsConstants.checkAppCloud()) {
                return null;
            }
            // Cloud fallback: a default server that belongs to no company, where COMPANYREF is 0.
            FactoryParams fallbackParams = new FactoryParams();
            fallbackParams.setActiveFilter("(TDEFAULT = 1 AND COMPANYREF=0)");
            context.getObjectFactory().first(smtpServer, fallbackParams);
            if (smtpServer.getLogicalRef() == 0) {
                return null;
            }
            context.setVariable("SMTP", smtpServer);
            return smtpServer;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the user's license package codes and caches them under "CLI-UserPackages". The key
     * does not include userNr or firm, so once a list is cached it is returned for any userNr and
     * firm passed later in the same context. A non-list answer or an exception gives null.
     */
    public static List<String> getUserLicPacks(IApplicationContext context, int userNr, int firm) {
        try {
            String key = "CLI-UserPackages";
            if (context.getVariable(key) instanceof List) {
                return (List) context.getVariable(key);
            }
            ClientAuthorizationServices services = new ClientAuthorizationServices(context);
            Object obj = services.getUserPackages(userNr, firm);
            if (obj instanceof List) {
                context.setVariable(key, obj);
                return (List) obj;
            }
            return null;
        } catch (Exception e) {
            ms_Logger.error(e.getMessage(), e);
            return null;
        }
    }

    /**
     * Looks for code among the packages from getUserLicPacks and stops at the first equal entry.
     */
    public static boolean hasUserLickPack(IApplicationContext context, int userNr, int firm, String code) {
        List<String> packs = getUserLicPacks(context, userNr, firm);
        for (String pack : packs) {
            if (JLbsStringUtil.equals(pack, code)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns "S-BAS" or "S-STD", whichever appears first in the package list order, and null when
     * neither is present.
     */
    public static String getUserSaasLickPack(IApplicationContext context, int userNr, int firm) {
        List<String> packs = getUserLicPacks(context, userNr, firm);
        for (String pack : packs) {
            if (JLbsStringUtil.equals(pack, "S-BAS")) {
                return "S-BAS";
            }
            if (JLbsStringUtil.equals(pack, "S-STD")) {
                return "S-STD";
            }
        }
        return null;
    }

    /**
     * Looks up the org unit of mainCompanyRef, ordered by code and limited to one row, and returns
     * its "SMTPServerRef". The smtpServerRef argument comes back unchanged when mainCompanyRef is
     * 0, when no row is found, or when the query throws, because the exception is swallowed.
     */
    public static int findCompanySmtpRef(IApplicationContext context, int smtpServerRef, int mainCompanyRef, int compNr) {
        if (mainCompanyRef != 0) {
            QueryParams params = new QueryParams();
            params.getMainTableParams().setOrder("byCode", false);
            params.getParameters().put("P_COMPREF", compNr);
            params.getParameters().put("P_REF", mainCompanyRef);
            params.getParameters().put("P_TYPE", 8);
            params.getEnabledTerms().enable("T4");
            params.getEnabledTerms().enable("T5");
            QueryBusinessObjects units = new QueryBusinessObjects();
            IQueryFactory qryFactory = context.getQueryFactory();
            try {
                boolean success = qryFactory.select("AOQOOrgUnitSearch", params, units, 1);
                if (success && units.size() > 0) {
                    QueryBusinessObject unit = units.get(0);
                    ObjectPropertyList props = unit.getProperties();
                    smtpServerRef = QueryUtil.getIntProp(props, "SMTPServerRef");
                }
            } catch (Exception ex) {
            }
        }
        return smtpServerRef;
    }

    /**
     * Measures round-trip throughput by sending memory blocks to the server and printing the
     * totals. If every request succeeds, the total is 70 x 1024 + 30 x 5120 + 15 x 40960 = 839680
     * bytes, which is 820 KB. Failed requests are left out of the byte total but still count in
     * the elapsed time.
     */
    public static void testConnection(IClientContext context) {
        long total = 0L;
        System.out.println("");
        System.out.println("Testing connection....");
        Calendar start = Calendar.getInstance();
        total += sendAndReceiveMemBlock(context, 1024, 70);
        total += sendAndReceiveMemBlock(context, 5120, 30);
        total += sendAndReceiveMemBlock(context, 40960, 15);
        Calendar stop = Calendar.getInstance();
        long diff = stop.getTimeInMillis() - start.getTimeInMillis();
        System.out.println("Test results : ");
        // Rounds up at scale 0, so 100 ms becomes 1 second. A total time of 0 ms gives 0 seconds,
        // and dividing by it throws ArithmeticException.
        BigDecimal totalKB = new BigDecimal(total).divide(new BigDecimal(1024), RoundingMode.UP);
        BigDecimal totalSeconds = new BigDecimal(diff).divide(new BigDecimal(1000), RoundingMode.UP);
        BigDecimal totalAverage = totalKB.divide(totalSeconds, RoundingMode.UP);
        System.out.println("Sent and received : " + numStr(totalKB) + " KB");
        System.out.println("Elapsed time : " + numStr(totalSeconds) + " seconds");
        System.out.println("Average : " + numStr(totalAverage) + " KB/second");
        System.out.println("");
        System.out.println("Connection testing ended.");
    }

    /**
     * Sends count blocks of blockSize bytes one after another and adds blockSize only for each
     * request that did not throw. For example, 70 requests of 1024 bytes with 2 failures give
     * 69632.
     */
    private static int sendAndReceiveMemBlock(IClientContext context, int blockSize, int count) {
        int size = 0;
        for (int i = 0; i < count; i++) {
            boolean ok = requestMemoryFromServer(context, blockSize);
            if (ok) {
                size += blockSize;
            }
        }
        return size;
    }

    /**
     * Builds a block and sends it through the authorization service; any exception is printed and
     * counts as a failure.
     */
    private static boolean requestMemoryFromServer(IClientContext context, int size) {
        byte[] block = createMemoryBlock(size);
        try {
            ClientAuthorizationServices clientAuth = new ClientAuthorizationServices(context);
            clientAuth.requestMemoryBlock(block, size);
            return true;
        } catch (Exception e) {
            System.out.println("Exception: " + e);
            return false;
        }
    }

    /**
     * Fills the block with the index cast to byte, so values run 0 to 127, then -128 upward,
     * repeating every 256 bytes. A size below 1 gives null.
     */
    private static byte[] createMemoryBlock(int size) {
        if (size < 1) {
            return null;
        }
        byte[] memBlock = new byte[size];
        for (int i = 0; i < size; i++) {
            memBlock[i] = (byte) i;
        }
        return memBlock;
    }

    private static String numStr(BigDecimal value) {
        return value.toString();
    }

    /**
     * Returns the client debug level from the server, or 0 when the call throws.
     */
    public static int getClientDebug(IClientContext context) {
        System.out.println("getClientDebug");
        try {
            ClientAuthorizationServices clientAuth = new ClientAuthorizationServices(context);
            return clientAuth.getClientDebug();
        } catch (Exception e) {
            System.out.println("Exception: " + e);
            return 0;
        }
    }

    /**
     * Returns the server debug text, or null when the call throws.
     */
    public static String getServerDebug(IClientContext context) {
        System.out.println("getServerDebug");
        try {
            ClientAuthorizationServices clientAuth = new ClientAuthorizationServices(context);
            return clientAuth.getServerDebug();
        } catch (Exception e) {
            System.out.println("Exception: " + e);
            return null;
        }
    }

    /**
     * Returns today at midnight with 0 ms.
     */
    public static Calendar getToday() {
        Calendar now = Calendar.getInstance();
        Calendar dt = new GregorianCalendar();
        dt.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        // The six-argument set does not touch milliseconds, which the new GregorianCalendar took
        // from the current time, so they are cleared here on their own.
        dt.set(Calendar.MILLISECOND, 0);
        return dt;
    }

    /**
     * Opens the password-change form for the login user only if the user's key record can be read
     * by logical ref. Culture and currencies come from "CLI-CULTUREINFO" and "CurrencyBase". The
     * form opens modal and at once, with action id -1, operation type 0 and sub-company -1. Errors
     * are logged and no form opens.
     */
    public static void changeUserPassword(IClientContext context) {
        GOBOUser usr = getLoginUser(context);
        if (usr != null) {
            GOBOUserKey key = new GOBOUserKey();
            try {
                IObjectFactory factory = context.getObjectFactory();
                boolean result = factory.read(key, null, usr.getLogicalRef());
                if (result) {
                    ILbsCultureInfo cultureInfo = (ILbsCultureInfo) context.getVariable("CLI-CULTUREINFO");
                    JLbsCurrenciesBase currencyBase = (JLbsCurrenciesBase) context.getVariable("CurrencyBase");
                    JLbsXUIFormParameters formParams = setFormParams(context, "ADXFPasswordChange.jfm", cultureInfo, currencyBase, null, null, key, null, null, true, 0, -1, null, true, 0, -1);
                    formParams.openForm();
                }
            } catch (Exception e) {
                ms_Logger.error(e.getMessage(), e);
            }
        }
    }

    /**
     * Opens the server events browser only when the login user's key record can be read. The key
     * itself is not passed to the form, which gets a new, empty lookup info.
     */
    public static void openServerEvents(IClientContext context) {
        GOBOUser usr = getLoginUser(context);
        if (usr != null) {
            GOBOUserKey key = new GOBOUserKey();
            try {
                IObjectFactory factory = context.getObjectFactory();
                boolean result = factory.read(key, null, usr.getLogicalRef());
                if (result) {
                    XUIHelper.openXUIForm(context, "COXFServerEventsBrowser.jfm", new JLbsXUILookupInfo(), false, 11);
                }
            } catch (Exception e) {
                ms_Logger.error(e.getMessage(), e);
            }
        }
    }

    /**
     * Builds form parameters without opening the form. The form parts are built from the same
     * formName and the given rights.
     */
    public static JLbsXUIFormParameters setFormParams(IClientContext context, String formName, ILbsCultureInfo culture, JLbsCurrenciesBase currencies, JLbsStringList dbRights, JLbsXUIEntityRights rights, Object data, ILbsFilterPopupListener filterPopup, ILbsFilterInitialize filterPreProc, boolean modal, int XUIMode, int actionId, Point position, boolean showFormImmediately, int operationType, int subCompanyNr) {
        JLbsXUIFormParameters formParams = new JLbsXUIFormParameters(context, formName, data, modal, XUIMode);
        formParams.setCulture(culture);
        formParams.setCurrencies(currencies);
        formParams.setDBRights(dbRights);
        formParams.setFilterPopup(filterPopup);
        formParams.setFilterPreProc(filterPreProc);
        formParams.setPosition(position);
        formParams.setShowFormImmediately(showFormImmediately);
        formParams.setFormActionId(actionId);
        formParams.setWFOperationType(operationType);
        formParams.setSubCompanyNr(subCompanyNr);
        formParams.setFormParts(new JLbsXUIFormParts(context, formName, rights));
        return formParams;
    }

    /**
     * Returns the login firm's legislative count. Client contexts read "UserLoginInfo"; other
     * contexts use UserInfo.Parameters only when it is an LbsUserLoginInfo. A null context,
     * missing login info or missing firm gives 0.
     */
    public static int getCompanyLegislative(IApplicationContext context) {
        if (context == null) {
            return 0;
        }
        LbsUserLoginInfo userInfo = null;
        if (context instanceof IClientContext) {
            userInfo = (LbsUserLoginInfo) context.getVariable("UserLoginInfo");
        } else if (context.getUserInfo() != null && (context.getUserInfo().Parameters instanceof LbsUserLoginInfo)) {
            userInfo = (LbsUserLoginInfo) context.getUserInfo().Parameters;
        }
        if (userInfo == null || userInfo.getFirm() == null) {
            return 0;
        }
        return userInfo.getFirm().getCountOfLeg();
    }

    /**
     * Linear scan that returns the first property whose type equals proptype, or null when none
     * does or the definition has no properties.
     */
    public static JLbsXUIProp getPropertyByType(JLbsXUIDefinition def, int proptype) {
        if (def == null || def.getProperties() == null) {
            return null;
        }
        JLbsXUIProp[] props = def.getProperties();
        for (int i = 0; i < props.length; i++) {
            JLbsXUIProp prop = props[i];
            if (prop.getPropType() == proptype) {
                return prop;
            }
        }
        return null;
    }

    /**
     * Depth-first search that checks the node itself before its children, in array order, and
     * returns the first node whose tag matches. When no child subtree matches, child is null after
     * the loop, so null is returned.
     */
    public static JLbsXUIDefinition findChildByTag(JLbsXUIDefinition parent, int tag) {
        JLbsXUIDefinition child = null;
        if (parent == null) {
            return null;
        }
        if (parent.getTag() == tag) {
            return parent;
        }
        if (parent.getChildren() != null) {
            for (int i = 0; i < parent.getChildren().length; i++) {
                child = findChildByTag(parent.getChildren()[i], tag);
                if (child != null) {
                    return child;
                }
            }
            return child;
        }
        return null;
    }

    /**
     * True when the product type equals the same code that isJUGNU checks, or otherwise when the
     * license flag "20806" is set. The second case may trigger a remote or licence-service call
     * through getLicenseFlagValue.
     */
    public static boolean isJUGNUAdmin(IApplicationContext context) {
        boolean isJugnu = false;
        if ("0390".equalsIgnoreCase(JLbsConstants.getProductType()) || (!"0390".equalsIgnoreCase(JLbsConstants.getProductType()) && getLicenseFlagValue(context, "20806").booleanValue())) {
            isJugnu = true;
        }
        return isJugnu;
    }

    public static boolean isProductJugnu() {
        boolean isProductJugnu = false;
        if ("0390".equalsIgnoreCase(JLbsConstants.getProductType())) {
            isProductJugnu = true;
        }
        return isProductJugnu;
    }

    public static boolean isJUGNU() {
        boolean isJugnu = false;
        if ("0390".equalsIgnoreCase(JLbsConstants.getProductType())) {
            isJugnu = true;
        }
        return isJugnu;
    }

    /**
     * True only when the "Turnover" variable holds Boolean.TRUE. A value of another type would
     * throw ClassCastException here.
     */
    public static boolean isTurnover(IApplicationContext context) {
        Boolean isTurnover;
        return context.getVariable("Turnover") != null && (isTurnover = (Boolean) context.getVariable("Turnover")) != null && isTurnover.booleanValue();
    }

    /**
     * Accepts the value if any of seven patterns matches and its last character passes the
     * check-character test. An empty or blank value is accepted at once by the first pattern call,
     * so callers that need a value present must test for emptiness themselves.
     */
    public static boolean isValidGSTIN(String gstin) {
        return isValidGSTIN(gstin, "[0-9]{2}[a-zA-Z]{5}[0-9]{4}[a-zA-Z]{1}[1-9A-Za-z]{1}[Zz1-9A-Ja-j]{1}[0-9a-zA-Z]{1}") || isValidGSTIN(gstin, "[0-9]{4}[A-Z]{3}[0-9]{5}[UO]{1}[N][A-Z0-9]{1}") || isValidGSTIN(gstin, "[0-9]{2}[a-zA-Z]{4}[0-9]{5}[a-zA-Z]{1}[0-9]{1}[Z]{1}[0-9]{1}") || isValidGSTIN(gstin, "[0-9]{4}[a-zA-Z]{3}[0-9]{5}[N][R][0-9a-zA-Z]{1}") || isValidGSTIN(gstin, "[0-9]{2}[a-zA-Z]{4}[a-zA-Z0-9]{1}[0-9]{4}[a-zA-Z]{1}[1-9A-Za-z]{1}[D]{1}[0-9a-zA-Z]{1}") || isValidGSTIN(gstin, "[0-9]{2}[a-zA-Z]{5}[0-9]{4}[a-zA-Z]{1}[1-9A-Za-z]{1}[C]{1}[0-9a-zA-Z]{1}") || isValidGSTIN(gstin, "[9][9][0-9]{2}[a-zA-Z]{3}[0-9]{5}[O][S][0-9a-zA-Z]{1}");
    }

    /**
     * An empty value counts as valid. Otherwise the trimmed value must be exactly ten word
     * characters (letters, digits or underscore). For example, "ABCDE1234F" passes and
     * "ABCDE-1234" fails.
     */
    public static boolean isValidPAN(String pan) {
        boolean isValidFormat = false;
        if (isEmptyString(pan)) {
            isValidFormat = true;
        } else {
            pan = pan.trim();
            isValidFormat = pan.matches("\\w{10}");
        }
        return isValidFormat;
    }

    /**
     * String.matches needs the whole trimmed value to match the regex; only a value that matches
     * then goes on to the check-character test.
     */
    public static boolean isValidGSTIN(String gstin, String regex) {
        boolean isValidFormat = false;
        if (isEmptyString(gstin)) {
            isValidFormat = true;
        } else {
            String trimmedGstin = gstin.trim();
            isValidFormat = trimmedGstin.matches(regex);
            if (isValidFormat) {
                isValidFormat = verifyCheckDigit(trimmedGstin);
            }
        }
        return isValidFormat;
    }

    /**
     * Recomputes the last character from all the others and compares it with the given one,
     * ignoring case, as the check character is computed from the upper-cased input.
     */
    private static boolean verifyCheckDigit(String gstinWCheckDigit) {
        boolean isCDValid = false;
        // Drops the last character and recomputes it from the rest, so the string being checked
        // must be at least one character long.
        String newGstninWCheckDigit = getGSTINWithCheckDigit(gstinWCheckDigit.substring(0, gstinWCheckDigit.length() - 1));
        if (gstinWCheckDigit.trim().equalsIgnoreCase(newGstninWCheckDigit)) {
            isCDValid = true;
        }
        return isCDValid;
    }

    /**
     * Weighted mod-36 sum from the rightmost character leftward. Each value is multiplied by a
     * factor that alternates 2, 1, 2 and so on, the product's quotient and remainder by 36 are
     * added, and the check value makes the total a multiple of 36. Example for "1A": 'A' is 10,
     * times 2 is 20, adding 20; '1' is 1, times 1 is 1, so the sum is 21. The check is (36 - 21) %
     * 36 = 15, which is 'F', giving "1AF".
     */
    private static String getGSTINWithCheckDigit(String gstinWOCheckDigit) {
        int factor = 2;
        int sum = 0;
        int checkCodePoint = 0;
        char[] cpChars = GSTN_CODEPOINT_CHARS.toCharArray();
        char[] inputChars = gstinWOCheckDigit.trim().toUpperCase().toCharArray();
        int mod = cpChars.length;
        for (int i = inputChars.length - 1; i >= 0; i--) {
            // Input arriving through isValidGSTIN has passed an alphanumeric pattern and is
            // upper-cased, so every character is found in the alphabet.
            int codePoint = -1;
            for (int j = 0; j < cpChars.length; j++) {
                if (cpChars[j] == inputChars[i]) {
                    codePoint = j;
                }
            }
            int digit = factor * codePoint;
            factor = factor == 2 ? 1 : 2;
            // Folds a product of 36 or more back into range. For example, 'Z' with factor 2 gives
            // 70, and 70 / 36 + 70 % 36 = 1 + 34 = 35.
            digit = (digit / mod) + (digit % mod);
            sum += digit;
        }
        // The outer % mod turns a check value of 36, when the sum is already a multiple of 36,
        // into 0, that is '0'.
        checkCodePoint = (mod - (sum % mod)) % mod;
        return gstinWOCheckDigit + cpChars[checkCodePoint];
    }

    /**
     * Empty means null, zero length, or whatever StringUtils.hasText rejects.
     */
    public static boolean isEmptyString(String str) {
        if (str == null || str.length() == 0) {
            return true;
        }
        return !StringUtils.hasText(str);
    }

    /**
     * Returns the login period's start date. A null context, missing login info, missing period or
     * missing begin date all fall back to the current date and time from Calendar.getInstance().
     */
    public static Calendar getPeriodStart(IApplicationContext context) {
        if (context == null) {
            return Calendar.getInstance();
        }
        LbsUserLoginInfo userInfo = null;
        if (context instanceof IClientContext) {
            userInfo = (LbsUserLoginInfo) context.getVariable("UserLoginInfo");
        } else if (context.getUserInfo() != null && (context.getUserInfo().Parameters instanceof LbsUserLoginInfo)) {
            userInfo = (LbsUserLoginInfo) context.getUserInfo().Parameters;
        }
        if (userInfo == null || userInfo.getPeriod() == null || userInfo.getPeriod().getBegDate() == null) {
            return Calendar.getInstance();
        }
        return userInfo.getPeriod().getBegDate();
    }

    /**
     * Same request with an empty warehouse code.
     */
    public static String getDocumentNumberForWithAux(IApplicationContext context, boolean permanent, String number, int module, int docId, int company, String ouCode, String dpCode, int user, int[] userGroups, Calendar date, int quarter, int period, int fixedSegmPos, String fixedSegm, boolean hasParent, String parentCode, String tableName, String numberColumn, String typeColumn, int regTyp, String auxCode) {
        return getDocumentNumberForWithAux(context, permanent, number, module, docId, company, ouCode, "", dpCode, user, userGroups, date, quarter, period, fixedSegmPos, fixedSegm, hasParent, parentCode, tableName, numberColumn, typeColumn, regTyp, auxCode);
    }

    public static String getDocumentNumberForWithAux(IApplicationContext context, boolean permanent, String number, int module, int docId, int company, String ouCode, String whCode, String dpCode, int user, int[] userGroups, Calendar date, int quarter, int period, int fixedSegmPos, String fixedSegm, boolean hasParent, String parentCode, String tableName, String numberColumn, String typeColumn, int regTyp, String auxCode) {
        try {
            // ouCode is passed twice, once in its usual place and again after typeColumn.
            // ObjectFactoryException errors go to the context logger at info level; any failure
            // gives null.
            String docNumber = ClientDocumentNumbers.requestDNbyAuxCode(context, permanent, number, module, docId, company, ouCode, whCode, dpCode, user, userGroups, date, quarter, period, fixedSegmPos, fixedSegm, hasParent, parentCode, tableName, numberColumn, typeColumn, ouCode, regTyp, auxCode);
            return docNumber;
        } catch (ObjectFactoryException ex) {
            DBErrors errors = ex.getErrors();
            context.getLogger().info("Document number errors: " + errors.getErrorsString());
            return null;
        } catch (Exception e) {
            System.out.println("Exception: " + e);
            return null;
        }
    }

    /**
     * Returns "Nr" from the first row of "GOQOGetInUseExchDomain", or 0 when there are no rows or
     * the query throws (which is logged).
     */
    public static int getInUseExchangeDomainNr(IApplicationContext context) {
        QueryParams params = new QueryParams();
        QueryBusinessObjects items = new QueryBusinessObjects();
        try {
            boolean found = context.getQueryFactory().first("GOQOGetInUseExchDomain", params, items, -1, false);
            if (found && items.size() > 0) {
                QueryBusinessObject item = items.item(0);
                int nr = item.getProperties().getInt("Nr");
                return nr;
            }
            return 0;
        } catch (Exception err) {
            ms_Logger.error(err.getMessage(), err);
            return 0;
        }
    }

    /**
     * Table and column names go in as query variables, domain and org ref as parameters. The first
     * row's "Reference" is returned, or 0 when there are no rows or the query fails.
     */
    public static int searchPrimaryKey(IApplicationContext context, String tablePhysicalName, String fieldPhysicalName, int domainNr, int orgRef) {
        QueryParams params = new QueryParams();
        params.getVariables().put("V_TABLENAME", tablePhysicalName);
        params.getVariables().put("V_COLNAME", fieldPhysicalName);
        params.getParameters().put("P_DID", domainNr);
        params.getParameters().put("P_ORGREF", orgRef);
        QueryBusinessObjects items = new QueryBusinessObjects();
        try {
            boolean found = context.getQueryFactory().select("GOQOSearchPrimaryKey", params, items, -1);
            if (found && items.size() > 0) {
                QueryBusinessObject item = items.item(0);
                int ref = item.getProperties().getInt("Reference");
                return ref;
            }
            return 0;
        } catch (Exception err) {
            ms_Logger.error(err.getMessage(), err);
            return 0;
        }
    }

    /**
     * Finds a sub-company by reference; enabling term T_REF selects that filter. Returns "Nr" from
     * the first row, or 0.
     */
    public static int getSubCompanyNr(IApplicationContext context, int subCompanyRef) {
        QueryParams params = new QueryParams();
        params.getParameters().put("P_REF", subCompanyRef);
        params.getEnabledTerms().enable("T_REF");
        QueryBusinessObjects items = new QueryBusinessObjects();
        try {
            boolean found = context.getQueryFactory().select("GOQOSubCompanySearch", params, items, -1);
            if (found && items.size() > 0) {
                QueryBusinessObject item = items.item(0);
                return item.getProperties().getInt("Nr");
            }
            return 0;
        } catch (Exception err) {
            ms_Logger.error(err.getMessage(), err);
            return 0;
        }
    }

    /**
     * Same query as the reference overload, but term T_CODE filters by code and company ref.
     */
    public static int getSubCompanyNr(IApplicationContext context, String subCompanyCode, int companyRef) {
        QueryParams params = new QueryParams();
        params.getParameters().put("P_CODE", subCompanyCode);
        params.getParameters().put("P_FIRMREF", companyRef);
        params.getEnabledTerms().enable("T_CODE");
        QueryBusinessObjects items = new QueryBusinessObjects();
        try {
            boolean found = context.getQueryFactory().select("GOQOSubCompanySearch", params, items, -1);
            if (found && items.size() > 0) {
                QueryBusinessObject item = items.item(0);
                return item.getProperties().getInt("Nr");
            }
            return 0;
        } catch (Exception err) {
            ms_Logger.error(err.getMessage(), err);
            return 0;
        }
    }

    /**
     * Collects the entities under a rights header and stores them in it as serialized rights.
     * Main-menu headers (form name "MAINMENU") collect menu entities for the header's owner; other
     * headers collect form entities, using the definition's property 139 as resource group, or
     * "UN" without a definition. The serialized list starts with one entry for the header's mode
     * and state. It is followed by one entry, in state 1, per entity with a positive tag.
     */
    public static void collectLicenceEntityRights(IApplicationContext context, JLbsXUIDefinition xuiDef, GOBOEntityRightHeader header, ArrayList<JLbsXUIAuthorizationState> licenceRights, ILbsMessageDialogImpl messageDialogImpl) {
        ILocalizationServices localSrv = context.getLocalizationService();
        JLbsStringList controlSList = localSrv.getList(70047);
        JLbsStringList dataGridSList = localSrv.getList(70013);
        JLbsStringList warningSList = localSrv.getList(70000);
        BusinessObjects<ADEOEntityRight> entities = new BusinessObjects<>();
        int category = header.getCategory();
        boolean isMenu = StringUtil.equals(header.getFormName(), "MAINMENU");
        if (isMenu) {
            int ownerNr = header.getOwnerNr();
            int ownerType = header.getRightBase();
            GOEntityHelper.collectMainMenuEntities(entities, context, ownerNr, ownerType);
        } else {
            String resGroup = "UN";
            if (xuiDef != null) {
                resGroup = xuiDef.txtPropValue(139);
            }
            GOEntityHelper.collectFormEntities(entities, context, xuiDef, resGroup, licenceRights, category, header.getXUIMode(), controlSList, dataGridSList, warningSList, xuiDef, category, false, messageDialogImpl, null, 0, header);
        }
        List<EntityRightItemExt> rights = new ArrayList<>();
        rights.add(new EntityRightItemExt(header.getXUIMode(), 0, 0, 0, header.getXUIState(), 1));
        // Entities with tag 0 or less are skipped; only tagged controls get their own right entry.
        for (int i = 0; i < entities.size(); i++) {
            ADEOEntityRight entity = entities.get(i);
            if (entity.getEntityTag() > 0) {
                EntityRightItemExt right = new EntityRightItemExt();
                GOEntityHelper.fillRight(right, entity);
                right.setXUIState(1);
                right.setXUIMode(header.getXUIMode());
                rights.add(right);
            }
        }
        // serializeRights gives null when serialization fails, so the header's entities may then
        // be null.
        header.setEntities(serializeRights(rights));
    }

    /**
     * Serializes with TransportUtil and returns null when that throws, after printing a line.
     */
    public static byte[] serializeRights(List<? extends EntityRightItem> rights) {
        byte[] rightArray = null;
        try {
            rightArray = TransportUtil.serializeObject(rights);
        } catch (Exception ex) {
            System.out.println("Exception in SerializeRights");
        }
        return rightArray;
    }

    public static byte[] serializeUserShortcuts(HashMap shortCuts) {
        byte[] shortCutsArray = null;
        try {
            shortCutsArray = TransportUtil.serializeObject(shortCuts);
        } catch (Exception ex) {
            System.out.println("Exception in serializeShortCuts");
        }
        return shortCutsArray;
    }

    public static byte[] serializeRevisionSettings(ArrayList revSets) {
        byte[] revSetsArray = null;
        try {
            revSetsArray = TransportUtil.serializeObject(revSets);
        } catch (Exception ex) {
            System.out.println("Exception in serializeRevisionSettings");
        }
        return revSetsArray;
    }

    /**
     * A null array gives null, and so does a failed deserialization. The cast assumes the stored
     * object is an ArrayList.
     */
    public static ArrayList<String> deserializeRevisionSettings(byte[] revSetArray) {
        ArrayList<String> revSets = null;
        try {
            if (revSetArray != null) {
                revSets = (ArrayList) TransportUtil.deserializeObject(revSetArray);
            }
        } catch (Exception ex) {
            System.out.println("Exception in deserializeRevisionSettings");
        }
        return revSets;
    }

    /**
     * Returns null for null input or failed deserialization; the stored object must be a HashMap.
     */
    public static HashMap deserializeUserShortcuts(byte[] userShortCuts) {
        HashMap shortCuts = null;
        try {
            if (userShortCuts != null) {
                shortCuts = (HashMap) TransportUtil.deserializeObject(userShortCuts);
            }
        } catch (Exception ex) {
            System.out.println("Exception in deserializeShortCuts");
        }
        return shortCuts;
    }

    /**
     * Retrieves the extended main menu for an owner in the "CLI-LANG" language, passing 1 as the
     * fourth argument. Exceptions are printed and give null.
     */
    public static ModuleMenuNode getMainMenu(IApplicationContext context, int ownerNr, int ownerType) {
        String lang = (String) context.getVariable("CLI-LANG");
        try {
            ModuleMenuNode menu = ClientMenuProcs.retrieveMainMenuExtended(context, ownerNr, ownerType, 1, lang);
            return menu;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Needs "UserLoginInfo" in the context. The superuser flag is passed as 1 or 0, with the login
     * firm number, and any exception gives null.
     */
    public static ModuleMenuNode getMainMenu(IApplicationContext context) {
        LbsUserLoginInfo userInfo = (LbsUserLoginInfo) context.getVariable("UserLoginInfo");
        String lang = (String) context.getVariable("CLI-LANG");
        try {
            ModuleMenuNode menu = ClientMenuProcs.retrieveMainMenu(context, userInfo.getUserNr(), userInfo.isSuperUser() ? 1 : 0, userInfo.getFirmNr(), lang, 0);
            return menu;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Releases a document number, passing an empty warehouse code. Factory errors and other
     * exceptions are printed and give false.
     */
    public static boolean clearDocumentNumber(IApplicationContext context, boolean permanent, String number, int module, int docId, int company, String ouCode, String dpCode, int user, int[] userGroups, Calendar date, int quarter, int period, int fixedSegmPos, String fixedSegm, boolean hasParent, String parentCode, String tableName, String numberColumn, String typeColumn) {
        try {
            boolean ok = ClientDocumentNumbers.clearDocumentNumber(context, permanent, number, module, docId, company, ouCode, "", dpCode, user, userGroups, date, quarter, period, fixedSegmPos, fixedSegm, hasParent, parentCode, tableName, numberColumn, typeColumn);
            return ok;
        } catch (ObjectFactoryException ex) {
            DBErrors errors = ex.getErrors();
            System.out.println("Document number errors: " + errors.getErrorsString());
            return false;
        } catch (Exception e) {
            System.out.println("Exception: " + e);
            return false;
        }
    }

    /**
     * As clearDocumentNumber, with a project code passed through; failures give false.
     */
    public static boolean clearDocumentNumberWithProjectCode(IApplicationContext context, boolean permanent, String number, int module, int docId, int company, String ouCode, String dpCode, int user, int[] userGroups, Calendar date, int quarter, int period, int fixedSegmPos, String fixedSegm, boolean hasParent, String parentCode, String tableName, String numberColumn, String typeColumn, String projectCode) {
        try {
            boolean ok = ClientDocumentNumbers.clearDocumentNumberWithProjectCode(context, permanent, number, module, docId, company, ouCode, "", dpCode, user, userGroups, date, quarter, period, fixedSegmPos, fixedSegm, hasParent, parentCode, tableName, numberColumn, typeColumn, projectCode);
            return ok;
        } catch (ObjectFactoryException ex) {
            DBErrors errors = ex.getErrors();
            System.out.println("Document number errors: " + errors.getErrorsString());
            return false;
        } catch (Exception e) {
            System.out.println("Exception: " + e);
            return false;
        }
    }

    /**
     * As clearDocumentNumber, with an aux code passed through; failures give false.
     */
    public static boolean clearDocumentNumberWithAuxCode(IApplicationContext context, boolean permanent, String number, int module, int docId, int company, String ouCode, String dpCode, int user, int[] userGroups, Calendar date, int quarter, int period, int fixedSegmPos, String fixedSegm, boolean hasParent, String parentCode, String tableName, String numberColumn, String typeColumn, String auxCode) {
        try {
            boolean ok = ClientDocumentNumbers.clearDocumentNumberWithAuxCode(context, permanent, number, module, docId, company, ouCode, "", dpCode, user, userGroups, date, quarter, period, fixedSegmPos, fixedSegm, hasParent, parentCode, tableName, numberColumn, typeColumn, auxCode);
            return ok;
        } catch (ObjectFactoryException ex) {
            DBErrors errors = ex.getErrors();
            System.out.println("Document number errors: " + errors.getErrorsString());
            return false;
        } catch (Exception e) {
            System.out.println("Exception: " + e);
            return false;
        }
    }

    /**
     * Same request with an empty warehouse code; it calls the overload that takes whCode right
     * after ouCode.
     */
    public static String getDocumentNumber(IApplicationContext context, boolean permanent, String number, int module, int docId, int company, String ouCode, String dpCode, int user, int[] userGroups, Calendar date, int quarter, int period, int fixedSegmPos, String fixedSegm, boolean hasParent, String parentCode, String tableName, String numberColumn, String typeColumn) {
        return getDocumentNumber(context, permanent, number, module, docId, company, ouCode, "", dpCode, user, userGroups, date, quarter, period, fixedSegmPos, fixedSegm, hasParent, parentCode, tableName, numberColumn, typeColumn);
    }

    /**
     * Requests a number from ClientDocumentNumbers.requestDN; factory errors and other exceptions
     * are printed and give null.
     */
    public static String getDocumentNumber(IApplicationContext context, boolean permanent, String number, int module, int docId, int company, String ouCode, String whCode, String dpCode, int user, int[] userGroups, Calendar date, int quarter, int period, int fixedSegmPos, String fixedSegm, boolean hasParent, String parentCode, String tableName, String numberColumn, String typeColumn) {
        try {
            String docNumber = ClientDocumentNumbers.requestDN(context, permanent, number, module, docId, company, ouCode, whCode, dpCode, user, userGroups, date, quarter, period, fixedSegmPos, fixedSegm, hasParent, parentCode, tableName, numberColumn, typeColumn);
            return docNumber;
        } catch (ObjectFactoryException ex) {
            DBErrors errors = ex.getErrors();
            System.out.println("Document number errors: " + errors.getErrorsString());
            return null;
        } catch (Exception e) {
            System.out.println("Exception: " + e);
            return null;
        }
    }

    /**
     * Delegates with an empty warehouse code.
     */
    public static String getDocumentNumberWithProjectCode(IApplicationContext context, boolean permanent, String number, int module, int docId, int company, String ouCode, String dpCode, int user, int[] userGroups, Calendar date, int quarter, int period, int fixedSegmPos, String fixedSegm, boolean hasParent, String parentCode, String tableName, String numberColumn, String typeColumn, String projectCode) {
        return getDocumentNumberWithProjectCode(context, permanent, number, module, docId, company, ouCode, "", dpCode, user, userGroups, date, quarter, period, fixedSegmPos, fixedSegm, hasParent, parentCode, tableName, numberColumn, typeColumn, projectCode);
    }

    public static String getDocumentNumberWithProjectCode(IApplicationContext context, boolean permanent, String number, int module, int docId, int company, String ouCode, String whCode, String dpCode, int user, int[] userGroups, Calendar date, int quarter, int period, int fixedSegmPos, String fixedSegm, boolean hasParent, String parentCode, String tableName, String numberColumn, String typeColumn, String projectCode) {
        try {
            String docNumber = ClientDocumentNumbers.requestDNWithProjectCode(context, permanent, number, module, docId, company, ouCode, whCode, dpCode, user, userGroups, date, quarter, period, fixedSegmPos, fixedSegm, hasParent, parentCode, tableName, numberColumn, typeColumn, projectCode);
            return docNumber;
        } catch (ObjectFactoryException ex) {
            DBErrors errors = ex.getErrors();
            System.out.println("Document number errors: " + errors.getErrorsString());
            return null;
        } catch (Exception e) {
            System.out.println("Exception: " + e);
            return null;
        }
    }

    /**
     * Delegates with an empty warehouse code.
     */
    public static String getDocumentNumberForRenumbering(IApplicationContext context, boolean permanent, String number, int module, int docId, int company, String ouCode, String dpCode, int user, int[] userGroups, Calendar date, int quarter, int period, int fixedSegmPos, String fixedSegm, boolean hasParent, String parentCode, String tableName, String numberColumn, String typeColumn) {
        return getDocumentNumberForRenumbering(context, permanent, number, module, docId, company, ouCode, "", dpCode, user, userGroups, date, quarter, period, fixedSegmPos, fixedSegm, hasParent, parentCode, tableName, numberColumn, typeColumn);
    }

    public static String getDocumentNumberForRenumbering(IApplicationContext context, boolean permanent, String number, int module, int docId, int company, String ouCode, String whCode, String dpCode, int user, int[] userGroups, Calendar date, int quarter, int period, int fixedSegmPos, String fixedSegm, boolean hasParent, String parentCode, String tableName, String numberColumn, String typeColumn) {
        try {
            String docNumber = ClientDocumentNumbers.requestDNForRenumbering(context, permanent, number, module, docId, company, ouCode, whCode, dpCode, user, userGroups, date, quarter, period, fixedSegmPos, fixedSegm, hasParent, parentCode, tableName, numberColumn, typeColumn);
            return docNumber;
        } catch (ObjectFactoryException ex) {
            DBErrors errors = ex.getErrors();
            System.out.println("Document number errors: " + errors.getErrorsString());
            return null;
        } catch (Exception e) {
            System.out.println("Exception: " + e);
            return null;
        }
    }

    /**
     * The trailing String makes Java pick the whCode-plus-orgUnitCode overload below, here with an
     * empty warehouse code.
     */
    public static String getDocumentNumber(IApplicationContext context, boolean permanent, String number, int module, int docId, int company, String ouCode, String dpCode, int user, int[] userGroups, Calendar date, int quarter, int period, int fixedSegmPos, String fixedSegm, boolean hasParent, String parentCode, String tableName, String numberColumn, String typeColumn, String orgUnitCode) {
        return getDocumentNumber(context, permanent, number, module, docId, company, ouCode, "", dpCode, user, userGroups, date, quarter, period, fixedSegmPos, fixedSegm, hasParent, parentCode, tableName, numberColumn, typeColumn, orgUnitCode);
    }

    /**
     * Differs from the orgUnitCode overload only by the int regType at the end, which requestDN
     * receives as is.
     */
    public static String getDocumentNumber(IApplicationContext context, boolean permanent, String number, int module, int docId, int company, String ouCode, String whCode, String dpCode, int user, int[] userGroups, Calendar date, int quarter, int period, int fixedSegmPos, String fixedSegm, boolean hasParent, String parentCode, String tableName, String numberColumn, String typeColumn, int regType) {
        try {
            String docNumber = ClientDocumentNumbers.requestDN(context, permanent, number, module, docId, company, ouCode, whCode, dpCode, user, userGroups, date, quarter, period, fixedSegmPos, fixedSegm, hasParent, parentCode, tableName, numberColumn, typeColumn, regType);
            return docNumber;
        } catch (ObjectFactoryException ex) {
            DBErrors errors = ex.getErrors();
            System.out.println("Document number errors: " + errors.getErrorsString());
            return null;
        } catch (Exception e) {
            System.out.println("Exception: " + e);
            return null;
        }
    }

    public static String getDocumentNumber(IApplicationContext context, boolean permanent, String number, int module, int docId, int company, String ouCode, String whCode, String dpCode, int user, int[] userGroups, Calendar date, int quarter, int period, int fixedSegmPos, String fixedSegm, boolean hasParent, String parentCode, String tableName, String numberColumn, String typeColumn, String orgUnitCode) {
        try {
            String docNumber = ClientDocumentNumbers.requestDN(context, permanent, number, module, docId, company, ouCode, whCode, dpCode, user, userGroups, date, quarter, period, fixedSegmPos, fixedSegm, hasParent, parentCode, tableName, numberColumn, typeColumn, orgUnitCode);
            return docNumber;
        } catch (ObjectFactoryException ex) {
            DBErrors errors = ex.getErrors();
            System.out.println("Document number errors: " + errors.getErrorsString());
            return null;
        } catch (Exception e) {
            System.out.println("Exception: " + e);
            return null;
        }
    }

    /**
     * Resolves the current firm number. It first uses the "UserLoginInfo" variable when it has a
     * firm, then UserInfo.Parameters. When those parameters have no firm, a login of type 0 that
     * is not in CUSTOM mode gives 0, and other logins use the user's own firm number. Any
     * exception, for example from a missing user, gives 0.
     */
    public static int getFirm(IApplicationContext context) {
        try {
            LbsUserLoginInfo ui = (LbsUserLoginInfo) context.getVariable("UserLoginInfo");
            if (ui != null && ui.getFirm() != null) {
                return ui.getFirm().getNr();
            }
            UserInfo info = context.getUserInfo();
            if (info == null || !(info.Parameters instanceof LbsUserLoginInfo)) {
                return 0;
            }
            LbsUserLoginInfo paramInfo = (LbsUserLoginInfo) info.Parameters;
            if (paramInfo.getFirm() == null) {
                if (info.LoginType == 0 && info.modeLogin != UserInfo.MODE_LOGIN.CUSTOM) {
                    return 0;
                }
                return paramInfo.getUser().getFirmNr();
            }
            return paramInfo.getFirm().getNr();
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * When the "UserLoginInfo" variable exists, its firm is returned even if null; UserInfo is
     * read only when the variable is absent.
     */
    public static GOBOCompany getCompany(IApplicationContext context) {
        try {
            LbsUserLoginInfo ui = (LbsUserLoginInfo) context.getVariable("UserLoginInfo");
            if (ui != null) {
                return ui.getFirm();
            }
            UserInfo info = context.getUserInfo();
            if (info == null || !(info.Parameters instanceof LbsUserLoginInfo)) {
                return null;
            }
            LbsUserLoginInfo paramInfo = (LbsUserLoginInfo) info.Parameters;
            return paramInfo.getFirm();
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Same source order as getFirm, but the firm number comes back only when its exchange rate
     * type is 0; other types give 0. A null firm throws inside prepareFirmNrForExchange and is
     * caught here, also giving 0.
     */
    public static int getFirmByExchangeRateType(IApplicationContext context) {
        try {
            LbsUserLoginInfo ui = (LbsUserLoginInfo) context.getVariable("UserLoginInfo");
            if (ui != null) {
                return prepareFirmNrForExchange(ui);
            }
            UserInfo info = context.getUserInfo();
            if (info == null || !(info.Parameters instanceof LbsUserLoginInfo)) {
                return 0;
            }
            LbsUserLoginInfo paramInfo = (LbsUserLoginInfo) info.Parameters;
            return prepareFirmNrForExchange(paramInfo);
        } catch (Exception ex) {
            return 0;
        }
    }

    private static int prepareFirmNrForExchange(LbsUserLoginInfo userLoginInfo) {
        GOBOCompany firm = userLoginInfo.getFirm();
        if (firm.getExchangeRateType() == 0) {
            return userLoginInfo.getFirm().getNr();
        }
        return 0;
    }

    /**
     * Returns the login period number. No login info gives 0; a login without a period throws and
     * is caught, also giving 0.
     */
    public static int getPeriod(IApplicationContext context) {
        try {
            LbsUserLoginInfo ui = (LbsUserLoginInfo) context.getVariable("UserLoginInfo");
            return ui != null ? ui.getPeriod().getNr() : 0;
        } catch (Exception ex) {
            return 0;
        }
    }

    public static int getSubCompanyNr(IApplicationContext context) {
        try {
            LbsUserLoginInfo ui = (LbsUserLoginInfo) context.getVariable("UserLoginInfo");
            if (ui == null || ui.getSubCompany() == null) {
                return 0;
            }
            return ui.getSubCompany().getNr();
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * Calls the "CU" remote "requestRates" with a null first slot, the date and the search type,
     * and casts the result to ArrayList; failures are printed and give null.
     */
    public static ArrayList requestRates(IApplicationContext context, Calendar date, int searchType) {
        try {
            RemoteMethodResponse response = context.callRemoteMethod("CU", "requestRates", new Object[]{null, date, new Integer(searchType)});
            return (ArrayList) response.Result;
        } catch (ObjectFactoryException ex) {
            DBErrors errors = ex.getErrors();
            System.out.println("Exhange rate errors: " + errors.getErrorsString());
            return null;
        } catch (Exception e) {
            System.out.println("Exception: " + e);
            return null;
        }
    }

    /**
     * Calls the "CU" remote "requestRate" and casts the result to GOBOExchangeRate; failures give
     * null.
     */
    public static GOBOExchangeRate requestRate(IApplicationContext context, int currType, Calendar date) {
        try {
            RemoteMethodResponse response = context.callRemoteMethod("CU", "requestRate", new Object[]{null, new Integer(currType), date});
            return (GOBOExchangeRate) response.Result;
        } catch (ObjectFactoryException ex) {
            DBErrors errors = ex.getErrors();
            System.out.println("Exhange rate errors: " + errors.getErrorsString());
            return null;
        } catch (Exception e) {
            System.out.println("Exception: " + e);
            return null;
        }
    }

    /**
     * Runs the full lookup with consolidation control on.
     */
    public static GOBOOrgUnitAlias getParent(IApplicationContext context, int companyRef, String ouCode, GOBOOrgUnitAlias parAlias) {
        return getParent(context, companyRef, ouCode, parAlias, true);
    }

    /**
     * Fills and returns an alias for the parent of ouCode, reusing parAlias when one is given. The
     * fields are reset first, so a failed or empty lookup leaves ref 0, empty code and definition,
     * and type 1. The parent code is the part before the last '.'; for example, "01.02.03"
     * searches for "01.02". When the unit found has a non-zero Consolidation and control is on,
     * the method recurses with that unit's code, so the alias ends at a higher unit.
     */
    public static GOBOOrgUnitAlias getParent(IApplicationContext context, int companyRef, String ouCode, GOBOOrgUnitAlias parAlias, boolean consolidationControl) {
        GOBOOrgUnitAlias alias = parAlias != null ? parAlias : new GOBOOrgUnitAlias();
        alias.setLogicalRef(0);
        alias.setCode("");
        alias.setDefinition("");
        alias.setFirmRef(companyRef);
        alias.setType(1);
        if (ouCode != null) {
            int endPos = ouCode.lastIndexOf(".");
            // A code without '.' uses the whole code, so the unit itself is searched for. An empty
            // code gives endPos = -1 and no search is made.
            if (endPos < 0 && ouCode.length() > 0) {
                endPos = ouCode.length();
            }
            if (endPos >= 0) {
                String parCode = ouCode.substring(0, endPos);
                QueryParams params = new QueryParams();
                params.getMainTableParams().setOrder("byCode", false);
                params.getParameters().put("P_COMPREF", companyRef);
                params.getParameters().put("P_CODE", parCode);
                params.getEnabledTerms().enable("T2");
                QueryBusinessObjects units = new QueryBusinessObjects();
                IQueryFactory qryFactory = context.getQueryFactory();
                try {
                    boolean success = qryFactory.select("AOQOOrgUnitSearch", params, units, 1);
                    if (success && units.size() > 0) {
                        QueryBusinessObject unit = units.get(0);
                        ObjectPropertyList props = unit.getProperties();
                        int consolidation = QueryUtil.getIntProp(props, "Consolidation");
                        if (consolidationControl && consolidation != 0) {
                            String parentOUCode = QueryUtil.getStringProp(props, "Code");
                            getParent(context, companyRef, parentOUCode, alias, consolidationControl);
                        } else {
                            alias.setLogicalRef(QueryUtil.getIntProp(props, "Reference"));
                            alias.setCode(QueryUtil.getStringProp(props, "Code"));
                            alias.setDefinition(QueryUtil.getStringProp(props, "Definition"));
                            alias.setFirmRef(companyRef);
                            alias.setType(QueryUtil.getIntProp(props, "OrgUnitType"));
                            alias.setStateTIN(QueryUtil.getStringProp(props, "StateTIN"));
                            alias.setStateRef(QueryUtil.getIntProp(props, "StateRef"));
                            alias.setRegisterType(QueryUtil.getIntProp(props, "RegisterType"));
                        }
                    }
                } catch (Exception ex) {
                }
            }
        }
        return alias;
    }

    /**
     * Requests one non-permanent number for module 1, document 11 and today's date, and prints it.
     */
    public static void Tester(IClientContext context) {
        String docNumber = getDocumentNumber(context, false, null, 1, 11, 0, "", "", 1, null, Calendar.getInstance(), 1, 1, 0, null, false, null, null, null, null);
        System.out.println("Number :" + docNumber);
    }

    /**
     * Reads an org unit by ref without a lock. The read's boolean result is not checked, so a read
     * that finds nothing still returns the new, unfilled object; only an exception gives null.
     */
    public static GOBOOrgUnit getOrgUnitByRef(IApplicationContext context, int ref) {
        IObjectFactory factory = context.getObjectFactory();
        GOBOOrgUnit orgUnit = new GOBOOrgUnit();
        FactoryParams params = new FactoryParams();
        params.setRequestLock(false);
        try {
            factory.read(orgUnit, params, ref);
        } catch (Exception ex) {
            orgUnit = null;
        }
        return orgUnit;
    }

    /**
     * Same pattern as getOrgUnitByRef: an exception gives null, and an unsuccessful read returns
     * the empty object.
     */
    public static GOBODepartment getDepartmentByRef(IApplicationContext context, int ref) {
        IObjectFactory factory = context.getObjectFactory();
        GOBODepartment department = new GOBODepartment();
        FactoryParams params = new FactoryParams();
        params.setRequestLock(false);
        try {
            factory.read(department, params, ref);
        } catch (Exception ex) {
            department = null;
        }
        return department;
    }

    public static ILbsCultureInfo createCultureInfo(int languageNr) {
        return JLbsCultureInfoBase.createInstance(languageNr);
    }

    /**
     * Returns the calendar year in which the fiscal year containing date began. A date before the
     * start month and day belongs to the previous year. For example, with begMon 4 and begDay 1,
     * 15 March 2024 gives 2023 and 1 April 2024 gives 2024. A null date gives -1.
     */
    public static int getFiscalFirstYear(Calendar date, int begMon, int begDay) {
        if (date == null) {
            return -1;
        }
        int d = date.get(Calendar.DAY_OF_MONTH);
        int m = date.get(Calendar.MONTH) + 1;
        int y = date.get(Calendar.YEAR);
        if (m < begMon || (m == begMon && d < begDay)) {
            y--;
        }
        return y;
    }

    /**
     * Returns the user from "UserLoginInfo", or null when that variable is absent.
     */
    public static GOBOUser getLoginUser(IApplicationContext context) {
        LbsUserLoginInfo uInfo = (LbsUserLoginInfo) context.getVariable("UserLoginInfo");
        if (uInfo != null) {
            return uInfo.getUser();
        }
        return null;
    }

    public static Integer getLoginUserNr(IApplicationContext context) {
        Integer nr = (Integer) context.getVariable("UserLoginNr");
        return nr;
    }

    public static int[] getLoginUserGroups(IApplicationContext context) {
        int[] groups = (int[]) context.getVariable("UserLoginGroups");
        return groups;
    }

    /**
     * Passes 3 as the object type with firm 0 and an empty code; any exception prints the stack
     * trace and gives null.
     */
    public static GOBOUserExt getCAPIUser(IApplicationContext context, Integer nr) {
        try {
            ClientAuthorizationServices clientAuth = new ClientAuthorizationServices(context);
            return (GOBOUserExt) clientAuth.getSysObject(3, nr, 0, "");
        } catch (Exception e) {
            System.out.println("getCAPIUser, Exception: " + Arrays.toString(e.getStackTrace()));
            return null;
        }
    }

    /**
     * Same as getCAPIUser with object type 2.
     */
    public static GOBOUserGroup getCAPIGroup(IApplicationContext context, Integer nr) {
        try {
            ClientAuthorizationServices clientAuth = new ClientAuthorizationServices(context);
            return (GOBOUserGroup) clientAuth.getSysObject(2, nr, 0, "");
        } catch (Exception e) {
            System.out.println("getCAPIGroup, Exception: " + Arrays.toString(e.getStackTrace()));
            return null;
        }
    }

    /**
     * Passes the arguments to the authorization service unchanged; any exception gives null.
     */
    public static Object getSysObject(IApplicationContext context, int typ, int nr, int frm, String code) {
        try {
            ClientAuthorizationServices clientAuth = new ClientAuthorizationServices(context);
            return clientAuth.getSysObject(typ, nr, frm, code);
        } catch (Exception e) {
            System.out.println("Exception: " + e);
            return null;
        }
    }

    /**
     * Starts from the login user's auth code. When wpId is positive and "DBAuthorizationKeys"
     * yields a non-empty default key for it, that key replaces it. A null context gives "".
     */
    public static String getUserDefaultAuthCode(IApplicationContext context, int wpId) {
        String defCodes = "";
        if (context != null) {
            GOBOUser loginUser = getLoginUser(context);
            defCodes = loginUser.getAuthCode();
            if (wpId > 0) {
                JLbsStringList dbAuthKeys = null;
                dbAuthKeys = (JLbsStringList) context.getVariable("DBAuthorizationKeys");
                String defDBAuthKey = JLbsXUIControl.getDefaultDBAuthKey(dbAuthKeys, wpId);
                if (!JLbsStringUtil.isEmpty(defDBAuthKey)) {
                    defCodes = defDBAuthKey;
                }
            }
        }
        return defCodes;
    }

    /**
     * Asks the "GO" remote to reset a company's parameters; errors are printed, not thrown.
     */
    public static void resetCompanyParameters(IApplicationContext context, int companyNr) {
        try {
            context.callRemoteMethod("GO", "resetCompanyParameters", new Object[]{null, companyNr});
        } catch (ObjectFactoryException ex) {
            DBErrors errors = ex.getErrors();
            System.out.println("Company parameter error: " + errors.getErrorsString());
        } catch (Exception e) {
            System.out.println("Exception: " + e);
        }
    }

    /**
     * A null response gives false, otherwise the remote result, which must be a Boolean; any
     * exception gives false.
     */
    public static boolean isELogoDefter(IApplicationContext context) {
        try {
            RemoteMethodResponse response = context.callRemoteMethod("GO", "isELogoDefter", new Object[0]);
            if (response == null) {
                return false;
            }
            return ((Boolean) response.Result).booleanValue();
        } catch (Exception e) {
            System.out.println("Exception: " + e);
            return false;
        }
    }

    /**
     * Makes the same remote call as resetCompanyParameters.
     */
    public static void resetCompanyParametersCache(IApplicationContext context, int companyNr) {
        try {
            context.callRemoteMethod("GO", "resetCompanyParameters", new Object[]{null, companyNr});
        } catch (ObjectFactoryException ex) {
            DBErrors errors = ex.getErrors();
            System.out.println("Company parameter error: " + errors.getErrorsString());
        } catch (Exception e) {
            System.out.println("Exception: " + e);
        }
    }

    /**
     * True only in app-cloud mode when the login is a sub-superuser.
     */
    public static boolean isSubuserForCloud(IApplicationContext context) {
        return JLbsConstants.checkAppCloud() && isLoginWithSubUser(context);
    }

    public static boolean isSubuserForSAAS(IApplicationContext context) {
        return isAppCloudForSAAS() && isLoginWithSubUser(context);
    }

    public static boolean isAppCloudForSAAS() {
        return JLbsConstants.checkAppCloud() && JLbsConstants.checkSAAS();
    }

    /**
     * A missing "UserLoginInfo" makes the call throw, which is caught and gives false.
     */
    public static boolean isLoginWithSubUser(IApplicationContext context) {
        try {
            LbsUserLoginInfo ui = (LbsUserLoginInfo) context.getVariable("UserLoginInfo");
            return ui.isSubSuperUser();
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * When the login info has a firm with a positive number, that firm's tenant id is returned and
     * userNr is not used. Otherwise the first user-ext record with USERNR equal to userNr supplies
     * the id. No record or an exception gives null.
     */
    public static String getTenantId(int userNr, IApplicationContext context) {
        if (context == null) {
            return null;
        }
        LbsUserLoginInfo uLoginInfo = (LbsUserLoginInfo) context.getVariable("UserLoginInfo");
        if (uLoginInfo != null && uLoginInfo.getFirm() != null && uLoginInfo.getFirm().getNr() > 0) {
            return uLoginInfo.getFirm().getCCTenantId();
        }
        IObjectFactory objectFactory = context.getObjectFactory();
        FactoryParams params = new FactoryParams();
        params.setActiveFilter("USERNR=" + userNr);
        GOBOUserExt userExt = new GOBOUserExt();
        try {
            boolean success = objectFactory.first(userExt, params);
            if (!success) {
                return null;
            }
            return userExt.getCCTenantId();
        } catch (Exception e) {
            if (JLbsConstants.DEBUG) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Same lookup order as getTenantId, returning the parent tenant id.
     */
    public static String getParentTenantId(int userNr, IApplicationContext context) {
        if (context == null) {
            return null;
        }
        LbsUserLoginInfo uLoginInfo = (LbsUserLoginInfo) context.getVariable("UserLoginInfo");
        if (uLoginInfo != null && uLoginInfo.getFirm() != null && uLoginInfo.getFirm().getNr() > 0) {
            return uLoginInfo.getFirm().getCCParentTenantId();
        }
        IObjectFactory objectFactory = context.getObjectFactory();
        FactoryParams params = new FactoryParams();
        params.setActiveFilter("USERNR=" + userNr);
        GOBOUserExt userExt = new GOBOUserExt();
        try {
            boolean success = objectFactory.first(userExt, params);
            if (!success) {
                return null;
            }
            String parentTenantId = userExt.getCCParentTenantId();
            return parentTenantId;
        } catch (Exception e) {
            if (JLbsConstants.DEBUG) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * True when the user-ext record has both tenant ids and either they are equal or IsParentAdmin
     * is 1. For example, tenant "T1" with parent "T1" gives true, and "T2" with parent "T1" needs
     * IsParentAdmin = 1.
     */
    public static boolean isParentTenantAdmin(int userNr, IApplicationContext context) {
        if (context == null) {
            return false;
        }
        IObjectFactory objectFactory = context.getObjectFactory();
        FactoryParams params = new FactoryParams();
        params.setActiveFilter("USERNR=" + userNr);
        GOBOUserExt userExt = new GOBOUserExt();
        try {
            boolean success = objectFactory.first(userExt, params);
            if (!success) {
                return false;
            }
            String tenantId = userExt.getCCTenantId();
            String parentTenantId = userExt.getCCParentTenantId();
            if (JLbsStringUtil.isEmpty(tenantId) || JLbsStringUtil.isEmpty(parentTenantId) || (!tenantId.equals(parentTenantId) && userExt.getIsParentAdmin() != 1)) {
                return false;
            }
            return true;
        } catch (Exception e) {
            if (JLbsConstants.DEBUG) {
                e.printStackTrace();
            }
            return false;
        }
    }

    /**
     * Returns the first user with that number, or null when none is found or the read throws.
     */
    public static GOBOUser getUser(int userNr, IApplicationContext context) {
        if (context == null) {
            return null;
        }
        IObjectFactory objectFactory = context.getObjectFactory();
        FactoryParams params = new FactoryParams();
        params.setActiveFilter("USERNR=" + userNr);
        GOBOUser user = new GOBOUser();
        try {
            boolean success = objectFactory.first(user, params);
            if (!success) {
                return null;
            }
            return user;
        } catch (Exception e) {
            if (JLbsConstants.DEBUG) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * A null context, no detail info, or a firm number of 0 or less takes the admin licence call;
     * otherwise the firm-level one. Every exception is wrapped in LbsLocalizableException.
     */
    public static Set<Integer> getModuleLicences(IClientContext context) throws LbsLocalizableException {
        try {
            Set<Integer> moduleLicences;
            if (context == null || context.getUserDetailInfo() == null || context.getUserDetailInfo().getFirmNr() <= 0) {
                ClientAuthorizationServices clientAuth = new ClientAuthorizationServices(context);
                moduleLicences = clientAuth.getModuleLicencesForAdmin();
            } else {
                ClientAuthorizationServices clientAuth2 = new ClientAuthorizationServices(context);
                moduleLicences = clientAuth2.getModuleLicences();
            }
            return moduleLicences;
        } catch (Exception e) {
            throw new LbsLocalizableException(e);
        }
    }

    /**
     * Chooses the admin or firm-level check on the same condition as getModuleLicences; exceptions
     * are wrapped.
     */
    public static boolean hasModuleLicences(IApplicationContext context, int moduleID) throws LbsLocalizableException {
        boolean result = true;
        try {
            if (context == null || context.getUserDetailInfo() == null || context.getUserDetailInfo().getFirmNr() <= 0) {
                ClientAuthorizationServices clientAuth = new ClientAuthorizationServices(context);
                result = clientAuth.hasModuleLicenceForAdmin(moduleID);
            } else {
                ClientAuthorizationServices clientAuth2 = new ClientAuthorizationServices(context);
                result = clientAuth2.hasModuleLicence(moduleID);
            }
            return result;
        } catch (Exception e) {
            throw new LbsLocalizableException(e);
        }
    }

    /**
     * Loads the main menu from the context only when none is given. Returns true when a top-level
     * node has the module id and a non-null children array; an empty array still counts.
     */
    public static boolean hasModuleMenuTree(IApplicationContext context, ModuleMenuNode mainMenu, int moduleId) {
        if (mainMenu == null && context != null) {
            mainMenu = getMainMenu(context);
        }
        if (mainMenu == null || mainMenu.getChildren() == null) {
            return false;
        }
        ModuleMenuNode[] children = mainMenu.getChildren();
        for (int i = 0; i < children.length; i++) {
            if (children[i].getModuleId() == moduleId && children[i].getChildren() != null) {
                return true;
            }
        }
        return false;
    }

    public static ArrayList getCompanyParameters(IApplicationContext context, int companyNr, int orgUnitRef) {
        return getCompanyParameters(context, companyNr, orgUnitRef, false);
    }

    /**
     * Calls the "GO" remote "getCompanyParameters" with the company, org-unit ref and forceOrgUnit
     * flag; failures are printed and give null.
     */
    public static ArrayList getCompanyParameters(IApplicationContext context, int companyNr, int orgUnitRef, boolean forceOrgUnit) {
        try {
            RemoteMethodResponse response = context.callRemoteMethod("GO", "getCompanyParameters", new Object[]{null, new Integer(companyNr), new Integer(orgUnitRef), new Boolean(forceOrgUnit)});
            return (ArrayList) response.Result;
        } catch (ObjectFactoryException ex) {
            DBErrors errors = ex.getErrors();
            System.out.println("Company parameter error: " + errors.getErrorsString());
            return null;
        } catch (Exception e) {
            System.out.println("Exception: " + e);
            return null;
        }
    }

    /**
     * Returns the stored refresh time for the company, under key "firmParams_<nr>", for example
     * "firmParams_5". On the first call there is none, so the current time is stored and 0
     * returned. The first call therefore never triggers a refresh in getFirmParams.
     */
    public static long getFirmParamsTime(IApplicationContext context, int companyNr) {
        String firmParamKey = "firmParams_" + companyNr;
        Object companyParamDate = context.getVariable(firmParamKey);
        if (companyParamDate != null) {
            long updateTime = ((Long) companyParamDate).longValue();
            return updateTime;
        }
        context.setVariable(firmParamKey, Calendar.getInstance().getTimeInMillis());
        return 0L;
    }

    public static void setFirmParamsTime(IApplicationContext context, int companyNr, long updateTime) {
        String firmParamKey = "firmParams_" + companyNr;
        context.setVariable(firmParamKey, Long.valueOf(updateTime));
    }

    /**
     * On a client, it refreshes only when the stored time is non-zero and over 120000 ms (two
     * minutes) old, and asks only for changes since that time. The timestamp is reset even when
     * the refresh returns null. A non-null refresh drops the cached "firmParams" and returns the
     * new list. On a server it always asks with time 0. In the remaining cases it returns whatever
     * "firmParams" holds.
     */
    public static Object getFirmParams(IApplicationContext context, int companyNr, int orgUnitRef) {
        if (context instanceof IClientContext) {
            long updateTime = getFirmParamsTime(context, companyNr);
            if (updateTime != 0) {
                long timeDiff = Calendar.getInstance().getTimeInMillis() - updateTime;
                if (timeDiff > 120000) {
                    ArrayList parList = getUpdatedCompanyParameters(context, companyNr, orgUnitRef, false, updateTime);
                    setFirmParamsTime(context, companyNr, Calendar.getInstance().getTimeInMillis());
                    if (parList != null) {
                        context.removeVariable("firmParams");
                        return parList;
                    }
                }
            }
        } else {
            ArrayList parList = getUpdatedCompanyParameters(context, companyNr, orgUnitRef, false, 0L);
            if (parList != null) {
                context.removeVariable("firmParams");
                return parList;
            }
        }
        return context.getVariable("firmParams");
    }

    /**
     * Calls the "GO" remote with the last update time, and casts the result to ArrayList; failures
     * give null.
     */
    public static ArrayList getUpdatedCompanyParameters(IApplicationContext context, int companyNr, int orgUnitRef, boolean forceOrgUnit, long lastUpdateTime) {
        try {
            RemoteMethodResponse response = context.callRemoteMethod("GO", "getUpdatedCompanyParameters", new Object[]{null, new Integer(companyNr), new Integer(orgUnitRef), new Boolean(forceOrgUnit), new Long(lastUpdateTime)});
            return (ArrayList) response.Result;
        } catch (ObjectFactoryException ex) {
            DBErrors errors = ex.getErrors();
            System.out.println("Company parameter error: " + errors.getErrorsString());
            return null;
        } catch (Exception e) {
            System.out.println("Exception: " + e);
            return null;
        }
    }

    /**
     * Calls the "GO" remote for one module's defaults and parameters; failures are printed and
     * give null.
     */
    public static ArrayList getModuleDefaultsAndParameters(IApplicationContext context, int companyNr, int moduleNr) {
        try {
            RemoteMethodResponse response = context.callRemoteMethod("GO", "getModuleDefaultsAndParameters", new Object[]{null, new Integer(companyNr), new Integer(moduleNr)});
            return (ArrayList) response.Result;
        } catch (ObjectFactoryException ex) {
            DBErrors errors = ex.getErrors();
            System.out.println("Company parameter error: " + errors.getErrorsString());
            return null;
        } catch (Exception e) {
            System.out.println("Exception: " + e);
            return null;
        }
    }

    /**
     * As getModuleDefaultsAndParameters, narrowed to one page.
     */
    public static ArrayList getModulePageDefaultsAndParameters(IApplicationContext context, int companyNr, int moduleNr, int pageNr) {
        try {
            RemoteMethodResponse response = context.callRemoteMethod("GO", "getModulePageDefaultsAndParameters", new Object[]{null, new Integer(companyNr), new Integer(moduleNr), new Integer(pageNr)});
            return (ArrayList) response.Result;
        } catch (ObjectFactoryException ex) {
            DBErrors errors = ex.getErrors();
            System.out.println("Company parameter error: " + errors.getErrorsString());
            return null;
        } catch (Exception e) {
            System.out.println("Exception: " + e);
            return null;
        }
    }

    public static ImageIcon generateChart(IClientContext context, int chartType, int seriesCount, int width, int height, ArrayList data, String title, String xLabel, String[] yLabels, String[] sampleLabels, String[] legendLabels, boolean threeD, boolean sameScale) {
        return null;
    }

    /**
     * Formats date with the culture's default date format, a space, then the default time format.
     * Null culture info or a null date gives null.
     */
    public static String formatDateString(Calendar date, IApplicationContext context) {
        ILbsCultureInfo cultureInfo = (ILbsCultureInfo) context.getVariable("CLI-CULTUREINFO");
        if (cultureInfo != null) {
            String dayFormat = cultureInfo.getDefaultDateFormat();
            String timeFormat = cultureInfo.getDefaultTimeFormat();
            String dateFormat = dayFormat + " " + timeFormat;
            if (date != null) {
                Date time = date.getTime();
                JLbsDateFormatter form = new JLbsDateFormatter(dateFormat, cultureInfo);
                return form.format(time);
            }
            return null;
        }
        return null;
    }

    /**
     * Returns the language prefix for "CLI-LANGNR", using language 0 when the variable is absent.
     */
    public static String createCultureInfo(IApplicationContext context) {
        Object varLang = context.getVariable("CLI-LANGNR");
        int langNr = varLang != null ? ((Integer) varLang).intValue() : 0;
        return JLbsCultureInfoBase.getLanguagePrefix(langNr);
    }

    /**
     * Replaces each "**<n>" marker in an error message. n runs up to the next '~', else the next
     * space, else the end. A numeric n becomes that currency's code from "CurrencyBase", or ""
     * when unknown; anything else is kept without the asterisks. For example, "Rate **3~ missing"
     * gives "Rate EUR~ missing" if currency 3 has code "EUR", and "**abc def" gives "abc def".
     * Each pass removes one "**", which ends the loop.
     */
    public static String parseDBErrorCurrencyParam(String errorMsg, IApplicationContext context) {
        int curr;
        String resMsg = errorMsg;
        for (int i = resMsg.indexOf("**"); i != -1; i = resMsg.indexOf("**")) {
            int posE = resMsg.indexOf("~", i + 2);
            if (posE == -1) {
                posE = resMsg.indexOf(" ", i + 2);
                if (posE == -1) {
                    posE = resMsg.length();
                }
            }
            String rightPart = resMsg.substring(i + 2, posE);
            try {
                curr = Integer.valueOf(rightPart).intValue();
            } catch (Exception e) {
                curr = -1;
            }
            if (curr != -1) {
                JLbsCurrenciesBase cBase = (JLbsCurrenciesBase) context.getVariable("CurrencyBase");
                String cCode = "";
                if (cBase != null) {
                    JLbsCurrencyInfo currInf = cBase.getCurrencyInfo(curr);
                    if (currInf != null) {
                        cCode = currInf.m_code;
                    }
                }
                resMsg = resMsg.substring(0, i) + cCode + resMsg.substring(posE, resMsg.length());
            } else {
                resMsg = resMsg.substring(0, i) + rightPart + resMsg.substring(posE, resMsg.length());
            }
        }
        return resMsg;
    }

    /**
     * Depth-first over Swing children: returns the text of the first editor pane or text edit
     * found, or null when there is none.
     */
    private static String getStringOfTextArea(JComponent comp) {
        if (comp == null) {
            return null;
        }
        if (comp instanceof JEditorPane) {
            return ((JEditorPane) comp).getText();
        }
        if (comp instanceof ILbsTextEdit) {
            return ((ILbsTextEdit) comp).getText();
        }
        Component[] childs = comp.getComponents();
        for (Component component : childs) {
            if (component instanceof JComponent) {
                String text = getStringOfTextArea((JComponent) component);
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /**
     * Checks the component's own interfaces first and only then searches its Swing children.
     */
    public static String getStringOfTextArea(ILbsComponent comp) {
        if (comp == null) {
            return null;
        }
        if (comp instanceof ILbsEditorPane) {
            return ((ILbsEditorPane) comp).getText();
        }
        if (comp instanceof ILbsTextEdit) {
            return ((ILbsTextEdit) comp).getText();
        }
        if (comp instanceof JComponent) {
            return getStringOfTextArea((JComponent) comp);
        }
        return null;
    }

    /**
     * Sets text on the first editor pane, text area or text edit found depth-first and reports
     * whether one was found.
     */
    private static boolean setStringOfTextArea(JComponent comp, String text) {
        if (comp instanceof JEditorPane) {
            ((JEditorPane) comp).setText(text);
            return true;
        }
        if (comp instanceof ILbsTextArea) {
            ((ILbsTextArea) comp).setText(text);
            return true;
        }
        if (comp instanceof ILbsTextEdit) {
            ((ILbsTextEdit) comp).setText(text);
            return true;
        }
        Component[] childs = comp.getComponents();
        for (Component component : childs) {
            if (component instanceof JComponent) {
                boolean ok = setStringOfTextArea((JComponent) component, text);
                if (ok) {
                    return ok;
                }
            }
        }
        return false;
    }

    /**
     * A scroll pane's inner component is cast to ILbsTextComponent and receives the text. Labels
     * also accept text here, which the Swing-level search does not look for.
     */
    public static boolean setStringOfTextArea(ILbsComponent comp, String text) {
        if (comp instanceof ILbsEditorPane) {
            ((ILbsEditorPane) comp).setText(text);
            return true;
        }
        if (comp instanceof ILbsTextArea) {
            ((ILbsTextArea) comp).setText(text);
            return true;
        }
        if (comp instanceof ILbsTextEdit) {
            ((ILbsTextEdit) comp).setText(text);
            return true;
        }
        if (comp instanceof ILbsScrollPane) {
            ((ILbsTextComponent) ((ILbsScrollPane) comp).getInnerComponent()).setText(text);
            return true;
        }
        if (comp instanceof ILbsLabel) {
            ((ILbsLabel) comp).setText(text);
            return true;
        }
        if (comp instanceof JComponent) {
            boolean ok = setStringOfTextArea((JComponent) comp, text);
            return ok;
        }
        return false;
    }

    /**
     * Reads the object by ref without a lock. indexName plays no part in this overload. The class
     * needs a no-argument constructor; failing to create the object, a read that finds nothing and
     * a read that throws all give null.
     */
    public static BusinessObject getBOByUniqueColumn(IApplicationContext context, Class objClass, String indexName, int ref) {
        IObjectFactory factory = context.getObjectFactory();
        BusinessObject anObject = null;
        try {
            anObject = (BusinessObject) objClass.newInstance();
        } catch (Exception ex) {
            return null;
        }
        FactoryParams params = new FactoryParams();
        params.setRequestLock(false);
        boolean found = false;
        try {
            found = factory.read(anObject, params, ref);
        } catch (Exception ex) {
        }
        if (!found) {
            return null;
        }
        return anObject;
    }

    /**
     * Searches on indexName with value as its single segment, without a lock, and returns the
     * filled object or null.
     */
    public static BusinessObject getBOByUniqueColumn(IApplicationContext context, Class objClass, String indexName, Object value) {
        IObjectFactory factory = context.getObjectFactory();
        BusinessObject anObject = null;
        try {
            anObject = (BusinessObject) objClass.newInstance();
        } catch (Exception ex) {
            return null;
        }
        FactoryParams params = new FactoryParams();
        params.setIndexName(indexName);
        params.setRequestLock(false);
        params.getSegmentValues().add(value);
        boolean found = false;
        try {
            found = factory.search(anObject, params, 2);
        } catch (Exception ex) {
        }
        if (!found) {
            return null;
        }
        return anObject;
    }

    /**
     * Same as the context overload, but takes the object factory directly.
     */
    public static BusinessObject getBOByUniqueColumn(IObjectFactory factory, Class objClass, String indexName, Object value) {
        BusinessObject anObject = null;
        try {
            anObject = (BusinessObject) objClass.newInstance();
        } catch (Exception ex) {
            return null;
        }
        FactoryParams params = new FactoryParams();
        params.setIndexName(indexName);
        params.setRequestLock(false);
        params.getSegmentValues().add(value);
        boolean found = false;
        try {
            found = factory.search(anObject, params, 2);
        } catch (Exception ex) {
        }
        if (!found) {
            return null;
        }
        return anObject;
    }

    /**
     * A cascade of 0 is raised to 1 before it becomes the maximum cascade depth. With withLinks,
     * linked objects are created before the read so it can fill them.
     */
    public static BusinessObject getBOByUniqueColumn(IApplicationContext context, Class objClass, String indexName, int ref, int cascade, boolean withLinks) {
        IObjectFactory factory = context.getObjectFactory();
        BusinessObject anObject = null;
        if (cascade == 0) {
            cascade = 1;
        }
        try {
            anObject = (BusinessObject) objClass.newInstance();
            if (withLinks) {
                anObject.createLinkedObjects();
            }
        } catch (Exception ex) {
            return null;
        }
        FactoryParams params = new FactoryParams();
        params.setRequestLock(false);
        params.setMaxCascadeDepth(cascade);
        boolean found = false;
        try {
            found = factory.read(anObject, params, ref);
        } catch (Exception ex) {
        }
        if (!found) {
            return null;
        }
        return anObject;
    }

    /**
     * Client contexts use the client services factory; other contexts use the server one. A
     * service that is not available is logged and gives null.
     */
    private static IAuthorizationServices getAuthService(IApplicationContext context) {
        try {
            if (context instanceof IClientContext) {
                return new JLbsClientServicesFactory((IClientContext) context).getAuthorizationServices();
            }
            return new JLbsServerServicesFactory().getAuthorizationService(context);
        } catch (ServiceNotAvailableException e) {
            ms_Logger.error(e.getMessage(), e);
            return null;
        }
    }

    /**
     * Does nothing when the context has no query factory.
     */
    public static void updateCurrencyFromDB(IApplicationContext context, JLbsCurrenciesBase currenciesBase, String firm, boolean firmRequeried) {
        if (context.getQueryFactory() != null) {
            updateCurrencyFromDB(context.getQueryFactory(), currenciesBase, firm, firmRequeried);
        }
    }

    /**
     * Loads firm currency rows into currenciesBase, updating known types and adding new ones. When
     * firmRequeried is set, a firm text that is not a number, or is 0, stops the method; a valid
     * one is left-padded with '0' and passed as the "firm" variable. Rows with a currency type of
     * 0 or less are skipped. Exceptions are printed and leave whatever was updated so far.
     */
    public static void updateCurrencyFromDB(IQueryFactory factory, JLbsCurrenciesBase currenciesBase, String firm, boolean firmRequeried) {
        int iFirm = JLbsConvertUtil.str2IntDef(firm, 0);
        if ((firmRequeried && iFirm == 0) || currenciesBase == null) {
            return;
        }
        QueryBusinessObjects firmCurrencies = new QueryBusinessObjects();
        try {
            QueryParams params = new QueryParams();
            if (firmRequeried) {
                firm = StringUtilExtra.padLeftFirm(firm, '0');
                params.getVariables().put("firm", firm);
            }
            boolean ok = factory.select("GOQOFirmCurrencyList", params, firmCurrencies, 255);
            if (ok && firmCurrencies.size() > 0) {
                int i = 0;
                while (i < firmCurrencies.size()) {
                    QueryBusinessObject item = firmCurrencies.item(i);
                    int currType = item.getProperties().getInt("CurType");
                    if (currType > 0) {
                        JLbsCurrencyInfo info = currenciesBase.getCurrencyInfo(currType);
                        if (info != null) {
                            fillInfo(item, info);
                        } else {
                            JLbsCurrencyInfo newInfo = new JLbsCurrencyInfo(currType);
                            fillInfo(item, newInfo);
                            currenciesBase.addCurrency(newInfo);
                        }
                    }
                    i++;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Fields are copied in order, so an exception part-way leaves the earlier fields updated and
     * the later ones unchanged. DivFlag, EMUCurr and TriExch turn into true only when they equal
     * 1.
     */
    private static void fillInfo(QueryBusinessObject item, JLbsCurrencyInfo info) {
        try {
            String curSymbol = item.getProperties().getString("CurSymbol");
            info.m_shortCode = curSymbol;
            String currCode = item.getProperties().getString("CurCode");
            info.m_code = currCode;
            int coef = item.getProperties().getInt("Coef");
            info.m_coef = coef;
            int subDigits = item.getProperties().getInt("SubDigits");
            info.m_decimals = subDigits;
            String subName = item.getProperties().getString("SubName");
            info.m_decCode = subName;
            int divFlag = item.getProperties().getInt("DivFlag");
            info.m_invertRate = divFlag == 1;
            int emuFlag = item.getProperties().getInt("EMUCurr");
            info.m_EUROIndexed = emuFlag == 1;
            // An empty EuroRate keeps the rate the info holds.
            if (!isEmptyString(item.getProperties().getString("EuroRate"))) {
                info.m_EURORate = item.getProperties().getBigDecimal("EuroRate").doubleValue();
            }
            int subLimit = item.getProperties().getInt("SubLimit");
            info.m_smallestCoin = subLimit;
            int roundMtd = item.getProperties().getInt("RoundMtd");
            info.m_rounding = roundMtd;
            int triExch = item.getProperties().getInt("TriExch");
            info.m_triangulation = triExch == 1;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Lists the set bits of the mask as 1-based positions, in brackets. For example, mask 5
     * (binary 101) gives "[1,3]". A mask of 0 or below gives null, and so does the multi-company
     * controls switch being off. Integer.MAX_VALUE is shown as "*".
     */
    public static String getSubCompanyRepresentationString(int subCompanyBitMask) {
        StringBuffer strBuffer = null;
        String str = null;
        if (subCompanyBitMask > 0) {
            strBuffer = new StringBuffer("");
            if (!JLbsConstants.ENABLE_MULTI_COMPANY_CONTROLS) {
                return null;
            }
            if (subCompanyBitMask == Integer.MAX_VALUE) {
                return "*";
            }
            for (int i = 1; i <= 32; i++) {
                int nr = (int) Math.rint(Math.pow(2.0d, i - 1));
                boolean value = SetUtil.isOptionSet(subCompanyBitMask, nr);
                if (value) {
                    if (strBuffer.length() == 0) {
                        strBuffer.append("" + i);
                    } else {
                        strBuffer.append("," + i);
                    }
                }
            }
            str = strBuffer.toString();
            str = "[" + str + "]";
        }
        return str;
    }

    public static int getEmployeeReference(IClientContext context) {
        SOLoginInfo soLoginInfo = (SOLoginInfo) context.getVariable("SOLoginInfo");
        if (soLoginInfo.getEmployeeReference() != 0 || StringUtil.isEmpty(soLoginInfo.getUserInfo())) {
            return soLoginInfo.getEmployeeReference();
        }
        return soLoginInfo.getEmployeeReference();
    }

    /**
     * Uses the employee info, or the user info when the employee info is empty and the user info
     * is not.
     */
    public static String getEmployeeInfo(IClientContext context) {
        SOLoginInfo soLoginInfo = (SOLoginInfo) context.getVariable("SOLoginInfo");
        if (StringUtil.isEmpty(soLoginInfo.getEmployeeInfo()) && !StringUtil.isEmpty(soLoginInfo.getUserInfo())) {
            return soLoginInfo.getUserInfo();
        }
        return soLoginInfo.getEmployeeInfo();
    }

    /**
     * Joins the user's non-zero group numbers with commas. For example, groups {3, 0, 7} give
     * "3,7", and a null user or null groups give "".
     */
    public static String getGroupString(GOBOUserExt usr) {
        String groupStr = new String("");
        if (usr != null && usr.getGroups() != null) {
            for (int i = 0; i < usr.getGroups().length; i++) {
                if (usr.getGroups()[i] != 0) {
                    if (StringUtil.isEmpty(groupStr)) {
                        groupStr = "" + usr.getGroups()[i];
                    } else {
                        groupStr = groupStr + "," + usr.getGroups()[i];
                    }
                }
            }
        }
        return groupStr;
    }

    public static String getGroupString(GOBOUser usr) {
        String groupStr = new String("");
        if (usr != null && usr.getGroups() != null) {
            for (int i = 0; i < usr.getGroups().length; i++) {
                if (usr.getGroups()[i] != 0) {
                    if (StringUtil.isEmpty(groupStr)) {
                        groupStr = "" + usr.getGroups()[i];
                    } else {
                        groupStr = groupStr + "," + usr.getGroups()[i];
                    }
                }
            }
        }
        return groupStr;
    }

    /**
     * Packs the arguments into a DocumentNumberRequest: module becomes RecGrp, docId becomes
     * RecType, and fixedSegm and its position become the prefix. Errors are logged and give null.
     */
    public static String getDocumentNumber(IApplicationContext context, boolean permanent, String number, int module, int docId, int company, String ouCode, String dpCode, int user, int[] userGroups, Calendar date, int quarter, int period, int fixedSegmPos, String fixedSegm, boolean hasParent, String parentCode, String tableName, String numberColumn, String typeColumn, HashMap<String, Object> parameters) {
        DocumentNumberRequest reqDocNum = new DocumentNumberRequest();
        reqDocNum.setPermanent(permanent);
        reqDocNum.setNumber(number);
        reqDocNum.setCompany(company);
        reqDocNum.setOuCode(ouCode);
        reqDocNum.setDpCode(dpCode);
        reqDocNum.setUser(user);
        reqDocNum.setUserGroups(userGroups);
        reqDocNum.setDate(date);
        reqDocNum.setQuarter(quarter);
        reqDocNum.setPeriod(period);
        reqDocNum.setPrefixPos(fixedSegmPos);
        reqDocNum.setPrefix(fixedSegm);
        reqDocNum.setTemplateHasParent(hasParent);
        reqDocNum.setParentCode(parentCode);
        reqDocNum.setTableName(tableName);
        reqDocNum.setNumberColumn(numberColumn);
        reqDocNum.setTypeColumn(typeColumn);
        reqDocNum.setParameters(parameters);
        reqDocNum.setRecGrp(module);
        reqDocNum.setRecType(docId);
        try {
            String docNumber = ClientDocumentNumbers.requestDocumentNumber(context, reqDocNum);
            return docNumber;
        } catch (ObjectFactoryException ex) {
            ms_Logger.error("Document number errors: " + ex.getMessage(), ex);
            return null;
        } catch (Exception e) {
            ms_Logger.error(e.getMessage(), e);
            return null;
        }
    }

    /**
     * Same request as the parameters overload of getDocumentNumber, sent to the renumbering call.
     */
    public static String getDocumentNumberForRenumbering(IApplicationContext context, boolean permanent, String number, int module, int docId, int company, String ouCode, String dpCode, int user, int[] userGroups, Calendar date, int quarter, int period, int fixedSegmPos, String fixedSegm, boolean hasParent, String parentCode, String tableName, String numberColumn, String typeColumn, HashMap<String, Object> parameters) {
        DocumentNumberRequest reqDocNum = new DocumentNumberRequest();
        reqDocNum.setPermanent(permanent);
        reqDocNum.setNumber(number);
        reqDocNum.setCompany(company);
        reqDocNum.setOuCode(ouCode);
        reqDocNum.setDpCode(dpCode);
        reqDocNum.setUser(user);
        reqDocNum.setUserGroups(userGroups);
        reqDocNum.setDate(date);
        reqDocNum.setQuarter(quarter);
        reqDocNum.setPeriod(period);
        reqDocNum.setPrefixPos(fixedSegmPos);
        reqDocNum.setPrefix(fixedSegm);
        reqDocNum.setTemplateHasParent(hasParent);
        reqDocNum.setParentCode(parentCode);
        reqDocNum.setTableName(tableName);
        reqDocNum.setNumberColumn(numberColumn);
        reqDocNum.setTypeColumn(typeColumn);
        reqDocNum.setParameters(parameters);
        reqDocNum.setRecGrp(module);
        reqDocNum.setRecType(docId);
        try {
            String docNumber = ClientDocumentNumbers.requestDocumentNumberForRenumbering(context, reqDocNum);
            return docNumber;
        } catch (ObjectFactoryException ex) {
            ms_Logger.error("Document number errors: " + ex.getMessage(), ex);
            return null;
        } catch (Exception e) {
            ms_Logger.error(e.getMessage(), e);
            return null;
        }
    }

    /**
     * Walks up parent refs until it reaches an org unit of type 8 and returns it. The unit itself
     * is returned when it already has that type. A parent that cannot be read gives null; an
     * exception is logged and returns the last unit read.
     */
    public static GOBOOrgUnit getBoundFirm(IApplicationContext context, GOBOOrgUnit orgUnit) {
        if (orgUnit.getOrgUnitType() == 8) {
            return orgUnit;
        }
        GOBOOrgUnit firm = null;
        try {
            firm = (GOBOOrgUnit) getBOByUniqueColumn(context, GOBOOrgUnit.class, null, orgUnit.getParentRef());
            if (firm == null) {
                return firm;
            }
            if (firm.getOrgUnitType() == 8) {
                return firm;
            }
            return getBoundFirm(context, firm);
        } catch (Exception ex) {
            context.getLogger().error("getBoundFirm() caused an exception", ex);
            return firm;
        }
    }

    /**
     * Same walk as getBoundFirm over GOBOOrgUnitForEServices, using getType.
     */
    public static GOBOOrgUnitForEServices getBoundFirmForEServices(IApplicationContext context, GOBOOrgUnitForEServices orgUnit) {
        if (orgUnit.getType() == 8) {
            return orgUnit;
        }
        GOBOOrgUnitForEServices firm = null;
        try {
            firm = (GOBOOrgUnitForEServices) getBOByUniqueColumn(context, GOBOOrgUnitForEServices.class, null, orgUnit.getParentRef());
            if (firm == null) {
                return firm;
            }
            if (firm.getType() == 8) {
                return firm;
            }
            return getBoundFirmForEServices(context, firm);
        } catch (Exception ex) {
            context.getLogger().error("getBoundFirm() caused an exception", ex);
            return firm;
        }
    }

    /**
     * Collects the codes of every ancestor, nearest first, leaving out units of type 4. It stops
     * when a parent read returns null; an exception keeps the codes collected so far.
     */
    public static ArrayList<String> getBoundOrgUnits(IApplicationContext context, GOBOOrgUnit orgUnit) {
        ArrayList<String> ouCodeList = new ArrayList<>();
        try {
            GOBOOrgUnit firm = (GOBOOrgUnit) getBOByUniqueColumn(context, GOBOOrgUnit.class, null, orgUnit.getParentRef());
            while (firm != null) {
                if (firm.getOrgUnitType() != 4) {
                    ouCodeList.add(firm.getCode());
                }
                firm = (GOBOOrgUnit) getBOByUniqueColumn(context, GOBOOrgUnit.class, null, firm.getParentRef());
            }
        } catch (Exception ex) {
            context.getLogger().error("getBoundOrgUnits() caused an exception", ex);
        }
        return ouCodeList;
    }

    /**
     * Same walk as getBoundFirm.
     */
    public static GOBOOrgUnit getBoundFirmForLedgerDeclaration(IApplicationContext context, GOBOOrgUnit orgUnit) {
        if (orgUnit.getOrgUnitType() == 8) {
            return orgUnit;
        }
        GOBOOrgUnit firm = null;
        try {
            firm = (GOBOOrgUnit) getBOByUniqueColumn(context, GOBOOrgUnit.class, null, orgUnit.getParentRef());
            if (firm == null) {
                return firm;
            }
            if (firm.getOrgUnitType() == 8) {
                return firm;
            }
            return getBoundFirmForLedgerDeclaration(context, firm);
        } catch (Exception ex) {
            context.getLogger().error("getBoundFirm() caused an exception", ex);
            return firm;
        }
    }

    public static String prepareFormTermForSystemLog(ArrayList<Object> values) {
        return prepareFormTerm(values, true, "FORMID", false);
    }

    /**
     * Builds an IN filter, starting a new "OR <formText> IN (" group every 300 values to limit
     * list length. For example, values [1, 2] with emptyForm true give "(FORMID IN (1,2,-2))", and
     * 301 values give two groups with the extra value in the second. emptyForm adds -2, or, when
     * false, fromRest adds -5555. A null or empty list gives "".
     */
    public static String prepareFormTerm(ArrayList<Object> values, boolean emptyForm, String formText, boolean fromRest) {
        StringBuffer valueBuffer = new StringBuffer();
        if (values != null && values.size() > 0) {
            valueBuffer.append("(");
            valueBuffer.append("" + formText + " IN (");
            for (int i = 0; i < values.size(); i++) {
                if (i % 300 == 0) {
                    if (i != 0) {
                        valueBuffer.append(") OR ");
                        valueBuffer.append("" + formText + " IN (");
                    }
                    valueBuffer.append(values.get(i));
                } else {
                    valueBuffer.append(",");
                    valueBuffer.append(values.get(i));
                }
            }
            if (emptyForm) {
                valueBuffer.append(",-2");
            } else if (fromRest) {
                valueBuffer.append(",-5555");
            }
            valueBuffer.append("))");
        }
        return valueBuffer.toString();
    }

    public static void handleException(LbsLocalizableException ex, IClientContext context, ILbsXUIPane container, LbsConsole logger) {
        XUIHelper.handleException(ex, context, container, logger, true);
    }

    /**
     * Rebuilds the company-to-codes map used by checkOrgUnitCode. The map is replaced before the
     * query, so a failed query leaves it empty, not stale. Codes are grouped by the
     * "CompanyReference" column, in code order.
     */
    public static void fillOrgUnitCodes(IClientContext context) {
        GOHelperFieldHolder.getInstance().orgUnitCodes = new HashMap<>();
        QueryParams params = new QueryParams();
        params.getMainTableParams().setOrder("byCode", false);
        params.getEnabledTerms().disable("T1");
        QueryBusinessObjects units = new QueryBusinessObjects();
        IQueryFactory qryFactory = context.getQueryFactory();
        try {
            boolean success = qryFactory.select("AOQOOrgUnitSearch", params, units, -1);
            if (success && units.size() > 0) {
                for (int i = 0; i < units.size(); i++) {
                    QueryBusinessObject unit = units.get(i);
                    Integer compNr = QueryUtil.getIntProp(unit.getProperties(), "CompanyReference");
                    ArrayList<String> unitList = GOHelperFieldHolder.getInstance().orgUnitCodes.get(compNr);
                    if (unitList == null) {
                        unitList = new ArrayList<>();
                        GOHelperFieldHolder.getInstance().orgUnitCodes.put(compNr, unitList);
                    }
                    unitList.add(QueryUtil.getStringProp(unit.getProperties(), "Code"));
                }
            }
        } catch (Exception ex) {
            ms_Logger.error(ex.getMessage(), ex);
        }
    }

    /**
     * A '*' in oCode acts as a wildcard matching any run of characters. Every other character,
     * such as the dot between levels, matches only itself.
     */
    public static boolean checkOrgUnitCode(int companyNr, String oCode) {
        ArrayList<String> unitList = GOHelperFieldHolder.getInstance().orgUnitCodes.get(companyNr);
        if (unitList != null) {
            boolean notregex = oCode.indexOf("*") < 0;
            for (String unit : unitList) {
                if (notregex) {
                    if (oCode.equals(unit)) {
                        return true;
                    }
                } else {
                    // Pattern.quote wraps the code in \Q...\E, and each '*' closes the quote,
                    // inserts ".*" and reopens it. For example, "01.*" becomes \Q01.\E.*\Q\E and
                    // matches "01.05" but not "02.05".
                    String regCode = JLbsStringUtil.replaceAll(Pattern.quote(oCode), "*", "\\E.*\\Q");
                    String matchCode = "^" + regCode + "$";
                    boolean matches = Pattern.matches(matchCode, unit);
                    if (matches) {
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Uses the company's portal calendar when its ref is positive, otherwise its normal calendar
     * ref; no company gives 0.
     */
    public static int getCompanyPortalCalendarRef(IApplicationContext context) {
        GOBOCompany company = getCompany(context);
        if (company == null) {
            return 0;
        }
        int portalCalendarRef = company.getPortalCalendarRef();
        return portalCalendarRef > 0 ? portalCalendarRef : company.getCalendarRef();
    }

    /**
     * Reapplies the display format, switches the culture, then sets the value again so it is shown
     * in the new culture. For a JLbsCultureInfoFAIR culture, the time is moved to 23:59:59.999 of
     * the same day before it is set back.
     */
    public static void formatDateEdit(ILbsDateEditWithCalendar comp, ILbsCultureInfo info) {
        String format = comp.getDateEdit().getDisplayFormat();
        comp.getDateEdit().setDisplayFormat(format);
        Calendar cal = comp.getCalendarValue();
        comp.setCultureInfo(info);
        if ((info instanceof JLbsCultureInfoFAIR) && cal != null) {
            cal.set(Calendar.HOUR_OF_DAY, 23);
            cal.set(Calendar.MINUTE, 59);
            cal.set(Calendar.SECOND, 59);
            cal.set(Calendar.MILLISECOND, 999);
        }
        comp.setDate(cal);
    }

    /**
     * Same steps as the overload with calendar, on a plain date edit.
     */
    public static void formatDateEdit(ILbsDateEdit comp, ILbsCultureInfo info) {
        String format = comp.getDisplayFormat();
        comp.setDisplayFormat(format);
        Calendar cal = comp.getCalendarValue();
        comp.setCultureInfo(info);
        if ((info instanceof JLbsCultureInfoFAIR) && cal != null) {
            cal.set(Calendar.HOUR_OF_DAY, 23);
            cal.set(Calendar.MINUTE, 59);
            cal.set(Calendar.SECOND, 59);
            cal.set(Calendar.MILLISECOND, 999);
        }
        comp.setDate(cal);
    }

    /**
     * Whether a row was found is judged by the result list, not by the query's boolean. The first
     * row's "CCTenantId" is returned; no row or an exception gives null.
     */
    public static String getTenantIdFromCompany(int companyRef, IApplicationContext context) {
        try {
            QueryBusinessObjects items = new QueryBusinessObjects();
            QueryParams params = new QueryParams();
            params.getParameters().put("P_REFERENCE", companyRef);
            params.getEnabledTerms().enable("TREF");
            context.getQueryFactory().first("AOQOCompanySearch", params, items, -1, false);
            if (items.isEmpty()) {
                return null;
            }
            QueryBusinessObject o = (QueryBusinessObject) items.get(0);
            return o.getProperties().getString("CCTenantId");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Integer getLicenseFlagIntValue(IApplicationContext context, String flag) {
        return getLicenseFlagIntValue(context, flag, -1);
    }

    /**
     * Without SaaS, the "ES" remote answers directly. With SaaS, the tenant comes from companyRef
     * when it is positive, else from the login user. The tenant's licence table is cached under
     * "CLI-LicenceFlags-<tenantId>", and the flag's count is returned. A missing flag or any
     * exception gives 0. A null "UserLoginNr" throws and is caught, also giving 0.
     */
    public static Integer getLicenseFlagIntValue(IApplicationContext context, String flag, int companyRef) {
        try {
            if (!JLbsConstants.checkSAAS()) {
                RemoteMethodResponse response = context.callRemoteMethod("ES", "getLicenseFlagIntValue", new Object[]{null, flag});
                return (Integer) response.Result;
            }
            int userNr = getLoginUserNr(context).intValue();
            String tenantId = "";
            if (companyRef > 0) {
                tenantId = getTenantIdFromCompany(companyRef, context);
            }
            if (StringUtil.isEmpty(tenantId)) {
                tenantId = getTenantId(userNr, context);
            }
            String key = "CLI-LicenceFlags-" + tenantId;
            Hashtable<String, Integer> tenantLicences = null;
            Object o = context.getVariable(key);
            if (o instanceof Hashtable) {
                tenantLicences = (Hashtable) o;
            } else {
                tenantLicences = getAuthService(context).getTenantLicences(tenantId, false);
                if (tenantLicences != null) {
                    context.setVariable(key, tenantLicences);
                }
            }
            if (tenantLicences != null) {
                Integer count = tenantLicences.get(flag);
                if (count != null) {
                    return count;
                }
            }
        } catch (Exception e) {
            ms_Logger.error(e.getMessage(), e);
        }
        return 0;
    }

    /**
     * In app-cloud SaaS mode the authorization service answers for the current user, and an
     * unavailable service gives false. Otherwise the tenant-licence lookup decides.
     */
    public static boolean hasCurrentUserLicenseFlag(IApplicationContext context, String flag) {
        if (isAppCloudForSAAS()) {
            try {
                IAuthorizationServices authService = getAuthService(context);
                if (authService == null) {
                    return false;
                }
                return authService.hasCurrentUserLicenseFlag(flag);
            } catch (Exception e) {
                ms_Logger.error(e.getMessage(), e);
                return false;
            }
        }
        return getLicenseFlagValue(context, flag).booleanValue();
    }

    public static Boolean getLicenseFlagValue(IApplicationContext context, String flag) {
        return getLicenseFlagValue(context, flag, -1);
    }

    /**
     * Same tenant and cache steps as getLicenseFlagIntValue, but returns whether the count is
     * above 0. A missing flag or an exception gives false.
     */
    public static Boolean getLicenseFlagValue(IApplicationContext context, String flag, int companyRef) {
        try {
            if (!JLbsConstants.checkSAAS()) {
                RemoteMethodResponse response = context.callRemoteMethod("APD", "getLicenseFlag", new Object[]{null, flag});
                return (Boolean) response.Result;
            }
            int userNr = getLoginUserNr(context).intValue();
            String tenantId = "";
            if (companyRef > 0) {
                tenantId = getTenantIdFromCompany(companyRef, context);
            }
            if (StringUtil.isEmpty(tenantId)) {
                tenantId = getTenantId(userNr, context);
            }
            String key = "CLI-LicenceFlags-" + tenantId;
            Hashtable<String, Integer> tenantLicences = null;
            Object o = context.getVariable(key);
            if (o instanceof Hashtable) {
                tenantLicences = (Hashtable) o;
            } else {
                tenantLicences = getAuthService(context).getTenantLicences(tenantId, false);
                if (tenantLicences != null) {
                    context.setVariable(key, tenantLicences);
                }
            }
            Integer count = null;
            if (tenantLicences != null) {
                count = tenantLicences.get(flag);
            }
            if (count != null) {
                return Boolean.valueOf(count.intValue() > 0);
            }
        } catch (Exception e) {
            ms_Logger.error(e.getMessage(), e);
        }
        return false;
    }

    /**
     * An empty pTenantId falls back to the login user's tenant. The given pTenantId is also passed
     * to the licence service, and the cache key uses the tenant that was actually chosen.
     */
    public static Boolean getLicenseFlagValue(IApplicationContext context, String flag, String pTenantId) {
        try {
            if (!JLbsConstants.checkSAAS()) {
                RemoteMethodResponse response = context.callRemoteMethod("APD", "getLicenseFlag", new Object[]{null, flag});
                return (Boolean) response.Result;
            }
            String tenantId = "";
            if (JLbsStringUtil.isEmpty(pTenantId)) {
                int userNr = getLoginUserNr(context).intValue();
                tenantId = getTenantId(userNr, context);
            } else {
                tenantId = pTenantId;
            }
            String key = "CLI-LicenceFlags-" + tenantId;
            Hashtable<String, Integer> tenantLicences = null;
            Object o = context.getVariable(key);
            if (o instanceof Hashtable) {
                tenantLicences = (Hashtable) o;
            } else {
                tenantLicences = getAuthService(context).getTenantLicences(tenantId, pTenantId, false);
                if (tenantLicences != null) {
                    context.setVariable(key, tenantLicences);
                }
            }
            Integer count = null;
            if (tenantLicences != null) {
                count = tenantLicences.get(flag);
            }
            if (count != null) {
                return Boolean.valueOf(count.intValue() > 0);
            }
        } catch (Exception e) {
            ms_Logger.error(e.getMessage(), e);
        }
        return false;
    }

    /**
     * Appends each address to the prefix, comma-separated after the first. A null address list
     * gives null even when a prefix is given.
     */
    public static String prepareClientIPAdressesAsText(String clientIpAdresses, UserInfo userInfo) {
        long[] ipList = userInfo.clientIpAddresses;
        if (ipList == null) {
            return null;
        }
        StringBuilder ipAddressBuf = new StringBuilder();
        ipAddressBuf.append(clientIpAdresses);
        // No separator is added after the prefix.
        for (int j = 0; j < ipList.length; j++) {
            long currentIP = ipList[j];
            if (j == 0) {
                ipAddressBuf.append(longToIp(currentIP));
            }
            if (j > 0) {
                ipAddressBuf.append(", ");
                ipAddressBuf.append(longToIp(currentIP));
            }
        }
        return ipAddressBuf.toString();
    }

    /**
     * Same output as the UserInfo overload for an explicit address array.
     */
    public static String prepareClientIPAdressesAsText(String clientIpAdresses, long[] ipList) {
        if (ipList == null) {
            return null;
        }
        StringBuilder ipAddressBuf = new StringBuilder();
        ipAddressBuf.append(clientIpAdresses);
        for (int j = 0; j < ipList.length; j++) {
            long currentIP = ipList[j];
            if (j == 0) {
                ipAddressBuf.append(longToIp(currentIP));
            }
            if (j > 0) {
                ipAddressBuf.append(", ");
                ipAddressBuf.append(longToIp(currentIP));
            }
        }
        return ipAddressBuf.toString();
    }

    private static String longToIp(long currentIP) {
        StringBuilder ipAddressBuf = new StringBuilder();
        int j = 16777216;
        while (j > 0) {
            ipAddressBuf.append(currentIP / j);
            currentIP %= j;
            if (j != 1) {
                ipAddressBuf.append(".");
            }
            j /= 256;
        }
        return ipAddressBuf.toString();
    }

    /**
     * Returns the company number of the first user default marked as default firm, or -1 when none
     * is marked.
     */
    public static int getDefaultFirmForJugnu(GOBOUser usr) {
        BusinessObjects<GOBOUserDefaults> userDefaults = usr.getUserDefaults();
        for (GOBOUserDefaults userDefault : userDefaults) {
            if (userDefault.getDefaultFirm() == 1) {
                return userDefault.getCompanyNr();
            }
        }
        return -1;
    }

    /**
     * Loads the login user by number and returns its default firm's company number. A login number
     * of 0 or less, or no marked default, gives -1.
     */
    public static int getDefaultFirmForSaas(IApplicationContext context) {
        int nr = getLoginUserNr(context).intValue();
        if (nr > 0) {
            GOBOUser usr = getUser(nr, context);
            BusinessObjects<GOBOUserDefaults> userDefaults = usr.getUserDefaults();
            for (GOBOUserDefaults userDefault : userDefaults) {
                if (userDefault.getDefaultFirm() == 1) {
                    return userDefault.getCompanyNr();
                }
            }
            return -1;
        }
        return -1;
    }

    /**
     * Matches the "CLI-LANG" prefix against the prepared culture objects and returns the first
     * match's language id, or 0 when none matches.
     */
    public static int getLoginLanguageID(ILbsXUIPane container) {
        int langID = 0;
        String langPref = (String) container.getContext().getVariable("CLI-LANG");
        JLbsCultureInfoBase[] culture = JLbsCultureConstants.prepareCultureObjects();
        int i = 0;
        while (true) {
            if (i >= culture.length) {
                break;
            } else if (langPref.compareTo(culture[i].getLanguagePrefix()) != 0) {
                i++;
            } else {
                langID = culture[i].getLanguageID();
                break;
            }
        }
        return langID;
    }

    public static String readTextFileFromServer(IClientContext context, String relativePath, String encoding) {
        try {
            ClientAuthorizationServices clientAuth = new ClientAuthorizationServices(context);
            return clientAuth.readTextFileFromServer(relativePath, encoding);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Any failure, including a null result, gives false.
     */
    public static boolean isAppOnCloud(IClientContext context) {
        try {
            Boolean cloud = (Boolean) context.getPublicObject("isAppOnCloud", null, true);
            return cloud.booleanValue();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Needs "EQVLIST" as BusinessObjects and "FIELD" as an Integer in the lookup info; otherwise
     * nothing happens. The edit's current text is stored as the equivalent for the user's
     * language, and the equivalents form is opened near the button, or near the edit when the
     * button's location is unknown. If the edit was empty and the form reports a result, the text
     * entered for the current language is copied back into it.
     */
    public static void openLanguageEquivalent(ILbsXUIPane container, IClientContext context, int editTag, int btnTag, JLbsXUILookupInfo info) {
        if (info == null || container == null) {
            return;
        }
        Object listObj = info.getParameter("EQVLIST");
        Object fieldObj = info.getParameter("FIELD");
        if (listObj instanceof BusinessObjects) {
            if (fieldObj instanceof Integer) {
                BusinessObjects list = (BusinessObjects) listObj;
                Object controlValue = container.getControlValueByTag(editTag);
                String refString = controlValue != null ? controlValue.toString() : "";
                int lang = findLanguageNumber(context);
                int field = ((Integer) fieldObj).intValue();
                setLanguageString(list, lang, field, refString);
                Point absLoc = container.getComponentLocationByTag(btnTag, 1);
                if (absLoc == null || (absLoc.x == 0 && absLoc.y == 0)) {
                    absLoc = container.getComponentLocationByTag(editTag, 2);
                }
                JLbsXUIFormParameters formParams = setFormParams(context, "ADXFAdminLangEquiv.jfm", container.getCulture(), container.getCurrencies(), null, null, info, null, null, true, 0, 0, absLoc, true, 0, container.getMandant());
                JLbsXUIForm form = formParams.openForm();
                if (refString.compareTo("") == 0 && (info.getResult() == 1 || form.getDataState() == 1)) {
                    String newText = getLanguageString(list, lang, field);
                    if (!JLbsStringUtil.isEmpty(newText) && newText.compareTo(refString) != 0) {
                        container.setValueByTag(editTag, newText);
                    }
                }
            }
        }
    }

    /**
     * An existing entry for the same language and field is filled only when its text is empty, so
     * a set value is never overwritten. When there is no such entry, a new one is added.
     */
    public static void setLanguageString(BusinessObjects list, int lang, int field, String value) {
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            Object entry = list.item(i);
            if (entry instanceof GOBOLanguageEquivalent) {
                GOBOLanguageEquivalent langEqv = (GOBOLanguageEquivalent) entry;
                if (langEqv.getLanguageId() == lang && langEqv.getFieldId() == field) {
                    if (langEqv.getEquivalent().compareTo("") == 0) {
                        langEqv.setEquivalent(value);
                        return;
                    }
                    return;
                }
            }
        }
        GOBOLanguageEquivalent langEqv = new GOBOLanguageEquivalent();
        langEqv.setFieldId(field);
        langEqv.setEquivalent(value);
        langEqv.setLanguageId(lang);
        list.add(langEqv);
    }

    /**
     * Returns the first matching entry's text, or null when the list is null or has no match.
     */
    public static String getLanguageString(BusinessObjects list, int lang, int field) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                Object entry = list.item(i);
                if (entry instanceof GOBOLanguageEquivalent) {
                    GOBOLanguageEquivalent langEqv = (GOBOLanguageEquivalent) entry;
                    if (langEqv.getLanguageId() == lang && langEqv.getFieldId() == field) {
                        return langEqv.getEquivalent();
                    }
                }
            }
            return null;
        }
        return null;
    }

    public static int findLanguageNumber(IApplicationContext context) {
        Object varLang = context.getVariable("CLI-LANGNR");
        int langNr = varLang != null ? ((Integer) varLang).intValue() : 0;
        return langNr;
    }

    /**
     * Always throws: a localizable exception as is, anything else wrapped.
     */
    public static void throwLocalizableException(Throwable e) throws LbsLocalizableException {
        if (e instanceof LbsLocalizableException) {
            throw ((LbsLocalizableException) e);
        }
        throw new LbsLocalizableException(e);
    }

    /**
     * A null list forces delete mode. The company number is looked up from firmRef, and nothing
     * happens unless exactly one row comes back. Delete mode removes the given entries one by one,
     * or with no entries runs a delete query for the document. Otherwise every entry is stamped
     * with docRef and docId and all are persisted in one call.
     */
    public static void persistLngEqvList(IApplicationContext context, BusinessObjects<GOBOLanguageEquivalent> items, boolean isDelete, int firmRef, int docRef, int docId) throws QueryFactoryException, SessionTimeoutException, SessionReestablishedException, ObjectFactoryException {
        if (items == null) {
            isDelete = true;
        }
        QueryParams companyNrParams = new QueryParams();
        companyNrParams.getParameters().put("P_LOGICALREF", firmRef);
        QueryBusinessObjects companyNrs = new QueryBusinessObjects();
        boolean firmNrExist = context.getQueryFactory().first("GOQOSearchCompanyNr", companyNrParams, companyNrs, 1, false);
        if (firmNrExist && companyNrs.size() == 1) {
            QueryBusinessObject item = companyNrs.item(0);
            int companyNr = QueryUtil.getIntProp(item, "Companynr");
            FactoryParams params = new FactoryParams();
            params.getVariables().put("firm", ConvertUtil.firmIntToStr(companyNr));
            if (isDelete) {
                if (items != null && items.size() > 0) {
                    for (GOBOLanguageEquivalent langEqv : items) {
                        context.getObjectFactory().delete(langEqv, params);
                    }
                } else {
                    QueryParams delParams = new QueryParams();
                    delParams.getVariables().put("firm", ConvertUtil.firmIntToStr(companyNr));
                    delParams.getParameters().put("P_DOCREF", docRef);
                    delParams.getParameters().put("P_DOCID", docId);
                    delParams.getEnabledTerms().enable("T1");
                    delParams.getEnabledTerms().enable("T2");
                    context.getQueryFactory().executeServiceQuery("GOQODeleteLanguageEquivalents", delParams);
                }
            } else {
                for (GOBOLanguageEquivalent langEqv : items) {
                    langEqv.setDocumentRef(docRef);
                    langEqv.setDocumentId(docId);
                }
                BusinessObject[] bos = new BusinessObject[items.size()];
                items.toArray(bos);
                context.getObjectFactory().persist(bos, params);
            }
        }
    }

    /**
     * Unlike most remote calls here, the url fills the first argument slot. A null response or any
     * exception gives "", the exception being logged.
     */
    public static String makeRestCall(IApplicationContext context, String url, String requestMethod, Map<String, String> requestProps, String bodyJSon) {
        try {
            RemoteMethodResponse response = context.callRemoteMethod("GO", "makeRestCall", new Object[]{url, requestMethod, requestProps, bodyJSon});
            if (response == null) {
                return "";
            }
            return (String) response.Result;
        } catch (Exception ex) {
            context.getLogger().error("makeRestCall() caused an exception", ex);
            return "";
        }
    }

    /**
     * Returns "" when the response is null or the call throws.
     */
    public static String getXQlikSessionID(IApplicationContext context, int biUrlType, String targetUri, String qlikTicket) {
        try {
            RemoteMethodResponse response = context.callRemoteMethod("GO", "getXQlikSessionID", new Object[]{null, Integer.valueOf(biUrlType), targetUri, qlikTicket});
            if (response == null) {
                return "";
            }
            return (String) response.Result;
        } catch (Exception ex) {
            context.getLogger().error("getXQlikSessionID() caused an exception", ex);
            return "";
        }
    }

    /**
     * Returns the remote Boolean result; any exception is rethrown as LbsLocalizableException.
     */
    public static boolean activateUser(IApplicationContext context, String token, String restURI) throws LbsLocalizableException {
        try {
            RemoteMethodResponse remoteMethodResponse = context.callRemoteMethod("BI", "activateUser", new Object[]{null, token, restURI});
            return ((Boolean) remoteMethodResponse.Result).booleanValue();
        } catch (Exception ex) {
            throwLocalizableException(ex);
            return false;
        }
    }

    /**
     * Selects only fieldName from the org-unit browser, filtered by code (T14) and company (T1),
     * one row at most. Returns the field as a string, or null when no row matches.
     */
    public static String getOrgUnitStringField(IApplicationContext context, String ouCode, String fieldName, int intCompanyRef) throws LbsLocalizableException {
        QueryParams params = new QueryParams();
        QueryBusinessObjects items = new QueryBusinessObjects();
        params.getEnabledTableLinks().disableAll();
        params.getEnabledTerms().disableAll();
        params.getMainTableParams().getEnabledColumns().disableAll();
        params.getMainTableParams().getEnabledColumns().enable(fieldName);
        params.getEnabledTerms().enable("T14");
        params.getParameters().put("P_CODE", ouCode);
        params.getEnabledTerms().enable("T1");
        params.getParameters().put("P_FIRM", intCompanyRef);
        boolean found = context.getQueryFactory().select("AOQOOrgUnitBrowser", params, items, 1);
        if (found && items.size() > 0) {
            QueryBusinessObject item = items.get(0);
            return QueryUtil.getStringProp(item, fieldName);
        }
        return null;
    }

    /**
     * Same query as getOrgUnitStringField, returning defaultValue when no row matches.
     */
    public static int getOrgUnitIntegerField(IApplicationContext context, String ouCode, String fieldName, int intCompanyRef, int defaultValue) throws LbsLocalizableException {
        QueryParams params = new QueryParams();
        QueryBusinessObjects items = new QueryBusinessObjects();
        params.getEnabledTableLinks().disableAll();
        params.getEnabledTerms().disableAll();
        params.getMainTableParams().getEnabledColumns().disableAll();
        params.getMainTableParams().getEnabledColumns().enable(fieldName);
        params.getEnabledTerms().enable("T14");
        params.getParameters().put("P_CODE", ouCode);
        params.getEnabledTerms().enable("T1");
        params.getParameters().put("P_FIRM", intCompanyRef);
        boolean found = context.getQueryFactory().select("AOQOOrgUnitBrowser", params, items, 1);
        if (found && items.size() > 0) {
            QueryBusinessObject item = items.get(0);
            return QueryUtil.getIntProp(item, fieldName);
        }
        return defaultValue;
    }

    /**
     * Expects "<logicalRef>-<val>" and returns 1 when both parts equal the given numbers. For
     * example, "12-3" with 12 and 3 gives 1. Empty input, or anything that does not split into
     * exactly two parts, gives 0.
     */
    public static int checkEProducerUser(String eProducerFirm, int logicalRef, int val) {
        if (StringUtil.isEmpty(eProducerFirm)) {
            return 0;
        }
        String[] eProducerUser = eProducerFirm.split("-");
        if (eProducerUser.length != 2) {
            return 0;
        }
        if (StringUtil.equalEncodings(eProducerUser[0], String.valueOf(logicalRef)) && StringUtil.equalEncodings(eProducerUser[1], String.valueOf(val))) {
            return 1;
        }
        return 0;
    }

    /**
     * Searches index "GOPeriods_I2" with company and period numbers. The record is accepted only
     * when its number and firm equal the requested ones; otherwise, or when the search throws,
     * null is returned.
     */
    public static GOBOPeriod getPeriod(IClientContext context, int companyNr, int periodNr) {
        FactoryParams fParam = new FactoryParams();
        GOBOPeriod period = new GOBOPeriod();
        fParam.setIndexName("GOPeriods_I2");
        fParam.getSegmentValues().add(Integer.valueOf(companyNr));
        fParam.getSegmentValues().add(Integer.valueOf(periodNr));
        boolean found = false;
        try {
            found = context.getObjectFactory().search(period, fParam, 3);
        } catch (Exception e) {
        }
        if (found && period.getNr() == periodNr && period.getFirmNr() == companyNr) {
            return period;
        }
        return null;
    }

    public static boolean hasValidPDKSDBInfo(IApplicationContext context, int firmNr) {
        return false;
    }

    /**
     * Address, user name and password must be all empty or all filled; a mix gives false. For
     * example, an address with an empty password gives false. Port and service name are not
     * checked.
     */
    public static boolean hasValidPDKSDBInfo(IApplicationContext context, String address, int port, String userName, String password, String serviceName) {
        if ((JLbsStringUtil.isEmpty(address) || JLbsStringUtil.isEmpty(userName) || JLbsStringUtil.isEmpty(password)) && (!JLbsStringUtil.isEmpty(address) || !JLbsStringUtil.isEmpty(userName) || !JLbsStringUtil.isEmpty(password))) {
            return false;
        }
        return true;
    }

    /**
     * Returns the remote Integer result, or -1 when the response is null; call failures are
     * rethrown as LbsLocalizableException.
     */
    public static int testPDKSConnection(IApplicationContext context, String address, int dbType, int port, String userName, String password, String serviceName, String dbName) throws LbsLocalizableException {
        RemoteMethodResponse response = null;
        try {
            response = context.callRemoteMethod("GO", "testPDKSConnection", new Object[]{null, address, Integer.valueOf(dbType), Integer.valueOf(port), userName, password, serviceName, dbName});
        } catch (Exception e) {
            if (e instanceof LbsLocalizableException) {
                throw ((LbsLocalizableException) e);
            }
            throw new LbsLocalizableException(e);
        }
        if (response != null) {
            return ((Integer) response.Result).intValue();
        }
        return -1;
    }

    /**
     * Exceptions are printed rather than thrown, so a failed call gives -1 like a null response.
     */
    public static int getConnectionInfo(IApplicationContext context) throws LbsLocalizableException {
        RemoteMethodResponse response = null;
        try {
            response = context.callRemoteMethod("GO", "getConnectionInfo", new Object[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (response != null) {
            return ((Integer) response.Result).intValue();
        }
        return -1;
    }

    /**
     * Outside app-cloud SaaS mode it gives 0. Otherwise it returns the cached
     * "SAAS_EMPLOYEE_COUNT", or reads "EMPLOYEE_COUNT" from the tenant's licence metadata and
     * caches it. No tenant or no metadata value gives 0 without caching. A value that is not a
     * number throws NumberFormatException to the caller.
     */
    public static int getSAASEmployeeCount(IApplicationContext context) throws Exception {
        int result = 0;
        if (isAppCloudForSAAS()) {
            Integer employeeCount = (Integer) context.getVariable("SAAS_EMPLOYEE_COUNT");
            if (employeeCount == null) {
                String tenantId = getTenantId(getLoginUserNr(context).intValue(), context);
                if (tenantId != null) {
                    ClientAuthorizationServices service = new ClientAuthorizationServices(context);
                    Hashtable<String, String> licenceMetadata = service.getLicenceMetadata(tenantId);
                    if (licenceMetadata != null && licenceMetadata.containsKey("EMPLOYEE_COUNT") && licenceMetadata.get("EMPLOYEE_COUNT") != null) {
                        result = Integer.parseInt(licenceMetadata.get("EMPLOYEE_COUNT"));
                        context.setVariable("SAAS_EMPLOYEE_COUNT", Integer.valueOf(result));
                    }
                }
            } else {
                result = employeeCount.intValue();
            }
        }
        return result;
    }

    /**
     * Exceptions are printed; a null response gives null, otherwise the remote String array.
     */
    public static String[] assignedSurveyExists(IApplicationContext context, Object userInfo) throws LbsLocalizableException {
        RemoteMethodResponse response = null;
        try {
            response = context.callRemoteMethod("GO", "assignedSurveyExists", new Object[]{null, userInfo});
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (response != null) {
            return (String[]) response.Result;
        }
        return null;
    }

    /**
     * Sends the survey id to the remote call; failures are printed and not thrown.
     */
    public static void dontShowThisSurvey(IApplicationContext context, Object userInfo, String surveyID) throws LbsLocalizableException {
        try {
            context.callRemoteMethod("GO", "dontShowThisSurvey", new Object[]{null, userInfo, surveyID});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first visible user whose user name or email equals userName. With
     * withSourceType, the user's source type must also be one of the two constants. No match or an
     * exception gives null.
     */
    public static GOBOUser getUser(IApplicationContext context, String userName, boolean withSourceType) {
        GOBOUser userBo = new GOBOUser();
        FactoryParams fParams = new FactoryParams();
        // single quotes are doubled so the name stays inside the filter's string literal
        String safeUserName = userName != null ? userName.replace("'", "''") : null;
        String activeFilter = "((USERNAME = '" + safeUserName + "' OR EMAIL = '" + safeUserName + "') AND (USERVISIBLE = 1))";
        if (withSourceType) {
            activeFilter = "((USERNAME = '" + safeUserName + "' OR EMAIL = '" + safeUserName + "') AND (SOURCETYPES = " + SOURCETYPE_OKTA + " OR SOURCETYPES = " + SOURCETYPE_IDM + " ) AND (USERVISIBLE = 1))";
        }
        fParams.setActiveFilter(activeFilter);
        IObjectFactory factory = context.getObjectFactory();
        try {
            boolean success = factory.first(userBo, fParams);
            if (!success) {
                return null;
            }
            return userBo;
        } catch (Exception ex) {
            ms_Logger.error(ex, ex);
            return null;
        }
    }
}
