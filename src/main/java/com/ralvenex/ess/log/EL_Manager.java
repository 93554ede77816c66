/*
 * Builds and sends the client's requests and routes the server's replies back into the screens.
 * The requests cover login, logout, translation, subscribe, unsubscribe, search, search cancel and
 * ping. Each submit method stamps its entity with a page id, and most also add the user id and
 * session id, then queues it in the outbox; some send blocking behind a translated processing
 * dialog. processResponse chooses a handler by activity id and response code, calls dispose()
 * before most handlers, and queues Swing changes with invokeLater. The session id comes from the
 * first successful login, and m_bLoggedIn decides whether a login reply is a first login or a
 * relogin after reconnect. A connection break tears down dialogs and opens one reconnect dialog; a
 * reconnect replays the stored login entity.
 */
package com.ralvenex.ess.log;

import com.ralvenex.ess.log.constants.ActivityConstants;
import com.ralvenex.ess.log.entity.ESSLog;
import com.ralvenex.ess.log.entity.ESSLogLogin;
import com.ralvenex.ess.log.entity.ESSLogLogout;
import com.ralvenex.ess.log.entity.ESSLogSearch;
import com.ralvenex.ess.log.entity.ESSLogTranslation;
import com.ralvenex.ess.log.entity.ESSPing;
import com.ralvenex.ess.log.factory.BoundaryFactory;
import com.ralvenex.ess.log.factory.RequestFactory;
import com.ralvenex.ess.log.factory.ResponseFactory;
import com.ralvenex.ess.log.response.ESSLogLoginResponse;
import com.ralvenex.ess.log.response.ESSLogSearchResponse;
import com.ralvenex.ess.log.response.ESSSubsribeResponse;
import com.ralvenex.ess.log.response.ESSTranslationResponse;
import com.ralvenex.messaging.entity.Boundary;
import com.ralvenex.messaging.entity.BoundaryImpl;
import com.ralvenex.messaging.request.IRequest;
import com.ralvenex.messaging.response.IResponse;
import com.ralvenex.messaging.screenmanager.AbstractManager;
import com.ralvenex.messaging.util.Sys;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.SwingUtilities;

public class EL_Manager extends AbstractManager {
	/**
	 * Taken from the global registry when the manager is built; it receives subscription data and
	 * search result blocks.
	 */
	EL_MainScreenManager m_elMSManager;
	public EL_ReconnectDialog reconnectDialog;

	/**
	 * Stays -1 until a search is submitted, which sets it to 0; each bound search batch then adds
	 * one, so after two batches it is 2.
	 */
	int nSearchIterations = -1;

	/**
	 * Reset to true by every submitted search.
	 */
	boolean bBindSearchResult = true;						//Whether incoming search results are bound to the table

	/**
	 * Null until a first login reply carries a non-null entity; sent on logout, subscribe,
	 * unsubscribe and search requests.
	 */
	private String m_strSessionId;

	/**
	 * Holds the last entity passed to submitLoginRequest so onReConnect can send it again.
	 */
	private ESSLogLogin m_loginEntity;

	/**
	 * Changed only through setLoggedIn; while false, a login is sent blocking and its reply
	 * handled as a first login, while true it is sent without blocking and handled as a relogin.
	 */
	private boolean m_bLoggedIn = false;
	/**
	 * Created on a connection break and released after a successful relogin, together with
	 * m_bIsReconnectDialogUp.
	 */
	private EL_ReconnectHandler m_reconnectHandler = null;

	/**
	 * Related managers whose dialogs are disposed on a connection break; the Vector starts at
	 * capacity 3 and grows as needed.
	 */
	private Vector m_vRelatedManagers;
	/**
	 * Keeps a second connection break from opening another reconnect dialog while one is up.
	 */
	private boolean m_bIsReconnectDialogUp = false;

	public EL_Manager() {
		m_elMSManager = EL_Global.getGlobalMainScreenManager();
		m_vRelatedManagers = new Vector(3);
	}
	public void init(){

	}
	public void addRelatedManagerRef(EL_RelatedManager rm) {
		// Null is ignored; Vector.add accepts duplicates, and removeRelatedManagerRef drops only
		// the first matching entry.
		if(rm != null) {
			m_vRelatedManagers.add(rm);
		}
	}

