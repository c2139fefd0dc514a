package com.evlavan.lbssubwaylite;

import com.weldano.tad.sdk.BannerListener;

/**
 * onReceive() reports the ad and sets the flag; onFail() fails only while the flag is still unset.
 */
final class TadAdListener implements BannerListener {
    final SubAdlibAdViewTAD tad;

    TadAdListener(SubAdlibAdViewTAD subadlibadviewtad) {
        tad = subadlibadviewtad;
    }

    public final void onFail() {
        if(!tad.bGotAd)
            tad.failed();
    }

    public final void onReceive() {
        tad.gotAd();
        tad.bGotAd = true;
    }
}
