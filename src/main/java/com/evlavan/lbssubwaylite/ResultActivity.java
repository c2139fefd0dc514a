/*
 * Shows the shortest route between the two stations named in the fromto extra, which is split on
 * "&". onCreate builds a StationNameMatcher in normal mode into the static currentRoute, which
 * ImageActivity reads when opened with LastTrain false. It then starts RouteCalcTask and binds
 * resultList to the list through a PathAdapter; onDestroy clears the static.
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

import java.util.ArrayList;

public class ResultActivity extends AdlibActivity implements View.OnClickListener
{
	static StationNameMatcher currentRoute;
	ListView listView;
	public ArrayList resultList;
	public PathAdapter adapter;
	String[] fromTo;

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
		// The custom title must be requested before super.onCreate and setContentView; the title
		// layout is applied once the content view exists.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.result);
		startAds();
		
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.customtitle);

		Intent intent = getIntent();

		((TextView) findViewById(R.id.Ctitle)).setText("최단 경로 보기");
		findViewById(R.id.Ltitle).setVisibility(View.VISIBLE);
		
		findViewById(R.id.Ltitle).setOnClickListener(new CloseResultListener(this));
		
		((Button) findViewById(R.id.Rtitle)).setText("MAP");
		findViewById(R.id.Rtitle).setVisibility(View.VISIBLE);
		findViewById(R.id.Rtitle).setOnClickListener(new OpenMapListener(this));
		
		resultList = new ArrayList();
		adapter = new PathAdapter(this, this, resultList);
		currentRoute = new StationNameMatcher(this);
		currentRoute.lastTrainMode = false;
		currentRoute.initGraph();

		fromTo = intent.getStringExtra("fromto").split("&");

		new RouteCalcTask(this).execute();

		listView = (ListView) findViewById(R.id.list);
		listView.setAdapter(adapter);
	}


	@Override
	protected void onDestroy()
	{
		super.onDestroy();

		// Clearing the static releases the route graph before the System.gc request that follows.
		if (currentRoute != null)
		{
			currentRoute = null;
		}

		System.gc();
	}
}
