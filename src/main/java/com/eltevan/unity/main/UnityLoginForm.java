package com.eltevan.unity.main;

import com.eltevan.appobjects.GOBOCompany;
import com.eltevan.appobjects.GOBOOrgUnitAlias;
import com.eltevan.appobjects.GOBOSignature;
import com.eltevan.appobjects.GOBOUserShortcuts;
import com.eltevan.appobjects.GOHelper;
import com.eltevan.appobjects.GOUserParameters;
import com.eltevan.appobjects.JLbsFormDownloader;
import com.eltevan.appobjects.JLbsFormDownloaderStatusListener;
import com.eltevan.appobjects.LbsApplicationConfig;
import com.eltevan.appobjects.LbsUserLoginInfo;
import com.eltevan.appobjects.LoginPreferenceCollector;
import com.eltevan.appobjects.LoginPreferencePrepareUtil;
import com.eltevan.client.LbsClient;
import com.eltevan.client.LbsClientContext;
import com.eltevan.client.LbsCrashHandleListener;
import com.eltevan.console.LbsConsole;
import com.eltevan.controls.JLbsCollapsiblePanel;
import com.eltevan.controls.JLbsComboBox;
import com.eltevan.controls.JLbsComponentHelper;
import com.eltevan.controls.JLbsLabel;
import com.eltevan.controls.JLbsLinkLabel;
import com.eltevan.data.application.ApplicationEnvironment;
import com.eltevan.data.application.ThreadLocalVariables;
import com.eltevan.data.factory.FactoryParams;
import com.eltevan.data.factory.ObjectFactoryException;
import com.eltevan.data.objects.ObjectPropertyList;
import com.eltevan.expression.JLbsExpressionEvaluator;
import com.eltevan.globalization.JLbsCultureConstants;
import com.eltevan.globalization.JLbsCultureInfoBase;
import com.eltevan.invoke.SessionReestablishedException;
import com.eltevan.invoke.SessionTimeoutException;
import com.eltevan.login.JLbsAppLoginPanel;
import com.eltevan.remoteclient.IClientContext;
import com.eltevan.remoteclient.IClientUIInit;
import com.eltevan.resource.JLbsLocalizer;
import com.eltevan.start.ITokenProcessor;
import com.eltevan.start.SocketToken;
import com.eltevan.transport.UserInfo;
import com.eltevan.util.ConvertUtil;
import com.eltevan.util.ILbsLoginConstants;
import com.eltevan.util.JLbsConstants;
import com.eltevan.util.JLbsIniProperties;
import com.eltevan.util.JLbsStringList;
import com.eltevan.util.JLbsStringUtil;
import com.eltevan.util.LbsRequestUtil;
import com.eltevan.util.StringUtilExtra;
import com.eltevan.xui.JLbsXUIComponentHelper;
import com.eltevan.xui.JLbsXUIFormPropRecorder2Disk;
import com.eltevan.xui.JLbsXUISessionGlobals;
import com.eltevan.xui.JLbsXUIShortcutEnforcer;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Random;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * Login panel that adds firm, period and sub-company rows to the base panel. It registers itself
 * as the focus listener of the firm number field, and the same instance receives the captcha and
 * company-browser button events through actionPerformed.
 */
public class UnityLoginForm extends JLbsAppLoginPanel implements IClientUIInit, FocusListener, ILbsLoginConstants
{
	private static final long serialVersionUID = 1L;
	//GUI Componentlar
	private JButton btnCompanySelect;
	private JLabel lblFirm;
	private JLabel lblPeriod;
	private JLabel lblSubCompany;
	/**
	 * In the compact layout this checkbox lives on the hidden bottom panel, which the advanced
	 * link reveals. In the advanced layout it is a normal row of the main panel.
	 */
	private JCheckBox chkLoginAs;
	private JLbsCollapsiblePanel advancedPanel;
	/**
	 * Compact-layout wrapper that stacks pnlMain above pnlBottom vertically.
	 */
	private JPanel panelExtra;

	//Degiskenler
	private int m_Company = 0;
	/**
	 * Period number chosen in the company browser or read from the ini file. It is sent to the
	 * server only when m_Company still equals the firm number being logged into.
	 */
	private int m_Period = 0;
	/**
	 * Display text for the selected firm. It is restored into descrCompany when the typed firm
	 * number matches m_Company again.
	 */
	private String companyDescriptor = "";
	private String periodDescriptor = "";
	/**
	 * Created only when the firm row is built, so every use of it checks for null first.
	 */
	private JTextField editCompany;
	private JTextField descrCompany;
	private JTextField descrPeriod;
	private JLbsComboBox subCompany;
	/**
	 * Per-firm cache of sub-company lists. The cached list fills the combo at once, and the server
	 * answer then replaces it.
	 */
	private Hashtable<Integer, JLbsStringList> m_CompanySubCompanyHash = new Hashtable<Integer, JLbsStringList>();
	/**
	 * Maps a sub-company combo tag to the value sent as the sub-company number. Only entries that
	 * are Integer instances are used.
	 */
	private Hashtable<Integer, Object[]> m_SubCompanyNrHash = null;
	/**
	 * Credentials entered in the alternate-user dialog. They are sent only while chkLoginAs is
	 * ticked.
	 */
	private String m_DiffUserName;
	private String m_DiffUserPassword;
	/**
	 * Number of extra rows the current mode needs; each row adds editHeight to the preferred panel
	 * height.
	 */
	private int m_ExtraComponent;
	// Eger kullanici login ekranindan firma secebilecek ise true olur
	private boolean m_ShowFirmCombo = false;
	/**
	 * Compact-layout window height used when the screen ratio is exactly 1.0, and again when the
	 * panel shrinks back after a failed login.
	 */
	private static final int INITIAL_HEIGHT = 190;
	/**
	 * Set only in desktop mode; the frame uses it as a window listener and it is published to the
	 * context as CLI-DESKTOPMANAGER.
	 */
	private ILbsDesktopManager m_DesktopManager;

	/**
	 * Fixes the OK and Cancel button columns before the base initialisation runs. It then loads
	 * the user's login preferences, and rebuilds the form when those preferences ask for the firm
	 * field in the compact layout.
	 */
	@Override
	public void init(int width, int height, String title, String imageName, String iniFileName, String jarFiles, String mainForm)
	{
		buttonOkBeginCol = 2;
		buttonOkEndCol = 4;
		buttonCancelBeginCol = 5;
		buttonCancelEndCol = 6;
		super.init(width, height, title, imageName, iniFileName, jarFiles, mainForm);
		// Reads editUsername and lblVersion, so it has to run after super.init.
		collectAndSetUserLoginPreferences();
		// loginPreferencesReady sets m_ShowFirmCombo when the server returns firm -99, and in that
		// case the first layout has no firm row and must be rebuilt.
		if (!JLbsConstants.ADVANCED_LOGIN && m_ShowFirmCombo)
			reinit(width, height, title, imageName, iniFileName, jarFiles, mainForm);
	}
	
	/**
	 * Runs the base initialisation a second time with the window made taller by one edit row, so
	 * the firm row fits. It then calls run().
	 */
	public void reinit(int width, int height, String title, String imageName, String iniFileName, String jarFiles, String mainForm)
	{
		// Without this reset, the second build would place its components below the rows created
		// by the first pass.
		m_Row = 0; // Component'larin konumlari temizleniyor
		int calcHeight = height;
		if (!JLbsConstants.ADVANCED_LOGIN && m_ShowFirmCombo)
		{
			calcHeight = calcHeight + editHeight; // Yeniden siz set edilirken size eklenerek cagrilmasi gerekiyor
		}
		super.init(width, calcHeight, title, imageName, iniFileName, jarFiles, mainForm);
		run();
	}
	
	/**
	 * Only the advanced layout has a language combo; the compact one skips it.
	 */
	@Override
	public void createLanguageCombo()
	{
		if (JLbsConstants.ADVANCED_LOGIN)
			super.createLanguageCombo();
	}

	/**
	 * In the compact layout, main and bottom panels are stacked inside panelExtra so the bottom
	 * panel can be shown and hidden below the main rows.
	 */
	@Override
	public void addMainPanel()
	{
		if (!JLbsConstants.ADVANCED_LOGIN)
		{
			panelExtra = new JPanel();
			panelExtra.setLayout(new BoxLayout(panelExtra, BoxLayout.PAGE_AXIS));
			panelExtra.add(pnlMain);
			panelExtra.add(pnlBottom);
			add(panelExtra);
		}
		else
			super.addMainPanel();
	}

	/**
	 * The compact bottom panel is a single-column TableLayout holding chkLoginAs, and it starts
	 * hidden. In the advanced layout nothing is created here.
	 */
	protected void createBottomPanel()
	{
		if (!JLbsConstants.ADVANCED_LOGIN)
		{
			pnlBottom = new JPanel();
			TableLayout layout = new TableLayout(new double[] {TableLayout.FILL }, new double[] {TableLayout.PREFERRED });
			pnlBottom.setLayout(layout);
			pnlBottom.setVisible(false);
		}
	}

	/**
	 * Eight layout columns scaled by ratio: 330 units wide with the digital-signature column, or
	 * 305 units without it, where columns 4 and 7 collapse to zero width. Showing the firm field
	 * adds one editHeight row to the six base rows.
	 */
	public void initializeLayout()
	{
		double[] columns = new double[] { 95 * ratio, 20 * ratio, 30 * ratio, 35 * ratio, 15 * ratio, 25 * ratio, 85 * ratio, 25 * ratio };
		if (!isDSignatureEnabled())
			columns = new double[] { 95 * ratio, 30 * ratio, 20 * ratio, 65 * ratio, 0, 50 * ratio, 45 * ratio, 0 };

		// Counted back from the end, the row at rowCount - 4 is made 10 pixels shorter.
		int thinRow = 4;
		double[] rows;
		if (m_ShowFirmCombo)
			rows = new double[] { editHeight, editHeight, editHeight, editHeight, editHeight, editHeight, (editHeight + (10 * ratio)) };
		else
			rows = new double[] { editHeight, editHeight, editHeight, editHeight, editHeight, (editHeight + (10 * ratio)) };
		innerInitializeLayout(columns, rows, thinRow);
	}

