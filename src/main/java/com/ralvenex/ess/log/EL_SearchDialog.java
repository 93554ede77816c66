/*
 * Builds a search dialog over the main frame, lays out date, time, match-count, priority,
 * activity, details, origin and destination inputs at fixed pixel positions, and routes every
 * button to one EL_SearchDialogHandler. The constructor runs jbInit, which creates and places the
 * components and then calls postInitGUI to set texts and listeners and to refill the form from the
 * criteria EL_DataManager has stored. getSearchData packs the current field values into a
 * SearchDetails, and clearSearchCriteria resets them to defaults. The date and time getters and
 * setters give the handler direct access to those four fields, and the nested DocumentSizeFilter
 * caps the length of the free-text fields.
 */
package com.ralvenex.ess.log;

import com.ralvenex.ess.log.bo.SearchDetails;
import com.ralvenex.messaging.controls.RoundButton;
import com.ralvenex.messaging.controls.XNumericField;
import com.ralvenex.messaging.util.Sys;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Every input component is a field, so that getSearchData, clearSearchCriteria and the date and
 * time accessors can read and write the form after construction.
 */
public class EL_SearchDialog extends JDialog
{

	/**
	 * Character cap enforced by DocumentSizeFilter on the details, origin and destination text
	 * fields.
	 */
	private final  int MAX_TEXT_LENGTH   = 100;
	/**
	 * Receives action events from all three buttons and all four image buttons, and key events
	 * from the three buttons; jbInit creates it before any layout because displaySelectedDate is
	 * called on it while the date fields are being placed.
	 */
	private EL_SearchDialogHandler searchHandler;
	private EL_TranslationHandler m_objTransHandler;

	// Lists
	private EL_CBModel			cbmCallOrigin;
	private EL_CBModel			cbmCalledD;
	private EL_JLModel			jlmPriority;
	/**
	 * Created in the field initializer, so it exists before jbInit runs; lstActivity below is
	 * built from it the same way, which lets jbInit wrap the list in jspActivity without creating
	 * it first.
	 */
	private EL_JLModel			jlmActivity = new EL_JLModel(EL_Global.getTransActivitiesKeys());

	// JList
	private JList       		lstPriority;
	private JList       		lstActivity = new JList(jlmActivity);
	
	// Image buttons
	private EL_ImageButton ibStartDate   = new EL_ImageButton("images/calendar.gif");
	private EL_ImageButton ibStopDate    = new EL_ImageButton("images/calendar.gif");
	private EL_ImageButton ibStartTime   = new EL_ImageButton("images/clock.gif");
	private EL_ImageButton ibStopTime    = new EL_ImageButton("images/clock.gif");

   private JLabel lblStart;
   private JButton btnSearch;
   private JButton btnCancel;
   private JButton btnClear;
   private JScrollPane jspActivity;
   private JLabel lblActivity;
   private JSeparator jsSecond;
   private JTextField txtDestination;
   private JComboBox cboDestination;
   private JLabel lblDestination;
   private JTextField txtOrigin;
   private JComboBox cboOrigin;
   private JLabel lblOrigin;
   private JTextField txtDetails;
   private JLabel lblDetails;
   private JScrollPane jspPriority;
   private JLabel lblPriority;
   private JSeparator jsFirst;
   private XNumericField txtMatches;
   private JLabel lblMatches;
   private JLabel lblTimeFormat;
   private JLabel lblDateFormat;
   private JTextField txtStopTime;
   private JTextField txtStartTime;
   private JLabel lblTime;
   private JTextField txtStopDate;
   private JTextField txtStartDate;
   private JLabel lblDate;
   private JLabel lblStop;

	/**
	 * If jbInit fails, the error is logged here as well as inside jbInit, which logs and rethrows,
	 * and the half-built dialog is disposed rather than returned partly usable.
	 */
	public EL_SearchDialog()
	{
		super(EL_MainScreen.s_frame);
		
		try
		{
			jbInit();
		}
		catch(Exception e)
		{
			Sys.sop("ERROR: "+ e.getMessage());
			dispose();
		}
	}

