/*
 * Subclasses either override load outright or keep it and supply loadBannerImages, which load
 * calls with the same banner and context; exceptions pass to the caller.
 */
package com.weldano.tad.sdk;

import android.content.Context;

import java.io.IOException;

/**
 * Loads the bitmaps of one banner.
 */
public abstract class BannerLoader {

    public void load(BaseBanner banner, Context context) throws IOException, InterruptedException {
        loadBannerImages(banner, context);
    }

    /**
     * A loader that overrides load itself has no separate image step, so this loads nothing.
     */
    public void loadBannerImages(BaseBanner banner, Context context) throws IOException, InterruptedException {
    }
}
