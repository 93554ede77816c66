/*
 * Declares the attribute keys and accessors for a translation exchange carrying an application
 * name, box name, language and a map of translated texts.
 */
package com.ralvenex.ess.log.entity;

import com.ralvenex.messaging.entity.Boundary;

import java.util.HashMap;

public interface ESSLogTranslation extends Boundary {

	/**
	 * These constants are the keys the implementation stores values under. STATUS has no accessor
	 * here and is reached only by key.
	 */
	String TRANSLATED_MAP = "translatedmap";
	String APPLICATION_NAME = "appname";
	String ELISE_BOX_NAME = "elisebox";
	String LANGUAGE = "language";
	String STATUS = "status";
	
	public HashMap getTranslatedMap();
	public void setTranslatedMap(HashMap translatedMap);

	public String getApplicationName();
	public void setApplicationName(String strName);

	public String getEliseBoxName();
	public void setEliseBoxName(String strName);

	public String getLanguage();
	public void setLanguage(String strLanguage);

}
