package com.ralvenex.ess.log.constants;

/**
 * Defines the activity values
 */
public interface ActivityConstants {

	/**
	 * Defines subscribe command activity value
	 */
	public static final int ESS_LOG_SUBSCRIBE = 800;

	/**
	 * Defines log notification data activity value
	 */
	public static final int ESS_LOG_NOTIFY = 801;

	/**
	 * Defines unsubscription command activity value
	 */
	public static final int ESS_LOG_UNSUBSCRIBE = 802;

	/**
	 * Defines search request activity value
	 */
	public static final int ESS_LOG_SEARCH = 803;

	/**
     * Defines search cancellation request activity value
     */
    public static final int ESS_LOG_SEARCH_CANCEL = 808;

    
	/**
	 * Defines related logs request activity value
	 */
	public static final int ESS_LOG_RELATED = 804;

	/**
	 * Defines login request activity value
	 */
	public static final int ESS_LOG_LOGIN = 805;

	/**
	 * Defines logout request activity value
	 */
	public static final int ESS_LOG_LOGOUT = 806;

	/**
	 * Defines translation request activity value
	 */
	public static final int ESS_LOG_TRANSLATION = 900;

	/**
	 * Defines ping request activity value
	 */
	public static final int ESS_LOG_PING = 901;
}
