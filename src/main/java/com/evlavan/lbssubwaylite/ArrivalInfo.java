/*
 * Shows one subway station's timetable in two directions, with a live countdown to the next
 * departure. onCreate copies the station, line, city and two schedule strings from the launching
 * Intent into info and draws the header and favorite star. It then calls refreshSchedule and posts
 * refreshTask one second later on the BackwardMin view; onPause removes that callback, and
 * onResume refreshes and posts it again. refreshSchedule picks the weekday, Saturday or
 * Sunday/holiday block of each schedule and fills the countdown, the first and last trains and up
 * to five upcoming rows. Favorites live in the Favorite table of Setting.cellDb, read by
 * isFavorite and flipped by toggleFavorite.
 */
package com.evlavan.lbssubwaylite;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.mocoplex.adlib.AdlibActivity;

import java.util.Calendar;
import java.util.Date;

public class ArrivalInfo extends AdlibActivity
  implements View.OnClickListener
{
  /**
   * Filled once in onCreate from Intent extras; refreshSchedule reads both schedule strings from
   * it, and the favorite helpers read its station, line and city.
   */
  StationInfo info;
  /**
   * Posted with a one second delay on the BackwardMin view from onCreate and onResume, and removed
   * in onPause, so it does not run while the activity is paused.
   */
  Runnable refreshTask = new ArrivalRefreshTask(this);

  public static boolean isFavorite(StationInfo station)
  {
    // Single quotes in the station name are doubled so the name stays one SQL string literal,
    // while the line number goes in unquoted. Any row matching both station and line counts as a
    // favorite, whatever its city.
    Cursor cursor = Setting.cellDb.query("SELECT * " + "FROM Favorite " + " WHERE Station ='" + String.valueOf(station.station).replace("'", "''") + "'" + " AND Line = " + station.line);
    boolean favorite = cursor.getCount() > 0;
    // The count is read before closing, since the cursor is not used after this method.
    cursor.close();
    return favorite;
  }

  static boolean isHoliday(Date date)
  {
    // A fixed table of holiday dates; any date not listed here is treated as a normal day.
    Date[] holidays = new Date[15];
    holidays[0] = new Date(2010, 12, 25);
    holidays[1] = new Date(2011, 1, 1);
    holidays[2] = new Date(2011, 2, 2);
    holidays[3] = new Date(2011, 2, 3);
    holidays[4] = new Date(2011, 2, 4);
    holidays[5] = new Date(2011, 3, 1);
    holidays[6] = new Date(2011, 5, 5);
    holidays[7] = new Date(2011, 5, 10);
    holidays[8] = new Date(2011, 6, 6);
    holidays[9] = new Date(2011, 8, 15);
    holidays[10] = new Date(2011, 9, 12);
    holidays[11] = new Date(2011, 9, 13);
    holidays[12] = new Date(2011, 10, 3);
    holidays[13] = new Date(2012, 1, 23);
    holidays[14] = new Date(2012, 1, 24);
    for (int i = 0; i < holidays.length; i++)
    {
      // The candidate is built with the same three-argument constructor as the table entries,
      // adding 1900 to the year and 1 to the zero-based month. Equality therefore holds when year,
      // month and day match an entry, and the time of day in date is dropped.
      if (holidays[i].equals(new Date(date.getYear() + 1900, date.getMonth() + 1, date.getDate())))
        return true;
    }
    return false;
  }

  public static void toggleFavorite(StationInfo station)
  {
    // Deletes by station and line, and otherwise inserts city, line and station in column order,
    // so two calls in a row leave the favorite state for that station and line as it was.
    if (isFavorite(station))
      Setting.cellDb.execute("DELETE FROM Favorite " + " WHERE Station = '" + String.valueOf(station.station).replace("'", "''") + "'" + " AND Line = " + station.line);
    else
      Setting.cellDb.execute("INSERT INTO Favorite VALUES ( " + station.city + "," + station.line + "," + "'" + String.valueOf(station.station).replace("'", "''") + "'" + " )");
  }

  public final void refreshSchedule()
  {
    int i = 0;
    String forwardSchedule = "";
    String backwardSchedule = "";
    // A schedule is made of '&'-separated blocks: index 0 is weekday with a 4-character prefix, 1
    // is Saturday and 2 is Sunday, each with a 5-character prefix stripped below. With two or
    // fewer blocks this direction's views are left untouched.
    String[] forwardParts = this.info.forwardSchedule.split("&");
    Calendar calendar = Calendar.getInstance();
    Date now = calendar.getTime();
    int hour = calendar.get(Calendar.HOUR_OF_DAY);
    // With hour 0 counted as 24, the clock from 00:00 to 00:59 maps to 86400–89999 seconds, later
    // than any departure before 24:00.
    if (hour == 0)
      hour = 24;
    int nowSeconds = hour * 60 * 60 + calendar.get(Calendar.MINUTE) * 60 + calendar.get(Calendar.SECOND);
    if (forwardParts.length > 2)
    {
      // Holidays use the Sunday timetable.
      if ((calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) || (isHoliday(now)))
        forwardSchedule = forwardParts[2].substring(5);
      else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY)
        forwardSchedule = forwardParts[1].substring(5);
      else
        forwardSchedule = forwardParts[0].substring(4);
      if (forwardSchedule != null)
      {
        // The forward schedule fills the Backward-prefixed views, and the backward schedule below
        // fills the Foward-prefixed ones.
        String[] forwardTimes = forwardSchedule.split("!");
        int next = 0;
        while (true)
        {
          // no later departure today: list from the first one
          if (next >= forwardTimes.length)
          {
            next = 0;
            break;
          }
          String[] forwardTime = forwardTimes[next].substring(0, forwardTimes[next].indexOf("(")).split(":");
          // Each entry reads 'HH:MM(...)'; the text before '(' gives hours and minutes, plus 30
          // seconds. Example: at 08:15:10 nowSeconds is 29710, an 08:20 entry gives 30030, remain
          // is 320, and the views show 5 and 20.
          int departSeconds = 60 * (60 * Integer.parseInt(forwardTime[0])) + 60 * Integer.parseInt(forwardTime[1]) + 30;
          if (departSeconds > nowSeconds)
          {
            int remain = departSeconds - nowSeconds;
            ((TextView)findViewById(R.id.BackwardMin)).setText(String.valueOf(remain / 60));
            ((TextView)findViewById(R.id.BackwardSec)).setText("" + remain % 60);
            break;
          }
          next++;
        }
        // Starting at the next departure, up to five consecutive entries fill rows 1–5, stopping
        // at the end of the array.
        i = next;
        // The first and last entries of the day's block are shown when nonempty, whatever the
        // current time.
        if (forwardTimes[0].length() > 0)
          ((TextView)findViewById(R.id.BackwardfirstTime)).setText("첫차:" + forwardTimes[0]);
        if (forwardTimes[(-1 + forwardTimes.length)].length() > 0)
          ((TextView)findViewById(R.id.BackwardlastTime)).setText("막차:" + forwardTimes[(-1 + forwardTimes.length)]);
        // The first row needs no bounds check because next is either the index the loop stopped on
        // or 0.
        if (forwardTimes[i].length() > 0)
        {
          ((TextView)findViewById(R.id.Backward1)).setText("1 - " + forwardTimes[i]);
          i++;
        }
        if ((forwardTimes.length > i) && (forwardTimes[i].length() > 0))
        {
          ((TextView)findViewById(R.id.Backward2)).setText("2 - " + forwardTimes[i]);
          i++;
        }
        if ((forwardTimes.length > i) && (forwardTimes[i].length() > 0))
        {
          ((TextView)findViewById(R.id.Backward3)).setText("3 - " + forwardTimes[i]);
          i++;
        }
        if ((forwardTimes.length > i) && (forwardTimes[i].length() > 0))
        {
          ((TextView)findViewById(R.id.Backward4)).setText("4 - " + forwardTimes[i]);
          i++;
        }
        if ((forwardTimes.length > i) && (forwardTimes[i].length() > 0))
        {
          ((TextView)findViewById(R.id.Backward5)).setText("5 - " + forwardTimes[i]);
          i++;
        }
      }
    }
    // The backward schedule is parsed with the same block layout and entry format.
    String[] backwardParts = this.info.backwardSchedule.split("&");
    if (backwardParts.length > 2)
    {
      if ((calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) || (isHoliday(now)))
        backwardSchedule = backwardParts[2].substring(5);
      else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY)
        backwardSchedule = backwardParts[1].substring(5);
      else
        backwardSchedule = backwardParts[0].substring(4);
      // Unlike the forward direction, a block of 100 characters or fewer is skipped, leaving the
      // Foward views as they were.
      if ((backwardSchedule != null) && (backwardSchedule.length() > 100))
      {
        String[] backwardTimes = backwardSchedule.split("!");
        int j;
        // j lives outside the loop because it carries the index of the next departure into the row
        // filling below.
        for (j = 0; ; j++)
        {
          // no later departure today: list from the first one
          if (j >= backwardTimes.length)
          {
            j = 0;
            break;
          }
          String[] backwardTime = backwardTimes[j].substring(0, backwardTimes[j].indexOf("(")).split(":");
          int departSeconds = 60 * (60 * Integer.parseInt(backwardTime[0])) + 60 * Integer.parseInt(backwardTime[1]) + 30;
          if (departSeconds > nowSeconds)
          {
            int remain = departSeconds - nowSeconds;
            ((TextView)findViewById(R.id.FowardMin)).setText(String.valueOf(remain / 60));
            ((TextView)findViewById(R.id.FowardSec)).setText("" + remain % 60);
            break;
          }
        }
        if (backwardTimes[0].length() > 0)
          ((TextView)findViewById(R.id.FowardfirstTime)).setText("첫차:" + backwardTimes[0]);
        if (backwardTimes[(-1 + backwardTimes.length)].length() > 0)
          ((TextView)findViewById(R.id.FowardlastTime)).setText("막차:" + backwardTimes[(-1 + backwardTimes.length)]);
        if (backwardTimes[j].length() > 0)
        {
          ((TextView)findViewById(R.id.Foward1)).setText("1 - " + backwardTimes[j]);
          j++;
        }
        if ((backwardTimes.length > j) && (backwardTimes[j].length() > 0))
        {
          ((TextView)findViewById(R.id.Foward2)).setText("2 - " + backwardTimes[j]);
          j++;
        }
        if ((backwardTimes.length > j) && (backwardTimes[j].length() > 0))
        {
          ((TextView)findViewById(R.id.Foward3)).setText("3 - " + backwardTimes[j]);
          j++;
        }
        if ((backwardTimes.length > j) && (backwardTimes[j].length() > 0))
        {
          ((TextView)findViewById(R.id.Foward4)).setText("4 - " + backwardTimes[j]);
          j++;
        }
        if ((backwardTimes.length > j) && (backwardTimes[j].length() > 0))
          ((TextView)findViewById(R.id.Foward5)).setText("5 - " + backwardTimes[j]);
      }
    }
  }

  @Override
  public void onClick(View v)
  {
    // Closes the screen when the clicked view is the title's left element.
    if (v.equals(findViewById(R.id.Ltitle)))
      finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    // The custom title feature has to be requested before content is set, and
    // setFeatureInt after setContentView installs the title layout.
    requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.arrivalinfo);
    startAds();
    getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.customtitle);
    ((TextView)findViewById(R.id.Ctitle)).setText("도착정보");
    findViewById(R.id.Ltitle).setVisibility(View.VISIBLE);
    // A fresh StationInfo receives the extras; missing int extras default to 0.
    this.info = new StationInfo();
    findViewById(R.id.Ltitle).setOnClickListener(new ArrivalBackListener(this));
    Intent intent = getIntent();
    this.info.forwardSchedule = intent.getStringExtra("FowardSchedule");
    this.info.backwardSchedule = intent.getStringExtra("BackwardSchedule");
    this.info.quickTransfer = intent.getStringExtra("QuickTransfer");
    this.info.city = intent.getIntExtra("City", 0);
    this.info.line = intent.getIntExtra("Line", 0);
    this.info.station = intent.getStringExtra("Station");
    int city = this.info.city;
    int line = this.info.line;
    ImageButton imageButton = (ImageButton)findViewById(R.id.LineImg);
    Bitmap bitmap = ImageActivity.getStationIcon(getResources(), city, line, 110, 110);
    // The pixel at (92, 40) of the 110x110 line icon gives the colour placed behind the previous
    // and next station labels.
    int color = bitmap.getPixel(92, 40);
    findViewById(R.id.PreStation).setBackgroundColor(color);
    findViewById(R.id.NextStation).setBackgroundColor(color);
    imageButton.setImageBitmap(bitmap);
    ((TextView)findViewById(R.id.CurStation)).setText(this.info.station + "역");
    ((TextView)findViewById(R.id.PreStation)).setText("<<" + intent.getStringExtra("PreStation"));
    ((TextView)findViewById(R.id.NextStation)).setText(intent.getStringExtra("NextStation") + ">>");
    // The quick transfer text is set only when it is nonempty.
    if (this.info.quickTransfer.length() > 0)
      ((TextView)findViewById(R.id.QuickTransfer)).setText("<빠른 환승 정보> \n" + this.info.quickTransfer);
    ImageButton favButton = (ImageButton)findViewById(R.id.AFavoriteImg);
    // The star shows the stored favorite state at the moment the screen opens.
    if (isFavorite(this.info))
      favButton.setImageDrawable(getResources().getDrawable(R.drawable.star));
    else
      favButton.setImageDrawable(getResources().getDrawable(R.drawable.star_off));
    favButton.setOnClickListener(new ArrivalFavoriteListener(this));
    refreshSchedule();
    // The first refresh above runs at once, and the task follows one second later.
    findViewById(R.id.BackwardMin).postDelayed(this.refreshTask, 1000L);
  }

  @Override
  protected void onPause()
  {
    super.onPause();
    // Removing the callback stops the countdown while the screen is paused; onResume starts it
    // again.
    findViewById(R.id.BackwardMin).removeCallbacks(this.refreshTask);
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    // Refreshing here updates the countdown at once instead of waiting for the delayed task.
    refreshSchedule();
    findViewById(R.id.BackwardMin).postDelayed(this.refreshTask, 1000L);
  }
}
