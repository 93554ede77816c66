package com.ralvenex.ess.log.bo;

/**
 * Bean class used for holding the search details.
 */
public class SearchDetails {
    // start date
    private String m_strStartDate = "";

    // stop date
    private String m_strStopDate = "";

    // start time
    private String m_strStartTime = "";

    // stop time
    private String m_strStopTime = "";

    // details info
    private String m_strDetails;

    // Call Origin
    private String m_strCallOrigin;

    // Call origin Type
    private String m_strCallOriginType;

    // call destination
    private String m_strCallDest;

    // call destination Type
    private String m_strCallDestType;

    // selected priorities
    private int[] m_selectedPriorities;

    // selected activities
    private int[] m_selectedActivities;

    // no. Of matches
    private String m_strNoOfMatches;

    /**
     * Intialise the members of this class.
     */
    public SearchDetails() {
        // Start date, start time and stop time get their empty strings from their declarations.
        // The number of matches and both selection arrays stay null after construction.
        m_strStopDate = "";
        m_strDetails = "";
        m_strCallOrigin = "";
        // Origin and destination types start as the string "0", not as an empty string like the
        // other text fields.
        m_strCallOriginType = "0";
        m_strCallDest = "";
        m_strCallDestType = "0";
    }

    /**
     * Returns the Call Destination.
     * 
     * @return Returns the Call Destination.
     */
    public String getCallDest() {
        return m_strCallDest;
    }

    /**
     * Sets the Call Destination.
     * 
     * @param strCallDest Call Destination.
     */
    public void setCallDest(String strCallDest) {
        this.m_strCallDest = strCallDest;
    }

    /**
     * Returns the Call Destination type.
     * 
     * @return Returns the Call destination type.
     */
    public String getCallDestType() {
        return m_strCallDestType;
    }

    /**
     * Sets the Call Destination Type.
     * 
     * @param strCallDestType Call Destination type.
     */
    public void setCallDestType(String strCallDestType) {
        this.m_strCallDestType = strCallDestType;
    }

    /**
     * Returns the call origin.
     * 
     * @return Returns the call origin.
     */
    public String getCallOrigin() {
        return m_strCallOrigin;
    }

    /**
     * Sets the call Origin.
     * 
     * @param strCallOrigin Call Origin.
     */
    public void setCallOrigin(String strCallOrigin) {
        this.m_strCallOrigin = strCallOrigin;
    }

    /**
     * Get Call origin type.
     * 
     * @return Returns the call origin type.
     */
    public String getCallOriginType() {
        return m_strCallOriginType;
    }

    /**
     * Sets the call Origin Type.
     * 
     * @param strCallOriginType Call Origin Type.
     */
    public void setCallOriginType(String strCallOriginType) {
        this.m_strCallOriginType = strCallOriginType;
    }

    /**
     * Returns the Details Info.
     * 
     * @return Returns the Details Info.
     */
    public String getDetails() {
        return m_strDetails;
    }

    /**
     * Sets the Details Info.
     * 
     * @param strDetails Details Info.
     */
    public void setDetails(String strDetails) {
        this.m_strDetails = strDetails;
    }

    /**
     * Returns the Start date.
     * 
     * @return Returns the Start Date.
     */
    public String getStartDate() {
        return m_strStartDate;
    }

    /**
     * Sets the Start Date.
     * 
     * @param strStartDate
     */
    public void setStartDate(String strStartDate) {
        this.m_strStartDate = strStartDate;
    }

    /**
     * Returns the Start time.
     * 
     * @return Returns the Start Time.
     */
    public String getStartTime() {
        return m_strStartTime;
    }

    /**
     * Sets the Start Time.
     * 
     * @param strStartTime
     */
    public void setStartTime(String strStartTime) {
        this.m_strStartTime = strStartTime;
    }

    /**
     * Returns the Stop date.
     * 
     * @return Returns the Stop Date.
     */
    public String getStopDate() {
        return m_strStopDate;
    }

    /**
     * Sets the Stop Date.
     * 
     * @param strStopDate
     */
    public void setStopDate(String strStopDate) {
        this.m_strStopDate = strStopDate;
    }

    /**
     * Returns the Stop time.
     * 
     * @return Returns the Stop Time.
     */
    public String getStopTime() {
        return m_strStopTime;
    }

    /**
     * Sets the Stop Time.
     * 
     * @param strStopTime
     */
    public void setStopTime(String strStopTime) {
        this.m_strStopTime = strStopTime;
    }

    /**
     * Returns the selected priorities.
     * 
     * @return Returns the selected priorities.
     */
    public int[] getSelectedPriorities() {
        // This is null until a non-null array is set, so callers must handle null. The stored
        // array itself is returned, so changing its elements changes this bean.
        return m_selectedPriorities;
    }

    /**
     * Sets the Selected Priorities.
     * 
     * @param selectedPriorities
     */
    public void setSelectedPriorities(int[] selectedPriorities) {
        // A null array is ignored, so once a priority selection is set it can never return to
        // null. An empty array is accepted and replaces it. The array is kept by reference, so
        // later changes by the caller show through here.
        if (selectedPriorities != null) {
            this.m_selectedPriorities = selectedPriorities;
        }
    }

    /**
     * Returns the selected Activities.
     * 
     * @return Returns the selected Activities.
     */
    public int[] getSelectedActivities() {
        return m_selectedActivities;
    }

    /**
     * Sets the selected Activities.
     * 
     * @param selectedActivities
     */
    public void setSelectedActivities(int[] selectedActivities) {
        // Same rule as for priorities: null is ignored, an empty array is stored, and the caller's
        // array is kept by reference.
        if (selectedActivities != null) {
            this.m_selectedActivities = selectedActivities;
        }
    }

    /**
     * Returns the no of matches.
     * 
     * @return Returns the No Of Matches.
     */
    public String getNoOfMatches() {
        // This is null until set, because neither the declaration nor the constructor gives it a
        // value.
        return m_strNoOfMatches;
    }

    /**
     * Sets the No of Matches.
     * 
     * @param noOfMatches No Of Matches.
     */
    public void setNoOfMatches(String noOfMatches) {
        this.m_strNoOfMatches = noOfMatches;
    }
}
