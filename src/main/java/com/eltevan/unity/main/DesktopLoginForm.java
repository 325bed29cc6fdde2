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
import com.eltevan.controls.JLbsControlHelper;
import com.eltevan.controls.JLbsImageButton;
import com.eltevan.controls.JLbsLabel;
import com.eltevan.controls.JLbsLinkLabel;
import com.eltevan.controls.JLbsPanel;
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
import com.eltevan.localization.DSignatureLocalizer;
import com.eltevan.login.JLbsAppLoginPanel;
import com.eltevan.remoteclient.IClientContext;
import com.eltevan.remoteclient.IClientUIInit;
import com.eltevan.remoteclient.JLbsClientLoginPanel;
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
import com.eltevan.util.UIHelperUtil;
import com.eltevan.xui.JLbsXUIComponentHelper;
import com.eltevan.xui.JLbsXUIFormPropRecorder2Disk;
import com.eltevan.xui.JLbsXUISessionGlobals;
import com.eltevan.xui.JLbsXUIShortcutEnforcer;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.geom.RoundRectangle2D;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Random;

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.metal.MetalButtonUI;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * Login panel that overrides the inherited factory and event hooks to build its own layout; it
 * also listens for focus loss on the company number field and gets login constants such as
 * CAPTCHA_OP_LIST through ILbsLoginConstants.
 */
public class DesktopLoginForm extends JLbsAppLoginPanel implements IClientUIInit, FocusListener, ILbsLoginConstants
{
	private static final long serialVersionUID = 1L;

	private JButton btnCompanySelect;

	/**
	 * Row labels for firm, period and sub-company; each stays null unless createUserComponents
	 * creates that row, so every later use checks for null first.
	 */
	private JLabel lblFirm,lblPeriod,lblSubCompany;

	private JCheckBox chkLoginAs;

	private JLbsCollapsiblePanel advancedPanel;
	private JPanel panelExtra;
	
	/**
	 * Created only when the server's OAuth configuration reports type 2 and the cloud check
	 * passes; updateLanguage and clearLoginWarning skip it while it is null.
	 */
	protected JLabel m_lblLoginWarning;
	
    /**
     * pnlOuter holds the OK and Cancel buttons on its east and west sides and pnlInner in the
     * centre; pnlInner holds the header image and the form.
     */
    private JPanel pnlOuter;
    private JPanel pnlInner;
    /**
     * Outer frame colour; clrInner below is reused as the background of every inner panel, the
     * checkbox and the captcha panel so they blend into one surface.
     */
    private Color clrOuter = new Color(102, 156, 175);
    private Color clrInner = new Color(202, 224, 222);
	
	/**
	 * Company and period numbers last chosen in the company browser or restored from the login
	 * ini; a period is sent at login only while the typed company number still equals m_Company.
	 */
	private int m_Company = 0, m_Period = 0;
	/**
	 * Display texts paired with m_Company and m_Period; focusLost puts them back into the
	 * description fields when the typed company matches again.
	 */
	private String companyDescriptor = "", periodDescriptor = "";
	private JTextField editCompany;

	private JTextField descrCompany, descrPeriod;
	private JLbsComboBox subCompany;

	/**
	 * Cache of sub-company lists keyed by company number, filled by fillSubCompanyCombo from the
	 * server's SubCompanyList answers.
	 */
	private Hashtable<Integer, JLbsStringList> m_CompanySubCompanyHash = new Hashtable<Integer, JLbsStringList>();
	/**
	 * Maps a sub-company combo tag to its stored value; stays null until the first successful
	 * fillSubCompanyCombo, and createLoginInfoParameters checks for that.
	 */
	private Hashtable<Integer, Object[]> m_SubCompanyNrHash = null;

	/**
	 * Credentials entered in the different-login dialog; they are copied into UserInfo only while
	 * chkLoginAs is ticked.
	 */
	private String m_DiffUserName, m_DiffUserPassword;

	/**
	 * Number of extra rows beyond the base layout; setPreferredSize adds editHeight of panel
	 * height for each one.
	 */
	private int m_ExtraComponent;

	/**
	 * Set when the collected preferences report firm -99; in the simple form it adds a firm row,
	 * one more layout row and editHeight of panel height.
	 */
	private boolean m_ShowFirmCombo = false;
	/**
	 * Base panel height of the simple form; setContext uses it as the default INI_HEIGHT and doOK
	 * resizes back from it.
	 */
	private static final int INITIAL_HEIGHT = 290;
	
	/**
	 * Created through reflection in getMainFormInstance for desktop mode and also stored in the
	 * context as CLI-DESKTOPMANAGER.
	 */
	private ILbsDesktopManager m_DesktopManager;
	private JLbsImageButton m_AdvancedButton;

	/**
	 * Entry point called from setContext with the resolved applet parameters; it sets sizes and
	 * button column spans, builds the rounded panels, runs the inherited init and then applies
	 * user preferences.
	 */
	@Override
	public void init(int width, int height, String title, String imageName, String iniFileName, String jarFiles, String mainForm)
	{
		JLbsConstants.DESKTOP_MODE = true;
		initLAFTheme();

		editHeight = 24;
		buttonWidth = 170;
		buttonHeight = 33;

		buttonOkBeginCol = 2;
		buttonOkEndCol = 4;
		buttonCancelBeginCol = 5;
		buttonCancelEndCol = 6;

        // addMainPanel, createOkButton and createCancelButton add into these two panels, so both
        // must exist before the inherited init runs.
        pnlOuter = createPanelOuter();
        pnlInner = createPanelInner();
        pnlOuter.add(pnlInner);
		
	    super.init(width, height, title, imageName, iniFileName, jarFiles, mainForm);
		// Runs after the inherited init because it reads the text already in editUsername; it may
		// set m_ShowFirmCombo, which the branch below then acts on.
		collectAndSetUserLoginPreferences();

		if (!JLbsConstants.ADVANCED_LOGIN)
		{
			// A firm row requested by the preferences needs one more layout row, so the whole form
			// is built again with the larger height.
			if (m_ShowFirmCombo)
				reinit(width, height, title, imageName, iniFileName, jarFiles, mainForm);
		}
		
		((LbsClientContext) m_Context).getApplet().getContentPane().setBackground(Color.WHITE);
		
		// The header label is moved into the north of pnlInner so it sits above the form inside
		// the rounded frame.
		setBorder(null); 
		lblHeader.setPreferredSize(new Dimension(315, 120)); 
		lblHeader.setHorizontalAlignment(SwingConstants.CENTER); 
		pnlInner.add(lblHeader, BorderLayout.NORTH);
	}

	/**
	 * Builds the form again from the top: m_Row goes back to 0 so rows start at the first layout
	 * row, and in the simple form the height grows by one edit row for the firm row, e.g. 290 + 24
	 * = 314.
	 */
	public void reinit(int width, int height, String title, String imageName, String iniFileName, String jarFiles, String mainForm)
	{
		m_Row = 0;
		int calcHeight = height;
		if (!JLbsConstants.ADVANCED_LOGIN)
			if (m_ShowFirmCombo)
				calcHeight = calcHeight + editHeight;
		super.init(width, calcHeight, title, imageName, iniFileName, jarFiles, mainForm);
		run();
	}
	
	/**
	 * Builds a 4-column strip that holds the version label in column 0 and, in the simple form,
	 * the advanced toggle in the fixed 75-pixel column 1; the OK and Cancel buttons are created
	 * here but placed by their own factories on pnlOuter, not in this strip.
	 */
	protected void createButtonPanel(int row) 
	{
        // Create buttons panel
        
        JLbsPanel buttonPanel = new JLbsPanel();
        buttonPanel.setBackground(clrInner);
        
        TableLayout buttonPnlLayout = null;

        buttonPnlLayout = new TableLayout(new double[] { TableLayout.PREFERRED, 75, TableLayout.PREFERRED, TableLayout.PREFERRED },
        new double[] {TableLayout.FILL});
        
        buttonPnlLayout.setVGap(2);
        buttonPnlLayout.setHGap(2);
        buttonPanel.setLayout(buttonPnlLayout);
        lblVersion = addLabeltoPanel(buttonPanel, isShowVersionText() ? getVersionText() : "", 0, 0, 0);
        m_AdvancedButton = addAdvancedButton();
        
        if (m_AdvancedButton != null)
        {
        	if (!JLbsConstants.ADVANCED_LOGIN)
        	{
                // The toggle is placed only in the simple form, because only that form has the
                // hidden pnlBottom it shows and hides.
                TableLayoutConstraints constraint = getLayoutConstraints(1, 0, 1);
                buttonPanel.add(m_AdvancedButton, constraint);
        	}

        }

		// Create buttons Ok and Cancel
        btnOk = createOkButton();
        btnCancel = createCancelButton();
        
        // The strip spans columns 0 to 7 of the main layout on the row passed in.
        TableLayoutConstraints constraint = getLayoutConstraints(0, row, 7);
        pnlMain.add(buttonPanel, constraint);
	}

	/**
	 * Creates the image-only OK button and places it on the east side of pnlOuter; the icon swaps
	 * to the hover image while the mouse is over it and back on exit.
	 */
	private JButton createOkButton()
	{
		ImageIcon icon = JLbsControlHelper.getImageIcon(this.getClass(),"ok_normal.png");
		final ImageIcon iconhover = JLbsControlHelper.getImageIcon(this.getClass(),"ok_hover.png");
		final JButton button = new JButton()
		{
			private static final long serialVersionUID = 1L;

			// Forcing MetalButtonUI keeps the transparent, borderless look even when the look and
			// feel changes, since Swing calls updateUI on every theme switch.
			@Override
		    public void updateUI() {
		        setUI(new MetalButtonUI());
		    }
		};
		button.setIcon(icon);
		button.setFocusPainted(false);
		button.setOpaque(false);
		button.setContentAreaFilled(false);
		button.setBorderPainted(false);
		button.setPreferredSize(new Dimension(112, 51));
		button.addKeyListener(this);
		button.addActionListener(this);
		// The right margin is 53 here but 37 on Cancel, so the two image buttons line up
		// differently inside their 112 by 51 areas.
		button.setMargin(new Insets(0, 37, 0, 53));
		button.addMouseListener(new MouseAdapter()
		{
			@Override
			public void mouseEntered(MouseEvent e)
			{
				button.setIcon(iconhover);
				super.mouseEntered(e);
			}

			@Override
			public void mouseExited(MouseEvent e)
			{
				button.setIcon(icon);
				super.mouseExited(e);
			}
		});
		
		pnlOuter.add(button, BorderLayout.EAST);
		
		return button;
	}

