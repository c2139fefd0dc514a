package com.weldano.tad.sdk.banner;

import android.view.animation.Animation;

/**
 * Banner Flipper의 child view와 매칭되는 in out animation pair
 * 
 */
final class AnimationPair
{
	/**
	 * In and out animations for one child, kept per view in BannerFlipper.animationsByView;
	 * FlipTask accepts a null outAnimation.
	 */
	final BannerFlipper flipper;
	public Animation inAnimation;
	public Animation outAnimation;

	AnimationPair(BannerFlipper flipper, Animation inAnimation, Animation outAnimation)
	{
		this.flipper = flipper;
		this.inAnimation = inAnimation;
		this.outAnimation = outAnimation;
	}
}
