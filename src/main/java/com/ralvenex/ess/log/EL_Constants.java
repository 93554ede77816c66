package com.ralvenex.ess.log;

/**
 * <p/>This is Constants class for the Activity Log Viewer
 * <p/>
 **/
public final class EL_Constants 
{   
    /* Generic settings*/
    /**
    *  Port Number.
    */
    public static final int PORT_NO = 10130;
    
    /**
     * Name of the application.
     */
    public static final String APP_NAME = "SAL";
    
    /**
     * Name of the ELISE Box.
     */
    public static final String ELISE_BOX_NAME = "ess";
    
    /**
     * Language parameter that tells which languages should be used.
     */
    public static final String LANGUAGE_PARAMETER = "language";
    
    
    
    /**
     * Default font name. 
     */
    public static final String FONT_NAME_DEFAULT = "Default";
    
    
    /**
     *  HTML Sample:  <HTML>
     *                  Name<BR>
     *            </HTML>
     */
    /** Constant to mark the start of a HTML block*/
    public static final String HTML_START_TAG = "<HTML>";

    /** Constant to mark a paragraph within a HTML text*/
    public static final String HTML_PARA_TAG = "<P>";

    /** Constant for key & value separater*/
    public static final String SEPERATOR_COLON = ": ";

    /** Constant for non-breaking spaces within a HTML text*/
    public static final String HTML_SPACE = "&nbsp;&nbsp;";

    /** Constant to mark the end of a HTML block */
    public static final String HTML_END_TAG = "</HTML>";

    /** Constant to mark the start of a HTML header */
    public static final String HTML_H3_START_TAG = "<H3>";

    /** Constant to mark the end of a HTML header*/
    public static final String HTML_H3_END_TAG = "</H3>";

    /** Constant to mark the start of HTML bold text */
    public static final String HTML_B_START_TAG = "<B>";

    /** Constant to mark the end of HTML bold text*/
    public static final String HTML_B_END_TAG = "</B>";
    /** Constant to specify the color red*/
    public static final String HTML_COLOR_START_TAG = "<font color = red>";

    /** Constant to mark the end of a HTML font block*/
    public static final String HTML_COLOR_END_TAG = "</font>";
    //---------------------------------------------------------------------
    /** This is constant seperator used to seperare ATI,number,keyword,url like */
    public static final String AT = "@";
    
    /** This is constant for frontward slash which is used while building url*/
    public static final String FRONTSLASH = "/";
    

    
    /** Constant for a tab made of non-breaking spaces within a HTML text*/
    public static final String HTML_TAB_TAG = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;";

    /** Constant to mark a line break within a HTML text*/
    public static final String HTML_BR_START_TAG = "<BR>";

    public static final String HTML_BR_END_TAG = "</BR>";
    
    /** Less-than character and its HTML escape*/
    public static final String LT = "<",LESS_THAN = "&LT;";

    /** Greater-than character and its HTML escape*/
    public static final String GT = ">",GREATER_THAN = "&GT;";

    /** Special html char */
    public static final String AMP = "&",AMPERSAND = "&amp;";
    
    //------------------------------------------------------------------------
    /*Start for logindetails*/
    public static final String INDICATION_FAILED_START_HTML_BLOCK =   "<html><center><b><font size='4' color='red'>";
    public final static String INDICATION_FAILED_END_HTML_BLOCK   =    "</font></b></html>";
    /**
     * Start and end blocks are used as pairs around the text, e.g. <html><center><font size='2'
     * color='gray'>text</font></center></html>.
     */
    public static final String INDICATION_REAL_START_HTML_BLOCK =   "<html><center><font size='2' color='gray'>" ;
    public final static String INDICATION_REAL_END_HTML_BLOCK    =    "</font></center></html>";
    /**
     * The admin start block nests b, i and font inside center, and the end block closes them in
     * reverse order.
     */
    public static final String INDICATION_ADMIN_START_HTML_BLOCK =  "<html><center><b><i><font size='6' color='blue'>" ;
    public final static String INDICATION_ADMIN_END_HTML_BLOCK   =   "</font></i></b></center></html>";
    // End

