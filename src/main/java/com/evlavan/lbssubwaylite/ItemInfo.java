/*
 * Plain bean with three getter and setter pairs and no validation; every field starts null and is
 * returned exactly as last set, so a row with no listener carries null.
 */
package com.evlavan.lbssubwaylite;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * One row of a QuickActionPopup: title, icon and the listener run when it is tapped.
 */
public final class ItemInfo {
	private String title;
	private Drawable icon;
	private View.OnClickListener clickListener;

	public final String getTitle() {
		return title;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	public final Drawable getIcon() {
		return icon;
	}

	public final void setIcon(Drawable icon) {
		this.icon = icon;
	}

	public final View.OnClickListener getClickListener() {
		return clickListener;
	}

	public final void setClickListener(View.OnClickListener clickListener) {
		this.clickListener = clickListener;
	}
}