   /**
    * This method is called from within the constructor to
    * initialize the form.
    */
   public void jbInit() throws Exception {

		try
		{
			// Initialise the handler
			searchHandler = new EL_SearchDialogHandler(this);

			// Closing through the window frame first unregisters this dialog from EL_DialogManager
			// and only then disposes it.
			this.addWindowListener(new java.awt.event.WindowAdapter()
				{
					public void windowClosing(WindowEvent e)
					{
						EL_DialogManager.removeObjectRef(EL_SearchDialog.this);
						EL_SearchDialog.this.dispose();
					}
				});

			// Set translated text for labels, buttons, menu items etc.
			m_objTransHandler = EL_TranslationHandler.getInstance();

			setTitle(m_objTransHandler.getTranslatedText("TEXT_SEARCHD_TITLE"));

//******************* GUI COMPONENTS **************************************

//******************** Date row ****************************************

			lblStop     = new JLabel();
			lblDate     = new JLabel();
			txtStartDate = new JTextField();
			txtStopDate  = new JTextField();
			lblTime     = new JLabel();
			txtStartTime = new JTextField();                                                                                           
			txtStopTime  = new JTextField();
			lblDateFormat = new JLabel();
			lblTimeFormat = new JLabel();

//************************************************************************

//******************** Matches *************************************

			lblMatches  = new JLabel();
			txtMatches  = new XNumericField(4);

//******************** Separator **********************************

			jsFirst = new JSeparator();

//********************* Call details ************************************** 

			lblPriority = new JLabel();
			lblDetails  = new JLabel();
			txtDetails  = new JTextField();
			lblOrigin   = new JLabel();
			txtOrigin   = new JTextField();
			lblDestination = new JLabel();
			txtDestination = new JTextField();
				
			jsSecond = new JSeparator();

//********************* Transaction data for search ********************************

			lblActivity = new JLabel();
			jspActivity   = new JScrollPane(lstActivity);

//********************** Buttons *****************************************

			btnClear    = new RoundButton();
			btnSearch   = new RoundButton();
			btnCancel   = new RoundButton();
			lblStart    = new JLabel();
			
//********************* Combo Box Data ***********************************************
            
			Vector vCallTypes = new Vector(4);
        
			// The combo entries are translated display strings, and setLastSearchCriteria selects
			// an entry by matching the stored string against them with setSelectedItem.
			vCallTypes.add(m_objTransHandler.getTranslatedText("TEXT_DETAIL_CALL_ID"));
			vCallTypes.add(m_objTransHandler.getTranslatedText("TEXT_USER"));
			vCallTypes.add(m_objTransHandler.getTranslatedText("LIST_NUMBER"));
			vCallTypes.add(m_objTransHandler.getTranslatedText("LIST_IP_ADD"));
			cbmCallOrigin = new EL_CBModel(vCallTypes);
			cboOrigin     = new JComboBox(cbmCallOrigin);

			// Both combos are built from the same vCallTypes, so they offer the same four entries
			// in the same order.
			cbmCalledD    = new EL_CBModel(vCallTypes);
			cboDestination = new JComboBox(cbmCalledD);			
            
			EL_DataManager.setSearchMap();

/*******************PRIORITY OF TRANSACTION*****************************************/
		    
			Vector vPriorities = new Vector(4);
	        
			// Index 0 is the ALL entry, which is the default selection here, the fallback in
			// setLastSearchCriteria and the reset value in clearSearchCriteria.
			vPriorities.add(m_objTransHandler.getTranslatedText("LIST_PRIO_ALL"));
			vPriorities.add(m_objTransHandler.getTranslatedText("LIST_PRIO_LOW"));
			vPriorities.add(m_objTransHandler.getTranslatedText("LIST_PRIO_NORMAL"));
			vPriorities.add(m_objTransHandler.getTranslatedText("LIST_PRIO_HIGH"));
			vPriorities.add(m_objTransHandler.getTranslatedText("LIST_PRIO_ALARM"));
			jlmPriority = new EL_JLModel(vPriorities);
					
			lstPriority = new JList(jlmPriority);
			lstPriority.setSelectedIndex(0);
			jspPriority = new JScrollPane(lstPriority);
			
			lstActivity.setSelectedIndex(0);

//**************************** PANEL ******************************************

			JPanel screen = new JPanel();
			// With null layouts each component is placed only by its setBounds call;
			// setPreferredSize has no effect on position or size, which is why jspPriority shows
			// 120 pixels wide despite a preferred width of 140.
			screen.setLayout(null);

			this.getContentPane().setLayout(null);
			// The fixed 662x510 size, together with setResizable(false) in postInitGUI, keeps the
			// absolute coordinates below inside the visible area.
			this.setSize(new Dimension(662, 510));

//********************* Start date ******************************************

			lblStart.setPreferredSize(new Dimension(96, 20));
			lblStart.setBounds(new Rectangle(165, 34, 96, 20));
			this.getContentPane().add(lblStart, null);
			lblStop.setPreferredSize(new Dimension(102, 20));
			lblStop.setBounds(new Rectangle(358, 36, 102, 20));
			this.getContentPane().add(lblStop, null);
			
//*************************** Date ****************************************

			// ------ Row ------
			lblDate.setPreferredSize(new Dimension(101, 20));
			lblDate.setBounds(new Rectangle(44, 63, 101, 20));
			this.getContentPane().add(lblDate, null);
			txtStartDate.setPreferredSize(new Dimension(122, 20));
			txtStartDate.setBounds(new Rectangle(163, 65, 122, 20));
			// The handler fills in the start date here (true) and the stop date below (false);
			// setLastSearchCriteria may later overwrite both with stored values.
			searchHandler.displaySelectedDate(true);
			this.getContentPane().add(txtStartDate, null);
			txtStopDate.setPreferredSize(new Dimension(111, 20));
			txtStopDate.setBounds(new Rectangle(356, 65, 111, 20));
			searchHandler.displaySelectedDate(false);
			this.getContentPane().add(txtStopDate, null);
			ibStartDate.setPreferredSize(new Dimension(24, 20));
			ibStartDate.setBounds(new Rectangle(300, 64, 24, 20));
			this.getContentPane().add(ibStartDate, null);
			ibStopDate.setPreferredSize(new Dimension(24, 20));
			ibStopDate.setBounds(new Rectangle(479, 64, 24, 20));
			this.getContentPane().add(ibStopDate, null);
			
//*************************** Time ****************************************

			lblTime.setPreferredSize(new Dimension(106, 20));
			lblTime.setBounds(new Rectangle(43, 88, 106, 20));
			this.getContentPane().add(lblTime, null);
			txtStartTime.setPreferredSize(new Dimension(122, 20));
			txtStartTime.setBounds(new Rectangle(162, 90, 122, 20));
			// The defaults 00:00:00 and 23:59:59 span a whole day; stored criteria replace them
			// when present, while clearSearchCriteria blanks them instead of restoring them.
			txtStartTime.setText("00:00:00");
			this.getContentPane().add(txtStartTime, null);
	        
			ibStartTime.setPreferredSize(new Dimension(24, 20));
			ibStartTime.setBounds(new Rectangle(300, 89, 24, 20));
			this.getContentPane().add(ibStartTime, null);

			txtStopTime.setPreferredSize(new Dimension(110, 20));
			txtStopTime.setBounds(new Rectangle(357, 90, 110, 20));
			txtStopTime.setText("23:59:59");
			this.getContentPane().add(txtStopTime, null);
			ibStopTime.setPreferredSize(new Dimension(24, 20));
			ibStopTime.setBounds(new Rectangle(479, 89, 24, 20));
			this.getContentPane().add(ibStopTime, null);
			
//**************************** Format ***************************************
			lblDateFormat.setPreferredSize(new Dimension(96, 20));
			lblDateFormat.setBounds(new Rectangle(523, 65, 96, 20));
			this.getContentPane().add(lblDateFormat, null);

			lblTimeFormat.setPreferredSize(new Dimension(95, 20));
			lblTimeFormat.setBounds(new Rectangle(524, 90, 95, 20));
			this.getContentPane().add(lblTimeFormat, null);

								
//*************************** Matches *************************************

			lblMatches.setPreferredSize(new Dimension(108, 20));
			lblMatches.setBounds(new Rectangle(43, 115, 108, 20));
			this.getContentPane().add(lblMatches, null);
			txtMatches.setPreferredSize(new Dimension(69, 20));
			txtMatches.setBounds(new Rectangle(162, 117, 69, 20));
			this.getContentPane().add(txtMatches, null);

//************************* Separator ***************************************

			jsFirst.setPreferredSize(new Dimension(605, 2));
			jsFirst.setBounds(new Rectangle(26, 148, 605, 2));
			this.getContentPane().add(jsFirst, null);
	        
//************************** Search Criteria *********************************

			// ------- Row 1 -------
			lblPriority.setPreferredSize(new Dimension(99, 20));
			lblPriority.setBounds(new Rectangle(43, 166, 99, 20));
			this.getContentPane().add(lblPriority, null);
			jspPriority.setPreferredSize(new Dimension(140, 95));
			jspPriority.setBounds(new Rectangle(163, 165, 120, 95));
			this.getContentPane().add(jspPriority, null);
			lblDetails.setPreferredSize(new Dimension(92, 20));
			lblDetails.setBounds(new Rectangle(405, 165, 92, 20));
			this.getContentPane().add(lblDetails, null);
			txtDetails.setPreferredSize(new Dimension(125, 20));
			txtDetails.setBounds(new Rectangle(493, 165, 125, 20));
			
			// Limit the field to MAX_TEXT_LENGTH characters.
			javax.swing.text.Document doc=txtDetails.getDocument();
			if(doc instanceof javax.swing.text.AbstractDocument)
			{
				((javax.swing.text.AbstractDocument)doc).setDocumentFilter(new DocumentSizeFilter(MAX_TEXT_LENGTH));
			}
			
			this.getContentPane().add(txtDetails, null);

			// ------- Row 2 -------
			lblOrigin.setPreferredSize(new Dimension(98, 20));
			lblOrigin.setBounds(new Rectangle(405, 270, 98, 20));
			this.getContentPane().add(lblOrigin, null);
			cboOrigin.setPreferredSize(new Dimension(125, 20));
			cboOrigin.setBounds(new Rectangle(496, 270, 125, 20));
			this.getContentPane().add(cboOrigin, null);
			txtOrigin.setPreferredSize(new Dimension(125, 20));
			txtOrigin.setBounds(new Rectangle(496, 300, 125, 20));
			
			// Limit the field to MAX_TEXT_LENGTH characters.
			doc=txtOrigin.getDocument();
			if(doc instanceof javax.swing.text.AbstractDocument)
			{
				((javax.swing.text.AbstractDocument)doc).setDocumentFilter(new DocumentSizeFilter(MAX_TEXT_LENGTH));
			}
			this.getContentPane().add(txtOrigin, null);

			// ------- Row 3 -------
			lblDestination.setPreferredSize(new Dimension(97, 20));
			lblDestination.setBounds(new Rectangle(405, 340, 97, 20));
			this.getContentPane().add(lblDestination, null);
			cboDestination.setPreferredSize(new Dimension(125, 20));
			cboDestination.setBounds(new Rectangle(496, 340, 125, 20));
			this.getContentPane().add(cboDestination, null);
			txtDestination.setPreferredSize(new Dimension(125, 20));
			txtDestination.setBounds(new Rectangle(495, 370, 125, 20));
			
			// Limit the field to MAX_TEXT_LENGTH characters.
			doc=txtDestination.getDocument();
			if(doc instanceof javax.swing.text.AbstractDocument)
			{
				((javax.swing.text.AbstractDocument)doc).setDocumentFilter(new DocumentSizeFilter(MAX_TEXT_LENGTH));
			}
			this.getContentPane().add(txtDestination, null);

//************************* Separator ***************************************

			jsSecond.setPreferredSize(new Dimension(606, 8));
			jsSecond.setBounds(new Rectangle(27, 410, 606, 8));
			this.getContentPane().add(jsSecond, null);
			
//************************** Transaction type ******************************************

			lblActivity.setPreferredSize(new Dimension(107, 20));
			lblActivity.setBounds(new Rectangle(43, 270, 107, 20));
			this.getContentPane().add(lblActivity, null);
			jspActivity.setPreferredSize(new Dimension(230, 125));
			jspActivity.setBounds(new Rectangle(163, 270, 230, 125));
			this.getContentPane().add(jspActivity, null);
//*************************** Buttons ********************************************

			btnClear.setBounds(new Rectangle(43, 420, 80, 25));
			this.getContentPane().add(btnClear, null);
			btnSearch.setBounds(new Rectangle(445, 420, 80, 25));
			this.getContentPane().add(btnSearch, null);
			btnCancel.setBounds(new Rectangle(535, 420, 80, 25));
			this.getContentPane().add(btnCancel, null);
			this.getContentPane().add(screen, null);
	        	
//**************************GUI Components************************************
	        
			postInitGUI(); 
		}
		catch(Exception e)
		{
			Sys.sop("ERROR: "+ e.getMessage());
			throw e;
		}
		
	}

