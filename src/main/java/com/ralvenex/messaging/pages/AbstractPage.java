package com.ralvenex.messaging.pages;

import com.ralvenex.messaging.exception.JVMVersionException;
import com.ralvenex.messaging.main.ConfigurationParams;
import com.ralvenex.messaging.main.MessagingRegistery;
import com.ralvenex.messaging.manager.connectionmanager.ConnectionManager;
import com.ralvenex.messaging.manager.connectionmanager.IConnectionManager;
import com.ralvenex.messaging.manager.inboxmanager.IInboxManager;
import com.ralvenex.messaging.util.Sys;

import java.awt.Frame;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JApplet;
import javax.swing.JOptionPane;

/**
 * This class is a base class for all messaging pages running as applets.
 */
public abstract class AbstractPage extends JApplet {

	public static final String LOCAL_HOST = "127.0.0.1";
	public static final String CLOSE_SCRIPT = "closewindow.html";
	public static final String TARGET_SELF = "_self";
	
	/**
	 * When this is false, init skips the code base and always uses LOCAL_HOST.
	 */
	public static boolean s_bIsApplet = true;
	
	/**
	 * Default constructor for AbstractBase.
	 */
	public AbstractPage() {
		super();
	}
	
	/**
	  * If applet is run through applet tag then s_bIsApplet is true
	  * and host header value is passed at runtime else localhost(127.0.0.1)
	  * is passed.
	 * @see java.applet.Applet#init()
	 */
	public void init() {
		String strHost = "";
		if (s_bIsApplet) {
			strHost = getCodeBase().getHost();
			Sys.sop("Host Name :  " + strHost);
		}
		// An empty host, as from a code base URL that has no host part, falls back to 127.0.0.1.
		if (strHost.length() == 0) {
			strHost = LOCAL_HOST;
		}
		int nPortNo = getPortNo();
		MessagingRegistery.setHostName(strHost);
		MessagingRegistery.setPortNo(nPortNo);
		
	    // The subclass fills the parameters first, then they are copied into the registry. All of
	    // this happens before MessagingRegistery.init() is called, so init runs with these values
	    // already set.
	    ConfigurationParams configParams = new ConfigurationParams();
		getConfigParams(configParams);
		setConfigParameters(configParams);
		try 
		{
			MessagingRegistery.init();
			initControls();
		}
		catch (JVMVersionException je) 
		{
			// Only a JVM version failure is shown to the user. Any other failure is just logged.
			// Either way the close page is shown.
			Sys.alert(this, je.getMessage());
			disposeApplet();
		} 
		catch (Exception e) 
		{
			Sys.sop(e.getMessage());
			disposeApplet();
		}
	}
	
	/**
	 * If ConnectionManager is not null and isConnected == true
	 * @return boolean	true if connected else false
	 */
	private boolean isConnectionLive()
	{
			IConnectionManager connectionManager = 
					(IConnectionManager) MessagingRegistery.get(MessagingRegistery.CONNECTION_MANAGER);
			if(connectionManager != null)
			{
			   return connectionManager.isConnected();
			}

		return false;
	}
	

    /**
     * Sets all configuration parameters in the MessagingRegistry.
     * @param pConfigParam ConfigurationParams
     */
    private void setConfigParameters(ConfigurationParams pConfigParam)
    {
        MessagingRegistery.setPingInterval(pConfigParam.getPingInterval());
        MessagingRegistery.setReconnectInterval(pConfigParam.getReconnectInterval());
        MessagingRegistery.setRequestTimeout(pConfigParam.getRequestTimeout());
        MessagingRegistery.setEncryptionFlag(pConfigParam.getSecurityFlag());
        MessagingRegistery.setReconnHandling(pConfigParam.getReconnectHandling());
        MessagingRegistery.setPingHandling(pConfigParam.getPingHandling());
        MessagingRegistery.setQueueSupport(pConfigParam.getQueueSupport());

        String key = pConfigParam.getEncryptionKey();
        // A null key leaves the key already held by the registry unchanged.
        if(key != null)
        {
            MessagingRegistery.setEncryptionKey(key);
        }
    }

	/**
	 * Shows the close page in the applet's window; destroys the applet
	 * if the close page URL is malformed. This method is called whenever
	 * initialization fails.
	 */
	public void disposeApplet() {
		// The close page is resolved against the code base URL, e.g. a code base ending in "/app/"
		// gives ".../app/closewindow.html".
		String strAppletPage = getCodeBase() + CLOSE_SCRIPT;
		try {
			getAppletContext().showDocument(
				new URL(strAppletPage),
				TARGET_SELF);
		} catch (MalformedURLException me) {
			destroy();
		}
	}
	

	/**
	 * Cleans up the page, waits until the connection is down or the page
	 * is ready for close, then refreshes the registry.
	 */
	 public void destroy()
	 {	
		 // With no connection manager registered, cleanUp is skipped and the registry is not
		 // refreshed.
		 ConnectionManager connectionManager = 
			(ConnectionManager)MessagingRegistery.get(MessagingRegistery.CONNECTION_MANAGER);
		 Sys.sop("ConnectionManager:"+connectionManager);
		
		 if(connectionManager!= null ){
			cleanUp();
			// Polls every 100 ms with no time limit. It ends only once the connection is down or
			// the inbox is empty. Exceptions are printed and polling goes on.
			while(true){
				//wait till connection goes down or page is ready to exit
				 try {
					 if(!isConnectionLive() || isPageReadyForClose())
					 break;
					 Thread.sleep(100);					 
				 } catch(Exception e){
					e.printStackTrace();
				}
			}			
			MessagingRegistery.refreshRegistry();
			Sys.sop("Applet destroyed");	
		 }	
	 }
	 
	 /**
	  * To check whether page is ready for close or not, 
	  * return true if Inbox manager is null or Inbox if empty
	  * else false.
	  * @return boolean	true if Inbox is empty or Inbox Manager is null
	  */
	 public boolean isPageReadyForClose(){
		// A missing inbox manager counts as ready to close.
		IInboxManager inboxManager = (IInboxManager) MessagingRegistery.get(MessagingRegistery.INBOX_MANAGER); 		
		if(inboxManager != null)
		{
			return inboxManager.isInboxEmpty();
		}
		return true;		
	 }
	 
	/**
	 * Initializes the controls of the page.
	 */
	public abstract void initControls();

	/**
	 * Gets a configuration parameters from the
	 * subclass and sets them.
	 * @param pConfigParam
	 * ConfigurationParams
	 */
	public abstract void getConfigParams(ConfigurationParams pConfigParam);

	/**
	 * Returns an applet frame which is used to display a message box
	 * over the specified applet component.
	 * @return An instance of type Frame.
	 */
	public Frame getAppletFrame()
	{
		return JOptionPane.getFrameForComponent(this);
	}
	
	/**
	 * Cleans up internal objects before the page is destroyed.
	 */
	public abstract void cleanUp();
	
	/**
	 * This method returns a port number to be passed when MessagingRegistry 
	 * is initialized.
	 * @return - An integer representing port number.
	 */
	public abstract int getPortNo();
}