	/**
	 * Builds mainLayout from the column widths and the row heights. Example: 6 rows with thinRow 4
	 * shortens index 2 to editHeight - 10; with 7 rows it shortens index 3.
	 */
	protected void innerInitializeLayout(double[] columns, double[] rows, int thinRow)
	{
		int rowCount = rows.length;

		// calc extra row count
		rowCount = getRowCount(rowCount);

		// The advanced layout discards the passed heights and builds rowCount rows of editHeight.
		// The compact layout keeps the passed heights and only shortens the thin row.
		if (JLbsConstants.ADVANCED_LOGIN)
		{
			rows = new double[rowCount];
			for (int i = 0; i < rowCount; i++)
			{
				if (i == rowCount - thinRow)
					rows[i] = editHeight - 10;
				else
					rows[i] = editHeight;
			}
		}
		else
		{
			for (int i = 0; i < rowCount; i++)
			{
				if (i == rowCount - thinRow)
					rows[i] = editHeight - 10;
			}
		}

		double[][] size = new double[][] { columns, rows };
		// Gaps of 3 pixels vertically and 2 horizontally between layout cells.
		mainLayout = new TableLayout(size);
		mainLayout.setVGap(3);
		mainLayout.setHGap(2);
	}

	/**
	 * Asks the server, through LoginPreferencePrepareUtil and the collector callbacks below, for
	 * the user's last firm, language, culture and compact-form setting, and applies the result to
	 * the form. It runs only in the compact layout and only once a context exists. It is called
	 * from init and again from doOK, so the preferences follow the user name typed at that moment.
	 */
	private void collectAndSetUserLoginPreferences()
	{
		try
		{
			if (m_Context != null && !JLbsConstants.ADVANCED_LOGIN)
			{
				String userName = editUsername.getText().trim();
				// Kullanicinin KullanicilApan firma, dil numaralari gibi bilgilerin alinmasi buradan yapilibilir
				LoginPreferenceCollector collector = new LoginPreferenceCollector()
				{
					// Callback with the collected preferences. The firm becomes m_SelectedCompany
					// as text, and the language is reapplied without reading the ini file.
					public void loginPreferencesReady(String userName, int firm, String language, Object selectedCulture, Integer compactForms)
					{
						// Bulunan Firma numarasi dilogin ekranina gelir
						m_SelectedCompany = String.valueOf(firm);
						if (selectedCulture != null)
							m_SelectedCulture = (JLbsCultureInfoBase) selectedCulture;
						if (compactForms != null)
							JLbsXUIComponentHelper.setCompactForms(compactForms);
						// A firm value of -99 switches on the firm field; init then rebuilds the
						// layout to make room for it.
						if (-99 == firm)
							m_ShowFirmCombo = true;
						updateLanguage(false);
					}

					public String getVersion()
					{
						return lblVersion.getText();
					}

					@SuppressWarnings("unchecked")
					public ArrayList<Object> getUserLoginPreferences(String userName) throws Exception
					{
						// Returns null when the server answer is not a list.
						Object response = m_Context.getPublicObject("CollectUserLoginPreferences", new String[] {userName }, true);
						if (response instanceof ArrayList<?>)
							return (ArrayList<Object>) response;
						return null;
					}

					public Object[] getSupportedCultures()
					{
						return supportedCultures;
					}

					// Returns 0 when the server answer is not an Integer.
					public int getFirmForVersion(String major, String minor, String bugFix) throws Exception
					{
						Object response = m_Context.getPublicObject("GetApproprateFirm", new String[] {major, minor, bugFix }, true);
						if (response instanceof Integer)
							return (Integer) response;
						return 0;
					}

					@SuppressWarnings("unchecked")
					public ArrayList<Object> getAdminLoginPreferences(String userName) throws Exception
					{
						Object response = m_Context.getPublicObject("CollectAdminLoginPreferences", new String[] {userName }, true);
						if (response instanceof ArrayList<?>)
							return (ArrayList<Object>) response;
						return null;
					}

					// Default-company collection is allowed only when no saved login properties
					// were loaded.
					public boolean canCollectDefaultCompany()
					{
						return loginProp == null;
					}

				};
				LoginPreferencePrepareUtil loginPrefUtil = new LoginPreferencePrepareUtil();
				loginPrefUtil.collectLoginPreferences(userName, collector);
				// Kept so createLoginInfoParameters can tell whether preferences were collected
				// before it validates the firm number.
				m_LoginPreferences = loginPrefUtil.getLoginPreferences();
			}
		}
		catch (Exception e)
		{
			m_Context.showError(e);
		}
	}

	/**
	 * After the base save, also stores the last firm and language on the server.
	 */
	@Override
	protected void saveLoginProperties()
	{
		super.saveLoginProperties();
		// En son giris yapilan firma, dil degiskenlerini veritabanina kaydeder
		saveLastLoginProperties();
	}

	/**
	 * Skipped for an empty user name. The firm comes from m_SelectedCompany through strToInt, and
	 * the language from the selected culture's prefix.
	 */
	private void saveLastLoginProperties()
	{
		try
		{
			String userName = editUsername.getText().trim();
			if (!JLbsStringUtil.isEmpty(userName))
			{
				String selectedLanguage = m_SelectedCulture.getLanguagePrefix();
				int selectedCompany = ConvertUtil.strToInt(m_SelectedCompany);
				saveLastLoginProperties(userName, selectedCompany, selectedLanguage);
			}
		}
		catch (Exception e)
		{
			m_Context.showError(e);
		}
	}

	/**
	 * Runs the server call on a new thread so the login flow does not wait for it. Errors are
	 * reported through the context from that thread.
	 */
	private void saveLastLoginProperties(final String username, final int loginFirm, final String loginLang)
	{
		new Thread(new Runnable()
		{
			public void run()
			{
				try
				{
					// The firm number is sent as text, for example 5 becomes "5".
					m_Context.getPublicObject("SaveLastLoginProperties", new String[] {username, loginFirm + "", loginLang }, true);
				}
				catch (Exception e)
				{
					m_Context.showError(e);
				}
			}
		}).start();
	}

	/**
	 * Entry point once the client context is known. It copies the applet parameters into
	 * LbsApplicationConfig, works out the window size and calls init with parameter overrides. It
	 * then starts the initialise task, applies the language and orientation, and pre-fills
	 * credentials when they are supplied externally.
	 */
	public void setContext(IClientContext context)
	{
		super.setContext(context);
		if (context.getVariable("APPLET_PARAMETERS") instanceof Hashtable<?, ?>)
			LbsApplicationConfig.setAppletParameters((Hashtable) context.getVariable("APPLET_PARAMETERS"));

		setIniLanguage(LbsApplicationConfig.getAppletParameter("INI_LANG", null));
		setShowVersionText(LbsApplicationConfig.getAppletParameterAsBoolean("INI_SHOWVERSION", true));

		// The flag is read before getRatio() is called, and editHeight is scaled by the ratio only
		// when the flag was false at that point.
		boolean productByRatio = isRatioCalculated;
		ratio = getRatio();
		if (!productByRatio)
			editHeight = (int) Math.round(editHeight * ratio);

		// Example: ratio 1.5 gives a 480 by 330 window, and ratio 3 gives 960 by 660, which the
		// next check caps to 800 by 550.
		int width = (int) (Math.floor(320 * ratio));
		int height = (int) (Math.floor(220 * ratio));

		if (width > 800)
		{
			width = 800;
			height = 550;
		}

		if (!JLbsConstants.ADVANCED_LOGIN)
		{
			// At ratio exactly 1.0 the compact layout uses the fixed INITIAL_HEIGHT of 190 instead
			// of 220.
			if (ratio == 1.0)
				height = INITIAL_HEIGHT;
			if (m_ShowFirmCombo)
				height = height + editHeight; // Yeniden siz set edilirken size eklenerek cagrilmasi gerekiyor
		}

		String imageName = "ProductImages/ProductLoginNew.png";
		String iniTitle = "j-platform";
		if (LbsApplicationConfig.getAppletParameter("INI_TITLE", "").equalsIgnoreCase("J-HR"))
		{
			imageName = "ProductImages/Logoj_HR_ProductLoginNew.png";
			iniTitle = "j-hr";
		}

		// Each INI_* applet parameter overrides the computed or default value passed to init.
		init(LbsApplicationConfig.getAppletParameterAsInt("INI_WIDTH", width), LbsApplicationConfig.getAppletParameterAsInt("INI_HEIGHT", height), LbsApplicationConfig.getAppletParameter("INI_TITLE", iniTitle), LbsApplicationConfig.getAppletParameter("INI_LOGINIMAGE", imageName),
			LbsApplicationConfig.getAppletParameter("INI_FILENAME", "UNLogin.ini"), LbsApplicationConfig.getAppletParameter("INI_JARFILES", "Grids.jar;XUI.jar;Globals.jar;Unity.jar;AT.jar;DC.jar;StObjs.jar"), LbsApplicationConfig.getAppletParameter("INI_MAINFORM", "com/eltevan/unity/main/UnityMainForm"));

		// Intialize nesnesini olusturmak icin kullanilir.
		new UnityInitializeTask(context, LbsApplicationConfig.getAppletParameter("INI_JARFILES", "Grids.jar;XUI.jar;Globals.jar;Unity.jar;AT.jar;DC.jar;StObjs.jar"), LbsApplicationConfig.getAppletParameter("INI_MAINFORM", "com/eltevan/unity/main/UnityMainForm")).start();

		// An explicit INI_LANG parameter forces the language to be applied from the ini file.
		if (!JLbsStringUtil.isEmpty(LbsApplicationConfig.getAppletParameter("INI_LANG")))
			updateLanguage();

		if (m_SelectedCulture != null)
			applyComponentOrientation(m_SelectedCulture.getComponentOrientation());

		// Supplying EXT_USERNAME pre-fills both fields and sets userInfoGiven.
		if (LbsApplicationConfig.getAppletParameter("EXT_USERNAME", null) != null)
		{
			editUsername.setText(LbsApplicationConfig.getAppletParameter("EXT_USERNAME", ""));
			editPassword.setText(LbsApplicationConfig.getAppletParameter("EXT_PASSWORD", ""));
			userInfoGiven = true;
		}
	}

