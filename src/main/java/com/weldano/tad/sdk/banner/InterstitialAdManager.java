/*
 * A single shared loader that adds a logo image view to a container set by the caller. getInstance
 * clears the container on every call, so setContainer has to come after getInstance and before
 * loadBanner. initialize creates a new view each time and records in attached whether a container
 * was already set.
 */
package com.weldano.tad.sdk.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.io.IOException;

import com.weldano.tad.sdk.BannerAd;

public final class InterstitialAdManager extends BannerLoader {

    private static final InterstitialAdManager INSTANCE = new InterstitialAdManager();
    boolean attached;
    ViewGroup container;
    LogoImageView contentView;

    public static final InterstitialAdManager getInstance() {
        INSTANCE.container = null;
        return INSTANCE;
    }

    @Override
    protected final void prepare() {
    }

    @Override
    public final void initialize(Context context) {
        attached = true;
        if (container == null) {
            attached = false;
        }
        contentView = new LogoImageView(context);
    }

    public final void setContainer(ViewGroup container) {
        this.container = container;
    }

    @Override
    protected final boolean loadBanner(Context context, BannerAd banner) {
        contentView.setId(12345);
        boolean succeeded = false;

        // On OutOfMemoryError or IOException, the view is released and nulled and false
        // is returned. contentView stays null until initialize runs again.
        try {
            // The bitmap is loaded before addView, so a failed load never adds the view.
            contentView.loadBitmap();
            container.addView(contentView, contentView.getLayoutParams());
            succeeded = true;
        } catch (OutOfMemoryError e) {
            recycle();
        } catch (IOException e) {
            recycle();
        }
        return succeeded;
    }

    private void recycle() {
        if (contentView != null) {
            // The view's onDetachedFromWindow is called directly, because the view was never
            // attached.
            contentView.onDetachedFromWindow();
            contentView = null;
        }
    }

    public final RelativeLayout.LayoutParams getAdLayoutParams() {
        // Returns null after a failed load. The cast expects the view's params to be
        // RelativeLayout params.
        return contentView != null ? (RelativeLayout.LayoutParams) contentView.getLayoutParams() : null;
    }

    public final View getView() {
        return contentView;
    }


}
