package com.ralvenex.ess.log;

import static org.junit.Assert.assertEquals;

import com.ralvenex.messaging.response.Response;

import org.junit.Test;

/** A reply that is no such document ends in the handler's error alert, not in an exception. */
public class MalformedReplyTest {

    @Test
    public void malformedReplyShowsTheProcessingError() throws Exception {
        ViewerHarness viewer = new ViewerHarness();
        viewer.startAndLogin();
        new Thread(() -> EL_Global.getGlobalManager().processResponse(new Response("<application><pageid>1"))).start();
        assertEquals("The server could not process the request.", ViewerHarness.closeMessageBox());
    }
}