	public void removeRelatedManagerRef(EL_RelatedManager rm) {
		if(rm != null) {
			m_vRelatedManagers.remove(rm);
		}
	}

	/**
	 * Disposes every registered manager but leaves each one in the list.
	 */
	private void disposeProcessingDialogs() {
		EL_RelatedManager rm = null;
		Iterator it = m_vRelatedManagers.iterator();
		while(it.hasNext()) {
			rm = (EL_RelatedManager)it.next();
			rm.dispose();
		}
	}


	public void sendPingRequest() {
		// Skipped entirely while the connection is down; no dialog, user id or session id is used.
		if(isConnectionAlive()) {
			ESSPing pingEntity = (ESSPing)BoundaryFactory.getInstance(ActivityConstants.ESS_LOG_PING);
			pingEntity.setAttributeValue("type", "ping");
			pingEntity.setAttributeValue("pageid", getRequestId());
			IRequest ping=RequestFactory.getInstance(
			ActivityConstants.ESS_LOG_PING,pingEntity);
			sendToOutboxWithoutBlocking(ping);
		}
	}

	/**
	 * Sends the translation request without blocking.
	 */
	public boolean submitTranslationRequest(Boundary entity){
		// Returns true once the request is queued and false if the cast, the build or the send
		// throws.
		boolean bFlag = false;
		try {
			ESSLogTranslation translationEntity = (ESSLogTranslation)entity;
			translationEntity.setAttributeValue("pageid",getRequestId());
			IRequest request = RequestFactory.getInstance(ActivityConstants.ESS_LOG_TRANSLATION, translationEntity);
			Sys.sop("Request: TRANSLATION: ---> "+request.getRequestString());
			sendToOutboxWithoutBlocking(request);
			bFlag = true;
		}catch(Exception _ex) {
			bFlag = false;
			Sys.sop("ERROR : "+ _ex.getMessage());
		}
		return bFlag;
	}

	/**
	 * Returns true unless building or sending throws; the session id is sent but not cleared here.
	 */
	public boolean submitLogoutRequest(Boundary entity){
		boolean bRetVal = true;
		try {
			ESSLogLogout logLogout = (ESSLogLogout)entity;
			logLogout.setAttributeValue("pageid",getRequestId());
			logLogout.setAttributeValue("userid",EL_Global.getGlobalUserId());
			logLogout.setAttributeValue("sessionid",m_strSessionId);
			IRequest request=RequestFactory.getInstance(ActivityConstants.ESS_LOG_LOGOUT,logLogout);
			Sys.sop("Request: LOGOUT: ---> "+request.getRequestString());
			sendToOutboxWithoutBlocking(request);
		}catch(Exception ex) {
			Sys.sop("ERROR: "+ ex.getMessage());
			bRetVal = false;
		}
		finally {
			// Resetting in finally means the counter returns to -1 even when the request could not
			// be built.
			EL_Constants.LOG_NUM_COUNTER = -1;
		}
		return bRetVal;
	}

	/**
	 * The entity is stored before anything can fail, so a later reconnect can replay it even if
	 * this send throws.
	 */
	public boolean submitLoginRequest(ESSLogLogin _loginEntity){
		boolean bRequestSend = false;

		EL_TranslationHandler elthandler = EL_TranslationHandler.getInstance();
		try {
			m_loginEntity = _loginEntity;
			_loginEntity.setAttributeValue("pageid",getRequestId());
			IRequest request=RequestFactory.getInstance(ActivityConstants.ESS_LOG_LOGIN,_loginEntity);
			Sys.sop("Request: LOGIN");

			String strDialogMessage = elthandler.getTranslatedText("MSG_PROCESSING_REQUEST");
			// A first login shows the processing dialog and sends blocking; a relogin goes out
			// without a dialog.
			if(!m_bLoggedIn) {
				createDialog(strDialogMessage);
				sendToOutbox(request);
			}
			else
				sendToOutboxWithoutBlocking(request);
			bRequestSend = true;
		}catch(Exception _ex) {
			Sys.sop("ERROR : "+ _ex.getMessage());
			bRequestSend = false;
		}
		finally {
			EL_Constants.LOG_NUM_COUNTER = -1;
		}
		return bRequestSend;
	}

