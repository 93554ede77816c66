package com.ralvenex.ess.log.constants;

/**
 * Constants class for holding translation constant values.
 */
public class TranslationConstants {

    /**
     * TEXT_GET_NEXT translation label constant.
     */
    public static final String TEXT_GET_NEXT = "TEXT_GET_NEXT";

    /**
     * TEXT_RELATED_ACTIVITIES translation label constant.
     */
    public static final String TEXT_RELATED_ACTIVITIES = "TEXT_RELATED_ACTIVITIES";

    /**
     * TEXT_SEARCH translation label constant.
     */
    public static final String TEXT_SEARCH = "TEXT_SEARCH";

    /**
     * TEXT_REAL_TIME_MODE translation label constant.
     */
    public static final String TEXT_REAL_TIME_MODE = "TEXT_REAL_TIME_MODE";

    /**
     * TEXT_STATIC_MODE translation label constant.
     */
    public static final String TEXT_STATIC_MODE = "TEXT_STATIC_MODE";

    /**
     * TEXT_PRINT_SEARCH_RESULT translation label constant.
     */
    public static final String TEXT_PRINT_SEARCH_RESULT = "TEXT_PRINT_SEARCH_RESULT";

    /**
     * TEXT_LOGOUT translation label constant.
     */
    public static final String TEXT_LOGOUT = "TEXT_LOGOUT";

    /**
     * IMAGE_LOCK_SCROLLING translation label constant.
     */
    public static final String IMAGE_LOCK_SCROLLING = "IMAGE_LOCK_SCROLLING";
    
    /**
     * TEXT_TIME translation label constant.
     */
    public static final String TEXT_TIME = "TEXT_TIME";

    /**
     * TEXT_ACTIVITY translation label constant.
     */
    public static final String TEXT_ACTIVITY = "TEXT_ACTIVITY";

    /**
     * TEXT_DETAILS translation label constant.
     */
    public static final String TEXT_DETAILS = "TEXT_DETAILS";

    /**
     * TEXT_MESSAGE_TYPE translation label constant.
     */
    public static final String TEXT_MESSAGE_TYPE = "TEXT_MESSAGE_TYPE";

    /**
     * TEXT_ORIGIN_OF_CALL translation label constant.
     */
    public static final String TEXT_ORIGIN_OF_CALL = "TEXT_ORIGIN_OF_CALL";

    /**
     * TEXT_DESTINATION translation label constant.
     */
    public static final String TEXT_DESTINATION = "TEXT_DESTINATION";

    /**
     * TEXT_PRIORITY translation label constant.
     */
    public static final String TEXT_PRIORITY = "TEXT_PRIORITY";

    /**
     * ACTIVITY_LOG_VIEWER translation label constant.
     */
    public static final String ACTIVITY_LOG_VIEWER = "ACTIVITY_LOG_VIEWER";

    /**
     * TEXT_PASSWORD translation label constant.
     */
    public static final String TEXT_PASSWORD = "TEXT_PASSWORD";

    /**
     * BUTTON_OK translation label constant.
     */
    public static final String BUTTON_OK = "BUTTON_OK";

    /**
     * BUTTON_CANCEL translation label constant.
     */
    public static final String BUTTON_CANCEL = "BUTTON_CANCEL";

    /**
     * BUTTON_CLOSE translation label constant.
     */
    public static final String BUTTON_CLOSE = "BUTTON_CLOSE";

    /**
     * LIST_ACT_ALL translation label constant.
     */
    public static final String LIST_ACT_ALL = "LIST_ACT_ALL";

    /**
     * LIST_PRIO_ALL translation label constant.
     */
    public static final String LIST_PRIO_ALL = "LIST_PRIO_ALL";

    /**
     * LIST_PRIO_LOW translation label constant.
     */
    public static final String LIST_PRIO_LOW = "LIST_PRIO_LOW";

    /**
     * LIST_PRIO_NORMAL translation label constant.
     */
    public static final String LIST_PRIO_NORMAL = "LIST_PRIO_NORMAL";

