/*
 * Builds a subscription request whose body is an empty data element appended to the inherited
 * application node, and getActivityId returns this type's fixed identifier string.
 */
package com.ralvenex.ess.log.request;

import com.ralvenex.ess.log.entity.ESSLog;
import com.ralvenex.messaging.entity.Boundary;
import com.ralvenex.messaging.request.AbstractRequest;
import com.ralvenex.messaging.util.DomUtils;

import org.w3c.dom.Element;

public class ESSSubscribeRequest extends AbstractRequest 
{
  public ESSSubscribeRequest(Boundary boundary) 
  {
    super(boundary);
  }
  
  /**
   * @see com.ralvenex.messaging.request.AbstractRequest#getActivityId()
   */
  public String getActivityId()
  {
    return "800";
  }

  /* (non-Javadoc)
   * @see com.ralvenex.messaging.request.AbstractRequest#createRequest(com.ralvenex.messaging.entity.Boundary)
   */
  public void createRequest(Boundary boundary) 
  {
    ESSLog logSubscribe = (ESSLog) boundary;
    
    // No field from the boundary is written, so every subscribe request carries the same empty
    // data element.
    Element dataNode = DomUtils.createElement(doc, "data");
    
    appNode.appendChild(dataNode);
  }
}
