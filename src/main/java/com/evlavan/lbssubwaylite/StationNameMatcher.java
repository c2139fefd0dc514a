/*
 * Builds a weighted station graph for one region from the per-line tables. It then finds the
 * cheapest route between two station names with a Dijkstra-style search that adds transfer
 * penalties, and turns that route into stops, per-stop lines and two delimited text strings.
 * initGraph must run before findRoute: it reads the region index and city code from Setting, sizes
 * the node arrays and fills weights from stationGroups. findRoute seeds costs, relaxes links,
 * rebuilds the path through paths and appendPath, marks transfers against regionEdges, assigns
 * lines, and formats the texts, reading timetables from Setting.subwayDb in lastTrainMode. Results
 * live in instance fields, so each matcher holds one search at a time.
 */
package com.evlavan.lbssubwaylite;

import android.content.Context;
import android.database.Cursor;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Each instance builds its own copy of `regionLines` and `regionEdges` and passes `this` to every
 * Edge, so constructing one matcher allocates hundreds of Edge objects. The Edge constructor
 * receives `this` before construction has finished. Java runs field initializers top to bottom, so
 * only fields declared above `regionEdges` hold their initial values at that point. Keep any field
 * an Edge might read declared above `regionEdges`.
 */
final class StationNameMatcher {
    private static int[] mBoundCodeMap;
    /**
     * This defaults to false, which times the route by its costs; true times it by the last trains.
     */
    boolean lastTrainMode;
    Context context;
    String fromName;
    String toName;
    int fromLine;
    int toLine;
    /**
     * Number of node slots for the current region, set by initGraph from Setting.selectedCity. It
     * sizes stations, weights, visited, costs and paths, so it must be at least the number of
     * distinct names in the selected stationGroups row, because initGraph writes
     * stations[nextSlot] for each new name without a bounds check of its own. It stays 0 on a new
     * instance until initGraph runs, and then every node array has length 0.
     */
    int stationCount = 0;
    /**
     * Node table built by initGraph. Slot i holds the i-th distinct station name met while walking
     * the lines in order. Its count field is set to 1 when any entry for that name had a non-zero
     * x. The slot index is the node number used by weights, costs, visited and paths, and
     * query.codes is read back through findStation by name. Every slot starts with an empty name,
     * so scans over it never meet a null entry.
     */
    StationNameEntry[] stations = null;
    /**
     * Adjacency matrix indexed [from][to]; infinity means no direct link. initGraph writes each
     * link from the previous entry's y, both ways when y is non-negative and only from the earlier
     * entry to the later one when y is negative. The diagonal is set to infinity as well.
     * findRoute reads it both to seed costs from the start row and to relax from each chosen node.
     */
    int[][] weights = null;
    /**
     * Sentinel for both "no link" and "not reached". findRoute adds it to other costs without
     * checks; an int easily holds two or three of these summed, and any such sum stays at or above
     * this value, so it never beats a real cost. The texts print a cost or duration equal to it as
     * zero minutes.
     */
    int infinity = 30000;
    int startIndex = 0;
    /**
     * Region index copied from Setting.selectedCityIndex by initGraph. It selects the row used in
     * regionLines, regionEdges and stationGroups, so it must be 0 to 4, the number of rows each of
     * those tables has. The hub-name counting in transferPenalty and in the search runs only when
     * it is 0.
     */
    int dataIndex = 0;
    /**
     * Per-node "final" flags for the search. findRoute marks the start before the loop and each
     * chosen node after its relaxation pass, and never clears them. A second findRoute on the same
     * graph therefore starts with those nodes already marked; initGraph allocates a fresh array.
     */
    boolean[] visited = null;
    /**
     * Best known cost from the start to each node. findRoute seeds it from the start's row of
     * weights and only ever lowers it. After the search it supplies tripMinutes for the end and
     * the cumulative value stored in query.codes for every stop on the route.
     */
    int[] costs = null;
    /**
     * Predecessor table; only the row of the start node is written and read. paths[start][v] is
     * the node v was last reached through. A value of 0 doubles as "no predecessor", which is why
     * appendPath stops on 0 and why findRoute handles a start at index 0 separately.
     */
    int[][] paths = null;
    /**
     * Name of the start stop, written by findRoute. It begins as an empty string rather than null,
     * so code that reads it before any search still gets a usable String and calls such as
     * equals() or length() on it do not throw.
     */
    String startStation = "";
    /**
     * This is non-null from construction for the same reason as `startStation`.
     */
    String endStation = "";
    /**
     * This is non-null from construction for the same reason as `startStation`.
     */
    String startInput = "";
    /**
     * This is non-null from construction for the same reason as `startStation`.
     */
    String endInput = "";
    /**
     * Node index of the start, from findStationInCount. It is -1 for a name with no slot, and
     * findRoute skips the search in that case. It also selects the only row of paths that the
     * search uses.
     */
    int startStationIndex = 0;
    /**
     * Node index of the end, or -1 when the name has no slot. It picks the cost copied into
     * tripMinutes and is the target handed to appendPath when the route is rebuilt.
     */
    int endIndex = 0;
    /**
     * Replaced by a new StationQuery on every findRoute call with two non-empty names. Its
     * parallel arrays are indexed by stop position along the route, and count is the number of
     * stops filled so far. transferPenalty reads names from it, so it must hold the current route
     * whenever that method is called.
     */
    StationQuery query;	/** 질의 결과*/
    /**
     * Holder for the last timetable row read from Setting.subwayDb, created by initGraph. In
     * lastTrainMode each stop's query overwrites it only when a row is found. A stop with no
     * matching row therefore reuses the previous stop's neighbour names and timetables for its
     * direction test and times.
     */
    StationInfo search;
    /**
     * Next free slot in stations while initGraph walks the lines. Each new name is stored here and
     * then it advances by one. It is a field set to 0 once at construction and initGraph does not
     * reset it, so a later initGraph on the same instance continues counting from where the last
     * one stopped.
     */
    int nextSlot = 0;
    /**
     * Route duration in minutes. findRoute sets it to costs[endIndex] after the search. In
     * lastTrainMode it is replaced by the difference between the times chosen for the last and the
     * first stop, divided by 60.
     */
    int tripMinutes;
    /**
     * Per-stop route text built by findRoute. Records are separated by '&' and fields inside a
     * record by '%'. The fields are a station name or transfer label, a line number from
     * lineCodeOf, then a time, a departure label or a stop count.
     */
    String detailText;
    /**
     * Summary text: an optional leading departure time in seconds (lastTrainMode only), the
     * duration, and the number of hops, with '&' between parts.
     */
    String summaryText;
    /**
     * Node chosen by the latest selection step of the search. Being a field, it keeps its old
     * value when no unvisited node costs less than infinity, so that step relaxes again from the
     * previous node instead.
     */
    int minIndex;
    /**
     * All six names also appear, spelled the same way, as the middle (transfer) station of entries
     * in `regionEdges`. Any match between the two only holds while the escape sequences stay
     * identical, since a name that differs by one code point is a different string to equals().
     * The array is a per-instance field that is never resized, so it always holds exactly six
     * entries.
     */
    String[] hubStationNames = {"\uccad\ub7c9\ub9ac", "\ud68c\uae30", "\uc744\uc9c0\ub85c4\uac00",
            "\ub3d9\ub300\ubb38\uc5ed\uc0ac\ubb38\ud654\uacf5\uc6d0", "\uc0c1\ubd09", "\ub9dd\uc6b0"};
    // Lines served in each region
    LineCode[][] regionLines = {{LineCode.LINE1, LineCode.LINE1_1, LineCode.LINE1_2, LineCode.LINE1_4, LineCode.LINE1_5, LineCode.LINE2, LineCode.LINE2_1, LineCode.LINE2_2, LineCode.LINE3, LineCode.LINE4,
            LineCode.LINE5, LineCode.LINE5_1, LineCode.LINE6, LineCode.LINE7, LineCode.LINE8, LineCode.LINE9, LineCode.LINE_INCHEON, LineCode.LINE_BUNDANG, LineCode.LINE_GONGHANG,
            LineCode.LINE_KEUNGEUI, LineCode.LINE_JUNGANG, LineCode.LINE_GYUNGCHUN, LineCode.LINE_SINBUNDANG, LineCode.LINE_110, LineCode.LINE_111, LineCode.LINE_NULL},
            {LineCode.LINE1, LineCode.LINE2, LineCode.LINE3, LineCode.LINE4}, {LineCode.LINE1, LineCode.LINE2}, {LineCode.LINE1}, {LineCode.LINE1}};
    // Transfer connections per region: previous station, transfer station, next station, lines before and after
    Edge[][] regionEdges = {{new Edge(this, "\ub9dd\uc6d4\uc0ac", "\ub3c4\ubd09\uc0b0", "\uc7a5\uc554", LineCode.LINE1, LineCode.LINE7, 5, 93),
            new Edge(this, "\ub3c4\ubd09", "\ub3c4\ubd09\uc0b0", "\uc7a5\uc554", LineCode.LINE1, LineCode.LINE7, 5, 21),
            new Edge(this, "\uc7a5\uc554", "\ub3c4\ubd09\uc0b0", "\ub9dd\uc6d4\uc0ac", LineCode.LINE7, LineCode.LINE1, 3, 84),
            new Edge(this, "\uc218\ub77d\uc0b0", "\ub3c4\ubd09\uc0b0", "\ub9dd\uc6d4\uc0ac", LineCode.LINE7, LineCode.LINE1, 3, 11),
            new Edge(this, "\ub9dd\uc6d4\uc0ac", "\ub3c4\ubd09\uc0b0", "\uc218\ub77d\uc0b0", LineCode.LINE1, LineCode.LINE7, 4, 93),
            new Edge(this, "\ub3c4\ubd09", "\ub3c4\ubd09\uc0b0", "\uc218\ub77d\uc0b0", LineCode.LINE1, LineCode.LINE7, 4, 21),
            new Edge(this, "\uc7a5\uc554", "\ub3c4\ubd09\uc0b0", "\ub3c4\ubd09", LineCode.LINE7, LineCode.LINE1, 4, 84),
            new Edge(this, "\uc218\ub77d\uc0b0", "\ub3c4\ubd09\uc0b0", "\ub3c4\ubd09", LineCode.LINE7, LineCode.LINE1, 3, 11),
            new Edge(this, "\ubc29\ud559", "\ucc3d\ub3d9", "\ub178\uc6d0", LineCode.LINE1, LineCode.LINE4, 6, 34),
            new Edge(this, "\ub179\ucc9c", "\ucc3d\ub3d9", "\ub178\uc6d0", LineCode.LINE1, LineCode.LINE4, 5, 82),
            new Edge(this, "\uc30d\ubb38", "\ucc3d\ub3d9", "\ubc29\ud559", LineCode.LINE4, LineCode.LINE1, 4, 34),
            new Edge(this, "\ub178\uc6d0", "\ucc3d\ub3d9", "\ubc29\ud559", LineCode.LINE4, LineCode.LINE1, 4, 81),
            new Edge(this, "\ubc29\ud559", "\ucc3d\ub3d9", "\uc30d\ubb38", LineCode.LINE1, LineCode.LINE4, 5, 34),
            new Edge(this, "\ub179\ucc9c", "\ucc3d\ub3d9", "\uc30d\ubb38", LineCode.LINE1, LineCode.LINE4, 5, 82),
            new Edge(this, "\uc30d\ubb38", "\ucc3d\ub3d9", "\ub179\ucc9c", LineCode.LINE4, LineCode.LINE1, 4, 34),
            new Edge(this, "\ub178\uc6d0", "\ucc3d\ub3d9", "\ub179\ucc9c", LineCode.LINE4, LineCode.LINE1, 4, 81),
            new Edge(this, "\uc131\ubd81", "\uc11d\uacc4", "\ub3cc\uacf6\uc774", LineCode.LINE1, LineCode.LINE6, 8, 11),
            new Edge(this, "\uc2e0\uc774\ubb38", "\uc11d\uacc4", "\ub3cc\uacf6\uc774", LineCode.LINE1, LineCode.LINE6, 8, 104),
            new Edge(this, "\ub3cc\uacf6\uc774", "\uc11d\uacc4", "\uc131\ubd81", LineCode.LINE6, LineCode.LINE1, 6, 52),
            new Edge(this, "\ud0dc\ub989\uc785\uad6c", "\uc11d\uacc4", "\uc131\ubd81", LineCode.LINE6, LineCode.LINE1, 6, 43),
            new Edge(this, "\uc131\ubd81", "\uc11d\uacc4", "\ud0dc\ub989\uc785\uad6c", LineCode.LINE1, LineCode.LINE6, 8, 11),
            new Edge(this, "\uc2e0\uc774\ubb38", "\uc11d\uacc4", "\ud0dc\ub989\uc785\uad6c", LineCode.LINE1, LineCode.LINE6, 8, 104),
            new Edge(this, "\ub3cc\uacf6\uc774", "\uc11d\uacc4", "\uc2e0\uc774\ubb38", LineCode.LINE6, LineCode.LINE1, 6, 52),
            new Edge(this, "\ud0dc\ub989\uc785\uad6c", "\uc11d\uacc4", "\uc2e0\uc774\ubb38", LineCode.LINE6, LineCode.LINE1, 6, 43),
            new Edge(this, "\uccad\ub7c9\ub9ac", "\ud68c\uae30", "\uc911\ub791", LineCode.LINE1, LineCode.LINE_JUNGANG, 8, 93),
            new Edge(this, "\uccad\ub7c9\ub9ac", "\ud68c\uae30", "\uc678\ub300\uc55e", LineCode.LINE_JUNGANG, LineCode.LINE1, 3, 43),
            new Edge(this, "\uc678\ub300\uc55e", "\ud68c\uae30", "\uc911\ub791", LineCode.LINE1, LineCode.LINE_JUNGANG, 8, 22),
            new Edge(this, "\uc678\ub300\uc55e", "\ud68c\uae30", "\uccad\ub7c9\ub9ac", LineCode.LINE1, LineCode.LINE_JUNGANG, 7, 22),
            new Edge(this, "\uc911\ub791", "\ud68c\uae30", "\uccad\ub7c9\ub9ac", LineCode.LINE_JUNGANG, LineCode.LINE1, 3, 72),
            new Edge(this, "\uc911\ub791", "\ud68c\uae30", "\uc678\ub300\uc55e", LineCode.LINE_JUNGANG, LineCode.LINE1, 3, 72),
            new Edge(this, "\ud68c\uae30", "\uccad\ub7c9\ub9ac", "\uc655\uc2ed\ub9ac", LineCode.LINE1, LineCode.LINE_JUNGANG, 7, 104),
            new Edge(this, "\ud68c\uae30", "\uccad\ub7c9\ub9ac", "\uc81c\uae30\ub3d9", LineCode.LINE_JUNGANG, LineCode.LINE1, 7, 104),
            new Edge(this, "\uc81c\uae30\ub3d9", "\uccad\ub7c9\ub9ac", "\ud68c\uae30", LineCode.LINE1, LineCode.LINE_JUNGANG, 7, 11),
            new Edge(this, "\uc81c\uae30\ub3d9", "\uccad\ub7c9\ub9ac", "\uc655\uc2ed\ub9ac", LineCode.LINE1, LineCode.LINE_JUNGANG, 7,
            11),
            new Edge(this, "\uc655\uc2ed\ub9ac", "\uccad\ub7c9\ub9ac", "\uc81c\uae30\ub3d9", LineCode.LINE_JUNGANG, LineCode.LINE1, 7,
            84),
            new Edge(this, "\uc655\uc2ed\ub9ac", "\uccad\ub7c9\ub9ac", "\ud68c\uae30", LineCode.LINE_JUNGANG, LineCode.LINE1, 7, 84),
            new Edge(this, "\ub3d9\ubb18\uc55e", "\uc2e0\uc124\ub3d9", "\uc6a9\ub450", LineCode.LINE1, LineCode.LINE2_2, 9, 94),
            new Edge(this, "\uc81c\uae30\ub3d9", "\uc2e0\uc124\ub3d9", "\uc6a9\ub450", LineCode.LINE1, LineCode.LINE2_2, 8, 21),
            new Edge(this, "\uc6a9\ub450", "\uc2e0\uc124\ub3d9", "\ub3d9\ubb18\uc55e", LineCode.LINE2_2, LineCode.LINE1, 6, 11),
            new Edge(this, "\uc6a9\ub450", "\uc2e0\uc124\ub3d9", "\uc81c\uae30\ub3d9", LineCode.LINE2_2, LineCode.LINE1, 5, 11),
            new Edge(this, "\ub3d9\ub300\ubb38", "\ub3d9\ubb18\uc55e", "\ucc3d\uc2e0", LineCode.LINE1, LineCode.LINE6, 6, 24),
            new Edge(this, "\uc2e0\uc124\ub3d9", "\ub3d9\ubb18\uc55e", "\ucc3d\uc2e0", LineCode.LINE1, LineCode.LINE6, 6, 71),
            new Edge(this, "\ucc3d\uc2e0", "\ub3d9\ubb18\uc55e", "\ub3d9\ub300\ubb38", LineCode.LINE6, LineCode.LINE1, 4, 73),
            new Edge(this, "\uc2e0\ub2f9", "\ub3d9\ubb18\uc55e", "\ub3d9\ub300\ubb38", LineCode.LINE6, LineCode.LINE1, 4, 22),
            new Edge(this, "\ub3d9\ub300\ubb38", "\ub3d9\ubb18\uc55e", "\uc2e0\ub2f9", LineCode.LINE1, LineCode.LINE6, 6, 24),
            new Edge(this, "\uc2e0\uc124\ub3d9", "\ub3d9\ubb18\uc55e", "\uc2e0\ub2f9", LineCode.LINE1, LineCode.LINE6, 7, 71),
            new Edge(this, "\ucc3d\uc2e0", "\ub3d9\ubb18\uc55e", "\uc2e0\uc124\ub3d9", LineCode.LINE6, LineCode.LINE1, 4, 73),
            new Edge(this, "\uc2e0\ub2f9", "\ub3d9\ubb18\uc55e", "\uc2e0\uc124\ub3d9", LineCode.LINE6, LineCode.LINE1, 4, 22),
            new Edge(this, "\uc885\ub85c5\uac00", "\ub3d9\ub300\ubb38", "\ud61c\ud654", LineCode.LINE1, LineCode.LINE4, 6, 94),
            new Edge(this, "\ub3d9\ubb18\uc55e", "\ub3d9\ub300\ubb38", "\ud61c\ud654", LineCode.LINE1, LineCode.LINE4, 7, 13),
            new Edge(this, "\ud61c\ud654", "\ub3d9\ub300\ubb38", "\uc885\ub85c5\uac00", LineCode.LINE4, LineCode.LINE1, 5, 61),
            new Edge(this, "\ub3d9\ub300\ubb38\uc5ed\uc0ac\ubb38\ud654\uacf5\uc6d0", "\ub3d9\ub300\ubb38",
            "\uc885\ub85c5\uac00", LineCode.LINE4, LineCode.LINE1, 4, 53),
            new Edge(this, "\uc885\ub85c5\uac00", "\ub3d9\ub300\ubb38",
            "\ub3d9\ub300\ubb38\uc5ed\uc0ac\ubb38\ud654\uacf5\uc6d0", LineCode.LINE1, LineCode.LINE4, 5, 94),
            new Edge(this, "\ub3d9\ubb18\uc55e", "\ub3d9\ub300\ubb38",
            "\ub3d9\ub300\ubb38\uc5ed\uc0ac\ubb38\ud654\uacf5\uc6d0", LineCode.LINE1, LineCode.LINE4, 6, 13),
            new Edge(this, "\ud61c\ud654", "\ub3d9\ub300\ubb38", "\ub3d9\ubb18\uc55e", LineCode.LINE4, LineCode.LINE1, 6, 61),
            new Edge(this, "\ub3d9\ub300\ubb38\uc5ed\uc0ac\ubb38\ud654\uacf5\uc6d0", "\ub3d9\ub300\ubb38",
            "\ub3d9\ubb18\uc55e", LineCode.LINE4, LineCode.LINE1, 5, 53),
            new Edge(this, "\uc885\uac01", "\uc885\ub85c3\uac00", "\uc548\uad6d", LineCode.LINE1, LineCode.LINE3, 5, 61),
            new Edge(this, "\uc885\ub85c5\uac00", "\uc885\ub85c3\uac00", "\uc548\uad6d", LineCode.LINE1, LineCode.LINE3, 7, 61),
            new Edge(this, "\uad11\ud654\ubb38", "\uc885\ub85c3\uac00", "\uc548\uad6d", LineCode.LINE5, LineCode.LINE3, 6, 11),
            new Edge(this, "\uc744\uc9c0\ub85c4\uac00", "\uc885\ub85c3\uac00", "\uc548\uad6d", LineCode.LINE5, LineCode.LINE3, 6, 84),
            new Edge(this, "\uc548\uad6d", "\uc885\ub85c3\uac00", "\uad11\ud654\ubb38", LineCode.LINE3, LineCode.LINE5, 6, 92),
            new Edge(this, "\uc744\uc9c0\ub85c3\uac00", "\uc885\ub85c3\uac00", "\uad11\ud654\ubb38", LineCode.LINE3, LineCode.LINE5, 5,
            23), new Edge(this, "\uc885\uac01", "\uc885\ub85c3\uac00", "\uad11\ud654\ubb38", LineCode.LINE1, LineCode.LINE5, 9, 61),
            new Edge(this, "\uc885\ub85c5\uac00", "\uc885\ub85c3\uac00", "\uad11\ud654\ubb38", LineCode.LINE1, LineCode.LINE5, 10, 61),
            new Edge(this, "\uad11\ud654\ubb38", "\uc885\ub85c3\uac00", "\uc885\uac01", LineCode.LINE5, LineCode.LINE1, 9, 11),
            new Edge(this, "\uc744\uc9c0\ub85c4\uac00", "\uc885\ub85c3\uac00", "\uc885\uac01", LineCode.LINE5, LineCode.LINE1, 8, 84),
            new Edge(this, "\uc548\uad6d", "\uc885\ub85c3\uac00", "\uc885\uac01", LineCode.LINE3, LineCode.LINE1, 5, 11),
            new Edge(this, "\uc744\uc9c0\ub85c3\uac00", "\uc885\ub85c3\uac00", "\uc885\uac01", LineCode.LINE3, LineCode.LINE1, 5, 104),
            new Edge(this, "\uc885\uac01", "\uc885\ub85c3\uac00", "\uc744\uc9c0\ub85c3\uac00", LineCode.LINE1, LineCode.LINE3, 6, 61),
            new Edge(this, "\uc885\ub85c5\uac00", "\uc885\ub85c3\uac00", "\uc744\uc9c0\ub85c3\uac00", LineCode.LINE1, LineCode.LINE3, 6,
            61),
            new Edge(this, "\uad11\ud654\ubb38", "\uc885\ub85c3\uac00", "\uc744\uc9c0\ub85c3\uac00", LineCode.LINE5, LineCode.LINE3, 5,
            11),
            new Edge(this, "\uc744\uc9c0\ub85c4\uac00", "\uc885\ub85c3\uac00", "\uc744\uc9c0\ub85c3\uac00", LineCode.LINE5,
            LineCode.LINE3, 6, 84),
            new Edge(this, "\uc548\uad6d", "\uc885\ub85c3\uac00", "\uc744\uc9c0\ub85c4\uac00", LineCode.LINE3, LineCode.LINE5, 5, 92),
            new Edge(this, "\uc744\uc9c0\ub85c3\uac00", "\uc885\ub85c3\uac00", "\uc744\uc9c0\ub85c4\uac00", LineCode.LINE3,
            LineCode.LINE5, 6, 23),
            new Edge(this, "\uc885\uac01", "\uc885\ub85c3\uac00", "\uc744\uc9c0\ub85c4\uac00", LineCode.LINE1, LineCode.LINE5, 9, 61),
            new Edge(this, "\uc885\ub85c5\uac00", "\uc885\ub85c3\uac00", "\uc744\uc9c0\ub85c4\uac00", LineCode.LINE1, LineCode.LINE5, 9,
            61),
            new Edge(this, "\uad11\ud654\ubb38", "\uc885\ub85c3\uac00", "\uc885\ub85c5\uac00", LineCode.LINE5, LineCode.LINE1, 10, 11),
            new Edge(this, "\uc744\uc9c0\ub85c4\uac00", "\uc885\ub85c3\uac00", "\uc885\ub85c5\uac00", LineCode.LINE5, LineCode.LINE1, 9,
            84), new Edge(this, "\uc548\uad6d", "\uc885\ub85c3\uac00", "\uc885\ub85c5\uac00", LineCode.LINE3, LineCode.LINE1, 4, 11),
            new Edge(this, "\uc744\uc9c0\ub85c3\uac00", "\uc885\ub85c3\uac00", "\uc885\ub85c5\uac00", LineCode.LINE3, LineCode.LINE1, 4,
            104), new Edge(this, "\ucda9\uc815\ub85c", "\uc2dc\uccad", "\uc885\uac01", LineCode.LINE2, LineCode.LINE1, 4, 11),
            new Edge(this, "\uc744\uc9c0\ub85c\uc785\uad6c", "\uc2dc\uccad", "\uc885\uac01", LineCode.LINE2, LineCode.LINE1, 4, 104),
            new Edge(this, "\uc885\uac01", "\uc2dc\uccad", "\ucda9\uc815\ub85c", LineCode.LINE1, LineCode.LINE2, 4, 11),
            new Edge(this, "\uc11c\uc6b8\uc5ed", "\uc2dc\uccad", "\ucda9\uc815\ub85c", LineCode.LINE1, LineCode.LINE2, 6, 104),
            new Edge(this, "\ucda9\uc815\ub85c", "\uc2dc\uccad", "\uc11c\uc6b8\uc5ed", LineCode.LINE2, LineCode.LINE1, 4, 11),
            new Edge(this, "\uc744\uc9c0\ub85c\uc785\uad6c", "\uc2dc\uccad", "\uc11c\uc6b8\uc5ed", LineCode.LINE2, LineCode.LINE1, 4,
            104),
            new Edge(this, "\uc885\uac01", "\uc2dc\uccad", "\uc744\uc9c0\ub85c\uc785\uad6c", LineCode.LINE1, LineCode.LINE2, 5, 11),
            new Edge(this, "\uc11c\uc6b8\uc5ed", "\uc2dc\uccad", "\uc744\uc9c0\ub85c\uc785\uad6c", LineCode.LINE1, LineCode.LINE2, 5,
            104), new Edge(this, "\uc2dc\uccad", "\uc11c\uc6b8\uc5ed", "\ud68c\ud604", LineCode.LINE1, LineCode.LINE4, 6, 12),
            new Edge(this, "\ub0a8\uc601", "\uc11c\uc6b8\uc5ed", "\ud68c\ud604", LineCode.LINE1, LineCode.LINE4, 5, 104),
            new Edge(this, "\ud68c\ud604", "\uc11c\uc6b8\uc5ed", "\uc2dc\uccad", LineCode.LINE4, LineCode.LINE1, 6, 104),
            new Edge(this, "\uc219\ub300\uc785\uad6c", "\uc11c\uc6b8\uc5ed", "\uc2dc\uccad", LineCode.LINE4, LineCode.LINE1, 6, 11),
            new Edge(this, "\uc2dc\uccad", "\uc11c\uc6b8\uc5ed", "\uc219\ub300\uc785\uad6c", LineCode.LINE1, LineCode.LINE4, 6, 12),
            new Edge(this, "\ub0a8\uc601", "\uc11c\uc6b8\uc5ed", "\uc219\ub300\uc785\uad6c", LineCode.LINE1, LineCode.LINE4, 5, 104),
            new Edge(this, "\ud68c\ud604", "\uc11c\uc6b8\uc5ed", "\ub0a8\uc601", LineCode.LINE4, LineCode.LINE1, 4, 104),
            new Edge(this, "\uc219\ub300\uc785\uad6c", "\uc11c\uc6b8\uc5ed", "\ub0a8\uc601", LineCode.LINE4, LineCode.LINE1, 4, 11),
            new Edge(this, "\uc2e0\ucd0c\uc5ed", "\uc11c\uc6b8\uc5ed", "\ud68c\ud604", LineCode.LINE_KEUNGEUI, LineCode.LINE4, 9, 11),
            new Edge(this, "\uc2e0\ucd0c\uc5ed", "\uc11c\uc6b8\uc5ed", "\uc2dc\uccad", LineCode.LINE_KEUNGEUI, LineCode.LINE1, 9, 11),
            new Edge(this, "\uc2e0\ucd0c\uc5ed", "\uc11c\uc6b8\uc5ed", "\uc219\ub300\uc785\uad6c", LineCode.LINE_KEUNGEUI,
            LineCode.LINE4, 9, 11),
            new Edge(this, "\uc2e0\ucd0c\uc5ed", "\uc11c\uc6b8\uc5ed", "\ub0a8\uc601", LineCode.LINE_KEUNGEUI, LineCode.LINE1, 9, 11),
            new Edge(this, "\ud68c\ud604", "\uc11c\uc6b8\uc5ed", "\uc2e0\ucd0c\uc5ed", LineCode.LINE4, LineCode.LINE_KEUNGEUI, 9, 104),
            new Edge(this, "\uc2dc\uccad", "\uc11c\uc6b8\uc5ed", "\uc2e0\ucd0c\uc5ed", LineCode.LINE1, LineCode.LINE_KEUNGEUI, 9, 12),
            new Edge(this, "\uc219\ub300\uc785\uad6c", "\uc11c\uc6b8\uc5ed", "\uc2e0\ucd0c\uc5ed", LineCode.LINE4,
            LineCode.LINE_KEUNGEUI, 9, 11),
            new Edge(this, "\ub0a8\uc601", "\uc11c\uc6b8\uc5ed", "\uc2e0\ucd0c\uc5ed", LineCode.LINE1, LineCode.LINE_KEUNGEUI, 9, 104),
            new Edge(this, "\ub0a8\uc601", "\uc11c\uc6b8\uc5ed", "\uacf5\ub355", LineCode.LINE1, LineCode.LINE_GONGHANG, 17, 104),
            new Edge(this, "\uacf5\ub355", "\uc11c\uc6b8\uc5ed", "\ub0a8\uc601", LineCode.LINE_GONGHANG, LineCode.LINE1, 14, 51),
            new Edge(this, "\uacf5\ub355", "\uc11c\uc6b8\uc5ed", "\uc219\ub300\uc785\uad6c", LineCode.LINE_GONGHANG, LineCode.LINE4, 14,
            51),
            new Edge(this, "\uc219\ub300\uc785\uad6c", "\uc11c\uc6b8\uc5ed", "\uacf5\ub355", LineCode.LINE4, LineCode.LINE_GONGHANG, 14,
            51), new Edge(this, "\uacf5\ub355", "\uc11c\uc6b8\uc5ed", "\ud68c\ud604", LineCode.LINE_GONGHANG, LineCode.LINE4, 14, 51),
            new Edge(this, "\ud68c\ud604", "\uc11c\uc6b8\uc5ed", "\uacf5\ub355", LineCode.LINE4, LineCode.LINE_GONGHANG, 14, 51),
            new Edge(this, "\ub0a8\uc601", "\uc6a9\uc0b0", "\uc774\ucd0c", LineCode.LINE1, LineCode.LINE_JUNGANG, 9, 44),
            new Edge(this, "\ub178\ub7c9\uc9c4", "\uc6a9\uc0b0", "\uc774\ucd0c", LineCode.LINE1, LineCode.LINE_JUNGANG, 8, 62),
            new Edge(this, "\uc774\ucd0c", "\uc6a9\uc0b0", "\ub0a8\uc601", LineCode.LINE_JUNGANG, LineCode.LINE1, 4, -1),
            new Edge(this, "\uc774\ucd0c", "\uc6a9\uc0b0", "\ub178\ub7c9\uc9c4", LineCode.LINE_JUNGANG, LineCode.LINE1, 4, -1),
            new Edge(this, "\uc601\ub4f1\ud3ec\uc2dc\uc7a5", "\uc2e0\uae38", "\uc601\ub4f1\ud3ec", LineCode.LINE5, LineCode.LINE1, 7, 21),
            new Edge(this, "\uc5ec\uc758\ub3c4", "\uc2e0\uae38", "\uc601\ub4f1\ud3ec", LineCode.LINE5, LineCode.LINE1, 7, 74),
            new Edge(this, "\uc601\ub4f1\ud3ec", "\uc2e0\uae38", "\uc601\ub4f1\ud3ec\uc2dc\uc7a5", LineCode.LINE1, LineCode.LINE5, 7, 91),
            new Edge(this, "\ub300\ubc29", "\uc2e0\uae38", "\uc601\ub4f1\ud3ec\uc2dc\uc7a5", LineCode.LINE1, LineCode.LINE5, 6, 24),
            new Edge(this, "\uc601\ub4f1\ud3ec\uc2dc\uc7a5", "\uc2e0\uae38", "\ub300\ubc29", LineCode.LINE5, LineCode.LINE1, 6, 21),
            new Edge(this, "\uc5ec\uc758\ub3c4", "\uc2e0\uae38", "\ub300\ubc29", LineCode.LINE5, LineCode.LINE1, 6, 74),
            new Edge(this, "\uc601\ub4f1\ud3ec", "\uc2e0\uae38", "\uc5ec\uc758\ub3c4", LineCode.LINE1, LineCode.LINE5, 7, 91),
            new Edge(this, "\ub300\ubc29", "\uc2e0\uae38", "\uc5ec\uc758\ub3c4", LineCode.LINE1, LineCode.LINE5, 6, 24),
            new Edge(this, "\ubb38\ub798", "\uc2e0\ub3c4\ub9bc", "\uc601\ub4f1\ud3ec", LineCode.LINE2, LineCode.LINE1, 5, 92),
            new Edge(this, "\ub300\ub9bc", "\uc2e0\ub3c4\ub9bc", "\uc601\ub4f1\ud3ec", LineCode.LINE2, LineCode.LINE1, 5, 23),
            new Edge(this, "\ub3c4\ub9bc\ucc9c", "\uc2e0\ub3c4\ub9bc", "\uc601\ub4f1\ud3ec", LineCode.LINE2_1, LineCode.LINE1, 5, 53),
            new Edge(this, "\uc601\ub4f1\ud3ec", "\uc2e0\ub3c4\ub9bc", "\ubb38\ub798", LineCode.LINE1, LineCode.LINE2, 5, 62),
            new Edge(this, "\uad6c\ub85c", "\uc2e0\ub3c4\ub9bc", "\ubb38\ub798", LineCode.LINE1, LineCode.LINE2, 5, 44),
            new Edge(this, "\ub3c4\ub9bc\ucc9c", "\uc2e0\ub3c4\ub9bc", "\ubb38\ub798", LineCode.LINE2_1, LineCode.LINE2, 5, 53),
            new Edge(this, "\ubb38\ub798", "\uc2e0\ub3c4\ub9bc", "\uad6c\ub85c", LineCode.LINE2, LineCode.LINE1, 5, 92),
            new Edge(this, "\ub300\ub9bc", "\uc2e0\ub3c4\ub9bc", "\uad6c\ub85c", LineCode.LINE2, LineCode.LINE1, 5, 23),
            new Edge(this, "\ub3c4\ub9bc\ucc9c", "\uc2e0\ub3c4\ub9bc", "\uad6c\ub85c", LineCode.LINE2_1, LineCode.LINE1, 5, 53),
            new Edge(this, "\uc601\ub4f1\ud3ec", "\uc2e0\ub3c4\ub9bc", "\ub300\ub9bc", LineCode.LINE1, LineCode.LINE2, 5, 62),
            new Edge(this, "\uad6c\ub85c", "\uc2e0\ub3c4\ub9bc", "\ub300\ub9bc", LineCode.LINE1, LineCode.LINE2, 5, 44),
            new Edge(this, "\ub3c4\ub9bc\ucc9c", "\uc2e0\ub3c4\ub9bc", "\ub300\ub9bc", LineCode.LINE2_1, LineCode.LINE2, 5, -1),
            new Edge(this, "\ubb38\ub798", "\uc2e0\ub3c4\ub9bc", "\ub3c4\ub9bc\ucc9c", LineCode.LINE2, LineCode.LINE2_1, 5, 53),
            new Edge(this, "\ub300\ub9bc", "\uc2e0\ub3c4\ub9bc", "\ub3c4\ub9bc\ucc9c", LineCode.LINE2, LineCode.LINE2_1, 5, 62),
            new Edge(this, "\uc601\ub4f1\ud3ec", "\uc2e0\ub3c4\ub9bc", "\ub3c4\ub9bc\ucc9c", LineCode.LINE1, LineCode.LINE2_1, 5, 62),
            new Edge(this, "\uad6c\ub85c", "\uc2e0\ub3c4\ub9bc", "\ub3c4\ub9bc\ucc9c", LineCode.LINE1, LineCode.LINE2_1, 5, 44),
            new Edge(this, "\uac00\uc0b0\ub514\uc9c0\ud138\ub2e8\uc9c0", "\uad6c\ub85c", "\uad6c\uc77c", LineCode.LINE1_1,
            LineCode.LINE1_2, 5, 104),
            new Edge(this, "\uad6c\uc77c", "\uad6c\ub85c", "\uac00\uc0b0\ub514\uc9c0\ud138\ub2e8\uc9c0", LineCode.LINE1_2,
            LineCode.LINE1_1, 5, 104),
            new Edge(this, "\ucca0\uc0b0", "\uac00\uc0b0\ub514\uc9c0\ud138\ub2e8\uc9c0", "\uad6c\ub85c", LineCode.LINE7, LineCode.LINE1,
            5, 43),
            new Edge(this, "\ub0a8\uad6c\ub85c", "\uac00\uc0b0\ub514\uc9c0\ud138\ub2e8\uc9c0", "\uad6c\ub85c", LineCode.LINE7,
            LineCode.LINE1, 5, 51),
            new Edge(this, "\uad6c\ub85c", "\uac00\uc0b0\ub514\uc9c0\ud138\ub2e8\uc9c0", "\ucca0\uc0b0", LineCode.LINE1, LineCode.LINE7,
            4, 12),
            new Edge(this, "\ub3c5\uc0b0", "\uac00\uc0b0\ub514\uc9c0\ud138\ub2e8\uc9c0", "\ucca0\uc0b0", LineCode.LINE1, LineCode.LINE7,
            4, 103),
            new Edge(this, "\ucca0\uc0b0", "\uac00\uc0b0\ub514\uc9c0\ud138\ub2e8\uc9c0", "\ub3c5\uc0b0", LineCode.LINE7, LineCode.LINE1,
            5, 43),
            new Edge(this, "\ub0a8\uad6c\ub85c", "\uac00\uc0b0\ub514\uc9c0\ud138\ub2e8\uc9c0", "\ub3c5\uc0b0", LineCode.LINE7,
            LineCode.LINE1, 5, 51),
            new Edge(this, "\uad6c\ub85c", "\uac00\uc0b0\ub514\uc9c0\ud138\ub2e8\uc9c0", "\ub0a8\uad6c\ub85c", LineCode.LINE1,
            LineCode.LINE7, 5, 12),
            new Edge(this, "\ub3c5\uc0b0", "\uac00\uc0b0\ub514\uc9c0\ud138\ub2e8\uc9c0", "\ub0a8\uad6c\ub85c", LineCode.LINE1,
            LineCode.LINE7, 5, 103),
            new Edge(this, "\uc11d\uc218", "\uae08\ucc9c\uad6c\uccad", "\uad11\uba85", LineCode.LINE1, LineCode.LINE1_4, 5, 11),
            new Edge(this, "\uad11\uba85", "\uae08\ucc9c\uad6c\uccad", "\uc11d\uc218", LineCode.LINE1_4, LineCode.LINE1, 5, 11),
            new Edge(this, "\uc138\ub9c8", "\ubcd1\uc810", "\uc11c\ub3d9\ud0c4", LineCode.LINE1, LineCode.LINE1_5, 5, 11),
            new Edge(this, "\uc11c\ub3d9\ud0c4", "\ubcd1\uc810", "\uc138\ub9c8", LineCode.LINE1_5, LineCode.LINE1, 5, 11),
            new Edge(this, "\uba85\ud559", "\uae08\uc815", "\uc0b0\ubcf8", LineCode.LINE1, LineCode.LINE4, 5, 64),
            new Edge(this, "\uad70\ud3ec", "\uae08\uc815", "\uc0b0\ubcf8", LineCode.LINE1, LineCode.LINE4, 5, 51),
            new Edge(this, "\uc0b0\ubcf8", "\uae08\uc815", "\uba85\ud559", LineCode.LINE4, LineCode.LINE1, 5, -1),
            new Edge(this, "\ubc94\uacc4", "\uae08\uc815", "\uba85\ud559", LineCode.LINE4, LineCode.LINE1, 5, 71),
            new Edge(this, "\uba85\ud559", "\uae08\uc815", "\ubc94\uacc4", LineCode.LINE1, LineCode.LINE4, 5, 64),
            new Edge(this, "\uad70\ud3ec", "\uae08\uc815", "\ubc94\uacc4", LineCode.LINE1, LineCode.LINE4, 5, 51),
            new Edge(this, "\uc0b0\ubcf8", "\uae08\uc815", "\uad70\ud3ec", LineCode.LINE4, LineCode.LINE1, 5, 43),
            new Edge(this, "\ubc94\uacc4", "\uae08\uc815", "\uad70\ud3ec", LineCode.LINE4, LineCode.LINE1, 5, -1),
            new Edge(this, "\uc5ed\uace1", "\uc628\uc218", "\ucc9c\uc655", LineCode.LINE1, LineCode.LINE7, 5, 104),
            new Edge(this, "\uc5ed\uace1", "\uc628\uc218", "\uae4c\uce58\uc6b8", LineCode.LINE1, LineCode.LINE7, 6, 104),
            new Edge(this, "\uc624\ub958\ub3d9", "\uc628\uc218", "\ucc9c\uc655", LineCode.LINE1, LineCode.LINE7, 5, 11),
            new Edge(this, "\uc624\ub958\ub3d9", "\uc628\uc218", "\uae4c\uce58\uc6b8", LineCode.LINE1, LineCode.LINE7, 6, 11),
            new Edge(this, "\ucc9c\uc655", "\uc628\uc218", "\uc5ed\uace1", LineCode.LINE7, LineCode.LINE1, 5, 11),
            new Edge(this, "\uae4c\uce58\uc6b8", "\uc628\uc218", "\uc5ed\uace1", LineCode.LINE7, LineCode.LINE1, 6, 84),
            new Edge(this, "\ucc9c\uc655", "\uc628\uc218", "\uc624\ub958\ub3d9", LineCode.LINE7, LineCode.LINE1, 5, 11),
            new Edge(this, "\uae4c\uce58\uc6b8", "\uc628\uc218", "\uc624\ub958\ub3d9", LineCode.LINE7, LineCode.LINE1, 6, 84),
            new Edge(this, "\ubd80\uac1c", "\ubd80\ud3c9", "\ubd80\ud3c9\uc2dc\uc7a5", LineCode.LINE1, LineCode.LINE_INCHEON, 5, 54),
            new Edge(this, "\ubc31\uc6b4", "\ubd80\ud3c9", "\ubd80\ud3c9\uc2dc\uc7a5", LineCode.LINE1, LineCode.LINE_INCHEON, 5, 54),
            new Edge(this, "\ubd80\ud3c9\uc2dc\uc7a5", "\ubd80\ud3c9", "\ubd80\uac1c", LineCode.LINE_INCHEON, LineCode.LINE1, 5, 62),
            new Edge(this, "\ub3d9\uc218", "\ubd80\ud3c9", "\ubd80\uac1c", LineCode.LINE_INCHEON, LineCode.LINE1, 5, 33),
            new Edge(this, "\ubd80\uac1c", "\ubd80\ud3c9", "\ub3d9\uc218", LineCode.LINE1, LineCode.LINE_INCHEON, 5, 54),
            new Edge(this, "\ubc31\uc6b4", "\ubd80\ud3c9", "\ub3d9\uc218", LineCode.LINE1, LineCode.LINE_INCHEON, 5, 54),
            new Edge(this, "\ubd80\ud3c9\uc2dc\uc7a5", "\ubd80\ud3c9", "\ubc31\uc6b4", LineCode.LINE_INCHEON, LineCode.LINE1, 5, 62),
            new Edge(this, "\ub3d9\uc218", "\ubd80\ud3c9", "\ubc31\uc6b4", LineCode.LINE_INCHEON, LineCode.LINE1, 5, 33),
            new Edge(this, "\ud589\ub2f9", "\uc655\uc2ed\ub9ac", "\uc0c1\uc655\uc2ed\ub9ac", LineCode.LINE5, LineCode.LINE2, 5, 53),
            new Edge(this, "\ub9c8\uc7a5", "\uc655\uc2ed\ub9ac", "\uc0c1\uc655\uc2ed\ub9ac", LineCode.LINE5, LineCode.LINE2, 5, 42),
            new Edge(this, "\uc751\ubd09", "\uc655\uc2ed\ub9ac", "\uc0c1\uc655\uc2ed\ub9ac", LineCode.LINE_JUNGANG, LineCode.LINE2, 5,
            42),
            new Edge(this, "\uccad\ub7c9\ub9ac", "\uc655\uc2ed\ub9ac", "\uc0c1\uc655\uc2ed\ub9ac", LineCode.LINE_JUNGANG, LineCode.LINE2,
            5, 73),
            new Edge(this, "\uc0c1\uc655\uc2ed\ub9ac", "\uc655\uc2ed\ub9ac", "\uccad\ub7c9\ub9ac", LineCode.LINE2, LineCode.LINE_JUNGANG,
            5, 84),
            new Edge(this, "\ud55c\uc591\ub300", "\uc655\uc2ed\ub9ac", "\uccad\ub7c9\ub9ac", LineCode.LINE2, LineCode.LINE_JUNGANG, 5,
            31),
            new Edge(this, "\ud589\ub2f9", "\uc655\uc2ed\ub9ac", "\uccad\ub7c9\ub9ac", LineCode.LINE5, LineCode.LINE_JUNGANG, 5, 53),
            new Edge(this, "\ub9c8\uc7a5", "\uc655\uc2ed\ub9ac", "\uccad\ub7c9\ub9ac", LineCode.LINE5, LineCode.LINE_JUNGANG, 5, 42),
            new Edge(this, "\uc751\ubd09", "\uc655\uc2ed\ub9ac", "\ub9c8\uc7a5", LineCode.LINE_JUNGANG, LineCode.LINE5, 5, 42),
            new Edge(this, "\uccad\ub7c9\ub9ac", "\uc655\uc2ed\ub9ac", "\ub9c8\uc7a5", LineCode.LINE_JUNGANG, LineCode.LINE5, 5, 73),
            new Edge(this, "\uc0c1\uc655\uc2ed\ub9ac", "\uc655\uc2ed\ub9ac", "\ub9c8\uc7a5", LineCode.LINE2, LineCode.LINE5, 5, 54),
            new Edge(this, "\ud55c\uc591\ub300", "\uc655\uc2ed\ub9ac", "\ub9c8\uc7a5", LineCode.LINE2, LineCode.LINE5, 5, 61),
            new Edge(this, "\ud589\ub2f9", "\uc655\uc2ed\ub9ac", "\ud55c\uc591\ub300", LineCode.LINE5, LineCode.LINE2, 5, 53),
            new Edge(this, "\ub9c8\uc7a5", "\uc655\uc2ed\ub9ac", "\ud55c\uc591\ub300", LineCode.LINE5, LineCode.LINE2, 5, 42),
            new Edge(this, "\uc751\ubd09", "\uc655\uc2ed\ub9ac", "\ud55c\uc591\ub300", LineCode.LINE_JUNGANG, LineCode.LINE2, 5, 73),
            new Edge(this, "\uccad\ub7c9\ub9ac", "\uc655\uc2ed\ub9ac", "\ud55c\uc591\ub300", LineCode.LINE_JUNGANG, LineCode.LINE2, 5,
            42),
            new Edge(this, "\uc0c1\uc655\uc2ed\ub9ac", "\uc655\uc2ed\ub9ac", "\uc751\ubd09", LineCode.LINE2, LineCode.LINE_JUNGANG, 5,
            84),
            new Edge(this, "\ud55c\uc591\ub300", "\uc655\uc2ed\ub9ac", "\uc751\ubd09", LineCode.LINE2, LineCode.LINE_JUNGANG, 5, 31),
            new Edge(this, "\ud589\ub2f9", "\uc655\uc2ed\ub9ac", "\uc751\ubd09", LineCode.LINE5, LineCode.LINE_JUNGANG, 5, 53),
            new Edge(this, "\ub9c8\uc7a5", "\uc655\uc2ed\ub9ac", "\uc751\ubd09", LineCode.LINE5, LineCode.LINE_JUNGANG, 5, 42),
            new Edge(this, "\uc751\ubd09", "\uc655\uc2ed\ub9ac", "\ud589\ub2f9", LineCode.LINE_JUNGANG, LineCode.LINE5, 5, 42),
            new Edge(this, "\uccad\ub7c9\ub9ac", "\uc655\uc2ed\ub9ac", "\ud589\ub2f9", LineCode.LINE_JUNGANG, LineCode.LINE5, 5, 73),
            new Edge(this, "\uc0c1\uc655\uc2ed\ub9ac", "\uc655\uc2ed\ub9ac", "\ud589\ub2f9", LineCode.LINE2, LineCode.LINE5, 5, 54),
            new Edge(this, "\ud55c\uc591\ub300", "\uc655\uc2ed\ub9ac", "\ud589\ub2f9", LineCode.LINE2, LineCode.LINE5, 5, 61),
            new Edge(this, "\ud55c\uc591\ub300", "\uc655\uc2ed\ub9ac", "\uc11c\uc6b8\uc232", LineCode.LINE2, LineCode.LINE_BUNDANG, 6,
            84),
            new Edge(this, "\uc0c1\uc655\uc2ed\ub9ac", "\uc655\uc2ed\ub9ac", "\uc11c\uc6b8\uc232", LineCode.LINE2, LineCode.LINE_BUNDANG,
            6, 31),
            new Edge(this, "\ud589\ub2f9", "\uc655\uc2ed\ub9ac", "\uc11c\uc6b8\uc232", LineCode.LINE5, LineCode.LINE_BUNDANG, 8, 23),
            new Edge(this, "\ub9c8\uc7a5", "\uc655\uc2ed\ub9ac", "\uc11c\uc6b8\uc232", LineCode.LINE5, LineCode.LINE_BUNDANG, 8, 72),
            new Edge(this, "\uc751\ubd09", "\uc655\uc2ed\ub9ac", "\uc11c\uc6b8\uc232", LineCode.LINE_JUNGANG, LineCode.LINE_BUNDANG, 6, 54),
            new Edge(this, "\uccad\ub7c9\ub9ac", "\uc655\uc2ed\ub9ac", "\uc11c\uc6b8\uc232", LineCode.LINE_JUNGANG, LineCode.LINE_BUNDANG, 6,
            41), new Edge(this, "\uae08\ud638", "\uc625\uc218", "\uc751\ubd09", LineCode.LINE3, LineCode.LINE_JUNGANG, 5, 41),
            new Edge(this, "\uc555\uad6c\uc815", "\uc625\uc218", "\uc751\ubd09", LineCode.LINE3, LineCode.LINE_JUNGANG, 5, 74),
            new Edge(this, "\uc751\ubd09", "\uc625\uc218", "\uae08\ud638", LineCode.LINE_JUNGANG, LineCode.LINE3, 5, 71),
            new Edge(this, "\ud55c\ub0a8", "\uc625\uc218", "\uae08\ud638", LineCode.LINE_JUNGANG, LineCode.LINE3, 5, 44),
            new Edge(this, "\uae08\ud638", "\uc625\uc218", "\ud55c\ub0a8", LineCode.LINE3, LineCode.LINE_JUNGANG, 5, 41),
            new Edge(this, "\uc555\uad6c\uc815", "\uc625\uc218", "\ud55c\ub0a8", LineCode.LINE3, LineCode.LINE_JUNGANG, 5, 74),
            new Edge(this, "\uc751\ubd09", "\uc625\uc218", "\uc555\uad6c\uc815", LineCode.LINE_JUNGANG, LineCode.LINE3, 5, 71),
            new Edge(this, "\ud55c\ub0a8", "\uc625\uc218", "\uc555\uad6c\uc815", LineCode.LINE_JUNGANG, LineCode.LINE3, 5, 44),
            new Edge(this, "\uc6a9\uc0b0", "\uc774\ucd0c", "\uc2e0\uc6a9\uc0b0", LineCode.LINE_JUNGANG, LineCode.LINE4, 5, 61),
            new Edge(this, "\uc11c\ube59\uace0", "\uc774\ucd0c", "\uc2e0\uc6a9\uc0b0", LineCode.LINE_JUNGANG, LineCode.LINE4, 5, 53),
            new Edge(this, "\uc2e0\uc6a9\uc0b0", "\uc774\ucd0c", "\uc6a9\uc0b0", LineCode.LINE4, LineCode.LINE_JUNGANG, 5, 72),
            new Edge(this, "\ub3d9\uc791", "\uc774\ucd0c", "\uc6a9\uc0b0", LineCode.LINE4, LineCode.LINE_JUNGANG, 5, 42),
            new Edge(this, "\uc6a9\uc0b0", "\uc774\ucd0c", "\ub3d9\uc791", LineCode.LINE_JUNGANG, LineCode.LINE4, 5, 61),
            new Edge(this, "\uc11c\ube59\uace0", "\uc774\ucd0c", "\ub3d9\uc791", LineCode.LINE_JUNGANG, LineCode.LINE4, 5, 53),
            new Edge(this, "\uc2e0\uc6a9\uc0b0", "\uc774\ucd0c", "\uc11c\ube59\uace0", LineCode.LINE4, LineCode.LINE_JUNGANG, 5, 72),
            new Edge(this, "\ub3d9\uc791", "\uc774\ucd0c", "\uc11c\ube59\uace0", LineCode.LINE4, LineCode.LINE_JUNGANG, 5, 42),
            new Edge(this, "\uc2e0\ub3c4\ub9bc", "\ub300\ub9bc", "\ub0a8\uad6c\ub85c", LineCode.LINE2, LineCode.LINE7, 5, 93),
            new Edge(this, "\uad6c\ub85c\ub514\uc9c0\ud138\ub2e8\uc9c0", "\ub300\ub9bc", "\ub0a8\uad6c\ub85c", LineCode.LINE2,
            LineCode.LINE7, 5, 21),
            new Edge(this, "\ub0a8\uad6c\ub85c", "\ub300\ub9bc", "\uc2e0\ub3c4\ub9bc", LineCode.LINE7, LineCode.LINE2, 5, 84),
            new Edge(this, "\uc2e0\ud48d", "\ub300\ub9bc", "\uc2e0\ub3c4\ub9bc", LineCode.LINE7, LineCode.LINE2, 5, 11),
            new Edge(this, "\uc2e0\ub3c4\ub9bc", "\ub300\ub9bc", "\uc2e0\ud48d", LineCode.LINE2, LineCode.LINE7, 4, 93),
            new Edge(this, "\uad6c\ub85c\ub514\uc9c0\ud138\ub2e8\uc9c0", "\ub300\ub9bc", "\uc2e0\ud48d", LineCode.LINE2, LineCode.LINE7,
            4, 21),
            new Edge(this, "\ub0a8\uad6c\ub85c", "\ub300\ub9bc", "\uad6c\ub85c\ub514\uc9c0\ud138\ub2e8\uc9c0", LineCode.LINE7,
            LineCode.LINE2, 5, 84),
            new Edge(this, "\uc2e0\ud48d", "\ub300\ub9bc", "\uad6c\ub85c\ub514\uc9c0\ud138\ub2e8\uc9c0", LineCode.LINE7, LineCode.LINE2,
            5, 11),
            new Edge(this, "\ub099\uc131\ub300", "\uc0ac\ub2f9", "\ucd1d\uc2e0\ub300\uc785\uad6c", LineCode.LINE2, LineCode.LINE4, 5, 53),
            new Edge(this, "\ubc29\ubc30", "\uc0ac\ub2f9", "\ucd1d\uc2e0\ub300\uc785\uad6c", LineCode.LINE2, LineCode.LINE4, 5, 61),
            new Edge(this, "\ucd1d\uc2e0\ub300\uc785\uad6c", "\uc0ac\ub2f9", "\ub099\uc131\ub300", LineCode.LINE4, LineCode.LINE2, 5, 73),
            new Edge(this, "\ub0a8\ud0dc\ub839", "\uc0ac\ub2f9", "\ub099\uc131\ub300", LineCode.LINE4, LineCode.LINE2, 5, 41),
            new Edge(this, "\ub099\uc131\ub300", "\uc0ac\ub2f9", "\ub0a8\ud0dc\ub839", LineCode.LINE2, LineCode.LINE4, 5, 53),
            new Edge(this, "\ubc29\ubc30", "\uc0ac\ub2f9", "\ub0a8\ud0dc\ub839", LineCode.LINE2, LineCode.LINE4, 5, 61),
            new Edge(this, "\ucd1d\uc2e0\ub300\uc785\uad6c", "\uc0ac\ub2f9", "\ubc29\ubc30", LineCode.LINE4, LineCode.LINE2, 5, 11),
            new Edge(this, "\ub0a8\ud0dc\ub839", "\uc0ac\ub2f9", "\ubc29\ubc30", LineCode.LINE4, LineCode.LINE2, 5, 104),
            new Edge(this, "\uc11c\ucd08", "\uad50\ub300", "\uace0\uc18d\ud130\ubbf8\ub110", LineCode.LINE2, LineCode.LINE3, 5, 104),
            new Edge(this, "\uac15\ub0a8", "\uad50\ub300", "\uace0\uc18d\ud130\ubbf8\ub110", LineCode.LINE2, LineCode.LINE3, 5, 11),
            new Edge(this, "\uace0\uc18d\ud130\ubbf8\ub110", "\uad50\ub300", "\uc11c\ucd08", LineCode.LINE3, LineCode.LINE2, 5, 84),
            new Edge(this, "\ub0a8\ubd80\ud130\ubbf8\ub110", "\uad50\ub300", "\uc11c\ucd08", LineCode.LINE3, LineCode.LINE2, 5, 32),
            new Edge(this, "\uc11c\ucd08", "\uad50\ub300", "\ub0a8\ubd80\ud130\ubbf8\ub110", LineCode.LINE2, LineCode.LINE3, 5, 104),
            new Edge(this, "\uac15\ub0a8", "\uad50\ub300", "\ub0a8\ubd80\ud130\ubbf8\ub110", LineCode.LINE2, LineCode.LINE3, 5, 11),
            new Edge(this, "\uace0\uc18d\ud130\ubbf8\ub110", "\uad50\ub300", "\uac15\ub0a8", LineCode.LINE3, LineCode.LINE2, 5, 41),
            new Edge(this, "\ub0a8\ubd80\ud130\ubbf8\ub110", "\uad50\ub300", "\uac15\ub0a8", LineCode.LINE3, LineCode.LINE2, 5, 74),
            new Edge(this, "\uc5ed\uc0bc", "\uc120\ub989", "\ud55c\ud2f0", LineCode.LINE2, LineCode.LINE_BUNDANG, 5, 52),
            new Edge(this, "\uc0bc\uc131", "\uc120\ub989", "\ud55c\ud2f0", LineCode.LINE2, LineCode.LINE_BUNDANG, 5, 62),
            new Edge(this, "\ud55c\ud2f0", "\uc120\ub989", "\uc5ed\uc0bc", LineCode.LINE_BUNDANG, LineCode.LINE2, 5, 51),
            new Edge(this, "\ud55c\ud2f0", "\uc120\ub989", "\uc0bc\uc131", LineCode.LINE_BUNDANG, LineCode.LINE2, 5, 63),
            new Edge(this, "\uc5ed\uc0bc", "\uc120\ub989", "\uc120\uc815\ub989", LineCode.LINE2, LineCode.LINE_BUNDANG, 6, 65),
            new Edge(this, "\uc120\uc815\ub989", "\uc120\ub989", "\uc5ed\uc0bc", LineCode.LINE_BUNDANG, LineCode.LINE2, 6, 52),
            new Edge(this, "\uc120\uc815\ub989", "\uc120\ub989", "\uc0bc\uc131", LineCode.LINE_BUNDANG, LineCode.LINE2, 5, 63),
            new Edge(this, "\uc0bc\uc131", "\uc120\ub989", "\uc120\uc815\ub989", LineCode.LINE2, LineCode.LINE_BUNDANG, 6, 52),
            new Edge(this, "\uc2e0\ucc9c", "\uc7a0\uc2e4", "\ubabd\ucd0c\ud1a0\uc131", LineCode.LINE2, LineCode.LINE8, 5, 11),
            new Edge(this, "\uc7a0\uc2e4\ub098\ub8e8", "\uc7a0\uc2e4", "\ubabd\ucd0c\ud1a0\uc131", LineCode.LINE2, LineCode.LINE8, 5,
            104), new Edge(this, "\ubabd\ucd0c\ud1a0\uc131", "\uc7a0\uc2e4", "\uc2e0\ucc9c", LineCode.LINE8, LineCode.LINE2, 5, 11),
            new Edge(this, "\uc11d\ucd0c", "\uc7a0\uc2e4", "\uc2e0\ucc9c", LineCode.LINE8, LineCode.LINE2, 5, 64),
            new Edge(this, "\uc2e0\ucc9c", "\uc7a0\uc2e4", "\uc11d\ucd0c", LineCode.LINE2, LineCode.LINE8, 5, 11),
            new Edge(this, "\uc7a0\uc2e4\ub098\ub8e8", "\uc7a0\uc2e4", "\uc11d\ucd0c", LineCode.LINE2, LineCode.LINE8, 5, 104),
            new Edge(this, "\ubabd\ucd0c\ud1a0\uc131", "\uc7a0\uc2e4", "\uc7a0\uc2e4\ub098\ub8e8", LineCode.LINE8, LineCode.LINE2, 5, 11),
            new Edge(this, "\uc11d\ucd0c", "\uc7a0\uc2e4", "\uc7a0\uc2e4\ub098\ub8e8", LineCode.LINE8, LineCode.LINE2, 5, 64),
            new Edge(this, "\uc131\uc218", "\uac74\ub300\uc785\uad6c", "\uc5b4\ub9b0\uc774\ub300\uacf5\uc6d0", LineCode.LINE2,
            LineCode.LINE7, 7, 32),
            new Edge(this, "\uad6c\uc758", "\uac74\ub300\uc785\uad6c", "\uc5b4\ub9b0\uc774\ub300\uacf5\uc6d0", LineCode.LINE2,
            LineCode.LINE7, 7, 83),
            new Edge(this, "\uc5b4\ub9b0\uc774\ub300\uacf5\uc6d0", "\uac74\ub300\uc785\uad6c", "\uc131\uc218", LineCode.LINE7,
            LineCode.LINE2, 7, 11),
            new Edge(this, "\ub69d\uc12c\uc720\uc6d0\uc9c0", "\uac74\ub300\uc785\uad6c", "\uc131\uc218", LineCode.LINE7, LineCode.LINE2,
            7, 84),
            new Edge(this, "\uc131\uc218", "\uac74\ub300\uc785\uad6c", "\ub69d\uc12c\uc720\uc6d0\uc9c0", LineCode.LINE2, LineCode.LINE7,
            7, 32),
            new Edge(this, "\uad6c\uc758", "\uac74\ub300\uc785\uad6c", "\ub69d\uc12c\uc720\uc6d0\uc9c0", LineCode.LINE2, LineCode.LINE7,
            7, 83),
            new Edge(this, "\uc5b4\ub9b0\uc774\ub300\uacf5\uc6d0", "\uac74\ub300\uc785\uad6c", "\uad6c\uc758", LineCode.LINE7,
            LineCode.LINE2, 7, 11),
            new Edge(this, "\ub69d\uc12c\uc720\uc6d0\uc9c0", "\uac74\ub300\uc785\uad6c", "\uad6c\uc758", LineCode.LINE7, LineCode.LINE2,
            7, 84), new Edge(this, "\ub69d\uc12c", "\uc131\uc218", "\uc6a9\ub2f5", LineCode.LINE2, LineCode.LINE2_2, 15, 104),
            new Edge(this, "\uac74\ub300\uc785\uad6c", "\uc131\uc218", "\uc6a9\ub2f5", LineCode.LINE2, LineCode.LINE2_2, 15, 31),
            new Edge(this, "\uc6a9\ub2f5", "\uc131\uc218", "\ub69d\uc12c", LineCode.LINE2_2, LineCode.LINE2, 5, -1),
            new Edge(this, "\uc6a9\ub2f5", "\uc131\uc218", "\uac74\ub300\uc785\uad6c", LineCode.LINE2_2, LineCode.LINE2, 5, -1),
            new Edge(this, "\ub3d9\ub300\ubb38\uc5ed\uc0ac\ubb38\ud654\uacf5\uc6d0", "\uc2e0\ub2f9", "\ub3d9\ubb18\uc55e",
            LineCode.LINE2, LineCode.LINE6, 5, 104),
            new Edge(this, "\uc0c1\uc655\uc2ed\ub9ac", "\uc2e0\ub2f9", "\ub3d9\ubb18\uc55e", LineCode.LINE2, LineCode.LINE6, 5, 11),
            new Edge(this, "\ub3d9\ubb18\uc55e", "\uc2e0\ub2f9", "\ub3d9\ub300\ubb38\uc5ed\uc0ac\ubb38\ud654\uacf5\uc6d0",
            LineCode.LINE6, LineCode.LINE2, 5, 11),
            new Edge(this, "\uccad\uad6c", "\uc2e0\ub2f9", "\ub3d9\ub300\ubb38\uc5ed\uc0ac\ubb38\ud654\uacf5\uc6d0",
            LineCode.LINE6, LineCode.LINE2, 5, 84),
            new Edge(this, "\ub3d9\ub300\ubb38\uc5ed\uc0ac\ubb38\ud654\uacf5\uc6d0", "\uc2e0\ub2f9", "\uccad\uad6c",
            LineCode.LINE2, LineCode.LINE6, 5, 104),
            new Edge(this, "\uc0c1\uc655\uc2ed\ub9ac", "\uc2e0\ub2f9", "\uccad\uad6c", LineCode.LINE2, LineCode.LINE6, 5, 11),
            new Edge(this, "\ub3d9\ubb18\uc55e", "\uc2e0\ub2f9", "\uc0c1\uc655\uc2ed\ub9ac", LineCode.LINE6, LineCode.LINE2, 5, 11),
            new Edge(this, "\uccad\uad6c", "\uc2e0\ub2f9", "\uc0c1\uc655\uc2ed\ub9ac", LineCode.LINE6, LineCode.LINE2, 5, 84),
            new Edge(this, "\uc744\uc9c0\ub85c4\uac00", "\ub3d9\ub300\ubb38\uc5ed\uc0ac\ubb38\ud654\uacf5\uc6d0",
            "\ub3d9\ub300\ubb38", LineCode.LINE2, LineCode.LINE4, 5, 91),
            new Edge(this, "\uc744\uc9c0\ub85c4\uac00", "\ub3d9\ub300\ubb38\uc5ed\uc0ac\ubb38\ud654\uacf5\uc6d0",
            "\uc2e0\ub2f9", LineCode.LINE5, LineCode.LINE2, 5, 91),
            new Edge(this, "\uc2e0\ub2f9", "\ub3d9\ub300\ubb38\uc5ed\uc0ac\ubb38\ud654\uacf5\uc6d0", "\ub3d9\ub300\ubb38",
            LineCode.LINE2, LineCode.LINE4, 5, 24),
            new Edge(this, "\uccad\uad6c", "\ub3d9\ub300\ubb38\uc5ed\uc0ac\ubb38\ud654\uacf5\uc6d0", "\ub3d9\ub300\ubb38",
            LineCode.LINE5, LineCode.LINE4, 5, 84),
            new Edge(this, "\uc2e0\ub2f9", "\ub3d9\ub300\ubb38\uc5ed\uc0ac\ubb38\ud654\uacf5\uc6d0", "\uccad\uad6c",
            LineCode.LINE2, LineCode.LINE5, 5, -1),
            new Edge(this, "\ub3d9\ub300\ubb38", "\ub3d9\ub300\ubb38\uc5ed\uc0ac\ubb38\ud654\uacf5\uc6d0", "\uccad\uad6c",
            LineCode.LINE4, LineCode.LINE5, 5, 52),
            new Edge(this, "\ucda9\ubb34\ub85c", "\ub3d9\ub300\ubb38\uc5ed\uc0ac\ubb38\ud654\uacf5\uc6d0", "\uccad\uad6c",
            LineCode.LINE4, LineCode.LINE5, 5, 63),
            new Edge(this, "\ucda9\ubb34\ub85c", "\ub3d9\ub300\ubb38\uc5ed\uc0ac\ubb38\ud654\uacf5\uc6d0",
            "\uc744\uc9c0\ub85c4\uac00", LineCode.LINE4, LineCode.LINE2, 5, 11),
            new Edge(this, "\ub3d9\ub300\ubb38", "\ub3d9\ub300\ubb38\uc5ed\uc0ac\ubb38\ud654\uacf5\uc6d0",
            "\uc744\uc9c0\ub85c4\uac00", LineCode.LINE4, LineCode.LINE2, 5, 104),
            new Edge(this, "\ucda9\ubb34\ub85c", "\ub3d9\ub300\ubb38\uc5ed\uc0ac\ubb38\ud654\uacf5\uc6d0", "\uc2e0\ub2f9",
            LineCode.LINE4, LineCode.LINE2, 5, 11),
            new Edge(this, "\uccad\uad6c", "\ub3d9\ub300\ubb38\uc5ed\uc0ac\ubb38\ud654\uacf5\uc6d0", "\uc2e0\ub2f9",
            LineCode.LINE5, LineCode.LINE2, 5, -1),
            new Edge(this, "\ub3d9\ub300\ubb38", "\ub3d9\ub300\ubb38\uc5ed\uc0ac\ubb38\ud654\uacf5\uc6d0", "\uc2e0\ub2f9",
            LineCode.LINE4, LineCode.LINE2, 5, 104),
            new Edge(this, "\uc2e0\ub2f9", "\ub3d9\ub300\ubb38\uc5ed\uc0ac\ubb38\ud654\uacf5\uc6d0", "\ucda9\ubb34\ub85c",
            LineCode.LINE2, LineCode.LINE4, 5, 24),
            new Edge(this, "\uccad\uad6c", "\ub3d9\ub300\ubb38\uc5ed\uc0ac\ubb38\ud654\uacf5\uc6d0", "\ucda9\ubb34\ub85c",
            LineCode.LINE5, LineCode.LINE4, 5, 84),
            new Edge(this, "\uc744\uc9c0\ub85c4\uac00", "\ub3d9\ub300\ubb38\uc5ed\uc0ac\ubb38\ud654\uacf5\uc6d0",
            "\ucda9\ubb34\ub85c", LineCode.LINE2, LineCode.LINE4, 5, 91),
            new Edge(this, "\uc744\uc9c0\ub85c4\uac00", "\ub3d9\ub300\ubb38\uc5ed\uc0ac\ubb38\ud654\uacf5\uc6d0",
            "\uccad\uad6c", LineCode.LINE2, LineCode.LINE5, 5, 91),
            new Edge(this, "\uccad\uad6c", "\ub3d9\ub300\ubb38\uc5ed\uc0ac\ubb38\ud654\uacf5\uc6d0",
            "\uc744\uc9c0\ub85c4\uac00", LineCode.LINE5, LineCode.LINE2, 5, 91),
            new Edge(this, "\uc2e0\ub2f9", "\ub3d9\ub300\ubb38\uc5ed\uc0ac\ubb38\ud654\uacf5\uc6d0",
            "\uc744\uc9c0\ub85c4\uac00", LineCode.LINE2, LineCode.LINE5, 5, -1),
            new Edge(this, "\ub3d9\ub300\ubb38", "\ub3d9\ub300\ubb38\uc5ed\uc0ac\ubb38\ud654\uacf5\uc6d0",
            "\uc744\uc9c0\ub85c4\uac00", LineCode.LINE4, LineCode.LINE5, 5, 24),
            new Edge(this, "\ucda9\ubb34\ub85c", "\ub3d9\ub300\ubb38\uc5ed\uc0ac\ubb38\ud654\uacf5\uc6d0",
            "\uc744\uc9c0\ub85c4\uac00", LineCode.LINE4, LineCode.LINE5, 5, 11),
            new Edge(this, "\ub3d9\ub300\ubb38\uc5ed\uc0ac\ubb38\ud654\uacf5\uc6d0", "\uc744\uc9c0\ub85c4\uac00",
            "\uc744\uc9c0\ub85c3\uac00", LineCode.LINE5, LineCode.LINE2, 8, 84),
            new Edge(this, "\ub3d9\ub300\ubb38\uc5ed\uc0ac\ubb38\ud654\uacf5\uc6d0", "\uc744\uc9c0\ub85c4\uac00",
            "\uc885\ub85c3\uac00", LineCode.LINE2, LineCode.LINE5, 8, 43),
            new Edge(this, "\uc885\ub85c3\uac00", "\uc744\uc9c0\ub85c4\uac00",
            "\ub3d9\ub300\ubb38\uc5ed\uc0ac\ubb38\ud654\uacf5\uc6d0", LineCode.LINE5, LineCode.LINE2, 8, 14),
            new Edge(this, "\uc885\ub85c3\uac00", "\uc744\uc9c0\ub85c4\uac00", "\uc744\uc9c0\ub85c3\uac00", LineCode.LINE5,
            LineCode.LINE2, 8, 14),
            new Edge(this, "\uc744\uc9c0\ub85c3\uac00", "\uc744\uc9c0\ub85c4\uac00",
            "\ub3d9\ub300\ubb38\uc5ed\uc0ac\ubb38\ud654\uacf5\uc6d0", LineCode.LINE2, LineCode.LINE5, 8, 72),
            new Edge(this, "\uc744\uc9c0\ub85c3\uac00", "\uc744\uc9c0\ub85c4\uac00", "\uc885\ub85c3\uac00", LineCode.LINE2,
            LineCode.LINE5, 8, 72),
            new Edge(this, "\uc744\uc9c0\ub85c\uc785\uad6c", "\uc744\uc9c0\ub85c3\uac00", "\uc885\ub85c3\uac00", LineCode.LINE2,
            LineCode.LINE3, 5, 11),
            new Edge(this, "\uc744\uc9c0\ub85c4\uac00", "\uc744\uc9c0\ub85c3\uac00", "\uc885\ub85c3\uac00", LineCode.LINE2,
            LineCode.LINE3, 5, 104),
            new Edge(this, "\uc885\ub85c3\uac00", "\uc744\uc9c0\ub85c3\uac00", "\uc744\uc9c0\ub85c\uc785\uad6c", LineCode.LINE3,
            LineCode.LINE2, 5, 44),
            new Edge(this, "\ucda9\ubb34\ub85c", "\uc744\uc9c0\ub85c3\uac00", "\uc744\uc9c0\ub85c\uc785\uad6c", LineCode.LINE3,
            LineCode.LINE2, 5, 71),
            new Edge(this, "\uc744\uc9c0\ub85c\uc785\uad6c", "\uc744\uc9c0\ub85c3\uac00", "\ucda9\ubb34\ub85c", LineCode.LINE2,
            LineCode.LINE3, 5, 11),
            new Edge(this, "\uc744\uc9c0\ub85c4\uac00", "\uc744\uc9c0\ub85c3\uac00", "\ucda9\ubb34\ub85c", LineCode.LINE2,
            LineCode.LINE3, 5, 104),
            new Edge(this, "\uc885\ub85c3\uac00", "\uc744\uc9c0\ub85c3\uac00", "\uc744\uc9c0\ub85c4\uac00", LineCode.LINE3,
            LineCode.LINE2, 5, 44),
            new Edge(this, "\ucda9\ubb34\ub85c", "\uc744\uc9c0\ub85c3\uac00", "\uc744\uc9c0\ub85c4\uac00", LineCode.LINE3,
            LineCode.LINE2, 5, 71),
            new Edge(this, "\uc544\ud604", "\ucda9\uc815\ub85c", "\uc11c\ub300\ubb38", LineCode.LINE2, LineCode.LINE5, 5, 73),
            new Edge(this, "\uc2dc\uccad", "\ucda9\uc815\ub85c", "\uc11c\ub300\ubb38", LineCode.LINE2, LineCode.LINE5, 5, 42),
            new Edge(this, "\uc11c\ub300\ubb38", "\ucda9\uc815\ub85c", "\uc544\ud604", LineCode.LINE5, LineCode.LINE2, 5, 42),
            new Edge(this, "\uc560\uc624\uac1c", "\ucda9\uc815\ub85c", "\uc544\ud604", LineCode.LINE5, LineCode.LINE2, 5, 53),
            new Edge(this, "\uc544\ud604", "\ucda9\uc815\ub85c", "\uc560\uc624\uac1c", LineCode.LINE2, LineCode.LINE5, 5, 73),
            new Edge(this, "\uc2dc\uccad", "\ucda9\uc815\ub85c", "\uc560\uc624\uac1c", LineCode.LINE2, LineCode.LINE5, 5, 42),
            new Edge(this, "\uc11c\ub300\ubb38", "\ucda9\uc815\ub85c", "\uc2dc\uccad", LineCode.LINE5, LineCode.LINE2, 5, 42),
            new Edge(this, "\uc560\uc624\uac1c", "\ucda9\uc815\ub85c", "\uc2dc\uccad", LineCode.LINE5, LineCode.LINE2, 5, 53),
            new Edge(this, "\uc2e0\ucd0c", "\ud64d\ub300\uc785\uad6c", "\uacf5\ub355", LineCode.LINE2, LineCode.LINE_GONGHANG, 14, 82),
            new Edge(this, "\uc2e0\ucd0c", "\ud64d\ub300\uc785\uad6c", "\ub514\uc9c0\ud138\ubbf8\ub514\uc5b4\uc2dc\ud2f0",
            LineCode.LINE2, LineCode.LINE_GONGHANG, 11, 82),
            new Edge(this, "\ud569\uc815", "\ud64d\ub300\uc785\uad6c", "\uacf5\ub355", LineCode.LINE2, LineCode.LINE_GONGHANG, 14, 33),
            new Edge(this, "\ud569\uc815", "\ud64d\ub300\uc785\uad6c", "\ub514\uc9c0\ud138\ubbf8\ub514\uc5b4\uc2dc\ud2f0",
            LineCode.LINE2, LineCode.LINE_GONGHANG, 11, 33),
            new Edge(this, "\uacf5\ub355", "\ud64d\ub300\uc785\uad6c", "\uc2e0\ucd0c", LineCode.LINE_GONGHANG, LineCode.LINE2, 8, 22),
            new Edge(this, "\uacf5\ub355", "\ud64d\ub300\uc785\uad6c", "\ud569\uc815", LineCode.LINE_GONGHANG, LineCode.LINE2, 8, 22),
            new Edge(this, "\ub514\uc9c0\ud138\ubbf8\ub514\uc5b4\uc2dc\ud2f0", "\ud64d\ub300\uc785\uad6c", "\uc2e0\ucd0c",
            LineCode.LINE_GONGHANG, LineCode.LINE2, 8, 53),
            new Edge(this, "\ub514\uc9c0\ud138\ubbf8\ub514\uc5b4\uc2dc\ud2f0", "\ud64d\ub300\uc785\uad6c", "\ud569\uc815",
            LineCode.LINE_GONGHANG, LineCode.LINE2, 8, 53),
            new Edge(this, "\ud64d\ub300\uc785\uad6c", "\ud569\uc815", "\ub9dd\uc6d0", LineCode.LINE2, LineCode.LINE6, 8, 23),
            new Edge(this, "\ub2f9\uc0b0", "\ud569\uc815", "\ub9dd\uc6d0", LineCode.LINE2, LineCode.LINE6, 8, 92),
            new Edge(this, "\ub9dd\uc6d0", "\ud569\uc815", "\ud64d\ub300\uc785\uad6c", LineCode.LINE6, LineCode.LINE2, 8, 62),
            new Edge(this, "\uc0c1\uc218", "\ud569\uc815", "\ud64d\ub300\uc785\uad6c", LineCode.LINE6, LineCode.LINE2, 8, 33),
            new Edge(this, "\ud64d\ub300\uc785\uad6c", "\ud569\uc815", "\uc0c1\uc218", LineCode.LINE2, LineCode.LINE6, 8, 23),
            new Edge(this, "\ub2f9\uc0b0", "\ud569\uc815", "\uc0c1\uc218", LineCode.LINE2, LineCode.LINE6, 8, 92),
            new Edge(this, "\ub9dd\uc6d0", "\ud569\uc815", "\ub2f9\uc0b0", LineCode.LINE6, LineCode.LINE2, 8, 62),
            new Edge(this, "\uc0c1\uc218", "\ud569\uc815", "\ub2f9\uc0b0", LineCode.LINE6, LineCode.LINE2, 8, 33),
            new Edge(this, "\ub2f9\uc0b0", "\uc601\ub4f1\ud3ec\uad6c\uccad", "\uc591\ud3c9", LineCode.LINE2, LineCode.LINE5, 8, 23),
            new Edge(this, "\ubb38\ub798", "\uc601\ub4f1\ud3ec\uad6c\uccad", "\uc591\ud3c9", LineCode.LINE2, LineCode.LINE5, 8, 92),
            new Edge(this, "\uc591\ud3c9", "\uc601\ub4f1\ud3ec\uad6c\uccad", "\ub2f9\uc0b0", LineCode.LINE5, LineCode.LINE2, 8, 22),
            new Edge(this, "\uc601\ub4f1\ud3ec\uc2dc\uc7a5", "\uc601\ub4f1\ud3ec\uad6c\uccad", "\ub2f9\uc0b0", LineCode.LINE5,
            LineCode.LINE2, 8, 73),
            new Edge(this, "\ub2f9\uc0b0", "\uc601\ub4f1\ud3ec\uad6c\uccad", "\uc601\ub4f1\ud3ec\uc2dc\uc7a5", LineCode.LINE2,
            LineCode.LINE5, 8, 23),
            new Edge(this, "\ubb38\ub798", "\uc601\ub4f1\ud3ec\uad6c\uccad", "\uc601\ub4f1\ud3ec\uc2dc\uc7a5", LineCode.LINE2,
            LineCode.LINE5, 8, 92),
            new Edge(this, "\uc591\ud3c9", "\uc601\ub4f1\ud3ec\uad6c\uccad", "\ubb38\ub798", LineCode.LINE5, LineCode.LINE2, 8, 22),
            new Edge(this, "\uc601\ub4f1\ud3ec\uc2dc\uc7a5", "\uc601\ub4f1\ud3ec\uad6c\uccad", "\ubb38\ub798", LineCode.LINE5,
            LineCode.LINE2, 8, 73),
            new Edge(this, "\ub3c5\ubc14\uc704", "\uc5f0\uc2e0\ub0b4", "\uad6c\ud30c\ubc1c", LineCode.LINE6, LineCode.LINE3, 7, -1),
            new Edge(this, "\ub3c5\ubc14\uc704", "\uc5f0\uc2e0\ub0b4", "\ubd88\uad11", LineCode.LINE6, LineCode.LINE3, 7, 62),
            new Edge(this, "\uad6c\ud30c\ubc1c", "\uc5f0\uc2e0\ub0b4", "\uad6c\uc0b0", LineCode.LINE3, LineCode.LINE6, 7, 63),
            new Edge(this, "\ubd88\uad11", "\uc5f0\uc2e0\ub0b4", "\uad6c\uc0b0", LineCode.LINE3, LineCode.LINE6, 7, 51),
            new Edge(this, "\ub179\ubc88", "\ubd88\uad11", "\ub3c5\ubc14\uc704", LineCode.LINE3, LineCode.LINE6, 6, 11),
            new Edge(this, "\uc5f0\uc2e0\ub0b4", "\ubd88\uad11", "\ub3c5\ubc14\uc704", LineCode.LINE3, LineCode.LINE6, 6, 104),
            new Edge(this, "\uc5ed\ucd0c", "\ubd88\uad11", "\ub179\ubc88", LineCode.LINE6, LineCode.LINE3, 6, 72),
            new Edge(this, "\uc5ed\ucd0c", "\ubd88\uad11", "\uc5f0\uc2e0\ub0b4", LineCode.LINE6, LineCode.LINE3, 6, -1),
            new Edge(this, "\uc744\uc9c0\ub85c3\uac00", "\ucda9\ubb34\ub85c", "\uba85\ub3d9", LineCode.LINE3, LineCode.LINE4, 5, 84),
            new Edge(this, "\ub3d9\ub300\uc785\uad6c", "\ucda9\ubb34\ub85c", "\uba85\ub3d9", LineCode.LINE3, LineCode.LINE4, 5, 34),
            new Edge(this, "\uba85\ub3d9", "\ucda9\ubb34\ub85c", "\uc744\uc9c0\ub85c3\uac00", LineCode.LINE4, LineCode.LINE3, 5, 51),
            new Edge(this, "\ub3d9\ub300\ubb38\uc5ed\uc0ac\ubb38\ud654\uacf5\uc6d0", "\ucda9\ubb34\ub85c",
            "\uc744\uc9c0\ub85c3\uac00", LineCode.LINE4, LineCode.LINE3, 5, 71),
            new Edge(this, "\uc744\uc9c0\ub85c3\uac00", "\ucda9\ubb34\ub85c",
            "\ub3d9\ub300\ubb38\uc5ed\uc0ac\ubb38\ud654\uacf5\uc6d0", LineCode.LINE3, LineCode.LINE4, 5, 81),
            new Edge(this, "\ub3d9\ub300\uc785\uad6c", "\ucda9\ubb34\ub85c",
            "\ub3d9\ub300\ubb38\uc5ed\uc0ac\ubb38\ud654\uacf5\uc6d0", LineCode.LINE3, LineCode.LINE4, 5, 44),
            new Edge(this, "\uba85\ub3d9", "\ucda9\ubb34\ub85c", "\ub3d9\ub300\uc785\uad6c", LineCode.LINE4, LineCode.LINE3, 5, 51),
            new Edge(this, "\ub3d9\ub300\ubb38\uc5ed\uc0ac\ubb38\ud654\uacf5\uc6d0", "\ucda9\ubb34\ub85c",
            "\ub3d9\ub300\uc785\uad6c", LineCode.LINE4, LineCode.LINE3, 5, 71),
            new Edge(this, "\ub3d9\ub300\uc785\uad6c", "\uc57d\uc218", "\uccad\uad6c", LineCode.LINE3, LineCode.LINE6, 5, 71),
            new Edge(this, "\uae08\ud638", "\uc57d\uc218", "\uccad\uad6c", LineCode.LINE3, LineCode.LINE6, 5, 43),
            new Edge(this, "\uccad\uad6c", "\uc57d\uc218", "\ub3d9\ub300\uc785\uad6c", LineCode.LINE6, LineCode.LINE3, 5, 84),
            new Edge(this, "\ubc84\ud2f0\uace0\uac1c", "\uc57d\uc218", "\ub3d9\ub300\uc785\uad6c", LineCode.LINE6, LineCode.LINE3, 5, 11),
            new Edge(this, "\ub3d9\ub300\uc785\uad6c", "\uc57d\uc218", "\ubc84\ud2f0\uace0\uac1c", LineCode.LINE3, LineCode.LINE6, 5, 71),
            new Edge(this, "\uae08\ud638", "\uc57d\uc218", "\ubc84\ud2f0\uace0\uac1c", LineCode.LINE3, LineCode.LINE6, 5, 43),
            new Edge(this, "\uccad\uad6c", "\uc57d\uc218", "\uae08\ud638", LineCode.LINE6, LineCode.LINE3, 5, 84),
            new Edge(this, "\ubc84\ud2f0\uace0\uac1c", "\uc57d\uc218", "\uae08\ud638", LineCode.LINE6, LineCode.LINE3, 5, 11),
            new Edge(this, "\ubc18\ud3ec", "\uace0\uc18d\ud130\ubbf8\ub110", "\uc7a0\uc6d0", LineCode.LINE7, LineCode.LINE3, 7, 71),
            new Edge(this, "\ub0b4\ubc29", "\uace0\uc18d\ud130\ubbf8\ub110", "\uc7a0\uc6d0", LineCode.LINE7, LineCode.LINE3, 7, 23),
            new Edge(this, "\uc7a0\uc6d0", "\uace0\uc18d\ud130\ubbf8\ub110", "\ubc18\ud3ec", LineCode.LINE3, LineCode.LINE7, 7, 43),
            new Edge(this, "\uad50\ub300", "\uace0\uc18d\ud130\ubbf8\ub110", "\ubc18\ud3ec", LineCode.LINE3, LineCode.LINE7, 7, 72),
            new Edge(this, "\ubc18\ud3ec", "\uace0\uc18d\ud130\ubbf8\ub110", "\uad50\ub300", LineCode.LINE7, LineCode.LINE3, 7, 71),
            new Edge(this, "\ub0b4\ubc29", "\uace0\uc18d\ud130\ubbf8\ub110", "\uad50\ub300", LineCode.LINE7, LineCode.LINE3, 7, 23),
            new Edge(this, "\uc7a0\uc6d0", "\uace0\uc18d\ud130\ubbf8\ub110", "\ub0b4\ubc29", LineCode.LINE3, LineCode.LINE7, 7, 43),
            new Edge(this, "\uad50\ub300", "\uace0\uc18d\ud130\ubbf8\ub110", "\ub0b4\ubc29", LineCode.LINE3, LineCode.LINE7, 7, 72),
            new Edge(this, "\uc2e0\ubc18\ud3ec", "\uace0\uc18d\ud130\ubbf8\ub110", "\uad50\ub300", LineCode.LINE9, LineCode.LINE3, 7, 21),
            new Edge(this, "\uc2e0\ubc18\ud3ec", "\uace0\uc18d\ud130\ubbf8\ub110", "\uc7a0\uc6d0", LineCode.LINE9, LineCode.LINE3, 7, 21),
            new Edge(this, "\uc2e0\ubc18\ud3ec", "\uace0\uc18d\ud130\ubbf8\ub110", "\ub0b4\ubc29", LineCode.LINE9, LineCode.LINE7, 9, 21),
            new Edge(this, "\uc2e0\ubc18\ud3ec", "\uace0\uc18d\ud130\ubbf8\ub110", "\ubc18\ud3ec", LineCode.LINE9, LineCode.LINE7, 9, 21),
            new Edge(this, "\uc0ac\ud3c9", "\uace0\uc18d\ud130\ubbf8\ub110", "\uad50\ub300", LineCode.LINE9, LineCode.LINE3, 7, 41),
            new Edge(this, "\uc0ac\ud3c9", "\uace0\uc18d\ud130\ubbf8\ub110", "\uc7a0\uc6d0", LineCode.LINE9, LineCode.LINE3, 7, 41),
            new Edge(this, "\uc0ac\ud3c9", "\uace0\uc18d\ud130\ubbf8\ub110", "\ub0b4\ubc29", LineCode.LINE9, LineCode.LINE7, 9, 41),
            new Edge(this, "\uc0ac\ud3c9", "\uace0\uc18d\ud130\ubbf8\ub110", "\ubc18\ud3ec", LineCode.LINE9, LineCode.LINE7, 9, 41),
            new Edge(this, "\uad50\ub300", "\uace0\uc18d\ud130\ubbf8\ub110", "\uc2e0\ubc18\ud3ec", LineCode.LINE3, LineCode.LINE9, 7, 72),
            new Edge(this, "\uc7a0\uc6d0", "\uace0\uc18d\ud130\ubbf8\ub110", "\uc2e0\ubc18\ud3ec", LineCode.LINE3, LineCode.LINE9, 7, 43),
            new Edge(this, "\ub0b4\ubc29", "\uace0\uc18d\ud130\ubbf8\ub110", "\uc2e0\ubc18\ud3ec", LineCode.LINE7, LineCode.LINE9, 9, 23),
            new Edge(this, "\ubc18\ud3ec", "\uace0\uc18d\ud130\ubbf8\ub110", "\uc2e0\ubc18\ud3ec", LineCode.LINE7, LineCode.LINE9, 9, 72),
            new Edge(this, "\uad50\ub300", "\uace0\uc18d\ud130\ubbf8\ub110", "\uc0ac\ud3c9", LineCode.LINE3, LineCode.LINE9, 7, 23),
            new Edge(this, "\uc7a0\uc6d0", "\uace0\uc18d\ud130\ubbf8\ub110", "\uc0ac\ud3c9", LineCode.LINE3, LineCode.LINE9, 7, 92),
            new Edge(this, "\ub0b4\ubc29", "\uace0\uc18d\ud130\ubbf8\ub110", "\uc0ac\ud3c9", LineCode.LINE7, LineCode.LINE9, 9, 23),
            new Edge(this, "\ubc18\ud3ec", "\uace0\uc18d\ud130\ubbf8\ub110", "\uc0ac\ud3c9", LineCode.LINE7, LineCode.LINE9, 9, 72),
            new Edge(this, "\ud55c\ud2f0", "\ub3c4\uace1", "\ub9e4\ubd09", LineCode.LINE_BUNDANG, LineCode.LINE3, 5, 51),
            new Edge(this, "\uad6c\ub8e1", "\ub3c4\uace1", "\ub9e4\ubd09", LineCode.LINE_BUNDANG, LineCode.LINE3, 5, 62),
            new Edge(this, "\ub9e4\ubd09", "\ub3c4\uace1", "\ud55c\ud2f0", LineCode.LINE3, LineCode.LINE_BUNDANG, 5, 54),
            new Edge(this, "\ub300\uce58", "\ub3c4\uace1", "\ud55c\ud2f0", LineCode.LINE3, LineCode.LINE_BUNDANG, 5, 61),
            new Edge(this, "\ud55c\ud2f0", "\ub3c4\uace1", "\ub300\uce58", LineCode.LINE_BUNDANG, LineCode.LINE3, 5, 64),
            new Edge(this, "\uad6c\ub8e1", "\ub3c4\uace1", "\ub300\uce58", LineCode.LINE_BUNDANG, LineCode.LINE3, 5, 43),
            new Edge(this, "\ub9e4\ubd09", "\ub3c4\uace1", "\uad6c\ub8e1", LineCode.LINE3, LineCode.LINE_BUNDANG, 5, 54),
            new Edge(this, "\ub300\uce58", "\ub3c4\uace1", "\uad6c\ub8e1", LineCode.LINE3, LineCode.LINE_BUNDANG, 5, 61),
            new Edge(this, "\ub300\ubaa8\uc0b0\uc785\uad6c", "\uc218\uc11c", "\uc77c\uc6d0", LineCode.LINE_BUNDANG, LineCode.LINE3, 5,
            11),
            new Edge(this, "\ub300\ubaa8\uc0b0\uc785\uad6c", "\uc218\uc11c", "\uac00\ub77d\uc2dc\uc7a5", LineCode.LINE_BUNDANG,
            LineCode.LINE3, 5, 24),
            new Edge(this, "\ubcf5\uc815", "\uc218\uc11c", "\uc77c\uc6d0", LineCode.LINE_BUNDANG, LineCode.LINE3, 5, 64),
            new Edge(this, "\ubcf5\uc815", "\uc218\uc11c", "\uac00\ub77d\uc2dc\uc7a5", LineCode.LINE_BUNDANG, LineCode.LINE3, 5, 64),
            new Edge(this, "\uc77c\uc6d0", "\uc218\uc11c", "\ub300\ubaa8\uc0b0\uc785\uad6c", LineCode.LINE3, LineCode.LINE_BUNDANG, 5,
            84), new Edge(this, "\uc77c\uc6d0", "\uc218\uc11c", "\ubcf5\uc815", LineCode.LINE3, LineCode.LINE_BUNDANG, 5, 84),
            new Edge(this, "\uac00\ub77d\uc2dc\uc7a5", "\uc218\uc11c", "\ub300\ubaa8\uc0b0\uc785\uad6c", LineCode.LINE3,
            LineCode.LINE_BUNDANG, 5, 84),
            new Edge(this, "\uac00\ub77d\uc2dc\uc7a5", "\uc218\uc11c", "\ubcf5\uc815", LineCode.LINE3, LineCode.LINE_BUNDANG, 5, 84),
            new Edge(this, "\uc0c1\uacc4", "\ub178\uc6d0", "\ub9c8\ub4e4", LineCode.LINE4, LineCode.LINE7, 5, 11),
            new Edge(this, "\ucc3d\ub3d9", "\ub178\uc6d0", "\ub9c8\ub4e4", LineCode.LINE4, LineCode.LINE7, 5, 104),
            new Edge(this, "\ub9c8\ub4e4", "\ub178\uc6d0", "\uc0c1\uacc4", LineCode.LINE7, LineCode.LINE4, 5, 84),
            new Edge(this, "\uc911\uacc4", "\ub178\uc6d0", "\uc0c1\uacc4", LineCode.LINE7, LineCode.LINE4, 5, 11),
            new Edge(this, "\uc0c1\uacc4", "\ub178\uc6d0", "\uc911\uacc4", LineCode.LINE4, LineCode.LINE7, 5, 11),
            new Edge(this, "\ucc3d\ub3d9", "\ub178\uc6d0", "\uc911\uacc4", LineCode.LINE4, LineCode.LINE7, 5, 104),
            new Edge(this, "\ub9c8\ub4e4", "\ub178\uc6d0", "\ucc3d\ub3d9", LineCode.LINE7, LineCode.LINE4, 5, 84),
            new Edge(this, "\uc911\uacc4", "\ub178\uc6d0", "\ucc3d\ub3d9", LineCode.LINE7, LineCode.LINE4, 5, 11),
            new Edge(this, "\ud6a8\ucc3d\uacf5\uc6d0\uc55e", "\uc0bc\uac01\uc9c0", "\uc219\ub300\uc785\uad6c", LineCode.LINE6,
            LineCode.LINE4, 7, 31),
            new Edge(this, "\ub179\uc0ac\ud3c9", "\uc0bc\uac01\uc9c0", "\uc219\ub300\uc785\uad6c", LineCode.LINE6, LineCode.LINE4, 7, 64),
            new Edge(this, "\uc219\ub300\uc785\uad6c", "\uc0bc\uac01\uc9c0", "\ud6a8\ucc3d\uacf5\uc6d0\uc55e", LineCode.LINE4,
            LineCode.LINE6, 7, 104),
            new Edge(this, "\uc2e0\uc6a9\uc0b0", "\uc0bc\uac01\uc9c0", "\ud6a8\ucc3d\uacf5\uc6d0\uc55e", LineCode.LINE4, LineCode.LINE6,
            7, 11),
            new Edge(this, "\ud6a8\ucc3d\uacf5\uc6d0\uc55e", "\uc0bc\uac01\uc9c0", "\uc2e0\uc6a9\uc0b0", LineCode.LINE6, LineCode.LINE4,
            7, 64),
            new Edge(this, "\ub179\uc0ac\ud3c9", "\uc0bc\uac01\uc9c0", "\uc2e0\uc6a9\uc0b0", LineCode.LINE6, LineCode.LINE4, 7, 31),
            new Edge(this, "\uc219\ub300\uc785\uad6c", "\uc0bc\uac01\uc9c0", "\ub179\uc0ac\ud3c9", LineCode.LINE4, LineCode.LINE6, 7,
            104),
            new Edge(this, "\uc2e0\uc6a9\uc0b0", "\uc0bc\uac01\uc9c0", "\ub179\uc0ac\ud3c9", LineCode.LINE4, LineCode.LINE6, 7, 11),
            new Edge(this, "\ub0a8\uc131", "\ucd1d\uc2e0\ub300\uc785\uad6c", "\ub3d9\uc791", LineCode.LINE7, LineCode.LINE4, 5, 22),
            new Edge(this, "\ub0b4\ubc29", "\ucd1d\uc2e0\ub300\uc785\uad6c", "\ub3d9\uc791", LineCode.LINE7, LineCode.LINE4, 5, 84),
            new Edge(this, "\ub3d9\uc791", "\ucd1d\uc2e0\ub300\uc785\uad6c", "\ub0a8\uc131", LineCode.LINE4, LineCode.LINE7, 5, 11),
            new Edge(this, "\uc0ac\ub2f9", "\ucd1d\uc2e0\ub300\uc785\uad6c", "\ub0a8\uc131", LineCode.LINE4, LineCode.LINE7, 5, 104),
            new Edge(this, "\ub0a8\uc131", "\ucd1d\uc2e0\ub300\uc785\uad6c", "\uc0ac\ub2f9", LineCode.LINE7, LineCode.LINE4, 5, 22),
            new Edge(this, "\ub0b4\ubc29", "\ucd1d\uc2e0\ub300\uc785\uad6c", "\uc0ac\ub2f9", LineCode.LINE7, LineCode.LINE4, 5, 84),
            new Edge(this, "\ub3d9\uc791", "\ucd1d\uc2e0\ub300\uc785\uad6c", "\ub0b4\ubc29", LineCode.LINE4, LineCode.LINE7, 5, 11),
            new Edge(this, "\uc0ac\ub2f9", "\ucd1d\uc2e0\ub300\uc785\uad6c", "\ub0b4\ubc29", LineCode.LINE4, LineCode.LINE7, 5, 104),
            new Edge(this, "\ud654\uace1", "\uae4c\uce58\uc0b0", "\uc2e0\uc815\ub124\uac70\ub9ac", LineCode.LINE5, LineCode.LINE2_1, 15,
            12),
            new Edge(this, "\uc2e0\uc815", "\uae4c\uce58\uc0b0", "\uc2e0\uc815\ub124\uac70\ub9ac", LineCode.LINE5, LineCode.LINE2_1, 15,
            11),
            new Edge(this, "\uc2e0\uc815\ub124\uac70\ub9ac", "\uae4c\uce58\uc0b0", "\ud654\uace1", LineCode.LINE2_1, LineCode.LINE5, 5,
            11),
            new Edge(this, "\uc2e0\uc815\ub124\uac70\ub9ac", "\uae4c\uce58\uc0b0", "\uc2e0\uc815", LineCode.LINE2_1, LineCode.LINE5, 5,
            11), new Edge(this, "\uc560\uc624\uac1c", "\uacf5\ub355", "\ub300\ud765", LineCode.LINE5, LineCode.LINE6, 6, 11),
            new Edge(this, "\ub9c8\ud3ec", "\uacf5\ub355", "\ub300\ud765", LineCode.LINE5, LineCode.LINE6, 7, 84),
            new Edge(this, "\ub300\ud765", "\uacf5\ub355", "\uc560\uc624\uac1c", LineCode.LINE6, LineCode.LINE5, 6, 84),
            new Edge(this, "\ud6a8\ucc3d\uacf5\uc6d0\uc55e", "\uacf5\ub355", "\uc560\uc624\uac1c", LineCode.LINE6, LineCode.LINE5, 5, 11),
            new Edge(this, "\ud6a8\ucc3d\uacf5\uc6d0\uc55e", "\uacf5\ub355", "\uc11c\uc6b8\uc5ed", LineCode.LINE6,
            LineCode.LINE_GONGHANG, 100, 11),
            new Edge(this, "\ub300\ud765", "\uacf5\ub355", "\uc11c\uc6b8\uc5ed", LineCode.LINE6, LineCode.LINE_GONGHANG, 100, 11),
            new Edge(this, "\uc560\uc624\uac1c", "\uacf5\ub355", "\ud6a8\ucc3d\uacf5\uc6d0\uc55e", LineCode.LINE5, LineCode.LINE6, 5, 11),
            new Edge(this, "\ub9c8\ud3ec", "\uacf5\ub355", "\ud6a8\ucc3d\uacf5\uc6d0\uc55e", LineCode.LINE5, LineCode.LINE6, 6, 84),
            new Edge(this, "\ub300\ud765", "\uacf5\ub355", "\ub9c8\ud3ec", LineCode.LINE6, LineCode.LINE5, 7, 84),
            new Edge(this, "\ud6a8\ucc3d\uacf5\uc6d0\uc55e", "\uacf5\ub355", "\ub9c8\ud3ec", LineCode.LINE6, LineCode.LINE5, 6, 11),
            new Edge(this, "\ud64d\ub300\uc785\uad6c", "\uacf5\ub355", "\ub300\ud765", LineCode.LINE_GONGHANG, LineCode.LINE6, 10, 64),
            new Edge(this, "\ud64d\ub300\uc785\uad6c", "\uacf5\ub355", "\ud6a8\ucc3d\uacf5\uc6d0\uc55e", LineCode.LINE_GONGHANG,
            LineCode.LINE6, 7, 64),
            new Edge(this, "\ud64d\ub300\uc785\uad6c", "\uacf5\ub355", "\uc560\uc624\uac1c", LineCode.LINE_GONGHANG, LineCode.LINE5, 6,
            64),
            new Edge(this, "\ud64d\ub300\uc785\uad6c", "\uacf5\ub355", "\ub9c8\ud3ec", LineCode.LINE_GONGHANG, LineCode.LINE5, 6, 64),
            new Edge(this, "\ub300\ud765", "\uacf5\ub355", "\ud64d\ub300\uc785\uad6c", LineCode.LINE6, LineCode.LINE_GONGHANG, 11, 84),
            new Edge(this, "\ud6a8\ucc3d\uacf5\uc6d0\uc55e", "\uacf5\ub355", "\ud64d\ub300\uc785\uad6c", LineCode.LINE6,
            LineCode.LINE_GONGHANG, 11, 11),
            new Edge(this, "\uc560\uc624\uac1c", "\uacf5\ub355", "\ud64d\ub300\uc785\uad6c", LineCode.LINE5, LineCode.LINE_GONGHANG, 11,
            11),
            new Edge(this, "\ub9c8\ud3ec", "\uacf5\ub355", "\ud64d\ub300\uc785\uad6c", LineCode.LINE5, LineCode.LINE_GONGHANG, 11, 84),
            new Edge(this, "\uc11c\uc6b8\uc5ed", "\uacf5\ub355", "\ub300\ud765", LineCode.LINE_GONGHANG, LineCode.LINE6, 100, 11),
            new Edge(this, "\uc11c\uc6b8\uc5ed", "\uacf5\ub355", "\ud6a8\ucc3d\uacf5\uc6d0\uc55e", LineCode.LINE_GONGHANG,
            LineCode.LINE6, 100, 11),
            new Edge(this, "\uc11c\uc6b8\uc5ed", "\uacf5\ub355", "\uc560\uc624\uac1c", LineCode.LINE_GONGHANG, LineCode.LINE5, 6, 11),
            new Edge(this, "\uc11c\uc6b8\uc5ed", "\uacf5\ub355", "\ub9c8\ud3ec", LineCode.LINE_GONGHANG, LineCode.LINE5, 6, 11),
            new Edge(this, "\uc560\uc624\uac1c", "\uacf5\ub355", "\uc11c\uc6b8\uc5ed", LineCode.LINE5, LineCode.LINE_GONGHANG, 11, 11),
            new Edge(this, "\ub9c8\ud3ec", "\uacf5\ub355", "\uc11c\uc6b8\uc5ed", LineCode.LINE5, LineCode.LINE_GONGHANG, 11, 84),
            new Edge(this, "\ub3d9\ub300\ubb38\uc5ed\uc0ac\ubb38\ud654\uacf5\uc6d0", "\uccad\uad6c", "\uc2e0\ub2f9",
            LineCode.LINE5, LineCode.LINE6, 6, 43),
            new Edge(this, "\uc2e0\uae08\ud638", "\uccad\uad6c", "\uc2e0\ub2f9", LineCode.LINE5, LineCode.LINE6, 6, 51),
            new Edge(this, "\uc2e0\ub2f9", "\uccad\uad6c", "\ub3d9\ub300\ubb38\uc5ed\uc0ac\ubb38\ud654\uacf5\uc6d0",
            LineCode.LINE6, LineCode.LINE5, 6, 61),
            new Edge(this, "\uc57d\uc218", "\uccad\uad6c", "\ub3d9\ub300\ubb38\uc5ed\uc0ac\ubb38\ud654\uacf5\uc6d0",
            LineCode.LINE6, LineCode.LINE5, 6, 63),
            new Edge(this, "\ub3d9\ub300\ubb38\uc5ed\uc0ac\ubb38\ud654\uacf5\uc6d0", "\uccad\uad6c", "\uc57d\uc218",
            LineCode.LINE5, LineCode.LINE6, 6, 43),
            new Edge(this, "\uc2e0\uae08\ud638", "\uccad\uad6c", "\uc57d\uc218", LineCode.LINE5, LineCode.LINE6, 6, 51),
            new Edge(this, "\uc2e0\ub2f9", "\uccad\uad6c", "\uc2e0\uae08\ud638", LineCode.LINE6, LineCode.LINE5, 6, 61),
            new Edge(this, "\uc57d\uc218", "\uccad\uad6c", "\uc2e0\uae08\ud638", LineCode.LINE6, LineCode.LINE5, 6, 63),
            new Edge(this, "\uc7a5\ud55c\ud3c9", "\uad70\uc790", "\uc911\uace1", LineCode.LINE5, LineCode.LINE7, 6, 11),
            new Edge(this, "\uc544\ucc28\uc0b0", "\uad70\uc790", "\uc911\uace1", LineCode.LINE5, LineCode.LINE7, 5, 84),
            new Edge(this, "\uc911\uace1", "\uad70\uc790", "\uc7a5\ud55c\ud3c9", LineCode.LINE7, LineCode.LINE5, 6, 43),
            new Edge(this, "\uc5b4\ub9b0\uc774\ub300\uacf5\uc6d0", "\uad70\uc790", "\uc7a5\ud55c\ud3c9", LineCode.LINE7, LineCode.LINE5,
            6, 52),
            new Edge(this, "\uc7a5\ud55c\ud3c9", "\uad70\uc790", "\uc5b4\ub9b0\uc774\ub300\uacf5\uc6d0", LineCode.LINE5, LineCode.LINE7,
            6, 84),
            new Edge(this, "\uc544\ucc28\uc0b0", "\uad70\uc790", "\uc5b4\ub9b0\uc774\ub300\uacf5\uc6d0", LineCode.LINE5, LineCode.LINE7,
            6, 11), new Edge(this, "\uc911\uace1", "\uad70\uc790", "\uc544\ucc28\uc0b0", LineCode.LINE7, LineCode.LINE5, 5, 43),
            new Edge(this, "\uc5b4\ub9b0\uc774\ub300\uacf5\uc6d0", "\uad70\uc790", "\uc544\ucc28\uc0b0", LineCode.LINE7, LineCode.LINE5,
            6, 52),
            new Edge(this, "\uad11\ub098\ub8e8", "\ucc9c\ud638", "\uac15\ub3d9\uad6c\uccad", LineCode.LINE5, LineCode.LINE8, 5, 81),
            new Edge(this, "\uac15\ub3d9", "\ucc9c\ud638", "\uac15\ub3d9\uad6c\uccad", LineCode.LINE5, LineCode.LINE8, 5, 13),
            new Edge(this, "\uac15\ub3d9\uad6c\uccad", "\ucc9c\ud638", "\uad11\ub098\ub8e8", LineCode.LINE8, LineCode.LINE5, 5, 13),
            new Edge(this, "\uc554\uc0ac", "\ucc9c\ud638", "\uad11\ub098\ub8e8", LineCode.LINE8, LineCode.LINE5, 6, 61),
            new Edge(this, "\uad11\ub098\ub8e8", "\ucc9c\ud638", "\uc554\uc0ac", LineCode.LINE5, LineCode.LINE8, 6, 81),
            new Edge(this, "\uac15\ub3d9", "\ucc9c\ud638", "\uc554\uc0ac", LineCode.LINE5, LineCode.LINE8, 6, 13),
            new Edge(this, "\uac15\ub3d9\uad6c\uccad", "\ucc9c\ud638", "\uac15\ub3d9", LineCode.LINE8, LineCode.LINE5, 5, 22),
            new Edge(this, "\uc554\uc0ac", "\ucc9c\ud638", "\uac15\ub3d9", LineCode.LINE8, LineCode.LINE5, 6, 52),
            new Edge(this, "\uae38\ub3d9", "\uac15\ub3d9", "\ub454\ucd0c\ub3d9", LineCode.LINE5, LineCode.LINE5_1, 5, 11),
            new Edge(this, "\ub454\ucd0c\ub3d9", "\uac15\ub3d9", "\uae38\ub3d9", LineCode.LINE5_1, LineCode.LINE5, 5, -1),
            new Edge(this, "\uacf5\ub989", "\ud0dc\ub989\uc785\uad6c", "\uc11d\uacc4", LineCode.LINE7, LineCode.LINE6, 6, 11),
            new Edge(this, "\uba39\uace8", "\ud0dc\ub989\uc785\uad6c", "\uc11d\uacc4", LineCode.LINE7, LineCode.LINE6, 6, 83),
            new Edge(this, "\uc11d\uacc4", "\ud0dc\ub989\uc785\uad6c", "\uacf5\ub989", LineCode.LINE6, LineCode.LINE7, 6, 11),
            new Edge(this, "\ud654\ub791\ub300", "\ud0dc\ub989\uc785\uad6c", "\uacf5\ub989", LineCode.LINE6, LineCode.LINE7, 6, 84),
            new Edge(this, "\uacf5\ub989", "\ud0dc\ub989\uc785\uad6c", "\ud654\ub791\ub300", LineCode.LINE7, LineCode.LINE6, 6, 11),
            new Edge(this, "\uba39\uace8", "\ud0dc\ub989\uc785\uad6c", "\ud654\ub791\ub300", LineCode.LINE7, LineCode.LINE6, 6, 83),
            new Edge(this, "\uc11d\uacc4", "\ud0dc\ub989\uc785\uad6c", "\uba39\uace8", LineCode.LINE6, LineCode.LINE7, 6, 11),
            new Edge(this, "\ud654\ub791\ub300", "\ud0dc\ub989\uc785\uad6c", "\uba39\uace8", LineCode.LINE6, LineCode.LINE7, 6, 84),
            new Edge(this, "\uc218\uc11c", "\ubcf5\uc815", "\uc7a5\uc9c0", LineCode.LINE_BUNDANG, LineCode.LINE8, 5, 33),
            new Edge(this, "\uac00\ucc9c\ub300", "\ubcf5\uc815", "\uc7a5\uc9c0", LineCode.LINE_BUNDANG, LineCode.LINE8, 5, 62),
            new Edge(this, "\uc7a5\uc9c0", "\ubcf5\uc815", "\uc218\uc11c", LineCode.LINE8, LineCode.LINE_BUNDANG, 5, 32),
            new Edge(this, "\uc0b0\uc131", "\ubcf5\uc815", "\uc218\uc11c", LineCode.LINE8, LineCode.LINE_BUNDANG, 5, 42),
            new Edge(this, "\uc218\uc11c", "\ubcf5\uc815", "\uc0b0\uc131", LineCode.LINE_BUNDANG, LineCode.LINE8, 5, 33),
            new Edge(this, "\uac00\ucc9c\ub300", "\ubcf5\uc815", "\uc0b0\uc131", LineCode.LINE_BUNDANG, LineCode.LINE8, 5, 62),
            new Edge(this, "\uc7a5\uc9c0", "\ubcf5\uc815", "\uac00\ucc9c\ub300", LineCode.LINE8, LineCode.LINE_BUNDANG, 5, 32),
            new Edge(this, "\uc0b0\uc131", "\ubcf5\uc815", "\uac00\ucc9c\ub300", LineCode.LINE8, LineCode.LINE_BUNDANG, 5, 42),
            new Edge(this, "\ud0dc\ud3c9", "\ubaa8\ub780", "\uc218\uc9c4", LineCode.LINE_BUNDANG, LineCode.LINE8, 5, 64),
            new Edge(this, "\uc57c\ud0d1", "\ubaa8\ub780", "\uc218\uc9c4", LineCode.LINE_BUNDANG, LineCode.LINE8, 5, 11),
            new Edge(this, "\uc218\uc9c4", "\ubaa8\ub780", "\ud0dc\ud3c9", LineCode.LINE8, LineCode.LINE_BUNDANG, 5, 11),
            new Edge(this, "\uc218\uc9c4", "\ubaa8\ub780", "\uc57c\ud0d1", LineCode.LINE8, LineCode.LINE_BUNDANG, 5, 11),
            new Edge(this, "\uad6c\uc0b0", "\uc751\uc554", "\uc5ed\ucd0c", LineCode.LINE6, LineCode.LINE6, 6, -1),
            new Edge(this, "\uac80\uc554", "\uacc4\uc591", "\uade4\ud604", LineCode.LINE_GONGHANG, LineCode.LINE_INCHEON, 8, 21),
            new Edge(this, "\uae40\ud3ec\uacf5\ud56d", "\uacc4\uc591", "\uade4\ud604", LineCode.LINE_GONGHANG, LineCode.LINE_INCHEON, 8,
            21), new Edge(this, "\uade4\ud604", "\uacc4\uc591", "\uac80\uc554", LineCode.LINE_INCHEON, LineCode.LINE_GONGHANG, 3, 21),
            new Edge(this, "\uade4\ud604", "\uacc4\uc591", "\uae40\ud3ec\uacf5\ud56d", LineCode.LINE_INCHEON, LineCode.LINE_GONGHANG, 4,
            21),
            new Edge(this, "\uacc4\uc591", "\uae40\ud3ec\uacf5\ud56d", "\uac1c\ud654\uc0b0", LineCode.LINE_GONGHANG, LineCode.LINE5, 8,
            34),
            new Edge(this, "\uacc4\uc591", "\uae40\ud3ec\uacf5\ud56d", "\uc1a1\uc815", LineCode.LINE_GONGHANG, LineCode.LINE5, 8, 64),
            new Edge(this, "\uacc4\uc591", "\uae40\ud3ec\uacf5\ud56d", "\uac1c\ud654", LineCode.LINE_GONGHANG, LineCode.LINE9, 7, 22),
            new Edge(this, "\uacc4\uc591", "\uae40\ud3ec\uacf5\ud56d", "\uacf5\ud56d\uc2dc\uc7a5", LineCode.LINE_GONGHANG,
            LineCode.LINE9, 7, -1),
            new Edge(this, "\uac1c\ud654\uc0b0", "\uae40\ud3ec\uacf5\ud56d", "\uacc4\uc591", LineCode.LINE5, LineCode.LINE_GONGHANG, 8,
            14),
            new Edge(this, "\uac1c\ud654\uc0b0", "\uae40\ud3ec\uacf5\ud56d", "\uacf5\ud56d\uc2dc\uc7a5", LineCode.LINE5, LineCode.LINE9,
            6, 73),
            new Edge(this, "\uac1c\ud654\uc0b0", "\uae40\ud3ec\uacf5\ud56d", "\uac1c\ud654", LineCode.LINE5, LineCode.LINE9, 6, 14),
            new Edge(this, "\uac1c\ud654", "\uae40\ud3ec\uacf5\ud56d", "\uacc4\uc591", LineCode.LINE9, LineCode.LINE_GONGHANG, 7, 24),
            new Edge(this, "\uac1c\ud654", "\uae40\ud3ec\uacf5\ud56d", "\uac1c\ud654\uc0b0", LineCode.LINE9, LineCode.LINE5, 6, 31),
            new Edge(this, "\uac1c\ud654", "\uae40\ud3ec\uacf5\ud56d", "\uc1a1\uc815", LineCode.LINE9, LineCode.LINE5, 6, 44),
            new Edge(this, "\uacf5\ud56d\uc2dc\uc7a5", "\uae40\ud3ec\uacf5\ud56d", "\uacc4\uc591", LineCode.LINE9,
            LineCode.LINE_GONGHANG, 7, 24),
            new Edge(this, "\uacf5\ud56d\uc2dc\uc7a5", "\uae40\ud3ec\uacf5\ud56d", "\uac1c\ud654\uc0b0", LineCode.LINE9, LineCode.LINE5,
            6, 44),
            new Edge(this, "\uacf5\ud56d\uc2dc\uc7a5", "\uae40\ud3ec\uacf5\ud56d", "\uc1a1\uc815", LineCode.LINE9, LineCode.LINE5, 6, 31),
            new Edge(this, "\uc1a1\uc815", "\uae40\ud3ec\uacf5\ud56d", "\uacc4\uc591", LineCode.LINE5, LineCode.LINE_GONGHANG, 8, 14),
            new Edge(this, "\uc1a1\uc815", "\uae40\ud3ec\uacf5\ud56d", "\uac1c\ud654", LineCode.LINE5, LineCode.LINE9, 6, 14),
            new Edge(this, "\uc1a1\uc815", "\uae40\ud3ec\uacf5\ud56d", "\uacf5\ud56d\uc2dc\uc7a5", LineCode.LINE5, LineCode.LINE9, 6, 14),
            new Edge(this, "\uac1c\ud654\uc0b0", "\uae40\ud3ec\uacf5\ud56d",
            "\ub514\uc9c0\ud138\ubbf8\ub514\uc5b4\uc2dc\ud2f0", LineCode.LINE5, LineCode.LINE_GONGHANG, 8, 14),
            new Edge(this, "\uc1a1\uc815", "\uae40\ud3ec\uacf5\ud56d", "\ub514\uc9c0\ud138\ubbf8\ub514\uc5b4\uc2dc\ud2f0",
            LineCode.LINE5, LineCode.LINE_GONGHANG, 8, 14),
            new Edge(this, "\uac1c\ud654", "\uae40\ud3ec\uacf5\ud56d", "\ub514\uc9c0\ud138\ubbf8\ub514\uc5b4\uc2dc\ud2f0",
            LineCode.LINE9, LineCode.LINE_GONGHANG, 8, -1),
            new Edge(this, "\uacf5\ud56d\uc2dc\uc7a5", "\uae40\ud3ec\uacf5\ud56d",
            "\ub514\uc9c0\ud138\ubbf8\ub514\uc5b4\uc2dc\ud2f0", LineCode.LINE9, LineCode.LINE_GONGHANG, 8, 24),
            new Edge(this, "\ub514\uc9c0\ud138\ubbf8\ub514\uc5b4\uc2dc\ud2f0", "\uae40\ud3ec\uacf5\ud56d",
            "\uac1c\ud654\uc0b0", LineCode.LINE_GONGHANG, LineCode.LINE5, 8, 34),
            new Edge(this, "\ub514\uc9c0\ud138\ubbf8\ub514\uc5b4\uc2dc\ud2f0", "\uae40\ud3ec\uacf5\ud56d", "\uc1a1\uc815",
            LineCode.LINE_GONGHANG, LineCode.LINE5, 8, 64),
            new Edge(this, "\ub514\uc9c0\ud138\ubbf8\ub514\uc5b4\uc2dc\ud2f0", "\uae40\ud3ec\uacf5\ud56d", "\uac1c\ud654",
            LineCode.LINE_GONGHANG, LineCode.LINE9, 8, 22),
            new Edge(this, "\ub514\uc9c0\ud138\ubbf8\ub514\uc5b4\uc2dc\ud2f0", "\uae40\ud3ec\uacf5\ud56d",
            "\uacf5\ud56d\uc2dc\uc7a5", LineCode.LINE_GONGHANG, LineCode.LINE9, 8, -1),
            new Edge(this, "\ubc31\uc11d", "\ub300\uace1", "\ub2a5\uace1", LineCode.LINE3, LineCode.LINE_KEUNGEUI, 10, 74),
            new Edge(this, "\ubc31\uc11d", "\ub300\uace1", "\uace1\uc0b0", LineCode.LINE3, LineCode.LINE_KEUNGEUI, 10, 74),
            new Edge(this, "\ud654\uc815", "\ub300\uace1", "\ub2a5\uace1", LineCode.LINE3, LineCode.LINE_KEUNGEUI, 10, 53),
            new Edge(this, "\ud654\uc815", "\ub300\uace1", "\uace1\uc0b0", LineCode.LINE3, LineCode.LINE_KEUNGEUI, 10, 53),
            new Edge(this, "\uace1\uc0b0", "\ub300\uace1", "\ubc31\uc11d", LineCode.LINE_KEUNGEUI, LineCode.LINE3, 10, 41),
            new Edge(this, "\uace1\uc0b0", "\ub300\uace1", "\ud654\uc815", LineCode.LINE_KEUNGEUI, LineCode.LINE3, 10, 41),
            new Edge(this, "\ub2a5\uace1", "\ub300\uace1", "\ubc31\uc11d", LineCode.LINE_KEUNGEUI, LineCode.LINE3, 10, 74),
            new Edge(this, "\ub2a5\uace1", "\ub300\uace1", "\ud654\uc815", LineCode.LINE_KEUNGEUI, LineCode.LINE3, 10, 74),
            new Edge(this, "\uc218\uc0c9", "\ub514\uc9c0\ud138\ubbf8\ub514\uc5b4\uc2dc\ud2f0", "\uc99d\uc0b0",
            LineCode.LINE_KEUNGEUI, LineCode.LINE6, 7, 11),
            new Edge(this, "\uc218\uc0c9", "\ub514\uc9c0\ud138\ubbf8\ub514\uc5b4\uc2dc\ud2f0",
            "\uc6d4\ub4dc\ucef5\uacbd\uae30\uc7a5", LineCode.LINE_KEUNGEUI, LineCode.LINE6, 7, 11),
            new Edge(this, "\uac00\uc88c", "\ub514\uc9c0\ud138\ubbf8\ub514\uc5b4\uc2dc\ud2f0", "\uc99d\uc0b0",
            LineCode.LINE_KEUNGEUI, LineCode.LINE6, 7, 84),
            new Edge(this, "\uac00\uc88c", "\ub514\uc9c0\ud138\ubbf8\ub514\uc5b4\uc2dc\ud2f0",
            "\uc6d4\ub4dc\ucef5\uacbd\uae30\uc7a5", LineCode.LINE_KEUNGEUI, LineCode.LINE6, 7, 84),
            new Edge(this, "\uc99d\uc0b0", "\ub514\uc9c0\ud138\ubbf8\ub514\uc5b4\uc2dc\ud2f0", "\uc218\uc0c9", LineCode.LINE6,
            LineCode.LINE_KEUNGEUI, 7, 72),
            new Edge(this, "\uc99d\uc0b0", "\ub514\uc9c0\ud138\ubbf8\ub514\uc5b4\uc2dc\ud2f0", "\uac00\uc88c", LineCode.LINE6,
            LineCode.LINE_KEUNGEUI, 7, 72),
            new Edge(this, "\uc6d4\ub4dc\ucef5\uacbd\uae30\uc7a5", "\ub514\uc9c0\ud138\ubbf8\ub514\uc5b4\uc2dc\ud2f0",
            "\uc218\uc0c9", LineCode.LINE6, LineCode.LINE_KEUNGEUI, 7, 22),
            new Edge(this, "\uc6d4\ub4dc\ucef5\uacbd\uae30\uc7a5", "\ub514\uc9c0\ud138\ubbf8\ub514\uc5b4\uc2dc\ud2f0",
            "\uac00\uc88c", LineCode.LINE6, LineCode.LINE_KEUNGEUI, 7, 22),
            new Edge(this, "\uc218\uc0c9", "\ub514\uc9c0\ud138\ubbf8\ub514\uc5b4\uc2dc\ud2f0", "\uae40\ud3ec\uacf5\ud56d",
            LineCode.LINE_KEUNGEUI, LineCode.LINE_GONGHANG, 14, 11),
            new Edge(this, "\uc218\uc0c9", "\ub514\uc9c0\ud138\ubbf8\ub514\uc5b4\uc2dc\ud2f0", "\ud64d\ub300\uc785\uad6c",
            LineCode.LINE_KEUNGEUI, LineCode.LINE_GONGHANG, 14, 11),
            new Edge(this, "\uac00\uc88c", "\ub514\uc9c0\ud138\ubbf8\ub514\uc5b4\uc2dc\ud2f0", "\uae40\ud3ec\uacf5\ud56d",
            LineCode.LINE_KEUNGEUI, LineCode.LINE_GONGHANG, 14, 83),
            new Edge(this, "\uac00\uc88c", "\ub514\uc9c0\ud138\ubbf8\ub514\uc5b4\uc2dc\ud2f0", "\ud64d\ub300\uc785\uad6c",
            LineCode.LINE_KEUNGEUI, LineCode.LINE_GONGHANG, 14, 84),
            new Edge(this, "\uc99d\uc0b0", "\ub514\uc9c0\ud138\ubbf8\ub514\uc5b4\uc2dc\ud2f0", "\uae40\ud3ec\uacf5\ud56d",
            LineCode.LINE6, LineCode.LINE_GONGHANG, 10, 11),
            new Edge(this, "\uc99d\uc0b0", "\ub514\uc9c0\ud138\ubbf8\ub514\uc5b4\uc2dc\ud2f0", "\ud64d\ub300\uc785\uad6c",
            LineCode.LINE6, LineCode.LINE_GONGHANG, 10, 11),
            new Edge(this, "\uc6d4\ub4dc\ucef5\uacbd\uae30\uc7a5", "\ub514\uc9c0\ud138\ubbf8\ub514\uc5b4\uc2dc\ud2f0",
            "\uae40\ud3ec\uacf5\ud56d", LineCode.LINE6, LineCode.LINE_GONGHANG, 12, 84),
            new Edge(this, "\uc6d4\ub4dc\ucef5\uacbd\uae30\uc7a5", "\ub514\uc9c0\ud138\ubbf8\ub514\uc5b4\uc2dc\ud2f0",
            "\ud64d\ub300\uc785\uad6c", LineCode.LINE6, LineCode.LINE_GONGHANG, 12, 83),
            new Edge(this, "\uae40\ud3ec\uacf5\ud56d", "\ub514\uc9c0\ud138\ubbf8\ub514\uc5b4\uc2dc\ud2f0", "\uc218\uc0c9",
            LineCode.LINE_GONGHANG, LineCode.LINE_KEUNGEUI, 17, 23),
            new Edge(this, "\uae40\ud3ec\uacf5\ud56d", "\ub514\uc9c0\ud138\ubbf8\ub514\uc5b4\uc2dc\ud2f0", "\uac00\uc88c",
            LineCode.LINE_GONGHANG, LineCode.LINE_KEUNGEUI, 17, 23),
            new Edge(this, "\uae40\ud3ec\uacf5\ud56d", "\ub514\uc9c0\ud138\ubbf8\ub514\uc5b4\uc2dc\ud2f0", "\uc99d\uc0b0",
            LineCode.LINE_GONGHANG, LineCode.LINE6, 10, 23),
            new Edge(this, "\uae40\ud3ec\uacf5\ud56d", "\ub514\uc9c0\ud138\ubbf8\ub514\uc5b4\uc2dc\ud2f0",
            "\uc6d4\ub4dc\ucef5\uacbd\uae30\uc7a5", LineCode.LINE_GONGHANG, LineCode.LINE6, 10, 23),
            new Edge(this, "\uc120\uc720\ub3c4", "\ub2f9\uc0b0", "\ud569\uc815", LineCode.LINE9, LineCode.LINE2, 8, 44),
            new Edge(this, "\uc120\uc720\ub3c4", "\ub2f9\uc0b0", "\uc601\ub4f1\ud3ec\uad6c\uccad", LineCode.LINE9, LineCode.LINE2, 8, 11),
            new Edge(this, "\uad6d\ud68c\uc758\uc0ac\ub2f9", "\ub2f9\uc0b0", "\ud569\uc815", LineCode.LINE9, LineCode.LINE2, 8, 44),
            new Edge(this, "\uad6d\ud68c\uc758\uc0ac\ub2f9", "\ub2f9\uc0b0", "\uc601\ub4f1\ud3ec\uad6c\uccad", LineCode.LINE9,
            LineCode.LINE2, 8, 11), new Edge(this, "\ud569\uc815", "\ub2f9\uc0b0", "\uc120\uc720\ub3c4", LineCode.LINE2, LineCode.LINE9, 8, 34),
            new Edge(this, "\ud569\uc815", "\ub2f9\uc0b0", "\uad6d\ud68c\uc758\uc0ac\ub2f9", LineCode.LINE2, LineCode.LINE9, 8, 81),
            new Edge(this, "\uc601\ub4f1\ud3ec\uad6c\uccad", "\ub2f9\uc0b0", "\uc120\uc720\ub3c4", LineCode.LINE2, LineCode.LINE9, 8, 34),
            new Edge(this, "\uc601\ub4f1\ud3ec\uad6c\uccad", "\ub2f9\uc0b0", "\uad6d\ud68c\uc758\uc0ac\ub2f9", LineCode.LINE2,
            LineCode.LINE9, 8, 81),
            new Edge(this, "\uad6d\ud68c\uc758\uc0ac\ub2f9", "\uc5ec\uc758\ub3c4", "\uc2e0\uae38", LineCode.LINE9, LineCode.LINE5, 4, 33),
            new Edge(this, "\uad6d\ud68c\uc758\uc0ac\ub2f9", "\uc5ec\uc758\ub3c4", "\uc5ec\uc758\ub098\ub8e8", LineCode.LINE9,
            LineCode.LINE5, 4, 33), new Edge(this, "\uc0db\uac15", "\uc5ec\uc758\ub3c4", "\uc2e0\uae38", LineCode.LINE9, LineCode.LINE5, 4, 33),
            new Edge(this, "\uc0db\uac15", "\uc5ec\uc758\ub3c4", "\uc5ec\uc758\ub098\ub8e8", LineCode.LINE9, LineCode.LINE5, 4, 33),
            new Edge(this, "\uc2e0\uae38", "\uc5ec\uc758\ub3c4", "\uc0db\uac15", LineCode.LINE5, LineCode.LINE9, 4, 41),
            new Edge(this, "\uc2e0\uae38", "\uc5ec\uc758\ub3c4", "\uad6d\ud68c\uc758\uc0ac\ub2f9", LineCode.LINE5, LineCode.LINE9, 4, 34),
            new Edge(this, "\uc5ec\uc758\ub098\ub8e8", "\uc5ec\uc758\ub3c4", "\uc0db\uac15", LineCode.LINE5, LineCode.LINE9, 4, 41),
            new Edge(this, "\uc5ec\uc758\ub098\ub8e8", "\uc5ec\uc758\ub3c4", "\uad6d\ud68c\uc758\uc0ac\ub2f9", LineCode.LINE5,
            LineCode.LINE9, 4, 34), new Edge(this, "\uc0db\uac15", "\ub178\ub7c9\uc9c4", "\ub300\ubc29", LineCode.LINE9, LineCode.LINE1, 8, 13),
            new Edge(this, "\uc0db\uac15", "\ub178\ub7c9\uc9c4", "\uc6a9\uc0b0", LineCode.LINE9, LineCode.LINE1, 8, 13),
            new Edge(this, "\ub178\ub4e4", "\ub178\ub7c9\uc9c4", "\ub300\ubc29", LineCode.LINE9, LineCode.LINE1, 8, 42),
            new Edge(this, "\ub178\ub4e4", "\ub178\ub7c9\uc9c4", "\uc6a9\uc0b0", LineCode.LINE9, LineCode.LINE1, 8, 42),
            new Edge(this, "\ub300\ubc29", "\ub178\ub7c9\uc9c4", "\uc0db\uac15", LineCode.LINE1, LineCode.LINE9, 8, 11),
            new Edge(this, "\ub300\ubc29", "\ub178\ub7c9\uc9c4", "\ub178\ub4e4", LineCode.LINE1, LineCode.LINE9, 8, 11),
            new Edge(this, "\uc6a9\uc0b0", "\ub178\ub7c9\uc9c4", "\uc0db\uac15", LineCode.LINE1, LineCode.LINE9, 8, 104),
            new Edge(this, "\uc6a9\uc0b0", "\ub178\ub7c9\uc9c4", "\ub178\ub4e4", LineCode.LINE1, LineCode.LINE9, 8, 104),
            new Edge(this, "\ud751\uc11d", "\ub3d9\uc791", "\ucd1d\uc2e0\ub300\uc785\uad6c", LineCode.LINE9, LineCode.LINE4, 6, 11),
            new Edge(this, "\ud751\uc11d", "\ub3d9\uc791", "\uc774\ucd0c", LineCode.LINE9, LineCode.LINE4, 6, 44),
            new Edge(this, "\uad6c\ubc18\ud3ec", "\ub3d9\uc791", "\ucd1d\uc2e0\ub300\uc785\uad6c", LineCode.LINE9, LineCode.LINE4, 6, 11),
            new Edge(this, "\uad6c\ubc18\ud3ec", "\ub3d9\uc791", "\uc774\ucd0c", LineCode.LINE9, LineCode.LINE4, 6, 44),
            new Edge(this, "\ucd1d\uc2e0\ub300\uc785\uad6c", "\ub3d9\uc791", "\ud751\uc11d", LineCode.LINE4, LineCode.LINE9, 6, 63),
            new Edge(this, "\ucd1d\uc2e0\ub300\uc785\uad6c", "\ub3d9\uc791", "\uad6c\ubc18\ud3ec", LineCode.LINE4, LineCode.LINE9, 6, 53),
            new Edge(this, "\uc774\ucd0c", "\ub3d9\uc791", "\ud751\uc11d", LineCode.LINE4, LineCode.LINE9, 6, 63),
            new Edge(this, "\uc774\ucd0c", "\ub3d9\uc791", "\uad6c\ubc18\ud3ec", LineCode.LINE4, LineCode.LINE9, 6, 53),
            new Edge(this, "\uc1a1\ud30c", "\uac00\ub77d\uc2dc\uc7a5", "\uacbd\ucc30\ubcd1\uc6d0", LineCode.LINE8, LineCode.LINE3, 4, 11),
            new Edge(this, "\uc1a1\ud30c", "\uac00\ub77d\uc2dc\uc7a5", "\uc218\uc11c", LineCode.LINE8, LineCode.LINE3, 4, 11),
            new Edge(this, "\ubb38\uc815", "\uac00\ub77d\uc2dc\uc7a5", "\uacbd\ucc30\ubcd1\uc6d0", LineCode.LINE8, LineCode.LINE3, 4, 64),
            new Edge(this, "\ubb38\uc815", "\uac00\ub77d\uc2dc\uc7a5", "\uc218\uc11c", LineCode.LINE8, LineCode.LINE3, 4, 64),
            new Edge(this, "\uacbd\ucc30\ubcd1\uc6d0", "\uac00\ub77d\uc2dc\uc7a5", "\uc1a1\ud30c", LineCode.LINE3, LineCode.LINE8, 4, 94),
            new Edge(this, "\uacbd\ucc30\ubcd1\uc6d0", "\uac00\ub77d\uc2dc\uc7a5", "\ubb38\uc815", LineCode.LINE3, LineCode.LINE8, 4, 94),
            new Edge(this, "\uc218\uc11c", "\uac00\ub77d\uc2dc\uc7a5", "\uc1a1\ud30c", LineCode.LINE3, LineCode.LINE8, 4, 21),
            new Edge(this, "\uc218\uc11c", "\uac00\ub77d\uc2dc\uc7a5", "\ubb38\uc815", LineCode.LINE3, LineCode.LINE8, 4, 21),
            new Edge(this, "\uacbd\ucc30\ubcd1\uc6d0", "\uc624\uae08", "\ubc29\uc774", LineCode.LINE3, LineCode.LINE5, 7, 93),
            new Edge(this, "\uacbd\ucc30\ubcd1\uc6d0", "\uc624\uae08", "\uac1c\ub871", LineCode.LINE3, LineCode.LINE5, 7, 93),
            new Edge(this, "\ubc29\uc774", "\uc624\uae08", "\uacbd\ucc30\ubcd1\uc6d0", LineCode.LINE5, LineCode.LINE3, 7, 82),
            new Edge(this, "\uac1c\ub871", "\uc624\uae08", "\uacbd\ucc30\ubcd1\uc6d0", LineCode.LINE5, LineCode.LINE3, 7, 82),
            new Edge(this, "\uc591\uc6d0", "\ub9dd\uc6b0", "\uac08\ub9e4", LineCode.LINE_JUNGANG, LineCode.LINE_GYUNGCHUN, 7, 51),
            new Edge(this, "\uac08\ub9e4", "\ub9dd\uc6b0", "\uc591\uc6d0", LineCode.LINE_GYUNGCHUN, LineCode.LINE_JUNGANG, 11, 34),
            new Edge(this, "\uc591\uc6d0", "\ub9dd\uc6b0", "\uc0c1\ubd09", LineCode.LINE_JUNGANG, LineCode.LINE_GYUNGCHUN, 7, 74),
            new Edge(this, "\ub9dd\uc6b0", "\ub9dd\uc6b0", "\uc591\uc6d0", LineCode.LINE_GYUNGCHUN, LineCode.LINE_JUNGANG, 11, 34),
            new Edge(this, "\uc911\ud654", "\uc0c1\ubd09", "\ub9dd\uc6b0", LineCode.LINE7, LineCode.LINE_JUNGANG, 7, 61),
            new Edge(this, "\uc911\ud654", "\uc0c1\ubd09", "\ub9dd\uc6b0", LineCode.LINE7, LineCode.LINE_GYUNGCHUN, 7, 61),
            new Edge(this, "\uc911\ud654", "\uc0c1\ubd09", "\uc911\ub791", LineCode.LINE7, LineCode.LINE_JUNGANG, 7, 61),
            new Edge(this, "\uc911\ub791", "\uc0c1\ubd09", "\ub9dd\uc6b0", LineCode.LINE_JUNGANG, LineCode.LINE_GYUNGCHUN, 7, 62),
            new Edge(this, "\uc911\ub791", "\uc0c1\ubd09", "\uba74\ubaa9", LineCode.LINE_JUNGANG, LineCode.LINE7, 7, 62),
            new Edge(this, "\uc911\ub791", "\uc0c1\ubd09", "\uc911\ud654", LineCode.LINE_JUNGANG, LineCode.LINE7, 7, 62),
            new Edge(this, "\uba74\ubaa9", "\uc0c1\ubd09", "\ub9dd\uc6b0", LineCode.LINE7, LineCode.LINE_JUNGANG, 7, 34),
            new Edge(this, "\uba74\ubaa9", "\uc0c1\ubd09", "\ub9dd\uc6b0", LineCode.LINE7, LineCode.LINE_GYUNGCHUN, 7, 34),
            new Edge(this, "\uba74\ubaa9", "\uc0c1\ubd09", "\uc911\ub791", LineCode.LINE7, LineCode.LINE_JUNGANG, 7, 34),
            new Edge(this, "\ub9dd\uc6b0", "\uc0c1\ubd09", "\uba74\ubaa9", LineCode.LINE_JUNGANG, LineCode.LINE7, 7, 74),
            new Edge(this, "\ub9dd\uc6b0", "\uc0c1\ubd09", "\uc911\ud654", LineCode.LINE_JUNGANG, LineCode.LINE7, 7, 74),
            new Edge(this, "\ub9dd\uc6b0", "\uc0c1\ubd09", "\uba74\ubaa9", LineCode.LINE_GYUNGCHUN, LineCode.LINE7, 7, 74),
            new Edge(this, "\ub9dd\uc6b0", "\uc0c1\ubd09", "\uc911\ud654", LineCode.LINE_GYUNGCHUN, LineCode.LINE7, 7, 74),
            new Edge(this, "\ubbf8\uae08", "\uc815\uc790", "\ud310\uad50", LineCode.LINE_BUNDANG, LineCode.LINE_SINBUNDANG, 7, -1),
            new Edge(this, "\uc218\ub0b4", "\uc815\uc790", "\ud310\uad50", LineCode.LINE_BUNDANG, LineCode.LINE_SINBUNDANG, 7, -1),
            new Edge(this, "\ud310\uad50", "\uc815\uc790", "\ubbf8\uae08", LineCode.LINE_SINBUNDANG, LineCode.LINE_BUNDANG, 7, -1),
            new Edge(this, "\ud310\uad50", "\uc815\uc790", "\uc218\ub0b4", LineCode.LINE_SINBUNDANG, LineCode.LINE_BUNDANG, 7, -1),
            new Edge(this, "\uc591\uc7ac\uc2dc\ubbfc\uc758\uc232", "\uc591\uc7ac", "\ub0a8\ubd80\ud130\ubbf8\ub110",
            LineCode.LINE_SINBUNDANG, LineCode.LINE3, 7, -1),
            new Edge(this, "\uc591\uc7ac\uc2dc\ubbfc\uc758\uc232", "\uc591\uc7ac", "\ub9e4\ubd09", LineCode.LINE_SINBUNDANG,
            LineCode.LINE3, 7, -1),
            new Edge(this, "\uac15\ub0a8", "\uc591\uc7ac", "\ub0a8\ubd80\ud130\ubbf8\ub110", LineCode.LINE_SINBUNDANG, LineCode.LINE3, 7,
            -1), new Edge(this, "\uac15\ub0a8", "\uc591\uc7ac", "\ub9e4\ubd09", LineCode.LINE_SINBUNDANG, LineCode.LINE3, 7, -1),
            new Edge(this, "\ub0a8\ubd80\ud130\ubbf8\ub110", "\uc591\uc7ac", "\uc591\uc7ac\uc2dc\ubbfc\uc758\uc232",
            LineCode.LINE3, LineCode.LINE_SINBUNDANG, 7, 52),
            new Edge(this, "\ub0a8\ubd80\ud130\ubbf8\ub110", "\uc591\uc7ac", "\uac15\ub0a8", LineCode.LINE3, LineCode.LINE_SINBUNDANG, 7,
            74),
            new Edge(this, "\ub9e4\ubd09", "\uc591\uc7ac", "\uc591\uc7ac\uc2dc\ubbfc\uc758\uc232", LineCode.LINE3,
            LineCode.LINE_SINBUNDANG, 7, 54),
            new Edge(this, "\ub9e4\ubd09", "\uc591\uc7ac", "\uac15\ub0a8", LineCode.LINE3, LineCode.LINE_SINBUNDANG, 7, 54),
            new Edge(this, "\uad50\ub300", "\uac15\ub0a8", "\uc591\uc7ac", LineCode.LINE2, LineCode.LINE_SINBUNDANG, 7, 54),
            new Edge(this, "\uc5ed\uc0bc", "\uac15\ub0a8", "\uc591\uc7ac", LineCode.LINE2, LineCode.LINE_SINBUNDANG, 7, 52),
            new Edge(this, "\uc591\uc7ac", "\uac15\ub0a8", "\uad50\ub300", LineCode.LINE_SINBUNDANG, LineCode.LINE2, 7, -1),
            new Edge(this, "\uc591\uc7ac", "\uac15\ub0a8", "\uc5ed\uc0bc", LineCode.LINE_SINBUNDANG, LineCode.LINE2, 7, -1),
            new Edge(this, "\ud559\ub3d9", "\uac15\ub0a8\uad6c\uccad", "\uc555\uad6c\uc815\ub85c\ub370\uc624", LineCode.LINE7,
            LineCode.LINE_BUNDANG, 5, 22),
            new Edge(this, "\uc555\uad6c\uc815\ub85c\ub370\uc624", "\uac15\ub0a8\uad6c\uccad", "\ud559\ub3d9",
            LineCode.LINE_BUNDANG, LineCode.LINE7, 5, 44),
            new Edge(this, "\ud559\ub3d9", "\uac15\ub0a8\uad6c\uccad", "\uc120\uc815\ub989", LineCode.LINE7, LineCode.LINE_BUNDANG, 5,
            22),
            new Edge(this, "\uc120\uc815\ub989", "\uac15\ub0a8\uad6c\uccad", "\ud559\ub3d9", LineCode.LINE_BUNDANG, LineCode.LINE7, 5,
            44),
            new Edge(this, "\uccad\ub2f4", "\uac15\ub0a8\uad6c\uccad", "\uc555\uad6c\uc815\ub85c\ub370\uc624", LineCode.LINE7,
            LineCode.LINE_BUNDANG, 5, 22),
            new Edge(this, "\uc555\uad6c\uc815\ub85c\ub370\uc624", "\uac15\ub0a8\uad6c\uccad", "\uccad\ub2f4",
            LineCode.LINE_BUNDANG, LineCode.LINE7, 5, 44),
            new Edge(this, "\uccad\ub2f4", "\uac15\ub0a8\uad6c\uccad", "\uc120\uc815\ub989", LineCode.LINE7, LineCode.LINE_BUNDANG, 5,
            22),
            new Edge(this, "\uc120\uc815\ub989", "\uac15\ub0a8\uad6c\uccad", "\uccad\ub2f4", LineCode.LINE_BUNDANG, LineCode.LINE7, 5,
            44),
            new Edge(this, "\uad74\ud3ec\ucc9c", "\ubd80\ud3c9\uad6c\uccad", "\uac08\uc0b0", LineCode.LINE7, LineCode.LINE_INCHEON, 6,
            72),
            new Edge(this, "\uad74\ud3ec\ucc9c", "\ubd80\ud3c9\uad6c\uccad", "\ubd80\ud3c9\uc2dc\uc7a5", LineCode.LINE7,
            LineCode.LINE_INCHEON, 6, 22),
            new Edge(this, "\uac08\uc0b0", "\ubd80\ud3c9\uad6c\uccad", "\uad74\ud3ec\ucc9c", LineCode.LINE_INCHEON, LineCode.LINE7, 5,
            11),
            new Edge(this, "\ubd80\ud3c9\uc2dc\uc7a5", "\ubd80\ud3c9\uad6c\uccad", "\uad74\ud3ec\ucc9c", LineCode.LINE_INCHEON,
            LineCode.LINE7, 5, 84),
            new Edge(this, "\ubc1c\uace1", "\ud68c\ub8e1", "\uc758\uc815\ubd80", LineCode.LINE_110, LineCode.LINE1, 7, 11),
            new Edge(this, "\ubc1c\uace1", "\ud68c\ub8e1", "\ub9dd\uc6d4\uc0ac", LineCode.LINE_110, LineCode.LINE1, 7, 11),
            new Edge(this, "\ubc94\uace8", "\ud68c\ub8e1", "\uc758\uc815\ubd80", LineCode.LINE_110, LineCode.LINE1, 5, 21),
            new Edge(this, "\ubc94\uace8", "\ud68c\ub8e1", "\ub9dd\uc6d4\uc0ac", LineCode.LINE_110, LineCode.LINE1, 5, 21),
            new Edge(this, "\uc758\uc815\ubd80", "\ud68c\ub8e1", "\ubc1c\uace1", LineCode.LINE1, LineCode.LINE_110, 7, 104),
            new Edge(this, "\uc758\uc815\ubd80", "\ud68c\ub8e1", "\ubc94\uace8", LineCode.LINE1, LineCode.LINE_110, 7, 104),
            new Edge(this, "\ub9dd\uc6d4\uc0ac", "\ud68c\ub8e1", "\ubc1c\uace1", LineCode.LINE1, LineCode.LINE_110, 6, 11),
            new Edge(this, "\ub9dd\uc6d4\uc0ac", "\ud68c\ub8e1", "\ubc94\uace8", LineCode.LINE1, LineCode.LINE_110, 6, 11),
            new Edge(this, "\uc815\uc655", "\uc624\uc774\ub3c4", "\uc6d4\uacf6", LineCode.LINE4, LineCode.LINE_111, 4, 91),
            new Edge(this, "\uc6d4\uacf6", "\uc624\uc774\ub3c4", "\uc815\uc655", LineCode.LINE_111, LineCode.LINE4, 4, 54),
            new Edge(this, "\uc5f0\uc218", "\uc6d0\uc778\uc7ac", "\uc2e0\uc5f0\uc218", LineCode.LINE_111, LineCode.LINE_INCHEON, 7, 22),
            new Edge(this, "\uc5f0\uc218", "\uc6d0\uc778\uc7ac", "\ub3d9\ucd98", LineCode.LINE_111, LineCode.LINE_INCHEON, 7, 22),
            new Edge(this, "\ub0a8\ub3d9\uc778\ub354\uc2a4\ud30c\ud06c", "\uc6d0\uc778\uc7ac", "\uc2e0\uc5f0\uc218",
            LineCode.LINE_111, LineCode.LINE_INCHEON, 7, 22),
            new Edge(this, "\ub0a8\ub3d9\uc778\ub354\uc2a4\ud30c\ud06c", "\uc6d0\uc778\uc7ac", "\ub3d9\ucd98", LineCode.LINE_111,
            LineCode.LINE_INCHEON, 7, 22),
            new Edge(this, "\uc2e0\uc5f0\uc218", "\uc6d0\uc778\uc7ac", "\uc5f0\uc218", LineCode.LINE_INCHEON, LineCode.LINE_111, 6, 53),
            new Edge(this, "\uc2e0\uc5f0\uc218", "\uc6d0\uc778\uc7ac", "\ub0a8\ub3d9\uc778\ub354\uc2a4\ud30c\ud06c",
            LineCode.LINE_INCHEON, LineCode.LINE_111, 6, 53),
            new Edge(this, "\ub3d9\ucd98", "\uc6d0\uc778\uc7ac", "\uc5f0\uc218", LineCode.LINE_INCHEON, LineCode.LINE_111, 6, 23),
            new Edge(this, "\ub3d9\ucd98", "\uc6d0\uc778\uc7ac", "\ub0a8\ub3d9\uc778\ub354\uc2a4\ud30c\ud06c",
            LineCode.LINE_INCHEON, LineCode.LINE_111, 6, 23)},
            {new Edge(this, "\ubc94\ub0b4\uace8", "\uc11c\uba74", "\uc804\ud3ec", LineCode.LINE1, LineCode.LINE2, 6, 42),
            new Edge(this, "\ubc94\ub0b4\uace8", "\uc11c\uba74", "\ubd80\uc554", LineCode.LINE1, LineCode.LINE2, 6, 42),
            new Edge(this, "\ubd80\uc804", "\uc11c\uba74", "\uc804\ud3ec", LineCode.LINE1, LineCode.LINE2, 6, 51),
            new Edge(this, "\ubd80\uc804", "\uc11c\uba74", "\ubd80\uc554", LineCode.LINE1, LineCode.LINE2, 6, 51),
            new Edge(this, "\uc804\ud3ec", "\uc11c\uba74", "\ubc94\ub0b4\uace8", LineCode.LINE2, LineCode.LINE1, 6, 53),
            new Edge(this, "\uc804\ud3ec", "\uc11c\uba74", "\ubd80\uc804", LineCode.LINE2, LineCode.LINE1, 6, 64),
            new Edge(this, "\ubd80\uc554", "\uc11c\uba74", "\ubc94\ub0b4\uace8", LineCode.LINE2, LineCode.LINE1, 6, 21),
            new Edge(this, "\ubd80\uc554", "\uc11c\uba74", "\ubd80\uc804", LineCode.LINE2, LineCode.LINE1, 6, 11),
            new Edge(this, "\uc2dc\uccad", "\uc5f0\uc0b0", "\ubb3c\ub9cc\uace8", LineCode.LINE1, LineCode.LINE3, 6, 41),
            new Edge(this, "\uc2dc\uccad", "\uc5f0\uc0b0", "\uac70\uc81c", LineCode.LINE1, LineCode.LINE3, 6, 41),
            new Edge(this, "\uad50\ub300", "\uc5f0\uc0b0", "\ubb3c\ub9cc\uace8", LineCode.LINE1, LineCode.LINE3, 6, 51),
            new Edge(this, "\uad50\ub300", "\uc5f0\uc0b0", "\uac70\uc81c", LineCode.LINE1, LineCode.LINE3, 6, 51),
            new Edge(this, "\ubb3c\ub9cc\uace8", "\uc5f0\uc0b0", "\uc2dc\uccad", LineCode.LINE3, LineCode.LINE1, 6, 34),
            new Edge(this, "\ubb3c\ub9cc\uace8", "\uc5f0\uc0b0", "\uad50\ub300", LineCode.LINE3, LineCode.LINE1, 6, 11),
            new Edge(this, "\uac70\uc81c", "\uc5f0\uc0b0", "\uc2dc\uccad", LineCode.LINE3, LineCode.LINE1, 6, 21),
            new Edge(this, "\uac70\uc81c", "\uc5f0\uc0b0", "\uad50\ub300", LineCode.LINE3, LineCode.LINE1, 6, 44),
            new Edge(this, "\uc218\uc815", "\ub355\ucc9c", "\uad6c\ud3ec", LineCode.LINE2, LineCode.LINE3, 5, 11),
            new Edge(this, "\uc218\uc815", "\ub355\ucc9c", "\uc219\ub4f1", LineCode.LINE2, LineCode.LINE3, 5, 11),
            new Edge(this, "\uad6c\uba85", "\ub355\ucc9c", "\uad6c\ud3ec", LineCode.LINE2, LineCode.LINE3, 5, 64),
            new Edge(this, "\uad6c\uba85", "\ub355\ucc9c", "\uc219\ub4f1", LineCode.LINE2, LineCode.LINE3, 5, 64),
            new Edge(this, "\uad6c\ud3ec", "\ub355\ucc9c", "\uc218\uc815", LineCode.LINE3, LineCode.LINE2, 5, 11),
            new Edge(this, "\uad6c\ud3ec", "\ub355\ucc9c", "\uad6c\uba85", LineCode.LINE3, LineCode.LINE2, 5, 44),
            new Edge(this, "\uc219\ub4f1", "\ub355\ucc9c", "\uc218\uc815", LineCode.LINE3, LineCode.LINE2, 5, 44),
            new Edge(this, "\uc219\ub4f1", "\ub355\ucc9c", "\uad6c\uba85", LineCode.LINE3, LineCode.LINE2, 5, 11),
            new Edge(this, "\ub9dd\ubbf8", "\uc218\uc601", "\uad11\uc548", LineCode.LINE3, LineCode.LINE2, 6, -1),
            new Edge(this, "\ub9dd\ubbf8", "\uc218\uc601", "\ubbfc\ub77d", LineCode.LINE3, LineCode.LINE2, 6, -1),
            new Edge(this, "\uad11\uc548", "\uc218\uc601", "\ub9dd\ubbf8", LineCode.LINE2, LineCode.LINE3, 6, 11),
            new Edge(this, "\ubbfc\ub77d", "\uc218\uc601", "\ub9dd\ubbf8", LineCode.LINE2, LineCode.LINE3, 6, 63),
            new Edge(this, "\ub3d9\ub798", "\ubbf8\ub0a8", "\ub9cc\ub355", LineCode.LINE4, LineCode.LINE3, 6, 51),
            new Edge(this, "\ub3d9\ub798", "\ubbf8\ub0a8", "\uc0ac\uc9c1", LineCode.LINE4, LineCode.LINE3, 6, -1),
            new Edge(this, "\ub9cc\ub355", "\ubbf8\ub0a8", "\ub3d9\ub798", LineCode.LINE3, LineCode.LINE4, 6, 24),
            new Edge(this, "\uc0ac\uc9c1", "\ubbf8\ub0a8", "\ub3d9\ub798", LineCode.LINE3, LineCode.LINE4, 6, 24),
            new Edge(this, "\uc218\uc548", "\ub3d9\ub798", "\uba85\ub95c", LineCode.LINE4, LineCode.LINE1, 6, 11),
            new Edge(this, "\uc218\uc548", "\ub3d9\ub798", "\uad50\ub300", LineCode.LINE4, LineCode.LINE1, 6, 11),
            new Edge(this, "\ubbf8\ub0a8", "\ub3d9\ub798", "\uba85\ub95c", LineCode.LINE4, LineCode.LINE1, 6, 11),
            new Edge(this, "\ubbf8\ub0a8", "\ub3d9\ub798", "\uad50\ub300", LineCode.LINE4, LineCode.LINE1, 6, 11),
            new Edge(this, "\uba85\ub95c", "\ub3d9\ub798", "\uc218\uc548", LineCode.LINE1, LineCode.LINE4, 6, 42),
            new Edge(this, "\uba85\ub95c", "\ub3d9\ub798", "\ubbf8\ub0a8", LineCode.LINE1, LineCode.LINE4, 6, 42),
            new Edge(this, "\uad50\ub300", "\ub3d9\ub798", "\uc218\uc548", LineCode.LINE1, LineCode.LINE4, 6, 42),
            new Edge(this, "\uad50\ub300", "\ub3d9\ub798", "\ubbf8\ub0a8", LineCode.LINE1, LineCode.LINE4, 6, 42)},
            {new Edge(this, "\uba85\ub355", "\ubc18\uc6d4\ub2f9", "\uacbd\ub300\ubcd1\uc6d0", LineCode.LINE1, LineCode.LINE2, 8, 54),
            new Edge(this, "\uba85\ub355", "\ubc18\uc6d4\ub2f9", "\uc11c\ubb38\uc2dc\uc7a5", LineCode.LINE1, LineCode.LINE2, 8, 54),
            new Edge(this, "\uc911\uc559\ub85c", "\ubc18\uc6d4\ub2f9", "\uacbd\ub300\ubcd1\uc6d0", LineCode.LINE1, LineCode.LINE2, 8, 41),
            new Edge(this, "\uc911\uc559\ub85c", "\ubc18\uc6d4\ub2f9", "\uc11c\ubb38\uc2dc\uc7a5", LineCode.LINE1, LineCode.LINE2, 8, 41),
            new Edge(this, "\uacbd\ub300\ubcd1\uc6d0", "\ubc18\uc6d4\ub2f9", "\uba85\ub355", LineCode.LINE2, LineCode.LINE1, 8, 64),
            new Edge(this, "\uacbd\ub300\ubcd1\uc6d0", "\ubc18\uc6d4\ub2f9", "\uc911\uc559\ub85c", LineCode.LINE2, LineCode.LINE1, 8, 11),
            new Edge(this, "\uc11c\ubb38\uc2dc\uc7a5", "\ubc18\uc6d4\ub2f9", "\uba85\ub355", LineCode.LINE2, LineCode.LINE1, 8, 64),
            new Edge(this, "\uc11c\ubb38\uc2dc\uc7a5", "\ubc18\uc6d4\ub2f9", "\uc911\uc559\ub85c", LineCode.LINE2, LineCode.LINE1, 8, 11)},
            {new Edge(this, "", "", "", LineCode.LINE1, LineCode.LINE2, 6, 42)}, {new Edge(this, "", "", "", LineCode.LINE1, LineCode.LINE2, 6, 42)}};

