/*
 * Sends a page's console output to the debug log and replaces JavaScript alerts with a native
 * dialog whose OK button, through ConfirmClickListener, confirms the alert.
 */
package com.weldano.tad.sdk.banner.sensor;

import android.app.AlertDialog;
import android.content.Context;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.weldano.tad.sdk.Logger;

public final class AlertChromeClient extends WebChromeClient {

    Context context;

    public AlertChromeClient(Context context) {
        this.context = context;
    }

    @Override
    public final void onConsoleMessage(String message, int lineNumber, String sourceID) {
        Logger.debug(new StringBuilder("From line ").append(lineNumber).append(" of ").append(sourceID).toString());
        Logger.debug(message);
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // The dialog cannot be cancelled, so OK is the only way out and the script's alert always
        // gets confirmed; returning true tells the WebView the alert is handled here.
        new AlertDialog.Builder(context)
                .setTitle("Notice")
                .setMessage(message)

                .setPositiveButton(android.R.string.ok, new ConfirmClickListener(this, result))
                .setCancelable(false)
                .create()
                .show();
        return true;
    }
}
