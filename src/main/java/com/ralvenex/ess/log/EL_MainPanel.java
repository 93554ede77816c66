package com.ralvenex.ess.log;

import com.ralvenex.ess.log.constants.TranslationConstants;
import com.ralvenex.messaging.util.Sys;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.JViewport;
import javax.swing.SwingConstants;

/**
 * Main view after login: a vertical split with the toolbar and message table on top and the detail
 * panel below. The constructor publishes the table, model, detail panel, handler and this panel
 * through EL_Global.
 */
public class EL_MainPanel extends JPanel {

    /** The layout object for arranging its two tabbed panels. */
    private JSplitPane sptMainScreen;

    /** The main table for showing the messages. */
    protected JTable jtMain;

    /** The model that holds the message values. */
    private LogTableModel tbmMain;

    /** The layout for main screen. */
    private BorderLayout blMainScreen;

    /** The panel holding the main view. */
    private JPanel pnlMain;

    /** The JViewport where the table will be added. */
    private JViewport jvpMain;

    /** The ScrollPane for the table viewport. */
    private JScrollPane spTop = new JScrollPane();

    /** The details panel for displaying the message details. */
    private EL_DetailPanel dpDetails;

    /** The panel holding the toolbar. */
    private JPanel pnlToolBar;

    /** The toolbar holding these buttons. */
    private JToolBar tbMain;

    /** The first separator between the buttons. */
    private JSeparator sepFirst;

    /** The second separator between the buttons. */
    private JSeparator sepSec;

    /** The third separator between the buttons. */
    private JSeparator sepThird;

    /** The fourth separator between the buttons. */
    private JSeparator sepFourth;

    /** The button for indicating the refresh message request. */
    private EL_ImageButton ibGetNext = new EL_ImageButton("images/getNext.gif");

    /** The button for indicating the related messages request. */
    private EL_ImageButton ibRelated = new EL_ImageButton("images/related.gif");

    /** The button for indicating the search messages request. */
    private EL_ImageButton ibSearch = new EL_ImageButton("images/search.gif");

    /** The button for indicating the real time messages request. */
    private EL_ImageButton ibRealTime = new EL_ImageButton("images/real.gif");

    /** The button for indicating the static messages request. */
    private EL_ImageButton ibStaticMode = new EL_ImageButton("images/static.gif");

    /**
     * The button for indicating the dummy state which gives an impression of real time background messages.
     */
    private EL_ImageButton ibMovinBar = new EL_ImageButton("images/realtime.gif");

    /** The button indicating the pause request. */
    private JCheckBox cboPause = new JCheckBox(EL_Constants.TRANS_LABEL_MS_LOCK_SCROLLING);

    /** The button for indicating the print request. */
    private EL_ImageButton ibPrint = new EL_ImageButton("images/print.gif");

    /** Image button for logout operation */
    private EL_ImageButton ibLogout = new EL_ImageButton("images/logout.gif");

    /**
     * The Main screen manager which manages behaviour of Main Screen including table information and its binding
     * details.
     */
    private EL_MainScreenManager m_elMSManager;

    /**
     * The Main screen handler which handles behaviour of Main Screen Manager for performing different operations.
     */
    private EL_MainScreenHandler msHandler;
    
    /**
     * Enabled only while a search runs; see insideSearchMode and outOfSearchMode.
     */
    private EL_ImageButton ibCancel = new EL_ImageButton("images/search_cancel.gif");
    
    private JLabel lblSearching;
    
    private JLabel lblNumberOfHits;
    
    private JLabel lblHits;
    
    /**
     * Passed to setMultiClickThreshhold on the moving bar, in milliseconds: 999999999 ms is about
     * 11.6 days, so after one action event further presses within that time fire none.
     */
    private long multiClkThreshold = 999999999L;

