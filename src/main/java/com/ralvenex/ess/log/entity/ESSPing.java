/*
 * Marker type for a ping exchange that adds no fields of its own to Boundary.
 */
package com.ralvenex.ess.log.entity;

import com.ralvenex.messaging.entity.Boundary;

public interface ESSPing extends Boundary {

}
