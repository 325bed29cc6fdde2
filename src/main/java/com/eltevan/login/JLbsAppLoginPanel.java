/*
 * Drives the client login for an application form: it builds a UserInfo, logs in through the
 * client context, then runs the post-login checks and opens the main form. doOK serves password
 * and digital-signature logins, while loginViaLdapWith and loginViaSSOWith serve directory and
 * token logins; doOK hands over to loginViaSSOWith when an access token is present and the OAuth
 * type is IDP_OAUTH. The signature button runs the signing dialog, stores the signed content in
 * m_SignedData and calls doOK, which switches to signature mode and moves that content into the
 * login parameters. loginUser copies the server session data into context variables, cookies, time
 * zone, language and currencies, and must run after a successful login.
 */
package com.eltevan.login;

import com.eltevan.appobjects.ClientAuthorizationServices;
import com.eltevan.appobjects.ClientCompanyChangeService;
import com.eltevan.appobjects.ClientEventsWrapper;
import com.eltevan.appobjects.DomainDSignatureConfig;
import com.eltevan.appobjects.GOBOCompany;
import com.eltevan.appobjects.GOBOSignature;
import com.eltevan.appobjects.GOBOUser;
import com.eltevan.appobjects.GOBOUserKey;
import com.eltevan.appobjects.GOHelper;
import com.eltevan.appobjects.GOUserParameters;
import com.eltevan.appobjects.GOUserRights;
import com.eltevan.appobjects.JLbsFormDownloader;
import com.eltevan.appobjects.JLbsFormDownloaderStatusListener;
import com.eltevan.appobjects.JLbsSessionInfo;
import com.eltevan.appobjects.LbsApplicationConfig;
import com.eltevan.appobjects.LbsCAPIConnectionInfo;
import com.eltevan.appobjects.LbsUserLoginInfo;
import com.eltevan.appobjects.compatibility.LbsCompatibilityClientConfig;
import com.eltevan.appobjects.compatibility.LbsCompatibilityConfig;
import com.eltevan.appobjects.compatibility.LbsCompatibilityJRE;
import com.eltevan.channel.ChannelStatisticsListener;
import com.eltevan.client.LbsClientContext;
import com.eltevan.client.helper.LbsClientHelper;
import com.eltevan.console.LbsConsole;
import com.eltevan.controllers.LbsControllerRegistry;
import com.eltevan.controls.JLbsSwingUtilities;
import com.eltevan.dsignature.gui.LbsSignDialog;
import com.eltevan.dsignature.signer.SignerUtility;
import com.eltevan.globalization.JLbsCultureConstants;
import com.eltevan.globalization.JLbsCultureInfoBase;
import com.eltevan.globalization.JLbsCurrenciesBase;
import com.eltevan.localization.DSignatureLocalizer;
import com.eltevan.platform.interfaces.ICustomizationInitializer;
import com.eltevan.remoteclient.IClientContext;
import com.eltevan.remoteclient.JLbsClientLoginPanel;
import com.eltevan.resource.JLbsLocalizer;
import com.eltevan.transport.ISessionBase;
import com.eltevan.transport.IUserDetailInfo;
import com.eltevan.transport.LbsServerEvent;
import com.eltevan.transport.RemoteMethodResponse;
import com.eltevan.transport.UserInfo;
import com.eltevan.transport.health.TransportHealthUtil;
import com.eltevan.util.Chronometer;
import com.eltevan.util.ClientDebugConfig;
import com.eltevan.util.ConvertUtil;
import com.eltevan.util.DebugUtil;
import com.eltevan.util.EnabledList;
import com.eltevan.util.JLbsConstants;
import com.eltevan.util.JLbsDateUtil;
import com.eltevan.util.JLbsStringList;
import com.eltevan.util.JLbsStringUtil;
import com.eltevan.util.StringUtil;
import com.eltevan.xui.JLbsXUIComponentHelper;
import com.eltevan.xui.XUIHelper;
import com.eltevan.xui.customization.JLbsCustClientContext;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.TimeZone;

import javax.swing.ImageIcon;

/**
 * Abstract base panel for login forms.<br>
 * This class handles the login process, digital signature login and the
 * session and password checks done after login.
 */
