package com.ralvenex.messaging.main;

import com.ralvenex.messaging.manager.connectionmanager.IConnectionManager;
import com.ralvenex.messaging.screenmanager.AbstractManager;
import com.ralvenex.messaging.util.Sys;

import java.util.TimerTask;

/**
 * This class is reponsible for pinging the messaging server at a given
 * time interval.
 */
class ConnectionPinger extends  TimerTask {

    private AbstractManager manager;

    public ConnectionPinger(AbstractManager manager){
        this.manager = manager;
    }

    public void run(){
            // Closes only when the count is strictly greater than MAX_PING_COUNTS; at equality one
            // more ping is sent.
            if(MessagingRegistery.getPingCount() > MessagingRegistery.MAX_PING_COUNTS){
                Sys.sop("Connection Closed due to Ping Failure");
                // close the connection manager
                closeConnection();
                //stop pinging
                MessagingRegistery.unregisterForPinging();
            }
            else{
                 manager.sendPingRequest();
                 // The count is raised after each ping is sent.
                 MessagingRegistery.incrementPingCount();
            }

        }

        //--------------private helpers

    //this method will close the connection when unable to reach the server
        private void closeConnection(){
            // If no ConnectionManager is registered, nothing is closed.
            IConnectionManager connectionMgr = (IConnectionManager)MessagingRegistery.get(MessagingRegistery.CONNECTION_MANAGER);
            if(connectionMgr!=null){
               connectionMgr.setConnectionStatusOff();
            }
        }
}
