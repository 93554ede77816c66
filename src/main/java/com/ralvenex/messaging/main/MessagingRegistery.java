/*
 * Holds the messaging client's process-wide settings and a static map of manager singletons keyed
 * by name. init checks the running JVM version and opens the connection through
 * ConnectionManager.getInstance, which blocks until the attempt settles. It then registers the
 * inbox, outbox and page managers, and get reads from that map afterwards. refreshRegistry stops
 * both timers, releases every manager and clears the initialized flag so init can run again, while
 * restoreRegistry replaces only the connection, inbox and outbox entries. Two optional
 * java.util.Timer tasks, one for reconnect checks and one for pinging, are each guarded by a flag
 * against a second start.
 */
package com.ralvenex.messaging.main;

import com.ralvenex.messaging.exception.JVMVersionException;
import com.ralvenex.messaging.manager.connectionmanager.ConnectionManager;
import com.ralvenex.messaging.manager.connectionmanager.IConnectionManager;
import com.ralvenex.messaging.manager.inboxmanager.IInboxManager;
import com.ralvenex.messaging.manager.inboxmanager.InboxManager;
import com.ralvenex.messaging.manager.outboxmanager.IOutboxManager;
import com.ralvenex.messaging.manager.outboxmanager.OutboxManager;
import com.ralvenex.messaging.manager.pagemanager.IPageManager;
import com.ralvenex.messaging.manager.pagemanager.PageManager;
import com.ralvenex.messaging.screenmanager.AbstractManager;
import com.ralvenex.messaging.security.CryptoModuleTEA;
import com.ralvenex.messaging.util.Sys;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

/**
 * MessagingRegistery.java
 * Class used for registering various managers and storing 
 * them in HashMap. Clients can obtain manager instances by 
 * using the get method. Supports 
 * Reconnect Handler
 * Ping Handler
 * Configuration support
 */
public final class MessagingRegistery {

	/**
	 * Set at the start of init and cleared only by refreshRegistry; while true, init does nothing
	 * beyond the version check.
	 */
	private static boolean initialized = false;
	private static boolean isEncryptionSet = true;

	public static String ENCRYPTION_KEY = "password";
	/**
	 * Raw map from the *_MANAGER names to manager instances; it is null until the first init, so
	 * get throws NullPointerException before then.
	 */
	public static Map registery;
	public static final String CONNECTION_MANAGER = "ConnectionManager";
	public static final String OUTBOX_MANAGER = "OutboxManager";
	public static final String INBOX_MANAGER = "InboxManager";
	public static final String PAGE_MANAGER = "PageManager";

	/**
	 * Read by init and restoreRegistry when asking ConnectionManager for its instance; changing it
	 * has no effect while a connection manager exists, because getInstance reuses the existing
	 * singleton.
	 */
	private static String hostIP = "127.0.0.1";
	private static int portNo = 2001;
	private static boolean bReconnectionHandling = false, bPingHandling = false;
	private static boolean bQueueSupport = false;
	public static double jvmVersion = 0;

	private static Timer cTimer; // Reconnect Handler
	private static boolean isTimerSet = false;
	private static Timer pingTimer; // Ping Handler
	/**
	 * Increments and resets hold pingMonitor; getPingCount reads it without the lock.
	 */
	private static int pingCount = 0;
	private static boolean isPingingSet = false;

	/**
	 * Defaults to 0, but registerForPinging passes it as a Timer period, and Timer.schedule
	 * rejects a period of 0 or less with IllegalArgumentException, so setPingInterval needs a
	 * positive value first.
	 */
	public static long PING_DELAY; // in milliseconds
	private static long REQUEST_TIMEOUT; // in milliseconds
	/**
	 * Read by ConnectionManager.enableReconnectionHandler as its timer period; a value of 0 or
	 * less makes that method return false.
	 */
	private static long RECONNECT_INTERVAL; // in milliseconds

	public static final String START_TAG = "<xxyyzzyyxx>";
	public static final String END_TAG = "</xxyyzzyyxx>";

	public static int MAX_PING_COUNTS = 3;
	private static Object pingMonitor = new Object();

    private MessagingRegistery(){
		pingCount = 0;
	}

	//Verify whether JVM Version is supported
	private static boolean isJVMVersionSupported(String strJVMVer){
		Sys.sop("Version string " + strJVMVer);
		
		if (strJVMVer != null) {
			// A version such as "21" has fewer than three characters.
			String version3 = strJVMVer.substring(0, Math.min(3, strJVMVer.length()));
			// Parses up to the first three characters: "1.8.0_292" gives 1.8 (accepted), "1.3.1"
			// gives 1.3 (rejected), "17.0.2" gives "17." which parses as 17.0; a prefix that is
			// not a number makes parseDouble throw NumberFormatException out of init.
			double val = Double.parseDouble(version3);
			// Stored in the public jvmVersion field even when the check fails.
			jvmVersion = val;
			if(jvmVersion < 1.4){
				return false;
			} else {
				return true;
			}
		}
		return false;
	}
	