    /**
     * LIST_PRIO_HIGH translation label constant.
     */
    public static final String LIST_PRIO_HIGH = "LIST_PRIO_HIGH";
    
    /**
     * LIST_PRIO_ALARM translation label constant.
     */
    public static final String LIST_PRIO_ALARM = "LIST_PRIO_ALARM";

    /**
     * TEXT_DETAIL_USER_ID translation label constant.
     */
    public static final String TEXT_DETAIL_USER_ID = "TEXT_DETAIL_USER_ID";

    /**
     * TEXT_USER translation label constant.
     */
    public static final String TEXT_USER = "TEXT_USER";

    /**
     * TEXT_DETAIL_CALL_ID translation label constant.
     */
    public static final String TEXT_DETAIL_CALL_ID = "TEXT_DETAIL_CALL_ID";

    /**
     * LIST_NUMBER translation label constant.
     */
    public static final String LIST_NUMBER = "LIST_NUMBER";

    /**
     * LIST_IP_ADD translation label constant.
     */
    public static final String LIST_IP_ADD = "LIST_IP_ADD";

    /**
     * TEXT_SEARCHD_TITLE translation label constant.
     */
    public static final String TEXT_SEARCHD_TITLE = "TEXT_SEARCHD_TITLE";

    /**
     * TEXT_SEARCHD_START translation label constant.
     */
    public static final String TEXT_SEARCHD_START = "TEXT_SEARCHD_START";

    /**
     * TEXT_SEARCHD_STOP translation label constant.
     */
    public static final String TEXT_SEARCHD_STOP = "TEXT_SEARCHD_STOP";

    /**
     * TEXT_SEARCHD_DATE translation label constant.
     */
    public static final String TEXT_SEARCHD_DATE = "TEXT_SEARCHD_DATE";

    /**
     * TEXT_SEARCHD_DATE_FORMAT translation label constant.
     */
    public static final String TEXT_SEARCHD_DATE_FORMAT = "TEXT_SEARCHD_DATE_FORMAT";

    /**
     * TEXT_SEARCHD_TIME translation label constant.
     */
    public static final String TEXT_SEARCHD_TIME = "TEXT_SEARCHD_TIME";

    /**
     * TEXT_SEARCHD_TIME_FORMAT translation label constant.
     */
    public static final String TEXT_SEARCHD_TIME_FORMAT = "TEXT_SEARCHD_TIME_FORMAT";

    /**
     * TEXT_SEARCHD_NOL translation label constant.
     */
    public static final String TEXT_SEARCHD_NOL = "TEXT_SEARCHD_NOL";

    /**
     * BUTTON_CLEAR translation label constant.
     */
    public static final String BUTTON_CLEAR = "BUTTON_CLEAR";

    /**
     * TEXT_SELECT_DATE translation label constant.
     */
    public static final String TEXT_SELECT_DATE = "TEXT_SELECT_DATE";

    /**
     * TEXT_SELECT_TIME translation label constant.
     */
    public static final String TEXT_SELECT_TIME = "TEXT_SELECT_TIME";

    /**
     * TEXT_HOURS translation label constant.
     */
    public static final String TEXT_HOURS = "TEXT_HOURS";

    /**
     * TEXT_MINS translation label constant.
     */
    public static final String TEXT_MINS = "TEXT_MINS";

    /**
     * TEXT_SECS translation label constant.
     */
    public static final String TEXT_SECS = "TEXT_SECS";
    
    /**
     * TEXT_RELATED_TITLE translation label constant.
     */
    public static final String TEXT_RELATED_TITLE = "TEXT_RELATED_TITLE";

    /**
     * TEXT_DETAIL_ORIGIN translation label constant.
     */
    public static final String TEXT_DETAIL_ORIGIN = "TEXT_DETAIL_ORIGIN";

    /**
     * TEXT_DETAIL_DEST translation label constant.
     */
    public static final String TEXT_DETAIL_DEST = "TEXT_DETAIL_DEST";

