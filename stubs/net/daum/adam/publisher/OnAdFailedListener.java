// A stand-in for the Daum AdAM SDK's failure listener.
package net.daum.adam.publisher;

public interface OnAdFailedListener {
    // No ad could be had.
    void onAdFailed();
}
