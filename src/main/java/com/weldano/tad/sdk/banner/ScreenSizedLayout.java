/*
 * A RelativeLayout whose layout params, whenever it has them, report the device's shorter screen
 * side as width and a banner height derived from that side. Its ViewEventListener methods do
 * nothing, so a flipper can treat it like other banner children.
 */
package com.weldano.tad.sdk.banner;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.weldano.tad.sdk.DisplayUtils;

/**
 * 전달되어진 container 의 크기를 화면 넓이로 재설정하기 위한 Layout
 * 
 */
public final class ScreenSizedLayout extends RelativeLayout implements ViewEventListener
{

	int screenSize;
	int scaledSize;

	public ScreenSizedLayout(Context context)
	{
		super(context);
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		// The shorter side keeps the width the same in either orientation, e.g. 480 for both
		// 480x800 and 800x480.
		if (metrics.widthPixels < metrics.heightPixels)
		{
			screenSize = metrics.widthPixels;
		}
		else
		{
			screenSize = metrics.heightPixels;
		}
		// Banner height, derived from the shorter side by DisplayUtils.getBannerHeight.
		scaledSize = DisplayUtils.getBannerHeight(screenSize);
	}

	@Override
	public void setAdState(int initialRemainTime)
	{
	}

	@Override
	public void setChildVisibility(View view, int childCount)
	{
	}

	@Override
	public void refreshTimer()
	{
	}

	@Override
	public void enableViewProperty()
	{
	}

	@Override
	public void disableViewProperty()
	{
	}

	@Override
	public ViewGroup.LayoutParams getLayoutParams()
	{
		// Every read rewrites width and height, so sizes set by a parent or caller are replaced by
		// screenSize and scaledSize; null params are returned unchanged.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) super.getLayoutParams();
		if (params != null)
		{
			params.width = screenSize;
			params.height = scaledSize;
		}
		return params;
	}

	@Override
	public void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
	}

	@Override
	public void onVisibilityChanged(View view, int visibility)
	{
	}

	@Override
	public void onWindowVisibilityChanged(int visibility)
	{
		super.onWindowVisibilityChanged(visibility);
	}
}
