/*
 * Parses in-app info answers into InfoResponse and policy answers into XmlPolicyResponse, then
 * checks the values read and which answers AdValidator accepts. Broken input must throw
 * TadException. One test fetches an info answer over a local socket to see a timed-out request
 * asked again.
 */
package com.weldano.tad.sdk.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.weldano.tad.sdk.exception.TadException;
import com.weldano.tad.sdk.network.InAppInfoRequest;

/** The in-app info answer (InfoResponse, AdValidator; asked for by InAppInfoRequest) and the policy answer (IFC_PRIVATE_RESPONSE). */
@RunWith(RobolectricTestRunner.class)
public class InfoAndPolicyResponseTest {

    private static InfoResponse info(String xml) {
        InfoResponse r = new InfoResponse();
        AdResponse.parse(r, xml);
        return r;
    }

    private static PolicyResponse policy(String xml) {
        PolicyResponse r = new XmlPolicyResponse();
        PolicyResponse.parse(r, xml);
        return r;
    }

    @Test
    public void inAppInfoGivesTheTermsAnswerAndOnlyAdYLetsAdsIn() {
        // Unknown elements and fields are skipped, and the result " 1.2 " is trimmed. Ad Y makes
        // the answer valid.
        InfoResponse r = info("<section><other>x</other><field name=\"result\"> 1.2 </field>"
                + "<field name=\"ad\">Y</field><field name=\"accessPoint\">ap1</field><field name=\"n\">z</field></section>");
        assertEquals("1.2", r.getResultCode());
        assertEquals("ap1", r.getAccessPoint());
        assertTrue(AdValidator.isValid(r));

        // Ad N, a missing ad field and a null answer are all invalid. A result of Y alone does not
        // count.
        assertFalse(AdValidator.isValid(info("<section><field name=\"ad\">N</field></section>")));
        InfoResponse none = info("<section><field name=\"result\">Y</field></section>");
        assertEquals("Y", none.getResultCode());
        assertNull(none.getAccessPoint());
        assertFalse(AdValidator.isValid(none));
        assertFalse(AdValidator.isValid(null));
    }

    @Test
    public void anInAppInfoRequestThatTimesOutIsAskedAgainWhenARetryIsWanted() throws Exception {
        // Port 0 picks a free port. The backlog of 2 holds both connections the request makes.
        ServerSocket server = new ServerSocket(0, 2, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            // The first connection is accepted but never answered before the thread ends, so that
            // attempt times out. The second reads the request and answers with an HTTP/1.0 body
            // that ends when the socket closes.
            try (Socket unanswered = server.accept(); Socket answered = server.accept()) {
                answered.getInputStream().read(new byte[4096]);
                answered.getOutputStream().write("HTTP/1.0 200 OK\r\n\r\n<section><field name=\"result\">Y</field></section>".getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
            }
        }).start();
        InAppInfoRequest request = new InAppInfoRequest().buildUrl(null, "http://127.0.0.1:" + server.getLocalPort(), new SdkUrlBuilder());
        // fetchInfo(true) must retry after the timeout, since the Y result can only come from the
        // second connection.
        assertEquals("Y", request.fetchInfo(true).parseInfo().getInfo().getResultCode());
        server.close();
    }

    @Test
    public void policyAnswerGivesStateVersionAndUrl() {
        PolicyResponse r = policy("<IFC_PRIVATE_RESPONSE><result>1</result><version>2.1</version>"
                + "<policyUrl>u/terms</policyUrl></IFC_PRIVATE_RESPONSE>");
        // Result 1 maps to RecentVersion, 2 to WithdrawerThroughCSCenter, and a blank result to
        // NoRecentVersion with no version.
        assertEquals(PolicyVersionState.RecentVersion, r.getResult());
        assertEquals("2.1", r.getVersion());
        assertEquals("u/terms", r.getPolicyUrl());

        assertEquals(PolicyVersionState.WithdrawerThroughCSCenter,
                policy("<IFC_PRIVATE_RESPONSE><result>2</result></IFC_PRIVATE_RESPONSE>").getResult());
        PolicyResponse empty = policy("<IFC_PRIVATE_RESPONSE><result> </result></IFC_PRIVATE_RESPONSE>");
        assertEquals(PolicyVersionState.NoRecentVersion, empty.getResult());
        assertNull(empty.getVersion());
    }

    @Test
    public void brokenAnswersAreRejected() {
        // Rejected: empty input, a missing result, a repeated result, an unknown element and
        // result 3.
        String[] badPolicy = { "", "<IFC_PRIVATE_RESPONSE><version>1</version></IFC_PRIVATE_RESPONSE>",
                "<IFC_PRIVATE_RESPONSE><result>0</result><result>1</result></IFC_PRIVATE_RESPONSE>",
                "<IFC_PRIVATE_RESPONSE><result>0</result><extra/></IFC_PRIVATE_RESPONSE>",
                "<IFC_PRIVATE_RESPONSE><result>3</result></IFC_PRIVATE_RESPONSE>" };
        for (String xml : badPolicy) {
            try {
                policy(xml);
                fail(xml);
            } catch (TadException expected) {
            }
        }
        // Empty input and mismatched tags are rejected for the info answer too.
        String[] badInfo = { "", "<section><field name=\"result\">Y</section>" };
        for (String xml : badInfo) {
            try {
                info(xml);
                fail(xml);
            } catch (TadException expected) {
            }
        }
    }
}
