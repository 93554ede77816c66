/*
 * Handles a login response. checkLoginStatus turns the numeric status string into pass or fail. On
 * failure it shows an alert, then either reopens the login through EL_DataManager or, when the
 * page supplied both username and password parameters, closes the applet. On success performLogin
 * stores the user id and logging flag in globals, mounts a new EL_MainPanel on the main screen,
 * marks the global manager logged in, applies the real-time licence and binds the activities list.
 */
package com.ralvenex.ess.log;

import com.ralvenex.ess.log.entity.ESSLogLogin;
import com.ralvenex.messaging.util.Sys;

public class EL_LoginManager {

    /** Constants for finding the status of the request response.*/
    public static final int LOGIN_STATUS_OK = 0;
    /** Constants for finding the status of the request response.*/
    public static final int LOGIN_STATUS_INVALID_USER = 1;
    /** Constants for finding the status of the request response.*/
    public static final int LOGIN_STATUS_INVALID_PASS = 2;
    /** Constants for finding the status of the request response.*/
    public static final int LOGIN_STATUS_SYSTEM_ERROR = 3;

    public void performLogin(ESSLogLogin loginObj) {
        // Nothing happens here on failure, because checkLoginStatus has already alerted the user
        // and either reopened the login or closed the page.
        if (checkLoginStatus(loginObj.getLoginStatus())) {
            EL_Global.setGlobalUserId(loginObj.getUserId());
            Sys.setLoggingFlag(Boolean.valueOf(loginObj.getLoggingFlag()));
            EL_MainPanel mainPanel = new EL_MainPanel();
            // The panel is added to the main screen's content pane, and the validate and repaint
            // that follow make it show.
            EL_Global.getGlobalMainScreen().getContentPane().add(mainPanel);
            EL_Global.getGlobalMainScreen().validate();
            EL_Global.getGlobalMainScreen().repaint();
            EL_Global.getGlobalManager().setLoggedIn(true);
            checkRealTimeLicence(loginObj.getLoginLicence());
            EL_TranslationHandler.getInstance().bindTransDataToActivitiesList(loginObj.getLoginActivites());
            EL_DataManager.writeSearchCriteria(null);
        }
    }

    private boolean checkLoginStatus(String loginStatus) {
        
        boolean bFlag = false;
        // The value starts as system error, but the error message starts empty. A non-numeric
        // status, or a number outside 0 to 3 such as "7", therefore fails and shows an alert with
        // no text.
        int statusType = EL_LoginManager.LOGIN_STATUS_SYSTEM_ERROR;
        String errorMsg = "";
        EL_TranslationHandler objTHHandler = EL_TranslationHandler.getInstance();
        if (EL_DataManager.isNumber(loginStatus)) {
            statusType = Integer.parseInt(loginStatus);
            switch (statusType) {
                case EL_LoginManager.LOGIN_STATUS_OK:
                    bFlag = true;
                    break;
                case EL_LoginManager.LOGIN_STATUS_INVALID_USER:
                    bFlag = false;
                    errorMsg = objTHHandler.getTranslatedText("INVALID_LOGIN");
                    break;
                // An invalid user and an invalid password deliberately get the same INVALID_LOGIN
                // text.
                case EL_LoginManager.LOGIN_STATUS_INVALID_PASS:
                    bFlag = false;
                    errorMsg = objTHHandler.getTranslatedText("INVALID_LOGIN");
                    break;
                case EL_LoginManager.LOGIN_STATUS_SYSTEM_ERROR:
                    bFlag = false;
                    errorMsg = objTHHandler.getTranslatedText("SYSTEM_ERROR");
                    break;
                default:
                    break;
            }
        }
        if (!bFlag) {
            String password = EL_Global.getGlobalMainScreen().getParameter("password");
            String username = EL_Global.getGlobalMainScreen().getParameter("username");
    
            // When both parameters came from the page, no new dialog is offered. Instead the user
            // sees an alert and the applet is closed.
            boolean passWordNameFilled = ((password == null) || (username == null)) ? false : true;
    
            if (!passWordNameFilled) {
                showLoginDialog(statusType, errorMsg);
            } else {
                try {
                    Sys.alert(null, objTHHandler.getTranslatedText("INVALID_LOGIN"),
                                    objTHHandler.getTranslatedText("TITLE_ALERT"),
                                    objTHHandler.getTranslatedText("BUTTON_OK"));
                } catch (Exception ex) {
                    // A failing alert is only logged, so the close below still runs.
                    Sys.sop("ERROR : " + ex.getMessage());
                }

                // Set before closing so cleanUp does not send another logout request.
                EL_Global.getGlobalMainScreen().bIsLogoutPerformed = true;
                EL_DataManager.performClose();
            }
        }
        return bFlag;
    }
    
    /**
     * Only the value 1 enables real-time mode. A blank string, 0, any other number or a
     * non-numeric string all disable it. The argument must not be null, since trim is called on it
     * first.
     */
    private void checkRealTimeLicence(String realTimeLicence){
        
        if(realTimeLicence.trim().isEmpty()){
            EL_DataManager.enableDisableRealTimeMode(false);
        }else if (EL_DataManager.isNumber(realTimeLicence)) {
            int operatorType = Integer.parseInt(realTimeLicence);
                // 1 means a real time licence is present
                switch (operatorType) {
                    case 0:
                        EL_DataManager.enableDisableRealTimeMode(false);
                        break;
                    case 1:
                        EL_DataManager.enableDisableRealTimeMode(true);
                        break;
                    default:
                        EL_DataManager.enableDisableRealTimeMode(false);
                        break;
                }
        }
        else {
            EL_DataManager.enableDisableRealTimeMode(false);
        }
        
    }
    
    /**
     * Shows errorMsg and then asks EL_DataManager to start a fresh login on the shared applet
     * frame. It returns true only if both calls finish without throwing.
     */
    private boolean showLoginDialog(final int statusType, final String errorMsg) {

        boolean isSuccess = false;

        EL_TranslationHandler objTHHandler = EL_TranslationHandler.getInstance();

        try {
            Sys.alert(null, errorMsg,
                            objTHHandler.getTranslatedText("TITLE_ALERT"), objTHHandler
                                            .getTranslatedText("BUTTON_OK"));

            // s_frame is assigned in EL_MainScreen.initControls, so that method must have run
            // before a failed login reaches this point.
            EL_DataManager.performLogin(EL_MainScreen.s_frame);

            isSuccess = true;

        } catch (Exception ex) {
            Sys.sop("ERROR : " + ex.getMessage());
        }

        return isSuccess;

    }

}
