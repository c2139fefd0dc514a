/*
 * Lets the user type a start station and an end station while a list below offers matching
 * stations of the selected city. Each EditText has its own watcher. The suggestion list shares
 * items with SearchResultAdapter, and loadStations refills that list from the Subway table. The
 * LastTrain extra is read once in onCreate and picks the title.
 */
package com.evlavan.lbssubwaylite;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.mocoplex.adlib.AdlibActivity;

import java.util.ArrayList;

/**
 * Start and end station entry with suggestions; picking both opens ResultActivity, or
 * LastTrainActivity when the "LastTrain" extra is true.
 */
public class ShortPathActivity extends AdlibActivity
{
	EditText startText;
	EditText endText;
	ListView listView;
	ArrayList items;
	SearchResultAdapter adapter;
	boolean lastTrain;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// The custom title must be requested before setContentView; its layout is installed only
		// afterwards, with setFeatureInt.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shortpath);
		startAds();

		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.customtitle);

		lastTrain = getIntent().getBooleanExtra("LastTrain", false);

		((TextView) findViewById(R.id.Ctitle)).setText(lastTrain ? "막차 시간" : "최단 경로");
		findViewById(R.id.Ltitle).setVisibility(View.VISIBLE);
		findViewById(R.id.Ltitle).setOnClickListener(new ShortPathCloseListener(this));

		startText = (EditText) findViewById(R.id.startText);
		endText = (EditText) findViewById(R.id.endText);
		startText.addTextChangedListener(new ShortPathSearchWatcher(this));
		endText.addTextChangedListener(new ShortPathTextWatcher(this));
		findViewById(R.id.btnReset).setOnTouchListener(new ResetSearchTouchListener(this));

		// items is shared with the adapter, so loadStations clears and refills it in place and
		// then notifies the adapter.
		items = new ArrayList();
		adapter = new SearchResultAdapter(this, this, items);

		listView = (ListView) findViewById(R.id.list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new SearchItemClickListener(this));
	}

	/**
	 * Refills the suggestions with the stations of the selected city that match text, as
	 * SearchStationList does.
	 */
	public final void loadStations(String text)
	{
		items.clear();

		// Empty text leaves the list cleared, and the adapter is still notified so that the old
		// suggestions disappear.
		if (text.length() > 0)
		{
			// buildChosungQuery supplies the SELECT and its condition; the city is bound as a
			// parameter, and rows come back sorted by station name.
			Cursor cursor = Setting.subwayDb.query(SearchStationList.buildChosungQuery(text)
					+ " AND (City = ? ) ORDER BY Station ASC", new String[] {String.valueOf(Setting.selectedCity)});

			if (cursor.moveToFirst())
			{
				do
				{
					StationInfo station = new StationInfo();
					// Columns 0 to 2 are city, line and station; the other StationInfo fields keep
					// their defaults.
					station.city = cursor.getInt(0);
					station.line = cursor.getInt(1);
					station.station = cursor.getString(2);
					items.add(station);
				}
				while (cursor.moveToNext());
			}
			cursor.close();
		}
		adapter.notifyDataSetChanged();
	}
}
