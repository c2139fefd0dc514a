/*
 * Maps page-load start and finish to showing and hiding the house spinner; pause closes the popup.
 */
package com.weldano.tad.sdk.popup;

import com.weldano.tad.sdk.banner.sensor.WebLoadCallback;

final class HouseWebListener implements WebLoadCallback {

    /**
     * House bannercActivity of client
     */
    final HouseBannerActivity house;

    HouseWebListener(HouseBannerActivity houseActivity) {
        house = houseActivity;
    }

    /** {@inheritDoc} */
    @Override
    public final void onLoadStart() {
        house.showDialog();
    }

    /** {@inheritDoc} */
    @Override
    public final void onLoadFinish() {
        house.dismissDialog();
    }

    /** {@inheritDoc} */
    @Override
    public final void pause() {
        house.close();
    }
}
