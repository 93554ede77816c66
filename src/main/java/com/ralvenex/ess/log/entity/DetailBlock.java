/*
 * Holds one key/value line of a log's details, translated once when it is built and then rendered
 * as an indented HTML line. The constructor clamps the indentation level and then calls
 * processBlock. processBlock overwrites the key with its translation and, depending on the mode,
 * overwrites the value with translated text. As a result, getKey, getValue and getHtmlFormatString
 * all return the translated results, never the raw inputs.
 */
package com.ralvenex.ess.log.entity;

import com.ralvenex.ess.log.EL_TranslationHandler;
import com.ralvenex.ess.log.util.HTML;

public class DetailBlock
{
  String m_strKeyId = null;
  String m_strValId = null;
  String m_strValue = null;
  /**
   * Mode selecting how processBlock treats the value: NO_TRANSLATION, TRANSLATION or
   * TRANSLATION_BRACKETS.
   */
  int m_nEnum = NO_TRANSLATION;
  private int m_nIndentationLevel = MIN_INDENT_LEVEL;

  private final static int NO_TRANSLATION = 0;
  private final static int TRANSLATION  = 1;
  private final static int TRANSLATION_BRACKETS  = 2;
  
  private final static int MIN_INDENT_LEVEL = 0;
  private final static int MAX_INDENT_LEVEL = 10;
  
  public DetailBlock(String strKey, 
                     String strValId, 
                     String strVal, 
                     int nEnum,
                     int nIndentationLevel)
  {  
    m_strKeyId = strKey;
    m_strValId = strValId;
    m_strValue = strVal;
    m_nEnum = nEnum;

    // Clamps the level into 0..10. For example, -3 becomes 0, 15 becomes 10 and 4 stays 4.
    if (nIndentationLevel <  MIN_INDENT_LEVEL) {
      m_nIndentationLevel =  MIN_INDENT_LEVEL;
    } 
    else {
      if (nIndentationLevel >  MAX_INDENT_LEVEL) { 
        m_nIndentationLevel =  MAX_INDENT_LEVEL;
      }
      else {
        m_nIndentationLevel = nIndentationLevel;
      }
    }

    // Must run after every field is assigned, because it reads and rewrites the key, value id and
    // value.
    processBlock();
  }
    
  private void processBlock()
  {
    String strTranslatedText = null;
    EL_TranslationHandler translator = EL_TranslationHandler.getInstance();
    m_strKeyId = translator.getTranslatedText(m_strKeyId);
    switch (m_nEnum) {
      // Example: value id "X" translating to "Y" with value "5" gives "Y(5)". If "X" has no
      // translation, the result is the "CommonUnknown" text followed by "(5)". A null value id
      // leaves the value as passed in.
      case TRANSLATION_BRACKETS:
        if (m_strValId != null )
        {
          strTranslatedText = translator.getTranslatedText(m_strValId);
          if (strTranslatedText.equals(m_strValId)) {
                  m_strValue = translator.getTranslatedText("CommonUnknown") + "(" + m_strValue + ")";
          }
          else {
                  m_strValue = strTranslatedText + "(" + m_strValue + ")";
          }
        }
        break;
      // Like the bracket mode but drops the raw value. An untranslated id becomes just the
      // "CommonUnknown" text.
      case TRANSLATION:
        if (m_strValId != null)
        {
          strTranslatedText = translator.getTranslatedText(m_strValId);
          if (strTranslatedText.equals(m_strValId)) {
            m_strValue = translator.getTranslatedText("CommonUnknown");
          }
          else {
            m_strValue = strTranslatedText;
          }
        }
        break;

      // Unrecognised modes fall through here too and keep the raw value.
      case NO_TRANSLATION:
      default:
    }
  }

  public String getKey()
  {
    return m_strKeyId;
  }
  
  
  public String getValue()
  {
    return m_strValue;
  }
  

  public String getHtmlFormatString()
  {
    int i;
    String strHTML = "";
    // A null key renders nothing at all, even when a value is present.
    if (m_strKeyId != null)
    {
      // Two base spaces plus six per level, so level 2 gives 14 &nbsp;.
      strHTML += "&nbsp;&nbsp;";
      
      for (i=0;i<m_nIndentationLevel;i++) {
        strHTML += "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;";
      }
      
      strHTML += "<B>" + HTML.encode(m_strKeyId) + "</B>" + ": ";
      // A null value still writes the bold key and ": ", leaving an empty value.
      if (m_strValue != null)
        strHTML += HTML.encode(m_strValue);
      strHTML += "<BR>";
    }
    
    return strHTML;
  }
}
