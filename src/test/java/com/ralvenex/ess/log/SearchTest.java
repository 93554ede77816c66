/*
 * Sets the start date and time through the date and time picker windows and the stop date and time
 * directly on the dialog. Zero matches must be refused with a message box while the dialog stays
 * open. A limit of 100 then gives eight rows. Reopening the dialog must keep the start time of the
 * last search. A limit of three then gives three rows, a hits text beginning with '>' and a red
 * hits label.
 */
package com.ralvenex.ess.log;

import static com.ralvenex.ess.log.ViewerHarness.click;
import static com.ralvenex.ess.log.ViewerHarness.closeMessageBox;
import static com.ralvenex.ess.log.ViewerHarness.field;
import static com.ralvenex.ess.log.ViewerHarness.onEdt;
import static com.ralvenex.ess.log.ViewerHarness.waitForWindow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.Test;

/** Job 3: the search dialog with its pickers, its alert, the results and the hits in the toolbar. */
public class SearchTest {

    @Test
    public void searchFillsTheTableAndShowsTheHits() throws Exception {
        ViewerHarness viewer = new ViewerHarness();
        viewer.startAndLogin();
        EL_SearchDialog dialog = viewer.openSearch();

        click(dialog, "MD_SEARCH_DATE_START");
        EL_JDate datePicker = waitForWindow(EL_JDate.class);
        onEdt(() -> {
            // The month chooser counts from zero, so month 11 is December, as the assertion on the
            // start date confirms.
            datePicker.jcDatePicker.getYearChooser().setYear(2026);
            datePicker.jcDatePicker.getMonthChooser().setMonth(11);
            datePicker.jcDatePicker.getDayChooser().setDay(10);
            return null;
        });
        click(datePicker, "CAL_START_OK");
        // Each picker must be gone before the next button is looked up, because the click only
        // queues the press.
        ViewerHarness.waitUntil(() -> !datePicker.isShowing());
        click(dialog, "CMD_SEARCH_TIME_START");
        EL_JTime timePicker = waitForWindow(EL_JTime.class);
        onEdt(() -> {
            // Index 8 of the hour box and index 30 of the minute box are expected to give
            // 08:30:00, as asserted below.
            timePicker.cboHour.setSelectedIndex(8);
            timePicker.cboMin.setSelectedIndex(30);
            return null;
        });
        click(timePicker, "START_TIME_OK");
        ViewerHarness.waitUntil(() -> !timePicker.isShowing());
        assertEquals("2026-12-10", dialog.getStartDate());
        assertEquals("08:30:00", dialog.getStartTime());

        onEdt(() -> {
            dialog.setStopDate("2026-12-10");
            dialog.setStopTime("23:59:59");
            ((JTextField) field(dialog, "txtMatches")).setText("0");
            return null;
        });
        click(dialog, "CMD_SEARCH_SEARCH");
        // closeMessageBox waits for the alert, presses its first button and returns its text;
        // since the search was refused, the dialog must still be open.
        assertEquals("The number of matches cannot be zero.", closeMessageBox());
        assertTrue(dialog.isShowing());

        onEdt(() -> { ((JTextField) field(dialog, "txtMatches")).setText("100"); return null; });
        // When every match came back, the hits text is ': ' followed by the count.
        assertEquals(": 8", viewer.search(dialog));
        assertEquals(8, EL_Global.getMainTable().getRowCount());
        // The first row's time pins the order the table is expected to show the results in.
        assertEquals("2026-12-10 08:40:00", EL_Global.getGlobalLogTableModel().getLogObjectAt(0).getTime());

        EL_SearchDialog again = viewer.openSearch();
        assertEquals("08:30:00", again.getStartTime());
        onEdt(() -> { ((JTextField) field(again, "txtMatches")).setText("3"); return null; });
        // With more matches than the limit, the hits text starts with '>' and only the limit's
        // worth of rows is shown.
        assertEquals("> 3", viewer.search(again));
        assertEquals(3, EL_Global.getMainTable().getRowCount());
        assertEquals(Color.RED, ((JLabel) field(EL_Global.getGlobalMainPanel(), "lblHits")).getForeground());
    }
}