    /**
     ************************  ACTIVITY CONTROL BAR  ****************************
     */
    /**
     * Command string for Main buttons.
     */
    public static final String CMD_MAIN_GET_NEXT = "CMD_MAIN_GET_NEXT";
    /**
     * These values serve as action-command strings, so each must stay distinct among the commands
     * handled by the same listener.
     */
    public static final String CMD_MAIN_RELATED = "CMD_MAIN_RELATED";
    
    public static final String CMD_MAIN_SEARCH = "CMD_MAIN_SEARCH";
    public static final String CMD_MAIN_CANCEL = "CMD_MAIN_CANCEL";
    public static final String CMD_MAIN_REAL_TIME = "CMD_MAIN_REAL_TIME";
    public static final String CMD_MAIN_STATIC_MODE = "CMD_MAIN_STATIC_MODE";
    public static final String CMD_MAIN_PRINT = "CMD_MAIN_PRINT";
    public static final String CMD_MAIN_LOGOUT = "CMD_MAIN_LOGOUT";
    public static final String CMD_MAIN_LOCK_SCROLL = "CMD_MAIN_LOCK_SCROLL";
    
    /**
     * Command string for Related/Detailed buttons.
     */
    public static final String CMD_RELATED_REFRESH = "CMD_RELATED_RELATED";
    public static final String CMD_RELATED_PRINT = "CMD_RELATED_PRINT";
    /**
     * The value does not follow the constant's name, so compare against the constant rather than a
     * literal.
     */
    public static final String CMD_DETAIL_PRINT = "RELATED_PRINT";
    
    /**
     ************************  ACTION BAR  **************************************
     */
    /**
     * Command string for Search buttons.
     */
    public static final String CMD_SEARCH_DATE_START = "MD_SEARCH_DATE_START";
    
    public static final String CMD_SEARCH_DATE_STOP = "CMD_SEARCH_DATE_STOP";
    
    public static final String CMD_SEARCH_TIME_START = "CMD_SEARCH_TIME_START";
    
    public static final String CMD_SEARCH_TIME_STOP = "CMD_SEARCH_TIME_STOP";
    
    public static final String CMD_SEARCH_SEARCH = "CMD_SEARCH_SEARCH";
    
    public static final String CMD_SEARCH_CLEAR = "CMD_SEARCH_CLEAR";
    
    public static final String CMD_SEARCH_CANCEL = "CMD_SEARCH_CANCEL";
    
   
    /**
     * The four calendar values all differ, as do the four time-control values below. A handler can
     * therefore tell start from stop and OK from Cancel by the command alone.
     */
    public static final String CALENDAR_START_OK = "CAL_START_OK";
    public static final String CALENDAR_START_CANCEL = "CAL_START_CANCEL";
    public static final String CALENDAR_STOP_OK = "CAL_STOP_OK";
    public static final String CALENDAR_STOP_CANCEL = "CAL_STOP_CANCEL";
    
    public static final String TIME_CONTROL_START_OK = "START_TIME_OK";
    public static final String TIME_CONTROL_START_CANCEL = "START_TIME_CANCEL";
    public static final String TIME_CONTROL_STOP_OK = "STOP_TIME_OK";
    public static final String TIME_CONTROL_STOP_CANCEL = "STOP_TIME_CANCEL";
    /** 
     * Commands for log in process 
     */
    public static final String LOGIN_OK = "OK";
    public static final String LOGIN_CLOSE = "CLOSE";
    
    /**
     * Padding character zero
     */
    public static String PAD_ZERO = "0";
    
    /**
     *************************  NO LOG VALUE *****************************
     */
    /**
     * Integer and String constant to handle if there is a value for starting 
     *log id entered. -1 => implies no log id value
     */
    public static final int NO_LOG_ID = -1;
    public static final String STR_NO_LOG_ID = "";
    
    /**
     * Log display or get log total counter. 
     */
    public static int LOG_NUM_COUNTER = 0;
    
    /**
     * Maximum Log number, above which log number is reset and once again starts
     *from 0.
     */
    public static final int LOG_NUM_MAX = 10000; 
    
    /**
     * Integer constant value for storing Zero Index value.
     */
    public static final int INDEX_ZERO = 0;
    
    /**
     * Constant for blank String
     */
    public static final String BLANK_STRING = "";
    
