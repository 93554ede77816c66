package com.ralvenex.messaging.manager.inboxmanager;

import com.ralvenex.messaging.exception.NetworkException;
import com.ralvenex.messaging.exception.TimeOutException;
import com.ralvenex.messaging.main.MessagingRegistery;
import com.ralvenex.messaging.manager.connectionmanager.IConnectionManager;
import com.ralvenex.messaging.manager.outboxmanager.IOutboxManager;
import com.ralvenex.messaging.manager.pagemanager.IPageManager;
import com.ralvenex.messaging.request.IRequest;
import com.ralvenex.messaging.response.IResponse;
import com.ralvenex.messaging.response.Response;
import com.ralvenex.messaging.screenmanager.IManager;
import com.ralvenex.messaging.security.CryptoModuleAES;
import com.ralvenex.messaging.util.Sys;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.Socket;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Singleton that reads framed responses from the incoming socket. It matches each response to the
 * request thread waiting on the same page id, then routes the response to its page.
 */
public class InboxManager implements IInboxManager
{
	private static InboxManager manager;	
	private Map requestResponseMap;
	private Map requestMap;
	private InputStream stream;
	private InboxQueue m_InboxQueue;
	private boolean bQueueSupport;
	
	public static final int  DEFAULT_MAP_SIZE = 10;
	
	private final int BUFFER_SIZE = 4096;
	private final int MESSAGE_BUFFER_SIZE = 10000;	
	private final int END_OF_STREAM = -1;
	private BufferedReader sockInput = null;
	
	private InboxManager()
	{
		// The reader thread and the request threads share both maps.
		requestResponseMap = Collections.synchronizedMap(new HashMap(DEFAULT_MAP_SIZE));
		requestMap = Collections.synchronizedMap(new HashMap(DEFAULT_MAP_SIZE));
		
		bQueueSupport = MessagingRegistery.getQueueSupport();
		try
        {
			establishConnection();
        }
        catch (IOException e)
        {
        	// The failure is only reported, so the instance is still created and returned.
        	Sys.errorAlert(null,"Unable to connect to server");
        }
	}
	
	private void establishConnection() throws IOException
	{
		IConnectionManager manager=(IConnectionManager) MessagingRegistery.get(MessagingRegistery.CONNECTION_MANAGER);
		Socket socket=manager.getIncomingConnection();		
		
		// an IOException on getting the input stream goes to the caller
		stream = socket.getInputStream();
		// ISO-8859-1 maps each byte to exactly one char, so getBytes("ISO-8859-1") in
		// processInboxMessage gets back the received bytes unchanged for decryption.
		sockInput = new BufferedReader(new InputStreamReader(stream, "ISO-8859-1"));
		if (bQueueSupport) {
			m_InboxQueue= new InboxQueue("queue",this);
			m_InboxQueue.Start();
		}
		
		// Started last because the reader uses sockInput and, with queue support on, m_InboxQueue.
		InboxWorkerThread workerthread=new InboxWorkerThread();
		workerthread.start();
		
	}
	
