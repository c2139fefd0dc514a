/*
 * An ImageView that shows a banner bitmap at a fixed size derived from the screen's shorter side.
 * Every ViewEventListener call and every visibility or focus change is forwarded to its
 * ViewClickListener delegate. The public constructor takes the image from an ImageBanner and
 * relays taps to a NetworkAd. On detach the view clears its image and drops the NetworkAd, so
 * later taps do nothing.
 */
package com.weldano.tad.sdk.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.weldano.tad.sdk.AdImageLoader;
import com.weldano.tad.sdk.DisplayUtils;
import com.weldano.tad.sdk.ImageBanner;
import com.weldano.tad.sdk.Logger;
import com.weldano.tad.sdk.landing.NetworkAd;

public class BannerImageView extends ImageView implements View.OnClickListener, ViewEventListener {
    private Bitmap bitmap;
    private NetworkAd listener;
    private int viewWidth;
    private int viewHeight;
    ViewClickListener delegate;

    /**
     * Used by house banners.
     *
     * @param context
     * @param delegate
     */
    protected BannerImageView(Context context, ViewClickListener delegate) {
        super(context);
        this.delegate = delegate;
        // Hands the delegate a reference to this view before any size or scale setup runs.
        delegate.setView(this);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        final int width;
        // Uses the shorter screen side so the size is the same in portrait and landscape: on a
        // 1080x1920 screen the width is 1080 and the height is getBannerHeight(1080).
        if (metrics.widthPixels < metrics.heightPixels) width = metrics.widthPixels;
        else width = metrics.heightPixels;
        viewHeight = DisplayUtils.getBannerHeight(width);
        viewWidth = width;

        // FIT_XY stretches the image to fill the fixed size exactly, ignoring the image's aspect
        // ratio.
        setScaleType(ScaleType.FIT_XY);
        setPadding(0, 0, 0, 0);
    }

    /**
     * @param context
     * @param banner
     */
    public BannerImageView(Context context, NetworkAd bannerLoader, ImageBanner banner, ViewClickListener delegate) {
        this(context, delegate);
        listener = bannerLoader;
        setImageBitmap(banner.getImage());
        // Clears the banner's image and thumbnail references once the image is handed to the view,
        // so the banner object no longer holds them.
        banner.setImage(null);
        banner.setThumbnail(null);
        setOnClickListener(this);
    }


    @Override
    public final void setAdState(int state) {
        delegate.setAdState(state);
    }


    @Override
    public final void setChildVisibility(View child, int visibility) {
        delegate.setChildVisibility(child, visibility);
    }

    @Override
    public void refreshTimer() {
        delegate.refreshTimer();
    }

    @Override
    public final void enableViewProperty() {
        delegate.enableViewProperty();
    }

    @Override
    public final void disableViewProperty() {
        Logger.trace("disableViewProperty in BannerBarImageView");
        delegate.disableViewProperty();
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        // Overwrites width and height on every call, so any size a parent layout assigned is
        // replaced by the computed banner size.
        ViewGroup.LayoutParams params = super.getLayoutParams();
        params.height = viewHeight;
        params.width = viewWidth;
        return params;
    }

    private boolean pressed;

    @Override
    public void onClick(View v) {
        // The listener is null after detach, so taps on a detached view are ignored; otherwise
        // restart runs before notifyFallback.
        if (listener != null) {
            listener.restart();
            listener.notifyFallback();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        delegate.onDetachedFromWindow();
        // Clears the drawable before releasing the bitmap, so the view never draws a released
        // bitmap.
        setImageDrawable(null);
        AdImageLoader.getInstance().releaseImage(bitmap);
        bitmap = null;
        listener = null;
        super.onDetachedFromWindow();
    }

    /**
     * @param changedView
     * @param visibility
     */
    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        delegate.onVisibilityChanged(changedView, visibility);
    }

    /**
     * @param hasWindowFocus
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        delegate.onWindowFocusChanged(hasWindowFocus);
    }

    /**
     * @param visibility
     */
    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        delegate.onWindowVisibilityChanged(visibility);
    }

    /**
     * @param visibility
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Passes itself as the changed view, so the delegate receives the same event it would get
        // from onVisibilityChanged.
        delegate.onVisibilityChanged(this, visibility);
    }
}
