package com.ralvenex.ess.log;

import com.ralvenex.ess.log.bo.SearchDetails;
import com.ralvenex.ess.log.constants.ActivityConstants;
import com.ralvenex.ess.log.entity.DestinationBlock;
import com.ralvenex.ess.log.entity.ESSLogLogin;
import com.ralvenex.ess.log.entity.LogOrigin;
import com.ralvenex.ess.log.factory.BoundaryFactory;

import java.awt.Frame;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * <p>Title: EL_DataManager</p>
 * <p>Description: Helper methods for the search map, the main table, the details panel
 *                 and the login/logout handling </p>
 */

public class EL_DataManager {

	/**
	 * Status codes are classified by their first digit only: "4" marks failures and "2" marks
	 * successes.
	 */
	private static String STARTS_WITH_4 = "4";
	private static String STARTS_WITH_2 = "2";
	/**
	 * This is shared by the whole client, and each writeSearchCriteria call replaces the previous
	 * criteria.
	 */
	private static SearchDetails m_sSearchDetails = null;
	private static Map m_hmpSearch = null;
	private final static String CALL_ID_TYPE = "0";
	private final static String USER_TYPE = "2";
	private final static String NUMBER_ADDRESS_TYPE = "1";
	private final static String IP_ADDRESS_TYPE = "3";
	//Setting the map for search combo
	public static void setSearchMap(){
		// The keys are the translated labels shown in the search combo, so lookups must pass the
		// same translated text. Two labels that translate alike collapse into one entry.
		m_hmpSearch = new HashMap(4);
		EL_TranslationHandler textHandler = EL_TranslationHandler.getInstance();
		m_hmpSearch.put(textHandler.getTranslatedText("TEXT_DETAIL_CALL_ID").toString(), CALL_ID_TYPE);
		m_hmpSearch.put(textHandler.getTranslatedText("TEXT_USER").toString(),USER_TYPE);
		m_hmpSearch.put(textHandler.getTranslatedText("LIST_NUMBER").toString(),NUMBER_ADDRESS_TYPE);
		m_hmpSearch.put(textHandler.getTranslatedText("LIST_IP_ADD").toString(),IP_ADDRESS_TYPE);
	}
	//getting the value from the search map
	public static String getSearchMapValue(String key){
    	// The result is empty when setSearchMap has not run or the label is unknown.
    	String value = "";
    	if(m_hmpSearch != null)
			if(m_hmpSearch.get(key) != null)
    			value = m_hmpSearch.get(key).toString();
    	return value;
    }

	//performing clear operation on the Main Table
    public static void clearMainTable()
    {
        LogTableModel logTableModel = EL_Global.getGlobalLogTableModel();
        if(logTableModel != null)
        {
        	logTableModel.removeAllRows();
        }
    }

    //getting the row count of the Main Table
    public static int getMainTableRowCount()
    {
	    int rwCount = 0;
	    LogTableModel logTableModel = EL_Global.getGlobalLogTableModel();

    	// With no table model the count is 0, which also disables the related button.
    	if(logTableModel != null)
    		rwCount =logTableModel.getRowCount();
    	return rwCount;
    }

    //enabling the real mode button(search mode) in main panel
    public static void enableDisableRealTimeMode(boolean flag) {
        EL_Global.setRealTimeAllowed(flag);
        EL_Global.getGlobalMainPanel().setRealButtonMode(flag);
    }

    //enabling relate mode button(Related Utilities) if row count is greater than zero
    public static void enableDisableRelatedUtility() {
        EL_MainPanel mainPanel = EL_Global.getGlobalMainPanel();
        if(getMainTableRowCount() > 0)
        	mainPanel.setRelatedButtonMode(true);
		else
		    mainPanel.setRelatedButtonMode(false);
    }

  //performing clear operation on the details panel
    public static void clearDetailPanel()
	{
	    //getting an instance of the details panel
		EL_DetailPanel detPanel = EL_Global.getGlobalDetailPanel();
		//clearing the text of detailed panel
		if(detPanel != null)
		{
			detPanel.clearDetails();
		 }
	 }

    //writing the search criteria of the search panel
    public static void writeSearchCriteria(SearchDetails searchDetails)
    {
        m_sSearchDetails = searchDetails;
    }

  //reading the search criteria of the search panel
    public static SearchDetails readSearchCriteria()
    {
    	return m_sSearchDetails;
    }

  //method to get the translated value for the specified key
    public static String getTranslatedValue(String localeKey)
    {
        EL_TranslationHandler toTranslate = EL_TranslationHandler.getInstance();
        String localTranslation = toTranslate.getTranslatedText(localeKey);

        // A result equal to the key, ignoring case, counts as "no translation" and is returned as
        // empty.
        if(localTranslation.equalsIgnoreCase(localeKey))
            localTranslation = "";
        return localTranslation;
	}

