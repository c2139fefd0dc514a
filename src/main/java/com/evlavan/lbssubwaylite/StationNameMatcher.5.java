package com.evlavan.lbssubwaylite;

import android.content.Context;
import android.database.Cursor;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

final class StationNameMatcher {
	
	int stepCount;
	
	StationQuery query;
	
	StationInfo search;
	
	int stationCount = 0;
	
	StationNameEntry[] stations = null;
	
	int[][] distances = null;
	
	String detailText;
	String summaryText;
	
	/**
	 * Sentinel cost meaning "no direct edge". Any cost below it counts as reachable.
	 */
	int infinity = 30000;
	
	int startIndex = 0;
	int dataIndex = 0;
	
	boolean found;
	
	int minIndex;
	
	boolean[] visited = null;
	int[] costs = null;
	int[][] paths = null;
	
	String searchText = "";
	String endStation = "";
	String endName = "";
	String endInput = "";
	
	int lineCount = 0;
	int endIndex = 0;
	
	String[] hubStationNames = {"\uccad\ub7c9\ub9ac", "\ud68c\uae30", "\uc744\uc9c0\ub85c4\uac00",
			"\ub3d9\ub300\ubb38\uc5ed\uc0ac\ubb38\ud654\uacf5\uc6d0", "\uc0c1\ubd09", "\ub9dd\uc6b0"};
	
	Context context;
	
