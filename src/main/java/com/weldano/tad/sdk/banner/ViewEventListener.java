/*
 * View lifecycle and ad-state callbacks. BannerImageView forwards all of them to its delegate,
 * while LogoImageView ignores most and uses visibility to load.
 */
package com.weldano.tad.sdk.banner;

import android.view.View;

public interface ViewEventListener {
    void setAdState(int state);
    void setChildVisibility(View child, int visibility);
    void refreshTimer();
    void enableViewProperty();
    void disableViewProperty();

    void onDetachedFromWindow();

    void onVisibilityChanged(View changedView, int visibility);

    void onWindowFocusChanged(boolean hasWindowFocus);

    void onWindowVisibilityChanged(int visibility);
}
