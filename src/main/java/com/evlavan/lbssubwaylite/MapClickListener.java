/*
 * Button handler on the last train screen that starts ImageActivity with the boolean extras MAP
 * and LastTrain both set to true, using the application context for the intent.
 */
package com.evlavan.lbssubwaylite;

import android.content.Intent;
import android.view.View;

final class MapClickListener implements View.OnClickListener {
	final LastTrainActivity activity;
	MapClickListener(LastTrainActivity a) {
		activity = a;
	}

	@Override
	public final void onClick(View v) {
		// Opens ImageActivity in map mode on LastTrainActivity's route.
		final Intent intent = new Intent(activity.getApplicationContext(), ImageActivity.class);
		intent.putExtra("MAP", true);
		intent.putExtra("LastTrain", true);
		activity.startActivity(intent);
	}
}
