// A stand-in for the Adlib mediation library's base class of the network views: a network view
// reports through gotAd() and failed() to the AdlibActivity it was created for.
package com.mocoplex.adlib;

import android.content.Context;
import android.widget.RelativeLayout;

public abstract class SubAdlibAdView extends RelativeLayout {

    public SubAdlibAdView(Context context) {
        super(context);
    }

    // The network has shown an ad.
    public void gotAd() {
        ((AdlibActivity) getContext()).gotAd(this);
    }

    // The network has no ad.
    public void failed() {
        ((AdlibActivity) getContext()).failed(this);
    }
}
