package com.ralvenex.ess.log;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Job 2: with the username and password parameters the login runs without the dialog. */
public class ParameterLoginTest {

    @Test
    public void parametersLogInWithoutTheDialog() throws Exception {
        ViewerHarness viewer = new ViewerHarness();
        viewer.params.put("username", "operator");
        viewer.params.put("password", "operator2026");
        viewer.startApplet();
        ViewerHarness.waitForMainPanel();
        assertEquals("operator", EL_Global.getGlobalUserId());
    }
}
