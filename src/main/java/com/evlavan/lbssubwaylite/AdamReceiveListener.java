/*
 * On an AdAm ad load, sets the view's received flag before calling gotAd, so AdamFailListener
 * ignores any later failure callback.
 */
package com.evlavan.lbssubwaylite;

final class AdamReceiveListener implements net.daum.adam.publisher.OnAdLoadedListener {
    final SubAdlibAdViewAdam adam;

    AdamReceiveListener(SubAdlibAdViewAdam subadlibadviewadam) {
        adam = subadlibadviewadam;
    }

    public final void onAdLoaded() {
        adam.bGotAd = true;
        adam.gotAd();
    }
}
