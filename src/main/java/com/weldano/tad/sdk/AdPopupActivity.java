/*
 * Activity that hands every lifecycle, key and touch callback to one ActivityLifecycle delegate,
 * chosen in onCreate from the PopupType extra. Start-up callbacks reach the delegate after the
 * platform's own work and shutdown callbacks before it. Input goes to the platform only when the
 * delegate declines it.
 */
package com.weldano.tad.sdk;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.weldano.tad.sdk.popup.ActivityLifecycle;
import com.weldano.tad.sdk.popup.BannerActivity;
import com.weldano.tad.sdk.popup.HouseBannerActivity;
import com.weldano.tad.sdk.popup.PopupType;
import com.weldano.tad.sdk.popup.PrivacyDialogActivity;

/**
 * Host of the SDK popups; the int extra "PopupType" (a PopupType ordinal) chooses the delegate:
 * the full-page banner, the privacy-policy dialog or the house (web) banner.
 */
public class AdPopupActivity extends Activity {
    private ActivityLifecycle delegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate = createDelegate();
        delegate.onCreate(savedInstanceState);
    }

    ActivityLifecycle createDelegate() {
        // A missing extra gives ordinal 0. The value must be a valid PopupType ordinal, and any
        // type not named below gets BannerActivity.
        switch (PopupType.values()[getIntent().getIntExtra("PopupType", 0)]) {
        case PrivacyPolicyDialog: return new PrivacyDialogActivity(this);
        case HouseBanner: return new HouseBannerActivity(this);
        default: return new BannerActivity(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        delegate.onResume();
    }

    @Override
    protected void onPause() {
        // The delegate runs first, so it tears down while the activity is still in its earlier
        // state.
        delegate.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        delegate.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        delegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        delegate.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Short-circuit: when the delegate returns true, the default handling never runs.
        return delegate.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return delegate.onKeyUp(keyCode, event) || super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return delegate.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
