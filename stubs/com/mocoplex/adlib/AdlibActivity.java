// A stand-in for the Adlib mediation library's AdlibActivity: it puts an ad area at the bottom of
// the screen and tries the registered networks in turn until one shows an ad.
package com.mocoplex.adlib;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

import java.util.Iterator;

public class AdlibActivity extends Activity {
    private FrameLayout adArea;
    private Iterator<String> networks;
    private SubAdlibAdView shown;

    // Binds the screen to the ad mediation: adds the ad area and starts with the first network.
    protected void startAds() {
        adArea = new FrameLayout(this);
        addContentView(adArea, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        networks = AdlibManager.getInstance().views.values().iterator();
        next();
    }

    // Creates the view of the next registered network by its class name; none left: the area stays empty.
    private void next() {
        adArea.removeAllViews();
        if (!networks.hasNext())
            return;
        String className = networks.next();
        try {
            SubAdlibAdView view = (SubAdlibAdView) Class.forName(className).getConstructor(android.content.Context.class).newInstance(this);
            adArea.addView(view);
        } catch (Exception e) {
            android.util.Log.e("adlib", "cannot create " + className, e);
            next();
        }
    }

    // A network got an ad: its view stays in the area and the fall-through stops.
    void gotAd(SubAdlibAdView view) {
        if (view.getParent() == adArea)
            shown = view;
    }

    // A network has no ad: unless it has shown one, it gives way to the next network.
    void failed(SubAdlibAdView view) {
        if (view.getParent() == adArea && view != shown)
            next();
    }
}
