/*
 * Walks the ad SDK's terms consent from the first start of Setting. With no saved policy file, the
 * banner's start launches AdPopupActivity for the privacy-policy dialog, and the test clicks the
 * agree button. It then checks the request the local AdServer received, read from a system
 * property keyed by AdServer.REQUEST plus the path, and the values PolicyStorage kept. A second
 * Setting start must launch no popup.
 */
package com.evlavan.lbssubwaylite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.telephony.TelephonyManager;

import com.evlavan.adserver.AdServer;
import com.weldano.tad.sdk.AdPopupActivity;
import com.weldano.tad.sdk.banner.BannerFlipper;
import com.weldano.tad.sdk.dialog.TermsDialog;
import com.weldano.tad.sdk.popup.PopupType;
import com.weldano.tad.sdk.storage.PolicyKey;
import com.weldano.tad.sdk.storage.PolicyStorage;

import java.io.File;
import java.util.Hashtable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The terms consent that the TAD banner of the first screen asks for on the first start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// a sandbox of its own: the SDK starts there for the first time
@Config(instrumentedPackages = "com.weldano.tad.sdk.dialog")
public class TermsDialogTest {
    @Test
    public void theFirstStartAsksTheAnswerGoesToTheServerAndIsKeptAndTheNextStartAsksNoMore() throws Exception {
        AdServer.start();
        TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        // Operator, phone number and mounted external storage are set before the first Setting is
        // built.
        shadowOf(phone).setNetworkOperator("45005");
        shadowOf(phone).setLine1Number("01012345678");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Deleting the saved policy file makes this a first start for the consent.
        new File(Environment.getExternalStorageDirectory(), ".tad/policy.properties").delete();

        Setting setting = Robolectric.buildActivity(Setting.class).setup().get();
        AdTest.waitFor(setting, BannerFlipper.class);
        // The popup comes as an Intent started from Setting, so the test builds it from that
        // Intent.
        Intent asked = shadowOf(setting).getNextStartedActivity();
        assertEquals(PopupType.PrivacyPolicyDialog.ordinal(), asked.getIntExtra("PopupType", -1));
        AdPopupActivity popup = Robolectric.buildActivity(AdPopupActivity.class, asked).setup().get();
        // The dialog appears asynchronously, so the test polls until the latest dialog is a
        // TermsDialog.
        AdTest.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof TermsDialog);
        // The agree button is found by its text in the dialog's view tree.
        AdClickTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "동의합니다").performClick();
        AdTest.waitUntil(popup::isFinishing);
        // The agree answer reaches the server with status=Y and mode=I.
        assertTrue(System.getProperty(AdServer.REQUEST + "/inappInfo.do").contains("&status=Y&mode=I"));
        Hashtable kept = PolicyStorage.load();
        assertEquals("M", kept.get(PolicyKey.PrivacyPolicyFlag.toString()));
        assertEquals("1.0", kept.get(PolicyKey.PrivacyPolicyVersion.toString()));

        Setting next = Robolectric.buildActivity(Setting.class).setup().get();
        AdTest.waitFor(next, BannerFlipper.class);
        // No started activity means no consent popup on the second start.
        assertNull(shadowOf(next).getNextStartedActivity());
    }
}
