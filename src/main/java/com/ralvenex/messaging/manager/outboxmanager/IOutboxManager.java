/*
 * Contract for posting requests to the server and releasing the singleton.
 */
package com.ralvenex.messaging.manager.outboxmanager;

import com.ralvenex.messaging.request.IRequest;

public interface IOutboxManager
{
	public void releaseInstance();
	
	public void postRequest(IRequest request);
}
