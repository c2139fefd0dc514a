/*
 * Drives the SdkContext singleton through kept terms states and checks which TermsQueryMode it
 * picks and whether the options allow ads. startOn writes a chosen set of PolicyStorage keys to
 * the policy file, then calls restart, which initializes the SDK twice so that the second run
 * reads that file afresh. answer and policy build the server answers that endTermsQuery and
 * handleRecentVersion take. Each test writes its state, acts, then restarts to see what was kept,
 * so the order startOn, act, restart matters.
 */
package com.weldano.tad.sdk;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Hashtable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import com.weldano.tad.sdk.dialog.TermsFlowState;
import com.weldano.tad.sdk.policy.AdResponse;
import com.weldano.tad.sdk.policy.InfoResponse;
import com.weldano.tad.sdk.policy.PolicyResponse;
import com.weldano.tad.sdk.policy.XmlPolicyResponse;
import com.weldano.tad.sdk.storage.PolicyKey;
import com.weldano.tad.sdk.storage.PolicyStorage;

/** The terms state SdkContext decides on from the kept PolicyStorage state and from the servers' answers. */
@RunWith(RobolectricTestRunner.class)
public class TermsStateTest {

    private static final String APPROVED = "1700000000000", NEVER = "253402272000184";
    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000. It puts popup dates a day back or
     * fifteen days ahead.
     */
    private static final long DAY = 24L * 3600 * 1000;

    private final Context ctx = RuntimeEnvironment.getApplication();
    private final SdkContext sdk = SdkContext.getInstance();
    /**
     * Options passed to the latest initialize call. restart replaces them, so isAdAllowed always
     * reads the run just made.
     */
    private AdOptions options;

    /** starts the SDK again (SdkContext is a singleton): an unmounted card makes it forget the loaded state */
    private TermsQueryMode restart(TermsFlowState flow) {
        // The first initialize runs with storage removed, so nothing is loaded. The second runs
        // with storage mounted again and fresh options, and reads the policy file as a new start
        // would.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        sdk.initialize(ctx, ready(), flow);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        options = ready();
        sdk.initialize(ctx, options, flow);
        return sdk.getMode();
    }

    private static AdOptions ready() {
        AdOptions o = new AdOptions();
        o.markPrerequisiteChecked();
        o.markPropertiesInitialized();
        return o;
    }

    /** keeps only the given state (null = not kept), then starts the SDK on it */
    private TermsQueryMode startOn(String approval, String lastPopup, String flag, TermsFlowState flow) {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Removing the file first keeps state saved by an earlier test or case out. Only the keys
        // put below are then saved.
        new File(Environment.getExternalStorageDirectory(), ".tad/policy.properties").delete();
        PolicyStorage.initialize(ctx, "1.0");
        Hashtable h = new Hashtable();
        if (approval != null) h.put(PolicyKey.PrivacyPolicyApprovalDate.toString(), approval);
        if (lastPopup != null) h.put(PolicyKey.PrivacyPolicyLastPopupDateShowed.toString(), lastPopup);
        if (flag != null) h.put(PolicyKey.PrivacyPolicyFlag.toString(), flag);
        h.put(PolicyKey.PrivacyPolicyVersion.toString(), "1.1");
        PolicyStorage.save(h);
        return restart(flow);
    }

    /**
     * An in-app info answer whose result field holds the given text, as endTermsQuery receives it
     * from the server.
     */
    private static AdResponse answer(String result) {
        AdResponse r = new InfoResponse();
        AdResponse.parse(r, "<section><field name=\"result\">" + result + "</field></section>");
        return r;
    }

