/*
 * Checks the arrival screen end to end. Stations are reached through Setting's manual search,
 * through its current-cell button, or through an Intent built by hand. The texts the screen shows
 * are compared with names, colours and next departures that are computed here from the same
 * timetable strings. setClock shifts the JVM default time zone so that Calendar.getInstance reads
 * a chosen weekday and time. assertShowsTimetables advances the main looper one second to let the
 * screen refresh before it recomputes the expected texts. The After method restores the zone and
 * the static cell state that Setting keeps between tests.
 */
package com.evlavan.lbssubwaylite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ArrivalInfoTest {
    /**
     * Captured when the test instance is made, before any test moves the zone, so reset can put it
     * back.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void reset() {
        TimeZone.setDefault(zone);
        // cellId and registerFlag are static on Setting and would otherwise carry over to the next
        // test in the same JVM.
        Setting.cellId = 0;
        Setting.registerFlag = false;
    }

    @Test
    public void showsTheStationItsNeighboursTheTimetablesAndTheQuickTransferAndRefreshes() {
        ArrivalInfo info = searchAndOpen("충정로");
        assertEquals("충정로역", text(info, "CurStation"));
        assertEquals("<<시청", text(info, "PreStation"));
        assertEquals("아현>>", text(info, "NextStation"));
        // The colour at (92, 40) of the icon getStationIcon draws for 1000 and 2 at 110 by 110
        // must also be the background of both neighbour views.
        int colour = ImageActivity.getStationIcon(info.getResources(), 1000, 2, 110, 110).getPixel(92, 40);
        assertEquals(colour, ((ColorDrawable) info.findViewById(R.id.PreStation).getBackground()).getColor());
        assertEquals(colour, ((ColorDrawable) info.findViewById(R.id.NextStation).getBackground()).getColor());
        assertEquals("<빠른 환승 정보> \n5호선 4-2", text(info, "QuickTransfer"));
        assertShowsTimetables(info);
    }

    @Test
    public void currentCellOpensArrivalInfoForItsRegisteredStation() {
        Setting setting = Robolectric.buildActivity(Setting.class).setup().get();
        setting.findViewById(R.id.btnAuto).performClick();
        // With no cell location on the telephony shadow, the button only shows this toast and
        // starts nothing.
        assertEquals("기지국 정보가 없습니다.\r\n 전화기능이 없으면 기지국 관련 기능을 사용하실 수 없습니다.", ShadowToast.getTextOfLatestToast());

        GsmCellLocation cell = new GsmCellLocation();
        // Only the cid, 4321, matters afterwards: the row inserted below is keyed by it as a
        // string.
        cell.setLacAndCid(7, 4321);
        shadowOf((TelephonyManager) setting.getSystemService("phone")).setCellLocation(cell);
        setting.findViewById(R.id.btnAuto).performClick();
        assertEquals("등록되지 않은 기지국입니다.\r\n기지국을 먼저 등록하여 주세요!.", ShadowToast.getTextOfLatestToast());

        // Columns are cell id, city, line, station and alarm type; once the cell is in CellId, the
        // same click starts ArrivalInfo directly.
        Setting.cellDb.execute("INSERT INTO CellId VALUES ('4321', 1000, 4, '서울역', 0)");
        setting.findViewById(R.id.btnAuto).performClick();
        ArrivalInfo info = Robolectric.buildActivity(ArrivalInfo.class, shadowOf(setting).getNextStartedActivity()).setup().get();
        // The screen appends 역 to the stored name, so 서울역 shows as 서울역역.
        assertEquals("서울역역", text(info, "CurStation"));
        assertEquals("숙대입구>>", text(info, "NextStation"));
    }

    @Test
    public void dayTypePicksTheWeekdaySaturdayOrSundayTimetableAndAfterTheLastTrainBothStartAtTheFirst() {
        ArrivalInfo info = searchAndOpen("을지로입구");
        // Each setClock call moves the zone, and assertShowsTimetables then takes the weekday,
        // Saturday or Sunday part of each schedule for that moment.
        setClock(Calendar.WEDNESDAY, 8, 0);
        assertShowsTimetables(info);
        setClock(Calendar.SATURDAY, 23, 0);
        assertShowsTimetables(info);
        // 00:59 counts as 24:59, after the last trains of Saturday night
        setClock(Calendar.SUNDAY, 0, 59);
        assertShowsTimetables(info);
        // Because it is past the last train, the first row is the day's first train, which leaves
        // at five o'clock.
        assertTrue(text(info, "Foward1").startsWith("1 - 05:"));
        // Date years count from 1900 and months from 0, so these are 1 March 2011, 25 December
        // 2010 and 2 March 2011; only the first two must be holidays.
        assertTrue(ArrivalInfo.isHoliday(new Date(111, 2, 1)));
        assertTrue(ArrivalInfo.isHoliday(new Date(110, 11, 25)));
        assertFalse(ArrivalInfo.isHoliday(new Date(111, 2, 2)));
        // a weekday at 23:31 at 부산진: towards 신평 the day's last train, 23:35 in the timetable, is the next one
        RuntimeEnvironment.getApplication().getSharedPreferences("com.evlavan.lbssubway", 0).edit().putInt("City", 7000).commit();
        ArrivalInfo busan = searchAndOpen("부산진");
        setClock(Calendar.WEDNESDAY, 23, 31);
        assertShowsTimetables(busan);
        assertEquals("1 - 23:35(신평)", text(busan, "Backward1"));
    }

    @Test
    public void aDayPartWithOneDepartureShowsItAsFirstLastAndNext() {
        Robolectric.buildActivity(Setting.class).setup();
        // The same single departure in all three day parts, so whatever day the real clock shows,
        // that one time is first, last and next.
        String schedule = "[평일]23:35(신평)&[토요일]23:35(신평)&[일요일]23:35(신평)";
        Intent intent = new Intent().putExtra("FowardSchedule", schedule).putExtra("BackwardSchedule", schedule)
                .putExtra("QuickTransfer", "").putExtra("City", 7000).putExtra("Line", 1).putExtra("Station", "부산진");
        ArrivalInfo info = Robolectric.buildActivity(ArrivalInfo.class, intent).setup().get();
        assertEquals("첫차:23:35(신평) 막차:23:35(신평) 1 - 23:35(신평)",
                text(info, "BackwardfirstTime") + " " + text(info, "BackwardlastTime") + " " + text(info, "Backward1"));
    }

    /**
     * Follows a user's path: the manual button starts SearchStationList, the typed text filters
     * the list, and clicking row 0 starts ArrivalInfo. Each Intent is taken from the starter's
     * shadow and built as the next activity.
     */
    private static ArrivalInfo searchAndOpen(String typed) {
        Setting setting = Robolectric.buildActivity(Setting.class).setup().get();
        setting.findViewById(R.id.btnManual).performClick();
        SearchStationList search = Robolectric.buildActivity(SearchStationList.class, shadowOf(setting).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.inputText)).setText(typed);
        shadowOf((ListView) search.findViewById(R.id.list)).performItemClick(0);
        Intent intent = shadowOf(search).getNextStartedActivity();
        return Robolectric.buildActivity(ArrivalInfo.class, intent).setup().get();
    }

    // The local clock (java.util) is moved to the given day and time of this week by a time zone offset.
    private static void setClock(int day, int hour, int minute) {
        // The offset from now in UTC to the target day and time, target minus now, becomes the
        // default zone, so local calendars read that day and time while the real instant stays
        // now. Asking for Wednesday 08:00 on a Monday at 10:00 UTC gives 46 hours. The offset is
        // negative when today matches and the hour has passed.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        Calendar target = (Calendar) utc.clone();
        target.set(Calendar.HOUR_OF_DAY, hour);
        target.set(Calendar.MINUTE, minute);
        // Seconds are fixed at 10, so the minute shown stays the same for about 50 real seconds
        // after the call.
        target.set(Calendar.SECOND, 10);
        // Stepping a day at a time keeps the hour and minute; the loop stops at the first matching
        // day, which is today when today already matches.
        while (target.get(Calendar.DAY_OF_WEEK) != day) {
            target.add(Calendar.DATE, 1);
        }
        TimeZone.setDefault(new SimpleTimeZone((int) (target.getTimeInMillis() - utc.getTimeInMillis()), "test"));
    }

    // Lets the one-second refresh run, within one clock second, and checks both directions against the
    // timetable part for that day: the forward schedule fills the Backward views and the other the Foward views.
    private static void assertShowsTimetables(ArrivalInfo info) {
        Calendar now;
        long before;
        // Clearing Backward1 and Foward1 first makes a text not redrawn by the refresh fail the
        // checks.
        do {
            ((TextView) info.findViewById(R.id.Backward1)).setText("");
            ((TextView) info.findViewById(R.id.Foward1)).setText("");
            before = Calendar.getInstance().getTimeInMillis() / 1000;
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            now = Calendar.getInstance();
        } while (now.getTimeInMillis() / 1000 != before);
        assertDirection(info, "Backward", info.info.forwardSchedule, now);
        assertDirection(info, "Foward", info.info.backwardSchedule, now);
    }

    private static void assertDirection(ArrivalInfo info, String views, String schedule, Calendar now) {
        int day = now.get(Calendar.DAY_OF_WEEK);
        // Parts are split on & in weekday, Saturday, Sunday order, and times within a part on !,
        // after the bracketed label.
        String part = schedule.split("&")[day == Calendar.SUNDAY ? 2 : day == Calendar.SATURDAY ? 1 : 0];
        String[] times = part.substring(part.indexOf(']') + 1).split("!");
        int hour = now.get(Calendar.HOUR_OF_DAY);
        // Hour 0 counts as 24, so times just after midnight come after the evening's last trains.
        int seconds = (hour == 0 ? 24 : hour) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND);
        // next stays 0 when every time has passed, so the rows then start at the first train and
        // the minutes and seconds are not checked.
        int next = 0;
        for (int k = 0; k < times.length; k++) {
            // Each time is HH:MM plus 30 seconds, minus now. At 23:31:10 the 23:35 entry gives
            // 84930 - 84670 = 260 s, shown as 4:20. The first positive value marks the next train.
            int remain = Integer.parseInt(times[k].substring(0, 2)) * 3600 + Integer.parseInt(times[k].substring(3, 5)) * 60 + 30 - seconds;
            if (remain > 0) {
                next = k;
                assertEquals(remain / 60 + ":" + remain % 60, text(info, views + "Min") + ":" + text(info, views + "Sec"));
                break;
            }
        }
        assertEquals("첫차:" + times[0], text(info, views + "firstTime"));
        assertEquals("막차:" + times[times.length - 1], text(info, views + "lastTime"));
        // Up to five rows starting at the next train, fewer near the end of the part.
        for (int row = 0; row < 5 && next + row < times.length; row++) {
            assertEquals((row + 1) + " - " + times[next + row], text(info, views + (row + 1)));
        }
    }

    private static String text(ArrivalInfo info, String id) {
        // Ids are resolved by name at run time, so callers can build names such as Backward1 or
        // FowardMin from a prefix.
        int view = info.getResources().getIdentifier(id, "id", info.getPackageName());
        return ((TextView) info.findViewById(view)).getText().toString();
    }
}