	/**
	 * Text field that accepts digits only; the firm number field uses it.
	 */
	class IntegerEditor extends JTextField
	{
		private static final long serialVersionUID = 1L;

		protected Document createDefaultModel()
		{
			return new NumberDocument();
		}

		class NumberDocument extends PlainDocument
		{
			private static final long serialVersionUID = 1L;

			/**
			 * An insert is rejected as a whole if any character is outside 0-9. Pasting "12a"
			 * inserts nothing, and a null string is ignored.
			 */
			public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
			{
				if (str == null)
				{
					return;
				}

				for (int i = 0; i < str.length(); i++)
				{
					char c = str.charAt(i);
					if (c < '0' || c > '9')
						return;
				}

				super.insertString(offs, new String(str), a);
			}
		}
	}

	/**
	 * The parameters are (height, width), in that order. In the advanced layout each applet
	 * parameter left unset (language, firm, period, sub-company) adds a row, and so does a missing
	 * language support. In the compact layout collectExtraComponent counts the captcha and
	 * failed-login rows. Example: compact, height 190, two extra rows gives 104 + 2 * editHeight.
	 */
	public void setPreferredSize(int height, int width)
	{
		m_ExtraComponent = 0;

		if (JLbsConstants.ADVANCED_LOGIN)
		{
			if (JLbsStringUtil.isEmpty(LbsApplicationConfig.getAppletParameter("INI_LANG", null)))
				m_ExtraComponent++;
			if (LbsApplicationConfig.getAppletParameterAsInt("INI_FIRM", 0) == 0)
				m_ExtraComponent++;
			if (!JLbsConstants.PERIODLESS_CONTROLS && LbsApplicationConfig.getAppletParameterAsInt("INI_PERIOD", 0) == 0)
				m_ExtraComponent++;
			if (JLbsConstants.ENABLE_MULTI_COMPANY_CONTROLS)
				if (LbsApplicationConfig.getAppletParameterAsInt("INI_SUBCOMPANY", 0) == 0)
					m_ExtraComponent++;
			if (!hasLanguageSupport())
				m_ExtraComponent++;
		}
		else
			collectExtraComponent();

		// The base height is reduced by 86 in the compact layout and by 70 in the advanced layout
		// before the extra rows are added.
		if (!JLbsConstants.ADVANCED_LOGIN)
			pnlMain.setPreferredSize(new Dimension(width, height - 86 + m_ExtraComponent * editHeight));
		else
			pnlMain.setPreferredSize(new Dimension(width, height - 70 + m_ExtraComponent * editHeight));
	}

	/**
	 * Same calculation as the two-argument overload, with the width fixed at 315.
	 */
	public void setPreferredSize(int height)
	{
		m_ExtraComponent = 0;

		if (JLbsConstants.ADVANCED_LOGIN)
		{
			if (JLbsStringUtil.isEmpty(LbsApplicationConfig.getAppletParameter("INI_LANG", null)))
				m_ExtraComponent++;
			if (LbsApplicationConfig.getAppletParameterAsInt("INI_FIRM", 0) == 0)
				m_ExtraComponent++;
			if (!JLbsConstants.PERIODLESS_CONTROLS && LbsApplicationConfig.getAppletParameterAsInt("INI_PERIOD", 0) == 0)
				m_ExtraComponent++;
			if (JLbsConstants.ENABLE_MULTI_COMPANY_CONTROLS)
				if (LbsApplicationConfig.getAppletParameterAsInt("INI_SUBCOMPANY", 0) == 0)
					m_ExtraComponent++;
			if (!hasLanguageSupport())
				m_ExtraComponent++;
		}
		else
			collectExtraComponent();

		if (!JLbsConstants.ADVANCED_LOGIN)
			pnlMain.setPreferredSize(new Dimension(315, height - 86 + m_ExtraComponent * editHeight));
		else
			pnlMain.setPreferredSize(new Dimension(315, height - 70 + m_ExtraComponent * editHeight));
	}

	/**
	 * The compact layout grows by one row for the captcha and one for the failed-login notice.
	 */
	private void collectExtraComponent()
	{
		m_ExtraComponent = 0;
		if (m_ShowCaptcha)
			m_ExtraComponent++;
		if (m_LoginFailedBefore)
			m_ExtraComponent++;
	}

	/**
	 * Adds layout rows for the optional fields. In the advanced layout it counts each unset applet
	 * parameter, as setPreferredSize does; in both layouts it adds one when language support is
	 * missing.
	 */
	protected int getRowCount(int rowCount)
	{
		if (JLbsConstants.ADVANCED_LOGIN)
		{
			if (JLbsStringUtil.isEmpty(LbsApplicationConfig.getAppletParameter("INI_LANG", null)))
				rowCount++;
			if (LbsApplicationConfig.getAppletParameterAsInt("INI_FIRM", 0) == 0)
				rowCount++;
			if (!JLbsConstants.PERIODLESS_CONTROLS && LbsApplicationConfig.getAppletParameterAsInt("INI_PERIOD", 0) == 0)
				rowCount++;
			if (JLbsConstants.ENABLE_MULTI_COMPANY_CONTROLS)
				if (LbsApplicationConfig.getAppletParameterAsInt("INI_SUBCOMPANY", 0) == 0)
					rowCount++;
		}
		if (!hasLanguageSupport())
			rowCount++;

		return rowCount;
	}

	/**
	 * After the base components it fetches the captcha limit, adds the hidden captcha panel and
	 * creates chkLoginAs on the next row.
	 */
	protected void createComponents()
	{
		super.createComponents();

		// In the compact layout the remember label is visible only after a failed login.
		if (!JLbsConstants.ADVANCED_LOGIN)
			lblRemember.setVisible(m_LoginFailedBefore);
		else
			lblRemember.setVisible(true);

		// Must precede addCaptchaPanel and any canShowCaptcha call, because the limit decides
		// whether the captcha is checked at all.
		collectCaptchaShowLimit();
		addCaptchaPanel();

		m_Row++;
		if (!JLbsConstants.ADVANCED_LOGIN)
		{
			chkLoginAs = new JCheckBox();
			chkLoginAs.setText(getCultureResStr(119));
			chkLoginAs.addKeyListener(this);
			pnlBottom.add(chkLoginAs, getLayoutConstraints(0, 0, 0));
		}
		else
			chkLoginAs = addCheckBox(0, m_Row, (int) Math.floor(200 * ratio), editHeight, 5, getCultureResStr(119));

		// Handling is deferred with invokeLater, so the modal dialog opens after the checkbox
		// event has been fully processed.
		chkLoginAs.addActionListener(new ActionListener()
		{
			public void actionPerformed(final ActionEvent e)
			{
				SwingUtilities.invokeLater(new Runnable()
				{
					public void run()
					{
						chkLoginAs_actionPerformed(e);
					}
				});
			}
		});
	}

	/**
	 * Compact layout only. The captcha label and answer field go in their own panel, which shares
	 * the main layout's columns, on the next row. They all start hidden and are shown elsewhere
	 * once enough logins have failed.
	 */
	protected void addCaptchaPanel()
	{
		if (!JLbsConstants.ADVANCED_LOGIN)
		{
			pnlCaptcha = new JPanel();
			pnlCaptcha.setBorder(new EmptyBorder(3, 0, 3, 0));
			TableLayout layout = new TableLayout(mainLayout.getColumn(), new double[] {editHeight });
			pnlCaptcha.setLayout(layout);

			pnlCaptcha.setBackground(Color.RED);
			String captchaExpression = generateCaptchaExpression();
			lblCaptcha = addCaptchaLabel(captchaExpression, 0, 0, 0);
			editCaptchaResult = addCaptchaTextField(1, 0, (int) Math.floor(200 * ratio), editHeight, 5);
			// Pre-increment moves the captcha panel onto a new row of pnlMain.
			TableLayoutConstraints constraint = getLayoutConstraints(0, ++m_Row, 5);
			Font f = this.m_SelectedCulture.getFont();
			if (f != null)
				pnlCaptcha.setFont(f);
			pnlMain.add(pnlCaptcha, constraint);

			lblCaptcha.setVisible(false);
			editCaptchaResult.setVisible(false);
			pnlCaptcha.setVisible(false);
		}
	}

	/**
	 * Adds a label to the captcha panel with the selected culture's font when one is set.
	 */
	private JLbsLabel addCaptchaLabel(String text, int col, int row, int endCol)
	{
		TableLayoutConstraints constraint = getLayoutConstraints(col, row, endCol);

		JLbsLabel label = new JLbsLabel();
		label.setText(text);
		Font f = this.m_SelectedCulture.getFont();
		if (f != null)
			label.setFont(f);
		pnlCaptcha.add(label, constraint);

		return label;
	}

	/**
	 * The answer field gets this panel as key listener, like the other fields, so keys such as
	 * Enter reach the same handling.
	 */
	private JTextField addCaptchaTextField(int col, int row, int width, int height, int endCol)
	{
		TableLayoutConstraints constraint = getLayoutConstraints(col, row, endCol);

		JTextField textField = new JTextField();
		textField.addKeyListener(this);
		textField.setPreferredSize(new Dimension(width, height));
		textField.setSize(width, height);
		pnlCaptcha.add(textField, constraint);

		return textField;
	}

