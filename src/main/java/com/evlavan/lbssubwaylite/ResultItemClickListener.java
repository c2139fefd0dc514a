/*
 * Delete button handler for a favorite row: it turns the clicked view into a list position and
 * passes the CellEntry at that index of adapter.items to confirmDelete, which decides about
 * removal.
 */
package com.evlavan.lbssubwaylite;

import android.view.View;

/**
 * Favorite delete button; asks FavoriteList to confirm before anything is removed.
 */
final class ResultItemClickListener implements View.OnClickListener {
	final FavoriteAdapter adapter;

	ResultItemClickListener(FavoriteAdapter favoriteadapter) {
		adapter = favoriteadapter;
	}

	public final void onClick(View view) {
		// The position is resolved from the view at click time because the row may have been
		// recycled.
		int i = adapter.favoriteList.favoriteListView.getPositionForView(view);
		adapter.favoriteList.confirmDelete((CellEntry)adapter.items.get(i));
	}
}
