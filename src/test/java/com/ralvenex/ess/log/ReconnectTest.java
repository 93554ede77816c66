package com.ralvenex.ess.log;

import static com.ralvenex.ess.log.ViewerHarness.waitUntil;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Job 10: a broken connection shows the reconnect dialog; when the server is back the viewer logs in again. */
public class ReconnectTest {

    @Test
    public void viewerReconnectsAndLogsInAgainWhenTheServerIsBack() throws Exception {
        ViewerHarness viewer = new ViewerHarness();
        viewer.startAndLogin();
        viewer.server.stop();
        EL_ReconnectDialog dialog = ViewerHarness.waitForWindow(EL_ReconnectDialog.class);

        viewer.restartServer();
        // The viewer tries again once a minute.
        waitUntil(() -> !dialog.isShowing(), 90000);
        assertEquals(": 40", viewer.searchAll());
    }
}