    /**
     * Inits the GUI setting text and images to
     * the gui components
     */
     public void postInitGUI() {
	    
		// Fixing the size keeps the null-layout coordinates valid.
		setResizable(false); 
	    // Buttonsetting
		
		setImageButtonProperties(ibStartDate, "MD_SEARCH_DATE_START", m_objTransHandler.getTranslatedText("START_DATE"));
		setImageButtonProperties(ibStopDate, "CMD_SEARCH_DATE_STOP", m_objTransHandler.getTranslatedText("STOP_DATE"));
		setImageButtonProperties(ibStartTime, "CMD_SEARCH_TIME_START", m_objTransHandler.getTranslatedText("START_TIME"));
		setImageButtonProperties(ibStopTime, "CMD_SEARCH_TIME_STOP", m_objTransHandler.getTranslatedText("STOP_TIME"));

		// Default match count, replaced by the stored value if setLastSearchCriteria finds saved
		// criteria.
		txtMatches.setText("100");
		
		// Set window text
		lblStart.setText(m_objTransHandler.getTranslatedText("TEXT_SEARCHD_START"));
		lblStop.setText(m_objTransHandler.getTranslatedText("TEXT_SEARCHD_STOP"));
		lblDate.setText(m_objTransHandler.getTranslatedText("TEXT_SEARCHD_DATE"));
		lblDateFormat.setText(m_objTransHandler.getTranslatedText("TEXT_SEARCHD_DATE_FORMAT"));
		lblTime.setText(m_objTransHandler.getTranslatedText("TEXT_SEARCHD_TIME"));
       
		lblTimeFormat.setText(m_objTransHandler.getTranslatedText("TEXT_SEARCHD_TIME_FORMAT"));
		lblMatches.setText(m_objTransHandler.getTranslatedText("TEXT_SEARCHD_NOL"));
		lblPriority.setText(m_objTransHandler.getTranslatedText("TEXT_PRIORITY"));
		lblDetails.setText(m_objTransHandler.getTranslatedText("TEXT_DETAILS"));
		lblActivity.setText(m_objTransHandler.getTranslatedText("TEXT_ACTIVITY"));

		lblOrigin.setText(m_objTransHandler.getTranslatedText("TEXT_ORIGIN_OF_CALL"));
		lblDestination.setText(m_objTransHandler.getTranslatedText("TEXT_DESTINATION"));
		cboOrigin.setSelectedIndex(0);
		cboDestination.setSelectedIndex(0);
                    
		btnSearch.setText(m_objTransHandler.getTranslatedText("BUTTON_OK"));
		btnSearch.setActionCommand("CMD_SEARCH_SEARCH");
		// Each button sends both action and key events to the same handler, and the action command
		// identifies the button.
		btnSearch.addActionListener(searchHandler);
		btnSearch.addKeyListener(searchHandler);

		btnCancel.setText(m_objTransHandler.getTranslatedText("BUTTON_CANCEL"));
		btnCancel.setActionCommand("CMD_SEARCH_CANCEL");
		btnCancel.addActionListener(searchHandler);
		btnCancel.addKeyListener(searchHandler);
		btnClear.setText(m_objTransHandler.getTranslatedText("BUTTON_CLEAR"));
		btnClear.setActionCommand("CMD_SEARCH_CLEAR");
		btnClear.addActionListener(searchHandler);
		btnClear.addKeyListener(searchHandler);
		// Restoring comes after all defaults are set, so stored values replace them; scrolling
		// comes after restoring, so a restored activity selection is brought into view.
		setLastSearchCriteria();
		lstActivity.setAutoscrolls(true);
		setSrollRectVisible();
	}

