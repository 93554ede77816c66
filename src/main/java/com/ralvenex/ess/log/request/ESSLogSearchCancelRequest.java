/*
 * Builds a request that names an activity to cancel. createRequest reads an Integer under the
 * CANCEL_ACTIVITY_ID attribute of the boundary and, when it is present, writes it as a
 * cancelactivity element inside data.
 */
package com.ralvenex.ess.log.request;

import com.ralvenex.ess.log.entity.ESSLogLoginImpl;
import com.ralvenex.messaging.entity.Boundary;
import com.ralvenex.messaging.request.AbstractRequest;
import com.ralvenex.messaging.util.DomUtils;

import org.w3c.dom.Element;

public class ESSLogSearchCancelRequest extends AbstractRequest {
  public ESSLogSearchCancelRequest(Boundary boundary) {
    super(boundary);
  }  
  
  /* (non-Javadoc)
   * @see com.ralvenex.messaging.request.AbstractRequest#getActivityId()
   */
  public String getActivityId() {
    return "808";
  }    

  /* (non-Javadoc)
   * @see com.ralvenex.messaging.request.AbstractRequest#createRequest(com.ralvenex.messaging.entity.Boundary)
   */
  public void createRequest(Boundary boundary) {
    Element dataNode = DomUtils.createElement(doc, "data");
    // The attribute must hold an Integer or null, and any other type throws ClassCastException
    // here.
    Integer cancel = (Integer)boundary.getAttributeValue("CANCEL_ACTIVITY_ID");
    // When the attribute is absent, the data element is still appended, but it is empty.
    if (cancel != null) {
      DomUtils.createElement(doc, dataNode, 
          "cancelactivity", cancel.toString());
    }
    appNode.appendChild(dataNode);
  }

  public static void main(String[] argv) {
    Boundary boundary = new ESSLogLoginImpl();
    boundary.setAttributeValue("pageid", new Integer(2));
    boundary.setAttributeValue("priority", "1");
  }  
}