    /**
     * Per-region lines, each an ordered array of station entries, at the same positions as the
     * line codes in regionLines. initGraph links each entry to the one before it in the same
     * array, using that earlier entry's y: a non-negative y links both ways, a negative one links
     * only forward with its absolute value. When the last entry's code is non-negative it is an
     * index in the same array, and the last station is linked to that entry. For example, code 0
     * with y 2 joins last and first both ways with weight 2. Entries with non-zero x mark their
     * station's slot.
     */
    StationEntry[][][] stationGroups = {
            {
                    {
                            new StationEntry(this, 1, "소요산", 0, 4),
                            new StationEntry(this, 2, "동두천", 0, 2),
                            new StationEntry(this, 3, "보산", 0, 2),
                            new StationEntry(this, 4, "동두천중앙", 0, 2),
                            new StationEntry(this, 5, "지행", 0, 5),
                            new StationEntry(this, 6, "덕정", 0, 9),
                            new StationEntry(this, 7, "덕계", 0, 5),
                            new StationEntry(this, 8, "양주", 0, 3),
                            new StationEntry(this, 9, "녹양", 0, 2),
                            new StationEntry(this, 10, "가능", 0, 3),
                            new StationEntry(this, 11, "의정부", 0, 3),
                            new StationEntry(this, 12, "회룡", 1, 2),
                            new StationEntry(this, 13, "망월사", 0, 3),
                            new StationEntry(this, 14, "도봉산", 1, 2),
                            new StationEntry(this, 15, "도봉", 0, 2),
                            new StationEntry(this, 16, "방학", 0, 2),
                            new StationEntry(this, 17, "창동", 1, 2),
                            new StationEntry(this, 18, "녹천", 0, 3),
                            new StationEntry(this, 19, "월계", 0, 2),
                            new StationEntry(this, 20, "성북", 0, 3),
                            new StationEntry(this, 21, "석계", 1, 2),
                            new StationEntry(this, 22, "신이문", 0, 1),
                            new StationEntry(this, 23, "외대앞", 0, 2),
                            new StationEntry(this, 24, "회기", 1, 3),
                            new StationEntry(this, 25, "청량리", 1, 2),
                            new StationEntry(this, 26, "제기동", 0, 2),
                            new StationEntry(this, 27, "신설동", 1, 2),
                            new StationEntry(this, 28, "동묘앞", 1, 1),
                            new StationEntry(this, 29, "동대문", 1, 2),
                            new StationEntry(this, 30, "종로5가", 0, 2),
                            new StationEntry(this, 31, "종로3가", 1, 1),
                            new StationEntry(this, 32, "종각", 0, 3),
                            new StationEntry(this, 33, "시청", 1, 2),
                            new StationEntry(this, 34, "서울역", 1, 3),
                            new StationEntry(this, 35, "남영", 0, 2),
                            new StationEntry(this, 36, "용산", 1, 3),
                            new StationEntry(this, 37, "노량진", 1, 2),
                            new StationEntry(this, 38, "대방", 0, 2),
                            new StationEntry(this, 39, "신길", 1, 2),
                            new StationEntry(this, 40, "영등포", 0, 3),
                            new StationEntry(this, 41, "신도림", 1, 1),
                            new StationEntry(this, -1, "구로", 1, 0)
                    },
                    {
                            new StationEntry(this, 1, "구로", 1, 5),
                            new StationEntry(this, 2, "가산디지털단지", 1, 4),
                            new StationEntry(this, 3, "독산", 0, 3),
                            new StationEntry(this, 4, "금천구청", 1, 3),
                            new StationEntry(this, 5, "석수", 0, 2),
                            new StationEntry(this, 6, "관악", 0, 3),
                            new StationEntry(this, 7, "안양", 0, 3),
                            new StationEntry(this, 8, "명학", 0, 3),
                            new StationEntry(this, 9, "금정", 1, 3),
                            new StationEntry(this, 10, "군포", 0, 3),
                            new StationEntry(this, 11, "당정", 0, 2),
                            new StationEntry(this, 12, "의왕", 0, 4),
                            new StationEntry(this, 13, "성균관대", 0, 3),
                            new StationEntry(this, 14, "화서", 0, 4),
                            new StationEntry(this, 15, "수원", 0, 4),
                            new StationEntry(this, 16, "세류", 0, 4),
                            new StationEntry(this, 17, "병점", 1, 4),
                            new StationEntry(this, 18, "세마", 0, 4),
                            new StationEntry(this, 19, "오산대", 0, 4),
                            new StationEntry(this, 20, "오산", 0, 3),
                            new StationEntry(this, 21, "진위", 0, 4),
                            new StationEntry(this, 22, "송탄", 0, 3),
                            new StationEntry(this, 23, "서정리", 0, 4),
                            new StationEntry(this, 24, "지제", 0, 4),
                            new StationEntry(this, 25, "평택", 0, 7),
                            new StationEntry(this, 26, "성환", 0, 5),
                            new StationEntry(this, 27, "직산", 0, 4),
                            new StationEntry(this, 28, "두정", 0, 3),
                            new StationEntry(this, 29, "천안", 0, 2),
                            new StationEntry(this, 30, "봉명", 0, 2),
                            new StationEntry(this, 31, "쌍용", 0, 2),
                            new StationEntry(this, 32, "아산", 0, 4),
                            new StationEntry(this, 33, "배방", 0, 4),
                            new StationEntry(this, 34, "온양온천", 0, 4),
                            new StationEntry(this, -1, "신창", 0, 0)
                    },
                    {
                            new StationEntry(this, 1, "구로", 1, 2),
                            new StationEntry(this, 2, "구일", 0, 3),
                            new StationEntry(this, 3, "개봉", 0, 2),
                            new StationEntry(this, 4, "오류동", 0, 3),
                            new StationEntry(this, 5, "온수", 1, 2),
                            new StationEntry(this, 6, "역곡", 0, 3),
                            new StationEntry(this, 7, "소사", 0, 2),
                            new StationEntry(this, 8, "부천", 0, 2),
                            new StationEntry(this, 9, "중동", 0, 2),
                            new StationEntry(this, 10, "송내", 0, 3),
                            new StationEntry(this, 11, "부개", 0, 2),
                            new StationEntry(this, 12, "부평", 1, 3),
                            new StationEntry(this, 13, "백운", 0, 2),
                            new StationEntry(this, 14, "동암", 0, 3),
                            new StationEntry(this, 15, "간석", 0, 2),
                            new StationEntry(this, 16, "주안", 0, 1),
                            new StationEntry(this, 17, "도화", 0, 1),
                            new StationEntry(this, 18, "제물포", 0, 2),
                            new StationEntry(this, 19, "도원", 0, 4),
                            new StationEntry(this, 20, "동인천", 0, 4),
                            new StationEntry(this, -1, "인천", 0, 0)
                    },
                    {
                            new StationEntry(this, 1, "병점", 1, 5),
                            new StationEntry(this, -1, "서동탄", 0, 0)
                    },
                    {
                            new StationEntry(this, 1, "금천구청", 1, 3),
                            new StationEntry(this, -1, "광명", 0, 0)
                    },
                    {
                            new StationEntry(this, 1, "신도림", 1, 3),
                            new StationEntry(this, 2, "대림", 1, 2),
                            new StationEntry(this, 3, "구로디지털단지", 0, 2),
                            new StationEntry(this, 4, "신대방", 0, 2),
                            new StationEntry(this, 5, "신림", 0, 2),
                            new StationEntry(this, 6, "봉천", 0, 2),
                            new StationEntry(this, 7, "서울대입구", 0, 2),
                            new StationEntry(this, 8, "낙성대", 0, 2),
                            new StationEntry(this, 9, "사당", 1, 3),
                            new StationEntry(this, 10, "방배", 0, 2),
                            new StationEntry(this, 11, "서초", 0, 2),
                            new StationEntry(this, 12, "교대", 1, 2),
                            new StationEntry(this, 13, "강남", 1, 1),
                            new StationEntry(this, 14, "역삼", 0, 2),
                            new StationEntry(this, 15, "선릉", 1, 2),
                            new StationEntry(this, 16, "삼성", 0, 2),
                            new StationEntry(this, 17, "종합운동장", 0, 2),
                            new StationEntry(this, 18, "신천", 0, 2),
                            new StationEntry(this, 19, "잠실", 1, 2),
                            new StationEntry(this, 20, "잠실나루", 0, 3),
                            new StationEntry(this, 21, "강변", 0, 1),
                            new StationEntry(this, 22, "구의", 0, 3),
                            new StationEntry(this, 23, "건대입구", 1, 2),
                            new StationEntry(this, 24, "성수", 1, 1),
                            new StationEntry(this, 25, "뚝섬", 0, 3),
                            new StationEntry(this, 26, "한양대", 0, 2),
                            new StationEntry(this, 27, "왕십리", 1, 1),
                            new StationEntry(this, 28, "상왕십리", 0, 2),
                            new StationEntry(this, 29, "신당", 1, 2),
                            new StationEntry(this, 30, "동대문역사문화공원", 1, 2),
                            new StationEntry(this, 31, "을지로4가", 1, 1),
                            new StationEntry(this, 32, "을지로3가", 1, 2),
                            new StationEntry(this, 33, "을지로입구", 0, 2),
                            new StationEntry(this, 34, "시청", 1, 3),
                            new StationEntry(this, 35, "충정로", 1, 2),
                            new StationEntry(this, 36, "아현", 0, 2),
                            new StationEntry(this, 37, "이대", 0, 2),
                            new StationEntry(this, 38, "신촌", 0, 2),
                            new StationEntry(this, 39, "홍대입구", 1, 2),
                            new StationEntry(this, 40, "합정", 1, 4),
                            new StationEntry(this, 41, "당산", 1, 2),
                            new StationEntry(this, 42, "영등포구청", 1, 2),
                            new StationEntry(this, 0, "문래", 0, 2)
                    },
                    {
                            new StationEntry(this, 1, "신도림", 1, 2),
                            new StationEntry(this, 2, "도림천", 0, 3),
                            new StationEntry(this, 3, "양천구청", 0, 4),
                            new StationEntry(this, 4, "신정네거리", 0, 3),
                            new StationEntry(this, -1, "까치산", 1, 0)
                    },
                    {
                            new StationEntry(this, 1, "성수", 1, 3),
                            new StationEntry(this, 2, "용답", 0, 2),
                            new StationEntry(this, 3, "신답", 0, 2),
                            new StationEntry(this, 4, "용두", 0, 2),
                            new StationEntry(this, -1, "신설동", 1, 0)
                    },
                    {
                            new StationEntry(this, 1, "대화", 0, 2),
                            new StationEntry(this, 2, "주엽", 0, 3),
                            new StationEntry(this, 3, "정발산", 0, 2),
                            new StationEntry(this, 4, "마두", 0, 2),
                            new StationEntry(this, 5, "백석", 0, 4),
                            new StationEntry(this, 6, "대곡", 1, 3),
                            new StationEntry(this, 7, "화정", 0, 3),
                            new StationEntry(this, 8, "원당", 0, 5),
                            new StationEntry(this, 9, "삼송", 0, 3),
                            new StationEntry(this, 10, "지축", 0, 4),
                            new StationEntry(this, 11, "구파발", 0, 2),
                            new StationEntry(this, 12, "연신내", 1, 2),
                            new StationEntry(this, 13, "불광", 1, 2),
                            new StationEntry(this, 14, "녹번", 0, 3),
                            new StationEntry(this, 15, "홍제", 0, 2),
                            new StationEntry(this, 16, "무악재", 0, 2),
                            new StationEntry(this, 17, "독립문", 0, 2),
                            new StationEntry(this, 18, "경복궁", 0, 2),
                            new StationEntry(this, 19, "안국", 0, 2),
                            new StationEntry(this, 20, "종로3가", 1, 2),
                            new StationEntry(this, 21, "을지로3가", 1, 1),
                            new StationEntry(this, 22, "충무로", 1, 2),
                            new StationEntry(this, 23, "동대입구", 0, 2),
                            new StationEntry(this, 24, "약수", 1, 1),
                            new StationEntry(this, 25, "금호", 0, 2),
                            new StationEntry(this, 26, "옥수", 1, 2),
                            new StationEntry(this, 27, "압구정", 0, 3),
                            new StationEntry(this, 28, "신사", 0, 2),
                            new StationEntry(this, 29, "잠원", 0, 2),
                            new StationEntry(this, 30, "고속터미널", 1, 2),
                            new StationEntry(this, 31, "교대", 1, 2),
                            new StationEntry(this, 32, "남부터미널", 0, 3),
                            new StationEntry(this, 33, "양재", 1, 2),
                            new StationEntry(this, 34, "매봉", 0, 2),
                            new StationEntry(this, 35, "도곡", 1, 2),
                            new StationEntry(this, 36, "대치", 0, 1),
                            new StationEntry(this, 37, "학여울", 0, 2),
                            new StationEntry(this, 38, "대청", 0, 2),
                            new StationEntry(this, 39, "일원", 0, 3),
                            new StationEntry(this, 40, "수서", 1, 3),
                            new StationEntry(this, 41, "가락시장", 1, 2),
                            new StationEntry(this, 42, "경찰병원", 0, 1),
                            new StationEntry(this, -1, "오금", 1, 0)
                    },
                    {
                            new StationEntry(this, 1, "당고개", 0, 2),
                            new StationEntry(this, 2, "상계", 0, 2),
                            new StationEntry(this, 3, "노원", 1, 2),
                            new StationEntry(this, 4, "창동", 1, 2),
                            new StationEntry(this, 5, "쌍문", 0, 3),
                            new StationEntry(this, 6, "수유", 0, 2),
                            new StationEntry(this, 7, "미아", 0, 3),
                            new StationEntry(this, 8, "미아사거리", 0, 2),
                            new StationEntry(this, 9, "길음", 0, 3),
                            new StationEntry(this, 10, "성신여대입구", 0, 2),
                            new StationEntry(this, 11, "한성대입구", 0, 2),
                            new StationEntry(this, 12, "혜화", 0, 2),
                            new StationEntry(this, 13, "동대문", 1, 2),
                            new StationEntry(this, 14, "동대문역사문화공원", 1, 2),
                            new StationEntry(this, 15, "충무로", 1, 2),
                            new StationEntry(this, 16, "명동", 0, 1),
                            new StationEntry(this, 17, "회현", 0, 2),
                            new StationEntry(this, 18, "서울역", 1, 2),
                            new StationEntry(this, 19, "숙대입구", 0, 2),
                            new StationEntry(this, 20, "삼각지", 1, 1),
                            new StationEntry(this, 21, "신용산", 0, 2),
                            new StationEntry(this, 22, "이촌", 1, 4),
                            new StationEntry(this, 23, "동작", 1, 3),
                            new StationEntry(this, 24, "총신대입구", 1, 2),
                            new StationEntry(this, 25, "사당", 1, 1),
                            new StationEntry(this, 26, "남태령", 0, 3),
                            new StationEntry(this, 27, "선바위", 0, 3),
                            new StationEntry(this, 28, "경마공원", 0, 2),
                            new StationEntry(this, 29, "대공원", 0, 2),
                            new StationEntry(this, 30, "과천", 0, 2),
                            new StationEntry(this, 31, "정부과천청사", 0, 3),
                            new StationEntry(this, 32, "인덕원", 0, 5),
                            new StationEntry(this, 33, "평촌", 0, 2),
                            new StationEntry(this, 34, "범계", 0, 3),
                            new StationEntry(this, 35, "금정", 1, 4),
                            new StationEntry(this, 36, "산본", 0, 2),
                            new StationEntry(this, 37, "수리산", 0, 3),
                            new StationEntry(this, 38, "대야미", 0, 3),
                            new StationEntry(this, 39, "반월", 0, 4),
                            new StationEntry(this, 40, "상록수", 0, 4),
                            new StationEntry(this, 41, "한대앞", 0, 2),
                            new StationEntry(this, 42, "중앙", 0, 2),
                            new StationEntry(this, 43, "고잔", 0, 3),
                            new StationEntry(this, 44, "공단", 0, 2),
                            new StationEntry(this, 45, "안산", 0, 3),
                            new StationEntry(this, 46, "신길온천", 0, 4),
                            new StationEntry(this, 47, "정왕", 0, 2),
                            new StationEntry(this, -1, "오이도", 1, 0)
                    },
                    {
                            new StationEntry(this, 1, "방화", 0, 1),
                            new StationEntry(this, 2, "개화산", 0, 2),
                            new StationEntry(this, 3, "김포공항", 1, 3),
                            new StationEntry(this, 4, "송정", 0, 3),
                            new StationEntry(this, 5, "마곡", 0, 2),
                            new StationEntry(this, 6, "발산", 0, 2),
                            new StationEntry(this, 7, "우장산", 0, 2),
                            new StationEntry(this, 8, "화곡", 0, 2),
                            new StationEntry(this, 9, "까치산", 1, 2),
                            new StationEntry(this, 10, "신정", 0, 2),
                            new StationEntry(this, 11, "목동", 0, 2),
                            new StationEntry(this, 12, "오목교", 0, 1),
                            new StationEntry(this, 13, "양평", 0, 2),
                            new StationEntry(this, 14, "영등포구청", 1, 2),
                            new StationEntry(this, 15, "영등포시장", 0, 2),
                            new StationEntry(this, 16, "신길", 1, 2),
                            new StationEntry(this, 17, "여의도", 1, 2),
                            new StationEntry(this, 18, "여의나루", 0, 2),
                            new StationEntry(this, 19, "마포", 0, 2),
                            new StationEntry(this, 20, "공덕", 1, 2),
                            new StationEntry(this, 21, "애오개", 0, 2),
                            new StationEntry(this, 22, "충정로", 1, 1),
                            new StationEntry(this, 23, "서대문", 0, 2),
                            new StationEntry(this, 24, "광화문", 0, 2),
                            new StationEntry(this, 25, "종로3가", 1, 2),
                            new StationEntry(this, 26, "을지로4가", 1, 2),
                            new StationEntry(this, 27, "동대문역사문화공원", 1, 2),
                            new StationEntry(this, 28, "청구", 1, 2),
                            new StationEntry(this, 29, "신금호", 0, 2),
                            new StationEntry(this, 30, "행당", 0, 1),
                            new StationEntry(this, 31, "왕십리", 1, 2),
                            new StationEntry(this, 32, "마장", 0, 2),
                            new StationEntry(this, 33, "답십리", 0, 2),
                            new StationEntry(this, 34, "장한평", 0, 2),
                            new StationEntry(this, 35, "군자", 1, 2),
                            new StationEntry(this, 36, "아차산", 0, 3),
                            new StationEntry(this, 37, "광나루", 0, 2),
                            new StationEntry(this, 38, "천호", 1, 2),
                            new StationEntry(this, 39, "강동", 1, 2),
                            new StationEntry(this, 40, "길동", 0, 2),
                            new StationEntry(this, 41, "굽은다리", 0, 1),
                            new StationEntry(this, 42, "명일", 0, 2),
                            new StationEntry(this, 43, "고덕", 0, 3),
                            new StationEntry(this, -1, "상일동", 0, 0)
                    },
                    {
                            new StationEntry(this, 1, "강동", 1, 2),
                            new StationEntry(this, 2, "둔촌동", 0, 2),
                            new StationEntry(this, 3, "올림픽공원", 0, 2),
                            new StationEntry(this, 4, "방이", 0, 2),
                            new StationEntry(this, 5, "오금", 1, 1),
                            new StationEntry(this, 6, "개롱", 0, 2),
                            new StationEntry(this, 7, "거여", 0, 2),
                            new StationEntry(this, -1, "마천", 0, 0)
                    },
                    {
                            new StationEntry(this, 1, "봉화산", 0, 1),
                            new StationEntry(this, 2, "화랑대", 0, 2),
                            new StationEntry(this, 3, "태릉입구", 1, 2),
                            new StationEntry(this, 4, "석계", 1, 2),
                            new StationEntry(this, 5, "돌곶이", 0, 2),
                            new StationEntry(this, 6, "상월곡", 0, 1),
                            new StationEntry(this, 7, "월곡", 0, 2),
                            new StationEntry(this, 8, "고려대", 0, 2),
                            new StationEntry(this, 9, "안암", 0, 2),
                            new StationEntry(this, 10, "보문", 0, 1),
                            new StationEntry(this, 11, "창신", 0, 2),
                            new StationEntry(this, 12, "동묘앞", 1, 2),
                            new StationEntry(this, 13, "신당", 1, 1),
                            new StationEntry(this, 14, "청구", 1, 2),
                            new StationEntry(this, 15, "약수", 1, 2),
                            new StationEntry(this, 16, "버티고개", 0, 2),
                            new StationEntry(this, 17, "한강진", 0, 2),
                            new StationEntry(this, 18, "이태원", 0, 1),
                            new StationEntry(this, 19, "녹사평", 0, 3),
                            new StationEntry(this, 20, "삼각지", 1, 2),
                            new StationEntry(this, 21, "효창공원앞", 0, 1),
                            new StationEntry(this, 22, "공덕", 1, 2),
                            new StationEntry(this, 23, "대흥", 0, 2),
                            new StationEntry(this, 24, "광흥창", 0, 2),
                            new StationEntry(this, 25, "상수", 0, 2),
                            new StationEntry(this, 26, "합정", 1, 1),
                            new StationEntry(this, 27, "망원", 0, 2),
                            new StationEntry(this, 28, "마포구청", 0, 2),
                            new StationEntry(this, 29, "월드컵경기장", 0, 2),
                            new StationEntry(this, 30, "디지털미디어시티", 1, 2),
                            new StationEntry(this, 31, "증산", 0, 1),
                            new StationEntry(this, 32, "새절", 0, 2),
                            new StationEntry(this, 33, "응암", 1, -2),
                            new StationEntry(this, 34, "역촌", 0, -2),
                            new StationEntry(this, 35, "불광", 1, -2),
                            new StationEntry(this, 36, "독바위", 0, -2),
                            new StationEntry(this, 37, "연신내", 1, -2),
                            new StationEntry(this, 32, "구산", 0, -2),
                    },
                    {
                            new StationEntry(this, 1, "장암", 0, 4),
                            new StationEntry(this, 2, "도봉산", 1, 3),
                            new StationEntry(this, 3, "수락산", 0, 2),
                            new StationEntry(this, 4, "마들", 0, 2),
                            new StationEntry(this, 5, "노원", 1, 2),
                            new StationEntry(this, 6, "중계", 0, 2),
                            new StationEntry(this, 7, "하계", 0, 2),
                            new StationEntry(this, 8, "공릉", 0, 1),
                            new StationEntry(this, 9, "태릉입구", 1, 2),
                            new StationEntry(this, 10, "먹골", 0, 2),
                            new StationEntry(this, 11, "중화", 0, 2),
                            new StationEntry(this, 12, "상봉", 1, 1),
                            new StationEntry(this, 13, "면목", 0, 2),
                            new StationEntry(this, 14, "사가정", 0, 2),
                            new StationEntry(this, 15, "용마산", 0, 1),
                            new StationEntry(this, 16, "중곡", 0, 2),
                            new StationEntry(this, 17, "군자", 1, 2),
                            new StationEntry(this, 18, "어린이대공원", 0, 2),
                            new StationEntry(this, 19, "건대입구", 1, 2),
                            new StationEntry(this, 20, "뚝섬유원지", 0, 3),
                            new StationEntry(this, 21, "청담", 0, 2),
                            new StationEntry(this, 22, "강남구청", 1, 2),
                            new StationEntry(this, 23, "학동", 0, 1),
                            new StationEntry(this, 24, "논현", 0, 2),
                            new StationEntry(this, 25, "반포", 0, 2),
                            new StationEntry(this, 26, "고속터미널", 1, 3),
                            new StationEntry(this, 27, "내방", 0, 2),
                            new StationEntry(this, 28, "총신대입구", 1, 2),
                            new StationEntry(this, 29, "남성", 0, 3),
                            new StationEntry(this, 30, "숭실대입구", 0, 2),
                            new StationEntry(this, 31, "상도", 0, 2),
                            new StationEntry(this, 32, "장승배기", 0, 2),
                            new StationEntry(this, 33, "신대방삼거리", 0, 2),
                            new StationEntry(this, 34, "보라매", 0, 1),
                            new StationEntry(this, 35, "신풍", 0, 3),
                            new StationEntry(this, 36, "대림", 1, 2),
                            new StationEntry(this, 37, "남구로", 0, 2),
                            new StationEntry(this, 38, "가산디지털단지", 1, 2),
                            new StationEntry(this, 39, "철산", 0, 3),
                            new StationEntry(this, 40, "광명사거리", 0, 2),
                            new StationEntry(this, 41, "천왕", 0, 3),
                            new StationEntry(this, 42, "온수", 1, 3),
                            new StationEntry(this, 43, "까치울", 0, 2),
                            new StationEntry(this, 44, "부천종합운동장", 0, 2),
                            new StationEntry(this, 45, "춘의", 0, 2),
                            new StationEntry(this, 46, "신중동", 0, 2),
                            new StationEntry(this, 47, "부천시청", 0, 2),
                            new StationEntry(this, 48, "상동", 0, 2),
                            new StationEntry(this, 49, "삼산체육관", 0, 2),
                            new StationEntry(this, 50, "굴포천", 0, 2),
                            new StationEntry(this, -1, "부평구청", 1, 0)
                    },
                    {
                            new StationEntry(this, 1, "암사", 0, 1),
                            new StationEntry(this, 2, "천호", 1, 2),
                            new StationEntry(this, 3, "강동구청", 0, 3),
                            new StationEntry(this, 4, "몽촌토성", 0, 1),
                            new StationEntry(this, 5, "잠실", 1, 2),
                            new StationEntry(this, 6, "석촌", 0, 2),
                            new StationEntry(this, 7, "송파", 0, 1),
                            new StationEntry(this, 8, "가락시장", 1, 2),
                            new StationEntry(this, 9, "문정", 0, 2),
                            new StationEntry(this, 10, "장지", 0, 2),
                            new StationEntry(this, 11, "복정", 1, 3),
                            new StationEntry(this, 12, "산성", 0, 3),
                            new StationEntry(this, 13, "남한산성입구", 0, 1),
                            new StationEntry(this, 14, "단대오거리", 0, 2),
                            new StationEntry(this, 15, "신흥", 0, 2),
                            new StationEntry(this, 16, "수진", 0, 2),
                            new StationEntry(this, -1, "모란", 1, 0)
                    },
                    {
                            new StationEntry(this, 1, "개화", 0, 5),
                            new StationEntry(this, 2, "김포공항", 1, 2),
                            new StationEntry(this, 3, "공항시장", 0, 2),
                            new StationEntry(this, 4, "신방화", 0, 4),
                            new StationEntry(this, 5, "양천향교", 0, 3),
                            new StationEntry(this, 6, "가양", 0, 2),
                            new StationEntry(this, 7, "증미", 0, 2),
                            new StationEntry(this, 8, "등촌", 0, 3),
                            new StationEntry(this, 9, "염창", 0, 2),
                            new StationEntry(this, 10, "신목동", 0, 3),
                            new StationEntry(this, 11, "선유도", 0, 2),
                            new StationEntry(this, 12, "당산", 1, 3),
                            new StationEntry(this, 13, "국회의사당", 0, 2),
                            new StationEntry(this, 14, "여의도", 1, 2),
                            new StationEntry(this, 15, "샛강", 0, 3),
                            new StationEntry(this, 16, "노량진", 1, 3),
                            new StationEntry(this, 17, "노들", 0, 3),
                            new StationEntry(this, 18, "흑석", 0, 3),
                            new StationEntry(this, 19, "동작", 1, 3),
                            new StationEntry(this, 20, "구반포", 0, 2),
                            new StationEntry(this, 21, "신반포", 0, 2),
                            new StationEntry(this, 22, "고속터미널", 1, 3),
                            new StationEntry(this, 23, "사평", 0, 3),
                            new StationEntry(this, -1, "신논현", 0, 0)
                    },
                    {
                            new StationEntry(this, 1, "계양", 1, 2),
                            new StationEntry(this, 2, "귤현", 0, 5),
                            new StationEntry(this, 3, "박촌", 0, 2),
                            new StationEntry(this, 4, "임학", 0, 2),
                            new StationEntry(this, 5, "계산", 0, 3),
                            new StationEntry(this, 6, "경인교대입구", 0, 2),
                            new StationEntry(this, 7, "작전", 0, 2),
                            new StationEntry(this, 8, "갈산", 0, 2),
                            new StationEntry(this, 9, "부평구청", 1, 2),
                            new StationEntry(this, 10, "부평시장", 0, 2),
                            new StationEntry(this, 11, "부평", 1, 2),
                            new StationEntry(this, 12, "동수", 0, 2),
                            new StationEntry(this, 13, "부평삼거리", 0, 2),
                            new StationEntry(this, 14, "간석오거리", 0, 3),
                            new StationEntry(this, 15, "인천시청", 0, 2),
                            new StationEntry(this, 16, "예술회관", 0, 2),
                            new StationEntry(this, 17, "인천터미널", 0, 2),
                            new StationEntry(this, 18, "문학경기장", 0, 2),
                            new StationEntry(this, 19, "선학", 0, 2),
                            new StationEntry(this, 20, "신연수", 0, 2),
                            new StationEntry(this, 21, "원인재", 1, 2),
                            new StationEntry(this, 22, "동춘", 0, 2),
                            new StationEntry(this, 23, "동막", 0, 3),
                            new StationEntry(this, 24, "캠퍼스타운", 0, 2),
                            new StationEntry(this, 25, "테크노파크", 0, 3),
                            new StationEntry(this, 26, "지식정보단지", 0, 2),
                            new StationEntry(this, 27, "인천대입구", 0, 2),
                            new StationEntry(this, 28, "센트럴파크", 0, 1),
                            new StationEntry(this, -1, "국제업무지구", 0, 0)
                    },
                    {
                            new StationEntry(this, 1, "왕십리", 1, 3),
                            new StationEntry(this, 2, "서울숲", 0, 2),
                            new StationEntry(this, 3, "압구정로데오", 0, 2),
                            new StationEntry(this, 4, "강남구청", 1, 2),
                            new StationEntry(this, 5, "선정릉", 0, 2),
                            new StationEntry(this, 6, "선릉", 1, 2),
                            new StationEntry(this, 7, "한티", 0, 2),
                            new StationEntry(this, 8, "도곡", 1, 2),
                            new StationEntry(this, 9, "구룡", 0, 2),
                            new StationEntry(this, 10, "개포동", 0, 2),
                            new StationEntry(this, 11, "대모산입구", 0, 4),
                            new StationEntry(this, 12, "수서", 1, 4),
                            new StationEntry(this, 13, "복정", 1, 3),
                            new StationEntry(this, 14, "가천대", 0, 2),
                            new StationEntry(this, 15, "태평", 0, 2),
                            new StationEntry(this, 16, "모란", 1, 3),
                            new StationEntry(this, 17, "야탑", 0, 3),
                            new StationEntry(this, 18, "이매", 0, 2),
                            new StationEntry(this, 19, "서현", 0, 2),
                            new StationEntry(this, 20, "수내", 0, 3),
                            new StationEntry(this, 21, "정자", 1, 3),
                            new StationEntry(this, 22, "미금", 0, 2),
                            new StationEntry(this, 23, "오리", 0, 4),
                            new StationEntry(this, 24, "죽전", 0, 3),
                            new StationEntry(this, 25, "보정", 0, 3),
                            new StationEntry(this, 26, "구성", 0, 3),
                            new StationEntry(this, 27, "신갈", 0, 3),
                            new StationEntry(this, -1, "기흥", 0, 0)
                    },
                    {
                            new StationEntry(this, 1, "인천국제공항", 0, 4),
                            new StationEntry(this, 2, "공항화물청사", 0, 4),
                            new StationEntry(this, 3, "운서", 0, 14),
                            new StationEntry(this, 4, "검암", 0, 5),
                            new StationEntry(this, 5, "계양", 1, 6),
                            new StationEntry(this, 6, "김포공항", 1, 9),
                            new StationEntry(this, 7, "디지털미디어시티", 1, 4),
                            new StationEntry(this, 8, "홍대입구", 1, 3),
                            new StationEntry(this, 9, "공덕", 1, 4),
                            new StationEntry(this, -1, "서울역", 1, 0)
                    },
                    {
                            new StationEntry(this, 1, "문산", 0, 4),
                            new StationEntry(this, 2, "파주", 0, 3),
                            new StationEntry(this, 3, "월롱", 0, 4),
                            new StationEntry(this, 4, "금촌", 0, 3),
                            new StationEntry(this, 5, "금릉", 0, 4),
                            new StationEntry(this, 6, "운정", 0, 4),
                            new StationEntry(this, 7, "탄현", 0, 3),
                            new StationEntry(this, 8, "일산", 0, 3),
                            new StationEntry(this, 9, "풍산", 0, 3),
                            new StationEntry(this, 10, "백마", 0, 3),
                            new StationEntry(this, 11, "곡산", 0, 3),
                            new StationEntry(this, 12, "대곡", 1, 3),
                            new StationEntry(this, 13, "능곡", 0, 3),
                            new StationEntry(this, 14, "행신", 0, 4),
                            new StationEntry(this, 15, "화전", 0, 4),
                            new StationEntry(this, 16, "수색", 0, 2),
                            new StationEntry(this, 17, "디지털미디어시티", 1, 3),
                            new StationEntry(this, 18, "가좌", 0, 4),
                            new StationEntry(this, 19, "신촌역", 0, 9),
                            new StationEntry(this, -1, "서울역", 1, 0)
                    },
                    {
                            new StationEntry(this, 1, "용문", 0, 5),
                            new StationEntry(this, 2, "원덕", 0, 5),
                            new StationEntry(this, 3, "양평역", 0, 3),
                            new StationEntry(this, 4, "오빈", 0, 8),
                            new StationEntry(this, 5, "아신", 0, 5),
                            new StationEntry(this, 6, "국수", 0, 4),
                            new StationEntry(this, 7, "신원", 0, 4),
                            new StationEntry(this, 8, "양수", 0, 2),
                            new StationEntry(this, 9, "운길산", 0, 5),
                            new StationEntry(this, 10, "팔당", 0, 5),
                            new StationEntry(this, 11, "도심", 0, 3),
                            new StationEntry(this, 12, "덕소", 0, 3),
                            new StationEntry(this, 13, "양정", 0, 4),
                            new StationEntry(this, 14, "도농", 0, 3),
                            new StationEntry(this, 15, "구리", 0, 4),
                            new StationEntry(this, 16, "양원", 0, 3),
                            new StationEntry(this, 17, "망우", 1, 2),
                            new StationEntry(this, 18, "상봉", 1, 3),
                            new StationEntry(this, 19, "중랑", 0, 3),
                            new StationEntry(this, 20, "회기", 1, 3),
                            new StationEntry(this, 21, "청량리", 1, 4),
                            new StationEntry(this, 22, "왕십리", 1, 2),
                            new StationEntry(this, 23, "응봉", 0, 3),
                            new StationEntry(this, 24, "옥수", 1, 3),
                            new StationEntry(this, 25, "한남", 0, 3),
                            new StationEntry(this, 26, "서빙고", 0, 3),
                            new StationEntry(this, 27, "이촌", 1, 4),
                            new StationEntry(this, -1, "용산", 1, 0)
                    },
                    {
                            new StationEntry(this, 1, "춘천", 0, 4),
                            new StationEntry(this, 2, "남춘천", 0, 6),
                            new StationEntry(this, 3, "김유정", 0, 6),
                            new StationEntry(this, 4, "강촌", 0, 5),
                            new StationEntry(this, 5, "백양리", 0, 4),
                            new StationEntry(this, 6, "굴봉산", 0, 5),
                            new StationEntry(this, 7, "가평", 0, 6),
                            new StationEntry(this, 8, "상천", 0, 5),
                            new StationEntry(this, 9, "청평", 0, 7),
                            new StationEntry(this, 10, "대성리", 0, 6),
                            new StationEntry(this, 11, "마석", 0, 6),
                            new StationEntry(this, 12, "평내호평", 0, 4),
                            new StationEntry(this, 13, "금곡", 0, 4),
                            new StationEntry(this, 14, "사릉", 0, 4),
                            new StationEntry(this, 15, "퇴계원", 0, 5),
                            new StationEntry(this, 16, "갈매", 0, 6),
                            new StationEntry(this, 17, "망우", 1, 2),
                            new StationEntry(this, -1, "상봉", 1, 0)
                    },
                    {
                            new StationEntry(this, 1, "강남", 1, 2),
                            new StationEntry(this, 2, "양재", 1, 2),
                            new StationEntry(this, 3, "양재시민의숲", 0, 3),
                            new StationEntry(this, 4, "청계산입구", 0, 6),
                            new StationEntry(this, 5, "판교", 0, 3),
                            new StationEntry(this, -1, "정자", 1, 0)
                    },
                    {
                            new StationEntry(this, 1, "탑석", 0, 1),
                            new StationEntry(this, 2, "송산", 0, 2),
                            new StationEntry(this, 3, "어룡", 0, 2),
                            new StationEntry(this, 4, "곤제", 0, 1),
                            new StationEntry(this, 5, "효자", 0, 1),
                            new StationEntry(this, 6, "경기도청북부청사", 0, 1),
                            new StationEntry(this, 7, "새말", 0, 2),
                            new StationEntry(this, 8, "동오", 0, 2),
                            new StationEntry(this, 9, "의정부중앙", 0, 2),
                            new StationEntry(this, 10, "흥선", 0, 2),
                            new StationEntry(this, 11, "의정부시청", 0, 2),
                            new StationEntry(this, 12, "경전철의정부", 0, 2),
                            new StationEntry(this, 13, "범골", 0, 2),
                            new StationEntry(this, 14, "회룡", 1, 2),
                            new StationEntry(this, -1, "발곡", 0, 0)
                    },
                    {
                            new StationEntry(this, 1, "송도", 0, 3),
                            new StationEntry(this, 2, "연수", 0, 2),
                            new StationEntry(this, 3, "원인재", 1, 2),
                            new StationEntry(this, 4, "남동인더스파크", 0, 2),
                            new StationEntry(this, 5, "인천논현", 0, 2),
                            new StationEntry(this, 6, "소래포구", 0, 2),
                            new StationEntry(this, 7, "월곶", 0, 2),
                            new StationEntry(this, -1, "오이도", 1, 3)
                    }
            },
            {
                    {
                            new StationEntry(this, 1, "신평", 0, 2),
                            new StationEntry(this, 2, "하단", 0, 2),
                            new StationEntry(this, 3, "당리", 0, 2),
                            new StationEntry(this, 4, "사하", 0, 2),
                            new StationEntry(this, 5, "괴정", 0, 2),
                            new StationEntry(this, 6, "대티", 0, 2),
                            new StationEntry(this, 7, "서대신", 0, 2),
                            new StationEntry(this, 8, "동대신", 0, 2),
                            new StationEntry(this, 9, "토성", 0, 2),
                            new StationEntry(this, 10, "자갈치", 0, 2),
                            new StationEntry(this, 11, "남포", 0, 2),
                            new StationEntry(this, 12, "중앙", 0, 2),
                            new StationEntry(this, 13, "부산역", 0, 2),
                            new StationEntry(this, 14, "초량", 0, 2),
                            new StationEntry(this, 15, "부산진", 0, 2),
                            new StationEntry(this, 16, "좌천", 0, 2),
                            new StationEntry(this, 17, "범일", 0, 2),
                            new StationEntry(this, 18, "범내골", 0, 2),
                            new StationEntry(this, 19, "서면", 1, 2),
                            new StationEntry(this, 20, "부전", 0, 2),
                            new StationEntry(this, 21, "양정", 0, 2),
                            new StationEntry(this, 22, "시청", 0, 2),
                            new StationEntry(this, 23, "연산", 1, 2),
                            new StationEntry(this, 24, "교대", 0, 2),
                            new StationEntry(this, 25, "동래", 1, 2),
                            new StationEntry(this, 26, "명륜", 0, 2),
                            new StationEntry(this, 27, "온천장", 0, 2),
                            new StationEntry(this, 28, "부산대", 0, 2),
                            new StationEntry(this, 29, "장전", 0, 2),
                            new StationEntry(this, 30, "구서", 0, 2),
                            new StationEntry(this, 31, "두실", 0, 2),
                            new StationEntry(this, 32, "남산", 0, 2),
                            new StationEntry(this, 33, "범어사", 0, 2),
                            new StationEntry(this, -1, "노포", 0, 0)
                    },
                    {
                            new StationEntry(this, 1, "장산", 0, 2),
                            new StationEntry(this, 2, "중동", 0, 2),
                            new StationEntry(this, 3, "해운대", 0, 2),
                            new StationEntry(this, 4, "동백", 0, 2),
                            new StationEntry(this, 5, "시립미술관", 0, 2),
                            new StationEntry(this, 6, "센텀시티", 0, 2),
                            new StationEntry(this, 7, "민락", 0, 2),
                            new StationEntry(this, 8, "수영", 1, 2),
                            new StationEntry(this, 9, "광안", 0, 2),
                            new StationEntry(this, 10, "금련산", 0, 2),
                            new StationEntry(this, 11, "남천", 0, 2),
                            new StationEntry(this, 12, "경성대", 1, 2),
                            new StationEntry(this, 13, "대연", 0, 2),
                            new StationEntry(this, 14, "못골", 0, 2),
                            new StationEntry(this, 15, "지게골", 0, 2),
                            new StationEntry(this, 16, "문현", 0, 2),
                            new StationEntry(this, 17, "문전", 0, 2),
                            new StationEntry(this, 18, "전포", 0, 2),
                            new StationEntry(this, 19, "서면", 1, 2),
                            new StationEntry(this, 20, "부암", 0, 2),
                            new StationEntry(this, 21, "가야", 0, 2),
                            new StationEntry(this, 22, "동의대", 0, 2),
                            new StationEntry(this, 23, "개금", 0, 2),
                            new StationEntry(this, 24, "냉정", 0, 2),
                            new StationEntry(this, 25, "주례", 0, 2),
                            new StationEntry(this, 26, "감전", 0, 2),
                            new StationEntry(this, 27, "사상", 0, 2),
                            new StationEntry(this, 28, "덕포", 0, 2),
                            new StationEntry(this, 29, "모덕", 0, 2),
                            new StationEntry(this, 30, "모라", 0, 2),
                            new StationEntry(this, 31, "구남", 0, 2),
                            new StationEntry(this, 32, "구명", 0, 2),
                            new StationEntry(this, 33, "덕천", 1, 2),
                            new StationEntry(this, 34, "수정", 0, 2),
                            new StationEntry(this, 35, "화명", 0, 2),
                            new StationEntry(this, 36, "율리", 0, 2),
                            new StationEntry(this, 37, "동원", 0, 2),
                            new StationEntry(this, 38, "금곡", 0, 2),
                            new StationEntry(this, 39, "호포", 0, 6),
                            new StationEntry(this, 40, "부산대양산캠퍼스", 0, 2),
                            new StationEntry(this, 41, "남양산", 0, 2),
                            new StationEntry(this, -1, "양산", 0, 0)
                    },
                    {
                            new StationEntry(this, 1, "수영", 1, 2),
                            new StationEntry(this, 2, "망미", 0, 2),
                            new StationEntry(this, 3, "배산", 0, 2),
                            new StationEntry(this, 4, "물만골", 0, 2),
                            new StationEntry(this, 5, "연산", 1, 2),
                            new StationEntry(this, 6, "거제", 0, 2),
                            new StationEntry(this, 7, "종합운동장", 0, 2),
                            new StationEntry(this, 8, "사직", 0, 2),
                            new StationEntry(this, 9, "미남", 1, 4),
                            new StationEntry(this, 10, "만덕", 0, 2),
                            new StationEntry(this, 11, "남산정", 0, 2),
                            new StationEntry(this, 12, "숙등", 0, 2),
                            new StationEntry(this, 13, "덕천", 1, 2),
                            new StationEntry(this, 14, "구포", 0, 2),
                            new StationEntry(this, 15, "강서구청", 0, 2),
                            new StationEntry(this, 16, "체육공원", 0, 2),
                            new StationEntry(this, -1, "대저", 0, 0)
                    },
                    {
                            new StationEntry(this, 1, "미남", 1, 2),
                            new StationEntry(this, 2, "동래", 1, 2),
                            new StationEntry(this, 3, "수안", 0, 2),
                            new StationEntry(this, 4, "낙민", 0, 2),
                            new StationEntry(this, 5, "충렬사", 0, 2),
                            new StationEntry(this, 6, "명장", 0, 2),
                            new StationEntry(this, 7, "서동", 0, 2),
                            new StationEntry(this, 8, "금사", 0, 2),
                            new StationEntry(this, 9, "반여농산물시장", 0, 2),
                            new StationEntry(this, 10, "석대", 0, 2),
                            new StationEntry(this, 11, "영산대", 0, 2),
                            new StationEntry(this, 12, "동부산대학", 0, 2),
                            new StationEntry(this, 13, "고촌", 0, 2),
                            new StationEntry(this, -1, "안평", 0, 0)
                    }
            },
            {
                    {
                            new StationEntry(this, 1, "대곡", 0, 1),
                            new StationEntry(this, 2, "진천", 0, 2),
                            new StationEntry(this, 3, "월배", 0, 1),
                            new StationEntry(this, 4, "상인", 0, 2),
                            new StationEntry(this, 5, "월촌", 0, 2),
                            new StationEntry(this, 6, "송현", 0, 2),
                            new StationEntry(this, 7, "성당못", 0, 1),
                            new StationEntry(this, 8, "대명", 0, 2),
                            new StationEntry(this, 9, "안지랑", 0, 2),
                            new StationEntry(this, 10, "현충로", 0, 1),
                            new StationEntry(this, 11, "영대병원", 0, 2),
                            new StationEntry(this, 12, "교대", 0, 2),
                            new StationEntry(this, 13, "명덕", 0, 1),
                            new StationEntry(this, 14, "반월당", 1, 2),
                            new StationEntry(this, 15, "중앙로", 0, 1),
                            new StationEntry(this, 16, "대구역", 0, 2),
                            new StationEntry(this, 17, "칠성시장", 0, 2),
                            new StationEntry(this, 18, "신천", 0, 2),
                            new StationEntry(this, 19, "동대구역", 0, 1),
                            new StationEntry(this, 20, "큰고개", 0, 2),
                            new StationEntry(this, 21, "아양교", 0, 2),
                            new StationEntry(this, 22, "동촌", 0, 2),
                            new StationEntry(this, 23, "해안", 0, 2),
                            new StationEntry(this, 24, "방촌", 0, 2),
                            new StationEntry(this, 25, "용계", 0, 2),
                            new StationEntry(this, 26, "율하", 0, 2),
                            new StationEntry(this, 27, "신기", 0, 1),
                            new StationEntry(this, 28, "반야월", 0, 2),
                            new StationEntry(this, 29, "각산", 0, 2),
                            new StationEntry(this, -1, "안심", 0, 0)
                    },
                    {
                            new StationEntry(this, 1, "문양", 0, 4),
                            new StationEntry(this, 2, "다사", 0, 2),
                            new StationEntry(this, 3, "대실", 0, 2),
                            new StationEntry(this, 4, "강창", 0, 2),
                            new StationEntry(this, 5, "계명대", 0, 2),
                            new StationEntry(this, 6, "성서공단", 0, 2),
                            new StationEntry(this, 7, "이곡", 0, 3),
                            new StationEntry(this, 8, "용산", 0, 2),
                            new StationEntry(this, 9, "죽전", 0, 2),
                            new StationEntry(this, 10, "감삼", 0, 2),
                            new StationEntry(this, 11, "두류", 0, 2),
                            new StationEntry(this, 12, "내당", 0, 2),
                            new StationEntry(this, 13, "반고개", 0, 2),
                            new StationEntry(this, 14, "서문시장", 0, 2),
                            new StationEntry(this, 15, "반월당", 1, 2),
                            new StationEntry(this, 16, "경대병원", 0, 2),
                            new StationEntry(this, 17, "대구은행", 0, 2),
                            new StationEntry(this, 18, "범어", 0, 2),
                            new StationEntry(this, 19, "수성구청", 0, 2),
                            new StationEntry(this, 20, "만촌", 0, 2),
                            new StationEntry(this, 21, "담티", 0, 2),
                            new StationEntry(this, 22, "연호", 0, 2),
                            new StationEntry(this, 23, "대공원", 0, 3),
                            new StationEntry(this, 24, "고산", 0, 2),
                            new StationEntry(this, 25, "신매", 0, 2),
                            new StationEntry(this, -1, "사월", 0, 0)
                    }
            },
            {
                    {
                            new StationEntry(this, 1, "녹동", 0, 5),
                            new StationEntry(this, 2, "소태", 0, 2),
                            new StationEntry(this, 3, "학동,증심사입구", 0, 2),
                            new StationEntry(this, 4, "남광주", 0, 2),
                            new StationEntry(this, 5, "문화전당", 0, 2),
                            new StationEntry(this, 6, "금남로4가", 0, 2),
                            new StationEntry(this, 7, "금남로5가", 0, 2),
                            new StationEntry(this, 8, "양동시장", 0, 2),
                            new StationEntry(this, 9, "돌고개", 0, 2),
                            new StationEntry(this, 10, "농성", 0, 2),
                            new StationEntry(this, 11, "화정", 0, 2),
                            new StationEntry(this, 12, "쌍촌", 0, 2),
                            new StationEntry(this, 13, "운천", 0, 2),
                            new StationEntry(this, 14, "상무", 0, 2),
                            new StationEntry(this, 15, "김대중컨벤션센터", 0, 4),
                            new StationEntry(this, 16, "공항", 0, 2),
                            new StationEntry(this, 17, "송정공원", 0, 2),
                            new StationEntry(this, 18, "송정리", 0, 2),
                            new StationEntry(this, 19, "도산", 0, 2),
                            new StationEntry(this, -1, "평동", 0, 0)
                    }
            },
            {
                    {
                            new StationEntry(this, 1, "판암", 0, 3),
                            new StationEntry(this, 2, "신흥", 0, 2),
                            new StationEntry(this, 3, "대동", 0, 2),
                            new StationEntry(this, 4, "대전역", 0, 2),
                            new StationEntry(this, 5, "중앙로", 0, 2),
                            new StationEntry(this, 6, "중구청", 0, 2),
                            new StationEntry(this, 7, "서대전네거리", 0, 2),
                            new StationEntry(this, 8, "오룡", 0, 3),
                            new StationEntry(this, 9, "용문", 0, 2),
                            new StationEntry(this, 10, "탄방", 0, 2),
                            new StationEntry(this, 11, "시청", 0, 2),
                            new StationEntry(this, 12, "정부청사", 0, 2),
                            new StationEntry(this, 13, "갈마", 0, 2),
                            new StationEntry(this, 14, "월평", 0, 2),
                            new StationEntry(this, 15, "갑천", 0, 2),
                            new StationEntry(this, 16, "유성온천", 0, 2),
                            new StationEntry(this, 17, "구암", 0, 2),
                            new StationEntry(this, 18, "현충원", 0, 2),
                            new StationEntry(this, 19, "월드컵경기장", 0, 2),
                            new StationEntry(this, 20, "노은", 0, 2),
                            new StationEntry(this, 21, "지족", 0, 2),
                            new StationEntry(this, -1, "반석", 0, 0)
                    }
            }
    };