	// Initialize above mentioned collections when server is connected.
	public static void init() throws JVMVersionException, Exception {
		// Verify whether JVM Version is supported
		String javaVer = System.getProperty("java.version");
		
		// The version check runs on every call, before the initialized guard.
		if (!isJVMVersionSupported(javaVer)){
			throw new JVMVersionException("JVM Version "+javaVer+" is not supported");
		}
			if (!initialized) {
				initialized = true;
				registery = new HashMap(10);
				// getInstance blocks until the connection attempt finishes; on its failure paths
				// ConnectionManager calls refreshRegistry, which finds this new map non-null and
				// resets initialized before the exception arrives here, so a later init retries.
				registery.put(CONNECTION_MANAGER, ConnectionManager.getInstance(hostIP, portNo));

				if (!initialized) {
					IConnectionManager cm = (IConnectionManager) registery
							.get(CONNECTION_MANAGER);
					if (cm != null) {
						cm.releaseInstance();
					}
					throw (new Exception("Dispose Applet"));
				}
				registery.put(INBOX_MANAGER, InboxManager.getInstance());
				registery.put(OUTBOX_MANAGER, OutboxManager.getInstance());
				registery.put(PAGE_MANAGER, PageManager.getInstance());
			}

	}

	public static int getPingCount() {
		return pingCount;
	}

	public static void incrementPingCount() {
		synchronized (pingMonitor) {
			++pingCount;
		}
	}

	public static void resetPingCount() {
		synchronized (pingMonitor) {
			pingCount = 0;
		}
	}

	public static void setHostName(String host) {
		hostIP = host;
	}

	public static void setPortNo(int port) {
		portNo = port;
	}

	public static void setReconnHandling(boolean bFlag) {
		bReconnectionHandling = bFlag;
	}

	public static boolean getReconnHandling() {
		return bReconnectionHandling;
	}

	public static void setPingHandling(boolean bFlag) {
		bPingHandling = bFlag;
	}

	public static void setEncryptionFlag(boolean flag) {
		isEncryptionSet = flag;
	}

	public static boolean isEncryptionEnable() {
		return isEncryptionSet;
	}

	public static CryptoModuleTEA getCryptoModule() {
		return CryptoModuleTEA.GetInstance();
	}

	public static long getRequestTimeout() {
		return REQUEST_TIMEOUT;
	}

	public static void setRequestTimeout(long timeOut) {
		REQUEST_TIMEOUT = timeOut;
	}

	public static long getReconnectInterval() {
		return RECONNECT_INTERVAL;
	}

	public static void setReconnectInterval(long retryInterval) {
		RECONNECT_INTERVAL = retryInterval;
	}

	public static long getPingInterval() {
		return PING_DELAY;
	}

	public static void setPingInterval(long pingInterval) {
		PING_DELAY = pingInterval;
	}

	public static String getEncryptionKey() {
		return ENCRYPTION_KEY;
	}

	/**
	 * Also pushes the new key into the shared CryptoModuleTEA instance; assigning the public
	 * ENCRYPTION_KEY field directly skips that step.
	 */
	public static void setEncryptionKey(String encKey) {
		ENCRYPTION_KEY = encKey;
		CryptoModuleTEA.GetInstance().SetKey(ENCRYPTION_KEY);
	}

	public static boolean getQueueSupport() {
		return bQueueSupport;
	}

	public static void setQueueSupport(boolean qFallbackFlag) {
		bQueueSupport = qFallbackFlag;
	}

	/**
	 * Returns null for a name never registered or removed by a refresh or restore; callers cast
	 * the result to the manager interface they need.
	 */
	public static Object get(String managerName) {
		return registery.get(managerName);
	}

	// Reconnect Handler
	public static void registerForResetConnection(AbstractManager am) {
		// Register self for Reconnection
		if (!isTimerSet) {
			// Only refreshRegistry clears this flag, so the AbstractManager passed on later calls
			// is ignored until then.
			isTimerSet = true;
			// A non-daemon Timer thread keeps the JVM alive until cTimer is cancelled;
			// ConnectionChecker first runs after 1 s and then every 2 s.
			cTimer = new Timer(false);
			cTimer.schedule(new ConnectionChecker(cTimer, am), 1000, 2000);
		}
	}

