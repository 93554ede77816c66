package com.ralvenex.ess.log;

import com.ralvenex.ess.log.bo.LogDetail;
import com.ralvenex.ess.log.entity.DestinationBlock;
import com.ralvenex.ess.log.entity.ESSLog;
import com.ralvenex.ess.log.entity.LogOrigin;
import com.ralvenex.messaging.util.Sys;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * Turns incoming ESSLog records into table rows. It holds real-time rows in a buffer while the
 * scrolling state is true and caps search output at the size of the current block.
 */
public class EL_MainScreenManager
{

    protected Vector m_vtBuffLogDetailObjs = new Vector();
	protected int m_nSearchBlockSize = 0;
    public static int s_nTotalSearchCount = 0;
	static boolean s_bIsLastRes = false;
	protected int m_nScrollRowPosition = 0;
	
	
	/**
	 * Stores the count of data records for the search and populates each of them.
	 */
	
	public void prepareBlocksForDataPopulation(Vector loVector)
    {
        m_nSearchBlockSize = loVector.size();
        // The running total is static and only ever added to, so it counts across blocks. For
        // example, blocks of 50 and 30 records give 80.
        s_nTotalSearchCount += loVector.size();
        for (int i = 0, nSize = loVector.size(); i < nSize; i++) {
			ESSLog objLog = (ESSLog) loVector.get(i);
			populateData(objLog,true);
				
		}

	}
	
	
   	/**
     * Returns true if the string is the number 1
     */
     
    public boolean isNumberSet(String p_strNumber){

		boolean bReturn = false;
        
        if (EL_DataManager.isNumber(p_strNumber))
        {
            // Only "1" gives true; "0", any other number, and any non-numeric string give false.
            int d=Integer.parseInt(p_strNumber);
            
            if(d == 0)
                bReturn=false;
             else if (d == 1)
                 bReturn=true;
        }
        
        return bReturn;
        
    }

 
   	/**
     * Called to set data in table
     * @param logObj contain carrying log object
	 * @return true if all fields of the log were set, else false
     */
   	
    public synchronized boolean populateData(ESSLog logObj, boolean isSearch){

	    int nLogsDropped=0;
	    boolean bDataSet = true;
	    
		try
	    {	
			// Gaps in log numbers are counted only for real-time logs; search results are never
			// checked for drops.
			if(! isSearch) 
				nLogsDropped = getLogsDropped(logObj.getLogNum().toString());
			
            // The dropped-count row is buffered before the log that revealed the gap, so it
            // appears just above that log.
            if(nLogsDropped > 0)
                setLogsDropped(logObj,nLogsDropped);
            
            setValidLogs(logObj,isSearch); 
            // To set the data on screen
            
        }
	    catch(Exception ex){
	    
	        bDataSet = false;
	        Sys.sop("ERROR : " + ex.getMessage());
	    }
		return bDataSet;
	}

  
	/**
     * Checks out logs dropped
     * @param p_strLogId is number of log
     * @return the number of records dropped before this log number
     */
  
    private int getLogsDropped(String p_strLogId)
    {
        // A non-numeric id throws here, outside the try block. populateData catches it and returns
        // false, and no row is added for that log.
        int nLogId = Integer.parseInt(p_strLogId);
        int nLogsDropped = 0;
		
        try
        {
            
            // A counter of -1 means no log has been seen yet. The first id only sets the counter,
            // and its count becomes -1, which adds no dropped row.
            if (EL_Constants.LOG_NUM_COUNTER == -1)
            {
               
				EL_Constants.LOG_NUM_COUNTER=nLogId;
                nLogsDropped=0;
            }
            else if (EL_Constants.LOG_NUM_COUNTER == EL_Constants.LOG_NUM_MAX)
            {
                EL_Constants.LOG_NUM_COUNTER=0;
                // When the counter is 10000 it restarts from 0. For example, with id 3 the count
                // is 3 - 0 - 1 = 2.
                nLogsDropped=nLogId - (EL_Constants.LOG_NUM_COUNTER);
                
				EL_Constants.LOG_NUM_COUNTER=nLogId;
            }
            else
            {
               
				nLogsDropped = nLogId - EL_Constants.LOG_NUM_COUNTER;
               	EL_Constants.LOG_NUM_COUNTER=nLogId;
            }
			
            // Consecutive ids mean no loss. For example, counter 41 with id 45 gives 45 - 41 - 1 =
            // 3 dropped; with id 42 it gives 0.
            nLogsDropped=nLogsDropped-1;
        }
        catch(Exception e){
            Sys.sop("ERROR : " + e.getMessage());
            nLogsDropped = 0;
        }
        return nLogsDropped;
    }

	
   	/**
     * Sets  Log Count Value to Real Time Mode table
     * @param logObj contain carrying log object
     * @param nCount is the dropped data counter
	 * @return true if the dropped count entry was buffered, else false
     */
	  
