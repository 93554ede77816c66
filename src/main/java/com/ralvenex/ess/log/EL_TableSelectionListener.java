package com.ralvenex.ess.log;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
    This is the listener added to the table to handle changes to the selection of items in the table-
    uses valueChanged for list and table models
*/
public class EL_TableSelectionListener implements ListSelectionListener
{

    /**
       if any of the entries are selected on the table the Value Changed method is called, here the details of the selection are shown
       @param e ListSelectionEvent
       */
    public void valueChanged(ListSelectionEvent e)
    {
        // Fires also when the selection is cleared; only a non-empty selection removes the popup
        // menu and then shows details.
        if( !((ListSelectionModel)e.getSource()).isSelectionEmpty() )
        {
            // the right mouse button pop up menu must be removed
            EL_Global.getGlobalMainScreenHandler().disposePopupMenu();
            // user selected a row. Show the details for this row
            EL_Global.getGlobalMainScreenHandler().showDetails();
        }
    }
}
