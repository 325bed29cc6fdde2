/*
 * Before the client goes down, writes the unsaved edits of open non-browser forms to local files
 * under a SavedEditors folder in the client root path. A lazily created shared instance computes
 * that folder once. crashing scans the open windows and reads each form's content pane and its
 * browser flag. It then builds a file name that encodes form type, action, window, user, firm,
 * period, record key and form name, and asks the pane to save its modified data there.
 */
package com.eltevan.client;

import com.eltevan.appobjects.GOHelper;
import com.eltevan.controls.JLbsComponentHelper;
import com.eltevan.data.objects.BusinessObject;
import com.eltevan.remoteclient.IClientContext;
import com.eltevan.util.JLbsClientFS;
import com.eltevan.util.JLbsDialog;
import com.eltevan.util.JLbsFileUtil;
import com.eltevan.util.JLbsFrame;
import com.eltevan.util.JLbsInternalFrame;
import com.eltevan.util.JLbsOpenWindowListing;
import com.eltevan.util.JLbsStringUtil;
import com.eltevan.util.StringUtil;
import com.eltevan.xui.JLbsXUIPane;

import java.io.File;
import java.util.ArrayList;

import javax.swing.RootPaneContainer;

public class LbsCrashHandleListener implements ILbsCrashHandleListener {
	private static final String SAVED_EDITORS = "SavedEditors";
	private String m_RootPath = null;
	private static LbsCrashHandleListener ms_Instance = null;
	
	public LbsCrashHandleListener() {
		m_RootPath = JLbsFileUtil.appendPath(JLbsClientFS.getRootPath(), SAVED_EDITORS);
	}
	
	public static synchronized ILbsCrashHandleListener getInstance() {
		if(ms_Instance == null)
			ms_Instance = new LbsCrashHandleListener();
		return ms_Instance;
	}
	
	@Override
	public synchronized void crashing() {
		// Nothing is saved while a recorded test is playing.
		if(JLbsComponentHelper.isPlayingTest())
			return;
		ArrayList list = JLbsOpenWindowListing.getOpenDialogs();
		String fPath = "";
		JLbsFileUtil.ensurePathExists(new File(m_RootPath));
		for(int i = 0;i < list.size();i++) {
			if(list.get(i) instanceof RootPaneContainer) {
				JLbsXUIPane pane = null;
				String formName = "";
				boolean browser = true;
				int uniqueID = 0;
				// An internal frame is checked in a separate if, so its properties would override
				// any set by the frame or dialog branches.
				if(list.get(i) instanceof JLbsFrame) {
					JLbsFrame frame = (JLbsFrame) list.get(i);
					// browser starts true, so a window without an IsBrowser property is never
					// saved.
					if(frame.getFormProp("IsBrowser") != null)
						browser = (Boolean) frame.getFormProp("IsBrowser");
					pane = (JLbsXUIPane) frame.getFormProp("Content");
					formName = frame.getFormName();
					// The hash code tells apart two open windows of the same form.
					uniqueID = frame.hashCode();
				} else if(list.get(i) instanceof JLbsDialog) {
					JLbsDialog dialog = (JLbsDialog) list.get(i);
					if(dialog.getFormProp("IsBrowser") != null)
						browser = (Boolean) dialog.getFormProp("IsBrowser");
					pane = (JLbsXUIPane) dialog.getFormProp("Content");
					formName = dialog.getFormName();
					uniqueID = dialog.hashCode();
				}
				if(list.get(i) instanceof JLbsInternalFrame) {
					JLbsInternalFrame frame = (JLbsInternalFrame) list.get(i);
					if(frame.getFormProp("IsBrowser") != null)
						browser = (Boolean) frame.getFormProp("IsBrowser");
					pane = (JLbsXUIPane) frame.getFormProp("Content");
					formName = frame.getFormName();
					uniqueID = frame.hashCode();
				}
				if(!browser && pane.getParentModuleActionId() > 0) {
					String fileName = "";
					IClientContext context = pane.getContext();
					String userName = context.getUserInfo().Name;
					formName = getRefinedFormName(formName);
					String secondaryKey = "0";
					if(pane.getData() instanceof BusinessObject) {
						BusinessObject object = (BusinessObject)pane.getData();
						if(!StringUtil.isEmpty(object.getSecondaryKeyValues()))
							secondaryKey = object.getSecondaryKeyValues();
					}
					// "C" marks panes running a contract execution instance and "X" all others.
					// The same test picks which save method is used below.
					String formType = "C";
					if(pane.getContractExecutionInstance() == null)
						formType = "X";
					// Example: X_12_345_admin_<firm>_<period>_0_Order.bod for a plain pane of
					// action 12, window hash 345 and user admin.
					fileName = formType + "_" + pane.getParentModuleActionId() + "_" + uniqueID + "_" + userName + "_" + GOHelper.getFirm(context) + "_" + GOHelper.getPeriod(context) + "_" + secondaryKey + "_" + formName;
					fPath = JLbsFileUtil.appendPath(m_RootPath, fileName);
					// Only panes reporting modified data are written.
					if(pane.dataModified()) {
						if(pane.getContractExecutionInstance() == null)
							pane.saveDataToLocalFile(fPath);
						else
							pane.saveContractDataToLocalFile(fPath);
					}
				}
			}
		}
	}
	
	private String getRefinedFormName(String formName) {
		formName = formName.replaceAll(".jfm", ".bod");
		formName = formName.replaceAll(".lfrm", ".bod");
		formName = JLbsStringUtil.replaceAll(formName, "%", "+");
		formName = JLbsStringUtil.replaceAll(formName, "{", "@#");
		formName = JLbsStringUtil.replaceAll(formName, "}", "#@");
		formName = JLbsStringUtil.replaceAll(formName, "/", "@@");
		return formName;
	}
}
