package com.eltevan.remoteclient;

import com.eltevan.console.LbsConsole;
import com.eltevan.controls.JLbsComboBox;
import com.eltevan.controls.JLbsControlHelper;
import com.eltevan.controls.JLbsImageButton;
import com.eltevan.controls.JLbsLinkLabel;
import com.eltevan.globalization.JLbsCultureConstants;
import com.eltevan.globalization.JLbsCultureInfoBase;
import com.eltevan.globalization.JLbsCurrenciesBase;
import com.eltevan.transport.IUserDetailInfo;
import com.eltevan.transport.UserInfo;
import com.eltevan.util.JLbsClientFS;
import com.eltevan.util.JLbsIniProperties;
import com.eltevan.util.JLbsStringList;
import com.eltevan.util.JLbsStringUtil;
import com.eltevan.util.UIHelperUtil;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.TimeZone;

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTextField;
import javax.swing.JToolTip;
import javax.swing.Popup;
import javax.swing.PopupFactory;
import javax.swing.SwingUtilities;

/**
 * The login panel of the client: user name and password rows, the rows a form adds, language,
 * progress, OK and Cancel, the "remember" link, all in one TableLayout whose rows the form sizes.
 * It keeps the login INI file in the client folder and opens the main form after a login.
 */
public abstract class JLbsClientLoginPanel extends JPanel implements ActionListener, KeyListener, Runnable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Saving always uses this charset; loadLoginProperties(String) can read with another one.
	 */
	private static final String INI_CHARSET = "UTF-8";

	protected IClientContext m_Context;
	protected JLbsCultureInfoBase m_SelectedCulture;
	/**
	 * Mirrors m_SelectedCulture.getLanguageID() and is refreshed wherever the culture changes.
	 */
	protected int m_SelectedLanguage;
	protected JLbsCultureInfoBase[] supportedCultures;
	/** The firm of the login when the form has no firm field: from the INI file or the server's preferences. */
	protected String m_SelectedCompany;
	protected IUserDetailInfo userLoginInfo;
	protected JLbsCurrenciesBase currencyBase;
	protected ArrayList<Object> m_LoginPreferences;

	protected TableLayout mainLayout;
	protected JPanel pnlMain;
	protected JPanel pnlBottom;
	protected JPanel pnlCaptcha;
	protected JLabel lblHeader;
	protected JLabel lblVersion;
	protected JLabel lblUsername;
	protected JLabel lblPassword;
	protected JLabel lblLanguage;
	protected JLabel lblLocalizationWarning;
	protected JLabel lblCaptcha;
	protected JTextField editUsername;
	protected JPasswordField editPassword;
	protected JTextField editCaptchaResult;
	protected JLbsComboBox comboLanguage;
	protected JButton btnOk;
	protected JButton btnCancel;
	protected JLbsImageButton btnDSignature;
	protected JLbsImageButton btnLocaleTimeZone;
	protected JLbsLinkLabel lblRemember;
	protected JLbsLinkLabel lblLinkAdvanced;
	protected JProgressBar progressBar;

	protected int m_Row;
	/**
	 * Scales the widths; with 1.5, labels get floor(95*1.5)=142 pixels and fields get 300.
	 */
	protected double ratio = 1;
	protected boolean isRatioCalculated;
	protected int editHeight = 20;
	protected int buttonWidth = 80;
	protected int buttonHeight = 22;
	/**
	 * The version label spans column 0 to buttonOkBeginCol-1; with these defaults, OK spans 2-4
	 * and Cancel spans 5-6.
	 */
	protected int buttonOkBeginCol = 2;
	protected int buttonOkEndCol = 4;
	protected int buttonCancelBeginCol = 5;
	protected int buttonCancelEndCol = 6;

	protected JLbsIniProperties loginProp;
	/**
	 * The prefix of every INI key, as in "Login.UserName".
	 */
	protected String loginPropHeader = "Login.";

	protected int m_CaptchaShowLimit;
	protected int m_LoginFailTime;
	protected boolean m_LoginFailedBefore;
	protected boolean m_ShowCaptcha;
	/** The user name and password came from outside (EXT_USERNAME), so the login starts by itself. */
	protected boolean userInfoGiven;
	protected String ltpaToken;

	/**
	 * When it is set, there is no language row and the INI file's language is ignored.
	 */
	private String m_IniLanguage;
	/**
	 * Set only by a choice made on the panel; it wins over INI_LANG in updateLanguage.
	 */
	private JLbsCultureInfoBase m_ChosenCulture;
	private boolean m_ShowVersionText = true;
	private String m_Title;
	private String m_IniFileName;
	private String m_MainForm;
	/**
	 * Keeps doOKBase from starting a second login before the first returns.
	 */
	private boolean m_LoginRunning;
	/**
	 * init schedules run on each call, so this keeps the given-credentials login to one start even
	 * when a form rebuilds.
	 */
	private boolean m_GivenLoginStarted;
	/**
	 * The tip being shown; it is hidden and dropped before any new one is made, so at most one tip
	 * is shown.
	 */
	private Popup m_CapsLockTip;

	public JLbsClientLoginPanel()
	{
		super(new BorderLayout());
		// Settling the default zone sets user.timezone, which the login keeps to restore it at
		// each login; the property is unset before that.
		TimeZone.getDefault();
	}

	public abstract void doOK();

	public abstract void initializeLayout();

	public abstract void setPreferredSize(int height);

	public abstract JLbsLinkLabel addAdvancedLink();

	protected abstract void createBottomPanel();

	protected abstract void createUserComponents();

	protected abstract void finalizeUserComponentProps();

	protected abstract void addBtnLocaleTimezone();

	protected abstract boolean canShowCaptcha();

	protected abstract String getVersionText();

	/** The language number stored for the logged-in user. */
	protected abstract int getUserLanguage();

	public void setContext(IClientContext context)
	{
		m_Context = context;
	}

	/**
	 * Builds the panel; a form calls it again to rebuild with other rows. jarFiles is not used
	 * here: the form's classes are on the client's class path.
	 */
	protected void init(int width, int height, String title, String imageName, String iniFileName, String jarFiles, String mainForm)
	{
		m_Title = title;
		m_IniFileName = iniFileName;
		m_MainForm = mainForm;
		// init may run again, so the rebuild starts from an empty panel at row 0.
		removeAll();
		m_Row = 0;
		supportedCultures = JLbsCultureConstants.prepareCultureObjects();
		// Order of precedence: a culture kept from earlier, then INI_LANG, then the first
		// supported culture, then en-US.
		if (m_SelectedCulture == null)
			m_SelectedCulture = cultureOf(m_IniLanguage);
		if (m_SelectedCulture == null)
			m_SelectedCulture = defaultCulture();
		m_SelectedLanguage = m_SelectedCulture.getLanguageID();

		// The layout must exist before createMainPanel builds pnlMain on it.
		initializeLayout();
		createMainPanel(height);
		createBottomPanel();
		ImageIcon header = createImageIcon(imageName);
		lblHeader = header != null ? new JLabel(header) : new JLabel(title);
		lblHeader.setHorizontalAlignment(JLabel.CENTER);
		add(lblHeader, BorderLayout.NORTH);
		createComponents();
		finalizeUserComponentProps();
		addMainPanel();
		// This is read after the fields exist, so the stored user name can be filled in; the
		// culture it may set is applied by the next line.
		loginProp = loadLoginProperties();
		updateLanguage(false);
		// Run later, once the panel sits in a window, so the title and focus can be set.
		SwingUtilities.invokeLater(this);
	}

	/** Finishes the shown panel: window title, focus, and the login when the credentials were given. */
	public void run()
	{
		Window window = SwingUtilities.getWindowAncestor(this);
		if (window instanceof Frame && m_Title != null)
			((Frame) window).setTitle(m_Title);
		revalidate();
		repaint();
		if (editUsername != null && editPassword != null)
		{
			// The password field gets focus when the user name is already filled.
			JTextField first = editUsername.getText().trim().length() == 0 ? editUsername : editPassword;
			first.requestFocusInWindow();
		}
		if (userInfoGiven && !m_GivenLoginStarted)
		{
			m_GivenLoginStarted = true;
			// Through doOKBase, so the reentry guard and the window fit apply.
			doOKBase();
		}
	}

	protected void createMainPanel(int height)
	{
		pnlMain = new JPanel(mainLayout);
		setPreferredSize(height);
	}

	public void addMainPanel()
	{
		add(pnlMain, BorderLayout.CENTER);
	}

	protected void createComponents()
	{
		int labelWidth = (int) Math.floor(95 * ratio);
		int fieldWidth = (int) Math.floor(200 * ratio);
		if (!hasLanguageSupport())
		{
			lblLocalizationWarning = addLabel("No language support! Contact your system administrator.", 0, m_Row, fieldWidth, editHeight, 5);
			lblLocalizationWarning.setForeground(Color.RED);
			m_Row++;
		}
		lblUsername = addLabel(getCultureResStr(102), 0, m_Row, labelWidth, editHeight, 0);
		editUsername = addTextField(1, m_Row, fieldWidth, editHeight, 6);
		m_Row++;
		lblPassword = addLabel(getCultureResStr(103), 0, m_Row, labelWidth, editHeight, 0);
		editPassword = addPasswordField(1, m_Row, fieldWidth, editHeight, 6);
		m_Row++;
		// The form adds its rows from m_Row on and must leave m_Row at the next free row.
		createUserComponents();
		addLanguageAndProgressBar();
		m_Row++;
		createButtonPanel(m_Row);
		m_Row++;
		lblRemember = addLinkLabel(getCultureResStr(112), 0, m_Row, fieldWidth, editHeight, 3);
		lblRemember.setIcon(createImageIcon("Forget.png"));
		// The advanced link shows and hides the bottom panel, so it exists only with one.
		if (pnlBottom != null)
		{
			lblLinkAdvanced = addAdvancedLink();
			// On the remember row, columns 5 to 7.
			pnlMain.add(lblLinkAdvanced, getLayoutConstraints(5, m_Row, 7));
		}
	}

	/** The language row (unless INI_LANG fixes the language) and the progress bar. */
	protected void addLanguageAndProgressBar()
	{
		if (JLbsStringUtil.isEmpty(m_IniLanguage))
		{
			createLanguageCombo();
			addBtnLocaleTimezone();
			// The default icon is set only when the form's button brought none.
			if (btnLocaleTimeZone != null && btnLocaleTimeZone.getIcon() == null)
				btnLocaleTimeZone.setIcon(createImageIcon("World.png"));
		}
		progressBar = addProgress(0, m_Row, (int) Math.floor(300 * ratio), (int) Math.floor(10 * ratio), 7);
		progressBar.setVisible(false);
	}

	/** The language label and the combo of the supported cultures, on the current row. */
	public void createLanguageCombo()
	{
		lblLanguage = addLabel(getCultureResStr(106), 0, m_Row, (int) Math.floor(95 * ratio), editHeight, 0);
		comboLanguage = addLbsComboBox(1, m_Row, (int) Math.floor(120 * ratio), editHeight, 3);
		JLbsStringList items = new JLbsStringList();
		for (int i = 0; i < supportedCultures.length; i++)
			items.add(languageName(supportedCultures[i]), supportedCultures[i].getLanguageID());
		comboLanguage.setItems(items);
		// Items are tagged with language IDs, so selection is by ID.
		comboLanguage.setSelectedItemTag(m_SelectedCulture.getLanguageID());
		comboLanguage.addActionListener(this);
	}

	/** The version text, then OK and Cancel in the columns the form set. */
	protected void createButtonPanel(int row)
	{
		// max keeps the end column at 0 or more when OK starts in column 0.
		lblVersion = addLabel(m_ShowVersionText ? getVersionText() : "", 0, row, (int) Math.floor(95 * ratio), editHeight, Math.max(0, buttonOkBeginCol - 1));
		btnOk = addButton(getCultureResStr(100), buttonOkBeginCol, row, buttonWidth, buttonHeight, true, buttonOkEndCol);
		btnCancel = addButton(getCultureResStr(101), buttonCancelBeginCol, row, buttonWidth, buttonHeight, true, buttonCancelEndCol);
	}

	/** A hint under the password field while Caps Lock is on. */
	protected void createBalloonTip()
	{
		editPassword.addKeyListener(new KeyAdapter()
		{
			@Override
			public void keyReleased(KeyEvent e)
			{
				updateCapsLockTip();
			}
		});
		editPassword.addFocusListener(new FocusAdapter()
		{
			@Override
			public void focusGained(FocusEvent e)
			{
				updateCapsLockTip();
			}

			@Override
			public void focusLost(FocusEvent e)
			{
				updateCapsLockTip();
			}
		});
	}

	private void updateCapsLockTip()
	{
		// The old tip is removed on every key and focus event before deciding whether to show a
		// new one.
		if (m_CapsLockTip != null)
		{
			m_CapsLockTip.hide();
			m_CapsLockTip = null;
		}
		boolean capsLock = false;
		try
		{
			// Losing focus makes this false, so the tip goes away when the field loses focus.
			capsLock = editPassword.isFocusOwner() && Toolkit.getDefaultToolkit().getLockingKeyState(KeyEvent.VK_CAPS_LOCK);
		}
		catch (UnsupportedOperationException e)
		{
			// Platforms that cannot tell the Caps Lock state get no hint.
		}
		// getLocationOnScreen throws when the field is not showing.
		if (capsLock && editPassword.isShowing())
		{
			JToolTip tip = editPassword.createToolTip();
			tip.setTipText(getCultureResStr(114));
			Point at = editPassword.getLocationOnScreen();
			m_CapsLockTip = PopupFactory.getSharedInstance().getPopup(editPassword, tip, at.x, at.y + editPassword.getHeight());
			m_CapsLockTip.show();
		}
	}

	public TableLayoutConstraints getLayoutConstraints(int col, int row, int endCol)
	{
		// Each component spans columns col to endCol within one row.
		return new TableLayoutConstraints(col, row, endCol, row, TableLayout.FULL, TableLayout.FULL);
	}

	public JLabel addLabel(String caption, int col, int row, int width, int height, int endCol)
	{
		JLabel label = new JLabel(caption);
		label.setPreferredSize(new Dimension(width, height));
		pnlMain.add(label, getLayoutConstraints(col, row, endCol));
		return label;
	}

	public JTextField addTextField(int col, int row, int width, int height, int endCol)
	{
		JTextField field = new JTextField();
		addField(field, col, row, width, height, endCol);
		return field;
	}

	public JPasswordField addPasswordField(int col, int row, int width, int height, int endCol)
	{
		JPasswordField field = new JPasswordField();
		addField(field, col, row, width, height, endCol);
		return field;
	}

	private void addField(Component field, int col, int row, int width, int height, int endCol)
	{
		// Every field gets the panel as key listener, so Enter and Escape work in it; image
		// buttons and the progress bar do not.
		field.addKeyListener(this);
		field.setPreferredSize(new Dimension(width, height));
		pnlMain.add(field, getLayoutConstraints(col, row, endCol));
	}

	/** focusable false keeps small helper buttons out of the tab order. */
	public JButton addButton(String caption, int col, int row, int width, int height, boolean focusable, int endCol)
	{
		JButton button = new JButton();
		UIHelperUtil.setCaption(button, caption);
		button.addActionListener(this);
		button.setFocusable(focusable);
		addField(button, col, row, width, height, endCol);
		return button;
	}

	public JLbsImageButton addImageButton(int col, int row, int width, int height, boolean focusable, int endCol)
	{
		JLbsImageButton button = new JLbsImageButton();
		button.addActionListener(this);
		button.setFocusable(focusable);
		button.setPreferredSize(new Dimension(width, height));
		pnlMain.add(button, getLayoutConstraints(col, row, endCol));
		return button;
	}

	public JCheckBox addCheckBox(int col, int row, int width, int height, int endCol, String caption)
	{
		JCheckBox checkBox = new JCheckBox(caption);
		addField(checkBox, col, row, width, height, endCol);
		return checkBox;
	}

	public JLbsComboBox addLbsComboBox(int col, int row, int width, int height, int endCol)
	{
		JLbsComboBox combo = new JLbsComboBox();
		addField(combo, col, row, width, height, endCol);
		return combo;
	}

	public JProgressBar addProgress(int col, int row, int width, int height, int endCol)
	{
		// Range 0 to 100; setProgressIndex values are meant for that range.
		JProgressBar bar = new JProgressBar(0, 100);
		bar.setPreferredSize(new Dimension(width, height));
		pnlMain.add(bar, getLayoutConstraints(col, row, endCol));
		return bar;
	}

	public JLbsLinkLabel addLinkLabel(String caption, int col, int row, int width, int height, int endCol)
	{
		JLbsLinkLabel label = new JLbsLinkLabel();
		label.setText(caption);
		label.setPreferredSize(new Dimension(width, height));
		label.setClickListener(new LinkLabelListener(this));
		pnlMain.add(label, getLayoutConstraints(col, row, endCol));
		return label;
	}

	/** An image beside the form's class (such as "World.png"); null when there is none. */
	protected ImageIcon createImageIcon(String name)
	{
		if (JLbsStringUtil.isEmpty(name))
			return null;
		return JLbsControlHelper.getImageIcon(getClass(), name);
	}

	protected boolean hasLanguageSupport()
	{
		return supportedCultures != null && supportedCultures.length > 0;
	}

	/** The language given by INI_LANG, as a prefix such as "TRTR"; it wins over the INI file. */
	protected void setIniLanguage(String language)
	{
		m_IniLanguage = language;
	}

	protected void setShowVersionText(boolean show)
	{
		m_ShowVersionText = show;
	}

	protected boolean isShowVersionText()
	{
		return m_ShowVersionText;
	}

	public String getCultureResStr(int id)
	{
		// Falls back to the default culture while none is selected yet.
		return (m_SelectedCulture != null ? m_SelectedCulture : defaultCulture()).getCultureResStr(id);
	}

	/**
	 * Relabels the panel in the selected culture. A language chosen on the panel, or else the one
	 * INI_LANG names, stays selected whatever readIni says: the forms set the language the server
	 * stored for the user before they call this, and that must not undo the user's choice.
	 */
	protected void updateLanguage(boolean readIni)
	{
		JLbsCultureInfoBase culture = m_ChosenCulture != null ? m_ChosenCulture : cultureOf(m_IniLanguage);
		if (culture != null)
			m_SelectedCulture = culture;
		m_SelectedLanguage = m_SelectedCulture.getLanguageID();
		setText(lblUsername, 102);
		setText(lblPassword, 103);
		setText(lblLanguage, 106);
		setText(lblRemember, 112);
		if (btnOk != null)
		{
			UIHelperUtil.setCaption(btnOk, getCultureResStr(100));
			btnOk.setToolTipText(btnOk.getText());
		}
		if (btnCancel != null)
		{
			UIHelperUtil.setCaption(btnCancel, getCultureResStr(101));
			btnCancel.setToolTipText(btnCancel.getText());
		}
		if (lblLinkAdvanced != null)
		{
			String text = getCultureResStr(120);
			// The arrow points to where the link moves the bottom panel: "<" while it is shown.
			lblLinkAdvanced.setText(pnlBottom != null && pnlBottom.isVisible() ? "<" + text : text + ">");
		}
		if (comboLanguage != null)
			comboLanguage.setSelectedItemTag(m_SelectedLanguage);
		if (btnLocaleTimeZone != null)
			btnLocaleTimeZone.setToolTipText(m_SelectedCulture.getTimeZone());
		applyComponentFont(m_SelectedCulture.getFont());
		applyComponentOrientation(m_SelectedCulture.getComponentOrientation());
		revalidate();
		repaint();
	}

	protected void updateLanguage()
	{
		updateLanguage(true);
	}

	private void setText(JLabel label, int id)
	{
		if (label != null)
			label.setText(getCultureResStr(id));
	}

	protected void applyComponentFont(Font font)
	{
		if (font == null)
			return;
		// Only these base components get the culture font; the rows a form adds keep theirs.
		Component[] components = { lblUsername, editUsername, lblPassword, editPassword, lblLanguage, comboLanguage, btnOk, btnCancel, lblRemember, lblLinkAdvanced, lblVersion };
		for (Component component : components)
			if (component != null)
				component.setFont(font);
	}

	private void selectCulture(JLbsCultureInfoBase culture)
	{
		if (culture == null)
			return;
		m_ChosenCulture = culture;
		updateLanguage(false);
	}

	/** The supported cultures to choose from, at the time-zone button. */
	private void showCultureMenu()
	{
		JPopupMenu menu = new JPopupMenu();
		for (final JLbsCultureInfoBase culture : supportedCultures)
		{
			// The current language is shown checked.
			JRadioButtonMenuItem item = new JRadioButtonMenuItem(languageName(culture), culture.getLanguageID() == m_SelectedCulture.getLanguageID());
			item.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					selectCulture(culture);
				}
			});
			menu.add(item);
		}
		// Opens just below the button.
		menu.show(btnLocaleTimeZone, 0, btnLocaleTimeZone.getHeight());
	}

	private static String languageName(JLbsCultureInfoBase culture)
	{
		// Each language is named in its own language, so every user can find theirs.
		return culture.getLocale().getDisplayLanguage(culture.getLocale());
	}

	/** The supported culture with the prefix (or language number as text); null when none has it. */
	private JLbsCultureInfoBase cultureOf(String language)
	{
		if (JLbsStringUtil.isEmpty(language) || supportedCultures == null)
			return null;
		for (JLbsCultureInfoBase culture : supportedCultures)
			if (culture.getLanguagePrefix().equalsIgnoreCase(language.trim()) || String.valueOf(culture.getLanguageID()).equals(language.trim()))
				return culture;
		return null;
	}

	private JLbsCultureInfoBase defaultCulture()
	{
		// With no supported cultures, en-US is used so a culture is never null.
		return supportedCultures != null && supportedCultures.length > 0 ? supportedCultures[0] : JLbsCultureInfoBase.createInstance(JLbsCultureConstants.LANG_ENUS);
	}

	/**
	 * Makes the selected culture (or, when there is none, the user's stored language) the
	 * client's language: the context variables CLI-LANG and CLI-CULTUREINFO and the server's
	 * resource lists.
	 */
	protected void applySelectedLanguage()
	{
		if (m_SelectedCulture == null)
			m_SelectedCulture = cultureOf(String.valueOf(getUserLanguage()));
		if (m_SelectedCulture == null)
			m_SelectedCulture = defaultCulture();
		m_SelectedLanguage = m_SelectedCulture.getLanguageID();
		String prefix = m_SelectedCulture.getLanguagePrefix();
		// The context variables are set before the localization services switch language.
		m_Context.setVariable("CLI-LANG", prefix);
		m_Context.setVariable("CLI-CULTUREINFO", m_SelectedCulture);
		m_Context.setVariable("CLI-LANGNR", Integer.valueOf(m_SelectedLanguage));
		m_Context.getLocalizationService().setLanguage(prefix);
		m_Context.getReportingLocalizationService().setLanguage(prefix);
	}

	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		if (source == null)
			return;
		if (source == btnOk)
			doOKBase();
		else if (source == btnCancel)
			closeWindow();
		else if (source == comboLanguage)
		{
			int tag = comboLanguage.getSelectedItemTag();
			// Ignores events for the language already selected, such as when updateLanguage sets
			// the combo's tag.
			if (tag != m_SelectedCulture.getLanguageID())
				selectCulture(cultureOf(String.valueOf(tag)));
		}
		else if (source == btnLocaleTimeZone)
			showCultureMenu();
	}

	/** Enter acts as OK (as a click, so the form's checks run), Escape as Cancel. */
	public void keyPressed(KeyEvent e)
	{
		Object source = e.getSource();
		// While a combo's list is open, Enter and Escape belong to that list.
		if (source instanceof JComboBox<?> && ((JComboBox<?>) source).isPopupVisible())
			return;
		if (e.getKeyCode() == KeyEvent.VK_ENTER)
		{
			// Enter on Cancel cancels; Enter anywhere else acts as OK.
			JButton button = source == btnCancel ? btnCancel : btnOk;
			if (button != null && button.isVisible() && button.isEnabled())
			{
				// Consumed so the focused component does not act on the key as well.
				e.consume();
				actionPerformed(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getText()));
			}
		}
		else if (e.getKeyCode() == KeyEvent.VK_ESCAPE && btnCancel != null)
		{
			e.consume();
			actionPerformed(new ActionEvent(btnCancel, ActionEvent.ACTION_PERFORMED, btnCancel.getText()));
		}
	}

	public void keyReleased(KeyEvent e)
	{
	}

	public void keyTyped(KeyEvent e)
	{
	}

	/** Runs the form's login once at a time; a failed login may have added rows, so the window is fitted again. */
	protected void doOKBase()
	{
		if (m_LoginRunning)
			return;
		m_LoginRunning = true;
		try
		{
			doOK();
		}
		finally
		{
			// Cleared even when doOK throws, so later logins are not blocked.
			m_LoginRunning = false;
		}
		Window window = SwingUtilities.getWindowAncestor(this);
		if (window != null && isShowing())
			window.pack();
	}

	/** Rows shown or hidden later (the advanced link's check box) change the size the form needs: its window follows. */
	@Override
	public void doLayout()
	{
		super.doLayout();
		Window window = SwingUtilities.getWindowAncestor(this);
		// Packs only when the size differs, and not during this layout pass, so repeated packs
		// stop once the window fits.
		if (window != null && window.isShowing() && !getPreferredSize().equals(getSize()))
			SwingUtilities.invokeLater(window::pack);
	}

	/** Cancel closes the login window as its close box would. */
	private void closeWindow()
	{
		Window window = SwingUtilities.getWindowAncestor(this);
		if (window != null)
			window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING));
	}

	protected UserInfo createLoginUserInfo()
	{
		UserInfo info = new UserInfo();
		// The name is trimmed; the password is taken exactly as typed.
		info.Name = editUsername.getText().trim();
		info.Password = new String(editPassword.getPassword());
		info.selectedLanguage = m_SelectedCulture.getLanguagePrefix();
		return info;
	}

	/**
	 * A directory (LDAP) login when the client was started with the directory's domain (applet
	 * parameter DOMAIN): its account is the user logged in to this machine. Null otherwise.
	 */
	protected UserInfo getLdapUserInfo()
	{
		JApplet applet = getApplet();
		String domain = applet != null ? applet.getParameter("DOMAIN") : null;
		if (JLbsStringUtil.isEmpty(domain))
			return null;
		UserInfo info = new UserInfo();
		info.Domain = domain;
		// The account name of the operating-system user running the client.
		info.OSUser = System.getProperty("user.name");
		return info;
	}

	/**
	 * The OAuth access token the client was started with (applet parameter access_token); null
	 * when there is none. The oauth_token cookie an OAuth login leaves is not taken: it outlives
	 * a restart, and would turn every later login into that token's user.
	 */
	protected String getAccess_token()
	{
		JApplet applet = getApplet();
		String token = applet != null ? applet.getParameter("access_token") : null;
		return JLbsStringUtil.isEmpty(token) ? null : token;
	}

	/** The applet the panel is shown in; null when it is not in one. */
	protected JApplet getApplet()
	{
		return (JApplet) SwingUtilities.getAncestorOfClass(JApplet.class, this);
	}

	/** Whether the server and its database answer; shows the error when they do not. */
	protected boolean checkDBError()
	{
		try
		{
			// throwErrors is true, so a failure throws and is shown rather than answering null.
			m_Context.getPublicObject("ConnectionInfo", null, true);
			return true;
		}
		catch (Exception e)
		{
			m_Context.showError(e);
			return false;
		}
	}

	protected void toggleProgress(boolean show)
	{
		if (progressBar == null)
			return;
		// Starts from 0 each time the bar is shown or hidden.
		progressBar.setValue(0);
		progressBar.setVisible(show);
		if (show && pnlMain != null)
		{
			// Validated first so the bar has a size before it is painted.
			pnlMain.validate();
			paintProgress();
		}
	}

	protected void setProgressIndex(int index)
	{
		if (progressBar == null)
			return;
		progressBar.setValue(index);
		paintProgress();
	}

	// The login runs on the event thread, so the bar is painted at once rather than queued.
	private void paintProgress()
	{
		if (progressBar.isShowing())
			progressBar.paintImmediately(0, 0, progressBar.getWidth(), progressBar.getHeight());
	}

	private File getIniFile()
	{
		return new File(JLbsClientFS.getRootPath(), m_IniFileName);
	}

	protected JLbsIniProperties loadLoginProperties()
	{
		return readLoginProperties(INI_CHARSET);
	}

	protected JLbsIniProperties loadLoginProperties(String charSet)
	{
		return readLoginProperties(charSet);
	}

	/**
	 * Reads the INI file of the last login; null when there is none. It refills the user name,
	 * and on the first read also the firm and (unless INI_LANG is given) the language.
	 */
	private JLbsIniProperties readLoginProperties(String charSet)
	{
		JLbsIniProperties props = new JLbsIniProperties();
		try
		{
			// false means there is no file to read.
			if (!props.load(getIniFile(), charSet))
				return null;
		}
		catch (IOException e)
		{
			LbsConsole.getLogger(getClass()).error(e, e);
			return null;
		}
		String userName = props.getProperty(loginPropHeader + "UserName");
		// Only an empty field is filled, so a typed or given name wins.
		if (userName != null && editUsername != null && editUsername.getText().trim().length() == 0)
			editUsername.setText(userName);
		// Only the first read sets the firm and language; a rebuild keeps the current ones.
		if (loginProp == null)
		{
			// A firm already set by the form wins over the INI file.
			if (m_SelectedCompany == null)
				m_SelectedCompany = props.getProperty(loginPropHeader + "Company");
			// INI_LANG wins over the stored language.
			JLbsCultureInfoBase culture = JLbsStringUtil.isEmpty(m_IniLanguage) ? cultureOf(props.getProperty(loginPropHeader + "Language")) : null;
			if (culture != null)
				m_SelectedCulture = culture;
		}
		return props;
	}

	/** Writes the INI file in the client folder; the password is never written. */
	protected void saveLoginProperties()
	{
		if (loginProp == null)
			loginProp = new JLbsIniProperties();
		// The password is never written; the language always is.
		fillIniProperties(loginProp);
		try
		{
			loginProp.save(getIniFile(), INI_CHARSET);
		}
		catch (IOException e)
		{
			LbsConsole.getLogger(getClass()).error(e, e);
		}
	}

	protected void fillIniProperties(JLbsIniProperties loginProp)
	{
		String userName = editUsername.getText().trim();
		// An empty name keeps the user name stored earlier.
		if (userName.length() > 0)
			loginProp.setProperty(loginPropHeader + "UserName", userName);
		loginProp.setProperty(loginPropHeader + "Language", m_SelectedCulture.getLanguagePrefix());
	}

	/** A new instance of the main form class (INI_MAINFORM, as a path or a class name), joined to the context. */
	protected Object getMainFormInstance(UserInfo userInfo) throws Exception
	{
		// For example, "com/x/Main.class" becomes "com.x.Main".
		String className = m_MainForm.replace('/', '.');
		if (className.endsWith(".class"))
			className = className.substring(0, className.length() - ".class".length());
		// The class needs a no-argument constructor; any failure is shown by openMainForm.
		Object form = Class.forName(className).getDeclaredConstructor().newInstance();
		if (form instanceof IClientUIInit)
			((IClientUIInit) form).setContext(m_Context);
		return form;
	}

	/** Puts the main form where the login panel was (the applet, or the panel's parent) and fits the window to it. */
	protected void openMainForm(UserInfo userInfo)
	{
		Object mainForm;
		try
		{
			mainForm = getMainFormInstance(userInfo);
		}
		catch (Exception e)
		{
			m_Context.showError(e);
			return;
		}
		JApplet applet = getApplet();
		Container host = applet != null ? applet.getContentPane() : getParent();
		// When there is no component or no host, the login panel stays in place.
		if (!(mainForm instanceof Component) || host == null)
			return;
		// This removes the login panel from its host.
		host.removeAll();
		if (host.getLayout() instanceof BorderLayout)
			host.add((Component) mainForm, BorderLayout.CENTER);
		else
			host.add((Component) mainForm);
		host.revalidate();
		host.repaint();
		Window window = SwingUtilities.getWindowAncestor(host);
		if (window != null)
		{
			window.pack();
			// Centered on the screen.
			window.setLocationRelativeTo(null);
		}
	}

	/** Handles the clicks on the panel's links: the "remember" link tells how to get a new password. */
	public static class LinkLabelListener implements ActionListener
	{
		private final JLbsClientLoginPanel m_Panel;

		public LinkLabelListener(JLbsClientLoginPanel panel)
		{
			m_Panel = panel;
		}

		public void actionPerformed(ActionEvent e)
		{
			// Only the remember link is handled, and only while a context is set.
			if (e.getSource() == m_Panel.lblRemember && m_Panel.m_Context != null)
				m_Panel.m_Context.showMessage(m_Panel.getCultureResStr(1000), m_Panel.getCultureResStr(113));
		}
	}
}
