package com.eltevan.platform.interfaces;

import com.eltevan.localization.ILocalizationServices;

public interface IApplicationContext
{
	ILocalizationServices getLocalizationService();
}
