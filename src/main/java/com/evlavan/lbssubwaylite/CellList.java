package com.evlavan.lbssubwaylite;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.mocoplex.adlib.AdlibActivity;

import java.util.ArrayList;
import java.util.Iterator;

public class CellList extends AdlibActivity
    implements View.OnClickListener
{
    ArrayList cells;
    CellListAdapter adapter;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    QuickActionPopup helper;
    ListView listView;


    public final void confirmDelete(final CellEntry entry)
    {
        TextView tv = new TextView(this);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F);
        tv.setTextColor(Color.WHITE);
        (new AlertDialog.Builder(this)).setMessage((new StringBuilder(String.valueOf(entry.station))).append("역에 등록된  기지국  ").append(entry.count).append("개를 삭제 하시겠습니까?").toString()).setPositiveButton("예", new CellDeleteConfirmListener(this, entry)).setNegativeButton("아니오", new CellDeleteCancelListener(this)).show();
    }

    @Override
    public void onClick(View v)
    {
        if(v.equals(findViewById(R.id.Ltitle)))
        {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.celllist);
        startAds();
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.customtitle);
        // Preferences are opened in mode 0 (MODE_PRIVATE), and one editor is created for this
        // activity.
        prefs = getSharedPreferences("com.example.lbssubway", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        ((TextView)findViewById(R.id.Ctitle)).setText("등록된 기지국");
        findViewById(R.id.Ltitle).setVisibility(View.VISIBLE);
        findViewById(R.id.Ltitle).setOnClickListener(new CellListBackListener(this));
        // Columns are read by position: 0 cell id, 1 city code, 2 line, 3 station name, 4
        // alarm type. An empty table skips the loop and leaves the list empty.
        Cursor cursor = Setting.cellDb.query("select * from CellId");
        cells = new ArrayList();
        ArrayList rows = new ArrayList();
        if(cursor.moveToFirst())
            do
            {
                CellEntry cellEntry = new CellEntry();
                cellEntry.cellId = cursor.getString(0);
                cellEntry.city = cursor.getInt(1);
                cellEntry.line = cursor.getInt(2);
                cellEntry.station = cursor.getString(3);
                cellEntry.alarmType = cursor.getInt(4);
                // Every row starts at 1, so after merging, count is the number of cells for that
                // station and line.
                cellEntry.count = 1;
                rows.add(cellEntry);
            } while(cursor.moveToNext());
        // merge cells of the same station and line, counting them
        for(Iterator iterator = rows.iterator(); iterator.hasNext();)
        {
            CellEntry entry = (CellEntry)iterator.next();
            if(cells.size() == 0)
                cells.add(entry);
            else
            {
                boolean merged = false;
                int i = 0;
                do
                {
                    if(i >= cells.size())
                        break;
                    // The key is station name plus line id only, so equal names on the same line
                    // id in different cities merge. The first row seen keeps its cell id, city and
                    // alarm type. For example, three rows for one station and line become one entry with
                    // count 3.
                    if(entry.station.equals(((CellEntry)cells.get(i)).station) && entry.line == ((CellEntry)cells.get(i)).line)
                    {
                        ((CellEntry)cells.get(i)).count++;
                        merged = true;
                        break;
                    }
                    i++;
                } while(true);
                if(!merged)
                    cells.add(entry);
            }
        }

        // The cursor is closed only after all rows have been copied out.
        cursor.close();
        adapter = new CellListAdapter(this, this, cells);
        listView = (ListView)findViewById(R.id.list);
        listView.setAdapter(adapter);
    }
}
