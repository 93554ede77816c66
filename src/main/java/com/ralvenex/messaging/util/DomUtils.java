package com.ralvenex.messaging.util;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Small helpers for building and reading the XML of requests and responses.
 */
public final class DomUtils {

	private DomUtils() {
	}

	public static Element createElement(Document doc, String name) {
		return doc.createElement(name);
	}

	/**
	 * A null value gives an element without text.
	 */
	public static Element createElement(Document doc, String name, String value) {
		Element element = doc.createElement(name);
		if (value != null) {
			element.appendChild(doc.createTextNode(value));
		}
		return element;
	}

	public static Element createElement(Document doc, Element parent, String name) {
		return createElement(doc, parent, name, null);
	}

	public static Element createElement(Document doc, Element parent, String name, String value) {
		Element element = createElement(doc, name, value);
		parent.appendChild(element);
		return element;
	}

	/**
	 * The text of an element ("" when it is empty), or the value of a text node.
	 */
	public static String getNodeValue(Node node) {
		return node.getTextContent();
	}
}
