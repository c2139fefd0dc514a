/*
 * Binds each StationInfo search result to a stationrow view showing the station name and the city
 * and line names, and hides the row's favorite button. Recycled rows are reused and only missing
 * ones are inflated. A null entry leaves a recycled row's previous text in place.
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

public final class SearchResultAdapter extends ArrayAdapter {
    private ArrayList items;
    final ShortPathActivity activity;

    public SearchResultAdapter(ShortPathActivity shortPathActivity, Context context, ArrayList stations) {
        super(context, R.layout.stationrow, stations);
        activity = shortPathActivity;
        items = stations;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        View row;
        row = convertView;
        if(row == null) {
            LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.stationrow, null);
        }
        StationInfo station = (StationInfo)items.get(position);
        // A null entry skips the text setup, but the favorite button is still hidden.
        if(station != null) {
            TextView stationText = (TextView)row.findViewById(R.id.StationName);
            TextView cityText = (TextView)row.findViewById(R.id.CityName);
            TextView lineText = (TextView)row.findViewById(R.id.LineName);
            if(stationText != null)
                stationText.setText(station.station);
            // City and line codes become display names through Setting.
            if(cityText != null)
                cityText.setText(Setting.cityName(station.city));
            if(lineText != null)
                lineText.setText(Setting.lineName(station.line));
        }
        // The button is looked up in the inflated row, so stationrow must contain btnAddFavorite
        // or the next line throws.
        ImageButton favoriteButton = (ImageButton)row.findViewById(R.id.btnAddFavorite);
        // This list never shows the favorite button.
        favoriteButton.setVisibility(View.GONE);
        return row;
    }
}
