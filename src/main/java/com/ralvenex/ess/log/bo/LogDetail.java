package com.ralvenex.ess.log.bo;

/**
 * Bean class used for holding LogDetails.
 */
public class LogDetail {

    // log details information.
    private String m_strDetailInfo = "";

    // status of the log.
    private String m_strStatus = "";

    // time.
    private String m_strTime = "";

    // activity.
    private String m_strActivity = "";

    // indicatio/message Type.
    private String m_strMessageType = "";

    // details.
    private String m_strDetails = "";

    // origin .
    private String m_strOrigin = "";

    // destination.
    private String m_strDestination = "";

    // priority.
    private String m_strPriority = "";

    // Hidden value
    private String m_strHiddenVal = "";

    // Hidden activity key
    private String m_strHiddenActKey = "";

    // Hidden last response
    private String m_strHiddenLastResponse = "";

    /**
     * Initializes the members of this class.
     * @param strDetailInfo Datail Info.
     */
    public LogDetail(String strDetailInfo) {
        // Only the detail info is set here; every other field keeps its empty-string default. A
        // null argument is stored as given.
        this.m_strDetailInfo = strDetailInfo;
    }

    /**
     * returns the instance of this class.
     */
    public LogDetail() {
    }

    /**
     * Returns the Datail Info.
     * 
     * @return Returns the Datail Info.
     */
    public String getLogDetailsInfo() {
        // Returns an empty string until a value is set. It returns null only if null was passed to
        // the constructor or the setter.
        return m_strDetailInfo;
    }

    /**
     * Returns the Status.
     * 
     * @return Returns the Status.
     */
    public String getStatus() {
        return m_strStatus;
    }

    /**
     * Returns the Time.
     * 
     * @return Returns the Time.
     */
    public String getTime() {
        return m_strTime;
    }

    /**
     * Returns.the Activity
     * 
     * @return Returns the Activity.
     */
    public String getActivity() {
        return m_strActivity;
    }

    /**
     * Returns the m_strMessageType
     * 
     * @return Returns the MessageType.
     */
    public String getMessageType() {
        return m_strMessageType;
    }

    /**
     * Returns the Details
     * 
     * @return Returns the Details.
     */
    public String getDetails() {
        return m_strDetails;
    }

    /**
     * Returns the Origin
     * 
     * @return Returns the Origin.
     */
    public String getOrigin() {
        return m_strOrigin;
    }

    /**
     * Returns the Destination. 
     * 
     * @return Returns the Destination.
     */
    public String getDestination() {
        return m_strDestination;
    }

    /**
     * Returns the Priority. 
     * 
     * @return Returns the Priority.
     */
    public String getPriority() {
        return m_strPriority;
    }

    /**
     * Returns the hidden value.
     * 
     * @return Returns the hidden value.
     */
    public String getHiddenVal() {
        return m_strHiddenVal;
    }

    /**
     * Returns the hidden activity key.
     * 
     * @return Returns the hidden value.
     */
    public String getHiddenActKey() {
        return m_strHiddenActKey;
    }

    /**
     * Returns the hidden last response.
     * 
     * @return Returns the hidden value.
     */
    public String getHiddenLastResponse() {
        return m_strHiddenLastResponse;
    }

    /**
     * Sets the Datail Info.
     * 
     * @param strDetailInfo Datail Info.
     */
    public void setLogDetailInfo(String strDetailInfo) {
        // The paired getter is getLogDetailsInfo, not getLogDetailInfo. JavaBeans introspection
        // therefore reports logDetailInfo and logDetailsInfo as two separate properties, so
        // renaming either one changes what bean-based callers see.
        this.m_strDetailInfo = strDetailInfo;
    }

    /**
     * Sets the Status.
     * 
     * @param strStatus Status.
     */
    public void setStatus(String strStatus) {
        // Setters store the argument without checks, null included. After a null is set, the
        // matching getter no longer returns the empty-string default.
        this.m_strStatus = strStatus;
    }

    /**
     * Sets the Time.
     * 
     * @param strTime Time.
     */
    public void setTime(String strTime) {
        this.m_strTime = strTime;
    }

    /**
     * Sets the Activity.
     * 
     * @param strActivity Activity.
     */
    public void setActivity(String strActivity) {
        this.m_strActivity = strActivity;
    }

    /**
     * Sets the MessageType.
     * 
     * @param strMessageType Message Type .
     */
    public void setMessageType(String strMessageType) {
        this.m_strMessageType = strMessageType;
    }

    /**
     * Sets the Details.
     * 
     * @param strDetails Details.
     */
    public void setDetails(String strDetails) {
        this.m_strDetails = strDetails;
    }

    /**
     * Sets the Origin
     * 
     * @param strOrigin Origin of log.
     */
    public void setOrigin(String strOrigin) {
        this.m_strOrigin = strOrigin;
    }

    /**
     * Sets the Destination.
     * 
     * @param strDestination Destination
     */
    public void setDestination(String strDestination) {
        this.m_strDestination = strDestination;
    }

    /**
     * Sets the Priority. .
     * 
     * @param strPriority Indication/Priority.
     */
    public void setPriority(String strPriority) {
        this.m_strPriority = strPriority;
    }

    /**
     * Sets the hidden value.. .
     * 
     * @param strHiddenVal hiddenValue
     */
    public void setHiddenValue(String strHiddenVal) {
        // This is named setHiddenValue while the getter is getHiddenVal, so by name the two do not
        // form one bean property.
        this.m_strHiddenVal = strHiddenVal;
    }

    /**
     * Sets the hidden activity key.
     * 
     * @param strHiddenActKey hiddenValue
     */
    public void setHiddenActKey(String strHiddenActKey) {
        this.m_strHiddenActKey = strHiddenActKey;
    }

    /**
     * Sets the hidden last response.
     * 
     * @param strHiddenLastResponse hiddenValue
     */
    public void setHiddenLastResponse(String strHiddenLastResponse) {
        this.m_strHiddenLastResponse = strHiddenLastResponse;
    }

}
