/*
 * Implements the log reference on BoundaryImpl's attribute map. Its getters and setters read and
 * write the two ESSLogRelated keys. The constructor seeds the id, activity, USER_ID and TYPE with
 * "" so each reads empty, not null, until set.
 */
package com.ralvenex.ess.log.entity;

import com.ralvenex.messaging.entity.BoundaryImpl;

public class ESSLogRelatedImpl extends BoundaryImpl implements ESSLogRelated
{
  public ESSLogRelatedImpl()
  {
    setDefaultValues();
  }
  
  public String getLogId()
  {
    return (String)getAttributeValue(LOG_ID);
  }
  
  public void setLogId(String strLogId)
  {
    setAttributeValue(LOG_ID, strLogId);
  }
  
  public String getLogActivity()
  {
    return (String)getAttributeValue(LOG_ACTIVITY);
  }
  
  public void setLogActivity(String strLogActivity)
  {
    setAttributeValue(LOG_ACTIVITY, strLogActivity);
  }
  
  /**
   * TYPE and USER_ID are inherited keys, seeded here so every attribute this class uses starts as
   * "".
   */
  private void setDefaultValues()
  {
    setAttributeValue(LOG_ID,"");
    setAttributeValue(LOG_ACTIVITY,"");
    setAttributeValue(USER_ID,"");
    setAttributeValue(TYPE, "");
  }
}
