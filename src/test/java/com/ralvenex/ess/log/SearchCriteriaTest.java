/*
 * Runs three searches, each on a search dialog that was opened and cleared again. Each lambda sets
 * one group of criteria through the dialog's private widgets, found by field name. The toolbar's
 * hits text is compared with the expected count, and the first two searches also check fields of
 * the returned rows. The harness is kept in a field so the helper can reach it from each search.
 */
package com.ralvenex.ess.log;

import static com.ralvenex.ess.log.ViewerHarness.field;
import static com.ralvenex.ess.log.ViewerHarness.onEdt;
import static org.junit.Assert.assertEquals;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTextField;

import org.junit.Test;

/** Job 3: each criterion of the dialog reaches the server as what it selects. */
public class SearchCriteriaTest {

    ViewerHarness viewer;

    /** Clears the dialog, sets the criteria on it and returns the hits of the search. */
    String searchWith(Criteria criteria) throws Exception {
        EL_SearchDialog dialog = viewer.openClearedSearch();
        // Widgets are set on the event thread, and an exception thrown by set comes back out of
        // onEdt, wrapped by the task's get.
        onEdt(() -> {
            criteria.set(dialog);
            return null;
        });
        return viewer.search(dialog);
    }

    /**
     * A lambda of this type may throw checked exceptions, which Runnable would not allow.
     */
    interface Criteria {
        void set(EL_SearchDialog dialog) throws Exception;
    }

    @Test
    public void prioritiesActivitiesDetailsAndAddressesSelectTheirLogs() throws Exception {
        viewer = new ViewerHarness();
        viewer.startAndLogin();

        assertEquals(": 2", searchWith(dialog -> {
            ((JList) field(dialog, "lstPriority")).setSelectedIndex(3);
            ((JList) field(dialog, "lstActivity")).setSelectedIndex(1);
        }));
        // Both hits must carry the picked priority and activity, shown as the texts High and Call
        // routed.
        for (int row = 0; row < 2; row++) {
            assertEquals("High", EL_Global.getGlobalLogTableModel().getLogObjectAt(row).getPriority());
            assertEquals("Call routed", EL_Global.getGlobalLogTableModel().getLogObjectAt(row).getActivity());
        }

        // The details text is given in upper case and still finds two logs, so the match is
        // expected to ignore case.
        assertEquals(": 2", searchWith(dialog -> {
            ((JTextField) field(dialog, "txtDetails")).setText("NOT ANSWERED");
            ((JComboBox) field(dialog, "cboOrigin")).setSelectedItem("User");
            ((JTextField) field(dialog, "txtOrigin")).setText("dave");
        }));
        assertEquals("dave", EL_Global.getGlobalLogTableModel().getLogObjectAt(1).getOrigin());

        // Ten hits from the destination address alone, since clearing dropped the earlier
        // priority, activity and details.
        assertEquals(": 10", searchWith(dialog -> {
            ((JComboBox) field(dialog, "cboDestination")).setSelectedItem("IP address");
            ((JTextField) field(dialog, "txtDestination")).setText("198.51.100.20");
        }));
    }
}
