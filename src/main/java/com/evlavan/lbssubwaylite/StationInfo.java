/*
 * Mutable row record with public fields; ShortPathActivity fills only city, line and station,
 * leaving the rest null or 0.
 */
package com.evlavan.lbssubwaylite;

/**
 * One row of the Subway table: city code, line, station, its neighbours, both timetables, the
 * quick-transfer text and the station's map position.
 */
public final class StationInfo {
    public int city;
    public int line;
    public String station;
    public String preStation;
    public String nextStation;
    public String forwardSchedule;
    public String backwardSchedule;
    public String quickTransfer;
    public int x;
    public int y;
}
