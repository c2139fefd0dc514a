package com.evlavan.lbssubwaylite;

import android.content.DialogInterface;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Handles the station dialog; the item layout is described where ImageGestureListener builds it.
 */
final class SearchDialogClickListener implements android.content.DialogInterface.OnClickListener {
    final ImageGestureListener outer;
    private final ArrayList list;
    private final CharSequence sequences[];

    SearchDialogClickListener(ImageGestureListener imagegesturelistener, ArrayList arraylist, CharSequence acharsequence[]) {
        outer = imagegesturelistener;
        list = arraylist;
        sequences = acharsequence;
    }

    /**
     * Items 0 and 1 always take the station name from list entry 0.
     */
    public final void onClick(DialogInterface dialoginterface, int index) {
        switch(index) {
        case 0:
            outer.image.caption = ((StationInfo)list.get(0)).station;
            // The route search starts only once start and end are both longer than one character
            // and differ.
            if(outer.image.caption.length() > 1 && outer.image.subtitle.length() > 1 && !outer.image.caption.equals(outer.image.subtitle)) {
                Intent intent = new Intent(outer.image.getContext(), com.evlavan.lbssubwaylite.ResultActivity.class);
                intent.putExtra("fromto", (new StringBuilder()).append(outer.image.caption).append("&").append(outer.image.subtitle).toString());
                outer.image.getContext().startActivity(intent);
                // Both picks are cleared after launching so the next search starts fresh.
                outer.image.caption = "";
                outer.image.subtitle = "";
            }
            break;
        case 1:
            outer.image.subtitle = ((StationInfo)list.get(0)).station;
            if(outer.image.caption.length() > 1 && outer.image.subtitle.length() > 1 && !outer.image.caption.equals(outer.image.subtitle)) {
                Intent intent1 = new Intent(outer.image.getContext(), com.evlavan.lbssubwaylite.ResultActivity.class);
                intent1.putExtra("fromto", (new StringBuilder()).append(outer.image.caption).append("&").append(outer.image.subtitle).toString());
                outer.image.getContext().startActivity(intent1);
                outer.image.caption = "";
                outer.image.subtitle = "";
            }
            break;
        case 2:
        // Items 2 to 8 map to list entries 0 to 6, so only the first seven lines can be opened.
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
            // The closing item has no list entry behind it, so it opens nothing.
            if(sequences[index] != "\uCDE8\uC18C") {
                // Opening arrival info clears any half-made start and end picks.
                outer.image.caption = "";
                outer.image.subtitle = "";
                Intent intent2 = new Intent(outer.image.getContext(), com.evlavan.lbssubwaylite.ArrivalInfo.class);
                intent2.putExtra("City", ((StationInfo)list.get(-2 + index)).city);
                intent2.putExtra("Line", ((StationInfo)list.get(-2 + index)).line);
                intent2.putExtra("Station", ((StationInfo)list.get(-2 + index)).station);
                intent2.putExtra("PreStation", ((StationInfo)list.get(-2 + index)).preStation);
                intent2.putExtra("NextStation", ((StationInfo)list.get(-2 + index)).nextStation);
                intent2.putExtra("FowardSchedule", ((StationInfo)list.get(-2 + index)).forwardSchedule);
                intent2.putExtra("BackwardSchedule", ((StationInfo)list.get(-2 + index)).backwardSchedule);
                intent2.putExtra("QuickTransfer", ((StationInfo)list.get(-2 + index)).quickTransfer);
                outer.image.getContext().startActivity(intent2);
            }
            break;
        default:
            break;
        }
    }
}
