/*
 * Base for requests that are built completely in the constructor. It creates an empty DOM
 * document, writes the common header elements under an application root, and lets the subclass add
 * its body through createRequest. It then turns the root into XML text and UTF-8 bytes, encrypting
 * the bytes with AES when the registry has encryption on. The getters afterwards only return
 * values fixed during construction. Parser and transformer factories are shared, and each is
 * locked while a fresh builder or transformer is made for each call.
 */
package com.ralvenex.messaging.request;

import com.ralvenex.messaging.entity.Boundary;
import com.ralvenex.messaging.main.MessagingRegistery;
import com.ralvenex.messaging.security.CryptoModuleAES;
import com.ralvenex.messaging.util.DomUtils;

import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class AbstractRequest implements IRequest {
	protected Document doc;
	protected Node appNode;
	/**
	 * Kept as text for the XML element; getPageId parses it back, so page id 7 is written as 7 and
	 * returned as Integer 7.
	 */
	private String pageId;
	private String groupId;
	private String userId;
	private String activityId;
	private String sessionId;
	private String requestType;
	private String requestString;
	
	private byte[] requestByteData;

	/**
	 * Copied from the entity unchanged and may be null.
	 */
	private Long m_nReqTimeout = null;
	private static DocumentBuilderFactory factory =DocumentBuilderFactory.newInstance();
	private static TransformerFactory tFactory = TransformerFactory.newInstance();

	public final static String APPLICATION_TAG = "application";
	public final static String REQUEST = "request";
	public final static String NORMAL_REQUEST_TYPE = "normal";
	public static final String DEFAULT_USER_ID = "unknown";
	public static final String ISO_HEADER = "<?xml version=\"1.0\" encoding=\"utf-8\"?>";

	public AbstractRequest(Boundary pReqEntity) {
		try {
			
			DocumentBuilder documentBuilder;
			// The shared factory is locked only while a builder is made; each request then works
			// on its own builder and document.
			synchronized(factory) {
				documentBuilder = factory.newDocumentBuilder();
			} 
			doc = documentBuilder.newDocument();
			createHeaders(pReqEntity);
			// Headers must exist before createRequest adds the body under appNode. Because this
			// runs inside the superclass constructor, subclass fields are still at their default
			// values when createRequest and any getActivityId override run.
			createRequest(pReqEntity);
				
			// With a registry JVM version of 1.4, the text is the header plus the node's toString;
			// otherwise the Transformer serialises the node.
			if(MessagingRegistery.jvmVersion == 1.4){
        		requestString = ISO_HEADER+appNode.toString();
			} else {
				requestString = getXMLStringFormat(appNode);
			}
			 if(MessagingRegistery.isEncryptionEnable()) {
				// The text is encoded as UTF-8 before encryption, so getRequestBytes returns
				// ciphertext when encryption is on and plain UTF-8 bytes when it is off.
				requestByteData = CryptoModuleAES.GetInstance().encrypt(requestString.getBytes("UTF-8"));
			} else {
				requestByteData = requestString.getBytes("UTF-8");
			}				
		} catch (ParserConfigurationException pce) {
			pce.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * returns the byte array of the request.
	 * @see com.ralvenex.messaging.request.IRequest#getRequestBytes()
	 */
	public byte[] getRequestBytes() {
		return requestByteData;
	}

	/**
	 * converts node to string.
	 * @param pNode start node
	 * @return String xml string starting form pNode
	 * @throws TransformerException
	 */
	private String getXMLStringFormat(Node pNode) throws TransformerException {		
		/* create a new transformer, as this method gets
		   called by multiple threads */
		Transformer transformer;
		// Only creating the transformer is locked; the transform itself runs on this call's own
		// transformer.
		synchronized(tFactory) {
			transformer = tFactory.newTransformer();
		}
		DOMSource domSource = new DOMSource(pNode);
		StringWriter strWriter = new StringWriter();
		StreamResult streamResult = new StreamResult(strWriter);
		transformer.transform(domSource, streamResult);
		return strWriter.toString();
	}

	/**
	* Creates the request header elements below the application node
	* and appends the application node to the document.
	* 
	* @param pReqEntity -
	*            A reference of Boundary
	*/
	private void createHeaders(Boundary pReqEntity) {
		// Root element carries the attribute type="request".
		appNode = doc.createElement(APPLICATION_TAG);

		Attr attr = doc.createAttribute("type");
		attr.setNodeValue(REQUEST);
		((Element) appNode).setAttributeNode(attr);
		
		Node node;
		// The priority element is written only when the entity has a priority.
		String priority = (String) pReqEntity.getAttributeValue(Boundary.PRIORITY);
		if(priority != null)
		{
			node = DomUtils.createElement(doc,"priority",priority);
			appNode.appendChild(node);
		}
		m_nReqTimeout = (Long)pReqEntity.getAttributeValue(Boundary.REQUEST_TIMEOUT);
		
		// The page id is required: a missing value throws NullPointerException here, which the
		// constructor catches.
		pageId = ((Integer)pReqEntity.getAttributeValue(Boundary.PAGE_ID)).toString();
		node = DomUtils.createElement(doc, "pageid",pageId);
		appNode.appendChild(node);
		
		userId = (String)pReqEntity.getAttributeValue(Boundary.USER_ID);
		
		// A missing user id is written as "unknown", but the field stays null, so getUserId still
		// returns null.
		if(userId != null){
			node = DomUtils.createElement(doc, "userid",userId);
		}else{
			node = DomUtils.createElement(doc, "userid",DEFAULT_USER_ID);	
		}
		appNode.appendChild(node);
	
	    // Use the activity id of the subclass, else the one from the request entity
		activityId = getActivityId();
		// The base getActivityId returns this still-null field, so unless a subclass overrides it,
		// the entity's activity id is used.
		if(activityId == null){
			activityId = (String) pReqEntity.getAttributeValue(Boundary.ACTIVITY_ID);
		}
		
		node = DomUtils.createElement(doc, "activityid",activityId);
		appNode.appendChild(node);
		
		 //   type is optional
		requestType  = (String)pReqEntity.getAttributeValue(Boundary.TYPE);
		// As with the user id, a missing type is written as "normal" while getRequestType returns
		// null.
		if(requestType!= null){
			node = DomUtils.createElement(doc, "type", requestType);
		}else{
			node = DomUtils.createElement(doc, "type", NORMAL_REQUEST_TYPE);	
		}
		appNode.appendChild(node);
	
		//	sessionId is optional
		sessionId = (String)pReqEntity.getAttributeValue(Boundary.SESSION_ID);
		// Unlike the user id and type, a missing session id leaves out the element entirely.
		if(sessionId != null) {
			node = DomUtils.createElement(doc, "sessionid",sessionId);
			appNode.appendChild(node);
		}
		
		// The root is attached only after all header children are built.
		doc.appendChild(appNode);
	}
	
	/* (non-Javadoc)
	 * @see com.ralvenex.messaging.request.IRequest#getRequestString()
	 */
	public String getRequestString() {
		return requestString;
	}
	
	/* (non-Javadoc)
	 * @see com.ralvenex.messaging.request.IRequest#getGroupId()
	 */
	public String getGroupId() {
		return groupId;
	}
	
	/* (non-Javadoc)
	 * @see com.ralvenex.messaging.request.IRequest#getSessionId()
	 */
	public String getSessionId() {
		return sessionId;
	}
	
	/* (non-Javadoc)
	 * @see com.ralvenex.messaging.request.IRequest#getPageId()
	 */
	public Integer getPageId() {
		return new Integer(pageId);
	}
	
	/* (non-Javadoc)
	 * @see com.ralvenex.messaging.request.IRequest#getUserId()
	 */
	public String getUserId() {
		return userId;
	}
	
	/* (non-Javadoc)
	 * @see com.ralvenex.messaging.request.IRequest#getRequestType()
	 */
	public String getRequestType() {
		return requestType;	
	}
	/* (non-Javadoc)
	 * @see com.ralvenex.messaging.request.IRequest#getActivityId()
	 */
	public String getActivityId() {
		return activityId;
	}
    
    /* (non-Javadoc)
	 * @see com.ralvenex.messaging.request.IRequest#getRequestTimeout()
	 */
	public Long getRequestTimeout(){
		return m_nReqTimeout;
	}
}
