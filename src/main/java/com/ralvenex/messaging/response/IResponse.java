package com.ralvenex.messaging.response;

/**
 * A response read from the server. Values missing from it are null.
 */
public interface IResponse {

	/**
	 * The text of the response as it was received, after decryption.
	 */
	public String getMessageString();

	public Integer getPageId();

	public String getActivityId();

	public String getType();

	public String getResponseCode();
}
