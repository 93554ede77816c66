/*
 * Ping boundary whose constructor seeds no attribute defaults, unlike the search and translation
 * entities.
 */
package com.ralvenex.ess.log.entity;

import com.ralvenex.messaging.entity.BoundaryImpl;

public class ESSPingImpl extends BoundaryImpl implements ESSPing {

	public ESSPingImpl() {

	}
}
