// A stand-in for the AdMob SDK's ad size (com.google.ads.f), in dp.
package com.google.ads;

public class f {
    private final int width;
    private final int height;

    public f(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int a() {
        return width;
    }

    public int b() {
        return height;
    }
}
