/*
 * Checks route results against the shipped subway database: ResultActivity's shortest route,
 * LastTrainActivity's last-train times and countdown, and StationNameMatcher's route text. open()
 * walks Setting, ShortPathActivity and its suggestion list as a user would, and MapTest shares it.
 * rows() and text() read the shown list rows and labels. Expected last-train times come from the
 * Subway table's timetable columns through departures(), for today's day part. They therefore
 * follow the data and the day the test runs. Tests calling route() set Setting.selectedCity and
 * selectedCityIndex before searching.
 */
package com.evlavan.lbssubwaylite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class RouteTest {
    @Test
    public void shortestRouteShowsMinutesStopsAndTheDoorForTheTransfer() {
        Activity result = open(R.id.btnShortPath, ResultActivity.class, "강남");
        assertEquals("소요시간 : 29분 ,   총 역수 : 11개", text(result, R.id.pathResult));
        // Rows alternate between stations and segments: a station row shows the elapsed time, and
        // a segment row shows the transfer door and the stop count.
        assertEquals(Arrays.asList("서울역|출발 ", "환승 : 1 번칸  1번문|7개 지하철역", "사당|16분",
                "환승 : 없음|4개 지하철역", "강남|29분"), rows(result));
    }

    @Test
    public void lastTrainListsTheStopsFromTheTimetablesAndCountsDown() {
        LastTrainActivity last = (LastTrainActivity) open(R.id.btnLastTrain, LastTrainActivity.class, "건대입구");
        // the train from 성수 runs towards 건대입구's PreStation: the last one of the day's timetable
        int arrival = last(departures("건대입구", 2, "FowardSchedule"));
        // Minutes are whole, because (arrival − targetTime) / 60 truncates by integer division.
        assertEquals("소요시간 : " + (arrival - last.targetTime) / 60 + "분 ,   총 역수 : 11개", text(last, R.id.pathResult));
        List<String> rows = rows(last);
        assertEquals(5, rows.size());
        // targetTime is the departure from 서울역 in seconds since midnight, rendered by clock() in
        // the app's format.
        assertEquals("서울역|" + clock(last.targetTime), rows.get(0));
        assertEquals("환승 : 1 번칸  1번문|4개 지하철역", rows.get(1));
        // Only the form of the transfer time is checked, not its value.
        assertTrue(rows.get(2), rows.get(2).matches("동대문역사문화공원\\|오[전후]  \\d+시 \\d+분"));
        assertEquals("환승 : 없음|7개 지하철역", rows.get(3));
        assertEquals("건대입구|" + clock(arrival), rows.get(4));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Calendar now = Calendar.getInstance();
        // Hours before 5 count as 24 to 28, so a time past midnight compares with the timetable's
        // late hours; for example 00:30 becomes 24:30, 88200 seconds.
        int hour = now.get(Calendar.HOUR_OF_DAY) < 5 ? now.get(Calendar.HOUR_OF_DAY) + 24 : now.get(Calendar.HOUR_OF_DAY);
        int left = last.targetTime - (hour * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND));
        String shown = text(last, R.id.lastTime);
        // Matches, for example, "1시간 5분 3초" or "5분 3초"; the hour part is optional.
        Matcher m = Pattern.compile("(?:(\\d+)시간 )?(\\d+)분 (\\d+)초").matcher(shown);
        // A left of −1, 0 or 1 skips both branches, because the countdown may just have rolled
        // over.
        if (left > 1) {
            assertTrue(shown, m.matches());
            // For example, 1시간 5분 3초 gives 3600 + 300 + 3 = 3903 seconds.
            int counted = (m.group(1) == null ? 0 : Integer.parseInt(m.group(1))) * 3600
                    + Integer.parseInt(m.group(2)) * 60 + Integer.parseInt(m.group(3));
            assertTrue(shown, Math.abs(counted - left) <= 1);
        } else if (left < -1) {
            assertEquals("막차 없음.", shown);
        }
        // at 01:30 the night's last train has gone: the timetables' last trains leave before 25:00
        TimeZone zone = TimeZone.getDefault();
        // A zone whose offset is the gap between now and 01:30 UTC today makes the local clock
        // read 01:30 without touching the system time.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        Calendar night = (Calendar) utc.clone();
        night.set(Calendar.HOUR_OF_DAY, 1);
        night.set(Calendar.MINUTE, 30);
        TimeZone.setDefault(new SimpleTimeZone((int) (night.getTimeInMillis() - utc.getTimeInMillis()), "night"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The default zone is put back right after the idle in which the view updated, so later
        // code sees the real zone again.
        TimeZone.setDefault(zone);
        assertEquals("막차 없음.", text(last, R.id.lastTime));

        // 종각 to 사당 changes to line 4 at 서울역, where the timetable towards 사당 (its NextStation) holds the train that
        // reaches 사당 last; 종각's is the last one on line 1 that reaches 서울역 (5 minutes on by the data) by then
        LastTrainActivity transfer = Robolectric.buildActivity(LastTrainActivity.class, new Intent().putExtra("fromto", "종각&사당")).setup().get();
        int change = last(departures("서울역", 4, "BackwardSchedule"));
        int start = 0;
        // Keeps the last departure in list order that still reaches 서울역 by change, 5 minutes on;
        // with change at 86400, a train at 86100 qualifies (86400) and one at 86160 does not
        // (86460).
        for (int time : departures("종각", 1, "BackwardSchedule")) {
            start = time + 5 * 60 <= change ? time : start;
        }
        // Rows 0, 2 and 4 are the station rows; rows 1 and 3 are the segments between them.
        rows = rows(transfer);
        assertEquals("종각|" + clock(start), rows.get(0));
        assertEquals("서울역|" + clock(change), rows.get(2));
        assertEquals("사당|" + clock(last(departures("사당", 4, "BackwardSchedule"))), rows.get(4));
    }

    @Test
    public void routeSearchAddsATransferOnlyWhereTheLineChanges() {
        Setting.selectedCity = 1000;
        Setting.selectedCityIndex = 0;
        // 회룡 is first listed on line 1; the change to line 110 costs 7 - 1 minutes
        assertEquals("소요시간 : 11분& ,   총 역수 : 2개&의정부%1%출발 &환승 : 10 번칸  4번문%1%1개 지하철역"
                + "&회룡%110%3분&환승 : 없음%110%1개 지하철역&범골%110%11분&", route("의정부", "범골"));
        // A trip on one line gets no transfer segment, only the start, one segment and the end.
        assertEquals("소요시간 : 26분& ,   총 역수 : 12개&신도림%2%출발 &환승 : 없음%2%12개 지하철역&강남%2%26분&",
                route("신도림", "강남"));
    }

    @Test
    public void routeSearchTakesTheLinesAndMinutesOfTheTables() {
        // a transfer station, flagged on each line's table, takes the line of the stop before it (or after it, at the start)
        Setting.selectedCity = 7000;
        Setting.selectedCityIndex = 1;
        assertEquals("소요시간 : 2분& ,   총 역수 : 1개&동래%4%출발 &환승 : 없음%4%1개 지하철역&미남%4%2분&", route("동래", "미남"));
        Setting.selectedCity = 1000;
        Setting.selectedCityIndex = 0;
        assertEquals("소요시간 : 2분& ,   총 역수 : 1개&범골%110%출발 &환승 : 없음%110%1개 지하철역&회룡%110%2분&", route("범골", "회룡"));
        assertEquals("소요시간 : 1분& ,   총 역수 : 1개&경찰병원%3%출발 &환승 : 없음%3%1개 지하철역&오금%3%1분&", route("경찰병원", "오금"));
        assertEquals("소요시간 : 2분& ,   총 역수 : 1개&굴포천%7%출발 &환승 : 없음%7%1개 지하철역&부평구청%7%2분&", route("굴포천", "부평구청"));
        assertEquals("소요시간 : 10분& ,   총 역수 : 5개&오이도%111%출발 &환승 : 없음%111%5개 지하철역&원인재%111%10분&",
                route("오이도", "원인재"));
        // two neighbouring transfer stations, and the Sinbundang line's minutes 2 + 2 + 3 + 6 from 강남 to 판교
        assertEquals("소요시간 : 2분& ,   총 역수 : 1개&시청%1%출발 &환승 : 없음%1%1개 지하철역&서울역%1%2분&", route("시청", "서울역"));
        assertEquals("소요시간 : 13분& ,   총 역수 : 4개&강남%109%출발 &환승 : 없음%109%4개 지하철역&판교%109%13분&", route("강남", "판교"));
        // from line 4 at 동대문역사문화공원 on to 신당 by line 2
        assertEquals("소요시간 : 10분& ,   총 역수 : 3개&혜화%4%출발 &환승 : 10 번칸  4번문%4%2개 지하철역&동대문역사문화공원%2%4분"
                + "&환승 : 없음%2%1개 지하철역&신당%2%10분&", route("혜화", "신당"));
    }

    /**
     * Builds a fresh matcher in shortest-route mode; findRoute must return true before the two
     * text fields are read.
     */
    private static String route(String from, String to) {
        StationNameMatcher matcher = new StationNameMatcher(RuntimeEnvironment.getApplication());
        matcher.lastTrainMode = false;
        matcher.initGraph();
        assertTrue(matcher.findRoute(from, to));
        return matcher.summaryText + matcher.detailText;
    }

    /** From Setting's button through ShortPathActivity: start 서울역 by its initial consonants, then the end. */
    static Activity open(int button, Class<? extends Activity> screen, String end) {
        // AsyncTasks run inline on the calling thread, so the suggestion list is filled by the
        // time choose() reads it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Setting setting = Robolectric.buildActivity(Setting.class).setup().get();
        setting.findViewById(button).performClick();
        ShortPathActivity shortPath = Robolectric.buildActivity(ShortPathActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup().get();
        // The start is typed as the initial consonants ㅅㅇ to exercise consonant search; the end is
        // typed in full.
        choose(shortPath, shortPath.startText, "ㅅㅇ", "서울역");
        choose(shortPath, shortPath.endText, end, end);
        Intent next = shadowOf(shortPath).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals("서울역&" + end, next.getStringExtra("fromto"));
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static void choose(ShortPathActivity shortPath, EditText field, String typed, String station) {
        // The field gets focus before the text is set, as when a user taps it before typing.
        field.requestFocus();
        field.setText(typed);
        ListView list = shortPath.listView;
        // Scans the suggestion rows by their shown name and clicks the first match; if no row
        // matches, the test fails naming the typed text.
        for (int row = 0; row < list.getAdapter().getCount(); row++) {
            if (text(list.getAdapter().getView(row, null, list), R.id.StationName).equals(station)) {
                list.performItemClick(null, row, row);
                return;
            }
        }
        throw new AssertionError(station + " not suggested for " + typed);
    }

    /**
     * Flattens each row to "station|time" from its transferStation and durationTime labels,
     * building a fresh view for each adapter position.
     */
    static List<String> rows(Activity activity) {
        ListView list = (ListView) activity.findViewById(R.id.list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows.add(text(row, R.id.transferStation) + "|" + text(row, R.id.durationTime));
        }
        return rows;
    }

    private static String text(Object view, int id) {
        // Accepts an Activity or a View, so it reads both screen labels and adapter row views.
        View root = view instanceof Activity ? ((Activity) view).findViewById(id) : ((View) view).findViewById(id);
        return ((TextView) root).getText().toString();
    }

    /**
     * Renders seconds as the app's 12-hour 오전/오후 clock; e.g. 90000 (25:00): 25 % 24 = 1 gives 오전
     * and (25 + 11) % 12 + 1 = 1, so "오전  1시 0분"; noon gives 오후 12시.
     */
    private static String clock(int seconds) {
        int hour = seconds / 3600;
        return (hour % 24 >= 12 ? "오후  " : "오전  ") + ((hour + 11) % 12 + 1) + "시 " + seconds / 60 % 60 + "분";
    }

    /** Seconds of the departures in a timetable column of a station's row for today's day part (weekday, Saturday, Sunday or holiday). */
    private static List<Integer> departures(String station, int line, String column) {
        // One row per station and line is expected; moveToFirst is not checked, so a missing row
        // fails on getString.
        Cursor c = Setting.subwayDb.query("SELECT " + column + " FROM Subway WHERE Station = ? AND Line = " + line, new String[] {station});
        c.moveToFirst();
        // The column holds three day parts separated by &: index 0 weekday, 1 Saturday, 2 Sunday
        // or holiday.
        String[] days = c.getString(0).split("&");
        c.close();
        Calendar now = Calendar.getInstance();
        int day = now.get(Calendar.DAY_OF_WEEK);
        List<Integer> seconds = new ArrayList<>();
        for (String time : days[day == Calendar.SUNDAY || ArrivalInfo.isHoliday(now.getTime()) ? 2 : day == Calendar.SATURDAY ? 1 : 0].split("!")) {
            // Each ! entry has HH:MM in the five characters before its '('; e.g. "23:45(" gives 23
            // × 3600 + 45 × 60 = 85500.
            String[] clock = time.substring(time.indexOf('(') - 5, time.indexOf('(')).split(":");
            seconds.add(Integer.parseInt(clock[0]) * 3600 + Integer.parseInt(clock[1]) * 60);
        }
        return seconds;
    }

    /**
     * The last entry, which the tests take as the day's final train; an empty list throws.
     */
    private static int last(List<Integer> seconds) {
        return seconds.get(seconds.size() - 1);
    }
}
