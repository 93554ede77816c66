/*
 * Defines a login exchange as a Boundary: user name, password, login status, real-time licence,
 * activity list, user id and a logging flag. Each is read or written under the attribute key
 * constant declared beside it.
 */
package com.ralvenex.ess.log.entity;

import com.ralvenex.messaging.entity.Boundary;

import java.util.Vector;

public interface ESSLogLogin extends Boundary
{
  public final static String USER_NAME                  = "username";
  public final static String PASSWORD                   = "password";
  public final static String LOGIN_STATUS               = "loginstatus";
  public final static String LOGIN_REAL_TIME_LICENCE    = "realtimelicense";
  public final static String LOGIN_ACTIVITIES           = "activities";
  /**
   * The logging flag travels as a string, not a boolean, so callers compare text.
   */
  public final static String LOGGING_FLAG              = "logging";
  
  public String getUserName();
  public void setUserName(String strUserName);

  public String getPassword();
  public void setPassword(String strPassword);
  
  public String getLoginStatus();
  public void setLoginStatus(String strLoginStatus);
  
  public void setLoginLicence(String strLicence);
  public String getLoginLicence();
  
  /**
   * The activities are an untyped Vector; the element type is set by whoever fills it.
   */
  public void setLoginActivites(Vector vOMActivities);
  public Vector getLoginActivites();
  
  public void setUserId(String strUserId);
  public String getUserId();
  
  public String getLoggingFlag();
  public void setLoggingFlag(String strFlag);
}
