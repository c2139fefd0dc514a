// A stand-in for the Daum AdAM SDK's failure listener (net.daum.adam.publisher.q).
package net.daum.adam.publisher;

public interface q {
    // No ad could be had.
    void a();
}