    /**
     * TEXT_DETAIL_UNITE_ADD translation label constant.
     */
    public static final String TEXT_DETAIL_UNITE_ADD = "TEXT_DETAIL_UNITE_ADD";

    /**
     * TEXT_DETAIL_TIME translation label constant.
     */
    public static final String TEXT_DETAIL_TIME = "TEXT_DETAIL_TIME";

    /**
     * TEXT_DETAIL_STATUS translation label constant.
     */
    public static final String TEXT_DETAIL_STATUS = "TEXT_DETAIL_STATUS";

    /**
     * TEXT_SWITCH_TO_UNSUBSCRIBE_MODE_FOR_PERFORMING_SEARCH translation label constant.
     */
    public static final String TEXT_SWITCH_TO_UNSUBSCRIBE_MODE_FOR_PERFORMING_SEARCH = "TEXT_SWITCH_TO_UNSUBSCRIBE_MODE_FOR_PERFORMING_SEARCH";
    
    /**
     * INVALID_LOGIN translation label constant.
     */
    public static final String INVALID_LOGIN = "INVALID_LOGIN";

    /**
     * SYSTEM_ERROR translation label constant.
     */
    public static final String SYSTEM_ERROR = "SYSTEM_ERROR";

    /**
     * UNKNOWN_ERROR translation label constant.
     */
    public static final String UNKNOWN_ERROR = "UNKNOWN_ERROR";

    /**
     * MSG_PROCESSING_REQUEST translation label constant.
     */
    public static final String MSG_PROCESSING_REQUEST = "MSG_PROCESSING_REQUEST";

    /**
     * TITLE_SERVER_RESPONSE translation label constant.
     */
    public static final String TITLE_SERVER_RESPONSE = "TITLE_SERVER_RESPONSE";

    /**
     * MSG_PROCESSING_ERROR translation label constant.
     */
    public static final String MSG_PROCESSING_ERROR = "MSG_PROCESSING_ERROR";

    /**
     * MSG_REQUEST_TIMEOUT translation label constant.
     */
    public static final String MSG_REQUEST_TIMEOUT = "MSG_REQUEST_TIMEOUT";

    /**
     * MSG_NETWORK_ERROR translation label constant.
     */
    public static final String MSG_NETWORK_ERROR = "MSG_NETWORK_ERROR";

    /**
     * TEXT_CONFIRM_LOGOUT translation label constant.
     */
    public static final String TEXT_CONFIRM_LOGOUT = "TEXT_CONFIRM_LOGOUT";
    
    /**
     * TEXT_DATE_START_GREATER_STOP translation label constant.
     */
    public static final String TEXT_DATE_START_GREATER_STOP = "TEXT_DATE_START_GREATER_STOP";

    /**
     * TEXT_INVALID_NO_OF_MATCHES translation label constant.
     */
    public static final String TEXT_INVALID_NO_OF_MATCHES = "TEXT_INVALID_NO_OF_MATCHES";

    /**
     * TEXT_NO_OF_MATCHES_CANNOT_BE_ZERO translation label constant.
     */
    public static final String TEXT_NO_OF_MATCHES_CANNOT_BE_ZERO = "TEXT_NO_OF_MATCHES_CANNOT_BE_ZERO";

    /**
     * TEXT_INVALID_START_DATE translation label constant.
     */
    public static final String TEXT_INVALID_START_DATE = "TEXT_INVALID_START_DATE";

    /**
     * TEXT_INVALID_STOP_DATE translation label constant.
     */
    public static final String TEXT_INVALID_STOP_DATE = "TEXT_INVALID_STOP_DATE";

    /**
     * TEXT_INVALID_START_DATE_YEAR translation label constant.
     */
    public static final String TEXT_INVALID_START_DATE_YEAR = "TEXT_INVALID_START_DATE_YEAR";

    /**
     * TEXT_INVALID_STOP_DATE_YEAR translation label constant.
     */
    public static final String TEXT_INVALID_STOP_DATE_YEAR = "TEXT_INVALID_STOP_DATE_YEAR";

