/*
 * Builds a request whose body is an empty data element attached to the inherited application node,
 * and getActivityId returns a fixed identifier string.
 */
package com.ralvenex.ess.log.request;

import com.ralvenex.ess.log.entity.ESSLogLogout;
import com.ralvenex.messaging.entity.Boundary;
import com.ralvenex.messaging.request.AbstractRequest;
import com.ralvenex.messaging.util.DomUtils;

import org.w3c.dom.Element;

public class ESSLogLogoutRequest extends AbstractRequest 
{

  public ESSLogLogoutRequest(Boundary boundary) 
  {
    super(boundary);
  }
  
  /**
   * @see com.ralvenex.messaging.request.AbstractRequest#getActivityId()
   */
  public String getActivityId()
  {
    return "806";
  }

  /* (non-Javadoc)
   * @see com.ralvenex.messaging.request.AbstractRequest#createRequest(com.ralvenex.messaging.entity.Boundary)
   */
  public void createRequest(Boundary boundary) 
  {

    ESSLogLogout input = (ESSLogLogout) boundary;
    
    // No child elements are added, so the data element goes out empty whatever the boundary holds.
    Element dataNode = DomUtils.createElement(doc, "data");

    appNode.appendChild(dataNode);
  }
}
