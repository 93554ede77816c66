package com.ralvenex.ess.log;

import com.ralvenex.ess.log.bo.SearchDetails;
import com.ralvenex.ess.log.constants.ActivityConstants;
import com.ralvenex.ess.log.entity.ESSLogSearch;
import com.ralvenex.ess.log.factory.BoundaryFactory;
import com.ralvenex.messaging.util.Sys;
import com.toedter.calendar.JCalendar;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class is the handler class for the Search selection dialog.
 * @see EL_SearchDialog
 */


public class EL_SearchDialogHandler implements ActionListener, KeyListener
{
    /**
     * One handler serves the search dialog and the date and time pickers it opens. The action
     * command set on each picker button tells actionPerformed which picker and which field an
     * event belongs to.
     */
    private EL_SearchDialog       sdAdaptee;            // EL_SearchDialog this handler is associated with

    private JCalendar             jcDatePicker;         // JCalendar
    /**
     * Replaced by each showTimeControl call; getTimeString and the time setters read whichever
     * picker was opened last.
     */
    private EL_JTime              dlgTimePickerDialog;
    private EL_JDate              dlgDatePickerDialog;
    private EL_ValidationManager  m_elValManager;

    /**
     Constructor
     @param adaptee The owning EL_SearchDialog
     */
    public EL_SearchDialogHandler( EL_SearchDialog adaptee )
    {
        sdAdaptee = adaptee;
        m_elValManager = new EL_ValidationManager();
    }

    /**
     Implementation of the keyTyped method from the base class - do nothing
     @param e KeyEvent
     */
    public void keyTyped( KeyEvent e )
    {
    }

   /**
    Implementation of the keyReleased method from the base class - do nothing
    @param e KeyEvent
    */
    public void keyReleased( KeyEvent e )
    {
    }


   /**
    Method to handle keyboard keys for the buttons on the dialog. For each button it checks if an ENTER/RETURN
    key is pressed. If so, the appropriate method to clear, cancel or search is called.
    @param e KeyEvent
    */
    public void keyPressed( KeyEvent e )
    {
        int     keyCode   = e.getKeyCode();
        String  objectName = e.getComponent().getName();

        // Only ENTER acts. The component name picks the same action that actionPerformed runs for
        // that command.
        if ( keyCode == KeyEvent.VK_ENTER )
        {
            if( objectName == "CMD_SEARCH_CLEAR" )
            {
                sdAdaptee.clearSearchCriteria();
            }
            else if( objectName ==  "CMD_SEARCH_CANCEL" )
                closeSearchDialog();
            else if( objectName == "CMD_SEARCH_SEARCH" )
            {
                // Mode 2 is set before searching; performSearch shows an alert instead of
                // searching while the mode is 1.
                EL_Global.setCurrentMode( 2 );
                performSearch();
            }
        }
    }

    /**
     Handle actions on the buttons and combo boxes on the dialog.
     */
    public void actionPerformed( ActionEvent e )       // if the search button is pressed call method to execute search
    {
        // Commands not listed below are ignored.
        String       command = e.getActionCommand();

        if( command.equals( "CMD_SEARCH_CLEAR" ) )
            sdAdaptee.clearSearchCriteria();
        else if( command.equals( "CMD_SEARCH_CANCEL" ) )
            closeSearchDialog();
        else if( command.equals( "CMD_SEARCH_SEARCH" ) )
        {
            EL_Global.setCurrentMode( 2 );
            performSearch();
        }
        else if( command.equals( "CAL_START_OK" ) )
            displaySelectedDate( true );          // "true" = show as start date
        else if( command.equals( "CAL_START_CANCEL" ) )
            closeDateCalendar();
        else if( command.equals( "CAL_STOP_OK" ) )
            displaySelectedDate( false );         // "false" = show as stop date
        else if( command.equals( "CAL_STOP_CANCEL" ) )
            closeDateCalendar();
        else if( command.equals( "START_TIME_OK" ) )
            sdAdaptee.setStartTime( getTimeString() );
        else if( command.equals( "START_TIME_CANCEL" ) )
            closeTimeControl();
        else if( command.equals( "STOP_TIME_OK" ) )
            sdAdaptee.setStopTime( getTimeString() );
        else if( command.equals( "STOP_TIME_CANCEL" ) )
            closeTimeControl();
        else if( command.equals( "MD_SEARCH_DATE_START" ) )
            showDateControl( true );              // "true" = show start date
        else if( command.equals( "CMD_SEARCH_DATE_STOP" ) )
            showDateControl( false );             // "false" = show stop date
        else if( command.equals( "CMD_SEARCH_TIME_START" ) )
            showTimeControl( true );              // "true" = show start time
        else if( command.equals( "CMD_SEARCH_TIME_STOP" ) )
            showTimeControl( false );             // "false" = show stop time
    }

