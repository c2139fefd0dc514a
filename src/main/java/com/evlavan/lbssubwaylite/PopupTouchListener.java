/*
 * Closes its helper's popup on a touch outside the window and consumes that event; other touches
 * return false so the popup handles them normally.
 */
package com.evlavan.lbssubwaylite;

import android.view.MotionEvent;
import android.view.View;

final class PopupTouchListener implements View.OnTouchListener {
    final PopupHelper helper;

    PopupTouchListener(PopupHelper popuphelper) {
        helper = popuphelper;
    }

    public final boolean onTouch(View view, MotionEvent motionevent) {
        if(motionevent.getAction() == MotionEvent.ACTION_OUTSIDE) {
            helper.popup.dismiss();
            return true;
        } else {
            return false;
        }
    }
}