	/**
	 * Only keeps the context. Every field initializer above, including the construction of all
	 * Edge and StationEntry objects, has already run by the time this body executes. The node
	 * arrays stay null until initGraph, so calling findRoute before initGraph would dereference
	 * null arrays.
	 */
	StationNameMatcher(Context context) {
		this.context = context;
	}

	/**
	 * Returns one less than the cost of the first edge whose names equal (pre, cur, next). If no
	 * edge matches, or an ambiguous hub triple is rejected, it returns 0, which cannot be told
	 * apart from a matching edge with cost 1.
	 */
	private int transferPenalty(int curStationIndex, String preStationName, String curStationName, String nextStationName){
		// Stays 0 unless an edge is accepted. The ambiguous-hub branch returns it while it is
		// still 0, and a scan that finds no triple returns it too.
		int result=0;
		int sameCount=0;
		// Linear scan of the region's edge table in order. Both the accepting path and the
		// rejecting path leave the method, so only the first edge whose three names equal the
		// triple is ever examined; later edges with the same triple are ignored.
		for (int k = 0; k< regionEdges[dataIndex].length; k++) {
			if (regionEdges[dataIndex][k].prev.equals(preStationName) && regionEdges[dataIndex][k].station.equals(curStationName) && regionEdges[dataIndex][k].next.equals(nextStationName)) {
				// Hub counting applies only in region 0. In other regions the first matching
				// edge's cost less one is taken directly.
				if(dataIndex==0) {
					sameCount = 0;	// 환승역의 개수, 2 이상이면 정확한 역을 찾아야
					// Counts how many of the three names appear in hubStationNames. A name that
					// appears in more than one position of the triple is counted once per
					// position. For example, a triple whose previous and current names are hubs
					// and whose next name is not gives 2, which enters the ambiguity checks below.
					for (int h = 0; h < hubStationNames.length; h++) {
						if (hubStationNames[h].equals(preStationName)) {
							++sameCount;
						}
						if (hubStationNames[h].equals(curStationName)) {
							++sameCount;
						}
						if (hubStationNames[h].equals(nextStationName)) {
							++sameCount;
						}
					}
					// With at most one hub name in the triple, the edge is taken without the
					// context checks.
					if (sameCount > 1) {
						// If any of the three names equals either of two fixed names, the edge
						// cost less one is returned at once, before the route-context checks.
						if (preStationName.equals("동대문") || preStationName.equals("충무로") || curStationName.equals("동대문") || curStationName.equals("충무로") || nextStationName.equals("동대문") || nextStationName.equals("충무로")) {
							// For example, an edge with cost 3 gives 2.
							return regionEdges[dataIndex][k].cost-1;
						}
						// 앞뒤 역으로 보아 환승 경로가 모호하면 기본 인덱스(0)를 돌려준다
						if (query.count < 4 || (query.count > curStationIndex + 2
								? (query.names[2 + curStationIndex].equals("왕십리") || query.names[2 + curStationIndex].equals("중랑") || query.names[2 + curStationIndex].equals("응봉")
										|| query.names[2 + curStationIndex].equals("상봉") || query.names[2 + curStationIndex].equals("외대앞") || query.names[2 + curStationIndex].equals("제기동") || query.names[2 + curStationIndex].equals("신이문")
										|| query.names[2 + curStationIndex].equals("신설동") || query.names[2 + curStationIndex].equals("종로3가") || query.names[2 + curStationIndex].equals("청구") || query.names[2 + curStationIndex].equals("광화문")
										|| query.names[2 + curStationIndex].equals("신금호") || query.names[2 + curStationIndex].equals("을지로3가") || query.names[2 + curStationIndex].equals("신당") || query.names[2 + curStationIndex].equals("을지로입구") || query.names[2 + curStationIndex].equals("상왕십리") || query.names[2 + curStationIndex].equals("중랑")
										|| query.names[2 + curStationIndex].equals("양원") || query.names[2 + curStationIndex].equals("회기") || query.names[2 + curStationIndex].equals("구리") || query.names[2 + curStationIndex].equals("퇴계원") || query.names[2 + curStationIndex].equals("동묘앞"))
								&& ((curStationName.equals("회기") || curStationName.equals("을지로4가") || curStationName.equals("상봉")) && (
										(query.names[2 + curStationIndex].equals("왕십리") && query.names[-1 + curStationIndex].equals("중랑"))
												|| (query.names[2 + curStationIndex].equals("상봉") && query.names[-1 + curStationIndex].equals("청량리"))
												|| (query.names[2 + curStationIndex].equals("제기동") && query.names[-1 + curStationIndex].equals("외대앞"))
												|| (query.names[2 + curStationIndex].equals("신이문") && query.names[-1 + curStationIndex].equals("청량리"))
												|| (query.names[2 + curStationIndex].equals("을지로입구") && query.names[-1 + curStationIndex].equals("동대문역사문화공원"))
												|| (query.names[2 + curStationIndex].equals("신당") && query.names[-1 + curStationIndex].equals("을지로3가"))
												|| (query.names[2 + curStationIndex].equals("광화문") && query.names[-1 + curStationIndex].equals("동대문역사문화공원"))
												|| (query.names[2 + curStationIndex].equals("청구") && query.names[-1 + curStationIndex].equals("종로3가"))
												|| (query.names[2 + curStationIndex].equals("퇴계원") && query.names[-1 + curStationIndex].equals("상봉"))
												|| (query.names[2 + curStationIndex].equals("구리") && query.names[-1 + curStationIndex].equals("상봉"))
												|| (query.names[2 + curStationIndex].equals("중랑") && query.names[-1 + curStationIndex].equals("양원"))
												|| (query.names[2 + curStationIndex].equals("양원") && query.names[-1 + curStationIndex].equals("중랑")))
										|| (curStationName.equals("청량리") && query.names[2 + curStationIndex].equals("중랑") && query.names[-1 + curStationIndex].equals("왕십리"))
										|| (curStationName.equals("청량리") && query.names[2 + curStationIndex].equals("응봉") && query.names[-1 + curStationIndex].equals("회기"))
										|| (curStationName.equals("청량리") && query.names[2 + curStationIndex].equals("외대앞") && query.names[-1 + curStationIndex].equals("제기동"))
										|| (curStationName.equals("청량리") && query.names[2 + curStationIndex].equals("신설동") && query.names[-1 + curStationIndex].equals("회기"))
										|| (curStationName.equals("동대문역사문화공원") && (
												(query.names[2 + curStationIndex].equals("상왕십리") && query.names[-1 + curStationIndex].equals("을지로4가"))
														|| (query.names[2 + curStationIndex].equals("신금호") && query.names[-1 + curStationIndex].equals("을지로4가"))
														|| (query.names[2 + curStationIndex].equals("종로3가") && query.names[-1 + curStationIndex].equals("청구"))
														|| (query.names[2 + curStationIndex].equals("을지로3가") && query.names[-1 + curStationIndex].equals("신당"))
														|| (query.names[-1 + curStationIndex].equals("청구") && query.names[1 + curStationIndex].equals("종로3가"))
														|| (query.names[-1 + curStationIndex].equals("종로3가") && query.names[1 + curStationIndex].equals("청구"))
														|| (query.names[-1 + curStationIndex].equals("종로3가") && query.names[1 + curStationIndex].equals("청구"))
														|| (query.names[-1 + curStationIndex].equals("을지로4가") && query.names[1 + curStationIndex].equals("신당"))
										)))
								: (query.names[-2 + curStationIndex].equals("왕십리") || query.names[-2 + curStationIndex].equals("중랑") || query.names[-2 + curStationIndex].equals("응봉")
										|| query.names[-2 + curStationIndex].equals("상봉") || query.names[-2 + curStationIndex].equals("외대앞") || query.names[-2 + curStationIndex].equals("제기동") || query.names[-2 + curStationIndex].equals("신이문")
										|| query.names[-2 + curStationIndex].equals("신설동") || query.names[-2 + curStationIndex].equals("종로3가") || query.names[-2 + curStationIndex].equals("청구") || query.names[-2 + curStationIndex].equals("광화문")
										|| query.names[-2 + curStationIndex].equals("신금호") || query.names[-2 + curStationIndex].equals("을지로3가") || query.names[-2 + curStationIndex].equals("신당") || query.names[-2 + curStationIndex].equals("을지로입구") || query.names[-2 + curStationIndex].equals("상왕십리") || query.names[-2 + curStationIndex].equals("중랑")
										|| query.names[-2 + curStationIndex].equals("양원") || query.names[-2 + curStationIndex].equals("회기") || query.names[-2 + curStationIndex].equals("구리") || query.names[-2 + curStationIndex].equals("퇴계원"))
								&& ((query.names[-2 + curStationIndex].equals("왕십리") && query.names[1 + curStationIndex].equals("중랑"))
										|| (query.names[-2 + curStationIndex].equals("중랑") && query.names[1 + curStationIndex].equals("왕십리"))
										|| (query.names[-2 + curStationIndex].equals("제기동") && query.names[1 + curStationIndex].equals("외대앞"))
										|| (query.names[-2 + curStationIndex].equals("외대앞") && query.names[1 + curStationIndex].equals("제기동"))
										|| (query.names[-2 + curStationIndex].equals("중랑") && query.names[1 + curStationIndex].equals("양원"))
										|| (query.names[-2 + curStationIndex].equals("양원") && query.names[1 + curStationIndex].equals("중랑"))
										|| ((query.names[-2 + curStationIndex].equals("응봉") && query.names[1 + curStationIndex].equals("회기"))
												|| (query.names[-2 + curStationIndex].equals("회기") && query.names[1 + curStationIndex].equals("응봉")))
												&& (curStationIndex - 2 <= 0 || query.names[-3 + curStationIndex].equals("왕십리") || query.names[-3 + curStationIndex].equals("중랑"))
										|| ((query.names[-2 + curStationIndex].equals("상봉") && query.names[1 + curStationIndex].equals("청량리"))
												|| (query.names[-2 + curStationIndex].equals("청량리") && query.names[1 + curStationIndex].equals("상봉")))
												&& (curStationIndex - 2 <= 0 || query.names[-3 + curStationIndex].equals("왕십리") || query.names[-3 + curStationIndex].equals("중랑"))
										|| ((query.names[-2 + curStationIndex].equals("신설동") && query.names[1 + curStationIndex].equals("회기"))
												|| (query.names[-2 + curStationIndex].equals("회기") && query.names[1 + curStationIndex].equals("신설동")))
												&& (curStationIndex - 2 <= 0 || query.names[-3 + curStationIndex].equals("제기동") || query.names[-3 + curStationIndex].equals("외대앞"))
										|| ((query.names[-2 + curStationIndex].equals("신이문") && query.names[1 + curStationIndex].equals("청량리"))
												|| (query.names[-2 + curStationIndex].equals("청량리") && query.names[1 + curStationIndex].equals("신이문")))
												&& (curStationIndex - 2 <= 0 || query.names[-3 + curStationIndex].equals("제기동") || query.names[-3 + curStationIndex].equals("외대앞"))
										|| (query.names[-2 + curStationIndex].equals("을지로3가") && query.names[1 + curStationIndex].equals("신당"))
										|| (query.names[-2 + curStationIndex].equals("신당") && query.names[1 + curStationIndex].equals("을지로3가"))
										|| (query.names[-2 + curStationIndex].equals("종로3가") && query.names[1 + curStationIndex].equals("청구"))
										|| (query.names[-2 + curStationIndex].equals("청구") && query.names[1 + curStationIndex].equals("종로3가"))
										|| ((query.names[-2 + curStationIndex].equals("신금호") && query.names[1 + curStationIndex].equals("을지로4가"))
												|| (query.names[-2 + curStationIndex].equals("을지로4가") && query.names[1 + curStationIndex].equals("신금호")))
												&& (curStationIndex - 2 <= 0 || query.names[-3 + curStationIndex].equals("종로3가") || query.names[-3 + curStationIndex].equals("청구"))
										|| ((query.names[-2 + curStationIndex].equals("상왕십리") && query.names[1 + curStationIndex].equals("을지로4가"))
												|| (query.names[-2 + curStationIndex].equals("을지로4가") && query.names[1 + curStationIndex].equals("상왕십리")))
												&& (curStationIndex - 2 <= 0 || query.names[-3 + curStationIndex].equals("을지로3가") || query.names[-3 + curStationIndex].equals("왕십리"))
										|| ((query.names[-2 + curStationIndex].equals("을지로입구") && query.names[1 + curStationIndex].equals("동대문역사문화공원"))
												|| (query.names[-2 + curStationIndex].equals("동대문역사문화공원") && query.names[1 + curStationIndex].equals("을지로입구")))
												&& (curStationIndex - 2 <= 0 || query.names[-3 + curStationIndex].equals("시청") || query.names[-3 + curStationIndex].equals("신당"))
										|| ((query.names[-2 + curStationIndex].equals("광화문") && query.names[1 + curStationIndex].equals("동대문역사문화공원"))
												|| (query.names[-2 + curStationIndex].equals("동대문역사문화공원") && query.names[1 + curStationIndex].equals("광화문")))
												&& (curStationIndex - 2 <= 0 || query.names[-3 + curStationIndex].equals("종로3가") || query.names[-3 + curStationIndex].equals("청구"))
										|| (query.names[-2 + curStationIndex].equals("양원") && query.names[1 + curStationIndex].equals("중랑"))
										|| (query.names[-2 + curStationIndex].equals("중랑") && query.names[1 + curStationIndex].equals("양원"))
										|| ((query.names[-2 + curStationIndex].equals("상봉") && query.names[1 + curStationIndex].equals("구리"))
												|| (query.names[-2 + curStationIndex].equals("구리") && query.names[1 + curStationIndex].equals("상봉")))
												&& (curStationIndex - 2 <= 0 || query.names[-3 + curStationIndex].equals("양원") || query.names[-3 + curStationIndex].equals("중랑"))
										|| ((query.names[-2 + curStationIndex].equals("회기") && query.names[1 + curStationIndex].equals("망우"))
												|| (query.names[-2 + curStationIndex].equals("망우") && query.names[1 + curStationIndex].equals("회기")))
												&& (curStationIndex - 2 <= 0 || query.names[-3 + curStationIndex].equals("양원") || query.names[-3 + curStationIndex].equals("중랑"))))) {
							// Reached when the large condition holds, and the stop then counts as
							// no transfer. It holds for any route under four stops. Otherwise it
							// reads the name two stops ahead when the route reaches that far, else
							// two stops back, requires it in a fixed list, then requires a fixed
							// pairing with the stop one before or after. Each three-back read is
							// guarded by cur - 2 <= 0 first. Callers pass only interior stops, so
							// whenever the two-back form is used, cur is at least count - 2, which
							// is at least 2 here.
							return result;
						}
					}
				}
				// A non-hub triple, or a hub triple that passed the checks, takes this edge. For
				// example, cost 5 gives 4.
				result = regionEdges[dataIndex][k].cost-1;
				break;
			}
		}
		return result;
	}

