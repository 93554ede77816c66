/*
 * Keeps one shared registry that gives pages numeric ids and maps each id back to its page, plus a
 * map from request type to subscription id. getInstance creates and initialises the instance on
 * first use. releaseInstance empties both maps and drops the instance, so the next getInstance
 * starts with fresh maps and ids counting from 1 again.
 */
package com.ralvenex.messaging.manager.pagemanager;

import com.ralvenex.messaging.screenmanager.IManager;

import java.util.HashMap;
import java.util.Map;

public final class PageManager implements IPageManager {

    private static PageManager pageManager;
    private Map pageMap;
    private Map subscriptionMap;
    /**
     * Holds the last id handed out; it starts at 0, so the first id is 1.
     */
    private int count;
    
    private PageManager()
    {
    	
    }
    
    public static PageManager getInstance()
    {
        if(pageManager == null)
        {
            pageManager = new PageManager();
            // init must run before the instance is returned, because every map method dereferences
            // pageMap or subscriptionMap.
            pageManager.init();
        }
        return pageManager;
    }

    /**
     * initializes the page and subscription maps
     */
    private void init() {

        pageMap = new HashMap(10);
        subscriptionMap = new HashMap(10);
    }

    public int getSize() {
        return pageMap.size();
    }

    public synchronized void killPage(Integer pPageId)
    {
    	// Removing an id that is not present does nothing.
    	pageMap.remove(pPageId);
    }
    
    public synchronized Integer createPageId(IManager pPage) {
        // The count is incremented before storing, so three calls give ids 1, 2 and 3; a killed id
        // is never handed out again by the same instance.
        count++;
        pageMap.put(new Integer(count), pPage);
        return new Integer (count);
    }

    public IManager getPage(Integer pPageId) {
        // Returns null for an id that was never created or was already killed.
        return (IManager)pageMap.get(pPageId);
    }

    public String getSubscriptionId(String pRequestType) {
        return (String)subscriptionMap.get(pRequestType);
    }

    public void setSubscriptionId(String pRequestType, String pSubscriptionId) {
        subscriptionMap.put(pRequestType, pSubscriptionId);        
    }

    public void removeSubscriptionId(String pRequestType) {        
        subscriptionMap.remove(pRequestType);
    }
    
    public void releaseInstance()
    {
    	if(pageManager != null)
        {
    		if(pageMap != null)
    		{
    			pageMap.clear();
    			pageMap = null;
    		}
    		if(subscriptionMap != null)
    		{
    			subscriptionMap.clear();
    			subscriptionMap = null;
    		}
    		pageManager = null;    		
        }
    }
}
