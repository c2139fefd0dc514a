/*
 * Tests Setting's start. It checks the copy of the two databases, the city spinner, the cell-id
 * label with its registered station, and the location-consent dialog on one network operator.
 * Setting keeps its state in statics (cellId, registerFlag, selectedCity, selectedCityIndex,
 * subwayDb, cellDb). Each test therefore builds fresh activities, and reset() restores the statics
 * afterwards.
 */
package com.evlavan.lbssubwaylite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    @After
    public void reset() {
        // Runs after every test, so a city or cell chosen here can't carry over into a later test.
        Setting.cellId = 0;
        Setting.registerFlag = false;
        Setting.selectedCity = 1000;
        Setting.selectedCityIndex = 0;
    }

    @Test
    public void firstStartCopiesAndOpensTheDatabasesAndListsTheCities() {
        Setting setting = Robolectric.buildActivity(Setting.class).setup().get();

        // Both database files exist in dbDirectory with content once setup returns.
        assertTrue(new File(setting.dbDirectory, "Subway.db").length() > 0);
        assertTrue(new File(setting.dbDirectory, "CellId.db").length() > 0);
        Cursor seoul = Setting.subwayDb.query("SELECT * FROM Subway WHERE City=1000");
        assertTrue(seoul.getCount() > 0);
        Cursor cells = Setting.cellDb.query("select * from CellId");
        // The cell table starts empty, so no cell is registered yet.
        assertEquals(0, cells.getCount());
        Spinner cities = (Spinner) setting.findViewById(R.id.city_spinner);
        // Five cities, with 수도권 first and 대전 last.
        assertEquals(5, cities.getCount());
        assertEquals("수도권", cities.getItemAtPosition(0));
        assertEquals("대전", cities.getItemAtPosition(4));
    }

    @Test
    public void theChosenCityAndTheCurrentCellWithItsStationAreShownAndComeBackOnTheNextStart() {
        Setting setting = Robolectric.buildActivity(Setting.class).setup().get();
        ((Spinner) setting.findViewById(R.id.city_spinner)).setSelection(2);
        // The spinner's selection reaches its listener only when the main looper runs; position 2
        // gives city 4000.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4000, Setting.selectedCity);

        GsmCellLocation cell = new GsmCellLocation();
        cell.setLacAndCid(7, 5555);
        // Setting the cell location on the telephony shadow updates both labels at once, with no
        // looper idle.
        shadowOf((TelephonyManager) setting.getSystemService("phone")).setCellLocation(cell);
        assertEquals(" 기지국 : 5555", ((TextView) setting.findViewById(R.id.tCellID)).getText().toString());
        assertEquals("(등록 안됨)", ((TextView) setting.findViewById(R.id.regiseredstation)).getText().toString());

        // Registers 신촌 for cell 5555; selectedCity is then cleared, so the next start has to
        // restore the city itself.
        Setting.cellDb.execute("INSERT INTO CellId VALUES ('5555', 1000, 2, '신촌', 0)");
        Setting.selectedCity = 0;
        Setting again = Robolectric.buildActivity(Setting.class).setup().get();
        assertEquals(2, ((Spinner) again.findViewById(R.id.city_spinner)).getSelectedItemPosition());
        assertEquals(4000, Setting.selectedCity);
        assertEquals(" 기지국 : 5555", ((TextView) again.findViewById(R.id.tCellID)).getText().toString());
        assertEquals("(신촌)", ((TextView) again.findViewById(R.id.regiseredstation)).getText().toString());
    }

    @Test
    public void onThe45008NetworkTheFirstStartAsksForLocationConsentUntilYesIsKept() {
        TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService("phone");
        shadowOf(phone).setNetworkOperator("45008");
        // On this operator the first start shows the consent dialog, and refusing it finishes the
        // activity.
        Setting refused = Robolectric.buildActivity(Setting.class).setup().get();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("위치정보를 사용하고 있습니다. 위치정보 사용에 동의 하십니까?", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(refused.isFinishing());

        // Clearing the dialog record means the next lookup sees only the dialog from the following
        // start.
        ShadowAlertDialog.reset();
        Setting agreed = Robolectric.buildActivity(Setting.class).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(agreed.isFinishing());

        ShadowAlertDialog.reset();
        // After a yes the consent is kept, so a third start shows no dialog at all.
        Robolectric.buildActivity(Setting.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
