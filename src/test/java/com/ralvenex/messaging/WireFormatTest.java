/*
 * Checks the messaging layer without a network. A login request built through the factories must
 * serialise to an exact XML string, and its bytes must decrypt back to that string. A translation
 * request without a language and a plain boundary carrying a priority must contain the expected
 * elements. Every byte value is round-tripped through the cipher. A full login reply, a reply with
 * no data part and a cut-off document are parsed.
 */
package com.ralvenex.messaging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ralvenex.ess.log.entity.ESSLogLogin;
import com.ralvenex.ess.log.entity.ESSLogTranslation;
import com.ralvenex.ess.log.factory.BoundaryFactory;
import com.ralvenex.ess.log.factory.RequestFactory;
import com.ralvenex.ess.log.response.ESSLogLoginResponse;
import com.ralvenex.messaging.entity.BoundaryImpl;
import com.ralvenex.messaging.request.IRequest;
import com.ralvenex.messaging.response.Response;
import com.ralvenex.messaging.security.CryptoModuleAES;

import org.junit.Test;

/** Requests and replies in the wire format that com.ralvenex.messaging writes and reads, encrypted on the wire. */
public class WireFormatTest {

    @Test
    public void requestsAreWrittenAsTheProtocolShowsThemAndEncrypted() throws Exception {
        ESSLogLogin login = (ESSLogLogin) BoundaryFactory.getInstance(805);
        login.setAttributeValue("pageid", 7);
        // A null userid is expected to be written as 'unknown', as the expected string shows.
        login.setAttributeValue("userid", null);
        login.setUserName("admin");
        login.setPassword("pw");
        IRequest request = RequestFactory.getInstance(805, login);
        // The exact string fixes the element order: pageid, userid, activityid and an empty type,
        // then data with username and password.
        assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?><application type=\"request\"><pageid>7</pageid>"
                + "<userid>unknown</userid><activityid>805</activityid><type/><data><username>admin</username>"
                + "<password>pw</password></data></application>", request.getRequestString());
        // The request bytes must be the AES encryption of the UTF-8 request string and nothing
        // else.
        assertArrayEquals(request.getRequestString().getBytes("UTF-8"),
                CryptoModuleAES.GetInstance().decrypt(request.getRequestBytes()));

        // Without the language parameter the language element is empty.
        ESSLogTranslation translation = (ESSLogTranslation) BoundaryFactory.getInstance(900);
        translation.setAttributeValue("pageid", 1);
        translation.setLanguage(null);
        // A null language must still give an empty language element, as the last child of data.
        assertEquals(true, RequestFactory.getInstance(900, translation).getRequestString().contains("<language/></data>"));

        // A priority, as the search cancel request has, is written with its value.
        BoundaryImpl cancel = new BoundaryImpl();
        cancel.setAttributeValue("pageid", 3);
        cancel.setAttributeValue("priority", "1");
        assertEquals(true, RequestFactory.getInstance(808, cancel).getRequestString().contains("<priority>1</priority><pageid>3</pageid>"));
    }

    @Test
    public void anyBytesSurviveEncryption() throws Exception {
        // Three rounds of 0 to 255 put every byte value, including ones that are not valid text,
        // through encrypt and then decrypt.
        byte[] all = new byte[256 * 3];
        for (int i = 0; i < all.length; i++)
            all[i] = (byte) i;
        assertArrayEquals(all, CryptoModuleAES.GetInstance().decrypt(CryptoModuleAES.GetInstance().encrypt(all)));
    }

    @Test
    public void repliesAreReadAndMalformedOnesLeaveTheirValuesNull() {
        // A reply header with every field set; each case below adds its own data part, or none.
        String header = "<application type=\"response\"><pageid>7</pageid><userid>admin</userid><activityid>805</activityid>"
                + "<type>normal</type><sessionid>s1</sessionid><responsecode>200</responsecode>";
        ESSLogLoginResponse login = new ESSLogLoginResponse(header + "<data><loginstatus>2</loginstatus></data></application>");
        // The page id is parsed into an Integer, while the login status stays the string the data
        // holds.
        assertEquals(Integer.valueOf(7), login.getPageId());
        assertEquals("s1", login.getSessionId());
        assertEquals("2", ((ESSLogLogin) login.getEntityObject()).getLoginStatus());

        // A login reply without data has its header but no entity.
        ESSLogLoginResponse noData = new ESSLogLoginResponse(header + "</application>");
        // The header is still read when the data element is absent, and the entity is left null
        // instead of an exception being thrown.
        assertEquals("805", noData.getActivityId());
        assertNull(noData.getEntityObject());

        // A document cut off after an opening tag must not throw from the constructor; every
        // header value then stays null.
        Response garbage = new Response("<application><pageid>");
        assertNull(garbage.getActivityId());
        assertNull(garbage.getResponseCode());
        assertNull(garbage.getPageId());
    }
}