    /**
      This method picks up the hour, minute and seconds which had been selected by the user on the
      time picker control and formats it with ":" inbetween the values
      @return formatted String value of the time selected
      */
    private String getTimeString()
    {
        String sTime="";
        // Get formatted time from the time picker and close it
        EL_JTime   jt  = dlgTimePickerDialog;

        // Joins the selected combo items as they stand, e.g. "14", "05" and "30" give "14:05:30".
        // The picker must already be open, and it is disposed after reading, so a later call needs
        // a new picker.
        sTime=   jt.cboHour.getSelectedItem().toString() +":"+
                     jt.cboMin.getSelectedItem().toString()  +":"+
                     jt.cboSec.getSelectedItem().toString();

        jt.setVisible(false);
        jt.dispose();

        return sTime;
    }

   /**
    Unregisters itself and calls overridden method dispose to close the Search dialog
    */
    private void closeSearchDialog()
    {
        // The dialog is unregistered before it is disposed.
        EL_DialogManager.removeObjectRef(sdAdaptee);
        sdAdaptee.dispose();
    }


    /**
      <dt><b>PREREQUISITES</b><dd>
      The UI values of the search must be "valid" in order for the search to continue. Validation methods within
      the EL_ValidationManager must be passed successfully.<br>
      The searchData contains all the searchable information to be passed to the server through the
      ESSLogSearch BO. This method retrieves the searchable values and submits the search request.
      @see EL_ValidationManager
      @see ESSLogSearch
      */
    private void performSearch()
    {
        if(  EL_Global.getCurrentMode() == 1 )
        {
            EL_TranslationHandler tth = EL_TranslationHandler.getInstance();

            Sys.alert( null,
            tth.getTranslatedText( "TEXT_SWITCH_TO_UNSUBSCRIBE_MODE_FOR_PERFORMING_SEARCH" ),
            tth.getTranslatedText( "TITLE_ALERT" ),
            tth.getTranslatedText( "BUTTON_OK" ) );
        }
        else
        {
            /* get SearchDetails.class from search dialog
             Retrieve the start and stop date and time for a search String */
            SearchDetails searchData = sdAdaptee.getSearchData();
            String   sStartDate = searchData.getStartDate();
            String   sStopDate  = searchData.getStopDate();
            String   sStartTime = searchData.getStartTime();
            String   sStopTime  = searchData.getStopTime();

            // get the selections and values from the UI to be passed to the BO
            String   sMatches    = searchData.getNoOfMatches();

            // Validate values we are interested in
            boolean  bIsValidVals = false;

            // The matches check runs only when the date and time check passes, so the alert below
            // reports the first check that failed.
            bIsValidVals = m_elValManager.performDateTimeValidation(sStartDate, sStopDate, sStartTime, sStopTime);
            bIsValidVals = bIsValidVals && m_elValManager.performMatchesValidation( sMatches );

            if( bIsValidVals )
            {
                // The criteria are stored as defaults and the old results cleared before the new
                // request is built and sent.
                if( bIsValidVals == true )
                {
                    // Store the search criteria as search dialog defaults
                    EL_DataManager.writeSearchCriteria( searchData );
                    // clear the detail window and table if there is any old data
                    EL_DataManager.clearDetailPanel();
                    EL_DataManager.clearMainTable();

                    // clear the original buffered values from the main screen
                    EL_Global.getGlobalMainScreenManager().clearAllBufferedValues();

                    // Set the global rows displayed on the search dialog to the new value
                    // the user has selected for the no of messages to view from the search dialog
                    setRowsForDisplay();

                    // The cast requires the factory to return an ESSLogSearch for this id.
                    ESSLogSearch logSearch = (ESSLogSearch)BoundaryFactory.getInstance( ActivityConstants.ESS_LOG_SEARCH );

                    // We get the strings start and stop date and time from the selected date and time
                    // from a search dialog returned as a SearchDetails class. These values are
                    // converted to long values time here.
                    long  iStartTime = getLongTime( sStartDate, sStartTime );
                    long  iStopTime  = getLongTime( sStopDate,  sStopTime  );

                    String strStartTime = "", strStopTime = ""; // Start and Stop Times

                    // getLongTime returns 0 for anything it cannot parse. An empty or bad start
                    // therefore sends both start and stop as empty strings, whatever the stop
                    // value is. With a valid start, both go as seconds in decimal text, and an
                    // unparseable stop goes as "0".
                    if( iStartTime <= 0 )
                    {
                        strStartTime = "";
                        strStopTime = "";
                    }
                    else
                    {
                        strStartTime =  iStartTime + "";
                        strStopTime =  iStopTime  + "";
                    }

                    logSearch.setStartTime(strStartTime);        // Start Time
                    logSearch.setStopTime( strStopTime );       // Stop Time

                    logSearch.setNumberofLines( sMatches );        // No Of Matches
                    // Priorities go as a comma separated string; activities go as a Vector that is
                    // null if a selection had no matching key.
                    logSearch.setLogPriority( getPrioritySelections( searchData.getSelectedPriorities() ));
                    logSearch.setLogActivity( getActivitySelections( searchData.getSelectedActivities() ));
                    logSearch.setLogDetails( searchData.getDetails());
                    logSearch.setLogOrigin( searchData.getCallOrigin());

                    // The origin and destination types are mapped to the values used by the search request
                    logSearch.setLogOriginType(EL_DataManager.getSearchMapValue( searchData.getCallOriginType() ));

                    logSearch.setLogDestination( searchData.getCallDest());

                    logSearch.setLogDestinationType(EL_DataManager.getSearchMapValue( searchData.getCallDestType() ));

                    // the global manager is retrieved through the EL_Global class
                    EL_Global.getGlobalManager().submitSearchRequest( logSearch );

                    // The dialog is disposed only after a request is submitted. On a validation
                    // failure it stays open for correction.
                    sdAdaptee.dispose();
                   }
            }
            else
            {
               //Warn user of validation error
               Sys.alert( sdAdaptee, m_elValManager.strMessage );
            }
        }
    }

/**
     This method takes a start date and time to calculate its value in long format. This
     value is returned for use in processing server requests

     @param sDate String value containing the date information
     @param sTime String value containing the time information
     @return long containing the date represented in seconds, or 0 if it cannot be parsed
    */
    private long getLongTime( final String sDate, final String sTime )
    {
        // Expects the date as year-month-day and the time as hour:minute:second, e.g. "14:05:30".
        // A missing token, a non-numeric token or a null string throws and is caught, giving 0.
        // Tokens after the third are ignored.
        long tmpStartTime = 0;

        try
        {
            int year=0, month=0, day=0, hour=0, minute=0, second = 0;

            StringTokenizer dateTokens = new StringTokenizer( sDate, "-" );
            StringTokenizer timeTokens = new StringTokenizer( sTime, ":" );

            for( int i = 0; i < 3; i++)
            {
                if( i == 0 )
                    year = Integer.parseInt( dateTokens.nextToken() );
                if( i == 1 )
                    month = Integer.parseInt( dateTokens.nextToken() ) - 1;   // Calendar months are zero-based
                if( i == 2 )
                    day = Integer.parseInt( dateTokens.nextToken() );
            }

            for( int i = 0; i < 3; i++)
            {
                if( i == 0 )
                    hour = Integer.parseInt( timeTokens.nextToken() );
                if( i == 1 )
                    minute = Integer.parseInt( timeTokens.nextToken() );
                if( i == 2 )
                    second = Integer.parseInt( timeTokens.nextToken() );
            }

            // The calendar is built in the default time zone. GregorianCalendar is lenient by
            // default, so out-of-range fields roll over instead of failing, e.g. month 13 becomes
            // January of the next year.
            GregorianCalendar gc = new GregorianCalendar( year, month, day, hour, minute, second );

            // Milliseconds are truncated to whole seconds since the epoch.
            tmpStartTime = gc.getTimeInMillis()/1000;
        }
        catch( Exception x )
        {
            tmpStartTime = 0;
        }

        return( tmpStartTime );
    }

