/*
 * Implements the logout exchange on BoundaryImpl's attribute map. The constructor seeds the
 * status, TYPE and USER_ID with "", so none of them reads null before it is set.
 */
package com.ralvenex.ess.log.entity;

import com.ralvenex.messaging.entity.BoundaryImpl;

public class ESSLogLogoutImpl extends BoundaryImpl implements ESSLogLogout
{
  public ESSLogLogoutImpl()
  {
    setDefaultValues(); 
  }
  
  public String getLogoutStatus()
  {
    return (String)getAttributeValue(LOGOUT_STATUS);
  }
  
  public void setLogoutStatus(String strLogoutStatus)
  {   
    setAttributeValue(LOGOUT_STATUS, strLogoutStatus);
  }
  
  private void setDefaultValues()
  {
    setAttributeValue(LOGOUT_STATUS, "");
    setAttributeValue(TYPE, "");
    setAttributeValue(USER_ID, "");
  } 
}
