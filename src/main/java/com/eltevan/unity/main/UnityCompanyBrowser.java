/*
 * A modal dialog shows a tree of companies and their periods and writes the user's pick back into
 * the caller's params array. The constructor builds a root node and one node per company, taken
 * from the supplied list or from the context. Periods are fetched from the context only when a
 * company is first expanded. A double-click or Enter on a company or period calls selectOrgNode,
 * which fills params slots 1 to 4, sets m_Selected and disposes the dialog. browse() waits in the
 * modal show() until then, so it returns true after a pick and false after Escape or closing the
 * window.
 */
package com.eltevan.unity.main;

import com.eltevan.remoteclient.IClientContext;
import com.eltevan.util.JLbsConstants;
import com.eltevan.util.JLbsStringList;
import com.eltevan.util.JLbsStringListItem;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class UnityCompanyBrowser extends JDialog implements TreeWillExpandListener, MouseListener, KeyListener,
		WindowListener {
	/**
	 * Node kinds kept in OrgNode.type; the placeholder child uses -1, so type > 0 marks exactly
	 * the selectable company and period nodes.
	 */
	private static final int ND_TOP = 0;
	private static final int ND_COM = 1;
	private static final int ND_PRD = 2;
	// Main Data
	private IClientContext m_Context;
	private JTree m_Tree;
	/**
	 * Shared with the caller: slot 0 holds the dialog's Point location, slot 5 the root label, and
	 * selectOrgNode writes slots 1 to 4.
	 */
	private Object[] m_Params;
	private boolean m_Selected;
	private JLbsStringList loadedCompanies = null;

	/**
	 * Tree node carrying a kind, an id and a title; its row reads id then title, so id 7 with
	 * title Main shows as "7 - Main".
	 */
	class OrgNode extends DefaultMutableTreeNode {
		int type;
		int id;
		String title;

		public OrgNode(String t, int rt, int i, boolean allowsChildren) {
			super(t, allowsChildren);
			type = rt;
			id = i;
			title = t;
		}

		public String toString() {
			return id + " - " + title;
		}
	}

	public UnityCompanyBrowser(IClientContext context, Object[] params, String caption,
			JLbsStringList companies) {
		m_Context = context;
		m_Params = params;
		loadedCompanies = companies;
		setModal(true);
		setTitle(caption);
		addWindowListener(this);
		// With params null or not six long, the constructor stops here, before any tree, layout or
		// location is set.
		if (params == null || params.length != 6) {
			return;
		}
		// A non-String slot 5 falls back to the literal "<>" label.
		String rootName = params[5] instanceof String ? (String) params[5] : "<>";
		OrgNode top = new OrgNode(rootName, ND_TOP, 0, true);
		loadCompanies(top);
		m_Tree = new JTree(top);
		m_Tree.addTreeWillExpandListener(this);
		m_Tree.addMouseListener(this);
		m_Tree.addKeyListener(this);
		m_Tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		m_Tree.setShowsRootHandles(true);
		JScrollPane scrollPane = new JScrollPane(m_Tree);
		scrollPane.setPreferredSize(new Dimension(240, 280));
		getContentPane().add(scrollPane);
		pack();
		setLocation((Point) params[0]);
	}

	private void loadCompanies(OrgNode top) {
		try {
			// Without a list from the caller, the firms come from the context's "FirmListActive" object.
			JLbsStringList companyList = loadedCompanies;
			if (companyList == null)
				companyList = (JLbsStringList) m_Context.getPublicObject("FirmListActive", null, true);
			if (companyList != null) {
				for (int i = 0; i < companyList.size(); i++) {
					JLbsStringListItem item = companyList.getAt(i);
					OrgNode node = new OrgNode(item.Value, ND_COM, item.Tag, true);
					// The placeholder child gives the company an expand handle, and treeWillExpand
					// swaps it for the real periods. With periodless controls a company gets no
					// child, so only the company itself can be picked.
					if (!JLbsConstants.PERIODLESS_CONTROLS) {
						OrgNode fNode = new OrgNode("x", -1, 0, false);
						node.add(fNode);
					}
					top.add(node);
				}
			}
		} catch (Exception ex) {
		}
	}

	public boolean browse() {
		show();
		return m_Selected;
	}

	private void selectOrgNode(OrgNode node) {
		switch (node.type) {
		case ND_COM:
			// Picking a company clears the period part of params to id 0 and a single-space label.
			m_Params[1] = node.id;
			m_Params[2] = node.title;
			m_Params[3] = 0;
			m_Params[4] = " ";
			break;
		case ND_PRD:
			OrgNode par = (OrgNode) node.getParent();
			m_Params[1] = par.id;
			m_Params[2] = par.title;
			m_Params[3] = node.id;
			// For period id 3 titled Q1 this gives "[3] Q1", stored with the parent company's id
			// and title.
			m_Params[4] = "[" + node.id + "] " + node.title;
			break;
		default:
			break;
		}
		// browse reads this flag once dispose ends the modal show.
		m_Selected = true;
		dispose();
	}

	public void treeWillCollapse(TreeExpansionEvent event)
			throws ExpandVetoException {
	}

	public void treeWillExpand(TreeExpansionEvent evt)
			throws ExpandVetoException {
		Object last = evt.getPath().getLastPathComponent();
		if (last instanceof OrgNode) {
			OrgNode node = (OrgNode) last;
			if (node.type == ND_COM) {
				// Only a company still holding just the placeholder is loaded, so periods are
				// fetched from the context once per node; later expansions keep the loaded
				// children. A failed fetch puts the placeholder back and stops the expansion, so
				// the next one tries again.
				if (node.getChildCount() == 1) {
					OrgNode fChild = (OrgNode) node.getChildAt(0);
					if (fChild.type < 0) {
						node.removeAllChildren();
						try {
							JLbsStringList periodList = (JLbsStringList) m_Context.getPublicObject("PeriodList", node.id, true);
							if (periodList != null) {
								for (int i = 0; i < periodList.size(); i++) {
									JLbsStringListItem item = periodList
											.getAt(i);
									OrgNode pNode = new OrgNode(item.Value, ND_PRD, item.Tag, false);
									node.add(pNode);
								}
							}
						} catch (Exception ex) {
							node.add(fChild);
							throw new ExpandVetoException(evt);
						}
					}
				}
			}
		}
	}

	public void mouseClicked(MouseEvent event) {
	}

	public void mouseEntered(MouseEvent event) {
	}

	public void mouseExited(MouseEvent event) {
	}

	public void mousePressed(MouseEvent evt) {
		int selRow = m_Tree.getRowForLocation(evt.getX(), evt.getY());
		TreePath selPath = m_Tree.getPathForLocation(evt.getX(), evt.getY());
		if (selRow != -1) {
			if (evt.getClickCount() == 2) {
				Object last = selPath.getLastPathComponent();
				if (last instanceof OrgNode) {
					OrgNode node = (OrgNode) last;
					// Only companies and periods can be picked; the root and the placeholder are
					// ignored.
					if (node.type > 0) {
						selectOrgNode(node);
					}
				}
			}
		}
	}

	public void mouseReleased(MouseEvent event) {
	}

	public void keyPressed(KeyEvent evt) {
		int modifiers = evt.getModifiers();
		// Keys pressed with any modifier held, such as Shift+Enter, are ignored.
		if (modifiers == 0) {
			switch (evt.getKeyCode()) {
			case KeyEvent.VK_ENTER:
				OrgNode node = (OrgNode) m_Tree.getLastSelectedPathComponent();
				if (node != null) {
					if (node.type > 0) {
						selectOrgNode(node);
					}
				}
				break;
			case KeyEvent.VK_ESCAPE:
				// Escape closes without setting m_Selected, so browse returns false.
				dispose();
				break;
			}
		}
	}

	public void keyReleased(KeyEvent event) {
	}

	public void keyTyped(KeyEvent event) {
	}

	public void windowActivated(WindowEvent event) {
	}

	public void windowClosed(WindowEvent event) {
	}

	public void windowClosing(WindowEvent event) {
		// Closing from the title bar also counts as no selection.
		m_Selected = false;
		dispose();
	}

	public void windowDeactivated(WindowEvent event) {
	}

	public void windowDeiconified(WindowEvent event) {
	}

	public void windowIconified(WindowEvent event) {
	}

	public void windowOpened(WindowEvent event) {
	}
}
