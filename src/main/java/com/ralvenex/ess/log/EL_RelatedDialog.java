/*
 * Builds and runs the window that lists log entries related to one log id and activity id: a
 * toolbar on top, and below it a vertical split with the results table above a detail panel. The
 * constructor stores the two ids and creates an EL_RelatedManager. It then lays out the window,
 * which ends by configuring the table and sending the first request through that manager. The
 * manager's response handling turns each returned log block into a LogDetail row and hands it back
 * through insertRelatedLogInTable. Closing the window unregisters it from the dialog and global
 * managers.
 */
package com.ralvenex.ess.log;

import com.ralvenex.ess.log.bo.LogDetail;
import com.ralvenex.ess.log.constants.ActivityConstants;
import com.ralvenex.ess.log.constants.TranslationConstants;
import com.ralvenex.ess.log.entity.ESSLogRelated;
import com.ralvenex.ess.log.factory.BoundaryFactory;
import com.ralvenex.messaging.util.Sys;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;

/**
 * The class responsible for creating the GUI of Related activities
 **/
public class EL_RelatedDialog extends JDialog {
    private JSplitPane sptMain =
        new JSplitPane(JSplitPane.VERTICAL_SPLIT);
    private JToolBar tbRelated = new JToolBar();
    private EL_ImageButton ibPrint = new EL_ImageButton("images/print.gif");
    private EL_ImageButton ibRefresh =  new EL_ImageButton("images/refresh.gif");
    protected EL_DetailPanel dpRelated = new EL_DetailPanel();
    private BorderLayout blRelated = new BorderLayout();
    private  EL_RelatedDialogHandler relatedHandler;

    protected JTable jtRelatedTable;

    protected JPopupMenu jpmView;
    protected JMenuItem jmiRelatedPrint;

    private JViewport jvpMain;

    private LogTableModel ltmRelated;
    private JScrollPane spRelated;
    protected EL_RelatedManager manager;
    private String m_strLogId="";
    private String m_strActivityId="";

    public EL_RelatedDialog(String strLogId, String strActivityId) {
      // The main screen's shared frame becomes the owner of this dialog.
      super(EL_MainScreen.s_frame);
		try {
			m_strLogId=strLogId;
            m_strActivityId=strActivityId;
            // The manager has to exist before jbInit, because jbInit ends by sending the first
            // request through it and the close listener also uses it. Any exception here is only
            // logged, so the dialog can be left partly built.
            manager=new EL_RelatedManager(this);
			jbInit();

		} catch (Exception e) {
			Sys.sop("ERROR: "+e.getMessage());
		}
    }

    /**
     * This method places the various components in the window
      */

