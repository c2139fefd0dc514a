/*
 * Robolectric tests that drive a Setting activity against a local ad server. The first test taps
 * the banner once for each landing kind and checks the started intent, the cookie saved in the
 * "tad" preferences and the click event the server received. The other two open the privacy popup
 * from the banner logo, then close it by declining or by agreeing. The server, network operator
 * and line number are set before every test, and the landing property is cleared after each one.
 */
package com.evlavan.lbssubwaylite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import com.evlavan.adserver.AdServer;
import com.weldano.tad.sdk.AdPopupActivity;
import com.weldano.tad.sdk.banner.BannerFlipper;
import com.weldano.tad.sdk.banner.LogoImageView;
import com.weldano.tad.sdk.dialog.TermsDialog;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** A tap on the TAD banner of a screen: the click event, the kept cookie and the landing; the logo's privacy popup. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// a sandbox of its own: the SDK reads the phone's ids once, when it first starts in a sandbox
@Config(instrumentedPackages = "com.weldano.tad.sdk.landing")
public class AdClickTest {
    /**
     * A fresh server and telephony values for each test, so the SDK sees a known operator and line
     * number when it starts.
     */
    @Before
    public void start() throws Exception {
        AdServer.start();
        TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setNetworkOperator("45005");
        shadowOf(phone).setLine1Number("01012345678");
    }

    @After
    public void landOnTheDefault() {
        // Without clearing, the last landing of one test would carry over into the next.
        System.clearProperty(AdServer.LANDING);
    }

    @Test
    public void aTappedBannerSendsTheClickKeepsTheCookieAndLandsByItsType() throws Exception {
        // Address of the local server; the expected targets are built from it.
        String base = System.getProperty("tad.server");
        // Each row holds the landing the server is told to serve, the LandType the click event
        // must report, and the expected started component or action, target and row and column
        // spans.
        String[][] landings = {
                { "Web", "Web", AdPopupActivity.class.getName() + " " + base + "/landing 200x300" },
                { "LiveWeb", "Web", Intent.ACTION_VIEW + " " + base + "/landing 0x0" },
                { "Call", "Call", Intent.ACTION_DIAL + " tel:0212345678 0x0" },
                { "Media", "Media", "com.weldano.tad.sdk.IntroVideoActivity " + base + "/media.mp4 0x0" },
                { "AppDl", "AppDl", Intent.ACTION_VIEW + " " + base + "/app.apk 0x0" },
                { "Player", "Player", "com.weldano.tad.vodplayer.activity.PlayerActivity " + base + "/video.mp4 0x0" } };
        for (String[] landing : landings) {
            System.setProperty(AdServer.LANDING, landing[0]);
            // A new Setting for each landing, so each tap sees a banner built for that row's
            // landing.
            Setting setting = Robolectric.buildActivity(Setting.class).setup().get();
            ((ViewGroup) AdTest.waitFor(setting, BannerFlipper.class).getChildAt(0)).getChildAt(0).performClick();
            // The tap lands on the first child of the flipper's first child; the intent it starts
            // is what gets checked.
            Intent intent = shadowOf(setting).getNextStartedActivity();
            // Component intents must resolve through the package manager, which proves the
            // activity is declared; action-only intents such as dial or view skip this.
            if (intent.getComponent() != null)
                setting.getPackageManager().getActivityInfo(intent.getComponent(), 0); // declared in the manifest
            String started = intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
            // The target is the data Uri when one is set, otherwise the "url" extra; missing span
            // extras count as 0, so only the in-app Web page expects 200x300.
            String target = intent.getData() != null ? intent.getDataString() : intent.getStringExtra("url");
            assertEquals(landing[2], started + " " + target + " " + intent.getIntExtra("rowSpan", 0) + "x" + intent.getIntExtra("colSpan", 0));
            // Waits for cookie c2 to appear in the app's preferences, since it is saved after the
            // click call returns.
            AdTest.waitUntil(() -> "c2".equals(setting.getSharedPreferences("tad", 0).getString("Cookie", null)));
            // The last request to /event must end with the click type and this row's LandType.
            assertTrue(System.getProperty(AdServer.REQUEST + "/event").endsWith("EventType=C&LandType=" + landing[1] + "&"));
            // Clearing the cookie makes the next row's wait prove a fresh save.
            setting.getSharedPreferences("tad", 0).edit().clear().commit();
        }
        // the text banner flips in: its impression is sent
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        AdTest.waitUntil(() -> System.getProperty(AdServer.REQUEST + "/event").contains("EventType=I&"));
    }

    @Test
    public void theLogoOpensThePrivacyPopupWhichShowsThePolicyAndClosesBackToTheScreen() throws Exception {
        AdPopupActivity popup = openPrivacyPopup();
        // The decor view holds the dialog's whole view tree, which find searches by button text.
        View terms = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(terms, "상세").performClick();
        // The details button opens the latest policy page through a "url" extra.
        assertTrue(shadowOf(popup).getNextStartedActivity().getStringExtra("url").endsWith("/getLatestPolicyInfo.do"));
        // Declining finishes the popup activity; the wait polls isFinishing.
        find(terms, "동의하지 않습니다").performClick();
        AdTest.waitUntil(popup::isFinishing);
    }

    @Test
    public void agreeingWithoutTheOptionalAdsBoxClosesTheLogosPrivacyPopup() throws Exception {
        openPrivacyPopup();
        // Unchecks the optional ads box, reached by a fixed view id and child positions, before
        // agreeing.
        Dialog terms = ShadowDialog.getLatestDialog();
        ((CheckBox) ((ViewGroup) ((ViewGroup) terms.findViewById(17)).getChildAt(4)).getChildAt(1)).setChecked(false);
        find(terms.getWindow().getDecorView(), "동의합니다").performClick();
        // Agreeing with the box unchecked must still dismiss the dialog.
        AdTest.waitUntil(() -> !terms.isShowing());
    }

    /** Setting's banner logo opens the privacy popup; returns it once its terms dialog shows. */
    private static AdPopupActivity openPrivacyPopup() throws Exception {
        Setting setting = Robolectric.buildActivity(Setting.class).setup().get();
        AdTest.waitFor(setting, BannerFlipper.class);
        // Storage is mounted after the banner appears and before the logo tap, so
        // PolicyStorage.isAvailable is true for the popup.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AdTest.waitFor(setting, LogoImageView.class).performClick();
        // The recorded intent is replayed into a real AdPopupActivity, since Robolectric only
        // records started activities and does not launch them.
        AdPopupActivity popup = Robolectric.buildActivity(AdPopupActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get();
        AdTest.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof TermsDialog);
        return popup;
    }

    /**
     * Depth-first search of the view tree for the first Button whose text equals the given text
     * exactly; returns null when none matches.
     */
    static Button find(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString()))
            return (Button) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null)
                return found;
        }
        return null;
    }
}
