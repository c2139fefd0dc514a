/*
 * Binds each saved cell entry to a cellrow view showing city, line, station with its count, and an
 * alarm icon, and wires the row's alarm and delete buttons. Both button listeners work out the row
 * from the clicked view's list position, so they hold only an adapter reference and no index.
 * items is the same list passed to the ArrayAdapter constructor, and AlarmOptionClickListener
 * replaces elements in it directly before notifying the adapter.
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

final class CellListAdapter extends ArrayAdapter {
    final CellList activity;
    ArrayList items;

    public CellListAdapter(CellList cellList, Context context, ArrayList entries) {
        super(context, R.layout.cellrow, entries);
        activity = cellList;
        items = entries;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        View row;
        CellEntry entry;
        row = convertView;
        // Recycled rows are reused; only a missing row is inflated.
        if(row == null) {
            LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.cellrow, null);
        }
        entry = (CellEntry)items.get(position);
        if(entry != null) {
            TextView cityText = (TextView)row.findViewById(R.id.Citytext);
            TextView lineText = (TextView)row.findViewById(R.id.Linetext);
            TextView stationText = (TextView)row.findViewById(R.id.Stationtext);
            if(cityText != null)
                cityText.setText(Setting.cityName(entry.city));
            if(lineText != null)
                lineText.setText(Setting.lineName(entry.line));
            if(stationText != null)
                stationText.setText((new StringBuilder()).append(entry.station).append("\uC5ED (").append(entry.count).append("\uAC1C)").toString());
        }
        ImageButton alarmButton = (ImageButton)row.findViewById(R.id.btnAlarm);
        // Alarm types 0 to 3 match the option indexes set by AlarmButtonListener; any other value
        // shows the no-alarm icon.
        switch(entry.alarmType) {
        case 0:
            alarmButton.setImageResource(R.drawable.noalarm);
            break;
        case 1:
            alarmButton.setImageResource(R.drawable.vibrate);
            break;
        case 2:
            alarmButton.setImageResource(R.drawable.sound);
            break;
        case 3:
            alarmButton.setImageResource(R.drawable.soundvivrate);
            break;
        default:
            alarmButton.setImageResource(R.drawable.noalarm);
            break;
        }
        // A new listener is attached on every bind, replacing the previous one on a recycled row.
        alarmButton.setOnClickListener(new AlarmButtonListener(this));
        // Unfocusable buttons let the list row itself still receive item clicks.
        alarmButton.setFocusable(false);
        ImageButton deleteButton = (ImageButton)row.findViewById(R.id.btnDeleteList);
        deleteButton.setFocusable(false);
        deleteButton.setOnClickListener(new CellDeleteButtonListener(this));
        return row;
    }
}
