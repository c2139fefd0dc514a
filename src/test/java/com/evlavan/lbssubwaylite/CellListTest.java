/*
 * Covers the list of registered cells reached from Setting. Rows are inserted straight into
 * Setting.cellDb and the list is opened through the Intent that Setting starts. The tests check
 * how CellList groups cells by station and line, how the alarm popup sets an alarm for a whole
 * group, and how a group is deleted after a dialog. alarms reads the table back as one string, so
 * each check sees exactly what the actions wrote.
 */
package com.evlavan.lbssubwaylite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Job 7, the registered cells, and the rule that groups them by station and line. */
@RunWith(RobolectricTestRunner.class)
public class CellListTest {
    private Setting setting;

    @Before
    public void start() {
        // A fresh Setting per test; openWith clicks its button to start CellList.
        setting = Robolectric.buildActivity(Setting.class).setup().get();
    }

    /** Stores the rows (cell id, city, line, station, alarm), then opens CellList from Setting. */
    private CellList openWith(String rows) {
        // rows is spliced into the SQL as it stands, so callers pass complete value tuples.
        Setting.cellDb.execute("INSERT INTO CellId VALUES " + rows);
        setting.findViewById(R.id.btnRegisteredBTS).performClick();
        return Robolectric.buildActivity(CellList.class, shadowOf(setting).getNextStartedActivity()).setup().get();
    }

    private String alarms() {
        // group_concat joins station then alarm for every row with spaces, e.g. 시청1 시청1 서울역0; the
        // expected strings assume the rows come back in insertion order.
        Cursor c = Setting.cellDb.query("SELECT group_concat(Station || Alarm, ' ') FROM CellId");
        c.moveToFirst();
        String s = c.getString(0);
        c.close();
        return s;
    }

    @Test
    public void mergesCellsOfTheSameStationAndLineAndCountsThem() {
        CellList list = openWith("('1',1000,1,'시청',0), ('2',1000,2,'시청',2), ('3',1000,1,'시청',3), ('4',1000,4,'서울역',0)");
        assertEquals(3, list.cells.size());
        CellEntry first = (CellEntry) list.cells.get(0);
        // The merged group has count 2 and keeps the first row's alarm 0 and cell id 1, not the
        // later row's alarm 3.
        assertEquals("시청 1 2 0 1", first.station + " " + first.line + " " + first.count + " " + first.alarmType + " " + first.cellId);
        CellEntry second = (CellEntry) list.cells.get(1);
        assertEquals("시청 2 1 2", second.station + " " + second.line + " " + second.count + " " + second.alarmType);
        CellEntry third = (CellEntry) list.cells.get(2);
        assertEquals("서울역 4 1", third.station + " " + third.line + " " + third.count);
    }

    @Test
    public void showsTheGroupsSetsTheAlarmForAGroupAndDeletesIt() {
        CellList cells = openWith("('1',1000,1,'시청',0), ('2',1000,1,'시청',0), ('3',1000,4,'서울역',0)");
        ListView list = (ListView) cells.findViewById(R.id.list);
        shadowOf(list).populateItems();
        View row = list.getChildAt(0);
        assertEquals("시청역 (2개)", ((TextView) row.findViewById(R.id.Stationtext)).getText().toString());
        assertEquals("1호선", ((TextView) row.findViewById(R.id.Linetext)).getText().toString());

        row.findViewById(R.id.btnAlarm).performClick();
        ViewGroup tracks = (ViewGroup) cells.helper.popup.getContentView().findViewById(R.id.tracks);
        // placed by its size with the actions: centred on the screen
        ShadowLooper.idleMainLooper();
        View content = cells.helper.popup.getContentView();
        int screen = cells.getWindowManager().getDefaultDisplay().getWidth();
        assertEquals((screen - content.getWidth()) / 2, ((WindowManager.LayoutParams) content.getRootView().getLayoutParams()).x);
        // The third action is the vibrate choice; clicking it sets alarm 1 on both 시청 rows and
        // leaves 서울역 at 0.
        View vibrate = tracks.getChildAt(2);
        assertEquals("진 동", ((TextView) vibrate.findViewById(R.id.title)).getText().toString());
        vibrate.performClick();
        assertEquals("시청1 시청1 서울역0", alarms());
        // shown again, it lists each action once
        cells.helper.show();
        // Showing the popup a second time must not append the actions again, so there are still
        // five.
        assertEquals(5, tracks.getChildCount());
        shadowOf(list).populateItems();
        ImageButton alarm = (ImageButton) list.getChildAt(0).findViewById(R.id.btnAlarm);
        // The repopulated row's alarm button now shows the vibrate drawable.
        assertEquals(R.drawable.vibrate, shadowOf(alarm.getDrawable()).getCreatedFromResId());

        list.getChildAt(0).findViewById(R.id.btnDeleteList).performClick();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The question counts the group's cells, here 2.
        assertEquals("시청역에 등록된  기지국  2개를 삭제 하시겠습니까?", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deletion completes on the main looper; afterwards only 서울역's row remains and the adapter
        // holds one group.
        ShadowLooper.idleMainLooper();
        assertEquals("서울역0", alarms());
        assertEquals(1, list.getAdapter().getCount());
    }
}
