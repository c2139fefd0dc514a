/*
 * Centers one banner view vertically in a full-width RelativeLayout and passes ViewEventListener
 * calls through to that view.
 */
package com.weldano.tad.sdk.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Banner View를 중앙에 위치시키기 위한 Wrapper
 */
public final class CenteredBannerWrapper extends RelativeLayout implements ViewEventListener
{
	/**
	 * Set only when the wrapped view implements ViewEventListener; the window callbacks below
	 * skip it when it is null.
	 */
	ViewEventListener wrapped;

	public CenteredBannerWrapper(Context context, View view)
	{
		super(context);
		// Only a view implementing ViewEventListener is kept; the timer and state methods below
		// call it without a null check, so they need such a view.
		if (view instanceof ViewEventListener)
		{
			wrapped = (ViewEventListener) view;
		}
		// Full width and wrapped height with CENTER_IN_PARENT keep the banner centered vertically,
		// whatever height the wrapper is given.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		addView(view, params);
	}

	public void setAdState(int initialRemainTime)
	{
		wrapped.setAdState(initialRemainTime);
	}

	public void setChildVisibility(View view, int childCount)
	{
		wrapped.setChildVisibility(view, childCount);
	}

	public void refreshTimer()
	{
		wrapped.refreshTimer();
	}

	public void enableViewProperty()
	{
		wrapped.enableViewProperty();
	}

	public void disableViewProperty()
	{
		wrapped.disableViewProperty();
	}

	@Override
	public void onDetachedFromWindow()
	{
		// The wrapped view hears of detachment before this layout's own detach runs.
		if (wrapped != null) wrapped.onDetachedFromWindow();
		super.onDetachedFromWindow();
	}

	public void onVisibilityChanged(View view, int visibility)
	{
		if (wrapped != null) wrapped.onVisibilityChanged(view, visibility);
	}

	public void onWindowVisibilityChanged(int visibility)
	{
		if (wrapped != null) wrapped.onWindowVisibilityChanged(visibility);
	}
}