    /** The class constructor which takes care of initializing data members. */
    public EL_MainPanel() {

        sptMainScreen = new JSplitPane(JSplitPane.VERTICAL_SPLIT);

        blMainScreen = new BorderLayout();

        pnlMain = new JPanel(new BorderLayout());

        spTop = new JScrollPane();

        pnlToolBar = new JPanel();

        tbMain = new JToolBar();

        sepFirst = new JSeparator();

        sepSec = new JSeparator();

        sepThird = new JSeparator();

        sepFourth = new JSeparator();

        dpDetails = new EL_DetailPanel();

        lblNumberOfHits = new JLabel();

        lblSearching = new JLabel();
        
        lblHits = new JLabel();

        // Must already be set by EL_MainScreen.setGlobals; if it is null, initMainTable below
        // fails.
        m_elMSManager = EL_Global.getGlobalMainScreenManager();

        EL_TranslationHandler objTranslationHandler = EL_TranslationHandler.getInstance();

        // The handler has to exist and be registered before any button or the checkbox is added,
        // since each gets it as a listener, and setPrintButtonMode later reads its print menu
        // item.
        msHandler = new EL_MainScreenHandler(EL_Global.getGlobalMainScreen());

        EL_Global.setGlobalMainScreenHandler(msHandler);

        this.setLayout(blMainScreen);

        tbmMain = new LogTableModel();

        jtMain = new JTable(tbmMain);

        jtMain.grabFocus();

        jtMain.setName(EL_Constants.MAIN_TABLE);

        jtMain.addMouseListener(msHandler);
        jtMain.addKeyListener(msHandler);

        jvpMain = new JViewport();

        // The table, model, detail panel and this panel are registered before initMainTable runs,
        // so that call finds them already set for this panel.
        setGlobals();

        this.m_elMSManager.initMainTable();

        this.jvpMain.add(jtMain);

        this.spTop = new JScrollPane();

        this.spTop.setAutoscrolls(true);

        this.spTop.setViewport(jvpMain);

        this.spTop.repaint();

        // Mnemonic keys 1 to 7 follow toolbar order: Related 1, Search 2, Cancel 3, Real time 4,
        // Static 5, Print 6, Logout 7. Related and Static start disabled.
        addButtonToToolBar(ibRelated, objTranslationHandler.getTranslatedText("TEXT_RELATED_ACTIVITIES"),
                        "CMD_MAIN_RELATED", false, KeyEvent.VK_1);
        
        addSeparatorToToolBar(sepFirst);
        
        addButtonToToolBar(ibSearch, objTranslationHandler.getTranslatedText("TEXT_SEARCH"),
                        "CMD_MAIN_SEARCH", true, KeyEvent.VK_2);
        
        addButtonToToolBar(this.ibCancel, objTranslationHandler.getTranslatedText("BUTTON_CANCEL"), "CMD_MAIN_CANCEL", true, KeyEvent.VK_3);
        // Only the button is disabled; m_isEnable stays as set by addButtonToToolBar.
        this.ibCancel.setEnabled(false);

        addSeparatorToToolBar(sepSec);

        addButtonToToolBar(ibRealTime, objTranslationHandler.getTranslatedText("TEXT_REAL_TIME_MODE"),
                        "CMD_MAIN_REAL_TIME", true, KeyEvent.VK_4);

        addButtonToToolBar(ibStaticMode, objTranslationHandler.getTranslatedText("TEXT_STATIC_MODE"),
                        "CMD_MAIN_STATIC_MODE", false, KeyEvent.VK_5);

        addSeparatorToToolBar(sepThird);

        cboPause.setBorderPainted(false);

        // Hidden and disabled until setScrollingMode(true); its action reaches the handler as
        // CMD_MAIN_LOCK_SCROLL.
        cboPause.setEnabled(false);
        cboPause.setVisible(false);
        cboPause.setText(objTranslationHandler.getTranslatedText("IMAGE_LOCK_SCROLLING"));
        cboPause.setToolTipText(objTranslationHandler.getTranslatedText("IMAGE_LOCK_SCROLLING"));
        cboPause.setAlignmentX(RIGHT_ALIGNMENT);
        cboPause.setActionCommand("CMD_MAIN_LOCK_SCROLL");
        cboPause.addActionListener(msHandler);
        
        cboPause.setContentAreaFilled(false);

        addButtonToToolBar(ibPrint, objTranslationHandler.getTranslatedText(TranslationConstants.TEXT_PRINT),
                        "CMD_MAIN_PRINT", true, KeyEvent.VK_6);

        addSeparatorToToolBar(sepFourth);

        addButtonToToolBar(ibLogout, objTranslationHandler.getTranslatedText("TEXT_LOGOUT"),
                        "CMD_MAIN_LOGOUT", true, KeyEvent.VK_7);
        
        this.lblNumberOfHits.setText(objTranslationHandler.getTranslatedText("TEXT_NO_OF_HITS"));
        this.lblNumberOfHits.setVisible(false);
        
        this.lblSearching.setText(objTranslationHandler.getTranslatedText("TEXT_SEARCHING"));
        this.lblSearching.setVisible(false);
        
        // Placeholder text; setLabelVisibility clears it and showNoOfHits fills it with the count.
        lblHits.setText("     ");
        lblHits.setVisible(false);
        
        // The glue pushes the labels, the checkbox and the moving bar to the right end of the
        // toolbar.
        tbMain.add(Box.createGlue());
        
        tbMain.add(lblSearching);
        tbMain.add(lblNumberOfHits);
        tbMain.add(lblHits);
        
        tbMain.add(cboPause);
        
        // The moving bar is only a status picture: hidden, unfocusable and without rollover or
        // border. setRealImageMode shows it, also while a search runs.
        tbMain.add(ibMovinBar);

        this.ibMovinBar.setVisible(false);

        this.ibMovinBar.setFocusable(false);

        this.ibMovinBar.setRolloverEnabled(false);

        this.ibMovinBar.setRequestFocusEnabled(false);

        this.ibMovinBar.setAutoscrolls(false);

        this.ibMovinBar.setDoubleBuffered(false);

        this.ibMovinBar.setFocusPainted(false);
        this.ibMovinBar.setMultiClickThreshhold(multiClkThreshold);

        this.ibMovinBar.setBorderPainted(false);

        // A fixed toolbar cannot be dragged out of the panel.
        tbMain.setFloatable(false);
        
        this.pnlToolBar.setLayout(new BorderLayout());
        this.pnlToolBar.add(tbMain, BorderLayout.CENTER);
        
        pnlMain.add(this.pnlToolBar, BorderLayout.NORTH);
        
        pnlMain.add(spTop, BorderLayout.CENTER);

        // Initial divider position in pixels. With resize weight 0.4, extra height is split 40 to
        // 60, for example 100 more pixels give the table 40 and the detail panel 60.
        sptMainScreen.setDividerLocation(EL_Constants.DIV_LOCATION_FOR_MAIN);

        sptMainScreen.add(pnlMain);

        sptMainScreen.add(dpDetails);

        sptMainScreen.setBorder(BorderFactory.createLineBorder(Color.BLACK, 1));

        sptMainScreen.setResizeWeight(0.4);

        // Added without a constraint, so it goes to the centre of the border layout and fills the
        // panel.
        this.add(sptMainScreen);

    }

