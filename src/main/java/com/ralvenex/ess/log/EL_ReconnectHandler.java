package com.ralvenex.ess.log;

import com.ralvenex.messaging.util.Sys;

public class EL_ReconnectHandler {
	private EL_ReconnectDialog dialog=null;
	private Object monitor = new Object();
	private EL_TranslationHandler m_transHandler=EL_TranslationHandler.getInstance();

	/**
	 * This method creates a dialog showing the user that reconnection is been done by esslog.
	 **/
	public void createDialog(){
		// Shown on its own thread so the caller returns at once. Nothing is created if a dialog
		// already exists.
		new Thread(){
			public void run(){
				if (dialog==null){
							synchronized(monitor){
							//	create a EL_ReconnectDialog
						    dialog = new EL_ReconnectDialog();
							monitor.notify();
							}
							if (dialog !=null){
							    try{
									Sys.sop("DEBUG : Creating Reconnect Dialog");
							    	dialog.setVisible(true);
							    }catch(Exception e){
							    }
							}
				}
			}
		}.start();

	}
/**
 * This method dispose the reconnect dialog window
 **/
	public void dispose(){

		synchronized(monitor){
		if(dialog!=null){
			/** Disposing the dialog box */
			Sys.sop("DEBUG : Disposing Reconnect Dialog");
		    dialog.dispose();
		    // Cleared so the next createDialog builds a new dialog.
		    dialog=null;
		}
		}
	}
}
