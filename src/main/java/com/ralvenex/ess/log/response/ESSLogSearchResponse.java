/*
 * Parses a log search reply into an ESSLogSearch boundary obtained from BoundaryFactory.
 * createResponse walks the children of the first data element and copies the searchcomplete and
 * blocksfound values. It turns each child of logblocks into an ESSLog boundary filled by
 * ResponseHelper.parseLogblockData, and the resulting list is set on the search boundary.
 */
package com.ralvenex.ess.log.response;

import com.ralvenex.ess.log.constants.ActivityConstants;
import com.ralvenex.ess.log.entity.ESSLog;
import com.ralvenex.ess.log.entity.ESSLogSearch;
import com.ralvenex.ess.log.factory.BoundaryFactory;
import com.ralvenex.messaging.entity.Boundary;
import com.ralvenex.messaging.response.AbstractResponse;
import com.ralvenex.messaging.util.DomUtils;

import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ESSLogSearchResponse extends AbstractResponse 
{
  public ESSLogSearchResponse(String response) 
  {
    super(response);
  }
  
  /**
   * @see com.ralvenex.messaging.response.AbstractResponse#createResponse(org.w3c.dom.Document)
   */
  public Boundary createResponse(Document doc) 
  {
    Node node = null;
    
    //  create the return data object
    ESSLogSearch boundary = (ESSLogSearch) BoundaryFactory.getInstance(ActivityConstants.ESS_LOG_SEARCH);        
    
    NodeList nodeList = doc.getElementsByTagName("data");
    // When the document has no data element, item(0) is null and the method returns null rather
    // than an empty boundary.
    node = nodeList.item(0);
    
    // check if the data is empty 
    if(node == null)
      return null;
    Node logNode = node.getFirstChild();
    
    while (logNode != null) {
      String nodeName = logNode.getNodeName();
      if (nodeName.equals("searchcomplete")) {
        boundary.setSearchComplete(DomUtils.getNodeValue(logNode));
      } else if (nodeName.equals("blocksfound")) {
        boundary.setBlocksFound(DomUtils.getNodeValue(logNode));
      } else if (nodeName.equals("logblocks")) {
        Node logBlock = logNode.getFirstChild();
        // A new Vector is built for each logblocks tag, so a later logblocks tag overwrites the
        // earlier list, and blocks keep document order.
        Vector vector = new Vector(10);
        while (logBlock != null) {
          ESSLog blockData = 
            (ESSLog) BoundaryFactory.getInstance(ActivityConstants.ESS_LOG_SUBSCRIBE);
          // The helper's success flag is not checked, so a block that failed part way is still
          // added.
          ResponseHelper.parseLogblockData(logBlock.getFirstChild(), 
              blockData);
          vector.add(blockData);
          logBlock = logBlock.getNextSibling();
        }
        boundary.setLogBlocks(vector);
      }     
      logNode = logNode.getNextSibling();
    }
      
    return boundary;
  }  
}
