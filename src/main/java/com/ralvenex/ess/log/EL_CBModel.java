package com.ralvenex.ess.log;

import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.event.ListDataListener;

/**
 *
 * <p/>This is model for the ComboBox. It is backed by a vector of priority values.
 *<p/>
 **/
public class EL_CBModel implements ComboBoxModel {
    // This is where the data about the combo box is stored.
    private Vector m_vPriority = null;

    // Selected object
    private int m_nSelObject = 0;

    /**
     * Constructor with one parameter.
     * @param vPriority Priority values vector
     */
    public EL_CBModel(Vector vPriority) {
        // Check for null and assign
        if (vPriority != null) {
            // The vector is kept by reference, not copied, so later changes by the caller show in
            // the list. A null vector leaves the field null, and every other method then throws
            // NullPointerException.
            m_vPriority = vPriority;
        }
    }

    /**
     * Selects an element for the ComboBoxModel.
     * @param anItem the element to be selected
     */
    public void setSelectedItem(Object anItem) {
        // An item not in the vector gives index -1, and getSelectedItem then throws.
        m_nSelObject = m_vPriority.indexOf(anItem);
    }

    /**
     * Returns the size of the ComboBoxModel
     * @return The size of the ComboBoxModel
     */
    public int getSize() {
        return m_vPriority.size();
    }

    /**
     * Returns the element at the specified index of the ComboBoxModel
     * @param index The index of the element to be returned.
     * @return The element at the specified index
     */
    public Object getElementAt(int index) {
        return m_vPriority.elementAt(index);
    }

    /**
     * Listeners are not supported; this does nothing.
     * @param l Listener to be added.
     */
    public void addListDataListener(ListDataListener l) {
    }

    /**
     * Listeners are not supported; this does nothing.
     * @param l Listener to be removed.
     */
    public void removeListDataListener(ListDataListener l) {
    }

    /**
     * @return the currently selected element of the ComboBoxModel.
     */
    public Object getSelectedItem() {
        // Selection starts at index 0, so with an empty vector this throws before any selection is
        // made.
        return m_vPriority.elementAt(m_nSelObject);
    }
}