    /**
     * The method for setting globals required for this class.
     */
    private void setGlobals() {
        EL_Global.setGlobalDetailPanel(this.dpDetails);
        EL_Global.setGlobalLogTableModel(this.tbmMain);
        EL_Global.setMainTable(this.jtMain);
        EL_Global.setGlobalMainPanel(this);

    }

    /**
     * The method for adding a button to the toolbar.
     * 
     * @param button
     *            The button object that has to be added to the toolbar.
     * @param tip
     *            The tooltip text for the button.
     * @param COMMAND
     *            The action command and name of the button.
     * @param enableFlag
     *            The status of the button whether it is enabled or not.
     * @param keyCode
     *            The mnemonic key of the button.
     * @return <i>true</i> if the button was added.
     */
    private boolean addButtonToToolBar(final EL_ImageButton button, final String tip, final String COMMAND,
                    final boolean enableFlag, final int keyCode) {
        // Sets the enabled state and m_isEnable together and uses the command string both as
        // action command and as name. Returns false if any step throws; the button may then be
        // only partly set up.
        boolean bIsSuccess = false;
        try {
            button.setBorderPainted(false);
            button.setEnabled(enableFlag);
            button.m_isEnable = enableFlag;
            button.setToolTipText(tip);
            button.setActionCommand(COMMAND);
            button.setName(COMMAND);
            button.addActionListener(msHandler);
            button.addKeyListener(msHandler);
            
            button.setMnemonic(keyCode);

            tbMain.add(button);

            bIsSuccess = true;
        } catch (Exception ex) {
            Sys.sop("ERROR : " + ex.getMessage());
        }

        return bIsSuccess;

    }

