/*
 * Computes the route in the background while a progress dialog that cannot be cancelled is shown.
 * It then joins the route's summary and detail text and splits it on '&'. The first two pieces go
 * into pathResult, and the rest are added to the result list.
 */
package com.evlavan.lbssubwaylite;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.TextView;

final class RouteCalcTask extends AsyncTask {
	private ProgressDialog progressDialog;
	final ResultActivity activity;
	RouteCalcTask(ResultActivity resultActivity) {
		activity = resultActivity;
	}
	
	@Override
	protected final Object doInBackground(Object... params) {
		ResultActivity.currentRoute.findRoute(activity.fromTo[0], activity.fromTo[1]);
		progressDialog.dismiss();
		return null;
	}
	
	@Override
	protected final void onPostExecute(Object result) {
		// Example: "S&T&a&b" gives four fields. "ST" goes to the text view, and "a" and "b" become
		// list rows.
		final String[] fields = (String.valueOf(ResultActivity.currentRoute.summaryText) + ResultActivity.currentRoute.detailText).split("&");
		final TextView textView = (TextView) activity.findViewById(R.id.pathResult);
		textView.setText(fields[0] + fields[1]);
		// Rows are added, and the adapter notified, only when there are more than three fields.
		if (fields.length > 3) {
			for (int i = 2; i < fields.length; i++) {
				activity.resultList.add(fields[i]);
			}
			activity.adapter.notifyDataSetChanged();
		}
		progressDialog.dismiss();
		super.onPostExecute(result);
	}
	
	@Override
    protected final void onPreExecute() {
        // This is created here on the main thread, before doInBackground uses it.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("최단 경로 계산중입니다.");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
        super.onPreExecute();
    }    
}
