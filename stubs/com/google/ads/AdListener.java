// A stand-in for the AdMob SDK's ad listener.
package com.google.ads;

public interface AdListener {
    // An ad was received.
    void onReceiveAd();

    // The ad request failed.
    void onFailedToReceiveAd();
}
