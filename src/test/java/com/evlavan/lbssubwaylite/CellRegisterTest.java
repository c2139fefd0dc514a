/*
 * Drives cell registration and arrival alarms through Setting's buttons, using a telephony shadow
 * whose cell location the tests change. enterCell sets a new GsmCellLocation. pick follows the
 * search activity that Setting starts and chooses the first matching station. stationOf reads back
 * what CellId holds for a cell. Setting keeps static state, which is reset both before and after
 * each test. The alarm test checks the notification, sound, vibration and dialog that entering a
 * cell with an alarm brings.
 */
package com.evlavan.lbssubwaylite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Jobs 5, 6 and 8: registering the current cell once or automatically, and the arrival alarm. */
@RunWith(RobolectricTestRunner.class)
public class CellRegisterTest {
    private Setting setting;

    @Before
    public void start() {
        // Resetting before Setting is built also clears statics left by tests in other classes,
        // not only by this one.
        reset();
        setting = Robolectric.buildActivity(Setting.class).setup().get();
    }

    @After
    public void reset() {
        Setting.cellId = 0;
        Setting.autoRegistering = false;
        Setting.registerFlag = false;
        // Reset to a fixed text that differs from every station name these tests store.
        Setting.lastAlertedStation = "신촌이다.";
        Setting.station = null;
    }

    private void enterCell(int cid) {
        GsmCellLocation cell = new GsmCellLocation();
        cell.setLacAndCid(1, cid);
        // Changing the location reaches Setting without any click, which is how auto-registration
        // and alarms fire in these tests.
        shadowOf((TelephonyManager) setting.getSystemService(Context.TELEPHONY_SERVICE)).setCellLocation(cell);
    }

    /** Follows the search Setting started, types the text and picks the first station listed. */
    private void pick(String mode, String text) {
        Intent intent = shadowOf(setting).getNextStartedActivity();
        // mode is the btnRegisterBTS extra: 1 for a single registration and 2 for automatic, as
        // the tests use it.
        assertEquals(mode, intent.getStringExtra("btnRegisterBTS"));
        SearchStationList search = Robolectric.buildActivity(SearchStationList.class, intent).setup().get();
        ((EditText) search.findViewById(R.id.inputText)).setText(text);
        ListView list = (ListView) search.findViewById(R.id.list);
        // The row view comes from the adapter, so the click runs the list's item listener; the
        // search must then be finishing.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertTrue(search.isFinishing());
    }

    private String stationOf(int cid) {
        // Returns the station name followed by its line, e.g. 시청1, or null when the cell has no
        // row.
        Cursor c = Setting.cellDb.query("SELECT Station, Line FROM CellId WHERE CellId = '" + cid + "'");
        String s = c.moveToFirst() ? c.getString(0) + c.getInt(1) : null;
        c.close();
        return s;
    }

    @Test
    public void registersTheCurrentCellToThePickedStation() {
        setting.findViewById(R.id.btnRegisterBTS).performClick();
        // With no cell location, registration only shows a toast.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("기지국 정보가 없습니다."));

        enterCell(4321);
        setting.findViewById(R.id.btnRegisterBTS).performClick();
        pick("1", "시청");
        assertEquals("시청1", stationOf(4321));

        setting.findViewById(R.id.btnRegisterBTS).performClick();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Clicking again in a cell that is already registered asks before overwriting.
        assertEquals("현재의 기지국은 시청역에  등록되어 있습니다. 새로 등록하시겠습니까?",
                shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        pick("1", "신촌");
        assertEquals("신촌2", stationOf(4321));
        assertEquals(1, Setting.cellDb.query("SELECT * FROM CellId").getCount());
    }

    @Test
    public void autoRegistersEachNewCellForTenMinutesOrUntilStopped() {
        TextView button = (TextView) setting.findViewById(R.id.btnRegisterAuto);
        ShadowNotificationManager notes = shadowOf((NotificationManager) setting.getSystemService(Context.NOTIFICATION_SERVICE));
        enterCell(10);
        button.performClick();
        pick("2", "시청");
        // Once a station is picked in mode 2, the button reads 등록 멈춤 and notification 2222 is
        // shown.
        assertEquals("등록 멈춤", button.getText().toString());
        assertEquals("기지국을 자동으로 등록중", shadowOf(notes.getNotification(2222)).getContentText().toString());
        // Entering cell 11 while auto-registration runs stores it to the same station with no
        // click.
        enterCell(11);
        assertEquals("시청1", stationOf(10));
        assertEquals("시청1", stationOf(11));

        // The second click stops it: the button text goes back, 2222 is removed, and cell 12,
        // entered afterwards, is not stored.
        button.performClick();
        assertEquals("자동 등록", button.getText().toString());
        assertNull(notes.getNotification(2222));
        enterCell(12);
        assertNull(stationOf(12));

        // Restarting registers the cell the phone is already in, 12, to the newly picked 신촌.
        button.performClick();
        pick("2", "신촌");
        // Ten minutes of looper time stop auto-registration on its own, so cell 13, entered
        // afterwards, stays unregistered.
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES);
        assertEquals("자동 등록", button.getText().toString());
        assertNull(notes.getNotification(2222));
        enterCell(13);
        assertEquals("신촌2", stationOf(12));
        assertNull(stationOf(13));
    }

    @Test
    public void enteringCellsWithAlarmsNotifiesVibratesAndShowsEachArrival() {
        // With alarm 3 on 강남, entering 777 is expected to play the sound, vibrate, notify and show
        // the dialog.
        Setting.cellDb.execute("INSERT INTO CellId VALUES ('777',1000,2,'강남',3)");
        // The media shadow needs the duration of the default notification sound before it can
        // play; the create listener captures the player Setting makes.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(setting, Settings.System.DEFAULT_NOTIFICATION_URI),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaPlayer[] sound = new MediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sound[0] = player);
        ((AudioManager) setting.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        enterCell(777);
        assertTrue(sound[0].isPlaying());
        ShadowNotificationManager notes = shadowOf((NotificationManager) setting.getSystemService(Context.NOTIFICATION_SERVICE));
        assertEquals("강남역 도착 알림", shadowOf(notes.getNotification(1111)).getContentText().toString());
        assertEquals(1000, shadowOf((Vibrator) setting.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        AlertDialog arrival = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(arrival.isShowing());
        assertEquals("기지국 ID : 777 에 등록된 강남역에  도착하였습니다.", shadowOf(arrival).getMessage().toString());
        // The positive button closes this dialog before the second station's cell is entered.
        arrival.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // a second station's cell shows its own arrival
        Setting.cellDb.execute("INSERT INTO CellId VALUES ('778',1000,2,'역삼',2)");
        // Alarm 2 on 역삼; only its arrival dialog is checked here.
        enterCell(778);
        arrival = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(arrival.isShowing());
        assertEquals("기지국 ID : 778 에 등록된 역삼역에  도착하였습니다.", shadowOf(arrival).getMessage().toString());
    }
}
