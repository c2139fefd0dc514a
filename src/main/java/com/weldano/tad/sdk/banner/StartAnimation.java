/*
 * Runnable that starts a given animation on a FullPageLayout when it is posted to that layout.
 */
package com.weldano.tad.sdk.banner;

import android.view.animation.Animation;

final class StartAnimation implements Runnable
{
	final FullPageLayout layout;
	private final Animation animation;

	StartAnimation(FullPageLayout layout, Animation animation)
	{
		this.layout = layout;
		this.animation = animation;
	}

	public void run()
	{
		layout.startAnimation(this.animation);
	}
}
