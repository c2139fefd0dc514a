package com.evlavan.lbssubwaylite;

import com.weldano.tad.sdk.a_2;

/**
 * b() reports the ad and sets the flag; a() fails only while the flag is still unset.
 */
final class TadAdListener implements a_2 {
    final SubAdlibAdViewTAD tad;

    TadAdListener(SubAdlibAdViewTAD subadlibadviewtad) {
        tad = subadlibadviewtad;
    }

    public final void a() {
        if(!tad.bGotAd)
            tad.failed();
    }

    public final void b() {
        tad.gotAd();
        tad.bGotAd = true;
    }
}
