/*
 * Click handler that finishes its LastTrainActivity, returning to the screen that started it;
 * nothing else is torn down here.
 */
package com.evlavan.lbssubwaylite;

import android.view.View;

/**
 * Closes the last train screen by finishing its LastTrainActivity.
 */
final class LastTrainBackClickListener implements View.OnClickListener {
	final LastTrainActivity activity;
	LastTrainBackClickListener(LastTrainActivity a) {
		activity = a;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
