package com.evlavan.lbssubwaylite;

import android.content.DialogInterface;

/**
 * Confirms a delete: the database row goes first, then the list entry and the view.
 */
final class CellDeleteConfirmListener implements android.content.DialogInterface.OnClickListener {
    final CellList activity;
    private final CellEntry entry;

    CellDeleteConfirmListener(CellList celllist, CellEntry cellentry) {
        activity = celllist;
        entry = cellentry;
    }

    public final void onClick(DialogInterface dialoginterface, int index) {
        // Rows are matched by station name and line together.
        Setting.cellDb.execute("DELETE FROM CellID  WHERE Station = ? AND Line = ?", new Object[] {entry.station, entry.line});
        activity.cells.remove(entry);
        activity.adapter.notifyDataSetChanged();
    }
}
