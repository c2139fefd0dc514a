/*
 * When the user cancels the house spinner, stops the page load and asks for the spinner to be
 * dismissed.
 */
package com.weldano.tad.sdk.popup;

import android.content.DialogInterface;

final class HouseCancelListener implements DialogInterface.OnCancelListener {
    /**
     * House bannerActivity of client
     */
    final HouseBannerActivity house;

    HouseCancelListener(HouseBannerActivity houseActivity) {
        house = houseActivity;
    }

    /** {@inheritDoc} */
    @Override
    public final void onCancel(DialogInterface dialog) {
        house.webView.stopLoading();
        house.dismissDialog();
    }
}
