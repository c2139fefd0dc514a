/*
 * Acts on a choice from the station menu built by ImageGestureListener. Index 0 or 1 stores the
 * tapped station as caption or subtitle on the map view. Once both hold different names longer
 * than one character, it opens ResultActivity with "start&end" and clears both. Indexes 2 to 8
 * open ArrivalInfo for the matching line's station, stations[index - 2], unless the item is the
 * closing label.
 */
package com.evlavan.lbssubwaylite;

import android.content.DialogInterface;
import android.content.Intent;

import java.util.ArrayList;

final class SearchDialogClickListener implements android.content.DialogInterface.OnClickListener {
    final ImageGestureListener outer;
    private final ArrayList stations;
    private final CharSequence items[];

    SearchDialogClickListener(ImageGestureListener gestureListener, ArrayList stations, CharSequence items[]) {
        outer = gestureListener;
        this.stations = stations;
        this.items = items;
    }

    public final void onClick(DialogInterface dialog, int index) {
        switch(index) {
        case 0:
            // stations.get(0) is the tapped station; every row shares its name, so any row would
            // do.
            outer.image.caption = ((StationInfo)stations.get(0)).station;
            if(outer.image.caption.length() > 1 && outer.image.subtitle.length() > 1 && !outer.image.caption.equals(outer.image.subtitle)) {
                Intent intent = new Intent(outer.image.getContext(), ResultActivity.class);
                // For example, caption "AB" and subtitle "CD" give the extra "AB&CD".
                intent.putExtra("fromto", (new StringBuilder()).append(outer.image.caption).append("&").append(outer.image.subtitle).toString());
                outer.image.getContext().startActivity(intent);
                // Clearing both means the next taps start a new pair.
                outer.image.caption = "";
                outer.image.subtitle = "";
            }
            break;
        case 1:
            outer.image.subtitle = ((StationInfo)stations.get(0)).station;
            if(outer.image.caption.length() > 1 && outer.image.subtitle.length() > 1 && !outer.image.caption.equals(outer.image.subtitle)) {
                Intent intent = new Intent(outer.image.getContext(), ResultActivity.class);
                intent.putExtra("fromto", (new StringBuilder()).append(outer.image.caption).append("&").append(outer.image.subtitle).toString());
                outer.image.getContext().startActivity(intent);
                outer.image.caption = "";
                outer.image.subtitle = "";
            }
            break;
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
            // Index 2 maps to stations.get(0), 3 to get(1), and so on; the closing item at the end
            // is skipped.
            if(items[index] != "\uCDE8\uC18C") {
                // Going to arrival info also resets any half-chosen start and end.
                outer.image.caption = "";
                outer.image.subtitle = "";
                Intent intent = new Intent(outer.image.getContext(), ArrivalInfo.class);
                intent.putExtra("City", ((StationInfo)stations.get(-2 + index)).city);
                intent.putExtra("Line", ((StationInfo)stations.get(-2 + index)).line);
                intent.putExtra("Station", ((StationInfo)stations.get(-2 + index)).station);
                intent.putExtra("PreStation", ((StationInfo)stations.get(-2 + index)).preStation);
                intent.putExtra("NextStation", ((StationInfo)stations.get(-2 + index)).nextStation);
                // The extra key is spelled "FowardSchedule" here, and the receiving activity must
                // read that exact key.
                intent.putExtra("FowardSchedule", ((StationInfo)stations.get(-2 + index)).forwardSchedule);
                intent.putExtra("BackwardSchedule", ((StationInfo)stations.get(-2 + index)).backwardSchedule);
                intent.putExtra("QuickTransfer", ((StationInfo)stations.get(-2 + index)).quickTransfer);
                outer.image.getContext().startActivity(intent);
            }
            break;
        default:
            break;
        }
    }
}
