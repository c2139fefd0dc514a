/*
 * Dismisses the house popup's spinner on the UI thread if one is showing, then clears the field.
 */
package com.weldano.tad.sdk.popup;

import com.weldano.tad.sdk.Logger;

/**
 * @see HouseBannerActivity
 *
 */
final class DismissHouseDialogTask implements Runnable {
    /**
     * House bannerActivity of client
     */
    final HouseBannerActivity house;

    DismissHouseDialogTask(HouseBannerActivity houseActivity) {
        house = houseActivity;
    }

    /** {@inheritDoc} */
    @Override
    public final void run() {
        if (house.dialog != null && house.dialog.isShowing()) {
            try {
                house.dialog.dismiss();
                // Cleared so that the next showDialog builds a fresh spinner; the failure path
                // clears it as well.
                house.dialog = null;
            } catch (Throwable t) {
                Logger.warn("Error frm dialog showing ");
                house.dialog = null;
            }
        }
    }
}
