/*
 * Stores every log field in the attribute map inherited from BoundaryImpl, keyed by the ESSLog
 * constants. The getters cast stored values back to their declared types. The constructor seeds
 * default values before any setter runs. getFormattedHtmlString builds the page in this order:
 * activity heading, each DetailBlock, the origin, each DestinationBlock numbered from 1, and the
 * log time when present. Because the details, origin and destinations default to null, all three
 * must be set before rendering.
 */
package com.ralvenex.ess.log.entity;

import com.ralvenex.ess.log.EL_TranslationHandler;
import com.ralvenex.ess.log.util.HTML;
import com.ralvenex.messaging.entity.BoundaryImpl;

import java.util.Enumeration;
import java.util.Vector;

public class ESSLogImpl extends BoundaryImpl implements ESSLog
{
  public ESSLogImpl()
  {    
    setDefaultValues();
  }
 
  public String getLogId()
  {
    // Each getter casts whatever is stored under its key. A value of another type stored under the
    // same key raises ClassCastException here rather than in the setter.
    return (String)getAttributeValue(LOG_ID);
  }
  
  public void setLogId(String strLogId)
  {
    setAttributeValue(LOG_ID, strLogId);
  }


  public String getLogTimeStamp()
  {
    return (String)getAttributeValue(LOG_TIME_STAMP);
  }

  public void setLogTimeStamp(String strTimeStamp)
  {
    setAttributeValue(LOG_TIME_STAMP, strTimeStamp);
  }


  public String getLogActivity()
  {
    return (String)getAttributeValue(LOG_ACTIVITY);
  }

  public void setLogActivity(String strActivity)
  {
    setAttributeValue(LOG_ACTIVITY, strActivity);
  }

  
  public LogOrigin getLogOrigin()
  {
    return (LogOrigin)getAttributeValue(LOG_ORIGIN); 
  }

  public void setLogOrigin(LogOrigin oLogOrigin)
  {
    setAttributeValue(LOG_ORIGIN, oLogOrigin);
  }


  public Vector getLogDestination()
  {
    return (Vector)getAttributeValue(LOG_DESTINATION);
  }

  public void setLogDestination(Vector vDestination)
  {
    setAttributeValue(LOG_DESTINATION, vDestination);
  }


  public String getLogPriority()
  {
    return (String)getAttributeValue(LOG_PRIORITY);
  }

  public void setLogPriority(String strPriority)
  {
    setAttributeValue(LOG_PRIORITY, strPriority);
  }

  
  public Vector getLogDetails()
  {
    return (Vector)getAttributeValue(LOG_DETAILS);
  }

  public void setLogDetails(Vector vDetails)
  {
    setAttributeValue(LOG_DETAILS, vDetails);
  }

  
  /**
   * The mode is stored as an Integer and defaults to null, so unboxing the result without a check
   * can throw.
   */
  public Integer getMode()
  {
    return (Integer)getAttributeValue(MODE);
  }

  public void setMode(Integer nMode)
  {
    setAttributeValue(MODE, nMode);
  }
  
  public String getMessageType()
  {
    return (String)getAttributeValue(MESSAGE_TYPE);
  }
  
  public void setMessageType(String strType)
  {
    setAttributeValue(MESSAGE_TYPE, strType);
  }

  public String getDetailText()
  {
    return (String)getAttributeValue(DETAIL_TEXT);
  }
  
  public void setDetailText(String strText)
  {
    setAttributeValue(DETAIL_TEXT, strText);
  }
  
  public String getIndication()
  {
    return (String)getAttributeValue(INDICATION);
  }
  
  public void setIndication(String strType)
  {
    setAttributeValue(INDICATION, strType);
  }
  
  public String getLogNum()
  {
    return (String)getAttributeValue(LOG_NUM);
  }
  
  public void setLogNum(String strType)
  {
    setAttributeValue(LOG_NUM, strType);
  }
  
  /**
   * USER_ID is not declared in ESSLog; it comes through the inherited Boundary types.
   */
  public String getUserId()
  {
    return (String)getAttributeValue(USER_ID);
  }
  
