/*
 * Routes user input on the main log viewer screen to its actions: buttons, popup menu items,
 * number-key shortcuts, Enter, Home/End and mouse clicks on the log table. The actions include
 * showing related activities, searching, switching between a real-time subscription and static
 * mode, printing, cancelling a search and logging out. Button action commands and component names
 * use the same "CMD_MAIN_..." strings, so actionPerformed and onEnterPress dispatch almost
 * identically. Shared objects such as the table, panels and manager are mostly fetched from
 * EL_Global on each call rather than kept here.
 */
package com.ralvenex.ess.log;

import com.ralvenex.ess.log.bo.LogDetail;
import com.ralvenex.ess.log.constants.ActivityConstants;
import com.ralvenex.ess.log.entity.ESSLog;
import com.ralvenex.ess.log.entity.ESSLogLogout;
import com.ralvenex.ess.log.factory.BoundaryFactory;
import com.ralvenex.messaging.util.Sys;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;

public class EL_MainScreenHandler implements ActionListener, MouseListener, KeyListener {
	
	/**
	 * Screen this handler serves; it is the parent for alerts and receives the logout flag.
	 */
	private EL_MainScreen msAdaptee;
	/**
	 * Set by showRelatedActivities and switchToRealTimeMode; switchToStaticMode uses the value
	 * stored by one of those calls instead of fetching it.
	 */
	private EL_Manager mgrLogManager = null;
	private String m_strHostName = null;
	/**
	 * Popup built once in the constructor; later shows change only whether jmiRelated is enabled.
	 */
	private JPopupMenu jpmView = new JPopupMenu();
	protected JMenuItem jmiRelated = new JMenuItem();
	protected JMenuItem jmiPrint = new JMenuItem();
	private int m_nKeyCode;
	private JTable mainTable;
	private int rownum;
	public static boolean isRealTimeMode = false;
	
	public EL_MainScreenHandler(EL_MainScreen adaptee) {
		
		this.msAdaptee = adaptee;
		
		// The related item reuses the button's command, so both take the same path; RELATED_PRINT
		// prints the detail panel, not the main table.
		jmiRelated.setActionCommand("CMD_MAIN_RELATED");
		jmiPrint.setActionCommand("RELATED_PRINT");
		
		EL_TranslationHandler translationHandler = EL_TranslationHandler.getInstance();
		
		jmiRelated.setText(translationHandler.getTranslatedText("TEXT_RELATED_ACTIVITIES"));
		jmiPrint.setText(translationHandler.getTranslatedText("TEXT_PRINT_SEARCH_RESULT"));
		
		jpmView.add(jmiRelated);
		jpmView.add(jmiPrint);
		jmiRelated.addActionListener(this);
		jmiPrint.addActionListener(this);
	}
	
	
	/**
	* called when enter key is pressed from keyboard 
    */
	
	private void onEnterPress(KeyEvent e){ 
		
		
		 // Dispatch uses the focused component's name rather than an action command, so each
		 // component given this listener needs a name matching a command string; unmatched names
		 // do nothing.
		 String comName = e.getComponent().getName(); 	
        
        // Unlike actionPerformed, this chain has no branch for RELATED_PRINT or CMD_MAIN_CANCEL.
        if (comName.equals("CMD_MAIN_RELATED"))
            showRelatedActivities();
        else if (comName.equals("CMD_MAIN_SEARCH"))
            showSearchDialog();
        else if (comName.equals("CMD_MAIN_REAL_TIME"))
            switchToRealTimeMode();
        else if (comName.equals("CMD_MAIN_STATIC_MODE")) {
            switchToStaticMode();
        }
        else if (comName.equals("CMD_MAIN_LOCK_SCROLL")) {
            lockUnlockScrolling();
        }
        else if (comName.equals("CMD_MAIN_PRINT"))
            performPrinting();
        else if (comName.equals("CMD_MAIN_LOGOUT"))
            performLogout();
                       	
	}

	/**
	 * Called to select particular row in table
	 */
	private void setTableSelection(int rowno, int colno){

		mainTable = EL_Global.getMainTable();
		// With toggle and extend both false, the selection is replaced by this single cell; the
		// cell rectangle is then scrolled into view.
		mainTable.changeSelection(rowno, colno, false,false);
		mainTable.scrollRectToVisible(mainTable.getCellRect(rowno, colno, true));
		
		
	}
	
