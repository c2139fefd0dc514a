/*
 * Dialog button listener that deletes one favorite: it removes the matching row from the Favorite
 * table, drops the entry from the screen's list and refreshes the adapter.
 */
package com.evlavan.lbssubwaylite;

import android.content.DialogInterface;

final class FavoriteDeleteListener implements DialogInterface.OnClickListener {
	final FavoriteList favoriteList;

	private final CellEntry favorite;

	FavoriteDeleteListener(FavoriteList favoriteListarg, CellEntry entry) {
		favoriteList = favoriteListarg;
	    this.favorite = entry;
	}

	public final void onClick(DialogInterface dialog, int which) {
		// Single quotes in the station name are doubled so the name stays one SQL string literal;
		// rows are matched on station and line only, not city.
		Setting.cellDb.execute("DELETE FROM Favorite WHERE Station = '" + String.valueOf(favorite.station).replace("'", "''") + "' AND Line = " + favorite.line);
	    favoriteList.favorites.remove(favorite);
	    favoriteList.adapter.notifyDataSetChanged();
	}

}