    //method to take proper action when the close button is clicked
    public static boolean performClose()
    {
    	boolean status = false;
    	try
    	{
    		// Any failure, including a missing main screen, is reported as false.
    		EL_MainScreen mainScreen = EL_Global.getGlobalMainScreen();
    		mainScreen.performClose();
    		status = true;
    	}
    	catch(Exception e)
    	{
    		status = false;
    	}
    	return status;
    }
    //Method to logout the ESSLog client.
    public static boolean performLogout()
    {
    	// When the user name came in as a parameter, logout only closes the screen. The flag is
    	// set first so the close can see it.
    	if(EL_Global.getGlobalMainScreen().getParameter("username") != null)
    	{
    		EL_Global.getGlobalMainScreen().bIsLogoutPerformed = true;
    		performClose();
    		return true;
    	}
    	boolean status = false;
    	EL_MainScreen mainScreen;
    	try
    	{
    		// Keep this reference before the global is cleared, since the redirect runs on it
    		// afterwards.
    		mainScreen = EL_Global.getGlobalMainScreen();
        	EL_Global.setGlobalManager(null);
        	EL_Global.setMainTable(null);
	        EL_Global.setGlobalMainScreen(null);
	        EL_Global.setCurrentMode(0);
        	status = mainScreen.performRedirect();
    	}
    	catch(Exception e){status = false;}
    	return status;
    }

    //method to login with the given parameters or via the login dialog
    public static boolean performLogin(Frame appFrame)
    {
		boolean parametersPresent = true;
	 	String pwd = EL_Global.getGlobalMainScreen().getParameter("password");
	 	String usrnm = EL_Global.getGlobalMainScreen().getParameter("username");
	 	// Both parameters are needed; with only one, the dialog is used.
	 	if((pwd == null) || (usrnm == null))
		    parametersPresent = false;

	 	boolean status = false;
	 	if (!parametersPresent)
		{
			try
			{
				//Shows login dialog and waits for user to login.
			    EL_Login dlgLogin = new EL_Login(appFrame);
			    dlgLogin.setModal(true);
			    EL_DialogManager.centreOnScreen(dlgLogin);
			    // This blocks until the modal dialog closes. True means the dialog was shown, not
			    // that login succeeded.
			    dlgLogin.setVisible(true);
			    status = true;
			}
			catch(Exception e){status = false;}
		}
		else
		{
		    // Exceptions here reach the caller. True only means the request was submitted.
		    ESSLogLogin essLogin = (ESSLogLogin)BoundaryFactory.getInstance(ActivityConstants.ESS_LOG_LOGIN);
		    EL_Manager manager = EL_Global.getGlobalManager();
		    essLogin.setUserName(usrnm);
		    essLogin.setPassword(pwd);
		    manager.submitLoginRequest(essLogin);
		    status = true;
		}
	  	return status;
    }

    //checking whether the given value is a number or not
    public static boolean isNumber(String inputNumber)
    {
    	// An empty string passes, since there is no character to reject. Signs and decimal points
    	// fail.
    	char digit[] = inputNumber.toCharArray();
    	for (int i = 0; i < digit.length; i++)
    		if (!Character.isDigit(digit[i]))
    			return false;
    	return true;
    }

    //getting the indication symbol for the given code
    public static String getIndication(String num)
   	{
    	int parseNum = 0;
    	String ind = "";
    	try
    	{
    		// Code 0 gives no marker, 1 the red missed-call mark, 2 the gray redirect mark, and
    		// any other number an empty string.
    		if(!isNumber(num.trim()))
    			return "";
    		// Blank or out-of-int-range text throws here and ends as an empty string.
    		parseNum = Integer.parseInt(num.trim());
    		if(parseNum == EL_Constants.LOG_INDICATION_SUCCESS)
    			ind = "";
    		else if(parseNum == EL_Constants.LOG_INDICATION_FAILED)
    			ind = EL_Constants.INDICATION_FAILED_START_HTML_BLOCK + EL_Constants.LOG_INDICATION_FAILED_SYMBOL + EL_Constants.INDICATION_FAILED_END_HTML_BLOCK;
    		else if(parseNum == EL_Constants.LOG_INDICATION_REAL_TIME_ONLY)
    			ind = EL_Constants.INDICATION_REAL_START_HTML_BLOCK + EL_Constants.LOG_INDICATION_REAL_TIME_ONLY_SYMBOL + EL_Constants.INDICATION_REAL_END_HTML_BLOCK;
    	}
    	catch(Exception e)
    	{
   		  ind = "";
    	}
   		return ind;
   	}

