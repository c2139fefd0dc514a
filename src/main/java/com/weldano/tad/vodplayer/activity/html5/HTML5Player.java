/*
 * Shows the intent's "url" page in a full-screen WebView with JavaScript on, mapping the player
 * lifecycle calls onto the WebView's own.
 */
package com.weldano.tad.vodplayer.activity.html5;

import android.app.Activity;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.weldano.tad.vodplayer.activity.PlayerDelegate;

/** "HTML5" 플레이어: intent 의 "url" 페이지를 자바스크립트가 켜진 WebView 로 보여준다. */
public final class HTML5Player implements PlayerDelegate {
    private final Activity activity;
    private WebView webView;

    public HTML5Player(Activity activity) {
        this.activity = activity;
    }

    public void load(String url) {
        // Needs start to have run first, since webView is created only there.
        webView.loadUrl(url);
    }

    public void start() {
        webView = new WebView(activity);
        // Without a WebChromeClient the WebView ignores JavaScript alert dialogs; a default one is
        // enough here.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        activity.setContentView(webView);
        load(activity.getIntent().getStringExtra("url"));
    }

    public void resume() {
        webView.onResume();
    }

    public void pause() {
        webView.onPause();
    }

    public void destroy() {
        // After destroy the WebView must not be used again, so no other call may follow this one.
        webView.destroy();
    }

    public void userInteraction() {
        // the page handles its own input
    }

    public void configurationChanged() {
        // the WebView lays itself out again
    }

    public boolean handleKeyDown(int keyCode, KeyEvent keyEvent) {
        // keys are left to the activity (BACK closes it)
        return false;
    }
}
