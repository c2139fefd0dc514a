/*
 * Shows an ad image, choosing between a portrait bitmap and an optional landscape bitmap. On click
 * it tells the network ad callback to restart and fall back, then calls the click listener.
 * setBitmaps picks the first image from the screen's orientation, and onSizeChanged later switches
 * to the bitmap that suits the new width. On detach both bitmaps go back to the image loader. The
 * delay taken from the banner's duration lets scheduleClick fire the listener later through
 * DelayedClickRunnable, and several of the interface methods are left empty here.
 */
package com.weldano.tad.sdk.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.weldano.tad.sdk.AdImageLoader;
import com.weldano.tad.sdk.ImageBanner;
import com.weldano.tad.sdk.landing.NetworkAd;

public final class AdImageView extends ImageView
        implements View.OnClickListener, ViewEventListener {

    private Handler handler = new Handler();
    private int delay;
    View.OnClickListener clickListener;
    private NetworkAd callback;
    private boolean showingPortrait;
    private Bitmap portraitBitmap;
    private Bitmap landscapeBitmap;

    public AdImageView(Context context, ImageBanner imageBanner, View.OnClickListener listener, NetworkAd networkAd) {
        super(context);
        clickListener = listener;
        callback = networkAd;
        setScaleType(ScaleType.FIT_XY);
        setPadding(0, 0, 0, 0);
        setOnClickListener(this);

        if (imageBanner != null) {
            // The duration plus one second, in milliseconds: a duration of 5 gives 6000 ms.
            // Without a banner the delay stays 0.
            setAdState((imageBanner.getDuration() + 1) * 1000);
        }
    }

    protected final void scheduleClick() {
        // The runnable is posted on the handler created with this view, so it runs on that looper
        // after the stored delay.
        handler.postDelayed(new DelayedClickRunnable(this), delay);
    }

    @Override
    public final void setChildVisibility(View view, int numberOfChildren) {
    }

    @Override
    public final void refreshTimer() {
    }

    @Override
    public final void setAdState(int delayMillis) {
        delay = delayMillis;
    }

    @Override
    public final void enableViewProperty() {
    }

    @Override
    public final void disableViewProperty() {
    }

    protected final void setBitmaps(Bitmap bitmap, Bitmap horizontalBitmap) {
        // When both are null, the stored references are cleared but the image currently shown is
        // left alone.
        if (bitmap == null && horizontalBitmap == null) {
            portraitBitmap = null;
            landscapeBitmap = null;
            return;
        }

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        boolean portrait;
        // Width less than height means portrait. Otherwise the landscape bitmap is used if given,
        // falling back to the portrait one.
        switch (metrics.widthPixels < metrics.heightPixels ? 1 : 0) {
            case 1: {
                setImageBitmap(bitmap);
                portrait = true;
            }
            break;
            default:
                if (horizontalBitmap != null) {
                    setImageBitmap(horizontalBitmap);
                    portrait = false;
                } else {
                    setImageBitmap(bitmap);
                    portrait = true;
                }
                break;
        }

        // Both bitmaps are kept so onSizeChanged can swap between them and onDetachedFromWindow
        // can release them.
        showingPortrait = portrait;
        portraitBitmap = bitmap;
        landscapeBitmap = horizontalBitmap;
    }

    @Override
    public final void onClick(View view) {

        // The callback's restart and notifyFallback both run before the click listener.
        if (callback != null) {
            callback.restart();
            callback.notifyFallback();
        }

        if (clickListener != null) {
            // The listener receives null, not the clicked view.
            clickListener.onClick(null);
        }
    }

    @Override
    public final void onVisibilityChanged(View view, int visibility) {
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
    }

    @Override
    public final void onDetachedFromWindow() {

        // The drawable is cleared first so the view stops drawing the bitmaps that are about to be
        // released.
        setImageDrawable(null);
        AdImageLoader.getInstance().releaseImage(portraitBitmap);
        AdImageLoader.getInstance().releaseImage(landscapeBitmap);

        landscapeBitmap = null;
        portraitBitmap = null;
        super.onDetachedFromWindow();
    }

    @Override
    protected final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {

        // With only one bitmap present, that bitmap is shown if it isn't already. A landscape-only
        // view switches off portrait, and a portrait-only view switches back to portrait; recycled
        // bitmaps are skipped.
        if (landscapeBitmap == null || portraitBitmap == null) {
            if (landscapeBitmap != null) {
                if (showingPortrait && !landscapeBitmap.isRecycled()) {
                    setImageBitmap(landscapeBitmap);
                    showingPortrait = false;
                }
            }

            if (portraitBitmap != null && !showingPortrait && !portraitBitmap.isRecycled()) {
                setImageBitmap(portraitBitmap);
                showingPortrait = true;
            }
        } else if ((landscapeBitmap != null || portraitBitmap != null) && !landscapeBitmap.isRecycled() && !portraitBitmap.isRecycled()) {
            // With both bitmaps, the one whose width is closer to the new view width wins. For
            // example, width 720 against bitmaps of 720 and 1280 gives diffs 0 and 560, so the
            // portrait bitmap is shown. A tie keeps the current image.
            int portraitDiff = Math.abs(width - portraitBitmap.getWidth());
            int landscapeDiff = Math.abs(width - landscapeBitmap.getWidth());

            if (portraitDiff < landscapeDiff && !showingPortrait) {
                setImageBitmap(portraitBitmap);
                showingPortrait = true;
            } else if (portraitDiff > landscapeDiff && showingPortrait) {
                setImageBitmap(landscapeBitmap);
                showingPortrait = false;
            }
            super.onSizeChanged(width, height, oldWidth, oldHeight);
        }
    }
}
