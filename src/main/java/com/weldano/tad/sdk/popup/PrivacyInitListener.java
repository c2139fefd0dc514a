/*
 * Called by the terms flow: shows the spinner again and queues InitializeBannerContextProperties
 * for the privacy activity's connector thread.
 */
package com.weldano.tad.sdk.popup;

import com.weldano.tad.sdk.AdAction;
import com.weldano.tad.sdk.banner.Pausable;

final class PrivacyInitListener implements Pausable {

    /**
     * T Ad Base Dialog Activity with prxy flow controlling
     */
    final PrivacyDialogActivity activity;

    PrivacyInitListener(PrivacyDialogActivity dialogActivity) {
        activity = dialogActivity;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void pause() {
        activity.showDialog();
        activity.sendAction(AdAction.InitializeBannerContextProperties);
    }

}
