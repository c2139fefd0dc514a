/*
 * Tests station search by name or by Hangul initial consonants. The first test follows Setting's
 * manual-search button into SearchStationList, types into its input, reads the filtered list and
 * taps a row into ArrivalInfo. The second compares the rows of the SQL from buildChosungQuery with
 * a Java matcher run over every station in the Subway table. It does this for each single
 * consonant and for several mixed queries.
 */
package com.evlavan.lbssubwaylite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StationSearchTest {
    /**
     * The 14 basic consonants; matches() treats a query character found here as an initial and
     * compares anything else literally.
     */
    private static final String CONSONANTS = "ㄱㄴㄷㄹㅁㅂㅅㅇㅈㅊㅋㅌㅍㅎ";
    /**
     * The 19 initial consonants of Unicode Hangul syllables in block order, with double ones
     * folded to the single form, so ㄲ and ㅆ syllables count as ㄱ and ㅅ.
     */
    private static final String INITIALS = "ㄱㄱㄴㄷㄷㄹㅁㅂㅂㅅㅅㅇㅈㅈㅊㅋㅌㅍㅎ";

    @Test
    public void typingConsonantsOrSyllablesListsTheCitysStationsAndATapOpensArrivalInfo() {
        Setting setting = Robolectric.buildActivity(Setting.class).setup().get();
        setting.findViewById(R.id.btnManual).performClick();
        Intent intent = shadowOf(setting).getNextStartedActivity();
        // The extra is the string "0", not an int.
        assertEquals("0", intent.getStringExtra("btnRegisterBTS"));
        SearchStationList search = Robolectric.buildActivity(SearchStationList.class, intent).setup().get();
        EditText input = (EditText) search.findViewById(R.id.inputText);
        ListView list = (ListView) search.findViewById(R.id.list);

        // Seoul only: 서대전네거리 (대전) also has the initials ㅅㄷ
        input.setText("ㅅㄷ");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            names.add(((StationInfo) list.getItemAtPosition(i)).station);
        }
        assertEquals(Arrays.asList("사당", "사당", "숙대입구", "신당", "신대방", "신도림", "신도림"), names);
        View row = list.getAdapter().getView(2, null, list);
        assertEquals("숙대입구", ((TextView) row.findViewById(R.id.StationName)).getText().toString());
        assertEquals("수도권", ((TextView) row.findViewById(R.id.CityName)).getText().toString());
        assertEquals("4호선", ((TextView) row.findViewById(R.id.LineName)).getText().toString());

        // Whole syllables match literally, leaving only 신대방.
        input.setText("신대");
        assertEquals(1, list.getCount());
        shadowOf(list).performItemClick(0);
        Intent arrival = shadowOf(search).getNextStartedActivity();
        assertEquals(ArrivalInfo.class.getName(), arrival.getComponent().getClassName());
        ArrivalInfo info = Robolectric.buildActivity(ArrivalInfo.class, arrival).setup().get();
        assertEquals("신대방역", ((TextView) info.findViewById(R.id.CurStation)).getText().toString());
    }

    @Test
    public void consonantQueryMatchesEachSyllableByItsInitialAndOtherCharactersExactly() {
        // Setting's setup opens subwayDb, which this test queries directly.
        Robolectric.buildActivity(Setting.class).setup();
        List<String> typed = new ArrayList<>();
        for (char c : CONSONANTS.toCharArray()) {
            typed.add(String.valueOf(c));
        }
        // Mixed queries: consonants and syllables together, a digit, and ㄲ, which is not in
        // CONSONANTS and so is compared literally.
        typed.addAll(Arrays.asList("ㄷㄷㅁ", "을ㅈㄹ", "ㅅ울", "종로3", "ㄲ"));
        Cursor all = Setting.subwayDb.query("SELECT Station FROM Subway");
        for (String t : typed) {
            TreeSet<String> expected = new TreeSet<>();
            // The same cursor is rewound for every query, so each expected set covers all
            // stations.
            for (all.moveToFirst(); !all.isAfterLast(); all.moveToNext()) {
                if (matches(all.getString(0), t)) {
                    expected.add(all.getString(0));
                }
            }
            TreeSet<String> found = new TreeSet<>();
            // Column 2 of the built query's rows is taken as the station name.
            Cursor c = Setting.subwayDb.query(SearchStationList.buildChosungQuery(t));
            for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
                found.add(c.getString(2));
            }
            c.close();
            // Compared as sorted sets, so row order and duplicate rows don't matter.
            assertEquals(t, expected, found);
        }
        all.close();
    }

    private static boolean matches(String station, String typed) {
        for (int k = 0; k < typed.length(); k++) {
            // Only a prefix of the name is compared; past its end a space stands in, which fails a
            // typed consonant because a space is not a Hangul syllable.
            char s = k < station.length() ? station.charAt(k) : ' ';
            char t = typed.charAt(k);
            boolean hangul = s >= '가' && s <= '힣';
            // Each initial covers 21 vowels × 28 finals = 588 syllables, so (s − 가) / 588 indexes
            // INITIALS; e.g. 서 is U+C11C, 0xC11C − 0xAC00 = 5404, and 5404 / 588 = 9 gives ㅅ.
            if (CONSONANTS.indexOf(t) >= 0 ? !hangul || INITIALS.charAt((s - '가') / 588) != t : s != t) {
                return false;
            }
        }
        return true;
    }
}
