/*
 * Click handler whose sole effect is calling finish on the ImageActivity passed to its
 * constructor.
 */
package com.evlavan.lbssubwaylite;

import android.view.View;

/**
 * Closes the map screen by finishing ImageActivity.
 */
final class ImageCloseClickListener implements View.OnClickListener {
	final ImageActivity activity;
	ImageCloseClickListener(ImageActivity a) {
		activity = a;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
