package com.ralvenex.ess.log;

import static com.ralvenex.ess.log.ViewerHarness.waitUntil;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Job 10: a broken connection shows the reconnect dialog; when the server is back the viewer logs in again.
 * A reconnect dialog closed as soon as it is asked for does not come up after that.
 */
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

        EL_ReconnectHandler handler = new EL_ReconnectHandler();
        handler.createDialog();
        handler.dispose();
        Thread.sleep(1500);
        assertEquals(false, ViewerHarness.onEdt(() -> {
            for (java.awt.Window window : java.awt.Window.getWindows())
                if (window instanceof EL_ReconnectDialog && window.isShowing())
                    return true;
            return false;
        }));
    }
}
