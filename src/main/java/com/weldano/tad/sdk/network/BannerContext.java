/*
 * Lets the event queue notify the banner side and ask it for the cookie and app id.
 */
package com.weldano.tad.sdk.network;

import android.content.Context;

/**
 * The banner side of the event queue: told when an event was queued, so it asks the worker to
 * send it.
 */
public interface BannerContext {

    void ensureEventQueued();

    String getCookie(Context context);

    /** the network operator */
    String getAppId();
}
