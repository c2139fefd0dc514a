// A stand-in for an interface of the AdMob SDK (com.google.ads.a_2) that its AdView (g) implements.
package com.google.ads;

public interface a_2 {
}
