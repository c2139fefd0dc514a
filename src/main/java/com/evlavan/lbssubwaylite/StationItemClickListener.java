/*
 * Handles a tap on a search result in one of three modes chosen by registerMode. Mode "2" starts
 * automatic registration: it stores the station, writes its CellId row for the current cell,
 * schedules registerTask ten minutes later, relabels the button, posts notification 2222 and
 * closes the screen. Mode "1" only writes the row and closes. Any other mode opens ArrivalInfo
 * with the station's details.
 */
package com.evlavan.lbssubwaylite;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

final class StationItemClickListener implements AdapterView.OnItemClickListener {
	final SearchStationList activity;
	StationItemClickListener(SearchStationList s) {
		activity = s;
	}

	@Override
	public final void onItemClick(AdapterView parent, View v, int position, long id) {
		StationInfo station = new StationInfo();
		station = (StationInfo) activity.stations.get(position);

		final InputMethodManager iMM = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard is hidden before any branch, so it closes whether the screen finishes or a
		// new activity opens.
		iMM.hideSoftInputFromWindow(activity.searchInput.getWindowToken(), 0);	

		// matches needs the whole string to fit the pattern, so only exactly "2" takes this
		// branch. A value like "12" falls to the last branch.
		if (activity.registerMode.matches("2")) {
			Setting.autoRegistering = true;
			// registerTask runs after 600000 ms, which is ten minutes. While autoRegistering is
			// true, CellStateListener rewrites the row on each cell change.
			Setting.registerButton.postDelayed(Setting.registerTask, 600000);
			// CellStateListener writes this station for later cells during automatic registration.
			Setting.station = station;
			if (SearchStationList.hasCellId()) {
				SearchStationList.deleteCellId(Setting.cellId);
			}
			// Single quotes in the station name are doubled to keep the SQL literal intact, and
			// the last column is 0.
			Setting.cellDb.execute("INSERT INTO CellID VALUES ('"
					+ Setting.cellId + "'," + station.city + ","
					+ station.line + ",'" + String.valueOf(station.station).replace("'", "''")
					+ "',0)");

			Setting.registerButton.setText("등록 멈춤");

			final Notification notification = new Notification(
					R.drawable.lbssubway, activity
					.getResources().getText(R.string.app_name),
					System.currentTimeMillis());
			// With FLAG_AUTO_CANCEL the notification goes away when tapped, and the tap opens
			// Setting.
			notification.flags = Notification.FLAG_AUTO_CANCEL;
			final PendingIntent contentIntent = PendingIntent
			.getActivity(activity.getApplicationContext(), 0,
					new Intent(activity.getApplicationContext(),
							Setting.class), 0);
			notification.setLatestEventInfo(
					activity.getBaseContext(),
					activity.getResources().getText(R.string.app_name),
					"기지국을 자동으로 등록중", contentIntent);
			// ResetRegisterTask cancels this same id, 2222.
			Setting.notificationManager.notify(2222, notification);
			activity.finish();
		} else if (activity.registerMode.matches("1")) {
			if (SearchStationList.hasCellId()) {
				SearchStationList.deleteCellId(Setting.cellId);
			}
			Setting.cellDb.execute("INSERT INTO CellID VALUES ('"
					+ Setting.cellId + "'," + station.city + "," + station.line + ",'" + String.valueOf(station.station).replace("'", "''") + "',0)");
			activity.finish();
		} else {
			// The station's details go over as extras. ArrivalInfo must read the same keys,
			// FowardSchedule included.
			Intent intent = new Intent(activity.getApplicationContext(), ArrivalInfo.class);
			intent.putExtra("City", station.city);
			intent.putExtra("Line", station.line);
			intent.putExtra("Station", station.station);
			intent.putExtra("PreStation", station.preStation);
			intent.putExtra("NextStation", station.nextStation);
			intent.putExtra("FowardSchedule", station.forwardSchedule);
			intent.putExtra("BackwardSchedule", station.backwardSchedule);
			intent.putExtra("QuickTransfer", station.quickTransfer);
			activity.startActivity(intent);
		}
	}	
}
