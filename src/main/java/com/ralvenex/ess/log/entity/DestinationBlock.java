/*
 * Holds the values of one log destination and turns them into an HTML fragment for a log's detail
 * view. The constructor stores its seven strings unchanged. getHtmlFormatString writes one bold,
 * translated label for each non-null field and HTML-encodes each value. The status is handled by
 * getTranslatedStatus, which tries a translation keyed on the exact status code and otherwise
 * falls back to a 4XX or 2XX group text. Both methods take their texts from the shared
 * EL_TranslationHandler instance.
 */
package com.ralvenex.ess.log.entity;

import com.ralvenex.ess.log.EL_TranslationHandler;
import com.ralvenex.ess.log.util.HTML;

public class DestinationBlock
{
  private String m_strStatus = null;
  private String m_strTime = null;
  private String m_strUserId = null;
  private String m_strCallId = null; 
  private String m_strUniteAdd = null; 
  private String m_strHostName = null;
  private String m_strInterfaceDesc = null;
  
  /**
   * Status codes are grouped by their first character; FOUR_XX and TWO_XX complete the fallback
   * translation keys for those groups.
   */
  private static String STARTS_WITH_4 = "4";
  private static String STARTS_WITH_2 = "2";
  
  private static String FOUR_XX = "4XX"; 
  private static String TWO_XX = "2XX";

  public DestinationBlock (String strStatus, String strTime, String strUserId,
      String strCallId, String strUniteAdd, String strHostName, String strInterfaceDescription)
  {  
    m_strStatus = strStatus;
    m_strTime = strTime;
    m_strUserId = strUserId;
    m_strCallId = strCallId;
    m_strUniteAdd = strUniteAdd;
    m_strHostName = strHostName;
    m_strInterfaceDesc = strInterfaceDescription;
  }
  
  /**
   * Fields are written in a fixed order (user id, call id, host name, unite add, interface
   * description, time, status), not constructor order. A null field is skipped entirely, label
   * included, so a block with every field null yields "".
   */
  public String getHtmlFormatString()
  {
    StringBuffer sbBuffer = new StringBuffer();
    EL_TranslationHandler translator = EL_TranslationHandler.getInstance();
    if (m_strUserId != null) {
        sbBuffer.append("<BR><B>" + 
            "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + 
            HTML.encode(translator.getTranslatedText("TEXT_DETAIL_USER_ID")) +"</B>"+
            "</BR>" + ": " + HTML.encode(m_strUserId));
    }
    if (m_strCallId != null) {
        sbBuffer.append("<BR><B>" + 
            "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + 
            HTML.encode(translator.getTranslatedText("TEXT_DETAIL_CALL_ID")) +"</B>"+
            "</BR>" + ": " + HTML.encode(m_strCallId));
    }
    if (m_strHostName != null) {
        sbBuffer.append("<BR><B>" + 
            "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + 
            HTML.encode(translator.getTranslatedText("TEXT_DETAIL_HOST_NAME")) +"</B>"+
            "</BR>" + ": " + HTML.encode(m_strHostName));
    }
    if (m_strUniteAdd != null) {
        sbBuffer.append("<BR><B>" + 
            "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + 
            HTML.encode(translator.getTranslatedText("TEXT_DETAIL_UNITE_ADD")) +"</B>"+
            "</BR>" + ": " + HTML.encode(m_strUniteAdd));
    }
    if (m_strInterfaceDesc != null) {
        sbBuffer.append("<BR><B>" + 
            "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + 
            HTML.encode(translator.getTranslatedText("TEXT_DETAIL_INTER_DESC")) +"</B>"+
            "</BR>" + ": " + HTML.encode(m_strInterfaceDesc));
    }
    if (m_strTime != null) {
      sbBuffer.append("<BR><B>" + 
                      "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + 
                      HTML.encode(translator.getTranslatedText("TEXT_DETAIL_TIME")) +"</B>"+
                      "</BR>"+
                      ": " +  HTML.encode(m_strTime));            
    }
    // The status is not passed to HTML.encode here because getTranslatedStatus already encodes its
    // parts and adds its own font markup, which must stay unescaped.
    if (m_strStatus != null) {
      sbBuffer.append("<BR><B>" +
                      "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + 
                      HTML.encode(translator.getTranslatedText("TEXT_DETAIL_STATUS")) +"</B>"+
                      "</BR>"+
                      ": " +  getTranslatedStatus(m_strStatus));            
    }
    
    return sbBuffer.toString();
  }
  
