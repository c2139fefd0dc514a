/*
 * Dialog button listener for the favorites screen; its click handler takes no action, whichever
 * button is pressed.
 */
package com.evlavan.lbssubwaylite;

import android.content.DialogInterface;

final class FavoriteCancelListener implements DialogInterface.OnClickListener 
{
	FavoriteCancelListener(FavoriteList favoriteListarg)
	{
		favoriteList = favoriteListarg;
	}

	public final void onClick(DialogInterface dialog, int which) {
	}

	final FavoriteList favoriteList;
}
