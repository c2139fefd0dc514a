/*
 * Shows a web-based house ad in a transparent PopupLayout. onCreate reads rowSpan, colSpan and url
 * from the intent, then wires a PromotionController for sensors to an AdaptiveWebView that loads
 * the url. HouseWebListener shows the spinner while the page loads and hides it when loading ends.
 * HouseJsBridge forwards sensor values into the page. The back key, the controller's callback and
 * the web listener's pause all reach close, which animates the layout; FinishAnimationListener
 * ends the Activity when that animation finishes. The Activity's pause and resume pause and resume
 * the sensors.
 */
package com.weldano.tad.sdk.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.weldano.tad.sdk.banner.Pausable;
import com.weldano.tad.sdk.banner.PopupLayout;
import com.weldano.tad.sdk.banner.sensor.AdaptiveWebView;
import com.weldano.tad.sdk.banner.sensor.AlertChromeClient;
import com.weldano.tad.sdk.banner.sensor.PromotionController;
import com.weldano.tad.sdk.banner.sensor.PromotionWebViewClient;
import com.weldano.tad.sdk.banner.sensor.SensorValueListener;
import com.weldano.tad.sdk.banner.sensor.SensorCommandSender;
import com.weldano.tad.sdk.banner.sensor.WebLoadCallback;

public final class HouseBannerActivity implements ActivityLifecycle {

    private String url;

    /**
     * 하우스 광고 화면 크기
     */
    private int rowSpan;
    private int colSpan;

    /**
     * 하우스 광고웹
     */
    WebView webView;
    private PopupLayout layout;
    /**
     * Guards close so that the closing animation and the finish happen only once.
     */
    boolean closed;
    Activity activity;

    /**
     * 프로그래스 스피너
     * 팝업 메시지가 표시되기까지 지연 시간이 있으므로, Activity 생성 시 생성하고
     * 닫기시 소거
     */
    protected Dialog dialog;

    /**
     * Html/Javascript 콜백 리스너
     */
    private PromotionController webController;

    /**
     * 하우스 광고 완료 리스너
     */
    private WebLoadCallback webViewListener = new HouseWebListener(this);

    /**
     * Given to PromotionController as its callback; its pause closes the popup.
     */
    private Pausable closeListener = new HouseCloseListener(this);


    /**
     * 센서 이벤트를 받아서 WebView.loadUrl() 을 호출
     */
    SensorValueListener jsEventListener = new HouseJsBridge(this);

    /**
     * Dialog 등록 리스너
     */
    DialogInterface.OnCancelListener cancelListener = new HouseCancelListener(this);

    public HouseBannerActivity(Activity activity) {
        closed = false;
        this.activity = activity;
    }

    /**
     * Checks only the field here; ShowHouseDialogTask checks again on the UI thread, where the
     * dialog is actually created.
     */
    final void showDialog() {
        if (dialog == null) {
            activity.runOnUiThread(new ShowHouseDialogTask(this));
        }
    }

    /**
     * Always posts; DismissHouseDialogTask does nothing unless a spinner is showing.
     */
    final void dismissDialog() {
        activity.runOnUiThread(new DismissHouseDialogTask(this));
    }

    /** {@inheritDoc} */
    @Override
    public final void onResume() {
        // webController exists only after onCreate, so a resume before then is ignored.
        if (webController != null) {
            webController.resumeSensors();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        return;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        showDialog();
        Intent intent = activity.getIntent();
        // getExtras returns null when the intent has no extras, so the caller must supply them; a
        // missing int reads as 0 and a missing url as null.
        Bundle extras = intent.getExtras();
        rowSpan = extras.getInt("rowSpan");
        colSpan = extras.getInt("colSpan");
        url = extras.getString("url");

        /**
         * 웹뷰보다 상위계층 설정 : setting upper hierarchy and load web view
         */
        LinearLayout.LayoutParams layoutParams;

        layout = new PopupLayout(activity);
        layout.setBackgroundColor(Color.TRANSPARENT);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        activity.setContentView(layout, layoutParams);
        webController = new PromotionController(activity);
        webController.setCallback(closeListener);
        webController.setListener(jsEventListener);
        AdaptiveWebView adWebView = new AdaptiveWebView(activity);
        // Page scripts reach SensorCommandSender under the name AdWebView.
        adWebView.addJavascriptInterface(new SensorCommandSender(webController), "AdWebView");
        adWebView.setWebViewClient(new PromotionWebViewClient(webViewListener));
        adWebView.setWebChromeClient(new AlertChromeClient(activity));
        // Resize of Layout.

        adWebView.setSizeLimits(colSpan, rowSpan);
        adWebView.loadUrl(url);
        webView = adWebView;

        layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Full width with wrapped height; the layout's bottom gravity places the page at the
        // bottom of the screen.
        layout.addView(webView, layoutParams);
        layout.show();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        // Consumes every key-up.
        return true;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:
            close();
            handled = true;
        }
        return handled;
    }

    @Override
    public final void onPause() {
        if (webController != null) {
            webController.pauseSensors();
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
     * Runs at most once, whichever of the back key, HouseCloseListener or HouseWebListener.pause
     * calls it first; the Activity finishes later, in FinishAnimationListener.
     */
    public final void close() {
        if (!closed) {
            closed = true;
            this.dismissDialog();
            layout.showWithListener(new FinishAnimationListener(this));
        }
    }

}
