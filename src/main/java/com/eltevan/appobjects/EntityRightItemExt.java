package com.eltevan.appobjects;

/**
 * An entity right that also names the form mode and state it holds for.
 */
public class EntityRightItemExt extends EntityRightItem
{
	private static final long serialVersionUID = 1L;

	private int m_XUIMode;
	private int m_XUIState;

	public EntityRightItemExt()
	{
	}

	/**
	 * The mode comes first and the state fifth, between type and right, unlike the field order.
	 * Swapped ints still compile.
	 */
	public EntityRightItemExt(int xuiMode, int tag, int parentTag, int type, int xuiState, int right)
	{
		super(tag, parentTag, type, right);
		m_XUIMode = xuiMode;
		m_XUIState = xuiState;
	}

	public void setXUIMode(int xuiMode)
	{
		m_XUIMode = xuiMode;
	}

	public void setXUIState(int xuiState)
	{
		m_XUIState = xuiState;
	}
}
