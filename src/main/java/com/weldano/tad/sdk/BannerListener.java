/*
 * Callback interface the app implements to learn whether an ad request succeeded.
 */
package com.weldano.tad.sdk;

/**
 * The app's callback: onReceive when an ad was received and drawn, onFail when none could be had.
 */
public interface BannerListener {

    void onReceive();

    void onFail();
}