    // 노선 종류에 해당하는 노선 번호 리턴 (목록에 없는 노선은 1)
    static int lineCodeOf(LineCode line) {
        // Default for every LineCode without its own case. That covers LINE1 and its variants
        // LINE1_1, LINE1_2, LINE1_4 and LINE1_5, all of which return 1.
        int number = 1;
        // Switching on a null enum value throws NullPointerException in Java. So every stop must
        // have had a line assigned by findRoute before its line is passed here, as the text and
        // timetable code does for each stop.
        switch (line) {
            case LINE_NULL:
                // The number for LINE_NULL, the value findRoute assigns when no edge matched. The
                // timetable query then filters on Line = 999, and the texts print 999 as the line.
                number = 999;
                break;
            case LINE2:
                // The returned number is written directly into the SQL Line filter and into
                // detailText. So each value has to equal the line value stored in the Subway table
                // for rows to be found.
                number = 2;
                break;
            case LINE2_1:
                // Variants share their main line's number, so the database query and the texts
                // cannot tell LINE2, LINE2_1 and LINE2_2 apart. The same holds for LINE5 and
                // LINE5_1.
                number = 2;
                break;
            case LINE2_2:
                number = 2;
                break;
            case LINE3:
                number = 3;
                break;
            case LINE4:
                number = 4;
                break;
            case LINE5:
                number = 5;
                break;
            case LINE5_1:
                number = 5;
                break;
            case LINE6:
                number = 6;
                break;
            case LINE7:
                number = 7;
                break;
            case LINE8:
                number = 8;
                break;
            case LINE9:
                number = 9;
                break;
            case LINE_INCHEON:
                number = 200;
                break;
            case LINE_BUNDANG:
                number = 100;
                break;
            case LINE_GONGHANG:
                number = 101;
                break;
            case LINE_KEUNGEUI:
                number = 104;
                break;
            case LINE_JUNGANG:
                number = 103;
                break;
            case LINE_GYUNGCHUN:
                number = 108;
                break;
            case LINE_SINBUNDANG:
                number = 109;
                break;
            case LINE_110:
                number = 110;
                break;
            case LINE_111:
                number = 111;
                break;
            default:
                break;
        }
        return number;
    }

