/*
 * Parses a login reply into an ESSLogLogin boundary obtained from BoundaryFactory. createResponse
 * finds the first data element and hands its first child to parseLogblockData. That method walks
 * the sibling chain and copies login status, real-time licence, logging flag and the activities
 * list into the boundary. Unrecognised tags are skipped, and the boundary is returned whatever the
 * parse result.
 */
package com.ralvenex.ess.log.response;

import com.ralvenex.ess.log.constants.ActivityConstants;
import com.ralvenex.ess.log.entity.ESSLogLogin;
import com.ralvenex.ess.log.factory.BoundaryFactory;
import com.ralvenex.messaging.entity.Boundary;
import com.ralvenex.messaging.response.AbstractResponse;
import com.ralvenex.messaging.util.DomUtils;

import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ESSLogLoginResponse extends AbstractResponse 
{
  public ESSLogLoginResponse(String response) 
  {
    super(response);
  }
  
  /**
   * @see com.ralvenex.messaging.response.AbstractResponse#createResponse(org.w3c.dom.Document)
   */
  public Boundary createResponse(Document doc) 
  {
    Node node;
    NodeList nodeList;
    
    //  create the return data object
    ESSLogLogin boundary = (ESSLogLogin) BoundaryFactory.getInstance(ActivityConstants.ESS_LOG_LOGIN);

    nodeList = doc.getElementsByTagName("data");
    // Only the first data element in the document is read, and its children are parsed as siblings
    // starting from the first one.
    node = nodeList.item(0);
    // The boolean result is ignored, so a parse failure still returns a partly filled boundary.
    parseLogblockData(node.getFirstChild(), boundary);
        
    return boundary;
  }
 
  /**
   * This method fills the ESSLogLogin datastructure with the parsed values
   * 
   * @param loginNode
   * @param boundary
   * @return boolean if success 'true'
   */
  private boolean parseLogblockData(Node loginNode, ESSLogLogin boundary)
  {
    Vector names = null;
    Node activityRealNode;
        
    // An element with no children yields null here, which counts as success with nothing set.
    if (loginNode == null)
      return true;
    
    try
    {
      while (loginNode != null)
      {
        String nodeName = loginNode.getNodeName();
        if (nodeName.equals("loginstatus"))
          boundary.setLoginStatus(DomUtils.getNodeValue(loginNode));
        else if (nodeName.equals("realtimelicense"))
          boundary.setLoginLicence(DomUtils.getNodeValue(loginNode));
        else if (nodeName.equals("activities"))
        {
          // Each activities tag gets a fresh Vector holding one string per child in document
          // order, so a second activities tag replaces the first list.
          names = new Vector();
          activityRealNode = loginNode.getFirstChild();
          while (activityRealNode != null)
          {
            names.add(DomUtils.getNodeValue(activityRealNode));
            activityRealNode = activityRealNode.getNextSibling();
          }
          boundary.setLoginActivites(names);
        }
        else if(nodeName.equals("logging"))
          boundary.setLoggingFlag(DomUtils.getNodeValue(loginNode));
        
        loginNode = loginNode.getNextSibling();
      }   
            
      return true;          
    }
    catch (Exception e) 
    {
      // Any exception while reading values or calling a setter ends the walk and reports false,
      // and the fields set so far stay on the boundary.
      return false;          
    }
  }
}
