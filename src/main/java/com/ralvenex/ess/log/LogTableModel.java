/*
 * Swing table model that shows a Vector of LogDetail rows in eight columns, mapping each column
 * index to one LogDetail getter. Rows are appended at the end and removed from the front, and each
 * change fires the matching row event so attached tables redraw. setTableData swaps in a whole new
 * Vector. Column headers are loaded once from translated text at construction, with column 0 left
 * blank.
 */
package com.ralvenex.ess.log;

import com.ralvenex.ess.log.bo.LogDetail;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class LogTableModel extends AbstractTableModel
{
    // Collection of log objects.
    private Vector m_vtLogObjects;

    // Names of all columns.
    private Vector m_vtColData;
    
    /**
     * These indices must match the order in which initColumnsData adds headers, because getValueAt
     * uses them to choose the getter for each column.
     */
    private static final int COL_STATUS = 0;
    private static final int COL_TIME =1;
    private static final int COL_ORIGIN = 2;
    private static final int COL_DESTINATION =3;
    private static final int COL_ACTIVITY =4;
    private static final int COL_MESSAGE_TYPE =5;
    private static final int COL_DETAILS = 6;
    private static final int COL_PRIORITY =7;
    
    // Default constructor.
    public LogTableModel()
    {
        m_vtLogObjects = new Vector();
        initColumnsData();
    }

    // Constructor with initial data.
    public LogTableModel(Vector p_vtLogObjects)
    {
        // Keeps the caller's Vector itself rather than a copy. If it is null, getRowCount returns
        // 0 and the append and remove methods do nothing.
        m_vtLogObjects = p_vtLogObjects;
        initColumnsData();
    }

    // Return column name at specified index
    public String getColumnName(int col)
    {
        if(m_vtColData == null)
        {
            return "";
        }

        // A col beyond the eight headers throws from Vector.get.
        return m_vtColData.get(col).toString();
    }

    // Return number of rows available.
    public int getRowCount()
    {
        if(m_vtLogObjects != null)
        {
            return m_vtLogObjects.size();
        }
        else
            return 0;
    }
    
    public void setTableData(Vector p_vtLogObjects)
    {
        m_vtLogObjects = p_vtLogObjects;
        
        // Tells listeners that every row may have changed, since the new Vector can differ
        // entirely in size and content.
        fireTableDataChanged();
    }
    // Return number of columns configured.
    public int getColumnCount()
    {
        if(m_vtColData != null)
        {
            return m_vtColData.size();
        }
        else
            return 0;
    }

    // Return content at specified cell
    public Object getValueAt(int row, int col)
    {
        String strvalue ="";
        
        try
        {
            // Get the log object at specified row.
           LogDetail logObject;
            // Any failure here, such as a row out of range, a null Vector or an element that is
            // not a LogDetail, is caught below and the cell shows the empty string. An unknown col
            // also leaves the cell as "".
            logObject = (LogDetail)m_vtLogObjects.get(row);

            switch(col)
            {
            case COL_STATUS:
            strvalue  = logObject.getStatus();
            break;

            case COL_TIME:
            strvalue = logObject.getTime();
            break;

            case COL_ORIGIN:
            strvalue = logObject.getOrigin();
            break;
            
            case COL_DESTINATION:
            strvalue = logObject.getDestination();
            break;
            
            case COL_ACTIVITY:
            strvalue =logObject.getActivity();
            break;
            
            case COL_MESSAGE_TYPE:
            strvalue = logObject.getMessageType();
            break;
            
            case COL_DETAILS:
            strvalue =logObject.getDetails();
            break;
            
            case COL_PRIORITY:
            strvalue = logObject.getPriority();
            break;
            }//switch
          
        }//try   
        catch(Exception e)
        {
        }
        
        return strvalue;
    }

    // Append a logging object.
    public void appendLogObject(LogDetail p_logObject)
    {
        if(m_vtLogObjects == null)
            return;

        // Add object to Vector
        m_vtLogObjects.addElement(p_logObject);

        // Notify listeners.
        int i_NoOfRows = m_vtLogObjects.size();
        // The new row is the last one, so its index is size minus one; for example, a size of 5
        // reports row 4 as inserted.
        fireTableRowsInserted(i_NoOfRows - 1, i_NoOfRows - 1);
    }

    // Remove first logging object.
    public void removeFirstLogObject()
    {
        // The caller must ensure at least one row exists, because removeElementAt(0) throws on an
        // empty Vector.
        if(m_vtLogObjects == null)
            return;

        // Remove object from Vector
        m_vtLogObjects.removeElementAt(0);

        // Notify listeners.
        fireTableRowsDeleted( 0, 0);
    }

    // Get logging object at specified index
    public LogDetail getLogObjectAt(int index)
    {
        // Throws for an index outside the row range.
        return (LogDetail)m_vtLogObjects.elementAt(index);
    }
    
    public void removeAllRows()
    {
        // Requires a non-null Vector, since there is no null check here.
        m_vtLogObjects.removeAllElements();
        
        try
        {
            fireTableDataChanged();
        }
        catch (Exception e)
        {
            fireTableDataChanged ();
        }        
    }
    
    private void initColumnsData()
    {
        EL_TranslationHandler elTranHndler = EL_TranslationHandler.getInstance();
        
        m_vtColData = new Vector();
        // The status column has a blank header.
        m_vtColData.add("");
        m_vtColData.add(elTranHndler.getTranslatedText("TEXT_TIME"));
        m_vtColData.add(elTranHndler.getTranslatedText("TEXT_ORIGIN_OF_CALL"));
        m_vtColData.add(elTranHndler.getTranslatedText("TEXT_DESTINATION"));
        m_vtColData.add(elTranHndler.getTranslatedText("TEXT_ACTIVITY"));
        m_vtColData.add(elTranHndler.getTranslatedText("TEXT_MESSAGE_TYPE"));
        m_vtColData.add(elTranHndler.getTranslatedText("TEXT_DETAILS"));
        m_vtColData.add(elTranHndler.getTranslatedText("TEXT_PRIORITY"));
    }
}//Table Model
