package com.ralvenex.ess.log.constants;

/**
 * Holds ESSLogConstants. tags
 */
public interface ESSLogConstants {

	/**
	 * Request tag - log id request
	 */
	public static final String LOG_ID = "logid";

	/**
	 * Request tag
	 */
	public static final String MODE_TAG = "realtime";

	/**
	 * Request tag
	 */
	public static final String DATA_TAG = "data";

	/**
	 * Request tag
	 */
	public static final String START_DATE_TAG = "startdate";

	/**
	 * Request tag
	 */
	public static final String STOP_DATE_TAG = "stopdate";

	/**
	 * Request tag
	 */
	public static final String START_TIME_TAG = "starttime";

	/**
	 * Request tag
	 */
	public static final String STOP_TIME_TAG = "stoptime";

	/**
	 * Request tag
	 */
	public static final String NUMBER_OF_LINES = "numberoflines";

	/**
	 * Request tag
	 */
	public static final String PRIORITIES = "priorities";

	/**
	 * Request tag
	 */
	public static final String PRIORITY = "priority";

	/**
	 * Request tag
	 */
	public static final String VALUE = "val";

	/**
	 * Request tag
	 */
	public static final String TYPE = "type";

	/**
	 * Request tag
	 */
	public static final String ACTIVITIES = "activities";

	/**
	 * Request tag
	 */
	public static final String ACTIVITY = "activity";

	/**
	 * Request tag
	 */
	public static final String DETAILS = "details";

	/**
	 * Request tag
	 */
	public static final String ORIGIN_OF_CALL = "originofcall";

	/**
	 * Request tag
	 */
	public static final String ORIGIN_TYPE = "origintype";

	/**
	 * Request tag
	 */
	public static final String DESTINATION = "destination";

	/**
	 * Request tag
	 */
	public static final String DESTINATION_TYPE = "destinationtype";

	/**
	 * Login tag
	 */
	public static final String LOGIN_USER_NAME = "username";

	/**
	 * Login tag
	 */
	public static final String LOGIN_PASSWORD = "password";

	/**
	 * Login tag
	 */
	public static final String APPLICATION_NAME_TAG = "appname";

	/**
	 * Login tag
	 */
	public static final String ELISE_BOX_NAME_TAG = "elisebox";

	/**
	 * Request tag
	 */
	public static final String LANGUAGE_TAG = "language";

	/**
	 * Request tag
	 */
	public static final String APP_TAG = "application";

	/**
	 * Translation tag
	 */
	public static final String TEXT_TAG = "text";

	/**
	 * Translation tag
	 */
	public static final String TRANSLATION_TAG = "translation";

	/**
	 * Translation tag
	 */
	public static final String TRANSLATIONS_TAG = "translations";

	/**
	 * Translation attribute
	 */
	public static final String ID_ATTRIBUTE = "id";


    /**
     * User id tag
     */
    public static final String USER_ID = "userid";

    /**
     * XML header.
     */
    public static final String HEADER = "<?xml version=\"1.0\" encoding=\"iso-8859-1\"?>";

	/**
	 * Request tag
	 */
	public static final String REQ_TAG = "request";

	/**
     * CANCEL Activity tag
     */
    public static final String CANCEL_ACTIVITY_ID = "CANCEL_ACTIVITY_ID";

}
