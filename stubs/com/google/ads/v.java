// A stand-in for the AdMob SDK's ad controller (com.google.ads.v). No ad network can be reached
// here: every ad request fails and says so through the listener.
package com.google.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class v implements Runnable {
    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private b listener;
    private boolean loading;

    public v(Activity activity, a_2 ad, f size, String id) {
        view = new View(activity);
    }

    // The view the ad is shown in.
    public View i() {
        return view;
    }

    public void a(b listener) {
        this.listener = listener;
    }

    // Whether a request is under way.
    public boolean o() {
        return loading;
    }

    // Stops the request under way.
    public void c() {
        loading = false;
        handler.removeCallbacks(this);
    }

    // Requests an ad; the answer comes on the main thread.
    public void a(c request) {
        loading = true;
        handler.post(this);
    }

    // Stops requesting and lets go of the listener.
    public void b() {
        c();
        listener = null;
    }

    public void w() {
        c();
    }

    public void run() {
        loading = false;
        com.google.ads.util.b.b("No ad network can be reached here.");
        if (listener != null)
            listener.b();
    }
}
