/*
 * Defines a log entry exchanged as a Boundary. Each getter/setter pair reads or writes one
 * attribute stored under a key constant declared below. Destinations and details are plain
 * Vectors; the implementation in this package casts their elements to DestinationBlock and
 * DetailBlock when rendering. getFormattedHtmlString turns the whole entry into one HTML page.
 */
package com.ralvenex.ess.log.entity;

import com.ralvenex.messaging.entity.Boundary;

import java.util.Vector;

public interface ESSLog extends Boundary
{

  /**
   * Attribute key strings. LOG_TIME_STAMP and LOG_TIME are separate keys, so setting one does not
   * fill the other.
   */
  public final static String LOG_ID          = "logid";
  public final static String LOG_TIME_STAMP  = "logtimestamp";
  public final static String LOG_ACTIVITY    = "logactivity";
  public final static String LOG_ORIGIN      = "logorigin";
  public final static String LOG_DESTINATION = "logdestination";
  public final static String LOG_PRIORITY    = "logpriority";
  public final static String LOG_DETAILS     = "logdetails";
  /**
   * MODE has no accessors in this interface; getMode and setMode exist only on ESSLogImpl.
   */
  public final static String MODE            = "mode";
  public final static String MESSAGE_TYPE    = "messagetype";
  public final static String DETAIL_TEXT     = "detailtext";
  public final static String INDICATION      = "indication";
  public final static String LOG_NUM         = "lognum";
  public final static String LOG_TIME        = "logtime";


  public String getLogId();
  public void setLogId(String strLogId);

  public String getLogTimeStamp();
  public void setLogTimeStamp(String strTimeStamp);

  public String getLogActivity();
  public void setLogActivity(String strActivity);
  
  public LogOrigin getLogOrigin();
  public void setLogOrigin(LogOrigin oLogOrigin);
  
  public Vector getLogDestination();
  public void setLogDestination(Vector vDestination);

  public String getLogPriority();
  public void setLogPriority(String strPriority);

  public Vector getLogDetails();
  public void setLogDetails(Vector vDetails);
  
  public void setMessageType(String strType);
  public String getMessageType();

  public void setDetailText(String strText);
  public String getDetailText();
  
  public void setIndication(String strType);
  public String getIndication();
  
  public void setLogNum(String strType);
  public String getLogNum();

  public void setLogTime(String strTime);
  public String getLogTime();
  
  public String getFormattedHtmlString();

}
