/*
 * Singleton that opens the client's socket to the server and tracks whether it is connected. The
 * constructor calls init and then polls every second until the instance field isConnected turns
 * true. init sets that field on a direct success, throws on refusal or a declined retry, or hands
 * off to an InitialReconnHandler timer that sets it in every branch that stops retrying.
 * isConnected therefore only ends the wait, while the static s_bConnected, returned by
 * isConnected(), records whether a usable connection exists. After startup, ReconnectHandler can
 * poll at the registry's reconnect interval to re-establish a dropped socket.
 */
package com.ralvenex.messaging.manager.connectionmanager;

import com.ralvenex.messaging.main.MessagingRegistery;
import com.ralvenex.messaging.util.Sys;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.Timer;
import java.util.TimerTask;

/**
 * ConnectionManager.java
 * Class used to establish connection to server
 * Supports retry on connection failure. If reconnection handling
 * is enabled, then it will try to reconnect till server is up.
 * This runs as a Singleton.
 */
public class ConnectionManager implements IConnectionManager {

	/**
	 * Replaced on every connect attempt by init and by both timer tasks; closeSocket and
	 * getIncomingConnection use whichever socket was stored last.
	 */
	private Socket inComingConnection;
	private String hostName = "127.0.0.1";
	private int portNo = 2000; // Default
	private final static long RETRY_INTERVAL = 5000; // Milliseconds
	public final static int RETRY_COUNT = 3;

	private static ConnectionManager manager;
	// Set by the retry timer's thread while the constructor waits for it.
	private volatile boolean isConnected = false;
	/**
	 * Static, so it reflects the latest attempt; ReconnectHandler tries to reconnect only while it
	 * is false.
	 */
	private static boolean s_bConnected = false;
	/**
	 * Compared with the first byte the server sends after accepting; a match means the server
	 * refused another client.
	 */
	private final char MAX_CLIENT = '1';

	private InputStream socketStream;

	// For timer
	private Timer m_reconnectTimer;

	private ConnectionManager(String host, int port) throws Exception {
		
			hostName = host;
			portNo = port;
			init();
			//Blocks till connection is established
			while (!isConnected) {
				try {
					Thread.sleep(1000);
				}catch (Exception e){
					Sys.sop("Connection manager thread is interrupted...");
					throw e;
				}
			}
	}

	private void setConnectionStatus(boolean bFlag) {
		s_bConnected = bFlag;
	}

	private void init() throws Exception {
		try {
			inComingConnection = new Socket(hostName, portNo);
			socketStream = inComingConnection.getInputStream();
			// read blocks until the server's first byte arrives.
			char data = (char) socketStream.read();
			Sys.sop("First Byte read=" + data);
			if (data == MAX_CLIENT) { // Maximum Client reached
				s_bConnected = false;
				closeSocket();
				Sys.alert(null, "The maximum number of clients has been reached.");
				// Refresh Messaging Registery
				MessagingRegistery.refreshRegistry();
				// Thrown after the refresh, so the exception reaches the caller of getInstance.
				throw new Exception("Maximum Client Reached");
			}
			isConnected = true;
			s_bConnected = true;
		} catch (IOException iex) {
			s_bConnected = false;
			closeSocket();
			// Ask for retry
			if (Sys.confirm(null, "Unable to connect to remote server Do you want to retry")) {
				// On a confirmed retry init returns normally and the constructor keeps waiting for
				// InitialReconnHandler, which first runs after 1 s and then every 5 s.
				Timer timer = new Timer(false);
				timer.schedule(new InitialReconnHandler(timer), 1000, RETRY_INTERVAL);
				//Timer would be stopped after the timer task is completed.
			} else {
				// Refresh Messaging Registry
				Sys.sop("User confirmation no::::");
				// Refreshing before rethrowing resets the registry's initialized flag so a later
				// init can try again.
				MessagingRegistery.refreshRegistry();
				throw iex;
			}

		}
	}

