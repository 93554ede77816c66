/*
 * Clicks logout, waits for the confirm window and checks nothing is shown before OK; after OK the
 * host must show the applet's own document base once, which reloads the page.
 */
package com.ralvenex.ess.log;

import static com.ralvenex.ess.log.ViewerHarness.click;
import static com.ralvenex.ess.log.ViewerHarness.waitUntil;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Job 9: logging out through the confirm dialog reloads the page. */
public class LogoutTest {

    @Test
    public void confirmedLogoutReloadsThePage() throws Exception {
        ViewerHarness viewer = new ViewerHarness();
        viewer.startAndLogin();
        click(EL_Global.getGlobalMainPanel(), "CMD_MAIN_LOGOUT");
        EL_ConfirmDialog confirm = ViewerHarness.waitForWindow(EL_ConfirmDialog.class);
        assertEquals(0, viewer.shownDocuments.size());
        click(confirm, "OK");
        waitUntil(() -> viewer.shownDocuments.size() == 1);
        assertEquals(viewer.applet.getDocumentBase(), viewer.shownDocuments.get(0));
    }
}
