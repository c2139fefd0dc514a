/*
 * Creates the TAD container through its factory, attaches TadAdListener and adds the container;
 * unlike the other two wrappers, this constructor starts no load itself.
 */
package com.evlavan.lbssubwaylite;

import android.content.Context;

import com.mocoplex.adlib.SubAdlibAdView;
import com.weldano.tad.AdContainerView;

/**
 * The TAD banner for the ad mediation: reports through TadAdListener.
 */
public class SubAdlibAdViewTAD extends SubAdlibAdView {
    boolean bGotAd;

    public SubAdlibAdViewTAD(Context context) {
        super(context);
        AdContainerView ad = AdContainerView.create(context);
        ad.setAdListener(new TadAdListener(this));
        addView(ad);
    }
}