    @Test
    public void keptStateDecidesTheModeAndWhetherTheTermsAreOffered() {
        String later = String.valueOf(System.currentTimeMillis() + 15 * DAY);
        String past = String.valueOf(System.currentTimeMillis() - DAY);
        // Columns: approval date, last popup date, flag, expected mode, expected isAdAllowed. A
        // last popup date fifteen days ahead gives NoneAfter15User with ads refused, while one a
        // day back gives TheOpening again. With an approval kept, flag T picks the TAd-only
        // inquiry, and M or no flag picks the full one.
        Object[][] cases = {
                { null, null, null, TermsQueryMode.TheOpening, true },
                { APPROVED, null, null, TermsQueryMode.InquryToWitdrawTerms, true },
                { APPROVED, null, "M", TermsQueryMode.InquryToWitdrawTerms, true },
                { APPROVED, null, "T", TermsQueryMode.InquryToWitdrawTermsTad, true },
                { null, NEVER, null, TermsQueryMode.NoneUnlimitDateUser, false },
                { null, later, null, TermsQueryMode.NoneAfter15User, false },
                { null, past, null, TermsQueryMode.TheOpening, true } };
        for (Object[] c : cases) {
            String at = c[0] + "/" + c[1] + "/" + c[2];
            assertEquals(at, c[3], startOn((String) c[0], (String) c[1], (String) c[2], TermsFlowState.PromotionJoin));
            assertEquals(at, c[4], options.isAdAllowed());
        }
        // After the last case (no approval, popup date a day back), the reported version is "0",
        // not the kept "1.1". The policy URL is getLatestPolicyInfo.do under DisplayUtils.SERVER.
        assertEquals("0", sdk.getPolicyVersion());
        assertEquals(DisplayUtils.SERVER + "/getLatestPolicyInfo.do", sdk.getPrivateInfo().getPolicyUrl());

        // The same kept state under the TIdentityClicked flow keeps NoneUnlimitDateUser but allows
        // ads, unlike the PromotionJoin row in the table.
        assertEquals(TermsQueryMode.NoneUnlimitDateUser, startOn(null, NEVER, null, TermsFlowState.TIdentityClicked));
        assertEquals(true, options.isAdAllowed());

        // A single initialize with storage removed and no remount reports NoneNoWriting and
        // refuses ads.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        options = ready();
        sdk.initialize(ctx, options, TermsFlowState.PromotionJoin);
        assertEquals(TermsQueryMode.NoneNoWriting, sdk.getMode());
        assertEquals(false, options.isAdAllowed());
    }

    /**
     * An agreement ended with a version answer leads, after a restart, to the withdrawal inquiry.
     * It also keeps the answered version and the approval date set before endTermsQuery.
     */
    @Test
    public void agreeingIsKeptAndSwitchesBetweenAllTermsAndTAdOnly() {
        startOn(null, null, null, TermsFlowState.PromotionJoin);
        sdk.setMode(TermsQueryMode.AgreeingOnTerms);
        sdk.setApprovalDate(APPROVED);
        sdk.endTermsQuery(TermsQueryMode.AgreeingOnTerms, answer("1.2"));
        assertEquals(TermsQueryMode.InquryToWitdrawTerms, restart(TermsFlowState.PromotionJoin));
        assertEquals("1.2", sdk.getPolicyVersion());
        assertEquals(APPROVED, sdk.getApprovalDate());

        // During the withdrawal inquiry, answer T moves the kept state to TAd only and answer Y
        // moves it back, each seen after a restart. The version stays "1.2".
        sdk.endTermsQuery(TermsQueryMode.InquryToWitdrawTerms, answer("T"));
        assertEquals(TermsQueryMode.InquryToWitdrawTermsTad, restart(TermsFlowState.PromotionJoin));

        sdk.endTermsQuery(TermsQueryMode.InquryToWitdrawTermsTad, answer("Y"));
        assertEquals(TermsQueryMode.InquryToWitdrawTerms, restart(TermsFlowState.PromotionJoin));
        assertEquals("1.2", sdk.getPolicyVersion());

        // Agreeing to TAd only from a fresh state leads straight to the TAd-only withdrawal
        // inquiry on the next start.
        startOn(null, null, null, TermsFlowState.PromotionJoin);
        sdk.setMode(TermsQueryMode.AgreeingOnlyTad);
        sdk.setApprovalDate(APPROVED);
        sdk.endTermsQuery(TermsQueryMode.AgreeingOnlyTad, answer("1.3"));
        assertEquals(TermsQueryMode.InquryToWitdrawTermsTad, restart(TermsFlowState.PromotionJoin));
    }

