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

/**
 * Adapter for route rows. Each entry is split on '%' into a name, a number used for the icon, and
 * a duration.
 */
public final class PathAdapter extends ArrayAdapter {
	final Activity activity;
	private ArrayList paths;
	
	public PathAdapter(Activity r, Context context, ArrayList itemsArg) {
		super(context, R.layout.pathrow, itemsArg);
		activity = r;
		paths = itemsArg;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;

		// Inflates only when no recycled view is given.
		if (v == null) {
			final LayoutInflater vi = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(R.layout.pathrow, null);
		}
		final TextView transferStation = (TextView) v.findViewById(R.id.transferStation);
		final ImageButton imageLine = (ImageButton) v.findViewById(R.id.imgLine);
		final TextView durationTime = (TextView) v.findViewById(R.id.durationTime);

		final String o = (String) paths.get(position);

		// A null entry leaves the recycled view's earlier contents in place.
		if (o != null) {
			final String[] f = o.split("%");
			// Names containing "환승" get the line icon and 12sp text. Other rows get a 100x100
			// station icon and 18sp text. If f[1] is not an integer, parseInt throws
			// NumberFormatException.
			if(f[0].contains("환승")) {
				transferStation.setText(f[0]);
				transferStation.setTextSize(12);
				imageLine.setImageDrawable(new BitmapDrawable(ImageActivity.getLineIcon(activity.getResources(), Setting.selectedCity, Integer.parseInt(f[1]))));
				durationTime.setText(f[2]);
				durationTime.setTextSize(12);
			} else {
				transferStation.setTextSize(18);
				transferStation.setText(f[0]);
				imageLine.setImageDrawable(new BitmapDrawable(ImageActivity.getStationIcon(activity.getResources(), Setting.selectedCity, Integer.parseInt(f[1]), 100, 100)));
				durationTime.setText(f[2]);
				durationTime.setTextSize(18);
			}
			// A non-focusable button lets taps on the row reach the list's item click.
			imageLine.setFocusable(false);
		}
		return v;
	}
}
