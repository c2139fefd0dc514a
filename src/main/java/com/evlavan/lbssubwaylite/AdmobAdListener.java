package com.evlavan.lbssubwaylite;

/**
 * a() marks the ad as received; b() reports failure only if none has arrived.
 */
final class AdmobAdListener implements com.google.ads.b {
    final SubAdlibAdViewAdmob admob;

    AdmobAdListener(SubAdlibAdViewAdmob subadlibadviewadmob) {
        admob = subadlibadviewadmob;
    }

    public final void a() {
        admob.bGotAd = true;
        admob.gotAd();
    }

    public final void b() {
        if(!admob.bGotAd)
            admob.failed();
    }
}
