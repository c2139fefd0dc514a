package com.evlavan.lbssubwaylite;

import android.view.View;

/**
 * Back button; finishing returns to the previous screen.
 */
final class CellListBackListener implements View.OnClickListener {
    final CellList activity;

    CellListBackListener(CellList celllist) {
        activity = celllist;
    }

    public final void onClick(View view) {
        activity.finish();
    }
}
