package com.ralvenex.messaging.response;

import com.ralvenex.messaging.entity.Boundary;

import org.w3c.dom.Document;

/**
 * A response with no entity of its own: ping, logout, unsubscribe, and every message as the
 * InboxManager first reads it.
 */
public class Response extends AbstractResponse {

	public Response(String response) {
		super(response);
	}

	public Boundary createResponse(Document doc) {
		return null;
	}
}
