/*
 * Reports page start and finish to a WebLoadCallback and decides where each navigated URL opens.
 * Video links go to IntroVideoActivity, http and https stay in the WebView, and any other scheme
 * goes to the system. Whenever an activity is launched, the callback's pause is called.
 */
package com.weldano.tad.sdk.banner.sensor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.weldano.tad.sdk.IntroVideoActivity;

public final class PromotionWebViewClient extends WebViewClient {

    private WebLoadCallback callback;

    public PromotionWebViewClient(WebLoadCallback callback) {
        this.callback = callback;
    }

    private boolean openExternalUrl(WebView view, String url) {
        // Always returns true, so the WebView never loads the URL itself, even when starting the
        // activity throws and the exception is swallowed.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Context context = view.getContext();
            context.startActivity(intent);
            this.callback.pause();
        } catch (Exception ignored) {
        }
        return true;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        callback.onLoadFinish();
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        callback.onLoadStart();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean result = false;
        // Streaming and video links are played in the intro video activity
        if (!TextUtils.isEmpty(url)) {
            int queryIndex = url.indexOf("?");
            String path = url;
            // Only the part before the first ? is tested, so a.mp4?t=1 still counts as a video
            // link.
            if (queryIndex > 0) {
                path = url.substring(0, queryIndex);
            }
            if (path.length() > 4) {
                String protocol = path.substring(0, 4);
                String extension = path.substring(path.length() - 4);

                if (protocol.equals("rtsp") ||
                        extension.equalsIgnoreCase(".mp4") || extension.equalsIgnoreCase(".avi") ||
                        extension.equalsIgnoreCase(".3gp") || extension.equalsIgnoreCase(".skm") ||
                        extension.equalsIgnoreCase(".asf") || extension.equalsIgnoreCase(".wmv")) {
                    result = true;
                }
            }
        }
        if (result) {
            Uri uri = Uri.parse(url);
            Context context = view.getContext();
            Intent intent = new Intent(null, uri, context, IntroVideoActivity.class);
            context.startActivity(intent);
            this.callback.pause();
            result = true;
        } else {
            result = false;

            if (!TextUtils.isEmpty(url)) {
                int index = url.indexOf(":");

                // An index of 0 or -1, as for a URL starting with a colon or having none, falls
                // through to the external handler.
                if (index > 0) {
                    String protocol = url.substring(0, index);
                    if (protocol.equalsIgnoreCase("http") || protocol.equalsIgnoreCase("https")) {
                        result = true;
                    }
                }
            }

            if (!result) {
                result = openExternalUrl(view, url);
            } else {
                // Returning false for http and https lets the WebView load the page itself.
                result = false;
            }
        }

        return result;
    }
}