    // 역 이름에 해당하는 인덱스 리턴 (없으면 0)
    private  int findStation(String name) {
    	// Returns the first slot whose name equals the argument. It covers all of stations, which
    	// after initGraph has exactly stationCount slots.
    	for(int i = 0; i < stations.length; i++) {
    		if(stations[i].name.equals(name)) {
    			return i;
    		}
    	}
    	// 0 is also a real slot, so a missing name quietly maps to the first station.
    	// findStationInCount gives -1 instead and is the one to use when absence matters.
    	return 0;
    }

    /**
     * Appends the nodes before endIndex on the recorded path, in travel order, by recursing toward
     * the start before appending. Direct neighbours of the start have the start itself as
     * predecessor, so the start's name is appended too when its index is not 0. Example: start 5
     * and path 5 to 8 to 9, with paths[5][9] = 8, paths[5][8] = 5 and paths[5][5] = 0. The call
     * for 9 recurses to 8, which recurses to 5 and returns, appends name 5, then name 8. The end
     * node itself is never appended here.
     */
    private void appendPath(int startIndex, int endIndex) {

    	// 경유 정점이 없으면 종료
        if(paths[startIndex][endIndex] == 0) {
            // A 0 predecessor ends the chain. The start's own entry stays 0 because its cost
            // starts at infinity and it is marked visited before any relaxation, so the chain
            // normally ends at the start.
            return;
        }
        // 시작점 쪽 경로를 먼저 추가한 뒤 경유 정점을 추가
        appendPath(startIndex, paths[startIndex][endIndex]);
        // count is incremented after each write, so it always equals the number of filled names.
        // query.names was sized to the node count, which bounds how many stops a route can hold.
        query.names[query.count++] = stations[paths[startIndex][endIndex]].name;
    }

