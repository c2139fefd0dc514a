/*
 * Any touch clears the start and end fields and the item list, then refreshes the adapter. It
 * returns false, so the touch still reaches the view.
 */
package com.evlavan.lbssubwaylite;

import android.view.MotionEvent;
import android.view.View;

final class ShortPathTouchListener implements View.OnTouchListener {
	final ShortPathActivity activity;
	ShortPathTouchListener(ShortPathActivity s) {
		activity = s;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		activity.startText.setText("");
		activity.endText.setText("");
		activity.items.clear();
		activity.adapter.notifyDataSetChanged();	
		return false;
	}
}
