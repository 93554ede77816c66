/*
 * Starts a socket server that answers once, and points the messaging registry at its port with a
 * 500 ms request timeout. The server sends the byte '0' on connect and reads one byte of the first
 * request. It answers with a frame whose start tag is split across two writes half a second apart,
 * then stays silent. A non-blocking ping gets that 200 reply. The next blocking ping gets no reply
 * and must come back to the manager as 405 for activity 901. Once the connection is marked off, a
 * third ping must come back as 406.
 */
package com.ralvenex.messaging;

import static org.junit.Assert.assertEquals;

import com.ralvenex.ess.log.entity.ESSPing;
import com.ralvenex.ess.log.factory.BoundaryFactory;
import com.ralvenex.ess.log.factory.RequestFactory;
import com.ralvenex.messaging.main.MessagingRegistery;
import com.ralvenex.messaging.manager.connectionmanager.IConnectionManager;
import com.ralvenex.messaging.request.IRequest;
import com.ralvenex.messaging.response.IResponse;
import com.ralvenex.messaging.screenmanager.AbstractManager;
import com.ralvenex.messaging.security.CryptoModuleAES;

import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * A request that gets no reply in time reaches its manager as code 405; one sent while disconnected as 406.
 * A reply whose start tag comes in two reads still arrives.
 */
public class RequestTimeOutTest {

    /**
     * The manager puts every response here, so the test thread can wait for each with a timeout.
     */
    final BlockingQueue<IResponse> responses = new LinkedBlockingQueue<IResponse>();

    class Manager extends AbstractManager {
        public void processResponse(IResponse response) {
            responses.add(response);
        }

        IRequest ping() {
            ESSPing ping = (ESSPing) BoundaryFactory.getInstance(901);
            ping.setAttributeValue("pageid", getRequestId());
            return RequestFactory.getInstance(901, ping);
        }
    }

    @Test
    public void unansweredRequestTimesOutAndADisconnectedOneFails() throws Exception {
        // A server that answers the first request only.
        ServerSocket server = new ServerSocket(0);
        new Thread(() -> {
            try (Socket client = server.accept()) {
                OutputStream out = client.getOutputStream();
                // '0' is the byte EssLogServer also writes when it accepts a client it has room
                // for.
                out.write('0');
                // One byte is enough to know a request arrived; the rest of it is never read.
                client.getInputStream().read();
                // The reply's pageid is fixed at 1, not taken from the request.
                String reply = "<application type=\"response\"><pageid>1</pageid><activityid>901</activityid>"
                        + "<type>normal</type><responsecode>200</responsecode></application>";
                // Writing five characters of the start tag, flushing and pausing makes the client
                // receive the tag in two reads.
                out.write(MessagingRegistery.START_TAG.substring(0, 5).getBytes("ISO-8859-1"));
                out.flush();
                Thread.sleep(500);
                out.write(MessagingRegistery.START_TAG.substring(5).getBytes("ISO-8859-1"));
                out.write(CryptoModuleAES.GetInstance().encrypt(reply.getBytes("UTF-8")));
                out.write(MessagingRegistery.END_TAG.getBytes("ISO-8859-1"));
                // Keeps the socket open and silent, so the second request runs into its timeout
                // rather than a closed connection.
                Thread.sleep(60000);
            } catch (Exception e) {
            }
        }).start();
        MessagingRegistery.setPortNo(server.getLocalPort());
        // The 500 ms limit lets the unanswered request fail well inside the 5 second polls below.
        MessagingRegistery.setRequestTimeout(500);
        // Port and timeout are set before init, so init reads them.
        MessagingRegistery.init();
        Manager manager = new Manager();

        // The reply to a request sent without waiting is not taken for the reply of a later one.
        manager.sendToOutboxWithoutBlocking(manager.ping());
        assertEquals("200", responses.poll(5, TimeUnit.SECONDS).getResponseCode());
        manager.sendToOutbox(manager.ping());
        IResponse timedOut = responses.poll(5, TimeUnit.SECONDS);
        // The timed-out request still carries its activity id, which the next assertion checks.
        assertEquals("405", timedOut.getResponseCode());
        assertEquals("901", timedOut.getActivityId());

        ((IConnectionManager) MessagingRegistery.get(MessagingRegistery.CONNECTION_MANAGER)).setConnectionStatusOff();
        manager.sendToOutbox(manager.ping());
        assertEquals("406", responses.poll(5, TimeUnit.SECONDS).getResponseCode());
    }
}
