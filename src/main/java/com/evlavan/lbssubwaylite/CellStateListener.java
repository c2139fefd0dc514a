/*
 * Reacts to each cell location change. When automatic registration is on, it rewrites the CellId
 * row for the current cell with the current station. When registerFlag is set, it looks up the
 * current cell's row. If that row has a positive alarm type and a station other than the last one
 * alerted, it posts a notification, vibrates or rings, and shows dialog 1. registerFlag is set to
 * true at the end of every call.
 */
package com.evlavan.lbssubwaylite;

import android.content.Context;
import android.database.Cursor;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Vibrator;
import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;

final class CellStateListener extends PhoneStateListener {
	final Setting setting;
	CellStateListener(Setting setting) {
		this.setting = setting;
	}

	@Override
	public final void onCellLocationChanged(CellLocation location) {
		setting.showRegisteredStation();
		Cursor c;
		boolean prepared;
		CellEntry entry = null;
		
		// entry is filled here, but only prepared decides whether deleteCellId runs before the
		// insert.
		if (Setting.autoRegistering) {
			prepared = false;
			c = Setting.cellDb.query("SELECT * FROM CellId  WHERE CellId ='" + Setting.cellId + "'");
			if (c.moveToFirst()) {
				entry = new CellEntry();
				entry.cellId = c.getString(0);
				entry.station = c.getString(3);
				entry.alarmType = c.getInt(4);
				prepared = true;
			}
			c.close();
			if (prepared) {				
				SearchStationList.deleteCellId(Setting.cellId);
			}
			// Single quotes in the station name are doubled so the SQL string literal stays
			// intact. The last column is always written as 0.
			Setting.cellDb.execute("INSERT INTO CellID VALUES ('"
					+ Setting.cellId + "'," + Setting.station.city + ","
					+ Setting.station.line + ",'" + String.valueOf(Setting.station.station).replace("'", "''")
					+ "',0)");
		}
		
		if (Setting.registerFlag) {
			prepared = false;
			c = Setting.cellDb
			.query("SELECT * FROM CellId  WHERE CellId ='" + Setting.cellId + "'");
			if (c.moveToFirst()) {
				entry = new CellEntry();
				entry.cellId = c.getString(0);
				entry.station = c.getString(3);
				entry.alarmType = c.getInt(4);
				prepared = true;
			}
			c.close();
			if (prepared) {				
				// An alarm type of 0 never alerts. Comparing with lastAlertedStation stops the
				// same station from alerting twice in a row.
				if (entry.alarmType > 0
						&& !Setting.lastAlertedStation.equals(entry.station)) {
					setting.showArrivalNotification(entry.station);

					Setting.lastAlertedStation = entry.station;

					final Vibrator vibrator = (Vibrator) setting
					.getSystemService(Context.VIBRATOR_SERVICE);

					final Ringtone ringtone = RingtoneManager.getRingtone(setting
							.getBaseContext(), RingtoneManager
							.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

					// Type 1 vibrates for 1000 ms, type 2 plays the notification ringtone, and
					// type 3 does both. Any other positive value shows only the notification and
					// the dialog.
					if (entry.alarmType == 1) {
						vibrator.vibrate(1000);
					} else if (entry.alarmType == 2) {
						ringtone.play();
					} else if (entry.alarmType == 3) {
						ringtone.play();
						vibrator.vibrate(1000);
					}

					setting.dialogMessage = "기지국 ID : " + entry.cellId + " 에 등록된 "
					+ entry.station + "역에  도착하였습니다.";
					// Removing dialog 1 before showing it makes the activity build it again, so
					// the new dialogMessage is used.
					setting.removeDialog(1);
					setting.showDialog(1);
				}
			}
		}
		// This is set after the checks. A call made while the flag is false skips the alert
		// lookup, but the next change gets it.
		Setting.registerFlag = true;
	}	
}