	/**
	 * Same as createOkButton with the cancel images, a symmetric 37-pixel margin and placement on
	 * the west side of pnlOuter.
	 */
	private JButton createCancelButton()
	{
		ImageIcon icon = JLbsControlHelper.getImageIcon(this.getClass(),"cancel_normal.png");
		final ImageIcon iconhover = JLbsControlHelper.getImageIcon(this.getClass(),"cancel_hover.png");
		final JButton button = new JButton()
		{
			private static final long serialVersionUID = 1L;

			@Override
		    public void updateUI() {
		        setUI(new MetalButtonUI());
		    }
		};
		button.setIcon(icon);
		button.setFocusPainted(false);
		button.setOpaque(false);
		button.setContentAreaFilled(false);
		button.setBorderPainted(false);
		button.setPreferredSize(new Dimension(112, 51));
		button.addKeyListener(this);
		button.addActionListener(this);
		button.setMargin(new Insets(0, 37, 0, 37));
		button.addMouseListener(new MouseAdapter()
		{
			@Override
			public void mouseEntered(MouseEvent e)
			{
				button.setIcon(iconhover);
				super.mouseEntered(e);
			}

			@Override
			public void mouseExited(MouseEvent e)
			{
				button.setIcon(icon);
				super.mouseExited(e);
			}
		});
		pnlOuter.add(button, BorderLayout.WEST);
		return button;
	}

	/**
	 * The language combo exists only in the advanced form; the simple form takes its language from
	 * the collected preferences instead.
	 */
	@Override
	public void createLanguageCombo()
    {
		if (JLbsConstants.ADVANCED_LOGIN)
			super.createLanguageCombo();
	}
	
	/**
	 * In the simple form pnlMain and the hidden pnlBottom are wrapped in a rounded panel with a
	 * 30-pixel bottom gap; in the advanced form pnlMain sits directly in pnlInner. In both, the
	 * finished pnlOuter is added to this panel.
	 */
	@Override
	public void addMainPanel()
    {
		if (!JLbsConstants.ADVANCED_LOGIN)
		{
			panelExtra = new RoundedPanel(80);
			panelExtra.setBorder(new EmptyBorder(	0,	0,	30,	0));
			panelExtra.setBackground(clrInner);
			panelExtra.setLayout(new BorderLayout());
			panelExtra.add(pnlMain);
			panelExtra.add(pnlBottom, BorderLayout.SOUTH);
			pnlInner.add(panelExtra, BorderLayout.CENTER);
		}
		else
			pnlInner.add(pnlMain, BorderLayout.CENTER);
		add(pnlOuter);
	}
	
    /**
     * Rounded (arc 40) outer frame of fixed 580 by 580 size; the 125-pixel top and bottom padding
     * leaves room above and below the inner panel.
     */
    private JPanel createPanelOuter()
    {
    	RoundedPanel panel = new RoundedPanel(40);
    	panel.setLayout(new BorderLayout());
    	panel.setBorder(new EmptyBorder(	125,	0,	125,	0));
    	panel.setBackground(clrOuter);
    	panel.setPreferredSize(new Dimension(580, 580));
        return panel;
    }

    /**
     * Rounded inner panel with 20-pixel side padding; its centre receives the form and its north
     * the header image.
     */
    private JPanel createPanelInner()
    {
    	RoundedPanel panel = new RoundedPanel(40);
    	panel.setLayout(new BorderLayout());
    	panel.setBorder(new EmptyBorder(	0,	20,	0,	20));
    	panel.setBackground(clrInner);
        return panel;
    }
    
	/**
	 * In the simple form pnlMain is a plain panel because panelExtra already paints the rounded
	 * shape; the advanced form rounds pnlMain itself. The final setLayout replaces the
	 * BorderLayout with mainLayout, so initializeLayout must have built mainLayout before this
	 * runs.
	 */
	protected void createMainPanel(int height)
	{
		if (!JLbsConstants.ADVANCED_LOGIN)
			pnlMain = new JPanel(new BorderLayout());
		else
		{
			pnlMain = new RoundedPanel(80);
			pnlMain.setLayout(new BorderLayout());
		}
		pnlMain.setBackground(clrInner);
		pnlMain.setBorder(new EmptyBorder(10, 10, 0, 10));
		setPreferredSize(height);
		pnlMain.setLayout(mainLayout);
	}

	/**
	 * Only the simple form gets pnlBottom; it starts hidden, later holds chkLoginAs, and the
	 * advanced toggle shows or hides it.
	 */
	protected void createBottomPanel()
	{
		if (!JLbsConstants.ADVANCED_LOGIN)
		{
			pnlBottom = new JPanel();
			TableLayout layout = new TableLayout(new double[] {TableLayout.FILL}, new double[] {TableLayout.PREFERRED});
			pnlBottom.setBackground(clrInner);
			pnlBottom.setLayout(layout);
			pnlBottom.setVisible(false);
		}
	}

	/**
	 * Column widths depend on the digital signature: with it, columns 4 and 7 get 15 and 50 pixels
	 * for extra buttons; without it they are zero width. The simple form has 6 base rows, or 7
	 * with the firm row, and the last row is 10 pixels taller.
	 */
	public void initializeLayout()
    {
		double[] columns = { 96, 20, 30, 35, 15, 30, 20, 50 };
		if (!isDSignatureEnabled())
		{
			columns = new double[] { 95, 30, 20, 65, 0, 50, 45, 0 };
		}
		int thinRow = 4;
		double[] rows;
		if (m_ShowFirmCombo)
			rows = new double[] { editHeight, editHeight, editHeight, editHeight, editHeight, editHeight, editHeight + 10 };
		else
			rows = new double[] { editHeight, editHeight, editHeight, editHeight, editHeight, editHeight + 10 };
		innerInitializeLayout(columns, rows, thinRow);
	}

	/**
	 * Turns the base row list into the final mainLayout rows, with the row at rowCount - thinRow
	 * made 10 pixels shorter.
	 */
	protected void innerInitializeLayout(double[] columns, double[] rows, int thinRow)
	{
		int rowCount = rows.length;
		// The row count can grow past rows.length; the non-advanced branch then puts the extra
		// rows, such as the language warning, on top.
		rowCount = this.getRowCount(rowCount);
		if (JLbsConstants.ADVANCED_LOGIN)
		{
			// The advanced form ignores the base heights: every row is editHeight except the thin
			// one, so the taller last row of the simple form does not apply.
			rows = new double[rowCount];
			for (int i = 0; i < rowCount; i++)
				if (i == rowCount - thinRow)
					rows[i] = editHeight - 10;
				else
					rows[i] = editHeight;
		}
		else
		{
			// Example: 6 base rows and no language support gives rowCount 7; all rows start at
			// editHeight, the base rows are copied into indexes 1 to 6 so the taller last row
			// stays last, and index 7 - 4 = 3 becomes editHeight - 10.
			double[] baseRows = rows;
			rows = new double[rowCount];
			Arrays.fill(rows, editHeight);
			System.arraycopy(baseRows, 0, rows, rowCount - baseRows.length, baseRows.length);
			for (int i = 0; i < rowCount; i++)
				if (i == rowCount - thinRow)
					rows[i] = editHeight - 10;
		}
		double[][] size = { columns, rows };
		mainLayout = new TableLayout(size);
		mainLayout.setVGap(7);
		mainLayout.setHGap(2);
	}

	/**
	 * Asks the server, through a LoginPreferenceCollector, for the stored preferences of the typed
	 * user; this happens only in the simple form, with a context and a non-empty username, and any
	 * error is shown to the user rather than stopping the form.
	 */
	private void collectAndSetUserLoginPreferences()
	{
		try
		{
			if (m_Context != null && !JLbsConstants.ADVANCED_LOGIN)
			{
				final String userName = editUsername.getText().trim();
				LoginPreferenceCollector collector = new LoginPreferenceCollector()
				{

					// Callback with the collected values: the firm becomes m_SelectedCompany, a
					// given culture and compact-form setting are applied, firm -99 turns on the
					// firm row, and the labels are refreshed without reading the ini.
					public void loginPreferencesReady(String userName, int firm, String language, Object selectedCulture, Integer compactForms)
					{
						m_SelectedCompany = String.valueOf(firm);
						if (selectedCulture != null)
							m_SelectedCulture = (JLbsCultureInfoBase) selectedCulture;
						if (compactForms != null)
							JLbsXUIComponentHelper.setCompactForms(compactForms);
						if (-99 == firm)
						{
							m_ShowFirmCombo = true;
						}
						updateLanguage(false);
					}

					public String getVersion()
					{
						return lblVersion.getText();
					}

					// Each server query below returns null or 0 when the reply is not of the
					// expected type, so the collector sees an empty answer instead of a cast
					// failure.
					@SuppressWarnings("unchecked")
					public ArrayList<Object> getUserLoginPreferences(String userName) throws Exception
					{
						Object collectUserLoginPreferences = m_Context.getPublicObject("CollectUserLoginPreferences", new String[] { userName }, true);
						if (collectUserLoginPreferences instanceof ArrayList)
						{
							return (ArrayList<Object>) collectUserLoginPreferences;
						}
						else
						{
							return null;
						}

					}

					public Object[] getSupportedCultures()
					{
						return supportedCultures;
					}

					public int getFirmForVersion(String major, String minor, String bugFix) throws Exception
					{
						Object response = m_Context.getPublicObject("GetApproprateFirm", new String[] { major, minor, bugFix }, true);
						if (response instanceof Integer)
						{
							return (Integer) response;
						}
						else
						{
							return 0;
						}
					}

					@SuppressWarnings("unchecked")
					public ArrayList<Object> getAdminLoginPreferences(String userName) throws Exception
					{
						Object response = m_Context.getPublicObject("CollectAdminLoginPreferences", new String[] { userName }, true);
						if (response instanceof ArrayList)
						{
							return (ArrayList<Object>) response;
						}
						else
						{
							return null;
						}
					}

					// A default company is collected only when no login ini properties were
					// loaded.
					public boolean canCollectDefaultCompany()
					{
						return loginProp == null;
					}

				};

				if (!JLbsStringUtil.isEmpty(userName))
				{

					LoginPreferencePrepareUtil loginPrefUtil = new LoginPreferencePrepareUtil();
					loginPrefUtil.collectLoginPreferences(userName, collector);
					m_LoginPreferences = loginPrefUtil.getLoginPreferences();

				}
			}

		}
		catch (Exception e)
		{
			m_Context.showError(e);
		}
	}

