/*
 * Creates and shows the house popup's progress spinner on the UI thread, with
 * HouseBannerActivity's cancel listener attached.
 */
package com.weldano.tad.sdk.popup;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ProgressBar;

import com.weldano.tad.sdk.Logger;

/**
 * @see HouseBannerActivity
 *
 */
final class ShowHouseDialogTask implements Runnable {

    /**
     * House bannerActivity of client
     */
    final HouseBannerActivity house;

    ShowHouseDialogTask(HouseBannerActivity houseActivity) {
        house = houseActivity;
    }

    /** {@inheritDoc} */
    @Override
    public final void run() {
        try {
            // Checked again here because several tasks can be posted before the first one runs.
            if (house.dialog != null) {
                return;
            }
            house.dialog = new Dialog(house.activity);
            house.dialog.setOwnerActivity(house.activity);
            // Progress spinner as dialog content
            View loadingView = new ProgressBar(house.activity);
            house.dialog.setContentView(loadingView);
            // Cancelable, so back dismisses the spinner through HouseCancelListener, which also
            // stops the page load.
            house.dialog.setCancelable(true);
            house.dialog.setOnCancelListener(house.cancelListener);
            // A transparent window, so only the spinner itself is visible.
            house.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            house.dialog.show();
        } catch (Throwable t) {
            Logger.warn("Error from dialog showing ");
            // Reset on failure so that a later showDialog can try again.
            house.dialog = null;
        }
    }
}
