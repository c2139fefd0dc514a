/*
 * Plain mutable record with public fields and no checks; FavoriteAdapter keeps these in its items
 * list, and ResultItemClickListener hands one to FavoriteList.confirmDelete.
 */
package com.evlavan.lbssubwaylite;

/**
 * One row of the CellId table (cell id, city code, line, station, alarm type) or of the Favorite
 * table; count is the number of cells merged into one station and line.
 */
public final class CellEntry {
    public String cellId;
    public int city;
    public int line;
    public String station;
    public int alarmType;
    public int count;
    public String type;
}