  /**
   * Returns the status as ready-made HTML. Example: "404" with no entry of its own gives red "<4XX
   * text> (404)". "200" with no entry gives uncoloured "<2XX text> (200)". "503" with its own
   * entry gives red "<text> (503)". Its only caller passes a non-null status.
   */
  private static String getTranslatedStatus(String strStatus) 
  {   
    String strTranslatedStatus = "";    
    EL_TranslationHandler translator = EL_TranslationHandler.getInstance();
    String strTranslatedText = translator.getTranslatedText("TEXT_DESTINATION_STATUS_" + strStatus);
  
    // A result equal to the lookup key is treated as "no translation exists".
    if (strTranslatedText.equals("TEXT_DESTINATION_STATUS_" + strStatus)) {
      if (strStatus.startsWith(STARTS_WITH_4)) {
       //translate the 4XX string
       String strTranslatedtextFor4XX = translator.getTranslatedText("TEXT_DESTINATION_STATUS_" + FOUR_XX);
         // Anything starting with "4" that has no specific text is shown in red with the generic
         // 4XX text and the raw code.
         strTranslatedStatus = strTranslatedStatus + 
             "<font color = red>" +
             HTML.encode(strTranslatedtextFor4XX) + 
             " (" + 
             HTML.encode(strStatus) + ")" + 
             "</font>";
      }
      
      else if (strStatus.startsWith(STARTS_WITH_2)) {
        //translate the 2XX string
       String strTranslatedtextFor2XX = translator.getTranslatedText("TEXT_DESTINATION_STATUS_" + TWO_XX);
       strTranslatedStatus = strTranslatedStatus + 
             HTML.encode(strTranslatedtextFor2XX) + 
             " (" + 
             HTML.encode(strStatus) + ")"; 
      }
      
      else {
        //no translation available, show the raw status in red
        strTranslatedStatus = strTranslatedStatus + 
                "<font color = red>" + 
                HTML.encode(strStatus) +
                "</font>"; 
      }
    }
    
    else {      
      // When a specific translation exists, the raw code is still appended in brackets, so the
      // exact value stays visible.
      strTranslatedStatus = strTranslatedStatus +    
              HTML.encode(strTranslatedText) + 
              " (" + 
              HTML.encode(strStatus) + ")";
              
      // Only codes starting with "2" skip the red wrapper. A translated "302" or "100" is still
      // shown red.
      if (!strStatus.startsWith(STARTS_WITH_2)) {
      strTranslatedStatus = "<font color = red>" + strTranslatedStatus + "</font>";
      }
    }
    
    if (strTranslatedStatus.equalsIgnoreCase("")) {
    strTranslatedStatus = HTML.encode(strStatus);
    }  
    return strTranslatedStatus;
  }
  
  public String getCallId()
  {
    return m_strCallId;
  }
  
  public String getStatus()
  {
    return m_strStatus;
  }
  
  public String getTime()
  {
    return m_strTime;
  }
  
  public String getUniteAdd()
  {
    return m_strUniteAdd;
  }
  
  public String getUserId()
  {
    return m_strUserId;
  }  
  
  public String getHostName()
  {
    return m_strHostName;
  } 
  
  public String getInterfaceDescription()
  {
    return m_strInterfaceDesc;
  }
}
