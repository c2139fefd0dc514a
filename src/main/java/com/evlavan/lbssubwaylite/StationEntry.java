/*
 * Holds one station's code, name and x, y position, along with the StationNameMatcher that owns
 * it.
 */
package com.evlavan.lbssubwaylite;

public final class StationEntry {
    final StationNameMatcher owner;
    public int code;
    public String name;
    public int x;
    public int y;
    public StationEntry(StationNameMatcher matcher, int code, String name, int x, int y) {
        super();
        owner = matcher;
        this.code = code;
        this.name = name;
        this.x = x;
        this.y = y;
    }
}
