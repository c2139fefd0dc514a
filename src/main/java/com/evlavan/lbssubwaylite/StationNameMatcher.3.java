package com.evlavan.lbssubwaylite;

import android.content.Context;

/**
 * Resolves which indexed entry of regionEdges applies to a station seen between its previous and
 * next stations, with extra rules for region 0, where several hub stations make the same triple
 * ambiguous.
 */
final class StationNameMatcher {
	Context context;

	LineStations query;	/** 질의 결과*/
	/**
	 * Selects the row of regionEdges to scan. Hub disambiguation runs only when this is 0.
	 */
	int dataIndex = 0;	/** 어떤 지역으로 검색? */
	String searchText = "";	/** 입력된 검색어 */

	/**
	 * Consulted only for region 0. Every name is distinct, so each of the three station names adds
	 * at most 1 to sameCount.
	 */
	String[] hubStationNames = {
			"청량리",
			"회기",
			"을지로4가",
			"동대문역사문화공원",
			"상봉",
			"망우"
			};

	StationNameMatcher(Context context) {
		this.context = context;
	}

	/**
	 * Returns one less than the order of the first edge whose names equal (pre, cur, next). If no
	 * edge matches, or an ambiguous hub triple is rejected, it returns 0, which cannot be told
	 * apart from a matching edge with order 1.
	 */
	private int dfs_find_index(int curStationIndex, String preStationName, String curStationName, String nextStationName){
		// This stays 0 until a match is accepted further down, so an early return of result always
		// yields 0.
		int result=0;
		int sameCount=0;
		// This is a linear scan, and the break further down means the first matching edge wins
		// over any later duplicates.
		for (int k = 0; k< regionEdges[dataIndex].length; k++) {
			// All three names must match exactly, in this order. The reversed triple is a
			// different key.
			if (regionEdges[dataIndex][k].nameA.equals(preStationName) && regionEdges[dataIndex][k].nameB.equals(curStationName) && regionEdges[dataIndex][k].nameC.equals(nextStationName)) {
				// Other regions skip the hub rules and take the first match directly.
				if(dataIndex==0) {
					sameCount = 0;	// 환승역의 개수, 2 이상이면 정확한 역을 찾아야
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
					// Reaching the look-behind branch of the check below means query.count is at
					// least 4 and at most curStationIndex + 2, so curStationIndex is at least 2
					// and index curStationIndex - 2 exists. The curStationIndex - 2 <= 0 guards
					// stop index curStationIndex - 3 from being read when it would be negative.
					// The look-ahead branch reads curStationIndex - 1 and curStationIndex + 2, so
					// it needs curStationIndex of at least 1.
					if (sameCount > 1) {
						// If the triple touches 동대문 or 충무로, the matched edge is accepted at once
						// and the neighbour checks are skipped.
						if (preStationName.equals("동대문") || preStationName.equals("충무로") || curStationName.equals("동대문") || curStationName.equals("충무로") || nextStationName.equals("동대문") || nextStationName.equals("충무로")) {
							// For example, an edge with order 3 gives 2.
							return regionEdges[dataIndex][k].order-1;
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
							// This happens when the query has fewer than 4 stations, or when its
							// stations two ahead (or two behind) and one behind (or one ahead)
							// form a listed pair. Then the path through the hub is treated as
							// ambiguous and 0 is returned without using this edge.
							return result;
						}
					}
				}
				// A non-hub triple, or a hub triple that passed the checks, takes this edge. For
				// example, order 5 gives 4.
				result = regionEdges[dataIndex][k].order-1;
				// The scan stops at the first accepted edge, so the order of regionEdges entries
				// decides between duplicates.
				break;
			}
		}
		// Falling through the whole table without a match also returns 0.
		return result;
	}


}
