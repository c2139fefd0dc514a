/*
 * Drives the map screen, ImageActivity, from two entry points: the MAP button of a route result
 * (ResultActivity or LastTrainActivity, reached through RouteTest.open) and Setting's line-map
 * button. The first test reads the route's StationQuery to check the map points, line codes and
 * transfer flags drawn for 서울역 to 강남. The second sends raw touch events to mapView to zoom and
 * pan. It then taps stations at their transformed screen coordinates and follows the dialog items
 * into ResultActivity or ArrivalInfo. tap() assumes the 1.5 zoom and (-40, -20) pan set up earlier
 * in that test, so it only works after those gestures.
 */
package com.evlavan.lbssubwaylite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MapTest {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void mapOnTheRouteAndTheLastTrainDrawsTheirStopsAtTheStationsMapPoints() {
        // Both result screens must hand the same route to the map, so one loop checks them alike;
        // the Setting button pressed decides which screen RouteTest.open expects to start.
        for (Class<? extends Activity> screen : Arrays.asList(ResultActivity.class, LastTrainActivity.class)) {
            Activity route = RouteTest.open(screen == ResultActivity.class ? R.id.btnShortPath : R.id.btnLastTrain, screen, "강남");
            route.findViewById(R.id.Rtitle).performClick();
            // The map is built from the Intent that the Rtitle click started, so it gets the same
            // extras a real launch would.
            ImageActivity map = Robolectric.buildActivity(ImageActivity.class, shadowOf(route).getNextStartedActivity()).setup().get();

            assertEquals("최단 경로", ((TextView) map.findViewById(R.id.Ctitle)).getText().toString());
            StationQuery stops = map.route.query;
            assertEquals(12, stops.count);
            // 서울역 .. 총신대입구 on line 4, 사당 .. 강남 on line 2 (X/Y from db/subway.sql)
            assertArrayEquals(new int[] {469, 480, 483, 474, 490, 513, 525, 524, 600, 642, 686, 744},
                    Arrays.copyOf(stops.xPositions, 12));
            assertArrayEquals(new int[] {380, 452, 546, 596, 651, 816, 956, 1039, 997, 912, 893, 858},
                    Arrays.copyOf(stops.yPositions, 12));
            assertArrayEquals(new int[] {4, 4, 4, 4, 4, 4, 4, 2, 2, 2, 2, 2}, Arrays.copyOf(stops.lineCodes, 12));
            // one transfer bubble, at 사당: car 1, door 1
            assertArrayEquals(new int[] {0, 0, 0, 0, 0, 0, 0, 4, 0, 0, 0, 0}, Arrays.copyOf(stops.transferFlags, 12));
            // Index 7 is 사당, the only stop whose transfer flag is set, and its transfer time is
            // 11.
            assertEquals(11, stops.transferTimes[7]);
            // The view is centred horizontally on the first stop, 서울역 at map x 469.
            assertEquals(469, map.mapView.centerX);
            // the title bar's buttons, 뒤로 and MAP or Info, have room for a line of their words
            for (Activity shown : Arrays.asList(route, map)) {
                for (int id : new int[] {R.id.Ltitle, R.id.Rtitle}) {
                    TextView button = (TextView) shown.findViewById(id);
                    // Height minus top and bottom padding must fit at least one line height, or
                    // the button's word would be clipped.
                    assertTrue(button.getHeight() - button.getPaddingTop() - button.getPaddingBottom() >= button.getLineHeight());
                }
            }
        }
    }

    @Test
    public void lineMapPansZoomsOnLongPressAndItsStationDialogSetsStartEndOrOpensArrivalInfo() {
        Setting setting = Robolectric.buildActivity(Setting.class).setup().get();
        setting.findViewById(R.id.btnMap).performClick();
        ImageActivity map = Robolectric.buildActivity(ImageActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get();
        assertEquals("수도권 지하철 노선도", ((TextView) map.findViewById(R.id.Ctitle)).getText().toString());

        // A press held for a second before release acts as the long press; afterwards the scale
        // must be 1.5.
        touch(map, MotionEvent.ACTION_DOWN, 100, 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(map, MotionEvent.ACTION_UP, 100, 100);
        // A drag from (100, 100) to (60, 80) moves the map by (-40, -20).
        touch(map, MotionEvent.ACTION_DOWN, 100, 100);
        touch(map, MotionEvent.ACTION_MOVE, 60, 80);
        touch(map, MotionEvent.ACTION_UP, 60, 80);
        // Matrix entries 0, 2 and 5 are the x scale, the x translation and the y translation.
        float[] values = new float[9];
        map.mapView.matrix.getValues(values);
        // Zero tolerance, because tap() computes screen points from exactly this scale and pan.
        assertArrayEquals(new float[] {1.5f, -40f, -20f}, new float[] {values[0], values[2], values[5]}, 0f);

        // 서울역's map point (469, 380) becomes screen point (663.5, 550) through tap(): 469 × 1.5 −
        // 40 and 380 × 1.5 − 20.
        AlertDialog seoulStation = tap(map, 469, 380);
        assertEquals(Arrays.asList("출발역으로", "도착역으로", "1호선 도착 정보", "4호선 도착 정보", "취소"),
                Arrays.asList(shadowOf(seoulStation).getItems()));
        // Item 0 makes 서울역 the start; picking 도착역으로 on 강남 at (744, 858) then completes the pair
        // and opens ResultActivity.
        shadowOf(seoulStation).clickOnItem(0);
        shadowOf(tap(map, 744, 858)).clickOnItem(1);
        Intent result = shadowOf(map).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("서울역&강남", result.getStringExtra("fromto"));

        shadowOf(tap(map, 469, 380)).clickOnItem(3);
        Intent arrival = shadowOf(map).getNextStartedActivity();
        assertEquals(ArrivalInfo.class.getName(), arrival.getComponent().getClassName());
        assertEquals("서울역", arrival.getStringExtra("Station"));
        assertEquals(4, arrival.getIntExtra("Line", 0));
    }

    /** Taps the map point (x, y) of the map zoomed 1.5 times and moved by (-40, -20), and returns the station dialog. */
    private static AlertDialog tap(ImageActivity map, int x, int y) {
        touch(map, MotionEvent.ACTION_DOWN, x * 1.5f - 40, y * 1.5f - 20);
        touch(map, MotionEvent.ACTION_UP, x * 1.5f - 40, y * 1.5f - 20);
        // The second of looper time after release lets the station dialog appear before the latest
        // dialog is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Sends one single-pointer event whose down time and event time are both the current uptime;
     * each call obtains a new MotionEvent.
     */
    private static void touch(ImageActivity map, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        map.mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }
}
