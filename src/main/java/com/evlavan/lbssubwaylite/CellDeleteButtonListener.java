/*
 * Finds which cell row's delete button was clicked by asking the list view for the button's
 * position. It then asks the activity to confirm deleting that entry.
 */
package com.evlavan.lbssubwaylite;

import android.view.View;

final class CellDeleteButtonListener implements View.OnClickListener {
    final CellListAdapter adapter;

    CellDeleteButtonListener(CellListAdapter cellListAdapter) {
        adapter = cellListAdapter;
    }

    public final void onClick(View view) {
        int position = adapter.activity.listView.getPositionForView(view);
        CellEntry entry = (CellEntry)adapter.items.get(position);
        adapter.activity.confirmDelete(entry);
    }
}