	public void keyPressed(KeyEvent e) {
		
        // Digit keys mirror the toolbar buttons, and most are gated on that button's enabled state
        // so a disabled action cannot be triggered from the keyboard; VK_7 logout has no such
        // check.
        m_nKeyCode = e.getKeyCode();

        switch (m_nKeyCode)
        {
          
            case KeyEvent.VK_ENTER:
            			onEnterPress(e);
                     break;
                
            case KeyEvent.VK_1:
            			if (EL_Global.getGlobalMainPanel().getRelatedButtonMode())
		            			showRelatedActivities();
		            break;
		                        
            case KeyEvent.VK_5:
			
            			if (EL_Global.getGlobalMainPanel().isStaticButtonModeEnabled()){
            				
            				switchToStaticMode();
            			}
					break;

			case KeyEvent.VK_4:
			
						if (EL_Global.getGlobalMainPanel().isRealButtonModeEnabled()){
							
							switchToRealTimeMode();
						}
						break;
		                                        
			case KeyEvent.VK_2:  
			
						if (EL_Global.getGlobalMainPanel().getSearchButtonMode())
		            			showSearchDialog();
					break;
		                                        
			case KeyEvent.VK_3:
						
	                     if (EL_Global.getGlobalMainPanel().getCancelButtonMode()) { 
							 performCancel();
                     }
		             break;
			case KeyEvent.VK_6:
			
						if (EL_Global.getGlobalMainPanel().getPrintButtonMode())
                            performPrinting();
				
						break;
		                                        
			case KeyEvent.VK_7: 
			
			            performLogout();
				
						break;
		                                        
			case KeyEvent.VK_HOME: 
			
						mainTable = EL_Global.getMainTable(); 
						rownum = mainTable.getRowCount(); 
	
						// An empty table is left alone; with 10 rows, Home selects row 0.
						if(  rownum > 0){
							setTableSelection(0,0);
						}
					
						break;
		                                        
			case KeyEvent.VK_END:   
					
						mainTable = EL_Global.getMainTable(); 
						rownum = mainTable.getRowCount(); 
	
						if(  rownum > 0){
							// With 10 rows, End selects row 9, the last index.
							setTableSelection(rownum-1,0);        
						} 
		                                        
                default:
                    			break;
                 
       }

	}


 /**
  * Called to handle all the action events of menuItems and buttons
  */
	 public void actionPerformed(ActionEvent e) {
			String strCommand = e.getActionCommand();
			// Same command strings as onEnterPress, plus the popup print item and search cancel.
			if (strCommand.equals("CMD_MAIN_RELATED"))
				showRelatedActivities();
			else if (strCommand.equals("CMD_MAIN_SEARCH"))
				showSearchDialog();
			else if (strCommand.equals("CMD_MAIN_REAL_TIME"))
				switchToRealTimeMode();
			else if (strCommand.equals("CMD_MAIN_STATIC_MODE")) {
				switchToStaticMode();
	
			}
			else if (strCommand.equals("CMD_MAIN_LOCK_SCROLL")) {
				lockUnlockScrolling();
			}
			else if (strCommand.equals("CMD_MAIN_PRINT"))
				performPrinting();
			else if (strCommand.equals("CMD_MAIN_LOGOUT"))
				performLogout();
			else if (strCommand.equals("RELATED_PRINT")) {
				EL_DetailPanel panelDetails = EL_Global.getGlobalDetailPanel();
				panelDetails.printDetails();
			}
			
		else if (strCommand.equals("CMD_MAIN_CANCEL")){
			
					performCancel();
				
		}

	 }
	 
	public void mouseClicked(MouseEvent me) {
		int no = me.getClickCount();
		EL_TranslationHandler translationHandler = EL_TranslationHandler.getInstance();

		// Right button: select the row under the pointer, refresh the detail panel for it, then
		// possibly show the popup.
		if (me.getButton() == MouseEvent.BUTTON3) {
			JTable table = (JTable) me.getComponent();
			int row = table.rowAtPoint(me.getPoint());
			table.changeSelection(row, 0, false, false);
			// showDetails reads the table's current selection, so the changeSelection call above
			// must come first.
			EL_MainScreenHandler msHandler = EL_Global.getGlobalMainScreenHandler();
			msHandler.showDetails();

			// Dropped-log rows carry an activity of the form "<count> " plus the translated text,
			// so a match anywhere in the string identifies them.
			int index = EL_Global.getGlobalLogTableModel().getLogObjectAt(row).getActivity().indexOf(translationHandler.getTranslatedText("TEXT_LOGS_DROPPED"));
			
			// no popup menu for "logs dropped" rows
			if (index == -1)
					showPopupMenu(me);			
		}

		// A double click opens related activities except in mode 2, the mode in which rows are
		// added as search results.
		if (no == 2) {
			if (EL_Global.getCurrentMode() != 2) {
				showRelatedActivities();
			}
		}
	}

