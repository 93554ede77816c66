package com.ralvenex.ess.log;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Job 1: the host starts the applet, which installs the server's texts and shows the login dialog, also on a
 * runtime whose version is only its feature number, as Java 21's "21".
 */
public class StartTest {

    @Test
    public void startShowsTheLoginDialogInTheServersTexts() throws Exception {
        System.setProperty("java.version", "21");
        ViewerHarness viewer = new ViewerHarness();
        viewer.startApplet();
        EL_Login login = ViewerHarness.waitForWindow(EL_Login.class);
        assertEquals("Activity Log Viewer", login.getTitle());
    }
}
