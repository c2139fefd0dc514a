/*
 * Makes the popup activity full-screen without a title bar and gives it an ActivityDelegate to run
 * its content.
 */
package com.weldano.tad.sdk;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.weldano.tad.sdk.popup.ActivityDelegate;
import com.weldano.tad.sdk.popup.ActivityLifecycle;

/**
 * Full-screen host of the intro video: the intent data is the video link (see popup.AdManager);
 * with the extra "isPlayerActivity" it runs the VOD player named by "multimedia" instead.
 */
public final class IntroVideoActivity extends AdPopupActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate so the window features are in place before any content
        // is set; Android refuses them afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    ActivityLifecycle createDelegate() {
        return new ActivityDelegate(this);
    }
}
