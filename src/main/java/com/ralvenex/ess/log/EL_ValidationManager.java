package com.ralvenex.ess.log;

import com.ralvenex.messaging.util.Sys;

import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;

/**
 *  This class validates the information entered by the user and populates
 *  messages to be displayed subsequently.<p>
 *  Upon occurrence of errors, these messages are used to display user-friendly
 *  validation messages for every error(s).
 *
 */

public class EL_ValidationManager
{
    // to hold error messages
    protected String strMessage = "";
    // flag to indicate whether to compare start and stop
    // times (if start and stop dates are equal)
    boolean bEqualDates = false;
    /**
     * Trimmed copies of the inputs from the most recent performDateTimeValidation call. Every call
     * overwrites them.
     */
    String strStaDate = "";
    String strStoDate = "";
    String strStaTime = "";
    String strStoTime = "";

    /**
     *  This method initiates the data validation for the user-entered
     *  start and stop dates and times.
     *  Validates the format of each date and time first; if no error(s) are
     *  encountered, the start and stop values are compared.
     * 
     */
    public boolean performDateTimeValidation(String p_strStaDate, String p_strStoDate,
            String p_strStaTime, String p_strStoTime)
    {
        boolean b_returnValue = false;
        // Cleared first so a message from an earlier call is not reported for this one.
        strMessage = "";

        // Any exception in the steps below is caught and turned into a false result. A null
        // argument, for example, makes trim() throw before any message is set.
        try
        {
            // Only input that is blank in all four fields passes without checks. If just one field
            // is blank it fails later, because an empty string yields zero tokens.
            strStaDate = p_strStaDate.trim();
            strStoDate = p_strStoDate.trim();
            strStaTime = p_strStaTime.trim();
            strStoTime = p_strStoTime.trim();

            // if no data is entered at all, then return 'true'
            if (strStaDate.trim().length() == 0 && strStoDate.trim().length() == 0
                    && strStaTime.trim().length() == 0 && strStoTime.trim().length() == 0)
                return true;

            // StringTokenizer skips empty tokens, so "2021--03-05" still yields three tokens, and
            // leading or trailing separators do not add any.
            StringTokenizer tok_startDate = new StringTokenizer(strStaDate, "-");
            StringTokenizer tok_startTime = new StringTokenizer(strStaTime, ":");

            StringTokenizer tok_stopDate = new StringTokenizer(strStoDate, "-");
            // The four checks below all run even after one fails. Each failing check overwrites
            // strMessage, so the reported message comes from the last failure in the order start
            // date, stop date, start time, stop time.
            StringTokenizer tok_stopTime = new StringTokenizer(strStoTime, ":");

            // start date validation
            boolean b_validStartDate = validateDate(tok_startDate, true);

            // stop date validation
            boolean b_validStopDate = validateDate(tok_stopDate, false);

            // start time validation
            boolean b_validStartTime = validateTime(tok_startTime, true);

            // stop time validation
            boolean b_validStopTime = validateTime(tok_stopTime, false);

            // if any of the above items is invalid, stop here;
            // otherwise compare start and stop values
            if (!(b_validStartDate && b_validStopDate)
                    || (!(b_validStartTime && b_validStopTime)))
                return false;
            else
            {
                // compareDates sets bEqualDates as a side effect, so it must run before the flag
                // is read below. It returns true only when the start day is strictly before the
                // stop day.
                boolean b_compareDates = compareDates(strStaDate, strStoDate);

                // if the compared start and stop dates are not equal,
                // return the output; otherwise compare the start
                // and stop times
                if (b_compareDates || bEqualDates)
                {
                    // Start day is before stop day, so the times are not compared. For example,
                    // 23:00:00 on one day to 01:00:00 on the next passes.
                    if (!bEqualDates) // return 'true'

                    {
                        b_returnValue = true;
                    }
                    // if dates are equal, compare and return
                    // the value
                    else
                        b_returnValue = compareTime(strStaTime, strStoTime);
                } // start date is after stop date
                else
                {
                    // Start is after stop, or a date does not exist. compareDates has already set
                    // the message.
                    return b_compareDates;
                }
            }
        } // try
        catch (Exception exp)
        {
            Sys.sop("ERROR: "+exp.getMessage());
            return false;
        } // catch

        return b_returnValue;
    } // performDateTimeValidation()