    // 등록된 역 중에서 이름에 해당하는 인덱스 리턴 (없으면 -1)
    private int findStationInCount(String name) {
    	// Covers the same slots as findStation, since stations has stationCount slots. The only
    	// difference is the -1 result, which initGraph uses to detect a name that has no slot yet
    	// and findRoute uses to reject unknown input.
    	for(int i = 0; i < stationCount; i++) {
    		if(stations[i].name.equals(name)) {
    			return i;
    		}
    	}
    	return -1;
    }

    // 초기화 함수.
    final void initGraph() {
    	// A fresh timetable holder for each graph build. Only the lastTrainMode part of findRoute
    	// writes into it.
    	search = new StationInfo();
    	// Read independently of Setting.selectedCity below. The two settings must describe the
    	// same region, or the line tables and the station total will not match.
    	dataIndex = Setting.selectedCityIndex;

    	// Node totals per city code. A code with no branch here leaves stationCount as it was,
    	// which is 0 on a new instance. Every array below is then empty and the first write into
    	// stations throws ArrayIndexOutOfBoundsException. Each total must be at least the number
    	// of distinct names in the selected stationGroups row.
    	if(Setting.selectedCity == 1000) {
    		stationCount = 589;
    	}
    	else if(Setting.selectedCity == 7000) {
    		stationCount = 104;
    	}
    	else if(Setting.selectedCity == 3000) {
    		stationCount = 22;
    	}
    	else if(Setting.selectedCity == 4000) {
    		stationCount = 56;
    	}
    	else if(Setting.selectedCity == 5000) {
    		stationCount = 20;
    	}

    	// All five node arrays are replaced. Costs, predecessors and visited flags from any
    	// earlier search are dropped, and every weight starts as no link.
    	stations = new StationNameEntry[stationCount];
        weights = new int[stationCount][stationCount];
        visited = new boolean[stationCount];
        costs = new int[stationCount];
        paths = new int[stationCount][stationCount];

        // Every slot gets an entry with an empty name first. The name scans below then never hit a
        // null entry, and slots that no station takes keep the empty name.
        for(int i = 0; i < stations.length; i++) {
        	stations[i] = new StationNameEntry(this, "");
        }

        // Start with no links at all. Only consecutive entries of a line, and the loop link at a
        // line's end, are filled in below; every other pair stays at infinity.
        for(int i = 0; i < stationCount; i++) {
        	for(int j = 0; j < stationCount; j++) {
        		weights[i][j] = infinity;
        	}
        }

        // 직전에 처리한 역의 인덱스
        int prev = 0;
        // Walks each line array in order. prev carries the slot of the entry processed just
        // before, so each entry links only to its predecessor in the same array. prev is not reset
        // between lines, but the j != 0 checks skip linking for a line's first entry, so lines are
        // never chained end to start.
        for(int i = 0; i < stationGroups[dataIndex].length; i++) {
        	int j;
        	for(j = 0; j < stationGroups[dataIndex][i].length; j++) {

        		// -1 means the name has no slot yet. A name listed on several lines finds the slot
        		// of its first occurrence, which is how lines meet at shared stations.
        		int existing = findStationInCount(stationGroups[dataIndex][i][j].name);

        		// Any entry with a non-zero x sets its slot's count to 1, and nothing sets it back
        		// to 0, so one such entry on any line is enough. The search adds edge penalties
        		// only when passing through a node whose count is non-zero.
        		if(stationGroups[dataIndex][i][j].x != 0) {
        			// For a new name the slot is nextSlot, which the branch just below fills with
        			// this name.
        			stations[existing == -1 ? nextSlot : existing].count = 1;
        		}

        		// A result of -1 is a station not seen yet, so it takes the next free slot at
        		// nextSlot.
        		if(existing == -1) {
        			// The name is stored before any link is made, so a later findStationInCount or
        			// findStation for this name finds this slot.
        			stations[nextSlot].name = stationGroups[dataIndex][i][j].name;
        			weights[nextSlot][nextSlot] = infinity;

        			// The first entry of a line has no predecessor in its array, so it gets no
        			// link here.
        			if(j != 0) {
        				// 이전거가 양수인 경우
        				if(stationGroups[dataIndex][i][j-1].y >= 0) {
        					// A non-negative distance on the previous entry links both directions.
        					// For example, y = 3 sets weights[prev][nextSlot] and weights[nextSlot][prev]
        					// to 3.
        					weights[nextSlot][prev] = weights[prev][nextSlot] = stationGroups[dataIndex][i][j-1].y;
        				}
        				// 이전거가 음수인 경우
        				else {
        					// A negative distance is a one-way link from the previous station to
        					// this one. For example, y = -3 sets only weights[prev][nextSlot] to 3;
        					// the reverse stays infinity.
        					weights[prev][nextSlot] = Math.abs(stationGroups[dataIndex][i][j-1].y);
        				}
        			}

        			// prev must point at the new slot before nextSlot advances, because the next
        			// entry of this line links back to prev.
        			prev = nextSlot;
        			nextSlot++;

        		}
        		else {
        			if(j != 0) {
        				// The previous entry was processed just before this one and already has a
        				// slot, so findStation finds it by name.
        				int prevPos = findStation(stationGroups[dataIndex][i][j - 1].name);

        				// Same rule as for a new slot: a non-negative y on the previous entry
        				// links both ways, a negative y links only from the previous station to
        				// this one, with its absolute value as weight.
        				if(stationGroups[dataIndex][i][j - 1].y >= 0) {
        					weights[existing][prevPos] = weights[prevPos][existing] = stationGroups[dataIndex][i][j - 1].y;
        				}
        				else {
        					weights[prevPos][existing] = Math.abs(stationGroups[dataIndex][i][j - 1].y);
        				}

        			}

        			// The next entry of this line then links to the shared slot, joining this line
        			// to any other line that lists the same station.
        			prev = existing;
        		}
            }

        	// 마지막 역이 노선 안의 다른 역과 이어지는 경우 (순환선 등)
        	if(stationGroups[dataIndex][i][j - 1].code >= 0) {
        		// After the inner loop j equals the array length, so j - 1 is the line's last
        		// entry, and prev already holds its slot. Each line array needs at least one
        		// entry, or j - 1 would be -1. Example: a last entry with code 32 and y -2 links
        		// its slot one way to the slot of entry 32, with weight 2.
        		int index = stationGroups[dataIndex][i][j - 1].code;

        		// The target entry lies in the same array and was registered earlier in this pass,
        		// so findStation returns its slot rather than the 0 fallback.
        		int pos = findStation(stationGroups[dataIndex][i][index].name);

        		if(stationGroups[dataIndex][i][j - 1].y >= 0) {
        			weights[pos][prev] = weights[prev][pos] = stationGroups[dataIndex][i][j - 1].y;
        		}
        		else {
        			weights[prev][pos] = Math.abs(stationGroups[dataIndex][i][j - 1].y);
        		}
        	}
        }

    }

