/*
 * Binds favorite stations, held as CellEntry objects in the list the caller passes in, to rows of
 * the favoriterow layout on the FavoriteList screen. Each row shows the station name and the line
 * and city names that Setting derives from their codes. Each row also has a delete button whose
 * click listener is built from this adapter.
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

final class FavoriteAdapter extends ArrayAdapter {

	public FavoriteAdapter(final FavoriteList favoriteListarg, Context context, ArrayList favorites) 
	{
	    super(context, R.layout.favoriterow, favorites);
	    
	    favoriteList = favoriteListarg;
	    items = favorites;
	}

	public final View getView(int position, View convertView, ViewGroup parent)
	{
	    View view = convertView;
	    
	    if (view == null) {
	      // Inflation uses the FavoriteList activity's inflater; a recycled convertView skips this
	      // step and is refilled below.
	      view = ((LayoutInflater)favoriteList.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.favoriterow, null);
	    }
	    
	    CellEntry entry = (CellEntry)items.get(position);
	    if (entry != null)
	    {
	      TextView stationView = (TextView)view.findViewById(R.id.FStation);
	      TextView lineView = (TextView)view.findViewById(R.id.FLine);
	      TextView cityView = (TextView)view.findViewById(R.id.FCity);
	      if (stationView != null) {
	        stationView.setText(entry.station);
	      }
	      if (lineView != null) {
	        lineView.setText(Setting.lineName(entry.line));
	      }
	      if (cityView != null) {
	        cityView.setText(Setting.cityName(entry.city));
	      }
	    }
	    
	    ImageButton deleteButton = (ImageButton)view.findViewById(R.id.btnFDelete);
	    // Keeping the button unfocusable lets the list row itself still receive item clicks.
	    deleteButton.setFocusable(false);
	    deleteButton.setOnClickListener(new ResultItemClickListener(this));
	    
	    return view;
	  }
	
	final FavoriteList favoriteList;
	ArrayList items;
}
