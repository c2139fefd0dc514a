/*
 * Activity lifecycle, touch and key callbacks that the popup controllers implement; each
 * implementation gets an Activity in its constructor and acts on it when these methods are called.
 */
package com.weldano.tad.sdk.popup;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

public interface ActivityLifecycle {

    void onResume();

    void onConfigurationChanged(Configuration configuration);

    void onCreate(Bundle bundle);

    boolean onTouchEvent(MotionEvent event);

    boolean onKeyUp(int i, KeyEvent keyEvent);

    boolean onKeyDown(int i, KeyEvent keyEvent);

    void onPause();

    void onStop();

    void onDestroy();
}
