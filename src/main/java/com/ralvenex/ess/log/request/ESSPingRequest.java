/*
 * Defines a request type with a fixed activity identifier and no body content, because
 * createRequest ignores the boundary and adds nothing to the document.
 */
package com.ralvenex.ess.log.request;

import com.ralvenex.messaging.entity.Boundary;
import com.ralvenex.messaging.request.AbstractRequest;

public class ESSPingRequest extends AbstractRequest {

  public ESSPingRequest(Boundary boundary) {
    super(boundary);
  }

  /** 
   * @see com.ralvenex.messaging.request.AbstractRequest#getActivityId()
   */
  public String getActivityId() {
    return "901";
  }

  /** 
   * @see com.ralvenex.messaging.request.AbstractRequest#createRequest(com.ralvenex.messaging.entity.Boundary)
   */
  public void createRequest(Boundary boundary) {
  }

}
