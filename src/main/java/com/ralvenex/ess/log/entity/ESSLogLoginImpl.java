/*
 * Implements the login exchange on top of BoundaryImpl's attribute map, with each accessor reading
 * or writing one ESSLogLogin key. The constructor seeds defaults, so most string getters return ""
 * rather than null before their setter runs.
 */
package com.ralvenex.ess.log.entity;

import com.ralvenex.messaging.entity.BoundaryImpl;

import java.util.Vector;

public class ESSLogLoginImpl extends BoundaryImpl implements ESSLogLogin
{
  public ESSLogLoginImpl() 
  {
    setDefaultValues();
  }
  
  public String getUserName()
  {
    return (String)getAttributeValue(USER_NAME);
  }

  public void setUserName(String strUserName)
  {
    setAttributeValue(USER_NAME, strUserName);
  }

  public String getPassword()
  {
    return (String)getAttributeValue(PASSWORD);
  }
  
  public void setPassword(String strPassword)
  {
    setAttributeValue(PASSWORD, strPassword);
  }
  
  public String getLoginStatus()
  {
    return (String)getAttributeValue(LOGIN_STATUS);
  }
  
  public void setLoginStatus(String strLoginStatus)
  {
    setAttributeValue(LOGIN_STATUS, strLoginStatus);
  }
  
  public String getLoginLicence()
  {
    return (String)getAttributeValue(LOGIN_REAL_TIME_LICENCE);
  }
  
  public void setLoginLicence(String strLicence)
  {
    setAttributeValue(LOGIN_REAL_TIME_LICENCE, strLicence);
  }
  
  /**
   * Returns null until setLoginActivites is called, because the default stored here is null.
   */
  public Vector getLoginActivites()
  {
    return (Vector)getAttributeValue(LOGIN_ACTIVITIES);
  }
  
  public void setLoginActivites(Vector vOMActivities)
  {
    setAttributeValue(LOGIN_ACTIVITIES, vOMActivities);
  }
  
  public String getUserId()
  {
    return (String)getAttributeValue(USER_ID);
  }
  
  public void setUserId(String strUserId)
  {
    setAttributeValue(USER_ID, strUserId);
  }
  
  public String getLoggingFlag()
  {
    return (String)getAttributeValue(LOGGING_FLAG);
  }
  
  public void setLoggingFlag(String strFlag)
  {
    setAttributeValue(LOGGING_FLAG, strFlag);
  }

  /**
   * TYPE and USER_ID are seeded alongside this interface's own keys, so every inherited Boundary
   * field the class uses also starts at "".
   */
  private void setDefaultValues()
  {
    setAttributeValue(USER_NAME,"");
    setAttributeValue(PASSWORD,"");
    setAttributeValue(LOGIN_STATUS,"");
    setAttributeValue(TYPE,"");
    setAttributeValue(LOGIN_REAL_TIME_LICENCE,"");
    setAttributeValue(LOGIN_ACTIVITIES,null);
    setAttributeValue(USER_ID, "");
    // The logging flag defaults to the text "false", not "". A flag that was never set therefore
    // reads as disabled.
    setAttributeValue(LOGGING_FLAG, "false");
  }
  
}