	// Ping Handler
	public static void registerForPinging(AbstractManager am) {
		// Create a Pinger for this connection
		if (bPingHandling && !isPingingSet) {
			// Pinging starts at once and repeats every PING_DELAY ms; later calls are ignored
			// until unregisterForPinging clears isPingingSet.
			isPingingSet = true;
			pingTimer = new Timer(false);
			pingTimer.schedule(new ConnectionPinger(am), 0, PING_DELAY);
		}
	}

	public static void unregisterForPinging() {
		if (bPingHandling && isPingingSet) { // remove connection pinger
			Sys.sop("Ping Timer Stopped");
			isPingingSet = false;
			// A cancelled Timer cannot be rescheduled, which is why registerForPinging builds a
			// fresh one each time.
			pingTimer.cancel();
			pingCount = 0;
		}
	}
	
	public static void disableReconnectionHandler() {
		// Casts to the concrete ConnectionManager, so another IConnectionManager implementation
		// stored under this key would throw ClassCastException; the reconnect timer is stopped
		// only when reconnection handling is enabled.
		ConnectionManager cm = (ConnectionManager)MessagingRegistery
			.get(MessagingRegistery.CONNECTION_MANAGER);
		if(cm != null) {
			if(bReconnectionHandling)
				cm.disableReconnectHandler();
		}
	}
	
	//To be called when server is restarted during runtime
	public static void restoreRegistry(){
		if (registery != null){
			Sys.sop("..............Restoring Messaging Registery ..........");
			// The connection entry is removed without releaseInstance, so getInstance below
			// returns the same singleton unless it was released elsewhere; the page manager entry
			// is left untouched.
			registery.remove(CONNECTION_MANAGER);
			IInboxManager im = (IInboxManager) registery
					.remove(INBOX_MANAGER);
			IOutboxManager om = (IOutboxManager) registery
				.remove(OUTBOX_MANAGER);

			if (im != null) {
				im.releaseInstance();
			}
			if (om != null) {
				om.releaseInstance();
			}
			// If getInstance throws, the exception is swallowed and CONNECTION_MANAGER stays
			// absent, so get returns null for it.
			try {
				Object obj = ConnectionManager.getInstance(hostIP, portNo);
				registery.put(CONNECTION_MANAGER, obj);
			}catch(Exception e) {
				//Do nothing
				
			}
			
			// New inbox and outbox instances come from getInstance after the old ones were
			// released above.
			registery.put(OUTBOX_MANAGER, OutboxManager.getInstance());
			registery.put(INBOX_MANAGER, InboxManager.getInstance());
			Sys.sop("....................Messaging Registery Restored...........");
		}
	}

	public static void refreshRegistry() {
		if (registery != null) {
			Sys.sop("...............Refreshing Messaging Registery ...........");
			// Pinging and the reconnect handler are stopped before the connection manager is
			// removed, because disableReconnectionHandler looks it up in the map.
			unregisterForPinging();
			disableReconnectionHandler();

			// Clearing both flags lets a later init and registerForResetConnection start over.
			initialized = false;
			isTimerSet = false;
			if (cTimer != null)
				cTimer.cancel();

			IConnectionManager cm = (IConnectionManager) registery
					.remove(CONNECTION_MANAGER);
			IPageManager pm = (IPageManager) registery.remove(PAGE_MANAGER);
			IInboxManager im = (IInboxManager) registery
					.remove(INBOX_MANAGER);
			IOutboxManager om = (IOutboxManager) registery
				.remove(OUTBOX_MANAGER);

			// Each manager is released after it leaves the map; the map itself stays allocated,
			// without these four keys.
			if (cm != null) {
				cm.releaseInstance();
			}
			if (pm != null) {
				pm.releaseInstance();
			}
			if (im != null) {
				im.releaseInstance();
			}
		
			if (om != null) {
				om.releaseInstance();
			}
			Sys.sop("....................Messaging Registery Refreshed...........");
		}
	}

	public static void displayConfigParameters() {
		Sys.sop("Configuration parameters");
		Sys.sop("REQUEST TIMEOUT    : " + getRequestTimeout());

		Sys.sop("PING HANDLING      : " + bPingHandling);
		Sys.sop("PING INTERVAL      : " + getPingInterval());

		Sys.sop("SECURITY           : " + isEncryptionSet);
		// The key itself is never written to the log
		Sys.sop("ENCRYPTION KEY     : " + (getEncryptionKey() != null ? "********" : "null"));

		Sys.sop("RECONNECT HANDLING : " + bReconnectionHandling);
		Sys.sop("RECONNECT INTERVAL : " + getReconnectInterval());
		
		Sys.sop("QUEUE SUPPORT      : " + getQueueSupport());
	}
}