	/**
	 * Saves the inherited ini properties first, then sends the user, company and language to the
	 * server.
	 */
	@Override
	protected void saveLoginProperties()
	{
		super.saveLoginProperties();
		saveLastLoginProperties();
	}

	/**
	 * Sends the last login choice only for a non-empty username; the company text goes through
	 * ConvertUtil.strToInt and the language is the selected culture's prefix.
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
	 * The server call runs on a new thread so saving does not block the caller; a failure is
	 * reported through showError from that thread.
	 */
	private void saveLastLoginProperties(final String username, final int loginFirm, final String loginLang)
	{
		Thread thread = new Thread(new Runnable()
		{

			@Override
			public void run()
			{
				try
				{
					m_Context.getPublicObject("SaveLastLoginProperties", new String[] { username, loginFirm + "", loginLang }, true);
				}
				catch (Exception e)
				{
					m_Context.showError(e);
				}
			}
		});

		thread.start();
	}

	/**
	 * Reads the applet parameters from the context, chooses defaults and runs init, then starts
	 * UnityInitializeTask with the same jar list and main form; without INI_HEIGHT the height is
	 * 340 in the advanced form and INITIAL_HEIGHT (plus a row when the firm row is already on) in
	 * the simple form.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void setContext(IClientContext context)
	{
		super.setContext(context);
		if (context.getVariable("APPLET_PARAMETERS") instanceof Hashtable)
			LbsApplicationConfig.setAppletParameters((Hashtable<String, String>) context.getVariable("APPLET_PARAMETERS"));
		setIniLanguage(LbsApplicationConfig.getAppletParameter("INI_LANG", null));
		setShowVersionText(LbsApplicationConfig.getAppletParameterAsBoolean("INI_SHOWVERSION", true));
		int height = 340;
		if (!JLbsConstants.ADVANCED_LOGIN)
		{
			height = INITIAL_HEIGHT;
			if (m_ShowFirmCombo)
				height = height + editHeight;
		}
		String imageName = "ProductImages/ProductLoginNew.png";
		String iniTitle = "j-platform";
		try
		{
			boolean desktop = false;
		    Object result; 
			// A failed or missing IsDesktop answer only prints the stack trace and keeps the
			// default image; a true answer switches to the desktop login image.
			if ((result = context.getPublicObject("IsDesktop", null, true)) != null)
				desktop =  (Boolean) result;
			if (desktop)
		        imageName = "ProductImages/ProductLoginNew3.png";
		        
			// A matching INI_TITLE, compared ignoring case, selects its own logo and default
			// title.
			if (LbsApplicationConfig.getAppletParameter("INI_TITLE", "").equalsIgnoreCase("J-HR")) 
			{
				imageName = "ProductImages/Logoj_HR_ProductLoginNew.png"; 
				iniTitle = "j-hr";
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		init(	LbsApplicationConfig.getAppletParameterAsInt("INI_WIDTH", 322),
				LbsApplicationConfig.getAppletParameterAsInt("INI_HEIGHT", height),
				LbsApplicationConfig.getAppletParameter("INI_TITLE", iniTitle),
				LbsApplicationConfig.getAppletParameter("INI_LOGINIMAGE", imageName),
				LbsApplicationConfig.getAppletParameter("INI_FILENAME", "UNLogin.ini"),
				LbsApplicationConfig.getAppletParameter(
						"INI_JARFILES",
						"Desktop.jar;Grids.jar;XUI.jar;Globals.jar;Unity.jar;AT.jar;DC.jar;"+
						"StObjs.jar"),
				LbsApplicationConfig.getAppletParameter("INI_MAINFORM", "com/eltevan/unity/main/UnityMainForm"));
		new UnityInitializeTask(
				context,
				LbsApplicationConfig.getAppletParameter(
						"INI_JARFILES",
						"Desktop.jar;Grids.jar;XUI.jar;Globals.jar;Unity.jar;AT.jar;DC.jar;"+
						"StObjs.jar"),
				LbsApplicationConfig.getAppletParameter("INI_MAINFORM", "com/eltevan/unity/main/UnityMainForm")).start();
		// An explicit INI_LANG triggers a language refresh that reads the ini; the selected
		// culture then sets left-to-right or right-to-left orientation.
		if (!(JLbsStringUtil.isEmpty(LbsApplicationConfig.getAppletParameter("INI_LANG"))))
			updateLanguage();
		if (m_SelectedCulture != null)
			applyComponentOrientation(m_SelectedCulture.getComponentOrientation());
		// Credentials passed as EXT_USERNAME and EXT_PASSWORD are filled in and userInfoGiven is
		// set, but only when EXT_USERNAME is present.
		if (LbsApplicationConfig.getAppletParameter("EXT_USERNAME", null) != null)
		{
			editUsername.setText(LbsApplicationConfig.getAppletParameter("EXT_USERNAME", ""));
			editPassword.setText(LbsApplicationConfig.getAppletParameter("EXT_PASSWORD", ""));
			userInfoGiven = true;
		}
	}

	/**
	 * Text field whose document accepts digits only; addTextField uses it for the company number.
	 */
	class IntegerEditor extends JTextField
	{
		private static final long serialVersionUID = 1L;

		@Override
		protected Document createDefaultModel()
		{
			return new NumberDocument();
		}

		class NumberDocument extends PlainDocument
		{

			private static final long serialVersionUID = 1L;

			/**
			 * An insertion with any character outside 0 to 9 is dropped as a whole, so pasting
			 * "12a" inserts nothing and a minus sign can never be typed; null text is ignored.
			 */
			@Override
			public void insertString(int offs, String text, AttributeSet attributes) throws BadLocationException
			{
				if (text == null)
				{
					return;
				}
				// Digits only; any other character rejects the whole insertion
				for (int i = 0; i < text.length(); i++)
				{
					char c = text.charAt(i);
					if ((c < '0') || (c > '9'))
					{
						return;
					}
				}
				super.insertString(offs, new String(text), attributes);
			}
		}
	}
	
	/**
	 * Sets pnlMain's preferred height from the given height and the count of extra rows. Example
	 * in the simple form: height 290 with captcha and a failed login gives 2 extra rows, so 290 -
	 * 86 + 2 * 24 = 252; the advanced form subtracts 70 instead.
	 */
	public void setPreferredSize(int height)
	{
		m_ExtraComponent = 0;
		// In the advanced form each unset INI_ parameter (language, firm, period unless
		// periodless, sub-company when multi-company is on) and missing language support adds a
		// row.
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
		{
			collectExtraComponent();
		}

		if (!JLbsConstants.ADVANCED_LOGIN)
			pnlMain.setPreferredSize(new Dimension(315, height - 86 + m_ExtraComponent * editHeight));
		else
			pnlMain.setPreferredSize(new Dimension(315, height - 70 + m_ExtraComponent * editHeight)); 
	}

