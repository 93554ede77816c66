/*
 * Maps an activity type code to a new, empty boundary object whose class matches that activity.
 * Each call builds a fresh instance, and subscribe, unsubscribe and notify all share ESSLogImpl.
 */
package com.ralvenex.ess.log.factory;

import com.ralvenex.ess.log.constants.ActivityConstants;
import com.ralvenex.ess.log.entity.ESSLogImpl;
import com.ralvenex.ess.log.entity.ESSLogLoginImpl;
import com.ralvenex.ess.log.entity.ESSLogLogoutImpl;
import com.ralvenex.ess.log.entity.ESSLogRelatedImpl;
import com.ralvenex.ess.log.entity.ESSLogSearchImpl;
import com.ralvenex.ess.log.entity.ESSLogTranslationImpl;
import com.ralvenex.ess.log.entity.ESSPingImpl;
import com.ralvenex.messaging.entity.Boundary;

public class BoundaryFactory {

	private BoundaryFactory() {
		super();
	}

	public static Boundary getInstance(int type) {

		if (type == ActivityConstants.ESS_LOG_SUBSCRIBE
				|| type == ActivityConstants.ESS_LOG_UNSUBSCRIBE 
				|| type == ActivityConstants.ESS_LOG_NOTIFY){
			return new ESSLogImpl();
		} else if (type == ActivityConstants.ESS_LOG_SEARCH) {
			return new ESSLogSearchImpl();
		} else if (type == ActivityConstants.ESS_LOG_RELATED) {
			return new ESSLogRelatedImpl();
		} else if (type == ActivityConstants.ESS_LOG_LOGIN) {
			return new ESSLogLoginImpl();
		} else if (type == ActivityConstants.ESS_LOG_LOGOUT) {
			return new ESSLogLogoutImpl();
		} else if (type == ActivityConstants.ESS_LOG_TRANSLATION) {
			return new ESSLogTranslationImpl();
		} else if (type == ActivityConstants.ESS_LOG_PING) {
			return new ESSPingImpl();
		}

		// Any other code gives null, including ESS_LOG_SEARCH_CANCEL, which RequestFactory does
		// handle. Callers must check the result before use.
		return null;
	}
}
