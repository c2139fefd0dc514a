/*
 * Wraps Daum's AdView inside the mediation view. Both listeners are attached before the view is
 * added and started, so they are in place for the first load.
 */
package com.evlavan.lbssubwaylite;

import android.content.Context;

import com.mocoplex.adlib.SubAdlibAdView;

import net.daum.adam.publisher.AdView;

/**
 * Daum AdAM's banner for the ad mediation: reports through AdamFailListener and AdamReceiveListener.
 */
public class SubAdlibAdViewAdam extends SubAdlibAdView {
    boolean bGotAd;

    public SubAdlibAdViewAdam(Context context) {
        super(context);
        AdView ad = new AdView(context);
        ad.setOnAdFailedListener(new AdamFailListener(this));
        ad.setOnAdLoadedListener(new AdamReceiveListener(this));
        addView(ad);
        ad.start();
    }
}