    /**
     * The method for adding a separator line to the toolbar.
     * 
     * @param sep
     *            The separator object to be added.
     */
    private void addSeparatorToToolBar(final JSeparator sep) {
        sep.setOrientation(SwingConstants.VERTICAL);
        // The maximum size keeps the separator 1 pixel wide and at most 25 pixels high inside the
        // toolbar.
        sep.setMaximumSize(new Dimension(1, 25));
        tbMain.add(sep);
    }

    /**
     * Sets the state of the Static button.
     * 
     * @param enabledFlag
     *            The state of the button (enabled or disabled).
     */
    public void setStaticButtonMode(final boolean enabledFlag) {
        // The setters keep m_isEnable equal to the enabled state. insideSearchMode and
        // outOfSearchMode change only the enabled state, so m_isEnable holds the value to restore
        // after a search.
        ibStaticMode.setEnabled(enabledFlag);
        ibStaticMode.m_isEnable = enabledFlag;
    }

    /**
     * Checks the state of the Static button and returns the same.
     * 
     * @return <i>boolean</i> the state of the button (enabled or disabled).
     */
    public boolean isStaticButtonModeEnabled() {
        return ibStaticMode.isEnabled();
    }

    /**
     * Sets the state of the Real button.
     * 
     * @param enabledFlag
     *            The state of the button (enabled or disabled).
     */
    public void setRealButtonMode(final boolean enabledFlag) {
        ibRealTime.setEnabled(enabledFlag);
        ibRealTime.m_isEnable = enabledFlag;

    }

    /**
     * Checks the state of the Real button and returns the same.
     * 
     * @return <i>boolean</i> the state of the button (enabled or disabled).
     */
    public boolean isRealButtonModeEnabled() {
        return ibRealTime.isEnabled();
    }

    /**
     * Sets the visibility of the realTimeImage.
     * 
     * @param visibleFlag
     *            The visible flag of the image (visible or not visible).
     */
    public void setRealImageMode(final boolean visibleFlag) {
        ibMovinBar.setVisible(visibleFlag);
    }

    /**
     * Enables and shows, or disables and hides, the Lock Scrolling checkbox.
     * 
     * @param enableFlag
     *            The enable flag of the checkbox (enable or disable).
     */
    public void setScrollingMode(final boolean enableFlag) {

        // Sets enabled and visible together; enableScrollCheckbox changes only the enabled state,
        // and getScrollingMode reports only that.
        this.cboPause.setEnabled(enableFlag);
     
        this.cboPause.setVisible(enableFlag); 

    }

    /**
     * Returns the scrolling mode of the Lock Scrolling checkbox.
     * 
     * @return <i>true</i> if the Lock Scrolling checkbox is enabled.
     */
    public boolean getScrollingMode() {
        return this.cboPause.isEnabled();
    }

    /**
     * Returns the selection state of the Lock Scrolling checkbox.
     * 
     * @return <i>true</i> if the Lock Scrolling checkbox is selected.
     */
    public boolean getScrollingState() {
        return this.cboPause.isSelected();
    }

    /**
     * Sets the state of the scrolling check box.
     * 
     * @param selectFlag
     *            The state of the check box (selected or not).
     */
    public void setScrollingState(final boolean selectFlag) {
        cboPause.setSelected(selectFlag);
    }

    /**
     * Sets the status of the Search button.
     * 
     * @param enableFlag
     *            The enable flag of the button.
     */
    public void setSearchButtonMode(final boolean enableFlag) {
        ibSearch.setEnabled(enableFlag);
        ibSearch.m_isEnable = enableFlag;
    }

    /**
     * Returns the status of Search button.
     * 
     * @return <i>true</i> if the Search button is enabled.
     */
    public boolean getSearchButtonMode() {
        return ibSearch.isEnabled();
    }

    /**
     * Sets the status of the Print button and the Print menu item.
     * 
     * @param enableFlag
     *            The enable flag of the button.
     */
    public void setPrintButtonMode(final boolean enableFlag) {
        ibPrint.setEnabled(enableFlag);
        ibPrint.m_isEnable = enableFlag;

        // The handler's Print menu item follows the Print button.
        msHandler.jmiPrint.setEnabled(enableFlag);
    }

    /**
     * Returns the status of the Print button.
     * 
     * @return <i>true</i> if the button is enabled.
     */
    public boolean getPrintButtonMode() {
        return ibPrint.isEnabled();
    }