	/**
	 * Close failures are only printed, so callers carry on as if the socket were closed.
	 */
	private void closeSocket() {
		try { // Close the socket first
			if (inComingConnection != null)
				inComingConnection.close();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}

	public String getHostName() {
		return hostName;
	}

	public int getPortNo() {
		return portNo;
	}

	public void setConnectionStatusOn() {
		setConnectionStatus(true);
	}

	public void setConnectionStatusOff() {
		setConnectionStatus(false);
		closeSocket();
	}

	// Factory
	public static IConnectionManager getInstance(String host, int port) throws Exception {
		// Host and port matter only when the singleton is first built: getInstance("a",1) then
		// getInstance("b",2) returns the first instance, still aimed at a:1, until releaseInstance
		// clears it.
		if (manager == null) {
			manager = new ConnectionManager(host, port);
		}
		return manager;
	}

	public boolean isConnected() {
		return s_bConnected;
	}

	// Reconnect Handler
	class InitialReconnHandler extends TimerTask {
		/**
		 * Counts failed attempts the user chose to retry; the task gives up at RETRY_COUNT.
		 */
		public int count = 0;
		public Timer timer;

		public InitialReconnHandler(Timer tt) throws Exception {
			timer = tt;
		}

		public void run() {
			try {
				inComingConnection = new Socket(hostName, portNo);
				socketStream = inComingConnection.getInputStream();
				char data = (char) socketStream.read();

				Sys.sop("First Byte read Schedular=" + data);

				if (data == MAX_CLIENT) { // Maximum Client reached
					closeSocket();
					Sys.alert(null, "Maximum Client Reached");
					// Refresh Messaging Registry
					MessagingRegistery.refreshRegistry();
					// isConnected is set even on refusal so the waiting constructor returns;
					// s_bConnected stays false to report the failure.
					isConnected = true;
					s_bConnected = false;
					timer.cancel();
				} else {
					isConnected = true;
					s_bConnected = true;
					timer.cancel();
				}

			} catch (IOException ioe) {
				closeSocket();
				// Ask for retry
				if (Sys.confirm(null,
						"Unable to connect to remote server Do you want to retry")) {
					count++;
					Sys.sop("Count : " + count);
				} else {
					Sys.sop("User confirmation no::::");
					MessagingRegistery.refreshRegistry();
					isConnected = true;
					timer.cancel();
				}
			}

			// Runs after either branch: with RETRY_COUNT 3, the third failure the user agreed to
			// retry (count 1, 2, 3) alerts, refreshes the registry and releases the waiting
			// constructor without a connection.
			if (count >= RETRY_COUNT) {
				Sys.sop("Count : " + count);
				Sys.alert(null, "Server is not up exiting....");
				isConnected = true;
				MessagingRegistery.refreshRegistry();
				timer.cancel();
			}
		}
	}

	public boolean enableReconnectionHandler() {
		try {
			Sys.sop("Reconnect Handler started");
			// A new timer is made on each call; a registry interval of 0 or less makes schedule
			// throw IllegalArgumentException, caught below as a false result.
			m_reconnectTimer = new Timer(false);
			m_reconnectTimer.schedule(new ReconnectHandler(m_reconnectTimer), 0,
					MessagingRegistery.getReconnectInterval());
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public void disableReconnectHandler() {
		if (m_reconnectTimer != null) {
			m_reconnectTimer.cancel();
			Sys.sop("Reconnect Handler stopped");
		}
	}

	class ReconnectHandler extends TimerTask {

		private Timer reconnectTimer = null;

		public ReconnectHandler(Timer t) {
			reconnectTimer = t;
		}

		public void run() { // Try to reconnect
			try {
				// Skips the attempt while the connection is marked up, so the task idles until
				// something such as setConnectionStatusOff clears s_bConnected.
				if (!s_bConnected) {
					inComingConnection = new Socket(hostName, portNo);
					Sys.sop("... Reconnecting ...");
					socketStream = inComingConnection.getInputStream();
					char data = (char) socketStream.read();
					Sys.sop("First Byte read Connection Checker=" + data);

					if (data == MAX_CLIENT) { // Maximum Client reached
						// On refusal the timer keeps running and the next period tries again.
						s_bConnected = false;
						closeSocket();
					} else {
						isConnected = true;
						s_bConnected = true;
						Sys.sop("... Reconnected Successfully...");
						// Stopping its own timer ends reconnection handling;
						// enableReconnectionHandler must be called again to restart it.
						reconnectTimer.cancel();
						Sys.sop("... Reconnection Timer Stopped...");
					}
				} // else means reconnected....
			} catch (IOException ioe) { // will try next time
				// An I/O failure marks the link down so the next run retries.
				s_bConnected = false;
				try {
					if (inComingConnection != null)
						inComingConnection.close();
				} catch (Exception ioe1) {
					ioe1.printStackTrace();
				}
			}
		}
	}

	public void releaseInstance() {
		closeSocket();
		// Release Resources if any
		manager = null;
	}
	
	public Socket getIncomingConnection() {
		return inComingConnection;
	}

}
