/*
 * Checks that real-time mode stays off without the licence, then drives it through the handler:
 * new logs stream into an empty table, locking the scroll holds them back until unlock, static
 * mode stops them, and a gap in pushed log numbers becomes one dropped row.
 */
package com.ralvenex.ess.log;

import static com.ralvenex.ess.log.ViewerHarness.onEdt;
import static com.ralvenex.ess.log.ViewerHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralvenex.ess.log.entity.ESSLog;
import com.ralvenex.ess.log.factory.ResponseFactory;
import com.ralvenex.ess.log.response.ESSSubsribeResponse;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JTable;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Job 7: real-time mode is licensed by the login reply; the stand-in grants no licence, so it stays
 * off. The later tests begin behind that check: they send the real-time button's own action to the
 * handler, as the enabled button would. They run in order, on one logged-in viewer.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RealTimeModeTest {
    /**
     * One viewer, logged in once, is shared by the three tests, which run in name order; test3
     * starts real-time mode again after test2 leaves it.
     */
    private static ViewerHarness viewer;

    @BeforeClass
    public static void login() throws Exception {
        viewer = new ViewerHarness();
        viewer.startAndLogin();
    }

    @Test
    public void test1WithoutALicenceRealTimeModeStaysOff() throws Exception {
        EL_MainPanel panel = EL_Global.getGlobalMainPanel();
        assertFalse(panel.isRealButtonModeEnabled());

        JTable table = EL_Global.getMainTable();
        onEdt(() -> {
            // A '4' key press on the table, like the log appended below, must change nothing while
            // the button is disabled: the mode stays 0, static, and no rows appear.
            table.dispatchEvent(new KeyEvent(table, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_4, '4'));
            return null;
        });
        viewer.appendLog(ViewerHarness.logBlock("2001", "call-0100"));
        Thread.sleep(1500);
        assertEquals(0, EL_Global.getCurrentMode());
        assertFalse(panel.getScrollingMode());
        assertEquals(0, table.getRowCount());
    }

    @Test
    public void test2BehindTheLicenceNewLogsStreamInUntilStaticMode() throws Exception {
        EL_MainPanel panel = EL_Global.getGlobalMainPanel();
        JTable table = EL_Global.getMainTable();
        beginRealTimeMode();
        assertFalse(onEdt(() -> panel.getSearchButtonMode()));

        // In real-time mode a log appended by the harness reaches the table without a search.
        viewer.appendLog(ViewerHarness.logBlock("2002", "call-0101"));
        waitUntil(() -> table.getRowCount() == 1);

        ViewerHarness.click(panel, "CMD_MAIN_LOCK_SCROLL");
        waitUntil(() -> panel.getScrollingState());
        viewer.appendLog(ViewerHarness.logBlock("2003", "call-0102"));
        // While scrolling is locked the new log is held back; unlocking adds it, giving two rows.
        Thread.sleep(1500);
        assertEquals(1, table.getRowCount());
        ViewerHarness.click(panel, "CMD_MAIN_LOCK_SCROLL");
        waitUntil(() -> table.getRowCount() == 2);

        ViewerHarness.click(panel, "CMD_MAIN_STATIC_MODE");
        waitUntil(() -> EL_Global.getCurrentMode() == 0 && panel.getSearchButtonMode());
        // After static mode, with mode 0 and the search button back, a new log no longer arrives.
        viewer.appendLog(ViewerHarness.logBlock("2004", "call-0103"));
        Thread.sleep(1500);
        assertEquals(2, table.getRowCount());
    }

    @Test
    public void test3AGapInLogNumbersAddsOneDroppedRowAboveTheLog() throws Exception {
        beginRealTimeMode();
        EL_MainScreenManager manager = EL_Global.getGlobalMainScreenManager();
        onEdt(() -> {
            // Log numbers 5, 6 and 10 miss 7, 8 and 9, so the rows become 5, 6, "3 logs dropped"
            // and 10: four rows, with the dropped row at index 2 just above log 10.
            for (String logNum : new String[] { "5", "6", "10" })
                assertTrue(manager.populateData(pushedLog(logNum), false));
            return null;
        });
        LogTableModel model = EL_Global.getGlobalLogTableModel();
        assertEquals(4, model.getRowCount());
        assertEquals("3 logs dropped", model.getLogObjectAt(2).getActivity());
        assertFalse(model.getLogObjectAt(3).getActivity().contains("dropped"));
    }

    /** Sends the real-time button's action to the handler and waits for the subscription. */
    private static void beginRealTimeMode() throws Exception {
        // Posted with invokeLater so the test thread stays free to wait; the wait also needs the
        // table cleared.
        javax.swing.SwingUtilities.invokeLater(() -> EL_Global.getGlobalMainScreenHandler().actionPerformed(
                new ActionEvent(EL_Global.getGlobalMainPanel(), ActionEvent.ACTION_PERFORMED, "CMD_MAIN_REAL_TIME")));
        waitUntil(() -> EL_Global.getCurrentMode() == 1 && EL_Global.getMainTable().getRowCount() == 0);
    }

    /** A log as a subscription pushes it, read as the viewer reads it. */
    private static ESSLog pushedLog(String logNum) {
        // Builds the reply as the factory does for activity 800 and takes its entity; the inner
        // log block gets the id "30" plus the log number, such as "305".
        return (ESSLog) ((ESSSubsribeResponse) ResponseFactory.getInstance(800, "<application type=\"response\"><pageid>1</pageid>"
                + "<activityid>800</activityid><type>normal</type><responsecode>200</responsecode><data><lognum>"
                + logNum + "</lognum>" + ViewerHarness.logBlock("30" + logNum, "call-0200") + "</data></application>"))
                .getEntityObject();
    }
}
