/*
 * Starts the applet without logging in and clicks CLOSE on the login window; the host must then be
 * asked to show exactly one page, closewindow.html resolved against the applet's code base.
 */
package com.ralvenex.ess.log;

import static com.ralvenex.ess.log.ViewerHarness.click;
import static com.ralvenex.ess.log.ViewerHarness.waitUntil;
import static org.junit.Assert.assertEquals;

import java.net.URL;

import org.junit.Test;

/** Job 9: Close on the login dialog closes the page. */
public class CloseTest {

    @Test
    public void closeOnTheLoginDialogShowsTheClosePage() throws Exception {
        ViewerHarness viewer = new ViewerHarness();
        viewer.startApplet();
        click(ViewerHarness.waitForWindow(EL_Login.class), "CLOSE");
        waitUntil(() -> viewer.shownDocuments.size() == 1);
        assertEquals(new URL(viewer.applet.getCodeBase(), "closewindow.html"), viewer.shownDocuments.get(0));
    }
}
