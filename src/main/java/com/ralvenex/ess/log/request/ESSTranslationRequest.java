/*
 * Builds a translation request from an ESSLogTranslation boundary. createRequest writes the
 * elisebox, application name and language values as three children of a data element and appends
 * that element to the inherited application node, and getActivityId returns this type's fixed
 * identifier string.
 */
package com.ralvenex.ess.log.request;

import com.ralvenex.ess.log.entity.ESSLogTranslation;
import com.ralvenex.messaging.entity.Boundary;
import com.ralvenex.messaging.request.AbstractRequest;
import com.ralvenex.messaging.util.DomUtils;

import org.w3c.dom.Element;

public class ESSTranslationRequest extends AbstractRequest 
{
  public ESSTranslationRequest(Boundary boundary) 
  {
    super(boundary);
  }
  
  /**
   * @see com.ralvenex.messaging.request.AbstractRequest#getActivityId()
   */
  public String getActivityId()
  {
    return "900";
  }
  
  /* (non-Javadoc)
   * @see com.ralvenex.messaging.request.AbstractRequest#createRequest(com.ralvenex.messaging.entity.Boundary)
   */
  public void createRequest(Boundary boundary) 
  {
    String name = null;
    String value = null;
    
    // A boundary of any other type throws ClassCastException here, before the data element exists.
    ESSLogTranslation input = (ESSLogTranslation) boundary;
    
    Element dataNode = DomUtils.createElement(doc, "data");

    name = "elisebox";
    value = input.getEliseBoxName();
    DomUtils.createElement(doc, dataNode, name, value);
    
    name = "appname";
    value = input.getApplicationName();
    DomUtils.createElement(doc, dataNode, name, value);
    
    name = "language";
    value = input.getLanguage();
    DomUtils.createElement(doc, dataNode, name, value);
    
    appNode.appendChild(dataNode);
  }
}
