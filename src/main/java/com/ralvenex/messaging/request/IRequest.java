package com.ralvenex.messaging.request;

import com.ralvenex.messaging.entity.Boundary;

/**
 * Implementations write their body XML in createRequest. AbstractRequest calls it from its
 * constructor after the headers and before serialization, so the body must be complete when it
 * returns.
 */
public interface IRequest {

	/* Request types */
	public static final String PING_REQ_TYPE = "ping";
	/**
	 * These go in the same type element for which AbstractRequest writes "normal" when no type is
	 * given.
	 */
	public static final String SUBSCRIBE_REQ_TYPE = "subscribe";
	public static final String UNSUBSCRIBE_REQ_TYPE = "unsubscribe";
	/**
	 * A String, matching how AbstractRequest reads the priority attribute.
	 */
	public static final String DEFAULT_PRIORITY = "1";


	/**
	 * This methos returns a request string back to the caller.
	 * @return An instance of type String representing a request.
	 */
	public String getRequestString();
	
    /**
     * This method returns a request string converted to byte array. 
     * The request string is encrypted if encryption is enabled 
     * in MessagingRegistry.
     * @return An instance of type byte[] representing a request.
     */
    public byte[] getRequestBytes();

    /**
     * Returns a group id for the specified request.
     * @return Group id.
     */
    public abstract String getGroupId();

    /**
     * Returns a stored session id in request entity.
     * @return Session id.
     */
    public abstract String getSessionId();

    /**
     * Returns a stored page id in a request entity.
     * @return A page id.
     */
    public abstract Integer getPageId();

    /**
     * Returns a stored user id in the request entity.
     * @return User id.
     */
    public abstract String getUserId();

    /**
     * Returns a stored request type in the request entity.
     * @return Request type.
     */
    public abstract String getRequestType();

    /**
     * Returns a stored activity id in the request entity.
     * @return activity id.
     */
    public abstract String getActivityId();

	/**
	 * Returns timeout interval for request.
	 * @return request timeout.
	 */
	public Long getRequestTimeout();
	
	/**
	 * Creates a request based on an input passed in the parameter.
	 * @param pReqEntity A request entity.
	 */
	public abstract void createRequest(Boundary pReqEntity);
}
