// A stand-in for the AdMob SDK's ad listener (com.google.ads.b).
package com.google.ads;

public interface b {
    // An ad was received.
    void a();

    // The ad request failed.
    void b();
}
