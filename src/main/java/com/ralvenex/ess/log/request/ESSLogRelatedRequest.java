/*
 * Builds a request from an ESSLogRelated boundary. createRequest writes its log id and activity as
 * two children of a data element and appends that element to the inherited application node, and
 * getActivityId returns this type's fixed identifier string.
 */
package com.ralvenex.ess.log.request;

import com.ralvenex.ess.log.entity.ESSLogRelated;
import com.ralvenex.messaging.entity.Boundary;
import com.ralvenex.messaging.request.AbstractRequest;
import com.ralvenex.messaging.util.DomUtils;

import org.w3c.dom.Element;

public class ESSLogRelatedRequest extends AbstractRequest 
{

  public ESSLogRelatedRequest(Boundary boundary) 
  {
    super(boundary);
  }
  
  /**
   * @see com.ralvenex.messaging.request.AbstractRequest#getActivityId()
   */
  public String getActivityId()
  {
    return "804";
  }

  /* (non-Javadoc)
   * @see com.ralvenex.messaging.request.AbstractRequest#createRequest(com.ralvenex.messaging.entity.Boundary)
   */
  public void createRequest(Boundary boundary) 
  {
    String name = null;
    String value = null;
    
    // A boundary of another type makes this cast throw ClassCastException before the data element
    // is created.
    ESSLogRelated input = (ESSLogRelated) boundary;

    Element dataNode = DomUtils.createElement(doc, "data");

    name = "logid";
    value = input.getLogId();
    DomUtils.createElement(doc, dataNode, name, value);
    
    name = "activity";
    value = input.getLogActivity();
    DomUtils.createElement(doc, dataNode, name, value);
               
    appNode.appendChild(dataNode);
  }
}