	/**
	 * Sets the last search criteria to the text fields.
	 *
	 * @return True if last search criteria read successfully.
	 */
	private boolean setLastSearchCriteria()
	{
		// Returns false when nothing is stored (null) or when any step throws; in the second case
		// the fields already set before the exception keep their new values, and postInitGUI
		// ignores the return value.
		boolean blnResult = false;

		try
		{
			SearchDetails searchDetails = EL_DataManager.readSearchCriteria();

			if(searchDetails != null)
			{
				// Print last search data
				txtStartDate.setText(searchDetails.getStartDate());
				txtStopDate.setText(searchDetails.getStopDate());
				txtStartTime.setText(searchDetails.getStartTime());
				txtStopTime.setText(searchDetails.getStopTime());
				txtMatches.setText(searchDetails.getNoOfMatches());

				int selectedPriorities[] = searchDetails.getSelectedPriorities();

				// A null index array means no stored selection, so the list falls back to its
				// first entry.
				if(selectedPriorities != null)
					lstPriority.setSelectedIndices(selectedPriorities);
				else
					lstPriority.setSelectedIndex(0);

				int selectedActivities[] = searchDetails.getSelectedActivities();

				if(selectedActivities != null)
					lstActivity.setSelectedIndices(selectedActivities);
				else
					lstActivity.setSelectedIndex(0);

				txtDetails.setText(searchDetails.getDetails());
				txtOrigin.setText(searchDetails.getCallOrigin());
				// setSelectedItem on a non-editable JComboBox only changes the selection when an
				// equal entry exists in the model, so a stored type string that matches no current
				// entry leaves index 0 selected.
				cboOrigin.setSelectedItem(searchDetails.getCallOriginType());
				txtDestination.setText(searchDetails.getCallDest());
				cboDestination.setSelectedItem(searchDetails.getCallDestType());
				blnResult = true;
			}
		}
		catch(Exception e)
		{
			Sys.sop("ERROR: "+ e.getMessage());
			blnResult = false;
		}

		return blnResult;
	}