	private boolean setLogsDropped(ESSLog logObj,int nCount)
    {
        EL_TranslationHandler translationHandler = EL_TranslationHandler.getInstance();

        LogDetail objLogDetail = new LogDetail();
        boolean bReturn = false;
        
        try
        {
		 	EL_DataManager.enableDisableRelatedUtility();
		  
            objLogDetail.setActivity(nCount + " " + translationHandler.getTranslatedText("TEXT_LOGS_DROPPED"));
            
			bufferRecords(objLogDetail);
			bReturn = true;
         }
        catch (Exception e) {
            bReturn = false;
            Sys.sop("ERROR : " + e.getMessage());
        }
        return bReturn;
    }

   	/**
     * Sets  Log related Information to Table
     * @param p_objLogDetail contain carrying logdetail object
	 * The vector is populated with related log data
     */
	  
	private void bufferRecords(LogDetail p_objLogDetail){
		
		boolean bScrolled = EL_Global.getGlobalMainPanel().getScrollingState();
        
		// Waits in a spin loop until moveAllLogDataFromBuffer has set mutex_buffer back to 0.
		while (EL_Global.mutex_buffer != 0) {
		}

        if (!bScrolled) {
			// Older buffered rows are flushed before the new one is bound, so the table keeps
			// arrival order.
			if (m_vtBuffLogDetailObjs.size()>0){
                EL_Global.getGlobalMainPanel().enableScrollCheckbox(false);
                moveAllLogDataFromBuffer();
            }
			
			if(!bindLogObject(p_objLogDetail))
                    Sys.sop("Error binding log object");

			EL_Global.getGlobalMainPanel().enableScrollCheckbox(true);

		}
		else{
			m_vtBuffLogDetailObjs.add(p_objLogDetail);
											
			// The buffer holds at most 100 rows. When the 101st arrives, the oldest row is
			// discarded.
			if (m_vtBuffLogDetailObjs.size() > 100)			
					m_vtBuffLogDetailObjs.remove(0);
				
			Sys.sop("DEBUG :Buffer vector size : " + m_vtBuffLogDetailObjs.size());
							
		}
		
	}

	
   	/**
     * Sets  Log related Information to Table when user focuses on table again
	 * The vector is populated with related log data
     */
  
	public synchronized void moveAllLogDataFromBuffer()
    {
        while (EL_Global.mutex_buffer != 0) { //semaphore blocking
        }
		
        // mutex_buffer stays at 1 for the whole transfer, so bufferRecords spins until it ends.
        EL_Global.mutex_buffer = 1;
        int nBufferVectorSize=m_vtBuffLogDetailObjs.size();
         Sys.sop("DEBUG : Before Transferring all element, Buffer Vector  Size : "  + m_vtBuffLogDetailObjs.size());
		 LogDetail objLogDetail = null;
		
		for(int k=0;k<nBufferVectorSize;k++){
				 // Always reads index 0. A row that fails to bind is not removed, so the same row
				 // is retried on the next pass. The loop runs only as many times as the starting
				 // size, so a row that keeps failing stays in the buffer.
				 objLogDetail=(LogDetail)m_vtBuffLogDetailObjs.get(0);
				 if(bindLogObject(objLogDetail))
					m_vtBuffLogDetailObjs.remove(0);
    	}
		 Sys.sop("DEBUG : After Transferring all element, Buffer Vector  Size : "  + m_vtBuffLogDetailObjs.size());
        EL_Global.mutex_buffer = 0;
        
    }

	/**
     * Sets  Log related Information to Table
	 * The vector is populated with related log data
     */
    
    public synchronized boolean bindLogObject(LogDetail p_objLogDetail){

		boolean bReturn = true;
		
		try{
			
            int nMode = EL_Global.getCurrentMode();
            // Mode 2 sends rows to the search list, and mode 1 sends them to the log list and
            // scrolls to the end. In any other mode the row is dropped, and the method still
            // returns true.
            if (nMode== 2){
               
				EL_Global.addSearchDetailObj(p_objLogDetail);
            }
			else if (nMode==1){
               
				EL_Global.addLogDetailObj(p_objLogDetail);
				showLogSelection();
            }
	    }
        catch (Exception ex) {
			bReturn = false;
			Sys.sop("ERROR : " + ex.getMessage());
        }
        return bReturn;
    }
    
   
	/**
     * Sets  Search Log related Information to Table
     * @param p_objLogDetail contain carrying LogDetail object
	 * The vector is populated with related search log data
 	 */
	
    private void bufferSearchRecords(LogDetail p_objLogDetail){
		
		// Only as many rows as the current block announced are bound; records beyond that count
		// are ignored.
		if (m_nSearchBlockSize > 0){
            
			if(! bindLogObject(p_objLogDetail))
                    Sys.sop("Error Displaying Search Log");
		
		    m_nSearchBlockSize--;
       } 
    }

	
   	/**
     * Clear buffer as per need according to mode change
	 * The vector is cleared as per requirement
 	 */
	
   
    public void clearAllBufferedValues(){
        
		if (EL_Global.getGlobalLogTableModel() != null)
            EL_Global.getGlobalLogTableModel().removeAllRows();
       
	 	if (m_vtBuffLogDetailObjs != null)
            m_vtBuffLogDetailObjs.removeAllElements();
    }