    /**
     * Generic settings
     */
    public static final String IMAGE_NOT_AVAILABLE = "x";
    
    
    /**
     * Search related
     */
    public static final String DATE_FORMAT = "yyyyMMdd";
    
    /**
     * Log Detail related 
     */
    public static final String DETAIL_KEY_VALUE_SEPARATOR = ": ";
    /**
     * Together with DETAIL_KEY_VALUE_SEPARATOR this builds detail text such as "id: 5 ;  state:
     * open". The spaces are part of both values.
     */
    public static final String DETAIL_ITEM_SEPARATOR = " ;  ";
    
    /**
     * Horizontal Struct width
     */
    public static final int HORI_STRUCT_WIDTH = 320;
    
    /**
     * Login Panel Constants
     */
    public static final int LOGIN_WIDTH = 300;
    public static final int LOGIN_HEIGHT = 150;
    
    /**
     *********************  Layout constants  ********************************
     */
    
    /**
     * Constant for divier location for the MAIN PANEL
     */
    public static final int DIV_LOCATION_FOR_MAIN = 280;
    
    /**
     * Constant for divier location for the RELATED PANEL
     */
    public static final int DIV_LOCATION_FOR_RELATED = 240;    
    
    /**
     ************************  IMAGE URLS   **********************************
     */
    /**
     * Other image URLS
     */
    public static final String IMAGE_URL_GET_NEXT = "images/getNext.gif";
    /**
     * Paths are relative and use forward slashes. Each file name must match an image in the images
     * folder.
     */
    public static final String IMAGE_URL_RELATED = "images/related.gif";
    
    public static final String IMAGE_URL_SEARCH = "images/search.gif";
    public static final String IMAGE_URL_REAL_TIME = "images/real.gif";
    public static final String IMAGE_URL_STATIC_MODE = "images/static.gif";
    /**
     * The progress-bar image realtime.gif is a different file from the real-time button image
     * real.gif.
     */
    public static final String IMAGE_URL_REAL_PROGRESSBAR = "images/realtime.gif";
    public static final String IMAGE_URL_PRINT = "images/print.gif";
    public static final String IMAGE_URL_REFRESH = "images/refresh.gif";
    public static final String IMAGE_URL_LOGOUT = "images/logout.gif";
    public static final String IMAGE_URL_CALENDAR = "images/calendar.gif";
    public static final String IMAGE_URL_CLOCK = "images/clock.gif";
    
    public static final String IMAGE_URL_CANCEL = "images/search_cancel.gif";
    
    /**
     * To be shown while printing
     */
    public static final String PRINT_TXT_PAGE = "Page: ";

    /**
     ************************  MAIN TABLE  ***********************************
     */
    public static final String MAIN_TABLE = "Main table";
 
    /**
     ************************  RELATED TABLE  ********************************
     */
    public static final String RELATED_TABLE = "Related table";

       
    /**
     ***********************  COLUMN MODEL constants  **********************
     */
    /**
     * Column model's column index for first col.
     */
    public static final int COL_INDEX_FIRST = 0;

    /**
     * Column model's column width for first col.
     */
    public static final int COL_FIRST_PREF_WIDTH = 1;
    /**
     * Column model's column width for a hidden column
     */
    public static final int COL_HIDDEN_WIDTH = 0;
    /**
     * Separator width
     */
    public static final int SEP_WIDTH = 1;
    /**
     * Separator height
     */
    public static final int SEP_HEIGHT = 25;
    
    /**
     * No. of rows to be displayed in a page without scroll bar
     */
    public static final int NO_OF_ROWS_TO_BE_DISP = 100;
    /**
     * No. of rows to be displayed in a search page without scroll bar
     */
    public static final int NO_OF_ROWS_TO_BE_DISP_FOR_SEARCH_DEFAULT = 100;  
    
    /**
     * Constants for key value pairs
     */
    public static final int KEY = 0;
    /**
     * KEY and VALUE index a two-element pair, so pair[KEY] holds the key and pair[VALUE] its
     * value. They must stay 0 and 1.
     */
    public static final int VALUE = 1;
    
