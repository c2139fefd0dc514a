/*
 * When the animation ends, hides the banner's previous view and sends a message carrying that view
 * to the painter's handler.
 */
package com.weldano.tad.sdk.banner;

import android.os.Message;
import android.view.View;
import android.view.animation.Animation;

import com.weldano.tad.sdk.BannerAd;

final class HideAfterAnimationListener implements Animation.AnimationListener {
	private final BannerAd adView;
	final BannerPainter owner;

	HideAfterAnimationListener(BannerPainter owner, BannerAd adView) {
		this.owner = owner;
		this.adView = adView;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		// INVISIBLE hides the view but keeps its space in the layout.
		adView.getPreviousView().setVisibility(View.INVISIBLE);
		// obtainMessage with no arguments leaves what at 0; the view travels in obj.
		Message msg = owner.handler.obtainMessage();
		msg.obj = adView.getPreviousView();
		msg.sendToTarget();
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}
}
