package com.ralvenex.ess.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** Job 2: a login with wrong parameters alerts once and closes the page. */
public class ParameterLoginFailureTest {

    @Test
    public void wrongParametersAlertAndClose() throws Exception {
        ViewerHarness viewer = new ViewerHarness();
        viewer.params.put("username", "operator");
        viewer.params.put("password", "wrong");
        viewer.startApplet();
        assertEquals("Invalid user name or password.", ViewerHarness.closeMessageBox());
        ViewerHarness.waitUntil(() -> viewer.shownDocuments.size() == 1);
        assertEquals(new java.net.URL(viewer.dataDir.toURI().toURL(), "closewindow.html"), viewer.shownDocuments.get(0));
        // No second login is sent, so no second alert comes.
        Thread.sleep(1500);
        assertFalse(ViewerHarness.messageBoxShowing());
    }
}
