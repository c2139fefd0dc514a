/*
 * Dialog click handler that confirms the pending JsResult so the page script waiting on the alert
 * continues; it does not check which button was pressed.
 */
package com.weldano.tad.sdk.banner.sensor;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class ConfirmClickListener implements android.content.DialogInterface.OnClickListener {

    final AlertChromeClient owner;
    private final JsResult result;

    ConfirmClickListener(AlertChromeClient client, JsResult result) {
        owner = client;
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }
}
