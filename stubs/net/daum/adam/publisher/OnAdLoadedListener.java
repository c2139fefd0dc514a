// A stand-in for the Daum AdAM SDK's receive listener (net.daum.adam.publisher.r).
package net.daum.adam.publisher;

public interface r {
    // An ad was received.
    void a();
}
