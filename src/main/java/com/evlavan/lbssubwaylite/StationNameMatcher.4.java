package com.evlavan.lbssubwaylite;

import android.content.Context;

final class StationNameMatcher {
	
	Context context;
	StationQuery query;
	StationInfo search;
	boolean found;
    int stationCount = 0;
    StationNameEntry stations[] = null;
    int weights[][] = null;
    /**
     * Cost for a missing link; every cell of weights starts at this value.
     */
    int INFINITY = 30000;
    int edge = 0;
    int dataIndex = 0;
    boolean[] visited = null; // 시작정점 현재와 인접한 정점의 값을 TRUE로 교체
    int[] d = null; // 시작점 현재 간선의 비용을 저장
    int[][] p = null; // 최단 경로가 무엇인지 저장.
    String start_input = "";
    String end_input = "";

    // 노선 종류에 해당하는 노선 번호 리턴 (목록에 없는 노선은 1)
    static int lineNumber(SubwayLine line) {
        int number = 1;
        switch (line) {
            case LINE_NULL:
                number = 999;
                break;
            case LINE2:
                number = 2;
                break;
            case LINE2_1:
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
    	for(int i = 0; i < stations.length; i++) {
    		if(stations[i].name.equals(name)) {
    			return i;
    		}
    	}
    	return 0;
    }

    /**
     * Appends the via stations from the start side first, so names come out in travel order; the
     * two endpoints are never added. Each name takes the next query.names slot, so the array needs
     * room for them.
     */
    private void appendPath(int startIndex, int endIndex) {

    	// 경유 정점이 없으면 종료
        if(p[startIndex][endIndex] == 0) {
            return;
        }
        // 시작점 쪽 경로를 먼저 추가한 뒤 경유 정점을 추가
        appendPath(startIndex, p[startIndex][endIndex]);
        query.names[query.n++] = stations[p[startIndex][endIndex]].name;
    }

    // 등록된 역 중에서 이름에 해당하는 인덱스 리턴 (없으면 -1)
    private int findStationInCount(String name) {
    	for(int i = 0; i < stationCount; i++) {
    		if(stations[i].name.equals(name)) {
    			return i;
    		}
    	}
    	return -1;
    }

    // 초기화 함수.
    final void initGraph() {
    	search = new StationInfo();
    	dataIndex = Setting.selectedCityIndex;

    	// For any other city code, stationCount keeps its previous value, which is 0 on the first
    	// call.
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

    	stations = new StationNameEntry[stationCount];
        weights = new int[stationCount][stationCount];
        visited = new boolean[stationCount];
        d = new int[stationCount];
        p = new int[stationCount][stationCount];

        // Names are filled with "" so findStation never calls equals on a null name.
        for(int i = 0; i < stations.length; i++) {
        	stations[i] = new StationNameEntry(this, "");
        }

        for(int i = 0; i < stationCount; i++) {
        	for(int j = 0; j < stationCount; j++) {
        		weights[i][j] = INFINITY;
        	}
        }

        // 직전에 처리한 역의 인덱스
        int prev = 0;
        for(int i = 0; i < stationGroups[dataIndex].length; i++) {
        	int j;
        	for(j = 0; j < stationGroups[dataIndex][i].length; j++) {

        		int temp = findStation(stationGroups[dataIndex][i][j].name);

        		if(stationGroups[dataIndex][i][j].x != 0) {
        			stations[edge].mulLine = 1;
        		}

        		// A result of 0 is handled as a station not seen yet, so it takes the next free
        		// slot at edge.
        		if(temp == 0) {
        			stations[edge].name = stationGroups[dataIndex][i][j].name;
        			weights[edge][edge] = INFINITY;

        			if(j != 0) {
        				// 이전거가 양수인 경우
        				if(stationGroups[dataIndex][i][j-1].y >= 0) {
        					// A non-negative distance on the previous entry links both directions.
        					// For example, y = 3 sets weights[prev][edge] and weights[edge][prev]
        					// to 3.
        					weights[edge][prev] = weights[prev][edge] = stationGroups[dataIndex][i][j-1].y;
        				}
        				// 이전거가 음수인 경우
        				else {
        					// A negative distance is a one-way link from the previous station to
        					// this one. For example, y = -3 sets only weights[prev][edge] to 3;
        					// the reverse stays INFINITY.
        					weights[prev][edge] = Math.abs(stationGroups[dataIndex][i][j-1].y);
        				}
        			}

        			prev = edge;
        			edge++;

        		}
        		else {
        			if(j != 0) {
        				int iNext = findStation(stationGroups[dataIndex][i][j - 1].name);

        				if(stationGroups[dataIndex][i][j - 1].y >= 0) {
        					weights[temp][iNext] = weights[iNext][temp] = stationGroups[dataIndex][i][j - 1].y;
        				}
        				else {
        					weights[iNext][temp] = Math.abs(stationGroups[dataIndex][i][j - 1].y);
        				}

        			}

        			// The station is already registered, so the chain continues from its existing
        			// index.
        			prev = temp;
        		}
            }

        	// 마지막 역이 노선 안의 다른 역과 이어지는 경우 (순환선 등)
        	if(stationGroups[dataIndex][i][j - 1].code >= 0) {
        		int index = stationGroups[dataIndex][i][j - 1].code;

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

}