    @Test
    public void refusingIsKept() {
        String[] flags = { "M", "T" };
        for (String flag : flags) {
            TermsQueryMode asked = startOn(APPROVED, null, flag, TermsFlowState.PromotionJoin);
            // Answer N drops to None at once, and after a restart the terms are offered again
            // (TheOpening).
            sdk.endTermsQuery(asked, answer("N"));
            assertEquals(flag, TermsQueryMode.None, sdk.getMode());
            assertEquals(flag, TermsQueryMode.TheOpening, restart(TermsFlowState.PromotionJoin));

            asked = startOn(APPROVED, null, flag, TermsFlowState.PromotionJoin);
            // Answer V gives NoneUnlimitDateUser at once and after a restart.
            sdk.endTermsQuery(asked, answer("V"));
            assertEquals(flag, TermsQueryMode.NoneUnlimitDateUser, sdk.getMode());
            assertEquals(flag, TermsQueryMode.NoneUnlimitDateUser, restart(TermsFlowState.PromotionJoin));
        }

        // Ending a query with no server answer still keeps a refusal: a popup date fifteen days
        // ahead survives as NoneAfter15User, and NoneUnlimitDateUser survives too.
        startOn(null, null, null, TermsFlowState.PromotionJoin);
        sdk.setMode(TermsQueryMode.NoneAfter15User);
        sdk.setLastPopupDate(String.valueOf(System.currentTimeMillis() + 15 * DAY));
        sdk.endTermsQuery(sdk.getMode(), null);
        assertEquals(TermsQueryMode.NoneAfter15User, restart(TermsFlowState.PromotionJoin));

        startOn(null, null, null, TermsFlowState.PromotionJoin);
        sdk.setMode(TermsQueryMode.NoneUnlimitDateUser);
        sdk.endTermsQuery(sdk.getMode(), null);
        assertEquals(TermsQueryMode.NoneUnlimitDateUser, restart(TermsFlowState.PromotionJoin));
    }

    /**
     * Result 0 leaves the mode as it was. Result 1 takes the answer's version "2.0" and URL
     * "u/terms". Result 2 gives NoneUnlimitDateUser.
     */
    @Test
    public void policyVersionAnswerDecidesTheMode() {
        startOn(APPROVED, null, "T", TermsFlowState.PromotionJoin);
        sdk.handleRecentVersion(policy("0"));
        assertEquals(TermsQueryMode.InquryToWitdrawTermsTad, sdk.getMode());
        sdk.handleRecentVersion(policy("1"));
        assertEquals("2.0", sdk.getPolicyVersion());
        assertEquals("u/terms", sdk.getPrivateInfo().getPolicyUrl());
        sdk.handleRecentVersion(policy("2"));
        assertEquals(TermsQueryMode.NoneUnlimitDateUser, sdk.getMode());

        startOn(null, null, null, TermsFlowState.PromotionJoin);
        // A missing answer (null) gives NoneNoWriting.
        sdk.handleRecentVersion(null);
        assertEquals(TermsQueryMode.NoneNoWriting, sdk.getMode());
    }

    /**
     * A policy answer with the given result plus a fixed version and URL.
     */
    private static PolicyResponse policy(String result) {
        PolicyResponse r = new XmlPolicyResponse();
        PolicyResponse.parse(r, "<IFC_PRIVATE_RESPONSE><result>" + result + "</result><version>2.0</version>"
                + "<policyUrl>u/terms</policyUrl></IFC_PRIVATE_RESPONSE>");
        return r;
    }
}
