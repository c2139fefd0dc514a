/*
 * A linear layout that plays the SlideInFromBottomToTopForPopup animation. show uses the factory's
 * enter animation, while showWithListener uses its exit animation with the given listener; the
 * animation cache is turned off before each start.
 */
package com.weldano.tad.sdk.banner;

import android.content.Context;
import android.view.animation.Animation;
import android.widget.LinearLayout;

public final class PopupLayout extends LinearLayout {

	public PopupLayout(Context context) {
		super(context);
	}

	public final void show() {
		setAnimationCacheEnabled(false);
		startAnimation(
				AnimationFactory.getInstance().createEnter(AnimationType.SlideInFromBottomToTopForPopup));
	}

	public final void showWithListener(Animation.AnimationListener listener) {
		setAnimationCacheEnabled(false);
		startAnimation(
				AnimationFactory.getInstance().createExit(AnimationType.SlideInFromBottomToTopForPopup, listener));
	}
}