  public void setUserId(String strType)
  {
    setAttributeValue(USER_ID, strType);
  }
  
  /**
   * Returns null until set, because setDefaultValues gives this key no value.
   */
  public String getLogTime()
  {
    return (String)getAttributeValue(LOG_TIME);
  }
  
  public void setLogTime(String strTime)
  {
    setAttributeValue(LOG_TIME, strTime);
  }
  
  /**
   * String attributes default to "", while origin, destination, details and mode default to null.
   * Log time gets no default here.
   */
  private void setDefaultValues()
  {
    setAttributeValue(LOG_ID,"");
    setAttributeValue(LOG_TIME_STAMP,"");
    setAttributeValue(LOG_ACTIVITY,"");
    setAttributeValue(LOG_ORIGIN,null);
    setAttributeValue(LOG_DESTINATION,null);
    setAttributeValue(LOG_PRIORITY,"");
    setAttributeValue(LOG_DETAILS,null);
    setAttributeValue(MODE,null);
    setAttributeValue("type","");
    setAttributeValue(DETAIL_TEXT,"");
    setAttributeValue(INDICATION,"");
    setAttributeValue(LOG_NUM,"");
    setAttributeValue(USER_ID,"");
  }
  
  /**
   * Assumes the log details, origin and destinations are all non-null. For example, two
   * destinations render as "<Destination text>1: " and "<Destination text>2: ", each followed by
   * that block's own fields.
   */
  public String getFormattedHtmlString()
  {
    DetailBlock oDetailBlock;
    DestinationBlock oDestinationBlock;
    StringBuffer sbBuffer = new StringBuffer();     
    EL_TranslationHandler translator = EL_TranslationHandler.getInstance();
 
    /* html */
    sbBuffer.append("<HTML>");   

    
    sbBuffer.append("<H3>");
    sbBuffer.append("&nbsp;&nbsp;");
    // The stored activity value itself is used as the translation key for the heading.
    sbBuffer.append(HTML.encode(translator.getTranslatedText(getLogActivity())));   /* OM Activity */ 
    sbBuffer.append("</H3>");
    sbBuffer.append("<P>");

    // Each detail line renders its own indentation and trailing <BR>, so none is added here.
    Enumeration eList = getLogDetails().elements();
    while (eList.hasMoreElements()) {
      oDetailBlock = (DetailBlock)eList.nextElement();
      sbBuffer.append(oDetailBlock.getHtmlFormatString());
    }
    
    sbBuffer.append(getLogOrigin().getHtmlFormatString());

    /* Destinations */
    int nCounter = 1;
    eList = getLogDestination().elements(); 
    while (eList.hasMoreElements()) {
      oDestinationBlock = (DestinationBlock)eList.nextElement();
      
      sbBuffer.append("<BR>");
      sbBuffer.append("&nbsp;&nbsp;");
        sbBuffer.append("<B>");
      // The counter is appended after the encoded label with no separator and is not encoded,
      // since it is always a plain integer.
      sbBuffer.append(HTML.encode(translator.getTranslatedText("TEXT_DESTINATION")) + nCounter + ": ");
        sbBuffer.append("</B>");
      sbBuffer.append("</BR>");

      sbBuffer.append(oDestinationBlock.getHtmlFormatString());      
      nCounter++;
    }
    String tempString = getLogTime();
    // The log time is only written when set, because it has no default.
    if (tempString != null) {
      sbBuffer.append("<BR>");
      sbBuffer.append("&nbsp;&nbsp;");
      sbBuffer.append("<B>");
      // The label and its ": " suffix are encoded together.
      sbBuffer.append(HTML.encode(translator.getTranslatedText("TEXT_LOG_TIME") + ": "));
      sbBuffer.append("</B>");
      sbBuffer.append(HTML.encode(tempString));
      sbBuffer.append("</BR>");
    }
           
    sbBuffer.append("<P>");            
    sbBuffer.append("</HTML>");
    
    return sbBuffer.toString();
  }
}
