// A stand-in for an interface of the AdMob SDK that its AdView implements.
package com.google.ads;

public interface Ad {
}
