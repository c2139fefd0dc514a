/*
 * Toggles the shown station's favorite status, then redraws the star button from the status read
 * back afterward. The icon therefore matches what isFavorite reports instead of assuming the
 * toggle took effect.
 */
package com.evlavan.lbssubwaylite;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;

final class ArrivalFavoriteListener implements View.OnClickListener {
    final ArrivalInfo activity;

    ArrivalFavoriteListener(ArrivalInfo arrivalInfo) {
        activity = arrivalInfo;
    }

    public final void onClick(View view) {
        ArrivalInfo.toggleFavorite(activity.info);
        ImageButton favButton = (ImageButton)activity.findViewById(R.id.AFavoriteImg);
        // Read after toggling, so this is the new state.
        boolean favorite = ArrivalInfo.isFavorite(activity.info);
        Drawable drawable;
        if(favorite)
            drawable = activity.getResources().getDrawable(R.drawable.star);
        else
            drawable = activity.getResources().getDrawable(R.drawable.star_off);
        favButton.setImageDrawable(drawable);
    }
}