	/**
	 * Hides the hits label, stamps the entity with type "subscribe", then sends blocking behind
	 * the processing dialog.
	 */
	public boolean submitSubscribeRequest(Boundary entity){
		boolean bFlag=false;
		EL_TranslationHandler elthandler = EL_TranslationHandler.getInstance();
		String strDialogMessage = null;
		try{
			// Done before the cast, so the label is hidden even when the entity is not an ESSLog.
			EL_Global.getGlobalMainPanel().setLabelVisibility(false);
			ESSLog logEntity= (ESSLog)entity;
			logEntity.setAttributeValue("userid",EL_Global.getGlobalUserId());
			logEntity.setAttributeValue("pageid",getRequestId());
			logEntity.setAttributeValue("type","subscribe");
			logEntity.setAttributeValue("sessionid",m_strSessionId);
			IRequest request=RequestFactory.getInstance(ActivityConstants.ESS_LOG_SUBSCRIBE,logEntity);
			Sys.sop("Request: SUBSCRIPTION: ---> "+request.getRequestString());
			strDialogMessage = elthandler.getTranslatedText("MSG_PROCESSING_REQUEST");
			createDialog(strDialogMessage);
			sendToOutbox(request);
			bFlag=true;
		}catch(Exception _ex) {
			Sys.sop("ERROR : "+ _ex.getMessage());
			bFlag=false;
		}
		finally {
			EL_Constants.LOG_NUM_COUNTER = -1;
		}
		return bFlag;
	}

	public boolean submitUnSubscribeRequest(Boundary entity){
		boolean bFlag=false;
		try{
			ESSLog logEntity= (ESSLog)entity;
			EL_TranslationHandler elthandler = EL_TranslationHandler.getInstance();
			logEntity.setAttributeValue("userid",EL_Global.getGlobalUserId());
			// entity and logEntity are the same object, so these values land on the request built
			// from logEntity.
			entity.setAttributeValue("pageid",getRequestId());
			entity.setAttributeValue("type","unsubscribe");
			entity.setAttributeValue("sessionid",m_strSessionId);
			IRequest request=RequestFactory.getInstance(ActivityConstants.ESS_LOG_UNSUBSCRIBE,logEntity);
			Sys.sop("Request: UN-SUBSCRIBE: ---> "+request.getRequestString());
			String strDialogMessage = elthandler.getTranslatedText("MSG_PROCESSING_REQUEST");
			createDialog(strDialogMessage);
			sendToOutbox(request);
			bFlag=true;
		}catch(Exception _ex) {
			Sys.sop("ERROR : "+ _ex.getMessage());
			bFlag=false;
		} finally {
			EL_Constants.LOG_NUM_COUNTER = -1;
		}
		return bFlag;
	}

	/**
	 * Clears the previous result state, then sends the search blocking; the flags below are set
	 * only after the send returns.
	 */
	public boolean submitSearchRequest(Boundary entity){
		boolean bFlag=false;
		try{
			EL_Global.getGlobalMainPanel().insideSearchMode();
			EL_Global.getGlobalMainPanel().setLabelVisibility(false);				//Make hits label invisible
			m_elMSManager.clearAllBufferedValues();			//Clear data used for data representation and scrolling
			EL_MainScreenManager.s_nTotalSearchCount = 0;			//This is to show the No of Hits
			EL_MainScreenManager.s_bIsLastRes = false;
			ESSLogSearch logEntity= (ESSLogSearch)entity;
			logEntity.setAttributeValue("userid",EL_Global.getGlobalUserId());
			logEntity.setAttributeValue("pageid",getRequestId());
			logEntity.setAttributeValue("sessionid",m_strSessionId);

			IRequest request=RequestFactory.getInstance(ActivityConstants.ESS_LOG_SEARCH,
				logEntity);
			Sys.sop("Request: SEARCH: ---> "+request.getRequestString());
			sendToOutbox(request);
			// Left unchanged, along with the searching flag and nSearchIterations, if the send
			// throws.
			bBindSearchResult = true;

			EL_Global.getGlobalMainPanel().setSearching(true);

			nSearchIterations = 0;						//It means that search has been started

			bFlag=true;

		}catch(Exception _ex) {
			Sys.sop("ERROR: "+ _ex.getMessage());
			bFlag=false;
		}
		return bFlag;
	}

