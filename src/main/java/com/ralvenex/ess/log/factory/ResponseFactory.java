/*
 * Parses a raw response string into a typed response object chosen by activity type code. Unlike
 * the other two factories, it never returns null, because codes without a branch fall back to the
 * generic Response.
 */
package com.ralvenex.ess.log.factory;

import com.ralvenex.ess.log.constants.ActivityConstants;
import com.ralvenex.ess.log.response.ESSLogLoginResponse;
import com.ralvenex.ess.log.response.ESSLogSearchResponse;
import com.ralvenex.ess.log.response.ESSSubsribeResponse;
import com.ralvenex.ess.log.response.ESSTranslationResponse;
import com.ralvenex.messaging.response.IResponse;
import com.ralvenex.messaging.response.Response;

public class ResponseFactory {

	private ResponseFactory() {
		super();
	}

	public static IResponse getInstance(int type, String responseString) {

		if (type == ActivityConstants.ESS_LOG_SUBSCRIBE) {
			return new ESSSubsribeResponse(responseString);
		} else if (type == ActivityConstants.ESS_LOG_SEARCH) {
			return new ESSLogSearchResponse(responseString);
		} else if (type == ActivityConstants.ESS_LOG_RELATED) {
			// Related-entry responses are parsed by the same class as search responses.
			return new ESSLogSearchResponse(responseString);
		} else if (type == ActivityConstants.ESS_LOG_LOGIN) {
			return new ESSLogLoginResponse(responseString);
		} else if (type == ActivityConstants.ESS_LOG_TRANSLATION) {
			return new ESSTranslationResponse(responseString);
		} 

		// Unsubscribe, notify, logout, ping and search cancel all reach this fallback, as does any
		// unknown code.
		return new Response(responseString);
	}
}
