/*
 * Defines a logout reply as a Boundary carrying one status string under the "logoutstatus" key.
 */
package com.ralvenex.ess.log.entity;

import com.ralvenex.messaging.entity.Boundary;

public interface ESSLogLogout extends Boundary
{
  public final static String LOGOUT_STATUS = "logoutstatus";
  
  public String getLogoutStatus();
  public void setLogoutStatus(String strLogoutStatus);
}
