/*
 * Pushes sensor readings from PromotionController into the loaded page by loading javascript: URLs
 * that call page functions such as accelerometer, magnetic, orientation and gps. Every call except
 * onStateChange is skipped while the web view is not visible. Any exception is logged and never
 * thrown. Numbers are inserted by string concatenation; for example, onVector(0.5f, 9.8f, 0.1f)
 * loads javascript:accelerometer(0.5,9.8,0.1).
 */
package com.weldano.tad.sdk.popup;

import android.view.View;

import com.weldano.tad.sdk.Logger;
import com.weldano.tad.sdk.banner.sensor.SensorValueListener;

final class HouseJsBridge implements SensorValueListener {

    /**
     * House banner activity of client
     */
    final HouseBannerActivity house;

    HouseJsBridge(HouseBannerActivity houseActivity) {
        house = houseActivity;
    }

    /** {@inheritDoc} */
    @Override
    public final void onReset() {
        try {
            if (house.webView.getVisibility() == View.VISIBLE) {
                house.webView.loadUrl("javascript:shake()");
            }
        } catch (Exception e) {
            Logger.error("!E0030: Error Call Javascript shake", e);
        }
    }

    /** {@inheritDoc} */
    @Override
    public final void onVector(float x, float y, float z) {
        try {
            if (house.webView.getVisibility() == View.VISIBLE) {
                house.webView.loadUrl("javascript:accelerometer(" + x + "," + y + "," + z + ")");
            }
        } catch (Exception e) {
            Logger.error("!E0025: Error Call Javascript accelerometer", e);
        }
    }

    /** {@inheritDoc} */
    @Override
    public final void onAccuracy(int status) {
        try {
            if (house.webView.getVisibility() == View.VISIBLE) {
                house.webView.loadUrl("javascript:gravity_single_way(" + status + ")");
            }
        } catch (Exception e) {
            Logger.error("!E0026: Error Call Javascript gravity_single", e);
        }
    }

    /** {@inheritDoc} */
    @Override
    public final void onStateChange(int sensor, boolean acceptable) {
        // The boolean becomes 1 or 0, so sensor 2 with acceptable true gives notify_enable(2,1).
        // This call is sent even while the view is hidden.
        int result = acceptable ? 1 : 0;
        try {
            house.webView.loadUrl("javascript:notify_enable(" + sensor + "," + result + ")");
        } catch (Exception e) {
            Logger.error("!E0024: Error Call Javascript shake", e);
        }
    }

    /** {@inheritDoc} */
    @Override
    public final void onMessage(String latLong) {
        try {
            // The value goes in as a single-quoted string literal; null is skipped.
            if (latLong != null && house.webView.getVisibility() == View.VISIBLE) {
                house.webView.loadUrl("javascript:gps('" + latLong + "')");
            }
        } catch (Exception e) {
            Logger.error("!E0027: Error Call Javascript gps", e);
        }
    }

    /** {@inheritDoc} */
    @Override
    public final void onToggle(boolean status) {
        try {
            if (house.webView.getVisibility() == View.VISIBLE) {
                // The boolean is written as true or false, which the page receives as a JavaScript
                // boolean literal.
                house.webView.loadUrl("javascript:privateinfo(" + status + ")");
            }
        } catch (Exception e) {
            Logger.error("!E0030: Error Call Javascript shake", e);
        }
    }

    /** {@inheritDoc} */
    @Override
    public final void onSecondaryVector(float x, float y, float z) {
        try {
            if (house.webView.getVisibility() == View.VISIBLE) {
                house.webView.loadUrl("javascript:magnetic(" + x + "," + y + "," + z + ")");
            }
        } catch (Exception e) {
            Logger.error("!E0028: Error Call Javascript magnetic", e);
        }
    }

    /** {@inheritDoc} */
    @Override
    public final void onTertiaryVector(float x, float y, float z) {
        try {
            if (house.webView.getVisibility() == View.VISIBLE) {
                house.webView.loadUrl("javascript:orientation(" + x + "," + y + "," + z + ")");
            }
        } catch (Exception e) {
            Logger.error("!E0029: Error Call Javascript orientation", e);
        }
    }
}
