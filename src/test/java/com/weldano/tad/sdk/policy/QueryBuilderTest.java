/*
 * Builds each request's query from one In object that implements all the source interfaces, then
 * compares the text with the expected encoding. The in-app info and policy queries start with "?",
 * while the ad and event queries do not. The ad builder takes its terms mode from the SdkContext
 * singleton, so the @After step resets that mode for later tests.
 */
package com.weldano.tad.sdk.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.DisplayMetrics;

import java.util.GregorianCalendar;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.weldano.tad.sdk.ScreenPosition;
import com.weldano.tad.sdk.SdkContext;
import com.weldano.tad.sdk.TermsQueryMode;
import com.weldano.tad.sdk.event.EventType;
import com.weldano.tad.sdk.type.AdType;

/** The query each request builder writes (in-app info, ad, event, policy version). */
@RunWith(RobolectricTestRunner.class)
public class QueryBuilderTest {

    /** the values a request is built from */
    static class In implements AppInfo, SdkInfoProvider, PolicyVersionSource, EventInfo, AdRequestInfo {
        /**
         * The user id holds a + to show its encoding, and the policy URL holds :, /, ? and = to
         * show full percent-encoding.
         */
        String appId = "A1", userId = "a+b", carrier = "45005", version = "3", policyUrl = "http://x/p?q=1";
        TermsQueryMode mode = TermsQueryMode.None;
        /**
         * Approval time. The calendar month is zero-based, so month 0 prints as 01 in the 14-digit
         * procTime.
         */
        long approved = new GregorianCalendar(2026, 0, 2, 3, 4, 5).getTimeInMillis();
        AdType land = AdType.Call;
        EventType event = EventType.C;

        public String getAppId() { return appId; }
        public String getAppId(Context c) { return appId; }
        public String getSdkVersion() { return "1.0"; }
        public String getCarrier() { return carrier; }
        public String getUserId() { return userId; }
        public String getAppVersion() { return userId; }
        public TermsQueryMode getMode() { return mode; }
        public long getApprovalDateMillis() { return approved; }
        public String getPolicyVersion() { return version; }
        public String getPolicyUrl() { return policyUrl; }
        public AdType getLandType() { return land; }
        public EventType getEventType() { return event; }
        public ScreenPosition getDisplayMode() { return ScreenPosition.DOWN; }
    }

    private final Context ctx = RuntimeEnvironment.getApplication();
    private final DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
    /**
     * Screen size in pixels as the builders write it: width as h, height as v.
     */
    private final String size = "h=" + dm.widthPixels + "&v=" + dm.heightPixels;

    @After
    public void resetMode() {
        SdkContext.getInstance().setMode(TermsQueryMode.None);
    }

    /**
     * Applies app info first, then in-app info, then returns the query of the built request.
     */
    private static String inAppInfo(In in, Context ctx) {
        SdkUrlBuilder b = new SdkUrlBuilder();
        b.applyAppInfo(in);
        b.applyInappInfo(in);
        return b.buildQuery(ctx).getQuery();
    }

    @Test
    public void inAppInfoQuerySendsTheTermsStateOnlyInATermsModeAndWithAUserId() {
        In in = new In();
        String head = "?appid=A1&" + size + "&sdk_ver=1.0";
        // In None and TheOpening mode only the app id, screen size and SDK version are sent.
        assertEquals(head, inAppInfo(in, ctx));
        in.mode = TermsQueryMode.TheOpening;
        assertEquals(head, inAppInfo(in, ctx));

        String terms = head + "&carrier=45005&userId=a%2Bb&policyVer=3&procTime=20260102030405&";
        Object[][] modes = { { TermsQueryMode.AgreeingOnTerms, "status=Y&mode=I" },
                { TermsQueryMode.InquryToWitdrawTerms, "status=Y&mode=C" },
                { TermsQueryMode.AgreeingOnlyTad, "status=T&mode=I" },
                { TermsQueryMode.InquryToWitdrawTermsTad, "status=T&mode=C" } };
        for (Object[] m : modes) {
            in.mode = (TermsQueryMode) m[0];
            assertEquals(terms + m[1], inAppInfo(in, ctx));
        }
        in.mode = TermsQueryMode.DisagreeTerms;
        String now = inAppInfo(in, ctx);
        // DisagreeTerms sends status N with a 14-digit procTime whose value is not fixed here, so
        // only its shape is checked.
        assertTrue(now, now.matches(Pattern.quote(head + "&carrier=45005&userId=a%2Bb&policyVer=3&procTime=") + "\\d{14}&status=N&mode=I"));

        // A blank user id drops userId and everything after it, leaving the trailing & after the
        // carrier. A space in the carrier is encoded as %20, not +.
        in.userId = " ";
        in.mode = TermsQueryMode.AgreeingOnTerms;
        assertEquals(head + "&carrier=45005&", inAppInfo(in, ctx));
        in.carrier = "SK Telecom";
        assertEquals(head + "&carrier=SK%20Telecom&", inAppInfo(in, ctx));
    }

    @Test
    public void adQuerySendsThePolicyUrlOnlyInTheFourTermsModes() {
        In in = new In();
        AdUrlBuilder b = new AdUrlBuilder(ctx);
        // The ad builder reads the mode from SdkContext, not from In.
        SdkContext.getInstance().setMode(TermsQueryMode.InquryToWitdrawTermsTad);
        b.loadFromRequest(ctx, in);
        assertEquals("appid=A1&userId=a%2Bb&policyVer=3&policyUrl=http%3A%2F%2Fx%2Fp%3Fq%3D1&Tstore=N&AdPos=DOWN&" + size,
                b.buildQuery(ctx).getQuery());

        SdkContext.getInstance().setMode(TermsQueryMode.TheOpening);
        in.version = null;
        in.userId = "";
        b.loadFromRequest(ctx, in);
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store";
        store.activityInfo.name = "Store";
        shadowOf(ctx.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("tstore://")), store);
        assertEquals("appid=A1&Tstore=Y&AdPos=DOWN&" + size, b.buildQuery(ctx).getQuery());
    }

    @Test
    public void eventQueryCarriesTheEventAndLandingKindAndNoDeviceInfo() {
        In in = new In();
        in.policyUrl = "trk";
        EventUrlBuilder b = new EventUrlBuilder(ctx);
        b.loadFromInfo(in);
        // Event queries carry the event and landing kind but no screen size, and "trk" needs no
        // encoding.
        assertEquals("appid=A1&userId=a%2Bb&policyVer=3&policyUrl=trk&EventType=C&LandType=Call&", b.buildQuery(ctx).getQuery());

        in.version = null;
        in.userId = null;
        in.policyUrl = null;
        in.land = AdType.AppDl;
        in.event = EventType.I;
        b.loadFromInfo(in);
        // A null version, user id and policy URL each drop their field.
        assertEquals("appid=A1&EventType=I&LandType=AppDl&", b.buildQuery(ctx).getQuery());
    }

    @Test
    public void policyVersionQuerySendsTheVersionAndAnEncodedUserId() {
        In in = new In();
        PolicyQueryBuilder b = new PolicyQueryBuilder();
        // The same builder is loaded twice. With no first source and a null user id, only
        // policyVer remains.
        assertEquals("?policyVer=3&userId=a%2Bb", b.loadParams(in, in).buildQuery(ctx).getQuery());
        in.userId = null;
        assertEquals("?policyVer=3", b.loadParams(null, in).buildQuery(ctx).getQuery());
    }
}
