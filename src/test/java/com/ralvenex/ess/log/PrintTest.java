/*
 * Prints the table, then one log's details through the popup's print item, confirming the print
 * dialog each time; the output collected in TestPrinter.PRINTED must be PostScript.
 */
package com.ralvenex.ess.log;

import static com.ralvenex.ess.log.ViewerHarness.click;
import static com.ralvenex.ess.log.ViewerHarness.onEdt;
import static com.ralvenex.ess.log.ViewerHarness.waitUntil;
import static org.junit.Assert.assertTrue;

import javax.swing.JDialog;
import javax.swing.JMenuItem;

import org.junit.Test;

/** Job 8: the log table and a log's details go through the print dialog to the printer. */
public class PrintTest {

    /** Waits for the print dialog and confirms it. */
    static void confirmPrintDialog() throws Exception {
        JDialog dialog = ViewerHarness.waitForWindow(JDialog.class);
        click(dialog, "Print");
        waitUntil(() -> !dialog.isShowing());
    }

    @Test
    public void tableAndDetailsArePrinted() throws Exception {
        ViewerHarness viewer = new ViewerHarness();
        viewer.startAndLogin();
        viewer.searchAll();
        click(EL_Global.getGlobalMainPanel(), "CMD_MAIN_PRINT");
        confirmPrintDialog();
        // A PostScript job begins with %!PS and ends with %%EOF, so waiting for the end marker
        // means the whole table job has arrived.
        waitUntil(() -> TestPrinter.PRINTED.toString().contains("%%EOF"));
        String table = TestPrinter.PRINTED.toString();
        assertTrue(table.startsWith("%!PS"));

        onEdt(() -> { EL_Global.getMainTable().changeSelection(0, 0, false, false); return null; });
        JMenuItem printDetails = ViewerHarness.field(EL_Global.getGlobalMainScreenHandler(), "jmiPrint");
        ViewerHarness.clickLater(printDetails);
        confirmPrintDialog();
        // The details job is appended after the table job, so the buffer must grow past the
        // table's length and end with a second end marker.
        waitUntil(() -> TestPrinter.PRINTED.size() > table.length() && TestPrinter.PRINTED.toString().endsWith("%%EOF\n"));
    }
}
