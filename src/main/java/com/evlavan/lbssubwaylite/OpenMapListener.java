/*
 * Opens ImageActivity from the result screen, with the extra MAP set to true and LastTrain set to
 * false.
 */
package com.evlavan.lbssubwaylite;

import android.content.Intent;
import android.view.View;

final class OpenMapListener implements View.OnClickListener {
	final ResultActivity activity;
	OpenMapListener(ResultActivity a) {
		activity = a;
	}

	@Override
	public final void onClick(View v) {
		final Intent intent = new Intent(activity.getApplicationContext(), ImageActivity.class);
		intent.putExtra("MAP", true);
		intent.putExtra("LastTrain", false);
		activity.startActivity(intent);
	}	
}
