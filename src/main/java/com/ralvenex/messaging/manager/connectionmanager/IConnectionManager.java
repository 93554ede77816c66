/*
 * Operations on the shared connection: socket access, connection status, reconnect-timer control
 * and release of the singleton.
 */
package com.ralvenex.messaging.manager.connectionmanager;

import java.net.Socket;

public interface IConnectionManager {
	public Socket getIncomingConnection();

	public void releaseInstance();
	
	public boolean isConnected();
	
	public void setConnectionStatusOn();
	
	public void setConnectionStatusOff();
	
	public boolean enableReconnectionHandler();
	
	public void disableReconnectHandler();

}