    /**
     *  This method validates the date specified by the user.
     *  Expects the following - a StringTokenizer that has the date string
     *  stored with year, month, day strings and a boolean value for
     *  start date.<p>
     *  The flag p_bStartDate helps in distinguishing whether the validation being
     *  performed is for the start date or stop date.
     */
    public boolean validateDate(StringTokenizer p_strTok, boolean p_bStartDate)
    {
        int i_validYr = 0;
        int i_validMon = 0;
        int i_validDate = 0;
        boolean b_returnValue = false;

        // translation handler for the messages
        EL_TranslationHandler elTranMgr = EL_TranslationHandler.getInstance();

        // countTokens counts the tokens still unread. The loop below consumes the tokenizer, so it
        // cannot be validated twice.
        int i_ct = p_strTok.countTokens();

        // month and day need to be exactly 2 digits
        // while year needs to be exactly 4 digits
        if (i_ct == 3)
        {
            // This only checks the shape: a four-digit year, a two-digit month from 01 to 12, and
            // a two-digit day. Whether the day exists in that month (for example 2021-02-30) is
            // checked later by isValidDate inside compareDates.
            for (int j = 0; j < 3; ++j)
            {
                String strTk = p_strTok.nextToken();
                strTk = strTk.trim();
                if (j == 0)
                {
                    if (strTk.length() == 4 && EL_DataManager.isNumber(strTk))
                    {
                        i_validYr = 1;
                    }
                    else
                    {
                        i_validYr = 0;

                        if (p_bStartDate)
                            strMessage
                                    = elTranMgr.getTranslatedText("TEXT_INVALID_START_DATE_YEAR");

                        else
                            strMessage
                                    = elTranMgr.getTranslatedText("TEXT_INVALID_STOP_DATE_YEAR");
                    }
                }

                // A later invalid part overwrites the message of an earlier one, so a bad day is
                // reported instead of a bad year.
                if (j == 1)
                {
                    boolean bValidMonth = validateMonth(strTk);

                    if (bValidMonth)
                        i_validMon = 1;
                    else
                    {
                        i_validMon = 0;

                        if (p_bStartDate)
                            strMessage
                                    = elTranMgr.getTranslatedText("TEXT_INVALID_START_DATE_MONTH");

                        else
                            strMessage
                                    = elTranMgr.getTranslatedText("TEXT_INVALID_STOP_DATE_MONTH");
                    }
                }

                if (j == 2)
                {
                    if (strTk.length() == 2 && EL_DataManager.isNumber(strTk))
                    {
                        i_validDate = 1;
                    }
                    else
                    {
                        i_validDate = 0;

                        if (p_bStartDate)
                            strMessage = elTranMgr.getTranslatedText("TEXT_INVALID_START_DATE_DAY");

                        else
                            strMessage = elTranMgr.getTranslatedText("TEXT_INVALID_STOP_DATE_DAY");
                    }
                }
            }
        } // if ( i_ct == 3)

        else
        {
            // Any count other than three, including an empty string, fails with the general
            // message, and all part flags stay 0.
            if (p_bStartDate)
                strMessage = elTranMgr.getTranslatedText("TEXT_INVALID_START_DATE");

            else
                strMessage = elTranMgr.getTranslatedText("TEXT_INVALID_STOP_DATE");
        }

        if (i_validYr != 0 && i_validMon != 0 && i_validDate != 0)
            b_returnValue = true;
        else
            b_returnValue = false;

        return b_returnValue;
    } // validateDate()


