package com.evlavan.lbssubwaylite;

import android.content.DialogInterface;

final class FavoriteDeleteListener implements DialogInterface.OnClickListener {
	final FavoriteList favoriteList;

	private final CellEntry favorite;

	FavoriteDeleteListener(FavoriteList favoriteListarg, CellEntry paramCellEntry) {
		favoriteList = favoriteListarg;
	    this.favorite = paramCellEntry;
	}

	public final void onClick(DialogInterface paramAnonymousDialogInterface, int paramAnonymousInt) {
		Setting.cellDb.execute("DELETE FROM Favorite WHERE Station = '" + String.valueOf(favorite.station).replace("'", "''") + "' AND Line = " + favorite.line);
	    favoriteList.favorites.remove(favorite);
	    favoriteList.adapter.notifyDataSetChanged();
	}

}
