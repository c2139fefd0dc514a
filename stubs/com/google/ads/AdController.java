// A stand-in for the AdMob SDK's ad controller. No ad network can be reached
// here: every ad request fails and says so through the listener.
package com.google.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.ads.util.Logger;

public class AdController implements Runnable {
    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean loading;

    public AdController(Activity activity, Ad ad, AdSize size, String id) {
        // Ignores the activity, ad, size and id and makes a bare View, where the AdMob SDK would
        // request and show ads.
        view = new View(activity);
    }

    // The view the ad is shown in.
    public View getView() {
        return view;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    // Whether a request is under way.
    public boolean isLoading() {
        return loading;
    }

    // Stops the request under way.
    public void stopLoading() {
        loading = false;
        handler.removeCallbacks(this);
    }

    // Requests an ad; the answer comes on the main thread.
    public void loadAd(AdRequest request) {
        loading = true;
        handler.post(this);
    }

    // Stops requesting and lets go of the listener.
    public void destroy() {
        stopLoading();
        listener = null;
    }

    public void stop() {
        stopLoading();
    }

    public void run() {
        loading = false;
        Logger.error("No ad network can be reached here.");
        if (listener != null)
            listener.onFailedToReceiveAd();
    }
}
