package com.ralvenex.ess.log;

import static com.ralvenex.ess.log.ViewerHarness.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.event.KeyEvent;

import javax.swing.JTable;

import org.junit.Test;

/** Job 7: real-time mode is licensed by the login reply; the stand-in grants no licence, so it stays off. */
public class RealTimeModeTest {

    @Test
    public void withoutALicenceRealTimeModeStaysOff() throws Exception {
        ViewerHarness viewer = new ViewerHarness();
        viewer.startAndLogin();
        EL_MainPanel panel = EL_Global.getGlobalMainPanel();
        assertFalse(panel.isRealButtonModeEnabled());

        JTable table = EL_Global.getMainTable();
        onEdt(() -> {
            table.dispatchEvent(new KeyEvent(table, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_4, '4'));
            return null;
        });
        viewer.appendLog(ViewerHarness.logBlock("2001", "call-0100"));
        Thread.sleep(1500);
        assertEquals(0, EL_Global.getCurrentMode());
        assertFalse(panel.getScrollingMode());
        assertEquals(0, table.getRowCount());
    }
}
