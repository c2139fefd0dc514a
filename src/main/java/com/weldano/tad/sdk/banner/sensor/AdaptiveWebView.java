/*
 * Sets up a WebView with no padding or scrollbars, JavaScript on and a wide viewport, and fixes
 * its layout height to one of two stored values picked by the current orientation. setSizeLimits
 * checks and stores the portrait and landscape heights. getLayoutParams puts the matching one into
 * the params on every read, and onSizeChanged pushes those params back so a rotation picks up the
 * other height. If setSizeLimits is never called, both heights keep the int default 0.
 */
package com.weldano.tad.sdk.banner.sensor;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

public final class AdaptiveWebView extends WebView {

    private int portraitHeight;
    /**
     * Static, and read only while a view is being constructed, so changing it affects views
     * created afterwards but not existing ones.
     */
    public static String defaultEncoding = "euc-kr";
    private int landscapeHeight;

    public AdaptiveWebView(Context context) {
        super(context);
        setPadding(0, 0, 0, 0);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        WebSettings webSetting = getSettings();
        webSetting.setJavaScriptEnabled(true);
        setInitialScale(1);
        webSetting.setUseWideViewPort(true);
        webSetting.setSavePassword(false);
        webSetting.setSupportMultipleWindows(false);
        webSetting.setAllowFileAccess(false);
        webSetting.setBlockNetworkImage(false);
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setDefaultTextEncodingName(defaultEncoding);
        webSetting.setSaveFormData(false);

    }

    public final void setSizeLimits(int portrait, int landscape) {
        // Both heights start at -1, the value of ViewGroup.LayoutParams.MATCH_PARENT, so a
        // rejected limit fills the parent; on a 1080x1920 screen with contentTop 0, portrait 300
        // is below 1920 and kept, while landscape 2000 is not below 1080 and stays -1.
        this.landscapeHeight = -1;
        this.portraitHeight = -1;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int contentTop = 0;
        // findViewById searches only this view and its descendants, so contentTop stays 0 unless
        // such a child exists.
        if (findViewById(android.R.id.content) != null) {
            contentTop = findViewById(android.R.id.content).getTop();
        }
        int longSide;
        int shortSide;

        // Sorting the two dimensions by size makes the checks independent of the orientation the
        // device is in when this runs.
        if (metrics.widthPixels > metrics.heightPixels) {
            shortSide = metrics.heightPixels;
            longSide = metrics.widthPixels;
        } else {
            shortSide = metrics.widthPixels;
            longSide = metrics.heightPixels;
        }

        if (portrait > 0 && portrait < longSide - contentTop) {
            this.portraitHeight = portrait;
        }
        if (landscape > 0 && landscape < shortSide - contentTop) {
            this.landscapeHeight = landscape;
        }
    }

    @Override
    public final ViewGroup.LayoutParams getLayoutParams() {
        // Every read overwrites the height, replacing any height set elsewhere; equal width and
        // height count as landscape.
        ViewGroup.LayoutParams params = super.getLayoutParams();
        if (params != null) {
            DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
            boolean isPortrait;
            if (displayMetrics.widthPixels < displayMetrics.heightPixels) {
                isPortrait = true;
            } else {
                isPortrait = false;
            }
            switch (isPortrait ? 1 : 0) {
                case 1:
                    params.height = this.portraitHeight;
                    break;
                default:
                    params.height = this.landscapeHeight;
                    break;

            }
        }
        return params;
    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Reapplying the params requests a new layout with the height for the orientation now in
        // effect.
        setLayoutParams(getLayoutParams());
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
