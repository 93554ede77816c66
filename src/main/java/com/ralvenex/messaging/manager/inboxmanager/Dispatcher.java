package com.ralvenex.messaging.manager.inboxmanager;

import com.ralvenex.messaging.response.IResponse;
import com.ralvenex.messaging.util.Sys;

import java.util.LinkedList;

/**
 * Runs one worker thread that takes queued responses in arrival order and hands them to
 * doProcessMessage one at a time.
 */
public abstract class Dispatcher implements Runnable
{
	private Thread m_Thread;
	
	private String m_strName;
	private LinkedList m_MessageQueue;
	boolean m_StopRequested;	
	
	public Dispatcher( String strName )
	{
		m_strName = strName;
		m_MessageQueue = new LinkedList();
		m_Thread = new Thread(this, m_strName + "Thread");
		m_StopRequested = false;
	}

	public void Start()
	{
		m_Thread.start();
	}
	
	public synchronized void Stop()
	{
		m_StopRequested = true;
		notify();
	}			
	
	/**
	 * Only a dead worker is replaced before the message is queued. A Thread can be started only
	 * once, so a new Thread object is created rather than the old one restarted.
	 */
	protected synchronized void Submit(IResponse message)
	{
		
		if(!m_Thread.isAlive())
		{
			Sys.sop("DEBUG : Inbox Queue ReInitialized");
			m_Thread = new Thread(this, m_strName + "Thread");
			Start();
			
		}

		synchronized(m_MessageQueue)
		{
			m_MessageQueue.addLast(message);
			// Notify the dispatcher of the new message
			notify();
		}
	}	
    
	/**
	 * Implements what the applications wants to do to process the messages
	 * It's the applications responsibility to multithread this method if needed	 
	 * @param message the message to process
	 */
	protected abstract void doProcessMessage(IResponse message);
	
	// Process the message by passing it to the application 
	private void processMessage()
	{
		if(m_MessageQueue.isEmpty())
		{
			return;
		}

		IResponse message;

		synchronized(m_MessageQueue)
		{
			// removeFirst pairs with addLast in Submit, so messages are processed first in, first
			// out.
			message = (IResponse) m_MessageQueue.removeFirst();
		}

		doProcessMessage(message);
	}
	
	public void run()
	{
		// Run until a stop is requested
		while (!m_StopRequested)
		{
			if(!m_MessageQueue.isEmpty())
			{
				try
				{
					// An exception from doProcessMessage is logged and the loop goes on, so one
					// bad message does not end the worker.
					processMessage();
				}
				catch (Exception ex)
				{
					// Log exception.
					System.err.println("Exception in Dispatcher thread : " + ex.getMessage());
				}
			}
			else
			{
				// Block the thread until something to process arrives
				synchronized(this)
				{
					try
					{
						// Woken by notify() in Submit or Stop, which both hold this lock. The queue
						// and the stop flag are checked again under the lock, so a message
						// submitted since the check above is not left waiting. After every
						// wake-up, including an interrupt, the loop checks both again.
						if (m_MessageQueue.isEmpty() && !m_StopRequested)
							wait();
					}
					catch (InterruptedException e)
					{
					}
				}
			}
		}
	}		    
}
