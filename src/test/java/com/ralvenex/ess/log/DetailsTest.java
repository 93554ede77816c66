/*
 * Logs in, lists all 40 logs and checks that the detail label follows the table selection, whether
 * it changes by a call, the End key or a right click, and that the right click also shows the
 * handler's popup.
 */
package com.ralvenex.ess.log;

import static com.ralvenex.ess.log.ViewerHarness.field;
import static com.ralvenex.ess.log.ViewerHarness.onEdt;
import static com.ralvenex.ess.log.ViewerHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;

import org.junit.Test;

/** Job 5: selecting a row shows its details; a right click selects the row and opens the popup. */
public class DetailsTest {

    @Test
    public void selectedRowShowsItsDetailsAndRightClickOpensThePopup() throws Exception {
        ViewerHarness viewer = new ViewerHarness();
        viewer.startAndLogin();
        assertEquals(": 40", viewer.searchAll());
        JTable table = EL_Global.getMainTable();
        JLabel details = field(EL_Global.getGlobalDetailPanel(), "lblDetails");

        // Selecting row 0 on the event thread, as a click would, fills the details; spaces and
        // hyphens come back as HTML character references.
        onEdt(() -> { table.changeSelection(0, 0, false, false); return null; });
        String first = onEdt(() -> details.getText());
        assertTrue(first, first.startsWith("<HTML><H3>&nbsp;&nbsp;Call&#32;routed</H3>"));
        assertTrue(first, first.contains("Normal&#32;clearing") && first.contains("call&#45;0001") && first.contains("Destination2"));

        onEdt(() -> {
            table.dispatchEvent(new KeyEvent(table, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_END, KeyEvent.CHAR_UNDEFINED));
            return null;
        });
        // End moves to the last row: 40 rows give index 39.
        assertEquals(39, (int) onEdt(() -> table.getSelectedRow()));
        assertTrue(onEdt(() -> details.getText()).contains("call&#45;0027"));

        // Clicks five pixels inside the cell at row 2, column 3, with button 3 and the
        // popup-trigger flag set, so the one click both selects row 2 and asks for the popup.
        Rectangle row2 = onEdt(() -> table.getCellRect(2, 3, true));
        onEdt(() -> {
            table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, 0, 0, row2.x + 5, row2.y + 5, 1, true, MouseEvent.BUTTON3));
            return null;
        });
        assertEquals(2, (int) onEdt(() -> table.getSelectedRow()));
        assertTrue(onEdt(() -> details.getText()).contains("call&#45;0002"));
        JPopupMenu popup = field(EL_Global.getGlobalMainScreenHandler(), "jpmView");
        // The popup appears later, so the test waits for it.
        waitUntil(() -> popup.isShowing());
    }
}
