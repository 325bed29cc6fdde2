package com.eltevan.localization;

import com.eltevan.util.JLbsStringList;

/** The server's resource lists, in the language last set. */
public interface ILocalizationServices
{
	String getItem(int listId, int stringTag);

	/** The whole resource list, each string tagged with its id. */
	JLbsStringList getList(int listId);

	/** The list of a resource group other than the application's own, such as "UN". */
	JLbsStringList getList(int listId, String group);

	/** language is a prefix such as "ENUS". */
	void setLanguage(String language);
}
