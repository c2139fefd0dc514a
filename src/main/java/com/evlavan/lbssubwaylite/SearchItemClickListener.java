/*
 * Fills whichever station field has focus, start or end, from a tapped search result, and launches
 * the route search once both are filled. When the other field is empty or holds the same name,
 * focus moves to the other field instead. When launching, it hides the keyboard and starts
 * LastTrainActivity if the activity's lastTrain flag is set, else ResultActivity, passing
 * "start&end" as fromto.
 */
package com.evlavan.lbssubwaylite;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

final class SearchItemClickListener implements AdapterView.OnItemClickListener {
    final ShortPathActivity activity;

    SearchItemClickListener(ShortPathActivity shortPathActivity) {
        activity = shortPathActivity;
    }

    public final void onItemClick(AdapterView parent, View view, int index, long id) {
        StationInfo station = new StationInfo();
        // The item is read before items is cleared below, since clearing would invalidate the
        // index.
        station = (StationInfo)activity.items.get(index);
        if(activity.startText.hasFocus()) {
            activity.startText.setText(station.station);
            activity.items.clear();
            // For example, start "AB" with an empty end moves focus to the end field; start "AB"
            // with end "CD" opens the result for "AB&CD".
            if(activity.endText.getText().toString().length() > 0 && !activity.endText.getText().toString().equals(activity.startText.getText().toString())) {
                ((InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.startText.getWindowToken(), 0);
                Intent intent;
                if(activity.lastTrain)
                    intent = new Intent(activity.getApplicationContext(), LastTrainActivity.class);
                else
                    intent = new Intent(activity.getApplicationContext(), ResultActivity.class);
                intent.putExtra("fromto", (new StringBuilder()).append(activity.startText.getText().toString()).append("&").append(activity.endText.getText().toString()).toString());
                activity.startActivity(intent);
            } else {
                activity.endText.requestFocus();
            }
        } else if(activity.endText.hasFocus()) {
            activity.items.clear();
            activity.endText.setText(station.station);
            // Same check as the start branch, but it compares with the start field and moves focus
            // back to it when not ready.
            if(activity.startText.getText().toString().length() > 0 && !activity.endText.getText().toString().equals(activity.startText.getText().toString())) {
                ((InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.endText.getWindowToken(), 0);
                Intent intent;
                if(activity.lastTrain)
                    intent = new Intent(activity.getApplicationContext(), LastTrainActivity.class);
                else
                    intent = new Intent(activity.getApplicationContext(), ResultActivity.class);
                intent.putExtra("fromto", (new StringBuilder()).append(activity.startText.getText().toString()).append("&").append(activity.endText.getText().toString()).toString());
                activity.startActivity(intent);
            } else {
                activity.startText.requestFocus();
            }
        }
    }
}
