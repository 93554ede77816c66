/*
 * Drives the login dialog from the test thread: blank fields are rejected with an alert, a wrong
 * password brings up a new login window, and the right one opens the main panel with the user id
 * and activity list set.
 */
package com.ralvenex.ess.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 2: the login dialog's alerts, a wrong password, then a login that shows the main panel. */
public class LoginTest {

    @Test
    public void loginDialogChecksItsInputThenShowsTheMainPanel() throws Exception {
        ViewerHarness viewer = new ViewerHarness();
        viewer.startApplet();

        // A user name of one space counts as blank.
        viewer.login(" ", "admin2026");
        assertEquals("The user name is blank.", ViewerHarness.closeMessageBox());
        viewer.login("admin", "");
        assertEquals("The password is blank.", ViewerHarness.closeMessageBox());

        EL_Login first = ViewerHarness.waitForWindow(EL_Login.class);
        viewer.login("admin", "wrong");
        assertEquals("Invalid user name or password.", ViewerHarness.closeMessageBox());
        // After the failed login the window on screen is a different EL_Login, and no main panel
        // exists yet.
        assertNotSame(first, ViewerHarness.waitForWindow(EL_Login.class));
        assertNull(EL_Global.getGlobalMainPanel());

        viewer.login("admin", "admin2026");
        ViewerHarness.waitForMainPanel();
        assertEquals("admin", EL_Global.getGlobalUserId());
        assertTrue(EL_Global.getGlobalDetailPanel().isShowing());
        // The activity names come in this order, with the catch-all entry first.
        assertEquals("[All activities, Call routed, Call redirected, Call missed, User login, Alarm raised]",
                EL_Global.getTransActivitiesKeys().toString());
        // The stand-in grants no real-time licence.
        assertFalse(EL_Global.getGlobalMainPanel().isRealButtonModeEnabled());
    }
}
