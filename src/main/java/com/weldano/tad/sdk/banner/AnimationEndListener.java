/*
 * Enter-animation listener that, when the animation ends, posts the ad's previous view to the
 * painter's handler, which disables that view and removes it.
 */
package com.weldano.tad.sdk.banner;

import android.os.Message;
import android.view.animation.Animation;

import com.weldano.tad.sdk.BannerAd;

final class AnimationEndListener implements Animation.AnimationListener {

	final BannerPainter owner;
	private final BannerAd ad;

	AnimationEndListener(BannerPainter owner, BannerAd ad) {
		this.owner	= owner;
		this.ad		= ad;
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		Message msg	= owner.handler.obtainMessage();
		// The previous view is read when the animation ends, not when the listener was built.
		msg.obj		= this.ad.getPreviousView();
		msg.sendToTarget();
	}

}
