package com.ralvenex.ess.log;

import com.ralvenex.messaging.util.Sys;

public class EL_ReconnectHandler {
	private EL_ReconnectDialog dialog=null;
	private Object monitor = new Object();
	/** False once dispose is called, so a dialog asked for earlier is not created after it. */
	private boolean m_bDialogWanted = false;
	private EL_TranslationHandler m_transHandler=EL_TranslationHandler.getInstance();

	/**
	 * This method creates a dialog showing the user that reconnection is been done by esslog.
	 **/
	public void createDialog(){
		// Shown on its own thread so the caller returns at once. Nothing is created if a dialog
		// already exists or dispose came first.
		synchronized(monitor){
			m_bDialogWanted = true;
		}
		new Thread(){
			public void run(){
				EL_ReconnectDialog shown;
				synchronized(monitor){
					if (dialog!=null || !m_bDialogWanted)
						return;
					//	create a EL_ReconnectDialog
					shown = dialog = new EL_ReconnectDialog();
					monitor.notify();
				}
				try{
					Sys.sop("DEBUG : Creating Reconnect Dialog");
					shown.setVisible(true);
				}catch(Exception e){
				}
			}
		}.start();

	}
/**
 * This method dispose the reconnect dialog window
 **/
	public void dispose(){

		synchronized(monitor){
		m_bDialogWanted = false;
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