    /**
     * Enables or disables the Lock Scrolling checkbox.
     * 
     * @param <i>enableFlag</i> the flag for enabling or disabling the checkbox.
     */
    public void enableScrollCheckbox(final boolean enableFlag) {
        this.cboPause.setEnabled(enableFlag);
    }

    /**
     * Sets the status of the Related button. It stays disabled in related mode.
     * 
     * @param enableFlag
     *            The enable flag of the button.
     */
    public void setRelatedButtonMode(final boolean enableFlag) {

        // mode 2 is the related search mode
        if (EL_Global.getCurrentMode() == 2) {
            // Related mode forces the button off, whatever the flag says.
            ibRelated.setEnabled(false);
            ibRelated.m_isEnable = false;
        } else {
            ibRelated.setEnabled(enableFlag);
            ibRelated.m_isEnable = enableFlag;
        }

    }

    /**
     * Returns the status of the Related button.
     * 
     * @return <i>true</i> if the button is enabled.
     */
    public boolean getRelatedButtonMode() {
        return ibRelated.isEnabled();
    }
    
    /**
     * Sets the status of Cancel button according to the search operation.
     * @param enableFlag
     *            The enable flag of the button.
     */
    public void setCancelButtonMode(final boolean enableFlag){
        this.ibCancel.setEnabled(enableFlag);
        this.ibCancel.m_isEnable = enableFlag;
    }
    
    /**
     * Returns the status of Cancel button.
     * @return <i>true</i> if the button is enabled.
     */
    public boolean getCancelButtonMode(){
        return this.ibCancel.isEnabled();
    }

    /**
     * Enables the Related button when the table has rows and disables it otherwise.
     */
    public void setRelatedButton() {

        LogTableModel tableModel = EL_Global.getGlobalLogTableModel();

        // With no model the button is left as it is. Only the enabled state changes, not
        // m_isEnable, and the current mode is not checked.
        if (tableModel != null)
            if (tableModel.getRowCount() > 0)
                ibRelated.setEnabled(true);
            else
                ibRelated.setEnabled(false);
    }
    
    public void setLabelVisibility(final boolean visibility){
        
        this.lblNumberOfHits.setVisible(visibility);
        this.lblHits.setVisible(visibility);
        // Each call clears the hit count, so text must be set after it.
        lblHits.setText("");
    }
    
    /**
     * A black " : n" shows the total count n; a red " > n" marks it as a lower bound, for example
     * " > 500". setSearching runs first because it clears the text written here.
     */
    public void showNoOfHits(final boolean isNumberOfHits) {
        setSearching(false);
        setLabelVisibility(true);
        if(isNumberOfHits){
            lblNumberOfHits.setForeground(Color.BLACK);
            lblHits.setForeground(Color.BLACK);
            lblHits.setText(" : " + EL_MainScreenManager.s_nTotalSearchCount+"    ");
        } else {
            lblNumberOfHits.setForeground(Color.RED);
            lblHits.setForeground(Color.RED);
            lblHits.setText(" > " + EL_MainScreenManager.s_nTotalSearchCount+"    ");
        }
        
    }
    
    /**
     * While searching, the hit labels are hidden and the searching label and the moving bar are
     * shown; the reverse applies afterwards.
     */
    public void setSearching(final boolean searching){
        this.setLabelVisibility(!searching);
        this.lblSearching.setVisible(searching);
        this.setRealImageMode(searching);
    }

    public void outOfSearchMode() {
        this.ibCancel.setEnabled(false);
        this.ibSearch.setEnabled(true);
        // Restores the state last set by setRealButtonMode, which insideSearchMode left unchanged.
        // Static is always off after a search.
        this.ibRealTime.setEnabled(this.ibRealTime.m_isEnable);
        this.ibStaticMode.setEnabled(false);
        this.ibPrint.setEnabled(true);
        this.ibLogout.setEnabled(true);
        setRelatedButton();
    }

    public void insideSearchMode() {
        this.ibCancel.setEnabled(true);
        this.ibPrint.setEnabled(true);
        this.ibSearch.setEnabled(false);
        this.ibRealTime.setEnabled(false);
        this.ibStaticMode.setEnabled(false);
        // Print stays available during a search; Logout, Search and both mode buttons are off.
        this.ibLogout.setEnabled(false);
        setRelatedButton();
    }
}