    /**
     ****************************  SEARCH settings  **************************
     */
    /**
     * Maximum number of the search result matches
     */
    public static final String SEARCHD_MATCHES = "100";
    /**
     * START_TIME and STOP_TIME span a whole day inclusively, in HH:mm:ss form.
     */
    public static final String START_TIME = "00:00:00";
    /**
     * 23:59:59 is the last second of the day. Splitting it on TIME_SEPERATOR gives three parts:
     * 23, 59 and 59.
     */
    public static final String STOP_TIME = "23:59:59";
    
    /**
     * The surrounding spaces are part of each value, so the marker can go straight between two
     * terms.
     */
    public static final String GREATER_THAN_MATCHES = " > ";
    public static final String EQUAL_MATCHES = " : ";
    
    /**
     ************************** SEARCHD dialog settings *******************
     */
    /**
     * SEARCHD width
     */
    public static final int SEARCHD_WIDTH = 850;
    /**
     * SEARCHD height
     */
    public static final int SEARCHD_HEIGHT = 600;  
    
    /**
     * Default maximum of the search result matches
     */
    public static final String SEARCH_DEFAULT_MATCHES = "100";
    
    /**
     * Maximum of the search result matches
     */
    public static final int MAXIMUM_SEARCH_MATCHES = 1000;
    
    /**
     * Constants used for splitting date and time field
     */
    public static final String DATE_SEPERATOR = "-";
    public static final String TIME_SEPERATOR = ":";
    
    /**
     ************************* LIST FILTER *********************************
     */
    /**
     * Done for handling the 'ALL' selection in filter dialog
     */
    public static final String SELECT_ALL_MARKER = "-1";
    
    /**
     * Constant for comma separator
     */
    public static final String COMMA_CHAR = ",";
    /**
     * Constant for ZERO Log ID retrieved. ie. no start id value or new logs.
     */
    public static final String ZERO = "0";
    
    /**
     * SPlit pane border. Empty border is set
     */
    public static final int SPLIT_PANE_BORDER = 1;
    
    /**
     ********************************** LOGIN constants ***************************
     */
    public static final int LOGIN_STATUS_REAL_TIME_MODE_NOT_ALLOWED = 0;
    public static final int LOGIN_STATUS_REAL_TIME_MODE_ALLOWED = 1;
    
    /** Constants for Status of Response for Log Insert**/
    public static final int STATUS_SUCCEED = 200;

       
    /**
     ********************************** LOG INDICATION ---------------------------
     */
    public static final int LOG_INDICATION_SUCCESS = 0;
    /**
     * Codes 0 to 3 must stay distinct. Each non-success code has a symbol constant of the same
     * name below, and SUCCESS has none.
     */
    public static final int LOG_INDICATION_FAILED = 1;
    public static final int LOG_INDICATION_REAL_TIME_ONLY = 2;
    
    /**
     * Constant for ADMINISTRATOR's Login
     */
    public static final int LOG_INDICATION_ADMIN = 3;
    public static final String LOG_INDICATION_FAILED_SYMBOL = "\u2762";
    public static final String LOG_INDICATION_REAL_TIME_ONLY_SYMBOL = "\u25ba";
    
    /**
     * Constant for ADMINISTRATOR's Login
     */
    public static final String LOG_INDICATION_ADMIN_SYMBOL = "\u00a1";
    

    /**
     * URL target specifier for filter dialog
     */
    public static final String TARGET_SELF = "_self";
    
    /** Function parameters */
    public static final String TYPE_TAG_START = "<type>";
    /**
     * TYPE_TAG_START + TYPE_TAG_VALUE_NORMAL + TYPE_TAG_END gives <type>normal</type>.
     */
    public static final String TYPE_TAG_END = "</type>";
    public static final String TYPE_TAG_VALUE_NORMAL = "normal";
    
    /**
     * LASTRESPONSE_TAG_START + LASTRESPONSE_TAG_VALUE_YES + LASTRESPONSE_TAG_END gives
     * <lastresponse>1</lastresponse>. The yes value is the string 1, not a word.
     */
    public static final String LASTRESPONSE_TAG_START = "<lastresponse>";
    public static final String LASTRESPONSE_TAG_END = "</lastresponse>";
    public static final String LASTRESPONSE_TAG_VALUE_YES = "1";


    /**
     * Translated labels
     */
    public static String TRANS_LABEL_MS_LOCK_SCROLLING = "IMAGE_LOCK_SCROLLING";
    
}
