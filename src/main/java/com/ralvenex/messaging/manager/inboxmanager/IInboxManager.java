/*
 * Contract for the inbox: processRequest sends a request and blocks until its reply arrives or it
 * times out, and isInboxEmpty tells whether any requests are waiting.
 */
package com.ralvenex.messaging.manager.inboxmanager;

import com.ralvenex.messaging.exception.NetworkException;
import com.ralvenex.messaging.exception.TimeOutException;
import com.ralvenex.messaging.request.IRequest;
import com.ralvenex.messaging.response.IResponse;

public interface IInboxManager
{
	public void releaseInstance();
	public IResponse processRequest(IRequest request) throws TimeOutException,NetworkException;
	public boolean isInboxEmpty();	
}
