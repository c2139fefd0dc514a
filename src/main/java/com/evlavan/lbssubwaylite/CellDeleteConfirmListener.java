/*
 * Deletes a confirmed entry. It removes the CellID rows for the entry's station and line from the
 * database, then removes the entry from the activity's list and refreshes the adapter so the row
 * disappears.
 */
package com.evlavan.lbssubwaylite;

import android.content.DialogInterface;

final class CellDeleteConfirmListener implements android.content.DialogInterface.OnClickListener {
    final CellList activity;
    private final CellEntry entry;

    CellDeleteConfirmListener(CellList cellList, CellEntry cellEntry) {
        activity = cellList;
        entry = cellEntry;
    }

    public final void onClick(DialogInterface dialog, int which) {
        Setting.cellDb.execute("DELETE FROM CellID  WHERE Station = ? AND Line = ?", new Object[] {entry.station, entry.line});
        activity.cells.remove(entry);
        activity.adapter.notifyDataSetChanged();
    }
}
