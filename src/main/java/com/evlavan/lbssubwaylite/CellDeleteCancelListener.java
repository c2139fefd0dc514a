/*
 * A dialog button handler with an empty body, so choosing it leaves the cell list and the database
 * unchanged.
 */
package com.evlavan.lbssubwaylite;

import android.content.DialogInterface;

final class CellDeleteCancelListener implements android.content.DialogInterface.OnClickListener {
    final CellList activity;

    CellDeleteCancelListener(CellList cellList) {
        activity = cellList;
    }

    public final void onClick(DialogInterface dialog, int which) {
    }
}
