package com.ralvenex.ess.log.constants;

/**
 * Holds XMl TagConstants.
 */
public interface TagsConstants {

	/**
	 * logblocks tag
	 */
	public static final String TAG_LOGBLOCKS = "logblocks";

	/**
	 * logblock tag
	 */
	public static final String TAG_LOGBLOCK = "logblock";

	/**
	 * log id tag
	 */
	public static final String TAG_ID = "logid";

	/**
	 * log number tag
	 */
	public static final String TAG_LOG_NUM = "lognum";

	/**
	 * origin tag
	 */
	public static final String TAG_ORIGIN = "origin";
	
	/**
	 * destinations tag
	 */
	public static final String TAG_DESTINATIONS = "destinations";

	/**
	 * time tag
	 */
	public static final String TAG_TIME = "time";

	/**
	 * activity tag
	 */
	public static final String TAG_ACTIVITY = "activity";

	/**
	 * priority tag
	 */
	public static final String TAG_PRIORITY = "priority";

	/**
	 * message type tag
	 */
	public static final String TAG_MESSAGE_TYPE = "messagetype";

	/**
	 * detail text tag
	 */
	public static final String TAG_DETAIL_TEXT = "detailtext";

	/**
	 * indication tag
	 */
	public static final String TAG_INDICATION = "indication";

	/**
	 * details tag
	 */
	public static final String TAG_DETAILS = "details";

	/**
	 * log time tag
	 */
	public static final String TAG_LOG_TIME = "logtime";

	/**
	 * key id tag
	 */
	public static final String TAG_KEYID = "keyid";

	/**
	 * value id tag
	 */
	public static final String TAG_VALUEID = "valueid";

	/**
	 * trans enumeration tag
	 */
	public static final String TAG_TRANS_ENUM = "trans_enum";

	/**
	 * indent levels tag
	 */
	public static final String TAG_INDENT_LEVELS = "indentationlevel";

	/**
	 * value tag
	 */
	public static final String TAG_VALUE = "value";

	/**
	 * destination unite address tag
	 */
	public static final String TAG_DEST_UNITE_ADD = "uniteaddress";

	/**
	 * call id tag
	 */
	public static final String TAG_DEST_CALL_ID = "callid";

    /**
     * User ID tag
     */
    public static final String TAG_DEST_USER_ID = "userid";
    
	/**
	 * time tag
	 */
	public static final String TAG_DEST_TIME = "time";

	/**
	 * status tag
	 */
	public static final String TAG_DEST_STATUS = "status";

	/**
	 * host name tag
	 */
	public static final String TAG_HOST_NAME = "hostname";

	/**
	 * interface description tag
	 */
	public static final String TAG_INTERFACE_DESC = "interfacedesc";

	/**
	 * login status tag
	 */
	public static final String TAG_LOGIN_STATUS = "loginstatus";

	/**
	 * login licence tag
	 */
	public static final String TAG_LOGIN_LICENCE = "realtimelicense";

	/**
	 * login activities tag
	 */
	public static final String TAG_LOGIN_ACTIVITIES = "activities";

	/**
	 * logging flag tag
	 */
	public static final String TAG_LOGGING_FLAG = "logging";

	/**
	 * subscribe type tag
	 */
	public static final String TAG_TYPE_ONE = "subscribe";

	/**
	 * unsubscribe type tag
	 */
	public static final String TAG_TYPE_TWO = "unsubscribe";

	/**
	 * normal log type tag
	 */
	public static final String TAG_TYPE_NORMAL = "normal";

	/**
	 * status tag
	 */
	public static final String TAG_STATUS = "status";

	/**
	 * cancel activity tag
	 */
	public static final String TAG_CANCELACTIVITY = "cancelactivity";

    /**
     * search complete tag
     */
    public static final String TAG_SEARCH_COMPLETE = "searchcomplete";

    /**
     * blocks found tag
     */
    public static final String TAG_BLOCKS_FOUND = "blocksfound";
}
