/*
 * Turns an ESSLogLogin boundary into a request body. createRequest puts the user name and password
 * under a new data element and attaches it to the inherited application node, and getActivityId
 * returns a fixed identifier string for this request type.
 */
package com.ralvenex.ess.log.request;

import com.ralvenex.ess.log.entity.ESSLogLogin;
import com.ralvenex.messaging.entity.Boundary;
import com.ralvenex.messaging.request.AbstractRequest;
import com.ralvenex.messaging.util.DomUtils;

import org.w3c.dom.Element;

public class ESSLogLoginRequest extends AbstractRequest 
{
  public ESSLogLoginRequest(Boundary boundary) 
  {
    super(boundary);
  }
  
  /**
   * @see com.ralvenex.messaging.request.AbstractRequest#getActivityId()
   */
  public String getActivityId()
  {
    return "805";
  }

  /* (non-Javadoc)
   * @see com.ralvenex.messaging.request.AbstractRequest#createRequest(com.ralvenex.messaging.entity.Boundary)
   */
  public void createRequest(Boundary boundary) 
  {
    // Any boundary that is not an ESSLogLogin makes this cast throw ClassCastException before any
    // element is built.
    ESSLogLogin input = (ESSLogLogin) boundary;
    String name = null;
    String value = null;    
    
    Element dataNode = DomUtils.createElement(doc, "data");

    name = "username";
    value = input.getUserName();
    DomUtils.createElement(doc, dataNode, name, value);

    name = "password";
    value = input.getPassword();
    DomUtils.createElement(doc, dataNode, name, value);
      
    appNode.appendChild(dataNode);
  }
}
