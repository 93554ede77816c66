/*
 * Defines a minimal log reference as a Boundary: a log id and an activity, each stored under its
 * own key string.
 */
package com.ralvenex.ess.log.entity;

import com.ralvenex.messaging.entity.Boundary;

public interface ESSLogRelated extends Boundary 
{
  /**
   * LOG_ID uses the same key text as ESSLog.LOG_ID, so the id attribute has the same name in both
   * message kinds.
   */
  public final static String LOG_ID       = "logid";
  public  final static String LOG_ACTIVITY = "activitiy";
  
  public String getLogId();
  public void setLogId(String strLogId);
  
  public String getLogActivity();
  public void setLogActivity(String strLogActivity);
}
