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

	public final void onItemClick(AdapterView paramAnonymousAdapterView, View paramAnonymousView, int paramAnonymousInt, long paramAnonymousLong)  {
	    CellEntry localCellEntry = (CellEntry)favoriteList.favorites.get(paramAnonymousInt);
	    StationInfo localStationInfo = new StationInfo();
	    Cursor localCursor = Setting.subwayDb.query("SELECT * FROM Subway WHERE Station = '" + String.valueOf(localCellEntry.station).replace("'", "''") + "' AND Line =" + localCellEntry.line + " AND City =" + localCellEntry.city);
	    if (localCursor.moveToFirst())
	    {
	      localStationInfo.city = localCursor.getInt(0);
	      localStationInfo.line = localCursor.getInt(1);
	      localStationInfo.station = localCursor.getString(2);
	      localStationInfo.preStation = localCursor.getString(3);
	      localStationInfo.nextStation = localCursor.getString(4);
	      localStationInfo.forwardSchedule = localCursor.getString(5);
	      localStationInfo.backwardSchedule = localCursor.getString(6);
	      localStationInfo.quickTransfer = localCursor.getString(7);
	      while (localCursor.moveToNext())
	      {
	        localStationInfo.city = localCursor.getInt(0);
	        localStationInfo.line = localCursor.getInt(1);
	        localStationInfo.station = localCursor.getString(2);
	        localStationInfo.preStation = localCursor.getString(3);
	        localStationInfo.nextStation = localCursor.getString(4);
	        localStationInfo.forwardSchedule = localCursor.getString(5);
	        localStationInfo.backwardSchedule = localCursor.getString(6);
	        localStationInfo.quickTransfer = localCursor.getString(7);
	      }
	    }
	    localCursor.close();

	    Intent localIntent = new Intent(favoriteList.getApplicationContext(), ArrivalInfo.class);
	    localIntent.putExtra("City", localStationInfo.city);
	    localIntent.putExtra("Line", localStationInfo.line);
	    localIntent.putExtra("Station", localStationInfo.station);
	    localIntent.putExtra("PreStation", localStationInfo.preStation);
	    localIntent.putExtra("NextStation", localStationInfo.nextStation);
	    localIntent.putExtra("FowardSchedule", localStationInfo.forwardSchedule);
	    localIntent.putExtra("BackwardSchedule", localStationInfo.backwardSchedule);
	    localIntent.putExtra("QuickTransfer", localStationInfo.quickTransfer);
	    favoriteList.startActivity(localIntent);
	  }
	}
