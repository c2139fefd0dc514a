/*
 * Opens a four-item quick-action popup next to a cell row's alarm button so the user can pick that
 * row's alarm type. The row position comes from the list view. Each item gets an
 * AlarmOptionClickListener carrying the entry, the item's index 0 to 3 as the alarm type, and the
 * position. The popup is kept in the activity's helper field, which lets an option click dismiss
 * it.
 */
package com.evlavan.lbssubwaylite;

import android.view.View;

final class AlarmButtonListener implements View.OnClickListener {
    final CellListAdapter adapter;

    AlarmButtonListener(CellListAdapter cellListAdapter) {
        adapter = cellListAdapter;
    }

    public final void onClick(View view) {
        int position = adapter.activity.listView.getPositionForView(view);
        CellEntry entry = (CellEntry)adapter.items.get(position);
        // Replaces any earlier popup; the option listener dismisses whichever popup is stored
        // here.
        adapter.activity.helper = new QuickActionPopup(view);
        ItemInfo actions[] = new ItemInfo[4];
        for(int j = 0; j < 4; j++) {
            actions[j] = new ItemInfo();
            if(j == 0) {
                actions[0].setTitle("\uC0AC\uC6A9\uC548\uD568");
                actions[0].setIcon(adapter.activity.getResources().getDrawable(R.drawable.noalarm));
            } else
            if(j == 1) {
                actions[1].setTitle("\uC9C4 \uB3D9");
                actions[1].setIcon(adapter.activity.getResources().getDrawable(R.drawable.vibrate));
            } else
            if(j == 2) {
                actions[2].setTitle("\uC18C \uB9AC");
                actions[2].setIcon(adapter.activity.getResources().getDrawable(R.drawable.sound));
            } else {
                actions[3].setTitle("\uC9C4\uB3D9/\uC18C\uB9AC");
                actions[3].setIcon(adapter.activity.getResources().getDrawable(R.drawable.soundvivrate));
            }
            actions[j].setClickListener(new AlarmOptionClickListener(this, entry, j, position));
            adapter.activity.helper.addAction(actions[j]);
        }

        adapter.activity.helper.resetPosition();
        adapter.activity.helper.show();
    }
}
