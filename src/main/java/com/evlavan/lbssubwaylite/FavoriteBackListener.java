/*
 * Finishes the favorite-list activity when its back control is clicked.
 */
package com.evlavan.lbssubwaylite;

import android.view.View;

final class FavoriteBackListener implements View.OnClickListener {
    final FavoriteList activity;

    FavoriteBackListener(FavoriteList favoritelist) {
        activity = favoritelist;
    }

    public final void onClick(View view) {
        activity.finish();
    }
}
