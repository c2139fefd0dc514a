/*
 * Click listener that finishes the ResultActivity it was given, closing that screen.
 */
package com.evlavan.lbssubwaylite;

import android.view.View;

final class CloseResultListener implements View.OnClickListener {
	final ResultActivity activity;
	CloseResultListener(ResultActivity a) {
		activity = a;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}	
}
