/*
 * Opens arrival details for a tapped favorite. The list position picks a CellEntry from the
 * screen's favorites. Its station, line and city select a row of the Subway table. That row's
 * eight columns are copied into a StationInfo and sent as extras to the ArrivalInfo activity.
 */
package com.evlavan.lbssubwaylite;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

final class FavoriteItemClickListener implements AdapterView.OnItemClickListener {
	final FavoriteList favoriteList;

	FavoriteItemClickListener(FavoriteList favoriteListarg) {
		favoriteList = favoriteListarg;
	}

	public final void onItemClick(AdapterView parent, View view, int position, long id)  {
	    CellEntry favorite = (CellEntry)favoriteList.favorites.get(position);
	    StationInfo station = new StationInfo();
	    // As in deletes, single quotes in the station name are doubled so it stays inside the SQL
	    // literal.
	    Cursor cursor = Setting.subwayDb.query("SELECT * FROM Subway WHERE Station = '" + String.valueOf(favorite.station).replace("'", "''") + "' AND Line =" + favorite.line + " AND City =" + favorite.city);
	    if (cursor.moveToFirst())
	    {
	      station.city = cursor.getInt(0);
	      station.line = cursor.getInt(1);
	      station.station = cursor.getString(2);
	      station.preStation = cursor.getString(3);
	      station.nextStation = cursor.getString(4);
	      station.forwardSchedule = cursor.getString(5);
	      station.backwardSchedule = cursor.getString(6);
	      station.quickTransfer = cursor.getString(7);
	      // When several rows match, each one overwrites the fields in turn, so the last row read
	      // is the one sent.
	      while (cursor.moveToNext())
	      {
	        station.city = cursor.getInt(0);
	        station.line = cursor.getInt(1);
	        station.station = cursor.getString(2);
	        station.preStation = cursor.getString(3);
	        station.nextStation = cursor.getString(4);
	        station.forwardSchedule = cursor.getString(5);
	        station.backwardSchedule = cursor.getString(6);
	        station.quickTransfer = cursor.getString(7);
	      }
	    }
	    cursor.close();

	    // With no matching row, StationInfo keeps whatever values its constructor set, and those
	    // are still sent.
	    Intent intent = new Intent(favoriteList.getApplicationContext(), ArrivalInfo.class);
	    intent.putExtra("City", station.city);
	    intent.putExtra("Line", station.line);
	    intent.putExtra("Station", station.station);
	    intent.putExtra("PreStation", station.preStation);
	    intent.putExtra("NextStation", station.nextStation);
	    intent.putExtra("FowardSchedule", station.forwardSchedule);
	    intent.putExtra("BackwardSchedule", station.backwardSchedule);
	    intent.putExtra("QuickTransfer", station.quickTransfer);
	    favoriteList.startActivity(intent);
	  }
	}
