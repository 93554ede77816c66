/*
 * Starts a search whose results arrive slowly, cancels it midway, and checks that the row count
 * freezes and the panel swaps the cancel button back for search.
 */
package com.ralvenex.ess.log;

import static com.ralvenex.ess.log.ViewerHarness.click;
import static com.ralvenex.ess.log.ViewerHarness.field;
import static com.ralvenex.ess.log.ViewerHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JLabel;

import org.junit.Test;

/** Job 4: cancelling a running search stops its results and leaves search mode. */
public class CancelSearchTest {

    @Test
    public void cancelStopsTheResultsAndLeavesSearchMode() throws Exception {
        // Small batches with pauses between them keep the search running long enough to be
        // cancelled.
        ViewerHarness viewer = new ViewerHarness("batchsize", "2", "batchpause", "500");
        viewer.startAndLogin();
        click(viewer.openClearedSearch(), "CMD_SEARCH_SEARCH");
        EL_MainPanel panel = EL_Global.getGlobalMainPanel();
        waitUntil(() -> EL_Global.getMainTable().getRowCount() >= 2 && panel.getCancelButtonMode());

        click(panel, "CMD_MAIN_CANCEL");
        JLabel hits = field(panel, "lblHits");
        waitUntil(() -> hits.isShowing() && hits.getText().trim().startsWith(">"));
        int rows = EL_Global.getMainTable().getRowCount();
        // A result arriving after the cancel would raise the count during this wait; fewer than 40
        // rows, the full result set seen in DetailsTest, shows the search stopped early.
        Thread.sleep(1500);
        assertEquals(rows, EL_Global.getMainTable().getRowCount());
        assertTrue(rows < 40);
        assertFalse(panel.getCancelButtonMode());
        assertTrue(panel.getSearchButtonMode());
    }
}
