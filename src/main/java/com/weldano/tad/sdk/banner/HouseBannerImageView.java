/*
 * A BannerImageView for the built-in house banner, with no NetworkAd and no click action. It shows
 * nothing until loadBitmapImage loads the picture from a packaged asset. Detaching releases that
 * bitmap before the base class runs its own cleanup.
 */
package com.weldano.tad.sdk.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import com.weldano.tad.sdk.AdImageLoader;
import com.weldano.tad.sdk.Logger;

import java.io.IOException;

final public class HouseBannerImageView extends BannerImageView  implements ViewEventListener {
    Bitmap houseBitmap;

    /**
     * House banner without a click action.
     *
     * @param context
     * @param delegate
     */
    public HouseBannerImageView(Context context, ViewClickListener delegate) {
        super(context, delegate);
        // FIT_CENTER replaces the base class's FIT_XY, so the asset keeps its aspect ratio inside
        // the fixed banner size.
        setScaleType(ScaleType.FIT_CENTER);
        setOnClickListener(null);
    }

    protected final void loadBitmapImage() throws IOException, InterruptedException {
        try {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // The image is scaled to the full screen width, not to the shorter side the base class
            // uses for its size.
            houseBitmap = AdImageLoader.getInstance().loadScaledImage("assets/house_banner_1424x120.png", metrics.widthPixels);
            setImageBitmap(houseBitmap);
        } catch (IOException e) {
            // Either failure is logged, leaves houseBitmap null and is rethrown to the caller.
            Logger.exception("!E0138: HouseBanner.loadBitmapImage.IOException", e);
            houseBitmap = null;
            throw e;
        } catch (OutOfMemoryError e) {
            Logger.exception("!E0140: HouseBanner.loadBitmapImage.OutOfMemoryError", e);
            houseBitmap = null;
            throw e;
        }
    }

    @Override
    public final void refreshTimer() {
        Logger.trace("refreshTimer in BannerBarHouseImageView");
        super.refreshTimer();
    }

    @Override
    public final void onDetachedFromWindow() {
        setImageDrawable(null);
        AdImageLoader.getInstance().releaseImage(houseBitmap);
        houseBitmap = null;
        setImageBitmap(null);
        super.onDetachedFromWindow();
    }
}