    /**
     *  This method validates the time specified by the user.
     *  Expects the following - a StringTokenizer that has the time string
     *  stored with hour, minutes and seconds strings and a boolean value for
     *  start time.<p>
     *  The flag p_bStartTime helps in distinguishing whether the validation being
     *  performed is for the start time or stop time.
     */
    public boolean validateTime(StringTokenizer p_strTok, boolean p_bStartTime)
    {
        int i_validHour = 0;
        int i_validMin = 0;
        int i_validSec = 0;
        boolean b_returnValue = false;

        // translation handler for the messages
        EL_TranslationHandler elTranMgr = EL_TranslationHandler.getInstance();

        int i_ct = p_strTok.countTokens();

        // Valid times are HH:MM:SS with exactly two digits per part. For example, "7:05:00" fails
        // on the hour because it has one digit.
        if (i_ct == 3)
        {
            for (int j = 0; j < 3; ++j)
            {
                String strTk = p_strTok.nextToken();
                strTk = strTk.trim();

                if (j == 0)
                {
                    // Hours must be 00 to 23. Minutes and seconds must be 00 to 59.
                    boolean bHour = validateHours(strTk);

                    if (bHour)
                        i_validHour = 1;
                    else
                    {
                        i_validHour = 0;

                        if (p_bStartTime)
                            strMessage
                                    = elTranMgr.getTranslatedText("TEXT_INVALID_START_TIME_HOUR");

                        else
                            strMessage
                                    = elTranMgr.getTranslatedText("TEXT_INVALID_STOP_TIME_HOUR");
                    }
                }

                if (j == 1)
                {
                    boolean bMin = validateMinsAndSecs(strTk);

                    if (bMin)
                        i_validMin = 1;
                    else
                    {
                        i_validMin = 0;

                        if (p_bStartTime)
                            strMessage
                                    = elTranMgr.getTranslatedText("TEXT_INVALID_START_TIME_MINS");

                        else
                            strMessage
                                    = elTranMgr.getTranslatedText("TEXT_INVALID_STOP_TIME_MINS");
                    }
                }

                if (j == 2)
                {
                    boolean bSec = validateMinsAndSecs(strTk);

                    if (bSec)
                        i_validSec = 1;
                    else
                    {
                        i_validSec = 0;

                        if (p_bStartTime)
                            strMessage
                                    = elTranMgr.getTranslatedText("TEXT_INVALID_START_TIME_SECS");

                        else
                            strMessage
                                    = elTranMgr.getTranslatedText("TEXT_INVALID_STOP_TIME_SECS");
                    }
                }
            }
        }

        else
        {
            if (p_bStartTime)
                strMessage = elTranMgr.getTranslatedText("TEXT_INVALID_START_TIME");

            else
                strMessage = elTranMgr.getTranslatedText("TEXT_INVALID_STOP_TIME");
        }

        if (i_validHour != 0 && i_validMin != 0 && i_validSec != 0)
            b_returnValue = true;
        else
            b_returnValue = false;

        return b_returnValue;
    } // validateTime()

    /**
     *  Validates the month of a user-entered date.
     */
    private boolean validateMonth(String p_strMonth)
    {
        // "3" fails on length alone. "03" passes, and "13" fails on range.
        boolean b_result = false;

        // month needs to be exactly 2 digits long
        if (p_strMonth.length() == 2 && EL_DataManager.isNumber(p_strMonth))
        {
            // get the numerical value of month
            int iMonth = Integer.parseInt(p_strMonth);

            // months range from 1 to 12
            if (iMonth >= 1 && iMonth <= 12)
                b_result = true;
            else
                b_result = false;
        }

        return b_result;
    } // validateMonth


    /**
     *  Validates the hours component of a user-specfied time.
     */
    private boolean validateHours(String p_strHour)
    {
        boolean b_result = false;

        // hours need to be exactly 2 digits long
        if (p_strHour.length() == 2 && EL_DataManager.isNumber(p_strHour))
        {
            // convert to integer
            int iHour = Integer.parseInt(p_strHour);

            // hours range from 0 to 23
            if (iHour >= 0 && iHour <= 23)
                b_result = true;
            else
                b_result = false;
        }

        return b_result;
    } // validateHours


    /**
     *  Validates the minutes/seconds of a user-entered time.
     */
    private boolean validateMinsAndSecs(String p_strMinsAndSecs)
    {
        boolean b_result = false;

        // minutes and seconds need to be exactly
        // 2 digits long
        if (p_strMinsAndSecs.length() == 2 && EL_DataManager.isNumber(p_strMinsAndSecs))
        {
            int iMinsAndSecs = Integer.parseInt(p_strMinsAndSecs);

            // minutes and seconds range between
            // 0 to 59
            if (iMinsAndSecs >= 0 && iMinsAndSecs <= 59)
                b_result = true;
            else
                b_result = false;
        }

        return b_result;
    } // validateMinsAndSecs

