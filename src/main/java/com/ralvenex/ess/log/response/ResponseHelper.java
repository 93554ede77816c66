/*
 * Parses one log block into an ESSLog boundary, serving both subscription replies and each block
 * of a search reply. parseLogblockData walks the sibling chain from the node it is given and sets
 * simple fields directly. It delegates the origin, each destination and each detail to the private
 * parsers, which walk their own child chains and build LogOrigin, DestinationBlock and DetailBlock
 * values. Unknown tags are ignored at every level, and fields whose tags are absent stay null or
 * zero.
 */
package com.ralvenex.ess.log.response;

import com.ralvenex.ess.log.entity.DestinationBlock;
import com.ralvenex.ess.log.entity.DetailBlock;
import com.ralvenex.ess.log.entity.ESSLog;
import com.ralvenex.ess.log.entity.LogOrigin;
import com.ralvenex.messaging.util.DomUtils;

import java.util.Vector;

import org.w3c.dom.Node;

/**
 * This class is a helper class to create response.
 * The main purpose of this class is to parse the xml text and
 * transfer it into a Boundary object.
 */
public class ResponseHelper
{
  /**
   * This method fills the ESSLog datastructure with the parsed values
   * 
   * @param logBlockNode
   * @param boundary
   * @return boolean if success 'true'
   */
  public static boolean parseLogblockData(Node logBlockNode, ESSLog boundary)
  {
    Node childNode = null;
    Node destinationsTag = null; 
    Node detailsTag = null;
    Vector destinations = null;
    Vector details = null;
        
    // A null start node, as from a block with no children, counts as success and leaves the
    // boundary untouched.
    if (logBlockNode == null)
      return true;
    
    try
    {
      // The argument is already the block's first child, so this loop visits every child tag of
      // the block.
      childNode = logBlockNode;
      // parse the parent tags
      while (childNode != null)
      {
        String nodeName = childNode.getNodeName();
        if (nodeName.equals("logid"))
          boundary.setLogId(DomUtils.getNodeValue(childNode));
        else if (nodeName.equals("activity"))
          boundary.setLogActivity(DomUtils.getNodeValue(childNode));
        else if (nodeName.equals("origin"))
          parseOriginTag(childNode.getFirstChild(), boundary);
        else if (nodeName.equals("destinations"))
        {  
          // Each child of destinations is one destination, and its own children are passed on.
          // Every destination adds one DestinationBlock, even when none of its tags match.
          destinationsTag = childNode.getFirstChild(); 
          // A fresh Vector for each destinations tag means a repeated tag replaces the earlier
          // list on the boundary.
          destinations = new Vector(5);
          while (destinationsTag != null)
          {
            parseDestinationsTag(destinationsTag.getFirstChild(),
                destinations);
            destinationsTag = destinationsTag.getNextSibling();
          }
          boundary.setLogDestination(destinations);
        }
        else if (nodeName.equals("priority"))
          boundary.setLogPriority(DomUtils.getNodeValue(childNode));
        else if (nodeName.equals("detailtext"))
          boundary.setDetailText(DomUtils.getNodeValue(childNode));
        else if (nodeName.equals("messagetype"))
          boundary.setMessageType(DomUtils.getNodeValue(childNode));
        else if (nodeName.equals("indication"))
          boundary.setIndication(DomUtils.getNodeValue(childNode));
        else if (nodeName.equals("logtime"))
          boundary.setLogTime(DomUtils.getNodeValue(childNode));
        else if (nodeName.equals("details"))
        {  
          // Each child of details is one detail, and parseDetailTag adds an entry only when that
          // detail has a keyid, so the list can be shorter than the number of children.
          detailsTag = childNode.getFirstChild(); 
          details = new Vector(5);
          while (detailsTag != null)
          {
            parseDetailTag(detailsTag.getFirstChild(),
                details);
            detailsTag = detailsTag.getNextSibling();
          }  
          boundary.setLogDetails(details);
        }   
        
        childNode = childNode.getNextSibling();
      }   
            
      return true;          
    }
    catch (Exception e) 
    {
      // Any exception below, including NumberFormatException from parseDetailTag, stops the walk
      // and returns false, and fields already set stay on the boundary.
      return false;          
    }
  }