   	/**
     * Called to initialize main table with columns and its properties
	 * @return true of false
	 * boolean value is set as per table initialization properties
 	 */
	
   
   public boolean initMainTable() {

      try {

         JTable mainTable = EL_Global.getMainTable();

         // Set the Cell Renderer for Columns
         EL_TableCellRenderer cellRenderer = new EL_TableCellRenderer();
         int nCount = mainTable.getColumnCount();
         for (int i = 0; i < nCount; i++)
				mainTable.getColumnModel().getColumn(i).setCellRenderer(cellRenderer);
			
			
		// Set the Selection Model for Table 
		// Sets the Table Selection Mode for Only Row selection i.e off cell selection
		mainTable.setCellSelectionEnabled(false);
		mainTable.setColumnSelectionAllowed(false);
		mainTable.setRowSelectionAllowed(true);

		// Column 0 is limited to a width of 1 pixel.
		mainTable.getColumnModel().getColumn(0).setMaxWidth(1);
		mainTable.setColumnSelectionAllowed(false);
		mainTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// Set Table Listener
         ListSelectionModel rowSM = mainTable.getSelectionModel();
         rowSM.addListSelectionListener(new EL_TableSelectionListener());

          // Set the Header Renderer for Columns
         TableHeaderRenderer thRenderer = new TableHeaderRenderer();
         int hCount = mainTable.getColumnCount();
         for (int i = 0; i < hCount; i++){
			mainTable.getColumnModel().getColumn(i).setHeaderRenderer(thRenderer);
		}
         return true;
      }
      catch(Exception e){
        Sys.sop("EXCEPTION : " + e.getMessage());
        return false;
      }

   }

 	/**
     * Called to scroll upto last data record in  real time mode
	 * control is scrolled accordingly
     */
    
	private void showLogSelection(){
        
		try{
            m_nScrollRowPosition = EL_Global.getMainTable().getRowCount();
        	
    		JTable mainTable = EL_Global.getMainTable();
            // Selects the last row and scrolls it into view, so the newest real-time log stays
            // visible.
            mainTable.changeSelection(EL_Global.getMainTable().getRowCount() - 1, 0, false,false);
            mainTable.scrollRectToVisible(mainTable.getCellRect(mainTable.getRowCount()-1,0, true));
            mainTable.setFocusable(true);
            mainTable.grabFocus();
			
		}
		catch(Exception e){
			
			Sys.sop("ERROR : " + e.getMessage());
					}
     }

	/**
     * Checks out log record  and sets in vector
	 * bounded vector is set
     */

    private void setValidLogs(ESSLog logObj, boolean isSearch){
        
		String strData = "";

        String strTime = "";
        LogDetail objLogDetail = new LogDetail();
        
        if (logObj.getLogOrigin().getTime() != null)
            strTime =logObj.getLogOrigin().getTime();
		objLogDetail.setTime(strTime);
        
		String strActKey = logObj.getLogActivity().toString();

        EL_TranslationHandler translationHandler = EL_TranslationHandler.getInstance();
        strData = translationHandler.getTranslatedText(strActKey);
        objLogDetail.setActivity(strData);
       
		if (logObj.getMessageType() == null)
            objLogDetail.setMessageType(translationHandler.getTranslatedText("TEXT_DEFAULT_TYPE"));                
        else                
            objLogDetail.setMessageType(logObj.getMessageType());
        
		if (logObj.getDetailText() == null)
            strData = "";
        else    
            strData = logObj.getDetailText().toString(); 
        
		objLogDetail.setDetails(strData);
		LogOrigin logOrigin = logObj.getLogOrigin();
        strData=EL_DataManager.getLastOrigin(logOrigin);
        objLogDetail.setOrigin(strData);
    
		Vector vDestination = logObj.getLogDestination();
        strData = "";
		DestinationBlock destBlk = null;
       
	   if ((vDestination != null) && (vDestination.size() > 0))
            {
			// Only the last destination block is shown; earlier blocks in the vector are ignored.
			destBlk= (DestinationBlock) vDestination.get(vDestination.size() - 1);
			strData =EL_DataManager.getLastDestination(destBlk);
		}
        objLogDetail.setDestination(strData);

		strData =EL_DataManager.getIndication(logObj.getIndication().toString());
        objLogDetail.setStatus(strData);
        
		if (logObj.getLogPriority() == null)
            strData ="";
        else
            strData =EL_DataManager.getTranslatedValue(logObj.getLogPriority().toString());
        
		objLogDetail.setPriority(strData);
        
		strData =logObj.getLogId().toString();
        objLogDetail.setHiddenValue(strData);
        
		objLogDetail.setHiddenActKey(strActKey); 

        objLogDetail.setLogDetailInfo(logObj.getFormattedHtmlString());


				
		// Search rows go through the block-size counter; real-time rows go through the scroll
		// buffer.
		if (isSearch)
			bufferSearchRecords(objLogDetail);
		else   
			bufferRecords(objLogDetail);

			EL_DataManager.enableDisableRelatedUtility();

    }

}
