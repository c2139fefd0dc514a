/*
 * Runs one last-train search as an AsyncTask. onPreExecute shows a modal progress dialog,
 * doInBackground calls findRoute on the shared currentRoute, and onPostExecute reads that route's
 * text back into targetTime, the header and trainList. It then refreshes the countdown and only
 * afterwards dismisses the dialog. The result travels through currentRoute; the task's own return
 * value is always null.
 */
package com.evlavan.lbssubwaylite;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.TextView;

/**
 * Finds the last-train route between activity.fromTo[0] and fromTo[1] off the UI thread, behind a
 * progress dialog.
 */
final class RouteLoadTask extends AsyncTask {
	private ProgressDialog progressDialog;
	final LastTrainActivity activity;
	RouteLoadTask(LastTrainActivity lastTrainActivity) {
		activity = lastTrainActivity;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		LastTrainActivity.currentRoute.findRoute(activity.fromTo[0], activity.fromTo[1]);
		return null;
	}

	@Override
	protected final void onPostExecute(Object result) {
		// With lastTrainMode set, field 0 is the departure in seconds, fields 1 and 2 make the header text,
		// and fields from 3 onward become list rows.
		final String[] fields = (String.valueOf(LastTrainActivity.currentRoute.summaryText) + LastTrainActivity.currentRoute.detailText).split("&");
		// For the text 82800&A&B&C&D, targetTime is 82800, the header reads AB, and C and D become
		// rows.
		activity.targetTime = Integer.parseInt(fields[0]);
		final TextView textView = (TextView) activity.findViewById(R.id.pathResult);
		textView.setText(fields[1] + fields[2]);
		if (fields.length > 4) {
			for (int i = 3; i < fields.length; i++) {
				activity.trainList.add(fields[i]);
			}
			activity.adapter.notifyDataSetChanged();
		}
		activity.refreshCountdown();
		progressDialog.dismiss();
		super.onPostExecute(result);
	}

	@Override
	protected final void onPreExecute() {
		progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage("막차 시간 계산중입니다.");
		progressDialog.setIndeterminate(true);
		// Not cancelable, so the back key cannot dismiss the dialog while the search runs.
		progressDialog.setCancelable(false);
		progressDialog.show();
		super.onPreExecute();
	}
}