  /**
   * This method parses the origin tag and sets a LogOrigin
   * with the data on the log
   * 
   * @param originTag
   * @param logData
   */
  private static void parseOriginTag(Node originTag, ESSLog logData)
  {
    // The walk starts at the first child of origin, and each recognised tag sets one local, so a
    // repeated tag keeps its last value.
    Node childNode = originTag;
    String uniteAddress = null;
    String callid = null;
    String userId = null;
    String time = null;
    String status = null;
    String hostname = null;
    String interfaceDesc = null;
    
    while(childNode != null)
    {
      String nodeName = childNode.getNodeName();
      if (nodeName.equals("uniteaddress"))
        uniteAddress = DomUtils.getNodeValue(childNode);
      else if (nodeName.equals("callid"))
        callid = DomUtils.getNodeValue(childNode);
      else if (nodeName.equals("userid"))
        userId = DomUtils.getNodeValue(childNode);
      else if (nodeName.equals("time"))
        time = DomUtils.getNodeValue(childNode);
      else if (nodeName.equals("status"))
        status = DomUtils.getNodeValue(childNode);  
      else if (nodeName.equals("hostname"))
        hostname = DomUtils.getNodeValue(childNode);
      else if (nodeName.equals("interfacedesc"))
        interfaceDesc = DomUtils.getNodeValue(childNode);

      childNode = childNode.getNextSibling();
    }
    
    // A LogOrigin is set even when no tag matched, in which case all of its fields are null, and a
    // second origin tag replaces the first.
    logData.setLogOrigin(new LogOrigin(uniteAddress, callid, 
        userId, time, status, hostname, interfaceDesc));
  }

  /**
   * This method parses the destination tag and fill the Vector
   * destinations with the data 
   * 
   * @param destinationTag
   * @param destinations
   */
  private static void parseDestinationsTag(Node destinationTag, Vector destinations)
  {
    // This is the same child walk as in parseOriginTag, over the children of one destination.
    Node childNode = destinationTag;
    String uniteAddress = null;
    String callid = null;
    String userId = null;
    String time = null;
    String status = null;
    String hostname = null;
    String interfaceDesc = null;    
    
    while(childNode != null)
    {
      String nodeName = childNode.getNodeName();
      if (nodeName.equals("uniteaddress"))
        uniteAddress = DomUtils.getNodeValue(childNode);
      else if (nodeName.equals("callid"))
        callid = DomUtils.getNodeValue(childNode);
      else if (nodeName.equals("userid"))
        userId = DomUtils.getNodeValue(childNode);
      else if (nodeName.equals("time"))
        time = DomUtils.getNodeValue(childNode);
      else if (nodeName.equals("status"))
        status = DomUtils.getNodeValue(childNode);  
      else if (nodeName.equals("hostname"))
        hostname = DomUtils.getNodeValue(childNode);
      else if (nodeName.equals("interfacedesc"))
        interfaceDesc = DomUtils.getNodeValue(childNode);

        childNode = childNode.getNextSibling();
    }
    
    // DestinationBlock takes status and time first and the unite address fifth, an argument order
    // that differs from the LogOrigin constructor above.
    destinations.add(new DestinationBlock(status, time, userId, 
          callid, uniteAddress, hostname, interfaceDesc));
  }  

  /**
   * This method parses the detail tag and adds a DetailBlock
   * with the data to details, if a keyid is present
   * 
   * @param detailTag
   * @param details
   */
  private static void parseDetailTag(Node detailTag, Vector details)
  {
    Node childNode = detailTag;
    String keyid = null;
    String valueid = null;
    String value = null;
    // Both integers stay 0 when their tag is missing.
    int trans_enum = 0;
    int indentationlevel = 0;
        
    // Integer.parseInt throws NumberFormatException for non-numeric trans_enum or indentationlevel
    // text, which ends the whole block in parseLogblockData.
    while(childNode != null)
    {
      String nodeName = childNode.getNodeName();
      if (nodeName.equals("keyid"))
        keyid = DomUtils.getNodeValue(childNode);
      else if (nodeName.equals("valueid"))
        valueid = DomUtils.getNodeValue(childNode);
      else if (nodeName.equals("value"))
        value = DomUtils.getNodeValue(childNode);
      else if (nodeName.equals("trans_enum"))
        trans_enum = Integer.parseInt(DomUtils.getNodeValue(childNode));  
      else if (nodeName.equals("indentationlevel"))
        indentationlevel = Integer.parseInt(DomUtils.getNodeValue(childNode));
      
      childNode = childNode.getNextSibling();
    }
    
    // A detail without a keyid is dropped; for example, one with only valueid and value adds
    // nothing.
    if (keyid != null)
      details.add(new DetailBlock(keyid, valueid, value, trans_enum, 
              indentationlevel));
    
  }    
    
}
