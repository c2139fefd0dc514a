/*
 * A relative layout that sizes itself as a square based on the screen's shorter side and passes
 * each click on to its children. The layout params are created once in the constructor and
 * returned by both getLayoutParams and getRelativeLayoutParams, so a caller that edits either one
 * edits the view's own params.
 */
package com.weldano.tad.sdk.banner;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public final class AdClickForwardLayout extends RelativeLayout implements View.OnClickListener {
    RelativeLayout.LayoutParams layoutParams;

    /**
     * 생성자.
     *
     */
    public AdClickForwardLayout(Context context) {
        super(context);
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The shorter side picks the size band. For example, 720x1280 gives 720, which lands in
        // the <=768 band and sets 141 px.
        DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
        int screenMinLength = displaymetrics.widthPixels < displaymetrics.heightPixels ? displaymetrics.widthPixels : displaymetrics.heightPixels;

        if (screenMinLength <= 240) {
            layoutParams.height = 56;
            layoutParams.width = 56;
        } else if (screenMinLength <= 320) {
            layoutParams.height = 60;
            layoutParams.width = 60;
        } else if (screenMinLength <= 480) {
            layoutParams.height = 91;
            layoutParams.width = 91;
        } else if (screenMinLength <= 600) {
            layoutParams.height = 105;
            layoutParams.width = 105;
        } else if (screenMinLength <= 640) {
            layoutParams.height = 82;
            layoutParams.width = 82;
        } else if (screenMinLength <= 768) {
            layoutParams.height = 141;
            layoutParams.width = 141;
        } else {
            layoutParams.height = 107;
            layoutParams.width = 107;
        }
        // The layout listens to its own clicks so that onClick can forward them.
        setOnClickListener(this);
    }

    public final RelativeLayout.LayoutParams getRelativeLayoutParams() {
        return layoutParams;
    }

    @Override
    public final ViewGroup.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    @Override
    public final void onClick(View view) {
        int childCount = getChildCount();
        // Each child gets performClick in index order; with no children the click has no effect.
        for (int i = 0; i < childCount; i++) {
            getChildAt(i).performClick();
        }
    }
}