	/**
	 * A non-200 code still moves on to the login screen with the existing translations; a 200
	 * reply without an entity shows the generic processing error.
	 */
	private void handleTranslationResponse(final String responseCode,
		final String messageString) {
		if(responseCode.equals("200")){
			ESSTranslationResponse response=((ESSTranslationResponse)ResponseFactory.getInstance
			(ActivityConstants.ESS_LOG_TRANSLATION,messageString));

			final ESSLogTranslation translationEntity=(ESSLogTranslation)response.getEntityObject();

			if(translationEntity!=null){
				Sys.sop("Response: TRANSLATION: ---> "+response.getMessageString());
				performTranslation(translationEntity);
			}else{
				displayStatusDialog("400");
			}
		}else{
			EL_DataManager.performLogin(EL_MainScreen.s_frame);
		}
	}

	private void handleLoginResponse(final String responseCode, final String messageString, IResponse response) {
		ESSLogLogin loginEntity = null;
		ESSLogLoginResponse loginResponse;

		if(!m_bLoggedIn) {
			// Any code other than "200", or a reply without an entity, shows code "400", which
			// displayStatusDialog maps to MSG_PROCESSING_ERROR.
			if(responseCode.equals("200")) {
				loginResponse=((ESSLogLoginResponse)ResponseFactory.getInstance
				(ActivityConstants.ESS_LOG_LOGIN,messageString));

				loginEntity=(ESSLogLogin)loginResponse.getEntityObject();

				if(loginEntity!=null){
					loginEntity.setUserId(loginResponse.getUserId());
					// The only place the session id is set.
					m_strSessionId = loginResponse.getSessionId();
					Sys.sop("Response: LOGIN: ---> "+loginResponse.getMessageString());
					EL_LoginManager elLoginManager = new EL_LoginManager();
					elLoginManager.performLogin(loginEntity);
				}else{
					displayStatusDialog("400");
				}
			} else {
				displayStatusDialog("400");
			}
		} else {
			// The whole response is passed because processReloginResponse reads the code and
			// message itself.
			processReloginResponse(response);
		}
	}

	/**
	 * Failure codes go straight to displayStatusDialog, so "405", "406" or "403" get their own
	 * messages here.
	 */
	private void handleLogoutResponse(final String responseCode, final String messageString) {
		if(responseCode.equals("200")){
			EL_DataManager.performLogout();
		} else {
			displayStatusDialog(responseCode);
		}
	}