    //getting the last destination for the call
    public static String getLastDestination(DestinationBlock destinationBlock)
    {
    	String userId = "";
    	String calledHost = "";
    	try
    	{
    		String callId = "";
    		String uniteAddr = "";

    		userId = destinationBlock.getUserId();
    		callId = destinationBlock.getCallId();
	    	uniteAddr = destinationBlock.getUniteAdd();
    		calledHost = destinationBlock.getHostName();
    		// The priority is user id, then call id, then host name, then the address.
    		if(userId != null)
    			return userId;
    		if(callId != null)
    			return callId;
    		if(calledHost != null)
    			return calledHost;

    		if(uniteAddr == null)
    			return "";

    		// Shows the part between "@" and the first "/": "a@b/c" and "a@b" give "b", and "b/c"
    		// gives "b". An "@" after the first "/" makes substring throw, and the catch returns
    		// "".
    		String desToDisplay = uniteAddr;
    		int atTheRateIndex = uniteAddr.indexOf("@");
    		int slashIndex = uniteAddr.indexOf("/");
    		if((atTheRateIndex == -1) && (slashIndex == -1))
    			desToDisplay = uniteAddr;
    		else if(((atTheRateIndex == -1) && (slashIndex != -1)))
    			desToDisplay = uniteAddr.substring(0,slashIndex);
    		else if(atTheRateIndex != -1 && (slashIndex == -1))
    			desToDisplay = uniteAddr.substring(atTheRateIndex + 1, uniteAddr.length());
    		else
    			desToDisplay = uniteAddr.substring(atTheRateIndex + 1, slashIndex);
    		return desToDisplay;
    	}
    	catch(Exception e) {return "";}
    }

    //getting the last origin for the call
    public static String getLastOrigin(LogOrigin originBlock)
    {
    	String userId = "";
    	String calledHost = "";
		String callId = "";
		String uniteAddr = "";

		// Same rules as getLastDestination, but nothing is caught: a null block or an "@" after
		// the first "/" throws to the caller.
		userId = originBlock.getUserId();
		callId = originBlock.getCallId();
    	uniteAddr = originBlock.getUniteAddress();
		calledHost = originBlock.getHostName();
		if(userId != null)
			return userId;
		if(callId != null)
			return callId;
		if(calledHost != null)
			return calledHost;
		if(uniteAddr != null)
		{
    		String desToDisplay = uniteAddr;
    		int atTheRateIndex = uniteAddr.indexOf("@");
    		int slashIndex = uniteAddr.indexOf("/");
    		if((atTheRateIndex == -1) && (slashIndex == -1))
    			desToDisplay = uniteAddr;
    		else  if(((atTheRateIndex == -1) && (slashIndex != -1)))
    			desToDisplay = uniteAddr.substring(0,slashIndex);
    		else if(atTheRateIndex != -1 && (slashIndex == -1))
    			desToDisplay = uniteAddr.substring(atTheRateIndex + 1, uniteAddr.length());
    		else
    			desToDisplay = uniteAddr.substring(atTheRateIndex + 1, slashIndex);
    		return desToDisplay;
		}
		return "";
    }

    //getting the status for the destination
    private static String getTranslatedStatus(String status)
    {
    	String retVal = "";
    	EL_TranslationHandler translator = EL_TranslationHandler.getInstance();
        String translatedStatus = translator.getTranslatedText("TEXT_DESTINATION_STATUS_"+status);

        // The handler gave the key back, so fall back to the generic text for the status class.
        // For example, "486" without its own text becomes red "<4XX text>(486)". Leading digits
        // other than 4 or 2 leave retVal empty, and the raw status is returned.
        if(translatedStatus.equals("TEXT_DESTINATION_STATUS_"+status))
        {
        	if(status.startsWith(STARTS_WITH_4))
	    	{
        		retVal += "<font color = red>";
	    		translatedStatus = translator.getTranslatedText("TEXT_DESTINATION_STATUS_4XX");
	    		retVal += translatedStatus + "(" + status + ")";
	    		retVal += "</font>";
	    	}
	    	else if(status.startsWith(STARTS_WITH_2))
	    	{
	    	    translatedStatus = translator.getTranslatedText("TEXT_DESTINATION_STATUS_2XX");
	    		retVal += translatedStatus + "(" + status + ")";
	    	}
        }
        else
        {
        	retVal += translatedStatus + "(" + status + ")";
        	if(status.startsWith(STARTS_WITH_4))
        	{
        		retVal = "<font color = red>" + retVal + "</font>";
        	}

        }

        if(retVal.equalsIgnoreCase(""))
         	retVal = status;

    	return retVal;
    }

