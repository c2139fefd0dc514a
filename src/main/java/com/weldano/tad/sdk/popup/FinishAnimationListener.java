/*
 * Finishes the house popup's Activity when the closing animation that HouseBannerActivity.close
 * starts on its layout comes to an end.
 */
package com.weldano.tad.sdk.popup;

import android.view.animation.Animation;

final class FinishAnimationListener implements Animation.AnimationListener {

    final HouseBannerActivity activity;

    FinishAnimationListener(HouseBannerActivity houseActivity) {
        activity = houseActivity;
    }

    /** {@inheritDoc} */
    @Override
    public final void onAnimationEnd(Animation animation) {
        activity.activity.finish();
    }

    /** {@inheritDoc} */
    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    /** {@inheritDoc} */
    @Override
    public final void onAnimationStart(Animation animation) {
    }

}
