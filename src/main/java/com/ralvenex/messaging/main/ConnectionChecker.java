package com.ralvenex.messaging.main;

import com.ralvenex.messaging.manager.connectionmanager.IConnectionManager;
import com.ralvenex.messaging.manager.inboxmanager.InboxManager;
import com.ralvenex.messaging.screenmanager.AbstractManager;
import com.ralvenex.messaging.screenmanager.IManager;

import java.util.Timer;
import java.util.TimerTask;

//this class handles checking the connection for a connection break
class ConnectionChecker extends TimerTask {

    /**
     * Makes break handling run once per outage; cleared only after the connection is seen up
     * again.
     */
    private boolean isBreakConnection = false;
    public Timer timer;
    public IManager manager;

    public ConnectionChecker(Timer timer, IManager manager) {
        this.timer = timer;
        this.manager = manager;
    }

    public void run() {
        try {
            IConnectionManager conn = (IConnectionManager)
                    MessagingRegistery.get(MessagingRegistery.CONNECTION_MANAGER);
            // Outstanding requests are interrupted before pinging stops and the manager hears of
            // the break, because their replies cannot arrive on a reset connection.
            if ((conn != null) && (!conn.isConnected()) && !isBreakConnection) {
                isBreakConnection = true;
                InboxManager inboxMgr = (InboxManager)MessagingRegistery.get(MessagingRegistery.INBOX_MANAGER);

                // because connection got reset, all outstanding events will be lost
                // so, raise an interrupted exception
                if ( inboxMgr != null ) {
                    inboxMgr.interruptAllRequests();
                }

                MessagingRegistery.unregisterForPinging();
                if (MessagingRegistery.getReconnHandling()) {
                    //enable reconn for this
                    conn.enableReconnectionHandler();
                }
                manager.onConnectionBreak();
            }
            //if the connection status is turned off due to a ping failure and the connection is reestablished
            //restore the connection status
            if (isBreakConnection && conn.isConnected()) {
                isBreakConnection = false;
                // The registry is restored before pinging resumes and before the manager is told
                // of the reconnect.
                MessagingRegistery.restoreRegistry();
                // The manager passed in must be an AbstractManager or this cast fails.
                MessagingRegistery.registerForPinging((AbstractManager)manager);
                manager.onReConnect();
            }

        }
        catch (Exception e) {
            // Exceptions are swallowed so the Timer thread keeps running; an uncaught one would
            // cancel the timer.
            e.printStackTrace();
        }
    }
}
