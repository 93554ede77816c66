/*
 * Logs in, searches the whole log and selects the third row of the main table before opening the
 * related dialog from the toolbar. The dialog's rows and details are checked first. A new log
 * block is then appended to the server's log file with call id call-0002, and the Refresh button
 * must bring it in as a third row.
 */
package com.ralvenex.ess.log;

import static com.ralvenex.ess.log.ViewerHarness.click;
import static com.ralvenex.ess.log.ViewerHarness.field;
import static com.ralvenex.ess.log.ViewerHarness.onEdt;
import static com.ralvenex.ess.log.ViewerHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JLabel;

import org.junit.Test;

/** Job 6: the related dialog lists the logs of the selected log's call, with details; Refresh asks again. */
public class RelatedActivitiesTest {

    @Test
    public void relatedDialogListsTheCallsLogsAndRefreshes() throws Exception {
        ViewerHarness viewer = new ViewerHarness();
        viewer.startAndLogin();
        viewer.searchAll();
        onEdt(() -> { EL_Global.getMainTable().changeSelection(2, 0, false, false); return null; });
        click(EL_Global.getGlobalMainPanel(), "CMD_MAIN_RELATED");

        EL_RelatedDialog related = ViewerHarness.waitForWindow(EL_RelatedDialog.class);
        // The click only queues the button press and the rows come back from the server later, so
        // the row count is polled on the event thread, for at most the harness's 20 seconds.
        waitUntil(() -> related.jtRelatedTable.getRowCount() == 2);
        LogTableModel model = (LogTableModel) related.jtRelatedTable.getModel();
        assertEquals("1002", model.getLogObjectAt(0).getHiddenVal());
        assertEquals("1003", model.getLogObjectAt(1).getHiddenVal());
        onEdt(() -> { related.jtRelatedTable.changeSelection(1, 0, false, false); return null; });
        JLabel details = field(related.dpRelated, "lblDetails");
        // The raw label text is matched, and it holds a numeric character entity between the words
        // rather than a plain space.
        assertTrue(onEdt(() -> details.getText()).contains("Call&#32;missed"));

        // A log of the same call recorded since then shows after Refresh.
        viewer.appendLog(ViewerHarness.logBlock("1999", "call-0002"));
        click(related, "CMD_RELATED_RELATED");
        waitUntil(() -> related.jtRelatedTable.getRowCount() == 3);
        // The new log is expected last, after the two it joins.
        assertEquals("1999", model.getLogObjectAt(2).getHiddenVal());
    }
}
