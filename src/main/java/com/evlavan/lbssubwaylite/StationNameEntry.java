/*
 * Pairs a station name with a count that starts at zero, tied to its owning StationNameMatcher.
 */
package com.evlavan.lbssubwaylite;

public final class StationNameEntry {
    final StationNameMatcher owner;
    public String name;
    public int count;

    public StationNameEntry(StationNameMatcher matcher, String name) {
        super();
        owner = matcher;
        this.name = name;
        count = 0;
    }
}
