/*
 * Forwards an AdAm load failure to its ad view, but only when that view has not already received
 * an ad.
 */
package com.evlavan.lbssubwaylite;

final class AdamFailListener implements net.daum.adam.publisher.OnAdFailedListener {
    final SubAdlibAdViewAdam adam;

    AdamFailListener(SubAdlibAdViewAdam subadlibadviewadam) {
        adam = subadlibadviewadam;
    }

    public final void onAdFailed() {
        if(!adam.bGotAd)
            adam.failed();
    }
}
