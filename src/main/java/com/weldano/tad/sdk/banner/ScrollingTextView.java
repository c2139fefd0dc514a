/*
 * Shows text in a scroll window one line high and, when the text wraps to more than one line,
 * animates it upward. On each real size change the window height is reset from the font metrics.
 * The first time the text is multi-line, two translate animations are built with
 * RestartAnimationListener and ReloadAnimationListener attached, and the slide-out starts right
 * away. Click listeners set on the layout are also set on the inner text view.
 */
package com.weldano.tad.sdk.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class ScrollingTextView extends LinearLayout {
	private ScrollView scrollView;
	TextView textView;

	private Animation slideOutAnimation = null;
	Animation slideInAnimation = null;

	private boolean multiLine = false;
	boolean fitsOneLine = false;
	boolean animationStarted = false;

	public ScrollingTextView(Context context) {
		super(context);

		setOrientation(VERTICAL);
		setGravity(Gravity.LEFT);
		setPadding(0, 0, 0, 0);

		scrollView = new ScrollView(context);
		scrollView.setHorizontalFadingEdgeEnabled(false);
		scrollView.setHorizontalScrollBarEnabled(false);
		scrollView.setVerticalFadingEdgeEnabled(false);
		scrollView.setVerticalScrollBarEnabled(false);
		scrollView.setClickable(false);
		scrollView.setPadding(0, 0, 0, 0);

		textView = new TextView(context);
		textView.setSingleLine(false);
		textView.setTextColor(Color.WHITE);
		textView.setPadding(0, 0, 0, 0);

		FrameLayout.LayoutParams textLp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		textLp.gravity = Gravity.LEFT | Gravity.TOP;
		textLp.topMargin = 0;
		textLp.bottomMargin = 0;

		scrollView.addView(textView, textLp);

		// Starts at one line of the default text size; onSizeChanged recomputes the height.
		LinearLayout.LayoutParams scrollViewLp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, textView.getLineHeight());
		scrollViewLp.gravity = Gravity.LEFT | Gravity.TOP;
		scrollViewLp.topMargin = 0;
		scrollViewLp.bottomMargin = 0;
		// This replaces the LEFT|TOP gravity set above, so the scroll view is centered vertically.
		scrollViewLp.gravity = Gravity.CENTER_VERTICAL;

		addView(scrollView, scrollViewLp);

	}

	final void startScroll() {
		textView.startAnimation(slideOutAnimation);
	}

	public final void setTextSize(float size) {
		textView.setTextSize(size);
	}

	public final void setTextColor(int color) {
		textView.setTextColor(color);
	}

	public final void setText(String text) {
		textView.setText(text);
	}

	@Override
	protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}

	@Override
	protected final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
		super.onSizeChanged(width, height, oldWidth, oldHeight);

		// Runs only when the width or height actually changed.
		if (!(width == oldWidth && height == oldHeight)) {
			int lineCount = textView.getLineCount();
			multiLine = (lineCount > 1);
			Paint textPaint = new Paint();
			textPaint.setTextSize(textView.getTextSize());
			textPaint.setTypeface(textView.getTypeface());

			Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
			// Font top is negative and bottom positive, so their gap is the full height. For
			// example, -30.5 and 8.2 give 38.7, which rounds up to 39 px.
			int textHeight = (int)Math.ceil(Math.abs(fontMetrics.top - fontMetrics.bottom));
			ViewGroup.LayoutParams lp = scrollView.getLayoutParams();
			lp.height = textHeight;

			if (multiLine) {
				int lineHeight = textView.getLineHeight();
				int lineCnt = textView.getLineCount();

				// The animations are built only once, so later size changes reuse them even if the
				// line count changes.
				if (!animationStarted) {
					animationStarted = true;
					// For example, 3 lines at 40 px give 24000 ms. The slide-out moves the text up
					// 120 px, and the slide-in comes from 40 px below over 12000 ms.
					int displayDuration = lineCnt * lineHeight * 200;

					slideOutAnimation = new TranslateAnimation(0, 0, 0, -((lineCnt) * (lineHeight)));
					slideOutAnimation.setDuration(displayDuration);
					// fillAfter keeps the text where each animation ends.
					slideOutAnimation.setFillAfter(true);

					slideInAnimation = new TranslateAnimation(0, 0, lineHeight, 0);
					slideInAnimation.setDuration(displayDuration / 2);
					slideInAnimation.setFillAfter(true);

					slideOutAnimation.setAnimationListener(new RestartAnimationListener(this));
					slideInAnimation.setAnimationListener(new ReloadAnimationListener(this));
				}
			}

			// Any running animation is cleared before the scroll restarts from the top.
			textView.clearAnimation();

			if (multiLine) {
				startScroll();
				fitsOneLine = false;
			} else {
				fitsOneLine = true;
			}
		}
	}

	@Override
	public final void setOnClickListener(View.OnClickListener onClickListener) {
		super.setOnClickListener(onClickListener);
		textView.setOnClickListener(onClickListener);
	}
}