	/**
	 * Builds an expression from two operands in 1..20 and an operator picked from CAPTCHA_OP_LIST,
	 * for example "7 + 13". checkCaptcha later evaluates the label text to check the answer.
	 */
	private String generateCaptchaExpression()
	{
		Random rand = new Random();

		int first = rand.nextInt(20) + 1;
		int second = rand.nextInt(20) + 1;

		int opIndex = rand.nextInt(CAPTCHA_OP_LIST.length);
		String randOp = CAPTCHA_OP_LIST[opIndex];

		return first + " " + randOp + " " + second;
	}

	/**
	 * A non-Integer answer or a failed call sets the limit to 0, and a limit of 0 turns the
	 * captcha off in canShowCaptcha.
	 */
	private void collectCaptchaShowLimit()
	{
		try
		{
			Object response = m_Context.getPublicObject("CaptchaShowLimit", null, true);
			if (response instanceof Integer)
				m_CaptchaShowLimit = (Integer) response;
			else
				m_CaptchaShowLimit = 0;
		}
		catch (Exception e1)
		{
			m_CaptchaShowLimit = 0;
			e1.printStackTrace();
		}

	}

	/**
	 * Adds the firm, period and sub-company rows that apply, each on its own row, and installs the
	 * crash listener when data recovery is enabled. Every block advances m_Row so the next one
	 * starts on a fresh row.
	 */
	protected void createUserComponents()
	{
		if (JLbsConstants.DATA_RECOVERY_ENABLED)
		{
			LbsCrashHandleListener crashListener = new LbsCrashHandleListener();
			LbsClient.setCrashListener(crashListener);
		}
		// The firm row appears in the advanced layout, or when preferences switched on the firm
		// field, and only when INI_FIRM does not already fix the firm.
		if ((JLbsConstants.ADVANCED_LOGIN || m_ShowFirmCombo) && LbsApplicationConfig.getAppletParameterAsInt("INI_FIRM", 0) == 0)
		{
			// Firma secim buton paneli
			lblFirm = addLabel(getCultureResStr(104), 0, m_Row, (int) Math.floor(200 * ratio), editHeight, 0);

			// The numeric flag selects IntegerEditor through the local addTextField overload.
			// Focus loss on this field updates the descriptions in focusLost.
			editCompany = addTextField(1, m_Row, (int) Math.floor(30 * ratio), editHeight, true, 1);
			editCompany.addFocusListener(this);
			btnCompanySelect = addButton("...", 2, m_Row, (int) Math.floor(18 * ratio), editHeight, false, 2);

			descrCompany = addTextField(3, m_Row, (int) Math.floor(145 * ratio), editHeight, 5);
			descrCompany.setEnabled(false);

			m_Row++;
		}

		// The period row exists only in the advanced layout, with period controls on and no
		// INI_PERIOD given. Its text is display only; the period itself is chosen in the company
		// browser.
		if (JLbsConstants.ADVANCED_LOGIN && !JLbsConstants.PERIODLESS_CONTROLS && LbsApplicationConfig.getAppletParameterAsInt("INI_PERIOD", 0) == 0)
		{
			lblPeriod = addLabel(getCultureResStr(105), 0, m_Row, (int) Math.floor(200 * ratio), editHeight, 0);

			descrPeriod = addTextField(1, m_Row, (int) Math.floor(200 * ratio), editHeight, 5);
			descrPeriod.setEnabled(false);

			m_Row++;
		}

		// The sub-company combo is filled by fillSubCompanyCombo whenever a firm is chosen or
		// loaded.
		if (JLbsConstants.ENABLE_MULTI_COMPANY_CONTROLS && LbsApplicationConfig.getAppletParameterAsInt("INI_SUBCOMPANY", 0) == 0)
		{
			lblSubCompany = addLabel(getCultureResStr(110), 0, m_Row, (int) Math.floor(200 * ratio), editHeight, 0);

			subCompany = addLbsComboBox(1, m_Row, (int) Math.floor(200 * ratio), editHeight, 5);

			m_Row++;
		}
	}

	/**
	 * The modal dialog blocks until closed, then its user name and password are kept. Unticking
	 * does not clear them; createLoginInfoParameters ignores them while unticked.
	 */
	private void chkLoginAs_actionPerformed(ActionEvent e)
	{
		JCheckBox chk = (JCheckBox) e.getSource();
		if (chk.isSelected())
		{
			JLbsDifferentLoginDialog dlg = new JLbsDifferentLoginDialog(m_SelectedCulture);
			dlg.setLocationRelativeTo(null);
			dlg.setModal(true);
			dlg.setVisible(true);
			m_DiffUserName = dlg.getUserName();
			m_DiffUserPassword = dlg.getPassword();
		}
	}

	/**
	 * After the base relabels its own components, the labels added here are relabelled with the
	 * new culture.
	 */
	protected void updateLanguage(boolean readIni)
	{
		super.updateLanguage(readIni);
		afterUpdateLanguage();
	}

	protected void updateLanguage()
	{
		updateLanguage(true);
	}

	/**
	 * Each label is null-checked because it exists only in the layouts and modes that created it.
	 */
	private void afterUpdateLanguage()
	{
		if (chkLoginAs != null)
			chkLoginAs.setText(m_SelectedCulture.getCultureResStr(119));
		if (lblFirm != null)
			lblFirm.setText(m_SelectedCulture.getCultureResStr(104));
		if (!JLbsConstants.PERIODLESS_CONTROLS && lblPeriod != null)
			lblPeriod.setText(m_SelectedCulture.getCultureResStr(105));
		if (JLbsConstants.ENABLE_MULTI_COMPANY_CONTROLS && lblSubCompany != null)
			lblSubCompany.setText(m_SelectedCulture.getCultureResStr(110));
		if (advancedPanel != null)
			advancedPanel.setTitle(m_SelectedCulture.getCultureResStr(120));
	}

	/**
	 * Fills userInfo.Parameters with firm, period and sub-company, and sets the alternate-user
	 * fields. It returns false, with a message and the progress bar hidden, when the firm is
	 * missing or zero or is not in the server's firm list. The last two checks are skipped for
	 * digital-signature logins or when no preferences were collected.
	 */
	protected boolean createLoginInfoParameters(UserInfo userInfo)
	{
		String compId = "";

		// Firm number precedence: the INI_FIRM parameter, then the firm field, then the firm from
		// collected preferences.
		if (LbsApplicationConfig.getAppletParameterAsInt("INI_FIRM", 0) == 0)
		{
			if (editCompany != null)
				compId = editCompany.getText();
			else
				compId = m_SelectedCompany;
		}
		else
			compId = "" + LbsApplicationConfig.getAppletParameterAsInt("INI_FIRM", 0);

		if (compId == null || compId.length() == 0)
		{
			m_Context.showMessage(getCultureResStr(1000), getCultureResStr(1016));
			progressBar.setVisible(false);
			return false;
		}

		// A non-numeric firm text converts through strToInt and then falls into the zero check
		// below.
		int compNr = ConvertUtil.strToInt(compId);

		// Zero is rejected only after preferences were collected, because only then is a real firm
		// number expected.
		if (userInfo != null && userInfo.modeLogin != UserInfo.MODE_LOGIN.DSIGNATURE && m_LoginPreferences != null && compNr == 0)
		{
			m_Context.showMessage(getCultureResStr(1000), getCultureResStr(1016));
			progressBar.setVisible(false);
			return false;
		}

		try
		{
			// Also loads the signature and capi version that companyExists reads from the firm
			// list.
			if (userInfo != null && userInfo.modeLogin != UserInfo.MODE_LOGIN.DSIGNATURE && m_LoginPreferences != null && !companyExists(compNr)) // bu durumda firma yok demektir
			{
				m_Context.showMessage(getCultureResStr(1000), getCultureResStr(1008) + " (" + compNr + ")");
				progressBar.setVisible(false);
				return false;
			}
		}
		catch (Exception e)
		{
			progressBar.setVisible(false);
			m_Context.showError(e);
			return false;
		}

		int perdNr = 0;
		// Without INI_PERIOD, the browser's period is used only for the firm it was chosen with.
		// Example: browser picked firm 3 period 2, then 5 was typed in the field, so period 0 is
		// sent.
		if (LbsApplicationConfig.getAppletParameterAsInt("INI_PERIOD", 0) != 0)
			perdNr = LbsApplicationConfig.getAppletParameterAsInt("INI_PERIOD", 0);
		else
			perdNr = m_Company == compNr ? m_Period : 0;

		// The sub-company comes from INI_SUBCOMPANY or from the combo tag mapped through
		// m_SubCompanyNrHash. It stays 0 when the tag is not positive or the mapping is missing.
		if (JLbsConstants.ENABLE_MULTI_COMPANY_CONTROLS)
		{
			int subCompanyNr = 0;
			if (LbsApplicationConfig.getAppletParameterAsInt("INI_SUBCOMPANY", 0) != 0)
				subCompanyNr = LbsApplicationConfig.getAppletParameterAsInt("INI_SUBCOMPANY", 0);
			else
			{
				int tag = subCompany.getSelectedItemTag();
				if (tag > 0 && m_SubCompanyNrHash != null)
				{
					Object obj = m_SubCompanyNrHash.get(tag);
					if (obj instanceof Integer)
						subCompanyNr = (Integer) obj;
				}
			}
			userInfo.Parameters = new GOUserParameters(compNr, perdNr, false, subCompanyNr);
		}
		else
			userInfo.Parameters = new GOUserParameters(compNr, perdNr, false);

		// The alternate-user fields are reset on every call, so credentials from an earlier ticked
		// attempt are not sent.
		if (chkLoginAs.isSelected())
		{
			userInfo.loginAsDifferentUser = true;
			userInfo.diffUserName = m_DiffUserName;
			userInfo.diffUserPassword = m_DiffUserPassword;
		}
		else
		{
			userInfo.loginAsDifferentUser = false;
			userInfo.diffUserName = null;
			userInfo.diffUserPassword = null;
		}
		return true;
	}

