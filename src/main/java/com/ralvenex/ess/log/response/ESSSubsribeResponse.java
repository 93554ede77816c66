/*
 * Parses a subscription reply into an ESSLog boundary. createResponse reads the first lognum
 * value, then hands the children of the first logblock element, if there is one, to
 * ResponseHelper.parseLogblockData to fill the same boundary.
 */
package com.ralvenex.ess.log.response;

import com.ralvenex.ess.log.constants.ActivityConstants;
import com.ralvenex.ess.log.entity.ESSLog;
import com.ralvenex.ess.log.factory.BoundaryFactory;
import com.ralvenex.messaging.entity.Boundary;
import com.ralvenex.messaging.response.AbstractResponse;
import com.ralvenex.messaging.util.DomUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ESSSubsribeResponse extends AbstractResponse 
{
  public ESSSubsribeResponse(String response) 
  {
    super(response);
  }
  
  /**
   * @see com.ralvenex.messaging.response.AbstractResponse#createResponse(org.w3c.dom.Document)
   */
  public Boundary createResponse(Document doc) 
  {
    String lognum = "";
    Node node;
    NodeList nodeList;
    
    //  create the return data object
    ESSLog boundary = (ESSLog) BoundaryFactory.getInstance(ActivityConstants.ESS_LOG_SUBSCRIBE);
    
    nodeList = doc.getElementsByTagName("lognum");
    // The first lognum element anywhere in the document is used, at whatever nesting depth.
    lognum = DomUtils.getNodeValue(nodeList.item(0));
    boundary.setLogNum(lognum);
    
    nodeList = doc.getElementsByTagName("logblock");
    node = nodeList.item(0);
    // Without a logblock element, the boundary is returned with only the log number set.
    if(node != null)
    {
      ResponseHelper.parseLogblockData(node.getFirstChild(), boundary);
    }    
    
    return boundary;
  }  
}
