// A stand-in for the Daum AdAM SDK's receive listener.
package net.daum.adam.publisher;

public interface OnAdLoadedListener {
    // An ad was received.
    void onAdLoaded();
}
