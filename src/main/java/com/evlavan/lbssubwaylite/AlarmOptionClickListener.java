/*
 * Applies the alarm type chosen in the quick-action popup. It updates the entry, writes the type
 * to the CellId row matching the entry's station and line, refreshes the list and closes the
 * popup.
 */
package com.evlavan.lbssubwaylite;

import android.view.View;

final class AlarmOptionClickListener implements View.OnClickListener {
    final AlarmButtonListener parent;
    private final CellEntry entry;
    private final int alarmType;
    private final int position;

    AlarmOptionClickListener(AlarmButtonListener alarmButtonListener, CellEntry cellEntry, int alarmType, int position) {
        parent = alarmButtonListener;
        entry = cellEntry;
        this.alarmType = alarmType;
        this.position = position;
    }

    public final void onClick(View view) {
        entry.alarmType = alarmType;
        // Values are bound as parameters, so station names need no quoting.
        Setting.cellDb.execute("UPDATE CellId set Alarm = ? WHERE Station = ? AND Line = ?", new Object[] {entry.alarmType, entry.station, entry.line});
        parent.adapter.items.set(position, entry);
        parent.adapter.activity.adapter.notifyDataSetChanged();
        parent.adapter.activity.helper.dismiss();
    }
}
