/*
 * Public arrays and counters that outside code allocates and fills; the constructor only records
 * the owning StationNameMatcher, and every array stays null until it is assigned.
 */
package com.evlavan.lbssubwaylite;

/**
 * Plain holder of per-station arrays; nothing here keeps their lengths in step.
 */
public final class StationQuery {
    final StationNameMatcher lineStations;
    public int codes[];
    public int colors[];
    public LineCode lines[];
    public String names[];
    public int xPositions[];
    public int yPositions[];
    public int index;
    public int transferFlags[];
    public int count;
	public int startIndices[];
    public int lineCodes[];
    public int fromIndexes[];
    public int toIndexes[];
    public int weights[];
    public int transferTimes[];
    public int transferCount;

    public StationQuery(StationNameMatcher owner) {
        lineStations = owner;
    }
}
