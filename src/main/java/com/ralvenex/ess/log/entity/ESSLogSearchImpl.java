/*
 * Holds the parameters and results of a log search as named attributes in the BoundaryImpl store.
 * Each getter reads one lower-case key and casts it, and each setter writes that same key. The
 * constructor seeds defaults first, so most string fields read back as empty strings rather than
 * null until a caller sets them. The two Vector fields start as null.
 */
package com.ralvenex.ess.log.entity;

import com.ralvenex.messaging.entity.BoundaryImpl;

import java.util.Vector;

public class ESSLogSearchImpl extends BoundaryImpl implements ESSLogSearch {

	/**
	 * Seeding happens in the constructor, so a newly built instance already carries every key
	 * listed in setDefaultValues.
	 */
	public ESSLogSearchImpl() {
		this.setDefaultValues();
	}

	@Override
	public String getStartTime() {
		// Because of the cast, a value of another type stored under this key through the base
		// class setter would fail here with a ClassCastException.
		return (String) getAttributeValue("starttime");
	}

	@Override
	public void setStartTime(String startTime) {
		setAttributeValue("starttime", startTime);
	}

	@Override
	public String getStopTime() {
		return (String) getAttributeValue("stoptime");
	}

	@Override
	public void setStopTime(String stopTime) {
		setAttributeValue("stoptime", stopTime);
	}

	@Override
	public String getNumberofLines() {
		// The line count is stored and returned as a String, so any numeric parsing is left to
		// callers. Its default is an empty string, not "0".
		return (String) getAttributeValue("numberoflines");
	}

	@Override
	public void setNumberofLines(String numberOfLines) {
		setAttributeValue("numberoflines", numberOfLines);
	}

	@Override
	public String getLogPriority() {
		return (String) getAttributeValue("logpriority");
	}

	@Override
	public void setLogPriority(String logPriority) {
		setAttributeValue("logpriority", logPriority);
	}

	@Override
	public Vector getLogActivity() {
		// This field starts as null, so callers must handle a missing list before iterating. The
		// raw Vector carries no element type.
		return (Vector) getAttributeValue("logactivity");
	}

	@Override
	public void setLogActivity(Vector vtLogActivity) {
		setAttributeValue("logactivity", vtLogActivity);
	}

	@Override
	public String getLogDetails() {
		return (String) getAttributeValue("logdetails");
	}

	@Override
	public void setLogDetails(String logDetails) {
		setAttributeValue("logdetails", logDetails);
	}

	@Override
	public String getLogOrigin() {
		return (String) getAttributeValue("logorigin");
	}

	@Override
	public void setLogOrigin(String logOrigin) {
		setAttributeValue("logorigin", logOrigin);
	}

	@Override
	public String getLogOriginType() {
		return (String) getAttributeValue("logorigintype");
	}

	@Override
	public void setLogOriginType(String logOriginType) {
		setAttributeValue("logorigintype", logOriginType);
	}

	@Override
	public String getLogDestination() {
		return (String) getAttributeValue("logdestination");
	}

	@Override
	public void setLogDestination(String logDestination) {
		setAttributeValue("logdestination", logDestination);
	}

	@Override
	public String getLogDestinationType() {
		return (String) getAttributeValue("logdestinationtype");
	}

	@Override
	public void setLogDestinationType(String logDestinationType) {
		setAttributeValue("logdestinationtype", logDestinationType);
	}

	@Override
	public Vector getLogBlocks() {
		return (Vector) getAttributeValue("logblocks");
	}

	@Override
	public void setLogBlocks(Vector vtLogBlocks) {
		setAttributeValue("logblocks", vtLogBlocks);
	}

	@Override
	public String getDetailText() {
		return (String) getAttributeValue("detailtext");
	}

	@Override
	public void setDetailText(String detailText) {
		setAttributeValue("detailtext", detailText);
	}

	@Override
	public String getIndication() {
		return (String) getAttributeValue("indication");
	}

	@Override
	public void setIndication(String indication) {
		setAttributeValue("indication", indication);
	}

	/**
	 * This also seeds type, userid and blocksfound. The first two have no accessors in this class
	 * and can only be reached by key through the base class.
	 */
	private void setDefaultValues() {
		setAttributeValue("starttime", "");
		setAttributeValue("stoptime", "");
		setAttributeValue("numberoflines", "");
		setAttributeValue("logpriority", "");
		setAttributeValue("logactivity", null);
		setAttributeValue("logdetails", "");
		setAttributeValue("logorigin", "");
		setAttributeValue("logorigintype", "");
		setAttributeValue("logdestination", "");
		setAttributeValue("logdestinationtype", "");
		setAttributeValue("logblocks", null);
		setAttributeValue("detailtext", "");
		setAttributeValue("indication", "");
		setAttributeValue("type", "");
		setAttributeValue("userid", "");
		setAttributeValue("blocksfound", "");
	}

	@Override
	public String getSearchComplete() {
		// This key gets no default in setDefaultValues, so it holds only what setSearchComplete
		// stored.
		return (String) getAttributeValue("searchcomplete");
	}

	@Override
	public void setSearchComplete(String string) {
		setAttributeValue("searchcomplete", string);
	}

	@Override
	public String getBlocksFound() {
		// Like the line count, the number of blocks found is kept as text and defaults to an empty
		// string.
		return (String) getAttributeValue("blocksfound");
	}

	@Override
	public void setBlocksFound(String string) {
		setAttributeValue("blocksfound", string);
	}
}
