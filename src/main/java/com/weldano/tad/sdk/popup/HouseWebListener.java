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
    public final void onLoadStarted() {
        house.showDialog();
    }

    /** {@inheritDoc} */
    @Override
    public final void onLoadFinished() {
        house.dismissDialog();
    }

    /** {@inheritDoc} */
    @Override
    public final void pause() {
        house.close();
    }
}
