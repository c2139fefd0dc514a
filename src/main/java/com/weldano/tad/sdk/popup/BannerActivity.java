/*
 * Runs a full-page banner popup on a supplied Activity. The constructor starts an AdAsynchronizer
 * worker and a BannerAd connector that share a one-slot queue of AdAction values. onCreate locks
 * the orientation, shows a progress spinner, installs a FullPageLayout and then starts
 * InitializeRequestThread. Closing goes through hideBanner, which dismisses the spinner and
 * animates the layout. release stops the connector, interrupts the worker and empties the queue.
 * finishWithResult reports BannerShowed or BannerNotShowed as the result intent's action and then
 * finishes the Activity.
 */
package com.weldano.tad.sdk.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import com.weldano.tad.sdk.AdAction;
import com.weldano.tad.sdk.BannerAd;
import com.weldano.tad.sdk.Logger;
import com.weldano.tad.sdk.banner.FullPageLayout;
import com.weldano.tad.sdk.network.NetworkTask;

public final class BannerActivity implements ActivityLifecycle {

    /**
     * T Ad Banner Connector for webserver
     */
    BannerAd connector;

    /**
     * Popup flow description
     * @see AdState
     */
    AdState bannerState;

    View.OnClickListener clickListener;

    /**
     * 프로그래스 스피너
     * 팝업 메시지가 표시되기까지 지연 시간이 있으므로, Activity 생성 시 생성하고
     * 닫기시 소거
     */
    Dialog dialog;

    /**
     * @see MessageHandler
     */
    final Handler handler;

    /**
     * Capacity 1, so sendAction's put blocks until the previous action has been taken out; at most
     * one action is ever pending.
     */
    final BlockingQueue queue;

    private final AdAsynchronizer asyncThread;


    /**
     * Set by the first release so the views are torn down only once; nothing here resets it.
     */
    boolean closed = false;

    Activity activity;

    FullPageLayout bannerView;

    /**
     * Portrait or landscape, as requested in onCreate from the display's shape.
     */
    int orientation;

    private final Animation.AnimationListener animationListener;

    DialogInterface.OnCancelListener cancelListener;

    public BannerActivity(Activity activity) {
        animationListener = new CloseAnimationListener(this);
        bannerState = AdState.BannerNotShowed;
        cancelListener = new CancelCloseListener(this);
        clickListener = new CloseClickListener(this);
        handler = new MessageHandler(this);
        queue = new ArrayBlockingQueue(1);
        asyncThread = new AdAsynchronizer(this, "T Ad Asynchronizer", queue);
        this.activity = activity;
        connector = new BannerAd(queue);
        // Started here, before onCreate, so the worker lives from construction until release
        // interrupts it.
        asyncThread.start();
    }

    /**
     * Blocks the calling thread while the queue's single slot is full; if interrupted while
     * waiting, the action is dropped and only logged.
     */
    void sendAction(AdAction action) {
        try {
            queue.put(action);
        } catch (InterruptedException e) {
            Logger.error("!E0094: T Ad Connector failed", e);
        }
    }

    /**
     * Can run more than once: the view teardown sits behind closed, but the connector close, the
     * interrupt and the queue clear repeat on every call. Requires bannerView, which onCreate
     * creates.
     */
    final void release() {
        // Only the first release touches the views: the fade's end and the interrupted worker
        // thread call release again.
        if (!closed) {
            hideBanner();
            closed = true;
            bannerView.removeAllViews();
        }
        if (this.connector != null) {
            // 네크워크 수행 중지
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
            // Drops any action still waiting in the slot, which also frees a put that is blocked
            // on it.
            queue.clear();
        } catch (Throwable t) {
            Logger.error("*adNetworking.interrupt()", t);
        }
    }

    /**
     * Posts HideProgressDialog to the UI thread only when a spinner exists and is visible; that
     * task does the actual dismissal.
     */
    final void dismissDialog() {
        if (dialog == null || dialog == null || !dialog.isShowing()) {
            return;
        }
        activity.runOnUiThread(new HideProgressDialog(this));
    }

