/*
 * Wraps a boundary in the request class for the given activity type code, creating a new request
 * on each call. The codes mirror those in BoundaryFactory, except that search cancel also has a
 * request class here. Subscribe, notify and unsubscribe all share ESSSubscribeRequest.
 */
package com.ralvenex.ess.log.factory;

import com.ralvenex.ess.log.constants.ActivityConstants;
import com.ralvenex.ess.log.request.ESSLogLoginRequest;
import com.ralvenex.ess.log.request.ESSLogLogoutRequest;
import com.ralvenex.ess.log.request.ESSLogRelatedRequest;
import com.ralvenex.ess.log.request.ESSLogSearchCancelRequest;
import com.ralvenex.ess.log.request.ESSLogSearchRequest;
import com.ralvenex.ess.log.request.ESSPingRequest;
import com.ralvenex.ess.log.request.ESSSubscribeRequest;
import com.ralvenex.ess.log.request.ESSTranslationRequest;
import com.ralvenex.messaging.entity.Boundary;
import com.ralvenex.messaging.request.IRequest;

public class RequestFactory {

	private RequestFactory() {
		super();
	}

	/**
	 * The boundary is handed to the request constructor unchecked, so nothing here verifies that
	 * its class fits the type code. A boundary built by BoundaryFactory for the same code is the
	 * pair that lines up.
	 */
	public static IRequest getInstance(int type, Boundary boundary) {

		if (type == ActivityConstants.ESS_LOG_SUBSCRIBE
				|| type == ActivityConstants.ESS_LOG_NOTIFY	
				|| type == ActivityConstants.ESS_LOG_UNSUBSCRIBE) {
			return new ESSSubscribeRequest(boundary);
		} else if (type == ActivityConstants.ESS_LOG_SEARCH) {
			return new ESSLogSearchRequest(boundary);
		} else if (type == ActivityConstants.ESS_LOG_SEARCH_CANCEL) {
			return new ESSLogSearchCancelRequest(boundary);
		} else if (type == ActivityConstants.ESS_LOG_RELATED) {
			return new ESSLogRelatedRequest(boundary);
		} else if (type == ActivityConstants.ESS_LOG_LOGIN) {
			return new ESSLogLoginRequest(boundary);
		} else if (type == ActivityConstants.ESS_LOG_LOGOUT) {
			return new ESSLogLogoutRequest(boundary);
		} else if (type == ActivityConstants.ESS_LOG_TRANSLATION) {
			return new ESSTranslationRequest(boundary);
		} else if (type == ActivityConstants.ESS_LOG_PING) {
			return new ESSPingRequest(boundary);
		}

		// An unknown code gives null rather than an exception.
		return null;
	}
}
