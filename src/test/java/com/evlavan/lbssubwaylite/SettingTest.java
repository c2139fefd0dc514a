package com.evlavan.lbssubwaylite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.widget.Spinner;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    @Test
    public void firstStartCopiesAndOpensTheDatabasesAndListsTheCities() {
        Setting setting = Robolectric.buildActivity(Setting.class).setup().get();

        assertTrue(new File(setting.dbDirectory, "Subway.db").length() > 0);
        assertTrue(new File(setting.dbDirectory, "CellId.db").length() > 0);
        Cursor seoul = Setting.subwayDb.query("SELECT * FROM Subway WHERE City=1000");
        assertTrue(seoul.getCount() > 0);
        Cursor cells = Setting.cellDb.query("select * from CellId");
        assertEquals(0, cells.getCount());
        Spinner cities = (Spinner) setting.findViewById(R.id.city_spinner);
        assertEquals(5, cities.getCount());
        assertEquals("수도권", cities.getItemAtPosition(0));
        assertEquals("대전", cities.getItemAtPosition(4));
    }
}