	protected boolean checkSupportedUserTypes(UserInfo userInfo)
	{
		return userInfo.isLoginAppForUserType();
	}

	/**
	 * Works out the active firm, period and sub-company, starting at -1 and taking the values
	 * packed by createLoginInfoParameters. Numbers from the server's UserLoginInfo replace them
	 * when present. The result goes to an ApplicationEnvironment stored as AppEnv, the active
	 * language is also set thread-local, and the shortcuts are then loaded.
	 */
	protected void processLoginInfoParameters(UserInfo userInfo)
	{
		int comp = -1;
		int period = -1;
		int subCompany = -1;
		if (userInfo.Parameters instanceof GOUserParameters)
		{
			GOUserParameters userParams = (GOUserParameters) userInfo.Parameters;
			comp = userParams.getFirm();
			period = userParams.getPeriod();
			subCompany = userParams.getSubCompany();
		}

		LbsUserLoginInfo loginInfo = (LbsUserLoginInfo) m_Context.getVariable("UserLoginInfo");
		if (loginInfo != null)
		{
			if (loginInfo.getFirm() != null)
				comp = loginInfo.getFirm().getNr();
			if (loginInfo.getPeriod() != null)
				period = loginInfo.getPeriod().getNr();
			if (loginInfo.getSubCompany() != null)
				subCompany = loginInfo.getSubCompany().getNr();
			// The calendar type of the culture follows the logged-in firm.
			if (m_SelectedCulture != null && loginInfo.getFirm() != null)
				m_SelectedCulture.setCalendarType(loginInfo.getFirm().getLocalCaldr());
		}

		ApplicationEnvironment env = new ApplicationEnvironment();
		env.getValues().put("firm", comp);
		env.getValues().put("period", period);
		env.getValues().put("subcompany", subCompany);

		env.getValues().put("active_lang", userInfo.selectedLanguage);
		m_Context.setVariable("AppEnv", env);
		ThreadLocalVariables.putThreadLocalValue("active_lang", userInfo.selectedLanguage);

		// Sub-company session globals are set only for a positive sub-company number.
		if (subCompany > 0)
		{
			JLbsXUISessionGlobals.setSubCompanyNr(subCompany);
			JLbsXUISessionGlobals.setCompanyName(companyDescriptor);
			JLbsXUISessionGlobals.setSubCompanyList(getSubcompanyList());
			/* Ayri firma ve subcompany secimi durumunda resource bilgilerini ekliyoruz. */
			JLbsXUISessionGlobals.setResourceList(m_Context.getLocalizationService().getList(12132));
		}

		if (loginInfo != null)
			setMainMenuShortcuts(loginInfo);
	}

	/**
	 * The compact layout puts just a hidden progress bar spanning up to column 7 on the current
	 * row.
	 */
	protected void addLanguageAndProgressBar()
	{
		if (JLbsConstants.ADVANCED_LOGIN)
			super.addLanguageAndProgressBar();
		else
		{
			progressBar = addProgress(0, m_Row, (int) Math.floor(300 * ratio), (int) Math.floor(10 * ratio), 7);
			progressBar.setVisible(false);
		}
	}

	/**
	 * In the compact layout the password field is shortened to make room for the time-zone button,
	 * and for the signature button when signatures are on. Example: endCol 7 with signature gives
	 * the password up to column 5, time zone at 6 and signature at 7; without signature the
	 * password reaches 6 and time zone sits at 7.
	 */
	public JPasswordField addPasswordField(int col, int row, int width, int height, int endCol)
	{
		if (JLbsConstants.ADVANCED_LOGIN)
			return super.addPasswordField(col, row, width, height, endCol);

		int diff = 0;
		if (isDSignatureEnabled())
			diff = 1;
		JPasswordField passField = super.addPasswordField(col, row, width, height, endCol - 1 - diff);

		btnLocaleTimeZone = addImageButton(endCol - diff, row, (int) Math.floor(20 * ratio), editHeight, false, endCol - diff);
		btnLocaleTimeZone.setToolTipText(m_SelectedCulture == null ? "Time Zone" : m_SelectedCulture.getTimeZone());
		// Falls back to the "..." text when the icon cannot be loaded.
		ImageIcon icon = createImageIcon("World.png");
		if (icon != null)
			btnLocaleTimeZone.setIcon(icon);
		else
			btnLocaleTimeZone.setText("...");

		if (isDSignatureEnabled())
			createDSignatureButton(endCol, endCol);

		return passField;
	}

