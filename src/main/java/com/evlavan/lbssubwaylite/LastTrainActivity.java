/*
 * Shows the last-train route between two stations and a live countdown to it. onCreate builds a
 * StationNameMatcher in last-train mode into the static currentRoute, which ImageActivity reads
 * for the map. It then splits the fromto extra on "&" and starts RouteLoadTask, and results reach
 * the list through trainList and a PathAdapter. refreshCountdown writes the remaining time into
 * timeText, and ticker is posted on that view while the activity is resumed.
 */
package com.evlavan.lbssubwaylite;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.mocoplex.adlib.AdlibActivity;

import java.sql.Time;
import java.util.ArrayList;
import java.util.Calendar;

public class LastTrainActivity extends AdlibActivity implements View.OnClickListener
{
	static StationNameMatcher currentRoute;
	ListView listView;
	public ArrayList trainList;
	public PathAdapter adapter;
	String[] fromTo;
	TextView timeText;
	
	/**
	 * Compared in refreshCountdown against the current time in seconds; while it stays 0 the
	 * difference is never positive, so the no-last-train text is shown.
	 */
	int targetTime = 0;
	
	public final void refreshCountdown()
	{
		Calendar now = Calendar.getInstance();
		int currentTime = 0;
		// the hours after midnight, before the first trains at 5, count from 24 so they stay after
		// the night's last train
		currentTime += now.get(Calendar.HOUR_OF_DAY)<5 ? (now.get(Calendar.HOUR_OF_DAY)+24)*60*60 : now.get(Calendar.HOUR_OF_DAY) * 60 * 60;
		currentTime += now.get(Calendar.MINUTE) * 60;
		currentTime += now.get(Calendar.SECOND);
		
		// At 00:30:00 the current time is 88200, so a targetTime of 90000 leaves 1800 seconds,
		// shown as 30분 0초.
		int time = targetTime - currentTime;
		
		// java.sql.Time normalises the seconds into hours, minutes and seconds, so 3725 gives 1, 2
		// and 5.
		Time theTime = new Time(0,0,time);
		
		String countText = "";
		
		if(time>0)
		{
			if(theTime.getHours()>0)
			{
				countText = theTime.getHours() + "시간 " + theTime.getMinutes() + "분 " + theTime.getSeconds() + "초";
			}
			else
			{
				countText = theTime.getMinutes() + "분 " + theTime.getSeconds() + "초";
			}
		}
		else
		{
			countText = "막차 없음.";
		}
		
		
		timeText.setText(countText);
	}

	Runnable ticker = new ClockTicker(this);

	@Override
	public void onClick(View view)
	{
		if (view.equals(findViewById(R.id.Ltitle)))
		{
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.lasttrain);
		startAds();
		
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.customtitle);

		Intent intent = getIntent();
		
		((TextView) findViewById(R.id.Ctitle)).setText("막차 시간");
		findViewById(R.id.Ltitle).setVisibility(View.VISIBLE);
		
		findViewById(R.id.Ltitle).setOnClickListener(new LastTrainBackClickListener(this));
		
		((Button) findViewById(R.id.Rtitle)).setText("MAP");
		findViewById(R.id.Rtitle).setVisibility(View.VISIBLE);
		findViewById(R.id.Rtitle).setOnClickListener(new MapClickListener(this));
		
		timeText = ((TextView)findViewById(R.id.lastTime));
		trainList = new ArrayList();
		adapter = new PathAdapter(this, this, trainList);
		currentRoute = new StationNameMatcher(this);
		currentRoute.lastTrainMode = true;
		currentRoute.initGraph();

		fromTo = intent.getStringExtra("fromto").split("&");

		new RouteLoadTask(this).execute();
		
		listView = (ListView) findViewById(R.id.list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new LastTrainItemClickListener(this));
	}


	@Override
	protected void onDestroy()
	{
		super.onDestroy();

		if (currentRoute != null)
		{
			currentRoute = null;
		}

		System.gc();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// Removing pending ticker posts from timeText keeps the countdown from running while the
		// activity is paused.
		timeText.removeCallbacks(ticker);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		refreshCountdown();
		// The countdown is refreshed at once, and the first tick is posted one second later.
		timeText.postDelayed(ticker, 1000);
	}
}