    /**
     * TEXT_INVALID_START_DATE_MONTH translation label constant.
     */
    public static final String TEXT_INVALID_START_DATE_MONTH = "TEXT_INVALID_START_DATE_MONTH";

    /**
     * TEXT_INVALID_STOP_DATE_MONTH translation label constant.
     */
    public static final String TEXT_INVALID_STOP_DATE_MONTH = "TEXT_INVALID_STOP_DATE_MONTH";

    /**
     * TEXT_INVALID_START_DATE_DAY translation label constant.
     */
    public static final String TEXT_INVALID_START_DATE_DAY = "TEXT_INVALID_START_DATE_DAY";

    /**
     * TEXT_INVALID_STOP_DATE_DAY translation label constant.
     */
    public static final String TEXT_INVALID_STOP_DATE_DAY = "TEXT_INVALID_STOP_DATE_DAY";

    /**
     * TEXT_INVALID_START_TIME translation label constant.
     */
    public static final String TEXT_INVALID_START_TIME = "TEXT_INVALID_START_TIME";

    /**
     * TEXT_INVALID_START_TIME_HOUR translation label constant.
     */
    public static final String TEXT_INVALID_START_TIME_HOUR = "TEXT_INVALID_START_TIME_HOUR";

    /**
     * TEXT_INVALID_START_TIME_MINS translation label constant.
     */
    public static final String TEXT_INVALID_START_TIME_MINS = "TEXT_INVALID_START_TIME_MINS";

    /**
     * TEXT_INVALID_START_TIME_SECS translation label constant.
     */
    public static final String TEXT_INVALID_START_TIME_SECS = "TEXT_INVALID_START_TIME_SECS";

    /**
     * TEXT_INVALID_STOP_TIME_HOUR translation label constant.
     */
    public static final String TEXT_INVALID_STOP_TIME_HOUR = "TEXT_INVALID_STOP_TIME_HOUR";

    /**
     * TEXT_INVALID_STOP_TIME_MINS translation label constant.
     */
    public static final String TEXT_INVALID_STOP_TIME_MINS = "TEXT_INVALID_STOP_TIME_MINS";

    /**
     * TEXT_INVALID_STOP_TIME_SECS translation label constant.
     */
    public static final String TEXT_INVALID_STOP_TIME_SECS = "TEXT_INVALID_STOP_TIME_SECS";

    /**
     * TEXT_INVALID_STOP_TIME translation label constant.
     */
    public static final String TEXT_INVALID_STOP_TIME = "TEXT_INVALID_STOP_TIME";

    /**
     * TEXT_LOGS_DROPPED translation label constant.
     */
    public static final String TEXT_LOGS_DROPPED = "TEXT_LOGS_DROPPED";

    /**
     * TEXT_PL_SELECT_A_ROW_TO_VIEW_RELATED_ACTIVITIES translation label constant.
     */
    public static final String TEXT_PL_SELECT_A_ROW_TO_VIEW_RELATED_ACTIVITIES = "TEXT_PL_SELECT_A_ROW_TO_VIEW_RELATED_ACTIVITIES";

    /**
     * TEXT_PASSWORD_IS_BLANK translation label constant.
     */
    public static final String TEXT_PASSWORD_IS_BLANK = "TEXT_PASSWORD_IS_BLANK";

    /**
     * TEXT_RECONNECTING translation label constant.
     */
    public static final String TEXT_RECONNECTING = "TEXT_RECONNECTING";

    /**
     * TEXT_RECONNECT_TITLE translation label constant.
     */
    public static final String TEXT_RECONNECT_TITLE = "TEXT_RECONNECT_TITLE";

    /**
     * INAVLID_PASSWORD translation label constant.
     */
    public static final String INAVLID_PASSWORD = "INAVLID_PASSWORD";
    