    /**
     *  Compares the start and stop dates specified by the user.<p>
     *  It is invoked only after successful completion of validation of start and
     * stop dates.
     */
    private boolean compareDates(String p_staDate, String p_stoDate)
    {
        // Precondition: both strings have already passed validateDate, so each holds three numeric
        // tokens. Otherwise nextToken or parseInt throws, and performDateTimeValidation catches
        // it.
        StringTokenizer tok_startDate = new StringTokenizer(p_staDate, "-");
        StringTokenizer tok_stopDate = new StringTokenizer(p_stoDate, "-");

        // translation handler for the messages
        EL_TranslationHandler elTranMgr = EL_TranslationHandler.getInstance();

        boolean b_result = false;
        int i_yr = 0;
        int i_mon = 0;
        int i_dt = 0;
        int i_yr_gt = 0;
        int i_mon_gt = 0;
        int i_dt_gt = 0;

        long i_sto_tm = 0;
        long i_sta_tm = 0;

        String strTk = "";

        // initiate flag to false as this flag indicates whether to
        // compare start and stop times
        bEqualDates = false;

        // extract start date into corresponding components
        for (int i = 0; i < 3; ++i)
        {
            strTk = tok_startDate.nextToken();
            strTk = strTk.trim();

            if (i == 0) // year
                i_yr = Integer.parseInt(strTk);

            if (i == 1) // month
                i_mon = Integer.parseInt(strTk);

            if (i == 2) // day
                i_dt = Integer.parseInt(strTk);
        } // for loop

        // GregorianCalendar months are zero-based, hence the -1. For example, "2021-03-05" becomes
        // month index 2. Both dates are built at local midnight, so equal days give equal
        // milliseconds.
        GregorianCalendar gcStartDate = new GregorianCalendar(i_yr, i_mon - 1, i_dt, 0, 0, 0);

        i_sta_tm = gcStartDate.getTimeInMillis();

        // extract stop date into corresponding components
        for (int i = 0; i < 3; ++i)
        {
            strTk = tok_stopDate.nextToken();
            strTk = strTk.trim();

            if (i == 0) // year
                i_yr_gt = Integer.parseInt(strTk);

            if (i == 1) // month
                i_mon_gt = Integer.parseInt(strTk);

            if (i == 2) // day
                i_dt_gt = Integer.parseInt(strTk);
        } // for loop

        GregorianCalendar gcStopDate = new GregorianCalendar(i_yr_gt, i_mon_gt - 1, i_dt_gt, 0, 0,
                                                             0);

        i_sto_tm = gcStopDate.getTimeInMillis();

        // The calendars above are lenient and roll impossible days forward, so 2021-02-30 would
        // become March 2. The strict check here is what rejects such dates. The return is false
        // with no time comparison.
        if (!isValidDate(i_yr, i_mon, i_dt))
        {
            strMessage = elTranMgr.getTranslatedText("TEXT_INVALID_START_DATE");
            return false;
        }
        else if (!isValidDate(i_yr_gt, i_mon_gt, i_dt_gt))
        {
            strMessage = elTranMgr.getTranslatedText("TEXT_INVALID_STOP_DATE");
            return false;
        }

        // start date is greater than stop date that is invalid situation
        // and need to populate message else it is perfect and can proceed
        // with other validations

        if (i_sta_tm > i_sto_tm)
        {
            b_result = false;

            strMessage = elTranMgr.getTranslatedText("TEXT_DATE_START_GREATER_STOP");
        } // if

        // if start and stop dates are equal,
        // set the flag to indicate that further
        // comparison needs to be done on start and stop times
        else if (i_sta_tm == i_sto_tm)
            bEqualDates = true;

        else
            b_result = true;

        return b_result;
    } // compareDates()

    /**
     *  Checks whether the given year, month and day form an existing
     *  calendar date, padding single digit month/day with '0'.
     * 
     */
    public boolean isValidDate(int p_iYear, int p_iMonth, int p_iDay)
    {
        try
        {
            // Non-lenient parsing throws for dates that do not exist, such as month 13 or February
            // 30. The catch below turns that into false.
            SimpleDateFormat formatter = new SimpleDateFormat(EL_Constants.DATE_FORMAT);
            formatter.setLenient(false);

            String sYear = Integer.toString(p_iYear);
            String sMonth = "";
            String sDay = "";

            // Single-digit month and day values are prefixed with EL_Constants.PAD_ZERO so that
            // each fills its two-character slot in the pattern.
            if (p_iMonth >= 0 && p_iMonth <= 9)
                sMonth = EL_Constants.PAD_ZERO + Integer.toString(p_iMonth);
            else
                sMonth = Integer.toString(p_iMonth);

            if (p_iDay >= 0 && p_iDay <= 9)
                sDay = EL_Constants.PAD_ZERO + Integer.toString(p_iDay);
            else
                sDay = Integer.toString(p_iDay);

            // strict parsing rejects dates that do not exist
            formatter.parse(sYear + sMonth + sDay);
        }
        catch (Exception exp)
        {
            Sys.sop("ERROR: "+exp.getMessage());
            return false;
        }

        return true;
    } // isValidDate

