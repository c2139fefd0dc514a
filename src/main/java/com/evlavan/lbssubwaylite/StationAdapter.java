/*
 * List adapter for station search results. Each row shows the station name and the city and line
 * names looked up through Setting. It also has a star button whose image follows
 * SearchStationList.isFavorite and whose click toggles the favorite. A recycled row is reused when
 * the list passes one in.
 */
package com.evlavan.lbssubwaylite;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;

public final class StationAdapter extends ArrayAdapter {
	/**
	 * This is the same list the superclass holds, and FavoriteClickListener reads it by position.
	 */
	ArrayList stations;
	final SearchStationList activity;
	
	public StationAdapter(SearchStationList searchStationList, Context context, ArrayList stations) {
		super(context, R.layout.stationrow, stations);
		activity = searchStationList;
		this.stations = stations;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;

		if (row == null) {			
			final LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = inflater.inflate(R.layout.stationrow, null);
		}

		StationInfo station = (StationInfo) stations.get(position);

		// A null entry leaves the row's texts as the recycled view had them.
		if (station != null) {
			 final TextView stationName = (TextView) row.findViewById(R.id.StationName);
			 final TextView cityName = (TextView) row.findViewById(R.id.CityName);
			 final TextView lineName = (TextView) row.findViewById(R.id.LineName);
			
			// Each TextView is null-checked, so a row layout without one of them still renders.
			if (stationName != null) {
				stationName.setText(station.station);
			}
			if (cityName != null) {
				cityName.setText(Setting.cityName(station.city));
			}
			if (lineName != null) {
				lineName.setText(Setting.lineName(station.line));
			}
		}
		final 	ImageButton btnAddFavorite = (ImageButton) row.findViewById(R.id.btnAddFavorite);
		btnAddFavorite.setFocusable(false);

		// The star image is set on every call, so a recycled row never keeps another station's
		// star.
		if(SearchStationList.isFavorite(station))
			btnAddFavorite.setImageDrawable(getContext().getResources().getDrawable(R.drawable.star));
		else
			btnAddFavorite.setImageDrawable(getContext().getResources().getDrawable(R.drawable.star_off));

		// The listener finds the station from the clicked view's position at click time, not from
		// station.
		btnAddFavorite.setOnClickListener(new FavoriteClickListener(this));
		return row;
	}
}
