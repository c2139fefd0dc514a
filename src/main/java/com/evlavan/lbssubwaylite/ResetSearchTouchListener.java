/*
 * On every touch event, clears both station fields and the result list and refreshes the adapter.
 * Returning false lets the view still process the touch normally.
 */
package com.evlavan.lbssubwaylite;

import android.view.MotionEvent;
import android.view.View;

final class ResetSearchTouchListener implements View.OnTouchListener {
    final ShortPathActivity activity;

    ResetSearchTouchListener(ShortPathActivity activity) {
        this.activity = activity;
    }

    public final boolean onTouch(View view, MotionEvent evt) {
        activity.startText.setText("");
        activity.endText.setText("");
        activity.items.clear();
        activity.adapter.notifyDataSetChanged();
        return false;
    }
}
