package com.ralvenex.messaging.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * Boundary object management. Boundary objects are represented as attribute maps.
 */
public class BoundaryImpl implements Boundary {
    /**
     * Any key and value may be stored, null included; the map is public and unsynchronized.
     */
    public Map m_attributeMap = new HashMap(10);

    /**
     * Sets the given attribute with the value given in the attribute map of the boundary object
     * @param attributeName
     * @param value
     */
    public void setAttributeValue(String attributeName,Object value){
        m_attributeMap.put(attributeName,value);
    }

    /**
     * Gets the attribute value given in the attribute name
     * @param attributeName
     * @return
     */
    public Object getAttributeValue(String attributeName){
        // Returns null both for a missing key and for a key stored with null.
        return m_attributeMap.get(attributeName);
    }

}