	public void mouseEntered(MouseEvent e) {}
	public void mouseExited(MouseEvent e) {}
	public void mousePressed(MouseEvent e) {}
	public void mouseReleased(MouseEvent e) {}
	public void keyReleased(KeyEvent e) {}
	public void keyTyped(KeyEvent e){} 


	/**
	 * Called to display details in detail panel
	 */
	void showDetails() {
	
			LogTableModel modelTable = EL_Global.getGlobalLogTableModel();
			try{
				EL_DetailPanel panelDetails = EL_Global.getGlobalDetailPanel();
				JTable mainTable =  EL_Global.getMainTable(); 
				// Any exception from these lookups is only printed, so the detail panel keeps
				// whatever it showed before.
				int row = mainTable.getSelectedRow();
				panelDetails.setDetails(modelTable.getLogObjectAt(row).getLogDetailsInfo());
				mainTable.setFocusable(true);
				mainTable.grabFocus();
			}
			catch(Exception ex){ Sys.sop( "EXCEPTION : " + ex.getMessage());}
	}
	 
	 /**
	  * Called to display the popup menu on right click of mouse button on the selected row 
	  */
	 
	 void showPopupMenu(MouseEvent e){
		
		 // Same mode-2 rule as double click: related activities are unavailable for search
		 // results.
		 if (EL_Global.getCurrentMode() == 2){
				  jmiRelated.setEnabled(false);
		 }
		 else
				jmiRelated.setEnabled(true);
			
		 jpmView.show(EL_Global.getGlobalMainPanel().jtMain,e.getX(),e.getY());
	
	 }
	 

	/**
	 *  Hides the popup menu if it is visible
	*/
	public void disposePopupMenu() {
		if(jpmView.isVisible())
			jpmView.setVisible(false);
	}
	 
	/**
	 * Called to display related activities dialog for the selected row
	 */
	
	void showRelatedActivities() {
		
		mgrLogManager =EL_Global.getGlobalManager();
		EL_TranslationHandler translationHandler = EL_TranslationHandler.getInstance();
		String strTitle = translationHandler.getTranslatedText("TITLE_ALERT");
		// Option string passed to Sys.alert together with the title for the no-selection message.
		String strOption = EL_Global.getGlobalManager().getOptionAlert();
		if(mgrLogManager.isConnectionAlive()){
			
			LogTableModel modelTable =EL_Global.getGlobalLogTableModel();
			JTable mainTable = EL_Global.getMainTable(); 
			int nSelectedRow = mainTable.getSelectedRow(); 
			// A negative index means nothing is selected, which leads to the alert branch below.
			if ((mainTable.getSelectedRow() ) >= 0){
                    LogDetail objLogDetail = modelTable.getLogObjectAt(nSelectedRow);
                    String strId = objLogDetail.getHiddenVal();
                    String strActKey = objLogDetail.getHiddenActKey();
                    
                    // A row whose hidden id is blank gives no dialog and no alert.
                    if(strId.trim().equals(""))
                    		return;
                    else{
                    	
                    	EL_RelatedDialog dlgRelated = new EL_RelatedDialog(strId,strActKey);
	                   	// The dialog is made visible first and positioned afterwards;
	                   	// showSearchDialog uses the reverse order because its dialog is modal.
	                   	dlgRelated.setVisible(true);
	                   	EL_DialogManager.setWindowOnScreen(dlgRelated);
                    }
              }
              else{
                    Sys.alert(msAdaptee, translationHandler.getTranslatedText("TEXT_PL_SELECT_A_ROW_TO_VIEW_RELATED_ACTIVITIES"), strTitle,strOption);
              }
     }
	 else
	 		Sys.sop("ERROR : Unable to send Related Activity request........");

	}


	/**
	 * Called to show and print the total records
   	 */
      
