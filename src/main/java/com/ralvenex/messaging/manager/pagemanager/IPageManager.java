package com.ralvenex.messaging.manager.pagemanager;

import com.ralvenex.messaging.screenmanager.IManager;

/**
 * Keeps the page ids and subscription ids of the running pages. Page ids come from a counter, so a
 * page gets a new id each time it is registered. Subscription ids are keyed by request type, so
 * each type holds at most one id and a second set replaces the first.
 */
public interface IPageManager {

	/**
	 * Kills a page for the specified page id.
	 * @param pPageId - The page id of a page to be killed.
	 */
    void killPage(Integer pPageId);
    
    /**
     * Creates a page id for the specified page. Increments
     * the page id by 1 and stores it in the page map. 
     * @param pPage - A page whose reference is to be stored
     * in page map.
     * @return - an instance of Integer representing the
     * page id.
     */
    Integer createPageId(IManager pPage);

    /**
     * Returns the page reference for the specified page id.
     * @param pPageId - A unique id of a page.
     * @return - An instance of type IManager representing
     * page reference.
     */
    IManager getPage(Integer pPageId);
    
    /**
     * Returns a subscription id stored in subscription map for
     * the specified key.
     * @param pRequestType - A key whose subscription id is required.
     * @return - Subscription id.
     */
    String getSubscriptionId(String pRequestType);
    
    /**
     * Stores the specified subscription id corresponding to the key
     * in request type.
     * @param pRequestType - A key of the subscription id.
     * @param pSubscriptionId - Subscription id to be stored.
     */
    void setSubscriptionId(String pRequestType, String pSubscriptionId);
    
    /**
     * Removes the subscription id based on the specified key.
     * @param pRequestType - A key whose subscription id has to be removed.
     */
    void removeSubscriptionId(String pRequestType);
    
    /**
     * Clears the stored maps and sets the instance of a page manager to null.
     */
    void releaseInstance();
}
