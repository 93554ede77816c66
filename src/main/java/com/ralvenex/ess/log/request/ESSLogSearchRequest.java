/*
 * Converts an ESSLogSearch boundary into the body of a search request. createRequest fills one
 * data element with start and stop time, line count, priorities, a nested activities list,
 * details, and the origin and destination fields, each taken as a string from the boundary's
 * getters. It then appends the data element to the inherited application node, and getActivityId
 * returns this type's fixed identifier string.
 */
package com.ralvenex.ess.log.request;

import com.ralvenex.ess.log.entity.ESSLogSearch;
import com.ralvenex.messaging.entity.Boundary;
import com.ralvenex.messaging.request.AbstractRequest;
import com.ralvenex.messaging.util.DomUtils;

import java.util.Vector;

import org.w3c.dom.Element;

public class ESSLogSearchRequest extends AbstractRequest 
{
 
  public ESSLogSearchRequest(Boundary boundary) 
  {
    super(boundary);
  }
  
  /**
   * @see com.ralvenex.messaging.request.AbstractRequest#getActivityId()
   */
  public String getActivityId()
  {
    return "803";
  }

  /* (non-Javadoc)
   * @see com.ralvenex.messaging.request.AbstractRequest#createRequest(com.ralvenex.messaging.entity.Boundary)
   */
  public void createRequest(Boundary boundary) 
  {
    // Only an ESSLogSearch boundary is accepted, and anything else fails this cast.
    ESSLogSearch logSearch = (ESSLogSearch) boundary; 
    
    String name = null;
    String value = null;
    
    Element dataNode = DomUtils.createElement(doc, "data");

    name = "starttime";
    value = logSearch.getStartTime();
    DomUtils.createElement(doc, dataNode, name, value);

    name = "stoptime";
    value = logSearch.getStopTime();
    DomUtils.createElement(doc, dataNode, name, value);
    
    name = "numberoflines";
    value = logSearch.getNumberofLines();
    DomUtils.createElement(doc, dataNode, name, value);
    
    name = "priorities";
    value = logSearch.getLogPriority();
    DomUtils.createElement(doc, dataNode, name, value);
    
    name = "activities";    
    // This call is given no value, and the element it returns becomes the parent for the activity
    // entries written below.
    Element activityNode = DomUtils.createElement(doc, dataNode, name);
    
    // Each Vector entry is cast to String, so a non-String entry throws ClassCastException. An
    // empty Vector leaves activities with no children, and a null Vector throws
    // NullPointerException at size().
    Vector vActivities = logSearch.getLogActivity();
    for (int i = 0; i < vActivities.size(); i++)
    {
      name = "activity";
      value = (String) vActivities.get(i);
      DomUtils.createElement(doc, activityNode, name, value);    
    }       
    
    name = "details";
    value = logSearch.getLogDetails();
    DomUtils.createElement(doc, dataNode, name, value);
    
    name = "originofcall";
    value = logSearch.getLogOrigin();
    DomUtils.createElement(doc, dataNode, name, value);
    
    name = "origintype";
    value = logSearch.getLogOriginType();
    DomUtils.createElement(doc, dataNode, name, value);
    
    name = "destination";
    value = logSearch.getLogDestination();
    DomUtils.createElement(doc, dataNode, name, value);
    
    name = "destinationtype";
    value = logSearch.getLogDestinationType();
    DomUtils.createElement(doc, dataNode, name, value);
    
    appNode.appendChild(dataNode);
  }
}
