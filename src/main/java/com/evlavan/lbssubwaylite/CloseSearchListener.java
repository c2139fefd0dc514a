/*
 * Click listener that finishes the SearchStationList it holds, closing the station search screen.
 */
package com.evlavan.lbssubwaylite;

import android.view.View;

final class CloseSearchListener implements View.OnClickListener {
	final SearchStationList activity;
	CloseSearchListener(SearchStationList s) {
		activity = s;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}	
}
