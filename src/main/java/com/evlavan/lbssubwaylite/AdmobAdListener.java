package com.evlavan.lbssubwaylite;

/**
 * onReceiveAd() marks the ad as received; onFailedToReceiveAd() reports failure only if none has arrived.
 */
final class AdmobAdListener implements com.google.ads.AdListener {
    final SubAdlibAdViewAdmob admob;

    AdmobAdListener(SubAdlibAdViewAdmob subadlibadviewadmob) {
        admob = subadlibadviewadmob;
    }

    public final void onReceiveAd() {
        admob.bGotAd = true;
        admob.gotAd();
    }

    public final void onFailedToReceiveAd() {
        if(!admob.bGotAd)
            admob.failed();
    }
}
