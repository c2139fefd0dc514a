/*
 * Lists the user's favourite stations and lets the user remove one after a yes/no confirmation.
 * onCreate reads every row of the Favorite table, sorted by station name, into CellEntry objects.
 * It hands that list to a FavoriteAdapter shown in the list view, and item clicks go to
 * FavoriteItemClickListener. confirmDelete builds the dialog whose positive button passes the
 * chosen entry to FavoriteDeleteListener.
 */
package com.evlavan.lbssubwaylite;

import android.app.AlertDialog;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.mocoplex.adlib.AdlibActivity;

import java.util.ArrayList;

public class FavoriteList extends AdlibActivity implements View.OnClickListener
{
	ListView favoriteListView;
	FavoriteAdapter adapter;
	ArrayList favorites;

	/**
	 * Asks before removing one favourite: the message names entry.station, and choosing no goes to
	 * FavoriteCancelListener.
	 */
	public final void confirmDelete(CellEntry entry)
	{
		TextView contentV = new TextView(this);
		contentV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		contentV.setTextColor(Color.WHITE);

		AlertDialog.Builder b = new AlertDialog.Builder(this).setMessage(
				"등록된 " + entry.station + "역을  즐겨찾기에서 삭제 하시겠습니까?")
				.setPositiveButton("예", new FavoriteDeleteListener(this, entry))
				.setNegativeButton("아니오", new FavoriteCancelListener(this));
		b.show();
	}

	@Override
	public void onClick(View view)
	{
		if (view.equals(findViewById(R.id.Ltitle)))
		{
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The custom title is requested before super.onCreate and setContentView because Android
		// rejects window features requested after content is set; the title layout itself is
		// applied once the content view exists.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.favoritelist);
		startAds();

		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.customtitle);

		((TextView) findViewById(R.id.Ctitle)).setText("즐겨찾기");
		findViewById(R.id.Ltitle).setVisibility(View.VISIBLE);

		findViewById(R.id.Ltitle).setOnClickListener(new FavoriteBackListener(this));

		Cursor favoriteCursor = Setting.cellDb
				.query("select * from Favorite ORDER BY Station ASC");

		favorites = new ArrayList();

		CellEntry ce;

		// Columns are read by position (0 city, 1 line, 2 station name), so the query's column
		// order must match; an empty table leaves the list empty.
		if (favoriteCursor.moveToFirst())
		{
			do
			{
				ce = new CellEntry();
				ce.type = "0";
				ce.city = favoriteCursor.getInt(0);
				ce.line = favoriteCursor.getInt(1);
				ce.station = favoriteCursor.getString(2);
				favorites.add(ce);
			}
			while (favoriteCursor.moveToNext());
		}
		favoriteCursor.close();

		adapter = new FavoriteAdapter(this, this, favorites);

		favoriteListView = (ListView) findViewById(R.id.list);
		favoriteListView.setAdapter(adapter);
		favoriteListView.setOnItemClickListener(new FavoriteItemClickListener(this));
	}

}