    @Override
    public final void onResume() {
        return;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        return;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // The fullscreen flags are applied only above API level 8 (Froyo).
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Android requires window features to be requested before setContentView, so this must
        // stay ahead of it.
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Get width, height from display
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // A display at least as wide as it is tall switches to landscape; for example 1280x720
        // gives landscape, 720x1280 gives portrait and 800x800 gives landscape.
        if (metrics.widthPixels >= metrics.heightPixels) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
        orientation = requestedOrientation;
        activity.setRequestedOrientation(requestedOrientation);
        // Creates a spinner only if none exists yet; ShowProgressDialog builds it on the UI
        // thread.
        if (dialog == null) {
            activity.runOnUiThread(new ShowProgressDialog(this));
        }
        bannerView = new FullPageLayout(activity);
        bannerView.setOnClickListener(clickListener);
        activity.setContentView(bannerView);
        // Started last, after bannerView exists, because hideBanner and release both use
        // bannerView.
        new InitializeRequestThread(this).start();
    }

    /**
     * Records the outcome, releases resources, then returns RESULT_OK with bannerState's string as
     * the intent action.
     */
    public final void finishWithResult(boolean bannerShowed) {
        if (bannerShowed) {
            this.bannerState = AdState.BannerShowed;
        } else {
            this.bannerState = AdState.BannerNotShowed;
        }
        release();
        activity.setResult(Activity.RESULT_OK, new Intent().setAction(bannerState.toString()));
        activity.finish();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        // Consumes every key-up, including those for keys that onKeyDown leaves unhandled.
        return true;
    }

    /**
     * Back starts the close animation instead of finishing at once; every other key returns false.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        boolean handled = false;
        switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:
            hideBanner();
            handled = true;
        }
        return handled;
    }

    @Override
    public final void onPause() {
        return;
    }

    /** {@inheritDoc} */
    @Override
    public final void onStop() {
        return;
    }

    /** {@inheritDoc} */
    @Override
    public final void onDestroy() {
        return;
    }

    /**
     * 인터넷 연결 확인
     * @return
     */
    public final boolean isNetworkConnected() {
        NetworkInfo.State state = NetworkTask.getNetworkState(this.activity);

        // Through the lookup table, only CONNECTED (case 1) and UNKNOWN (case 6) count as
        // connected; CONNECTING, DISCONNECTED, DISCONNECTING and SUSPENDED all return false.
        switch (stateSwitchMap()[state.ordinal()]) {
        case 1:
        case 6:
            break;
        default:
            return false;
        }
        return true;
    }

    /**
     * Needs bannerView from onCreate; animationListener receives the animation's end.
     */
    public final void hideBanner() {
        dismissDialog();
        bannerView.startEntryAnimation(animationListener);
    }

    /**
     * Builds once and caches a table from NetworkInfo.State ordinal to a fixed case number, so the
     * switch in isNetworkConnected does not depend on the enum's runtime order. Each entry catches
     * NoSuchFieldError, so a constant the platform lacks leaves its slot at 0, which falls to the
     * default case.
     */
    private static int[] stateSwitchMap() {
        int[] stateSwitchMap = BannerActivity.stateSwitchMap;
        if (stateSwitchMap != null) {
        } else {
            stateSwitchMap = new int[NetworkInfo.State.values().length];
            try {
                stateSwitchMap[NetworkInfo.State.CONNECTED.ordinal()] = 1;
            } catch (NoSuchFieldError nosuchfielderror) {
            }
            try {
                stateSwitchMap[NetworkInfo.State.CONNECTING.ordinal()] = 2;
            } catch (NoSuchFieldError nosuchfielderror1) {
            }
            try {
                stateSwitchMap[NetworkInfo.State.DISCONNECTED.ordinal()] = 3;
            } catch (NoSuchFieldError nosuchfielderror2) {
            }
            try {
                stateSwitchMap[NetworkInfo.State.DISCONNECTING.ordinal()] = 4;
            } catch (NoSuchFieldError nosuchfielderror3) {
            }
            try {
                stateSwitchMap[NetworkInfo.State.SUSPENDED.ordinal()] = 5;
            } catch (NoSuchFieldError nosuchfielderror4) {
            }
            try {
                stateSwitchMap[NetworkInfo.State.UNKNOWN.ordinal()] = 6;
            } catch (NoSuchFieldError nosuchfielderror5) {
            }
            stateSwitchMap = BannerActivity.stateSwitchMap = stateSwitchMap;
        }
        return stateSwitchMap;
    }

    private static int[] stateSwitchMap;
}
