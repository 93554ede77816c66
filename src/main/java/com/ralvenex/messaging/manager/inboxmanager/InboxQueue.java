/*
 * Dispatcher whose single thread takes queued responses one at a time and passes each to
 * InboxManager.dispatchResponse, which routes it to its page.
 */
package com.ralvenex.messaging.manager.inboxmanager;

import com.ralvenex.messaging.response.IResponse;
import com.ralvenex.messaging.util.Sys;

public class InboxQueue extends Dispatcher
{
    private InboxManager m_inboxManager;

	public InboxQueue(String name, InboxManager manager)
	{
		super(name);	
		Sys.sop("InboxQueue Initialized");
		m_inboxManager=manager;	
	}
    
	protected void doProcessMessage(IResponse msg)
	{
	   Sys.sop("Response Message Dispatched");
	   m_inboxManager.dispatchResponse(msg);	
	}

}
