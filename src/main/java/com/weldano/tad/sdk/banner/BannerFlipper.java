/*
 * Shows several banner views one after another in a ViewFlipper and counts how many full passes
 * through them have run. Each child is added with an enter and exit animation pair kept in
 * animationsByView. FlipTask reads that map to set the flipper's animations and advance.
 * FlipHandler is driven by messages whose what is 0 and whose obj is the showing child, and it
 * counts flips and passes. After loopCount passes the callback message is sent, and window focus
 * changes send BannerShow or BannerNotShow to the callback's handler.
 */
package com.weldano.tad.sdk.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import com.weldano.tad.sdk.AdMessage;

import java.util.Hashtable;

/**
 * <p>
 * Banner Flipper는 여러개의 배너를 보이는 것을 담당한다.
 * 
 * <p>
 * 배너는 {@link ViewEventListener}의 모든 메서드가 처리된다. 이콜은 배너의 상태를 조절한다.
 * 
 */
public final class BannerFlipper extends ViewFlipper implements ViewEventListener
{
	/**
	 * Shared with FlipHandler, which posts this same task again after each counted flip.
	 */
	final Runnable flipTask = new FlipTask(this);
	final Hashtable<View, AnimationPair> animationsByView = new Hashtable<View, AnimationPair>();
	/**
	 * Full passes through all children; reset by refreshTimer and raised by FlipHandler.
	 */
	int completedLoops = 0;

	int loopCount;
	/**
	 * Its target handler gets focus notices from onWindowFocusChanged, and FlipHandler sends a
	 * copy of it once loopCount passes finish.
	 */
	Message callback;
	private final Handler flipHandler = new FlipHandler(this);
	private Message flipMessage;

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus)
	{
		if (hasWindowFocus)
		{
			if (callback != null)
			{
				Handler handler = callback.getTarget();
				if (handler != null)
				{
					handler.sendEmptyMessage(AdMessage.BannerShow.ordinal());
				}
			}
		}
		else
		{
			if (callback != null)
			{
				Handler handler = callback.getTarget();
				if (handler != null)
				{
					handler.sendEmptyMessage(AdMessage.BannerNotShow.ordinal());
				}
			}
		}
		super.onWindowFocusChanged(hasWindowFocus);
	}

	public BannerFlipper(Context context, Message callback, int loopCount)
	{
		super(context);
		// Values of zero or less become 1, so at least one full pass runs before the callback is
		// sent.
		this.loopCount = loopCount > 0 ? loopCount : 1;
		this.callback = callback;
		// obtainMessage leaves what at 0, the only code FlipHandler acts on; a flip happens only
		// when the message's obj is the child currently shown.
		this.flipMessage = flipHandler.obtainMessage();
		setBackgroundColor(Color.TRANSPARENT);
		setAnimationCacheEnabled(true);
	}

	/*
	 * 배너의 추가 이벤트를 child 에 알린다.
	 */
	void notifyChildrenAdded(View view)
	{
		if (view != null)
		{
			int childCount = getChildCount();
			// Every child gets the shown view and the child count, so each child can tell whether
			// it is the one now on screen.
			for (int i = 0; i < childCount; i++)
			{
				View child = getChildAt(i);
				if (child instanceof ViewEventListener)
				{
					ViewEventListener listener = (ViewEventListener) child;
					listener.setChildVisibility(view, childCount);
				}
			}
		}
	}

	public final Message getFlipMessage()
	{
		return flipMessage;
	}

	/**
	 * 배너의 초기 게재 시간을 child 에 나누어 할당
	 */
	public void setAdState(int initialRemainTime)
	{
		// Integer split across children, e.g. 30000 over 3 children gives 10000 each; at least one
		// child is required, since zero children makes the division throw.
		int splitedtime = initialRemainTime / getChildCount();
		for (int i = 0; i < getChildCount(); i++)
		{
			View child = getChildAt(i);
			if (child instanceof ViewEventListener)
			{
				ViewEventListener viewEventListener = (ViewEventListener) child;
				viewEventListener.setAdState(splitedtime);
			}
		}
	}

	public void setChildVisibility(View view, int childCount)
	{

	}

	public final void addViewWithAnimation(View view, AnimationType animation, FrameLayout.LayoutParams layoutParams)
	{
		super.addView(view, layoutParams);
		AnimationFactory animationFactory = AnimationFactory.getInstance();
		Animation inAnimation = animationFactory.createEnter(animation);
		Animation outAnimation = animationFactory.createExit(animation);
		animationsByView.put(view, new AnimationPair(this, inAnimation, outAnimation));
		// Only the first child is announced here, because it is displayed without a flip; later
		// children are announced by FlipTask when it flips to them.
		if (getChildCount() == 1)
		{
			notifyChildrenAdded(view);
		}
	}

	/**
	 * <p>
	 * timer refresh notification <br>
	 * 1. 반복 횟수 초기화 <br>
	 * 2. Flipper 에 bound 되어 있는 child 의 refreshTimer <br>
	 * 3. flipping task 수행
	 */
	public void refreshTimer()
	{
		completedLoops = 0;
		for (int i = 0; i < getChildCount(); i++)
		{
			View child = getChildAt(i);
			if (child instanceof ViewEventListener)
			{
				((ViewEventListener) child).refreshTimer();
			}
		}
		// Posting runs the flip on the view's UI thread after the current work, not inside this
		// call.
		post(flipTask);
	}

	public void enableViewProperty()
	{
	}

	public void disableViewProperty()
	{
	}

	@Override
	public void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
	}

	public void onVisibilityChanged(View view, int visibility)
	{
	}

	public void onWindowVisibilityChanged(int visibility)
	{
	}

}
