/*
 * Finishes the cell-list activity when its back control is clicked.
 */
package com.evlavan.lbssubwaylite;

import android.view.View;

final class CellListBackListener implements View.OnClickListener {
    final CellList activity;

    CellListBackListener(CellList cellList) {
        activity = cellList;
    }

    public final void onClick(View view) {
        activity.finish();
    }
}
