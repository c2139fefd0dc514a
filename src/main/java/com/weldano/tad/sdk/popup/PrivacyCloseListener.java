/*
 * Close button of the popup flow: pause posts Close to PrivacyHandler rather than calling close
 * directly.
 */
package com.weldano.tad.sdk.popup;

import com.weldano.tad.sdk.AdMessage;
import com.weldano.tad.sdk.banner.Pausable;

final class PrivacyCloseListener implements Pausable {

    /**
     * T Ad Base Dialog Activity with prxy flow controlling
     */
    final PrivacyDialogActivity activity;

    PrivacyCloseListener(PrivacyDialogActivity dialogActivity) {
        activity = dialogActivity;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void pause() {
        activity.handler.obtainMessage(AdMessage.Close.ordinal()).sendToTarget();
    }
}
