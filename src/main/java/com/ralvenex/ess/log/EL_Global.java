/*
 * Holds the log viewer's application-wide state in static fields: the main screen and its panels,
 * handler and manager objects, the main JTable with its LogTableModel, the user id, connection and
 * real-time flags, activity key vectors and the current display mode. Other classes register
 * objects through the setters and look them up later; EL_LoginHandler, for one, creates an
 * EL_Manager only when none is registered yet. The two add methods append rows to the registered
 * model while capping how many rows stay visible, so setMainTable and setGlobalLogTableModel must
 * both be called before either add method runs.
 */
package com.ralvenex.ess.log;

import com.ralvenex.ess.log.bo.LogDetail;

import java.awt.Frame;
import java.util.Vector;

import javax.swing.JTable;

public final class EL_Global 
{

   //Public Static Variables
   public static int mutex_buffer = 0;
   
   //Private Static Variables
   private static EL_DetailPanel     s_dpMain;
   private static EL_MainScreenHandler s_elMainScreenHandler;
   private static EL_MainScreen        s_msMainScreen;
   private static EL_MainScreenManager s_elMSManager;
   private static EL_MainPanel         s_mainPanel;
   private static EL_Manager           s_Manager;
   
   private static JTable             s_jtMain;   


   private static LogTableModel        s_tbmMain;
   private static LogTableModel        s_relatedModel;


   private static String             s_strUserId = "";
   /**
    * Cap applied by addSearchDetailObj; it starts at 100 and can be changed through
    * setGlobalRowsDisplyedOnSearchDialog.
    */
   private static int                s_nRowsDisplyedOnSearchDialog = 100;
   private static boolean            s_bConnected   = false;
   private static boolean            s_bLoggingFlag = false;
   private static boolean            s_bRealTimeAllowed   = false;
   
   
   
   private static int count = 0;
   /**
    * Holds one of NORMAL_MODE, REAL_TIME_MODE or SEARCH_MODE; setCurrentMode stores any int
    * without checking it against these.
    */
   private static int m_CurrentMode = 0;
   private static Vector s_vActivitiesKeys;
   private static Vector s_vTransActivitiesKeys;
  
  //NORMAL_MODE Initial Mode of the application
  public static final int NORMAL_MODE = 0;  
  public static final int REAL_TIME_MODE = 1;
  public static final int SEARCH_MODE = 2;
  

  //Getters/ Setters
  public static String getGlobalUserId() { return s_strUserId; }
  public static void setGlobalUserId(String idf) 
  { s_strUserId = idf; }

  public static void setGlobalActivitiesKeys(Vector vec) { s_vActivitiesKeys = vec; }
  public static Vector getGlobalActivitiesKeys() { return s_vActivitiesKeys; }
  public static void setRealTimeAllowed(boolean b) { s_bRealTimeAllowed = b; }
  public static boolean getRealTimeAllowed() { return s_bRealTimeAllowed; }
   
  public static void setGlobalConnected(boolean blnConnected) 
  { s_bConnected = blnConnected; }

  public static boolean getGlobalConnected() 
  { return s_bConnected; }
   
  public static void setGlobalRowsDisplyedOnSearchDialog(int inVal)
  { s_nRowsDisplyedOnSearchDialog = inVal; }
  
  public static int getGlobalRowsDisplyedOnSearchDialog()
  { return s_nRowsDisplyedOnSearchDialog; }

  public static void setGlobalManager(EL_Manager mgr) 
  { s_Manager = mgr; }
   
  public static EL_Manager getGlobalManager() 
  { return s_Manager; }

  public static void setGlobalLogTableModel(LogTableModel tbModel) 
  { s_tbmMain = tbModel; }

  public static LogTableModel getGlobalLogTableModel() 
  { return s_tbmMain; }

  public static void setMainTable(JTable table) 
  { s_jtMain = table; }

  public static JTable getMainTable() 
  { return s_jtMain; }

  public static void setGlobalMainScreen(EL_MainScreen ms) 
  { s_msMainScreen = ms; }

  public static EL_MainScreen getGlobalMainScreen() 
  { return s_msMainScreen; }
  
  public static void setGlobalMainPanel(EL_MainPanel mainPanel) 
  { s_mainPanel = mainPanel; }

  public static EL_MainPanel getGlobalMainPanel() 
  { return s_mainPanel; }
   
  public static void setGlobalDetailPanel(EL_DetailPanel dp) 
  { s_dpMain = dp; }

  public static EL_DetailPanel getGlobalDetailPanel() 
  { return s_dpMain; }

  public static void setGlobalMainScreenManager(EL_MainScreenManager mgr) 
  { s_elMSManager = mgr; }

  public static EL_MainScreenManager getGlobalMainScreenManager() 
  { return s_elMSManager; }

  /**
   * Reads the static frame held by EL_MainScreen itself, not a field of the screen registered
   * through setGlobalMainScreen.
   */
  public static Frame getMainScreenFrame() 
  { return EL_MainScreen.s_frame; }

  public static EL_MainScreenHandler getGlobalMainScreenHandler(){ return s_elMainScreenHandler;}

  public static void setGlobalMainScreenHandler( EL_MainScreenHandler val){ s_elMainScreenHandler = val; }
  
  
  /**
   * Keeps the live view at 100 rows by dropping the oldest before appending. The row count comes
   * from the JTable, not the model, so the two must stay in step. Example: with 100 rows shown,
   * size is 101, which is above 100, so the first row is removed and the new one appended, leaving
   * 100.
   */
  public static void addLogDetailObj(LogDetail plain)
  {
    count++;

    int size = s_jtMain.getRowCount()+1;
    
    if( size > 100 )
      getGlobalLogTableModel().removeFirstLogObject();
    
    getGlobalLogTableModel().appendLogObject(plain);
  
  }
  
  /**
   * Same trimming as addLogDetailObj, but against the configurable search limit. Example: with a
   * limit of 50 and 50 rows shown, size 51 exceeds it, so one row is dropped before the append.
   */
  public static void addSearchDetailObj(LogDetail plain)
  {
    int size = s_jtMain.getRowCount()+1;
    
    if( size > getGlobalRowsDisplyedOnSearchDialog() )
      getGlobalLogTableModel().removeFirstLogObject();
    
    getGlobalLogTableModel().appendLogObject(plain);
  
  }
  
  
  public static Vector getTransActivitiesKeys() { return s_vTransActivitiesKeys; }
  public static void setTransActivitiesKeys(Vector vec) { s_vTransActivitiesKeys = vec; }
  
  public static int getCurrentMode() 
  {
    return m_CurrentMode;
    
  }
  
  public static void setCurrentMode( int mode )
  {
       m_CurrentMode = mode;
  }
}