    void performPrinting() {
		JTable mainTable = EL_Global.getMainTable();
    	EL_JTablePrinting objPrinter = new EL_JTablePrinting(mainTable);
    	objPrinter.Print();
    }

	/**
	 * Called to open the Search Dialog
	 */
    void showSearchDialog() {
			
			EL_SearchDialog dlgSearch = new EL_SearchDialog();
			EL_DialogManager.setWindowOnScreen(dlgSearch);
			// A modal setVisible(true) blocks until the dialog closes, so positioning has to
			// happen before it.
			dlgSearch.setModal(true);
			dlgSearch.setVisible(true);
	}
   
	/**
	 * Called to send Subscribe Request When user selects Real Time Mode
	 */
    private void switchToRealTimeMode() {
    	 	
			mgrLogManager = EL_Global.getGlobalManager();
            // When the connection is down the request is not sent; the failure is only printed.
            if(mgrLogManager.isConnectionAlive()){
      			ESSLog objLogData = (ESSLog)BoundaryFactory.getInstance(ActivityConstants.ESS_LOG_SUBSCRIBE);
				
				// The detail panel, table and scroll buffer are emptied before subscribing so old
				// rows do not mix with the incoming stream.
				EL_DataManager.clearDetailPanel();
        		EL_DataManager.clearMainTable();
        		
        		EL_MainScreenManager objManager = EL_Global.getGlobalMainScreenManager();
        		objManager.clearAllBufferedValues();
        	
        		mgrLogManager.submitSubscribeRequest(objLogData);
				// making window in topmost position like main window
				EL_Global.getMainScreenFrame().toFront();
			
			}
			else
				Sys.sop("ERROR : Unable to send Subscription Request");
    }

	/** 
	 * Called to send UnSubscribe Request When user selects Static Mode
	 */
    
    void switchToStaticMode()
    {
    		
    		EL_DataManager.enableDisableRelatedUtility();
			ESSLog objLogData = (ESSLog)BoundaryFactory.getInstance(ActivityConstants.ESS_LOG_UNSUBSCRIBE);
			// mgrLogManager must already hold the manager, stored by an earlier
			// showRelatedActivities or switchToRealTimeMode call.
			mgrLogManager.submitUnSubscribeRequest(objLogData);
	}
    
	 
	/**
	 * Called to scroll the mainTable screen to display all logs
	 */
    void lockUnlockScrolling() {
			// A false scrolling state is the case in which incoming rows go straight to the table.
			// Rows held back while the state was true are flushed into the table here. The
			// checkbox stays disabled during the transfer so it cannot be toggled midway.
			if (!EL_Global.getGlobalMainPanel().getScrollingState()) {
					EL_Global.getGlobalMainPanel().enableScrollCheckbox(false);
					EL_MainScreenManager msManager = EL_Global.getGlobalMainScreenManager();
					msManager.moveAllLogDataFromBuffer();
					EL_Global.getGlobalMainPanel().enableScrollCheckbox(true);
			}
	}
		
	/**
	* Called to send Logout request
	*/
	   
	void performLogout()
	{
		EL_TranslationHandler translationHandler = EL_TranslationHandler.getInstance();
			
		// Nothing is sent unless the user confirms in the dialog owned by the main frame.
		if(confirm(EL_MainScreen.s_frame,translationHandler.getTranslatedText("TEXT_CONFIRM_LOGOUT"),translationHandler.getTranslatedText("ACTIVITY_LOG_VIEWER")))
		{
			ESSLogLogout objLogout = (ESSLogLogout)BoundaryFactory.getInstance(ActivityConstants.ESS_LOG_LOGOUT);
			EL_Global.getGlobalManager().submitLogoutRequest(objLogout);
			// The screen is flagged only after the logout request has been submitted.
			msAdaptee.bIsLogoutPerformed = true;
		}
	}
	
	/**
	 * Called to show dialog to confirm any action by User	
	 */
	public static boolean confirm(Component parent, Object message, String title){
		
		// The parent is cast to Frame, so callers must pass a Frame; showDialog's boolean result
		// decides the confirmation.
		EL_ConfirmDialog dlg = new EL_ConfirmDialog((Frame)parent, message, title);
		
		return dlg.showDialog();

	}

		public void performCancel(){
			
			// Sends the cancel request for a running search; key 3 reaches it only when the cancel
			// button is enabled.
			EL_Global.getGlobalManager().submitSearchCancelRequest();
		
		}
}