	/**
	 * Sets properties for imagebuttons.
	 *
	 * @param button The imagebutton.
	 * @param actionCommand Action command string.
	 * @param toolTipText Tooltip text for the button.
	 */
	private void setImageButtonProperties(EL_ImageButton button, String actionCommand, String toolTipText)
	{
		button.setBorderPainted(true);
		button.setToolTipText(toolTipText);
		button.setActionCommand(actionCommand);
		button.addActionListener(searchHandler);
	}

   public void setSrollRectVisible()
   {
	// getMinSelectionIndex returns -1 when nothing is selected, and then nothing is scrolled; for
	// a selection of {3, 7} it returns 3 and row 3 is scrolled into view.
	int x = lstActivity.getMinSelectionIndex();
	if(x != -1)
	{
		Rectangle rect = lstActivity.getCellBounds(x, x);
		lstActivity.scrollRectToVisible(rect);
	}
   }

	/**
	 * Returns the details of the search configured
	 * @return Search details instance
	 */
	public SearchDetails getSearchData()
	{
		// Builds a fresh SearchDetails snapshot each call; priorities and activities are stored as
		// list indices, while the origin and destination types are stored as the displayed combo
		// text.
		SearchDetails searchDetails = new SearchDetails();

		searchDetails.setStartDate(txtStartDate.getText());
		searchDetails.setStopDate(txtStopDate.getText());
		searchDetails.setStartTime(txtStartTime.getText());
		searchDetails.setStopTime(txtStopTime.getText());
		searchDetails.setNoOfMatches(txtMatches.getText());
		searchDetails.setDetails(txtDetails.getText());
		searchDetails.setSelectedPriorities(lstPriority.getSelectedIndices());
		searchDetails.setSelectedActivities(lstActivity.getSelectedIndices());
		searchDetails.setCallOrigin(txtOrigin.getText());
		searchDetails.setCallOriginType(cboOrigin.getSelectedItem().toString());
		searchDetails.setCallDest(txtDestination.getText());
		searchDetails.setCallDestType(cboDestination.getSelectedItem().toString());

		return searchDetails;
	}