   void setRowsForDisplay()
   {
       int   rows = 0;
       // Reads the matches field from the dialog itself, not from the SearchDetails copy. A
       // non-numeric value leaves the global row count unchanged.
       String sRows = sdAdaptee.getNoOfMatches().trim();
       try
       {
           rows = Integer.parseInt( sRows );
           EL_Global.setGlobalRowsDisplyedOnSearchDialog( rows );
       }
       catch( Exception e )
       {
           rows = 100;
       }
   }

   /**
    This method gathers the priority categories that the system is searching on. A UI selection
    value of "0" means no limit on priority and is sent as "-1".
    <p>
    Every other UI priority value is DECREMENTED by one before it is collected.
    <p>
    @see EL_LogPriorityType
     @param enums int array containing the selected UI priority values
     @return String containing comma separated priority selections
    */
    private String  getPrioritySelections( int[] enums )
    {
        String priorities = "";
        int    iEnum = 0;
        int    offIndex = 0;

        // UI value n is sent as n-1, e.g. {1, 3, 4} gives "0,2,3". A 0 anywhere replaces
        // everything collected so far with "-1", e.g. {2, 0} gives "-1". An empty array gives "".
        offIndex = enums.length;

        for( int i = 0; i < offIndex; i++ )
        {
            iEnum = enums[i];

            if( iEnum == 0 )
            {
                // CASE:- NO PRIORITY SELECTED - no limit on priority descr
                priorities = "-1";
                break;
            }
            else
            {
                if( i == enums.length-1 )
                    priorities +=  Integer.toString( iEnum-1 );                // DECREMENT the UI value
                else
                    priorities +=  Integer.toString( iEnum-1 )  + ",";         // DECREMENT and append separator
            }
        }
        return( priorities );
    }

