/*
 * Shows a zoomable subway map in one of two modes, chosen by the MAP intent extra. In map mode it
 * takes the route held statically by LastTrainActivity or ResultActivity and looks up each
 * station's coordinates in the subway database. It then paints a new bitmap with the faded city
 * map, coloured segments between consecutive stations, station icons, transfer bubbles, and start
 * and end markers, and centres the view on the first station. Otherwise it shows the city's line
 * map image as is. getLineIcon and getStationIcon map a city code and line number to a drawable
 * and scale it.
 */
package com.evlavan.lbssubwaylite;

import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.mocoplex.adlib.AdlibActivity;

public class ImageActivity extends AdlibActivity
{
	StationNameMatcher route;
	ViewTouchImage mapView;
	boolean isMapMode;
	boolean isLastTrain;

	/**
	 * Picks the line badge for a city code and line number and scales it to 70x70 pixels; each
	 * city branch covers only the line numbers listed in it.
	 */
	public static Bitmap getLineIcon(Resources r, int city, int lineNum)
	{
		Bitmap tmpB = null;
		if (city == 1000)
		{
			if (lineNum == 1)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.l1);
			}
			else if (lineNum == 2)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.l2);
			}
			else if (lineNum == 3)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.l3);
			}
			else if (lineNum == 4)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.l4);
			}
			else if (lineNum == 5)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.l5);
			}
			else if (lineNum == 6)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.l6);
			}
			else if (lineNum == 7)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.l7);
			}
			else if (lineNum == 8)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.l8);
			}
			else if (lineNum == 9)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.l9);
			}

			else if (lineNum == 200)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.l200);
			}
			else if (lineNum == 100)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.l100);
			}
			else if (lineNum == 101)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.l101);
			}
			else if (lineNum == 104)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.l104);
			}
			else if (lineNum == 103)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.l103);
			}
			else if (lineNum == 108)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.l108);
			}
			else if (lineNum == 109)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.l109);
			}
			else if (lineNum == 111)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.l111);
			}
			else if (lineNum == 110)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.l110);
			}
		}
		else if (city == 7000)
		{
			if (lineNum == 1)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.l1b);
			}
			else if (lineNum == 2)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.l2b);
			}
			else if (lineNum == 3)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.l3b);
			}
			else if (lineNum == 4)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.l4b);
			}
		}
		else if (city == 3000)
		{
			if (lineNum == 1)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.l1j);
			}
		}
		else if (city == 4000)
		{
			if (lineNum == 1)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.l1d);
			}
			else if (lineNum == 2)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.l2d);
			}
		}
		else if (city == 5000)
		{
			if (lineNum == 1)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.l1g);
			}
		}
		return Bitmap.createScaledBitmap(tmpB, 70, 70, true);
	}

	/**
	 * Same lookup as getLineIcon but with the station marker drawables, scaled to the caller's w
	 * by h; the route drawing asks for 22x22 and later samples a pixel at that size.
	 */
	public static Bitmap getStationIcon(Resources r, int city, int lineNum, int w,
			int h)
	{
		Bitmap tmpB = null;
		if (city == 1000)
		{
			if (lineNum == 1)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.s1);
			}
			else if (lineNum == 2)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.s2);
			}
			else if (lineNum == 3)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.s3);
			}
			else if (lineNum == 4)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.s4);
			}
			else if (lineNum == 5)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.s5);
			}
			else if (lineNum == 6)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.s6);
			}
			else if (lineNum == 7)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.s7);
			}
			else if (lineNum == 8)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.s8);
			}
			else if (lineNum == 9)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.s9);
			}

			else if (lineNum == 200)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.s200);
			}
			else if (lineNum == 100)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.s100);
			}
			else if (lineNum == 101)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.s101);
			}
			else if (lineNum == 104)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.s104);
			}
			else if (lineNum == 103)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.s103);
			}
			else if (lineNum == 108)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.s108);
			}
			else if (lineNum == 109)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.s109);
			}
			else if (lineNum == 111)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.s111);
			}
			else if (lineNum == 110)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.s110);
			}
		}
		else if (city == 7000)
		{
			if (lineNum == 1)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.s1b);
			}
			else if (lineNum == 2)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.s2b);
			}
			else if (lineNum == 3)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.s3b);
			}
			else if (lineNum == 4)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.s4b);
			}
		}
		else if (city == 4000)
		{
			if (lineNum == 1)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.s1d);
			}
			else if (lineNum == 2)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.s2d);
			}
		}
		else if (city == 5000)
		{
			if (lineNum == 1)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.s1g);
			}
		}
		else if (city == 3000)
		{
			if (lineNum == 1)
			{
				tmpB = BitmapFactory.decodeResource(r, R.drawable.s1j);
			}
		}
		return Bitmap.createScaledBitmap(tmpB, w, h, true);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.imageview);
		startAds();

		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.customtitle);

		Intent intent = getIntent();

		// Without the MAP extra the activity goes to the plain map branch.
		isMapMode = intent.getBooleanExtra("MAP", false);

		if (isMapMode)
		{
			mapView = (ViewTouchImage) findViewById(R.id.image);

			// The LastTrain extra picks which screen's static currentRoute is drawn, so that
			// screen must have built its route before this activity starts.
			isLastTrain = intent.getBooleanExtra("LastTrain", false);
			if (isLastTrain)
			{
				route = LastTrainActivity.currentRoute;
			}
			else
			{
				route = ResultActivity.currentRoute;
			}

			findViewById(R.id.Rtitle).setVisibility(View.VISIBLE);
			((Button) findViewById(R.id.Rtitle)).setText("Info");

			findViewById(R.id.Rtitle).setOnClickListener(new ImageBackClickListener(this));

			((TextView) findViewById(R.id.Ctitle)).setText("최단 경로");

			Drawable bg;

			// The canvas takes the size of the chosen city map, and the station coordinates read
			// below are drawn directly as pixels of that image.
			if (Setting.selectedCity == 1000)
			{
				bg = getResources().getDrawable(R.drawable.seoul);
			}
			else if (Setting.selectedCity == 7000)
			{
				bg = getResources().getDrawable(R.drawable.busan);
			}
			else if (Setting.selectedCity == 4000)
			{
				bg = getResources().getDrawable(R.drawable.daegu);
			}
			else if (Setting.selectedCity == 5000)
			{
				bg = getResources().getDrawable(R.drawable.gwangju);
			}
			else if (Setting.selectedCity == 3000)
			{
				bg = getResources().getDrawable(R.drawable.daejeon);
			}
			else
			{
				bg = null;
			}

			int w = bg.getIntrinsicWidth();
			int h = bg.getIntrinsicHeight();

			// RGB_565 stores two bytes per pixel and has no alpha channel.
			Bitmap canvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);

			Canvas canvas = new Canvas(canvasBitmap);

			// draw the line map faded as the background of the route
			bg.setAlpha(50);

			bg.setBounds(0, 0, w, h);
			bg.draw(canvas);

			// Restores full opacity after drawing, so the drawable is not left at alpha 50 for any
			// later use.
			bg.setAlpha(255);

			Paint linePaint = new Paint();
			linePaint.setAntiAlias(true);
			linePaint.setStrokeWidth(9);

			Paint textPaint = new Paint();
			textPaint.setColor(Color.BLACK);
			textPaint.setAntiAlias(true);
			textPaint.setTextSize(25);

			Bitmap tmpIcon;

			// resolve line codes and map coordinates of every station on the route
			for (int index = 0; index < route.query.count; index++)
			{
				// lineCodeOf turns the line name into the numeric code that the icon lookups take.
				route.query.lineCodes[index] = StationNameMatcher
						.lineCodeOf(route.query.lines[index]);

				// Station names go through sqlEscapeString so a name containing quotes stays
				// inside one SQL literal; the city is matched as a number.
				String query = "SELECT X,Y FROM Subway WHERE City = "
						+ Setting.selectedCity + " AND Station = "
						+ DatabaseUtils.sqlEscapeString(route.query.names[index]);

				Cursor geoPoint = Setting.subwayDb.query(query);
				// When no row matches, that station's position keeps whatever value the array
				// already held.
				if (geoPoint.moveToFirst())
				{
					route.query.xPositions[index] = geoPoint.getInt(0);
					route.query.yPositions[index] = geoPoint.getInt(1);
				}
				geoPoint.close();
			}

			// Every station but the last draws its outgoing segment and its icon. The last
			// station's pass draws its icon and then all overlays, so bubbles and markers are
			// painted on top of every line and icon.
			for (int i2 = 0; i2 < route.query.count; i2++)
			{
				if (i2 >= route.query.count - 1)
				{
					tmpIcon = getStationIcon(getResources(), Setting.selectedCity,
							route.query.lineCodes[i2], 22, 22);

					// Subtracting 11 centres the 22-pixel icon on the station point.
					canvas.drawBitmap(tmpIcon, route.query.xPositions[i2] - 11,
							route.query.yPositions[i2] - 11,
							null);

					tmpIcon.recycle();

					// bubbles with the best door for each transfer
					for (int m2 = 0; m2 < route.query.count; m2++)
					{
						if (route.query.transferFlags[m2] != 0)
						{
							String transferString;
							// A transfer time of -1 shows the all-doors text. Otherwise the tens
							// digit is the car and the units digit the door, so 34 reads as car 3,
							// door 4.
							if (route.query.transferTimes[m2] == -1)
							{
								transferString = "모든 문";
							}
							else
							{
								transferString = route.query.transferTimes[m2] / 10
										+ "번칸 " + route.query.transferTimes[m2] % 10
										+ "번문";
							}
							tmpIcon = BitmapFactory.decodeResource(getResources(),
									R.drawable.buble);
							// The bubble's bottom edge sits 10 pixels above the station point and
							// its left edge 35 pixels left of it; the text starts 10 pixels inside
							// that left edge with its baseline 30 pixels below the bubble's top.
							canvas.drawBitmap(tmpIcon, route.query.xPositions[m2] - 35,
									route.query.yPositions[m2] - tmpIcon.getHeight() - 10,
									null);
							canvas.drawText(transferString,
									route.query.xPositions[m2] - 25,
									route.query.yPositions[m2] - tmpIcon.getHeight() + 20,
									textPaint);
						}
					}
					tmpIcon = BitmapFactory.decodeResource(getResources(),
							R.drawable.start);
					// Start and end markers sit with their bottom edge on the first and last
					// station points and their left edge at each point's x.
					canvas.drawBitmap(tmpIcon, route.query.xPositions[0],
							route.query.yPositions[0] - tmpIcon.getHeight(),
							null);
					tmpIcon.recycle();
					tmpIcon = BitmapFactory.decodeResource(getResources(),
							R.drawable.end);
					canvas.drawBitmap(tmpIcon, route.query.xPositions[i2],
							route.query.yPositions[i2] - tmpIcon.getHeight(),
							null);
				}
				else
				{
					// The colour is sampled at pixel (18,11), which only lies inside the icon
					// while it is requested at least 19 by 12 pixels; the 22x22 size here
					// satisfies that.
					tmpIcon = getStationIcon(getResources(), Setting.selectedCity,
							route.query.lineCodes[i2], 22, 22);

					// the segment takes the line colour sampled from the station icon
					linePaint.setColor(tmpIcon.getPixel(18, 11));
					canvas.drawLine(route.query.xPositions[i2], route.query.yPositions[i2],
							route.query.xPositions[i2 + 1], route.query.yPositions[i2 + 1],
							linePaint);

					// The icon is drawn after the segment so it covers the segment's start; the
					// next station's icon covers the segment's end in the following pass.
					canvas.drawBitmap(tmpIcon, route.query.xPositions[i2] - 11,
							route.query.yPositions[i2] - 11,
							null);
				}
			}

			// Opens the view centred on the route's first station.
			mapView.setImageBitmapCentered(canvasBitmap, route.query.xPositions[0],
					route.query.yPositions[0]);
		}
		else
		{
			// Plain mode sets the city's map resource and a matching title; any other city code
			// leaves both the image and the title unset.
			mapView = (ViewTouchImage) findViewById(R.id.image);

			if (Setting.selectedCity == 1000)
			{
				mapView.setImageResource(R.drawable.seoul);
				((TextView) findViewById(R.id.Ctitle))
						.setText("수도권 지하철 노선도");
			}
			else if (Setting.selectedCity == 7000)
			{
				mapView.setImageResource(R.drawable.busan);
				((TextView) findViewById(R.id.Ctitle))
						.setText("부산 지하철 노선도");
			}
			else if (Setting.selectedCity == 4000)
			{
				mapView.setImageResource(R.drawable.daegu);
				((TextView) findViewById(R.id.Ctitle))
						.setText("대구 지하철 노선도");
			}
			else if (Setting.selectedCity == 5000)
			{
				mapView.setImageResource(R.drawable.gwangju);
				((TextView) findViewById(R.id.Ctitle))
						.setText("광주 지하철 노선도");
			}
			else if (Setting.selectedCity == 3000)
			{
				mapView.setImageResource(R.drawable.daejeon);
				((TextView) findViewById(R.id.Ctitle))
						.setText("대전 지하철 노선도");
			}
		}

		// Both modes show the left title button, which closes through ImageCloseClickListener.
		findViewById(R.id.Ltitle).setVisibility(View.VISIBLE);

		findViewById(R.id.Ltitle).setOnClickListener(new ImageCloseClickListener(this));
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();

		if (route != null)
		{
			route = null;
		}

		if (mapView != null)
		{
			// The view's image is swapped for a 1x1 bitmap in map mode, or for the l3 drawable
			// otherwise, so the view no longer holds the map bitmap when the GC request runs.
			if (isMapMode)
			{
				Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
				mapView.setImageBitmapCentered(bitmap, 0, 0);
			}
			else
			{
				mapView.setImageResource(R.drawable.l3);
			}
			mapView = null;
		}

		System.gc();
	}
}