	/**
	 * Unlike the initial setup, dates and times are emptied here rather than set to 00:00:00 and
	 * 23:59:59, while the match count returns to 100 and every list and combo returns to index 0.
	 */
	public void clearSearchCriteria()
	{
		// Clear search criteria data
		txtStartDate.setText("");
		txtStopDate.setText("");
		txtStartTime.setText("");
		txtStopTime.setText("");
		txtMatches.setText("100");		// Default value

		lstPriority.setSelectedIndex(0);

		txtDetails.setText("");
		lstActivity.setSelectedIndex(0);
		cboOrigin.setSelectedIndex(0);
		cboOrigin.repaint();
		txtOrigin.setText("");
		txtDestination.setText("");
		cboDestination.setSelectedIndex(0);
		cboDestination.repaint();
		// Scrolls the activity list back to its first entry, which is now the only selection.
		setSrollRectVisible();
	}

	/**
	 * These accessors pass text to and from the date and time fields as is, with no parsing or
	 * format check.
	 */
	public String getStartTime()
	{
			return txtStartTime.getText();
	}

	public String getStopTime()
	{
			return txtStopTime.getText();
	}

	public void setStartTime(String time)
	{
			txtStartTime.setText(time);
	}

	public void setStopTime(String time)
	{
			txtStopTime.setText(time);
	}

