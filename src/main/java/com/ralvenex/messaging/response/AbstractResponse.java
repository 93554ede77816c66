package com.ralvenex.messaging.response;

import com.ralvenex.messaging.entity.Boundary;
import com.ralvenex.messaging.util.DomUtils;
import com.ralvenex.messaging.util.Sys;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * The constructor reads the header of the response (page id, user id, activity id, type, session
 * id and response code) and takes the entity from createResponse. A text that is no such
 * document leaves all of them null; a createResponse that throws leaves the entity null.
 */
public abstract class AbstractResponse implements IResponse {
	private String messageString;
	private Integer pageId;
	private String userId;
	private String activityId;
	private String type;
	private String sessionId;
	private String responseCode;
	private Boundary entity;

	/**
	 * Shared by all threads and not thread-safe, so each use is synchronized.
	 */
	private static DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

	public AbstractResponse(String response) {
		messageString = response;
		try {
			DocumentBuilder documentBuilder;
			synchronized (factory) {
				documentBuilder = factory.newDocumentBuilder();
			}
			Document doc = documentBuilder.parse(new InputSource(new StringReader(response)));
			readHeaders(doc);
			entity = createResponse(doc);
		} catch (Exception e) {
			Sys.sop("ERROR : Bad response : " + e);
		}
	}

	private void readHeaders(Document doc) {
		Node node = doc.getDocumentElement().getFirstChild();
		for (; node != null; node = node.getNextSibling()) {
			String name = node.getNodeName();
			String value = DomUtils.getNodeValue(node);
			if (name.equals(Boundary.PAGE_ID))
				pageId = Integer.valueOf(value.trim());
			else if (name.equals(Boundary.USER_ID))
				userId = value;
			else if (name.equals(Boundary.ACTIVITY_ID))
				activityId = value;
			else if (name.equals(Boundary.TYPE))
				type = value;
			else if (name.equals(Boundary.SESSION_ID))
				sessionId = value;
			else if (name.equals("responsecode"))
				responseCode = value;
		}
	}

	/**
	 * Builds the entity of the response from its document.
	 */
	public abstract Boundary createResponse(Document doc);

	public Boundary getEntityObject() {
		return entity;
	}

	public String getMessageString() {
		return messageString;
	}

	public Integer getPageId() {
		return pageId;
	}

	public String getUserId() {
		return userId;
	}

	public String getActivityId() {
		return activityId;
	}

	public String getType() {
		return type;
	}

	public String getSessionId() {
		return sessionId;
	}

	public String getResponseCode() {
		return responseCode;
	}
}
