/*
 * Opens the SDK's full-page banner over a bare Activity and follows it through. showFullPageBanner
 * starts AdPopupView for a result, and the test builds that popup from the Intent it started. It
 * gives the popup's telephony shadow a line number and network operator before setup, then waits
 * for the image fetched from the ad server. Finally it closes the popup and checks the result. The
 * waiting uses AdTest's polling helpers, because the SDK loads on its own threads.
 */
package com.evlavan.lbssubwaylite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.telephony.TelephonyManager;

import com.evlavan.adserver.AdServer;
import com.weldano.tad.AdController;
import com.weldano.tad.sdk.AdPopupView;
import com.weldano.tad.sdk.banner.AdImageView;
import com.weldano.tad.sdk.banner.CloseButton;
import com.weldano.tad.sdk.banner.LogoImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The full-page ad over a screen: the banner from the stand-in server, closed by its button, reports BannerShowed.
 * Own sandbox (another instrumented package): the SDK reads the phone's number and carrier once per sandbox.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.weldano.tad.sdk.popup")
public class FullPageAdTest {
    @Test
    public void theFullPageBannerShowsAndClosingItReturnsBannerShowedToTheScreen() throws Exception {
        AdServer.start();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        new AdController().showFullPageBanner(screen);
        // The popup is started for a result, so its Intent is taken from the started-for-result
        // record.
        Intent intent = shadowOf(screen).getNextStartedActivityForResult().intent;
        ActivityController<AdPopupView> popup = Robolectric.buildActivity(AdPopupView.class, intent);
        // Set on the popup's own context after it is built but before setup runs its creation.
        shadowOf(popup.get().getSystemService(TelephonyManager.class)).setLine1Number("01012345678");
        shadowOf(popup.get().getSystemService(TelephonyManager.class)).setNetworkOperator("45005");
        popup.setup();
        AdImageView image = AdTest.waitFor(popup.get(), AdImageView.class);
        // Pixel (100, 100) must be the colour the server draws its full-page image in.
        assertEquals(AdServer.FULL_COLOR, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(100, 100));
        // The logo bitmap is kept so that, after destroy, the test can check the popup recycled
        // it.
        Bitmap logo = ((BitmapDrawable) AdTest.waitFor(popup.get(), LogoImageView.class).getDrawable()).getBitmap();
        AdTest.waitFor(popup.get(), CloseButton.class).performClick();
        AdTest.waitUntil(() -> popup.get().isFinishing());
        // Closing must finish the popup with RESULT_OK and a result Intent whose action is
        // BannerShowed.
        assertEquals(Activity.RESULT_OK, shadowOf(popup.get()).getResultCode());
        assertEquals("BannerShowed", shadowOf(popup.get()).getResultIntent().getAction());
        popup.destroy();
        // Destroying the finished popup must recycle the logo bitmap.
        assertTrue(logo.isRecycled());
    }
}
