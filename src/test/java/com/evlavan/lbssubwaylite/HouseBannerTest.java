/*
 * Starts a popup web landing over a bare Activity, pointed at the ad server's landing page. It
 * checks that the page loads and that the JavaScript interface registered as AdWebView turns the
 * accelerometer on and reports it as javascript: URLs. It also checks that closeMe finishes the
 * popup. The accelerometer is added to the popup's sensor shadow before setup creates the
 * activity.
 */
package com.evlavan.lbssubwaylite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.webkit.WebView;

import com.evlavan.adserver.AdServer;
import com.weldano.tad.sdk.AdPopupActivity;
import com.weldano.tad.sdk.banner.sensor.SensorController;
import com.weldano.tad.sdk.landing.WebAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The house banner page a popup web landing opens: its JavaScript bridge turns on a sensor, whose state and values reach the page; closeMe closes it. */
@RunWith(RobolectricTestRunner.class)
public class HouseBannerTest {
    @Test
    public void theHouseBannerPageAnswersItsSensorCommandsAndClosesOnCloseMe() throws Exception {
        // start returns the server's base URL, to which /landing is appended.
        String url = AdServer.start() + "/landing";
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // start launches AdPopupActivity from the screen, whose Intent is then picked up from the
        // screen's shadow.
        new WebAd(screen, "House", url, null, 120, 160).start();
        ActivityController<AdPopupActivity> popup = Robolectric.buildActivity(AdPopupActivity.class, shadowOf(screen).getNextStartedActivity());
        SensorManager sensors = popup.get().getSystemService(SensorManager.class);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        AdPopupActivity house = popup.setup().get();
        WebView page = AdTest.waitFor(house, WebView.class);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        // The bridge is the object registered on the page under the name AdWebView.
        SensorController bridge = (SensorController) shadowOf(page).getJavascriptInterface("AdWebView");
        bridge.setTypeAccelerometerSensor(1);
        bridge.turnOnAccelerometerSensor();
        // Callbacks reach the page as javascript: URLs loaded on the main looper, so it is idled
        // before each check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:notify_enable(10,1)", shadowOf(page).getLastLoadedUrl());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {1, 2, 3}).build());
        shadowOf(Looper.getMainLooper()).idle();
        // The event's three values reach the page as floats in the order they were sent.
        assertEquals("javascript:accelerometer(1.0,2.0,3.0)", shadowOf(page).getLastLoadedUrl());
        bridge.closeMe();
        // The popup must reach finishing after closeMe; waitUntil idles the looper while it waits.
        AdTest.waitUntil(house::isFinishing);
    }
}
