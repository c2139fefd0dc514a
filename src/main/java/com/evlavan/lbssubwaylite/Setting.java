/*
 * Runs the app's main menu screen, backed by two SQLite databases and the phone's current
 * base-station id. On a version upgrade, onCreate copies the subway and cell databases from assets
 * to external storage, opens both, and starts listening for cell location changes.
 * showRegisteredStation reads the base-station id into the static cellId, from a CDMA or a GSM
 * location depending on the operator check, and looks it up in the CellId table. onClick sends
 * each button to another activity, passing a mode through an intent extra, and openArrivalInfo
 * joins a CellId row with its Subway row. onDestroy releases the listener, the databases and the
 * notifications, then ends the process.
 */
package com.evlavan.lbssubwaylite;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.mocoplex.adlib.AdlibActivity;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class Setting extends AdlibActivity implements View.OnClickListener {
    static boolean autoRegistering = false;
    /**
     * Posted on registerButton; onClick and onDestroy cancel it with removeCallbacks on that same
     * view, which only removes it if it was posted there.
     */
    static Runnable registerTask = new ResetRegisterTask();
    /**
     * Its label doubles as state: onClick compares the text to the stop label to decide whether
     * auto-registration is running.
     */
    static TextView registerButton;
    static String lastAlertedStation = "신촌이다.";
    /**
     * A city code from cityCodes, read from the "City" preference with 1000 as the default;
     * selectedCityIndex holds its position in the spinner arrays.
     */
    static int selectedCity = 0;
    static int selectedCityIndex = 0;
    static boolean registerFlag = false;
    static StationInfo station;
    /**
     * Zero means no base-station id is known; onClick and openArrivalInfo refuse cell features
     * while it stays 0.
     */
    public static int cellId = 0;
    /**
     * Both databases are opened at the end of onCreate and closed in onDestroy, so queries are
     * only valid between those calls.
     */
    static LocalDatabase subwayDb;
    static LocalDatabase cellDb;
    static NotificationManager notificationManager;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    TelephonyManager telephony;
    int subwayDbVersion;
    int cellDbVersion;
    /**
     * Must end with a slash, because file names such as Subway.db are appended to it directly.
     */
    String dbDirectory = Environment.getExternalStorageDirectory() + "/data/com.evlavan.lbssubway/databases/";
    /**
     * Parallel to cityCodes: spinner position i shows cityNames[i] and stands for cityCodes[i],
     * e.g. position 1 pairs with 7000, which cityName maps back to the same label.
     */
    String[] cityNames = {"수도권", "부산", "대구", "광주", "대전"};
    int[] cityCodes = {
        1000, 7000, 4000, 5000, 3000
    };
    /**
     * Registered for cell location updates in onCreate and unregistered in onDestroy.
     */
    PhoneStateListener cellListener = new CellStateListener(this);
    ArrayAdapter cityAdapter = null;
    /**
     * onCreateDialog reads this when it builds either dialog, so it has to be set before the
     * dialog is created.
     */
    String dialogMessage;

    public static String lineName(int line) {
        String ret;

        switch (line) {
        case 1:

            ret = "1호선";

            break;

        case 2:

            ret = "2호선";

            break;

        case 3:

            ret = "3호선";

            break;

        case 4:

            ret = "4호선";

            break;

        case 5:

            ret = "5호선";

            break;

        case 6:

            ret = "6호선";

            break;

        case 7:

            ret = "7호선";

            break;

        case 8:

            ret = "8호선";

            break;

        case 9:

            ret = "9호선";

            break;

        case 100:

            ret = "분당선";

            break;

        case 101:

            ret = "공항선";

            break;

        case 103:

            ret = "중앙선";

            break;

        case 104:

            ret = "경의선";

            break;

        case 108:

            ret = "경춘선";

            break;

        case 109:

            ret = "신분당선";

            break;

        case 110:

            ret = "의정부경전철";

            break;

        case 111:

            ret = "수인선";

            break;

        case 200:

            ret = "인천1호선";

            break;

        default:

            ret = "1호선";

            break;
        }

        return ret;
    }

    /**
     * Maps a city code from cityCodes back to its cityNames label. Any unknown code, including 0,
     * returns the label for 1000, the same city the "City" preference defaults to.
     */
    public static String cityName(int city) {
        String ret;

        switch (city) {
        case 1000:

            ret = "수도권";

            break;

        case 3000:

            ret = "대전";

            break;

        case 4000:

            ret = "대구";

            break;

        case 5000:

            ret = "광주";

            break;

        case 7000:

            ret = "부산";

            break;

        default:

            ret = "수도권";
            break;
        }

        return ret;
    }

    /**
     * The operator string is split into its first three digits and the rest, each parsed as an
     * int, so "45008" gives 450 and 8. A string shorter than three characters or with non-digits
     * throws, and the swallowed exception leaves the result false. It fetches its own
     * TelephonyManager because onCreate calls it before the telephony field is assigned.
     */
    private boolean isWeldaNoNetwork() {
        boolean matches = false;

        try {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            String operator = telephonyManager.getNetworkOperator();

            if ((operator != null) && (operator.length() > 0)) {
                int mcc = Integer.parseInt(operator.substring(0, 3));
                int mnc = Integer.parseInt(operator.substring(3));

                if ((mcc == 450) && (mnc == 8)) {
                    matches = true;
                }
            }
        } catch (Exception e) {

        }

        return matches;
    }

    /**
     * Uses the same parse as isWeldaNoNetwork, so "45006" returns true, but it reads the telephony
     * field and so needs onCreate to have run. A true result makes showRegisteredStation read the
     * cell location as CDMA.
     */
    private boolean isKtTelecomNetwork() {
        boolean matches = false;

        try {
            String operator = telephony.getNetworkOperator();

            if ((operator != null) && (operator.length() > 0)) {
                int mcc = Integer.parseInt(operator.substring(0, 3));
                int mnc = Integer.parseInt(operator.substring(3));

                if ((mcc == 450) && (mnc == 6)) {
                    matches = true;
                }
            }
        } catch (Exception e) {

        }

        return matches;
    }

    /**
     * Looks up the current cellId in the CellId table, then looks up the Subway row with that
     * station, line and city, and opens ArrivalInfo with the row's fields. If cellId is unknown or
     * unregistered, it only shows a toast.
     */
    private void openArrivalInfo() {
        if (cellId == 0) {
            Toast toast = Toast.makeText(this,
                                         "기지국 정보가 없습니다.\r\n 전화기능이 없으면 기지국 관련 기능을 사용하실 수 없습니다.", Toast.LENGTH_SHORT);

            toast.show();
        } else {
            CellEntry e = null;

            boolean first = false;
            String sql = "SELECT * FROM CellId ";

            sql += " WHERE CellId ='" + cellId + "'";

            Cursor c = cellDb.query(sql);

            // When several rows share the cell id, each pass overwrites e, so the last row wins;
            // first becomes true if at least one row exists.
            if (c.moveToFirst()) {
                do {
                    e = new CellEntry();
                    e.cellId = c.getString(0);
                    e.city = c.getInt(1);
                    e.line = c.getInt(2);
                    e.station = c.getString(3);
                    first = true;
                } while (c.moveToNext());
            }

            c.close();

            if (first) {
                // The station name is matched as quoted text, while line and city are matched as
                // numbers taken from the CellId row.
                Cursor c2 = subwayDb.query("SELECT * FROM Subway" + " WHERE Station = '" + e.station + "'"
                                           + " AND Line = " + e.line
                                           + " AND City = " + e.city);

                // If no Subway row matches, the station keeps its fields as constructed and
                // ArrivalInfo is still started with them.
                StationInfo station = new StationInfo();

                // Columns are read by position (city, line, station, previous, next, forward
                // schedule, backward schedule, quick transfer), so the Subway table's column order
                // must stay the same. As in the first query, the last matching row wins.
                if (c2.moveToFirst()) {
                    do {
                        station.city = c2.getInt(0);
                        station.line = c2.getInt(1);
                        station.station = c2.getString(2);
                        station.preStation = c2.getString(3);
                        station.nextStation = c2.getString(4);
                        station.forwardSchedule = c2.getString(5);
                        station.backwardSchedule = c2.getString(6);
                        station.quickTransfer = c2.getString(7);
                    } while (c2.moveToNext());
                }

                c2.close();

                Intent arrivalIntent = new Intent(this, ArrivalInfo.class);

                arrivalIntent.putExtra("City", station.city);
                arrivalIntent.putExtra("Line", station.line);
                arrivalIntent.putExtra("Station", station.station);
                arrivalIntent.putExtra("PreStation", station.preStation);
                arrivalIntent.putExtra("NextStation", station.nextStation);
                // The key is spelled "FowardSchedule", so ArrivalInfo must read exactly that
                // spelling.
                arrivalIntent.putExtra("FowardSchedule", station.forwardSchedule);
                arrivalIntent.putExtra("BackwardSchedule", station.backwardSchedule);
                arrivalIntent.putExtra("QuickTransfer", station.quickTransfer);

                startActivity(arrivalIntent);
            } else {
                Toast toast = Toast.makeText(this,
                                             "등록되지 않은 기지국입니다.\r\n기지국을 먼저 등록하여 주세요!.", Toast.LENGTH_SHORT);

                toast.show();
            }
        }
    }

    /**
     * Refreshes the shared cellId from the current cell location and shows the id, together with
     * the station registered for it. The CDMA branch reads getBaseStationId and the GSM branch
     * reads getCid.
     */
    public final void showRegisteredStation() {

        telephony.getNetworkOperator();

        if (isKtTelecomNetwork()) {
            CdmaCellLocation cdmacelllocation = (CdmaCellLocation) telephony.getCellLocation();

            if (cdmacelllocation != null) {
                cellId = cdmacelllocation.getBaseStationId();
            }
        } else {
            GsmCellLocation gsmcelllocation = (GsmCellLocation) telephony.getCellLocation();

            if (gsmcelllocation != null) {
                cellId = gsmcelllocation.getCid();
            }
        }

        // A null location leaves cellId unchanged, so an id from an earlier call or from the
        // listener is shown instead; the texts are only updated when the id is non-zero.
        if (cellId != 0) {
            TextView cellIdText = (TextView) findViewById(R.id.tCellID);
            cellIdText.setText(" 기지국 : " + cellId);
            boolean registered = false;

            CellEntry entry = null;
            Cursor cursor = cellDb.query("SELECT * FROM CellId "
                                          + " WHERE CellId ='" + cellId + "'");

            // If the cell id has several rows, entry ends as the last one; registered is true if
            // any row was found.
            if (cursor.moveToFirst()) {
                do {
                    CellEntry row = new CellEntry();

                    row.cellId = cursor.getString(0);
                    row.city = cursor.getInt(1);
                    row.line = cursor.getInt(2);
                    row.station = cursor.getString(3);
                    registered = true;
                    entry = row;
                } while (cursor.moveToNext());
            }

            cursor.close();

            if (registered) {
                TextView stationText = (TextView) findViewById(R.id.regiseredstation);
                stationText.setText("(" + entry.station + ")");
            } else {
                TextView stationText = (TextView) findViewById(R.id.regiseredstation);
                stationText.setText("(등록 안됨)");
            }
        }

    }

    /**
     * Posts an auto-cancelling notification for the given station, and tapping it reopens this
     * activity. notificationManager is set at the end of onCreate, so this needs onCreate to have
     * finished.
     */
    public final void showArrivalNotification(String selectedStation) {
        int icon = R.drawable.lbssubway;
        CharSequence tickerText = getResources().getText(R.string.app_name);
        long when = System.currentTimeMillis();
        Notification notification = new Notification(icon, tickerText, when);

        CharSequence contentTitle = getResources().getText(R.string.app_name);
        CharSequence contentText = selectedStation + "역 도착 알림";
        Intent notificationIntent = new Intent(this, Setting.class);
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        notification.setLatestEventInfo(this, contentTitle, contentText, contentIntent);

        // A fixed id, so a newer arrival notice replaces the previous one. It differs from 2222,
        // which onClick cancels when auto-registration stops, and onDestroy's cancelAll clears
        // both.
        final int registered = 1111;
        notificationManager.notify(registered, notification);
    }

    /**
     * Dispatches on the clicked view's id. Every branch runs inside one try, so any exception,
     * such as a failed query, is logged under "disp" and the click is silently dropped.
     */
    @Override
    public void onClick(View view) {
        try {

            boolean exist = false;

            if (view.getId() == R.id.btnMap) {
                startActivity(new Intent(this, ImageActivity.class));
            } else if (view.getId() == R.id.btnShortPath) {
                Intent shortPath = new Intent(this, ShortPathActivity.class);
                shortPath.putExtra("LastTrain", false);
                startActivity(shortPath);
            } else if (view.getId() == R.id.btnLastTrain) {
                Intent shortPath = new Intent(this, ShortPathActivity.class);
                shortPath.putExtra("LastTrain", true);
                startActivity(shortPath);
            } else if (view.getId() == R.id.btnRegisteredBTS) {
                startActivity(new Intent(this, CellList.class));
            }

            else if (view.getId() == R.id.btnRegisterAuto) {
                // Pressing the button while it shows the stop label cancels the pending task,
                // restores the start label, removes notification 2222 and clears the flag.
                // Otherwise the press starts a new registration.
                if (registerButton.getText().equals("등록 멈춤")) {
                    registerButton.removeCallbacks(registerTask);
                    registerButton.setText("자동 등록");
                    notificationManager.cancel(2222);
                    autoRegistering = false;
                } else if (cellId == 0) {
                    Toast toast = Toast.makeText(this,
                                                 "기지국 정보가 없습니다.\r\n 전화기능이 없으면 기지국 관련 기능을 사용하실 수 없습니다.",
                                                 Toast.LENGTH_SHORT);

                    toast.show();
                } else {
                    // The "btnRegisterBTS" extra tells SearchStationList which flow it serves: "2"
                    // here for auto-registration, "1" for registering the current cell and "0" for
                    // a plain manual search.
                    Intent registerIntent = new Intent(this, SearchStationList.class);
                    registerIntent.putExtra("btnRegisterBTS", "2");
                    startActivity(registerIntent);
                }
            } else if (view.getId() == R.id.btnRegisterBTS) {
                if (cellId == 0) {
                    Toast toast = Toast.makeText(this,
                                                 "기지국 정보가 없습니다.\r\n 전화기능이 없으면 기지국 관련 기능을 사용하실 수 없습니다.",
                                                 Toast.LENGTH_SHORT);

                    toast.show();
                } else {
                    String previousRegisteredStation = null;
                    // Only the first matching row is read, to show the station the cell is already
                    // registered to.
                    Cursor queryid = cellDb.query("SELECT Station "
                                                  + "FROM CellId " + " WHERE CellId = '" + cellId + "'");

                    if (queryid.moveToFirst()) {
                        previousRegisteredStation = queryid.getString(0);
                        exist = true;
                    }

                    queryid.close();
                    if (exist) {
                        // 만약 최금에 등록이 되어 있다면...
                        // (최금 등록한 역)으로 이전 등록 역, 새로 등록하시겠습니까?
                        //      예 , 아니오.
                        final TextView registerAlert = new TextView(this);

                        registerAlert.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0F);
                        registerAlert.setTextColor(Color.WHITE);
                        // "Yes" hands re-registration to RegisterDialogListener, and "No" uses
                        // SettingNoOpListener.
                        AlertDialog showMessage = (new AlertDialog.Builder(this)).setMessage(
                                                      "현재의 기지국은 " + previousRegisteredStation + "역에  등록되어 있습니다. 새로 등록하시겠습니까?")
                                                  .setPositiveButton("예", new RegisterDialogListener(this))
                                                  .setNegativeButton("아니오", new SettingNoOpListener(this)).show();

                    } else {
                        Intent registerIntent = new Intent(this, SearchStationList.class);
                        registerIntent.putExtra("btnRegisterBTS", "1");
                        startActivity(registerIntent);
                    }
                }
            } else if (view.getId() == R.id.btnAuto) {
                openArrivalInfo();
            } else if (view.getId() == R.id.btnManual) {
                Intent searchIntent = new Intent(this, SearchStationList.class);
                searchIntent.putExtra("btnRegisterBTS", "0");
                startActivity(searchIntent);
            } else if (view.getId() == R.id.btnFavorite) {
                startActivity(new Intent(this, FavoriteList.class));
            }

        } catch (Exception e) {
            Log.i("disp", "err : " + e);
        }

    }

    /**
     * requestWindowFeature must come before content is set, and setFeatureInt for the custom title
     * only works after setContentView. The ad platforms are bound and keyed before startAds.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting);
        com.mocoplex.adlib.AdlibManager.getInstance().bindPlatform("ADMOB", "com.evlavan.lbssubwaylite.SubAdlibAdViewAdmob");
        com.mocoplex.adlib.AdlibManager.getInstance().bindPlatform("TAD", "com.evlavan.lbssubwaylite.SubAdlibAdViewTAD");
        com.mocoplex.adlib.AdlibManager.getInstance().bindPlatform("ADAM", "com.evlavan.lbssubwaylite.SubAdlibAdViewAdam");
        com.mocoplex.adlib.AdlibManager.getInstance().setAdlibKey("YOUR_ADLIB_KEY");
        com.mocoplex.adlib.AdlibManager.getInstance().setAdInfo("0", "0", "31.111", "127.111");

        startAds();

        prefs = getSharedPreferences("com.evlavan.lbssubway", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        selectedCity = prefs.getInt("City", 1000);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.customtitle);
        ((TextView) findViewById(R.id.Ctitle)).setText("설정");
        try {
            String pkg = getPackageName();

            // The database copy runs only when the installed versionCode is above the stored
            // "version". Even then, only stale databases are copied. On a first run lastVer,
            // CELL_DB_VER and SUBWAY_DB_VER are all 0, so both databases are copied and the
            // current versionCode is stored. A later launch with the same versionCode skips this
            // whole block.
            int curVer = getPackageManager().getPackageInfo(pkg, 0).versionCode;
            int lastVer = prefs.getInt("version", 0);

            cellDbVersion = prefs.getInt("CELL_DB_VER", 0);
            subwayDbVersion = prefs.getInt("SUBWAY_DB_VER", 0);
            // If a copy throws, the outer catch skips the "version" write, so the next launch
            // tries again. Each database's own version is committed right after its copy, so a
            // finished subway copy is not repeated.
            if (lastVer < curVer) {
                if (cellDbVersion < 2 || subwayDbVersion < 33) {

                    if (subwayDbVersion < 33) {
                        String filePath = dbDirectory;

                        File directory = new File(filePath);
                        if (!directory.exists()) {
                            directory.mkdirs();
                        }

                        // The subway database is stored as thirteen assets, Subway1.db to
                        // Subway13.db, which are joined in that order into one file.
                        InputStream is[] = new InputStream[13];
                        BufferedInputStream bis[] = new BufferedInputStream[13];

                        AssetManager asset = null;
                        FileOutputStream fos = null;
                        BufferedOutputStream bos = null;

                        try {
                            String originalFileName = "Subway" + ".db";
                            String saveFileName = filePath + originalFileName;
                            File nfile = new File(saveFileName);

                            // An existing file is replaced. If a later asset fails to open, the
                            // file may be left empty, and SUBWAY_DB_VER stays old so the copy is
                            // retried.
                            if (nfile.exists()) {
                                nfile.delete();
                                nfile.createNewFile();
                            }

                            asset = getResources().getAssets();
                            // The subway database ships split into numbered parts that are joined here
                            for (int i = 0; i < is.length; i++) {
                                String assetsFileName = "database/" + "Subway" + (i + 1) + ".db";
                                // All parts are opened before the output stream, so a missing part
                                // throws before any bytes are written.
                                is[i] = asset.open(assetsFileName);
                                bis[i] = new BufferedInputStream(is[i]);
                            }
                            fos = new FileOutputStream(nfile);
                            bos = new BufferedOutputStream(fos);
                            byte[] buffer = new byte[1024];
                            int read;
                            for (int i = 0; i < is.length; i++) {
                                while ((read = bis[i].read(buffer, 0, 1024)) != -1) {
                                    bos.write(buffer, 0, read);
                                }

                                // bos is flushed after each part, so no bytes stay buffered when
                                // the streams are closed in the finally block.
                                bos.flush();
                            }
                        } finally {
                            // Each close has its own try, so a failure closing one stream does not
                            // skip the others.
                            for (int i = 0; i < is.length; i++) {
                                try {
                                    if (is[i] != null) {
                                        is[i].close();
                                    }
                                } catch (Exception e1) {}

                                try {
                                    if (bis[i] != null) {
                                        bis[i].close();
                                    }
                                } catch (Exception e1) {}
                            }

                            try {
                                if (fos != null) {
                                    fos.close();
                                }
                            } catch (Exception e1) {}

                            try {
                                if (bos != null) {
                                    bos.close();
                                }
                            } catch (Exception e1) {}
                        }
                        // Reached only when the copy finished without throwing, because an
                        // exception leaves the block through the finally.
                        prefsEditor.putInt("SUBWAY_DB_VER", 33);
                        prefsEditor.commit();
                    }

                    if (cellDbVersion < 2) {
                        String filePath = dbDirectory;

                        File file = new File(filePath);
                        if (!file.exists()) {
                            file.mkdirs();
                        }

                        InputStream is = null;
                        FileOutputStream fos = null;

                        try {
                            String originalFileName = "CellId" + ".db";
                            String saveFileName = filePath + originalFileName;
                            File nfile = new File(saveFileName);

                            if (nfile.exists()) {
                                nfile.delete();
                                nfile.createNewFile();
                            }

                            // The cell database ships as a single asset and is copied byte for
                            // byte.
                            String assetsFileName = "database/" + "CellId" + ".db";
                            is = getResources().getAssets().open(assetsFileName);
                            fos = new FileOutputStream(nfile);
                            byte[] buffer = new byte[1024];
                            int read;
                            while ((read = is.read(buffer, 0, 1024)) != -1) {
                                fos.write(buffer, 0, read);
                            }
                        } finally {
                            if (is != null) {
                                try {
                                    is.close();
                                } catch (Exception ex) {}
                            }

                            try {
                                fos.close();
                            } catch (Exception ex) {}
                        }

                        // Committed only after a complete copy, like SUBWAY_DB_VER.
                        prefsEditor.putInt("CELL_DB_VER", 2);
                        prefsEditor.commit();
                    }
                }
                prefsEditor.putInt("version", curVer);
                prefsEditor.commit();
            }
        } catch (Exception e) {

        }

        Spinner cities = (Spinner) findViewById(R.id.city_spinner);

        // The listener is attached before the adapter and setSelection below, so it also receives
        // the initial selection.
        cities.setOnItemSelectedListener(new CityItemSelectedListener(this));

        cityAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, cityNames);
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cities.setAdapter(cityAdapter);

        // The consent prompt appears only while the "location" preference is false and
        // isWeldaNoNetwork matches. "Yes" goes to LocationDialogListener, and "No" goes to
        // SettingFinishListener.
        if (!prefs.getBoolean("location", false)) {
            if (isWeldaNoNetwork()) {
                final TextView message = new TextView(this);

                message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0F);
                message.setTextColor(Color.WHITE);
                AlertDialog showMessage = (new AlertDialog.Builder(this)).setMessage("위치정보를 사용하고 있습니다. 위치정보 사용에 동의 하십니까?")
                                          .setPositiveButton("예", new LocationDialogListener(this))
                                          .setNegativeButton("아니오", new SettingFinishListener(this)).show();
            }
        }

        // Finds the spinner position for the stored city code, e.g. 4000 selects index 2. A code
        // not in cityCodes leaves the spinner at its first item and selectedCityIndex at its
        // previous value.
        for (int i = 0; i < cityCodes.length; i++) {
            if (selectedCity == cityCodes[i]) {
                cities.setSelection(i);
                selectedCityIndex = i;
                break;
            }
        }

        registerButton = (TextView) findViewById(R.id.btnRegisterAuto);
        findViewById(R.id.btnMap).setOnClickListener(this);
        findViewById(R.id.btnShortPath).setOnClickListener(this);
        findViewById(R.id.btnRegisteredBTS).setOnClickListener(this);
        findViewById(R.id.btnRegisterBTS).setOnClickListener(this);
        registerButton.setOnClickListener(this);
        findViewById(R.id.btnAuto).setOnClickListener(this);
        findViewById(R.id.btnManual).setOnClickListener(this);
        findViewById(R.id.btnFavorite).setOnClickListener(this);
        findViewById(R.id.btnLastTrain).setOnClickListener(this);
        // The databases are opened after the copy step, so they use the freshly copied files.
        subwayDb = LocalDatabase.open(this, dbDirectory + "Subway" + ".db");
        cellDb = LocalDatabase.open(this, dbDirectory + "CellId" + ".db");
        // telephony is assigned only here, which is why isWeldaNoNetwork, called earlier, fetches
        // its own manager.
        telephony = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        telephony.listen(cellListener, PhoneStateListener.LISTEN_CELL_LOCATION);

        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    /**
     * Id 1 builds the registered-cell notice, whose button uses SettingNoOpDialogListener. Any
     * other id builds a general notice with a close listener and a key listener. Both dialogs show
     * dialogMessage.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        switch (id) {
        case 1:

            dialog = new AlertDialog.Builder(this).setIcon(R.drawable.alert_dialog_icon).setTitle("등록 기지국 알림")
                     .setMessage(dialogMessage)
                     .setPositiveButton("확인", new SettingNoOpDialogListener(this))
                     .create();

            break;

        default:
            dialog = new AlertDialog.Builder(this).setIcon(R.drawable.alert_dialog_icon).setTitle("알 림")
                     .setMessage(dialogMessage)
                     .setPositiveButton("확인", new SettingCloseDialogListener(this))
                     .setOnKeyListener(new SettingKeyListener(this))
                     .create();
        }

        return dialog;
    }

    /**
     * Tears down in order: the pending task, the cell listener, both databases and every
     * notification. System.exit then ends the process, so all static fields start fresh on the
     * next launch.
     */
    @Override
    protected void onDestroy() {

        super.onDestroy();

        registerButton.removeCallbacks(registerTask);
        telephony.listen(cellListener, PhoneStateListener.LISTEN_NONE);

        subwayDb.close();
        cellDb.close();
        notificationManager.cancelAll();
        System.gc();
        System.exit(0);
    }

    /**
     * showRegisteredStation runs each time the screen comes to the foreground, including right
     * after onCreate, which is after telephony has been assigned.
     */
    @Override
    protected void onResume() {

        super.onResume();
        showRegisteredStation();
    }

}
