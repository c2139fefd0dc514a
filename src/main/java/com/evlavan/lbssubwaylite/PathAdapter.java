/*
 * List adapter that draws each route step from a string split on '%' into a name, a number and a
 * time. Rows whose name contains a given marker show a line icon with 12sp text. Other rows show a
 * 100x100 station icon with 18sp text. A recycled row is reused when the list passes one in.
 */
package com.evlavan.lbssubwaylite;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;

public final class PathAdapter extends ArrayAdapter {
	final Activity activity;
	/**
	 * This is the same list given to the superclass, and getView reads it directly.
	 */
	private ArrayList paths;
	
	public PathAdapter(Activity activity, Context context, ArrayList paths) {
		super(context, R.layout.pathrow, paths);
		this.activity = activity;
		this.paths = paths;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;

		// A row is inflated only when none is recycled. A reused row has its text, size and icon
		// overwritten below.
		if (row == null) {
			final LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = inflater.inflate(R.layout.pathrow, null);
		}
		final TextView transferStation = (TextView) row.findViewById(R.id.transferStation);
		final ImageButton imageLine = (ImageButton) row.findViewById(R.id.imgLine);
		final TextView durationTime = (TextView) row.findViewById(R.id.durationTime);

		final String path = (String) paths.get(position);

		// A null entry leaves the row as it was passed in.
		if (path != null) {
			// Example: "A%2%5" gives the fields "A", "2" and "5". A string with fewer than three
			// fields throws ArrayIndexOutOfBoundsException.
			final String[] fields = path.split("%");
			// Names containing "환승" get the line icon and 12sp text. Other rows get a 100x100
			// station icon and 18sp text. If fields[1] is not an integer, parseInt throws
			// NumberFormatException.
			if(fields[0].contains("환승")) {
				transferStation.setText(fields[0]);
				transferStation.setTextSize(12);
				imageLine.setImageDrawable(new BitmapDrawable(ImageActivity.getLineIcon(activity.getResources(), Setting.selectedCity, Integer.parseInt(fields[1]))));
				durationTime.setText(fields[2]);
				durationTime.setTextSize(12);
			} else {
				transferStation.setTextSize(18);
				transferStation.setText(fields[0]);
				imageLine.setImageDrawable(new BitmapDrawable(ImageActivity.getStationIcon(activity.getResources(), Setting.selectedCity, Integer.parseInt(fields[1]), 100, 100)));
				durationTime.setText(fields[2]);
				durationTime.setTextSize(18);
			}
			// This stops the image button from taking focus, so a tap on the row still reaches the
			// list's item click.
			imageLine.setFocusable(false);
		}
		return row;
	}
}
