/*
 * Builds a 320×50 AdMob banner, wires AdmobAdListener, adds the banner as a child and requests one
 * ad at once. The context must be an Activity, since it is cast for the AdView constructor.
 */
package com.evlavan.lbssubwaylite;

import android.app.Activity;
import android.content.Context;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.mocoplex.adlib.SubAdlibAdView;

/**
 * AdMob's banner for the ad mediation: reports through AdmobAdListener.
 */
public class SubAdlibAdViewAdmob extends SubAdlibAdView {
    boolean bGotAd;

    public SubAdlibAdViewAdmob(Context context) {
        super(context);
        AdView ad = new AdView((Activity) context, new AdSize(320, 50), "YOUR_ADMOB_ID");
        ad.setAdListener(new AdmobAdListener(this));
        addView(ad);
        ad.loadAd(new AdRequest());
    }
}
