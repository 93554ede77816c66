/*
 * Parses a translation reply into a map from text identifier to translated string. createResponse
 * starts a fresh map in translatedMap and walks the first data element, calling parseText on the
 * first child of every child of each translations element. The filled map is then set on a new
 * ESSLogTranslationImpl. parseText depends on createResponse having created the map first.
 */
package com.ralvenex.ess.log.response;

import com.ralvenex.ess.log.entity.ESSLogTranslation;
import com.ralvenex.ess.log.entity.ESSLogTranslationImpl;
import com.ralvenex.messaging.entity.Boundary;
import com.ralvenex.messaging.response.AbstractResponse;
import com.ralvenex.messaging.util.DomUtils;

import java.util.LinkedHashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ESSTranslationResponse extends AbstractResponse 
{
  /**
   * Filled by parseText in the order the text elements appear, and a later duplicate identifier
   * overwrites the earlier value while keeping its original position.
   */
  private LinkedHashMap translatedMap;  
  
  public ESSTranslationResponse(String response) 
  {
    super(response);
  }
  
  /**
   * @see com.ralvenex.messaging.response.AbstractResponse#createResponse(org.w3c.dom.Document)
   */
  public Boundary createResponse(Document doc) 
  {
    //  create the return data object
    ESSLogTranslation boundary = new ESSLogTranslationImpl();
    translatedMap = new LinkedHashMap();
    
    NodeList nodeList = doc.getElementsByTagName("data");
    Node dataNode = nodeList.item(0);
    Node childNode = dataNode.getFirstChild();
    
    Node translationsParentNode = null;
    while(childNode != null)
    {
      String nodeName = childNode.getNodeName();
      //handle each translations node
      if(nodeName.equals("translations"))
      {
        translationsParentNode = childNode;
        Node translationNode = translationsParentNode.getFirstChild();
        //loop throug all translation nodes
        while(translationNode != null)
        {
          Node textNode = translationNode.getFirstChild();
          parseText(textNode);
          translationNode = translationNode.getNextSibling();
        }
      }
      //continue
      childNode = childNode.getNextSibling();
    }
    
    boundary.setTranslatedMap(translatedMap);
    
    return boundary;
  }
  
  public void parseText(Node node)
  {
    String translatedText = null;
    String identifier = null;

    if(node != null)
    {
      // The node passed in acts as a container: its children are scanned, and only those named
      // text become entries.
      Node textNode = node.getFirstChild();
      while(textNode != null)
      {
        if(textNode.getNodeName().equals("text"))
        {
          // The identifier is the value of the first attribute of the text element, whatever that
          // attribute is named.
          identifier = textNode.getAttributes().item(0).getNodeValue();
          Node textValueNode = textNode.getFirstChild();
          // A text element with no child maps its identifier to an empty string instead of being
          // skipped.
          if(textValueNode != null)
          {
            translatedText = DomUtils.getNodeValue(textValueNode);
            translatedMap.put(identifier, translatedText);
          }
          else
            translatedMap.put(identifier, "");
        }
        //continue
        textNode = textNode.getNextSibling();
      }
    }
  }  
}