	/**
	 * Finds the route from start to end and fills detailText and summaryText. Returns false when
	 * either name is empty or cannot be resolved.
	 */
	final boolean findRoute(String start, String end) {
		endName = start;
		endInput = end;
		boolean bReturn = false;
		
		if (start.length() > 0 && end.length() > 0) {
			boolean improved = false;
			int minCost = infinity;
			query = new StationQuery(this);
			query.names = new String[query.lineStations.stationCount];
			query.lines = new LineCode[query.lineStations.stationCount];
			query.codes = new int[query.lineStations.stationCount];
			query.xPositions = new int[query.lineStations.stationCount];
			query.fromIndexes = new int[query.lineStations.stationCount];
			query.toIndexes = new int[query.lineStations.stationCount];
			query.weights = new int[query.lineStations.stationCount];
			query.transferTimes = new int[query.lineStations.stationCount];
			query.count = 0;
			query.transferCount = 0;
			searchText = start;
			endStation = end;
			lineCount = findStationInCount(searchText);
			endIndex = findStationInCount(endStation);
			if (lineCount != -1 && endIndex != -1) {
				for (int cur = 0; cur < stationCount; ++cur) {
					// Seed each station's cost with its direct distance from the start, and record
					// the start as predecessor of every reachable station.
					costs[cur] = distances[lineCount][cur];
					if (costs[cur] < infinity) {
						paths[lineCount][cur] = lineCount;
					}
				}
				visited[lineCount] = true;
				// Dijkstra over the station graph, with a penalty for transfers
				for (int step = 0; step < stationCount; ++step) {
					for (int cur = 0; cur < stationCount; ++cur) {
						// Pick the cheapest unvisited station. minCost is reset to infinity at the
						// end of each step so the next pick starts fresh.
						if (minCost > costs[cur] && !visited[cur]) {
							minCost = costs[cur];
							minIndex = cur;
						}
					}
					for (int targetStationIndex = 0; targetStationIndex < stationCount; ++targetStationIndex) {
						if (!visited[targetStationIndex]) {
							int cost = costs[minIndex] + distances[minIndex][targetStationIndex];
							// Only stations with a non-zero count add a transfer penalty: the
							// (previous, current, next) triple is looked up in regionEdges and
							// cost - 1 is added, so an entry with cost 5 adds 4; a triple with no
							// entry adds nothing.
							if (stations[minIndex].count != 0) {
								String prevStation = stations[paths[lineCount][minIndex]].name;
								String inStation = stations[minIndex].name;
								String aftStation = stations[targetStationIndex].name;
								int edge = 0;
								int penalty;
								while (true) {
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
									// In data set 0, a turn where at least two of the three names
									// are in hubStationNames costs nothing, unless any of the
									// three is one of the two names tested below.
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
									penalty = regionEdges[dataIndex][edge].cost - 1;
									break;
								}
								cost = penalty + cost;
							}
							// A path entry is rewritten only the first time it is set (0) or when
							// the cost really dropped. improved is cleared after each write.
							if (cost < costs[targetStationIndex])
								improved = true;
							costs[targetStationIndex] = Math.min(costs[targetStationIndex], cost);
							if ((costs[targetStationIndex] < infinity || minIndex != targetStationIndex)
									&& (paths[lineCount][targetStationIndex] == 0 || improved)) {
								paths[lineCount][targetStationIndex] = minIndex;
								improved = false;
							}
						}
					}
					visited[minIndex] = true;
					minCost = infinity;
				}
				// Shortest route cost in minutes. The found branch replaces it with the
				// timetable-based duration.
				stepCount = costs[endIndex];
				if (lineCount == 0) {
					query.names[query.count++] = searchText;
					paths[lineCount][1] = 0;
				}
				appendPath(lineCount, endIndex);
				// The destination name is always the last stop.
				query.names[query.count++] = endStation;
				for (int outcode = 0; outcode < query.count; ++outcode) {
					// codes holds the cumulative route cost at each stop. A non-zero xPositions
					// entry marks that middle stop as a transfer.
					query.codes[outcode] = costs[findStation(query.names[outcode])];
					if (outcode != 0 && outcode != query.count - 1) {
						query.xPositions[outcode] = findEntryIndex(outcode, query.names[outcode - 1],
								query.names[outcode], query.names[outcode + 1]);
						if (query.xPositions[outcode] != 0) {
							int[] intArray = query.transferTimes;
							String prevStation = query.names[outcode - 1];
							String inStation = query.names[outcode];
							String aftStation = query.names[outcode + 1];
							int edge = 0;
							int schedule;
							while (true) {
								// This scan ends at an entry whose station is empty, not at the
								// array length.
								if (regionEdges[dataIndex][edge].station == "") {
									schedule = 0;
									break;
								}
								if (regionEdges[dataIndex][edge].prev.equals(prevStation)
										&& regionEdges[dataIndex][edge].station.equals(inStation)
										&& regionEdges[dataIndex][edge].next.equals(aftStation)) {
									schedule = regionEdges[dataIndex][edge].schedule;
									break;
								}
								++edge;
							}
							intArray[outcode] = schedule;
							++query.transferCount;
						}
					}
				}
				int cur = 0;
				// With transfers, lines are filled in segments: stops from the previous transfer
				// (cur) up to this one get the line of the incoming triple, and all later stops
				// get its transfer line until a later transfer overwrites them.
				if (query.transferCount != 0) {
					for (int outcode = 0; outcode < query.count; ++outcode) {
						if (query.xPositions[outcode] == 0)
							continue;
						String prevStation = query.names[outcode - 1];
						String inStation = query.names[outcode];
						String aftStation = query.names[outcode + 1];
						int targetStationIndex = 0;
						LineCode firstLine;
						while (true) {
							if (regionEdges[dataIndex][targetStationIndex].station == "") {
								firstLine = LineCode.LINE_NULL;
								break;
							}
							if (regionEdges[dataIndex][targetStationIndex].prev.equals(prevStation)
									&& regionEdges[dataIndex][targetStationIndex].station.equals(inStation)
									&& regionEdges[dataIndex][targetStationIndex].next.equals(aftStation)) {
								firstLine = regionEdges[dataIndex][targetStationIndex].line;
								break;
							}
							++targetStationIndex;
						}
						LineCode secondLine;
						// Transfers are only marked on middle stops. The stop after next can still
						// be an unfilled null slot when the transfer is the last-but-one stop,
						// which is why behStation is checked for null.
						if (outcode < query.count - 1) {
							prevStation = query.names[outcode - 1];
							inStation = query.names[outcode];
							aftStation = query.names[outcode + 1];
							String behStation = query.names[outcode + 2];
							targetStationIndex = 0;
							while (true) {
								if (regionEdges[dataIndex][targetStationIndex].station == "") {
									secondLine = LineCode.LINE_NULL;
									break;
								}
								if (regionEdges[dataIndex][targetStationIndex].prev.equals(prevStation)
										&& regionEdges[dataIndex][targetStationIndex].station.equals(inStation)
										&& regionEdges[dataIndex][targetStationIndex].next.equals(aftStation)) {
									// A Jungang transfer whose stop after next matches this name
									// is shown as the Gyungchun line.
									secondLine = regionEdges[dataIndex][targetStationIndex].transferLine == LineCode.LINE_JUNGANG && behStation != null
											&& behStation.equals("\uAC08\uB9E4") ? LineCode.LINE_GYUNGCHUN
													: regionEdges[dataIndex][targetStationIndex].transferLine;
									break;
								}
								++targetStationIndex;
							}
						} else {
							prevStation = query.names[outcode - 1];
							inStation = query.names[outcode];
							aftStation = query.names[outcode + 1];
							targetStationIndex = 0;
							while (true) {
								if (regionEdges[dataIndex][targetStationIndex].station == "") {
									secondLine = LineCode.LINE_NULL;
									break;
								}
								if (regionEdges[dataIndex][targetStationIndex].prev.equals(prevStation)
										&& regionEdges[dataIndex][targetStationIndex].station.equals(inStation)
										&& regionEdges[dataIndex][targetStationIndex].next.equals(aftStation)) {
									secondLine = regionEdges[dataIndex][targetStationIndex].transferLine;
									break;
								}
								++targetStationIndex;
							}
						}
						for (targetStationIndex = outcode - 1; targetStationIndex >= cur; --targetStationIndex) {
							query.lines[targetStationIndex] = firstLine;
						}
						for (targetStationIndex = outcode; targetStationIndex < query.count; ++targetStationIndex) {
							query.lines[targetStationIndex] = secondLine;
						}
						cur = outcode;
					}
				} else {
					// With no transfers, each stop takes the line of the first group listing its
					// name with x == 0. Stops still unset then copy the previous stop's line.
					for (int outcode = 0; outcode < query.count; ++outcode) {
						boolean matched = false;
						for (int group = 0; group < stationGroups[dataIndex].length; ++group) {
							for (int subcur = 0; subcur < stationGroups[dataIndex][group].length; ++subcur) {
								if (query.names[outcode].equals(stationGroups[dataIndex][group][subcur].name)
										&& stationGroups[dataIndex][group][subcur].x == 0) {
									query.lines[outcode] = regionLines[dataIndex][group];
									matched = true;
									break;
								}
							}
							if (matched) {
								break;
							}
						}
					}
					for (int outcode = 0; outcode < query.count; ++outcode) {
						if (query.lines[outcode] != null) continue;
						// The first stop has no previous stop, so it borrows the nearest following
						// line. If there is none, it matches the next names against a group's
						// station order in either direction.
						if (outcode == 0) {
							// take the line of the first following station that has one
							int targetStationIndex = 0;
							while (targetStationIndex < query.count - 1) {
								if (query.lines[targetStationIndex + 1] == null) {
									++targetStationIndex;
									continue;
								}
								query.lines[outcode] = query.lines[++targetStationIndex];
								break;
							}
							if (query.lines[outcode] == null) {
								for (int group = 0; group < stationGroups[dataIndex].length; ++group) {
									for (int subcur = 0; subcur < stationGroups[dataIndex][group].length; ++subcur) {
										if (query.names[outcode].equals(stationGroups[dataIndex][group][subcur].name)) {
											if (subcur != stationGroups[dataIndex][group].length - 1
													&& query.names[outcode + 1].equals(stationGroups[dataIndex][group][subcur + 1].name)
													&& outcode < query.count - 2
													&& query.names[outcode + 2].equals(stationGroups[dataIndex][group][subcur + 2].name)) {
												query.lines[outcode] = regionLines[dataIndex][group];
												break;
											}
											if (subcur != 0
													&& query.names[outcode + 1].equals(stationGroups[dataIndex][group][subcur - 1].name)) {
												query.lines[outcode] = regionLines[dataIndex][group];
												break;
											}
										}
									}
								}
							}
							continue;
						}
						query.lines[outcode] = query.lines[outcode - 1];
					}
				}
				detailText = "";
				int lastTransfer = 0;
				if (found) {
					int arrivalSeconds = 0;
					int nextStartTime = 0;
					int transferCount = 0;
					String[] timeStr = null;
					ArrayList<String> desc = new ArrayList<String>();
					List<Integer> startTimeOverall = new ArrayList<Integer>();
					Calendar cal = Calendar.getInstance();
					Date now = cal.getTime();
					for (int outcode = query.count - 1; outcode >= 0; --outcode) {
						String arrivalText = "";
						int numLine = StationNameMatcher.lineCodeOf(query.lines[outcode]);
						// Single quotes in the station name are doubled so the name stays inside
						// the SQL string literal.
						Cursor c = Setting.subwayDb.query(
								"SELECT PreStation,NextStation,FowardSchedule,BackwardSchedule FROM Subway WHERE City = "
										+ Setting.selectedCity + " AND Station = '" + query.names[outcode].replace("'", "''")
										+ "' AND " + "Line = " + numLine);
						// When no row matches, search keeps the previous stop's values.
						if (c.moveToFirst()) {
							search.preStation = c.getString(0);
							search.nextStation = c.getString(1);
							search.forwardSchedule = c.getString(2);
							search.backwardSchedule = c.getString(3);
						}
						c.close();
						String[] strArray;
						if (outcode != 0) {
							// The direction is chosen by whether the neighbouring stop matches
							// this row's preStation or nextStation. That picks the backward or the
							// forward timetable.
							if (search.preStation.startsWith(query.names[outcode - 1])) {
								strArray = search.backwardSchedule.split("&");
							} else {
								strArray = search.forwardSchedule.split("&");
							}
						} else if (search.nextStation.startsWith(query.names[outcode + 1])) {
							strArray = search.backwardSchedule.split("&");
						} else {
							strArray = search.forwardSchedule.split("&");
						}
						int startTime = 0;
						// no timetable here: fall back to the previous station's timetable
						if (strArray.length < 2 && outcode > 0) {
							numLine = StationNameMatcher.lineCodeOf(query.lines[outcode - 1]);
							Cursor c_pre = Setting.subwayDb.query(
									"SELECT PreStation,NextStation,FowardSchedule,BackwardSchedule FROM Subway WHERE City = "
											+ Setting.selectedCity + " AND Station = '" + query.names[outcode - 1].replace("'", "''")
											+ "' AND " + "Line = " + numLine);
							if (c_pre.moveToFirst()) {
								search.preStation = c_pre.getString(0);
								search.nextStation = c_pre.getString(1);
								search.forwardSchedule = c_pre.getString(2);
								search.backwardSchedule = c_pre.getString(3);
							}
							c_pre.close();
							if (outcode - 1 != 0) {
								startTime = 4;
								if (search.preStation.startsWith(query.names[outcode - 2])) {
									strArray = search.backwardSchedule.split("&");
								} else {
									strArray = search.forwardSchedule.split("&");
								}
							} else {
								startTime = 4;
								if (search.nextStation.startsWith(query.names[outcode])) {
									strArray = search.backwardSchedule.split("&");
								} else {
									strArray = search.forwardSchedule.split("&");
								}
							}
						}
						// Stops that are neither first, last nor a transfer are skipped with
						// continue and add no desc entry, and transferCount grows for each one. So
						// outcode + 1 + transferCount points at the last stop that was timed, and
						// the cost difference spans all skipped stops.
						if (outcode != query.count - 1) {
							if (query.codes[outcode] == infinity) {
								nextStartTime = query.codes[outcode + 1 + transferCount];
							} else {
								nextStartTime = query.codes[outcode + 1 + transferCount]
										- query.codes[outcode];
							}
							if (query.xPositions[outcode] != 0) {
								nextStartTime -= this.findEntryIndex(outcode, query.names[outcode - 1],
										query.names[outcode], query.names[outcode + 1]);
							}
							// Latest acceptable departure here, in seconds: the later stop's time
							// minus the minutes between them. With codes 12 and 5 and a later time
							// of 28800, this gives 28800 - 7 * 60 = 28380.
							nextStartTime = arrivalSeconds - nextStartTime * 60;
							if (query.xPositions[outcode] != 0) {
								transferCount = 0;
							} else if (outcode != 0) {
								++transferCount;
								continue;
							}
						}
						// A timetable string splits on "&" into weekday, Saturday and
						// Sunday-or-holiday parts; their leading labels of 4 or 5 characters are
						// cut off, and entries within a part are separated by "!".
						if (strArray.length > 2) {
							String scheduleStr;
							if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY || ArrivalInfo.isHoliday(now)) {
								scheduleStr = strArray[2].substring(5);
							} else if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
								scheduleStr = strArray[1].substring(5);
							} else {
								scheduleStr = strArray[0].substring(4);
							}
							if (scheduleStr != null) {
								String[] timeTable = scheduleStr.split("!");
								if (outcode != query.count - 1) {
									for (int i = timeTable.length - 1; i >= 0; --i) {
										timeStr = timeTable[i].substring(0, timeTable[i].indexOf("(")).split(":");
										// An entry "07:15(...)" becomes 7 * 3600 + 15 * 60 - 30 =
										// 26070. The loop runs from the end, so it picks the
										// latest departure before nextStartTime with a 30-second
										// margin.
										int currentTime = Integer.parseInt(timeStr[0]) * 60 * 60
												+ Integer.parseInt(timeStr[1]) * 60 - 30;
										if (currentTime >= nextStartTime)
											continue;
										int hour = Integer.parseInt(timeStr[0]);
										timeStr[1] = Integer.toString(startTime + Integer.parseInt(timeStr[1]));
										// Hours above 12 are shown in 12-hour form with one
										// prefix, and all others with the other prefix.
										if (hour > 12) {
											hour -= 12;
											arrivalText = "\uC624\uD6C4  " + hour + "\uC2DC " + timeStr[1] + "\uBD84&";
										} else {
											arrivalText = "\uC624\uC804  " + hour + "\uC2DC " + timeStr[1] + "\uBD84&";
										}
										break;
									}
									if (arrivalText.length() < 2) {
										arrivalText = "\uB3C4\uCC29 : \uC815\uBCF4 \uC5C6\uC74C&";
									}
								} else {
									timeStr = timeTable[timeTable.length - 1]
											.substring(0, timeTable[timeTable.length - 1].indexOf("(")).split(":");
									int hour = Integer.parseInt(timeStr[0]);
									timeStr[1] = Integer.toString(startTime + Integer.parseInt(timeStr[1]));
									if (hour > 12) {
										hour -= 12;
										arrivalText = "\uC624\uD6C4  " + hour + "\uC2DC " + timeStr[1] + "\uBD84&";
									} else {
										arrivalText = "\uC624\uC804  " + hour + "\uC2DC " + timeStr[1] + "\uBD84&";
									}
								}
							}
							if (arrivalText.length() < 2) {
								arrivalText = "\uB3C4\uCC29 : \uC815\uBCF4 \uC5C6\uC74C&";
							}
						} else {
							arrivalText = "\uB3C4\uCC29 : \uC815\uBCF4 \uC5C6\uC74C&";
						}
						// arrivalSeconds keeps the last parsed time when this stop had none, so a
						// stop without a timetable repeats its neighbour's time.
						if (timeStr != null && timeStr.length > 1)
							arrivalSeconds = Integer.parseInt(timeStr[0]) * 60 * 60 + Integer.parseInt(timeStr[1]) * 60;
						startTimeOverall.add(arrivalSeconds);
						desc.add(arrivalText);
					}
					// desc and startTimeOverall were filled from the destination back to the
					// start. The last element is therefore the departure and is read from the end,
					// and descIndex also counts down.
					summaryText = startTimeOverall.get(startTimeOverall.size() - 1) + "&";
					// Trip time in minutes, from arrival minus departure. For 29400 - 27000 this
					// is 40.
					stepCount = (startTimeOverall.get(0) - startTimeOverall.get(startTimeOverall.size() - 1)) / 60;
					if (stepCount == infinity) {
						summaryText = String.valueOf(summaryText) + "\uC2DC\uAC04 : 0\uBD84";
					} else {
						// The Time constructor normalises the minute count into hours, so 75
						// minutes shows as 1 hour 15 minutes.
						Time time = new Time(0, stepCount, 0);
						if (time.getHours() > 0) {
							summaryText = String.valueOf(summaryText) + "\uC18C\uC694\uC2DC\uAC04 : " + time.getHours()
									+ "\uC2DC\uAC04 " + time.getMinutes() + "\uBD84";
						} else {
							summaryText = String.valueOf(summaryText) + "\uC18C\uC694\uC2DC\uAC04 : "
									+ time.getMinutes() + "\uBD84";
						}
					}
					summaryText = String.valueOf(summaryText)
							+ "& ,   \uCD1D \uC5ED\uC218 : " + (query.count - 1) + "\uAC1C&";
					// detailText is a series of "&"-separated records with "%"-separated fields: a
					// stop record holds name, line code and time text, and a transfer record holds
					// a message, the incoming line and the number of stops since the last
					// transfer.
					int descIndex = desc.size() - 1;
					for (int targetStationIndex = 0; targetStationIndex < query.count; ++targetStationIndex) {
						if (targetStationIndex == 0) {
							String lineStr = Integer.toString(StationNameMatcher.lineCodeOf(query.lines[targetStationIndex]));
							detailText = String.valueOf(detailText)
									+ query.names[targetStationIndex] + "%" + lineStr + "%"
									+ desc.get(descIndex);
							--descIndex;
						}
						if (query.xPositions[targetStationIndex] != 0) {
							String lineStr = Integer
									.toString(StationNameMatcher.lineCodeOf(query.lines[targetStationIndex - 1]));
							if (query.transferTimes[targetStationIndex] == -1) {
								detailText = String.valueOf(detailText)
										+ "\uD658\uC2B9 : \uBAA8\uB4E0 \uBB38 \uC774\uC6A9\uAC00\uB2A5%" + lineStr + "%"
										+ (targetStationIndex - lastTransfer) + "\uAC1C \uC9C0\uD558\uCCA0\uC5ED&";
							} else {
								// A transferTimes value prints as two numbers, value / 10 and
								// value % 10, so 34 shows as 3 and 4. A value of -1 prints a
								// different message instead.
								detailText = String.valueOf(detailText)
										+ "\uD658\uC2B9 : " + (query.transferTimes[targetStationIndex] / 10)
										+ " \uBC88\uCE78  " + (query.transferTimes[targetStationIndex] % 10)
										+ "\uBC88\uBB38%" + lineStr + "%" + (targetStationIndex - lastTransfer)
										+ "\uAC1C \uC9C0\uD558\uCCA0\uC5ED&";
							}
							lineStr = Integer.toString(StationNameMatcher.lineCodeOf(query.lines[targetStationIndex]));
							detailText = String.valueOf(detailText) + query.names[targetStationIndex]
									+ "%" + lineStr + "%" + desc.get(descIndex);
							--descIndex;
							lastTransfer = targetStationIndex;
						}
						if (targetStationIndex == query.count - 1) {
							String lineStr = Integer
									.toString(StationNameMatcher.lineCodeOf(query.lines[targetStationIndex - 1]));
							detailText = String.valueOf(detailText)
									+ "\uD658\uC2B9 : \uC5C6\uC74C%" + lineStr + "%"
									+ (targetStationIndex - lastTransfer) + "\uAC1C \uC9C0\uD558\uCCA0\uC5ED&";
							lineStr = Integer.toString(StationNameMatcher.lineCodeOf(query.lines[targetStationIndex]));
							detailText = String.valueOf(detailText) + query.names[targetStationIndex]
									+ "%" + lineStr + "%" + desc.get(descIndex);
							--descIndex;
						}
					}
					return true;
				}
				// Without timetable data, times come from the cumulative route costs in minutes. A
				// cost equal to infinity is shown as 0.
				summaryText = "";
				if (stepCount == infinity) {
					summaryText = String.valueOf(summaryText) + "\uC2DC\uAC04 : 0\uBD84";
				} else {
					Time time = new Time(0, stepCount, 0);
					if (time.getHours() > 0) {
						summaryText = String.valueOf(summaryText) + "\uC18C\uC694\uC2DC\uAC04 : " + time.getHours()
								+ "\uC2DC\uAC04 " + time.getMinutes() + "\uBD84";
					} else {
						summaryText = String.valueOf(summaryText) + "\uC18C\uC694\uC2DC\uAC04 : "
								+ time.getMinutes() + "\uBD84";
					}
				}
				summaryText = String.valueOf(summaryText)
						+ "& ,   \uCD1D \uC5ED\uC218 : " + (query.count - 1) + "\uAC1C&";
				for (int outcode = 0; outcode < query.count; ++outcode) {
					if (outcode == 0) {
						String lineStr = Integer.toString(StationNameMatcher.lineCodeOf(query.lines[outcode]));
						detailText = String.valueOf(detailText)
								+ query.names[outcode] + "%" + lineStr + "%\uCD9C\uBC1C &";
					}
					if (query.xPositions[outcode] != 0) {
						String lineStr = Integer
								.toString(StationNameMatcher.lineCodeOf(query.lines[outcode - 1]));
						if (query.transferTimes[outcode] == -1) {
							detailText = String.valueOf(detailText)
									+ "\uD658\uC2B9 : \uBAA8\uB4E0 \uBB38 \uC774\uC6A9\uAC00\uB2A5%" + lineStr + "%"
									+ (outcode - lastTransfer) + "\uAC1C \uC9C0\uD558\uCCA0\uC5ED&";
						} else {
							detailText = String.valueOf(detailText)
									+ "\uD658\uC2B9 : " + (query.transferTimes[outcode] / 10)
									+ " \uBC88\uCE78  " + (query.transferTimes[outcode] % 10)
									+ "\uBC88\uBB38%" + lineStr + "%" + (outcode - lastTransfer)
									+ "\uAC1C \uC9C0\uD558\uCCA0\uC5ED&";
						}
						lineStr = Integer.toString(StationNameMatcher.lineCodeOf(query.lines[outcode]));
						if (query.codes[outcode] == infinity) {
							detailText = String.valueOf(detailText) + query.names[outcode]
									+ "%" + lineStr + "%0\uBD84&";
							lastTransfer = outcode;
						} else {
							detailText = String.valueOf(detailText) + query.names[outcode]
									+ "%" + lineStr + "%" + query.codes[outcode] + "\uBD84&";
							lastTransfer = outcode;
						}
					}
					if (outcode == query.count - 1) {
						String lineStr = Integer.toString(StationNameMatcher.lineCodeOf(query.lines[outcode - 1]));
						detailText = String.valueOf(detailText)
								+ "\uD658\uC2B9 : \uC5C6\uC74C%" + lineStr + "%" + (outcode - lastTransfer)
								+ "\uAC1C \uC9C0\uD558\uCCA0\uC5ED&";
						lineStr = Integer.toString(StationNameMatcher.lineCodeOf(query.lines[outcode]));
						if (query.codes[outcode] == infinity) {
							detailText = String.valueOf(detailText) + query.names[outcode]
									+ "%" + lineStr + "%0\uBD84&";
						} else {
							detailText = String.valueOf(detailText) + query.names[outcode]
									+ "%" + lineStr + "%" + query.codes[outcode] + "\uBD84&";
						}
					}
				}
				return true;
			}
			bReturn = false;
		} else {
			bReturn = false;
		}
		return bReturn;
	}
}
