package com.eltevan.mi.defs;

import java.io.Serializable;

/** A node of the main menu tree: a module with the nodes under it. */
public class ModuleMenuNode implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final int m_ModuleId;
	private final ModuleMenuNode[] m_Children;

	/** children is null for a node with nothing under it. */
	public ModuleMenuNode(int moduleId, ModuleMenuNode[] children)
	{
		m_ModuleId = moduleId;
		m_Children = children;
	}

	public int getModuleId()
	{
		return m_ModuleId;
	}

	/**
	 * Null for a leaf rather than an empty array; this is the node's own array, so changing it
	 * changes the tree.
	 */
	public ModuleMenuNode[] getChildren()
	{
		return m_Children;
	}
}
