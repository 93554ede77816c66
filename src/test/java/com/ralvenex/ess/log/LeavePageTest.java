package com.ralvenex.ess.log;

import static org.junit.Assert.assertEquals;

import java.net.InetAddress;
import java.net.Socket;

import org.junit.Test;

/** Job 9: leaving the page, the host destroys the applet, which ends its session on the server. */
public class LeavePageTest {

    /** The first byte the server sends a new client: '1' while it serves its most clients. */
    static int firstByte() throws Exception {
        try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), 10130)) {
            return socket.getInputStream().read();
        }
    }

    @Test
    public void destroyingTheAppletEndsTheSession() throws Exception {
        ViewerHarness viewer = new ViewerHarness("maxclients", "1");
        viewer.startAndLogin();
        assertEquals('1', firstByte());
        Thread destroy = new Thread(() -> viewer.applet.destroy());
        destroy.start();
        destroy.join(20000);
        ViewerHarness.waitUntil(() -> {
            try {
                return firstByte() == '0';
            } catch (Exception e) {
                return false;
            }
        });
    }
}