    private void jbInit() throws Exception {
        this.setSize(new Dimension(960, 640));

        // The handler is created first because the table listeners, the popup item and both
        // toolbar buttons register it as their listener further down.
        relatedHandler = new EL_RelatedDialogHandler(this);
        // Closing drops the dialog manager's reference, disposes the window, removes the manager
        // from the global manager and then unregisters the manager.
        addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				EL_DialogManager.removeObjectRef(EL_RelatedDialog.this);
				EL_RelatedDialog.this.dispose();
				EL_Global.getGlobalManager().removeRelatedManagerRef(manager);
				manager.unRegistered();
				}
 		});

        ltmRelated = new LogTableModel();
        jtRelatedTable = new JTable(ltmRelated);
        jtRelatedTable.setAutoscrolls(true);
        jtRelatedTable.setName(EL_Constants.RELATED_TABLE);
        jtRelatedTable.addMouseListener(relatedHandler);
        jtRelatedTable.addKeyListener(relatedHandler);

        jvpMain = new JViewport();
        // The table becomes the view of this viewport, which is installed into the scroll pane
        // further down instead of being passed to the scroll pane directly.
        jvpMain.add(jtRelatedTable);
        jvpMain.setAutoscrolls(true);

        EL_TranslationHandler translator=EL_TranslationHandler.getInstance();
        this.setTitle(translator.getTranslatedText("TEXT_RELATED_TITLE"));

        jpmView = new JPopupMenu();
        jmiRelatedPrint = new JMenuItem(translator.getTranslatedText("TEXT_PRINT_SEARCH_RESULT"));
        jmiRelatedPrint.setActionCommand("RELATED_PRINT");
        jmiRelatedPrint.setEnabled(true);
        jpmView.add(jmiRelatedPrint);
        jmiRelatedPrint.addActionListener(relatedHandler);

        getContentPane().setLayout(blRelated);
        this.setBackground(Color.lightGray);

        tbRelated.setFloatable(false);

        // Refresh gets the VK_1 mnemonic and Print gets VK_2. Their action commands are assigned
        // later, which still works because a command is read only when the event fires.
        addButtonToToolBar(ibRefresh,translator.getTranslatedText("TEXT_RELATED_REFRESH"),true,KeyEvent.VK_1);
        addButtonToToolBar(ibPrint,translator.getTranslatedText(TranslationConstants.TEXT_PRINT),true,KeyEvent.VK_2);

        getContentPane().add(tbRelated,BorderLayout.NORTH);

        spRelated=new JScrollPane();
        spRelated.setAutoscrolls(true);
        spRelated.setViewport(jvpMain);
        spRelated.repaint();

        // The divider position is taken from a shared constant, so the table and detail panel
        // start at a fixed split.
        sptMain.setDividerLocation(EL_Constants.DIV_LOCATION_FOR_RELATED);
        sptMain.add(spRelated);
        spRelated.setAutoscrolls(true);
        sptMain.add(dpRelated);
        sptMain.setBorder(javax.swing.BorderFactory.createLineBorder(Color.black, 1));

        ibRefresh.setActionCommand("CMD_RELATED_RELATED");
        ibPrint.setActionCommand("CMD_RELATED_PRINT");

        ibRefresh.setName("CMD_RELATED_RELATED");
        ibPrint.setName("CMD_RELATED_PRINT");

        getContentPane().add(sptMain,BorderLayout.CENTER);
        this.setResizable(true);

		// This runs last, after the table, the handler and the manager all exist, because it both
		// configures the table and sends the request.
		initializeTable();

    }

    /**
     * This method adds a button in Toolbar which contains Refresh and Print button.
     * It also attaches an action listener with the button
     **/
    private void addButtonToToolBar(EL_ImageButton ibButton, String str, boolean enable, int mnemonic){
        ibButton.setBorderPainted(false);
        ibButton.setEnabled(enable);
        ibButton.setToolTipText(str);
        ibButton.addActionListener(relatedHandler);
        ibButton.addKeyListener(relatedHandler);
        ibButton.setMnemonic(mnemonic);
        tbRelated.add(ibButton);
    }

    /**
     * This method initializes the table and sends the first related request.
     **/
	private void initializeTable(){
	   initRelatedTable();
	   sendRelatedRequest();
	}

    /**
     *  This method sets the renderer for the table displaied in the Related window,
     *  populate the columns names, attach a listener with the same
     */
    public boolean initRelatedTable(){
        try{
			EL_TableCellRenderer ir = new EL_TableCellRenderer();
			// The shared renderer is applied only to the columns the model reports at this moment.
			for(int i=0;i<jtRelatedTable.getColumnCount();i++)
				jtRelatedTable.getColumnModel().getColumn(i).setCellRenderer(ir);

			jtRelatedTable.setCellSelectionEnabled(false);
			jtRelatedTable.setColumnSelectionAllowed(false);
			jtRelatedTable.setRowSelectionAllowed(true);
			jtRelatedTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// The first column is limited to one pixel wide, so it is effectively invisible.
			jtRelatedTable.getColumnModel().getColumn(0).setMaxWidth(1);
            jtRelatedTable.setColumnSelectionAllowed(false);
            jtRelatedTable.getSelectionModel().addListSelectionListener(new EL_RelatedTableSelectionListener(relatedHandler));

			TableHeaderRenderer myRenderer = new TableHeaderRenderer();

			int len=jtRelatedTable.getColumnCount();
			for(int i=0;i<len;i++)
				jtRelatedTable.getColumnModel().getColumn(i).setHeaderRenderer(myRenderer);
		}catch(Exception e){
			Sys.sop("EXCEPTION : "+e.getMessage());
			return false;
		}
        return true;
	}

    /**
     * This method selects the given cell of the table and scrolls it into view
     **/
	public void setTableSelection(int rowIndex, int columnIndex){
		// With toggle and extend both false, this replaces the current selection with the one
		// cell. The selection listener then sees a non-empty selection and asks the handler to
		// show details.
		jtRelatedTable.changeSelection(rowIndex,columnIndex,false,false);
		jtRelatedTable.scrollRectToVisible(jtRelatedTable.getCellRect(rowIndex,columnIndex,true));
	}

    /**
     * This method send the Request for Related functinality.
     **/
    public boolean sendRelatedRequest(){
        try{
            // If the factory returns something other than ESSLogRelated, the cast fails, the error
            // is logged and the method returns false.
            ESSLogRelated objRelated=(ESSLogRelated)BoundaryFactory.getInstance(ActivityConstants.ESS_LOG_RELATED);

            objRelated.setLogId(m_strLogId);
            objRelated.setLogActivity(m_strActivityId);

            // The request is submitted first, and only then are the table and detail panel
            // emptied, so the rows appended for this request do not sit beside rows from an
            // earlier one.
            manager.submitRelatedRequest(objRelated);
            clearRelatedTable();
            clearRealtedDetailPanel();
            return true;
        }catch(Exception exp){
        	Sys.sop("ERROR: "+exp.getMessage());
            return false;
        }

    }

    /**
     * This method clears the related table
     **/
    public void clearRelatedTable(){
          // The model only exists once jbInit has reached its creation, so this check also covers
          // a dialog whose setup failed early.
          if(ltmRelated!=null)
          ltmRelated.removeAllRows();
      }

	/**
	 * This method clears the details diaplied in the detail panel in Related diaplied window
	 */
	public void clearRealtedDetailPanel(){
			// Like the table, the detail panel is only cleared when it exists.
			if(dpRelated!=null)
				dpRelated.clearDetails();
	}

    /**
      * This method inserts data into realted window's table.
      **/
    public void insertRelatedLogInTable(LogDetail LogObj){
        // Each call adds one row to the end of the table with no limit. Rows keep accumulating
        // until clearRelatedTable runs on the next request.
        ltmRelated.appendLogObject(LogObj);
    }

}
