/*
 * A RelativeLayout that fills its parent and holds the full-page banner; startEntryAnimation runs
 * the entry animation on it and reports to the given listener.
 */
package com.weldano.tad.sdk.banner;

import android.content.Context;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

/**
 * Full Page Banner를 감싸기 위한 Layout의 구현체
 * 
 */
public final class FullPageLayout extends RelativeLayout
{
	public FullPageLayout(Context context)
	{
		super(context);
		this.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
	}

	/*
	 * Full Page 배너에 대한 애니메이션 시작
	 */
	public void startEntryAnimation(Animation.AnimationListener listener)
	{
		// Caching is turned off, and the animation is posted through StartAnimation so it starts
		// on a later pass of the UI thread's message loop.
		setAnimationCacheEnabled(false);
		AnimationFactory animationFactory = AnimationFactory.getInstance();
		final Animation entry = animationFactory.createFadeOut(AnimationType.FadeInForFullPageBanner, listener,
				getContext());
		post(new StartAnimation(this, entry));
	}
}