	private void handleSubscriptionResponse(final String responseCode, final String messageString) {
		if(responseCode.equals("200")) {
			// The type is the text between the tags; 6 is the length of "<type>", so
			// "<type>normal</type>" gives "normal".
			String strType  =   messageString.substring(messageString.indexOf("<type>")+ 6,messageString.indexOf("</type>"));

			// Matched without regard to case; a type other than the three below is ignored.
			if(strType.compareToIgnoreCase("normal") == 0) {
				// Get the entity object and populate the components
				ESSSubsribeResponse logResponse =(ESSSubsribeResponse)ResponseFactory.getInstance(
					ActivityConstants.ESS_LOG_SUBSCRIBE,messageString);
				final ESSLog essLog = (ESSLog)logResponse.getEntityObject();

				if(essLog != null) {
					// The data is populated on the Swing event thread.
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							m_elMSManager.populateData(essLog, false);
						}
					});
				} else {
					displayStatusDialog("400");
				}
			} else if(strType.compareToIgnoreCase("subscribe") == 0) {
				// A confirmed subscription switches the panel to its real-time button set and sets
				// mode 1.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						EL_MainPanel elMainPanel = EL_Global.getGlobalMainPanel();
						elMainPanel.setRealButtonMode(false);
						elMainPanel.setStaticButtonMode(true);
						elMainPanel.setRealImageMode(true);
						elMainPanel.setScrollingMode(true);
						elMainPanel.setSearchButtonMode(false);
						elMainPanel.setCancelButtonMode(false);
						EL_Global.setCurrentMode(1);
						elMainPanel.setPrintButtonMode(true);
						elMainPanel.setRelatedButtonMode(false);
					}
				});
			} else if(strType.compareToIgnoreCase("unsubscribe") == 0) {
				// A confirmed unsubscribe restores the static button set, stops scrolling and sets
				// mode 0.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						EL_MainPanel elMainPanel = EL_Global.getGlobalMainPanel();
						elMainPanel.setRealButtonMode(true);
						elMainPanel.setStaticButtonMode(false);
						elMainPanel.setRealImageMode(false);
						elMainPanel.setScrollingMode(false);
						elMainPanel.setScrollingState(false);
						elMainPanel.setSearchButtonMode(true);
						EL_Global.setCurrentMode(0);			// No mode
						elMainPanel.setPrintButtonMode(true);
					}
				});
			}
		} else {
			Sys.sop("ESS_LOG_SUBSCRIBE failed");
			displayStatusDialog(responseCode);
		}
	}

	private void handleLogSearchResponse(final String responseCode, final String messageString) {
		if(responseCode.equals("200")){
			// A 200 reply is assumed to carry an entity; logEntity is used without a null check.
			ESSLogSearchResponse logSearchResponse = ((ESSLogSearchResponse)ResponseFactory.getInstance(ActivityConstants.ESS_LOG_SEARCH,messageString));

			ESSLogSearch logEntity = (ESSLogSearch)logSearchResponse.getEntityObject();
			Sys.sop("Response: SEARCH: ---> "+logSearchResponse.getMessageString());
			final Vector vActualLogBlock = logEntity.getLogBlocks();

			// Blocks are passed on only when the reply has a block vector and binding is on.
			if(vActualLogBlock != null && bBindSearchResult) {
				// Counts only once a search has been started, since the field stays -1 before
				// that.
				if(nSearchIterations >= 0)
					nSearchIterations++;

				// Takes the size of this batch only, not the running total.
				EL_DataManager.setPrintingStatus(vActualLogBlock.size());		// No of responses for printing

				m_elMSManager.prepareBlocksForDataPopulation(vActualLogBlock);
			}

			final boolean searchComplete = m_elMSManager.isNumberSet(logEntity.getSearchComplete());
			boolean blocksFound = m_elMSManager.isNumberSet(logEntity.getBlocksFound());

			Sys.sop("DEBUG : Search Complete : "+searchComplete);
			Sys.sop("DEBUG : Blocks Found    :"+blocksFound);

			// The search ends when isNumberSet reports the search complete or no blocks found; the
			// mode is reset at once on this thread, so any later search reply is dropped by the
			// mode check in processResponse.
			if(searchComplete || !blocksFound) {
				EL_Global.setCurrentMode(0);			// No mode
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						EL_Global.getMainTable().revalidate();
						EL_Global.getMainTable().repaint();
						EL_Global.getGlobalMainPanel().outOfSearchMode();
						EL_Global.getGlobalMainPanel().showNoOfHits(searchComplete);
					}
				});

				Sys.sop("DEBUG : Received logs : "+EL_MainScreenManager.s_nTotalSearchCount);
			}
		} else {
			// On failure the search mode is left and the status dialog shows the code.
			EL_Global.setCurrentMode(0);			// No mode
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					EL_Global.getGlobalMainPanel().outOfSearchMode();
				}
			});

			displayStatusDialog(responseCode);
		}
	}

	/**
	 * Checks for missing fields first, then dispatches on the activity id, ignoring case; unknown
	 * ids show the generic processing error.
	 */
	public void processResponse(IResponse response) {
		String messageString = response.getMessageString();
		String  responseCode=response.getResponseCode();

		String strActivityId=response.getActivityId();

		if((strActivityId == null) || (responseCode == null)){
			// "407" is not one of the codes displayStatusDialog maps to its own message, so the
			// user sees MSG_PROCESSING_ERROR.
			displayStatusDialog("407");
			return;
		}

		if(strActivityId.equalsIgnoreCase("900")) {
			dispose();
			handleTranslationResponse(responseCode, messageString);
		} else if(strActivityId.equalsIgnoreCase("805")) {
			dispose();
			handleLoginResponse(responseCode, messageString, response);
		} else if(strActivityId.equalsIgnoreCase("806")) {
			// Unlike the other branches, dispose() is not called here.
			handleLogoutResponse(responseCode, messageString);
		} else if(strActivityId.equalsIgnoreCase("800")) {
			dispose();
			handleSubscriptionResponse(responseCode, messageString);
		} else if(strActivityId.equalsIgnoreCase("803")) {
			dispose();
			// Search replies are handled only while the global mode is 2; otherwise they are just
			// logged.
			if(EL_Global.getCurrentMode() == 2)
				handleLogSearchResponse(responseCode, messageString);
			else
				Sys.sop("DEBUG : Current Mode is Not Search Mode......");
		} else if(strActivityId.equalsIgnoreCase("808")) {
			dispose();
			handleLogSearchCancelResponse();
		} else {
			dispose();
			displayStatusDialog("400");
		}
	}

	/**
	 * Leaves search mode and shows the hits with false.
	 */
	private void handleLogSearchCancelResponse() {
		EL_Global.setCurrentMode(0);			// No mode
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				EL_Global.getGlobalMainPanel().outOfSearchMode();
				EL_Global.getGlobalMainPanel().showNoOfHits(false);
			}
		});

		Sys.sop("DEBUG : Cancel Received logs : "+EL_MainScreenManager.s_nTotalSearchCount);
	}

	/**
	 * The map is installed before performLogin is called.
	 */
	private void performTranslation(ESSLogTranslation translationEntity) {
		HashMap map = translationEntity.getTranslatedMap();

		EL_TranslationHandler.getInstance().setTranslationMap(map);
		EL_DataManager.performLogin(EL_MainScreen.s_frame);
	}

	public void onReConnect() {

		// When m_bLoggedIn is true, the replayed login goes out without blocking and its reply is
		// handled by processReloginResponse.
		super.onReConnect();
		try {
			if(m_bLoggedIn)
				submitLoginRequest(m_loginEntity);
		} catch(Exception ex) {
			Sys.sop("ERROR : "+ ex.getMessage());
		}
	}

	/**
	 * On the first break only, closes the processing screen and related dialogs, switches to
	 * static mode and shows the reconnect dialog.
	 */
	public void onConnectionBreak() {
		super.onConnectionBreak();
		try {
			if(!m_bIsReconnectDialogUp) {
				dispose();			//Dispose processing screen
				disposeProcessingDialogs();
				EL_DataManager.switchtoStaticMode();
				m_reconnectHandler = new EL_ReconnectHandler();
				// Set before createDialog, so the guard holds even if showing the dialog blocks or
				// throws.
				m_bIsReconnectDialogUp = true;
				m_reconnectHandler.createDialog();
			}
		} catch(Exception ex) {
			Sys.sop("ERROR : "+ ex.getMessage());
		}
	}

	/**
	 * Maps a code to a translated message; "405" gives MSG_REQUEST_TIMEOUT, while null, "400" and
	 * any unlisted code give MSG_PROCESSING_ERROR.
	 */
	public void displayStatusDialog(String _strStatusCode) {
		EL_TranslationHandler elthandler = EL_TranslationHandler.getInstance();
		String okButton = getOptionAlert();
		String strTitle = elthandler.getTranslatedText("TITLE_SERVER_RESPONSE");
		String strStatusMsg = null;
		if(_strStatusCode == null){
			strStatusMsg=elthandler.getTranslatedText("MSG_PROCESSING_ERROR");
		}else if (_strStatusCode.equals("405")){
			strStatusMsg = elthandler.getTranslatedText("MSG_REQUEST_TIMEOUT");
		}else if (_strStatusCode.equals("406")){
			strStatusMsg = elthandler.getTranslatedText("MSG_NETWORK_ERROR");
		}else if (_strStatusCode.equals("403")){
			strStatusMsg = elthandler.getTranslatedText("MSG_MAX_REAL_TIME");
		}else{
			strStatusMsg=elthandler.getTranslatedText("MSG_PROCESSING_ERROR");
		}
		Sys.errorAlert(EL_MainScreen.s_frame, strStatusMsg, strTitle, okButton);
	}
	public String getOptionAlert() {
		EL_TranslationHandler trlthandler = EL_TranslationHandler.getInstance();
		return trlthandler.getTranslatedText("BUTTON_OK");
	}
	public void setLoggedIn(boolean _loggedIn) {
		m_bLoggedIn = _loggedIn;
	}

	/**
	 * A relogin counts as successful only when the code is "200", the reply has an entity and its
	 * login status is "0"; every other case logs out.
	 */
	private void processReloginResponse(IResponse _response) {
		String strResponseCode = _response.getResponseCode();
		String strMessage = _response.getMessageString();
		if(strResponseCode.equals("200")) {
			ESSLogLogin loginEntity= null;
			ESSLogLoginResponse resp = null;
			resp = (ESSLogLoginResponse)ResponseFactory.getInstance(805, strMessage);

			loginEntity = (ESSLogLogin)resp.getEntityObject();

			if(loginEntity != null) {
				String strLicence = loginEntity.getLoginStatus();
				if(strLicence.equals("0")) {
					// Closes the reconnect dialog and clears the flag, so a later break can open a
					// new one.
					if(m_reconnectHandler != null) {
						m_reconnectHandler.dispose();
						m_reconnectHandler = null;
						m_bIsReconnectDialogUp = false;
					}
					// The licence is applied before the activity list is rebound to translations.
					helpRelogin(loginEntity.getLoginLicence());
					Vector vLoginActivities = loginEntity.getLoginActivites();
					EL_TranslationHandler thandler = EL_TranslationHandler.getInstance();
					thandler.bindTransDataToActivitiesList(vLoginActivities);
				} else {
					handleReloginfailure();
				}
			} else {
				handleReloginfailure();
			}
		} else {
			handleReloginfailure();
		}
	}

	/**
	 * Only a licence that parses to 1 enables real-time mode; blank, non-numeric, 0 or any other
	 * number disables it, so "1" gives true and "2" gives false.
	 */
	private void helpRelogin(String _strLicence) {
		boolean bLicencedRT = false;

		if(_strLicence.trim().equals("")) {
			EL_DataManager.enableDisableRealTimeMode(false);
		} else if(EL_DataManager.isNumber(_strLicence)) {
			int nLicenceMode = Integer.parseInt(_strLicence);
			if(nLicenceMode == 0) {
				EL_DataManager.enableDisableRealTimeMode(false);
			} else if(nLicenceMode == 1) {
				EL_DataManager.enableDisableRealTimeMode(true);
				bLicencedRT = true;
			} else {
				EL_DataManager.enableDisableRealTimeMode(false);
			}
		} else {
			EL_DataManager.enableDisableRealTimeMode(false);
		}

		// Restores the interrupted mode: mode 1 subscribes again if real-time is licensed, mode 2
		// ends the search, and other modes are left as they are.
		switch(EL_Global.getCurrentMode()) {
		case 1	:
			if(bLicencedRT) {
				ESSLog logEntity = (ESSLog)BoundaryFactory.getInstance(800);
				EL_Global.getGlobalManager().submitSubscribeRequest(logEntity);
			}
			break;

		case 2	:
			EL_MainPanel elMainPanel = EL_Global.getGlobalMainPanel();
			if(elMainPanel != null) {
				// The interrupted search is not resumed; the mode goes to 0 and the panel leaves
				// search mode.
				EL_Global.setCurrentMode(0);
				elMainPanel.outOfSearchMode();
			}
			break;

		default	:
			break;
		}
	}

	private void handleReloginfailure() {
		EL_DataManager.performLogout();
	}

	/**
	 * Builds a plain BoundaryImpl with priority "1" and the search activity id as an Integer, then
	 * sends it blocking behind the processing dialog; it returns nothing and lets exceptions
	 * through.
	 */
	public void submitSearchCancelRequest() {
		Boundary entity = new BoundaryImpl();
		entity.setAttributeValue("pageid",getRequestId());
		entity.setAttributeValue("userid",EL_Global.getGlobalUserId());
		entity.setAttributeValue("priority","1");
		entity.setAttributeValue("CANCEL_ACTIVITY_ID", new Integer(ActivityConstants.ESS_LOG_SEARCH));
		IRequest req = RequestFactory.getInstance(ActivityConstants.ESS_LOG_SEARCH_CANCEL, entity);
		EL_TranslationHandler elthandler = EL_TranslationHandler.getInstance();
		String strDialogMessage = elthandler.getTranslatedText("MSG_PROCESSING_REQUEST");
		createDialog(strDialogMessage);
		sendToOutbox(req);
	}
}
