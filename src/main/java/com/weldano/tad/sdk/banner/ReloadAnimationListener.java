/*
 * When an animation ends, starts scrolling the owner's text, but only if that text does not fit on
 * one line.
 */
package com.weldano.tad.sdk.banner;

import android.view.animation.Animation;

final class ReloadAnimationListener implements Animation.AnimationListener {
	final ScrollingTextView owner;
	ReloadAnimationListener(ScrollingTextView owner) {
		this.owner = owner;
	}
    @Override public final void onAnimationEnd(Animation animation) {
        if (!owner.fitsOneLine) owner.startScroll();
    }
    @Override public final void onAnimationRepeat(Animation animation) {}
    @Override public final void onAnimationStart(Animation animation) {}
}