   /**
    This method gathers the activity types that the system is searching on.

    @see EL_LogActivity
    @param enums int array containing the selected UI activity values
    @return Vector containing activity selections, or null on error
    */
    private Vector getActivitySelections( int[] enums )
    {
      // UI value n selects activityKeys[n-1], because bindTransDataToActivitiesList puts the "all"
      // entry at UI index 0 before the keys. For example, {2, 5} gives keys 1 and 4. A 0 stops
      // collecting but keeps what was already gathered, unlike priorities.
      Vector listOfSelections = new Vector();
      Vector activityKeys = EL_Global.getGlobalActivitiesKeys();

      try
      {
          for( int ordinalVal : enums )
          {
              if( ordinalVal == 0 )
                  break;
              else
              {
                  // Collect activity selection log activity BO intermediary
                  listOfSelections.add( activityKeys.get(ordinalVal - 1).toString() );
              }
          }

          return( listOfSelections );
       }
       catch( Exception e )
       {
           // An index outside activityKeys ends up here, so the whole selection is lost, not just
           // that value.
           Sys.sop( "ERROR: " + e.getMessage() );
           return ( null );
       }
    }


   /**
      Method creates the Date Picker dialog and sets the appropriate action listeners on the buttons
      within.It also sets the displayed date.
     @param START true for the start date, false for the stop date
     @return true on success, false on failure
     */
    private boolean showDateControl( final boolean START )
    {
        boolean status = false;

        try
        {
            // A new picker is built on every call and stored in the field, which
            // displaySelectedDate and closeDateCalendar then use.
            dlgDatePickerDialog  = new EL_JDate( sdAdaptee );

            // Associate action listeners for the "Ok" and "Cancel" buttons
            // within the date Picker
            if( START )
            {
                dlgDatePickerDialog.btnOK.setActionCommand( "CAL_START_OK" );
                dlgDatePickerDialog.btnCancel.setActionCommand( "CAL_START_CANCEL" );
            }
            else
            {
                dlgDatePickerDialog.btnOK.setActionCommand( "CAL_STOP_OK" );
                dlgDatePickerDialog.btnCancel.setActionCommand( "CAL_STOP_CANCEL" );
            }

            // Listeners must be attached before setVisible, because a modal dialog blocks in
            // setVisible(true) until it closes.
            dlgDatePickerDialog.btnOK.addActionListener( this );
            dlgDatePickerDialog.btnCancel.addActionListener( this );

            // Center on screen
            EL_DialogManager.centreOnScreen( dlgDatePickerDialog );

            if( START )
            {
                String sStartDate = sdAdaptee.getStartDate();

                // A date that cannot be shown is only logged; the picker still opens with its own
                // default date.
                try
                {
                    // Set the selected date for date picker dialog
                    setSelectedDate( sStartDate, true );
                }
                catch ( Exception err )
                {
                    Sys.sop( "ERROR: " + err.getMessage() );
                }
            }
            else
            {
                String sStopDate = sdAdaptee.getStopDate();

                try
                {
                    // Set the selected date for date picker dialog
                    setSelectedDate( sStopDate, false );
                }
                catch ( Exception err )
                {
                    Sys.sop( "ERROR: " + err.getMessage() );
                }
            }

            dlgDatePickerDialog.setModal( true );
            dlgDatePickerDialog.setResizable( false );
            dlgDatePickerDialog.setVisible( true );

            // Reached only after the modal picker has closed.
            status = true;
        }
        catch( RuntimeException rx )
        {
            Sys.sop( "ERROR: " + rx.getMessage() );
            status = false;
        }

        return( status );
    }


