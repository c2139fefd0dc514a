/*
 * Closes the arrival-info screen when its back control is clicked, returning to the previous
 * activity.
 */
package com.evlavan.lbssubwaylite;

import android.view.View;

final class ArrivalBackListener implements View.OnClickListener {
    final ArrivalInfo activity;

    ArrivalBackListener(ArrivalInfo arrivalinfo) {
        activity = arrivalinfo;
    }

    public final void onClick(View view) {
        activity.finish();
    }
}