	/**
	 * Searches the cheapest route from start to end over the graph initGraph built and fills
	 * query, tripMinutes, summaryText and detailText. It returns true once a route has been laid
	 * out and false when either name is empty or has no slot. The stages run in a fixed order: the
	 * search, path rebuilding, per-stop costs and transfer marks through transferPenalty, line
	 * assignment, then text building. Each stage reads what the previous one left in query and the
	 * node arrays.
	 */
	final boolean findRoute(String start, String end) {
		// The raw inputs are kept even when the search is rejected below.
		startInput = start;
		endInput = end;
		boolean bReturn = false;
		
		// An empty name on either side skips everything and returns false. query, the texts and
		// tripMinutes keep whatever an earlier call left in them.
		if (start.length() > 0 && end.length() > 0) {
			// Set when a candidate cost is strictly lower than the stored one. That also makes the
			// stored cost finite, so the predecessor write below always follows and clears the
			// flag again before the next target.
			boolean improved = false;
			// Reset to infinity after each step, so a node is chosen only when its cost is
			// strictly below infinity. When none is, minIndex keeps its previous value.
			int minCost = infinity;
			// A new result object for every search with two non-empty names. Each parallel array
			// is sized to query.lineStations.stationCount, one slot per possible stop.
			query = new StationQuery(this);
			query.names = new String[query.lineStations.stationCount];
			query.lines = new LineCode[query.lineStations.stationCount];
			query.codes = new int[query.lineStations.stationCount];
			query.transferFlags = new int[query.lineStations.stationCount];
			query.fromIndexes = new int[query.lineStations.stationCount];
			query.toIndexes = new int[query.lineStations.stationCount];
			query.weights = new int[query.lineStations.stationCount];
			query.transferTimes = new int[query.lineStations.stationCount];
			query.xPositions = new int[query.lineStations.stationCount];
			query.yPositions = new int[query.lineStations.stationCount];
			query.lineCodes = new int[query.lineStations.stationCount];
			// count and transferCount grow as stops and transfers are recorded below; both start
			// at 0 for this search.
			query.count = 0;
			query.transferCount = 0;
			startStation = start;
			endStation = end;
			// Exact String equality is used, so the input must match a stored name exactly; any
			// difference gives -1 and ends the call with false.
			startStationIndex = findStationInCount(startStation);
			endIndex = findStationInCount(endStation);
			if (startStationIndex != -1 && endIndex != -1) {
				// Seeding: costs start as the start row of weights, and every node with a direct
				// link records the start as its predecessor. Unlinked nodes keep predecessor 0 and
				// cost infinity.
				for (int cur = 0; cur < stationCount; ++cur) {
					costs[cur] = weights[startStationIndex][cur];
					if (costs[cur] < infinity) {
						paths[startStationIndex][cur] = startStationIndex;
					}
				}
				// The start is final before the loop begins. Its own cost stays infinity because
				// weights[start][start] is infinity, which also keeps its predecessor entry at 0.
				visited[startStationIndex] = true;
				// Dijkstra over the station graph, with a penalty for transfers
				for (int step = 0; step < stationCount; ++step) {
					// Selection: the unvisited node with the lowest cost below minCost. The
					// comparison is strict, so among equal costs the lowest index wins.
					for (int cur = 0; cur < stationCount; ++cur) {
						if (minCost > costs[cur] && !visited[cur]) {
							minCost = costs[cur];
							minIndex = cur;
						}
					}
					// Relaxation from minIndex to every unvisited node, including nodes with no
					// direct link. An infinity weight keeps that candidate at or above infinity,
					// so it can never lower a stored cost.
					for (int targetStationIndex = 0; targetStationIndex < stationCount; ++targetStationIndex) {
						if (!visited[targetStationIndex]) {
							// Example: costs[minIndex] of 10 and a link weight of 2 give a
							// candidate of 12 before any transfer penalty.
							int cost = costs[minIndex] + weights[minIndex][targetStationIndex];
							// Only nodes marked through count can add a penalty. The triple
							// checked is the predecessor of minIndex, minIndex itself and the
							// target, so a penalty applies to moves that pass through the node.
							if (stations[minIndex].count != 0) {
								// The predecessor name comes from paths. For a direct neighbour of
								// the start this is the start's own name.
								String prevStation = stations[paths[startStationIndex][minIndex]].name;
								String inStation = stations[minIndex].name;
								String aftStation = stations[targetStationIndex].name;
								int edge = 0;
								int penalty;
								// Same edge lookup as transferPenalty, but without its
								// route-context checks. Those read query.names, which holds no
								// stops yet during the search. The first edge whose three names
								// equal the triple decides the penalty.
								while (true) {
									// No edge for the triple gives no penalty, so passing through
									// the node costs only the link weight.
									if (edge >= regionEdges[dataIndex].length) {
										penalty = 0;
										break;
									}
									if (!regionEdges[dataIndex][edge].prev.equals(prevStation)
											|| !regionEdges[dataIndex][edge].station.equals(inStation)
											|| !regionEdges[dataIndex][edge].next.equals(aftStation)) {
										++edge;
										continue;
									}
									// In region 0, a triple with two or more hub names gets no
									// penalty unless one name equals one of two fixed names, in
									// which case it gets the edge cost less one. Example:
									// stationCnt 2 with none of the fixed names gives 0. Unlike
									// transferPenalty, such a triple never falls through to the
									// normal edge cost here.
									if (dataIndex == 0) {
										int stationCnt = 0;
										for (int i = 0; i < hubStationNames.length; ++i) {
											if (hubStationNames[i].equals(prevStation)) {
												++stationCnt;
											}
											if (hubStationNames[i].equals(inStation)) {
												++stationCnt;
											}
											if (hubStationNames[i].equals(aftStation)) {
												++stationCnt;
											}
										}
										if (stationCnt > 1) {
											penalty = !prevStation.equals("\uB3D9\uB300\uBB38") && !prevStation.equals("\uCDA9\uBB34\uB85C")
													&& !inStation.equals("\uB3D9\uB300\uBB38")
													&& !inStation.equals("\uCDA9\uBB34\uB85C")
													&& !aftStation.equals("\uB3D9\uB300\uBB38")
													&& !aftStation.equals("\uCDA9\uBB34\uB85C") ? 0
															: regionEdges[dataIndex][edge].cost - 1;
											break;
										}
									}
									// The normal penalty is the edge cost less one. Example: an
									// edge cost of 5 adds 4 to the candidate.
									penalty = regionEdges[dataIndex][edge].cost - 1;
									break;
								}
								cost = penalty + cost;
							}
							if (cost < costs[targetStationIndex])
								improved = true;
							// costs only ever decreases, so after the loop each value is the
							// lowest candidate seen for that node.
							costs[targetStationIndex] = Math.min(costs[targetStationIndex], cost);
							// The predecessor is written when the target is reachable or differs
							// from minIndex, and either it has no predecessor yet (0) or the cost
							// just improved. Through the first clause, a still unreached target
							// with predecessor 0 also gets minIndex written, so unreached nodes do
							// not all keep 0 after the search.
							if ((costs[targetStationIndex] < infinity || minIndex != targetStationIndex)
									&& (paths[startStationIndex][targetStationIndex] == 0 || improved)) {
								paths[startStationIndex][targetStationIndex] = minIndex;
								improved = false;
							}
						}
					}
					// Marked only after its relaxation pass, so the chosen node is still unvisited
					// during that pass and is also tried as a target of itself.
					visited[minIndex] = true;
					// Reset so the next selection only accepts costs strictly below infinity.
					minCost = infinity;
				}
				// Shortest route cost in minutes. The lastTrainMode branch replaces it with the
				// timetable-based duration.
				tripMinutes = costs[endIndex];
				// With the start at index 0, the chain in appendPath stops at the start's
				// neighbours because 0 means "no predecessor", so the start name is added by hand.
				// Node 1's predecessor is also forced to 0, so any recursion that reaches node 1
				// stops there.
				if (startStationIndex == 0) {
					query.names[query.count++] = startStation;
					paths[startStationIndex][1] = 0;
				}
				// Adds the stops before the end, and the start too when its index is not 0.
				appendPath(startStationIndex, endIndex);
				// The end is appended as the input string, so query.names always ends with it.
				query.names[query.count++] = endStation;
				for (int stop = 0; stop < query.count; ++stop) {
					// codes holds the cumulative route cost at each stop. A non-zero transferFlags
					// entry marks that middle stop as a transfer.
					query.codes[stop] = costs[findStation(query.names[stop])];
					// Only interior stops can be transfers, since a transfer triple needs a stop
					// on each side. The first and last stops keep transferFlags 0.
					if (stop != 0 && stop != query.count - 1) {
						// Stores the edge cost less one. An edge with cost 1 and a triple with no
						// edge both leave the stop unflagged. Example: a triple whose edge cost is
						// 6 stores 5.
						query.transferFlags[stop] = transferPenalty(stop, query.names[stop - 1],
								query.names[stop], query.names[stop + 1]);
						if (query.transferFlags[stop] != 0) {
							// A flagged stop had a matching triple in transferPenalty, so this
							// scan reaches that same edge unless an edge whose station is the
							// literal empty string comes first.
							String prevStation = query.names[stop - 1];
							String inStation = query.names[stop];
							String aftStation = query.names[stop + 1];
							int edge = 0;
							int door;
							while (true) {
								// Reference comparison: it matches only an edge whose station is
								// the same object as this literal. Each region's table either has
								// such an entry or contains the triple, so the scan stops inside
								// the array.
								if (regionEdges[dataIndex][edge].station == "") {
									door = 0;
									break;
								}
								if (regionEdges[dataIndex][edge].prev.equals(prevStation)
										&& regionEdges[dataIndex][edge].station.equals(inStation)
										&& regionEdges[dataIndex][edge].next.equals(aftStation)) {
									// schedule is kept per transfer stop for the text. -1 selects
									// a fixed text, any other value is printed as its tens and
									// units digits.
									door = regionEdges[dataIndex][edge].schedule;
									break;
								}
								++edge;
							}
							query.transferTimes[stop] = door;
							// transferCount decides below whether lines are assigned by transfer
							// segments or by looking each stop up in the line tables.
							++query.transferCount;
						}
					}
				}
				int segmentStart = 0;
				// With transfers, lines are filled in segments: stops from the previous transfer
				// (segmentStart) up to this one get the line of the incoming triple, and all later stops
				// get its transfer line until a later transfer overwrites them.
				if (query.transferCount != 0) {
					// Visits stops in route order. Each flagged stop overwrites lines from itself
					// to the end, and each stop ends with the transfer line of the last transfer
					// at or before it. Stops before the first transfer carry that transfer's
					// incoming line.
					for (int stop = 0; stop < query.count; ++stop) {
						if (query.transferFlags[stop] == 0)
							continue;
						// stop - 1 and stop + 1 are valid because only interior stops are ever
						// flagged.
						String prevStation = query.names[stop - 1];
						String inStation = query.names[stop];
						String aftStation = query.names[stop + 1];
						int index = 0;
						LineCode firstLine;
						// firstLine is the line of the edge for (previous, this, next), or
						// LINE_NULL when the scan first hits an edge whose station is the empty
						// literal.
						while (true) {
							if (regionEdges[dataIndex][index].station == "") {
								firstLine = LineCode.LINE_NULL;
								break;
							}
							if (regionEdges[dataIndex][index].prev.equals(prevStation)
									&& regionEdges[dataIndex][index].station.equals(inStation)
									&& regionEdges[dataIndex][index].next.equals(aftStation)) {
								firstLine = regionEdges[dataIndex][index].line;
								break;
							}
							++index;
						}
						LineCode secondLine;
						// Every flagged stop satisfies stop <= count - 2, so this branch is the
						// one taken. When stop is count - 2, stop + 2 is the slot just past the
						// route, which a new String array leaves null, hence the null check on
						// behStation.
						if (stop < query.count - 1) {
							prevStation = query.names[stop - 1];
							inStation = query.names[stop];
							aftStation = query.names[stop + 1];
							String behStation = query.names[stop + 2];
							index = 0;
							while (true) {
								if (regionEdges[dataIndex][index].station == "") {
									secondLine = LineCode.LINE_NULL;
									break;
								}
								if (regionEdges[dataIndex][index].prev.equals(prevStation)
										&& regionEdges[dataIndex][index].station.equals(inStation)
										&& regionEdges[dataIndex][index].next.equals(aftStation)) {
									// The edge's transferLine is used, except that LINE_JUNGANG
									// becomes LINE_GYUNGCHUN when the stop two ahead has one fixed
									// name. An edge triple cannot see that far ahead, so this
									// choice is made here.
									secondLine = regionEdges[dataIndex][index].transferLine == LineCode.LINE_JUNGANG && behStation != null
											&& behStation.equals("\uAC08\uB9E4") ? LineCode.LINE_GYUNGCHUN
													: regionEdges[dataIndex][index].transferLine;
									break;
								}
								++index;
							}
						} else {
							prevStation = query.names[stop - 1];
							inStation = query.names[stop];
							aftStation = query.names[stop + 1];
							index = 0;
							while (true) {
								if (regionEdges[dataIndex][index].station == "") {
									secondLine = LineCode.LINE_NULL;
									break;
								}
								if (regionEdges[dataIndex][index].prev.equals(prevStation)
										&& regionEdges[dataIndex][index].station.equals(inStation)
										&& regionEdges[dataIndex][index].next.equals(aftStation)) {
									secondLine = regionEdges[dataIndex][index].transferLine;
									break;
								}
								++index;
							}
						}
						// Backfill from the previous transfer down to the stop before this one. At
						// the first transfer segmentStart is 0, so the start stop takes firstLine
						// too.
						for (index = stop - 1; index >= segmentStart; --index) {
							query.lines[index] = firstLine;
						}
						// Forward fill from this stop; a later transfer overwrites the tail again.
						for (index = stop; index < query.count; ++index) {
							query.lines[index] = secondLine;
						}
						// The next backfill stops above this index, so this transfer stop keeps
						// secondLine.
						segmentStart = stop;
					}
				} else {
					// No transfers: each stop takes the line of the first line array, in order,
					// that lists its name with x equal to 0. Stops that only appear with non-zero
					// x stay null here and are filled by the loop below.
					for (int stop = 0; stop < query.count; ++stop) {
						boolean matched = false;
						for (int group = 0; group < stationGroups[dataIndex].length; ++group) {
							for (int pos = 0; pos < stationGroups[dataIndex][group].length; ++pos) {
								if (query.names[stop].equals(stationGroups[dataIndex][group][pos].name)
										&& stationGroups[dataIndex][group][pos].x == 0) {
									// Relies on regionLines[dataIndex][group] describing
									// stationGroups[dataIndex][group]. Region 0's regionLines ends
									// with LINE_NULL, one more entry than region 0 has line
									// arrays.
									query.lines[stop] = regionLines[dataIndex][group];
									matched = true;
									break;
								}
							}
							if (matched) {
								break;
							}
						}
					}
					// Fills the stops left null. The first stop borrows the line of the next stop
					// that has one, and every other stop copies the line of the stop before it.
					for (int stop = 0; stop < query.count; ++stop) {
						if (query.lines[stop] != null) continue;
						if (stop == 0) {
							// take the line of the first following station that has one
							int targetStationIndex = 0;
							// targetStationIndex + 1 is the stop being checked. The loop stops at
							// count - 1, so it never reads past the last stop.
							while (targetStationIndex < query.count - 1) {
								if (query.lines[targetStationIndex + 1] == null) {
									++targetStationIndex;
									continue;
								}
								query.lines[stop] = query.lines[++targetStationIndex];
								break;
							}
							// Still null means no later stop had a line either. The start's line
							// arrays are then searched for one where the start and the next stop
							// are adjacent: next at pos + 1 (and, where there is room, the stop
							// after at pos + 2), or next at pos - 1.
							if (query.lines[stop] == null) {
								for (int group = 0; group < stationGroups[dataIndex].length; ++group) {
									for (int pos = 0; pos < stationGroups[dataIndex][group].length; ++pos) {
										if (query.names[stop].equals(stationGroups[dataIndex][group][pos].name)) {
											// The third test passes at once when the next stop is
											// the last one on the route, or when pos + 1 is the
											// array's last entry, so short routes and line ends
											// need only the pair to match.
											if (pos != stationGroups[dataIndex][group].length - 1
													&& query.names[stop + 1].equals(stationGroups[dataIndex][group][pos + 1].name)
													&& (stop == query.count - 2 || pos + 2 == stationGroups[dataIndex][group].length
													|| query.names[stop + 2].equals(stationGroups[dataIndex][group][pos + 2].name))) {
												query.lines[stop] = regionLines[dataIndex][group];
												// break leaves only the inner loop. The outer loop
												// keeps scanning the remaining line arrays, so a
												// later array that also matches overwrites this
												// choice.
												break;
											}
											if (pos != 0
													&& query.names[stop + 1].equals(stationGroups[dataIndex][group][pos - 1].name)) {
												query.lines[stop] = regionLines[dataIndex][group];
												break;
											}
										}
									}
								}
							}
							// The first stop is finished either way; continue skips the
							// copy-from-previous step below, which at stop 0 would read index -1.
							continue;
						}
						// Stops are visited in order, so a run of unassigned stops all take the
						// last assigned line before them.
						query.lines[stop] = query.lines[stop - 1];
					}
				}
				// Rebuilt from an empty string on every search that lays out a route.
				detailText = "";
				// Stop index of the latest transfer. Each leg prints stop - lastTransfer as its
				// number of stops.
				int lastTransfer = 0;
				// Walks the route from the last stop back to the first. For each timed stop it
				// reads the timetable and picks the latest time before the moment needed to reach
				// the later timed stop. The times go into desc in reverse route order, and the
				// text loop below reads desc from its end.
				if (lastTrainMode) {
					// Seconds since midnight of the time chosen at the last timed stop. The stop
					// before it on the route must depart earlier than this minus the riding time
					// between them.
					int arrivalSeconds = 0;
					int nextStartTime = 0;
					int skippedStops = 0;
					// Kept across iterations. A stop with no usable timetable leaves it as the
					// previous stop set it, and arrivalSeconds is then recomputed from those older
					// values.
					String[] timeStr = null;
					ArrayList<String> desc = new ArrayList<String>();
					// One entry per timed stop, in the same order as desc. Index 0 belongs to the
					// last stop and the final entry to the first stop.
					List<Integer> startTimeOverall = new ArrayList<Integer>();
					// The weekday and holiday choice uses the device's current date, not the date
					// of the trip.
					Calendar cal = Calendar.getInstance();
					Date now = cal.getTime();
					for (int stop = query.count - 1; stop >= 0; --stop) {
						String arrivalText = "";
						// The line assigned above decides which row of the Subway table is read
						// for this station.
						int numLine = StationNameMatcher.lineCodeOf(query.lines[stop]);
						// Single quotes in the name are doubled so the name stays inside the SQL
						// string literal. The city code and line number are ints and are
						// concatenated as they are.
						Cursor cursor = Setting.subwayDb.query(
								"SELECT PreStation,NextStation,FowardSchedule,BackwardSchedule FROM Subway WHERE City = "
										+ Setting.selectedCity + " AND Station = '" + query.names[stop].replace("'", "''")
										+ "' AND " + "Line = " + numLine);
						// With no row, search keeps the previous stop's values, and those drive
						// the direction test and the times below.
						if (cursor.moveToFirst()) {
							search.preStation = cursor.getString(0);
							search.nextStation = cursor.getString(1);
							search.forwardSchedule = cursor.getString(2);
							search.backwardSchedule = cursor.getString(3);
						}
						cursor.close();
						String[] scheduleParts;
						if (stop != 0 && query.transferFlags[stop] == 0) {
							// The direction is chosen by whether the neighbouring stop matches
							// this row's preStation or nextStation. That picks the backward or the
							// forward timetable. At the first stop and at a transfer, the row is the
							// line the route leaves on, so the next stop decides.
							if (search.preStation.startsWith(query.names[stop - 1])) {
								scheduleParts = search.backwardSchedule.split("&");
							} else {
								scheduleParts = search.forwardSchedule.split("&");
							}
						} else if (search.nextStation.startsWith(query.names[stop + 1])) {
							scheduleParts = search.backwardSchedule.split("&");
						} else {
							scheduleParts = search.forwardSchedule.split("&");
						}
						// Minutes added to times read from a fallback timetable: 4 when the
						// previous stop's table is used, 0 otherwise.
						int addedMinutes = 0;
						// no timetable here: fall back to the previous station's timetable
						if (scheduleParts.length < 2 && stop > 0) {
							// The previous stop's own line is used for its query. Its direction is
							// decided from the stop before it, or, when the previous stop is the
							// first, from this stop. If its table is short as well, this stop gets
							// the no-information text below.
							numLine = StationNameMatcher.lineCodeOf(query.lines[stop - 1]);
							Cursor prevCursor = Setting.subwayDb.query(
									"SELECT PreStation,NextStation,FowardSchedule,BackwardSchedule FROM Subway WHERE City = "
											+ Setting.selectedCity + " AND Station = '" + query.names[stop - 1].replace("'", "''")
											+ "' AND " + "Line = " + numLine);
							if (prevCursor.moveToFirst()) {
								search.preStation = prevCursor.getString(0);
								search.nextStation = prevCursor.getString(1);
								search.forwardSchedule = prevCursor.getString(2);
								search.backwardSchedule = prevCursor.getString(3);
							}
							prevCursor.close();
							// Both branches add the same 4 minutes; they differ only in which
							// neighbour decides the direction.
							if (stop - 1 != 0) {
								addedMinutes = 4;
								if (search.preStation.startsWith(query.names[stop - 2])) {
									scheduleParts = search.backwardSchedule.split("&");
								} else {
									scheduleParts = search.forwardSchedule.split("&");
								}
							} else {
								addedMinutes = 4;
								if (search.nextStation.startsWith(query.names[stop])) {
									scheduleParts = search.backwardSchedule.split("&");
								} else {
									scheduleParts = search.forwardSchedule.split("&");
								}
							}
						}
						// Stops that are neither first, last nor a transfer are skipped with
						// continue and add no desc entry, and skippedStops grows for each one. So
						// stop + 1 + skippedStops points at the last stop that was timed, and
						// the cost difference spans all skipped stops.
						if (stop != query.count - 1) {
							// Riding time in cost units between this stop and the last timed stop
							// after it, from the cumulative costs. Example: codes 12 here and 30
							// at that stop give 18. A stop whose cost is infinity uses the later
							// code alone.
							if (query.codes[stop] == infinity) {
								nextStartTime = query.codes[stop + 1 + skippedStops];
							} else {
								nextStartTime = query.codes[stop + 1 + skippedStops]
										- query.codes[stop];
							}
							// At a transfer, the penalty included in the cumulative cost is taken
							// out again, leaving only riding time. Example: 18 with a penalty of 5
							// leaves 13.
							if (query.transferFlags[stop] != 0) {
								nextStartTime -= this.transferPenalty(stop, query.names[stop - 1],
										query.names[stop], query.names[stop + 1]);
							}
							// Converts to seconds and subtracts from the later stop's chosen time;
							// a departure here must come before this. Example: 43200 with 13 gives
							// 43200 - 780 = 42420.
							nextStartTime = arrivalSeconds - nextStartTime * 60;
							// A transfer becomes the new last timed stop, so the skip counter
							// starts over. The first stop falls through and is timed without
							// touching the counter; every other plain stop is skipped.
							if (query.transferFlags[stop] != 0) {
								skippedStops = 0;
							} else if (stop != 0) {
								++skippedStops;
								continue;
							}
						}
						// At least three '&' parts are needed, one for each day type chosen below.
						// Fewer parts, including an empty timetable string, give the
						// no-information text.
						if (scheduleParts.length > 2) {
							String scheduleStr;
							// Sunday, or a date ArrivalInfo.isHoliday accepts, picks the third
							// part, Saturday the second, any other day the first. A fixed prefix
							// of 5 or 4 characters is cut off before the times.
							if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY || ArrivalInfo.isHoliday(now)) {
								scheduleStr = scheduleParts[2].substring(5);
							} else if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
								scheduleStr = scheduleParts[1].substring(5);
							} else {
								scheduleStr = scheduleParts[0].substring(4);
							}
							if (scheduleStr != null) {
								// Entries are separated by '!'. Each must hold an H:M time before
								// a '(', or indexOf returns -1 and substring throws.
								String[] timeTable = scheduleStr.split("!");
								if (stop != query.count - 1) {
									// Scans from the end, so the first entry found below
									// nextStartTime is the latest one, provided the entries are
									// listed in ascending time order.
									for (int i = timeTable.length - 1; i >= 0; --i) {
										timeStr = timeTable[i].substring(0, timeTable[i].indexOf("(")).split(":");
										// Compared 30 seconds early. Example: 11:59 gives 39600 +
										// 3540 - 30 = 43110, which is accepted only when
										// nextStartTime is above it.
										int currentTime = Integer.parseInt(timeStr[0]) * 60 * 60
												+ Integer.parseInt(timeStr[1]) * 60 - 30;
										if (currentTime >= nextStartTime)
											continue;
										// addedMinutes carries into the hour. Example: 23:58 with
										// 4 added gives hour 24 and minute 2.
										int hour = Integer.parseInt(timeStr[0]) + (addedMinutes + Integer.parseInt(timeStr[1])) / 60;
										timeStr[1] = Integer.toString((addedMinutes + Integer.parseInt(timeStr[1])) % 60);
										timeStr[0] = Integer.toString(hour);
										// 12-hour form: the afternoon prefix for hours 12 to 23, the
										// morning one otherwise (hours from 24 are after midnight).
										if (hour % 24 >= 12) {
											// Maps 12 to 12, 13 to 1 and 23 to 11. Hour 24 takes
											// the other branch, since 24 % 24 is 0, and prints (24
											// + 11) % 12 + 1 = 12.
											hour = (hour + 11) % 12 + 1;
											arrivalText = "\uC624\uD6C4  " + hour + "\uC2DC " + timeStr[1] + "\uBD84&";
										} else {
											arrivalText = "\uC624\uC804  " + ((hour + 11) % 12 + 1) + "\uC2DC " + timeStr[1] + "\uBD84&";
										}
										break;
									}
									// No entry fell below nextStartTime. timeStr then still holds
									// the first table entry, parsed last, so arrivalSeconds below
									// takes that entry's time.
									if (arrivalText.length() < 2) {
										arrivalText = "\uB3C4\uCC29 : \uC815\uBCF4 \uC5C6\uC74C&";
									}
								} else {
									// The last stop has no later bound and takes the final entry
									// of its table.
									timeStr = timeTable[timeTable.length - 1]
											.substring(0, timeTable[timeTable.length - 1].indexOf("(")).split(":");
									int hour = Integer.parseInt(timeStr[0]) + (addedMinutes + Integer.parseInt(timeStr[1])) / 60;
									timeStr[1] = Integer.toString((addedMinutes + Integer.parseInt(timeStr[1])) % 60);
									timeStr[0] = Integer.toString(hour);
									if (hour % 24 >= 12) {
										hour = (hour + 11) % 12 + 1;
										arrivalText = "\uC624\uD6C4  " + hour + "\uC2DC " + timeStr[1] + "\uBD84&";
									} else {
										arrivalText = "\uC624\uC804  " + ((hour + 11) % 12 + 1) + "\uC2DC " + timeStr[1] + "\uBD84&";
									}
								}
							}
							if (arrivalText.length() < 2) {
								arrivalText = "\uB3C4\uCC29 : \uC815\uBCF4 \uC5C6\uC74C&";
							}
						} else {
							// timeStr keeps the previous stop's values here, so this stop's
							// arrivalSeconds repeats the earlier one.
							arrivalText = "\uB3C4\uCC29 : \uC815\uBCF4 \uC5C6\uC74C&";
						}
						// Uses the adjusted hour and minute, so addedMinutes is included; an hour
						// of 24 or more gives a value of 86400 seconds or above.
						if (timeStr != null && timeStr.length > 1)
							arrivalSeconds = Integer.parseInt(timeStr[0]) * 60 * 60 + Integer.parseInt(timeStr[1]) * 60;
						// Both lists are appended together, so desc and startTimeOverall keep the
						// same length and order.
						startTimeOverall.add(arrivalSeconds);
						desc.add(arrivalText);
					}
					// The final element is the first stop's time in seconds, and it leads the
					// summary.
					summaryText = startTimeOverall.get(startTimeOverall.size() - 1) + "&";
					// Last stop's time minus the first stop's, in minutes. Example: 43800 and
					// 42000 give 30.
					tripMinutes = (startTimeOverall.get(0) - startTimeOverall.get(startTimeOverall.size() - 1)) / 60;
					if (tripMinutes == infinity) {
						summaryText = summaryText + "\uC2DC\uAC04 : 0\uBD84";
					} else {
						// java.sql.Time folds minutes over 59 into hours, so 90 gives 1 hour and
						// 30 minutes. Only the time of day is kept, so durations of 24 hours or
						// more wrap around.
						Time time = new Time(0, tripMinutes, 0);
						if (time.getHours() > 0) {
							summaryText = summaryText + "\uC18C\uC694\uC2DC\uAC04 : " + time.getHours()
									+ "\uC2DC\uAC04 " + time.getMinutes() + "\uBD84";
						} else {
							summaryText = summaryText + "\uC18C\uC694\uC2DC\uAC04 : "
									+ time.getMinutes() + "\uBD84";
						}
					}
					// Prints count - 1, the number of hops between stops.
					summaryText = summaryText
							+ "& ,   \uCD1D \uC5ED\uC218 : " + (query.count - 1) + "\uAC1C&";
					// desc was filled from the last stop backwards, so its final element belongs
					// to the first stop, and reading from the end walks it in route order.
					int descIndex = desc.size() - 1;
					// Only the first stop, transfer stops and the last stop take a desc entry.
					// These are the stops the timing loop did not skip, so every desc entry is
					// used once.
					for (int targetStationIndex = 0; targetStationIndex < query.count; ++targetStationIndex) {
						if (targetStationIndex == 0) {
							String lineStr = Integer.toString(StationNameMatcher.lineCodeOf(query.lines[targetStationIndex]));
							detailText = detailText
									+ query.names[targetStationIndex] + "%" + lineStr + "%"
									+ desc.get(descIndex);
							--descIndex;
						}
						// The leg text uses the line of the stop before the transfer, the incoming
						// line, and the number of stops since the previous transfer.
						if (query.transferFlags[targetStationIndex] != 0) {
							String lineStr = Integer
									.toString(StationNameMatcher.lineCodeOf(query.lines[targetStationIndex - 1]));
							// -1 selects a fixed text. Otherwise the tens and units digits are
							// printed, so 84 prints 8 and 4.
							if (query.transferTimes[targetStationIndex] == -1) {
								detailText = detailText
										+ "\uD658\uC2B9 : \uBAA8\uB4E0 \uBB38 \uC774\uC6A9\uAC00\uB2A5%" + lineStr + "%"
										+ (targetStationIndex - lastTransfer) + "\uAC1C \uC9C0\uD558\uCCA0\uC5ED&";
							} else {
								detailText = detailText
										+ "\uD658\uC2B9 : " + (query.transferTimes[targetStationIndex] / 10)
										+ " \uBC88\uCE78  " + (query.transferTimes[targetStationIndex] % 10)
										+ "\uBC88\uBB38%" + lineStr + "%" + (targetStationIndex - lastTransfer)
										+ "\uAC1C \uC9C0\uD558\uCCA0\uC5ED&";
							}
							lineStr = Integer.toString(StationNameMatcher.lineCodeOf(query.lines[targetStationIndex]));
							detailText = detailText + query.names[targetStationIndex]
									+ "%" + lineStr + "%" + desc.get(descIndex);
							--descIndex;
							// The next leg's stop count is measured from this transfer.
							lastTransfer = targetStationIndex;
						}
						// Closing leg: the no-transfer text, the line of the stop before the end,
						// and the stops since the last transfer. Example: count 9 with a transfer
						// at index 4 prints 8 - 4 = 4.
						if (targetStationIndex == query.count - 1) {
							String lineStr = Integer
									.toString(StationNameMatcher.lineCodeOf(query.lines[targetStationIndex - 1]));
							detailText = detailText
									+ "\uD658\uC2B9 : \uC5C6\uC74C%" + lineStr + "%"
									+ (targetStationIndex - lastTransfer) + "\uAC1C \uC9C0\uD558\uCCA0\uC5ED&";
							lineStr = Integer.toString(StationNameMatcher.lineCodeOf(query.lines[targetStationIndex]));
							detailText = detailText + query.names[targetStationIndex]
									+ "%" + lineStr + "%" + desc.get(descIndex);
							--descIndex;
						}
					}
					// Returns here so the cost-based summary below is not built in lastTrainMode.
					return true;
				}
				// Cost-based texts: the summary from tripMinutes, and the detail with cumulative
				// costs at each transfer and at the end.
				summaryText = "";
				if (tripMinutes == infinity) {
					summaryText = summaryText + "\uC2DC\uAC04 : 0\uBD84";
				} else {
					Time time = new Time(0, tripMinutes, 0);
					if (time.getHours() > 0) {
						summaryText = summaryText + "\uC18C\uC694\uC2DC\uAC04 : " + time.getHours()
								+ "\uC2DC\uAC04 " + time.getMinutes() + "\uBD84";
					} else {
						summaryText = summaryText + "\uC18C\uC694\uC2DC\uAC04 : "
								+ time.getMinutes() + "\uBD84";
					}
				}
				summaryText = summaryText
						+ "& ,   \uCD1D \uC5ED\uC218 : " + (query.count - 1) + "\uAC1C&";
				// The start record carries a fixed departure label in place of a time.
				for (int stop = 0; stop < query.count; ++stop) {
					if (stop == 0) {
						String lineStr = Integer.toString(StationNameMatcher.lineCodeOf(query.lines[stop]));
						detailText = detailText
								+ query.names[stop] + "%" + lineStr + "%\uCD9C\uBC1C &";
					}
					if (query.transferFlags[stop] != 0) {
						String lineStr = Integer
								.toString(StationNameMatcher.lineCodeOf(query.lines[stop - 1]));
						if (query.transferTimes[stop] == -1) {
							detailText = detailText
									+ "\uD658\uC2B9 : \uBAA8\uB4E0 \uBB38 \uC774\uC6A9\uAC00\uB2A5%" + lineStr + "%"
									+ (stop - lastTransfer) + "\uAC1C \uC9C0\uD558\uCCA0\uC5ED&";
						} else {
							detailText = detailText
									+ "\uD658\uC2B9 : " + (query.transferTimes[stop] / 10)
									+ " \uBC88\uCE78  " + (query.transferTimes[stop] % 10)
									+ "\uBC88\uBB38%" + lineStr + "%" + (stop - lastTransfer)
									+ "\uAC1C \uC9C0\uD558\uCCA0\uC5ED&";
						}
						lineStr = Integer.toString(StationNameMatcher.lineCodeOf(query.lines[stop]));
						// codes holds the cumulative cost to this stop; a cost equal to infinity
						// is printed as 0 minutes.
						if (query.codes[stop] == infinity) {
							detailText = detailText + query.names[stop]
									+ "%" + lineStr + "%0\uBD84&";
							lastTransfer = stop;
						} else {
							detailText = detailText + query.names[stop]
									+ "%" + lineStr + "%" + query.codes[stop] + "\uBD84&";
							lastTransfer = stop;
						}
					}
					if (stop == query.count - 1) {
						// The last leg is labelled with the line of the stop before the end, the
						// line the route arrives on.
						String lineStr = Integer.toString(StationNameMatcher.lineCodeOf(query.lines[stop - 1]));
						detailText = detailText
								+ "\uD658\uC2B9 : \uC5C6\uC74C%" + lineStr + "%" + (stop - lastTransfer)
								+ "\uAC1C \uC9C0\uD558\uCCA0\uC5ED&";
						lineStr = Integer.toString(StationNameMatcher.lineCodeOf(query.lines[stop]));
						if (query.codes[stop] == infinity) {
							detailText = detailText + query.names[stop]
									+ "%" + lineStr + "%0\uBD84&";
						} else {
							detailText = detailText + query.names[stop]
									+ "%" + lineStr + "%" + query.codes[stop] + "\uBD84&";
						}
					}
				}
				return true;
			}
			// Reached when either name has no slot. query has already been replaced by a fresh one
			// with count 0, while the texts keep the values from any earlier call.
			bReturn = false;
		} else {
			bReturn = false;
		}
		return bReturn;
	}
}
