/*
 * Stores the translation fields in the BoundaryImpl attribute store under this interface's key
 * constants, casting each value on read. The constructor seeds defaults before any accessor is
 * used.
 */
package com.ralvenex.ess.log.entity;

import com.ralvenex.messaging.entity.BoundaryImpl;

import java.util.HashMap;

public class ESSLogTranslationImpl extends BoundaryImpl implements ESSLogTranslation {

	public ESSLogTranslationImpl() {
		setDefaultValues();
	}
	
	public HashMap getTranslatedMap() {
		return (HashMap) getAttributeValue(TRANSLATED_MAP);
	}

	public void setTranslatedMap(HashMap translatedMap) {
		setAttributeValue(TRANSLATED_MAP, translatedMap);
	}
	
	public String getApplicationName() {
		return (String) getAttributeValue(APPLICATION_NAME);
	}

	public void setApplicationName(String strName) {
		setAttributeValue(APPLICATION_NAME, strName);
	}
	
	public String getEliseBoxName() {
		return (String) getAttributeValue(ELISE_BOX_NAME);
	}

	public void setEliseBoxName(String strName) {
		setAttributeValue(ELISE_BOX_NAME, strName);
	}
	
	public String getLanguage() {
		return (String) getAttributeValue(LANGUAGE);
	}

	public void setLanguage(String strLanguage) {
		setAttributeValue(LANGUAGE, strLanguage);
	}
	
	private void setDefaultValues() {
		// The map starts as null, so getTranslatedMap returns null until setTranslatedMap is
		// called. The raw HashMap carries no key or value types.
		setAttributeValue(TRANSLATED_MAP, null);
	
		setAttributeValue(APPLICATION_NAME, "");
		setAttributeValue(ELISE_BOX_NAME, "");
		setAttributeValue(LANGUAGE, "");
		
		// TYPE and STATUS get empty-string defaults even though this class offers no accessors for
		// them.
		setAttributeValue(TYPE, "");
		setAttributeValue(STATUS, "");
	}
}