    /**
     * TEXT_REQ_NOT_ABLE_TO_PROCESS_CONNECTION_RESET_BY_SERVER translation label constant.
     */
    public static final String TEXT_REQ_NOT_ABLE_TO_PROCESS_CONNECTION_RESET_BY_SERVER = "TEXT_REQ_NOT_ABLE_TO_PROCESS_CONNECTION_RESET_BY_SERVER";
    
    /**
     * TEXT_RELATED_REFRESH translation label constant.
     */
    public static final String TEXT_RELATED_REFRESH = "TEXT_RELATED_REFRESH";
    
    /**
     * TEXT_PRINT translation label constant.
     */
    public static String TEXT_PRINT = "TEXT_PRINT";
    
    /**
     * TEXT_TIME_START_GREATER_STOP translation label constant.
     */
    public static final String TEXT_TIME_START_GREATER_STOP = "TEXT_TIME_START_GREATER_STOP";
    
    /**
     * TEXT_USERNAME_IS_BLANK translation label constant.
     */
    public static final String TEXT_USERNAME_IS_BLANK = "TEXT_USERNAME_IS_BLANK";

    /**
     * TEXT_DELIVERY_FAILURE translation label constant.
     */
    public static final String TEXT_DELIVERY_FAILURE = "TEXT_DELIVERY_FAILURE";
    
    /**
     * TEXT_INTERMEDIATE_LOG translation label constant.
     */
    public static final String TEXT_INTERMEDIATE_LOG = "TEXT_INTERMEDIATE_LOG";
    
    /** 
     * TITLE_ALERT
     */
    public static final String TITLE_ALERT = "TITLE_ALERT";
    
    /** 
     * MSG_MAX_REAL_TIME
     */
    public static final String MSG_MAX_REAL_TIME = "MSG_MAX_REAL_TIME";
    
    /** 
     * RECONNECTION_FAILED
     */
    public static final String RECONNECTION_FAILED = "RECONNECTION_FAILED";
    
    /**
     * TEXT_NO_OF_MATCHES_CANNOT_BE_BLANK translation label constant
     */
    public static final String TEXT_NO_OF_MATCHES_CANNOT_BE_BLANK = "TEXT_NO_OF_MATCHES_CANNOT_BE_BLANK";
    
    /**
     * TEXT_NO_OF_MATCHES_CANNOT_BE_GREATER_THAN_1000 translation label constant
     */
    public static final String TEXT_NO_OF_MATCHES_CANNOT_BE_GREATER_THAN_1000 = "TEXT_NO_OF_MATCHES_CANNOT_BE_GREATER_THAN_1000";
    
    /**
     * TEXT_DESTINATION_STATUS.
     */
    public static final String TEXT_DESTINATION_STATUS = "TEXT_DESTINATION_STATUS_";

    /**
     * START_DATE.
     */
    public static final String START_DATE = "START_DATE";
    
    /**
     * STOP_DATE.
     */
    public static final String STOP_DATE = "STOP_DATE";
    
    /**
     * START_TIME.
     */
    public static final String START_TIME = "START_TIME";

    /**
     * STOP_TIME.
     */
    public static final String STOP_TIME = "STOP_TIME";
    
    /**
     * Unknown Label.
     */
    public static final String CommonUnknown = "CommonUnknown";
    
    /**
     * Default Type Label.
     */
    public static final String TEXT_DEFAULT_TYPE = "TEXT_DEFAULT_TYPE";
    
    /**
     * Host name.
     */
    public static final String TEXT_DETAIL_HOST_NAME = "TEXT_DETAIL_HOST_NAME";
    
    /**
     * Interface Description.
     */
    public static final String TEXT_DETAIL_INTER_DESC = "TEXT_DETAIL_INTER_DESC";

    /**
     * No of Hits.
     */
    public static final String TEXT_NO_OF_HITS = "TEXT_NO_OF_HITS";
    
    /**
     * Searching...
     */
    public static final String TEXT_SEARCHING = "TEXT_SEARCHING";
        
    /**
     * LOG_TIME
     */
    public static final String TEXT_LOG_TIME = "TEXT_LOG_TIME";
}