	private void processInboxMessage(String response)
	{
		try
		{
			// decrypt the raw payload 		
			String resp_str=response;
			if(MessagingRegistery.isEncryptionEnable()) // if encryption is on
			{	
				byte[] responseBytes=response.getBytes("ISO-8859-1");
				byte[] decryptedBytes=CryptoModuleAES.GetInstance().decrypt(responseBytes);
			    resp_str=new String(decryptedBytes,"UTF-8");
			}
			resp_str = resp_str.trim();		
			Sys.sop("Response... " + resp_str);
			final IResponse response_obj=new Response(resp_str);
			
			//this is to reset ping count
			MessagingRegistery.resetPingCount();
			String respType = response_obj.getType();
			//check if response type is ping if yes do not process it
			if(respType!=null && respType.equals("ping"))
				return;
						
			// The waiter is looked up first but interrupted only after its response is stored.
			// processRequest reads the map as soon as its sleep is interrupted. Under the lock of
			// requestMap, so a waiter that has already timed out and left is not interrupted.
			synchronized(requestMap) {
			Thread currentThread=(Thread) requestMap.get(response_obj.getPageId());
			//store it in response map
			//this will take care of the race condition
			requestResponseMap.put(response_obj.getPageId(),response_obj);
			//now interrupt the sleepings thread
			if(currentThread!=null)
				currentThread.interrupt();
			}
			
			
			// Every non-ping response is also routed to pages, even one a waiting request picks
			// up. With the queue this happens in arrival order on one thread. Without it, each
			// response gets its own thread and order is not kept.
			if (bQueueSupport)
				m_InboxQueue.Submit(response_obj);
			else {
				new Thread(){
					public void run() {
						dispatchResponse(response_obj);
					}
				}.start();
			}
			
			
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
	
	/**
	 * Routes first by page id. If no page matches, it maps activity id to subscription id and
	 * looks up that page.
	 */
	public void dispatchResponse(IResponse response_obj) {
		IPageManager pageManager = (IPageManager)MessagingRegistery.get(MessagingRegistery.PAGE_MANAGER);  
		
        // Check if the response header contains request id of request which was made
        // If it is, attach this request to page whose page id is equal to request id
        Sys.sop("Request Id inside response header =" +  response_obj.getPageId());
				
		// based on page id the response will be routed      
		IManager mgr = pageManager.getPage(response_obj.getPageId());
		if(mgr!=null)
		{
			mgr.processResponse(response_obj);
		}
		else
		{
			try 
			{
				// Hash Map of key is ActivityId and value is SubscriptionId is maintained in Page Manager 
				// It is necessary that corresponding to subscribe request activity Id was sent in the header.
				String subscriptionId = pageManager.getSubscriptionId(response_obj.getActivityId());
						
				// new Integer(String) throws NumberFormatException for a null or non-numeric
				// subscription id; the catch below logs it.
				IManager subscriberMgr = pageManager.getPage(new Integer(subscriptionId));
						
				if(subscriberMgr!=null) {		
					subscriberMgr.processResponse(response_obj);
				} else 
					Sys.sop("******************** No manager found in order to process response *************************");
            } 
			catch (Exception e) 
            {
            	Sys.sop("*****************No proper Activity Id in Response************");
            }													
        } 
	}
	
	/**
	 * The first call creates the manager, which opens the incoming stream and starts the reader
	 * thread.
	 */
	public static IInboxManager getInstance()
	{
		if(manager==null)
		{
			manager=new InboxManager();
		}
		return manager;
	}
	
	/**
	 * Empty means no request thread is waiting for a response.
	 */
	public boolean isInboxEmpty()
	{
		return requestMap.isEmpty();
	}
	
	public void interruptAllRequests()
	{
		if(!isInboxEmpty())
		{
			Integer key=null;
			Thread th=null;
			synchronized(requestMap) {
			Iterator<Integer> iter=requestMap.keySet().iterator();
			while(iter.hasNext())
			{
				key=iter.next();
				th=(Thread)requestMap.get(key);
				if(th!=null)
				th.interrupt();
			}
			}
		}
	}
	
	class InboxWorkerThread extends Thread
	{
		public void run()
		{	
			// Kept across outer rounds so that an incomplete frame is completed by later reads.
			StringBuffer strBuffer = new StringBuffer();
			
			try
			{		
				while(true) 
				{
					// create our buffer in which the message chunk will be read
					char buf[] = new char[BUFFER_SIZE];
					
					// the size of total bytes received. 
					int totalBytesReceived = 0;	
					
					int bytesReceived = 0;
														
					// A round ends on a short read (fewer than 4096 chars), once the buffer holds
					// at least 10000 chars, or at end of stream after some data. End of stream
					// with no data in the round throws, which stops this thread.
					while(true)  
					{
						// read the buffer
						bytesReceived = sockInput.read(buf,0,BUFFER_SIZE); 
						
						// if we did not get anything from the buffer. it means the stream has ended and we should return the thread						
						if(bytesReceived==END_OF_STREAM) 
						{
							if(totalBytesReceived==0)
							{								
								// if we did not receive anything for the first time we thorough an exception						
								throw new IOException("Got end of stream");
							}
							else 
							{
								break;
							}
						}
						
						// increment the total bytes received as we might have multiple rounds
						totalBytesReceived += bytesReceived;
																
						// append the characters read to the buffer
						strBuffer.append(new String(buf,0,bytesReceived));
																	
						// stop reading on a partial chunk or once the buffer has grown past the message limit
						if(bytesReceived < BUFFER_SIZE || strBuffer.length() >= MESSAGE_BUFFER_SIZE ) 
						{ 
							break;
						}	
					}
																
					// find the offset of the tags
					int start_tag_length = MessagingRegistery.START_TAG.length();
					int end_tag_length = MessagingRegistery.END_TAG.length();
			
					// since the buffer we read can be kind off sloppy, meaning the end of first message and beginning of second message will be conflated in the buffer, we need to clean it up
					boolean done = false;
					// Each complete frame is cut out in turn. The start tag is 12 chars and the
					// end tag 13, so with the start at 0 and the end at 20 the payload is chars 12
					// to 19. delete(0,33) then also drops anything before the start tag. A frame
					// with no end tag yet stays buffered.
					while(!done)
					{
						// find the positions of the start_tag and end_tag
						int start_tag_position = strBuffer.indexOf(MessagingRegistery.START_TAG); 
						
						if(start_tag_position!=-1)
						{												
							int end_tag_position = strBuffer.indexOf(MessagingRegistery.END_TAG, start_tag_position);
					
							if(end_tag_position!=-1)
							{					
								final String response_str = strBuffer.substring(start_tag_position + start_tag_length,end_tag_position);									
								strBuffer.delete(0,end_tag_position + end_tag_length); // delete the printed portion from the buffer
													
								processInboxMessage(response_str);													
							}												
							else 
							{	
								// we can not find the end position of the message. so we need to append rest of the message into the buffer
								done = true;
							}
						}
						else
						{
							// no start tag left, discard whatever remains in the buffer but for its last
							// chars, which may begin a start tag that the next read completes
							strBuffer.delete(0,Math.max(0,strBuffer.length() - start_tag_length + 1));
							done = true;
						}						
					}	
				}			
			}
			catch (IOException e)
			{
				// End of stream or a read error marks the connection off and stops the queue. The
				// reader is not restarted here.
				Sys.sop("Inbox Worker Thread Stopped.....");
				IConnectionManager connectionManager=(IConnectionManager) MessagingRegistery.get(MessagingRegistery.CONNECTION_MANAGER);
				if(connectionManager!=null)
				connectionManager.setConnectionStatusOff();
				
				if (bQueueSupport)
					m_InboxQueue.Stop();
				return;
			}
	
		}
	}
	
	/**
	 * Synchronized, so only one request per manager waits at a time. An interrupt returns whatever
	 * response is stored, which is null after interruptAllRequests. A full sleep with no response
	 * throws TimeOutException.
	 */
	public synchronized IResponse processRequest(IRequest request) throws NetworkException,TimeOutException
	{
		Thread currentThread=Thread.currentThread();
		//check if the connection is still on or off
		IConnectionManager manager=(IConnectionManager) MessagingRegistery.get(MessagingRegistery.CONNECTION_MANAGER);
		if(manager!=null)
		{		
		if(!manager.isConnected())
		{
			//we cant send request
			throw new NetworkException("Unable to process request : network error");
		}
		}
		// Registered before posting, so even a very fast response finds the thread to interrupt.
		// A reply stored earlier for this page, with no thread waiting, is not this request's.
		requestResponseMap.remove(request.getPageId());
		requestMap.put(request.getPageId(), currentThread);
		IOutboxManager outboxmanager=(IOutboxManager) MessagingRegistery.get(MessagingRegistery.OUTBOX_MANAGER);
		try 
		{	
			//submit request to the out box
			outboxmanager.postRequest(request);
			// the request may carry its own timeout, otherwise the default one is used
			Long request_timeout = request.getRequestTimeout();
			// Thread.sleep takes milliseconds, so the timeout is in milliseconds.
			if (request_timeout != null) {
				Sys.sop("Request timeout set in Request : " + request_timeout.longValue());
				Thread.sleep(request_timeout.longValue()); //put the thread into sleep	
			}
			else			
				Thread.sleep(MessagingRegistery.getRequestTimeout());
		}
		catch (InterruptedException e)
		{
			Sys.sop("Thread interrupted.........................");
			IResponse response=(IResponse)requestResponseMap.get(request.getPageId());
			
			//remove current thread from the map
			requestMap.remove(request.getPageId());
			requestResponseMap.remove(request.getPageId());			
			return response;
		}
		catch (RuntimeException e)
		{
			// The request could not be posted: it fails as a network error.
			requestMap.remove(request.getPageId());
			throw new NetworkException("Unable to process request : " + e.getMessage());
		}

		IResponse response;
		synchronized(requestMap) {
		response=(IResponse)requestResponseMap.get(request.getPageId());
		
		//remove current thread from the map
		requestMap.remove(request.getPageId());
		requestResponseMap.remove(request.getPageId());
		}
		// A response that came just as the sleep ended has interrupted this thread too late.
		Thread.interrupted();
		
		if (response == null) {
			throw new TimeOutException("Request Time out");
		}		
		
		return response;		
		
	}
	
	
	/**
	 * Clears the static instance, so the next getInstance builds a new manager with a new reader
	 * thread.
	 */
	public void releaseInstance()
	{
		if(manager!=null)
		{
			manager.requestMap.clear();
			manager.requestResponseMap.clear();
			manager.requestMap=null;
			manager.requestResponseMap=null;
			manager=null;			
		}		
	}
}
