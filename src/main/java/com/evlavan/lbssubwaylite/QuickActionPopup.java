/*
 * A popup that lists action items, each with an icon, a title and a click handler, next to an
 * anchor view. addAction collects actions, and each call to show turns them into rows in the
 * tracks group. show then measures the popup and places it above the anchor if it fits there,
 * otherwise below. It points an arrow at the anchor's center, picks an enter animation and runs
 * the track animation. anchor, popup, windowManager and preShow are inherited.
 */
package com.evlavan.lbssubwaylite;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public final class QuickActionPopup extends PopupHelper {
	private final View popupView;
	/**
	 * Container for the action rows. Its first child stays, and rows are added from index 1.
	 */
	private ViewGroup tracks;
	private final ImageView arrowUp;
	private final ImageView arrowDown;
	private final Animation trackAnimation;
	private final Context context;
	private final LayoutInflater inflater;
	/**
	 * Actions in the order they were added. Nothing here clears the list, so each show redraws
	 * every action added so far.
	 */
	private ArrayList<ItemInfo> items = new ArrayList<ItemInfo>();
	private int position;
	/**
	 * Only the constructor sets this, so show always starts the track animation.
	 */
	private boolean animate;

	public QuickActionPopup(final View anchor) {
		super(anchor);
		context = anchor.getContext();
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		popupView = inflater.inflate(R.layout.quickaction, null);
		arrowDown = (ImageView) popupView.findViewById(R.id.arrow_down);
		arrowUp = (ImageView) popupView.findViewById(R.id.arrow_up);

		setContentView(popupView);

		trackAnimation = AnimationUtils.loadAnimation(anchor.getContext(), R.anim.rail);
		trackAnimation.setInterpolator(new RailInterpolator(this));
		tracks = (ViewGroup) popupView.findViewById(R.id.tracks);
		// Picks the animation style in show: 1 left, 2 right, 3 center, 4 chosen from where the
		// anchor sits on screen.
		position = 4;
		animate = true;
	}

	private void inflateActions() {
		LinearLayout linearLayout;
		ImageView iconView;
		TextView textView;
		String title;
		Drawable icon;
		View.OnClickListener clickListener;
		// rows of an earlier show are removed, so each action appears once
		tracks.removeViews(1, tracks.getChildCount() - 1);
		// n starts at 1 so the rows follow the kept child at index 0, in the order the items were
		// added.
		for (int i = 0, n = 1; i < items.size(); i++, n++) {
			title = items.get(i).getTitle();
			icon = items.get(i).getIcon();
			clickListener = items.get(i).getClickListener();
			linearLayout = (LinearLayout) inflater.inflate(R.layout.action_item, null);
			iconView = (ImageView) linearLayout.findViewById(R.id.icon);
			textView = (TextView) linearLayout.findViewById(R.id.title);
			// A missing icon or title hides that view, so a row can show just text or just an
			// icon.
			if (icon != null) {
				iconView.setImageDrawable(icon);
			} else {
				iconView.setVisibility(View.GONE);
			}
			if (title != null) {
				textView.setText(title);
			} else {
				textView.setVisibility(View.GONE);
			}
			// A row with no listener is still focusable and clickable, but a click does nothing.
			if (clickListener != null) {
				linearLayout.setOnClickListener(clickListener);
			}
			linearLayout.setFocusable(true);
			linearLayout.setClickable(true);
			tracks.addView(linearLayout, n);
		}
	}

	/**
	 * Added items appear only when show next inflates them.
	 */
	public final void addAction(final ItemInfo info) {		
		items.add(info);
	}

	/**
	 * Brings back the automatic choice of animation side from the anchor's place on screen.
	 */
	public final void resetPosition() {
		position = 4;
	}

	public final void show() {
		preShow();
		final int[] xy = new int[2];
		// Anchor bounds in screen coordinates. rect sets the vertical placement and the arrow's
		// center.
		anchor.getLocationOnScreen(xy);
		final Rect rect = new Rect(xy[0], xy[1], xy[0] + anchor.getWidth(),
				xy[1] + anchor.getHeight());
		final ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		popupView.setLayoutParams(lp);
		// Items are inflated first, so measuring gives the popup's full width and height for
		// placement before it is shown.
		inflateActions();
		popupView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		final int popupWidth = popupView.getMeasuredWidth();
		final int popupHeight = popupView.getMeasuredHeight();
		final int screenWidth = windowManager.getDefaultDisplay().getWidth();
		// The popup is centered horizontally. A 480-wide screen and a 300-wide popup give xPos 90.
		int xPos = (screenWidth - popupWidth) / 2;
		int yPos = rect.top - popupHeight;
		boolean onTop = true;
		// If the popup is taller than the space above the anchor, it goes below and overlaps the
		// anchor by 9 px. Otherwise its bottom sits 5 px below rect.top. Example: top 400 and
		// height 200 give 200, then 205.
		if (popupHeight > rect.top) {
			yPos = rect.bottom - 9;
			onTop = false;
		} else {
			yPos += 5;
		}		
		// a popup above the anchor points down at it
		int resID = R.id.arrow_up;
		if (onTop) {
			resID = R.id.arrow_down;
		}
		final int x = rect.centerX();
		final View shownArrow = (resID == R.id.arrow_up) ? arrowUp : arrowDown;
		final View hiddenArrow = (resID == R.id.arrow_up) ? arrowDown : arrowUp;
		// The arrow's left margin is measured from the popup's left edge. Anchor center 240, xPos
		// 90 and arrow width 20 give 240 - 90 - 10 = 140.
		final int arrowWidth = arrowUp.getMeasuredWidth();
		shownArrow.setVisibility(View.VISIBLE);
		((ViewGroup.MarginLayoutParams) shownArrow.getLayoutParams()).leftMargin = x - xPos
				- arrowWidth / 2;
		// INVISIBLE rather than GONE keeps the hidden arrow's space in the layout.
		hiddenArrow.setVisibility(View.INVISIBLE);
		// The arrow's left edge on screen. Only case 4 uses it.
		final int pos = rect.centerX() - (arrowUp.getMeasuredWidth() / 2);
		switch (position) {
		case 1:
			popup.setAnimationStyle((onTop) ? R.style.Animations_PopUpMenu_Left 
					: R.style.Animations_PopDownMenu_Left);
			break;
		case 2:
			popup.setAnimationStyle((onTop) ? R.style.Animations_PopUpMenu_Right
					: R.style.Animations_PopDownMenu_Right);
			break;
		case 3:
			popup.setAnimationStyle((onTop) ? R.style.Animations_PopUpMenu_Center
					: R.style.Animations_PopDownMenu_Center);
			break;
		case 4:
			// The screen is split into quarters. pos in the first quarter animates from the left,
			// pos past three quarters from the right, and anything between from the center.
			// Example: width 480 and pos 100 <= 120 give the left animation.
			if (pos <= screenWidth / 4) {
				popup.setAnimationStyle((onTop) ? R.style.Animations_PopUpMenu_Left 
						: R.style.Animations_PopDownMenu_Left);
			} else if (pos > screenWidth / 4 && pos < screenWidth / 4 * 3) {
				popup.setAnimationStyle((onTop) ? R.style.Animations_PopUpMenu_Center
						: R.style.Animations_PopDownMenu_Center);
			} else {
				popup.setAnimationStyle((onTop) ? R.style.Animations_PopUpMenu_Right : R.style.Animations_PopDownMenu_Right);
			}
			break;
		}
		// With NO_GRAVITY, xPos and yPos are used as absolute screen offsets.
		popup.showAtLocation(this.anchor, Gravity.NO_GRAVITY, xPos, yPos);
		if (animate) {
			tracks.startAnimation(trackAnimation);
		}
	}
}
