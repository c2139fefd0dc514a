package com.evlavan.lbssubwaylite;

import android.content.DialogInterface;

/**
 * Cancel does nothing beyond the dialog closing.
 */
final class CellDeleteCancelListener implements android.content.DialogInterface.OnClickListener {
    final CellList activity;

    CellDeleteCancelListener(CellList celllist) {
        activity = celllist;
    }

    public final void onClick(DialogInterface dialoginterface, int i) {
    }
}