public abstract class JLbsAppLoginPanel extends JLbsClientLoginPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Localization list id read in setKeyWarnIfRequired; the warning text is the entry tagged 7 in
	 * that list.
	 */
	public static final int KEY_WARN_RES_ID = 90485;

	/**
	 * Scope taken from the domain signature configuration by pickDSignatureConfig; stays null when
	 * no configuration is returned.
	 */
	protected String loginScope;
	/**
	 * Signature login state from the same configuration; createDSignatureComponents treats
	 * "mandatory" as a signature-only login.
	 */
	protected String loginState;

	/**
	 * Signer settings under the keys DLL, SIGTYPE and CERTTYPE, shared by every panel because the
	 * field is static; the last pickDSignatureConfig that found a configuration sets it, and it
	 * stays null if none did.
	 */
	protected static Properties ms_SigProps;

	/**
	 * Signed content from the signature dialog; while it is non-null doOK logs in in signature
	 * mode, and doOK clears it once it is moved into GOUserParameters.
	 */
	protected Object m_SignedData;
	
	/**
	 * Time zone property as it was when the panel was created; loginUser restores it before
	 * applying each user's own zone.
	 */
	private String m_DefaultTimeZone = System.getProperty("user.timezone");
	
	/**
	 * System signature settings, fetched on first need in setKeyWarnIfRequired and reused
	 * afterwards.
	 */
	protected GOBOSignature m_Signature = null;
	
	/**
	 * OAuth type read in init; it stays 0 when that read fails, which keeps doOK on the credential
	 * login path.
	 */
	private int oAuthType;	
	
	/**
	 * Cached server version check result; -99 means not yet checked, and checkCAPIVersion decides
	 * when it is refreshed.
	 */
	protected static int ms_CapiVersion = -99;
	
	/**
	 * OAuth type value for which doOK may log in with an access token instead of credentials.
	 */
	protected final static int IDP_OAUTH = 2;

	/**
	 * Called from init when the OAuth type is IDP_OAUTH and the app runs on the cloud or
	 * credentials are configured hidden.
	 */
	protected abstract void hideLoginCredentials();
	
	/**
	 * Called by loginViaSSOWith when a cloud login fails, in place of showing the OK and Cancel
	 * buttons again.
	 */
	protected abstract void clearLoginWarning();
	
	/**
	 * Fills the login parameters of info before the server login; returning false makes doOK stop
	 * without logging in.
	 */
	protected abstract boolean createLoginInfoParameters(UserInfo info);

	/**
	 * Called after loginUser on every successful path, so the session-derived context variables
	 * are already set.
	 */
	protected abstract void processLoginInfoParameters(UserInfo info);

	/**
	 * Called when the signature login state is "mandatory", leaving only the signature button
	 * usable.
	 */
	protected abstract void disableOthersExceptDSignature();

	/**
	 * Places the signature button on the current row with a width scaled by ratio, e.g. a ratio of
	 * 1.6 gives floor(32.0) = 32; when the icon image cannot be loaded the localized label becomes
	 * the button text.
	 */
	protected void createDSignatureButton(int begCol, int endCol) {
		btnDSignature = addImageButton(begCol, m_Row,
				(int) Math.floor(20 * ratio), editHeight, false, endCol);
		btnDSignature.setToolTipText(DSignatureLocalizer
				.getResource(m_Context, m_SelectedCulture,2));
		ImageIcon icon = createImageIcon("DigitalSign.png");
		if (icon != null) {
			btnDSignature.setIcon(icon);
		} else {
			btnDSignature.setText(DSignatureLocalizer.getResource(m_Context,
					m_SelectedCulture, 2));
		}
	}
	protected void createUserComponents() {

	}

	protected void createDSignatureComponents() {

		try {
			// Only the "mandatory" state changes the form; null, "non" and any other state leave
			// every input enabled, and an exception from the subclass is logged, not thrown.
			if (loginState != null && !loginState.equals("non")) {
				if (loginState.equals("mandatory"))
					disableOthersExceptDSignature();
			}
		} catch (Exception exception) {
			LbsConsole.getLogger(getClass()).error(exception, exception);
		}
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		super.actionPerformed(e);

		Object evtSource = e.getSource();
		// The current thread's context class loader is captured here and installed again at the
		// start of runAct, so the JAR loading and signer classes resolve through it whichever
		// thread the progress runner uses.
		final ClassLoader clsLoader = Thread.currentThread()
				.getContextClassLoader();

		// Only the signature button is handled here; every other source is left to the base class
		// call above.
		if (evtSource == btnDSignature) {
			try {
				JLbsSwingUtilities.runWithProgressImpl(m_Context,
						DSignatureLocalizer.getResource(m_Context,
								m_SelectedCulture.getLanguagePrefix(), 6),
						() -> {
							runAct(clsLoader);
							return null;
						});
			} catch (Exception exc) {
				exc.printStackTrace();
				m_Context.showMessage(null, DSignatureLocalizer.getResource(
						m_Context, m_SelectedCulture, 34) + "----"+ exc.getMessage());
			}
		}
	}

	/**
	 * Loads the signer libraries, lets the user sign in a dialog and, when signed content comes
	 * back, starts the login through doOK. Failures before doOK are reported with resource 29 and
	 * failures inside doOK with resource 34; a cancel or an empty result returns without logging
	 * in.
	 */
	private void runAct(ClassLoader clsLoader) {
		try {
			Thread.currentThread().setContextClassLoader(clsLoader);
			m_Context.loadJAR("akiscif.jar;asn1rt.jar;jcifs.jar;ma3api-asn.jar;"
					+ "ma3api-certstore.jar;ma3api-certvalidation.jar;ma3api-cmssignature.jar;"
					+ "ma3api-common.jar;ma3api-crypto.jar;ma3api-crypto-gnuprovider.jar;"
					+ "ma3api-infra.jar;ma3api-signature.jar;ma3api-smartcard.jar;"
					+ "ma3api-xmlsignature.jar;slf4j-api.jar;sqlite-jdbc.jar;cert-selector.jar;"
					+ "cert-viewer.jar", false, true);
			SignerUtility.prepeareESYAAPI(super.m_Context, false, null);
			LbsSignDialog signDialog = new LbsSignDialog(m_Context,
					m_SelectedCulture, -1, null, null, null, null, null, null, null,
					ms_SigProps);

			signDialog.setSize(400, 480);
			signDialog.setLocationRelativeTo(null);
			signDialog.setTitle(DSignatureLocalizer.getResource(super.m_Context,
					m_SelectedCulture, 66));
			// Modal, so setVisible(true) below blocks until the dialog closes and the second
			// isCanceled check sees the user's choice; the first check returns before showing when
			// construction already marked the dialog canceled.
			signDialog.setModal(true);
			if (signDialog.isCanceled()) {
				return;
			} else {
				signDialog.setVisible(true);
			}
			if (signDialog.isCanceled()) {
				return;
			} else {
				signDialog.setVisible(false);
			}
			m_SignedData = signDialog.getContentWithSigned();
			if (m_SignedData == null)
				return;// eğer id imzali veriyi okuyamazsa sign işlemini
						// başlatmasın
		} catch (Exception e) {
			e.printStackTrace();
			String message = "";
			try {
				// Messages that are plain integers are treated as resource ids, e.g. a message
				// "12" shows resource 12, while any other text is shown as it is.
				int errorCode = Integer.parseInt(e.getMessage());
				message = DSignatureLocalizer
						.getResource(m_Context, m_SelectedCulture, errorCode);
			} catch (NumberFormatException ex) {
				message = e.getMessage();
			}
			m_Context.showMessage(null, DSignatureLocalizer.getResource(
					m_Context, m_SelectedCulture, 29) + "----" + message);
			return;
		}
		try {			
			// m_SignedData is set at this point, so doOK logs in in signature mode.
			doOK();
		} catch (Exception exc) {
			m_Context.showMessage(null, DSignatureLocalizer.getResource(
					m_Context, m_SelectedCulture, 34) + "----"
					+ exc.getMessage());
		}
	}

	@Override
	protected void init(int width, int height, String title, String imageName,
			String iniFileName, String jarFiles, String mainForm) {
		// The cloud flag is set and the signature configuration read before super.init, so both
		// are ready while the base initialisation runs.
		JLbsConstants.ENABLE_APP_CLOUD = GOHelper.isAppOnCloud(m_Context);
		pickDSignatureConfig();
		super.init(width, height, title, imageName, iniFileName, jarFiles,
				mainForm);
		
		try {
			@SuppressWarnings("unchecked")
			Hashtable<String,Object> oauthConfiguration = (Hashtable<String,Object>) m_Context.getPublicObject("OauthConfiguration", null, true);
			// A missing configuration or OAuthType entry throws here and is only logged, leaving
			// oAuthType at 0.
			oAuthType = (Integer) oauthConfiguration.get("OAuthType");
			if (oAuthType == IDP_OAUTH && (JLbsConstants.checkAppCloud() || JLbsConstants.HIDE_CREDENTIALS)) {
				hideLoginCredentials();				
			}
		} catch (Exception e) {
			LbsConsole.getLogger(getClass()).error(e, e);
		}
	}

	protected void pickDSignatureConfig() {
		try {
			DomainDSignatureConfig domainSigCfg = (DomainDSignatureConfig) m_Context
					.getPublicObject("GetDSignatureConfiguration", null, true);
			// A null configuration leaves loginScope, loginState and ms_SigProps as they were.
			if (domainSigCfg != null) {
				loginScope = domainSigCfg.getScope();
				loginState = domainSigCfg.getState();
				Properties dSigProps = new Properties();
				dSigProps.setProperty("DLL", domainSigCfg.getDllType());
				dSigProps.setProperty("SIGTYPE", domainSigCfg.getXadesType());
				dSigProps.setProperty("CERTTYPE", domainSigCfg.getCertType());
				// A new Properties object is filled and then assigned, so the shared static is
				// replaced whole rather than edited in place.
				ms_SigProps = dSigProps;
			}
		} catch (Exception exception) {
			LbsConsole.getLogger(getClass()).error(exception, exception);
		}
	}

	/**
	 * Applies the server session data after a successful login: rights and login info, debug
	 * settings, SSO cookies, time zone, language, localization services, currencies and the
	 * disabled query form list. The login paths call it after their checks and before
	 * processLoginInfoParameters.
	 */
	protected void loginUser() {
		Chronometer.record("UnityLoginForm.loginUser()");
		ISessionBase se = m_Context.getSession();
		Object sessionData = se.getSessionData();
		GOUserRights ur = null;
		String clientIp = "";
		// Session data is either the rights object itself or a Hashtable holding it under
		// "userRights"; only the Hashtable form carries the debug, help URL, client IP and token
		// entries.
		if (sessionData instanceof GOUserRights) {
			ur = (GOUserRights) sessionData;
		} else if(sessionData instanceof Hashtable<?, ?>){
			@SuppressWarnings("unchecked")
			Hashtable<?, ?> sessionDataH = (Hashtable<?, ?>)sessionData;
			ur = (GOUserRights)sessionDataH.get("userRights");
			try{
				ClientDebugConfig clientDebugConfig = (ClientDebugConfig)sessionDataH.get("ClientDebugConfig");
				clientDebugConfig.applyDebugInfo();
			}catch(Exception e){
				// A missing or wrongly typed debug entry fails here and falls back to the default
				// debug configuration.
				System.out.println("Debug info not found, using defaults");
				ClientDebugConfig.getInstance().applyDebugInfo();
			}
			DebugUtil.setDebug(JLbsConstants.DEBUG);
			String mainFormHelpURL = (String)sessionDataH.get("mainFormHelpURL");
			if(mainFormHelpURL != null){
				LbsApplicationConfig.setMainFormHelpURL(mainFormHelpURL);
			}
			Object cIp =  sessionDataH.get("clientIp");
			if(cIp instanceof String){
				clientIp = (String)cIp;
			}
			try{
				String ssoToken = (String)sessionDataH.get("ltpaToken");
				// Absent token and domain become empty strings, so the cookie and variable are
				// overwritten rather than kept from an earlier login.
				if(StringUtil.isEmpty(ssoToken)){
					ssoToken = "";
				}
				String ssoDomain = (String)sessionDataH.get("SSODOMAIN");
				if(StringUtil.isEmpty(ssoDomain)){
					ssoDomain = "";
				}
				m_Context.setVariable("SSODOMAIN", ssoDomain);
				if(m_Context instanceof LbsClientContext){
					((LbsClientContext)m_Context).setCookie("LtpaToken", ssoToken);
				}
				String oauthToken = (String)sessionDataH.get("access_token");
				String refreshToken =(String)sessionDataH.get("refresh_token");
				// OAuth cookies are written only for non-empty tokens; any failure in this block,
				// including a context of another type, ends in the Throwable catch below.
				if(!JLbsStringUtil.isEmpty(oauthToken)) {
					((LbsClientContext)m_Context).setCookie("oauth_token", oauthToken);
				}
				if (!JLbsStringUtil.isEmpty(refreshToken)) {
					((LbsClientContext)m_Context).setCookie("refresh_token", refreshToken);
				}
			}catch (Throwable e) {
				if(JLbsConstants.DEBUG){
					System.out.println("Information: LTPA Info not found");
				}
			}
		}
		if (ur != null) {
			userLoginInfo = ur.getUserLoginInfo();
			if(userLoginInfo != null){
				((LbsUserLoginInfo)userLoginInfo).setClientIp(clientIp);
			}
			m_Context.setVariable("UserLoginInfo", userLoginInfo);
			// Registered for every login that has rights, even when no user is attached to the
			// login info.
			JLbsXUIComponentHelper.setControllerRegistry(m_Context, new ControllerRegistry(m_Context));
			if(userLoginInfo != null && ((LbsUserLoginInfo) userLoginInfo).getUser() != null){
				// The time zone property, and the JVM default zone with it, is first reset to the
				// value read when the panel was created, so a zone from an earlier user does not
				// carry over when this user has none.
				System.setProperty("user.timezone", m_DefaultTimeZone);
				// Passing null makes the JVM derive the default zone again from the user.timezone
				// property just restored.
				TimeZone.setDefault(null);
				GOBOUser usr = ((LbsUserLoginInfo) userLoginInfo).getUser();
				if(!StringUtil.isEmpty(usr.getTimezone())){
					// If the stored zone cannot be parsed the restored default stays in effect;
					// the date formatters are reset only when a new zone was applied.
					TimeZone timeZone = JLbsCultureInfoBase.string2TimeZone(usr.getTimezone());
					if(timeZone != null){
						TimeZone.setDefault(timeZone);
						System.setProperty("user.timezone", JLbsCultureInfoBase.string2TimeZone(usr.getTimezone()).getID());
						JLbsDateUtil.resetDateFormaters();
					}
				}
				applySelectedLanguage();			
				JLbsLocalizer.setLocalizationService(m_Context
						.getLocalizationService());
				JLbsLocalizer.setReportingLocalizationService(m_Context
						.getReportingLocalizationService());
								
				// Currency and year limits depend on the firm, so a login without a firm skips
				// them and keeps any earlier currency settings.
				if(((LbsUserLoginInfo) userLoginInfo).getFirm() != null){
					setCurrencyParameters(((LbsUserLoginInfo) userLoginInfo).getFirm());
					ClientCompanyChangeService.setMaxMinYearParameters(((LbsUserLoginInfo) userLoginInfo).getFirm());
				}
				// Progress steps: doOK reaches 10 and 30 before loginUser, which continues to 40
				// and 50.
				setProgressIndex(40);
				saveLoginProperties();
				setProgressIndex(50);
			}
			
			try {	// Store the disabled query form list in the context
				// A failure here only skips storing the list; the login continues.
				EnabledList list = new ClientAuthorizationServices(
						m_Context).getQueryDisabledFormList();
				if (list != null) {
					m_Context.setVariable("CLI-QDFORMS", list);
				}
			} catch (Exception ex) {
				ex.printStackTrace();				
			}
		}
		Chronometer.record("end of UnityLoginForm.loginUser()");
	}

	/**
	 * This version accepts every user type; a subclass returning false makes doOK and
	 * loginViaLdapWith show message 1044 and stop.
	 */
	protected boolean checkSupportedUserTypes(UserInfo userInfo) {
		return true;
	}
	
	/**
	 * Builds a currency table for the firm with the local currency in slot 0 and the report
	 * currency in slot 1; the same object is stored under two context keys and in the localizer,
	 * so all three see later changes to it.
	 */
	protected void setCurrencyParameters(GOBOCompany company) {
		currencyBase = new JLbsCurrenciesBase();
		currencyBase.setDefaultCurrency(company
				.getLocalCurrencyType());
		currencyBase.createContextCurrency(
				1,
				company.getFirmReportCurrency());
		currencyBase.createContextCurrency(
				0,
				company
				.getLocalCurrencyType());	
	
		m_Context.setVariable("CurrencyBase",	currencyBase);
		m_Context.setVariable("CLI-CURRENCIES"	,currencyBase);
		JLbsLocalizer.setCurrencyBase(currencyBase);
	}
	
	/**
	 * Only valid after loginUser has stored a login info that has a user.
	 */
	protected int getUserLanguage() {
		return ((LbsUserLoginInfo) userLoginInfo).getUser().getLang();
	}

	protected String getVersionText() {
		return JLbsConstants.VERSION_STR;
	}

	protected void setVersionStr(String version) {
		JLbsConstants.VERSION_STR = version;
	}
	
	/**
	 * Lookup errors are shown to the user and null is returned, as it is when no connection info
	 * exists.
	 */
	protected String getServerName() {
		LbsCAPIConnectionInfo connInfo = null;
		try {
			connInfo = (LbsCAPIConnectionInfo) m_Context.getPublicObject("ConnectionInfo", null, true);
		} catch (Exception e) {
			m_Context.showError(e);
		}
		if (connInfo != null)
			return connInfo.getServerName();
		return null;		
	}

	/**
	 * Asks the server only when the cache is 99, or when it is still -99 and the context's firm
	 * number is -1; otherwise the cached value is returned. E.g. a first call with firm -1 stores
	 * the server result and later calls reuse it, while a first call with another firm returns
	 * -99. Any exception gives -1.
	 */
	public static int checkCAPIVersion(IClientContext context) {
		try{
			if(ms_CapiVersion == 99 || ( context.getUserDetailInfo().getFirmNr() == -1 && ms_CapiVersion == -99))
				ms_CapiVersion = new ClientAuthorizationServices (context).checkSysVersion();
			return ms_CapiVersion;
		} catch( Exception e){
			e.printStackTrace();
			return -1;
		}	
	}
	
	/**
	 * Starts an automatic login when the context holds a non-empty LtpaToken cookie; updateUI
	 * calls this, and clearLtpaToken empties the cookie after a failed login so the same token is
	 * not tried again.
	 */
	protected void useSSOIfPossible(){
		if(m_Context == null)
			return;
		if(!(m_Context instanceof LbsClientContext)){
			return;
		}
		String ssoToken = ((LbsClientContext)m_Context).getCookie("LtpaToken");
		if(!StringUtil.isEmpty(ssoToken)){
			if(JLbsConstants.DEBUG){
				System.out.println("LTPA Token found, trying automatic login");			
			}
			ltpaToken = ssoToken;
			doOKBase();
		}
	}
	
	/**
	 * Returns before touching ltpaToken when there is no LbsClientContext; otherwise the cookie is
	 * set empty and ltpaToken reset, with errors while clearing the cookie swallowed so the field
	 * is still reset.
	 */
	protected void clearLtpaToken(){
		if(m_Context == null)
			return;
		if( ! (m_Context instanceof LbsClientContext)){
			return;
		}
		if(JLbsConstants.DEBUG){
			System.out.println("Clearing ltpa token");
		}
		try{
			LbsClientContext context = (LbsClientContext)m_Context;
			String ssoToken = context.getCookie("LtpaToken");
			if(!StringUtil.isEmpty(ssoToken)){				
				if(JLbsConstants.DEBUG){
					System.out.println("LTPA token found, destroying");
				}
				context.setCookie("LtpaToken", "");
				if(JLbsConstants.DEBUG){
					// In debug mode the cookie is read back to confirm the clearing took effect.
					ssoToken = context.getCookie("LtpaToken");
					if(!StringUtil.isEmpty(ssoToken)){
						System.out.println("Warning! Could not destroy LTPA token!!!");
					}
				}
			}
		}catch(Exception e){
			if(JLbsConstants.DEBUG){
				e.printStackTrace();
			}
		}
		ltpaToken="";
	}

	/**
	 * Main login sequence for the OK button and signature logins: builds the UserInfo, chooses
	 * credential or access-token login, then runs the checks in order (user type, client
	 * compatibility, password, session limit, old sessions) before loginUser,
	 * processLoginInfoParameters and the version check. Any early return skips the closing steps
	 * at the end, including toggleProgress(false).
	 */
	public void doOK() {
		Chronometer.reset();
		Chronometer.record("UnityLoginForm.doOK()");
		toggleProgress(true);

		if (m_Context != null) {
			ChannelStatisticsListener.loadChannelStatSettings(m_Context);			
		}
		UserInfo userInfo = null;

		try {
			userInfo = createLoginUserInfo();
			// Data from an earlier directory lookup overrides the domain, OS user, login mode and
			// reference of the new UserInfo.
			if(getLdapUserInfo() != null){
				userInfo.Domain = getLdapUserInfo().Domain;
				userInfo.OSUser = getLdapUserInfo().OSUser;
				userInfo.modeLogin = getLdapUserInfo().modeLogin;
				userInfo.ldapReference = getLdapUserInfo().ldapReference;
			}
			
			// Signature mode is forced before the subclass fills the parameters, so
			// createLoginInfoParameters sees the final mode.
			if (m_SignedData != null)
				userInfo.modeLogin = UserInfo.MODE_LOGIN.DSIGNATURE;

			boolean ok = createLoginInfoParameters(userInfo);

			if (!ok)
				return;

		} catch (Throwable cc) {
			// The error is shown but the method carries on; userInfo may then be null, in which
			// case only the closing steps run.
			m_Context
					.showMessage(getCultureResStr(1000), cc.getMessage());
		}

		setProgressIndex(10);

		if (userInfo != null) {
			// Kept so a failed login can restore the mode the user chose before signature mode was
			// forced.
			UserInfo.MODE_LOGIN currentModeLogin = userInfo.modeLogin;
			if (m_SignedData != null) {
				if (userInfo.Parameters instanceof GOUserParameters) {
					userInfo.modeLogin = UserInfo.MODE_LOGIN.DSIGNATURE;
					((GOUserParameters) userInfo.Parameters).m_SignedData = m_SignedData;
					// The signature login replaces the firm with the selected company only when
					// the parameters already hold a firm of 0 or more.
					if(((GOUserParameters) userInfo.Parameters).m_firm >= 0){
						((GOUserParameters) userInfo.Parameters).m_firm = ConvertUtil
								.strToInt(m_SelectedCompany);
					}
					
					// The signed data is handed over to the parameters object
					m_SignedData = null;
				}
			} else if (m_SignedData == null) {
				String firmNr = null;
				String tenantId = null;
				if (getApplet() != null) {
					// A positive FIRMNR applet parameter overrides the firm in the parameters,
					// except on the admin login form, which stores it as a context variable
					// instead; e.g. "5" gives m_firm 5, while "0" or empty leaves the firm
					// unchanged. A non-empty TENANTID sets the tenant.
					firmNr = getApplet().getParameter("FIRMNR");
					tenantId = getApplet().getParameter("TENANTID");
					if (!StringUtil.isEmpty(firmNr) && Integer.parseInt(firmNr) > 0 && !this.getClass().getSimpleName().equals("AdminLoginForm"))
						((GOUserParameters) userInfo.Parameters).m_firm = Integer.parseInt(firmNr);
					else if (!StringUtil.isEmpty(firmNr) && Integer.parseInt(firmNr) > 0 && this.getClass().getSimpleName().equals("AdminLoginForm"))
							m_Context.setVariable("JugnuFirmNr", Integer.parseInt(firmNr));
					if (!StringUtil.isEmpty(tenantId))
						userInfo.tenantId = tenantId;
				}
			}
			// Without an OAuth access token the normal login is used
			if(
				( getAccess_token() == null
					&& m_Context.getVariable("AdminAccessToken") == null
				)
				|| oAuthType != IDP_OAUTH) {
				
				// On success the card GUIDs and global popups are fetched first; a failure there
				// is only printed and the login continues.
				if (m_Context.login(userInfo))
				{
					try {
						RemoteMethodResponse resp = m_Context.callRemoteMethod("ASW", "getCardsGUID", new Object[0]);
						if(resp.Result instanceof HashMap<?,?>){
							HashMap<String,String> guidMap = (HashMap<String, String>)resp.Result;
							LbsClientHelper.setProfiles(guidMap);
						}
						resp = m_Context.callRemoteMethod("ASW", "addGlobalPopups", new Object[0]);
						if ( resp != null && (resp.Result instanceof List<?>) )
						{							
							m_Context.setGlobalPopups((List<Hashtable<String, Object>>)resp.Result);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					
					// A signature login may report the firm it resolved; it is moved into the
					// parameters once and then cleared.
					if(userInfo.modeLogin == UserInfo.MODE_LOGIN.DSIGNATURE){
						if(userInfo.dSignatureFirmNr != null){
							((GOUserParameters) userInfo.Parameters).m_firm = userInfo.dSignatureFirmNr;
							userInfo.dSignatureFirmNr = null;
						}
					}
					m_LoginFailedBefore = false;
					// For a login as a different user the two name and password pairs swap, so
					// Name and Password hold the different user's values for the later checks.
					if(userInfo.loginAsDifferentUser){
						String name = userInfo.diffUserName;
						String password = userInfo.diffUserPassword;
						userInfo.diffUserName = userInfo.Name;
						userInfo.diffUserPassword = userInfo.Password;
						userInfo.Name = name;
						userInfo.Password = password;
					}
					
					if(!checkSupportedUserTypes(userInfo)) {
						m_Context.showMessage(getCultureResStr(1000), getCultureResStr(1044));
						progressBar.setVisible(false);
						return;
					}
					if(!checkClientCompatibility()) {
						m_Context.logout();
						progressBar.setVisible(false);
						return;
					}
					// Read before changeOrWarnUserPassIfRequired replaces userInfo.Password; when
					// a change was required the session is then renewed with the new password.
					boolean passChange = checkPassRequired( userInfo);
					if( !changeOrWarnUserPassIfRequired( userInfo)){
						m_Context.logout();
						return;
					}
					if( passChange){
						m_Context.relogin(userInfo.Password);
					}
					// check whether the number of sessions reached the
					// maximum
					if (!checkSessionAvailability(userInfo)) {
						// Message 1073 replaces 1072 only when multiple sessions are allowed and
						// the user has a non-zero session limit.
						GOBOUser usr = getUsr(userInfo);
						int msgId = 1072;
						if (!JLbsConstants.DISABLE_MULTI_SESSION
								&& usr.getSessionCount() != 0)
							msgId = 1073;
						m_Context.showMessage(getCultureResStr(1000),
								getCultureResStr(msgId));
						progressBar.setVisible(false);
						m_Context.logout();
						return;
					}

					checkOldSessions(userInfo);

					setProgressIndex(30);
					JLbsLocalizer.setGlobalResources(userInfo.globalResources);
					loginUser();
					processLoginInfoParameters(userInfo);					
					
					// -2 and -1 stop with a message; every other result, an unchecked -99
					// included, opens the main form and runs the customization initializers.
					int res = checkCAPIVersion(m_Context);				
					switch (res ){					
						case -2: //Wrong Capi  
							m_Context.showMessage(getCultureResStr(1000), getCultureResStr(1007));
							progressBar.setVisible(false);
							break;
						case -1: //Cant Check Capi Version
							m_Context.showMessage(getCultureResStr(1000), getCultureResStr(1009));
							progressBar.setVisible(false);
							break;
						default:
							openMainForm(userInfo);
							try {
								invokeCustomizationLoginInitializer();
							} catch (Exception e) {
								m_Context.showMessage(getCultureResStr(1000), e.getMessage());
								e.printStackTrace();
							}
							break;
					}
				} else {
					// Restores the mode from before signature mode was forced.
					userInfo.modeLogin = currentModeLogin;
					// Without advanced login each failure increments m_LoginFailTime and shows the
					// captcha controls when canShowCaptcha allows it.
					if(!JLbsConstants.ADVANCED_LOGIN){
						m_LoginFailedBefore = true;
						m_LoginFailTime++;
						lblRemember.setVisible(m_LoginFailedBefore);
						m_ShowCaptcha = canShowCaptcha();
						if(pnlCaptcha != null){
							pnlCaptcha.setVisible(m_ShowCaptcha);
						}
						if(lblCaptcha != null){
							lblCaptcha.setVisible(m_ShowCaptcha);
						}
						if(editCaptchaResult != null){
							editCaptchaResult.setVisible(m_ShowCaptcha);
						}
						pnlMain.validate();
					}
					// Clears the SSO token so updateUI does not retry the rejected token.
					clearLtpaToken();
				}
			} else {				
				// Login with the user info belonging to the access token
				try {
					// The panel's own token takes precedence over the AdminAccessToken context
					// variable.
					String accessToken = null;
					if(getAccess_token() != null) {
						accessToken = getAccess_token();
					} else {
						accessToken = (String) m_Context.getVariable("AdminAccessToken");	
					}
					userInfo = (UserInfo) m_Context.getPublicObject("getAccessTokenUserInfo", new String[] {accessToken}, true);
					// On the cloud an unknown token opens the portal login page and ends the JVM;
					// elsewhere a null userInfo is passed on to loginViaSSOWith.
					if(userInfo == null && JLbsConstants.checkAppCloud()) {
						m_Context.openURL(JLbsConstants.JUGNU_PORTAL + "/login", null);
						System.exit(0);
					}
					loginViaSSOWith(userInfo);
				} catch (Exception e) {
					LbsConsole.getLogger(getClass()).error(e, e);
				}
			}
		}
		// Reached only when no branch returned early.
		Chronometer.record("end of UnityLoginForm.doOK()");
		toggleProgress(false);
		JLbsXUIComponentHelper.setClientContext(m_Context);
		TransportHealthUtil.setExceptionMonitorOn(true);
	}
	
	/**
	 * @param userInfo
	 * @return false if the user may not open another session
	 */
	private boolean checkSessionAvailability(UserInfo userInfo) {
		// Returns false only when the user already has sessions and multi-session is disabled
		// globally, the user's check flag is 1, or the flag is 0 with a non-zero limit the count
		// has reached. E.g. a limit of 2 with 2 open sessions gives false; a limit of 0 means no
		// limit. A firm of -1 or a failed lookup allows the login.
		if (!isCheckOldSessions())
			return true;
		GOUserParameters parameters = (GOUserParameters) userInfo.Parameters;
		if (parameters.getFirm() == -1)
			return true;
		List<JLbsSessionInfo> sessions = doesUserHaveSessions(userInfo);
		if (sessions != null && sessions.size() > 0) {
			if (JLbsConstants.DISABLE_MULTI_SESSION)
				return false;
			GOBOUser usr = getUsr(userInfo);
			if (usr.getCheckMultiSession() == 1)
				return false;

			if (usr.getCheckMultiSession() == 0 && usr.getSessionCount() != 0) {
				if (sessions.size() >= usr.getSessionCount()) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Directory login path: the same checks as doOK without the password step, then the culture is
	 * set from the language prefix in userInfo before loginUser and the version check. On failure
	 * only the OK and Cancel buttons are made visible again.
	 */
	public void loginViaLdapWith(UserInfo userInfo) {
		System.out.println("loginViaLdapWith method invoked.");
		btnOk.setEnabled(false);
		btnCancel.setEnabled(false);
		toggleProgress(true);
		if (m_Context.login(userInfo)) {
			if(!checkSupportedUserTypes(userInfo)) {
				m_Context.showMessage(getCultureResStr(1000), getCultureResStr(1044));
				progressBar.setVisible(false);
				return;
			}
			if(!checkClientCompatibility()) {
				m_Context.logout();
				progressBar.setVisible(false);
				return;
			}
			
			if (!checkSessionAvailability(userInfo)) {
				m_Context.showMessage(getCultureResStr(1000), getCultureResStr(1072));
				progressBar.setVisible(false);
				m_Context.logout();
				return;
			}
			checkOldSessions(userInfo);			
			m_SelectedLanguage=JLbsCultureInfoBase.getLanguageTagOfPrefix(userInfo.selectedLanguage);			
			findSelectedLanguageCulture();
			setProgressIndex(30);			

			JLbsLocalizer.setGlobalResources(userInfo.globalResources);
			System.out.println("Invoking JLbsAppLoginPanel.loginUser method...");
			loginUser();
			processLoginInfoParameters(userInfo);
			
			int res = checkCAPIVersion(m_Context);		
			
			switch (res ){					
				case -2: //Wrong Capi 
					m_Context.showMessage(getCultureResStr(1000), getCultureResStr(1007));
					progressBar.setVisible(false);
					break;
				case -1: //Cant Check Capi Version
					m_Context.showMessage(getCultureResStr(1000), getCultureResStr(1009));
					progressBar.setVisible(false);
					break;
				default:
					openMainForm(userInfo);
					try {
						invokeCustomizationLoginInitializer();
					} catch (Exception e) {
						m_Context.showMessage(getCultureResStr(1000), e.getMessage());
						e.printStackTrace();
					}
					break;
			}
			// Runs after the version check whatever its result, including the failing ones.
			JLbsFormDownloader formDownloader = new JLbsFormDownloader(m_Context, null);
			formDownloader.setStatusListener(new JLbsFormDownloaderStatusListener(formDownloader, m_Context));
			formDownloader.checkAndDownloadNewVersionFormFiles();
		} else {			
			btnOk.setVisible(true);
			btnCancel.setVisible(true);
		}
		toggleProgress(false);
		JLbsXUIComponentHelper.setClientContext(m_Context);
	}

	/**
	 * Leaves m_SelectedCulture unchanged when no prepared culture has the selected language id.
	 */
	private void findSelectedLanguageCulture() {
		JLbsCultureInfoBase[] cultureObjects = JLbsCultureConstants.prepareCultureObjects();
		for (int i = 0; i < cultureObjects.length; i++) {
			if(cultureObjects[i].getLanguageID() == m_SelectedLanguage){
				m_SelectedCulture = cultureObjects[i];
				break;
			}
		}
	}

	/**
	 * Returns null when no supported culture matches; loginViaSSOWith assigns that result as it
	 * is.
	 */
	private JLbsCultureInfoBase findCulture(String language){
		if (supportedCultures != null) {
			for (int i = 0; i < supportedCultures.length; i++) {
				if(isSameCulture(supportedCultures[i], language)){
					return supportedCultures[i];
				}
			}
		}
		return null;
	}
	
	private boolean isSameCulture(Object culture, String language){
		if(culture instanceof JLbsCultureInfoBase){
			// Cultures compare by language prefix ignoring case, e.g. "EN" matches a culture with
			// prefix "en"; other entries compare by their string form.
			return ((JLbsCultureInfoBase)culture).getLanguagePrefix().equalsIgnoreCase(language);						
		}
		return String.valueOf(culture).equalsIgnoreCase(language);
	}

	/**
	 * Token login path, also reached from doOK. Unlike loginViaLdapWith it runs the password
	 * check, skips the user type check and the form download, and applies the applet firm and
	 * tenant the same way doOK does.
	 */
	public void loginViaSSOWith(UserInfo userInfo) {
		System.out.println("loginViaSSOWith method invoked.");
		btnOk.setEnabled(false);
		btnCancel.setEnabled(false);
		toggleProgress(true);
		if (m_Context.login(userInfo)) {
			if(!checkClientCompatibility()) {
				m_Context.logout();
				progressBar.setVisible(false);
				return;
			}
			if( !changeOrWarnUserPassIfRequired( userInfo)){
				m_Context.logout();
				return;
			}
			if (!checkSessionAvailability(userInfo)) {
				m_Context.showMessage(getCultureResStr(1000), getCultureResStr(1072));
				progressBar.setVisible(false);
				m_Context.logout();
				return;
			}

			checkOldSessions(userInfo);	
			m_SelectedCulture = findCulture(userInfo.selectedLanguage);
			setProgressIndex(30);
			JLbsLocalizer.setGlobalResources(userInfo.globalResources);
			System.out.println("Invoking JLbsAppLoginPanel.loginUser method...");
			String firmNr = null;
			String tenantId = null;
			if (getApplet() != null) {
				firmNr = getApplet().getParameter("FIRMNR");
				tenantId = getApplet().getParameter("TENANTID");
				if (!StringUtil.isEmpty(firmNr) && Integer.parseInt(firmNr) > 0 && !this.getClass().getSimpleName().equals("AdminLoginForm"))
					((GOUserParameters) userInfo.Parameters).m_firm = Integer.parseInt(firmNr);
				else if (!StringUtil.isEmpty(firmNr) && Integer.parseInt(firmNr) > 0 && this.getClass().getSimpleName().equals("AdminLoginForm"))		
					m_Context.setVariable("JugnuFirmNr", Integer.parseInt(firmNr));	
				if (!StringUtil.isEmpty(tenantId))
					userInfo.tenantId = tenantId; 
			}
			
			loginUser();
			// After loginUser has stored UserLoginInfo, a firm of -99 in the parameters is
			// replaced by the login info's firm number.
			if(userInfo != null && userInfo.Parameters instanceof GOUserParameters && ((GOUserParameters) userInfo.Parameters).m_firm == -99) {	// take the firm from the login info when none was given
				LbsUserLoginInfo userLoginInfo = (LbsUserLoginInfo)m_Context.getVariable("UserLoginInfo");
				if(userLoginInfo != null)
					((GOUserParameters) userInfo.Parameters).m_firm = userLoginInfo.getFirmNr();
			}
			
			processLoginInfoParameters(userInfo);
			
			int res = checkCAPIVersion(m_Context);				
			switch (res ){					
				case -2: //Wrong Capi 
					m_Context.showMessage(getCultureResStr(1000), getCultureResStr(1007));
					progressBar.setVisible(false);
					break;
				case -1: //Cant Check Capi Version
					m_Context.showMessage(getCultureResStr(1000), getCultureResStr(1009));
					progressBar.setVisible(false);
					break;
				default:
					openMainForm(userInfo);
					try {
						invokeCustomizationLoginInitializer();
					} catch (Exception e) {
						m_Context.showMessage(getCultureResStr(1000), e.getMessage());
						e.printStackTrace();
					}
					break;
			}
		} else {
			if (progressBar != null) {
				progressBar.setVisible(false);
			}
			// On the cloud the login warning is cleared instead of restoring the buttons; the
			// desktop login form gets an enabled Cancel button back in either case.
			if (!JLbsConstants.checkAppCloud()) {
				btnOk.setVisible(true);
				btnCancel.setVisible(true);
			} else {
				clearLoginWarning();
			}
			if (this.getClass().getSimpleName().equals("DesktopLoginForm")) {
				btnCancel.setEnabled(true);
				btnCancel.setVisible(true);								
			}
		}
		toggleProgress(false);
		JLbsXUIComponentHelper.setClientContext(m_Context);
	}

	/**
	 * Each server entry has the form "guid,handlerName", e.g. "G1,pkg.Init" gives customization G1
	 * and class pkg.Init; each created instance that implements ICustomizationInitializer receives
	 * afterLogin with its own customization context. An entry without a comma throws, and the
	 * caller shows the message.
	 */
	private void invokeCustomizationLoginInitializer() throws Exception {
		if (this.getClass().getSimpleName().equals("AdminLoginForm"))		// no initializers when the admin login form does the login
			return;
		ICustomizationInitializer initializer = null;
		RemoteMethodResponse resp;
		resp = m_Context.callRemoteMethod("ASW", "getClientInitializers", new Object[]{null});
		if(resp.Result instanceof ArrayList<?>){
			ArrayList<String> handlerNames  = (ArrayList<String>)resp.Result;
			for (String guidCommaHandlername : handlerNames) {
				String  custGUID = guidCommaHandlername.split(",")[0];
				String  handlerName = guidCommaHandlername.split(",")[1];
				JLbsCustClientContext custContext = new JLbsCustClientContext(m_Context, custGUID);
				Object instance = custContext.createInstance(handlerName);
				if(instance instanceof ICustomizationInitializer){
					initializer = (ICustomizationInitializer)instance;
					initializer.afterLogin(custContext, custGUID);
				}
			}				
		}
	}

	/**
	 * Opens the session list form when the user already has sessions; any error is logged so the
	 * login continues.
	 */
	private void checkOldSessions(UserInfo userInfo) {
		try {
			if (!isCheckOldSessions())
				return;
			
			List<JLbsSessionInfo> sessionInfos = doesUserHaveSessions(userInfo);
			if (sessionInfos != null && sessionInfos.size() > 0)
				XUIHelper.openXUIForm(m_Context, "GOXFSessionList%1.jfm",
						sessionInfos, true, 0, true);
		} catch (Exception e) {
			LbsConsole.getLogger(getClass()).error(e, e);
		}
	}

	/**
	 * Returns null on any error, which every caller treats as no sessions.
	 */
	private List<JLbsSessionInfo> doesUserHaveSessions(UserInfo userInfo) {
		try {
			List<JLbsSessionInfo> sessionInfos = new ClientAuthorizationServices(
					m_Context).getSessionInfos(userInfo.Name, false, false);
			return sessionInfos;
		} catch (Exception e) {			
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Returns true when the session data carries no JRE definitions; the two compatibility checks
	 * report a mismatch by throwing, which shows message 1033 and returns false.
	 */
	protected boolean checkClientCompatibility() {	// Used to check JRE informations
		try {
			Object sessionDataObject = m_Context.getSession().getSessionData();
			if(sessionDataObject instanceof Hashtable<?,?>) {
				Hashtable<?, ?> sessionData = (Hashtable<?, ?>)sessionDataObject;							
				Object clientConfig = sessionData.get("clientCompatibility");	
				if( clientConfig instanceof LbsCompatibilityClientConfig) {
					LbsCompatibilityClientConfig compClientConfig = (LbsCompatibilityClientConfig) clientConfig;
					LbsCompatibilityJRE JREDefinitions = compClientConfig.getJREDefinitions();
					if(JREDefinitions != null) {
						String clientJRELevel;
						String clientJavaVersion;				
						clientJRELevel = System.getProperty("java.specification.version");
						clientJavaVersion = System.getProperty("java.version");
						LbsCompatibilityConfig.checkMinJRECompatibility(clientJRELevel, JREDefinitions);
						LbsCompatibilityConfig.checkIncompatibleJavaVersion(clientJavaVersion, JREDefinitions);
					}
				}
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			m_Context.showMessage(getCultureResStr(1000), getCultureResStr(1033));
			return false;
			
		}	
	}
	

	/**
	 * True when there is no session, the password is expired or TemporaryPass is 1; doOK then
	 * renews the session with the changed password.
	 */
	private boolean checkPassRequired(UserInfo userInfo) {
		if (m_Context.getSession() == null)
			return true;
		Boolean passwordExpired = (Boolean) ((Hashtable<?, ?>) m_Context.getSession().getSessionData())
				.get("PasswordExpired");
		Integer temporaryPass = (Integer) ((Hashtable<?, ?>) m_Context.getSession().getSessionData())
				.get("TemporaryPass");

		if (passwordExpired != null && passwordExpired
				|| temporaryPass != null && temporaryPass == 1
				) {
			return true;
		}
		return false;
	}
	
	/**
	 * Returns false only when there is no session or the user keeps the same password, compared
	 * ignoring case, after an expired or temporary password prompt; callers then log out. With
	 * neither flag set it only checks for a key expiry warning.
	 */
	private boolean changeOrWarnUserPassIfRequired(UserInfo userInfo) {
		if (m_Context.getSession() == null)
			return false;
		Boolean passwordExpired = (Boolean) ((Hashtable<?, ?>) m_Context
				.getSession().getSessionData()).get("PasswordExpired");
		Integer temporaryPass = (Integer) ((Hashtable<?, ?>) m_Context.getSession().getSessionData())
				.get("TemporaryPass");
		if (passwordExpired != null && passwordExpired) {
			String oldPassword = userInfo.Password;
			m_Context.showMessage(getCultureResStr(1000), getCultureResStr(1013));
			GOBOUser usr = getUsr(userInfo);
			GOBOUserKey key = openChangePasswordDlg(usr);
			userInfo.Password = key.getKey();
			if (oldPassword != null && oldPassword.equalsIgnoreCase(userInfo.Password)) {
				progressBar.setVisible(false);
				clearLtpaToken();
				return false;
			}
		} else if(temporaryPass != null && temporaryPass == 1){
			String oldPassword = userInfo.Password;
			m_Context.showMessage(getCultureResStr(1000), getCultureResStr(1042));
			GOBOUser usr = getUsr(userInfo);
			GOBOUserKey key = openChangePasswordDlg(usr);
			userInfo.Password = key.getKey();
			if (oldPassword != null && oldPassword.equalsIgnoreCase(userInfo.Password)) {
				progressBar.setVisible(false);
				clearLtpaToken();
				return false;
			}
			// After a temporary password was changed the user record is marked as no longer
			// temporary; a failure there is logged and the login still proceeds.
			try{
				usr = getUsr(userInfo);
				usr.setTemporaryPass(0);
				new ClientAuthorizationServices(m_Context).updateSysObject(usr);
			}catch(Exception e){
				LbsConsole.getLogger(getClass()).error(e, e);
			}
		} else {
			GOBOUser usr = null;

			// The logged-in user from the context is preferred; the name lookup is only the
			// fallback.
			IUserDetailInfo uinfo = m_Context.getUserDetailInfo();
			if (uinfo instanceof LbsUserLoginInfo) {

				LbsUserLoginInfo uDetailInfo = (LbsUserLoginInfo) uinfo;
				usr = uDetailInfo.getUser();
			} else {
				usr = getUsr(userInfo);
			}
			setKeyWarnIfRequired(usr);
		}
		return true;
	}

	/**
	 * Queues a server event with the expiry warning when the user's key is close to expiring;
	 * users with super flag 1 or 2, keys that never expire and an inactive key setting are
	 * skipped. The expiry is the key change date plus the key period in days, compared with the
	 * server date: if getDaysBetween gives 5 and the warn day is 7, the event is added. Errors are
	 * only printed.
	 */
	private void setKeyWarnIfRequired(GOBOUser usr) {
		try {
			if (usr != null) {
				if (m_Signature == null)
					m_Signature = new ClientAuthorizationServices(m_Context).getSystemSignature();

				int keyActive = m_Signature.getKeyActive();
				if (keyActive != 0 && usr.getSuperFlg() != 1
						&& usr.getSuperFlg() != 2 && usr.getKeyNeverExpires() != 1) {
					Calendar expireDate = usr.getKeyChangeDate();
					int keyPeriod = m_Signature.getKeyPeriod();
					expireDate.add(Calendar.DAY_OF_MONTH, keyPeriod);
					Object obj = m_Context.getPublicObject("ServerDate",	null, true);
					if (obj instanceof Calendar) {
						Calendar currentDate = (Calendar) obj;
						int daysLeft = JLbsDateUtil.getDaysBetween(expireDate, currentDate);
						if (daysLeft <= m_Signature.getKeyWarnDay()) {
							LbsServerEvent event = new LbsServerEvent();
							JLbsStringList msgList = m_Context.getLocalizationService().getList(KEY_WARN_RES_ID,"UN");
							event.setEventData(new String(msgList.getValueAtTag(7)));
							event.setEventSeverity(0);
							event.setEventType(0);
							event.setUserNr(usr.getNr());
							event.setOperationID(0);
							addServerEvent(event, usr.getNr());
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void addServerEvent(LbsServerEvent event, int userNr)
			throws Exception {
		ClientEventsWrapper.addEvent(m_Context, event, userNr);
	}
	/**
	 * Looks the user up by name through the unique column first, then through GOHelper.getUser.
	 */
	private GOBOUser getUsr(UserInfo userInfo) {
		GOBOUser user = (GOBOUser) GOHelper.getBOByUniqueColumn(m_Context, GOBOUser.class, "GOUsers_I3", userInfo.Name);
		if (user == null) {
			user = GOHelper.getUser(m_Context, userInfo.Name, true);
		}
		return user;
	}

	/**
	 * Opens the change password form on the user's key, then reads the key again and returns that
	 * second read; a null user gives null.
	 */
	private GOBOUserKey openChangePasswordDlg(GOBOUser usr) {
		if (usr != null) {
			GOBOUserKey key = (GOBOUserKey) GOHelper.getBOByUniqueColumn(
					m_Context, GOBOUserKey.class, "GOUsers_I2",
					usr.getLogicalRef());
			if (key != null) {
				XUIHelper.openXUIForm(m_Context, "ADXFPasswordChange.jfm", key,
						true, 0);
			}
			return (GOBOUserKey) GOHelper.getBOByUniqueColumn(m_Context,
					GOBOUserKey.class, "GOUsers_I2", usr.getLogicalRef());
		}
		return null;
	}

	/**
	 * Default constructor.
	 */
	public JLbsAppLoginPanel() {
	}

	public static void touch() {

		// just used to cause initialization of the class
	}

	/**
	 * Each UI update may start an automatic SSO login; errors from that attempt do not escape
	 * updateUI.
	 */
	@Override
	public void updateUI() {
		super.updateUI();
		try {
			useSSOIfPossible();
		} catch (Throwable t) {			
		}
	}
	
	public void initUI() {
	}
	
	public void focusGained(FocusEvent evt) {
	}
	
	/**
	 * Registered as the context's controller registry by loginUser; it adds nothing to its base
	 * class.
	 */
	public class ControllerRegistry extends LbsControllerRegistry{

		protected ControllerRegistry(IClientContext context) {
			super(context);
		}
		
	}
	
	/**
	 * Scale factor from the default app size over 11: results up to 1.3 give 1, larger ones are
	 * reduced by 20% and capped at 2.5. E.g. size 22 gives 2.0 × 0.8 = 1.6, and size 44 gives 3.2,
	 * capped to 2.5. The first call also sets isRatioCalculated.
	 */
	protected double getRatio(){
		double ratio1 = (JLbsConstants.APP_SIZE_DEFAULT ) / ((double)11);
		if (ratio1 > 1.3) {
			ratio1 = ratio1 * 0.8;
			if (ratio1 < 1) {
				ratio1 = 1;
			} else if (ratio1 > 2.5) {
				ratio1 = 2.5;
			}
		} else {
			ratio1 = 1;
		}
		
		if(!isRatioCalculated){
			isRatioCalculated = true;
		}
		return ratio1;
	}
	
	/**
	 * Subclasses return false to skip both the session limit check and the session list form.
	 */
	protected boolean isCheckOldSessions(){ 
		return true;
	}
}