   /**
      Displays the given date on the JCalendar
      @param se String date value to display on calendar
      @param START Boolean to determine if this is a start date
      @return boolean returns false on fail, true on success
      */
    private boolean setSelectedDate( final String se, final boolean START )
    {
        boolean status = false;

        String sSelection = "";

        StringTokenizer dateTokens = new StringTokenizer( se, "-" );

        int   iYear = 0, iMonth = 0, iDay = 0;

        // A blank date leaves the calendar as it is and returns false. Fewer than three tokens, or
        // a non-numeric one, throws out of this method to the caller.
        if( se.trim().compareTo( "" ) !=0 )
        {
            for( int i = 0; i < 3; i++)
            {
                sSelection = dateTokens.nextToken().trim();

                if( i == 0 )
                    iYear = Integer.parseInt( sSelection );
                if( i == 1  )
                    iMonth = Integer.parseInt( sSelection );
                if( i == 2 )
                    iDay   = Integer.parseInt( sSelection );
            }

            // The first tokenizer is used up, so validateDate gets a fresh one over the same text.
            StringTokenizer dateTokensCompare = new StringTokenizer( se, "-" );

            if( m_elValManager.isValidDate( iYear, iMonth, iDay) == true )
                if( m_elValManager.validateDate( dateTokensCompare, START) == true )
                    try
                    {
                        JCalendar jc = dlgDatePickerDialog.jcDatePicker;

                        jc.getYearChooser().setYear( iYear );
                        // The text month is 1-based; the month chooser is 0-based.
                        jc.getMonthChooser().setMonth( iMonth-1 );
                        jc.getDayChooser().setDay( iDay );

                        jc.repaint();
                        dlgDatePickerDialog.repaint();

                        status = true;
                    }
                    catch ( Exception err )
                    {
                        Sys.sop( "ERROR: " + err.getMessage() );
                        status = false;
                    }
        }

        return( status );
    }

