/*
 * Runs a station search screen over a SQLite Subway table and shows the matches through
 * StationAdapter. updateSearchResults reads the search box and turns it into one positional clause
 * per character with buildChosungQuery. A bare initial consonant matches any syllable that starts
 * with it, while any other character must match exactly. Results are limited to
 * Setting.selectedCity. Static helpers read and write the Favorite and CellId tables in
 * Setting.cellDb, and toggleFavorite flips a station's favorite row and then redraws the list.
 */
package com.evlavan.lbssubwaylite;

import android.database.Cursor;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.mocoplex.adlib.AdlibActivity;

import java.util.ArrayList;

public class SearchStationList extends AdlibActivity implements
		View.OnClickListener {
	EditText searchInput;
	ListView resultList;
	StationAdapter adapter;
	/**
	 * Same list object handed to the adapter, so updateSearchResults changes it in place and then
	 * calls notifyDataSetChanged instead of replacing it.
	 */
	ArrayList stations;
	String registerMode;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The custom-title feature must be requested before any content view is set, which is why
		// this precedes super.onCreate and setContentView; the title layout itself can only be
		// installed afterwards, by setFeatureInt below.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.searchstationlist);
		
		startAds();

		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.customtitle);

		// Chooses the title text: an extra of exactly "2" or exactly "1" (matches requires the
		// whole string to fit the pattern) picks one of two titles, and any other value picks the
		// third.
		registerMode = getIntent().getStringExtra("btnRegisterBTS");
		
        if(registerMode.matches("2")){
        	((TextView) findViewById(R.id.Ctitle)).setText("기지국 자동 등록하기");
        }
        else if(registerMode.matches("1")){
        	((TextView) findViewById(R.id.Ctitle)).setText("기지국 등록하기");
        }
        else{
        	((TextView) findViewById(R.id.Ctitle)).setText("수동");
        }
		
        
		findViewById(R.id.Ltitle).setVisibility(View.VISIBLE);

		findViewById(R.id.Ltitle).setOnClickListener(
				new CloseSearchListener(this));
		findViewById(R.id.btnSearch).setOnClickListener(
				new HideKeyboardListener(this));

		searchInput = (EditText) findViewById(R.id.inputText);

		// Caps input at 10 characters, so a generated query has at most ten positional clauses.
		InputFilter[] FilterArray = new InputFilter[1];
		FilterArray[0] = new InputFilter.LengthFilter(10);
		searchInput.setFilters(FilterArray);
		searchInput.addTextChangedListener(new SearchTextWatcher(this));

		stations = new ArrayList();
		adapter = new StationAdapter(this, this, stations);

		resultList = (ListView) findViewById(R.id.list);
		resultList.setAdapter(adapter);
		resultList.setOnItemClickListener(new StationItemClickListener(this));
	}

	@Override
	public void onClick(View v) {
	}

	/**
	 * The argument is only tested for emptiness; the query itself is built from the current text
	 * of the search box. When the argument is empty the list stays cleared, and the adapter is
	 * still notified so the view shows no rows.
	 */
	public final void updateSearchResults(String pchosung) {
		stations.clear();

		if (pchosung.length() > 0) {
			StationInfo sTemp;

			// The city filter and sort order are appended after the per-character clauses, so one
			// typed character gives WHERE (clause) AND (City = n) ORDER BY Station ASC.
			String sQuery = buildChosungQuery(searchInput.getText().toString()) + " AND (City = " + Setting.selectedCity +" ) " +"ORDER BY Station ASC";

			Cursor cursor = Setting.subwayDb.query(sQuery);

			// Columns are read by position, so the Subway table must keep city and line first, then
			// the station name, then five more text columns.
			if (cursor.moveToFirst()) {
				do {
					sTemp = new StationInfo();
					sTemp.city = cursor.getInt(0);
					sTemp.line = cursor.getInt(1);
					sTemp.station = cursor.getString(2);
					sTemp.preStation = cursor.getString(3);
					sTemp.nextStation = cursor.getString(4);
					sTemp.forwardSchedule = cursor.getString(5);
					sTemp.backwardSchedule = cursor.getString(6);
					sTemp.quickTransfer = cursor.getString(7);
					stations.add(sTemp);
				} while (cursor.moveToNext());
			}
			cursor.close();
		}
		adapter.notifyDataSetChanged();
	}

	/**
	 * True when the Favorite table has at least one row with this station name and line; the city
	 * is not part of the match, though toggleFavorite stores it on insert.
	 */
	public static boolean isFavorite(StationInfo pInfo) {
		String sQuery = "SELECT * FROM Favorite " + " WHERE Station ='"
				+ pInfo.station + "'" + " AND Line = " + pInfo.line;
		Cursor cursor = Setting.cellDb.query(sQuery);
		boolean bResult = cursor.getCount() > 0;

		cursor.close();
		return bResult;
	}

	/**
	 * Deletes every matching Favorite row if any exist, otherwise inserts one row, then notifies
	 * the adapter so the list redraws with the new state.
	 */
	public final void toggleFavorite(StationInfo pInfo) {
		if (isFavorite(pInfo)) {
			String sQuery = "DELETE FROM Favorite "
					+ " WHERE Station = '" + pInfo.station + "'" + " AND Line = "
					+ pInfo.line;
			Setting.cellDb.execute(sQuery);
		} else {
			// The values are positional: city, line, station, in the Favorite table's column order.
			String sQuery = "INSERT INTO Favorite " + "VALUES ( " + pInfo.city
					+ "," + pInfo.line + "," + "'" + pInfo.station + "' " + ")";
			Setting.cellDb.execute(sQuery);
		}
		adapter.notifyDataSetChanged();
	}

	
	/**
	 * Reports whether CellId holds a row whose CellId column equals Setting.cellId, compared as a
	 * quoted text literal.
	 */
	public static boolean hasCellId() {
		String sQuery = "SELECT * FROM CellId " + " WHERE CellId " + "='"
				+ Setting.cellId + "'";
		Cursor cursor = Setting.cellDb.query(sQuery);
		boolean bResult = cursor.getCount() > 0;

		cursor.close();
		return bResult;
	}
	
	/**
	 * Removes each CellID row whose CellId equals the given number, which is written into the
	 * statement as quoted text.
	 */
	public static void deleteCellId(int id) {
		String sQuery = "DELETE FROM CellID "
				+ " WHERE CellId = '" + id +"'";
		Setting.cellDb.execute(sQuery);
	}
	
	// Builds a station query where each initial consonant matches the range of
	// syllables starting with it and any other character must match exactly.
	public static String buildChosungQuery(String query) {
		// Character positions are counted from 1, so the character at index j tests
		// substr(Station, j+1, 1). For input made of a consonant followed by one other character,
		// the result is (first letter within that consonant's syllable range) AND (second letter
		// equal to that character).
		String new_query = "SELECT * FROM Subway WHERE ";
		
		for (int j = 0; j < query.length(); j++) {
			// Only the first clause has no leading AND; all later ones are joined with AND, so
			// every typed character must match at its own position.
			if (j == 0) {
				if (query.charAt(j) == 'ㄱ') {
					new_query = new_query + "( substr(Station,"
							+ (j + 1)
							+ ",1) >= '가' AND substr(Station,"
							+ (j + 1) + ",1) < '나' )";
				} else if (query.charAt(j) == 'ㄴ') {
					new_query = new_query + "( substr(Station,"
							+ (j + 1)
							+ ",1) >= '나' AND substr(Station,"
							+ (j + 1) + ",1) < '다' )";
				} else if (query.charAt(j) == 'ㄷ') {
					new_query = new_query + "( substr(Station,"
							+ (j + 1)
							+ ",1) >= '다' AND substr(Station,"
							+ (j + 1) + ",1) < '라' )";
				} else if (query.charAt(j) == 'ㄹ') {
					new_query = new_query + "( substr(Station,"
							+ (j + 1)
							+ ",1) >= '라' AND substr(Station,"
							+ (j + 1) + ",1) < '마' )";
				} else if (query.charAt(j) == 'ㅁ') {
					new_query = new_query + "( substr(Station,"
							+ (j + 1)
							+ ",1) >= '마' AND substr(Station,"
							+ (j + 1) + ",1) < '바' )";
				} else if (query.charAt(j) == 'ㅂ') {
					new_query = new_query + "( substr(Station,"
							+ (j + 1)
							+ ",1) >= '바' AND substr(Station,"
							+ (j + 1) + ",1) < '사' )";
				} else if (query.charAt(j) == 'ㅅ') {
					new_query = new_query + "( substr(Station,"
							+ (j + 1)
							+ ",1) >= '사' AND substr(Station,"
							+ (j + 1) + ",1) < '아' )";
				} else if (query.charAt(j) == 'ㅇ') {
					new_query = new_query + "( substr(Station,"
							+ (j + 1)
							+ ",1) >= '아' AND substr(Station,"
							+ (j + 1) + ",1) < '자' )";
				} else if (query.charAt(j) == 'ㅈ') {
					new_query = new_query + "( substr(Station,"
							+ (j + 1)
							+ ",1) >= '자' AND substr(Station,"
							+ (j + 1) + ",1) < '차' )";
				} else if (query.charAt(j) == 'ㅊ') {
					new_query = new_query + "( substr(Station,"
							+ (j + 1)
							+ ",1) >= '차' AND substr(Station,"
							+ (j + 1) + ",1) < '카' )";
				} else if (query.charAt(j) == 'ㅋ') {
					new_query = new_query + "( substr(Station,"
							+ (j + 1)
							+ ",1) >= '카' AND substr(Station,"
							+ (j + 1) + ",1) < '타' )";
				} else if (query.charAt(j) == 'ㅌ') {
					new_query = new_query + "( substr(Station,"
							+ (j + 1)
							+ ",1) >= '타' AND substr(Station,"
							+ (j + 1) + ",1) < '파' )";
				} else if (query.charAt(j) == 'ㅍ') {
					new_query = new_query + "( substr(Station,"
							+ (j + 1)
							+ ",1) >= '파' AND substr(Station,"
							+ (j + 1) + ",1) < '하' )";
				} else if (query.charAt(j) == 'ㅎ') {
					// The last consonant in the sequence has no upper bound: any character at or
					// above its first syllable passes.
					new_query = new_query + "( substr(Station,"
							+ (j + 1) + ",1) >= '하' )";
				} else {
					// a quote typed by the user is doubled so it stays inside the literal
					new_query = new_query + "( substr(Station,"
							+ (j + 1) + ",1) = '"
							+ (query.charAt(j) == '\'' ? "''" : String.valueOf(query.charAt(j)))
							+ "' )";
				}
			}

			else {
				if (query.charAt(j) == 'ㄱ') {
					new_query = new_query + " AND ( substr(Station,"
							+ (j + 1)
							+ ",1) >= '가' AND substr(Station,"
							+ (j + 1) + ",1) < '나' )";
				} else if (query.charAt(j) == 'ㄴ') {
					new_query = new_query + " AND ( substr(Station,"
							+ (j + 1)
							+ ",1) >= '나' AND substr(Station,"
							+ (j + 1) + ",1) < '다' )";
				} else if (query.charAt(j) == 'ㄷ') {
					new_query = new_query + " AND ( substr(Station,"
							+ (j + 1)
							+ ",1) >= '다' AND substr(Station,"
							+ (j + 1) + ",1) < '라' )";
				} else if (query.charAt(j) == 'ㄹ') {
					new_query = new_query + " AND ( substr(Station,"
							+ (j + 1)
							+ ",1) >= '라' AND substr(Station,"
							+ (j + 1) + ",1) < '마' )";
				} else if (query.charAt(j) == 'ㅁ') {
					new_query = new_query + " AND ( substr(Station,"
							+ (j + 1)
							+ ",1) >= '마' AND substr(Station,"
							+ (j + 1) + ",1) < '바' )";
				} else if (query.charAt(j) == 'ㅂ') {
					new_query = new_query + " AND ( substr(Station,"
							+ (j + 1)
							+ ",1) >= '바' AND substr(Station,"
							+ (j + 1) + ",1) < '사' )";
				} else if (query.charAt(j) == 'ㅅ') {
					new_query = new_query + " AND ( substr(Station,"
							+ (j + 1)
							+ ",1) >= '사' AND substr(Station,"
							+ (j + 1) + ",1) < '아' )";
				} else if (query.charAt(j) == 'ㅇ') {
					new_query = new_query + " AND ( substr(Station,"
							+ (j + 1)
							+ ",1) >= '아' AND substr(Station,"
							+ (j + 1) + ",1) < '자' )";
				} else if (query.charAt(j) == 'ㅈ') {
					new_query = new_query + " AND ( substr(Station,"
							+ (j + 1)
							+ ",1) >= '자' AND substr(Station,"
							+ (j + 1) + ",1) < '차' )";
				} else if (query.charAt(j) == 'ㅊ') {
					new_query = new_query + " AND ( substr(Station,"
							+ (j + 1)
							+ ",1) >= '차' AND substr(Station,"
							+ (j + 1) + ",1) < '카' )";
				} else if (query.charAt(j) == 'ㅋ') {
					new_query = new_query + " AND ( substr(Station,"
							+ (j + 1)
							+ ",1) >= '카' AND substr(Station,"
							+ (j + 1) + ",1) < '타' )";
				} else if (query.charAt(j) == 'ㅌ') {
					new_query = new_query + " AND ( substr(Station,"
							+ (j + 1)
							+ ",1) >= '타' AND substr(Station,"
							+ (j + 1) + ",1) < '파' )";
				} else if (query.charAt(j) == 'ㅍ') {
					new_query = new_query + " AND ( substr(Station,"
							+ (j + 1)
							+ ",1) >= '파' AND substr(Station,"
							+ (j + 1) + ",1) < '하' )";
				} else if (query.charAt(j) == 'ㅎ') {
					new_query = new_query + " AND ( substr(Station,"
							+ (j + 1) + ",1) >= '하' )";
				} else {
					new_query = new_query + "AND ( substr(Station,"
							+ (j + 1) + ",1) = '"
							+ (query.charAt(j) == '\'' ? "''" : String.valueOf(query.charAt(j)))
							+ "' )";
				}

			}
		}
		// For empty input the result is just the SELECT prefix ending in WHERE, since the loop
		// adds no clause.
		return new_query;
	}
}
