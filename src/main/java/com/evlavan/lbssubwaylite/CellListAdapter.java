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
 * Row adapter for saved cell entries, each with alarm and delete buttons.
 */
final class CellListAdapter extends ArrayAdapter {
    final CellList activity;
    ArrayList items;

    public CellListAdapter(CellList celllist, Context context, ArrayList arraylist) {
        super(context, R.layout.cellrow, arraylist);
        activity = celllist;
        items = arraylist;
    }

    public final View getView(int i, View view, ViewGroup viewgroup) {
        View view1;
        CellEntry cellentry;
        view1 = view;
        // Reuses the recycled row and inflates cellrow only when there is none.
        if(view1 == null) {
            LayoutInflater layoutinflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view1 = layoutinflater.inflate(R.layout.cellrow, null);
        }
        cellentry = (CellEntry)items.get(i);
        if(cellentry != null) {
            TextView textview = (TextView)view1.findViewById(R.id.Citytext);
            TextView textview1 = (TextView)view1.findViewById(R.id.Linetext);
            TextView textview2 = (TextView)view1.findViewById(R.id.Stationtext);
            // Each label is optional in the layout; a missing one is skipped.
            if(textview != null)
                textview.setText(Setting.cityName(cellentry.city));
            if(textview1 != null)
                textview1.setText(Setting.lineName(cellentry.line));
            // The station text is the name, a fixed suffix, then the count in brackets.
            if(textview2 != null)
                textview2.setText((new StringBuilder()).append(cellentry.station).append("\uC5ED (").append(cellentry.count).append("\uAC1C)").toString());
        }
        ImageButton imagebutton = (ImageButton)view1.findViewById(R.id.btnAlarm);
        // Alarm values 0 to 3 match AlarmButtonListener's option order; any other value shows the
        // no-alarm icon.
        switch(cellentry.alarmType) {
        case 0:
            imagebutton.setImageResource(R.drawable.noalarm);
            break;
        case 1:
            imagebutton.setImageResource(R.drawable.vibrate);
            break;
        case 2:
            imagebutton.setImageResource(R.drawable.sound);
            break;
        case 3:
            imagebutton.setImageResource(R.drawable.soundvivrate);
            break;
        default:
            imagebutton.setImageResource(R.drawable.noalarm);
            break;
        }
        // Listeners find their row at click time, so recycled rows still act on the right entry.
        imagebutton.setOnClickListener(new AlarmButtonListener(this));
        // Focusable buttons would take focus from the list row and stop its item clicks, so focus
        // is turned off.
        imagebutton.setFocusable(false);
        ImageButton imagebutton1 = (ImageButton)view1.findViewById(R.id.btnDeleteList);
        imagebutton1.setFocusable(false);
        imagebutton1.setOnClickListener(new CellDeleteButtonListener(this));
        return view1;
    }
}
