package com.evlavan.lbssubwaylite;

/**
 * Plain holder of per-station arrays; nothing here keeps their lengths in step.
 */
public final class LineStations {
    final StationNameMatcher matcher;
    public int code[];
    public int colors[];
    public LineCode lines[];
    public String names[];
    public int xPositions[];
    public int yPositions[];
    public int index;
    public int transfers[];
    public int count;
	public int startIndices[];

    public LineStations(StationNameMatcher owner) {
        matcher = owner;
    }
}