	/**
	 * Simple-form extras: one row for a visible captcha and one after a failed login.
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
	 * Adds a layout row for each unset INI_ parameter in the advanced form and, in both forms, one
	 * for the no-language-support warning; the same conditions as setPreferredSize keep row count
	 * and height in step.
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
	 * @see com.eltevan.login.JLbsAppLoginPanel#createComponents()
	 */
	@Override
	protected void createComponents()
	{
		if (!hasLanguageSupport())
		{

			lblLocalizationWarning = addLabel("No language support! Contact your system administrator.", 0, m_Row, 200, editHeight, 5);
			lblLocalizationWarning.setForeground(Color.RED);
			m_Row++;
		}
		// A missing or malformed OAuth configuration is logged and the form continues without the
		// warning row; with the warning, column 0 shrinks to 72 pixels to make room.
		try
		{
			@SuppressWarnings("unchecked")
			Hashtable<String, Object> oauthConfiguration =  (Hashtable<String, Object>) m_Context.getPublicObject("OauthConfiguration", null, true);
			int oauthType = ((Integer) oauthConfiguration.get("OAuthType")).intValue();
			if (oauthType == 2 && JLbsConstants.checkAppCloud())
			{
				m_lblLoginWarning = addLabel(getCultureResStr(126), 0, m_Row, 200, editHeight, 6);
				m_lblLoginWarning.setFont(new Font(JLbsConstants.APP_FONT_DEFAULT,JLbsConstants.APP_STYLE_DEFAULT,14));
				m_Row++;
				mainLayout.setColumn(0, 72.0);
			}
		}
		catch (Exception e)
		{
			LbsConsole.getLogger(this.getClass()).error(e, e);
		}
		lblUsername = addLabel(getCultureResStr(102).toUpperCase(), 0, m_Row, 200, editHeight, 0);
		lblUsername.setHorizontalAlignment(SwingConstants.RIGHT);
		editUsername = addTextField(1, m_Row, 136, editHeight, 7);
		m_Row++;
		lblPassword = addLabel(getCultureResStr(103).toUpperCase(), 0, m_Row, 200, editHeight, 0);
		lblPassword.setHorizontalAlignment(SwingConstants.RIGHT);
		editPassword = addPasswordField(1, m_Row, 136, editHeight, 7);
		createBalloonTip();
		m_Row++;
		
		createUserComponents();
		addLanguageAndProgressBar();
		m_Row++;
		
		/*ButtonsLink*/
		createButtonPanel(m_Row);
		m_Row++;
		
		// In the simple form the forgot link shows only after a failed login; the advanced form
		// always shows it.
		lblRemember = addLinkLabel(getCultureResStr(112), 0, m_Row, 200, editHeight, 3);
		lblRemember.setPreferredSize(new Dimension(200, editHeight));
		ImageIcon icon = createImageIcon("Forget.png");
		lblRemember.setIcon(icon);
		if (!JLbsConstants.ADVANCED_LOGIN)
			lblRemember.setVisible(m_LoginFailedBefore);
		else
			lblRemember.setVisible(true);
		// The captcha limit must be known before the captcha panel and canShowCaptcha are used.
		collectCaptchaShowLimit();
		addCaptchaPanel();
		m_Row++;

		// The simple form puts the checkbox into the hidden pnlBottom; the advanced form gives it
		// its own row in pnlMain.
		if (!JLbsConstants.ADVANCED_LOGIN)
		{
			chkLoginAs = new JCheckBox();
			chkLoginAs.setText(getCultureResStr(119));
			chkLoginAs.setBackground(clrInner);
			chkLoginAs.addKeyListener(this);
			pnlBottom.add(chkLoginAs, getLayoutConstraints(0, 0, 0));
		}
		else
		{
			chkLoginAs = addCheckBox(0, m_Row, 200, editHeight, 5, getCultureResStr(119));
		}

		// The dialog is opened from a later event on the event thread, so processing of the click
		// that ticked the box finishes before the modal dialog blocks.
		chkLoginAs.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(final ActionEvent e)
			{
				SwingUtilities.invokeLater(new Runnable()
				{
					@Override
					public void run()
					{
						chkLoginAs_actionPerformed(e);
					}
				});
			}
		});
	}

	/**
	 * width and height are ignored; every label goes through addLabeltoPanel on pnlMain.
	 */
	@Override
	public JLabel addLabel(String caption, int col, int row, int width, int height, int endCol) {
		return addLabeltoPanel(pnlMain, caption, col, row, endCol);
	}
	
	public JLabel addLabeltoPanel(JPanel panel, String caption, int col, int row, int endCol) {
		// Spans columns col to endCol on one row, right-aligned and vertically centred; for col 0,
		// row 2, endCol 0 the string reads "0, 2,0, 2, R, C".
		TableLayoutConstraints constraint = new TableLayoutConstraints(col + ", " + row + "," + endCol + ", " + row+ ", R, C");
		JLbsLabel label = new JLbsLabel(caption);
		label.setForeground(new Color(16, 64, 91)); 
		label.setBorder(new EmptyBorder(0, 0, 0, 4));
		Font f = new Font("Verdana Pro Regular", Font.PLAIN,11);
		if (f != null)
			label.setFont(f);
		panel.add(label, constraint);
		return label;
	}
	
	/**
	 * Link label whose clicks are handled by JLbsClientLoginPanel.LinkLabelListener for this
	 * panel; width and height are not used.
	 */
	public JLbsLinkLabel addLinkLabel(String caption, int col, int row, int width, int height, int endCol) {
		TableLayoutConstraints constraint = getLayoutConstraints(col, row, endCol);
		JLbsLinkLabel label = new JLbsLinkLabel();
		label.setForeground(new Color(16, 64, 91)); 
		label.setBorder(new EmptyBorder(0, 0, 0, 0));
		Font f = new Font("Verdana Pro Regular", Font.PLAIN,11);
		if (f != null)
			label.setFont(f);
		label.setText(caption);
		pnlMain.add(label, constraint);
		label.setClickListener(new JLbsClientLoginPanel.LinkLabelListener(this));
		return label;
	}

	/**
	 * Main-form text fields are rounded; they are non-opaque so only the rounded background
	 * painted by RoundedTextField shows.
	 */
	@Override
	public JTextField addTextField(int col, int row, int width, int height, int endCol)
	{
		TableLayoutConstraints constraint = getLayoutConstraints(col, row, endCol);
		
		JTextField textField = new RoundedTextField(8);
		textField.setOpaque(false);
		textField.addKeyListener(this);
		textField.setPreferredSize(new Dimension(width, height));
		textField.setSize(width, height);
		pnlMain.add(textField, constraint);
		return textField;
	}

	/**
	 * Simple form only: a captcha panel sharing mainLayout's columns, placed on the row after the
	 * current one through the pre-increment, with a fresh expression and everything hidden at
	 * first.
	 */
	protected void addCaptchaPanel()
	{
		if (!JLbsConstants.ADVANCED_LOGIN)
		{
			pnlCaptcha = new JPanel();
			pnlCaptcha.setBorder(new EmptyBorder(3, 0, 3, 0));
			TableLayout layout = new TableLayout(mainLayout.getColumn(), new double[] { editHeight });
			pnlCaptcha.setLayout(layout);
			pnlCaptcha.setBackground(clrInner);
			String captchaExpression = generateCaptchaExpression();
			lblCaptcha = addCaptchaLabel(captchaExpression, 0, 0, 0);

			editCaptchaResult = addCaptchaTextField(1, 0, 200, editHeight, 5);
			TableLayoutConstraints constraint = getLayoutConstraints(0, ++m_Row, 5);
			// Reads m_SelectedCulture directly, so a culture must be selected before this panel is
			// built.
			Font f = m_SelectedCulture.getFont();
			if (f != null)
				pnlCaptcha.setFont(f);

			pnlMain.add(pnlCaptcha, constraint);
			lblCaptcha.setVisible(false);
			editCaptchaResult.setVisible(false);
			pnlCaptcha.setVisible(false);
		}
	}

	private JLbsLabel addCaptchaLabel(String caption, int col, int row, int endCol)
	{

		TableLayoutConstraints constraint = getLayoutConstraints(col, row, endCol);
		JLbsLabel label = new JLbsLabel();
		label.setText(caption);
		Font f = m_SelectedCulture.getFont();
		if (f != null)
			label.setFont(f);
		pnlCaptcha.add(label, constraint);

		return label;
	}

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
	 * Both operands fall in 1 to 20 and the operator is drawn from CAPTCHA_OP_LIST; the result is
	 * text like "7 op 13" with single spaces, which checkCaptcha later evaluates.
	 */
	private String generateCaptchaExpression()
	{
		Random rand = new Random();
		int first = rand.nextInt(20) + 1;
		int second = rand.nextInt(20) + 1;
		int opIndex = rand.nextInt(CAPTCHA_OP_LIST.length);
		String randOp = CAPTCHA_OP_LIST[opIndex];
		String expr = first + " " + randOp + " " + second;
		return expr;
	}

	/**
	 * A non-Integer reply or any error gives limit 0, which turns the captcha off through
	 * canShowCaptcha.
	 */
	private void collectCaptchaShowLimit()
	{
		try
		{
			Object response = m_Context.getPublicObject("CaptchaShowLimit", null, true);
			if (response instanceof Integer)
			{
				m_CaptchaShowLimit = (Integer) response;
			}
			else
			{
				m_CaptchaShowLimit = 0;
			}
		}
		catch (Exception e1)
		{
			m_CaptchaShowLimit = 0;
			e1.printStackTrace();
		}

	}

	/**
	 * Adds the company, period and sub-company rows that the configuration needs; each field it
	 * skips stays null, and later methods check for that.
	 */
	@Override
	protected void createUserComponents()
	{
		// With data recovery enabled, a crash listener is registered with the client before the
		// rows are built.
		if (JLbsConstants.DATA_RECOVERY_ENABLED)
		{
			LbsCrashHandleListener crashListener = new LbsCrashHandleListener();
			LbsClient.setCrashListener(crashListener);
		}

		/*FIRM*/
		
		if ((JLbsConstants.ADVANCED_LOGIN || m_ShowFirmCombo) && LbsApplicationConfig.getAppletParameterAsInt("INI_FIRM", 0) == 0)
		{
			lblFirm = addLabel(getCultureResStr(104), 0, m_Row, 200, editHeight, 0);
			editCompany = addTextField(1, m_Row, 30, editHeight, true, 1);
			editCompany.addFocusListener(this);

			btnCompanySelect = addButton("...", 2, m_Row, 18, editHeight, false, 2);
			descrCompany = addTextField(3, m_Row, 145, editHeight, 5);
			descrCompany.setEnabled(false);
			m_Row++;
		}

		/*PERIOD*/
		
		if (JLbsConstants.ADVANCED_LOGIN && !JLbsConstants.PERIODLESS_CONTROLS && (LbsApplicationConfig.getAppletParameterAsInt("INI_PERIOD", 0) == 0))
		{
			lblPeriod = addLabel(getCultureResStr(105), 0, m_Row, 200, editHeight, 0);
			descrPeriod = addTextField(1, m_Row, 200, editHeight, 5);
			descrPeriod.setEnabled(false);
			m_Row++;
		}

		/*SUBCOMPANY*/
		
		if (JLbsConstants.ENABLE_MULTI_COMPANY_CONTROLS)
		{
			if (LbsApplicationConfig.getAppletParameterAsInt("INI_SUBCOMPANY", 0) == 0)
			{
				lblSubCompany = addLabel(getCultureResStr(110), 0, m_Row, 200, editHeight, 0);
				subCompany = addLbsComboBox(1, m_Row, 200, editHeight, 5);
				m_Row++;
			}
		}

	}

	/**
	 * Opens the different-login dialog only when the box becomes ticked; unticking keeps the
	 * stored credentials, but createLoginInfoParameters ignores them while the box is clear.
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
	 * After the inherited refresh, the optional labels are renamed, OK and Cancel keep empty
	 * captions because they show images only, and the user and password labels are upper-cased
	 * with the culture's locale so casing follows that language.
	 */
	@Override
	protected void updateLanguage(boolean readIni)
    {
		super.updateLanguage(readIni);
		afterUpdateLanguage();
		UIHelperUtil.setCaption(btnOk, "");
		UIHelperUtil.setCaption(btnCancel, "");
		lblUsername.setText(m_SelectedCulture.getCultureResStr(102).toUpperCase(m_SelectedCulture.getLocale()));
		lblPassword.setText(m_SelectedCulture.getCultureResStr(103).toUpperCase(m_SelectedCulture.getLocale()));
		if (m_lblLoginWarning != null)
			m_lblLoginWarning.setText(m_SelectedCulture.getCultureResStr(126));
	}

	protected void updateLanguage()
	{
		updateLanguage(true);
	}

	/**
	 * Renames only the components that exist; rows never built stay null.
	 */
	private void afterUpdateLanguage()
	{
		if (chkLoginAs != null)
		{
			chkLoginAs.setText(m_SelectedCulture.getCultureResStr(119));
		}
		if (lblFirm != null)
		{
			lblFirm.setText(m_SelectedCulture.getCultureResStr(104));
		}
		if (!JLbsConstants.PERIODLESS_CONTROLS&&lblPeriod != null)
		{
			lblPeriod.setText(m_SelectedCulture.getCultureResStr(105));
		}
		if (JLbsConstants.ENABLE_MULTI_COMPANY_CONTROLS)
		{
			if (lblSubCompany != null)
			{
				lblSubCompany.setText(m_SelectedCulture.getCultureResStr(110));
			}
		}
		if (advancedPanel != null)
		{
			advancedPanel.setTitle(m_SelectedCulture.getCultureResStr(120));
		}
	}
	
	/**
	 * Fills userInfo.Parameters with company, period and sub-company numbers and the login-as
	 * data; it returns false after showing a message and hiding the progress bar when the company
	 * is missing, zero or unknown.
	 */
	@Override
	protected boolean createLoginInfoParameters(UserInfo userInfo)
	{
		String compId = "";
		// Company source: a fixed INI_FIRM, else the number field when it exists, else the company
		// from the collected preferences.
		if (LbsApplicationConfig.getAppletParameterAsInt("INI_FIRM", 0) == 0)
		{
			if (editCompany != null)
				compId = editCompany.getText();
			else
				compId = m_SelectedCompany;
		}
		else
		{
			compId = "" + LbsApplicationConfig.getAppletParameterAsInt("INI_FIRM", 0);
		}
		if (compId == null || compId.length() == 0)
		{
			m_Context.showMessage(getCultureResStr(1000), getCultureResStr(1016));
			progressBar.setVisible(false);
			return false;
		}
		else
		{
			int compNr = ConvertUtil.strToInt(compId);
			// The zero and existence checks run only for a non-signature login once preferences
			// have been collected; a digital signature login skips them.
			if (userInfo != null && userInfo.modeLogin != UserInfo.MODE_LOGIN.DSIGNATURE && m_LoginPreferences != null)
			{
				if (compNr == 0)
				{
					m_Context.showMessage(getCultureResStr(1000), getCultureResStr(1016));
					progressBar.setVisible(false);
					return false;
				}
			}

			try
			{
				if (userInfo != null && userInfo.modeLogin != UserInfo.MODE_LOGIN.DSIGNATURE && m_LoginPreferences != null)
				{
					if (!companyExists(compNr))
					{
						m_Context.showMessage(getCultureResStr(1000), getCultureResStr(1008) + " (" + compNr + ")");
						progressBar.setVisible(false);
						return false;
					}
				}
			}
			catch (Exception e)
			{
				progressBar.setVisible(false);
				m_Context.showError(e);
				return false;
			}

			// Example: m_Company 12 and m_Period 3 with "12" typed sends period 3; typing "15"
			// sends period 0 because the remembered period belongs to another company.
			int perdNr = 0;
			if (LbsApplicationConfig.getAppletParameterAsInt("INI_PERIOD", 0) != 0)
			{
				perdNr = LbsApplicationConfig.getAppletParameterAsInt("INI_PERIOD", 0);
			}
			else
			{
				perdNr = (m_Company == compNr) ? m_Period : 0;
			}

			if (JLbsConstants.ENABLE_MULTI_COMPANY_CONTROLS)
			{
				int subCompanyNr = 0;
				if (LbsApplicationConfig.getAppletParameterAsInt("INI_SUBCOMPANY", 0) != 0)
				{
					subCompanyNr = LbsApplicationConfig.getAppletParameterAsInt("INI_SUBCOMPANY", 0);
				}
				else
				{
					// The combo tag is looked up in m_SubCompanyNrHash and used only when the
					// stored value is an Integer; tag 0 or no map leaves sub-company 0.
					int tag = subCompany.getSelectedItemTag();
					if (tag > 0 && m_SubCompanyNrHash != null)
					{
						Object obj = m_SubCompanyNrHash.get(tag);
						if (obj instanceof Integer)
							subCompanyNr = ((Integer) obj).intValue();
					}
				}
				userInfo.Parameters = new GOUserParameters(compNr, perdNr, false, subCompanyNr);
			}
			else
				userInfo.Parameters = new GOUserParameters(compNr, perdNr, false);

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
	}

	@Override
	protected boolean checkSupportedUserTypes(UserInfo userInfo)
	{
		return userInfo.isLoginAppForUserType();
	}

	/**
	 * Builds the session environment: values start at -1, GOUserParameters replace them, and the
	 * server's UserLoginInfo, when present, replaces each value it carries and sets the firm's
	 * calendar type on the culture.
	 */
	@Override
	protected void processLoginInfoParameters(UserInfo userInfo)
	{
		int comp = -1, period = -1, subCompany = -1;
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
			if (m_SelectedCulture != null && loginInfo.getFirm() != null)
			{
				m_SelectedCulture.setCalendarType(loginInfo.getFirm().getLocalCaldr());
			}
		}
		// The environment is stored in the context as AppEnv; the language also goes into a
		// thread-local value, which only the current thread sees.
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
			JLbsXUISessionGlobals.setResourceList(m_Context.getLocalizationService().getList(12132));
		}

		if (loginInfo != null)
		{
			setMainMenuShortcuts(loginInfo);
		}
	}

	/**
	 * The simple form has no language combo in this row, only a hidden progress bar across columns
	 * 0 to 7.
	 */
	@Override
	protected void addLanguageAndProgressBar()
	{
		if (JLbsConstants.ADVANCED_LOGIN)
			super.addLanguageAndProgressBar();
		else
		{
			progressBar = addProgress(0, m_Row, 400, 10, 7);
			progressBar.setVisible(false);
		}
	}

	/**
	 * In the simple form the password field leaves room on its right for a time zone button and,
	 * with the digital signature, one more button. Example with col 1 and endCol 7: without the
	 * signature the field spans 1 to 6 and time zone takes 7; with it the field spans 1 to 5, time
	 * zone 6 and the signature 7.
	 */
	@Override
	public JPasswordField addPasswordField(int col, int row, int width, int height, int endCol) {

		if (JLbsConstants.ADVANCED_LOGIN)
			return super.addPasswordField(col, row, width, height, endCol);
		else
		{
			int diff = 0;
			if (isDSignatureEnabled())
				diff = 1;
			TableLayoutConstraints constraint = getLayoutConstraints(col, row, endCol - 1 - diff);
			JPasswordField passField = new RoundedPasswordField(8);
			passField.setOpaque(false);
			passField.setEchoChar((char)0x25CF);
			passField.addKeyListener(this);

			passField.setPreferredSize(new Dimension(width, height));
			passField.setSize(width, height);
			pnlMain.add(passField, constraint);
			btnLocaleTimeZone = addImageButton(endCol - diff, row, 20, editHeight, false, endCol-diff);
			btnLocaleTimeZone.setToolTipText(m_SelectedCulture == null ? "Time Zone" : m_SelectedCulture.getTimeZone());
			ImageIcon icon = createImageIcon("Worldnew.png");
			// With no icon found, the button falls back to a "..." caption.
			if (icon != null)
			{
				btnLocaleTimeZone.setIcon(icon);
			}
			else
			{
				btnLocaleTimeZone.setText("...");
			}
			if (isDSignatureEnabled())
			{
				createDSignatureButton(endCol, endCol);
			}

			return passField;
		}
	}

	/**
	 * Places the signature button on the current m_Row, not on a row argument, so it lands on
	 * whichever row is being built; without the icon the tooltip text doubles as its caption.
	 */
	@Override
	protected void createDSignatureButton(int begCol, int endCol)
	{
		btnDSignature = addImageButton(begCol, m_Row, 20, editHeight, false, endCol);
		btnDSignature.setToolTipText(DSignatureLocalizer.getResource(m_Context, m_SelectedCulture, 2));
		ImageIcon icon = createImageIcon("DigitalSignnew.png");
		if (icon != null)
			btnDSignature.setIcon(icon);
		else
			btnDSignature.setText(DSignatureLocalizer.getResource(m_Context, m_SelectedCulture, 2));
	}

	/**
	 * Loads the main menu shortcuts with one reusable business object and property list: first the
	 * user's own record (UserID = user number, SType 0), then the system record (UserID 0); each
	 * set is applied only when its record is found.
	 */
	@SuppressWarnings("unchecked")
	private void setMainMenuShortcuts(LbsUserLoginInfo loginInfo)
	{
		try
		{
			HashMap<?, ?> preDefinedShortCuts = new HashMap();

			GOBOUserShortcuts shortCutsBO = new GOBOUserShortcuts();
			ObjectPropertyList propList = new ObjectPropertyList();
			// A user record without data leaves the empty map, which still replaces any earlier
			// user shortcuts.
			propList.set("UserID", loginInfo.getUserNr());
			propList.set("SType", 0);
			if (m_Context.getObjectFactory().searchByProps(shortCutsBO, propList, new FactoryParams()))
			{
				if (shortCutsBO.getObjData() != null)
					preDefinedShortCuts = GOHelper.deserializeUserShortcuts(shortCutsBO.getObjData());
				JLbsXUIShortcutEnforcer.setUserShortcuts(preDefinedShortCuts);
			}

			// A system record without data gives an empty system set.
			preDefinedShortCuts = new HashMap();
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
	 * Pairs each combo caption with its Integer value from m_SubCompanyNrHash; entries without one
	 * are skipped, and null is returned when the sub-company combo was never built.
	 */
	private JLbsStringList getSubcompanyList()
	{

		if (subCompany == null)
			return null;
		JLbsStringList list = new JLbsStringList(subCompany.getItemsSList());
		JLbsStringList newList = new JLbsStringList();
		Object obj;
		for (int i = 0; i < list.size(); i++)
		{
			obj = m_SubCompanyNrHash.get(list.getTagAt(i));
			if (obj instanceof Integer)
			{
				newList.add(list.getValueAt(i), (Integer) obj);
			}
		}
		return newList;
	}

	/**
	 * Opens the company browser next to the "..." button and, on confirmation, takes back company,
	 * period and their texts, updates the fields that exist and reloads the sub-companies.
	 */
	public void doCompanySelection()
	{
		try
		{
			if (!checkDBError())
			{
				return;
			}

			// Adds each ancestor's offset to the button's position, giving its location relative
			// to the outermost container for placing the browser.
			Point loc = btnCompanySelect.getLocation();
			Container parent = btnCompanySelect.getParent();
			for (; parent != null; parent = parent.getParent())
			{
				loc.x += parent.getX();
				loc.y += parent.getY();
			}
			// params is in and out: the browser reads the current selection from indexes 1 to 4
			// and writes the chosen values back into the same slots, with index 5 as the row
			// caption.
			Object[] params = new Object[6];
			params[0] = loc;
			params[1] = m_Company;
			params[2] = companyDescriptor;
			params[3] = m_Period;
			params[4] = periodDescriptor;
			params[5] = getCultureResStr(104);

			JLbsStringList companyList = (JLbsStringList) m_Context.getPublicObject("FirmListActive", null, true);
			if (companyList == null)
			{
				m_Context.showMessage(getCultureResStr(1000), getCultureResStr(1017));
				return;
			}

			UnityCompanyBrowser browser = new UnityCompanyBrowser(m_Context, params, getCultureResStr(109), companyList);
			if (browser.browse())
			{
				m_Company = ((Integer) params[1]).intValue();
				companyDescriptor = (String) params[2];
				m_Period = ((Integer) params[3]).intValue();
				periodDescriptor = (String) params[4];
				if (editCompany != null)
					editCompany.setText(ConvertUtil.intToStr(m_Company));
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
	 * Loads the sub-company list for m_Company: a cached list is shown at once, then the server's
	 * reply replaces it and the cache; the reply's first element is the list and the second the
	 * tag-to-value map.
	 */
	@SuppressWarnings("unchecked")
	private void fillSubCompanyCombo() throws Exception
	{

		// The combo exists only when INI_SUBCOMPANY does not fix the sub-company.
		if (JLbsConstants.ENABLE_MULTI_COMPANY_CONTROLS && subCompany != null)
		{

			Object obj = m_CompanySubCompanyHash.get(m_Company);
			if (obj instanceof JLbsStringList)
			{
				subCompany.setItems((JLbsStringList) obj);
			}
			Object list = m_Context.getPublicObject("SubCompanyList", m_Company, true);
			if (list instanceof Object[])
			{
				JLbsStringList subCompanyList = (JLbsStringList) ((Object[]) list)[0];
				m_CompanySubCompanyHash.put(m_Company, subCompanyList);
				subCompany.setItems(subCompanyList);
				Object subCompanyNrHash = ((Object[]) list)[1];
				if (subCompanyNrHash instanceof Hashtable)
				{
					m_SubCompanyNrHash = (Hashtable<Integer, Object[]>) subCompanyNrHash;
				}
			}
		}
	}

	/**
	 * The captcha runs before the inherited handler, so a wrong answer stops the OK action
	 * entirely; the company button is handled after the inherited processing.
	 */
	@Override
	public void actionPerformed(ActionEvent event)
	{
		if (!checkCaptcha(event))
		{
			return;
		}
		
		super.actionPerformed(event);
		Object evtSource = event.getSource();
		if (evtSource == btnCompanySelect)
			doCompanySelection();
	}

	/**
	 * Before the inherited login, refreshes preferences and asks the server whether this user
	 * needs a timed confirmation, first with flag "true" and then "false"; a positive answer opens
	 * the timer dialog, and a false isValidConfirmation cancels the login.
	 */
	@SuppressWarnings("unused")
	@Override
	public void doOK()
	{
		collectAndSetUserLoginPreferences();
		try
		{
			String userName = editUsername.getText().trim();
			int askForConfirmationValidTime = (Integer) m_Context.getPublicObject("askForConfirmation", new String[] { userName, m_SelectedCulture.getLanguagePrefix(), "true" }, true);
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
				askForConfirmationValidTime = (Integer) m_Context.getPublicObject("askForConfirmation", new String[] { userName, m_SelectedCulture.getLanguagePrefix(), "false" }, true);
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

		// After the inherited OK handling, newer form files are checked and downloaded.
		JLbsFormDownloader formDownloader = new JLbsFormDownloader(m_Context, null);
		formDownloader.setStatusListener(new JLbsFormDownloaderStatusListener(formDownloader, m_Context));
		formDownloader.checkAndDownloadNewVersionFormFiles();
		
		// After a failed login the simple form grows by the rows for the captcha and the
		// failed-login state, starting from INITIAL_HEIGHT, and hides the advanced bottom panel.
		if (!JLbsConstants.ADVANCED_LOGIN)
		{
			if (m_LoginFailedBefore)
			{
				collectExtraComponent();
				// setPreferredSize adds editHeight for each extra row.
				setPreferredSize(INITIAL_HEIGHT);
				if (pnlBottom.isVisible())
					pnlBottom.setVisible(false);
				setSize(getPreferredSize());
				invalidate();
			}
		}
	}

	/**
	 * Checks the answer only for the OK button, once the captcha exists and enough failures have
	 * occurred; every other event passes.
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
				// Example: an expression that evaluates to 20 passes with "20"; "20.0" or letters
				// make Integer.valueOf throw, and that, a wrong number or a non-numeric result
				// shows the captcha error.
				Object value = eval.evaluateExpression(expression);
				if (value instanceof Number)
				{
					Integer intResult = Integer.valueOf(userResult);
					Number nValue = (Number) value;
					if (nValue.intValue() == intResult.intValue())
					{
						return true;

					}
					return doShowCaptchaError();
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
	 * Shows the captcha message, hides the progress bar and returns false, so callers can return
	 * its result directly.
	 */
	private boolean doShowCaptchaError()
	{
		m_Context.showMessage(getCultureResStr(1000), getCultureResStr(1040));
		progressBar.setVisible(false);
		return false;
	}

	/**
	 * Both overloads pass the inherited properties through internalLoadLoginProperties so the
	 * company, period and sub-company keys are applied.
	 */
	@Override
    protected JLbsIniProperties loadLoginProperties(String charSet)
	{
		JLbsIniProperties loginProp = super.loadLoginProperties(charSet);
		return internalLoadLoginProperties(loginProp);
	}

	@Override
	protected JLbsIniProperties loadLoginProperties()
	{

		JLbsIniProperties loginProp = super.loadLoginProperties();
		return internalLoadLoginProperties(loginProp);

	}

	/**
	 * Restores what fillIniProperties saved under loginPropHeader: a non-zero company fills the
	 * fields and reloads its sub-companies, the period only when period controls are on, and the
	 * sub-company by selecting its tag; a null property set is returned unchanged.
	 */
	private JLbsIniProperties internalLoadLoginProperties(JLbsIniProperties loginProp)
	{
		if (loginProp != null)
		{
			int company = ConvertUtil.strToInt(loginProp.getProperty(loginPropHeader + "Company"));
			if (company != 0)
			{
				if (editCompany != null)
					editCompany.setText(ConvertUtil.intToStr(company));
				companyDescriptor = loginProp.getProperty(loginPropHeader + "CompanyDescriptor");
				if (companyDescriptor != null && descrCompany != null)
					descrCompany.setText(companyDescriptor);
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
					if (periodDescriptor != null && descrPeriod != null)
						descrPeriod.setText(periodDescriptor);
					m_Period = period;
				}
			}

			int subCompanyRef = ConvertUtil.strToInt(loginProp.getProperty(loginPropHeader + "SubCompanyRef"));
			if (subCompanyRef != 0 && subCompany != null)
			{
				subCompany.setSelectedItemTag(subCompanyRef);
			}
		}
		return loginProp;
	}

	/**
	 * Saves company number and name, period number with a "[nr] dd/mm/yyyy - dd/mm/yyyy" text, and
	 * the sub-company's logical reference (0 without one) for internalLoadLoginProperties to read
	 * back.
	 */
	@Override
	protected void fillIniProperties(JLbsIniProperties loginProp)
	{
		super.fillIniProperties(loginProp);
		String company = "" + ((LbsUserLoginInfo) userLoginInfo).getFirm().getNr();
		companyDescriptor = ((LbsUserLoginInfo) userLoginInfo).getFirm().getName();
		String period = "" + ((LbsUserLoginInfo) userLoginInfo).getPeriod().getNr();
		periodDescriptor = "[" + period + "] " + getDateStr(((LbsUserLoginInfo) userLoginInfo).getPeriod().getBegDate()) + " - " + getDateStr(((LbsUserLoginInfo) userLoginInfo).getPeriod().getEndDate());
		GOBOOrgUnitAlias subComp = ((LbsUserLoginInfo) userLoginInfo).getSubCompany();
		String subCompany = "" + (subComp == null ? 0 : subComp.getLogicalRef());
		loginProp.setProperty(loginPropHeader + "Company", company);
		loginProp.setProperty(loginPropHeader + "CompanyDescriptor", companyDescriptor);
		loginProp.setProperty(loginPropHeader + "Period", period);
		loginProp.setProperty(loginPropHeader + "PeriodDescriptor", periodDescriptor);
		loginProp.setProperty(loginPropHeader + "SubCompanyRef", subCompany);
	}

	/**
	 * Day and month are padded to two digits and Calendar.MONTH is zero-based, hence the + 1; a
	 * null date shows "...".
	 */
	private String getDateStr(Calendar date)
	{
		if (date == null)
			return "...";
		String dText = StringUtilExtra.padLeft("" + date.get(Calendar.DATE), '0', 2);
		dText += "/" + StringUtilExtra.padLeft("" + ConvertUtil.intToStr(date.get(Calendar.MONTH) + 1), '0', 2);
		dText += "/" + date.get(Calendar.YEAR);
		return dText;
	}

	@Override
	public void updateUI()
	{
		super.updateUI();
	}

	/**
	 * On leaving the company field, the descriptions are cleared if the typed number differs from
	 * m_Company and restored if it matches; e.g. with m_Company 5, typing 7 clears them and going
	 * back to 5 restores them. An empty field counts as 0.
	 */
	@Override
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
	 * Fetches the server's firm map and, as a side effect, stores its signature and system version
	 * when present, even if the company is not found; a null map means the company does not exist.
	 */
	private boolean companyExists(int companyNumber) throws Exception
	{
		Hashtable<?, ?> firmList = (Hashtable<?, ?>) m_Context.getPublicObject("FirmListAsHash", null, true);
		if (firmList == null)
			return false;

		if (firmList.containsKey("signature") && firmList.get("signature") instanceof GOBOSignature)
			m_Signature = (GOBOSignature) firmList.get("signature");
		if (firmList.containsKey("sysvers") && firmList.get("sysvers") instanceof Integer)
		{
			ms_CapiVersion = ((Integer) firmList.get("sysvers")).intValue();
		}
		if ( firmList.containsKey(companyNumber) )
			return true;

		return false;
	}

	/**
	 * Numeric fields use IntegerEditor; unlike the other overload the fields are plain, not
	 * rounded.
	 */
	public JTextField addTextField(int col, int row, int width, int height, boolean numeric, int endCol)
	{
		TableLayoutConstraints constraint = getLayoutConstraints(col, row, endCol);
		JTextField textField = (numeric ? new IntegerEditor() : new JTextField());
		textField.addKeyListener(this);
		textField.setPreferredSize(new Dimension(width, height));
		textField.setSize(width, height);
		pnlMain.add(textField, constraint);
		return textField;
	}

	/**
	 * After the inherited currency setup, currency values are refreshed from the database on a new
	 * thread.
	 */
	@Override
	protected void setCurrencyParameters(GOBOCompany company)
	{
		super.setCurrencyParameters(company);
		Thread thread = new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				GOHelper.updateCurrencyFromDB(m_Context, currencyBase, null, false);
			}
		});
		thread.start();
	}

	/**
	 * A limit of 0 turns the captcha off; otherwise it shows once failures reach the limit, e.g.
	 * with limit 3, two failures do not show it and three do.
	 */
	@Override
	protected boolean canShowCaptcha()
	{
		if (m_CaptchaShowLimit == 0)
			return false;
		if (m_LoginFailTime >= m_CaptchaShowLimit)
			return true;
		return false;
	}

	/**
	 * When the language combo exists but holds no languages, the company, period and sub-company
	 * fields are cleared and disabled.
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
			// The sub-company fields are created only when INI_SUBCOMPANY is 0.
			if (JLbsConstants.ENABLE_MULTI_COMPANY_CONTROLS && subCompany != null)
			{
				lblSubCompany.setText("");
				lblSubCompany.setEnabled(false);
				subCompany.setEnabled(false);
			}

		}
	}

	public void onWindowClosing(WindowEvent e){
	}
	
	/**
	 * Both applet getters return null when the context is not an LbsClientContext.
	 */
	protected JApplet getBaseApplet()
	{
		if (m_Context instanceof LbsClientContext)
			return ((LbsClientContext) m_Context).getBaseApplet();
		return null;
	}
	
	@Override
	protected JApplet getApplet() {
		if (m_Context instanceof LbsClientContext)
			return ((LbsClientContext) m_Context).getApplet();
		return null;
	}
	
	/**
	 * Chooses the look and feel by DESKTOP_MODE; desktop mode also turns on look-and-feel
	 * decorations for dialogs.
	 */
	protected void initLAFTheme(){
		if (JLbsConstants.DESKTOP_MODE) {
			m_Context.changeTheme("com.eltevan.laf.mac.DesktopLookAndFeel");
			JDialog.setDefaultLookAndFeelDecorated(true);			
		}else {
			m_Context.changeTheme("com.eltevan.laf.mac.LookAndFeel");		
		}
	}
	
	public static Frame getOwnerFrame( Component component )
	{
		while ( component != null != component instanceof Frame )
			component = component.getParent();
		return (Frame)component;
	}
	
	/**
	 * For a desktop server, switches to desktop mode with font size 13, creates the desktop
	 * manager on the applet's frame and returns its desktop. Otherwise it takes the inherited main
	 * form and, when that form processes tokens, applies the language from the URLTOKEN parameter
	 * and starts token listening on a background thread.
	 */
	@Override
	protected Object getMainFormInstance(UserInfo userInfo) throws Exception
	{
		boolean desktop = false;
	    Object result; 
		if ((result = m_Context.getPublicObject("IsDesktop", null, true)) != null)
			desktop =  (Boolean) result;
		if (desktop)
		{
			JLbsConstants.DESKTOP_MODE = true;
			JLbsConstants.APP_SIZE_DEFAULT = 13;
			
			initLAFTheme();
			
			Frame frame = ((Frame) SwingUtilities.getWindowAncestor(((LbsClientContext)m_Context).getApplet()));
			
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
			Object mainForm = super.getMainFormInstance(userInfo);
			
			if (m_Context instanceof LbsClientContext)
			{
				if (mainForm instanceof ITokenProcessor)
				{
					final LbsClientContext context = (LbsClientContext) m_Context;
					final JApplet applet = context.getBaseApplet();
					String tokenUrl = null;
					if (applet != null && (tokenUrl = applet.getParameter("URLTOKEN")) != null)
					{
						// The language prefix is matched ignoring case against the prepared
						// cultures; with no match, CLI-CULTUREINFO is set to null while the
						// language services still switch.
						String selectedLang = LbsRequestUtil.getLangParameter(tokenUrl, "ENUS");
						JLbsCultureInfoBase selectedCulture = null;
						JLbsCultureInfoBase[] supportedCultures = JLbsCultureConstants.prepareCultureObjects();
						for(int i=0;i<supportedCultures.length;i++)
						{
							JLbsCultureInfoBase supportedCulture = supportedCultures[i];
							if (supportedCulture.getLanguagePrefix().equalsIgnoreCase(selectedLang))
							{
								selectedCulture = supportedCulture;
								break;
							}
						}
						context.setVariable("CLI-LANG",selectedLang);
						context.getLocalizationService().setLanguage(selectedLang);
						context.getReportingLocalizationService().setLanguage(selectedLang);
						context.setVariable("CLI-CULTUREINFO",selectedCulture);
					}
					
					Thread portListenThread = new Thread()
					{
						@Override
						public void run()
						{
							// Listening starts only after a successful login; the user number
							// comes from userInfo when positive, and the firm from
							// LbsUserLoginInfo parameters or GOHelper.
							if (applet != null && context.isLoggedIn())
							{
								int userNr = userInfo.UserNumber>0?userInfo.UserNumber:m_Context.getUserDetailInfo().getUserNr();
								int firmNr = (userInfo.Parameters instanceof LbsUserLoginInfo)?((LbsUserLoginInfo)userInfo.Parameters).getFirm().getNr():GOHelper.getFirm(context);
								ITokenProcessor tokenProcessor = (ITokenProcessor)mainForm;
								String tokenUrl = applet.getParameter("URLTOKEN");
								String token = LbsRequestUtil.getTokenParameter(tokenUrl,"");
								SocketToken.startListen(userNr,firmNr, tokenProcessor, token);
							}
						}
					};
					portListenThread.start();
				}
				
			}
			return mainForm;
		}
	}

	/**
	 * Loads the desktop manager class by name and calls its (Frame, LbsClientContext) constructor,
	 * so the class only needs to be present at run time; any failure prints the trace and returns
	 * null.
	 */
	@SuppressWarnings("unchecked")
	private ILbsDesktopManager createDesktopManager(Frame frame, LbsClientContext context)
	{
		try
		{
			Class clazz = Class.forName("com.eltevan.desktop.LbsDesktopManager");
			Class[] argsClass = new Class[]{Frame.class,LbsClientContext.class};
			Constructor ctor = clazz.getConstructor(argsClass);
			Object[] args = new Object[]{frame, context};
			return (ILbsDesktopManager) ctor.newInstance(args);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Hides the buttons and the panel, then logs in; after a successful login the client
	 * compatibility is checked (a failure logs out), then the user is loaded, the session
	 * parameters are published and the CAPI check decides between an error message and the main
	 * form.
	 */
	public void login(UserInfo userInfo)
	{
		btnOk.setVisible(false);
		btnCancel.setVisible(false);
		toggleProgress(false);
		setVisible(false);
		if (m_Context.login(userInfo))
		{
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
			// -2 and -1 show different messages and keep the main form closed; any other result
			// opens it. Form files are checked in every case.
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
				break;
			}

			JLbsFormDownloader formDownloader = new JLbsFormDownloader(m_Context, null);
			formDownloader.setStatusListener(new JLbsFormDownloaderStatusListener(formDownloader, m_Context));
			formDownloader.checkAndDownloadNewVersionFormFiles();
		}
	}
	
	/**
	 * A null font is replaced by the application default; the optional components that exist get
	 * it before the inherited controls do.
	 */
	@Override
	protected void applyComponentFont(Font font)
	{
		if (font == null)
		{
			font = new Font(JLbsConstants.APP_FONT_DEFAULT, JLbsConstants.APP_STYLE_DEFAULT, JLbsConstants.APP_SIZE_DEFAULT);

		}
		if (btnCompanySelect != null)
		{
			btnCompanySelect.setFont(font);
		}
		if (lblFirm != null)
		{
			lblFirm.setFont(font);

		}
		if (lblPeriod != null) 
		{
			lblPeriod.setFont(font);
		}
		if (lblSubCompany != null)
		{
			lblSubCompany.setFont(font);
		}
		if (chkLoginAs != null)
		{
			chkLoginAs.setFont(font);
		}
		if (editCompany != null)
		{
			editCompany.setFont(font);
		}
		if (descrCompany != null)
		{
			descrCompany.setFont(font);
		}
		if (descrPeriod != null)
		{
			descrPeriod.setFont(font);
		}
		if (subCompany != null)
		{
			subCompany.setFont(font);
		}
		if (lblCaptcha != null)
		{
			lblCaptcha.setFont(font);
		}
		if (editCaptchaResult != null)
		{
			editCaptchaResult.setFont(font);
		}
		if (pnlCaptcha != null)
		{
			pnlCaptcha.setFont(font);
		}
		super.applyComponentFont(font);
	}

	/**
	 * The signature button goes into column 5 of the current row when the signature is enabled.
	 */
	@Override
	protected void createDSignatureComponents()
	{
		super.createDSignatureComponents();
		if (isDSignatureEnabled())
		{
			createDSignatureButton(5, 5);
		}
	}

	/**
	 * The signature is on when the scope is product-only or both and the state is not "non"; a
	 * null scope or state means off.
	 */
	private boolean isDSignatureEnabled()
	{
		if (loginScope != null && loginState != null)
			return (loginScope.equals("product-only") || loginScope.equals("both")) && !loginState.equals("non");
		else
			return false;
	}

	/**
	 * With the signature on, every other input that exists is disabled so only the signature login
	 * remains.
	 */
	@Override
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
	 * Puts the time zone button in column 4 of the current row and the signature components beside
	 * it before moving to the next row.
	 */
	protected void addBtnLocaleTimezone()
	{
		btnLocaleTimeZone = addImageButton(4, m_Row, 20, editHeight, false, 4);
		btnLocaleTimeZone.setToolTipText(m_SelectedCulture == null ? "Time Zone" : m_SelectedCulture.getTimeZone());
		createDSignatureComponents();
		m_Row++;
	}

	/**
	 * Link label that toggles pnlBottom and moves an arrow in its text. Example: "X>" when hidden
	 * becomes "<X" when shown (prepend "<", drop the last character) and "X>" again when hidden;
	 * pnlInner's preferred height changes by 30 each way.
	 */
	public JLbsLinkLabel addAdvancedLink()
	{
		JLbsLinkLabel label = new JLbsLinkLabel();
		ImageIcon icon = createImageIcon("Advanced.png");

		label.setIcon(icon);
		Font f = m_SelectedCulture.getFont();
		if (f != null)
			label.setFont(f);
		 label.addMouseListener(new MouseListener()
    	    {
    	    	@Override
    			public void mouseReleased(MouseEvent e) {
    				
    			}
    			
    			@Override
    			public void mousePressed(MouseEvent e) {}
    			
    			@Override
    			public void mouseExited(MouseEvent e) {
    				
    			}
    			
    			@Override
    			public void mouseEntered(MouseEvent e) {
    				
    			}

    			@Override
    			public void mouseClicked(MouseEvent e) {
    				// The handler acts only when this label is the one stored in lblLinkAdvanced.
    				if (e.getSource() == lblLinkAdvanced)
    				{
    					
    			    	if(pnlBottom.isVisible())
    					{
    						StringBuilder stringBuilder= new StringBuilder();
    						stringBuilder.append(lblLinkAdvanced.getText());
    						stringBuilder.deleteCharAt(0);
    						stringBuilder.append(">");
    						lblLinkAdvanced.setText(stringBuilder.toString());
    						pnlInner.setPreferredSize(new Dimension(pnlInner.getWidth(), pnlInner.getHeight() - 30));
    						pnlBottom.setVisible(false);
    					}
    			    	else
    			    	{
    			    		StringBuilder stringBuilder= new StringBuilder();
    			    		stringBuilder.append("<");
    			    		stringBuilder.append(lblLinkAdvanced.getText());
    			    		stringBuilder.deleteCharAt(stringBuilder.toString().length()-1);
    			    		lblLinkAdvanced.setText(stringBuilder.toString());
    			    		pnlInner.setPreferredSize(new Dimension(pnlInner.getWidth(), pnlInner.getHeight() + 30));
    			    		pnlBottom.setVisible(true);
    			    		

    			    	}
    				}
    					
    			}
    			
    		});
		return label;
	}
	
	/**
	 * Image button that shows or hides pnlBottom and changes pnlInner's preferred height by 30 to
	 * match; the click is handled only because createButtonPanel stores the returned button in
	 * m_AdvancedButton.
	 */
	public JLbsImageButton addAdvancedButton()
	{
		JLbsImageButton label = new JLbsImageButton()
		{
			private static final long serialVersionUID = 1L;

			@Override
		    public void updateUI() {
		        setUI(new MetalButtonUI());
		    }
		};
		ImageIcon icon = createImageIcon("Advanced.png");

		label.setIcon(icon);
		Font f = m_SelectedCulture.getFont();
		if (f != null)
			label.setFont(f);
		label.setPreferredSize(new Dimension(20, editHeight));
		label.setSize(new Dimension(20, editHeight));
		 label.addMouseListener(new MouseListener()
    	    {
    	    	@Override
    			public void mouseReleased(MouseEvent e) {
    				
    			}
    			
    			@Override
    			public void mousePressed(MouseEvent e) {}
    			
    			@Override
    			public void mouseExited(MouseEvent e) {
    				
    			}
    			
    			@Override
    			public void mouseEntered(MouseEvent e) {
    				
    			}

    			@Override
    			public void mouseClicked(MouseEvent e) {
    				if (e.getSource() == m_AdvancedButton)
    				{
    					
    			    	if(pnlBottom.isVisible())
    					{
    						pnlInner.setPreferredSize(new Dimension(pnlInner.getWidth(), pnlInner.getHeight() - 30));
    						pnlBottom.setVisible(false);
    					}
    			    	else
    			    	{
    			    		pnlInner.setPreferredSize(new Dimension(pnlInner.getWidth(), pnlInner.getHeight() + 30));
    			    		pnlBottom.setVisible(true);
    			    		

    			    	}
    				}
    					
    			}
    			
    		});
		return label;
	}

	/**
	 * Fills a rounded rectangle of the given arc in the background colour instead of the inherited
	 * paint, so the corners show the parent; child components are still painted by Swing.
	 */
	private class RoundedPanel extends JPanel {
		private static final long serialVersionUID = 1L;
		private int arc = 50;

		public RoundedPanel(int arc)
		{
			this.arc = arc;
		}

	    @Override
	    protected void paintComponent(Graphics g) {
	        Graphics2D g2d = (Graphics2D) g.create();
	        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	 
	        g2d.setColor(getBackground());
	        g2d.fillRoundRect(0, 0, getWidth(), getHeight(), arc, arc);
	 
	        g2d.dispose();
	    }
	}

	/**
	 * Text field that paints a rounded background before the inherited paint, draws no border, and
	 * accepts mouse hits only inside the rounded shape, so clicks outside the curved corners miss
	 * it.
	 */
	private class RoundedTextField extends JTextField {
		private static final long serialVersionUID = 1L;
		private int arc = 16;
		private Shape shape;

		public RoundedTextField(int arc)
		{
			this.arc = arc;
		}

		@Override
	    protected void paintComponent(Graphics g) {
	        Graphics2D g2d = (Graphics2D) g.create();
	        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	        g2d.setColor(getBackground());
	        g2d.fillRoundRect(0, 0, getWidth()-1, getHeight()-1, arc, arc);
	        g2d.dispose();
	        super.paintComponent(g);
	    }
	    @Override
	    protected void paintBorder(Graphics g) {
	    }
	    @Override
	    public boolean contains(int x, int y) {
	        // The cached shape is rebuilt whenever its bounds differ from the component's bounds.
	        if (shape == null || !shape.getBounds().equals(getBounds())) {
	            shape = new RoundRectangle2D.Float(0, 0, getWidth()-1, getHeight()-1, arc, arc);
	        }
	        return shape.contains(x, y);
	    }
	}
	
	/**
	 * Password counterpart of RoundedTextField with the same rounded painting, missing border and
	 * shape-based hit test.
	 */
	private class RoundedPasswordField extends JPasswordField {
		private static final long serialVersionUID = 1L;
		private int arc = 16;
		private Shape shape;

		public RoundedPasswordField(int arc)
		{
			this.arc = arc;
		}

		@Override
	    protected void paintComponent(Graphics g) {
	        Graphics2D g2d = (Graphics2D) g.create();
	        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	        g2d.setColor(getBackground());
	        g2d.fillRoundRect(0, 0, getWidth()-1, getHeight()-1, arc, arc);
	        g2d.dispose();
	        super.paintComponent(g);
	    }
	    @Override
	    protected void paintBorder(Graphics g) {
	    }
	    @Override
	    public boolean contains(int x, int y) {
	        if (shape == null || !shape.getBounds().equals(getBounds())) {
	            shape = new RoundRectangle2D.Float(0, 0, getWidth()-1, getHeight()-1, arc, arc);
	        }
	        return shape.contains(x, y);
	    }
	}

	/**
	 * Hides every username, password, company, captcha, signature and navigation control that was
	 * created; rows never built stay null and are skipped.
	 */
	@Override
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
		if (m_AdvancedButton != null)
			m_AdvancedButton.setVisible(false);
	}

	/**
	 * Clears the OAuth warning text but keeps its row; it does nothing when the warning was never
	 * created.
	 */
	@Override
	protected void clearLoginWarning()
	{
		if (m_lblLoginWarning != null)
			m_lblLoginWarning.setText("");
	}
	
}
