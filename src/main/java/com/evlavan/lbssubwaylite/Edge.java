/*
 * Mutable record of one transfer turn, holding the StationNameMatcher that built it beside public
 * route fields that the constructor sets once.
 */
package com.evlavan.lbssubwaylite;

/**
 * One transfer turn: the line from prev to station, the line from station to next, the minutes the
 * turn costs plus one, and the door to use (car * 10 + door, or -1 for any door).
 */
public final class Edge {
    final StationNameMatcher owner;
    public String prev;
    public String station;
    public String next;
    public LineCode line;
    public LineCode transferLine;
    /**
     * For example, a cost of 4 stands for a three-minute turn.
     */
    public int cost;
    /**
     * Read as the class note describes: 32 means car 3, door 2, and -1 means any door.
     */
    public int schedule;

    public Edge(StationNameMatcher matcher, String prev, String station, String next, LineCode line, LineCode transferLine, int cost, int schedule) {
        super();
        owner = matcher;
        this.prev = prev;
        this.station = station;
        this.next = next;
        this.line = line;
        this.transferLine = transferLine;
        this.cost = cost;
        this.schedule = schedule;
    }
}
