package com.ralvenex.ess.log.factory;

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

	/**
	 * Maps a message type code to an empty entity. Codes 800, 801 and 802 all share ESSLogImpl.
	 * Any other code, including 808, returns null, so callers must check.
	 */
	public static Boundary getInstance(int type) {

		if (type == 800
				|| type == 802 
				|| type == 801){
			return new ESSLogImpl();
		} else if (type == 803) {
			return new ESSLogSearchImpl();
		} else if (type == 804) {
			return new ESSLogRelatedImpl();
		} else if (type == 805) {
			return new ESSLogLoginImpl();
		} else if (type == 806) {
			return new ESSLogLogoutImpl();
		} else if (type == 900) {
			return new ESSLogTranslationImpl();
		} else if (type == 901) {
			return new ESSPingImpl();
		}

		return null;
	}
}