    //checking whether the user id should be displayed in the details section
    private static boolean displayUserId(String userId)
    {
    	try
    	{
    		// Digit ids 0 to 10 are hidden. So are blank ids and digit strings too long for an
    		// int, because parseInt throws on both. Other ids are shown.
    		if(isNumber(userId.trim()))
    		{
    			int num = Integer.parseInt(userId);
    			if(num >= 0 && num <= 10)
    				return false;
    		}
			else if(userId.trim().compareTo("") == 0)
    			return false;
    		else
    			return true;
    	}
    	catch (Exception e) { return false; }
    	return true;
    }
    // Method to add the origin details of the call item to the given vector; returns the origin time
    public static String getOriginForDetailsSection(Vector dataColumnNames,Vector dataColumn)
    {
    	EL_TranslationHandler textHandler = EL_TranslationHandler.getInstance();
    	String time = "";
    	String logOrigin = "";
	    try
	    {
		    String uniteAdd = "";
		    String callId = "";
		    String userId = "";
		    String status = "";
		    Object row[] = new Object[2];
		    row[0] = "";
		    row[1] = "";

		    // dataColumn holds 0 address, 1 call id, 2 user id, 3 time, 4 status. With fewer than
		    // five entries this throws, returns "" and adds no row.
		    int index = 4;
		    status = dataColumn.get(index).toString();
		    index --;
		    time = dataColumn.get(index).toString();
		    index --;
		    userId = dataColumn.get(index).toString();
		    index--;
		    callId = dataColumn.get(index).toString();
		    index--;
		    uniteAdd = dataColumn.get(index).toString();
		    if((userId.trim().compareTo("") != 0) && displayUserId(userId.trim()))
		       logOrigin += "<BR>" + "<B>" + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + textHandler.getTranslatedText("TEXT_DETAIL_USER_ID") + "</B>" + "</BR>" + ": " + userId;
		    if ( (callId.trim()).compareTo("") != 0)
		       logOrigin += "<BR>" + "<B>" + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + textHandler.getTranslatedText("TEXT_DETAIL_CALL_ID") + "</B>" + "</BR>" + ": " + callId;
		    if ( (uniteAdd.trim()).compareTo("") != 0)
		       logOrigin += "<BR>" + "<B>" + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + textHandler.getTranslatedText("TEXT_DETAIL_UNITE_ADD") + "</B>" + "</BR>" + ": " + uniteAdd;
		    // Time is tested untrimmed, unlike the other fields.
		    if ( time.compareTo("") != 0)
		       logOrigin += "<BR>" + "<B>" + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + textHandler.getTranslatedText("TEXT_DETAIL_TIME") + "</B>" + "</BR>" + ": " + time;
		    if ( (status.trim()).compareTo("") != 0)
		       logOrigin += "<BR>" + "<B>" + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + textHandler.getTranslatedText("TEXT_DETAIL_STATUS") +"</B>" + "</BR>" + ": " + status;
		    //Adding the logorigin and its value
		    row[0] = textHandler.getTranslatedText("TEXT_DETAIL_ORIGIN");
		    // The row is a two-element array: the translated label, then HTML built from the
		    // non-blank fields.
		    row[1] = logOrigin;
		    dataColumnNames.add(row);

	    }
	    catch(Exception e){time = "";}
	    return time;

    }
    //setting the printing status for the detailed panel
    public static void setPrintingStatus(int numberToPrint)
    {
    	EL_MainPanel mainPanel = EL_Global.getGlobalMainPanel();
    	if(numberToPrint >  0)
       		mainPanel.setPrintButtonMode(true);
    	else
    		mainPanel.setPrintButtonMode(true);
    }

  //toggling the static button mode
    public static void switchtoStaticMode()
    {
    	EL_MainPanel mainPanel = EL_Global.getGlobalMainPanel();
    	// This acts only while the static button is enabled, so a repeated call changes nothing.
    	if(mainPanel.isStaticButtonModeEnabled())
    	{
	    	//set real mode button enable
	    	mainPanel.setRealButtonMode(true);
	    	//set static mode button disable
            mainPanel.setStaticButtonMode(false);
            //setting the image mode to static
            mainPanel.setRealImageMode(false);
            //switching from real time scrolling to static scrolling
            mainPanel.setScrollingMode(false);
            mainPanel.setScrollingState(false);
            //enabling static log button and disabling stop static log button
            mainPanel.setSearchButtonMode(true);
            //enabling print button at the time of static mode
            mainPanel.setPrintButtonMode(true);
            //disabling cancel button during static log
            mainPanel.setCancelButtonMode(false);
        }
    }

}
