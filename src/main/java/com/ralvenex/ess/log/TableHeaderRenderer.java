/*
 * Renders table header cells as a zero-margin button showing the value's text to the left of any
 * icon. One button instance is reused for every header cell.
 */
package com.ralvenex.ess.log;

import java.awt.Component;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class TableHeaderRenderer extends JButton implements TableCellRenderer        
{    
        
    public TableHeaderRenderer() 
    {
        setMargin(new Insets(0, 0, 0, 0));
        setHorizontalTextPosition(LEFT);
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
                          boolean isSelected, boolean hasFocus, int row, int column) 
    {
        
            // A null value shows a blank header.
            setText((value == null) ? "" : value.toString());
            return this;
    }
}