    /**
    Displays the selection on the Time control dialog
    @param sTimeString String value to display on time control
    @param START Boolean to determine if this is a start time
    @return Returns true on success, false on failure
    */
    private boolean setSelectedTime( String sTimeString, final boolean START )
    {
        boolean status = false;

        boolean isValid = false;

        String sSelection = "";

        StringTokenizer timeTokens = new StringTokenizer( sTimeString, ":" );

        // Anything but exactly three parts shows the current time instead.
        if( timeTokens.countTokens() !=3 )
        {
            setCurrentTime();
            return( status );
        }

        int   iHour = 0, iMin = 0, iSec = 0;

        // pick up from field values
        if( sTimeString.trim().compareTo( "" ) !=0 )
        {
            for( int i = 0; i < 3; i++)
            {
                sSelection = timeTokens.nextToken().trim();

                if( i == 0 )
                    iHour = Integer.parseInt( sSelection );
                if( i == 1 )
                    iMin = Integer.parseInt( sSelection );
                if( i == 2 )
                    iSec  = Integer.parseInt( sSelection );
            }

            StringTokenizer timeTokensCompare = new StringTokenizer( sTimeString, ":" );

            // Check values are valid
            isValid  = m_elValManager.validateTime( timeTokensCompare, START);

            if( isValid )
            {
                try
                {
                    EL_JTime jt = dlgTimePickerDialog;

                    // Each value is used as a combo index, so each combo must list values from 0
                    // in steps of one. An index out of range throws and falls back to the current
                    // time.
                    jt.cboHour.setSelectedIndex( iHour );
                    jt.cboMin.setSelectedIndex( iMin );
                    jt.cboSec.setSelectedIndex(iSec );

                    status = true;

                    dlgTimePickerDialog.repaint();
                }
                catch ( Exception err )
                {
                    Sys.sop( "ERROR: " + err.getMessage() );

                    // default to the current time
                    setCurrentTime();

                    status = false;
                }
            }
            else
                setCurrentTime();
        }
        else
        {
            // default to the current time - text box was empty
            setCurrentTime();

            status = false;
        }

        return( status );
    }

    private boolean setCurrentTime()
    {
        boolean status = false;

        try
        {
            Calendar cal = new GregorianCalendar();

            EL_JTime jt = dlgTimePickerDialog;

            // HOUR_OF_DAY runs from 0 to 23 and is used directly as a combo index, as in
            // setSelectedTime.
            int iHour = cal.get(Calendar.HOUR_OF_DAY);
            int iMin  = cal.get(Calendar.MINUTE);
            int iSec = cal.get(Calendar.SECOND);

            jt.cboHour.setSelectedIndex( iHour );
            jt.cboMin.setSelectedIndex( iMin );
            jt.cboSec.setSelectedIndex(iSec);

            status = true;
        }
        catch ( Exception err )
        {
            Sys.sop( "ERROR: " + err.getMessage() );
            status = false;
        }

        return ( status );
    }

