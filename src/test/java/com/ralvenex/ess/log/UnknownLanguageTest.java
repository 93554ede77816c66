package com.ralvenex.ess.log;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Job 1: in a language the server lacks, the text keys stand as the texts. */
public class UnknownLanguageTest {

    @Test
    public void keysStandAsTextsForALanguageTheServerLacks() throws Exception {
        ViewerHarness viewer = new ViewerHarness();
        viewer.params.put("language", "xx");
        viewer.startApplet();
        assertEquals("ACTIVITY_LOG_VIEWER", ViewerHarness.waitForWindow(EL_Login.class).getTitle());
    }
}
