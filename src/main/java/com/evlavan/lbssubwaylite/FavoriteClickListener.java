/*
 * Toggles the favorite state of the station in the clicked row.
 */
package com.evlavan.lbssubwaylite;

import android.view.View;

final class FavoriteClickListener implements View.OnClickListener {
	final StationAdapter adapter;
	FavoriteClickListener(StationAdapter s) {
		adapter = s;
	}

	@Override
	public final void onClick(View v) {
		StationInfo station;
		// The position is looked up at click time, so a recycled row's button maps to the station
		// it shows now.
		final int position = adapter.activity.resultList.getPositionForView(v);
		station = (StationInfo) adapter.stations.get(position);
		adapter.activity.toggleFavorite(station);
	}	
}