	public String getStartDate()
	{
			return txtStartDate.getText();
	}

	public String getStopDate()
	{
			return txtStopDate.getText();
	}

	public void setStartDate(String date)
	{
			txtStartDate.setText(date);
	}

	public void setStopDate(String date)
	{
			txtStopDate.setText(date);
	}


	/**
	 * Returns the raw field text, not a parsed number.
	 */
	public String getNoOfMatches()
	{
		return txtMatches.getText();
	}



	/**
	 * Non-static inner class that limits a document to a maximum length by rejecting any edit that
	 * would exceed it; deletions go through unchanged because remove is not overridden.
	 */
	public class DocumentSizeFilter extends DocumentFilter {
	  private int _maxCharacters;

	  public DocumentSizeFilter(int maxChars)
	    {
	      _maxCharacters = maxChars;
	    }

	  /**
	   * Example with a limit of 100: a document holding 98 characters rejects inserting "abc"
	   * because 98 + 3 = 101, and nothing is inserted and no exception is thrown.
	   */
	  public void insertString(DocumentFilter.FilterBypass bypass, int offs, String str, AttributeSet a) throws BadLocationException
	    {
	      // This rejects the entire insertion if it would make
	      //  the contents too long. Another option would be
	      //  to truncate the inserted string so the contents
	      //  would be exactly maxCharacters in length.
	      if ((bypass.getDocument().getLength() + str.length()) <= _maxCharacters)
	        super.insertString(bypass, offs, str, a);
	    }

	  /**
	   * The net growth is the new text length minus the replaced length. With 100 characters,
	   * selecting 5 and typing 3 gives 100 + 3 - 5 = 98, which is allowed. JTextField.setText
	   * replaces the whole content, so setting a stored value longer than 100 is rejected and the
	   * field keeps its old text.
	   */
	  public void replace(DocumentFilter.FilterBypass bypass, int offs, int length, String str, AttributeSet a) throws BadLocationException
	    {
	      // This rejects the entire replacement if it would make
	      //  the contents too long. Another option would be
	      //  to truncate the replacement string so the contents
	      //  would be exactly maxCharacters in length.
	      // A null replacement text (e.g. setText(null)) adds no characters.
	      int addedLength = (str == null) ? 0 : str.length();
	      if ((bypass.getDocument().getLength() + addedLength - length) <= _maxCharacters)
	        super.replace(bypass, offs, length, str, a);
	    }
	}


}
