/*
 * Looks up the tapped route row in the Subway table and opens ArrivalInfo with that station's
 * whole row as extras. The row string is split on %; its first two fields give the station and the
 * line, and the selected city completes the query.
 */
package com.evlavan.lbssubwaylite;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens ArrivalInfo for the station of a tapped stop row ("name%line%time"); transfer rows do
 * nothing.
 */
final class LastTrainItemClickListener implements AdapterView.OnItemClickListener {
	final LastTrainActivity activity;

	LastTrainItemClickListener(LastTrainActivity a) {
		activity = a;
	}

	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		final String[] f = ((String) activity.trainList.get(position)).split("%");
		if (f[0].contains("환승")) {
			return;
		}
		// Only the first match is used; with no match nothing opens, and the cursor is closed
		// either way.
		Cursor cursor = Setting.subwayDb.query("SELECT * FROM Subway WHERE Station = ? AND Line = ? AND City = ?",
				new String[] {f[0], f[1], String.valueOf(Setting.selectedCity)});
		if (cursor.moveToFirst()) {
			Intent intent = new Intent(activity.getApplicationContext(), ArrivalInfo.class);
			// The extras copy columns 0 to 7 in order, and the keys are spelled as written,
			// FowardSchedule included.
			intent.putExtra("City", cursor.getInt(0));
			intent.putExtra("Line", cursor.getInt(1));
			intent.putExtra("Station", cursor.getString(2));
			intent.putExtra("PreStation", cursor.getString(3));
			intent.putExtra("NextStation", cursor.getString(4));
			intent.putExtra("FowardSchedule", cursor.getString(5));
			intent.putExtra("BackwardSchedule", cursor.getString(6));
			intent.putExtra("QuickTransfer", cursor.getString(7));
			activity.startActivity(intent);
		}
		cursor.close();
	}
}