    /**
    Method creates the Time Picker dialog and sets the appropriate action listeners on the buttons
    within. This function also sets the displayed time.
    @param START Boolean to determine if this is a start time
    @return true on success, false on failure
    */
    private boolean showTimeControl( final boolean START )
    {
        boolean status = false;

        try
        {
            // As with the date picker, a new picker replaces the field each time, and listeners go
            // on before the modal setVisible call blocks.
            dlgTimePickerDialog = new EL_JTime( false, sdAdaptee );

            // Associate action listeners for the "Ok" and "Cancel" buttons
            // within the JTime dialog
            if( START )
            {
                dlgTimePickerDialog.btnOK.setActionCommand( "START_TIME_OK" );
                dlgTimePickerDialog.btnCancel.setActionCommand( "START_TIME_CANCEL" );
            }
            else
            {
                dlgTimePickerDialog.btnOK.setActionCommand( "STOP_TIME_OK" );
                dlgTimePickerDialog.btnCancel.setActionCommand( "STOP_TIME_CANCEL" );
            }

            dlgTimePickerDialog.btnOK.addActionListener( this );
            dlgTimePickerDialog.btnCancel.addActionListener( this );

            // Center on screen
            EL_DialogManager.centreOnScreen( dlgTimePickerDialog );

            if( START )
            {
                String sStartTime = sdAdaptee.getStartTime();

                try
                {
                    // Set the selected time for time control dialog
                    setSelectedTime( sStartTime, true );
                }
                catch ( Exception err )
                {
                    Sys.sop( "ERROR: " + err.getMessage() );
                }
            }
            else
            {
                String sStopTime = sdAdaptee.getStopTime();

                try
                {
                    // Set the selected time for time control dialog
                    setSelectedTime( sStopTime, false );
                }
                catch ( Exception err )
                {
                    Sys.sop( "ERROR: " + err.getMessage() );
                }
            }

            dlgTimePickerDialog.setModal( true );
            dlgTimePickerDialog.setVisible( true );

            status = true;
        }
        catch ( RuntimeException rx )
        {
            Sys.sop( "ERROR: " + rx.getMessage() );
            status = false;
        }

        return ( status );
    }

    private void closeDateCalendar()
    {
        // Assumes a picker was opened first; the field starts null.
        dlgDatePickerDialog.dispose();
    }

    private void closeTimeControl()
    {
        dlgTimePickerDialog.dispose();
    }

    /**
      Method copies the displayed date value on the calendar into the search dialog
     @param START Boolean to determine if this is a start date
     @return Returns true on success, false on failure
     */
    public boolean displaySelectedDate( final boolean START )
    {
        boolean status = false;

        // With no picker open, a fresh one is created, so its default date is what gets copied.
        if( dlgDatePickerDialog == null )
            dlgDatePickerDialog = new EL_JDate( sdAdaptee );

        try
        {
            try
            {
                jcDatePicker = dlgDatePickerDialog.jcDatePicker;

                String sYear  = "" + jcDatePicker.getYearChooser().getYear();
                // Month and day are padded to two digits, e.g. month index 2 gives "03", day 7
                // gives "07" and day 12 gives "12". This matches the year-month-day text that
                // getLongTime and setSelectedDate split on "-".
                String sMonth = "0" + Integer.toString( jcDatePicker.getMonthChooser().getMonth() + 1);

                if( jcDatePicker.getMonthChooser().getMonth()+1 > 9 )
                    sMonth = Integer.toString( jcDatePicker.getMonthChooser().getMonth() + 1);

                String sDay   = "0" + Integer.toString( jcDatePicker.getDayChooser().getDay());

                if( jcDatePicker.getDayChooser().getDay() > 9 )
                    sDay = Integer.toString( jcDatePicker.getDayChooser().getDay() );

                if( START )
                {
                    sdAdaptee.setStartDate( sYear + "-" + sMonth + "-" + sDay );
                }
                else
                {
                    sdAdaptee.setStopDate( sYear + "-" + sMonth + "-" + sDay );
                }

                status = true;
            }
            catch ( Exception err )
            {
                Sys.sop( "ERROR: " + err.getMessage() );
                status = false;
            }
        }
        finally
        {
            // Release the calendar reference and close the date picker
            jcDatePicker = null;

            // Runs whether or not the copy succeeded, so the picker always closes.
            dlgDatePickerDialog.setVisible( false );
            dlgDatePickerDialog.dispose();
        }

        return( status );
    }
}