	/**
	 * Loads the user's shortcut record (UserID = user number) and then the system record (UserID
	 * 0), both with SType 0, deserialises each and hands them to JLbsXUIShortcutEnforcer. A search
	 * that finds nothing leaves that set untouched; a found record with no data installs an empty
	 * map.
	 */
	private void setMainMenuShortcuts(LbsUserLoginInfo loginInfo)
	{
		try
		{
			// User Shortcuts
			HashMap<?, ?> preDefinedShortCuts = new HashMap<Object, Object>();
			GOBOUserShortcuts shortCutsBO = new GOBOUserShortcuts();
			ObjectPropertyList propList = new ObjectPropertyList();
			propList.set("UserID", loginInfo.getUserNr());
			propList.set("SType", 0);
			if (m_Context.getObjectFactory().searchByProps(shortCutsBO, propList, new FactoryParams()))
			{
				if (shortCutsBO.getObjData() != null)
					preDefinedShortCuts = GOHelper.deserializeUserShortcuts(shortCutsBO.getObjData());
				JLbsXUIShortcutEnforcer.setUserShortcuts(preDefinedShortCuts);
			}

			// System Shortcuts
			preDefinedShortCuts = new HashMap<Object, Object>();
			// The same property list and business object are reused, so only UserID changes
			// between the two searches.
			propList.set("UserID", 0);
			propList.set("SType", 0);
			if (m_Context.getObjectFactory().searchByProps(shortCutsBO, propList, new FactoryParams()))
			{
				if (shortCutsBO.getObjData() != null)
					preDefinedShortCuts = GOHelper.deserializeUserShortcuts(shortCutsBO.getObjData());
				JLbsXUIShortcutEnforcer.setSystemShortcuts(preDefinedShortCuts);
			}
		}
		catch (ObjectFactoryException e)
		{
			m_Context.showError(e);
		}
		catch (SessionTimeoutException e)
		{
			e.printStackTrace();
		}
		catch (SessionReestablishedException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Rebuilds the combo items as a list whose tag is the mapped sub-company number and whose
	 * caption is the name. Items without an Integer mapping are dropped.
	 */
	private JLbsStringList getSubcompanyList()
	{
		if (subCompany == null)
			return null;
		JLbsStringList list = new JLbsStringList(subCompany.getItemsSList());
		JLbsStringList newList = new JLbsStringList(); // tag -> reference nr,
														// caption -> name
		for (int i = 0; i < list.size(); i++)
		{
			Object obj = m_SubCompanyNrHash.get(list.getTagAt(i));
			if (obj instanceof Integer)
				newList.add(list.getValueAt(i), (Integer) obj);
		}
		return newList;
	}

	/**
	 * Opens the company browser next to the "..." button with the current firm and period. When
	 * the user confirms, it copies the chosen values back into the fields and reloads the
	 * sub-company list.
	 */
	public void doCompanySelection()
	{
		try
		{
			if (!checkDBError())
				return;

			// The button position is turned into an absolute one by adding the offset of every
			// ancestor container.
			Point loc = btnCompanySelect.getLocation();
			Container parent = btnCompanySelect.getParent();
			while (parent != null)
			{
				loc.x += parent.getX();
				loc.y += parent.getY();
				parent = parent.getParent();
			}

			// In and out array for the browser: 0 location, 1 firm, 2 firm text, 3 period, 4
			// period text, 5 title. Indexes 1 to 4 are read back after a confirmed browse.
			Object[] params = new Object[6];
			params[0] = loc;
			params[1] = m_Company;
			params[2] = companyDescriptor;
			params[3] = m_Period;
			params[4] = periodDescriptor;
			params[5] = this.getCultureResStr(104);

			// Without an active firm list the browser is not opened and a message is shown.
			JLbsStringList companyList = (JLbsStringList) m_Context.getPublicObject("FirmListActive", null, true);
			if (companyList == null)
			{
				m_Context.showMessage(getCultureResStr(1000), getCultureResStr(1017));
				return;
			}

			UnityCompanyBrowser browser = (new UnityCompanyBrowser(m_Context, params, getCultureResStr(109), companyList));
			if (browser.browse())
			{
				m_Company = (Integer) params[1];
				companyDescriptor = (String) params[2];
				m_Period = (Integer) params[3];
				periodDescriptor = (String) params[4];
				// The firm number is shown in the text form produced by firmIntToStr.
				if (editCompany != null)
					editCompany.setText(ConvertUtil.firmIntToStr(m_Company));
				if (descrCompany != null)
					descrCompany.setText(companyDescriptor);
				if (descrPeriod != null)
					descrPeriod.setText(periodDescriptor);
				fillSubCompanyCombo();
			}
		}
		catch (Exception ex)
		{
			m_Context.showError(ex);
		}
	}

	/**
	 * Shows the cached sub-company list for m_Company at once, then asks the server. Element 0 of
	 * the answer is the list, which is cached and shown; element 1 is the tag-to-number map. When
	 * the server answer is not an array, the cached list stays.
	 */
	@SuppressWarnings("unchecked")
	private void fillSubCompanyCombo() throws Exception
	{
		// Firma combo secilince , alt sirket listesi doldurulur
		if (JLbsConstants.ENABLE_MULTI_COMPANY_CONTROLS && subCompany != null)
		{
			Object obj = m_CompanySubCompanyHash.get(m_Company);
			if (obj instanceof JLbsStringList)
				subCompany.setItems((JLbsStringList) obj);
			Object list = m_Context.getPublicObject("SubCompanyList", m_Company, true);
			if (list instanceof Object[])
			{
				JLbsStringList subCompanyList = (JLbsStringList) ((Object[]) list)[0];
				m_CompanySubCompanyHash.put(m_Company, subCompanyList);
				subCompany.setItems(subCompanyList);
				Object subCompanyNrHash = ((Object[]) list)[1];
				if (subCompanyNrHash instanceof Hashtable<?, ?>)
					m_SubCompanyNrHash = (Hashtable<Integer, Object[]>) subCompanyNrHash;
			}
		}
	}

	/**
	 * A failed captcha stops the OK click here, before the base handler sees the event.
	 */
	public void actionPerformed(ActionEvent event)
	{
		if (!checkCaptcha(event))
			return;

		super.actionPerformed(event);
		Object evtSource = event.getSource();
		if (evtSource == btnCompanySelect)
			doCompanySelection();
	}

	/**
	 * Reloads preferences for the typed user, then asks the server whether a timed confirmation is
	 * needed, first with "true" and, when that gives no positive time, with "false". A positive
	 * time shows JLbsTimerDlg; the login stops when the dialog leaves isValidConfirmation false.
	 * After the base OK it checks for new form files. If an earlier login failed, the compact
	 * panel shrinks back to INITIAL_HEIGHT.
	 */
	public void doOK()
	{
		collectAndSetUserLoginPreferences();
		try
		{
			String userName = editUsername.getText().trim();

			// Any error in this block is only logged, and the login then continues with
			// super.doOK.
			int askForConfirmationValidTime = (Integer) m_Context.getPublicObject("askForConfirmation", new String[] {userName, m_SelectedCulture.getLanguagePrefix(), "true" }, true);
			if (askForConfirmationValidTime > 0)
			{
				JLbsTimerDlg dlg = new JLbsTimerDlg(m_Context, m_SelectedCulture, askForConfirmationValidTime, userName);
				dlg.show();
				boolean isValidConfirmation = (Boolean) m_Context.getVariable("isValidConfirmation");
				if (!isValidConfirmation)
					return;
			}
			else
			{
				askForConfirmationValidTime = (Integer) m_Context.getPublicObject("askForConfirmation", new String[] {userName, m_SelectedCulture.getLanguagePrefix(), "false" }, true);
				if (askForConfirmationValidTime > 0)
				{

					JLbsTimerDlg dlg = new JLbsTimerDlg(m_Context, m_SelectedCulture, askForConfirmationValidTime, userName);
					dlg.show();
					boolean isValidConfirmation = (Boolean) m_Context.getVariable("isValidConfirmation");
					if (!isValidConfirmation)
						return;
				}
			}
		}
		catch (Exception e1)
		{
			LbsConsole.getLogger(this.getClass()).error(e1, e1);
		}

		super.doOK();
		JLbsFormDownloader formDownloader = new JLbsFormDownloader(m_Context, null);
		formDownloader.setStatusListener(new JLbsFormDownloaderStatusListener(formDownloader, m_Context));
		formDownloader.checkAndDownloadNewVersionFormFiles();

		if (!JLbsConstants.ADVANCED_LOGIN)
			if (m_LoginFailedBefore)
			{
				collectExtraComponent();
				setPreferredSize(INITIAL_HEIGHT);
				setSize(getPreferredSize());
				invalidate();
			}
	}

	/**
	 * Checks the captcha only for the OK button, only once the captcha parts exist and
	 * canShowCaptcha is true. It evaluates the label text and compares the integer result with the
	 * typed answer. Example: "7 + 13" needs "20". Every other event passes.
	 */
	private boolean checkCaptcha(ActionEvent event)
	{
		if (event.getSource() == btnOk && lblCaptcha != null && editCaptchaResult != null && canShowCaptcha())
		{
			String expression = lblCaptcha.getText();
			String userResult = editCaptchaResult.getText();
			JLbsExpressionEvaluator eval = new JLbsExpressionEvaluator();
			try
			{
				Object value = eval.evaluateExpression(expression);
				if (value instanceof Number)
				{
					// An empty or non-numeric answer throws here, and the catch reports it as a
					// captcha error.
					Integer iUserResult = Integer.valueOf(userResult);
					Number nValue = (Number) value;
					if (nValue.intValue() != iUserResult)
						return doShowCaptchaError();
					else
						return true;
				}
				else
					return doShowCaptchaError();

			}
			catch (Exception e)
			{
				return doShowCaptchaError();
			}
		}

		return true;
	}

	/**
	 * Shows the captcha error message, hides the progress bar and returns false so the caller
	 * stops the login.
	 */
	private boolean doShowCaptchaError()
	{
		m_Context.showMessage(getCultureResStr(1000), getCultureResStr(1040));
		progressBar.setVisible(false);
		return false;
	}

	/**
	 * Both loading overloads pass the base result through internalLoadLoginProperties.
	 */
	protected JLbsIniProperties loadLoginProperties(String charSet)
	{
		JLbsIniProperties loginProp = super.loadLoginProperties(charSet);
		return internalLoadLoginProperties(loginProp);
	}

	protected JLbsIniProperties loadLoginProperties()
	{
		JLbsIniProperties loginProp = super.loadLoginProperties();
		return internalLoadLoginProperties(loginProp);
	}

	/**
	 * Restores the last firm, its description, the period and the sub-company from the ini
	 * properties under loginPropHeader. Keys whose value converts to 0 are skipped.
	 */
	private JLbsIniProperties internalLoadLoginProperties(JLbsIniProperties loginProp)
	{
		if (loginProp != null)
		{
			int company = ConvertUtil.strToInt(loginProp.getProperty(loginPropHeader + "Company"));
			if (company != 0)
			{
				if (editCompany != null)
					editCompany.setText(ConvertUtil.firmIntToStr(company));
				companyDescriptor = loginProp.getProperty(loginPropHeader + "CompanyDescriptor");
				if (companyDescriptor != null)
				{
					if (descrCompany != null)
						descrCompany.setText(companyDescriptor);
				}
				// m_Company must be set before fillSubCompanyCombo, which loads the list for this
				// field.
				m_Company = company;
				try
				{
					fillSubCompanyCombo();
				}
				catch (Exception e)
				{
					m_Context.showError(e);
				}
			}

			if (!JLbsConstants.PERIODLESS_CONTROLS)
			{
				int period = ConvertUtil.strToInt(loginProp.getProperty(loginPropHeader + "Period"));
				if (period != 0)
				{
					periodDescriptor = loginProp.getProperty(loginPropHeader + "PeriodDescriptor");
					if (periodDescriptor != null)
					{
						if (descrPeriod != null)
							descrPeriod.setText(periodDescriptor);
					}
					m_Period = period;
				}
			}

			// Applied after the combo was filled above, so the tag can match one of the loaded
			// items.
			int subCompanyRef = ConvertUtil.strToInt(loginProp.getProperty(loginPropHeader + "SubCompanyRef"));
			if (subCompanyRef != 0 && subCompany != null)
				subCompany.setSelectedItemTag(subCompanyRef);
		}
		return loginProp;
	}

	/**
	 * Writes the logged-in firm, period, their texts and the sub-company logical reference into
	 * the ini properties, so the next internalLoadLoginProperties can restore them. It expects
	 * userLoginInfo to be an LbsUserLoginInfo with a firm and a period.
	 */
	protected void fillIniProperties(JLbsIniProperties loginProp)
	{
		super.fillIniProperties(loginProp);
		String company = "" + ((LbsUserLoginInfo) userLoginInfo).getFirm().getNr();
		companyDescriptor = ((LbsUserLoginInfo) userLoginInfo).getFirm().getName();
		String period = "" + ((LbsUserLoginInfo) userLoginInfo).getPeriod().getNr();
		// The format is "[nr] start - end", for example "[3] " followed by the two dates from
		// getDateStr.
		periodDescriptor = "[" + period + "] " + getDateStr(((LbsUserLoginInfo) userLoginInfo).getPeriod().getBegDate()) + " - " + getDateStr(((LbsUserLoginInfo) userLoginInfo).getPeriod().getEndDate());
		GOBOOrgUnitAlias subComp = ((LbsUserLoginInfo) userLoginInfo).getSubCompany();
		// Stored as 0 when there is no sub-company, and a 0 is skipped on load.
		String subCompany = "" + ((subComp == null) ? 0 : subComp.getLogicalRef());
		loginProp.setProperty(loginPropHeader + "Company", company);
		loginProp.setProperty(loginPropHeader + "CompanyDescriptor", companyDescriptor);
		loginProp.setProperty(loginPropHeader + "Period", period);
		loginProp.setProperty(loginPropHeader + "PeriodDescriptor", periodDescriptor);
		loginProp.setProperty(loginPropHeader + "SubCompanyRef", subCompany);
	}

	/**
	 * Formats a date as day/month/year with day and month padded to two digits, and returns "..."
	 * for null. Calendar.MONTH is zero-based, so index 2 prints as "03".
	 */
	private String getDateStr(Calendar date)
	{
		if (date == null)
			return "...";
		String dText = StringUtilExtra.padLeft("" + date.get(Calendar.DAY_OF_MONTH), '0', 2);
		dText += "/" + StringUtilExtra.padLeft("" + ConvertUtil.intToStr(date.get(Calendar.MONTH) + 1), '0', 2);
		dText += "/" + date.get(Calendar.YEAR);
		return dText;
	}

	public void updateUI()
	{
		super.updateUI();
	}

	/**
	 * When focus leaves the firm field, the descriptions are cleared if the typed number differs
	 * from the browser selection and restored if it matches. Empty text counts as 0.
	 */
	public void focusLost(FocusEvent event)
	{
		Object evtSource = event.getSource();
		if (evtSource == editCompany)
		{
			String compId = editCompany.getText();
			int compNr = (compId == null || compId.length() == 0) ? 0 : ConvertUtil.strToInt(compId);
			if (compNr != m_Company)
			{
				descrCompany.setText("");
				if (descrPeriod != null)
					descrPeriod.setText("");
			}
			else
			{
				descrCompany.setText(companyDescriptor);
				if (descrPeriod != null)
					descrPeriod.setText(periodDescriptor);
			}
		}
	}

	/**
	 * Fetches the firm map from the server and checks for the given number. As side effects it
	 * picks up the signature object and the capi version, which the map carries under string keys.
	 * A null map means false.
	 */
	private boolean companyExists(int companyNumber) throws Exception
	{
		@SuppressWarnings("unchecked")
		Hashtable<Integer, Object> firmList = (Hashtable<Integer, Object>) m_Context.getPublicObject("FirmListAsHash", null, true);
		if (firmList == null)
			return false;

		// Signature
		if (firmList.containsKey("signature"))
			if (firmList.get("signature") instanceof GOBOSignature)
				m_Signature = (GOBOSignature) firmList.get("signature");

		// Cagiran aplikasi versiyonu icin kontrol edilecek capi versiyonu
		if (firmList.containsKey("sysvers"))
			if (firmList.get("sysvers") instanceof Integer)
				ms_CapiVersion = (Integer) firmList.get("sysvers");

		if (firmList.containsKey(companyNumber))
			return true;
		return false;
	}

	/**
	 * Adds a text field to pnlMain at the given cells; numeric=true gives the digit-only
	 * IntegerEditor.
	 */
	public JTextField addTextField(int col, int row, int width, int height, boolean numeric, int endCol)
	{
		TableLayoutConstraints constraint = getLayoutConstraints(col, row, endCol);

		JTextField textField = numeric ? new IntegerEditor() : new JTextField();
		textField.addKeyListener(this);
		textField.setPreferredSize(new Dimension(width, height));
		textField.setSize(width, height);
		pnlMain.add(textField, constraint);

		return textField;
	}

	/**
	 * After the base sets currency parameters for the company, the currency is refreshed from the
	 * database.
	 */
	protected void setCurrencyParameters(GOBOCompany company)
	{
		super.setCurrencyParameters(company);
		GOHelper.updateCurrencyFromDB(m_Context, currencyBase, null, false);
	}

	/**
	 * Example: limit 3 shows the captcha once m_LoginFailTime reaches 3; a limit of 0 never shows
	 * it.
	 */
	protected boolean canShowCaptcha()
	{
		if (m_CaptchaShowLimit == 0)
			return false;

		if (m_LoginFailTime >= m_CaptchaShowLimit)
			return true;

		return false;
	}

	/**
	 * When the language combo exists but has no entries, the company, period and sub-company
	 * controls are emptied and disabled.
	 */
	protected void finalizeUserComponentProps()
	{
		if (comboLanguage != null && comboLanguage.getItemCount() == 0)
		{
			if (editCompany != null)
			{
				editCompany.setText("");
				editCompany.setEnabled(false);
			}

			if (btnCompanySelect != null)
			{
				btnCompanySelect.setText("");
				btnCompanySelect.setEnabled(false);
			}

			if (descrCompany != null)
			{
				descrCompany.setText("");
				descrCompany.setEnabled(false);
			}

			if (descrPeriod != null)
			{
				descrPeriod.setText("");
				descrPeriod.setEnabled(false);
			}

			if (JLbsConstants.ENABLE_MULTI_COMPANY_CONTROLS && subCompany != null)
			{
				lblSubCompany.setText("");
				lblSubCompany.setEnabled(false);
				subCompany.setEnabled(false);
			}
		}
	}

	/** Pencere Kapanirken (<code>WindowEvent.WINDOW_CLOSING</code>) yapilacak isi gerceklestirir.
	 * Burada bir sey yapilmaz.
	 * @param e Occured Window Event  
	 * */
	public void onWindowClosing(WindowEvent e)
	{
	}

	/**
	 * Both applet getters return null unless the context is an LbsClientContext.
	 */
	protected JApplet getBaseApplet()
	{
		if (m_Context instanceof LbsClientContext)
			return ((LbsClientContext) m_Context).getBaseApplet();
		return null;
	}

	protected JApplet getApplet()
	{
		if (m_Context instanceof LbsClientContext)
			return ((LbsClientContext) m_Context).getApplet();
		return null;
	}

	/**
	 * Desktop mode uses the desktop theme and decorated dialogs; otherwise the standard theme is
	 * used.
	 */
	protected void initLAFTheme()
	{
		if (JLbsConstants.DESKTOP_MODE)
		{
			m_Context.changeTheme("com.eltevan.laf.mac.DesktopLookAndFeel");
			JDialog.setDefaultLookAndFeelDecorated(true);
		}
		else
		{
			m_Context.changeTheme("com.eltevan.laf.mac.LookAndFeel");
		}
	}

	/**
	 * Bir component owning frame dondurur.
	 * <p>
	 * Component ilk kez gorsel duruma getirilene kadar owning frame olmayacaktir.
	 * Bu durumda component null dondurur.
	 * </p>
	 * 
	 * @return Frame */
	public static Frame getOwnerFrame(Component component)
	{
		// Comparing the two booleans keeps the loop going only while the component is non-null and
		// not a Frame, so it stops at the first Frame or at null.
		while (component != null != (component instanceof Frame))
		{
			component = component.getParent();
		}
		return (Frame) component;
	}

	/**
	 * Asks the server whether to run in desktop mode. Desktop mode sets the desktop globals, theme
	 * and component helpers, creates the desktop manager and returns its desktop. Otherwise it
	 * takes the base main form, and when that form processes tokens it applies the URLTOKEN
	 * language and starts a socket listener thread.
	 */
	protected Object getMainFormInstance(final UserInfo userInfo) throws Exception
	{
		boolean desktop = false;
		Object result;
		// A null answer leaves desktop mode off.
		if ((result = m_Context.getPublicObject("IsDesktop", null, true)) != null)
			desktop = (Boolean) result;

		if (desktop)
		{
			// These are static globals, so the change affects the whole client.
			JLbsConstants.DESKTOP_MODE = true;
			JLbsConstants.APP_SIZE_DEFAULT = 13;
			initLAFTheme();
			Frame frame = (Frame) SwingUtilities.getWindowAncestor(((LbsClientContext) m_Context).getApplet());
			// The desktop manager class is loaded by name through reflection and gets the applet's
			// window as its frame.
			m_DesktopManager = createDesktopManager(frame, (LbsClientContext) m_Context);
			JLbsComponentHelper.setHandler(new JLbsXUIComponentHelper());
			JLbsComponentHelper.setFormPropertyRecorder(new JLbsXUIFormPropRecorder2Disk());
			frame.addWindowListener(m_DesktopManager);
			m_Context.setVariable("CLI-DESKTOPMANAGER", m_DesktopManager);
			return m_DesktopManager.getAllDesktop();
		}
		else
		{
			JLbsConstants.DESKTOP_MODE = false;
			initLAFTheme();
			final Object mainForm = super.getMainFormInstance(userInfo);
			// Token handling needs both a client context and a main form that implements
			// ITokenProcessor.
			if (m_Context instanceof LbsClientContext && mainForm instanceof ITokenProcessor)
			{
				final LbsClientContext context = (LbsClientContext) m_Context;
				final JApplet applet = ((LbsClientContext) m_Context).getBaseApplet();
				String tokenUrl = null;
				if (applet != null && (tokenUrl = applet.getParameter("URLTOKEN")) != null)
				{
					// Set Language
					String selectedLang = LbsRequestUtil.getLangParameter(tokenUrl, "ENUS");
					// The language from the token URL (default "ENUS") is matched against the
					// supported cultures by prefix, ignoring case. With no match the culture
					// variable is set to null.
					JLbsCultureInfoBase selectedCulture = null;
					JLbsCultureInfoBase[] supportedCultures = JLbsCultureConstants.prepareCultureObjects();
					for (int i = 0; i < supportedCultures.length; i++)
					{
						JLbsCultureInfoBase supportedCulture = supportedCultures[i];
						if (supportedCulture.getLanguagePrefix().equalsIgnoreCase(selectedLang))
						{
							selectedCulture = supportedCulture;
							break;
						}
					}
					context.setVariable("CLI-LANG", selectedLang);
					context.getLocalizationService().setLanguage(selectedLang);
					context.getReportingLocalizationService().setLanguage(selectedLang);
					context.setVariable("CLI-CULTUREINFO", selectedCulture);
				}
				// Listening starts on a separate thread and only when an applet exists and the
				// context is logged in.
				Thread portListenThread = new Thread()
				{
					public void run()
					{
						if (applet != null && context.isLoggedIn())
						{
							// A positive user number from the login info is used first, otherwise
							// the context's user detail. The firm comes from the parameters or
							// from GOHelper.
							int userNr = userInfo.UserNumber > 0 ? userInfo.UserNumber : m_Context.getUserDetailInfo().getUserNr();
							int firmNr = userInfo.Parameters instanceof LbsUserLoginInfo ? ((LbsUserLoginInfo) userInfo.Parameters).getFirm().getNr() : GOHelper.getFirm(context);
							ITokenProcessor tokenProcessor = (ITokenProcessor) mainForm;
							String tokenUrl = applet.getParameter("URLTOKEN");
							String token = LbsRequestUtil.getTokenParameter(tokenUrl, "");
							SocketToken.startListen(userNr, firmNr, tokenProcessor, token);
						}
					}
				};
				portListenThread.start();
			}
			return mainForm;
		}
	}

	/**
	 * Returns null, after printing the stack trace, when the class cannot be loaded or built.
	 */
	private ILbsDesktopManager createDesktopManager(Frame frame, LbsClientContext context)
	{
		try
		{
			Class<?> clazz = Class.forName("com.eltevan.desktop.LbsDesktopManager");
			Constructor<?> ctor = clazz.getConstructor(Frame.class, LbsClientContext.class);
			return (ILbsDesktopManager) ctor.newInstance(frame, context);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Hides the form while logging in. On success it checks client compatibility and logs out if
	 * that fails. It then sets global resources, runs loginUser and processLoginInfoParameters,
	 * opens the main form unless the capi check returns -1 or -2, and finally checks for new form
	 * files.
	 */
	public void login(final UserInfo userInfo)
	{
		btnOk.setVisible(false);
		btnCancel.setVisible(false);
		toggleProgress(false);
		setVisible(false);
		if (m_Context.login(userInfo))
		{
			// capi version compatibility check...
			if (!checkClientCompatibility())
			{
				m_Context.logout();
				progressBar.setVisible(false);
				return;
			}
			JLbsLocalizer.setGlobalResources(userInfo.globalResources);

			System.out.println("loginUser method invoking...");
			loginUser();
			System.out.println("processLoginInfoParameters method invoking...");
			processLoginInfoParameters(m_Context.getUserInfo());
			setVisible(false);

			// -2 and -1 each show their own message and skip the main form; any other value opens
			// it.
			int res = checkCAPIVersion(m_Context);
			switch (res)
			{
			case -2:
				m_Context.showMessage(getCultureResStr(1000), getCultureResStr(1007));
				progressBar.setVisible(false);
				break;
			case -1:
				m_Context.showMessage(getCultureResStr(1000), getCultureResStr(1009));
				progressBar.setVisible(false);
				break;
			default:
				openMainForm(m_Context.getUserInfo());
			}
			JLbsFormDownloader formDownloader = new JLbsFormDownloader(m_Context, null);
			formDownloader.setStatusListener(new JLbsFormDownloaderStatusListener(formDownloader, m_Context));
			formDownloader.checkAndDownloadNewVersionFormFiles();
		}
	}

	/**
	 * Uses the application default font when none is given, then updates each added component
	 * before the base components.
	 */
	@Override
	protected void applyComponentFont(Font font)
	{
		if (font == null)
			font = new Font(JLbsConstants.APP_FONT_DEFAULT, JLbsConstants.APP_STYLE_DEFAULT, JLbsConstants.APP_SIZE_DEFAULT);

		if (btnCompanySelect != null)
			btnCompanySelect.setFont(font);
		if (lblFirm != null)
			lblFirm.setFont(font);
		if (lblPeriod != null)
			lblPeriod.setFont(font);
		if (lblSubCompany != null)
			lblSubCompany.setFont(font);
		if (chkLoginAs != null)
			chkLoginAs.setFont(font);
		if (editCompany != null)
			editCompany.setFont(font);
		if (descrCompany != null)
			descrCompany.setFont(font);
		if (descrPeriod != null)
			descrPeriod.setFont(font);
		if (subCompany != null)
			subCompany.setFont(font);
		if (lblCaptcha != null)
			lblCaptcha.setFont(font);
		if (editCaptchaResult != null)
			editCaptchaResult.setFont(font);
		if (pnlCaptcha != null)
			pnlCaptcha.setFont(font);

		super.applyComponentFont(font);
	}

	/**
	 * After the base signature components, the signature button goes in column 5 when signatures
	 * are on.
	 */
	protected void createDSignatureComponents()
	{
		super.createDSignatureComponents();
		if (isDSignatureEnabled())
			createDSignatureButton(5, 5);
	}

	/**
	 * Signatures are on when the login scope is "product-only" or "both" and the state is not
	 * "non"; a missing scope or state means off.
	 */
	private boolean isDSignatureEnabled()
	{
		if (loginScope == null || loginState == null)
			return false;
		return (loginScope.equals("product-only") || loginScope.equals("both")) && !loginState.equals("non");
	}

	/**
	 * With signatures on, every credential, firm, period, sub-company, alternate-user and captcha
	 * control is disabled, leaving only the signature path.
	 */
	protected void disableOthersExceptDSignature()
	{
		if (isDSignatureEnabled())
		{
			lblUsername.setEnabled(false);
			editUsername.setEnabled(false);
			lblPassword.setEnabled(false);
			editPassword.setEnabled(false);
			if (btnCompanySelect != null)
				btnCompanySelect.setEnabled(false);
			if (lblFirm != null)
				lblFirm.setEnabled(false);
			if (lblPeriod != null)
				lblPeriod.setEnabled(false);
			if (lblSubCompany != null)
				lblSubCompany.setEnabled(false);
			if (chkLoginAs != null)
				chkLoginAs.setEnabled(false);
			if (editCompany != null)
				editCompany.setEnabled(false);
			if (descrCompany != null)
				descrCompany.setEnabled(false);
			if (descrPeriod != null)
				descrPeriod.setEnabled(false);
			if (subCompany != null)
				subCompany.setEnabled(false);
			if (lblCaptcha != null)
				lblCaptcha.setEnabled(false);
			if (editCaptchaResult != null)
				editCaptchaResult.setEnabled(false);
			if (pnlCaptcha != null)
				pnlCaptcha.setEnabled(false);
		}
	}

	/**
	 * Creates the link label for the bottom panel with the caption followed by ">". Clicks toggle
	 * the panel and move the arrow: hidden "Caption>" becomes "<Caption" when shown, and back
	 * again when hidden.
	 */
	public JLbsLinkLabel addAdvancedLink()
	{
		JLbsLinkLabel label = new JLbsLinkLabel();
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(getCultureResStr(120));
		stringBuilder.append(">");
		label.setText(stringBuilder.toString());
		Font f = this.m_SelectedCulture.getFont();
		if (f != null)
			label.setFont(f);
		label.addMouseListener(new MouseListener()
		{

			public void mouseReleased(MouseEvent e)
			{

			}

			public void mousePressed(MouseEvent e)
			{

			}

			public void mouseExited(MouseEvent e)
			{

			}

			public void mouseEntered(MouseEvent e)
			{

			}

			public void mouseClicked(MouseEvent e)
			{
				// Acts only when the clicked source is lblLinkAdvanced.
				if (e.getSource() == lblLinkAdvanced)
				{
					// Hiding removes the leading "<" and appends ">", then shrinks the window by
					// 30 pixels.
					if (pnlBottom.isVisible())
					{

						StringBuilder stringBuilder = new StringBuilder();
						stringBuilder.append(lblLinkAdvanced.getText());
						stringBuilder.deleteCharAt(0);
						stringBuilder.append(">");
						lblLinkAdvanced.setText(stringBuilder.toString());
						pnlBottom.setVisible(false);
						setSize(getWidth(), getHeight() - 30);
					}
					else
					{
						// Showing prepends "<" and drops the trailing ">", then grows the window
						// by 30 pixels.
						StringBuilder stringBuilder = new StringBuilder();
						stringBuilder.append("<");
						stringBuilder.append(lblLinkAdvanced.getText());
						stringBuilder.deleteCharAt(stringBuilder.toString().length() - 1);
						lblLinkAdvanced.setText(stringBuilder.toString());
						pnlBottom.setVisible(true);
						setSize(getWidth(), getHeight() + 30);
					}
				}
			}
		});
		return label;
	}

	/**
	 * Hides every credential and selection control that exists, including the base panel's
	 * language, time-zone, signature and link controls.
	 */
	protected void hideLoginCredentials()
	{
		if (lblUsername != null)
			lblUsername.setVisible(false);
		if (editUsername != null)
			editUsername.setVisible(false);
		if (lblPassword != null)
			lblPassword.setVisible(false);
		if (editPassword != null)
			editPassword.setVisible(false);
		if (btnCompanySelect != null)
			btnCompanySelect.setVisible(false);
		if (lblFirm != null)
			lblFirm.setVisible(false);
		if (lblPeriod != null)
			lblPeriod.setVisible(false);
		if (lblSubCompany != null)
			lblSubCompany.setVisible(false);
		if (chkLoginAs != null)
			chkLoginAs.setVisible(false);
		if (editCompany != null)
			editCompany.setVisible(false);
		if (descrCompany != null)
			descrCompany.setVisible(false);
		if (descrPeriod != null)
			descrPeriod.setVisible(false);
		if (subCompany != null)
			subCompany.setVisible(false);
		if (lblCaptcha != null)
			lblCaptcha.setVisible(false);
		if (editCaptchaResult != null)
			editCaptchaResult.setVisible(false);
		if (pnlCaptcha != null)
			pnlCaptcha.setVisible(false);
		if (btnDSignature != null)
			btnDSignature.setVisible(false);
		if (lblLinkAdvanced != null)
			lblLinkAdvanced.setVisible(false);
		if (lblRemember != null)
			lblRemember.setVisible(false);
		if (comboLanguage != null)
			comboLanguage.setVisible(false);
		if (btnLocaleTimeZone != null)
			btnLocaleTimeZone.setVisible(false);
	}

	protected void clearLoginWarning()
	{

	}

	/**
	 * Adds the time-zone button at column 4 of the current row and the signature components, then
	 * moves to the next row.
	 */
	protected void addBtnLocaleTimezone()
	{
		btnLocaleTimeZone = addImageButton(4, m_Row, (int) Math.floor(20 * ratio), editHeight, false, 4);
		btnLocaleTimeZone.setToolTipText(m_SelectedCulture == null ? "Time Zone" : m_SelectedCulture.getTimeZone());
		createDSignatureComponents();
		m_Row++;
	}
}
