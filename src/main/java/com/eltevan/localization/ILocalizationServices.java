package com.eltevan.localization;

public interface ILocalizationServices
{
	String getItem(int listId, int stringTag);
}
