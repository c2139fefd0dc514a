package com.evlavan.lbssubwaylite;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * List adapter for station suggestions; it reads rows from the same list the activity edits.
 */
public final class SearchResultAdapter extends ArrayAdapter {
    private ArrayList items;
    final ShortPathActivity activity;

    public SearchResultAdapter(ShortPathActivity shortpathactivity, Context context, ArrayList arraylist) {
        super(context, R.layout.stationrow, arraylist);
        activity = shortpathactivity;
        items = arraylist;
    }

    public final View getView(int i, View view, ViewGroup viewgroup) {
        View view1;
        view1 = view;
        // Reuses the recycled row when given one and inflates stationrow only when there is none.
        if(view1 == null) {
            LayoutInflater layoutinflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view1 = layoutinflater.inflate(R.layout.stationrow, null);
        }
        StationInfo station = (StationInfo)items.get(i);
        // A null item leaves the row's text fields as they were.
        if(station != null) {
            TextView textview = (TextView)view1.findViewById(R.id.StationName);
            TextView textview1 = (TextView)view1.findViewById(R.id.CityName);
            TextView textview2 = (TextView)view1.findViewById(R.id.LineName);
            // Each label is optional in the layout; a missing one is skipped.
            if(textview != null)
                textview.setText(station.station);
            if(textview1 != null)
                textview1.setText(Setting.cityName(station.city));
            if(textview2 != null)
                textview2.setText(Setting.lineName(station.line));
        }
        ImageButton imagebutton = (ImageButton)view1.findViewById(R.id.btnAddFavorite);
        // This list never shows the favorite button.
        imagebutton.setVisibility(View.GONE);
        return view1;
    }
}
