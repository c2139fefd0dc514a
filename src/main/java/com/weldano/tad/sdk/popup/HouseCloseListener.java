/*
 * PromotionController's close callback: its pause closes the house popup through
 * HouseBannerActivity.close.
 */
package com.weldano.tad.sdk.popup;

import com.weldano.tad.sdk.banner.Pausable;

final class HouseCloseListener implements Pausable {
    /**
     * House bannerActivity of client
     */
    final HouseBannerActivity house;

    HouseCloseListener(HouseBannerActivity houseActivity) {
        house = houseActivity;
    }

    /** {@inheritDoc} */
    @Override
    public final void pause() {
        house.close();
    }
}
