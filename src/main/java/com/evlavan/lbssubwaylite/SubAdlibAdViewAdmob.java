package com.evlavan.lbssubwaylite;

import android.app.Activity;
import android.content.Context;

import com.google.ads.c;
import com.google.ads.f;
import com.google.ads.g;
import com.mocoplex.adlib.SubAdlibAdView;

/**
 * AdMob's banner for the ad mediation: reports through AdmobAdListener.
 */
public class SubAdlibAdViewAdmob extends SubAdlibAdView {
    boolean bGotAd;

    public SubAdlibAdViewAdmob(Context context) {
        super(context);
        g ad = new g((Activity) context, new f(320, 50), "YOUR_ADMOB_ID");
        ad.a(new AdmobAdListener(this));
        addView(ad);
        ad.a(new c());
    }
}
