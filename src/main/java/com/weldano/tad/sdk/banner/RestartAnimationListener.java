/*
 * When an animation ends, replays the owner's slide-in animation on its text view; if the text
 * fits on one line, nothing is restarted.
 */
package com.weldano.tad.sdk.banner;

import android.view.animation.Animation;

final class RestartAnimationListener implements Animation.AnimationListener {
	final ScrollingTextView owner;
	RestartAnimationListener(ScrollingTextView owner) {
		this.owner = owner;
	}
    @Override public final void onAnimationEnd(Animation animation) {
        if (!owner.fitsOneLine)
        	owner.textView.startAnimation(owner.slideInAnimation);
    }
    @Override public final void onAnimationRepeat(Animation animation) {}
    @Override public final void onAnimationStart(Animation animation) {}
}
