/*
 * Sends requests to the server on background threads. Each postRequest adds the request to a
 * static shared list and starts a new worker. Each worker locks the list, removes the head
 * request, and writes it to the connection manager's socket between START_TAG and END_TAG. Because
 * workers take turns under the list's lock, requests go out one at a time.
 */
package com.ralvenex.messaging.manager.outboxmanager;

import com.ralvenex.messaging.main.MessagingRegistery;
import com.ralvenex.messaging.manager.connectionmanager.IConnectionManager;
import com.ralvenex.messaging.request.IRequest;
import com.ralvenex.messaging.util.Sys;

import java.io.IOException;
import java.io.PrintStream;
import java.net.Socket;
import java.net.SocketException;
import java.util.Vector;

public class OutboxManager implements IOutboxManager
{
	/**
	 * Created on the first postRequest, and emptied and set to null by releaseInstance.
	 */
	private static Vector taskList;
	private static OutboxManager manager;
	
	private OutboxManager()
	{
	}
	
	public static synchronized IOutboxManager getInstance()
	{
		if(manager==null)
		{
			
			manager=new OutboxManager();
		}
		return manager;
	}
	
	public synchronized void postRequest(IRequest request)
	{
		if(taskList==null)
		{
			taskList=new Vector(7);
		}
		taskList.add(request);
		OutboxWorker th=new OutboxWorker();
		th.start();
	}
	
	static class OutboxWorker extends Thread
	{
		public OutboxWorker()
		{
			
		}
		public void run()
		{
			// After releaseInstance the list is gone or emptied, and this worker's request with it.
			Vector list=taskList;
			if(list==null)
				return;
			synchronized(list)
			{
				// The head is taken, not the request whose post started this worker, so requests
				// are written in list order. An empty list means a release came first.
				IRequest req=list.isEmpty() ? null : (IRequest)list.firstElement();
				if(req!=null)
				{
					list.remove(0);
					IConnectionManager connectionManager=(IConnectionManager)MessagingRegistery.get(MessagingRegistery.CONNECTION_MANAGER);
					
					Socket socket=connectionManager.getIncomingConnection();
					
					try
					{
 				        final byte[] reqBytes=req.getRequestBytes();
 						// begin tag
						socket.getOutputStream().write(MessagingRegistery.START_TAG.getBytes());
						PrintStream out = new PrintStream(socket.getOutputStream(),true);
						out.write(reqBytes);
						
						// end tag
						socket.getOutputStream().write(MessagingRegistery.END_TAG.getBytes());						
						socket.getOutputStream().flush();
						Sys.sop("Request successfully send to server");
					}
					catch (SocketException e)
					{	
						Sys.sop("OutBoxManager Exception Message :" + e.getMessage());
						// The request is lost with the connection; marking it off starts the
						// handling of a connection break.
						connectionManager.setConnectionStatusOff();
					}
					catch (IOException e1)
					{
						Sys.alert(null,"Request is not able to process due to connection reset by server");
					}
				}
			}
		}
	}
	
	
	public void releaseInstance()
	{
		if(manager!=null)
		{
			if(taskList!=null)
			{
				// Emptied before it is dropped, so a worker already holding the reference finds
				// nothing to send.
				taskList.removeAllElements();
				taskList=null;
			}
			manager=null;			
		}
	}
}
