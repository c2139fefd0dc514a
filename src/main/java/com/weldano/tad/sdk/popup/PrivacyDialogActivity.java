/*
 * Runs the terms and privacy screen on a supplied Activity. onCreate shows a spinner, picks the
 * popup flow when logo-clicked is set or the dialog flow otherwise, and queues
 * InitializeSdkContextProperties for the AdConnectorThread worker. PrivacyInitListener, called by
 * the flow, queues InitializeBannerContextProperties. Messages reach PrivacyHandler:
 * ShowPrivacyDialog may mark the dialog as shown, and every other message closes. close tears
 * everything down once and returns privacyState as the result intent's action.
 */
package com.weldano.tad.sdk.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.LinearLayout;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import com.weldano.tad.sdk.AdAction;
import com.weldano.tad.sdk.AdMessage;
import com.weldano.tad.sdk.BannerAd;
import com.weldano.tad.sdk.Logger;
import com.weldano.tad.sdk.SdkContext;
import com.weldano.tad.sdk.dialog.TermsDialogHandler;
import com.weldano.tad.sdk.dialog.TermsFlow;
import com.weldano.tad.sdk.dialog.TermsPopupHandler;

/**
 * T Ad Base Dialog Activity
 *
 * Shows the privacy dialog or popup.
 */
public final class PrivacyDialogActivity implements ActivityLifecycle {

    /**
     * T Ad Banner Connector for webserver
     */
    BannerAd connector;

    /**
     * Popup 표시 상태 확인
     */
    PrivacyState privacyState;

    /**
     * 팝업 닫기 리스너
     */
    DialogInterface.OnCancelListener cancelListener;

    /**
     * 프로그래스 스피너
     * 팝업 메시지가 표시되기까지 지연 시간이 있으므로, Activity 생성 시 생성하고
     * 닫기시 소거
     */
    Dialog dialog;

    /**
     * 광고 진행 쓰레드 제어
     */
    private final AdConnectorThread asyncThread;

    /**
     * 광고 진행 쓰레드간 통신 채널
     */
    private final BlockingQueue queue;

    /**
     * 팝업 메시지 핸들러
     */
    final Handler handler;

    /**
     * Set once by close; because close is synchronized, concurrent callers still produce a single
     * teardown.
     */
    private boolean closed;

    /**
     * Set on pause when the privacy view still has to be shown
     */
    private boolean showPrivacyOnResume;

    Activity activity;

    private LinearLayout layout;

    /**
     * Either a TermsPopupHandler or a TermsDialogHandler, chosen in onCreate; it stays null until
     * then, which onPause checks for.
     */
    TermsFlow termsFlow;

    public PrivacyDialogActivity(Activity activity) {
        privacyState = PrivacyState.DialogNotShowed;
        handler = new PrivacyHandler(this);
        // One slot, so sendAction blocks while an earlier action is still pending.
        queue = new ArrayBlockingQueue(1);
        asyncThread = new AdConnectorThread(this, "T Ad Asynchronizer Dialog", queue);
        cancelListener = new PrivacyCancelListener(this);
        closed = false;
        showPrivacyOnResume = false;
        this.activity = activity;
        connector = new BannerAd();
        asyncThread.start();
    }

    /**
     * Blocking put; an interrupt drops the action and only logs it.
     */
    void sendAction(AdAction action) {
        try {
            queue.put(action);
        } catch (InterruptedException e) {
            Logger.error("!E0188: T Ad Connector failed", e);
        }
    }

    final void showDialog() {
        if (dialog == null) {
            activity.runOnUiThread(new ShowProgressTask(this));
        }
    }

    final void dismissDialog() {
        // Posts HideProgressTask only when a spinner exists and is showing.
        if (dialog != null && dialog != null && dialog.isShowing()) {
            activity.runOnUiThread(new HideProgressTask(this));
        }
    }

    @Override
    public final void onResume() {
        // Shows the privacy view again after an interruption: clears SdkContext's pending-request
        // flag and posts ShowPrivacyDialog, and the flag is reset so this happens once per pause.
        if (showPrivacyOnResume) {
            SdkContext sdkContext = SdkContext.getInstance();
            sdkContext.setHasPendingRequest(false);
            // Show privacy dialog
            handler.obtainMessage(AdMessage.ShowPrivacyDialog.ordinal()).sendToTarget();
            showPrivacyOnResume = false;
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        return;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Must come before setContentView, as Android requires for window features.
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        showDialog();
        Intent intent = activity.getIntent();
        // Requires intent extras; logo-clicked defaults to false, which selects the dialog flow.
        Bundle extras = intent.getExtras();
        boolean logoClicked = extras.getBoolean("logo-clicked", false);
        {
            PrivacyInitListener initListener = new PrivacyInitListener(this);
            if (logoClicked) {
                // do popup flow with privacy closing button
                PrivacyCloseListener closeListener = new PrivacyCloseListener(this);
                termsFlow = new TermsPopupHandler(initListener, closeListener);
            } else {
                // do dialog flow
                termsFlow = new TermsDialogHandler(initListener);
            }
            layout = new LinearLayout(activity);
            layout.setBackgroundColor(Color.TRANSPARENT);
            layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
            activity.setContentView(layout);
            // Queues the first connector action once the layout is in place.
            sendAction(AdAction.InitializeSdkContextProperties);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        Logger.debug("PrivacyDialogActivity.OnKeyUp");
        // Unlike onKeyDown, this reports every key-up as unhandled.
        return false;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        Logger.debug("PrivacyDialogActivity.onKeyDown");
        boolean handled = false;
        switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:
            // Back goes through the handler, so close runs on the handler's thread just as it does
            // for the listeners.
            handler.obtainMessage(AdMessage.Close.ordinal()).sendToTarget();
            handled = true;
        }
        return handled;
    }

    @Override
    public final void onPause() {
        if (termsFlow != null) {
            // Remembered so that onResume can show the privacy view again if the flow still
            // requires it.
            showPrivacyOnResume = termsFlow.isRequired();
        }
    }

    @Override
    public final void onStop() {
        return;
    }

    @Override
    public final void onDestroy() {
        return;
    }

    /**
     * Order: flag, spinner, views, network, worker interrupt, queue clear, then result and finish.
     * The result action is privacyState's string, which is DialogShowed only if PrivacyHandler
     * handled ShowPrivacyDialog while the flow was enabled.
     */
    public final synchronized void close() {
        if (!closed) {
            closed = true;
            dismissDialog();
            layout.removeAllViews();
            if (connector != null) {
                // Close network working
                connector.closeBanners();
            }
            try {
                if (asyncThread.isAlive()) {
                    asyncThread.interrupt();
                }
            } catch (Throwable t) {
                Logger.error("*adNetworking.interrupt()", t);
            }
            try {
                queue.clear();
            } catch (Throwable t) {
                Logger.error("*adNetworking.interrupt()", t);
            }
            activity.setResult(Activity.RESULT_OK, new Intent().setAction(privacyState.toString()));
            activity.finish();
        }
    }
}
