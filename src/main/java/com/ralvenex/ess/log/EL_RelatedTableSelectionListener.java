package com.ralvenex.ess.log;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The class to be used to listen to the selection in the related table
 **/
public class EL_RelatedTableSelectionListener implements ListSelectionListener{
    private EL_RelatedDialogHandler m_relatedDialogHandler;

    public EL_RelatedTableSelectionListener(EL_RelatedDialogHandler relatedDialogHandler){
        this.m_relatedDialogHandler=relatedDialogHandler;
    }


    public void valueChanged(ListSelectionEvent ev){
			ListSelectionModel lsm = (ListSelectionModel)ev.getSource();
			// Only a non-empty selection refreshes the details. Clearing the selection leaves the
			// panel as it was.
			if (!lsm.isSelectionEmpty()) {
				m_relatedDialogHandler.showDetails();
			}
    }
}
