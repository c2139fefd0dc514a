package com.weldano.tad.sdk.banner;

/**
 * Flipper 의 Flip을 실행. 현재 표시되고 있는 child와 flip할 child와 연결된 animation set을 설정하고
 * {@link ViewFlipper#showNext()} 를 수행한다. 또한 flipping된 child에서 Add event를 강제로
 * 날린다.
 * 
 */
final class FlipTask implements Runnable
{
	final BannerFlipper flipper;

	FlipTask(BannerFlipper flipper)
	{
		this.flipper = flipper;
	}

	public void run()
	{
		int currentIndex = flipper.getDisplayedChild();
		// Wraps to the first child: with 3 children, index 2 goes to 0. With one child the same
		// view is shown again.
		int nextIndex = (currentIndex + 1) % flipper.getChildCount();
		// Both lookups assume the child was added through addViewWithAnimation; an unknown child
		// gives null here.
		AnimationPair currentAnimation = flipper.animationsByView.get(flipper.getChildAt(currentIndex));
		AnimationPair nextAnimation = flipper.animationsByView.get(flipper.getChildAt(nextIndex));
		// A missing exit animation is replaced by an empty set rather than passed as null.
		if (currentAnimation.outAnimation == null)
		{
			flipper.setOutAnimation(AnimationFactory.getInstance().createEmptySet());
		}
		else
		{
			flipper.setOutAnimation(currentAnimation.outAnimation);
		}
		flipper.setInAnimation(nextAnimation.inAnimation);
		flipper.showNext();
		flipper.notifyChildrenAdded(flipper.getChildAt(nextIndex));
	}
}
