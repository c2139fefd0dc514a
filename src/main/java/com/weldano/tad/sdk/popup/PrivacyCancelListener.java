/*
 * When the user cancels the privacy spinner, posts a Close message, so PrivacyHandler closes the
 * activity on its own thread.
 */
package com.weldano.tad.sdk.popup;

import android.content.DialogInterface;

import com.weldano.tad.sdk.AdMessage;

final class PrivacyCancelListener implements DialogInterface.OnCancelListener {

    /**
     * BaseDialogActivity with proxy flow controlling
     */
    final PrivacyDialogActivity activity;

    PrivacyCancelListener(PrivacyDialogActivity dialogActivity) {
        super();
        activity = dialogActivity;
    }

    /** {@inheritDoc} */
    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.handler.obtainMessage(AdMessage.Close.ordinal()).sendToTarget();
    }
}
