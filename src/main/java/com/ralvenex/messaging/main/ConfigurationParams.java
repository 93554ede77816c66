package com.ralvenex.messaging.main;

/**
 * File contains configuration parameters for the messaging context
 */
public class ConfigurationParams {

  // This specifies the default time out period for the messaging
   private final long DEFAULT_REQUEST_TIMEOUT = 240000;
   //This specfies the maximum default ping interval
   private final long MAX_DEFAULT_PING_INTERVAL = 90000;
    //This specfies the minimum default ping interval
   private final long MIN_DEFAULT_PING_INTERVAL = 5000;
    // This specifies the default reconnect interval, every 1 min the client tries to reconnect on a dropped connection.
   private final long MAX_DEFAULT_RECONNECT_INTERVAL = 60000;
    //This specfies the minimum default reconnect interval
   private final long MIN_DEFAULT_RECONNECT_INTERVAL = 15000;

   /**
    * Milliseconds; 240000 is four minutes, set by the constructor.
    */
   private long m_requestTimeout;
   //Encryption key for message encryption. default is null
   private String m_encryptionKey = null;
   //Security flag
   private boolean m_bSecurityflag = false;
   //reconnect hanldling
   private boolean m_bReconnect = false;
   //ping handling
   private boolean m_bPing = false;
   //queue support  default is false
   private boolean m_bQueueSupport = false;

   /**
    * Starts at the upper limit of 90000 ms, which setPingInterval itself refuses.
    */
   private long m_pingInterval = MAX_DEFAULT_PING_INTERVAL;

   //reconnect interval
    private long m_reconnectInterval = MAX_DEFAULT_RECONNECT_INTERVAL;


    public ConfigurationParams(){
        m_requestTimeout = DEFAULT_REQUEST_TIMEOUT;
    }

    public long getRequestTimeout() {
        return m_requestTimeout;
    }

    /**
     * No range check here, unlike the ping and reconnect intervals; zero or negative values are
     * stored as given.
     */
    public void setRequestTimeout(long requestTimeout) {
        m_requestTimeout = requestTimeout;
    }

    public String getEncryptionKey() {
        return m_encryptionKey;
    }

    /**
     * Null, the default, means no key is configured.
     */
    public void setEncryptionKey(String encryptionKey) {
        m_encryptionKey = encryptionKey;
    }

    public boolean getSecurityFlag() {
        return m_bSecurityflag;
    }

    public void setSecurityFlag(boolean securityflag) {
        m_bSecurityflag = securityflag;
    }

    public boolean getReconnectHandling() {
        return m_bReconnect;
    }

    public void setReconnectHandling(boolean reconnect) {
        m_bReconnect = reconnect;
    }

    public boolean getPingHandling() {
        return m_bPing;
    }

    public void setPingHandling(boolean ping) {
        m_bPing = ping;
    }

    public boolean getQueueSupport() {
        return m_bQueueSupport;
    }

    public void setQueueSupport(boolean queueSupport) {
        m_bQueueSupport = queueSupport;
    }

    public long getPingInterval() {
        return m_pingInterval;
    }

    /**
     * Sets the time out period for sending the ping message to the server
     * @param pingInterval
     */
    public void setPingInterval(long pingInterval) {
        // Both bounds are exclusive and out-of-range values are silently ignored: 6000 is taken,
        // while 5000 or 90000 leave the previous value.
        if( (pingInterval>MIN_DEFAULT_PING_INTERVAL) && (pingInterval<MAX_DEFAULT_PING_INTERVAL)){
            m_pingInterval = pingInterval;
        }
    }

    public long getReconnectInterval() {
        return m_reconnectInterval;
    }

    /**
     * Sets the time out period for reconnection search
     * @param reconnectInterval
     */
    public void setReconnectInterval(long reconnectInterval) {
        // Same rule as ping: only 15001 to 59999 ms are taken, anything else keeps the previous
        // value.
        if( (reconnectInterval>MIN_DEFAULT_RECONNECT_INTERVAL) && (reconnectInterval<MAX_DEFAULT_RECONNECT_INTERVAL)){
            m_reconnectInterval = reconnectInterval;
        }
        }
    }
