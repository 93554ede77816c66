package com.ralvenex.ess.log;

import com.ralvenex.ess.log.constants.ActivityConstants;
import com.ralvenex.ess.log.entity.ESSLogLogout;
import com.ralvenex.ess.log.entity.ESSLogTranslation;
import com.ralvenex.ess.log.factory.BoundaryFactory;
import com.ralvenex.messaging.main.ConfigurationParams;
import com.ralvenex.messaging.pages.AbstractPage;
import com.ralvenex.messaging.util.Sys;

import java.awt.Frame;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.table.DefaultTableModel;

/**
 * This is the Main class of the Elise Log Viewer. It is an applet page.
 * 
 */
public class EL_MainScreen extends AbstractPage {

    private DefaultTableModel dtmDefaultModel;

    private boolean m_bIsStandalone = false;

    /**
     * The object of a EL_MainScreenHandler that handles main screen actions and displays the main screen through
     * appropriate calls.
     */
    private EL_MainScreenHandler msHandler;

    /** The login screen that will be shown. */
    private EL_Login dlgLogin;
    
    /**
     * Set by EL_LoginManager before it closes the applet, so cleanUp does not send a second logout
     * request.
     */
    protected boolean bIsLogoutPerformed = false;

    /**
     * The Main screen manager which manages behaviour of Main Screen including table information and its binding
     * details.
     */

    EL_MainScreenManager m_elMSManager;

    /**
     * Parent frame for the login calls; set only after jbInit succeeds.
     */
    static Frame s_frame;

    /**
     * Resets the shared state; with no global manager, cleanUp sends no logout until the
     * translation request creates one.
     */
    public EL_MainScreen() {
        EL_Global.setGlobalUserId("");
        Sys.setLoggingFlag(false);
        this.bIsLogoutPerformed = false;
        EL_Global.setGlobalManager(null);
        m_elMSManager = new EL_MainScreenManager();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralvenex.messaging.pages.AbstractPage#initControls()
     */
    @Override
	public void initControls() {
        try {
            jbInit();           
            // If jbInit throws, the frame is never stored and the page is destroyed.
            s_frame = getAppletFrame();
        } catch (Exception ex) {
            Sys.sop("ERROR : " + ex.getMessage());
            super.destroy();
        }

    }

    private void jbInit() throws Exception {

        // The screen and its manager must be registered before the main panel is built after
        // login, since its constructor reads both.
        setGlobals();
        

        sendTranslationRequest();

    }

    private void setGlobals() {
        EL_Global.setGlobalMainScreen(this);

        EL_Global.setGlobalMainScreenManager(m_elMSManager);
    }

    /**
     * The method will return the port number of the invoked applet.
     * 
     * @return <i>int</i>
     */
    @Override
    public int getPortNo() {
        return EL_Constants.PORT_NO;
    }

    /**
     * Reloads the applet's document base page in the same window.
     * 
     * @return <i>boolean</i> Returns <i>true</i> if the operation is successful else <i>false</i>.
     */
    public boolean performRedirect() {

        try {
            String sURL = getDocumentBase().toString();
            getAppletContext().showDocument(new URL(sURL), EL_Constants.TARGET_SELF);
            return true;
        } catch (MalformedURLException ex) {
            Sys.sop("ERROR : " + ex.getMessage());
            return false;
        }

    }

    public void performClose() {
        disposeApplet();
    }

    public boolean sendTranslationRequest() {

        boolean bIsTransSuccess = false;

        try {

            EL_Manager objELManager = new EL_Manager();

            // Registered before the request is sent, so cleanUp can still send a logout if the
            // request fails.
            EL_Global.setGlobalManager(objELManager);

            ESSLogTranslation objESSLogTranslation = (ESSLogTranslation)BoundaryFactory
                        .getInstance(ActivityConstants.ESS_LOG_TRANSLATION);

            objESSLogTranslation.setApplicationName(EL_Constants.APP_NAME);
            objESSLogTranslation.setEliseBoxName(EL_Constants.ELISE_BOX_NAME);
            // The language is optional; without the parameter none is set on the request.
            if (getParameter(EL_Constants.LANGUAGE_PARAMETER) != null)
                objESSLogTranslation.setLanguage(getParameter(EL_Constants.LANGUAGE_PARAMETER));

            bIsTransSuccess = objELManager.submitTranslationRequest(objESSLogTranslation);

        } catch (Exception ex) {
            Sys.sop("ERROR : " + ex.getMessage());
            bIsTransSuccess = false;
        }

        return bIsTransSuccess;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.ralvenex.messaging.pages.AbstractPage#cleanUp()
     */
    @Override
    public void cleanUp() {
        // Skip the logout request if a logout was already performed.
        if (!this.bIsLogoutPerformed) {
            EL_Manager objELManager = EL_Global.getGlobalManager();
            if (objELManager != null) {
                ESSLogLogout objRequest = (ESSLogLogout)BoundaryFactory
                                .getInstance(ActivityConstants.ESS_LOG_LOGOUT);
                objELManager.submitLogoutRequest(objRequest);
                // The applet closes only after a logout request was sent.
                EL_DataManager.performClose();
            }
        }
    }

    @Override
    public void getConfigParams(ConfigurationParams cp) {
        cp.setPingHandling(true);
        // The request timeout, 45000, is longer than the ping interval, 30000.
        cp.setPingInterval(30000);
        cp.setReconnectHandling(true);
        cp.setRequestTimeout(45000);
        cp.setSecurityFlag(true);
        // The page's key for the wire encryption; without one the messaging default stays.
        cp.setEncryptionKey(getParameter("encryptionkey"));
        cp.setQueueSupport(true);
    }

    @Override
	public void setSize(int width, int height) {
        super.setSize(width, height);
        // Layout is redone at the new size.
        validate();

    }

}
