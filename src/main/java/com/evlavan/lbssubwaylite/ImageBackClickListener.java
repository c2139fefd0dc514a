/*
 * Click handler that only finishes the ImageActivity it was built with, returning to whichever
 * screen started it.
 */
package com.evlavan.lbssubwaylite;

import android.view.View;

/**
 * "Info" on the route map: finishes ImageActivity to go back to the route list.
 */
final class ImageBackClickListener implements View.OnClickListener {
	final ImageActivity activity;
	ImageBackClickListener(ImageActivity a) {
		activity = a;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
