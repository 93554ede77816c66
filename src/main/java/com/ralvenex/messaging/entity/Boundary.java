package com.ralvenex.messaging.entity;

/**
 * Interface to represent messaging boundary structures
 */
public interface Boundary {

    /**
     * Attribute names used as keys for setAttributeValue and getAttributeValue; in BoundaryImpl
     * lookup is an exact, case-sensitive match on these strings.
     */
    public final static String APPLICATION = "application";
    public final static String DATA = "data";
    public final static String PAGE_ID = "pageid";
    public final static String SESSION_ID = "sessionid";
    public final static String GROUP_ID = "groupid";
    public final static String ACTIVITY_ID = "activityid";
    public final static String USER_ID = "userid";
    public final static String STATUS_ID = "status";
    public final static String TYPE = "type";
    public final static String REQUEST_TIMEOUT = "requesttimeout";
    public final static String PRIORITY = "priority";


    /**
     * Sets the attribute value for the boundary object
     * @param attributeName
     * @param value
     */
    public void setAttributeValue(String attributeName,Object value);

    /**
     * Gets the attribute value for the boundary object
     * @param attributeName
     * @return
     */
    public Object getAttributeValue(String attributeName);



}