    /**
     * Precondition: both times have passed validateTime. This is called only when the start and
     * stop dates are the same day. It returns false only when the start time is later than the
     * stop time.
     */
    private boolean compareTime(String p_staTime, String p_stoTime)
    {
        boolean b_result = true;

        StringTokenizer tok_startTime = new StringTokenizer(p_staTime, ":");
        StringTokenizer tok_stopTime = new StringTokenizer(p_stoTime, ":");

        EL_TranslationHandler elTranMgr = EL_TranslationHandler.getInstance();

        int i_hr = 0;
        int i_min = 0;
        int i_sec = 0;
        int i_hr_gt = 0;
        int i_min_gt = 0;
        int i_sec_gt = 0;

        long i_sto_tm = 0;
        long i_sta_tm = 0;

        String strTk = "";

        // extract start time into corresponding components
        for (int i = 0; i < 3; ++i)
        {
            strTk = tok_startTime.nextToken();
            strTk = strTk.trim();

            if (i == 0) // hours
                i_hr = Integer.parseInt(strTk);

            if (i == 1) // minutes
                i_min = Integer.parseInt(strTk);

            if (i == 2) // seconds
                i_sec = Integer.parseInt(strTk);
        } // for loop

        // Both times use the same fixed placeholder date, so only the hour, minute and second
        // fields decide the comparison.
        GregorianCalendar gcStartTime = new GregorianCalendar(0, 0, 0, i_hr, i_min, i_sec);

        i_sta_tm = gcStartTime.getTimeInMillis();

        // extract stop time into corresponding components
        for (int i = 0; i < 3; ++i)
        {
            strTk = tok_stopTime.nextToken();
            strTk = strTk.trim();

            if (i == 0) // hours
                i_hr_gt = Integer.parseInt(strTk);

            if (i == 1) // minutes
                i_min_gt = Integer.parseInt(strTk);

            if (i == 2) // seconds
                i_sec_gt = Integer.parseInt(strTk);
        } // for loop

        GregorianCalendar gcStopTime = new GregorianCalendar(0, 0, 0, i_hr_gt, i_min_gt, i_sec_gt);

        i_sto_tm = gcStopTime.getTimeInMillis();

        // start time is greater than stop time that is invalid situation
        // and need to populate message else it is perfect and can proceed
        // with other validations

        if (i_sta_tm > i_sto_tm)
        {
            b_result = false;

            strMessage = elTranMgr.getTranslatedText("TEXT_TIME_START_GREATER_STOP");
        } // if

        // equal or later stop time is valid
        else if (i_sta_tm == i_sto_tm)
            b_result = true;
        else
            b_result = true;

        return b_result;
    } // compareTime()

    /**
     *  This method validates the 'No. of Matches' to be displayed, as specified
     * for the 'Only Display' criteria.<p>
     *  The 'No. of Matches' to be displayed needs to be a positive, non-zero value
     *  between 1 - 1000.
     */
    public boolean performMatchesValidation(String p_strNoOfMatches)
    {
        boolean b_returnValue = false;
        // The blank check below trims the value, but the number check and parsing use it
        // untrimmed.
        String strNoOfMatches = p_strNoOfMatches;
        EL_TranslationHandler eltranMgr = EL_TranslationHandler.getInstance();

        // No. of Matches cannot be blank
        if (!strNoOfMatches.trim().equals(""))
        {
            // the 'No. of Matches' has to be a number
            if (EL_DataManager.isNumber(strNoOfMatches))
            {
                int i_NoOfMatches = Integer.parseInt(strNoOfMatches);

                // No. of matches need be non-zero
                if (i_NoOfMatches == 0)
                {
                    // Zero falls through to the range checks below, and neither of them sets true,
                    // so the result stays false.
                    strMessage = eltranMgr.getTranslatedText("TEXT_NO_OF_MATCHES_CANNOT_BE_ZERO");
                    b_returnValue = false;
                }

                // Valid values are 1 to 1000 inclusive. For example, "1000" passes and "1001"
                // fails.
                if (i_NoOfMatches > EL_Constants.MAXIMUM_SEARCH_MATCHES)
                {
                    strMessage = eltranMgr.getTranslatedText("TEXT_NO_OF_MATCHES_CANNOT_BE_GREATER_THAN_1000");
                    b_returnValue = false;
                }
                else if (i_NoOfMatches > 0 && i_NoOfMatches <= EL_Constants.MAXIMUM_SEARCH_MATCHES)
                    b_returnValue = true;
            }

            else
            {
                b_returnValue = false;
                strMessage = eltranMgr.getTranslatedText("TEXT_INVALID_NO_OF_MATCHES");
            }
        }

        else
        {
            b_returnValue = false;
            strMessage = eltranMgr.getTranslatedText("TEXT_NO_OF_MATCHES_CANNOT_BE_BLANK");
        }

        return b_returnValue;
    } // performMatchesValidation()
} // class EL_ValidationManager
